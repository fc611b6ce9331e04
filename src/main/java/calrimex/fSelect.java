package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;

/**
 * Checkbox stored as an int flag: 1 means selected and any other value means not selected.
 */
public class fSelect extends JCheckBox{
    
    private int tam = 0;
    private int len = 0;
    
    
    public fSelect(){
        this.chamaTodos();
        // Not opaque, so the checkbox takes the background of its container.
        super.setOpaque(false);
    }
    
    public void chamaTodos(){
        this.addKeyListener(this.l);
        addListener();
    }
    
    /**
     * Only 1 selects the box; 0, negative and any other values clear it.
     */
    public void setInt(int _valor){
        switch(_valor){
            case 1:
                this.setSelected(true);
                break;
            default:
                this.setSelected(false);
                break;
                
        }
    }
    
    public int getInt(){
        if(this.isSelected()){
            return 1;
        }else{
            return 0;
        }
    }
    
    
    /*usado para pegar as teclas enter e transferir para o próximo foco*/
    public KeyListener l = new KeyListener(){
        /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
        public void keyTyped(KeyEvent e){
            
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e){
                
                // Enter moves focus to the next component instead of toggling the box.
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
                
            }

            public void focusGained(FocusEvent e) {
                
            }
        });
    }
    
}
