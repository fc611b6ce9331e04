package calrimex;

import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

/**
 * Apoio dos testes com banco: a sessão lida de config.crn, como na abertura do sistema
 */
public class Banco {

    public static void sessao() {
        verTeste.arquivoConfiguracao = "config.crn";
        verTeste.lerConfiguracao();
    }

    public static void executa(String sql) {
        conexao conn = new conexao();
        conn.insert(sql);
        conn.close();
    }

    // Primeira coluna da primeira linha, como texto
    public static String valor(String sql) throws Exception {
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        String ret = rs.next() ? rs.getString(1) : null;
        conn.close();
        return ret;
    }

    // O banco recusa a linha (restrição criada e desfeita aqui): a ação, em segundo plano, mostra o
    // erro da restrição e termina
    public static void recusando(String tabela, String restricao, Runnable acao) throws Exception {
        executa("alter table " + tabela + " add constraint recusa_teste check (" + restricao + ")");
        try {
            Future<?> f = Janelas.emSegundoPlano(acao);
            assertTrue(Janelas.responde("ERRO!", JOptionPane.OK_OPTION).contains("recusa_teste"));
            f.get(30, TimeUnit.SECONDS);
        } finally {
            executa("alter table " + tabela + " drop constraint recusa_teste");
        }
    }
}
