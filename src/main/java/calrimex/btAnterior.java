/*
 * A JButton that shows only the anterior.png classpath icon: the text is cleared and focus
 * painting is off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAnterior extends JButton {
    public btAnterior(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/anterior.png"));
        super.setIcon(ic);
        this.setText("");
        super.setFocusPainted(false);
    }
}
