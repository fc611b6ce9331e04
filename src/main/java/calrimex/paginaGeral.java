/*
 * Exercises the shared session, parameter, permission and UI helpers from one test page. Each row
 * pairs input fields with buttons whose Runnable calls a helper and prints the outcome with
 * mostra. The "Recarregar" button writes the typed user and admin flag into _sessao and then
 * rebuilds parameters and permissions, so later parameter and permission checks run against that
 * session. Grid, tree and user-parameter buttons query or write the database directly, each
 * opening a conexao and closing it after its try block.
 */
package calrimex;

import briritra._briritraCriar;
import briritra._licenca;

import calrimex.fTreeGrid.fTreeTable;
import calrimex.fTreeGrid.fTreeTableDados;
import calrimex.parametros._montaParametros;
import calrimex.parametros._verificaParametro;
import calrimex.parametros._verificaParametroUsuario;
import calrimex.permissoes._montaPermissoes;
import calrimex.permissoes._verificaPermissao;

import crncampobusca.financeiro.fCampoBuscaFormaCob;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

/**
 * Página "Geral" do verTeste
 */
public class paginaGeral extends paginaTeste {

    fNum fParametro = new fNum();
    fNum fUsuario = new fNum();
    JCheckBox cAdmin = new JCheckBox("Administrador");
    JTextField fValorUsuario = new JTextField(8);
    fNum fPermissao = new fNum();
    fCampoBuscaFormaCob fFormaCob = new fCampoBuscaFormaCob();
    fNum fIdFormaCob = new fNum();
    fGrid grid = new fGrid();
    fTreeTable arvore = new fTreeTable();
    /**
     * Defaults to a licenca.dat path in the JVM temporary directory, used by both "Gravar" and
     * "Ler".
     */
    JTextField fLicenca = new JTextField(new File(System.getProperty("java.io.tmpdir"), "licenca.dat").getPath(), 24);
    /**
     * Starts checked; its listener passes every change to setPodeFechar.
     */
    JCheckBox cPodeFechar = new JCheckBox("Esta página pode fechar", true);
    /**
     * Rebuilt on every abrirDialogo; the timer listener reads this field to end the wait of the
     * current dialog.
     */
    eDialog dialogo;

