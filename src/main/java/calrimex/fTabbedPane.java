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
        
        // The three lines at y 27 to 29 form the band; its length comes from the height times two,
        // not from the width.
        g2.drawLine(0 , 28, getHeight()*2 , 28);
        g2.drawLine(0 , 29, getHeight()*2 , 29);
        g2.drawLine(0 , 27, getHeight()*2 , 27);
        
    }
}
