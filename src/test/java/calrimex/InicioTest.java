/*
 * Starts the main window verTeste and checks what opening leaves in _sessao: the server host from
 * the configuration file, parameters from the database, the tab panel and the terminal output. Two
 * tests point the startup at a temporary copy of config.crn and answer the connection dialog that
 * a bad port brings up. The last test answers the error and confirmation dialogs. After each test
 * the standard streams and the configuration file name are put back, so later tests see the normal
 * setup.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import calrimex.parametros._verificaParametro;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A abertura: configurações, conexão, carga da sessão e a área de trabalho
 */
public class InicioTest {

    /**
     * Captured when the test instance is created, before any opening can replace the standard
     * streams.
     */
    private PrintStream out = System.out, err = System.err;

    @Before
    public void sessao() {
        Banco.sessao();
    }

    @After
    public void devolveSaidas() {
        System.setOut(out);
        System.setErr(err);
        verTeste.arquivoConfiguracao = "config.crn";
    }

    @Test
    public void abreComAsConfiguracoesEOsParametrosDoBanco() {
        Banco.executa("replace into _parametros (id, nome, tipo_retorno, valor) values (900, 'TESTE', 'java.lang.Double', '12.5')");
        // Blanked first, so the assert below proves the host was read again during opening.
        _sessao.hostServidor = "";

        verTeste ver = new verTeste(null, true);

        assertEquals("127.0.0.1", _sessao.hostServidor);
        // The stored text '12.5' with type java.lang.Double reads back as the number 12.5.
        assertEquals(12.5, new _verificaParametro(900).getValorDouble(), 0);
        assertSame(ver.panelAbas1, _sessao.panelAbasControl);
        assertNotNull(_sessao.saidaTerminal);
        assertEquals(" limit 500", _sessao.opcoesDeListagem.getBuscasLimit());
        ver.dispose();
    }

    @Test
    public void portaErradaPedeNovaConfiguracaoQueFicaSalva() throws Exception {
        final String porta = _sessao.portaServidor;
        File conf = File.createTempFile("config", ".crn");
        // A copy of config.crn with dbPorta set to 1, so connecting fails and the window asks for
        // a new configuration.
        Files.write(conf.toPath(), new String(Files.readAllBytes(new File("config.crn").toPath()), "UTF-8").replaceAll("dbPorta=.*", "dbPorta=1").getBytes("UTF-8"));
        verTeste.arquivoConfiguracao = conf.getPath();

        // The constructor blocks on the modal connection dialog, so it runs on a pool thread.
        Future<verTeste> abrindo = Janelas.emSegundoPlano(new Callable<verTeste>() {
            public verTeste call() {
                return new verTeste(null, true);
            }
        });
        final verNaoPodeConectar nao = Janelas.espera(verNaoPodeConectar.class, null);
        assertEquals("1", nao.fPorta.getText());
        Janelas.noEdt(new Runnable() {
            public void run() {
                // Typing the real port and saving lets the pending constructor finish connecting.
                nao.fPorta.setText(porta);
                nao.salvar();
            }
        });
        // get returns the finished window, which is disposed before the saved values are checked.
        abrindo.get().dispose();

        assertTrue(nao.getSalvou());
        assertEquals(porta, _sessao.portaServidor);
        // The new port is written to the temporary file, and other keys such as opIdUsuario keep
        // their values.
        assertEquals(porta, geral.getPropriedades(conf.getPath(), "dbPorta"));
        assertEquals("1", geral.getPropriedades(conf.getPath(), "opIdUsuario"));
    }

    // A conexão que não conectou fecha sem erro depois da nova configuração, e a rotina termina
    @Test
    public void conexaoQueFalhouFechaEARotinaTermina() throws Exception {
        final String porta = _sessao.portaServidor;
        File conf = File.createTempFile("config", ".crn");
        // The copy keeps the working port; only the in-memory session port is set to 1.
        Files.copy(new File("config.crn").toPath(), conf.toPath(), StandardCopyOption.REPLACE_EXISTING);
        verTeste.arquivoConfiguracao = conf.getPath();
        _sessao.portaServidor = "1";
        paginaGeral g = new paginaGeral();

        Future<?> f = PaginaGeralTest.modal(PaginaGeralTest.botao(g, "Carregar permissões")::doClick);
        final verNaoPodeConectar nao = Janelas.espera(verNaoPodeConectar.class, null);
        Janelas.noEdt(new Runnable() {
            public void run() {
                nao.fPorta.setText(porta);
                nao.salvar();
            }
        });
        // The routine's error dialog carries a NullPointerException text; once it is answered the
        // click finishes within 10 s and the page reports zero permissions.
        assertTrue(Janelas.responde("ERRO!", 0).contains("NullPointerException"));
        f.get(10, TimeUnit.SECONDS);
        assertTrue(g.resultado.getText().contains("Grade: 0 permissões"));
    }

    @Test
    public void mensagensDeErroEConfirmacao() throws Exception {
        Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                new _trataErro("Falhou a gravação");
            }
        });
        // Creating _trataErro alone shows the message under the title ERRO! and returns once it is
        // answered.
        assertEquals("Falhou a gravação", Janelas.responde("ERRO!", 0));

        Future<Boolean> sim = Janelas.emSegundoPlano(new Callable<Boolean>() {
            public Boolean call() {
                return msg.confirm(null, "Continua?", "Pergunta");
            }
        });
        // YES_OPTION makes msg.confirm return true.
        Janelas.responde("Pergunta", javax.swing.JOptionPane.YES_OPTION);
        assertTrue(sim.get());
    }
}
