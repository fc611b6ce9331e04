/*
 * Lists every connection in _sessao.arrayConexoes, with its id and calling class, in a read-only
 * grid window.
 */
package calrimex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

/**
 * Lista as conexões abertas guardadas em _sessao.arrayConexoes
 */
public class verConexoesAbertas extends eDialog {

    private fGrid fGrid1 = new fGrid();

    public verConexoesAbertas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Conexões ativas");
        fGrid1.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Conexão", "Aberta por"}));
        // The list is read once at construction; connections opened or closed later show only in a
        // new window.
        for (conexao c : _sessao.arrayConexoes) {
            fGrid1.passaConteudo(new Object[]{c.getIdConexao(), c.getClasseChamadora()});
        }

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

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(fGrid1), BorderLayout.CENTER);
        setSize(640, 360);
        setLocationRelativeTo(null);
    }
}
