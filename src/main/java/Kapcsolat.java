/*
 * Builds a small window with a bold 18-point title above a line giving Varibles.version. The two
 * labels sit in a two-row, one-column grid with 20-pixel margins, and the window is sized to fit
 * and centred on the screen.
 */
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Info window opened by the info icon of every screen: the company and the program's version.
 */
public class Kapcsolat extends JFrame {

    public Kapcsolat() {
        setTitle("Kapcsolat");
        // Closing disposes only this window, so the main window that opened it keeps running.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayoutManager(2, 1, new Insets(20, 20, 20, 20), -1, -1, false, false));
        final JLabel label1 = new JLabel();
        Font label1Font = label1.getFont();
        label1.setFont(new Font(label1Font.getName(), Font.BOLD, 18));
        label1.setText("Példa Kft.");
        panel.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText("Verzió: " + Varibles.version);
        panel.add(label2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        setContentPane(panel);
        // pack() sizes the window to its labels before it is centred, since centring uses the
        // window's size.
        pack();
        setLocationRelativeTo(null);
    }
}
