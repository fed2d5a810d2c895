/*
 * These tests drive the program's main window through TesztAblak. TesztAblak starts the program on
 * a freshly deleted database, clicks buttons and answers input dialogs as a user would. The tests
 * then check both the SQLite tables and the shared static fields in Varibles. The first test
 * covers table creation, creating a farm and an inventory, and the selection label. The second
 * opens each screen, clicks its info icon and goes back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class NyitoLapTest {

    @Test
    public void inditasUtanTelepEsLeltarKeszithetoEsValaszthato() throws Exception {
        NyitoLap nyitoLap = TesztAblak.indit();
        assertTrue(new File(Varibles.adatbazisHelye, "Adatbazis.db").isFile());
        assertEquals(Arrays.asList("CSV", "CSV_ELEMENT", "LELTAR", "TELEP", "XML_", "XML_ELEMENT"),
                TesztAblak.sorok("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' ORDER BY name"));

        // An empty name creates no farm.
        TesztAblak.kattint(TesztAblak.gomb(nyitoLap.panel, "Új telep"));
        TesztAblak.beir("  ");
        assertEquals(Collections.emptyList(), TesztAblak.sorok("SELECT * FROM TELEP"));

        TesztAblak.kattint(TesztAblak.gomb(nyitoLap.panel, "Új telep"));
        TesztAblak.beir("Telep A");
        TesztAblak.kattint(TesztAblak.gomb(nyitoLap.panel, "Új leltár"));
        TesztAblak.beir("Leltár 1");

        // The IDs are 1 because indit deletes the database file first, and the blank name earlier
        // inserted no row.
        assertEquals(Arrays.asList("1|Telep A"), TesztAblak.sorok("SELECT ID, NAME FROM TELEP"));
        // TELEP_ID 1 ties the inventory to the farm that was just created and selected.
        assertEquals(Arrays.asList("1|1|Leltár 1"), TesztAblak.sorok("SELECT ID, TELEP_ID, NAME FROM LELTAR"));
        assertEquals("Telep A", Varibles.telepName);
        assertEquals("Leltár 1", Varibles.leltarName);
        assertEquals("1", Varibles.leltarId);
        assertTrue(TesztAblak.keres(nyitoLap.panel, JLabel.class).stream()
                .anyMatch(l -> l.getText().equals("<html><body>Kiválasztva:<br>Telep A<br>Leltár 1</body></html>")));
    }

    @Test
    public void mindenKepernyoMegnyilikEsVisszater() throws Exception {
        NyitoLap nyitoLap = TesztAblak.inditLeltarral();
        for (String gomb : new String[]{"Adatok betöltése", "Kiértékelés", "Adatok kezelése"}) {
            Container kepernyo = TesztAblak.kepernyo(nyitoLap, gomb);
            assertNotSame(nyitoLap.panel, kepernyo);

            // The info label is taken to be the first label on the screen that carries an icon.
            JLabel info = TesztAblak.keres(kepernyo, JLabel.class).stream().filter(l -> l.getIcon() != null).findFirst().get();
            SwingUtilities.invokeAndWait(() -> info.dispatchEvent(new MouseEvent(info, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
            assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Kapcsolat && w.isShowing()));

            TesztAblak.kattint(TesztAblak.gomb(kepernyo, "Vissza"));
            // The Vissza click is only queued, so var waits for the event thread before the
            // content pane is compared.
            TesztAblak.var();
            // Going back must restore the same panel object, not build a new one.
            assertSame(nyitoLap.panel, nyitoLap.getContentPane());
        }
    }
}
