package calrimex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
        btImprime1.setFocusable(false);
        btImprime1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                imprimir();
            }
        });
        btCancela btCancela1 = new btCancela();
        btCancela1.setFocusable(false);
        btCancela1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        JToolBar jToolBar1 = new JToolBar();
        jToolBar1.setFloatable(false);
        jToolBar1.add(btImprime1);
        jToolBar1.add(btCancela1);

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
