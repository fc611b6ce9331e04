/*
 * Draws a tabbed pane's tabs as rounded top tabs standing on one horizontal baseline, with a light
 * gradient for the selected tab and two flat grey bands for the others. paintTabArea draws the
 * baseline across the full width before the base class paints the tabs, so the selected tab's fill
 * can cover it. Each tab is drawn in its own coordinates by translating the graphics by the tab's
 * x and undoing it afterwards; the y passed in is ignored and everything is placed from margemTop.
 * Background, content border and focus ring painting are switched off.
 */
package calrimex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class _TABMove  extends BasicTabbedPaneUI {
    private int margemTop = 1;
    
    /**
     * Height of a tab measured from its top edge; with margemTop of 1 the baseline lands at y 26.
     */
    private int posicaoLinhaVertical = 25;
    
    private Color corLinhaBaixo = new Color(166,166,166);
    
    private Color corLinhaTab = new Color(187,187,187);
    private Color corLinhaTabOff = new Color(187,187,187);
    
    
    @Override
    protected void installComponents() {
        super.installComponents(); 
        
    }
    
    @Override
    protected void installDefaults() {
        super.installDefaults();
        tabAreaInsets.left=10;
        selectedTabPadInsets = new Insets(0,0,0,0);
    }
    
    @Override
    protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
        // Adds 20 pixels to the width the base class computes from the title and icon, leaving
        // room for the centred text and the corner images.
        return  20 +  super.calculateTabWidth(tabPlacement, tabIndex, metrics);
    }
    
    @Override
    protected void paintTabArea(Graphics g, int tabPlacement, int selectedIndex) {
        int tw = tabPane.getBounds().width;
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(corLinhaBaixo);
        g2.drawLine(0, margemTop + posicaoLinhaVertical, tw, margemTop + posicaoLinhaVertical);
        super.paintTabArea(g, tabPlacement, selectedIndex);
    }
    
    
    
    @Override
    protected void paintTabBorder(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {  
        Graphics2D g2 = (Graphics2D) g;
        // Only x is translated; the translation is reversed at the end, and without that
        // everything painted after this tab would be shifted.
        g2.translate(x, 0);
       
        if (isSelected) { 
                g2.setColor(corLinhaTab);
                
                g2.drawLine(3, margemTop , w-3, margemTop );
                g2.drawLine(0, margemTop+3, 0, margemTop+posicaoLinhaVertical);
                g2.drawLine(w-1, margemTop+3, w-1, margemTop+posicaoLinhaVertical);
                
                GradientPaint gr = new GradientPaint(2.0f, margemTop + 1, new Color(255,255,255), 2.0f, margemTop + posicaoLinhaVertical, new Color(243,243,243)); 
                g2.setPaint(gr);
                // The fill spans y 2 to 26, covering the baseline under the selected tab so it
                // looks joined to the content below.
                g2.fillRect(1, margemTop+1, w-2, posicaoLinhaVertical);
                       
                    Image ic = new ImageIcon(getClass().getResource("/storeadmin/resources/img/tab_curva_esq.png")).getImage();
                    g2.drawImage(ic, 0, margemTop+0, tabPane);
                    
                    
                    Image ic2 = new ImageIcon(getClass().getResource("/storeadmin/resources/img/tab_curva_dir.png")).getImage();
                    g2.drawImage(ic2, w-3, margemTop+0, tabPane);
            
        } 
        else { 
            g2.setColor(corLinhaTabOff);
            g2.drawLine(3, margemTop + 0, w-4, margemTop);
            
           
            g2.drawLine(0, margemTop + 3, 0, margemTop+ posicaoLinhaVertical - 1);
            g2.drawLine(w-1, margemTop+ 3, w-1, margemTop + posicaoLinhaVertical - 1);

            g2.setPaint(new Color(225,225,225));
            // Two bands of posicaoLinhaVertical/2, that is 12 pixels each, fill y 2 to 13 and 14
            // to 25, leaving the baseline at 26 visible under unselected tabs.
            g2.fillRect(1, 1+margemTop, w-2, posicaoLinhaVertical/2);
            
            g2.setPaint(new Color(215,215,215));
            g2.fillRect(1, (posicaoLinhaVertical/2)+margemTop+1, w-2, posicaoLinhaVertical/2);
           
            Image ic = new ImageIcon(getClass().getResource("/storeadmin/resources/img/tab_curva_esq.png")).getImage();
            g2.drawImage(ic, 0, margemTop + 0, tabPane);

            Image ic2 = new ImageIcon(getClass().getResource("/storeadmin/resources/img/tab_curva_dir.png")).getImage();
            g2.drawImage(ic2, w - 3, margemTop + 0, tabPane);

            // Lighter lines one pixel inside the outer border, just below the top edge and along
            // both sides.
            g2.setColor(new Color(224,224,224));
            g2.drawLine(3, margemTop + 1, w - 3, margemTop + 1);
            
            g2.drawLine(1, margemTop + 3, 1, margemTop + posicaoLinhaVertical - 1);
            g2.drawLine(w-2, margemTop + 3, w-2, margemTop + posicaoLinhaVertical - 1);
                
        }
        
        
        
        g2.translate(-1*x, 0);

         
    }

    public Insets getTabAreaInsets() {
        return new Insets(10, 0, 0, 0);
    }
    
    
    @Override
    protected void paintText(Graphics g, int tabPlacement, Font font, FontMetrics metrics, int tabIndex, String title, Rectangle textRect, boolean isSelected) {
        // Ignores textRect and centres the title horizontally in the tab's own rectangle; the text
        // baseline is margemTop + 12 + max descent + 2 - 5, that is max descent plus 10.
        Rectangle r = rects[tabIndex];  
        Graphics2D g2d = (Graphics2D)g;
        g2d.translate(r.x, 0);
        if (isSelected) {
            FontMetrics fm = getFontMetrics();
            
            g.setColor(new Color(51,51,51));
            g.drawString(title, (r.width/2)-(fm.stringWidth(title)/2)+1, margemTop +(posicaoLinhaVertical/2) + fm.getMaxDescent()+2-5);
            
            
        } else {
            FontMetrics fm = getFontMetrics();
            g.setColor(new Color(153,153,153));
            g.drawString(title, (r.width/2)-(fm.stringWidth(title)/2)+1, margemTop +(posicaoLinhaVertical/2) + fm.getMaxDescent()+2-5);
                        
        }
        g2d.translate(-1*r.x, 0);
    }

    @Override
    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {}

   
    @Override
    protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex) {}  
    
    
    @Override 
    protected void paintFocusIndicator(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected) {}

    
                    
}
