/*
 * Carries the attributes used to match a commission rule: client group and route, product brand,
 * group and classification, and price table id, plus a percentage and a formula. verificaComissao
 * builds one of these per row of the rule table and compares each against another instance that
 * describes the sale item. A rule field left at "0" accepts any value.
 */
package calrimex.comissionamento;

public class comissaoDados {

    /**
     * Ids are kept as strings and compared with equals, so "3" and "03" do not match.
     */
    private String idClienteGrupo = "0";
    private String idProdutoMarca = "0";
    private String idProdutoGrupo= "0";
    private String idProdutoClassificacao= "0";
    private String idClienteRota= "0";
    /**
     * Filled from the "formula" column; the matching in verificaComissao reads only the ids and
     * the percentage.
     */
    private String formula = "";
    private String idTabela = "0";

    /**
     * verificaComissao.verifica returns this as the commission when this rule is the first to
     * match.
     */
    private Double comissaoPadrao = (double)0;
    /**
     * Taken from the "id" column of the rule row.
     */
    private String idComissionamento = "0";

    public Double getComissaoPadrao() {
        return comissaoPadrao;
    }

    public void setComissaoPadrao(Double comissaoPadrao) {
        this.comissaoPadrao = comissaoPadrao;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getIdClienteGrupo() {
        return idClienteGrupo;
    }

    public void setIdClienteGrupo(String idClienteGrupo) {
        this.idClienteGrupo = idClienteGrupo;
    }

    public String getIdClienteRota() {
        return idClienteRota;
    }

    public void setIdClienteRota(String idClienteRota) {
        this.idClienteRota = idClienteRota;
    }

    public String getIdComissionamento() {
        return idComissionamento;
    }

    public void setIdComissionamento(String idComissionamento) {
        this.idComissionamento = idComissionamento;
    }

    public String getIdProdutoClassificacao() {
        return idProdutoClassificacao;
    }

    public void setIdProdutoClassificacao(String idProdutoClassificacao) {
        this.idProdutoClassificacao = idProdutoClassificacao;
    }

    public String getIdProdutoGrupo() {
        return idProdutoGrupo;
    }

    public void setIdProdutoGrupo(String idProdutoGrupo) {
        this.idProdutoGrupo = idProdutoGrupo;
    }

    public String getIdProdutoMarca() {
        return idProdutoMarca;
    }

    public void setIdProdutoMarca(String idProdutoMarca) {
        this.idProdutoMarca = idProdutoMarca;
    }

    public void setIdTabela(String idTabela) {
    	this.idTabela = idTabela;
    }

    public String getIdTabela() {
    	return this.idTabela;
    }
}
