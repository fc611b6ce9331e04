/*
 * Button made non-opaque and non-focusable, painted by fBotaoUI.
 */
package calrimex;

import javax.swing.JButton;

public class fBotao extends JButton{

    public fBotao(){
        super();
        setOpaque(false);
        setFocusable(false);
        setUI(new fBotaoUI());
    }
    

}
