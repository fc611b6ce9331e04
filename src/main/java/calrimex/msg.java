package calrimex;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Mensagens ao usuário
 */
public class msg {

    // Mensagem informativa com título
    public static void alertInf(String mensagem, String titulo) {
        JOptionPane.showMessageDialog(null, mensagem, titulo, JOptionPane.INFORMATION_MESSAGE);
    }

    // Pergunta Sim/Não, true quando a resposta for Sim
    public static boolean confirm(Component pai, String mensagem, String titulo) {
        return JOptionPane.showConfirmDialog(pai, mensagem, titulo, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }
}
