package calrimex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTabbedPane;

/**
 * Tabbed pane using the _TABMove UI and drawing a light gray band under the tab row.
 */
public class fTabbedPane extends JTabbedPane {
    
    public fTabbedPane(){
        this.setUI(new _TABMove());
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(243,243,243));
        
        // The three lines at y 27 to 29 form the band, across the whole width.
        g2.drawLine(0 , 28, getWidth() , 28);
        g2.drawLine(0 , 29, getWidth() , 29);
        g2.drawLine(0 , 27, getWidth() , 27);
        
    }
}
