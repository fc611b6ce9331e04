/*
 * Renders table cells as a label with an optional icon and a striped or selected gradient
 * background, or hands back an embedded _fGridImplements component as the cell.
 * getTableCellRendererComponent records the selection, focus and row of the current cell in
 * fields, and paintComponent reads them later to pick the background, so the two must run in that
 * order for each cell. Cell values are Object[] rows of text, icon path and optional component,
 * plain strings, or booleans shown as an icon. Rows are made taller, never shorter, to fit a large
 * icon or component.
 */
package calrimex;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ImageIconCellRenderer extends JLabel implements TableCellRenderer {

    public ImageIconCellRenderer() {
       
    }

    private boolean isSelected;
    private boolean hasFocus;
    private JTable table;
    private int row;
    
    public void setIsSelected(boolean isSelected){
        this.isSelected = isSelected;
    }
    
    public void setHasFocus(boolean hasFocus){
        this.hasFocus = hasFocus;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        
        this.isSelected = isSelected;
        this.hasFocus = hasFocus;
        this.table = table;
        this.row = row;
        if(isSelected)
            setForeground(table.getSelectionForeground());
        else 
            setForeground(table.getForeground());
        if(hasFocus)
            setForeground(table.getSelectionForeground());
        
        // The same label is reused for every cell, so the icon and text left by the previous cell
        // are cleared first.
        setIcon(null);
        setText("");
        if (value instanceof Object[]) {
            Object obj[] = (Object[]) value;
            // coluna 0 - object
            // coluna 1 - caminho do ícone
            
            if(obj[1] != null){
               ImageIcon im = new ImageIcon(getClass().getResource(obj[1].toString()));
               // Compares against the table's default row height, and the row gets the icon height
               // plus 3; e.g. a 32-pixel icon in a 16-pixel table makes that row 35 pixels.
               if(im.getIconHeight()>table.getRowHeight()){
                    table.setRowHeight(row, im.getIconHeight()+3);
               }
                setIcon(new ImageIcon(getClass().getResource(obj[1].toString())));
            }
               
            
            // coluna 2 - Componente
            if(obj.length > 2){
                if (obj[2] != null && obj[2] instanceof _fGridImplements) {

                    _fGridImplements c = (_fGridImplements) obj[2];
                    if (c.getPreferredSize().getHeight()> table.getRowHeight()) {
                        // The double height is turned into text, parsed and rounded; e.g. 22.0
                        // becomes 22 and the row is set to 25.
                        int tam = (Math.round(Float.parseFloat((c.getPreferredSize().getHeight()+""))));
                        table.setRowHeight(row,tam+3);
                        
                    }
                    
                    c.setTable(table);
                    c.setRow(row);
                    c.setColumn(column);
                    c.setIsSelected(isSelected);
                    c.setHasFocus(hasFocus);

                    c.executaPrimeiro();
                    c.executaMouseOver();

                    // The component itself is returned as the renderer, so this label's text and
                    // background are not used for such cells.
                    return c;

                }}
            
                setText(obj[0].toString());
                
            
        } else if (value instanceof String) {
            setText(value.toString());
            
        } else if (value instanceof Boolean) {
            setIcon(new ImageIcon(getClass().getResource("/storeadmin/resources/img/icon_" + value + ".gif")));
        }

        return this;
    }
        
    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        if(isSelected)
            g2.setColor(_sessao.corGridFundoSelecionado);
        else{
            GradientPaint gr = new GradientPaint(0.0f, 0.0f, _sessao.corGridFundoGradiente1Cor1, 0.0f, this.getHeight(), _sessao.corGridFundoGradiente2Cor1);
        if(row%2==0) gr = new GradientPaint(0.0f, 0.0f, _sessao.corGridFundoGradiente1, 0.0f, this.getHeight(), _sessao.corGridFundoGradiente2); 
            g2.setPaint(gr);
        }
        // JLabel is not opaque by default, so super.paintComponent draws only the icon and text
        // over this fill; even rows use one gradient pair and odd rows the other.
        g2.fillRect(0, 0, getWidth(), getHeight());
        setBorder(null);
        super.paintComponent(g);
        
        
    }
}
