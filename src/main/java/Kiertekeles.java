import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class Kiertekeles extends JFrame {

    private JScrollPane scrollXml;
    private JScrollPane scrollCSV;
    private JButton vissza;
    public JPanel panel;
    private JButton ertekel;
    private JLabel kiiras;
    private JTextField himDb;
    private JTextField noDb;
    private JLabel info;
    private JProgressBar progressBar;


    public Kiertekeles() {

        String leltarId = Varibles.leltarId;

        $$$setupUI$$$();


        if(!leltarId.equals("")) {
            kiiras.setText("<html><body>Kiválasztva:<br>"+ Varibles.telepName + "<br>" + Varibles.leltarName +"</body></html>");
            kiiras.setForeground(new Color(0,128,0));
        }

        vissza.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                NyitoLap.back();
            }
        });

        info.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Kapcsolat kapcsolat = new Kapcsolat();
                kapcsolat.setVisible(true);
            }
        });

        ImageIcon imageIcon = new ImageIcon(new ImageIcon(getClass().getResource("/info.png")).getImage().getScaledInstance(30, 30, Image.SCALE_DEFAULT));
        info.setIcon(imageIcon);

// -----------------------------------KIÉRTÉKELÉS-----------------------------

        //-----------------------------------XML table---------------------------
        Vector columnNames = new Vector();
        columnNames.add("Név");
        columnNames.add("Típus");
        columnNames.add("Kiválaszt");
        Vector idsXml = new Vector();

        Vector dataXml = new Vector();

        //load gathering XMLs
        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            PreparedStatement stmt = con.prepareStatement("SELECT * FROM  "+ "XML_ WHERE LELTAR_ID = ? AND VISIBLE = 1 AND GENERALT = 0 ORDER BY LELTARDATUM DESC");
            stmt.setString(1, Varibles.leltarId);
            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {

                Vector v = new Vector();
                v.add("XML - " + rs.getString("LELTARDATUM"));
                v.add(rs.getInt("GENERALT")==0?"Bejövő":"Generált");
                v.add(new JRadioButton(""));
                idsXml.add(rs.getString("ID"));

                dataXml.add(v);
            }
        } catch (SQLException exxp) {
            System.out.println("SQL exception occured " + exxp);
            JOptionPane.showMessageDialog(panel, "Az adatok betöltése sikertelen!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
        }

        final JTable table = new JTable(new DefaultTableModel(dataXml, columnNames) {
            public boolean isCellEditable(int row, int column) {
                if (column == 2){
                    return true;
                }else{
                    return false;
                }
            }
        }){
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };
        ButtonGroup group = new ButtonGroup();

        for(int i = 0;dataXml.size()>i; i++) {
            group.add((JRadioButton) (table.getModel().getValueAt(i, 2)));
        }

        table.getColumn("Kiválaszt").setCellRenderer(new RadioButtonColumn());
        table.getColumn("Kiválaszt").setCellEditor(new RadioButtonEditor(new JCheckBox()));

        scrollXml.setViewportView(table);

        //-----------------------------------CSV table---------------------------

        Vector dataCsv = new Vector();
        Vector idsCsv = new Vector();
        Vector namesCsv = new Vector();

        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            PreparedStatement stmt = con.prepareStatement("SELECT * FROM "+ " CSV WHERE LELTAR_ID = ? AND VISIBLE = 1 ORDER BY DATE DESC");
            stmt.setString(1, Varibles.leltarId);
            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {

                Vector v = new Vector();
                v.add("CSV - " + rs.getString("DATE") + " " + rs.getString("CSV_NAME"));
                v.add(rs.getInt("TIPUS")==1?"Egyed":"Füljelző");
                v.add(new JCheckBox(""));
                idsCsv.add(rs.getString("ID"));
                namesCsv.add(rs.getString("CSV_NAME"));
                dataCsv.add(v);
            }
        } catch (SQLException exxp) {
            System.out.println("SQL exception occured " + exxp);
            JOptionPane.showMessageDialog(panel, "Az adatok betöltése sikertelen!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
        }

        final JTable tableCSV = new JTable(new DefaultTableModel(dataCsv, columnNames) {
            public boolean isCellEditable(int row, int column) {
                if (column == 2){
                    return true;
                }else{
                    return false;
                }
            }
        }){
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };

        tableCSV.getColumn("Kiválaszt").setCellRenderer(new CheckBoxColumn());
        tableCSV.getColumn("Kiválaszt").setCellEditor(new CheckBoxEditor(new JCheckBox()));

        scrollCSV.setViewportView(tableCSV);

     // -----------------------------------KIÉRTÉKELÉS BUTTON KATTINTASA

        ertekel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //HIMDB ELLENÖRZÉS
                if(himDb.getText().equals("") || noDb.getText().equals("") ) {
                    JOptionPane.showMessageDialog(panel,
                            "A hím és nőstény darabszám kitöltése kötelező!", "Figyelem!",
                            JOptionPane.INFORMATION_MESSAGE);
                }else {
                    try{
                        Integer.parseInt(himDb.getText());
                    }catch (Exception eq){
                        JOptionPane.showMessageDialog(panel,
                                "A hím darab csak szám formátumot fogad el!", "Figyelem!",
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    //NODB ELLENÖRZÉS
                    try{
                        Integer.parseInt(noDb.getText());
                    }catch (Exception eq){
                        JOptionPane.showMessageDialog(panel,
                                "A nőstény darab csak szám formátumot fogad el!", "Figyelem!!",
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    //kiválaszott XML ID ellenörzése
                    String xmlId = "";
                    for(int i = 0; idsXml.size() > i;i++){
                        if(((JRadioButton)table.getModel().getValueAt(i,2)).isSelected()){
                            xmlId = (String) idsXml.get(i);
                        }
                    }
                    if(xmlId.equals("")){
                        JOptionPane.showMessageDialog(panel,
                                "1 darab XML kiválasztása kötelező!", "Figyelem!",
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    //Kiválaszott CSV ID-k ellenörzése
                    Vector<String> selectedIdsCsv = new Vector<>();
                    String csvName = "";

                    for(int i = 0; idsCsv.size() > i;i++){
                        if(((JCheckBox)tableCSV.getModel().getValueAt(i,2)).isSelected()){
                            selectedIdsCsv.add((String)idsCsv.get(i));
                            csvName += namesCsv.get(i) + "\n";
                        }
                    }
                    System.out.println(csvName);


                    if(selectedIdsCsv.size()==0){
                        JOptionPane.showMessageDialog(panel,
                                "Minumim 1 darab CSV kiválasztása kötelező!", "Figyelem!",
                                JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }

                    String[] buttons = { "Igen", "Nem" };
                    int returnValuee = JOptionPane.showOptionDialog(panel, "Biztos a megfelelő XML-t és CSV(ket)?\n"+csvName , "Figyelem",
                            JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE,
                            null, buttons, buttons[1]);
                    if(returnValuee != 0){
                        return;
                    }


                    ertekel.setEnabled(false);
                    progressBar.setIndeterminate(true);

                    //FELDOLGOZÁS
                    try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
                        // Committed only at the end; on an error the connection is closed without it,
                        // so nothing of the new XML stays.
                        con.setAutoCommit(false);
                        PreparedStatement stmt = con.prepareStatement("SELECT * FROM XML_ WHERE ID = ?");
                        stmt.setString(1, xmlId);
                        ResultSet rs = stmt.executeQuery();

                        if (rs.next()){
                            PreparedStatement insertXml = con.prepareStatement("INSERT OR IGNORE INTO XML_ " + "(TENYESZET, LELTARDATUM, SERTESFELUGYELO, HIMDB, NODB, GENERALT, LELTAR_ID, VISIBLE)" +
                                    "VALUES (?, (datetime('now','localtime')), ?, ?, ?, 1, ?, 1)", Statement.RETURN_GENERATED_KEYS);
                            insertXml.setString(1, rs.getString("TENYESZET"));
                            insertXml.setString(2, rs.getString("SERTESFELUGYELO"));
                            insertXml.setString(3, himDb.getText());
                            insertXml.setString(4, noDb.getText());
                            insertXml.setString(5, Varibles.leltarId);
                            insertXml.executeUpdate();
                            ResultSet rsa = insertXml.getGeneratedKeys();
                            rsa.next();

                            String idXML =  String.valueOf(rsa.getInt(1));
                            String csvPlaceholders = "";
                            for(int i =0; selectedIdsCsv.size() > i;i++){
                                csvPlaceholders += "?,";
                            }
                            csvPlaceholders = csvPlaceholders.substring(0, csvPlaceholders.length() -1 );

                            PreparedStatement elementStmt = con.prepareStatement("SELECT * FROM XML_ELEMENT WHERE XML_ID = ?");
                            elementStmt.setString(1, xmlId);
                            ResultSet rsse = elementStmt.executeQuery();
                            KeyDataAdapter rss = new KeyDataAdapter();
                            //-------Kiválaszott XML_ELEMENT pontok lekérdezése és hozzáadása a szülő tömbhöz.
                            while(rsse.next()){
                                rss.setString("FULSZAM", rsse.getString("FULSZAM"));
                                rss.setString("TIPUS", rsse.getString("TIPUS"));
                                rss.newLine();
                            }
                            //---------Kiválaszott CSV-k pontjainak lekérdezése és hozzáadás a szülő tömbhöz.
                            PreparedStatement csvStmt = con.prepareStatement("SELECT CSIPID, TIPUS FROM CSV_ELEMENT LEFT JOIN CSV ON CSV_ID = CSV.ID WHERE CSV_ID IN ("+csvPlaceholders+") GROUP BY CSIPID");
                            for(int i =0; selectedIdsCsv.size() > i;i++){
                                csvStmt.setLong(i + 1, Long.parseLong(selectedIdsCsv.get(i).trim()));
                            }
                            ResultSet rsCSVe = csvStmt.executeQuery();

                            KeyDataAdapter rsCSV = new KeyDataAdapter();

                            while(rsCSVe.next()){
                                rsCSV.setString("CSIPID", rsCSVe.getString("CSIPID"));
                                rsCSV.setString("TIPUS", rsCSVe.getString("TIPUS"));
                                rsCSV.newLine();
                            }

                            while(rss.next()){
                                boolean elo = false;
                                rsCSV.first();
                                while(rsCSV.next()){

                                    if(rss.getString("FULSZAM").equals(rsCSV.getString("CSIPID"))){
                                        if(rss.getString("TIPUS").equals("1") && rsCSV.getString("TIPUS").equals("1")) {
                                            //Bejöves ter1 és ter1-be megvan
                                            insertElement(con, idXML, 1, rsCSV.getString("CSIPID"), 1);

                                        }else if(rss.getString("TIPUS").equals("2") && rsCSV.getString("TIPUS").equals("2")){
                                            //bejövő ter2 és a csvbe is ter2
                                            insertElement(con, idXML, 2, rsCSV.getString("CSIPID"), 1);

                                        }else if(rss.getString("TIPUS").equals("2") && rsCSV.getString("TIPUS").equals("1")){
                                            //bejövő ter2, CSV-ben ter1: mindkét típusként felvéve
                                            insertElement(con, idXML, 1, rsCSV.getString("CSIPID"), 1);

                                            insertElement(con, idXML, 2, rsCSV.getString("CSIPID"), 1);
                                        }

                                        elo = true;
                                        break;
                                    }
                                }
                                //--- az XML elemek közül a CSV-kben nem szereplők felvétele (FELLELT = 2).
                                if(elo == false){
                                    if(rss.getString("TIPUS").equals("1")) {
                                        insertElement(con, idXML, 1, rss.getString("FULSZAM"), 2);
                                    }else{
                                        insertElement(con, idXML, 2, rss.getString("FULSZAM"), 2);
                                    }
                                }

                            }

                            rss.first();
                            rsCSV.first();
                            //Csak a CSV-kben szereplők felvétele.
                            while(rsCSV.next()){
                                boolean fellelt = false;
                                rss.first();
                                while (rss.next()){
                                    if(rss.getString("FULSZAM").equals(rsCSV.getString("CSIPID"))){
                                        fellelt = true;
                                        break;
                                    }
                                }
                                if(fellelt == false){
                                    if(rsCSV.getString("TIPUS").equals("1")){
                                        //CSV-be ter1 de bejövő jelentésben nincs
                                        insertElement(con, idXML, 1, rsCSV.getString("CSIPID"), 1);
                                    }else{
                                        //CSV-be ter2 de bejövő jelentésben nincs
                                        insertElement(con, idXML, 2, rsCSV.getString("CSIPID"), 1);
                                    }
                                }
                            }
                            //---- A beírt darabszámok összevetése a fellelt egyedek számával.
                            int egyedDarab = 0;
                            int fulDarab = 0;

                            PreparedStatement egyedStmt = con.prepareStatement("SELECT count(*) AS darab FROM XML_ELEMENT WHERE XML_ID = ? AND TIPUS = '1' AND FELLELT = '1'");
                            egyedStmt.setString(1, idXML);
                            ResultSet rsre = egyedStmt.executeQuery();
                            if(rsre.next()){
                                egyedDarab = rsre.getInt("darab");
                            }
                            if(Integer.parseInt(himDb.getText()) + Integer.parseInt(noDb.getText()) != egyedDarab){
                                JOptionPane.showMessageDialog(panel,
                                        "A beírt állatok mennyisége nem eggyezik meg a becsipogattott állatok mennyiségével!",
                                        "Hiba történt!", JOptionPane.WARNING_MESSAGE);
                                deleteXml(con, idXML);
                            }else{
                                PreparedStatement fulStmt = con.prepareStatement("SELECT count(*) AS darab FROM XML_ELEMENT WHERE XML_ID = ? AND TIPUS = '2' AND FELLELT = '1'");
                                fulStmt.setString(1, idXML);
                                ResultSet rsVege = fulStmt.executeQuery();
                                if(rsVege.next()){
                                    fulDarab = rsVege.getInt("darab");
                                }

                                int returnValue = JOptionPane.showOptionDialog(panel, "A kiértékelés végén "+egyedDarab+"db egyedet és " + fulDarab+ "db füljelző került felvételre! Lezárja az XML-t?" , "Figyelem",
                                        JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE,
                                        null, buttons, buttons[1]);
                                if(returnValue != 0){
                                    deleteXml(con, idXML);
                                }else{
                                    JOptionPane.showMessageDialog(panel,
                                            "Kiértékelés sikeres volt! A kész XML-t az Adatok kezelése menüpontban letölthető!",
                                            "Sikerült!", JOptionPane.INFORMATION_MESSAGE);
                                    NyitoLap.back();
                                }
                            }


                        }

                        con.commit();

                    }catch (Exception eaa){
                        System.out.println(eaa.toString());
                        JOptionPane.showMessageDialog(panel, "Kiértékelés sikertelen volt!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
                    }


                    ertekel.setEnabled(true);
                    progressBar.setIndeterminate(false);
                }

            }
        });

    }

    private static void insertElement(Connection con, String xmlId, int tipus, String fulszam, int fellelt) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("INSERT OR IGNORE INTO XML_ELEMENT (XML_ID, TIPUS, FULSZAM, FELLELT)" +
                "VALUES (?, ?, ?, ?)")) {
            ps.setString(1, xmlId);
            ps.setInt(2, tipus);
            ps.setString(3, fulszam);
            ps.setInt(4, fellelt);
            ps.executeUpdate();
        }
    }

    private static void deleteXml(Connection con, String idXML) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement("DELETE FROM XML_ WHERE ID = ?")) {
            ps.setString(1, idXML);
            ps.executeUpdate();
        }
        try (PreparedStatement ps = con.prepareStatement("DELETE FROM XML_ELEMENT WHERE XML_ID = ?")) {
            ps.setString(1, idXML);
            ps.executeUpdate();
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(10, 2, new Insets(10, 10, 10, 10), -1, -1, false, false));
        scrollXml = new JScrollPane();
        panel.add(scrollXml, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollCSV = new JScrollPane();
        panel.add(scrollCSV, new GridConstraints(5, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("Választható xml(ek):");
        Font label1Font = label1.getFont();
        label1.setFont(new Font(label1Font.getName(), Font.BOLD, 18));
        panel.add(label1, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText("Választható csv(k):");
        Font label2Font = label2.getFont();
        label2.setFont(new Font(label2Font.getName(), Font.BOLD, 18));
        panel.add(label2, new GridConstraints(4, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        vissza = new JButton();
        vissza.setText("Vissza");
        panel.add(vissza, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        ertekel = new JButton();
        ertekel.setText("Kiértékelés");
        panel.add(ertekel, new GridConstraints(7, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        kiiras = new JLabel();
        kiiras.setText("");
        Font kiirasFont = kiiras.getFont();
        kiiras.setFont(new Font(kiirasFont.getName(), Font.BOLD, 18));
        panel.add(kiiras, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel.add(panel1, new GridConstraints(6, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel2.setToolTipText("Csak számot fogad el!");
        panel1.add(panel2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JLabel label3 = new JLabel();
        label3.setText("Hím darab");
        Font label3Font = label3.getFont();
        label3.setFont(new Font(label3Font.getName(), Font.BOLD, 18));
        label3.setToolTipText("");
        panel2.add(label3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        himDb = new JTextField();
        panel2.add(himDb, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.setToolTipText("Csak számot fogad el!");
        panel1.add(panel3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JLabel label4 = new JLabel();
        label4.setText("Nőstény darab");
        Font label4Font = label4.getFont();
        label4.setFont(new Font(label4Font.getName(), Font.BOLD, 18));
        panel3.add(label4, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        noDb = new JTextField();
        panel3.add(noDb, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        info = new JLabel();
        info.setText("");
        panel.add(info, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        label5.setText("© 2017 Példa Kft. Minden jog fenntartva.");
        panel.add(label5, new GridConstraints(9, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        progressBar = new JProgressBar();
        panel.add(progressBar, new GridConstraints(8, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }
}
