/*
 * A JButton that shows the bt_visualiza.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btVisualiza extends JButton {
    public btVisualiza() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_visualiza.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