    public paginaGeral() {
        super("Geral");

        linha("Diálogo (F1, Ctrl+T, Esc)", botao("Abrir diálogo", new Runnable() {
            public void run() {
                abrirDialogo();
            }
        }));
        // Starts with the current session user so reloading without edits keeps the same user.
        fUsuario.setText(_sessao.opIdUsuario);
        linha("Usuário da sessão", fUsuario, cAdmin, botao("Recarregar parâmetros e permissões", new Runnable() {
            public void run() {
                // Session fields are written first and the rebuilds run after them. The counts
                // printed are the session list sizes once both rebuilds finish.
                _sessao.opIdUsuario = fUsuario.getText();
                _sessao.isAdmin = cAdmin.isSelected() ? 1 : 0;
                new _montaParametros().montar();
                new _montaPermissoes().montar();
                mostra("Usuário " + _sessao.opIdUsuario + ": " + _sessao.arrayParametros.size() + " parâmetros, "
                        + _sessao.arrayPermissoesUsuarios.size() + " permissões");
            }
        }), botao("Nome do usuário", new Runnable() {
            public void run() {
                mostra("Usuário " + fUsuario.getInt() + ": \"" + new _usuariosSistema().getUsuario(fUsuario.getInt()) + "\"");
            }
        }));
        linha("Parâmetro (código)", fParametro, botao("Ver valor", new Runnable() {
            public void run() {
                // Two lookups of the same code: the first without a user, the second for the user
                // typed in fUsuario.
                _verificaParametro p = new _verificaParametro(fParametro.getInt());
                mostra("Parâmetro " + fParametro.getInt() + ": texto \"" + p.getValorString() + "\", decimal " + p.getValorDouble()
                        + ", inteiro " + p.getValorInt() + ", BigDecimal " + p.getValorBigDecimal());
                _verificaParametroUsuario u = new _verificaParametroUsuario(fUsuario.getText(), fParametro.getInt());
                mostra("  do usuário " + fUsuario.getText() + " no banco: texto \"" + u.getValorString() + "\", decimal " + u.getValorDouble()
                        + ", inteiro " + u.getValorInt() + ", BigDecimal " + u.getValorBigDecimal());
            }
        }), fValorUsuario, botao("Gravar valor do usuário", new Runnable() {
            public void run() {
                gravarValorUsuario();
            }
        }));
        linha("Permissão (código)", fPermissao, botao("Verificar", new Runnable() {
            public void run() {
                mostra("Permissão " + fPermissao.getInt() + ": " + _verificaPermissao.getPermissaoPorCodigo(fPermissao.getInt()));
            }
        }), botao("Verificar com aviso", new Runnable() {
            public void run() {
                mostra("Permissão " + fPermissao.getInt() + ": " + _verificaPermissao.getPermissaoPorCodigoAviso(fPermissao.getInt()));
            }
        }));
        // Prints the id and text the search field holds when its search window closes.
        fFormaCob.addEventoFechouJanela(new fCampoBuscaListener() {
            public void eventoFechouJanela(fCampoBuscaEvent evt) {
                mostra("Forma de cobrança escolhida: id " + evt.getIdSelecionado() + " (" + fFormaCob.getText() + ")");
            }
        });
        fFormaCob.setPreferredSize(new Dimension(250, 22));
        linha("Forma de cobrança", fFormaCob, fIdFormaCob, botao("Carregar pelo id", new Runnable() {
            public void run() {
                // Loads the field from the typed id instead of the search window, then prints what
                // it now holds.
                fFormaCob.setIdSelecionaAuto(fIdFormaCob.getText());
                mostra("Carregou: id " + fFormaCob.getIdSelecionado() + " (" + fFormaCob.getText() + ")");
            }
        }));

        grid.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Código", "Permissão", "Ativa", "Usuários com ela"}));
        // Column 2 ("Ativa") gets a boolean renderer and editor, matching the Boolean that
        // carregarGrade puts there.
        grid.getColumnModel().getColumn(2).setCellRenderer(new corTabela2Boolean());
        grid.getColumnModel().getColumn(2).setCellEditor(new corTabela2BooleanEditar());
        // Column 3 gets an icon renderer; carregarGrade fills it with an array whose third element
        // is a progress bar.
        grid.getColumnModel().getColumn(3).setCellRenderer(new ImageIconCellRenderer());
        grid.setEditavel(false, false, true, false);
        JScrollPane sGrid = new JScrollPane(grid);
        sGrid.setPreferredSize(new Dimension(560, 130));
        linha("Grade (menu no título)", sGrid, botao("Carregar permissões", new Runnable() {
            public void run() {
                carregarGrade();
            }
        }));

        arvore.setColunas(new String[]{"Feriado", "Dia"});
        arvore.setTamanhoColunas(new Integer[]{300, 60});
        JScrollPane sArvore = new JScrollPane(arvore);
        sArvore.setPreferredSize(new Dimension(400, 130));
        linha("Árvore (feriados por mês)", sArvore, botao("Carregar", new Runnable() {
            public void run() {
                carregarArvore();
            }
        }), botao("Expandir", new Runnable() {
            public void run() {
                arvore.expandAll();
            }
        }), botao("Id selecionado", new Runnable() {
            public void run() {
                mostra("Selecionado na árvore: id " + arvore.getId());
            }
        }));

        linha("Arquivo de licença", fLicenca, botao("Gravar", new Runnable() {
            public void run() {
                new _briritraCriar().criar(new _licenca(), fLicenca.getText());
                mostra("Licença gravada: " + new File(fLicenca.getText()).length() + " bytes");
            }
        }), botao("Ler", new Runnable() {
            public void run() {
                try (FileInputStream in = new FileInputStream(fLicenca.getText())) {
                    _sessao.licencaUsuario = new _briritraCriar().getLicenca(in);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                mostra("Licença lida: " + _sessao.licencaUsuario.getClass().getName());
            }
        }));
        cPodeFechar.setOpaque(false);
        cPodeFechar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setPodeFechar(cPodeFechar.isSelected());
            }
        });
        linha("Abas", cPodeFechar);

        linha("Mensagens", botao("Erro", new Runnable() {
            public void run() {
                new _trataErro("Mensagem de erro de exemplo.");
            }
        }), botao("Confirmação", new Runnable() {
            public void run() {
                mostra("Confirmou: " + msg.confirm(paginaGeral.this, "Confirma a operação?", "Confirmação"));
            }
        }));
        linha("Terminal (Ctrl+T)", botao("Saída do terminal", new Runnable() {
            public void run() {
                _sessao.saidaTerminal.setVisible(true);
            }
        }));
    }

    // Diálogo com os atalhos do eDialog; o botão mostra a espera por um segundo
    void abrirDialogo() {
        dialogo = new eDialog(null, true);
        dialogo.setTitle("Diálogo de exemplo");
        dialogo.tipoAjuda = "Diálogo de exemplo";
        dialogo.atalho.add(new Object[]{"F1", "Esta ajuda"});
        dialogo.atalho.add(new Object[]{"Ctrl+T", "Saída do terminal"});
        dialogo.atalho.add(new Object[]{"Esc", "Fechar"});
        dialogo.getContentPane().add(botao("Aguarde (1 s)", new Runnable() {
            public void run() {
                // A one-shot timer of 1000 ms is started before setWaitVisible, so it is already
                // counting when the wait shows, and it calls setWaitDispose once.
                Timer t = new Timer(1000, new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        dialogo.setWaitDispose();
                    }
                });
                t.setRepeats(false);
                t.start();
                dialogo.setWaitVisible();
                // Printed only when setWaitVisible has returned.
                mostra("A espera fechou");
            }
        }), BorderLayout.CENTER);
        dialogo.setSize(320, 120);
        dialogo.setLocationRelativeTo(null);
        dialogo.setVisible(true);
    }

    void gravarValorUsuario() {
        conexao conn = new conexao();
        try {
            // replace into inserts the row, or replaces one that collides with it on a unique key.
            PreparedStatement st = conn.prepareStatement("replace into _parametros_usuarios (id_parametro, id_usuario, valor) values (?, ?, ?)");
            st.setInt(1, fParametro.getInt());
            st.setInt(2, fUsuario.getInt());
            st.setString(3, fValorUsuario.getText());
            st.execute();
            mostra("Valor do usuário " + fUsuario.getInt() + " no parâmetro " + fParametro.getInt() + " gravado");
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }

    void carregarGrade() {
        conexao conn = new conexao();
        // parte is the share of users with the permission times 100 over all users; 3 of 12 users
        // gives 25.
        ResultSet rs = conn.executaSQL("select p.id, p.nome, p.ativo, (select count(*) from _permissoes_usuarios u where u.id_permissao = p.id) * 100 "
                + "/ (select count(*) from usuarios) as parte from _permissoes p order by p.id");
        // Cleared before reading, so reloading doesn't stack rows.
        grid.removeTudo();
        try {
            while (rs.next()) {
                fProgressoParaGrid barra = new fProgressoParaGrid();
                barra.setValue(rs.getInt("parte"));
                // Any nonzero ativo shows as true; the fourth cell is an array whose third element
                // is the bar set to parte.
                grid.passaConteudo(new Object[]{rs.getInt("id"), rs.getString("nome"), rs.getInt("ativo") != 0, new Object[]{"", null, barra}});
                grid.setIndice(rs.getString("id"));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        mostra("Grade: " + grid.getRowCount() + " permissões");
    }

    // Um nó por mês e, dentro dele, os feriados
    void carregarArvore() {
        fTreeTableDados raiz = new fTreeTableDados();
        raiz.setRoot(true);
        fTreeTableDados mes = null;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL("select id, dia, mes, descricao from calendario_feriados order by mes, dia");
        try {
            while (rs.next()) {
                // Rows come sorted by month, so a new month node is made only when the month
                // changes. Months 1, 1, 4 give M1 with two holidays and M4 with one.
                if (mes == null || !mes.getId().equals("M" + rs.getInt("mes"))) {
                    mes = new fTreeTableDados();
                    // The "M" prefix keeps month ids apart from holiday ids, which come straight
                    // from the id column.
                    mes.setId("M" + rs.getInt("mes"));
                    mes.setObjetosDadosColunas(new Object[]{"Mês " + rs.getInt("mes"), ""});
                    raiz.adicionar(mes);
                }
                fTreeTableDados f = new fTreeTableDados();
                f.setId(rs.getString("id"));
                f.setObjetosDadosColunas(new Object[]{rs.getString("descricao"), rs.getString("dia")});
                mes.adicionar(f);
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        arvore.setDados(raiz);
        // The root holds only month nodes, so its child count is the number of distinct months.
        mostra("Árvore: " + raiz.getChildren().size() + " meses");
    }
}
