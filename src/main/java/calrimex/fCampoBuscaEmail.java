/*
 * A single-line field for one e-mail recipient. A 72-pixel left inset leaves room for a painted
 * recipient label ("Para:", "Cc:" or "Cco:"), chosen from a popup opened in the first 53 pixels.
 * While the field has focus, a search icon is drawn at x 53. A grey hint is painted after the
 * typed text. setNome can show "name <email>", focus switches back to the bare address, and
 * getEmailValidado checks the address with JavaMail's InternetAddress and clears the field when it
 * fails.
 */
package calrimex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class fCampoBuscaEmail extends JTextField{
    
    public fCampoBuscaEmail(){
        setOpaque(false);
        Border borda1 = BorderFactory.createEmptyBorder();
        // Typed text starts at x 72, clear of the label drawn from x 3 and the icon drawn at x 53.
        Border borda2 = new EmptyBorder(0,72,0,0);
        CompoundBorder compoundBorda = new CompoundBorder(borda1, borda2);
        setBorder(compoundBorda);
        // Height is held at 20 while the width can stretch from 50 up to 5000.
        setPreferredSize(new Dimension(100,20));
        setMinimumSize(new Dimension(50,20));
        setMaximumSize(new Dimension(5000,20));
        addFocusListener(new FocusListener(){

            @Override
            public void focusGained(FocusEvent e) {
                repaint();
                // The field is opaque only while focused, so an unfocused field lets its parent's
                // background show through.
                setOpaque(true);
                if (nomePreenchido){
                    // On focus the field shows the bare address instead of "name <email>" so it
                    // can be edited; from then on the typed text is the address.
                    setText(email);
                    nome = "";
                    textoPintado = "";
                    nomePreenchido = false;
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                repaint();
                setOpaque(false);
            }
            
        });
        addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // Pixels 54 to 67 cover the icon; the hand cursor appears there only while
                // focused, as the icon is painted only then.
                if (e.getX() > 53 && e.getX() < 68){
                    if(hasFocus()){
                        setCursor(new Cursor(Cursor.HAND_CURSOR));
                        repaint();
                    }
                    
                }else{
                    setCursor(new Cursor(Cursor.TEXT_CURSOR));
                    repaint();
                }
                // Runs after the branch above, so the label area always ends with the hand cursor,
                // replacing the text cursor just set.
                if (e.getX() > 0 && e.getX() < 53){
                    setCursor(new Cursor(Cursor.HAND_CURSOR));
                }
            }
        });
        addMouseListener(new MouseAdapter(){
             public void mouseReleased(MouseEvent e){
                if (e.getX() > 0 && e.getX() < 53){
                    // Shows the recipient-type popup at the field's top-left corner on screen.
                    pop.setLocation(comp.getLocationOnScreen().x, comp.getLocationOnScreen().y);
                    pop.setInvoker(comp);
                    pop.setVisible(true);
                }
            }


        });
        addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
                // The space is turned into an undefined key before the field processes the event,
                // so a typed space is not inserted.
                if(e.getKeyChar() == ' '){
                    e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                    e.setKeyCode(KeyEvent.VK_UNDEFINED);
                    return;
                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        criaMenu();
    }

    /**
     * The InternetAddress constructor parses the address and validate() applies stricter checks;
     * either one throws AddressException on a bad address. On failure the text, name and address
     * are all cleared.
     */
    private void validarEmail(){
        emailValidado = true;
        try {
            InternetAddress emailAddr = new InternetAddress(email);
            emailAddr.validate();
        } catch (AddressException ex) {
            emailValidado = false;
        }
        if (!emailValidado){
            setText("");
            setNome("");
            setEmail("");
        }
    }
    private void criaMenu(){
        pop.add(itemPara);
        itemPara.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // 0, 1 and 2 select the "Para:", "Cc:" and "Cco:" labels in paintComponent;
                // repaint redraws the label at once.
                tipoRecebimento = 0;
                repaint();
            }
        });
        pop.add(itemCc);
        itemCc.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                tipoRecebimento = 1;
                repaint();
            }
            
        });
        pop.add(itemCco);
        itemCco.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                tipoRecebimento = 2;
                repaint();
            }
        });
    }
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g); 
        Graphics2D g2 = (Graphics2D)g;
        g2.setPaint(new Color(72,72,72));
        g2.setFont(getFont());
        String texto = "Para:";
        if (tipoRecebimento == 1)texto = "Cc:";
        if (tipoRecebimento == 2)texto = "Cco:";
        // The baseline sits 4 pixels below the vertical middle, so a 20-pixel field draws at y 14.
        g2.drawString(texto, 3, getHeight()/2 + 4);
        String textoPintar = textoPintado.replaceFirst(Pattern.quote(getText()), "");
        AffineTransform  affinetransform = new AffineTransform();     
        FontRenderContext frc = new FontRenderContext(affinetransform,true,true);  
        // Measures the typed text with an identity transform so the hint can start just past it,
        // at 73 plus that width.
        int textwidth  = (int)(getFont().getStringBounds(getText(), frc).getWidth());  
        g2.setPaint(new Color(199,199,199));
        g2.drawString(textoPintar, 73 + textwidth, getHeight()/2 + 4);
        if(hasFocus()){
            try{
                URL url = getClass().getResource("/calrimex/img/bt_search.png");
                BufferedImage image = ImageIO.read(url);
                g2.drawImage(image, 53, 2, this);
            }catch(Exception e){
                System.out.println(e.toString());
            }
        }
    };
    
    JPopupMenu pop = new JPopupMenu();
    JMenuItem itemPara = new JMenuItem("Para:");
    JMenuItem itemCc = new JMenuItem("Cc:");
    JMenuItem itemCco = new JMenuItem("Cco:");
    private JTextField comp = this;
    /**
     * Hint shown in light grey after the typed text; setTextoPintado repaints at once.
     */
    private String textoPintado = "";

    public void setTextoPintado(String textoPintado) {
        this.textoPintado = textoPintado;
        repaint();
    }
    
    private int tipoRecebimento = 0;
    private String email = "";
    private String nome = "";

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
        nomePreenchido = false;
        if (email.equals(""))return ;
        if (nome.equals("")) return ;
        setText(nome + " <"+email+">");
        nomePreenchido = true;
    }

    public int getTipoRecebimento() {
        return tipoRecebimento;
    }

    public void setTipoRecebimento(int tipoRecebimento) {
        this.tipoRecebimento = tipoRecebimento;
        repaint();
    }

    public String getTextoPintado() {
        return textoPintado;
    }
    private Boolean emailValidado = false;
    /**
     * true while the text shows "name <email>" rather than the bare address; focusGained and
     * getEmailValidado both check it.
     */
    private Boolean nomePreenchido = false;
    /**
     * Takes the current text as the address before validating, so a failure also clears the field;
     * while the field shows "name <email>" the stored address is validated instead.
     */
    public Boolean getEmailValidado(){
        if (!nomePreenchido) email = getText();
        validarEmail();
        return emailValidado;
    }
}
