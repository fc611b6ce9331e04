/*
 * A JButton labelled "Cancelar" with the bt_cancela.png classpath icon and focus painting turned
 * off.
 */
package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btCancela extends JButton {
    public btCancela(){
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_cancela.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
        super.setText("Cancelar");
    }
}
