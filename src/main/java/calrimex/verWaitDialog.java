/*
 * Borderless "Aguarde..." window with an endless progress bar inside a line border, centered on
 * screen.
 */
package calrimex;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Janela de espera de cada eDialog; não estende eDialog, pois todo eDialog cria uma destas
 */
public class verWaitDialog extends JDialog {

    public verWaitDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setUndecorated(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JProgressBar barra = new JProgressBar();
        // Indeterminate because the window has no amount of progress to show.
        barra.setIndeterminate(true);

        JPanel painel = new JPanel(new BorderLayout(0, 6));
        painel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(_sessao.corGridLinha), BorderFactory.createEmptyBorder(10, 16, 10, 16)));
        painel.add(new JLabel("Aguarde..."), BorderLayout.NORTH);
        painel.add(barra, BorderLayout.CENTER);
        setContentPane(painel);

        pack();
        setLocationRelativeTo(null);
    }
}
