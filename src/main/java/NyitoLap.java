/*
 * Starts the program by creating any missing database tables, then opens the main window on the
 * Swing event thread. The window keeps its two combo boxes in step with two vectors of database
 * rows, so a combo index also indexes the farm ID or inventory record behind it. Picking a farm
 * reloads its inventories, and picking an inventory copies its farm name, inventory name and ID
 * into static fields of Varibles. The betoltes flag must be set around every refill, because
 * removing and adding items fires the combos' own action events.
 */
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The main window. Its content pane shows either its own panel, where a farm (telep) and one of its
 * inventories (leltár) are chosen and the screens are opened, or one screen's panel; back() puts
 * the main panel back.
 */
public class NyitoLap extends JFrame {
    /**
     * Set in main on the event thread; back() goes through it, so it needs the window to exist
     * first.
     */
    static NyitoLap nyitoLap;
    public JPanel panel;
    private JComboBox<String> telep;
    private JComboBox<String> leltar;
    private JButton ujTelep;
    private JButton ujLeltar;
    private JButton adatBetolt;
    private JButton kiertekeles;
    private JButton adatKezeles;
    private JLabel info;
    private JLabel kiiras;
    /**
     * IDs of the farms in the telep combo's order, so item i belongs to telepIds.get(i).
     */
    private final Vector<String> telepIds = new Vector<>();
    /**
     * Inventory rows in the leltar combo's order; leltarValaszt reads the chosen one by the same
     * index.
     */
    private final Vector<LeltarAdapter> leltarok = new Vector<>();
    // True while a combo box is refilled, so its own events choose nothing.
    private boolean betoltes = false;

