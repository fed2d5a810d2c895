/*
 * Tests the import screen with an inventory chosen. A valid inventory XML and an egyed CSV are
 * stored, and malformed files store nothing while the screen becomes usable again. Each test
 * writes its input files into a JUnit temporary folder and checks the database through SQL queries
 * whose rows are expected as column values joined by "|".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdatBetoltTest {

    /**
     * JUnit makes a new folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder mappa = new TemporaryFolder();

    private File fajl(String nev, String tartalom) throws Exception {
        File fajl = mappa.newFile(nev);
        // Written as UTF-8, so the accented text is kept.
        Files.write(fajl.toPath(), tartalom.getBytes(StandardCharsets.UTF_8));
        return fajl;
    }

    /** Waits for the import thread: until a label shows the text. */
    private static void varCimke(Container kepernyo, String szoveg) throws Exception {
        TesztAblak.var(() -> TesztAblak.keres(kepernyo, JLabel.class).stream().anyMatch(l -> szoveg.equals(l.getText())));
    }

    @Test
    public void leltarXmlBetoltese() throws Exception {
        Container kepernyo = TesztAblak.kepernyo(TesztAblak.inditLeltarral(), "Adatok betöltése");

        TesztAblak.kattint(TesztAblak.gomb(kepernyo, "XML megnyitása"));
        File leltar = fajl("leltar.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<NS2:TENYSERTLELTAR XMLNS:NS2=\"HTTP://PELDA\">\n<LELTAR>\n"
                + "<TENYESZET>4401234</TENYESZET>\n<LELTARDATUM>2017-05-01</LELTARDATUM>\n"
                + "<SERTFELUGYELO>Kovács Béla</SERTFELUGYELO>\n<HIMDARAB>1</HIMDARAB>\n<NODARAB>2</NODARAB>\n"
                + "<EGYED>\n<FULSZAM>HU111</FULSZAM>\n<IVAR>1</IVAR>\n<FELLELT>0</FELLELT>\n</EGYED>\n"
                + "<EGYED>\n<FULSZAM>HU222</FULSZAM>\n<IVAR>2</IVAR>\n<FELLELT>0</FELLELT>\n</EGYED>\n"
                + "<FULJELZO>\n<FULSZAM>HU333</FULSZAM>\n<IVAR></IVAR>\n<FELLELT>0</FELLELT>\n</FULJELZO>\n"
                + "</LELTAR>\n</NS2:TENYSERTLELTAR>\n");
        TesztAblak.fajl(leltar);
        varCimke(kepernyo, "XML betöltése sikeres!");

        // Columns follow table order. The tag SERTFELUGYELO fills SERTESFELUGYELO, HIMDARAB 1 and
        // NODARAB 2 fill HIMDB and NODB, and the row ends with GENERALT 0, LELTAR_ID 1 and VISIBLE
        // 1.
        assertEquals(Arrays.asList("1|4401234|2017-05-01|Kovács Béla|1|2|0|1|1"), TesztAblak.sorok("SELECT * FROM XML_"));
        // EGYED elements are expected as TIPUS 1 and FULJELZO as TIPUS 2, in file order, with the
        // empty IVAR stored as 0.
        assertEquals(Arrays.asList("1|HU111|1|0", "1|HU222|2|0", "2|HU333|0|0"),
                TesztAblak.sorok("SELECT TIPUS, FULSZAM, IVAR, FELLELT FROM XML_ELEMENT WHERE XML_ID = 1 ORDER BY ID"));
        // The next import starts only once the open button is enabled again.
        TesztAblak.var(() -> TesztAblak.gomb(kepernyo, "XML megnyitása").isEnabled());

        // Not an inventory XML, a count or IVAR that is no number, or no LELTAR: nothing is kept and
        // the form is usable again.
        String fej = "<NS2:TENYSERTLELTAR XMLNS:NS2=\"HTTP://PELDA\">\n<LELTAR>\n<TENYESZET>4401235</TENYESZET>\n";
        for (String tartalom : new String[]{"<LELTAR><TENYESZET>1</TENYESZET></LELTAR>",
                fej + "<HIMDARAB>egy</HIMDARAB>\n</LELTAR>\n</NS2:TENYSERTLELTAR>\n",
                fej + "<EGYED><FULSZAM>HU777</FULSZAM><IVAR>1</IVAR></EGYED>\n<EGYED><FULSZAM>HU888</FULSZAM><IVAR>x</IVAR></EGYED>\n</LELTAR>\n</NS2:TENYSERTLELTAR>\n",
                "<NS2:TENYSERTLELTAR XMLNS:NS2=\"HTTP://PELDA\">\n</NS2:TENYSERTLELTAR>\n"}) {
            TesztAblak.kattint(TesztAblak.gomb(kepernyo, "XML megnyitása"));
            // Files are named by content length, and the four contents differ in length, because
            // newFile refuses a name already in the folder.
            TesztAblak.fajl(fajl(tartalom.length() + ".xml", tartalom));
            varCimke(kepernyo, "Nem megfelelő XML miatt a betöltése sikertelen!");
            // Both the open button and Vissza must come back enabled after a rejected file.
            TesztAblak.var(() -> TesztAblak.gomb(kepernyo, "XML megnyitása").isEnabled() && TesztAblak.gomb(kepernyo, "Vissza").isEnabled());
        }
        // Still one XML and three elements. The valid HU777 egyed in the third file was not kept
        // either, so a bad IVAR rejects the whole file.
        assertEquals(1, TesztAblak.sorok("SELECT * FROM XML_").size());
        assertEquals(3, TesztAblak.sorok("SELECT * FROM XML_ELEMENT").size());

        // A database error is told, and no element is written without its XML.
        TesztAblak.sql("DROP TABLE XML_");
        TesztAblak.kattint(TesztAblak.gomb(kepernyo, "XML megnyitása"));
        // The file that imported successfully above is reused unchanged, so the dropped table
        // alone accounts for the failure.
        TesztAblak.fajl(leltar);
        varCimke(kepernyo, "XML betöltése sikertelen!");
        assertEquals(3, TesztAblak.sorok("SELECT * FROM XML_ELEMENT").size());
    }

    @Test
    public void csvBetoltese() throws Exception {
        Container kepernyo = TesztAblak.kepernyo(TesztAblak.inditLeltarral(), "Adatok betöltése");
        // The füljelző name field comes first in the form, then the egyed one.
        JTextField egyedNev = TesztAblak.keres(kepernyo, JTextField.class).get(1);

        // Without a name no file chooser opens.
        TesztAblak.kattint(TesztAblak.gomb(kepernyo, "CSV egyed megnyitása"));
        TesztAblak.var();
        // The click is given time before the check that no dialog is open.
        assertFalse(TesztAblak.vanParbeszed());

        egyedNev.setText("Első");
        TesztAblak.kattint(TesztAblak.gomb(kepernyo, "CSV egyed megnyitása"));
        // HU111 appears twice, and the assertions below expect it once with the time of its first
        // line, as the UNIQUE (CSV_ID, CSIPID) key allows. The dotted date with an unpadded hour
        // is expected back as year-month-day with a zero-padded hour and seconds.
        TesztAblak.fajl(fajl("egyed.csv", "EID;Date\nHU111;2017. 05. 03. 9:15\nHU111;2017. 05. 03. 9:16\nHU444;2017. 05. 03. 10:20\n"));
        varCimke(kepernyo, "CSV betöltése sikeres!");
        // ID 1, TIPUS 1 for the egyed button, LELTAR_ID 1, the typed name and VISIBLE 1.
        assertEquals(Arrays.asList("1|1|1|Első|1"), TesztAblak.sorok("SELECT ID, TIPUS, LELTAR_ID, CSV_NAME, VISIBLE FROM CSV"));
        assertEquals(Arrays.asList("HU111|2017-05-03 09:15:00", "HU444|2017-05-03 10:20:00"),
                TesztAblak.sorok("SELECT CSIPID, CSIPDATE FROM CSV_ELEMENT WHERE CSV_ID = 1 ORDER BY CSIPID"));
        // A successful import empties the name field.
        assertEquals("", egyedNev.getText());

        // First a header not starting with EID, then a header-only file. A name is typed before
        // each click, since an empty one opens no chooser.
        for (String tartalom : new String[]{"ID;Date\nHU555;2017. 05. 03. 9:15\n", "EID;Date\n"}) {
            TesztAblak.var(() -> TesztAblak.gomb(kepernyo, "CSV egyed megnyitása").isEnabled());
            egyedNev.setText("Más");
            TesztAblak.kattint(TesztAblak.gomb(kepernyo, "CSV egyed megnyitása"));
            TesztAblak.fajl(fajl(tartalom.length() + ".csv", tartalom));
            // The header-only file is reported as a success although, as the counts below show, it
            // stores no CSV row.
            varCimke(kepernyo, tartalom.startsWith("EID") ? "CSV betöltése sikeres!" : "Nem megfelelő formátumú CSV miatt a betöltése sikertelen!");
            TesztAblak.var(() -> TesztAblak.gomb(kepernyo, "CSV egyed megnyitása").isEnabled());
        }
        // Neither the bad header nor the header-only file left a row.
        assertEquals(1, TesztAblak.sorok("SELECT * FROM CSV").size());
        assertEquals(2, TesztAblak.sorok("SELECT * FROM CSV_ELEMENT").size());
    }
}
