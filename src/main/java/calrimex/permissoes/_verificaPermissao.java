/*
 * Checks whether a permission code is in the session list that _montaPermissoes.montar fills,
 * scanning it in order and stopping at the first match; an empty list yields false.
 * getPermissaoPorCodigoAviso also shows the user an alert when the code is missing, while
 * getPermissaoPorCodigo stays silent.
 */
package calrimex.permissoes;

import calrimex._sessao;
import calrimex.msg;

public class _verificaPermissao {
    public static Boolean getPermissaoPorCodigoAviso(int codigo){
        Boolean ret = false;
        for(int i = 0; i < _sessao.arrayPermissoesUsuarios.size(); i++){
            _permissoesDados dados = _sessao.arrayPermissoesUsuarios.get(i);
            if(dados.getCodigoPermissao() == codigo){
                ret = true;
                break;
            }
        }
        if(ret == false){
            msg.alertInf("Você não tem permissão para acessar esta função.","");
        }
        return ret;
    }
    
    public static Boolean getPermissaoPorCodigo(int codigo){
        Boolean ret = false;
        for(int i = 0; i < _sessao.arrayPermissoesUsuarios.size(); i++){
            _permissoesDados dados = _sessao.arrayPermissoesUsuarios.get(i);
            if(dados.getCodigoPermissao() == codigo){
                ret = true;
                break;
            }
        }
        return ret;
    }
}
