/*
 * Holds the field values of one movimento for _fluxoCaixaEditarNSalvar, which reads them through
 * these getters to build its insert and update statements and overwrites several of them per
 * parcel.
 */
package calrimex.financeiro;

import java.util.ArrayList;

public class _fluxoCaixaEditarNSalvarDados {
    /**
     * Written into cc_rateio, while the id_cc_rateio column comes from idCentroCustoRateio.
     */
    private int centroCustoRateio = 0;
    private Double jurosPercentual = 0.0;
    /**
     * The save methods shown write descontoValor into desconto and never read this percent.
     */
    private Double descontoPercentual = 0.0;
    private Double descontoValor = 0.0;
    /**
     * Stays "0" until salvarNovo stores the insert id; salvarEditar uses it as the where id and
     * the split rebuild as its movimento id.
     */
    private String idMov = "0";
    /**
     * Changed only when a saved parcel has getaVista 1, to that row's id.
     */
    private String idMovAVista = "0";
    private Double valor = 0.0;
    /**
     * The three date fields hold SQL fragments appended without quotes: the default text null
     * stores SQL NULL, and any date set here must carry its own quotes.
     */
    private String dataLancamentoMysql = "null";
    private String dataVencimentoMysql = "null";
    /**
     * Goes to vencimento, is replaced per parcel, and seeds the single parcel built when the list
     * is empty.
     */
    private String dataVencimentoReal = "null";
    private String documento = "";
    private String historico = "";
    private String observacoes = "";
    /**
     * Unit id written to unidade_negocio when not set otherwise.
     */
    private String idUnidade = "1";
    private String idCentroCusto = "0";
    /**
     * 0 means no rateio; the split rebuild then falls back to idCentroCusto, and with that also 0
     * no split rows are made.
     */
    private String idCentroCustoRateio = "0";
    private String idConta = "0";
    private String idCadastro = "0";
    private String tipoIdCadastro = "";
    private String codigoBarras = "";
    /**
     * Starts null and must be set before salvarNovo, which reads it, fills it when empty and
     * clears it at the end.
     */
    private ArrayList<_fluxoCaixaParcelasDados> arrayParcelas;
    /**
     * Null skips the payment step after saving.
     */
    private fFormaPagamento formaCob = null;
    /**
     * Written as cred_deb only on insert; salvarEditar leaves the column alone.
     */
    private String credDeb = "c";
    private int parcela = 0;
    private int parcelaDe = 0;
    /**
     * Written into the id_mov column on insert, distinct from idMov, which is the row's own id.
     */
    private String idMovMov = "0";
    /**
     * Text id written to forma_cob; the object in formaCob is the one run after saving.
     */
    private String idFormaCob = "0";

    public String getIdMovAVista() {
        return idMovAVista;
    }

    public void setIdMovAVista(String idMovAVista) {
        this.idMovAVista = idMovAVista;
    }

    
    public String getIdCentroCustoRateio() {
        return idCentroCustoRateio;
    }

    public void setIdCentroCustoRateio(String idCentroCustoRateio) {
        this.idCentroCustoRateio = idCentroCustoRateio;
    }
    
    

    public int getCentroCustoRateio() {
        return centroCustoRateio;
    }

    public void setCentroCustoRateio(int centroCustoRateio) {
        this.centroCustoRateio = centroCustoRateio;
    }
    

    public Double getDescontoPercentual() {
        return descontoPercentual;
    }

    public void setDescontoPercentual(Double descontoPercentual) {
        this.descontoPercentual = descontoPercentual;
    }

    public Double getDescontoValor() {
        return descontoValor;
    }

    public void setDescontoValor(Double descontoValor) {
        this.descontoValor = descontoValor;
    }

    
   public String getIdFormaCob() {
        return idFormaCob;
    }

    public void setIdFormaCob(String idFormaCob) {
        this.idFormaCob = idFormaCob;
    }

    public String getIdMovMov() {
        return idMovMov;
    }

    public void setIdMovMov(String idMovMov) {
        this.idMovMov = idMovMov;
    }
    
    
    public int getParcela() {
        return parcela;
    }

    public void setParcela(int parcela) {
        this.parcela = parcela;
    }

    public int getParcelaDe() {
        return parcelaDe;
    }

    public void setParcelaDe(int parcelaDe) {
        this.parcelaDe = parcelaDe;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<_fluxoCaixaParcelasDados> getArrayParcelas() {
        return arrayParcelas;
    }

    public void setArrayParcelas(ArrayList<_fluxoCaixaParcelasDados> arrayParcelas) {
        this.arrayParcelas = arrayParcelas;
    }
    
    

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getCredDeb() {
        return credDeb;
    }

    public void setCredDeb(String credDeb) {
        this.credDeb = credDeb;
    }
    
    

    public String getDataLancamentoMysql() {
        return dataLancamentoMysql;
    }

    public void setDataLancamentoMysql(String dataLancamentoMysql) {
        this.dataLancamentoMysql = dataLancamentoMysql;
    }

    public String getDataVencimentoMysql() {
        return dataVencimentoMysql;
    }

    public void setDataVencimentoMysql(String dataVencimentoMysql) {
        this.dataVencimentoMysql = dataVencimentoMysql;
    }

    public String getDataVencimentoReal() {
        return dataVencimentoReal;
    }

    public void setDataVencimentoReal(String dataVencimentoReal) {
        this.dataVencimentoReal = dataVencimentoReal;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public fFormaPagamento getFormaCob() {
        return formaCob;
    }

    public void setFormaCob(fFormaPagamento formaCob) {
        this.formaCob = formaCob;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public String getIdCadastro() {
        return idCadastro;
    }

    public void setIdCadastro(String idCadastro) {
        this.idCadastro = idCadastro;
    }

    public String getIdCentroCusto() {
        return idCentroCusto;
    }

    public void setIdCentroCusto(String idCentroCusto) {
        this.idCentroCusto = idCentroCusto;
    }

    
    public String getIdConta() {
        return idConta;
    }

    public void setIdConta(String idConta) {
        this.idConta = idConta;
    }

    public String getIdMov() {
        return idMov;
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }

    public String getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getTipoIdCadastro() {
        return tipoIdCadastro;
    }

    public void setTipoIdCadastro(String tipoIdCadastro) {
        this.tipoIdCadastro = tipoIdCadastro;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getJurosPercentual() {
        return jurosPercentual;
    }

    public void setJurosPercentual(Double jurosPercentual) {
        this.jurosPercentual = jurosPercentual;
    }
    
    
}
