package calrimex;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolBar;

/**
 * Imprime os registros de um fGrid, com o título informado no cabeçalho
 */
public class fGridImprimir extends eDialog {

    private fGrid grid;
    private fUpper fTitulo = new fUpper();

    public fGridImprimir(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Imprimir os registros");

        btImprime btImprime1 = new btImprime();
        btImprime1.setText("Imprimir");
        JToolBar jToolBar1 = barraBotoes(btImprime1, this::imprimir, new btCancela());

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(new JLabel(" Título do relatório:"), BorderLayout.WEST);
        getContentPane().add(fTitulo, BorderLayout.CENTER);
        setSize(480, 90);
        setLocationRelativeTo(null);
    }

    public void setGrid(fGrid grid) {
        this.grid = grid;
    }

    // Abre a impressão do grid (com a janela de impressoras) e fecha quando terminar
    public void imprimir() {
        try {
            if (grid.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(fTitulo.getText()), new MessageFormat("Página {0}"))) {
                dispose();
            }
        } catch (PrinterException e) {
            new _trataErro(e.toString());
        }
    }
}
