/*
 * Extends the default tree cell renderer to paint a small gradient patch, alternating by row
 * parity, before the normal label painting. getTreeCellRendererComponent stores the row, and
 * paintComponent reads it when the same renderer component is painted afterward.
 */
package calrimex.fTreeGrid;

import calrimex._sessao;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class treeTableRenderer extends DefaultTreeCellRenderer {

    /**
     * The row being rendered, so paintComponent can choose the even or odd gradient.
     */
    private int thisRow = 0;

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

        thisRow = row;
        return super.getTreeCellRendererComponent(tree, value, sel,
            expanded, leaf, row, hasFocus);
    }

    @Override
    protected void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        // The gradient spans only 10 pixels vertically.
        GradientPaint gr = new GradientPaint(0, 0, //
                _sessao.corGridFundoGradiente1Cor1, 0, 10, _sessao.corGridFundoGradiente2Cor1);
        if (thisRow % 2 == 0) {
            gr = new GradientPaint(0, 0, //
                    _sessao.corGridFundoGradiente1, 0, 10, _sessao.corGridFundoGradiente2);
        }

        g2.setPaint(gr);
        // Only a 10 by 10 square at the top-left corner is filled; the superclass then paints the
        // label over it.
        g2.fillRect(0, 0, 10, 10);

        super.paintComponent(g);
    }
}
