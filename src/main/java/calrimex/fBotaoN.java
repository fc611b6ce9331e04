/*
 * Same setup as fBotaoLogin, but the button also cannot take keyboard focus.
 */
package calrimex;

import javax.swing.JButton;

public class fBotaoN extends JButton {
    
    public fBotaoN(){
        setOpaque(false);
        setFocusable(false);
        setUI(new fBotaoUILogin());
    }
}
