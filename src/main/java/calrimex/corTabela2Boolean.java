/*
 * Draws Boolean cells as a check box over the same alternating row gradient as corTabela2. The box
 * is made non-opaque so the gradient filled in paintComponent is not covered by a solid
 * background. The box is ticked only when the value is Boolean.TRUE, so null or any other value
 * shows unticked.
 */
package calrimex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class corTabela2Boolean extends JCheckBox implements TableCellRenderer{
  /**
   * Holds the row from the last call so paintComponent can pick that row's gradient.
   */
  private int thisRow=0;
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    
    thisRow=row;
    if (!isSelected) {
        Color c = table.getBackground();                
        if (row % 2 == 0 && c.getRed()>20 && c.getGreen()>20 && c.getBlue()>20) {
            
        }
    }
        setOpaque(false);
        setSelected(Boolean.TRUE.equals(value));
        // Returns this same instance for every cell, so each call overwrites the state left by the
        // previous one.
        return this;
    }
    
    @Override
    public void paintComponent(Graphics g){
        Graphics2D g2 =(Graphics2D)g;
        GradientPaint gr = new GradientPaint(0, 0, _sessao.corGridFundoGradiente1Cor1, 0, this.getHeight(), _sessao.corGridFundoGradiente2Cor1);
        // Even rows (0, 2, ...) get gradiente1 to gradiente2. Odd rows keep the Cor1 pair.
        if (thisRow % 2 == 0){
            gr = new GradientPaint(0, 0, _sessao.corGridFundoGradiente1, 0, this.getHeight(), _sessao.corGridFundoGradiente2);
        }
        g2.setPaint(gr);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        this.setBorder(null);
        super.paintComponent(g);
    }
}
