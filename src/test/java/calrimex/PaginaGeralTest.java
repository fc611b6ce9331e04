/*
 * Exercises each routine of the paginaGeral test page through its own buttons and fields, in one
 * frame opened for the whole class, and checks the text written to resultado or the components
 * changed. Modal dialogs are opened with modal, which clicks on the event thread from a pool
 * thread. Each dialog is then found with Janelas.espera, filled on the event thread and closed,
 * and the Future is joined with a timeout. Tests share the page and _sessao, so fields a test
 * changes are set back, and each test ends by reloading the session and clearing isAdmin.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import briritra._briritraCriar;
import briritra._licenca;

import calrimex.permissoes._montaPermissoes;
import calrimex.permissoes._permissoesDados;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Página "Geral": cada rotina pelos campos e botões da página, numa janela aberta, e as regras em
 * que elas se apoiam
 */
public class PaginaGeralTest {

    /**
     * Shared by every test, so state left in its fields carries into the next test.
     */
    static paginaGeral pagina;
    static JFrame janela;

    @BeforeClass
    public static void abre() throws Exception {
        Banco.sessao();
        // Built and shown on the event thread, where Swing components are to be created.
        Janelas.noEdt(() -> {
            pagina = new paginaGeral();
            janela = new JFrame();
            janela.add(pagina);
            janela.setSize(1200, 900);
            janela.setVisible(true);
        });
    }

    @AfterClass
    public static void fecha() {
        janela.dispose();
    }

    // Devolve a sessão do config.crn, como a deixa a abertura
    @After
    public void sessao() {
        Banco.sessao();
        // Cleared because the administrator test turns it on, which changes how permissions are
        // built.
        _sessao.isAdmin = 0;
    }

