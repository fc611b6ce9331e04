/*
 * A JButton that shows the bt_baixa.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btBaixa extends JButton {
    public btBaixa() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_baixa.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
