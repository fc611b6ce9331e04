package calrimex;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btFechar extends JButton {
    public btFechar() {
        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_fechar.png"));
        super.setIcon(ic);
        super.setFocusPainted(false);
        super.setText("Fechar");
    }
}
