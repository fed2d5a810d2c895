/*
 * Tests the data management screen over two XML rows and one CSV row inserted before each test.
 * Deleting after a confirmation hides a row by setting VISIBLE to 0, and downloading an XML writes
 * it to a chosen file. Saving asks before overwriting, saves nothing when the chooser is cancelled
 * or the question is closed, and reports a path that cannot be written.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdatKezelesTest {

    @Rule
    public TemporaryFolder mappa = new TemporaryFolder();

    private Container kepernyo;
    private JTable xmlTabla;
    private JTable csvTabla;

    @Before
    public void adatok() throws Exception {
        NyitoLap nyitoLap = TesztAblak.inditLeltarral();
        // XML 1 is incoming (GENERALT 0) and XML 2 generated (GENERALT 1); both belong to
        // inventory 1 and are visible.
        TesztAblak.sql("INSERT INTO XML_ VALUES (1, '4401234', '2017-05-01', 'Kovács Béla', 0, 0, 0, 1, 1), (2, '4401234', '2017-05-04 10:00:00', 'Kovács Béla', 1, 2, 1, 1, 1)");
        // Only XML 2 has elements: HU111 as TIPUS 1 with FELLELT 1, and HU333 as TIPUS 2 with
        // FELLELT 2, both with IVAR 0.
        TesztAblak.sql("INSERT INTO XML_ELEMENT (XML_ID, TIPUS, FULSZAM, IVAR, FELLELT) VALUES (2, 1, 'HU111', 0, 1), (2, 2, 'HU333', 0, 2)");
        TesztAblak.sql("INSERT INTO CSV VALUES (1, '2017-05-03 10:00:00', 0, 1, 1, 'Egyed', 1)");
        kepernyo = TesztAblak.kepernyo(nyitoLap, "Adatok kezelése");
        // The first table found is the XML list, the second the CSV list.
        List<JTable> tablak = TesztAblak.keres(kepernyo, JTable.class);
        xmlTabla = tablak.get(0);
        csvTabla = tablak.get(1);
    }

    @Test
    public void torlesElrejti() throws Exception {
        // Column 1 shows "Bejövő" for GENERALT 0 and "Generált" for GENERALT 1, and shows CSV_NAME
        // for a CSV.
        assertEquals(Arrays.asList("Bejövő", "Generált", "Egyed"), Arrays.asList(xmlTabla.getValueAt(0, 1), xmlTabla.getValueAt(1, 1), csvTabla.getValueAt(0, 1)));

        // Column 2 holds the delete button; answering "Nem" keeps both rows.
        TesztAblak.kattintCella(xmlTabla, 0, 2);
        assertEquals("Biztos törölni akarja?", TesztAblak.valasz("Nem"));
        assertEquals(2, xmlTabla.getRowCount());

        TesztAblak.kattintCella(xmlTabla, 0, 2);
        TesztAblak.valasz("Igen");
        // Deleting only sets VISIBLE to 0, so the row stays in the database.
        assertEquals(Arrays.asList("1|0", "2|1"), TesztAblak.sorok("SELECT ID, VISIBLE FROM XML_"));
        // The row that moved up acts on its own XML.
        assertEquals("Generált", xmlTabla.getValueAt(0, 1));
        TesztAblak.kattintCella(xmlTabla, 0, 2);
        TesztAblak.valasz("Igen");
        assertEquals(Arrays.asList("1|0", "2|0"), TesztAblak.sorok("SELECT ID, VISIBLE FROM XML_"));
        assertEquals(0, xmlTabla.getRowCount());

        TesztAblak.kattintCella(csvTabla, 0, 2);
        TesztAblak.valasz("Igen");
        assertEquals(Arrays.asList("1|0"), TesztAblak.sorok("SELECT ID, VISIBLE FROM CSV"));
        assertEquals(0, csvTabla.getRowCount());
    }

    @Test
    public void letoltesXmlFajlba() throws Exception {
        // Column 3 holds the download button, and row 1 is the generated XML.
        TesztAblak.kattintCella(xmlTabla, 1, 3);
        // A name given without an extension is saved with ".xml" added.
        TesztAblak.fajl(new File(mappa.getRoot(), "generalt"));
        File mentett = new File(mappa.getRoot(), "generalt.xml");
        // TIPUS 1 is written as EGYED and TIPUS 2 as FULJELZO. IVAR is left empty though 0 is
        // stored, FELLELT and the header fields are copied, and the root element carries a fixed
        // namespace of its own.
        assertEquals("<NS2:TENYSERTLELTAR XMLNS:NS2=\"HTTP://S5647.CLIENT.SENAR.SI.HU\">\n\t<LELTAR>\n"
                + "\t<TENYESZET>4401234</TENYESZET>\n\t<LELTARDATUM>2017-05-04 10:00:00</LELTARDATUM>\n"
                + "\t<SERTFELUGYELO>Kovács Béla</SERTFELUGYELO>\n\t<HIMDARAB>1</HIMDARAB>\n\t<NODARAB>2</NODARAB>\n"
                + "\t<EGYED>\n\t\t<FULSZAM>HU111</FULSZAM>\n\t\t<IVAR></IVAR>\n\t\t<FELLELT>1</FELLELT>\n\t</EGYED>\n"
                + "\t<FULJELZO>\n\t\t<FULSZAM>HU333</FULSZAM>\n\t\t<IVAR></IVAR>\n\t\t<FELLELT>2</FELLELT>\n\t</FULJELZO>\n"
                + "\t</LELTAR>\n</NS2:TENYSERTLELTAR>", new String(Files.readAllBytes(mentett.toPath()), StandardCharsets.UTF_8));

        // An existing file is overwritten only when the user says so.
        Files.write(mentett.toPath(), "régi".getBytes(StandardCharsets.UTF_8));
        // Row 0, the incoming XML, is saved onto the file just replaced with "régi".
        TesztAblak.kattintCella(xmlTabla, 0, 3);
        TesztAblak.fajl(mentett);
        assertEquals("Ilyen nevezetű fáj már létezik! Felülírja?", TesztAblak.valasz("Nem"));
        assertEquals("régi", new String(Files.readAllBytes(mentett.toPath()), StandardCharsets.UTF_8));

        // Declining leaves the database free for the next write.
        TesztAblak.kattintCella(xmlTabla, 0, 2);
        TesztAblak.valasz("Igen");
        assertEquals(Arrays.asList("1|0"), TesztAblak.sorok("SELECT ID, VISIBLE FROM XML_ WHERE ID = 1"));
    }

    @Test
    public void megszakitottVagySikertelenMentes() throws Exception {
        // Cancelling the chooser saves nothing, even with a file highlighted in it.
        File megse = new File(mappa.getRoot(), "megse.xml");
        TesztAblak.kattintCella(xmlTabla, 1, 3);
        JDialog valaszto = TesztAblak.parbeszed();
        // The chooser is driven on the event thread: a file is set as selected, then the selection
        // is cancelled.
        SwingUtilities.invokeAndWait(() -> {
            JFileChooser chooser = TesztAblak.keres(valaszto, JFileChooser.class).get(0);
            chooser.setSelectedFile(megse);
            chooser.cancelSelection();
        });
        TesztAblak.var();
        assertFalse(megse.exists());

        // Closing the overwrite question keeps the existing file.
        File mentett = mappa.newFile("regi.xml");
        TesztAblak.kattintCella(xmlTabla, 1, 3);
        TesztAblak.fajl(mentett);
        JDialog kerdes = TesztAblak.parbeszed();
        SwingUtilities.invokeAndWait(() -> kerdes.dispatchEvent(new WindowEvent(kerdes, WindowEvent.WINDOW_CLOSING)));
        TesztAblak.var();
        // newFile made the file empty, so a length of 0 shows that nothing was written.
        assertEquals(0, mentett.length());

        TesztAblak.kattintCella(xmlTabla, 1, 3);
        // The folder nincs does not exist, so the write fails and an OK message reports it.
        TesztAblak.fajl(new File(mappa.getRoot(), "nincs/generalt.xml"));
        assertEquals("A fájl mentése sikertelen!", TesztAblak.valasz("OK"));
    }
}
