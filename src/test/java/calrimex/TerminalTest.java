/*
 * Checks two eDialog key actions by firing them from the root pane's action map. "CtrT" must show
 * the shared terminal window holding text printed after the terminal started, and the
 * open-connections window must list a connection just opened. "fireF1" must open the help window
 * listing the dialog's shortcuts. The output streams are saved for each test and put back
 * afterwards, so a terminal that took them over does not reach other tests.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.PrintStream;
import java.util.concurrent.Future;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/**
 * Teclas do eDialog: Ctrl+T mostra o terminal com a saída do programa e as conexões; F1 a ajuda
 */
public class TerminalTest {

    /**
     * JUnit builds a new instance for each test, so these hold the streams as they were before
     * that test ran.
     */
    private PrintStream out = System.out, err = System.err;

    @After
    public void devolveSaidas() {
        System.setOut(out);
        System.setErr(err);
    }

    /**
     * Calls the bound action directly, with the dialog as the event source; a name with no binding
     * makes get return null and the call fail.
     */
    private static void tecla(eDialog d, String acao) {
        d.getRootPane().getActionMap().get(acao).actionPerformed(new ActionEvent(d, 0, acao));
    }

    @Test
    public void ctrlTMostraOTerminalComASaidaEAsConexoesAbertas() throws Exception {
        Banco.sessao();
        _sessao.saidaTerminal = new verSaidaTerminal();
        // Started before the println, so the line is printed after the terminal has begun
        // collecting output.
        _sessao.saidaTerminal.iniciar();
        System.out.println("saída ação no terminal");

        tecla(new eDialog(null, false), "CtrT");

        assertTrue(_sessao.saidaTerminal.isVisible());
        assertTrue(Janelas.acha(_sessao.saidaTerminal.getContentPane(), JTextArea.class).getText().contains("saída ação no terminal"));
        _sessao.saidaTerminal.dispose();

        conexao conn = new conexao();
        fGrid lista = Janelas.acha(new verConexoesAbertas(null, true).getContentPane(), fGrid.class);
        // The |= keeps the flag true once any row's first column equals the new connection's id.
        Boolean achou = false;
        for (int i = 0; i < lista.getRowCount(); i++) {
            achou |= lista.getValueAt(i, 0).equals(conn.getIdConexao());
        }
        conn.close();
        assertTrue(achou);
    }

    @Test
    public void f1MostraOsAtalhosDaJanela() throws Exception {
        final eDialog d = new eDialog(null, false);
        d.tipoAjuda = "Cadastro";
        d.atalho.add(new Object[]{"F2", "Buscar"});
        // The action runs in the background so this thread stays free to wait for the help window
        // and close it.
        Future<?> f1 = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                tecla(d, "fireF1");
            }
        });
        verAjuda ajuda = Janelas.espera(verAjuda.class, "Ajuda");
        fGrid lista = Janelas.acha(ajuda.getContentPane(), fGrid.class);
        assertEquals("F2", lista.getValueAt(0, 0));
        assertEquals("Buscar", lista.getValueAt(0, 1));
        ajuda.dispose();
        // Waits for the action to end and rethrows any failure it raised.
        f1.get();
    }
}
