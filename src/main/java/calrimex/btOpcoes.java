/*
 * A JButton that shows the bt_opcoes.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btOpcoes extends JButton {
    public btOpcoes(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_opcoes.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
