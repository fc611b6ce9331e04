/*
 * Result of a commission lookup: the percentage found, which starts at 0, and a permission flag
 * that starts as true.
 */
package calrimex.comissionamento;

public class comissionamentoVerificaRetorno {
    private Double comissao = (double)0;
    private Boolean permitido = true;
    
    public Double getComissao() {
        return comissao;
    }

    public void setComissao(Double comissao) {
        this.comissao = comissao;
    }

    public Boolean getPermitido() {
        return permitido;
    }

    public void setPermitido(Boolean permitido) {
        this.permitido = permitido;
    }

    
}
