/*
 * Holds one configured report call: which area fires it, which report runs and how it is shown.
 */
package calrimex.ferramentas.relatorios;

public class chamadasDados {
    /**
     * Passed unchanged to the report executor as its report id.
     */
    private String idRelatorio = "0";
    private int area = 0;
    /**
     * False makes chamadasVerifica print straight to the printer; true turns direct printing off.
     */
    private Boolean exibeVisualizacao = false;
    private Boolean exibeParametros = false;
    /**
     * When true, the user must accept a prompt showing confirmacaoMensagem before the report runs;
     * the boxed value must not be null, since chamadasVerifica unboxes it in an if.
     */
    private Boolean confirmacao = false;
    private String confirmacaoMensagem = "";

    public Boolean getConfirmacao() {
        return confirmacao;
    }

    public void setConfirmacao(Boolean confirmacao) {
        this.confirmacao = confirmacao;
    }

    public String getConfirmacaoMensagem() {
        return confirmacaoMensagem;
    }

    public void setConfirmacaoMensagem(String confirmacaoMensagem) {
        this.confirmacaoMensagem = confirmacaoMensagem;
    }
    

    public Boolean getExibeParametros() {
        return exibeParametros;
    }

    public void setExibeParametros(Boolean exibeParametros) {
        this.exibeParametros = exibeParametros;
    }
    

    public Boolean getExibeVisualizacao() {
        return exibeVisualizacao;
    }

    public void setExibeVisualizacao(Boolean exibeVisualizacao) {
        this.exibeVisualizacao = exibeVisualizacao;
    }
    

    public String getIdRelatorio() {
        return idRelatorio;
    }

    public void setIdRelatorio(String idRelatorio) {
        this.idRelatorio = idRelatorio;
    }
    

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
    
    
}
