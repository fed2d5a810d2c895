/**
 * Renders a cell that holds its own JCheckBox.
 */
public class CheckBoxColumn extends RadioButtonColumn {
}
