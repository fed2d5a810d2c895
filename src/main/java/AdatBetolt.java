/*
 * Builds a Swing form that loads an XML inventory file and two kinds of CSV file into an SQLite
 * database, each tied to the inventory id held in Varibles.leltarId. Each import button opens a
 * file chooser, and the chosen file goes to xmlParser or csvParser. Both disable all four buttons,
 * spin the progress bar, and do the reading and inserting on a new thread before re-enabling the
 * buttons. Each import type reports its result in its own status label. The XML import writes
 * inside one transaction and uses the shared kiiras flag to decide on the commit and the success
 * text. The CSV import runs one statement per row on a connection left in its default commit mode.
 */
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
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class AdatBetolt extends JFrame {
    /**
     * Root of the layout built by setupUI. It is public and is also returned by
     * $$$getRootComponent$$$, and this class never adds it to its own content pane.
     */
    public JPanel panel;
    private JButton openCsvFul;
    private JButton openXml;
    private JButton openCsvEgyed;
    private JButton vissza;
    private JProgressBar progressBar;
    private JLabel info;
    private JLabel xmlText;
    private JLabel csvEText;
    private JLabel csFText;
    private JLabel kiirasTelep;
    /**
     * Name for the next tipus 1 CSV. Its button does nothing while the field is empty, and the
     * field is cleared after that import reports success or a format error.
     */
    private JTextField egyedCSV;
    /**
     * Name for the next tipus 2 CSV, with the same empty-field and clearing rules as egyedCSV.
     */
    private JTextField fulCSV;
    /**
     * Outcome of the running XML import: reset to true when an import starts, set to false on a
     * refused file or any exception, and read at the end of the thread to choose commit plus
     * success text.
     */
    boolean kiiras = true;

    public AdatBetolt() {
        // Read once here only to label the form. The import threads read Varibles.leltarId again
        // when they insert, so they use whatever value it holds at that time.
        String leltarId = Varibles.leltarId;
        setupUI();
        if (!leltarId.equals("")) {
            kiirasTelep.setText("<html><body>Kiválasztva:<br>" + Varibles.telepName + "<br>" + Varibles.leltarName + "</body></html>");
            kiirasTelep.setForeground(new Color(0, 128, 0));
        }

        // Each import button first clears its own status label, so a result from an earlier run
        // does not stay visible while a new file is chosen.
        openXml.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                xmlText.setText("");
                openXml();
            }
        });

        openCsvEgyed.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                csvEText.setText("");
                // An empty name blocks the import entirely: no chooser opens and nothing is
                // reported.
                if (!egyedCSV.getText().equals("")) {
                    openCsv(1,egyedCSV.getText());
                }
            }
        });

        openCsvFul.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                csFText.setText("");
                if (!fulCSV.getText().equals("")) {
                    openCsv(2,fulCSV.getText());
                }
            }
        });

        // Navigation back goes through NyitoLap. This button is disabled while an import thread
        // runs.
        vissza.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                NyitoLap.back();
            }
        });

        // Each click opens a new Kapcsolat window.
        info.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Kapcsolat kapcsolat = new Kapcsolat();
                kapcsolat.setVisible(true);
            }
        });

        // The icon resource is scaled to 30 by 30 pixels before it is set on the info label.
        ImageIcon icon = new ImageIcon( new ImageIcon(getClass().getResource("/info.png")).getImage().getScaledInstance(30,30, Image.SCALE_DEFAULT));
        info.setIcon(icon);
    }

    /**
     * tipus 1 selects the egyed dialog title and any other value the füljelző title. It is passed
     * unchanged to csvParser, which stores it as TIPUS of the parent CSV row.
     */
    private void openCsv(int tipus, String csvName) {
        FileNameExtensionFilter filter = new FileNameExtensionFilter("CSV fájl","csv");
        JFileChooser jFileChooser = new JFileChooser();

        if (tipus == 1){
            jFileChooser.setDialogTitle("CSV egyed megnyitása");
        }else{
            jFileChooser.setDialogTitle("CSV füljelző megnyitása");
        }
        jFileChooser.setFileFilter(filter);
        jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The dialog is parented on openCsvEgyed for both types. Cancelling starts no thread and
        // leaves the buttons as they were.
        if (jFileChooser.showOpenDialog(openCsvEgyed) == JFileChooser.APPROVE_OPTION){
            csvParser(jFileChooser.getSelectedFile(),tipus,csvName);
            System.out.println(jFileChooser.getSelectedFile());
        }
    }

    /**
     * Same chooser flow as openCsv, with an xml filter. Only an approved selection reaches
     * xmlParser.
     */
    public void openXml() {
        FileNameExtensionFilter filter = new FileNameExtensionFilter("XML fájl","xml");
        JFileChooser jFileChooser = new JFileChooser();
        jFileChooser.setDialogTitle("XML megnyitása");
        jFileChooser.setFileFilter(filter);
        jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (jFileChooser.showOpenDialog(openXml) == JFileChooser.APPROVE_OPTION){
            xmlParser(jFileChooser.getSelectedFile());
            System.out.println(jFileChooser.getSelectedFile());
        }
    }

    /**
     * Reads the whole file as UTF-8 and inserts one XML_ row, then one XML_ELEMENT row per EGYED
     * and FULJELZO element. The rows are committed together, so a failed import keeps none of them.
     */
    public void xmlParser(File file){
        // Reset before the thread starts, because a previous failed import leaves it false.
        kiiras = true;
        // The buttons stay disabled until the thread's final block, so these buttons cannot start
        // a second import or leave the form mid-run.
        openXml.setEnabled(false);
        openCsvEgyed.setEnabled(false);
        openCsvFul.setEnabled(false);
        vissza.setEnabled(false);
        // Indeterminate because neither import reports a count of work done.
        progressBar.setIndeterminate(true);

        Thread xmlThread = new Thread() {
            public void run() {
                try (Connection con = DriverManager.getConnection(Varibles.dbURL)) {
                    String xml = "";
                    // Autocommit is off, so every insert below joins one transaction that is
                    // committed only at the end and only while kiiras is still true.
                    con.setAutoCommit(false);

                    // Lines are joined with no separator, so the parser gets the document as one
                    // string. A read error is only printed, and parsing goes on with whatever was
                    // read, which may fail the root check below.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            xml += line;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        Class.forName("org.sqlite.JDBC");
                    } catch ( ClassNotFoundException e ) {
                        System.out.println("Class not found " +e);
                    }
                    System.out.println("JDBC Class found");

                    int no_of_rows=0;


                    XML_Parser parser = new XML_Parser(xml);
                    // A plain case-sensitive substring test on the whole text. A file without it
                    // is refused before any row is inserted.
                    if(xml.contains("NS2:TENYSERTLELTAR")){
                        String[] LELTAR = parser.getTextArray("LELTAR");

                        // Only the first LELTAR element is used. If there is none, indexing throws
                        // and the outer catch refuses the file.
                        XML_Parser leltarParser = new XML_Parser(LELTAR[0]);

                        String idXML = "";

                        try{
                            // An empty count is stored as 0. A non-numeric value throws
                            // NumberFormatException, which this SQLException catch does not
                            // handle, so it reaches the outermost catch of run() and the file is
                            // refused.
                            int HIMDARAB = leltarParser.getText("HIMDARAB").length() > 0 ? Integer.parseInt(leltarParser.getText("HIMDARAB")) : 0;
                            int NODARAB = leltarParser.getText("NODARAB").length() > 0 ? Integer.parseInt(leltarParser.getText("NODARAB")) : 0;

                            // The two counts are spliced into the SQL as integers, while the text
                            // fields are bound. GENERALT is written as 0, VISIBLE as 1, and
                            // LELTAR_ID ties the row to the current inventory.
                            PreparedStatement insertXml = con.prepareStatement("INSERT OR IGNORE INTO XML_ (TENYESZET, LELTARDATUM, SERTESFELUGYELO, HIMDB, NODB, GENERALT, LELTAR_ID, VISIBLE)" +
                                    "VALUES (?, ?, ?, " +
                                    ""+HIMDARAB+", "+ NODARAB +", 0, ?, 1)");
                            insertXml.setString(1, leltarParser.getText("TENYESZET"));
                            insertXml.setString(2, leltarParser.getText("LELTARDATUM"));
                            insertXml.setString(3, leltarParser.getText("SERTFELUGYELO"));
                            insertXml.setString(4, Varibles.leltarId);
                            insertXml.execute();

                            // The new row's key is read from the generated keys. getInt returns 0
                            // when the value is SQL NULL, and the check below treats 0 as no
                            // parent row.
                            ResultSet rs = insertXml.getGeneratedKeys();
                            rs.next();
                            idXML = String.valueOf(rs.getInt(1));

                            System.out.println("There are " + no_of_rows + " record in the table");
                        }
                        catch( SQLException e ){
                            System.out.println("SQL exception occured " + e);
                            throw e;
                        }

                        // With a key of 0, no element rows are written, yet the import still
                        // commits and reports success.
                        if (!idXML.equals("0")){
                            // EGYED entries become XML_ELEMENT rows with TIPUS 1, and FULJELZO
                            // entries become rows with TIPUS 2. Both kinds take FULSZAM, IVAR and
                            // FELLELT from the entry.
                            String[] EGYED = parser.getTextArray("LELTAR/EGYED");
                            try{
                                for (int i = 0; EGYED.length > i; i++){
                                    XML_Parser parserEgyed = new XML_Parser(EGYED[i]);

                                    // An empty IVAR is stored as 0, the same rule as the counts.
                                    // For example, an IVAR of "2" is written as 2.
                                    int IVAR = parserEgyed.getText("IVAR").length() > 0 ? Integer.parseInt(parserEgyed.getText("IVAR")) : 0;


                                    // XML_ID and IVAR are spliced into the SQL, while FULSZAM and
                                    // FELLELT are bound. Each statement is closed right after its
                                    // single use.
                                    PreparedStatement insertEgyed = con.prepareStatement("INSERT INTO XML_ELEMENT (XML_ID, TIPUS, FULSZAM, IVAR, FELLELT)" +
                                            "VALUES ("+idXML+",1, ?, "+IVAR+", ?)");
                                    insertEgyed.setString(1, parserEgyed.getText("FULSZAM"));
                                    insertEgyed.setString(2, parserEgyed.getText("FELLELT"));
                                    insertEgyed.execute();
                                    insertEgyed.close();

                                    System.out.println("There are " + no_of_rows + " record in the table");
                                }
                            }
                            catch( SQLException e ){
                                System.out.println("SQL exception occured " + e);
                                // Rethrowing sends the failure to the outer catch, so one bad
                                // element row discards the whole file instead of skipping that
                                // row.
                                throw e;
                            }

                            String[] FULJELZO = parser.getTextArray("LELTAR/FULJELZO");
                            try{
                                for (int i = 0; FULJELZO.length > i; i++){
                                    XML_Parser parserFULJELZO = new XML_Parser(FULJELZO[i]);

                                    int IVAR = parserFULJELZO.getText("IVAR").length() > 0 ? Integer.parseInt(parserFULJELZO.getText("IVAR")) : 0;

                                    PreparedStatement insertFuljelzo = con.prepareStatement("INSERT INTO XML_ELEMENT (XML_ID, TIPUS, FULSZAM, IVAR, FELLELT)" +
                                            "VALUES ("+idXML+",2, ?, "+IVAR+", ?)");
                                    insertFuljelzo.setString(1, parserFULJELZO.getText("FULSZAM"));
                                    insertFuljelzo.setString(2, parserFULJELZO.getText("FELLELT"));
                                    insertFuljelzo.execute();
                                    insertFuljelzo.close();

                                    System.out.println("There are " + no_of_rows + " record in the table");
                                }
                            }
                            catch( SQLException e ){
                                System.out.println("SQL exception occured " + e);
                                throw e;
                            }
                        }
                    }else{
                        // Sets kiiras to false, so neither the commit nor the success text below
                        // happens.
                        xmlText.setText("Nem megfelelő XML miatt a betöltése sikertelen!");
                        xmlText.setForeground(Color.red);
                        kiiras = false;
                    }

                    if (kiiras){
                        con.commit();
                    }
                }catch( Exception e ){
                    // A database error, or a count, IVAR or LELTAR element that cannot be read. The
                    // connection is closed without a commit, so nothing of the file is kept.
                    e.printStackTrace();
                    kiiras = false;
                    xmlText.setText(e instanceof SQLException ? "XML betöltése sikertelen!" : "Nem megfelelő XML miatt a betöltése sikertelen!");
                    xmlText.setForeground(Color.red);
                }

                // Runs after success and failure alike, because the catch above handles every
                // exception.
                openXml.setEnabled(true);
                openCsvEgyed.setEnabled(true);
                openCsvFul.setEnabled(true);
                vissza.setEnabled(true);
                progressBar.setIndeterminate(false);
                // kiiras is true here only when the root check passed and nothing threw, so the
                // success text never hides an error.
                if (kiiras){
                    xmlText.setText("XML betöltése sikeres!");
                    xmlText.setForeground(new Color(0, 128, 0));
                }
            }
        };
        // start returns at once, so xmlParser goes back to the event thread while the import runs.
        xmlThread.start();
    }

    /**
     * Imports a semicolon-separated file whose first line must contain EID. It creates one CSV row
     * holding tipus and csvName, and then one CSV_ELEMENT row per following line.
     */
    private void csvParser(File file, int tipus, String csvName){
        openXml.setEnabled(false);
        openCsvEgyed.setEnabled(false);
        openCsvFul.setEnabled(false);
        vissza.setEnabled(false);
        progressBar.setIndeterminate(true);

        Thread csvThread = new Thread() {
            public void run() {
                try{
                    // True until the header has been seen. After that, every line, even one
                    // containing EID, is treated as a data line.
                    boolean eidboolean = true;

                    String idCSV = "";

                    try {
                        Class.forName("org.sqlite.JDBC");
                    } catch ( ClassNotFoundException e ) {
                        System.out.println("Class not found " +e);
                    }
                    System.out.println("JDBC Class found");

                    int no_of_rows=0;

                    // The reader and the connection close together when the loop ends. Because
                    // autocommit is left on, rows written before a failure remain stored.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                         Connection con = DriverManager.getConnection(Varibles.dbURL)) {
                        Statement stmt = con.createStatement();

                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            if (!eidboolean){

                                // The id is the text before the first semicolon. A line with no
                                // semicolon makes substring throw; the catch after the loop then
                                // takes it, and the success text and the empty-file cleanup are
                                // skipped.
                                String csipogId = line.substring(0,line.indexOf(";"));
                                // The date keeps its first 12 characters with ". " turned into
                                // "-", then gets a zero before the hour when its length is not 19.
                                // For example, "YYYY. MM. DD. 9:41" (18 characters) becomes
                                // "YYYY-MM-DD 09:41:00". A value shorter than 14 characters
                                // throws.
                                String csipogDate = line.substring(line.indexOf(";")+1,line.length());
                                // rewrite the date part with dashes and pad a single-digit hour
                                csipogDate = csipogDate.substring(0, 12).replace(". ", "-") + " "+(csipogDate.length() == 19 ? "" : "0")  + csipogDate.substring(14) + ":00";

                                // INSERT OR IGNORE skips a row that a constraint of CSV_ELEMENT
                                // rejects. Any other SQL error is only printed, and the loop moves
                                // on to the next line.
                                try{
                                    PreparedStatement insertElement = con.prepareStatement("INSERT OR IGNORE INTO CSV_ELEMENT (CSV_ID, CSIPID, CSIPDATE)" +
                                            "VALUES ('"+idCSV+"', ?, ?)");
                                    insertElement.setString(1, csipogId);
                                    insertElement.setString(2, csipogDate);
                                    insertElement.execute();
                                    insertElement.close();

                                    System.out.println("There are " + no_of_rows + " record in the table");
                                }
                                catch( SQLException e ){
                                    System.out.println("SQL exception occured " + e);
                                }
                                continue;
                            }

                            // Only the first line can be the header. A first line without EID
                            // falls through to the format error below and stops the loop.
                            if (line.contains("EID")){
                                eidboolean = false;

                                try{
                                    // The parent row is created as soon as the header is seen, so
                                    // its key is ready to be used as CSV_ID for every data line.
                                    PreparedStatement insertCsv = con.prepareStatement("INSERT INTO CSV (GENERALT, TIPUS, LELTAR_ID, CSV_NAME, VISIBLE)" +
                                            "VALUES (0, "+tipus+", ?, ?, 1)");
                                    insertCsv.setString(1, Varibles.leltarId);
                                    insertCsv.setString(2, csvName);
                                    insertCsv.execute();

                                    ResultSet rs = insertCsv.getGeneratedKeys();
                                    rs.next();
                                    idCSV = String.valueOf(rs.getInt(1));

                                    System.out.println("There are " + no_of_rows + " record in the table");
                                }
                                catch( SQLException e ){
                                    // Without its CSV row no data line is written.
                                    System.out.println("SQL exception occured " + e);
                                    break;
                                }

                                continue;
                            }

                            // Reached only when the first line lacks EID, so nothing has been
                            // written. The name field is cleared, and the import cannot run again
                            // until a name is typed.
                            if (tipus == 1){
                                csvEText.setText("Nem megfelelő formátumú CSV miatt a betöltése sikertelen!");
                                csvEText.setForeground(Color.red);
                                egyedCSV.setText("");
                            }else{
                                csFText.setText("Nem megfelelő formátumú CSV miatt a betöltése sikertelen!");
                                csFText.setForeground(Color.red);
                                fulCSV.setText("");
                            }
                            break;
                        }

                        // idCSV is still empty when no header was found or the parent insert
                        // failed. In that case nothing was written and no success text is
                        // written.
                        if (!idCSV.equals("")){
                            try{
                                // A header with no stored data lines would leave an empty CSV row,
                                // so that row is deleted. The success text is still shown in this
                                // case.
                                ResultSet rs = stmt.executeQuery("SELECT * FROM CSV_ELEMENT WHERE CSV_ID = "+idCSV);
                                if(!rs.next()) {
                                    stmt.execute("DELETE FROM CSV WHERE ID = "+idCSV);
                                }
                            }
                            catch( SQLException e ){
                                System.out.println("SQL exception occured " + e);
                            }

                            if (tipus == 1){
                                csvEText.setText("CSV betöltése sikeres!");
                                csvEText.setForeground(new Color(0, 128, 0));
                                egyedCSV.setText("");
                            }else{
                                csFText.setText("CSV betöltése sikeres!");
                                csFText.setForeground(new Color(0, 128, 0));
                                fulCSV.setText("");
                            }
                        }
                    }catch( Exception e ){
                        e.printStackTrace();
                    }


                    // Reached after both normal completion and the catch above, so the buttons
                    // always come back.
                    openXml.setEnabled(true);
                    openCsvEgyed.setEnabled(true);
                    openCsvFul.setEnabled(true);
                    vissza.setEnabled(true);
                    progressBar.setIndeterminate(false);
                }catch( Exception e ){ e.printStackTrace(); }
            }
        };
        csvThread.start();
    }

    /**
     * Builds a 5-row, 2-column grid with the IntelliJ form runtime. Row 0 holds the back button
     * and the info icon, and row 1 the selected inventory label. Row 2 holds the button panel and
     * the status panel side by side, row 3 the progress bar across both columns, and row 4 a
     * footer. It must run before the constructor attaches listeners, since it creates those
     * components.
     */
    private void setupUI() {
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(5, 2, new Insets(10, 10, 10, 10), -1, -1, false, false));
        JPanel panel1 = new JPanel();
        // Row 0 holds only the XML button, in the last column. Rows 1 and 2 each hold a name
        // label, a text field with a preferred width of 150, and the matching CSV button.
        panel1.setLayout(new GridLayoutManager(3, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel.add(panel1, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        openCsvEgyed = new JButton();
        openCsvEgyed.setText("CSV egyed megnyitása");
        panel1.add(openCsvEgyed, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        openCsvFul = new JButton();
        openCsvFul.setText("CSV füljelző megnyitása");
        panel1.add(openCsvFul, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fulCSV = new JTextField();
        panel1.add(fulCSV, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        egyedCSV = new JTextField();
        panel1.add(egyedCSV, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label1 = new JLabel();
        Font label1Font = label1.getFont();
        label1.setFont(new Font(label1Font.getName(), Font.BOLD, 14));
        label1.setText("Egyed CSV elnevezése (kötelező!)");
        panel1.add(label1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        Font label2Font = label2.getFont();
        label2.setFont(new Font(label2Font.getName(), Font.BOLD, 14));
        label2.setText("Füljelző CSV elnevezése (kötelező!)");
        panel1.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        openXml = new JButton();
        openXml.setText("XML megnyitása");
        panel1.add(openXml, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        JPanel panel2 = new JPanel();
        // One status label per import type, stacked as XML, egyed CSV, then füljelző CSV.
        panel2.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel.add(panel2, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        xmlText = new JLabel();
        Font xmlTextFont = xmlText.getFont();
        xmlText.setFont(new Font(xmlTextFont.getName(), Font.BOLD, 18));
        xmlText.setText("");
        panel2.add(xmlText, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        csFText = new JLabel();
        Font csFTextFont = csFText.getFont();
        csFText.setFont(new Font(csFTextFont.getName(), Font.BOLD, 18));
        csFText.setText("");
        panel2.add(csFText, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        csvEText = new JLabel();
        Font csvETextFont = csvEText.getFont();
        csvEText.setFont(new Font(csvETextFont.getName(), Font.BOLD, 18));
        csvEText.setText("");
        panel2.add(csvEText, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        vissza = new JButton();
        vissza.setText("Vissza");
        panel.add(vissza, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        info = new JLabel();
        info.setText("");
        panel.add(info, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        progressBar = new JProgressBar();
        panel.add(progressBar, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label3 = new JLabel();
        label3.setText("© 2017 Példa Kft. Minden jog fenntartva.");
        panel.add(label3, new GridConstraints(4, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        kiirasTelep = new JLabel();
        Font kiirasTelepFont = kiirasTelep.getFont();
        kiirasTelep.setFont(new Font(kiirasTelepFont.getName(), Font.BOLD, 18));
        kiirasTelep.setText("");
        panel.add(kiirasTelep, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * Returns the same panel object that setupUI stores in the public panel field.
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }
}
