/*
 * Loads the commission rules from vendedores_comissionamento_fixo_padrao in "ordem" order, then
 * finds the first rule that fits a given sale item. montarComissao must run first; until it does,
 * the rule list is empty and verifica returns 0.
 */
package calrimex.comissionamento;

import calrimex._trataErro;
import calrimex.conexao;

import java.util.ArrayList;

public class verificaComissao {
    /**
     * Rules in load order. Each call to montarComissao appends, so loading twice repeats the
     * rules, which leaves the first-match result unchanged.
     */
    private ArrayList<comissaoDados> arrayDados = new ArrayList();

    public void montarComissao() {
        String sql = "select * from vendedores_comissionamento_fixo_padrao order by ordem";
        conexao conn = new conexao();
        java.sql.ResultSet rs = conn.executaSQL(sql);
        try {
            while (rs.next()) {
                comissaoDados d = new comissaoDados();
                d.setComissaoPadrao(rs.getDouble("percentual"));
                d.setFormula(rs.getString("formula"));
                d.setIdClienteGrupo(rs.getString("grupo_cli"));
                d.setIdClienteRota(rs.getString("rota"));
                d.setIdComissionamento(rs.getString("id"));
                d.setIdProdutoClassificacao(rs.getString("classificacao"));
                d.setIdProdutoGrupo(rs.getString("grupo_prod"));
                d.setIdProdutoMarca(rs.getString("marca"));
                d.setIdTabela(rs.getString("id_tabela_de"));
                arrayDados.add(d);
            }
        } catch (Exception ex) {
            // A read failure is reported through _trataErro, the rules read so far are kept, and
            // the connection is still closed below.
            new _trataErro(ex.toString());
        }
        conn.close();
    }
    
    /**
     * Walks the rules in order; a rule matches when each of its six ids is "0" or equals the
     * item's. For example, a rule with grupo_cli "3" and every other id "0" matches any item in
     * client group 3 and gives its percentual, while an item in group 5 falls through to later
     * rules. When no rule matches, the commission is 0.
     */
    public comissionamentoVerificaRetorno verifica(comissaoDados d1) {
        comissionamentoVerificaRetorno ret = new comissionamentoVerificaRetorno();
        Double comissao = (double)0;
        for (int i = 0; i < arrayDados.size(); i++) {
            comissao = (double)0;
            Boolean match = true;
            comissaoDados d = arrayDados.get(i);
            if ((!d.getIdClienteGrupo().equals("0")) && (!d.getIdClienteGrupo().equals(d1.getIdClienteGrupo()))) {
                match = false;
            }
            if ((!d.getIdClienteRota().equals("0")) && (!d.getIdClienteRota().equals(d1.getIdClienteRota()))) {
                match = false;
            }
            if ((!d.getIdProdutoClassificacao().equals("0")) && (!d.getIdProdutoClassificacao().equals(d1.getIdProdutoClassificacao()))) {
                match = false;
            }
            if ((!d.getIdProdutoGrupo().equals("0")) && (!d.getIdProdutoGrupo().equals(d1.getIdProdutoGrupo()))) {
                match = false;
            }
            if ((!d.getIdProdutoMarca().equals("0")) && (!d.getIdProdutoMarca().equals(d1.getIdProdutoMarca()))) {
                match = false;
            }
            if ((!d.getIdTabela().equals("0")) && (!d.getIdTabela().equals(d1.getIdTabela()))) {
                match = false;
            }
            if (match) {
                comissao = d.getComissaoPadrao();
                // The first match wins, so a specific rule placed after a broader rule that also
                // matches never applies.
                break;
            }
            
        }
        ret.setComissao(comissao);
        return ret;
        
    }
}
