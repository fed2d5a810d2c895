import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

public class AdatKezeles extends JFrame {
    public JPanel panel;
    private JScrollPane scroll;
    private JButton vissza;
    private JLabel info;
    private JScrollPane scrollCsv;
    private JLabel kiiras;

    public AdatKezeles() {
        String leltarId = Varibles.leltarId;
        $$$setupUI$$$();

        if (!leltarId.equals("")) {
            kiiras.setText("<html><body>Kiválasztva:<br>" + Varibles.telepName + "<br>" + Varibles.leltarName + "</body></html>");
            kiiras.setForeground(new Color(0, 128, 0));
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


        Vector columnNamesXml = new Vector();
        columnNamesXml.add("Név");
        columnNamesXml.add("Típus");
        columnNamesXml.add("Törlés");
        columnNamesXml.add("Letölt");
        Vector columnNamesCsv = new Vector();
        columnNamesCsv.add("Név");
        columnNamesCsv.add("Típus");
        columnNamesCsv.add("Törlés");
        Vector dataXml = new Vector();
        Vector<String> dataXmlId = new Vector<>();
        Vector<String> dataCSVId = new Vector<>();
        Vector dataCsv = new Vector();


        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            PreparedStatement stmt = con.prepareStatement("SELECT * FROM  XML_ WHERE LELTAR_ID = ? AND VISIBLE = 1");
            stmt.setString(1, Varibles.leltarId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Vector<String> row = new Vector<>();
                row.add("XML - " + rs.getString("LELTARDATUM"));
                row.add(rs.getInt("GENERALT") == 0 ? "Bejövő" : "Generált");
                row.add("Törlés");
                row.add("Letölt");
                dataXml.add(row);
                dataXmlId.add(rs.getString("ID"));
            }
        } catch (SQLException e) {
            System.out.println("SQL exception occured " + e);
            JOptionPane.showMessageDialog(panel, "Az adatok betöltése sikertelen!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
        }
        try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
            PreparedStatement stmt = con.prepareStatement("SELECT * FROM  CSV WHERE LELTAR_ID = ? AND VISIBLE = 1");
            stmt.setString(1, Varibles.leltarId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                Vector<String> row = new Vector<>();
                row.add("CSV - " + rs.getString("DATE") + " " + rs.getString("CSV_NAME"));
                row.add(rs.getInt("TIPUS") == 1 ? "Egyed" : "Füljelző");
                row.add("Törlés");
                dataCsv.add(row);
                dataCSVId.add(rs.getString("ID"));
            }
        } catch (SQLException e) {
            System.out.println("SQL exception occured " + e);
            JOptionPane.showMessageDialog(panel, "Az adatok betöltése sikertelen!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
        }

        // Create a new table instance

        DefaultTableModel model = new DefaultTableModel(dataXml, columnNamesXml) {
            @Override
            public boolean isCellEditable(int row, int column) {
                if ((column == 2) || (column == 3)) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        JTable table = new JTable(model);

        Action delete = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                String[] buttons = {"Igen", "Nem"};
                int returnValuee = JOptionPane.showOptionDialog(panel, "Biztos törölni akarja?", "Figyelem", JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[1]);
                if (returnValuee == 0) {
                    JTable table = (JTable) e.getSource();
                    int modelRow = Integer.valueOf(e.getActionCommand());
                    // The row leaves the table only with its id, once the database has hidden it.
                    try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
                        PreparedStatement stmt = con.prepareStatement("UPDATE XML_ SET VISIBLE = 0 WHERE ID = ?");
                        stmt.setString(1, dataXmlId.get(modelRow));
                        stmt.execute();
                        dataXmlId.remove(modelRow);
                        ((DefaultTableModel) table.getModel()).removeRow(modelRow);
                    } catch (SQLException ew) {
                        ew.printStackTrace();
                    }
                }
            }
        };
        Action download = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                int modelRow = Integer.valueOf(e.getActionCommand());
                downloadXml(dataXmlId.get(modelRow));
            }
        };

        ButtonColumn buttonColumn = new ButtonColumn(table, delete, 2);
        buttonColumn.setMnemonic(KeyEvent.VK_D);
        ButtonColumn buttonColumn2 = new ButtonColumn(table, download, 3);
        buttonColumn2.setMnemonic(KeyEvent.VK_D);


        scroll.setViewportView(table);

        DefaultTableModel modelCSV = new DefaultTableModel(dataCsv, columnNamesCsv) {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column == 2) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        JTable tableCSV = new JTable(modelCSV);

        Action deleteCSV = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                String[] buttons = {"Igen", "Nem"};
                int returnValuee = JOptionPane.showOptionDialog(panel, "Biztos törölni akarja?", "Figyelem", JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[1]);
                if (returnValuee == 0) {
                    JTable table = (JTable) e.getSource();
                    int modelRow = Integer.valueOf(e.getActionCommand());
                    // The row leaves the table only with its id, once the database has hidden it.
                    try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
                        PreparedStatement stmt = con.prepareStatement("UPDATE CSV SET VISIBLE = 0 WHERE ID = ?");
                        stmt.setString(1, dataCSVId.get(modelRow));
                        stmt.execute();
                        dataCSVId.remove(modelRow);
                        ((DefaultTableModel) table.getModel()).removeRow(modelRow);
                    } catch (SQLException ew) {
                        ew.printStackTrace();
                    }
                }
            }
        };

        ButtonColumn buttonColumnCSV = new ButtonColumn(tableCSV, deleteCSV, 2);
        buttonColumnCSV.setMnemonic(KeyEvent.VK_D);


        scrollCsv.setViewportView(tableCSV);


    }

    public void downloadXml(String id) {
        try {
            Connection con = DriverManager.getConnection(Varibles.dbURL);
            PreparedStatement stmt = con.prepareStatement("SELECT * FROM XML_ WHERE ID = ?");
            stmt.setString(1, id);
            ResultSet rs = stmt.executeQuery();
            String xml = "";
            if (rs.next()) {
                xml = "<NS2:TENYSERTLELTAR XMLNS:NS2=\"HTTP://S5647.CLIENT.SENAR.SI.HU\">\n" +
                        "\t<LELTAR>\n" +
                        "\t<TENYESZET>" + rs.getString("TENYESZET") + "</TENYESZET>\n" +
                        "\t<LELTARDATUM>" + rs.getString("LELTARDATUM") + "</LELTARDATUM>\n" +
                        "\t<SERTFELUGYELO>" + rs.getString("SERTESFELUGYELO") + "</SERTFELUGYELO>\n" +
                        "\t<HIMDARAB>" + rs.getString("HIMDB") + "</HIMDARAB>\n" +
                        "\t<NODARAB>" + rs.getString("NODB") + "</NODARAB>\n";

                PreparedStatement elementStmt = con.prepareStatement("SELECT * FROM XML_ELEMENT WHERE XML_ID = ?");
                elementStmt.setString(1, id);
                ResultSet elementRs = elementStmt.executeQuery();

                while (elementRs.next()) {
                    xml += "\t<" + (elementRs.getString("TIPUS").equals("1") ? "EGYED" : "FULJELZO") + ">\n" +
                            "\t\t<FULSZAM>" + elementRs.getString("FULSZAM") + "</FULSZAM>\n" +
                            "\t\t<IVAR></IVAR>\n" +
                            "\t\t<FELLELT>" + elementRs.getString("FELLELT") + "</FELLELT>\n" +
                            "\t</" + (elementRs.getString("TIPUS").equals("1") ? "EGYED" : "FULJELZO") + ">\n";
                }
                xml += "\t</LELTAR>\n" +
                        "</NS2:TENYSERTLELTAR>";
            }
            FileNameExtensionFilter filter = new FileNameExtensionFilter("XML", "xml");
            JFileChooser fc = new JFileChooser();
            fc.setDialogTitle("XML mentése");
            fc.setFileFilter(filter);
            int valasz = fc.showDialog(this, "Mentés");
            File file;
            if (valasz == JFileChooser.APPROVE_OPTION && (file = fc.getSelectedFile()) != null) {
                String filename = file.toString();
                if (!filename.toLowerCase().endsWith(".xml")) {
                    filename = file.toString() + ".xml";
                }
                File existingFile = new File(filename);
                if (existingFile.exists()) {
                    String[] buttons = {"Igen", "Nem"};
                    int returnValue = JOptionPane.showOptionDialog(panel, "Ilyen nevezetű fáj már létezik! Felülírja?", "Figyelem",
                            JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, null, buttons, buttons[1]);
                    if (returnValue != 0) {
                        con.close();
                        return;
                    }
                }
                try {
                    PrintWriter writer = new PrintWriter(filename, "UTF-8");
                    writer.print(xml);
                    writer.close();
                } catch (IOException e) {
                    JOptionPane.showMessageDialog(panel, "A fájl mentése sikertelen!", "Hiba történt!", JOptionPane.WARNING_MESSAGE);
                }
            }
            con.close();
        } catch (SQLException e) {
            System.out.println("SQL exception occured " + e);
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
        panel.setLayout(new GridLayoutManager(7, 2, new Insets(10, 10, 10, 10), -1, -1, false, false));
        scroll = new JScrollPane();
        panel.add(scroll, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        vissza = new JButton();
        vissza.setText("Vissza");
        panel.add(vissza, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        info = new JLabel();
        info.setText("");
        panel.add(info, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        scrollCsv = new JScrollPane();
        panel.add(scrollCsv, new GridConstraints(5, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        final JLabel label1 = new JLabel();
        Font label1Font = label1.getFont();
        label1.setFont(new Font(label1Font.getName(), Font.BOLD, 18));
        label1.setText("Adatbázisban lévő XML állomány");
        panel.add(label1, new GridConstraints(2, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JLabel label2 = new JLabel();
        Font label2Font = label2.getFont();
        label2.setFont(new Font(label2Font.getName(), Font.BOLD, 18));
        label2.setText("Adatbázisban lévő CSV állomány");
        panel.add(label2, new GridConstraints(4, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JLabel label3 = new JLabel();
        label3.setText("© 2017 Minta Kft. Minden jog fenntartva.");
        panel.add(label3, new GridConstraints(6, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        kiiras = new JLabel();
        Font kiirasFont = kiiras.getFont();
        kiiras.setFont(new Font(kiirasFont.getName(), Font.BOLD, 18));
        kiiras.setText("");
        panel.add(kiiras, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }
}
