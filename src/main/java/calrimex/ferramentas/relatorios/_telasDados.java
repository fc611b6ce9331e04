/*
 * Holds one field of a filter screen: the variable it filters, the expressions used to create and
 * read its input component, and flags for required, range and IN-list handling. _telasExibe fills
 * one instance per field row, and _telasMontaTela reads them to lay out the inputs and to build
 * the SQL condition from the entered values.
 */
package calrimex.ferramentas.relatorios;

public class _telasDados {

    private static int TIPO_CAMPO_CONDICAO = 1;
    private static int TIPO_CAMPO_PARAMETRO = 2;
    /**
     * Starts as the condition kind, value 1. Nothing in this class changes it.
     */
    private int tipoCampo = TIPO_CAMPO_CONDICAO;
    private String parametro = "";
    private String parametroNome = "";
    /**
     * The column or expression placed on the left of the generated comparison, for example
     * "c.cidade" in " and c.cidade = 'x' ".
     */
    private String variavel = "";
    private String variavelNome = "";
    private String variavelId = "0";
    private String componenteNome = "";
    /**
     * A constructor expression that _telasMontaTela evaluates with BeanShell after "new". The
     * created component must offer getTamanhoPadrao.
     */
    private String componente = "";
    /**
     * A method call on the component, appended after "comp.", whose result becomes the field's
     * value.
     */
    private String componenteRetorno = "";
    /**
     * A boolean expression on the component. When it evaluates true, the field counts as not
     * filled.
     */
    private String componenteValida = "";
    private String componenteId = "0";
    private String idMov = "0";
    private String nomeCampo = "";    
    /**
     * 1 makes an unfilled field stop confirmation with a message.
     */
    private int obrigatorio = 0;
    /**
     * 1 adds a second input and produces a BETWEEN condition.
     */
    private int intervalo = 0;
    /**
     * When true, the field is neither drawn nor used in the condition. _telasMontaTela sets it
     * when the component cannot be created.
     */
    private Boolean excluido = false;
    /**
     * 1 builds an IN list from the value. This takes precedence over intervalo when the condition
     * is built.
     */
    private int campoIn = 0;

    public String getIdMov() {
        return idMov;
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }
    
    

    public Boolean getExcluido() {
        return excluido;
    }

    public void setExcluido(Boolean excluido) {
        this.excluido = excluido;
    }
    
    
    
    public String getVariavel() {
        return variavel;
    }

    public void setVariavel(String variavel) {
        this.variavel = variavel;
    }

    public String getComponente() {
        return componente;
    }

    public void setComponente(String componente) {
        this.componente = componente;
    }
    
    public String getNomeCampo() {
        return nomeCampo;
    }

    public void setNomeCampo(String nomeCampo) {
        this.nomeCampo = nomeCampo;
    }

    public int getObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(int obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public int getIntervalo() {
        return intervalo;
    }

    public void setIntervalo(int intervalo) {
        this.intervalo = intervalo;
    }

    public String getComponenteRetorno() {
        return componenteRetorno;
    }

    public void setComponenteRetorno(String componenteRetorno) {
        this.componenteRetorno = componenteRetorno;
    }

    public String getComponenteValida() {
        return componenteValida;
    }

    public void setComponenteValida(String componenteValida) {
        this.componenteValida = componenteValida;
    }

    public String getVariavelNome() {
        return variavelNome;
    }

    public void setVariavelNome(String variavelNome) {
        this.variavelNome = variavelNome;
    }

    public String getComponenteNome() {
        return componenteNome;
    }

    public void setComponenteNome(String componenteNome) {
        this.componenteNome = componenteNome;
    }

    public String getVariavelId() {
        return variavelId;
    }

    public void setVariavelId(String variavelId) {
        this.variavelId = variavelId;
    }

    public String getComponenteId() {
        return componenteId;
    }

    public void setComponenteId(String componenteId) {
        this.componenteId = componenteId;
    }

    public int getCampoIn() {
        return campoIn;
    }

    public void setCampoIn(int campoIn) {
        this.campoIn = campoIn;
    }



}
