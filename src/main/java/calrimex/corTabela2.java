/*
 * Draws table cells with a vertical gradient background that alternates by row, using colours from
 * the session. getTableCellRendererComponent records the row and lets the default renderer set up
 * the label. paintComponent then fills the cell with the gradient for that row before the label
 * paints its own content.
 */
package calrimex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class corTabela2 extends DefaultTableCellRenderer {
    /**
     * Row of the cell prepared most recently. One renderer instance serves every cell, so
     * paintComponent depends on running right after the matching preparation.
     */
    private int thisRow=0;
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    thisRow=row;
    if (!isSelected) {
        Color c = table.getBackground();                
        if (row % 2 == 0 && c.getRed()>20 && c.getGreen()>20 && c.getBlue()>20) {
            
        }
    }
    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
  }
  @Override
    public void paintComponent(Graphics g){
        Graphics2D g2 =(Graphics2D)g;
        GradientPaint gr = new GradientPaint(0, 0, _sessao.corGridFundoGradiente1Cor1, 0, this.getHeight(), _sessao.corGridFundoGradiente2Cor1);
        // Rows 0, 2 and 4 get the gradiente1-to-gradiente2 pair. Rows 1 and 3 keep the Cor1 pair
        // set above.
        if (thisRow % 2 == 0){
            gr = new GradientPaint(0, 0, _sessao.corGridFundoGradiente1, 0, this.getHeight(), _sessao.corGridFundoGradiente2);
        }
        g2.setPaint(gr);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        // Removes any focus border so the cell shows only the gradient fill.
        this.setBorder(null);
        super.paintComponent(g);
    }
}
