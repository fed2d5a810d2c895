import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * Edits a cell that holds its own button: the click goes to that button, which selects or clears
 * itself, and the editing stops with the same button object as the cell's value.
 */
public class RadioButtonEditor extends DefaultCellEditor implements ActionListener {

    private AbstractButton button;

    public RadioButtonEditor(JCheckBox checkBox) {
        super(checkBox);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        button = (AbstractButton) value;
        button.removeActionListener(this);
        button.addActionListener(this);
        return button;
    }

    @Override
    public Object getCellEditorValue() {
        return button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        fireEditingStopped();
    }
}
