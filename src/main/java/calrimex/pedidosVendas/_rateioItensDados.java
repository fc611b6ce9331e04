/*
 * Carries the inputs and the output of spreading an amount over items: the amount to spread, the
 * total quantity, one item's quantity and value, and the final value assigned to that item. The
 * class only stores these numbers; no computation happens here.
 */
package calrimex.pedidosVendas;

public class _rateioItensDados {
    private Double valorParaRateio = 0.0;
    private Double quantidadeTotal = 0.0;
    private Double quantidadeItem = 0.0;
    private Double valorItem = 0.0;
    /**
     * Result slot that stays at 0.0 until a caller stores the item's share.
     */
    private Double valorFinalDoItem = 0.0;

    public Double getQuantidadeItem() {
        return quantidadeItem;
    }

    public void setQuantidadeItem(Double quantidadeItem) {
        this.quantidadeItem = quantidadeItem;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Double getValorFinalDoItem() {
        return valorFinalDoItem;
    }

    public void setValorFinalDoItem(Double valorFinalDoItem) {
        this.valorFinalDoItem = valorFinalDoItem;
    }

    public Double getValorParaRateio() {
        return valorParaRateio;
    }

    public void setValorParaRateio(Double valorParaRateio) {
        this.valorParaRateio = valorParaRateio;
    }

    public Double getValorItem() {
        return valorItem;
    }

    public void setValorItem(Double valorItem) {
        this.valorItem = valorItem;
    }
}
