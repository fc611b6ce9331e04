/*
 * Runs the report tools end to end against reports compiled from small JRXML bodies and stored as
 * blobs in the database. A single @BeforeClass fills the configuration tables: users 901 to 904,
 * an area SQL with $WHERE and $HAVING placeholders, input components, parameter screens and their
 * fields, plus reports 901 to 903. Each test drives paginaRelatorios or _telasExibe through real
 * Swing buttons and dialogs found by their title. It then checks the outcome through the
 * JasperPrint held by the open preview window, files written to a port path, or new PDFs appearing
 * in the home PDF folder. Helpers at the bottom compile reports, write blobs, press buttons off
 * the test thread and poll for output.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import calrimex.ferramentas.relatorios._relatorioExecuta;
import calrimex.ferramentas.relatorios._telasExibe;
import calrimex.ferramentas.relatorios.chamadasMonta;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.RootPaneContainer;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.util.JRSaver;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Relatórios configuráveis e por evento, o relatório direto, a impressão de texto e o formulário
 * dinâmico, sobre relatórios pequenos que o teste compila e grava no banco
 */
public class RelatoriosTest {

    /**
     * Window title the preview dialog is looked up by in every test that opens a report on screen.
     */
    static final String VISUALIZACAO = "Storeadmin - Visualização de impressão";
    /**
     * Shared report header: 400 wide with 20 margins leaves the 360 column every text field uses,
     * and 300 high leaves 260 for bands.
     */
    static final String CABECALHO = "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"r\" pageWidth=\"400\" "
            + "pageHeight=\"300\" columnWidth=\"360\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">";
    /**
     * Compiled single-field report, kept so the direct-report test can write the same bytes to a
     * .jasper file.
     */
    static byte[] lista;