    public static void main(String[] args) {
        // The folder is made, with any missing parents, before the first connection is opened; an
        // existing folder is left as it is.
        new File(Varibles.adatbazisHelye).mkdirs();
        try {
            Connection con = DriverManager.getConnection(Varibles.dbURL);
            Statement stmt = con.createStatement();
            // Each table is created only if missing, so a restart keeps the stored data. The DATE
            // defaults store local time as text that sorts in time order.
            stmt.execute("CREATE TABLE IF NOT EXISTS TELEP (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT)");
            stmt.execute("CREATE TABLE IF NOT EXISTS LELTAR (ID INTEGER PRIMARY KEY AUTOINCREMENT, TELEP_ID INTEGER, NAME TEXT, DATE TEXT DEFAULT (datetime('now','localtime')))");
            stmt.execute("CREATE TABLE IF NOT EXISTS XML_ (ID INTEGER PRIMARY KEY AUTOINCREMENT, TENYESZET TEXT, LELTARDATUM TEXT, SERTESFELUGYELO TEXT, HIMDB INTEGER, NODB INTEGER, GENERALT INTEGER, LELTAR_ID INTEGER, VISIBLE INTEGER)");
            // The UNIQUE key refuses a second row with the same TIPUS and FULSZAM within one
            // XML_ID.
            stmt.execute("CREATE TABLE IF NOT EXISTS XML_ELEMENT (ID INTEGER PRIMARY KEY AUTOINCREMENT, XML_ID INTEGER, TIPUS INTEGER, FULSZAM TEXT, IVAR INTEGER, FELLELT INTEGER, UNIQUE (XML_ID, TIPUS, FULSZAM))");
            stmt.execute("CREATE TABLE IF NOT EXISTS CSV (ID INTEGER PRIMARY KEY AUTOINCREMENT, DATE TEXT DEFAULT (datetime('now','localtime')), GENERALT INTEGER, TIPUS INTEGER, LELTAR_ID INTEGER, CSV_NAME TEXT, VISIBLE INTEGER)");
            // Likewise only one row per CSIPID within one CSV_ID.
            stmt.execute("CREATE TABLE IF NOT EXISTS CSV_ELEMENT (ID INTEGER PRIMARY KEY AUTOINCREMENT, CSV_ID INTEGER, CSIPID TEXT, CSIPDATE TEXT, UNIQUE (CSV_ID, CSIPID))");
            con.close();
        } catch (SQLException e) {
            // A failure is only printed, and the window opens anyway.
            System.out.println("SQL exception occured " + e);
        }
        // Swing components are built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                nyitoLap = new NyitoLap();
                nyitoLap.setVisible(true);
            }
        });
    }

    public NyitoLap() {
        setTitle("Tenyészsertés leltár");
        setupUI();
        setContentPane(panel);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1340, 740);
        setLocationRelativeTo(null);

        info.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Kapcsolat kapcsolat = new Kapcsolat();
                kapcsolat.setVisible(true);
            }
        });
        info.setIcon(new ImageIcon(new ImageIcon(getClass().getResource("/info.png")).getImage().getScaledInstance(30, 30, Image.SCALE_DEFAULT)));

        telep.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // During a refill the event is ignored, because the refilling method loads and
                // chooses by itself afterwards.
                if (!betoltes) {
                    leltarokBetolt("");
                }
            }
        });

        leltar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!betoltes) {
                    leltarValaszt();
                }
            }
        });

        ujTelep.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String nev = JOptionPane.showInputDialog(panel, "Az új telep neve:", "Új telep", JOptionPane.QUESTION_MESSAGE);
                // The dialog returns null on cancel. Blank names are refused and the rest is
                // trimmed, so "  A " is stored as "A".
                if (nev != null && !nev.trim().equals("")) {
                    // beszur returns the new ID, which telepekBetolt then selects. If the insert
                    // failed it returns "", and no farm ends up chosen.
                    telepekBetolt(beszur("INSERT INTO TELEP (NAME) VALUES (?)", nev.trim()));
                }
            }
        });

        ujLeltar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String nev = JOptionPane.showInputDialog(panel, "Az új leltár neve:", "Új leltár", JOptionPane.QUESTION_MESSAGE);
                if (nev != null && !nev.trim().equals("")) {
                    // The selected index is at least 0 here, because ujLeltar is enabled only
                    // while a farm is chosen. The new inventory is then reloaded and chosen.
                    leltarokBetolt(beszur("INSERT INTO LELTAR (TELEP_ID, NAME) VALUES (?, ?)", telepIds.get(telep.getSelectedIndex()), nev.trim()));
                }
            }
        });

        // Each screen is built anew when opened, so it shows the current data.
        adatBetolt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mutat(new AdatBetolt().panel);
            }
        });

        kiertekeles.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mutat(new Kiertekeles().panel);
            }
        });

        adatKezeles.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mutat(new AdatKezeles().panel);
            }
        });

        // Starts with no farm chosen, so the inventory list is empty and ujLeltar stays disabled
        // until a farm is picked.
        telepekBetolt("");
    }

    /**
     * Shows the main panel again; the screens' "Vissza" button calls it.
     */
    public static void back() {
        // The screen panel that was shown is dropped from the frame; the next button press builds
        // a new one.
        nyitoLap.mutat(nyitoLap.panel);
    }

    private void mutat(JPanel kepernyo) {
        // After the content pane is swapped, revalidate lays out the new panel and repaint draws
        // it.
        setContentPane(kepernyo);
        revalidate();
        repaint();
    }

    /**
     * Inserts one row and returns its generated ID, or "" when the insert failed.
     */
    private String beszur(String sql, String... ertekek) {
        String id = "";
        try {
            Connection con = DriverManager.getConnection(Varibles.dbURL);
            // RETURN_GENERATED_KEYS makes getGeneratedKeys return the AUTOINCREMENT ID of the
            // inserted row.
            PreparedStatement stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            // Values bind in order to the ? marks, all as strings. SQLite's type affinity stores a
            // numeric string such as "3" in the INTEGER TELEP_ID column as 3.
            for (int i = 0; ertekek.length > i; i++) {
                stmt.setString(i + 1, ertekek[i]);
            }
            stmt.executeUpdate();
            ResultSet rs = stmt.getGeneratedKeys();
            if (rs.next()) {
                id = rs.getString(1);
            }
            con.close();
        } catch (SQLException e) {
            System.out.println("SQL exception occured " + e);
        }
        return id;
    }

    /**
     * Fills the farm list and chooses the farm with the given ID, or none.
     */
    private void telepekBetolt(String kivalasztott) {
        // Raised before removeAllItems, whose selection change fires the combo's action listener.
        betoltes = true;
        telep.removeAllItems();
        telepIds.clear();
        try {
            Connection con = DriverManager.getConnection(Varibles.dbURL);
            // Names and IDs are added in one pass, so the combo and telepIds stay aligned.
            ResultSet rs = con.createStatement().executeQuery("SELECT * FROM TELEP ORDER BY NAME");
            while (rs.next()) {
                telepIds.add(rs.getString("ID"));
                telep.addItem(rs.getString("NAME"));
            }
            con.close();
        } catch (SQLException e) {
            System.out.println("SQL exception occured " + e);
        }
        // indexOf gives -1 for an unknown or empty ID, and index -1 clears the selection. For
        // example, the ID "5" read third selects index 2.
        telep.setSelectedIndex(telepIds.indexOf(kivalasztott));
        betoltes = false;
        // The flag is cleared first because leltarokBetolt sets and clears it itself. The
        // inventories must be reloaded explicitly, since the farm combo's events were ignored.
        leltarokBetolt("");
    }

    /**
     * Fills the inventory list of the chosen farm and chooses the inventory with the given ID, or none.
     */
    private void leltarokBetolt(String kivalasztott) {
        betoltes = true;
        leltar.removeAllItems();
        leltarok.clear();
        // Stays -1, choosing nothing, unless a row with the requested ID is read.
        int kivalasztottIndex = -1;
        int telepIndex = telep.getSelectedIndex();
        if (telepIndex >= 0) {
            try {
                Connection con = DriverManager.getConnection(Varibles.dbURL);
                // Newest first; ID DESC puts the later of two inventories created within the same
                // second first.
                PreparedStatement stmt = con.prepareStatement("SELECT * FROM LELTAR WHERE TELEP_ID = ? ORDER BY DATE DESC, ID DESC");
                stmt.setString(1, telepIds.get(telepIndex));
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    LeltarAdapter leltarAdapter = new LeltarAdapter(rs.getString("ID"), rs.getString("NAME"), rs.getString("DATE"));
                    if (leltarAdapter.getId().equals(kivalasztott)) {
                        // The size before adding is the index this row gets in both leltarok and
                        // the combo.
                        kivalasztottIndex = leltarok.size();
                    }
                    leltarok.add(leltarAdapter);
                    leltar.addItem(leltarAdapter.getLeltarName() + " (" + leltarAdapter.getDate() + ")");
                }
                con.close();
            } catch (SQLException e) {
                System.out.println("SQL exception occured " + e);
            }
        }
        leltar.setSelectedIndex(kivalasztottIndex);
        betoltes = false;
        // A new inventory needs a farm, so the button is off while none is chosen.
        ujLeltar.setEnabled(telepIndex >= 0);
        // Called directly because the suppressed combo event did not call it.
        leltarValaszt();
    }

    /**
     * Makes the chosen inventory the one that the screens read and write.
     */
    private void leltarValaszt() {
        int index = leltar.getSelectedIndex();
        // With nothing chosen, for example for a farm without inventories, the Varibles fields and
        // the label are left as they were.
        if (index < 0) {
            return;
        }
        // The fields are static, so the choice is kept after this call and can be read anywhere in
        // the program.
        Varibles.telepName = (String) telep.getSelectedItem();
        Varibles.leltarName = leltarok.get(index).getLeltarName();
        Varibles.leltarId = leltarok.get(index).getId();
        // HTML lets the JLabel break the text over three lines.
        kiiras.setText("<html><body>Kiválasztva:<br>" + Varibles.telepName + "<br>" + Varibles.leltarName + "</body></html>");
        kiiras.setForeground(new Color(0, 128, 0));
    }

    private void setupUI() {
        panel = new JPanel();
        // 8 rows by 3 columns: title and info icon, farm, inventory, selection label, the three
        // screen buttons, footer.
        panel.setLayout(new GridLayoutManager(8, 3, new Insets(10, 10, 10, 10), -1, -1, false, false));
        final JLabel label1 = new JLabel();
        Font label1Font = label1.getFont();
        label1.setFont(new Font(label1Font.getName(), Font.BOLD, 18));
        label1.setText("Tenyészsertés leltár");
        // Row 0: the title spans columns 0 and 1, leaving column 2 for the info icon.
        hozzaad(label1, 0, 0, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE);
        info = new JLabel();
        info.setText("");
        hozzaad(info, 0, 2, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE);
        hozzaad(new JLabel("Telep:"), 1, 0, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE);
        telep = new JComboBox<>();
        hozzaad(telep, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL);
        ujTelep = new JButton();
        ujTelep.setText("Új telep");
        hozzaad(ujTelep, 1, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL);
        hozzaad(new JLabel("Leltár:"), 2, 0, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE);
        leltar = new JComboBox<>();
        hozzaad(leltar, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL);
        ujLeltar = new JButton();
        ujLeltar.setText("Új leltár");
        hozzaad(ujLeltar, 2, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL);
        kiiras = new JLabel();
        Font kiirasFont = kiiras.getFont();
        kiiras.setFont(new Font(kiirasFont.getName(), Font.BOLD, 18));
        kiiras.setText("");
        hozzaad(kiiras, 3, 0, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE);
        adatBetolt = new JButton();
        adatBetolt.setText("Adatok betöltése");
        hozzaad(adatBetolt, 4, 0, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL);
        kiertekeles = new JButton();
        kiertekeles.setText("Kiértékelés");
        hozzaad(kiertekeles, 5, 0, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL);
        adatKezeles = new JButton();
        adatKezeles.setText("Adatok kezelése");
        hozzaad(adatKezeles, 6, 0, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL);
        final JLabel label2 = new JLabel();
        label2.setText("© 2017 Példa Kft. Minden jog fenntartva.");
        hozzaad(label2, 7, 0, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE);
    }

    private void hozzaad(JComponent component, int row, int column, int colSpan, int anchor, int fill) {
        // Horizontally filling components may grow with the window, while all others keep their
        // preferred width. Every cell has a fixed height.
        int hPolicy = fill == GridConstraints.FILL_HORIZONTAL ? GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW : GridConstraints.SIZEPOLICY_FIXED;
        panel.add(component, new GridConstraints(row, column, 1, colSpan, anchor, fill, hPolicy, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }
}
