/*
 * Carries one salesperson's commission data: an identifier, a description, a commissioning type
 * code, a fixed percentage, an items value and the resulting commission value. Every field is a
 * plain getter/setter property with a non-null default, so reading before setting gives "0", empty
 * text or 0.0.
 */
package calrimex.pedidosVendas;

public class _dadosPedidosVendasVendedores {
    private String idVendedor = "0";
    private String vendedoresDescricao = "";
    /**
     * Integer code for the commissioning type; this class attaches no meaning to its values, and 0
     * is the default.
     */
    private int tipoComissionamento = 0;
    private Double comissaoPercentualFixo = 0.0;
    private Double valorItens = 0.0;
    private Double valorComissao = 0.0;

    public Double getValorComissao() {
        return valorComissao;
    }

    public void setValorComissao(Double valorComissao) {
        this.valorComissao = valorComissao;
    }

    public Double getValorItens() {
        return valorItens;
    }

    public void setValorItens(Double valorItens) {
        this.valorItens = valorItens;
    }

    public Double getComissaoPercentualFixo() {
        return comissaoPercentualFixo;
    }

    public void setComissaoPercentualFixo(Double comissaoPercentualFixo) {
        this.comissaoPercentualFixo = comissaoPercentualFixo;
    }

    public String getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(String idVendedor) {
        this.idVendedor = idVendedor;
    }

    public int getTipoComissionamento() {
        return tipoComissionamento;
    }

    public void setTipoComissionamento(int tipoComissionamento) {
        this.tipoComissionamento = tipoComissionamento;
    }

    public String getVendedoresDescricao() {
        return vendedoresDescricao;
    }

    public void setVendedoresDescricao(String vendedoresDescricao) {
        this.vendedoresDescricao = vendedoresDescricao;
    }
}