    @BeforeClass
    public static void cadastros() throws Exception {
        Banco.sessao();
        // Every row uses replace into so a rerun overwrites the same 901+ ids, while the subreport
        // rows go through plain insert and are therefore deleted first to avoid duplicates. Screen
        // 901 has a ranged Código, a list of logins and a plain name; screen 902 makes Código
        // required; screen 903 pairs a component whose constructor class fNaoExiste is absent with
        // a working Código.
        String[] sqls = {
            "replace into usuarios (id, nome, login) values (901, 'ANA RELATORIO', 'ANA'), (902, 'BRUNO RELATORIO', 'BRU'), "
                + "(903, 'CARLA RELATORIO', 'CAR'), (904, 'DIEGO RELATORIO', 'DIE')",
            "replace into ferramentas_areas (id, `sql`) values (901, 'select id, nome, login from usuarios where id between 901 and 904 $WHERE having 1=1 $HAVING order by id')",
            "replace into ferramentas_areas_variaveis (id, variavel, descricao_variavel) values (901, 'id', 'CÓDIGO'), (902, 'nome', 'NOME'), (903, 'login', 'LOGIN')",
            "replace into ferramentas_componentes (id, descricao, construtor, get_retorno, retorno_valida, campo_in) values "
                + "(901, 'NÚMERO', 'calrimex.fNum()', 'getText()', 'getText().equals(\"\")', 0), "
                + "(902, 'LISTA', 'calrimex.fIntervalo()', 'getText()', 'getText().equals(\"\")', 1), "
                + "(903, 'TEXTO', 'calrimex.fIntervalo()', 'getText()', 'getText().equals(\"\")', 0), "
                + "(904, 'SEM CLASSE', 'calrimex.fNaoExiste()', 'getText()', 'getText().equals(\"\")', 0)",
            "replace into ferramentas_telas (id, id_area, titulo_tela, descricao) values (901, 901, 'Usuários 901', 'Filtra os usuários'), (902, 901, 'Obrigatório 902', ''), "
                + "(903, 901, 'Sem classe 903', '')",
            "replace into ferramentas_telas_campos (id, id_tela, id_variavel, id_componente, nome_campo, obrigatorio, intervalo) values "
                + "(901, 901, 901, 901, 'Código', 0, 1), (902, 901, 903, 902, 'Logins', 0, 0), (903, 901, 902, 903, 'Nome', 0, 0), "
                + "(904, 902, 901, 901, 'Código', 1, 0), (905, 903, 902, 904, 'Nome', 0, 0), (906, 903, 901, 901, 'Código', 0, 0)",
            "delete from ferramentas_relatorios_subreport where id_relatorio in (901, 902)"};
        for (String s : sqls) {
            Banco.executa(s);
        }
        // Title shows the DESCRICAO_RELATORIO parameter and the detail shows each nome, so the
        // preview text is the report description followed by one name per row.
        lista = jasper("<parameter name=\"DESCRICAO_RELATORIO\" class=\"java.lang.String\"/><field name=\"nome\" class=\"java.lang.String\"/>"
                + "<title><band height=\"20\">" + texto("$P{DESCRICAO_RELATORIO}") + "</band></title>"
                + "<detail><band height=\"20\">" + texto("$F{nome}") + "</band></detail>");
        // Reports 901 and 903 share the same bytes and differ only in their parameter screen, both
        // keyed on variable 901, which is id.
        grava("replace into ferramentas_relatorios (id, descricao, arquivo_nome, arquivo_jasper, id_tela, chave_primaria_variavel) values (901, 'USUÁRIOS', 'usuarios901', ?, 901, 901)", lista);
        grava("replace into ferramentas_relatorios (id, descricao, arquivo_nome, arquivo_jasper, id_tela, chave_primaria_variavel) values (903, 'SEM CLASSE', 'usuarios903', ?, 903, 901)", lista);
        // Subrelatório e imagem achados pela pasta de SUBREPORT_DIR
        byte[] principal = jasper("<parameter name=\"SUBREPORT_DIR\" class=\"java.lang.String\"/><field name=\"id\" class=\"java.lang.Integer\"/>"
                + "<detail><band height=\"40\"><subreport><reportElement x=\"0\" y=\"0\" width=\"360\" height=\"20\"/>"
                + "<subreportParameter name=\"ID\"><subreportParameterExpression>$F{id}</subreportParameterExpression></subreportParameter>"
                + "<connectionExpression>$P{REPORT_CONNECTION}</connectionExpression>"
                + "<subreportExpression>$P{SUBREPORT_DIR} + \"login902.jasper\"</subreportExpression></subreport>"
                + "<image><reportElement x=\"0\" y=\"20\" width=\"16\" height=\"16\"/><imageExpression>$P{SUBREPORT_DIR} + \"logo902.png\"</imageExpression></image>"
                + "</band></detail>");
        // Subreport runs its own query on the passed connection, printing the login of the single
        // id it receives.
        byte[] sub = jasper("<parameter name=\"ID\" class=\"java.lang.Integer\"/><queryString>select login from usuarios where id = $P{ID}</queryString>"
                + "<field name=\"login\" class=\"java.lang.String\"/><detail><band height=\"20\">" + texto("\"LOGIN \" + $F{login}") + "</band></detail>");
        grava("replace into ferramentas_relatorios (id, descricao, arquivo_nome, arquivo_jasper, id_tela, chave_primaria_variavel) values (902, 'LOGINS', 'logins902', ?, 901, 901)", principal);
        // The compiled subreport goes to arquivo_jasper with imagem 0, while the PNG below goes to
        // arquivo with imagem 1; each row's arquivo_nome matches the name the main report
        // concatenates.
        grava("insert into ferramentas_relatorios_subreport (id_relatorio, imagem, arquivo_nome, arquivo_jasper) values (902, 0, 'login902', ?)", sub);
        grava("insert into ferramentas_relatorios_subreport (id_relatorio, imagem, arquivo_nome, arquivo) values (902, 1, 'logo902.png', ?)",
                Files.readAllBytes(new File("src/main/resources/calrimex/img/bt_add.png").toPath()));
    }

