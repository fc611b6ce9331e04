package etiquetas;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;

import java.sql.ResultSet;

/**
 * The constructor reloads _sessao.arrayFolhas from ferramentas_etiquetas_folhas in id order,
 * replacing any earlier contents.
 */
public class _etiquetasMontar {
    public _etiquetasMontar(){
        String sql = "select * from ferramentas_etiquetas_folhas order by id";
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try{            
            // Inside the try because rs may be unusable if the query failed (rs is null); in that
            // case the old list is kept and the error is reported.
            if (rs != null) {
                _sessao.arrayFolhas.clear();
            }
            
            while(rs.next()){
                _etiquetasFolhas f = new _etiquetasFolhas();
                f.setDescricao(rs.getString("descricao"));
                f.setTamanhoPSPHorizontal(rs.getInt("horizontal"));
                f.setTamanhoPSPVertical(rs.getInt("vertical"));
                _sessao.arrayFolhas.add(f);
            }
        } catch (Exception e){
            new _trataErro(e.toString());
        }
        conn.close();
    }
}
