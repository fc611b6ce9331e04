package calrimex;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Conversões de valores para o banco de dados e consultas simples
 */
public class sql {

    // Valor no formato brasileiro com n casas: 1.234,56
    public String formataDoubleToBR(Double valor, int casas) {
        return geral.valorEmRealDecimal(valor, casas);
    }

    // Valor no formato brasileiro para o decimal do Mysql: 1234.56
    public String formataDecimalToMysql(String valor, int casas) {
        return new java.math.BigDecimal(Double.toString(geral.valorDe(valor))).setScale(casas, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    // Valor de uma coluna do registro com o id dado, null quando não encontrado
    public Object buscaDetObj(String tabela, String id, String coluna) {
        conexao conn = new conexao();
        Object ret = null;
        try {
            PreparedStatement st = conn.prepareStatement("select " + coluna + " from " + tabela + " where id = ?");
            st.setString(1, id);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                ret = rs.getObject(1);
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        return ret;
    }
}
