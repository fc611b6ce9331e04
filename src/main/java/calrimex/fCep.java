/*
 * A text field masked as #####-### that accepts only a complete code or an empty one. When focus
 * leaves, the text is checked with spaces removed: 9 characters (filled) or 1 (only the dash of an
 * empty mask) pass. Anything else is cleared, an alert is shown and focus is requested back. Enter
 * moves focus on, and focus changes are reported to acaoFocoCampo.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class fCep extends javax.swing.JFormattedTextField {
    
    public fCep() {
        super();
        this.setBackground(_sessao.corComponenteFundo);
        this.addKeyListener(l);
        addListener();
        super.setFormatterFactory(setFormatoCep());
        // PERSIST keeps partly typed text on focus loss instead of reverting it, so the focusLost
        // check sees what was typed.
        super.setFocusLostBehavior(PERSIST);
    }
    
    public KeyListener l = new KeyListener() {
        public void keyTyped(KeyEvent e) {
        }
        public void keyPressed(KeyEvent e) {
            
            if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().transferFocus();
            }
        }
        public void keyReleased(KeyEvent e) {
        }
    };
    
    public void setCEP(String cep){
        // A value that is only the dash once spaces are removed, such as an empty masked text, is
        // stored as an empty string.
        if(cep.replace(" ", "").length()==1){
            cep = "";
        }
        this.setText(cep);
    }
    
    public void addListener(){
        this.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                javax.swing.JFormattedTextField obj = (javax.swing.JFormattedTextField)e.getComponent();
                // Example: "123  -   " becomes "123-", length 4, so it is cleared and rejected.
                if(obj.getText().replace(" ", "").length()!=9 && obj.getText().replace(" ", "").length()!=1){
                    obj.setText("");
                    msg.alertInf("O CEP digitado est\u00e1 incorreto!", "Aten\u00e7\u00e3o!");
                    obj.requestFocus();
                }
            }
            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
    
    /**
     * The same mask formatter serves as default and display formatter, so the mask shows with or
     * without focus.
     */
    public static javax.swing.text.DefaultFormatterFactory setFormatoCep(){
        javax.swing.text.MaskFormatter comFoco = null;
        
        try{
            comFoco = new javax.swing.text.MaskFormatter("#####-###");
        } catch(Exception pe){};
        
        javax.swing.text.DefaultFormatterFactory
        factory = new javax.swing.text.DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
    
    
}
