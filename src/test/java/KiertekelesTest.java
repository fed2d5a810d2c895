/*
 * Tests the evaluation screen, which merges one chosen incoming XML with one or more chosen CSVs
 * into a new generated XML once the typed HIMDB and NODB counts pass. The tests check which
 * selections are allowed and the order of the validation messages. They also check that nothing is
 * kept when the counts are refused, the closing question is declined or a table is missing, and
 * which rows are written on success.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class KiertekelesTest {

    private NyitoLap nyitoLap;
    private Container kepernyo;
    private JTable xmlTabla;
    private JTable csvTabla;
    private JTextField himDb;
    private JTextField noDb;

    /**
     * Two incoming XMLs, the newer one listing egyed HU111, HU222 and füljelző HU333, HU555; an
     * egyed CSV of HU111, HU444, HU555 and a füljelző CSV of HU333, HU666.
     */
    @Before
    public void adatok() throws Exception {
        nyitoLap = TesztAblak.inditLeltarral();
        TesztAblak.sql("INSERT INTO XML_ VALUES (1, '4401234', '2017-05-01', 'Kovács Béla', 0, 0, 0, 1, 1), (2, '4401234', '2017-04-01', 'Kovács Béla', 0, 0, 0, 1, 1)");
        // HU555 is a TIPUS 2 element of XML 1 but also appears in the egyed CSV; HU999 belongs
        // only to the older XML 2.
        TesztAblak.sql("INSERT INTO XML_ELEMENT (XML_ID, TIPUS, FULSZAM, IVAR, FELLELT) VALUES (1, 1, 'HU111', 1, 0), (1, 1, 'HU222', 2, 0), (1, 2, 'HU333', 0, 0), (1, 2, 'HU555', 0, 0), (2, 1, 'HU999', 1, 0)");
        TesztAblak.sql("INSERT INTO CSV VALUES (1, '2017-05-03 10:00:00', 0, 1, 1, 'Egyed', 1), (2, '2017-05-03 09:00:00', 0, 2, 1, 'Füljelző', 1)");
        TesztAblak.sql("INSERT INTO CSV_ELEMENT (CSV_ID, CSIPID, CSIPDATE) VALUES (1, 'HU111', ''), (1, 'HU444', ''), (1, 'HU555', ''), (2, 'HU333', ''), (2, 'HU666', '')");
        kepernyo = TesztAblak.kepernyo(nyitoLap, "Kiértékelés");
        List<JTable> tablak = TesztAblak.keres(kepernyo, JTable.class);
        xmlTabla = tablak.get(0);
        csvTabla = tablak.get(1);
        List<JTextField> mezok = TesztAblak.keres(kepernyo, JTextField.class);
        himDb = mezok.get(0);
        noDb = mezok.get(1);
    }

    private static boolean kivalasztva(JTable tabla, int sor) {
        // Column 2 of the model holds button objects, so a row's choice is read from the button
        // itself.
        return ((AbstractButton) tabla.getModel().getValueAt(sor, 2)).isSelected();
    }

    private void kivalaszt(JTable tabla, int sor) throws Exception {
        TesztAblak.kattintCella(tabla, sor, 2);
        TesztAblak.var();
    }

    /** Enters the counts, clicks "Kiértékelés" and answers its first dialog with the button. */
    private String ertekel(String him, String no, String gomb) throws Exception {
        himDb.setText(him);
        noDb.setText(no);
        TesztAblak.kattint(TesztAblak.gomb(kepernyo, "Kiértékelés"));
        return TesztAblak.valasz(gomb);
    }

    @Test
    public void kiertekelesMegtartva() throws Exception {
        assertEquals(Arrays.asList("Egyed", "Füljelző"), Arrays.asList(csvTabla.getValueAt(0, 1), csvTabla.getValueAt(1, 1)));
        // Choosing row 1 and then row 0 leaves only row 0 chosen, so one XML is chosen at a time,
        // whereas both CSVs stay chosen.
        kivalaszt(xmlTabla, 1);
        kivalaszt(xmlTabla, 0);
        assertTrue(kivalasztva(xmlTabla, 0));
        assertFalse(kivalasztva(xmlTabla, 1));
        kivalaszt(csvTabla, 0);
        kivalaszt(csvTabla, 1);
        assertTrue(kivalasztva(csvTabla, 0) && kivalasztva(csvTabla, 1));

        // The confirmation lists the chosen CSV names, one per line.
        assertEquals("Biztos a megfelelő XML-t és CSV(ket)?\nEgyed\nFüljelző\n", ertekel("1", "2", "Igen"));
        // The counts match the rows written below with FELLELT 1: HU111, HU444 and HU555 of TIPUS
        // 1, and HU333, HU555 and HU666 of TIPUS 2.
        assertEquals("A kiértékelés végén 3db egyedet és 3db füljelző került felvételre! Lezárja az XML-t?", TesztAblak.valasz("Igen"));
        TesztAblak.valasz("OK");

        // After the closing, the main panel is shown again.
        assertSame(nyitoLap.panel, nyitoLap.getContentPane());
        // The new XML gets ID 3 and GENERALT 1, copies TENYESZET and SERTESFELUGYELO from XML 1
        // and stores the typed counts 1 and 2. Its LELTARDATUM starts with today's local date,
        // which the last column checks by being 1.
        assertEquals(Arrays.asList("3|4401234|Kovács Béla|1|2|1|1|1|1"),
                TesztAblak.sorok("SELECT ID, TENYESZET, SERTESFELUGYELO, HIMDB, NODB, GENERALT, LELTAR_ID, VISIBLE,"
                        + " substr(LELTARDATUM, 1, 10) = date('now','localtime') FROM XML_ WHERE GENERALT = 1"));
        // HU222, in XML 1 but in no CSV, is kept with FELLELT 2. Each number in a CSV gets FELLELT
        // 1 under that CSV's type, so HU555 appears under both types.
        assertEquals(Arrays.asList("1|HU111|1", "1|HU222|2", "1|HU444|1", "1|HU555|1", "2|HU333|1", "2|HU555|1", "2|HU666|1"),
                TesztAblak.sorok("SELECT TIPUS, FULSZAM, FELLELT FROM XML_ELEMENT WHERE XML_ID = 3 ORDER BY TIPUS, FULSZAM"));
    }

    @Test
    public void semmiNemMaradHaElterADarabszamVagyNemZarjak() throws Exception {
        kivalaszt(xmlTabla, 0);
        kivalaszt(csvTabla, 0);
        kivalaszt(csvTabla, 1);

        // 5 and 5 is refused with a message, while 2 and 1 passes like 1 and 2 in the test above.
        ertekel("5", "5", "Igen");
        assertEquals("A beírt állatok mennyisége nem eggyezik meg a becsipogattott állatok mennyiségével!", TesztAblak.valasz("OK"));
        ertekel("2", "1", "Igen");
        // Declining the closing question keeps nothing.
        TesztAblak.valasz("Nem");

        assertEquals(Collections.emptyList(), TesztAblak.sorok("SELECT * FROM XML_ WHERE GENERALT = 1"));
        assertEquals(Collections.emptyList(), TesztAblak.sorok("SELECT * FROM XML_ELEMENT WHERE XML_ID > 2"));

        // A database error midway is told, and the new XML is not kept.
        TesztAblak.sql("DROP TABLE XML_ELEMENT");
        ertekel("2", "1", "Igen");
        assertEquals("Kiértékelés sikertelen volt!", TesztAblak.valasz("OK"));
        assertEquals(Collections.emptyList(), TesztAblak.sorok("SELECT * FROM XML_ WHERE GENERALT = 1"));
    }

    @Test
    public void hianyzoAdatNemIndulKiertekeles() throws Exception {
        // The checks run in order: a missing count, then each count's number format, then the XML
        // choice, then at least one CSV.
        assertEquals("A hím és nőstény darabszám kitöltése kötelező!", ertekel("1", "", "OK"));
        assertEquals("A hím darab csak szám formátumot fogad el!", ertekel("egy", "2", "OK"));
        assertEquals("A nőstény darab csak szám formátumot fogad el!", ertekel("1", "két", "OK"));
        assertEquals("1 darab XML kiválasztása kötelező!", ertekel("1", "2", "OK"));
        kivalaszt(xmlTabla, 0);
        assertEquals("Minumim 1 darab CSV kiválasztása kötelező!", ertekel("1", "2", "OK"));
        assertEquals(Collections.emptyList(), TesztAblak.sorok("SELECT * FROM XML_ WHERE GENERALT = 1"));
    }
}
