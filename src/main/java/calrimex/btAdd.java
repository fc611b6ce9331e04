/*
 * A JButton that shows the bt_add.png classpath icon, with focus painting turned off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAdd extends JButton {
    public btAdd(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_add.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
