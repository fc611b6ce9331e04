/*
 * Loads holiday rows from calendario_feriados whose year is 0 or the current year into the shared
 * list _sessao.arrayFeriados, which _verificaData.eFeriado reads. Year-0 rows are the ones
 * eFeriado matches in any year. Errors go to _trataErro, and the connection is closed after the
 * loop.
 */
package calrimex.calendarioFeriados;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;
import calrimex.geral;

import java.sql.ResultSet;

public class _feriadosMonta {
    public void montar() {
        String sql = "select * from calendario_feriados where (ano = 0 or ano = " + new geral().anoAtual() + ")";
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try {
            // The list is cleared before it is filled, so calling montar again replaces the
            // entries instead of adding copies. A failure partway through the loop leaves the list
            // partly filled.
            _sessao.arrayFeriados.clear();
            while (rs.next()) {
                _feriadosDados d = new _feriadosDados();
                d.setAno(rs.getInt("ano"));
                d.setDescricao(rs.getString("descricao"));
                d.setDia(rs.getInt("dia"));
                d.setMes(rs.getInt("mes"));
                _sessao.arrayFeriados.add(d);

            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }

}
