/*
 * Panel that paints its background as a vertical gradient, from light gray at the top to white at
 * tamanhoVertical pixels. It can also draw a gray line on the last painted row.
 */
package calrimex._multiabas;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;

/**
 * Classe utilizada para customizar o fundo do jpanel
 */
public class panelFundoPadrao extends JPanel {
    
    public panelFundoPadrao() {
        
    }
    
    public panelFundoPadrao(int tamanhoVertical, Boolean exibeLinha) {
        this.tamanhoVertical = tamanhoVertical;
        this.exibeLinha = exibeLinha;
    }
    

    @Override
    protected void paintComponent(Graphics g) {
        
        // A zero height is replaced by the height at the first paint and then kept, so later
        // resizes do not stretch the gradient.
        if (tamanhoVertical == 0) {
            tamanhoVertical = this.getHeight();
        }
        
        super.paintComponent(g);

        
        Graphics2D g2 = (Graphics2D) g;
        
        GradientPaint gr = new GradientPaint(0, 0, new Color(243, 243, 243), 0, tamanhoVertical, new Color(255, 255, 255));
        g2.setPaint(gr);
        // Arc sizes of 0 make this a plain rectangle; below tamanhoVertical, whatever
        // super.paintComponent drew stays visible.
        Shape shape = new RoundRectangle2D.Float(0, 0, getWidth(), tamanhoVertical, 0, 0);
        g2.fill(shape);
        
        if (exibeLinha) {
            g2.setColor(new Color(228,228,228));
            g2.drawLine(0, tamanhoVertical - 1, getWidth(), tamanhoVertical - 1);
        }
    }
    
    private int tamanhoVertical = 0;
    private Boolean exibeLinha = true;

    public void setExibeLinha(Boolean exibeLinha) {
        this.exibeLinha = exibeLinha;
    }
    
    
    
    public void setTamanhoVertical(int tamanhoVertical) {
        this.tamanhoVertical = tamanhoVertical;
    }
    
}
