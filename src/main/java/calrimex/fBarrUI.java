/*
 * Scroll bar look with a fixed 7-pixel thickness, a flat grey track and a darker grey thumb. The
 * arrow buttons are drawn from images chosen by the horizontal flag. That flag must be set before
 * the UI is installed, because the arrow buttons are created at install time. The thumb bounds and
 * the track area are both cut to the bar thickness on the cross axis.
 */
package calrimex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class fBarrUI extends BasicScrollBarUI{
    
    private int tamanhoBarra = 7;
    private Boolean horizontal = false;
    public fBarrUI(){

    }
    /**
     * Must be set before setUI; changing it later does not rebuild the arrow buttons already
     * created.
     */
    public void setHorizontal(Boolean horizontal){
        this.horizontal = horizontal;
    }
    protected JButton createZeroButton() {
        JButton button = new JButton("zero button");
        Dimension zeroDim = new Dimension(0, 0);
        button.setPreferredSize(zeroDim);
        button.setMinimumSize(zeroDim);
        button.setMaximumSize(zeroDim);
        return button;
    }
    protected JButton botao(final String qual){
        JButton button = new JButton(qual){
            public void paint(Graphics g) {
                // The button's text is the image file name under /calrimex/img, and the image is
                // loaded again on every paint and drawn at its own size.
                Image ic = new ImageIcon(getClass().getResource("/calrimex/img/" + getText())).getImage();
                g.drawImage(ic, 0, 0, this);
            }
        };
        Dimension tamanhoBotao = new Dimension(tamanhoBarra, tamanhoBarra+1);
        button.setPreferredSize(tamanhoBotao);
        button.setMinimumSize(tamanhoBotao);
        button.setMaximumSize(tamanhoBotao);
        
        button.setOpaque(false);
        button.setFocusable(false);
        return button;
    }
    /**
     * Only the cross-axis size is forced to 7 pixels; the position and the length along the bar
     * come from the base class unchanged.
     */
    @Override
    protected void setThumbBounds(int x, int y, int width, int height) {
        
        int tamanhoW = width;
        int tamanhoH = height;
        
        if(horizontal){
            tamanhoH = tamanhoBarra;
        }else{
            tamanhoW = tamanhoBarra;
        }
        
        super.setThumbBounds(x, y, tamanhoW, tamanhoH);
    }
    
    
    @Override
    protected JButton createDecreaseButton(int orientation) {
        if(horizontal) return botao("barra_seta_esquerda.png");
        return botao("barra_seta_cima.png");
    }
    @Override
    protected JButton createIncreaseButton(int orientation) {
        if(horizontal) return botao("barra_seta_direita.png");
        return botao("barra_seta_baixo.png");
    }
    @Override
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        int tamanhoW = trackBounds.width;
        int tamanhoH = trackBounds.height;
        
        if(horizontal){
            tamanhoH = tamanhoBarra;
        }else{
            tamanhoW = tamanhoBarra;
        }
        trackBounds.setBounds(trackBounds.x, trackBounds.y, tamanhoW, tamanhoH);
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(204,204,204));
        g2.fillRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);
    }
    @Override
    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(102,102,102));
        g2.fillRect(thumbBounds.x, thumbBounds.y, thumbBounds.width, thumbBounds.height);
    }
    
}
