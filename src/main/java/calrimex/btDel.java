/*
 * A JButton that shows the bt_remove.png classpath icon, with focus painting turned off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btDel extends JButton{
    public btDel() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_remove.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
