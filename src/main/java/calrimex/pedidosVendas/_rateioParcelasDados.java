/*
 * Holds the data for splitting an amount into installments: the amount to spread, the number of
 * installments kept as a Double, and the resulting installment value. The class only stores these
 * values and does not compute the split.
 */
package calrimex.pedidosVendas;

public class _rateioParcelasDados {
    private Double valorParaRateio = 0.0;
    private Double quantidadeVezes = 0.0;
    private Double valorFinalDaParcela = 0.0;

    public Double getQuantidadeVezes() {
        return quantidadeVezes;
    }

    public void setQuantidadeVezes(Double quantidadeVezes) {
        this.quantidadeVezes = quantidadeVezes;
    }

    public Double getValorFinalDaParcela() {
        return valorFinalDaParcela;
    }

    public void setValorFinalDaParcela(Double valorFinalDaParcela) {
        this.valorFinalDaParcela = valorFinalDaParcela;
    }

    public Double getValorParaRateio() {
        return valorParaRateio;
    }

    public void setValorParaRateio(Double valorParaRateio) {
        this.valorParaRateio = valorParaRateio;
    }
}
