/*
 * A JButton labelled "Confirmar" next to the bt_confirma.png classpath icon, with focus painting
 * turned off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btConfirma extends JButton {
    public btConfirma() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_confirma.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
        super.setText("Confirmar");
    }
}
