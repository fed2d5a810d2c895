import javax.swing.JCheckBox;

/**
 * Edits a cell that holds its own JCheckBox: a click ticks or clears it.
 */
public class CheckBoxEditor extends RadioButtonEditor {

    public CheckBoxEditor(JCheckBox checkBox) {
        super(checkBox);
    }
}
