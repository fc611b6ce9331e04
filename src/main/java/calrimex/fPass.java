/*
 * Password field in the session's component background color. It reports each focus gain and loss
 * to acaoFocoCampo.passaFoco with "in" or "out", and moves focus to the next component when Enter
 * is pressed.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPasswordField;

public class fPass extends JPasswordField{
    
    public fPass(){
        setBackground(_sessao.corComponenteFundo);
        addListener();
        addKeyListener(this.l);
    }
    
    
    
    /**
     * Only keyPressed acts; the typed and released handlers do nothing.
     */
    public KeyListener l = new KeyListener(){
        /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
        public void keyTyped(KeyEvent e){
            
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e){
            if(e.getKeyCode() == KeyEvent.VK_ENTER){
                e.getComponent().nextFocus();
            }
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR RELEASED*/
        public void keyReleased(KeyEvent e){
            
        }
    };
    
    
    
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out",e);
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in",e);
            }
        });
    }
}