    // Relatório configurável: tela de parâmetros com intervalo, relatório do banco na visualização;
    // o campo cujo componente não se cria fica fora da tela e do filtro
    @Test
    public void relatorioConfiguravelPelaTelaDeParametros() throws Exception {
        // Run 1: the range 902 to 903 on Código must leave exactly Bruno and Carla under the
        // USUÁRIOS title.
        paginaRelatorios p = new paginaRelatorios();
        p.fRelatorio.setText("901");
        Future<?> f = clica(p, "Executar");
        JDialog tela = Janelas.espera(JDialog.class, "Usuários 901");
        // A ranged field yields two inputs, comp_0 for the start and comp_0_2 for the end.
        campo(tela, "comp_0").setText("902");
        campo(tela, "comp_0_2").setText("903");
        clica(tela, "Confirmar");
        String t = textos(Janelas.espera(JDialog.class, VISUALIZACAO));
        assertEquals("USUÁRIOS\nBRUNO RELATORIO\nCARLA RELATORIO\n", t);
        fecha(VISUALIZACAO);
        fecha("Usuários 901");
        // The Future from clica ends only once the button handler returns, which is after the
        // dialogs above are closed.
        f.get(30, TimeUnit.SECONDS);
        assertTrue(p.resultado.getText().contains("Relatório 901 executado."));

        p.fRelatorio.setText("903");
        f = clica(p, "Executar");
        // Screen 903's first field fails to build, so an error naming the class is answered first
        // and the screen still opens with Código as comp_1, keeping the row index in the name.
        assertTrue(Janelas.responde("ERRO!", 0).contains("fNaoExiste"));
        tela = Janelas.espera(JDialog.class, "Sem classe 903");
        campo(tela, "comp_1").setText("904");
        clica(tela, "Confirmar");
        assertEquals("SEM CLASSE\nDIEGO RELATORIO\n", textos(Janelas.espera(JDialog.class, VISUALIZACAO)));
        fecha(VISUALIZACAO);
        fecha("Sem classe 903");
        f.get(30, TimeUnit.SECONDS);
        assertTrue(p.resultado.getText().contains("Relatório 903 executado."));
    }

    // Por evento: pergunta antes; não roda se recusado, e sem visualização vai à impressora padrão
    @Test
    public void relatorioPorEventoPerguntaEImprime() throws Exception {
        // Call 901 on area 3 asks for confirmation, shows no preview and no parameters, so the
        // report goes straight to the default printer.
        Banco.executa("replace into ferramentas_relatorios_chamadas (id, area, id_relatorio, ativo, abre_visualizacao, exibe_parametros, confirmacao, confirmacao_mensagem) "
                + "values (901, 3, 901, 1, 0, 0, 1, 'Imprime os usuários?')");
        // Call settings are re-read after the insert, and again in the finally block once the row
        // is gone.
        new chamadasMonta().montar();
        try {
            paginaRelatorios p = new paginaRelatorios();
            p.cArea.setSelectedIndex(3);
            p.fIdEvento.setText("902");
            clica(p, "Disparar");
            // First click is refused, so nothing is printed; the PDF snapshot is only taken
            // afterwards to catch the second, accepted click.
            assertEquals("Imprime os usuários?", Janelas.responde("", javax.swing.JOptionPane.NO_OPTION));
            Map<String, Long> antes = pdfs();
            clica(p, "Disparar");
            Janelas.responde("", javax.swing.JOptionPane.YES_OPTION);
            String t = textoPdf(novoPdf(antes));
            // Event id 902 acts as the primary key filter, so only Bruno is printed and Carla must
            // be absent.
            assertTrue(t, t.contains("BRUNO RELATORIO"));
            assertFalse(t, t.contains("CARLA"));
        } finally {
            Banco.executa("delete from ferramentas_relatorios_chamadas where id = 901");
            new chamadasMonta().montar();
        }
    }

