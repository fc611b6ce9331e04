/*
 * A JButton that shows the bt_cancelaBaixa.png classpath icon, with no painted focus outline.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btCancelaBaixa extends JButton {
    public btCancelaBaixa(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_cancelaBaixa.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
    }
}
