/*
 * Pairs a state code with an ICMS value; they default to an empty string and 0.0, so the getters
 * return non-null values before anything is set.
 */
package calrimex.pedidosVendas;

public class _dadosPedidosVendasBuscaDadosIcmsEstados {
    private String estado = "";
    private Double valorIcms = 0.0;

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }
}
