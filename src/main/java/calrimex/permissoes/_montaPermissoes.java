/*
 * Loads the active permissions of the session user into _sessao.arrayPermissoesUsuarios, which
 * _verificaPermissao scans, so montar must run before any check. When isAdmin is 0, only the
 * permissions linked to opIdUsuario in _permissoes_usuarios are read. Otherwise every active
 * permission with inverso 0 is read, ordered by id. Each row becomes a _permissoesDados holding
 * the id, description and name.
 */
package calrimex.permissoes;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class _montaPermissoes {
    public void montar(){
        String sql = "";
        if(_sessao.isAdmin == 0){
            sql = "select p.id, p.descricao, p.nome from _permissoes_usuarios as u, _permissoes as p where p.ativo = 1 and p.id = u.id_permissao and u.id_usuario = ?";
        } else {
            sql = "select p.id, p.descricao, p.nome from _permissoes as p where p.ativo = 1 and inverso = 0 order by p.id";
        }
        System.out.println(sql);
        conexao conn = new conexao();
        try{            
            PreparedStatement st = conn.prepareStatement(sql);
            // Only the non-admin query has a placeholder, so this branch must stay in step with
            // the one that builds the query above.
            if(_sessao.isAdmin == 0){
                st.setString(1, _sessao.opIdUsuario);
            }
            ResultSet rs = st.executeQuery();
            // The list is cleared only after the query has run, so a failed prepare or execute
            // leaves the previous list in place, and a failure while reading rows leaves it partly
            // filled.
            _sessao.arrayPermissoesUsuarios.clear();
            
            while(rs.next()){
                System.out.println("permissao: "+ rs.getInt("id"));
                _permissoesDados dados = new _permissoesDados();
                dados.setCodigoPermissao(rs.getInt("id"));
                dados.setDescricao(rs.getString("descricao"));
                dados.setNome(rs.getString("nome"));
                _sessao.arrayPermissoesUsuarios.add(dados);
            }
        } catch (Exception e){
            new _trataErro(e.toString());
        }
        conn.close();
    }
}
