/*
 * A flat, borderless, non-focusable button that paints its own background in one of two
 * configurable colours. paintComponent fills the whole component and then lets the superclass draw
 * the label and icon on top. Content-area filling is off and the border is empty, so that fill is
 * the only background.
 */
package calrimex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JButton;

public class fBotaoPlano extends JButton {

    public void setCorBotao(Color corBotao) {
        this.corBotao = corBotao;
    }

    public Color getCorBotao() {
        return corBotao;
    }

    public Color getCorBotaoOver() {
        return corBotaoOver;
    }
    
    public void setCorBotaoOver(Color corBotaoOver) {
        this.corBotaoOver = corBotaoOver;
    }
    
    
    /**
     * Defaults are a mid grey for the resting state and a lighter grey for hover; both can be
     * replaced through the setters.
     */
    private Color corBotao      = new Color(185, 185, 185);
    private Color corBotaoOver  = new Color(210, 210, 210);
    
    public fBotaoPlano(){
        setOpaque(false);
        setFocusable(false);
        setContentAreaFilled(false);
        setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }
    
    @Override
    protected void paintComponent(Graphics g) {
      final int w=getWidth(), h=getHeight();
      final Graphics2D g2=(Graphics2D)g.create();
      ButtonModel m = getModel();
      g2.setPaint(corBotao);
      // The later check wins. Armed (pressed with the pointer still over the button) overrides
      // rollover and uses a darker hover colour. Rollover only counts while rollover is enabled.
      if(isRolloverEnabled() && m.isRollover())
        g2.setPaint(corBotaoOver);
      if(model.isArmed())
        g2.setPaint(corBotaoOver.darker());
      // Paints on a copy of the Graphics, disposed once filled; super still gets the original g.
      g2.fillRect(0,0,w,h);
      g2.dispose();
      super.paintComponent(g);
    }
}
