package calrimex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Campo texto que converte para maiúsculo o que é digitado; o Enter fica com quem usa o campo
 */
public class fUpper extends JTextField {

    private Boolean maiuscula = true;

    public fUpper() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (maiuscula) {
                    e.setKeyChar(Character.toUpperCase(e.getKeyChar()));
                }
            }
        });
    }

    public void setMaiuscula(Boolean maiuscula) {
        this.maiuscula = maiuscula;
    }
}
