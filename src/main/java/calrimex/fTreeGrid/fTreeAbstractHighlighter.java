/*
 * Replaces the first-column cell of a JXTreeTable with a custom-painted panel. The panel draws the
 * row's background gradient, dotted guide lines for each tree level, the look-and-feel expand or
 * collapse handle, and a label with the node's icon and text. The table must be supplied through
 * setTable before painting, because doHighlight looks up each row's TreePath and the row height
 * through it. Indentation comes from the fTreeTableDados node and its level constants. Painting
 * also writes the expansion and last-node flags back onto the node objects.
 */
package calrimex.fTreeGrid;

import calrimex._sessao;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.AbstractHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;

//class marcador de linha completa - utilizada para diferenciar uma relação pai/filho
public class fTreeAbstractHighlighter extends AbstractHighlighter {
    //tabela
    private JXTreeTable table;
    
    /**
     * Must be called before the highlighter first renders, since doHighlight reads paths, column
     * widths and row heights from this table.
     */
    public void setTable(JXTreeTable table) {
        this.table = table;
    }

    public fTreeAbstractHighlighter(HighlightPredicate predicate) {
        super(predicate);
    }

    @Override
    protected Component doHighlight(Component cmpnt, ComponentAdapter ca) {
        // The code relies on every rendered row's path having a parent component, so that
        // getParentPath below yields a node.
        TreePath path = table.getPathForRow(ca.row);

        fTreeTableDados row = (fTreeTableDados) path.getLastPathComponent();
        fTreeTableDados rowParent = (fTreeTableDados) path.getParentPath().getLastPathComponent();
        
        // Sibling count of this row, compared later with the node's indexPath to detect the last
        // child; for example, with 3 siblings, the node at indexPath 2 is last.
        int totalRow = rowParent.getChildren().size();
        // Depth of the parent's path; a value of 1 means the parent is the root.
        int totalRowParent = path.getParentPath().getPathCount();
        // Copied into locals so the anonymous panel's paintComponent can read them when it paints
        // later.
        Boolean isSelected = ca.isSelected();
        int rowInt = ca.row;
        Boolean isLeaf = ca.isLeaf();

        JPanel painel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {

                Graphics2D g2 = (Graphics2D) g;

                // A selected row gets a flat fill; other rows get a vertical gradient whose colour
                // pair alternates by row parity.
                if (isSelected) {
                    g2.setColor(_sessao.corGridFundoSelecionado);
                } else {

                    GradientPaint gr = new GradientPaint(0, 0, //
                            _sessao.corGridFundoGradiente1Cor1, 0, getHeight(), _sessao.corGridFundoGradiente2Cor1);
                    if (rowInt % 2 == 0) {
                        gr = new GradientPaint(0, 0, //
                                _sessao.corGridFundoGradiente1, 0, getHeight(), _sessao.corGridFundoGradiente2);
                    }

                    g2.setPaint(gr);
                }
                g2.fillRect(0, 0, this.getWidth(), this.getHeight());

                this.setBorder(null);

                // Records the painted expansion state on the node; fTreeTable.setDados reads
                // getIsExpanded to restore expanded rows after loading a new model.
                row.setIsExpanded(ca.isExpanded());

                Icon icon = (Icon) UIManager.get("Tree.collapsedIcon");
                if (ca.isExpanded()) {
                    icon = (Icon) UIManager.get("Tree.expandedIcon");
                }

                // Half the handle width, used to shift guide lines so they pass under the centre
                // of the handle.
                int meioIcone = icon.getIconWidth() / 2;

                // Draws one vertical guide for each level from 0 through the node's own level, at
                // x = 4 for level 0 and i*23 after that; a level 2 node gets lines at 4, 23 and
                // 46, plus meioIcone.
                for (int i = 0; i <= row.getLevel(); i++) {

                    int tamanho = row.LEVEL_ROOT;
                    if (i > 0) {
                        tamanho = i * row.LEVEL_DEFAULT;
                    }

                    g2.setPaint(new Color(128, 128, 128));
                    // A zero-width stroke with a dash array of {1} gives a dotted line of 1-pixel
                    // dashes and gaps.
                    g2.setStroke(new BasicStroke(0f, BasicStroke.CAP_BUTT, //
                            BasicStroke.JOIN_BEVEL, 0f, new float[]{1f}, 0.0f));

                    // At the node's own level, a leaf whose parent is not the root drops the
                    // half-icon offset. The vertical line stops at half height for the last child
                    // and runs the full height otherwise. A horizontal connector is then drawn at
                    // mid-height toward the label.
                    if (i == row.getLevel()) {
                        if (isLeaf && totalRowParent != 1) {
                            meioIcone = 0;
                        }
                        //se a linha é a última, "fecha", fim da trilha
                        if ((totalRow - 1) == row.getIndexPath()) {
                            //a última linha fica mais curta, para delimitar o pai do próximo
                            row.setIsLastNode(true);
                            // drawRect with zero width draws a vertical line of the given height.
                            g2.drawRect(tamanho + meioIcone, 0, 0, fTreeAbstractHighlighter.this.table.getRowHeight() / 2);
                        } else {
                            g2.drawRect(tamanho + meioIcone, 0, 0, fTreeAbstractHighlighter.this.table.getRowHeight());
                        }
                        //final do principal,
                        g2.drawRect(row.getTamanho() + meioIcone, fTreeAbstractHighlighter.this.table.getRowHeight() / 2, icon.getIconWidth() + 6 - meioIcone, 0);
                    } else {
                        g2.drawRect(tamanho + meioIcone, 0, 0, fTreeAbstractHighlighter.this.table.getRowHeight());
                    }
                }

                // Only nodes with children get the expand or collapse handle.
                if (!ca.isLeaf()) {

                    // The look-and-feel icon is drawn into a transparent image first, with this
                    // panel as its component, since some icons (Metal's Ocean theme) read its
                    // orientation.
                    BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                    icon.paintIcon(this, image.getGraphics(), 0, 0);

                    // The handle is placed at the node's indentation, 6 pixels down from the top
                    // of the row.
                    g2.drawImage(image, row.getTamanho(), 6, null);
                }
            }
        };
        painel.setLayout(null);

        // The layout is null, so the panel is sized explicitly to this column's width and this
        // row's height.
        painel.setBounds(0, 0, table.getColumn(ca.column).getWidth(), table.getRowHeight(ca.row));

        JLabel l = new JLabel() {
        };
        l.setText(ca.getString());
        // The label starts 15 pixels right of the indentation and fills the rest of the width.
        l.setBounds(row.getTamanho() + 15, 0, painel.getWidth() - row.getTamanho() - 15, painel.getHeight());
        if (ca.isLeaf()) {
            l.setIcon(row.getLeafIcon());
        } else if (ca.isExpanded()) {
            l.setIcon(row.getOpenIcon());
        } else {
            l.setIcon(row.getClosedIcon());
        }

        if (isSelected) {
            l.setForeground(_sessao.corGridFundoFonteSelecionado);
        } else {
            l.setForeground(_sessao.corGridFundoFonte);
        }

        painel.add(l);

        // Only column 0 receives the painted panel; the panel is still built for other columns,
        // but the original component is returned for them.
        if (ca.column == 0) {
            return painel;
        } else {
            return cmpnt;
        }
    }
}