    // _chamaRelatorio direto: linhas do _dataSource num PDF na pasta escolhida, todas as páginas
    // na impressora padrão, e só o erro de um arquivo que não carrega
    @Test
    public void relatorioDasLinhasEmPdfNaPastaENaImpressoraPadrao() throws Exception {
        File pasta = Files.createTempDirectory("rel").toFile();
        File arquivo = new File(pasta, "lista.jasper");
        Files.write(arquivo.toPath(), lista);
        paginaRelatorios p = new paginaRelatorios();
        p.fJasper.setText(arquivo.getPath());
        StringBuilder linhas = new StringBuilder("codigo;nome");
        // Header line plus 30 rows. Page 1 holds the 20-high title and 12 detail rows in its 260,
        // later pages hold 13 each, so 30 rows need 12 + 13 + 5, that is 3 pages.
        for (int i = 1; i <= 30; i++) {
            linhas.append("\n").append(i).append(";LINHA ").append(i);
        }
        p.fLinhas.setText(linhas.toString());
        p.fPasta.setText(pasta.getPath());
        p.fNomePdf.setText("linhas.pdf");
        clica(p, "Salvar PDF").get(30, TimeUnit.SECONDS);
        String t = textoPdf(new File(pasta, "linhas.pdf"));
        assertTrue(t, t.contains("LINHA 30"));
        assertEquals(3, new PdfReader(new File(pasta, "linhas.pdf").getPath()).getNumberOfPages());

        Map<String, Long> antes = pdfs();
        clica(p, "Impressora padrão").get(30, TimeUnit.SECONDS);
        File impresso = novoPdf(antes);
        assertEquals(3, new PdfReader(impresso.getPath()).getNumberOfPages());
        assertTrue(textoPdf(impresso).contains("LINHA 30"));

        // A path with no file makes loading fail; only the error dialog appears, then the handler
        // returns.
        p.fJasper.setText(new File(pasta, "falta.jasper").getPath());
        Future<?> f = clica(p, "Visualizar");
        assertTrue(Janelas.responde("ERRO!", 0).contains("JRException"));
        f.get(10, TimeUnit.SECONDS);
    }

    // Texto na porta (um arquivo), sem os acentos trocados, e numa impressora pelo nome
    @Test
    public void textoNaPortaENaImpressoraPeloNome() throws Exception {
        File porta = File.createTempFile("porta", ".txt");
        paginaRelatorios p = new paginaRelatorios();
        p.fTexto.setText("IMPRESSÃO É TESTE");
        p.fPorta.setText(porta.getPath());
        clica(p, "Na porta");
        // Accented letters are written unaccented, giving 17 characters, the length espera waits
        // for.
        assertEquals("IMPRESSAO E TESTE", espera(porta, 17));

        p.fImpressora.setText("IMPRESSORA 901");
        clica(p, "Na impressora");
        // An unknown printer name produces a dialog whose message quotes that name.
        assertTrue(Janelas.responde("", 0).contains("IMPRESSORA 901"));
        Map<String, Long> antes = pdfs();
        // The name pdf reaches a printer that writes into the PDF folder watched by novoPdf.
        p.fImpressora.setText("pdf");
        clica(p, "Na impressora").get(30, TimeUnit.SECONDS);
        assertTrue(textoPdf(novoPdf(antes)).contains("IMPRESSAO E TESTE"));
    }

    // Perguntando onde: a porta da sessão, ou a caixa de impressão do sistema
    @Test
    public void textoPerguntandoOndeImprimir() throws Exception {
        File porta = File.createTempFile("porta", ".txt");
        paginaRelatorios p = new paginaRelatorios();
        p.fTexto.setText("CUPOM 901");
        p.fPorta.setText(porta.getPath());
        clica(p, "Perguntar");
        // The question dialog offers one button per destination; the port button's label carries
        // the session port path.
        clica(Janelas.espera(verImpressaoPergunta.class, null), "Porta " + porta.getPath());
        assertEquals("CUPOM 901", espera(porta, 9));

        Map<String, Long> antes = pdfs();
        Future<?> f = clica(p, "Perguntar");
        clica(Janelas.espera(verImpressaoPergunta.class, null), "Caixa de impressão");
        // The system print dialog is confirmed by its default button on the EDT, because Swing
        // components must be touched there.
        final JDialog caixa = Janelas.espera(JDialog.class, "Print");
        Janelas.noEdt(new Runnable() {
            public void run() {
                caixa.getRootPane().getDefaultButton().doClick();
            }
        });
        f.get(30, TimeUnit.SECONDS);
        assertTrue(textoPdf(novoPdf(antes)).contains("CUPOM 901"));
    }

