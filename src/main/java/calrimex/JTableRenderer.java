/*
 * Cell renderer built once with an icon loaded from a class-path resource path, or with empty text
 * and no icon when the path is null.
 */
package calrimex;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

class JTableRenderer extends DefaultTableCellRenderer {

    protected JTableRenderer(String value) {

        if (value != null) {
            setIcon(new ImageIcon(this.getClass().getResource(value)));
        } else {
            this.setText("");
            this.setIcon(null);
        }
    }
}
