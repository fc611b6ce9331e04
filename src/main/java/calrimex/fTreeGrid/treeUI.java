/*
 * Customises BasicTreeUI row painting. Each row gets a full-width flat background, a rounded red
 * gradient when selected, and image arrows for expanded or collapsible nodes, while the default
 * connecting lines are suppressed. setComponent must be called with the tree before painting,
 * since selection is read from that component.
 */
package calrimex.fTreeGrid;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

public class treeUI extends BasicTreeUI {

    private JTree component = null;

    public void setComponent(JTree component) {
        this.component = component;
    }

    @Override
    protected void paintRow(Graphics g, Rectangle clipBounds, Insets insets, Rectangle bounds, TreePath path, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf) {

        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);


        // Both outlines use 8-pixel corner arcs; the interior is inset by 1 pixel so the darker
        // border stays visible around it.
        Shape border = new RoundRectangle2D.Float(0, bounds.y, clipBounds.width - 1, bounds.height - 1, 8, 8);
        Shape interior = new RoundRectangle2D.Float(1, bounds.y + 1, clipBounds.width - 2, bounds.height - 2, 8, 8);
        g2.setPaint(getCorFundo());
        // Starts at x 0 and spans the clip width, so the background also covers the indentation
        // area to the left of the node.
        Shape background = new RoundRectangle2D.Float(0, bounds.y, clipBounds.width, bounds.height, 0, 0);
        g2.fill(background);

        //selecionado?
        if (component.getSelectionModel().isRowSelected(row)) {

            g2.setPaint(new Color(89, 24, 37));
            g2.draw(border);

            // The gradient runs over the first 20 pixels from the top of the row.
            GradientPaint gr = new GradientPaint(//
                    bounds.x, bounds.y, new Color(189, 30, 80),//
                    bounds.x, bounds.y + 20, new Color(131, 19, 52));
            g2.setPaint(gr);
            g2.fill(interior);
        }

        //seta de expansão
        if (isExpanded) {
            // Arrow images are loaded from the classpath on each paint and drawn 11 pixels left of
            // the node's bounds.
            Image ic = new ImageIcon(getClass().getResource("/img/seta_direita_abaixo.png")).getImage();

            g2.drawImage(ic, bounds.x - 11, bounds.y + 7, tree);
        } else {
            // A collapsed arrow is drawn only for non-leaf nodes, so leaf rows get no arrow.
            if (path.getPathCount() > 0 && !isLeaf) {

                Image ic = new ImageIcon(getClass().getResource("/img/seta_direita.png")).getImage();
                g2.drawImage(ic, bounds.x - 11, bounds.y + 6, tree);
            }
        }

        // Antialiasing is switched off again before the default row painting runs on the same
        // Graphics.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        super.paintRow(g2, clipBounds, insets, bounds, path, row, isExpanded, hasBeenExpanded, isLeaf);
    }

    //disable line because has own draw function
    @Override
    protected void paintHorizontalLine(Graphics g, JComponent c, int y, int left, int right) {
    }

    //disable line because has own draw function
    @Override
    protected void paintVerticalPartOfLeg(Graphics g, Rectangle clipBounds, Insets insets, TreePath path) {
    }

    /**
     * Near-white default background, used for each row's fill until setCorFundo changes it.
     */
    private Color corFundo = new Color(252, 252, 252);

    public Color getCorFundo() {
        return corFundo;
    }

    public void setCorFundo(Color corFundo) {
        this.corFundo = corFundo;
    }
}