    // Formulário dinâmico: componentes das expressões, valores e validação por BeanShell
    @Test
    public void formularioDinamicoLeEValida() throws Exception {
        paginaRelatorios p = new paginaRelatorios();
        // Each line holds five semicolon-separated parts: description, constructor, getter, empty
        // check, then a final flag, mirroring the componentes table columns.
        p.fCampos.setText("Código;calrimex.fNum();getInt();getInt() == 0;1\nValor;calrimex.fDecimal();getDouble();getDouble() == 0;0");
        clica(p, "Montar").get(10, TimeUnit.SECONDS);
        for (Component c : p.formulario.getComponents()) {
            // No component may extend past the preferred height, or the panel would clip its last
            // row.
            assertTrue(c.getY() + c.getHeight() <= p.formulario.getPreferredSize().height);
        }
        clica(p, "Gravar").get(10, TimeUnit.SECONDS);
        // Empty inputs read as 0 and 0.0; the empty checks are then true, so each is marked not
        // validated and the required test gives false.
        assertTrue(p.resultado.getText().contains("Código: 0 (não validado)\nValor: 0.0 (não validado)\nObrigatórios preenchidos: false"));
        campo(p.formulario, "comp_0").setText("15");
        // The comma-decimal text 2,50 is read as 2.5.
        campo(p.formulario, "comp_1").setText("2,50");
        clica(p, "Gravar").get(10, TimeUnit.SECONDS);
        assertTrue(p.resultado.getText().endsWith("Código: 15\nValor: 2.5\nObrigatórios preenchidos: true\n"));

        // o componente que não se cria deixa a linha só com a descrição
        p.fCampos.setText("Nome;calrimex.fNaoExiste();getText();getText().equals(\"\");0\nCódigo;calrimex.fNum();getInt();getInt() == 0;1");
        Future<?> f = clica(p, "Montar");
        assertTrue(Janelas.responde("ERRO!", 0).contains("fNaoExiste"));
        f.get(10, TimeUnit.SECONDS);
        // Three components: the lone description of the failed row plus the description and field
        // of the Código row.
        assertEquals(3, p.formulario.getComponentCount());
        // Expected height 73, written as 25 plus 24 for each of the two rows.
        assertEquals(25 + 2 * 24, p.formulario.getPreferredSize().height);
        assertEquals("", campo(p.formulario, "comp_1").getText());
    }

