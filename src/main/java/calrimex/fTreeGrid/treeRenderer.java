/*
 * Renders each JTree cell as a new transparent label with black text and a preferred size of 200
 * by 20 pixels, switching to white text when the row is selected.
 */
package calrimex.fTreeGrid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class treeRenderer
        implements TreeCellRenderer {

    @Override
    public Component getTreeCellRendererComponent(JTree tree,
            Object value, boolean selected,
            boolean expanded, boolean leaf, int row,
            boolean hasFocus) {



        // Concatenating with "" turns a null value into the text "null" instead of failing.
        JLabel lab = new JLabel(value + "");
        lab.setOpaque(false);
        lab.setIcon(null);
        lab.setForeground(new Color(0, 0, 0));
        lab.setHorizontalAlignment(JLabel.LEFT);
        lab.setPreferredSize(new Dimension(200, 20));
        lab.setLocation(50, 0);

        if (tree.getSelectionModel().isRowSelected(row)) {
            lab.setForeground(new Color(255, 255, 255));

        }

        return lab;
    }
}