    // Roda no EDT, em segundo plano, o que abre uma janela modal
    static Future<?> modal(Runnable r) {
        // The pool thread waits in invokeAndWait until r returns, so a modal dialog opened by r
        // blocks only that thread; checked exceptions are wrapped so that Future.get rethrows
        // them.
        return Janelas.emSegundoPlano(() -> {
            try {
                Janelas.noEdt(r);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    // O botão (ou item de menu) com o texto dado
    static AbstractButton botao(Container c, String texto) {
        // Searches the component tree depth-first and returns the first button whose text matches
        // exactly, or null.
        for (Component f : c.getComponents()) {
            if (f instanceof AbstractButton && texto.equals(((AbstractButton) f).getText())) {
                return (AbstractButton) f;
            }
            if (f instanceof Container) {
                AbstractButton b = botao((Container) f, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void clica(Container c, String texto) throws Exception {
        AbstractButton b = botao(c, texto);
        // doClick runs on the event thread and returns once the listeners have finished.
        Janelas.noEdt(b::doClick);
    }

    static void clica(String texto) throws Exception {
        clica(pagina, texto);
    }

    static boolean mostrou(String texto) {
        // Matches a substring anywhere in the page's output area.
        return pagina.resultado.getText().contains(texto);
    }

    static int linhaCom(javax.swing.JTable t, int coluna, Object valor) {
        for (int i = 0; i < t.getRowCount(); i++) {
            // equals compares with the cell's own type, so an Integer id must be passed as an
            // Integer and not as a String; no match fails the test.
            if (valor.equals(t.getValueAt(i, coluna))) {
                return i;
            }
        }
        throw new AssertionError("sem a linha " + valor);
    }

    @Test
    public void dialogoMostraAEsperaEFechaComEsc() throws Exception {
        Future<?> abre = modal(botao(pagina, "Abrir diálogo")::doClick);
        // The dialog is modal, so the clicking pool thread stays blocked until it closes.
        assertTrue(Janelas.espera(eDialog.class, "Diálogo de exemplo").isModal());
        Future<?> aguarde = modal(botao(pagina.dialogo.getContentPane(), "Aguarde (1 s)")::doClick);
        // The wait dialog closes itself after its 1 second, and get returns once the button's
        // handler has finished.
        verWaitDialog espera = Janelas.espera(verWaitDialog.class, null);
        aguarde.get(10, TimeUnit.SECONDS);
        assertFalse(espera.isShowing());
        assertTrue(mostrou("A espera fechou"));

        // Calls the root pane's action under this key directly, with no key event; afterwards the
        // blocked click returns and the dialog is no longer displayable.
        Janelas.noEdt(() -> pagina.dialogo.getRootPane().getActionMap().get("fireDoFindNext").actionPerformed(new ActionEvent(pagina.dialogo, 0, "")));
        abre.get(10, TimeUnit.SECONDS);
        assertFalse(pagina.dialogo.isDisplayable());
    }

    @Test
    public void campoDeBuscaEscolheDaListaECarregaPeloId() throws Exception {
        Future<?> busca = modal(pagina.fFormaCob::abreBusca);
        verDBusca b = Janelas.espera(verDBusca.class, null);
        fGrid g = Janelas.acha(b.getContentPane(), fGrid.class);
        Janelas.noEdt(() -> {
            // The row is found by name in column 1, so the choice does not depend on list order;
            // CHEQUE has id 3.
            int l = linhaCom(g, 1, "CHEQUE");
            g.setRowSelectionInterval(l, l);
            b.selecionaRegistro();
        });
        busca.get(10, TimeUnit.SECONDS);
        assertEquals(3, pagina.fFormaCob.getIdSelecionado());
        assertTrue(mostrou("Forma de cobrança escolhida: id 3 (3 - CHEQUE)"));

        // Loading by id 2 fills the field text with id and name, 2 - DINHEIRO.
        pagina.fIdFormaCob.setText("2");
        clica("Carregar pelo id");
        assertEquals(2, pagina.fFormaCob.getIdSelecionado());
        assertEquals("2 - DINHEIRO", pagina.fFormaCob.getText());
    }

    @Test
    public void campoDeBuscaDevolveOIdDaLinhaDoModeloDepoisDeOrdenar() throws Exception {
        Future<?> busca = modal(pagina.fFormaCob::abreBusca);
        verDBusca b = Janelas.espera(verDBusca.class, null);
        fGrid g = Janelas.acha(b.getContentPane(), fGrid.class);
        Janelas.noEdt(() -> {
            // Sorting by column 0 moves DINHEIRO so that its view row differs from its model row,
            // as checked just after; selecting it must still give model id 2.
            g.getRowSorter().toggleSortOrder(0);
            int l = linhaCom(g, 1, "DINHEIRO");
            assertNotEquals(l, g.convertRowIndexToModel(l));
            g.setRowSelectionInterval(l, l);
            b.selecionaRegistro();
        });
        busca.get(10, TimeUnit.SECONDS);
        assertEquals(2, pagina.fFormaCob.getIdSelecionado());
        assertEquals("2 - DINHEIRO", pagina.fFormaCob.getText());
    }

    @Test
    public void gradeComColunaAtivaEditavelEProgresso() throws Exception {
        // Permission 950 is inactive and granted to user 1, so it appears with false in the active
        // column.
        Banco.executa("replace into _permissoes (id, nome, descricao, ativo, inverso) values (950, 'TESTE GRADE', '', 0, 0)");
        Banco.executa("replace into _permissoes_usuarios (id_usuario, id_permissao) values (1, 950)");
        clica("Carregar permissões");
        fGrid g = pagina.grid;
        int l = linhaCom(g, 0, 950);
        assertEquals(false, g.getValueAt(l, 2));
        // Boolean cells in column 2 are drawn by the corTabela2Boolean renderer.
        assertTrue(g.prepareRenderer(g.getCellRenderer(l, 2), l, 2) instanceof corTabela2Boolean);

        Janelas.noEdt(() -> {
            // Starting the edit, clicking the editor's checkbox and stopping the edit writes true
            // back into the model.
            g.editCellAt(l, 2);
            ((JCheckBox) g.getEditorComponent()).doClick();
            g.getCellEditor().stopCellEditing();
        });
        assertEquals(true, g.getValueAt(l, 2));

        Component barra = g.prepareRenderer(g.getCellRenderer(l, 3), l, 3);
        assertTrue(barra instanceof fProgressoParaGrid);
        // The expected bar value is 100 divided by the number of users, rounded down, and read
        // from the database so it holds for any user count; with 3 users it is 33.
        int parte = Integer.parseInt(Banco.valor("select floor(100 / count(*)) from usuarios"));
        assertEquals(parte, Janelas.acha((Container) barra, JProgressBar.class).getValue());
    }

    @Test
    public void gradeComIconesNaoRepeteOTextoDaLinhaAnterior() throws Exception {
        // A standalone grid with one text column and no database behind it.
        fGrid g = new fGrid();
        g.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Nome"}));
        // Three rows: a text, a Boolean and a null.
        g.passaConteudo(new Object[]{"CANETA"}, 0);
        g.passaConteudo(new Object[]{true}, 0);
        g.passaConteudo(new Object[]{null}, 0);
        assertEquals("CANETA", ((JLabel) g.prepareRenderer(g.getCellRenderer(0, 0), 0, 0)).getText());
        JLabel ativo = (JLabel) g.prepareRenderer(g.getCellRenderer(1, 0), 1, 0);
        // The Boolean row shows an icon with empty text, and the null row shows empty text rather
        // than repeating CANETA from the row above.
        assertEquals("", ativo.getText());
        assertNotNull(ativo.getIcon());
        assertEquals("", ((JLabel) g.prepareRenderer(g.getCellRenderer(2, 0), 2, 0)).getText());
    }

    // Solta o botão direito no título da coluna 0 e escolhe o item do menu
    static Future<?> menuDoTitulo(fGrid g, String item) throws Exception {
        JTableHeader h = g.getTableHeader();
        // A right-button release at (5,5) on the header, inside column 0, opens the header popup.
        Janelas.noEdt(() -> h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3)));
        // The opened popup is taken as the first element of the menu selection path.
        JPopupMenu menu = (JPopupMenu) javax.swing.MenuSelectionManager.defaultManager().getSelectedPath()[0];
        // The chosen item opens a modal dialog, so it is clicked through modal.
        return modal(botao(menu, item)::doClick);
    }

    @Test
    public void menuDoTituloBuscaEImprime() throws Exception {
        // An active permission, 955, for the quick search to find.
        Banco.executa("replace into _permissoes (id, nome, descricao, ativo, inverso) values (955, 'TESTE MENU', '', 1, 0)");
        clica("Carregar permissões");
        fGrid g = pagina.grid;

        Future<?> buscar = menuDoTitulo(g, "Buscar");
        verGridBusca b = Janelas.espera(verGridBusca.class, "Busca rápida");
        Janelas.noEdt(() -> {
            // Searching for 955 selects the grid row whose id is 955.
            b.setStr("955");
            b.buscar(false);
        });
        assertEquals(955, g.getValueAt(g.getSelectedRow(), 0));
        // Closing the search dialog lets the menu click return.
        Janelas.noEdt(b::esc);
        buscar.get(10, TimeUnit.SECONDS);

        Future<?> imprimir = menuDoTitulo(g, "Imprimir os registros");
        fGridImprimir imp = Janelas.espera(fGridImprimir.class, "Imprimir os registros");
        // Title text for the printout.
        Janelas.acha(imp.getContentPane(), fUpper.class).setText("PERMISSÕES");
        Future<?> imprimindo = modal(botao(imp.getContentPane(), "Imprimir")::doClick);
        // a janela de impressão do Java: escolhe a impressora padrão e imprime
        Window servico = null;
        // Polls for up to 10 s for the Java print dialog, found by its class name.
        for (int i = 0; i < 200 && servico == null; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w.getClass().getName().equals("sun.print.ServiceDialog")) {
                    servico = w;
                }
            }
            Thread.sleep(50);
        }
        JDialog d = (JDialog) servico;
        // Its default button accepts the default printer and prints; then the print click and the
        // menu click return, and the print dialog is disposed.
        Janelas.noEdt(() -> d.getRootPane().getDefaultButton().doClick());
        imprimindo.get(10, TimeUnit.SECONDS);
        imprimir.get(10, TimeUnit.SECONDS);
        assertFalse(imp.isDisplayable());
    }

    @Test
    public void buscaNoGridAchaALinhaZeroEVoltaAoComeco() throws Exception {
        fGrid g = new fGrid();
        g.setModel(new DefaultTableModel(new Object[][]{{"Boleto", "a"}, {"Cheque", "b"}, {"boleto pago", "c"}}, new String[]{"Nome", "Outra"}));
        // Two 400 px columns in a 200 px dialog overflow sideways, so the viewport position shows
        // which column the search scrolled to.
        g.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        g.getColumnModel().getColumn(0).setPreferredWidth(400);
        g.getColumnModel().getColumn(1).setPreferredWidth(400);
        JScrollPane s = new JScrollPane(g);
        JDialog d = new JDialog();
        // The search dialog is created but never shown; its methods are called directly.
        verGridBusca b = new verGridBusca(null, true);
        Janelas.noEdt(() -> {
            d.add(s);
            d.setSize(200, 80);
            d.setVisible(true);
            b.setGrid(g);
            b.setColunaSelecionada(0);
            // Lowercase search text, which matches both Boleto in row 0 and boleto pago in row 2.
            b.setStr("boleto");
        });
        // Records the selected row after each call: the first call acts as typing, the rest as
        // Enter.
        int[] achou = new int[5];
        for (int i = 0; i < 5; i++) {
            final int n = i;
            Janelas.noEdt(() -> {
                b.buscar(n > 0);
                achou[n] = g.getSelectedRow();
            });
        }
        Janelas.noEdt(() -> {
            // Two more Enter presses reach row 2 again; the viewport x is read right after them.
            b.buscar(true);
            b.buscar(true);
        });
        int x = s.getViewport().getViewPosition().x;
        d.dispose();
        // digitando acha a 0; o Enter confirma a 0, passa à 2, não acha outra e volta à 0
        assertEquals("[0, 0, 2, 2, 0]", Arrays.toString(achou));
        // achando a 2 de novo, a tela mostra a coluna buscada
        assertEquals(2, g.getSelectedRow());
        assertEquals(0, x);
    }

    @Test
    public void arvoreExpandeESelecionaPeloId() throws Exception {
        // Holiday 970 adds a row under month 12.
        Banco.executa("replace into calendario_feriados (id, ano, dia, mes, descricao) values (970, 1999, 31, 12, 'TESTE ARVORE')");
        clica("Carregar");
        // Expected counts come from the database, so holidays already stored do not break the
        // test: collapsed there is one row per distinct month, and expanded there are months plus
        // holidays.
        int meses = Integer.parseInt(Banco.valor("select count(distinct mes) from calendario_feriados"));
        int feriados = Integer.parseInt(Banco.valor("select count(*) from calendario_feriados"));
        assertEquals(meses, pagina.arvore.getRowCount());
        // a linha de um mês, que tem filhos, pinta o ícone de expandir sobre o fundo da linha
        BufferedImage mes = new BufferedImage(300, 20, BufferedImage.TYPE_INT_RGB);
        Janelas.noEdt(() -> pagina.arvore.prepareRenderer(pagina.arvore.getCellRenderer(0, 0), 0, 0).paint(mes.getGraphics()));
        // Samples the pixel at x equal to row 0's getTamanho and y 6, expecting it not to be
        // black.
        assertNotEquals(0, mes.getRGB(pagina.arvore.getDados(0).getTamanho(), 6) & 0xffffff);

        clica("Expandir");
        assertEquals(meses + feriados, pagina.arvore.getRowCount());
        int l = -1;
        for (int i = 0; i < pagina.arvore.getRowCount(); i++) {
            if (pagina.arvore.getId(i).equals("970")) {
                l = i;
            }
        }
        final int linha = l;
        Janelas.noEdt(() -> pagina.arvore.setRowSelectionInterval(linha, linha));
        // With no argument, getDados reads the selected row, whose first column holds the
        // description.
        assertEquals("TESTE ARVORE", pagina.arvore.getDados().getObjetosDadosColunas()[0]);
        clica("Id selecionado");
        assertTrue(mostrou("Selecionado na árvore: id 970"));
    }

    @Test
    public void valorDoUsuarioVenceOPadraoDoParametro() throws Exception {
        // Parameter 901 defaults to 2.5; earlier per-user values are deleted so only the one
        // written here counts.
        Banco.executa("replace into _parametros (id, nome, tipo_retorno, valor) values (901, 'TESTE', 'java.lang.Double', '2.5')");
        Banco.executa("delete from _parametros_usuarios where id_parametro = 901");
        pagina.fParametro.setText("901");
        pagina.fUsuario.setText("1");
        pagina.fValorUsuario.setText("7.5");
        clica("Gravar valor do usuário");
        // Reloading makes the session read the value just written for user 1.
        clica("Recarregar parâmetros e permissões");
        clica("Ver valor");
        assertTrue(mostrou("Parâmetro 901: texto \"\", decimal 7.5,"));
        assertTrue(mostrou("do usuário 1 no banco: texto \"\", decimal 7.5,"));

        // User 2 has no value of their own and falls back to the 2.5 default.
        pagina.fUsuario.setText("2");
        clica("Recarregar parâmetros e permissões");
        clica("Ver valor");
        assertTrue(mostrou("Parâmetro 901: texto \"\", decimal 2.5,"));
        assertTrue(mostrou("do usuário 2 no banco: texto \"\", decimal 2.5,"));
        // Set back because the page is shared with later tests.
        pagina.fUsuario.setText("1");
    }

    @Test
    public void permissaoSoDoUsuarioEAtivaComAviso() throws Exception {
        // 951 is active and granted, 952 is active but not granted, and 953 is granted but
        // inactive.
        Banco.executa("replace into _permissoes (id, nome, descricao, ativo, inverso) values (951, 'TESTE A', '', 1, 0), (952, 'TESTE B', '', 1, 0), (953, 'TESTE C', '', 0, 0)");
        Banco.executa("replace into _permissoes_usuarios (id_usuario, id_permissao) values (1, 951), (1, 953)");
        pagina.fUsuario.setText("1");
        clica("Recarregar parâmetros e permissões");
        pagina.fPermissao.setText("951");
        clica("Verificar");
        pagina.fPermissao.setText("953");
        clica("Verificar");
        assertTrue(mostrou("Permissão 951: true"));
        // A grant alone is not enough: the inactive 953 reports false.
        assertTrue(mostrou("Permissão 953: false"));

        pagina.fPermissao.setText("952");
        Future<?> aviso = modal(botao(pagina, "Verificar com aviso")::doClick);
        // Only the warning variant shows a message, here under an empty title, answered with
        // option 0.
        assertEquals("Você não tem permissão para acessar esta função.", Janelas.responde("", 0));
        aviso.get(10, TimeUnit.SECONDS);
        assertTrue(mostrou("Permissão 952: false"));
    }

    @Test
    public void administradorRecebeTodasAsAtivasNaoInversas() throws Exception {
        Banco.executa("replace into _permissoes (id, nome, descricao, ativo, inverso) values (951, 'TESTE A', '', 1, 0), (953, 'TESTE C', '', 0, 0), (954, 'TESTE D', '', 1, 1)");
        // As administrator, user 2 receives permissions without any rows in _permissoes_usuarios.
        _sessao.isAdmin = 1;
        _sessao.opIdUsuario = "2";
        new _montaPermissoes().montar();
        TreeSet<Integer> recebeu = new TreeSet<Integer>();
        for (_permissoesDados p : _sessao.arrayPermissoesUsuarios) {
            recebeu.add(p.getCodigoPermissao());
        }
        TreeSet<Integer> esperado = new TreeSet<Integer>();
        conexao conn = new conexao();
        // The expected set is every active non-inverse id in the table, so 953 (inactive) and 954
        // (inverse) must be absent.
        ResultSet rs = conn.executaSQL("select id from _permissoes where ativo = 1 and inverso = 0");
        while (rs.next()) {
            esperado.add(rs.getInt(1));
        }
        conn.close();
        assertTrue(recebeu.contains(951));
        assertEquals(esperado, recebeu);
    }

    @Test
    public void nomeDoUsuario() throws Exception {
        Banco.executa("replace into usuarios (id, nome, login) values (960, 'TESTE USUARIO', 'T960')");
        pagina.fUsuario.setText("960");
        clica("Nome do usuário");
        assertTrue(mostrou("Usuário 960: \"TESTE USUARIO\""));
        pagina.fUsuario.setText("1");
    }

    @Test
    public void licencaGravadaELida() throws Exception {
        // A temporary file that Gravar writes and Ler reads back.
        File arq = File.createTempFile("licenca", ".dat");
        pagina.fLicenca.setText(arq.getPath());
        clica("Gravar");
        PrintStream out = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Captures standard output during the read to check that nothing reports inválido; it is
        // restored in finally even if the click fails.
        System.setOut(new PrintStream(saida, true));
        try {
            clica("Ler");
        } finally {
            System.setOut(out);
        }
        assertTrue(arq.length() > 0);
        assertFalse(saida.toString().contains("inválido"));
        assertTrue(_sessao.licencaUsuario instanceof _licenca);
        assertTrue(mostrou("Licença lida: briritra._licenca"));
        arq.delete();
    }

    // Lida pelo ObjectInputStream, marca que foi criada
    static class Marcador implements Serializable {
        static boolean lido = false;

        /**
         * Runs only if this object is really deserialized, and then sets lido.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            lido = true;
        }
    }

    @Test
    public void licencaRecusaClasseForaDoJdkEDoBriritra() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutputStream o = new ObjectOutputStream(b);
        // An ArrayList carrying a Marcador, a class defined in this test and not in the JDK or
        // briritra.
        o.writeObject(new ArrayList<Object>(Arrays.asList(new Marcador())));
        o.close();
        assertNotNull(new _briritraCriar().getLicenca(new ByteArrayInputStream(b.toByteArray())));
        // getLicenca returns something non-null, yet Marcador's readObject never ran, so the
        // Marcador inside was never deserialized.
        assertFalse(Marcador.lido);
    }

    @Test
    public void abasAbremTrocamEFechamQuandoPodem() throws Exception {
        verTeste[] v = new verTeste[1];
        // Built on the event thread; its tab panel is then found inside it.
        Janelas.noEdt(() -> v[0] = new verTeste(null, true));
        JTabbedPane abas = Janelas.acha(v[0].panelAbas1, JTabbedPane.class);
        paginaGeral geral = (paginaGeral) abas.getComponentAt(abas.indexOfTab("Geral"));
        int n = abas.getTabCount();
        paginaTeste outra = new paginaTeste("Outra");
        // Adding a new page adds a tab and selects it.
        Janelas.noEdt(() -> v[0].panelAbas1.adicionarAba(outra));
        assertSame(outra, abas.getSelectedComponent());
        // Adding a page that already has a tab only selects it, so the count rises by one overall.
        Janelas.noEdt(() -> v[0].panelAbas1.adicionarAba(geral));
        assertSame(geral, abas.getSelectedComponent());
        assertEquals(n + 1, abas.getTabCount());

        // After the first click on this button the tab's x leaves the tab open; after the second
        // click, x closes it and removes the page.
        clica(geral, "Esta página pode fechar");
        clica((Container) abas.getTabComponentAt(abas.indexOfComponent(geral)), "x");
        assertEquals(n + 1, abas.getTabCount());
        clica(geral, "Esta página pode fechar");
        clica((Container) abas.getTabComponentAt(abas.indexOfComponent(geral)), "x");
        assertEquals(n, abas.getTabCount());
        assertEquals(-1, abas.indexOfComponent(geral));

        // The frame's Geral button reopens the page and selects it.
        clica(v[0].getContentPane(), "Geral");
        assertSame(geral, abas.getSelectedComponent());

        // fechando a aba selecionada, recarrega a que passa a estar selecionada, e não a fechada
        final ArrayList<String> recarregou = new ArrayList<String>();
        // reload is overridden to record which page gets reloaded.
        paginaTeste a = new paginaTeste("A") {
            public void reload() {
                recarregou.add("A");
            }
        };
        paginaTeste b = new paginaTeste("B") {
            public void reload() {
                recarregou.add("B");
            }
        };
        Janelas.noEdt(() -> {
            v[0].panelAbas1.adicionarAba(a);
            v[0].panelAbas1.adicionarAba(b);
            // Adding a again only reselects it, leaving tabs a then b, with a selected.
            v[0].panelAbas1.adicionarAba(a);
        });
        assertSame(a, abas.getSelectedComponent());
        recarregou.clear();
        // Closing the selected a moves the selection to b, and only b's reload runs.
        clica((Container) abas.getTabComponentAt(abas.indexOfComponent(a)), "x");
        assertSame(b, abas.getSelectedComponent());
        assertEquals(Arrays.asList("B"), recarregou);
        v[0].dispose();
    }
}
