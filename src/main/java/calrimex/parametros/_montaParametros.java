/*
 * Loads every row of _parametros into the session list calrimex._sessao.arrayParametros. For each
 * row it takes the current user's value from _parametros_usuarios when one exists and the default
 * value otherwise. Each row's tipo_retorno string picks which typed field of _parametrosDados
 * receives the value.
 */
package calrimex.parametros;

import java.math.BigDecimal;

public class _montaParametros {

    public void montar() {

        // The LEFT JOIN keeps parameters that have no user row, and IFNULL then falls back to
        // p.valor. The session user id is concatenated into the text as it is.
        String sql = "select p.id, p.tipo_retorno, IFNULL(u.valor,p.valor) as valor_padrao, p.nome "
                + "from _parametros as p LEFT JOIN (select id, id_parametro, id_usuario, valor "
                + "from _parametros_usuarios group by id_usuario, id_parametro) "
                + "u ON (p.id = u.id_parametro and u.id_usuario = " + calrimex._sessao.opIdUsuario + ")"
                + "order by p.id ";

        calrimex.conexao conn = new calrimex.conexao();

        java.sql.ResultSet rs = conn.executaSQL(sql);

        try {

            // The list is cleared only after the query has returned. If reading fails partway, the
            // list holds only the rows read so far.
            calrimex._sessao.arrayParametros.clear();

            while (rs.next()) {

                String tipo = rs.getString("tipo_retorno");

                _parametrosDados d = new _parametrosDados();

                // A type name that matches none of the four checks sets no value field, but the
                // entry is still added with its code and name.
                if (tipo.equals("java.lang.Double")) {
                    Double valorDouble = new Double(rs.getString("valor_padrao"));
                    d.setValorDouble(valorDouble);
                }

                if (tipo.equals("java.lang.String")) {
                    String valorString = rs.getString("valor_padrao");

                    d.setValorString(valorString);
                }

                if (tipo.equals("java.lang.Integer")) {
                    int valorInt = new Integer(rs.getString("valor_padrao"));

                    d.setValorInt(valorInt);
                }

                if (tipo.equals("java.math.BigDecimal")) {
                    BigDecimal valorBigDecimal = new BigDecimal(rs.getString("valor_padrao"));
                    d.setValorBigDecimal(valorBigDecimal);
                }

                d.setTipoRetorno(tipo);
                d.setNome(rs.getString("nome"));
                d.setCodigo(rs.getInt("id"));

                calrimex._sessao.arrayParametros.add(d);

            }

            conn.close();

        } catch (Exception e) {
            new calrimex._trataErro(e.toString());
        }

    }

}
