import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program on a new database, clicks its buttons and answers its dialogs
 * as a user would, and reads the database.
 */
class TesztAblak {

    /** Starts the program as NyitoLap.main does, on an empty database. */
    static NyitoLap indit() throws Exception {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
        new File(Varibles.dbURL.substring("jdbc:sqlite:".length())).delete();
        Varibles.telepName = "";
        Varibles.leltarName = "";
        Varibles.leltarId = "";
        NyitoLap.main(new String[0]);
        var();
        return NyitoLap.nyitoLap;
    }

    /** Starts the program and makes a farm and an inventory through the main window. */
    static NyitoLap inditLeltarral() throws Exception {
        NyitoLap nyitoLap = indit();
        kattint(gomb(nyitoLap.panel, "Új telep"));
        beir("Telep A");
        kattint(gomb(nyitoLap.panel, "Új leltár"));
        beir("Leltár 1");
        var();
        return nyitoLap;
    }

    /** Opens a screen by its button on the main panel and returns what the window then shows. */
    static Container kepernyo(NyitoLap nyitoLap, String gomb) throws Exception {
        kattint(gomb(nyitoLap.panel, gomb));
        var();
        return nyitoLap.getContentPane();
    }

    /** Clicks the button on the event thread without waiting, since it may open a modal dialog. */
    static void kattint(AbstractButton gomb) {
        SwingUtilities.invokeLater(gomb::doClick);
    }

    /** Clicks a cell of a button column as the table's editor gets it. */
    static void kattintCella(JTable table, int row, int column) {
        SwingUtilities.invokeLater(() -> {
            table.editCellAt(row, column);
            ((AbstractButton) table.getEditorComponent()).doClick();
        });
    }

    /** Waits until the event thread is free or blocked in a dialog. */
    static void var() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    static void var(Callable<Boolean> feltetel) throws Exception {
        long hatar = System.currentTimeMillis() + 10000;
        while (!feltetel.call()) {
            if (System.currentTimeMillis() > hatar) {
                throw new AssertionError("Letelt a várakozási idő");
            }
            Thread.sleep(50);
        }
    }

    static JDialog parbeszed() throws Exception {
        JDialog[] talalt = new JDialog[1];
        var(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    talalt[0] = (JDialog) w;
                }
            }
            return talalt[0] != null;
        });
        return talalt[0];
    }

    static boolean vanParbeszed() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Answers the open option dialog with the named button and returns its message. */
    static String valasz(String gomb) throws Exception {
        JDialog dialog = parbeszed();
        String uzenet = String.valueOf(keres(dialog, JOptionPane.class).get(0).getMessage());
        SwingUtilities.invokeAndWait(() -> gomb(dialog, gomb).doClick());
        var();
        return uzenet;
    }

    /** Types the text into the open input dialog and presses its first button, OK. */
    static void beir(String szoveg) throws Exception {
        JDialog dialog = parbeszed();
        SwingUtilities.invokeAndWait(() -> {
            keres(dialog, JTextField.class).get(0).setText(szoveg);
            keres(dialog, JButton.class).get(0).doClick();
        });
        var();
    }

    /** Chooses the file in the open file chooser. */
    static void fajl(File fajl) throws Exception {
        JDialog dialog = parbeszed();
        SwingUtilities.invokeAndWait(() -> {
            JFileChooser chooser = keres(dialog, JFileChooser.class).get(0);
            chooser.setSelectedFile(fajl);
            chooser.approveSelection();
        });
        var();
    }

    /** The components of the type below the container, in the order they were added. */
    static <T extends Component> List<T> keres(Container container, Class<T> tipus) {
        List<T> talalt = new ArrayList<>();
        for (Component c : container.getComponents()) {
            if (tipus.isInstance(c)) {
                talalt.add(tipus.cast(c));
            }
            if (c instanceof Container) {
                talalt.addAll(keres((Container) c, tipus));
            }
        }
        return talalt;
    }

    static JButton gomb(Container container, String szoveg) {
        for (JButton gomb : keres(container, JButton.class)) {
            if (szoveg.equals(gomb.getText())) {
                return gomb;
            }
        }
        throw new AssertionError("Nincs ilyen gomb: " + szoveg);
    }

    private static PreparedStatement parancs(Connection con, String sql, Object... ertekek) throws Exception {
        PreparedStatement stmt = con.prepareStatement(sql);
        for (int i = 0; ertekek.length > i; i++) {
            stmt.setObject(i + 1, ertekek[i]);
        }
        return stmt;
    }

    static void sql(String sql, Object... ertekek) throws Exception {
        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            parancs(con, sql, ertekek).execute();
        }
    }

    /** The rows of the query, each as its columns joined by '|'. */
    static List<String> sorok(String sql, Object... ertekek) throws Exception {
        List<String> sorok = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            ResultSet rs = parancs(con, sql, ertekek).executeQuery();
            while (rs.next()) {
                StringBuilder sor = new StringBuilder(String.valueOf(rs.getObject(1)));
                for (int i = 2; rs.getMetaData().getColumnCount() >= i; i++) {
                    sor.append('|').append(rs.getObject(i));
                }
                sorok.add(sor.toString());
            }
        }
        return sorok;
    }
}
