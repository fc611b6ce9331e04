/*
 * A JButton that shows the bt_atualizar.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAtualiza extends JButton {
    public btAtualiza() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_atualizar.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
