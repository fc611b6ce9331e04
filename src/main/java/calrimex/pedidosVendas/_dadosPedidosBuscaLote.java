/*
 * Holds one stock lot of a product: the lot code, its available balance, the amount already taken
 * from it, and the unit abbreviation with its number of decimal places. pedidosBuscaLote fills one
 * of these for each lot row it reads, setting the available balance from its stock query.
 */
package calrimex.pedidosVendas;

public class _dadosPedidosBuscaLote {
    private String idProd = "0";
    private Double quantidadeDisponivel = 0.0;
    /**
     * Starts at zero, and the lot search sets it to 0.0 again for every row it builds.
     */
    private Double quantidadeUtilizada = 0.0;
    private String lote = "";
    private String unidade = "";
    private int decimais = 0;

    public int getDecimais() {
        return decimais;
    }

    public void setDecimais(int decimais) {
        this.decimais = decimais;
    }

    public String getIdProd() {
        return idProd;
    }

    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public Double getQuantidadeDisponivel() {
        return quantidadeDisponivel;
    }

    public void setQuantidadeDisponivel(Double quantidadeDisponivel) {
        this.quantidadeDisponivel = quantidadeDisponivel;
    }

    public Double getQuantidadeUtilizada() {
        return quantidadeUtilizada;
    }

    public void setQuantidadeUtilizada(Double quantidadeUtilizada) {
        this.quantidadeUtilizada = quantidadeUtilizada;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }
}
