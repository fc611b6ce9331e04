/*
 * A JButton that shows only the bt_imprime.png classpath icon: the text is cleared and focus
 * painting is off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btImprime extends JButton {
    public btImprime(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_imprime.png"));
        super.setIcon(ic);
        this.setText("");
        super.setFocusPainted(false);
    }
}
