package calrimex._multiabas;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Título de aba com o botão de fechar; o botão fica direto neste painel, que panelAbas obtém pelo
 * getParent do botão
 */
public class tabFechar extends JPanel {

    private JLabel lbTitulo = new JLabel();
    private JButton btFechar = new JButton("x");

    public tabFechar() {
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        setOpaque(false);
        btFechar.setFocusable(false);
        btFechar.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));
        btFechar.setContentAreaFilled(false);
        btFechar.setToolTipText("Fechar");
        add(lbTitulo);
        add(btFechar);
    }

    public void setAction(ActionListener action) {
        btFechar.addActionListener(action);
    }

    public void setTitulo(String titulo) {
        lbTitulo.setText(titulo);
    }

    public String getTitulo() {
        return lbTitulo.getText();
    }
}
