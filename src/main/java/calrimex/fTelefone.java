/*
 * Masked text field for a phone number: a two-digit area code in parentheses, then eight digits
 * split by a dot. Focus loss accepts only a complete or untouched number; anything else clears the
 * field and shows a warning. setTelefone turns an empty mask into empty text. Enter moves focus
 * on, and focus changes go to acaoFocoCampo.passaFoco.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fTelefone extends JFormattedTextField{
    
    public fTelefone(){
        
        //CONFIGURA A COR DO COMPONENTE
        this.setBackground(_sessao.corComponenteFundo);
        
        this.addKeyListener(this.l);
        addListener();
        super.setFormatterFactory(setFormatoTelefone());
        // PERSIST leaves a partial number in place on focus loss, so the listener can judge it.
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
    
    //INFORMA O TELEFONE AO PAINEL
    public void setTelefone(String telefone){
        //VERIFICA SE ESTÁ LIMPO
        if(telefone.replace(" ","").length() == 3){
            // A text with no digits reduces to the three literals "()." once spaces are removed,
            // so it is stored as empty.
            telefone = "";
        }
        this.setText(telefone);
        
    }
    
    
    
    
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out",e);
                
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                
                //VERIFICA SE O CAMPO ESTÁ COMPLETO
                if(obj.getText().replace(" ", "").length() != 13
                        && obj.getText().replace(" ", "").length() != 3){
                    // With spaces removed, a full number is 13 characters: the two parentheses,
                    // two digits, four digits, the dot and four digits. A length of 3 means
                    // nothing was typed.
                    obj.setText("");
                    msg.alertInf("O Telefone digitado está incorreto!","Atenção!");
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
    
    
    
    
    public static DefaultFormatterFactory setFormatoTelefone(){
        MaskFormatter comFoco = null;
        
        try {
            
            // Each # accepts one digit; the parentheses, the space and the dot are fixed literals
            // that are not typed.
            comFoco = new MaskFormatter("(##) ####.####");
          
        } catch (Exception pe) {
        } 
        
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
    
}
