import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a cell that holds its own button (a JRadioButton or a JCheckBox) by showing that button.
 */
public class RadioButtonColumn implements TableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        AbstractButton button = (AbstractButton) value;
        button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return button;
    }
}
