/*
 * Holds the settings and results for one row of a panelExibe form: the label text, how the row's
 * input component is built or supplied, the script fragments that read and check its value, and
 * the value and validity that panelExibe.gravar writes back.
 */
package calrimex.panelDinamico;

import java.awt.Component;

public class _panelExibeDados {

    private String descricao = "";
    /**
     * Text passed to _telasMontaTela.criaComponente by panelExibe.montar, used only when
     * componentePassa is null.
     */
    private String componente = "";
    /**
     * Member expression placed after "comp." in the BeanShell script run by gravar; its result
     * becomes valorRetornado.
     */
    private String componenteRetorno = "";
    /**
     * Expression placed after "comp." inside an if in the same script; when it evaluates true the
     * row is marked not validated.
     */
    private String componenteValida = "";
    /**
     * Only the value 1 makes the row mandatory: its label turns bold and getCamposValidados checks
     * it. Any other value is optional.
     */
    private int obrigatorio = 0;
    private Object valorRetornado = null;
    private Boolean validado = false;
    /**
     * When set, montar places this component with width tamanhoHorizontalCampo instead of building
     * one from componente.
     */
    private Component componentePassa = null;
    private int tamanhoHorizontalCampo = 100;

    public int getTamanhoHorizontalCampo() {
        return tamanhoHorizontalCampo;
    }

    public void setTamanhoHorizontalCampo(int tamanhoHorizontalCampo) {
        this.tamanhoHorizontalCampo = tamanhoHorizontalCampo;
    }

    public Component getComponentePassa() {
        return componentePassa;
    }

    public void setComponentePassa(Component componentePassa) {
        this.componentePassa = componentePassa;
    }

    public Boolean getValidado() {
        return validado;
    }

    public void setValidado(Boolean validado) {
        this.validado = validado;
    }

    public int getObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(int obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public Object getValorRetornado() {
        return valorRetornado;
    }

    public void setValorRetornado(Object valorRetornado) {
        this.valorRetornado = valorRetornado;
    }

    public String getComponente() {
        return componente;
    }

    public void setComponente(String componente) {
        this.componente = componente;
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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
