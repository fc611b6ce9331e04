/*
 * Connection error window. It shows the error text and lets the user edit server, port, database,
 * user and password, all filled from the session. salvar merges these into the configuration file,
 * reloads the session from it, marks salvou and closes. The caller reads getSalvou to learn
 * whether a save happened.
 */
package calrimex;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Mostra o erro de conexão ao banco de dados e deixa o usuário corrigir servidor, porta, banco,
 * usuário e senha; ao salvar grava no arquivo de configuração e na sessão
 */
public class verNaoPodeConectar extends eDialog {

    private JTextArea fDescricao = new JTextArea(4, 40);
    /**
     * Filled from the session once, when the window is built.
     */
    JTextField fHost = new JTextField(_sessao.hostServidor);
    JTextField fPorta = new JTextField(_sessao.portaServidor);
    JTextField fBanco = new JTextField(_sessao.bancoDeDados);
    JTextField fUsuario = new JTextField(_sessao.bancoDeDadosUser);
    fPass fSenha = new fPass();
    /**
     * Stays false unless salvar gets past writing the file.
     */
    private Boolean salvou = false;

    public verNaoPodeConectar(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Não foi possível conectar ao banco de dados");
        fSenha.setText(_sessao.bancoDeDadosPass);
        fDescricao.setEditable(false);
        fDescricao.setLineWrap(true);

        btConfirma btConfirma1 = new btConfirma();
        btConfirma1.setText("Salvar e conectar");
        btCancela btCancela1 = new btCancela();
        btCancela1.setText("Sair");
        JToolBar jToolBar1 = barraBotoes(btConfirma1, this::salvar, btCancela1);

        JPanel campos = new JPanel(new GridLayout(5, 2, 4, 4));
        campos.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        campos.add(new JLabel("Servidor"));
        campos.add(fHost);
        campos.add(new JLabel("Porta"));
        campos.add(fPorta);
        campos.add(new JLabel("Banco de dados"));
        campos.add(fBanco);
        campos.add(new JLabel("Usuário"));
        campos.add(fUsuario);
        campos.add(new JLabel("Senha"));
        campos.add(fSenha);

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(fDescricao), BorderLayout.CENTER);
        getContentPane().add(campos, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    public void setDescricao(String descricao) {
        fDescricao.setText(descricao);
    }

    public Boolean getSalvou() {
        return salvou;
    }

    // Grava os dados no arquivo de configuração e na sessão
    public void salvar() {
        Properties p = new Properties();
        try {
            // The existing file is loaded first so keys not edited here, such as opIdUsuario or
            // aliquotaEmpresaSimples, survive the store below. If the file is missing, the
            // properties start empty.
            try (InputStream in = new FileInputStream(verTeste.arquivoConfiguracao)) {
                p.load(in);
            } catch (java.io.FileNotFoundException e) {
                // o arquivo é criado abaixo
            }
            // The key names must match the ones lerConfiguracao reads, or the saved values would
            // never reach the session.
            p.setProperty("hostServidor", fHost.getText().trim());
            p.setProperty("dbPorta", fPorta.getText().trim());
            p.setProperty("bancoDeDados", fBanco.getText().trim());
            p.setProperty("dbUser", fUsuario.getText().trim());
            // The password is not trimmed, so leading or trailing spaces are kept.
            p.setProperty("dbPass", new String(fSenha.getPassword()));
            try (OutputStream out = new FileOutputStream(verTeste.arquivoConfiguracao)) {
                p.store(out, _sessao.sistemaNome);
            }
        } catch (Exception e) {
            // On failure the window stays open and salvou stays false, so the user can try again.
            new _trataErro(e.toString());
            return;
        }
        // Reloads the whole session from the file just written, so the session and the file agree.
        verTeste.lerConfiguracao();
        salvou = true;
        dispose();
    }
}
