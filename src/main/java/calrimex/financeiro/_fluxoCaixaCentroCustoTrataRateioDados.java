package calrimex.financeiro;

/**
 * Parte de um movimento num centro de custo: o centro, o percentual e o valor
 */
public class _fluxoCaixaCentroCustoTrataRateioDados {
    private String idCC = "0";
    private Double percentual = 0.0;
    private Double valor = 0.0;

    public String getIdCC() {
        return idCC;
    }

    public void setIdCC(String idCC) {
        this.idCC = idCC;
    }

    public Double getPercentual() {
        return percentual;
    }

    public void setPercentual(Double percentual) {
        this.percentual = percentual;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
