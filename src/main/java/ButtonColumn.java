/*
 * Turns one table column into buttons. The same object renders every cell with one button and
 * edits the clicked cell with another, each labelled with the cell value's text, or blank for
 * null. A click on the edit button reports the row to the given Action and ends editing, leaving
 * the cell value as it was.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Shows a table column as buttons carrying the cell's text. A click stops the editing and calls the
 * action with the table as source and the clicked row's model index as action command.
 */
public class ButtonColumn extends AbstractCellEditor implements TableCellRenderer, TableCellEditor, ActionListener {

    private final JTable table;
    private final Action action;
    /**
     * Separate render and edit buttons stop the repainting of other cells from relabelling the
     * button being clicked.
     */
    private final JButton renderButton = new JButton();
    private final JButton editButton = new JButton();
    /**
     * Value of the cell being edited, handed back unchanged when editing stops.
     */
    private Object editorValue;

    public ButtonColumn(JTable table, Action action, int column) {
        this.table = table;
        this.action = action;
        editButton.addActionListener(this);
        TableColumn tableColumn = table.getColumnModel().getColumn(column);
        tableColumn.setCellRenderer(this);
        tableColumn.setCellEditor(this);
    }

    public void setMnemonic(int mnemonic) {
        renderButton.setMnemonic(mnemonic);
        editButton.setMnemonic(mnemonic);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        renderButton.setText(value == null ? "" : value.toString());
        return renderButton;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editorValue = value;
        editButton.setText(value == null ? "" : value.toString());
        return editButton;
    }

    @Override
    public Object getCellEditorValue() {
        return editorValue;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The row is read before editing stops, because the table then reports no editing row. It
        // is converted so that a sorted or filtered view still names the right model row: view row
        // 0 showing model row 3 sends "3".
        int modelRow = table.convertRowIndexToModel(table.getEditingRow());
        fireEditingStopped();
        action.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, String.valueOf(modelRow)));
    }
}
