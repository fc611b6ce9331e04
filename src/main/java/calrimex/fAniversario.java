/*
 * Text field for a day and month entered as "dd/mm" under a "##/##" mask, exchanged with callers
 * as an int in mmdd form. setValor and getValor convert between the two forms, with 0 standing for
 * no date. Pressing Enter moves focus to the next component, and focus changes are passed to
 * acaoFocoCampo.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fAniversario extends JFormattedTextField {
    public fAniversario(){
        addKeyListener( l );
        addListener();
        
        super.setFormatterFactory(setFormatoData());
        // COMMIT makes focus loss commit the text to the value when the mask accepts it and
        // otherwise leaves the text as it is.
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
    }
    
    public KeyListener l = new KeyListener(){
        public void keyTyped(KeyEvent e){}
        public void keyPressed(KeyEvent e){
            // enter
            if(e.getKeyCode() == KeyEvent.VK_ENTER)e.getComponent().transferFocus();
        }
        public void keyReleased(KeyEvent e){}
    };

    public void setValor(int _valor){
        String valor = String.valueOf(_valor);
        
        // 512 is padded to "0512" and shown as "12/05": the last two digits come first. 0 (no
        // birthday) is padded to "0000" and shown as "00/00".
        valor = new geral().zeroAntes(valor, 4);
        
        this.setText(valor.substring(2,4) + "/" + valor.substring(0,2));
    }
    public int getValor(){
        String valor  = this.getText();
        
        // "12/05" (dd/mm) returns 512 (mmdd), the value setValor takes. Any text that is not a
        // fully typed "dd/mm" returns 0.
        if(getDataPreenchida()){
            valor = valor.substring(3, 5) + valor.substring(0, 2);
            return Integer.valueOf(valor);
        }else{
            return 0;
        }
    }
    public Boolean getDataPreenchida(){
        
        // The mask fills unfilled positions with spaces, so "1 /05" becomes "1/05", which has 4
        // characters and counts as unfilled; only all four digits plus the slash give 5.
        if(this.getText().replace(" ", "").length() != 5) return false;
        
        return true;
    }
    ////////////////////////////////////////////////////////////////////////////
    // Motinor o foco do campo
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e){
                new acaoFocoCampo().passaFoco("out",e);
            }
            public void focusGained(FocusEvent e){
                new acaoFocoCampo().passaFoco("in",e);
            }
        });
    }    
    /**
     * The same mask serves as both the default and the display formatter, so the field looks the
     * same with or without focus.
     */
    public static DefaultFormatterFactory setFormatoData(){
            MaskFormatter comFoco = null;
            try{
                    comFoco = new MaskFormatter("##/##");
            }catch (Exception pe){}

            DefaultFormatterFactory factory = new DefaultFormatterFactory( comFoco, comFoco );
            
            return factory;

    }
}
