/*
 * Reads one parameter straight from the database for a given user, preferring that user's value in
 * _parametros_usuarios and falling back to the default in _parametros. The constructor runs the
 * query at once. The tipo_retorno of each returned row decides which one of the four typed values
 * is filled, and the others keep their empty or zero values.
 */
package calrimex.parametros;

import java.math.BigDecimal;

/**
 * Verifica um parametro de um usuario
 * realiza uma consulta à tabela de parametros e /ou à tabela de parametros de
 * usuarios
 */
public class _verificaParametroUsuario {

    /**
     * Parametros de construçao
     *
     * @param idUsuario identificador do usuario
     * @param codigoParametro codigo do parametro memorizado no banco
     */
    public _verificaParametroUsuario(String idUsuario, int codigoParametro) {
        this.idUsuario = idUsuario;
        this.codigoParametro = codigoParametro;

        // Zeroed before the query, so a missing parameter or an unknown type leaves "", 0, 0 and
        // 0.
        valorString = "";
        valorDouble = (double) 0;
        valorBigDecimal = new BigDecimal(0);
        valorInt = 0;
        verificar();
    }

    private void verificar() {

        String sql = "select p.id, p.tipo_retorno, IFNULL(u.valor,p.valor) as valor_padrao, p.nome "
                + "from _parametros as p LEFT JOIN (select id, id_parametro, id_usuario, valor "
                + "from _parametros_usuarios group by id_usuario, id_parametro) "
                + "u ON (p.id = u.id_parametro and u.id_usuario = " + literalSql(idUsuario) + ")"
                + "WHERE p.id ='" + codigoParametro + "'";

        calrimex.conexao conn = new calrimex.conexao();

        java.sql.ResultSet rs = conn.executaSQL(sql);

        try {

            // Normally one row matches p.id. If several come back, each later row overwrites the
            // value of its own type.
            while (rs.next()) {

                String tipo = rs.getString("tipo_retorno");

                if (tipo.equals("java.lang.Double")) {
                    valorDouble = new Double(rs.getString("valor_padrao"));
                    continue;
                }

                if (tipo.equals("java.lang.String")) {
                    valorString = rs.getString("valor_padrao");
                    continue;
                }

                if (tipo.equals("java.lang.Integer")) {
                    valorInt = new Integer(rs.getString("valor_padrao"));
                    continue;
                }

                if (tipo.equals("java.math.BigDecimal")) {
                    valorBigDecimal = new BigDecimal(rs.getString("valor_padrao"));
                    continue;
                }
            }

            conn.close();

        } catch (Exception e) {
            new calrimex._trataErro(e.toString());
        }

    }

    /**
     * Turns a Java string into a quoted SQL literal by doubling backslashes and single quotes; for
     * example a'b\c becomes 'a''b\\c'. Null becomes the bare keyword NULL, and u.id_usuario = NULL
     * matches no row, so the default value is used.
     */
    private static String literalSql(String valor) {
        if (valor == null) {
            return "NULL";
        }
        return "'" + valor.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    public Double getValorDouble() {
        return valorDouble;
    }

    public BigDecimal getValorBigDecimal() {
        return valorBigDecimal;
    }

    public int getValorInt() {
        return valorInt;
    }

    public String getValorString() {
        return valorString;
    }

    /**
     * Only stores the code. Unlike the constructor it runs no new query, so the getters keep the
     * values of the earlier code.
     */
    public void setCodigoParametro(int codigoParametro) {
        this.codigoParametro = codigoParametro;
    }

    private int codigoParametro = 0;
    private String idUsuario;
    private String valorString = "";
    private Double valorDouble = (double) 0;
    private BigDecimal valorBigDecimal = new BigDecimal(0);
    private int valorInt = 0;

}
