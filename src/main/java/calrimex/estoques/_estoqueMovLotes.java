/*
 * Quantity of one stock movement that belongs to a single lot.
 * _estoqueMovMovimentacaoHistorico.realizar inserts one mov_estoque_movimento row per lot and
 * takes the quantity, virtual quantity and lot name from it.
 */
package calrimex.estoques;

public class _estoqueMovLotes {
    private String idVendaDet = "0";
    /**
     * realizar takes the product id from the movement, not from here.
     */
    private String idProd = "0";
    private Double quantidade = (double)0;
    private Double quantidadeVirtual = (double)0;
    /**
     * An empty string is what realizar writes when the movement has no lot list.
     */
    private String lote = "";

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

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getQuantidadeVirtual() {
        return quantidadeVirtual;
    }

    public void setQuantidadeVirtual(Double quantidadeVirtual) {
        this.quantidadeVirtual = quantidadeVirtual;
    }

    public String getIdVendaDet() {
        return idVendaDet;
    }

    public void setIdVendaDet(String idVendaDet) {
        this.idVendaDet = idVendaDet;
    }

}
