/*
 * Reloads the shared chamadas list from the active rows of ferramentas_relatorios_chamadas,
 * turning each 0/1 flag column into a Boolean.
 */
package calrimex.ferramentas.relatorios;

import calrimex._trataErro;
import calrimex.conexao;

import java.sql.ResultSet;

public class chamadasMonta {
    public void montar(){
        // Sorting by area keeps each area's rows together; order within one area is whatever the
        // database returns.
        String sql = "select * from ferramentas_relatorios_chamadas "
                + " where ativo = 1 order by area";
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try{
            // Clearing first lets montar be called again to refresh without duplicating rows.
            chamadas.arrayChamadas.clear();
            while(rs.next()){
                chamadasDados d = new chamadasDados();
                d.setArea(rs.getInt("area"));
                d.setIdRelatorio(rs.getString("id_relatorio"));
                Boolean abreVisualizacao = false;
                // Only the value 1 counts as true; 0, 2 or any other number gives false.
                if(rs.getInt("abre_visualizacao")==1){
                    abreVisualizacao = true;
                }
                d.setExibeVisualizacao(abreVisualizacao);
                Boolean exibeParametros = false;
                if(rs.getInt("exibe_parametros")==1){
                    exibeParametros = true;
                }
                d.setExibeParametros(exibeParametros);
                Boolean confirmacao = false;
                if(rs.getInt("confirmacao")==1){
                    confirmacao = true;
                }
                d.setConfirmacao(confirmacao);
                d.setConfirmacaoMensagem(rs.getString("confirmacao_mensagem"));
                chamadas.arrayChamadas.add(d);
            }
            conn.close();
        }catch(Exception e){
                // On a read error the list keeps the rows added before it, so it may be partial.
                new _trataErro(e.toString());
        }
    }
}
