/*
 * Wraps a single requisition identifier kept as a string, defaulting to "0".
 */
package calrimex.pedidosVendas;

public class _ordemDeCompraRequisicoes {
    private String idRequisicao = "0";

    public String getIdRequisicao() {
        return idRequisicao;
    }

    public void setIdRequisicao(String idRequisicao) {
        this.idRequisicao = idRequisicao;
    }
}
