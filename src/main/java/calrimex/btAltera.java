/*
 * A JButton that shows the bt_altera.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAltera extends JButton {
    public btAltera(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_altera.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
