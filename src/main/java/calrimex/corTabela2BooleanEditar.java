/*
 * Edits Boolean cells with a single non-opaque check box. The box starts ticked only for
 * Boolean.TRUE, and getCellEditorValue returns its current state as a Boolean.
 */
package calrimex;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

class corTabela2BooleanEditar extends AbstractCellEditor
  implements TableCellEditor{
    /**
     * Declared as JComponent, so both methods cast it back to JCheckBox.
     */
    JComponent component = new JCheckBox();
    
  public Component getTableCellEditorComponent(JTable table,
                                               Object value, boolean isSelected,
                                               int rowIndex, int vColIndex) {
      ((JCheckBox)component).setSelected(Boolean.TRUE.equals(value));
      component.setOpaque(false);
    return component;
  }

  public Object getCellEditorValue() {
    return ((JCheckBox)component).isSelected();
  }
}
