/*
 * Builds a non-opaque button whose painting is handed to an fBotaoUILogin delegate.
 */
package calrimex;

import javax.swing.JButton;

public class fBotaoLogin extends JButton {
    
    public fBotaoLogin(){
        setOpaque(false);
        setUI(new fBotaoUILogin());
    }
}
