/*
 * A JButton that shows the bt_search.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btBusca extends JButton {
    public btBusca(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_search.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
