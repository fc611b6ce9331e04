/*
 * Rebuilds the movimento_centro_custo rows of one movimento. buscarDados reads the movimento,
 * takes valor_pago when positive or else valor, and assigns it either wholly to id_cc or across
 * the rateio lines of id_cc_rateio. tratarEditar then deletes the old rows and inserts the new
 * ones, only if reading succeeded. setIdMov must be called first.
 */
package calrimex.financeiro;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.geral;

import java.sql.ResultSet;
import java.util.ArrayList;

public class _fluxoCaixaCentroCustoTrata {
    /**
     * Joined unquoted into the select and delete, so it must hold a numeric movimento id.
     */
    private String idMov = "0";
    /**
     * Never cleared, so a second tratarEditar on the same instance would insert the earlier rows
     * again; the shown callers build a new instance each time.
     */
    private ArrayList<_fluxoCaixaCentroCustoTrataRateioDados> arrayCCRateio = new ArrayList<>();
    
    private Boolean buscarDados(){
        conexao conn = new conexao();
        Double valorCC = 0.0;
        String sql = "select * from movimento where id = " + idMov;
        ResultSet rs = conn.executaSQL(sql);
        try{
            // With no movimento row the list stays empty and true is returned, so tratarEditar
            // deletes the old rows and inserts none.
            if(rs.next()){
                rs.first();

                if(rs.getDouble("valor_pago")>0){
                    valorCC = rs.getDouble("valor_pago");
                }else{
                    valorCC = rs.getDouble("valor");
                }
                // Neither a rateio nor a positive id_cc means no split rows at all.
                if((rs.getInt("id_cc_rateio")==0)){
                    if((rs.getInt("id_cc")>0)){
                        _fluxoCaixaCentroCustoTrataRateioDados d = new _fluxoCaixaCentroCustoTrataRateioDados();
                        d.setIdCC(rs.getString("id_cc"));
                        d.setPercentual(100.0);
                        d.setValor(valorCC);
                        arrayCCRateio.add(d);
                    }
                }else{
                    String idCentroCustoRateio = rs.getString("id_cc_rateio");
                    rs.close();
                    sql = "select * from centros_custos_rateios_mov where id_rateio = " + idCentroCustoRateio;
                    rs = conn.executaSQL(sql);
                    Double somaPercentual = 0.0, somaValor = 0.0;
                    while (rs.next()) {
                        _fluxoCaixaCentroCustoTrataRateioDados d = new _fluxoCaixaCentroCustoTrataRateioDados();
                        d.setIdCC(rs.getString("id_cc"));
                        d.setPercentual(rs.getDouble("percentual"));
                        Double valor = geral.valorDuasCasas((valorCC*rs.getDouble("percentual"))/100);
                        d.setValor(valor);
                        somaPercentual += d.getPercentual();
                        somaValor += valor;
                        arrayCCRateio.add(d);
                    }
                    // a diferença do arredondamento fica no primeiro centro, para a soma fechar com o movimento
                    if (arrayCCRateio.size() > 0) {
                        _fluxoCaixaCentroCustoTrataRateioDados p = arrayCCRateio.get(0);
                        // Example, if valorDuasCasas rounds to cents: valorCC 10.00 split
                        // 33.3333/33.3333/33.3334 gives 3.33 each and somaValor 9.99 against a
                        // target of 10.00, so the first becomes 3.34. The target uses
                        // somaPercentual, so lines summing below 100 leave the rest unassigned.
                        p.setValor(geral.valorDuasCasas(p.getValor() + geral.valorDuasCasas(valorCC * somaPercentual / 100) - somaValor));
                    }
                }
            }
            conn.close();
        }catch(Exception e){
            new _trataErro(e.toString());
            // Returning false makes tratarEditar skip the delete, so existing rows stay as they
            // were.
            conn.close();
            return false;
        }
        return true;
    }
    public void tratarEditar(){
        if(!buscarDados()){
            return;
        }
        // Deleting before the inserts makes a repeated save replace the split instead of adding to
        // it.
        limparCCMov();
        conexao conn = new conexao();
        for (int i = 0; i < arrayCCRateio.size(); i++) {
            _fluxoCaixaCentroCustoTrataRateioDados d = arrayCCRateio.get(i);
            String sql = "insert into movimento_centro_custo "
                    + "(id_mov,id_cc,valor,percentual) values "
                    + "("
                    + "'" + idMov + "',"
                    + "'" + d.getIdCC()+ "',"
                    + "'" + d.getValor()+ "',"
                    + "'" + d.getPercentual()+ "'"
                    + ")";
            System.out.println(sql);
            conn.insert(sql);
        }
        conn.close();
    }
    
    public void limparCCMov(){
        conexao conn = new conexao();
        String sql = "delete from movimento_centro_custo where id_mov = " + idMov;
        conn.insert(sql);
        conn.close();
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }
}
