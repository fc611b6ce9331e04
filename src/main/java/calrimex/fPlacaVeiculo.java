/*
 * Masked text field for a vehicle plate made of three letters, a dash and four digits. The mask
 * formatter shapes what is typed. On focus loss the field must be either complete or untouched,
 * and getPlaca returns the text only when it is complete. Enter moves focus on, and focus changes
 * are reported to acaoFocoCampo.passaFoco.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fPlacaVeiculo extends JFormattedTextField{
    
    public fPlacaVeiculo(){
        
        //CONFIGURA A COR DO COMPONENTE
        this.setBackground(_sessao.corComponenteFundo);
        
        this.addKeyListener(this.l);
        addListener();
        super.setFormatterFactory(setFormatoPlaca());
        // PERSIST keeps an incomplete entry after focus loss instead of reverting it, so the focus
        // listener can check it and clear it.
        super.setFocusLostBehavior(JFormattedTextField.PERSIST);
    }
        
    public KeyListener l = new KeyListener(){
        /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
        public void keyTyped(KeyEvent e){
            
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e){
            
                if(e.getKeyCode() == KeyEvent.VK_ENTER){
                    e.getComponent().transferFocus();
                }
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR RELEASED*/
        public void keyReleased(KeyEvent e){
            
        }
    };
    
    
    //INFORMA A PLACA VÁLIDA
    public String getPlaca(){
        //VERIFICA SE A PLACA ESTÁ COMPLETA
        if(this.getText().replace(" ", "").length() ==8){
            // With spaces removed, a full plate such as ABC-1234 is 8 characters: three letters,
            // the dash and four digits.
            return this.getText();
        }else{
            return "";
        }
    }
    
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out",e);
                
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                
                //VERIFICA SE O CAMPO ESTÁ COMPLETO
                if(obj.getText().replace(" ", "").length() != 8
                        && obj.getText().replace(" ", "").length() != 1){
                    // Only 8 (full) or 1 (an empty mask, where only the dash is left among the
                    // placeholder spaces) pass. Any other length is cleared, reported, and focus
                    // is taken back.
                    obj.setText("");
                    msg.alertInf("A placa informada está incorreta!","Atenção!");
                    obj.requestFocus();
                }
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in",e);
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                
                obj.setSelectionStart(0);
            }
        });
    }
    public static DefaultFormatterFactory setFormatoPlaca(){
        MaskFormatter comFoco = null;
        
        try {

            // U takes a letter and turns it to upper case, # takes a digit, and unfilled places
            // show as spaces.
            comFoco = new MaskFormatter("UUU-####");
          
        } catch (Exception pe) {
        } 
        
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
    
    
}
