/*
 * F1 help window that lists keyboard shortcuts in a two-column grid. The caller passes the
 * shortcut rows and a help title through the setters, then calls montar, which writes the title
 * into the toolbar label and refills the grid. The Fechar button closes the window.
 */
package calrimex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

/**
 * Ajuda do F1: lista os atalhos de teclado da janela que a chamou
 */
public class verAjuda extends eDialog {

    /**
     * Each entry is {shortcut, description}, matching the two grid columns created in the
     * constructor.
     */
    private ArrayList<Object[]> arrayAtalho = new ArrayList<Object[]>();
    private String tipoAjuda = "";
    private JLabel lbTipo = new JLabel();
    private fGrid fGrid1 = new fGrid();

    public verAjuda(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Ajuda");
        fGrid1.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Atalho", "Descrição"}));

        btFechar btFechar1 = new btFechar();
        btFechar1.setFocusable(false);
        btFechar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        JToolBar jToolBar1 = new JToolBar();
        jToolBar1.setFloatable(false);
        jToolBar1.add(btFechar1);
        jToolBar1.addSeparator();
        jToolBar1.add(lbTipo);

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(fGrid1), BorderLayout.CENTER);
        setSize(480, 320);
        setLocationRelativeTo(null);
    }

    /**
     * Only stored here; montar must run afterwards to show the rows.
     */
    public void setArrayAtalho(ArrayList<Object[]> arrayAtalho) {
        this.arrayAtalho = arrayAtalho;
    }

    public void setTipoAjuda(String tipoAjuda) {
        this.tipoAjuda = tipoAjuda;
    }

    // Preenche a lista com os atalhos {tecla, descrição}
    public void montar() {
        lbTipo.setText(tipoAjuda);
        // Clearing first lets montar run again without duplicating rows.
        fGrid1.removeTudo();
        for (Object[] a : arrayAtalho) {
            fGrid1.passaConteudo(a);
        }
    }
}
