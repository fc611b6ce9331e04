/*
 * Finds how a salesperson is paid commission and, for a fixed percentage, the rate. The caller
 * sets the salesperson id, calls buscar, then reads the type, description and rate. buscar reads
 * the vendedores row, picks one of three types and then sets the description and rate.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.conexao;

import java.sql.ResultSet;

public class pedidosVendasTipoComissionamentoVendedor {

    private String idVendedor = "0";
    private int tipoComissionamento = 0;
    /**
     * Non-zero only when the type is fixed percentage.
     */
    private Double valorComissaoFixoPercentual = 0.0;
    private String tipoComissionamentoDescricao = "FIXO";

    // TIPO DE COMISSIONAMENTO
    // TIPOS POSSÍVEIS
    // 0 - FIXO PERCENTUAL
    // 1 - FIXO
    // 2 - DINÂMICO
    public static final int TIPO_COMISSIONAMENTO_FIXO_PERCENTUAL = 0;
    /**
     * Type codes returned by getTipoComissionamento.
     */
    public static final int TIPO_COMISSIONAMENTO_FIXO = 1;
    public static final int TIPO_COMISSIONAMENTO_DINAMICO = 2;

    public void buscar() {

        Double comissionamentoFixoPercentual = 0.0;
        String sql = "select * from vendedores where id = " + this.idVendedor;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try{
            // Fixed is the result when no row matches or none of the flags is set.
            this.tipoComissionamento = TIPO_COMISSIONAMENTO_FIXO;
            if (rs.next()){
                rs.first();
                // Later checks override earlier ones, so percentage wins over fixed and fixed over
                // dynamic. For example, dinamico 1, fixo 0 and percentual 5.0 give fixed
                // percentage at 5.0; dinamico 1 and fixo 1 give fixed.
                if (rs.getInt ("comissionamento_dinamico") > 0){
                    this.tipoComissionamento = TIPO_COMISSIONAMENTO_DINAMICO;
                }
                // A fixed flag overrides a dynamic one found just above.
                if (rs.getInt("comissionamento_fixo")>0){
                    this.tipoComissionamento = TIPO_COMISSIONAMENTO_FIXO;
                }
                // Only a percentage above zero counts; 0 or a negative value leaves the type
                // chosen above.
                if (rs.getDouble("comissionamento_fixo_percentual")>0){
                    comissionamentoFixoPercentual = rs.getDouble("comissionamento_fixo_percentual");
                    this.tipoComissionamento = TIPO_COMISSIONAMENTO_FIXO_PERCENTUAL;
                }
            }
        }catch (Exception e){
            new _trataErro(e.toString());
        }
        conn.close();

        // Reset on every call so values from an earlier salesperson do not remain. Both fixed
        // types are described as "FIXO"; only dynamic gets "DINÂMICO".
        this.tipoComissionamentoDescricao = "FIXO";
        this.valorComissaoFixoPercentual = 0.0;
        if (this.tipoComissionamento == TIPO_COMISSIONAMENTO_DINAMICO)
        {
            this.tipoComissionamentoDescricao = "DINÂMICO";
            return;
        } else
        if (this.tipoComissionamento == TIPO_COMISSIONAMENTO_FIXO_PERCENTUAL){
            this.tipoComissionamentoDescricao = "FIXO";
            // The percentage read from the row is kept only for this type; the other types keep
            // 0.0.
            this.valorComissaoFixoPercentual = comissionamentoFixoPercentual;
            return;
        } else
        {
            return;
        }
    }
    public void setIdVendedor(String idVendedor){
        this.idVendedor = idVendedor;
    }
    public int getTipoComissionamento(){
        return this.tipoComissionamento;
    }

    public Double getValorComissaoFixoPercentual() {
        return this.valorComissaoFixoPercentual;
    }

    public String getTipoComissionamentoDescricao() {
        return tipoComissionamentoDescricao;
    }
}
