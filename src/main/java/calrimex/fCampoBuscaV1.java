/*
 * A single-line search field that paints its own white body, outline and a coloured square button
 * with an icon at its right edge. A left click inside that right strip, and every Enter key press,
 * call the listener set through setAcaoBuscou. Moving the mouse over the strip shows a hand cursor
 * and sets isMouseOver, which paintComponent reads to choose a darker button colour. Enter also
 * compares the text with the text of the previous Enter in ultimoTexto, so a repeated Enter on
 * unchanged text moves focus on when passaFoco is true. Typed characters are upper-cased while
 * maiuscula is true.
 */
package calrimex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class fCampoBuscaV1 extends JTextField {

    private Color cor = new Color(153, 0, 51);
    private Color corLinha = new Color(209, 141, 164);
    /**
     * Hover colour for the button; while it is null, paintComponent uses cor.darker() instead.
     */
    private Color corLinhaMouseOver = null;
    private int botaoBuscaLargura = 28;
    private int botaoBuscaAltura = 28;
    /**
     * Set by the mouse listeners and read only by paintComponent to choose the button colour.
     */
    private Boolean isMouseOver = false;
    
    private ActionListener acaoBuscou;
    
    public void setAcaoBuscou(ActionListener acaoBuscou) {
        this.acaoBuscou = acaoBuscou;
    }
    
    public fCampoBuscaV1() {
        super();
        // Non-opaque so the text field UI does not fill its background over the white body drawn
        // in paintComponent.
        setOpaque(false);
        // The right inset of botaoBuscaLargura + 5 (33 pixels) keeps typed text from running under
        // the painted button.
        setBorder(BorderFactory.createEmptyBorder(5, 8, 2, botaoBuscaLargura + 5));
        setForeground(cor);
        setFont(new Font("Tahoma", Font.PLAIN, 15));
        // Height is fixed at button height plus 4 (32 pixels) for preferred, minimum and maximum
        // size, so layouts can stretch only the width.
        setPreferredSize(new Dimension(100, (botaoBuscaAltura+4)));
        setMinimumSize(new Dimension(50, (botaoBuscaAltura+4)));
        setMaximumSize(new Dimension(5000, (botaoBuscaAltura+4)));
        mouse();
        
    }
    
    /**
     * Sends the search listener an ActionEvent with this field as source, id 0 and an empty
     * command; with no listener set it only logs.
     */
    private void disparaAcaoBuscou() {
        System.out.println("disparou acao");
        if(this.acaoBuscou == null) return;
        ActionEvent e = new ActionEvent(this, 0, "");
        this.acaoBuscou.actionPerformed(e);
    }

    private void mouse() {
        //**** MOUSE LISTENER
        this.addMouseListener(new MouseListener() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    // The hit area is the right-most botaoBuscaLargura + 2 pixels: at a width of
                    // 200, clicks at x above 170 trigger the search.
                    if (e.getX() > (getWidth() - botaoBuscaLargura - 2)) {
                        disparaAcaoBuscou();
                    }
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
                // Leaving the field clears the hover state, so the button is repainted in its
                // normal colour.
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                isMouseOver = false;
                repaint();
            }
        });
        this.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // Same strip test as the click handler, so the hand cursor appears exactly where a
                // click searches.
                if (e.getX() > (getWidth() - botaoBuscaLargura - 2)) {
                    setCursor(new Cursor(Cursor.HAND_CURSOR));
                    isMouseOver = true;
                    repaint();
                } else {
                    setCursor(new Cursor(Cursor.TEXT_CURSOR));
                    isMouseOver = false;
                    repaint();
                }
            }
        });
        
        this.addKeyListener(new KeyListener() {
            // While maiuscula is true, each typed character is replaced by its upper-case form
            // before the field inserts it.
            @Override
            public void keyTyped(KeyEvent e) {
                //Se estiver checado maiusculo
                if(getMaiuscula()) {
                    //Converte para maiuscula, (para aceitar maiuscula e minusculo)
                    String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();            
            
                    char char_mai = str_mai.charAt(0); //Converte para caracter
                    e.setKeyChar(char_mai);  //passa o valor para o event
                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Every Enter searches. If the text equals the text at the previous Enter and
                // passaFoco is true, focus then moves to the next component; otherwise the text is
                // stored for the next comparison. Typing ABC and pressing Enter twice searches
                // twice and leaves the field on the second press.
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                    disparaAcaoBuscou();
                    if(ultimoTexto.equals(getText()) && passaFoco == true){
                        e.getComponent().nextFocus();
                    } else {
                        ultimoTexto = getText();
                    }
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                    
            }
            
        });
    }

    /**
     * Paints the body, the corLinha outline, the button square and its icon on a copy of the
     * Graphics, then lets the superclass draw the text on top.
     */
    @Override
    protected void paintComponent(java.awt.Graphics g) {
        int w = getWidth();
        int h = getHeight();
        java.awt.Graphics2D g2 = (java.awt.Graphics2D) g.create();
        
        //Pinta o corpo branco
        g2.setPaint(new Color(255,255,255));
        g2.fillRect(0, 0, w, h);
        
        g2.setPaint(this.corLinha); 
        g2.drawRect(0, 0, w-1, h-1);
        
        if(isMouseOver) {            
            Color corOver = this.corLinhaMouseOver;
            if(corOver == null) corOver = cor.darker();            
            g2.setPaint(corOver);            
        } else {
            g2.setPaint(cor);            
        }        
        
        // The square sits 2 pixels in from the right and bottom edges; at the fixed height of 32
        // its top is at y = 2.
        g2.fillRect(getWidth()-botaoBuscaLargura-2, getHeight()-botaoBuscaAltura-2, botaoBuscaLargura, botaoBuscaAltura);        
        
        try {
            // The icon is read from the classpath on every repaint and placed 8 pixels from the
            // right and top edges; a missing or unreadable image is logged and the rest still
            // paints.
            java.net.URL url = getClass().getResource("/calrimex/img/botaoBuscaV1.png");
            java.awt.image.BufferedImage imagem = ImageIO.read(url);
            g2.drawImage(imagem, getWidth()-imagem.getWidth()-8, 8, this);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // Only the copy is disposed; the original g is still used by super.paintComponent.
        g2.dispose();
        

        
        super.paintComponent(g);
    }
    
    /**
     * Defaults to true, so upper-casing is on unless turned off.
     */
    private Boolean maiuscula = true;
    public Boolean getMaiuscula(){
        return maiuscula;
    }
    public void setMaiuscula(Boolean maiuscula){
        this.maiuscula = maiuscula;
    }
    
    /**
     * Starts empty, so an Enter on an empty field moves focus straight away when passaFoco is
     * true.
     */
    private String ultimoTexto = "";
    private Boolean passaFoco = true;
    public void setPassaFoco(Boolean passaFoco){
        this.passaFoco = passaFoco;
    }
    public Boolean getPassaFoco(){
        return passaFoco;
    }
}
