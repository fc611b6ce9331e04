/*
 * A JButton that shows only the impressao.png classpath icon: the text is cleared and focus
 * painting is off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btImpressao extends JButton {
    public btImpressao(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/impressao.png"));
        super.setIcon(ic);
        this.setText("");
        super.setFocusPainted(false);
    }
}
