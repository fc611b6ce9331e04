package calrimex;

import java.sql.ResultSet;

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
}
