/*
 * Holds one requirement as three strings: its id, its description text and the answer given to it,
 * each defaulting to an empty string rather than null.
 */
package calrimex.pedidosVendas;

public class _dadosServicosRequisitos {
    private String idRequisito = "";
    private String descricao = "";
    private String resposta = "";

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIdRequisito() {
        return idRequisito;
    }

    public void setIdRequisito(String idRequisito) {
        this.idRequisito = idRequisito;
    }

    public String getResposta() {
        return resposta;
    }

    public void setResposta(String resposta) {
        this.resposta = resposta;
    }
}
