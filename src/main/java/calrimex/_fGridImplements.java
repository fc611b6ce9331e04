/*
 * Paints a table cell panel's background from the table's selection, focus and row state, then
 * lets the panel draw its children, and offers hooks that fire as the mouse moves over or leaves
 * that cell. Callers set table, row, column, selection and focus before painting. executaMouseOver
 * then attaches listeners to the table once per instance. Those listeners compare the pointer's
 * cell with row and column and call acaoMouseOver or acaoMouseOut, which subclasses override.
 */
package calrimex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.JTable;

public class _fGridImplements extends JPanel{
      private boolean isSelected;
      private boolean hasFocus;
      private JTable table = null;
      private int row, column;
    
     /**
      * Last mouse-move event seen by the table listener; null until the first move, and handed to
      * the hover hooks through getMouseEvent.
      */
     MouseEvent mouseE = null;
     
      @Override 
      public void paint(Graphics g){ 
       // With no table nothing is drawn, not even child components, because super.paint sits
       // inside this branch.
       if(table != null){
            Color bColor;
            if(isIsSelected()) {
                bColor = getTable().getSelectionBackground();
            }
            else
            {
              Color c =  getTable().getBackground();
              // Even rows get a light stripe only when the table background is not dark. With a
              // white background (255,255,255), row 4 gets 240,244,249 and row 3 stays white; a
              // background with red 10 keeps every row white.
              if(getRow() % 2 == 0 && (c.getRed() > 20 && c.getGreen() > 20 && c.getBlue() > 20)){
                 bColor = new Color(240, 244, 249);
              }
              else
              {
                  bColor = new Color(255, 255, 255);
              }
            }
            // Focus is checked after selection, so a focused cell always shows the selection
            // colour whatever its row.
            if(isHasFocus()){
                bColor = getTable().getSelectionBackground();
            }
            g.setColor(bColor);
            g.fillRect(0, 0, getWidth(), getHeight());

            // The background is filled first so the children painted here sit on top of it.
            super.paint(g);
        }
      };

    public void executaMouseOver(){
        // The flag is per instance, so each panel adds its own pair of listeners; table must
        // already be set or these add calls throw.
        if(!temEvento){
        table.addMouseListener(new MouseListener() {

            @Override
            public void mouseClicked(MouseEvent e) { }

            @Override
            public void mousePressed(MouseEvent e) {  }

            @Override
            public void mouseReleased(MouseEvent e) {  }

            @Override
            public void mouseEntered(MouseEvent e) {  }

            @Override
            public void mouseExited(MouseEvent e) { acaoMouseOut(); }

        });

        table.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {}

            @Override
            public void mouseMoved(MouseEvent e) {
                mouseE = e;
                JTable t = (JTable) e.getComponent();
                // With row 2 and column 1, any move inside cell (2,1) calls acaoMouseOver, and
                // every move elsewhere calls acaoMouseOut, so the out hook fires on each such
                // move.
                if(t.rowAtPoint(e.getPoint()) == row && t.columnAtPoint(e.getPoint()) == column ){                    
                    acaoMouseOver(); 
                }
                else
                {
                    acaoMouseOut();
                }
            }

        });
        temEvento = true;
        }
    }

    public void executaPrimeiro(){
        
    }

    public void acaoMouseOver(){

    }

    public void acaoMouseOut(){
        
    }
     
    public void setIsSelected(boolean isSelected){
        this.isSelected = isSelected;
    }
      
    public void setHasFocus(boolean hasFocus){
        this.hasFocus = hasFocus;
    }
     
    public void setTable(JTable table){
        this.table = table;
    }
     
    public void setRow(int row){
        this.row = row;
    }
     
    public void setColumn(int column){
        this.column = column;
    }
     
    public boolean isIsSelected(){
        return this.isSelected;
    }
 
    public boolean isHasFocus(){
        return this.hasFocus;
    }
 
    public JTable getTable(){
        return table;
    }
     
    public int getRow() {
        return row;
    }
      
    public int getColumn(){
        return column;
    }

    public MouseEvent getMouseEvent(){
        return mouseE;
    }
    
    // indica se a tabela já possui os eventos do mouse
    private Boolean temEvento = false;
}