    // $HAVING recebe o campo simples, o intervalo e a lista; $WHERE a chave primária
    @Test
    public void condicoesDaTelaNoSqlDaArea() throws Exception {
        // Key 0 leaves $WHERE empty, while the visible flag opens the dialog, so exibir runs in
        // the background and blocks until it closes.
        final _telasExibe e = tela("901", "0", true);
        final String[] sql = acao(e);
        Future<?> f = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                e.exibir();
            }
        });
        JDialog d = Janelas.espera(JDialog.class, "Usuários 901");
        campo(d, "comp_0").setText("901");
        campo(d, "comp_0_2").setText("903");
        // The list splits on commas outside quotes, so 'O''K,1' stays one item with its doubled
        // quote kept.
        campo(d, "comp_1").setText("ANA, 'O''K,1'");
        campo(d, "comp_2").setText("ANA RELATORIO");
        clica(d, "Confirmar").get(10, TimeUnit.SECONDS);
        // Every filter lands in $HAVING, each value quoted, including the range and the IN list;
        // the double spaces come from the placeholder substitution.
        assertEquals("select id, nome, login from usuarios where id between 901 and 904  having 1=1  and id BETWEEN '901' and '903' and login in ('ANA','O''K,1')  "
                + "and nome = 'ANA RELATORIO'  order by id", sql[0]);
        // Only Ana, id 901, passes all four filters, so the built SQL really runs and yields 901.
        assertEquals("901", Banco.valor(sql[0]));
        fecha("Usuários 901");
        f.get(10, TimeUnit.SECONDS);

        // With key 903 and no dialog, exibir runs on the test thread and the key goes to $WHERE
        // unquoted as id = 903.
        _telasExibe chave = tela("901", "903", false);
        String[] sql2 = acao(chave);
        chave.exibir();
        assertEquals("select id, nome, login from usuarios where id between 901 and 904  and id = 903  having 1=1  order by id", sql2[0]);
    }

    // Campo obrigatório vazio é recusado com aviso; preenchido, o relatório segue
    @Test
    public void campoObrigatorioVazioERecusado() throws Exception {
        final _telasExibe e = tela("902", "0", true);
        final String[] sql = acao(e);
        Future<?> f = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                e.exibir();
            }
        });
        JDialog d = Janelas.espera(JDialog.class, "Obrigatório 902");
        clica(d, "Confirmar");
        assertEquals("O campo: 'Código' deverá ser preenchido.", Janelas.responde("", 0));
        // Refusal leaves the action uncalled, so the holder still has null.
        assertEquals(null, sql[0]);
        campo(d, "comp_0").setText("904");
        clica(d, "Confirmar").get(10, TimeUnit.SECONDS);
        // Once filled, the required value reaches $HAVING as a quoted equality.
        assertTrue(sql[0], sql[0].contains("having 1=1  and id = '904'"));
        fecha("Obrigatório 902");
        f.get(10, TimeUnit.SECONDS);
    }

    // Subrelatório e imagem gravados no banco, achados por SUBREPORT_DIR na pasta temporária
    @Test
    public void subrelatorioPelaPastaDoSubreportDir() throws Exception {
        // Key 903 makes the main report print Carla's row only, so the subreport prints LOGIN CAR
        // and the image follows.
        final _relatorioExecuta r = new _relatorioExecuta("902");
        r.setChavePrimaria("903");
        r.setVisible(false);
        Future<?> f = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                r.executar();
            }
        });
        assertEquals("LOGIN CAR\n[imagem]\n", textos(Janelas.espera(JDialog.class, VISUALIZACAO)));
        fecha(VISUALIZACAO);
        f.get(10, TimeUnit.SECONDS);
        // The subreport file is found afterwards under 1TEMP in the home folder, where the test
        // expects the blobs to be written.
        assertTrue(new File(System.getProperty("user.home") + File.separator + "1TEMP", "login902.jasper").exists());
    }

    // --- apoio: relatórios compilados, gravação no banco, botões, campos e o que foi impresso

    static byte[] jasper(String corpo) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compiles the header, body and closing tag as UTF-8 JRXML, then serialises the compiled
        // report into the bytes stored in the database.
        JRSaver.saveObject(JasperCompileManager.compileReport(new ByteArrayInputStream((CABECALHO + corpo + "</jasperReport>").getBytes("UTF-8"))), out);
        return out.toByteArray();
    }

    static String texto(String expressao) {
        return "<textField><reportElement x=\"0\" y=\"0\" width=\"360\" height=\"20\"/><textFieldExpression>" + expressao + "</textFieldExpression></textField>";
    }

    /**
     * The SQL must have exactly one placeholder, which receives the file bytes.
     */
    static void grava(String sql, byte[] arquivo) throws Exception {
        conexao conn = new conexao();
        PreparedStatement st = conn.prepareStatement(sql);
        st.setBytes(1, arquivo);
        st.execute();
        conn.close();
    }

    /**
     * Builds a parameter screen keyed on variable id; visivel decides whether a dialog opens.
     */
    static _telasExibe tela(String id, String chave, Boolean visivel) {
        _telasExibe e = new _telasExibe();
        e.setIdTela(id);
        e.setVariavelPrimaria("id");
        e.setChavePrimaria(chave);
        e.setVisible(visivel);
        return e;
    }

    // A ação do Confirmar guarda o SQL montado
    static String[] acao(final _telasExibe e) {
        // One-slot array so the anonymous listener can hand back the SQL built at Confirmar; it
        // stays null until the action fires.
        final String[] sql = {null};
        e.setAction(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                sql[0] = e.getQuery();
            }
        });
        return sql;
    }

    // Aperta o botão com o texto dado, na thread da tela, sem esperar as janelas que ele abre
    static Future<?> clica(Container c, String texto) throws Exception {
        // Dialogs and frames are searched from their content pane, where the buttons sit.
        final AbstractButton b = achaBotao(c instanceof RootPaneContainer ? ((RootPaneContainer) c).getContentPane() : c, texto);
        // doClick runs on the EDT but is awaited on a background thread, so a modal dialog opened
        // by the button does not block the test; the Future ends when the click returns.
        return Janelas.emSegundoPlano(new java.util.concurrent.Callable<Object>() {
            public Object call() throws Exception {
                Janelas.noEdt(new Runnable() {
                    public void run() {
                        b.doClick();
                    }
                });
                return null;
            }
        });
    }

    /**
     * Depth-first search by exact label; returns the first match or null, descending into any
     * nested container.
     */
    static AbstractButton achaBotao(Container c, String texto) {
        for (Component f : c.getComponents()) {
            if (f instanceof AbstractButton && texto.equals(((AbstractButton) f).getText())) {
                return (AbstractButton) f;
            }
            if (f instanceof Container && achaBotao((Container) f, texto) != null) {
                return achaBotao((Container) f, texto);
            }
        }
        return null;
    }

    /**
     * Looks only at direct children by component name and casts to a text component; a missing
     * name fails the test.
     */
    static JTextComponent campo(Container c, String nome) {
        c = c instanceof RootPaneContainer ? ((RootPaneContainer) c).getContentPane() : c;
        for (Component f : c.getComponents()) {
            if (nome.equals(f.getName())) {
                return (JTextComponent) f;
            }
        }
        throw new AssertionError("sem campo " + nome);
    }

    static void fecha(String titulo) throws Exception {
        final JDialog d = Janelas.espera(JDialog.class, titulo);
        Janelas.noEdt(new Runnable() {
            public void run() {
                // Disposing on the EDT lets the modal call that opened the dialog return.
                d.dispose();
            }
        });
    }

    // Textos (e imagens) do relatório aberto na visualização
    static String textos(Window w) throws Exception {
        JRViewer v = Janelas.acha(((RootPaneContainer) w).getContentPane(), JRViewer.class);
        // The printed report is read through the viewer's private viewerContext field, via
        // reflection.
        Field f = JRViewer.class.getDeclaredField("viewerContext");
        f.setAccessible(true);
        StringBuilder sb = new StringBuilder();
        for (JRPrintPage p : ((JRViewerController) f.get(v)).getJasperPrint().getPages()) {
            junta(p.getElements(), sb);
        }
        return sb.toString();
    }

    /**
     * Text elements add their full text, images add a marker and frames are walked recursively;
     * other element types add nothing.
     */
    static void junta(List<JRPrintElement> elementos, StringBuilder sb) {
        for (JRPrintElement e : elementos) {
            if (e instanceof JRPrintText) {
                sb.append(((JRPrintText) e).getFullText()).append("\n");
            } else if (e instanceof JRPrintImage) {
                sb.append("[imagem]\n");
            } else if (e instanceof JRPrintFrame) {
                junta(((JRPrintFrame) e).getElements(), sb);
            }
        }
    }

    /**
     * Polls every 100 ms for up to 10 seconds until the file reaches the given size, then reads it
     * whatever its length.
     */
    static String espera(File f, int tamanho) throws Exception {
        for (int i = 0; i < 100 && f.length() < tamanho; i++) {
            Thread.sleep(100);
        }
        return new String(Files.readAllBytes(f.toPath()));
    }

    // PDFs da fila de impressão PDF do CUPS (impressora padrão), por nome e data
    static Map<String, Long> pdfs() {
        Map<String, Long> m = new HashMap<String, Long>();
        // A missing folder makes listFiles return null, giving an empty map.
        File[] fs = new File(System.getProperty("user.home"), "PDF").listFiles();
        for (int i = 0; fs != null && i < fs.length; i++) {
            m.put(fs[i].getName(), fs[i].lastModified());
        }
        return m;
    }

    /**
     * Polls for up to 60 seconds for a file whose date differs from the snapshot; a new name has
     * no entry, so null fails the equality and it counts as new.
     */
    static File novoPdf(Map<String, Long> antes) throws Exception {
        for (int i = 0; i < 600; i++) {
            File[] fs = new File(System.getProperty("user.home"), "PDF").listFiles();
            for (int j = 0; fs != null && j < fs.length; j++) {
                if (!Long.valueOf(fs[j].lastModified()).equals(antes.get(fs[j].getName()))) {
                    try {
                        // Parsing doubles as a completeness probe: a file that does not parse yet
                        // is retried on the next pass.
                        textoPdf(fs[j]);
                        return fs[j];
                    } catch (Exception e) {
                        // ainda sendo gravado
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("a impressora padrão não recebeu o trabalho");
    }

    static String textoPdf(File f) throws Exception {
        PdfReader r = new PdfReader(f.getPath());
        StringBuilder sb = new StringBuilder();
        // PDF pages are numbered from 1; each page's text is followed by a line break.
        for (int i = 1; i <= r.getNumberOfPages(); i++) {
            sb.append(new PdfTextExtractor(r).getTextFromPage(i)).append("\n");
        }
        r.close();
        return sb.toString();
    }
}
