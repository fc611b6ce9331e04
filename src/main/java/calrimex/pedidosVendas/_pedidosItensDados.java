/*
 * Holds one line item of a sales order as a mutable bean. It carries product or service
 * references, quantities, prices, discounts, commission, stock and lot data, and per-tax rates,
 * bases, amounts and codes. Each field has a public getter and setter that store and return the
 * value exactly as given, with no validation, rounding or derived computation. Any relationship
 * between fields, such as total against quantity times price, an id against its description, or a
 * flag against the data it gates, holds only if callers set both sides. Lists and the manual tax
 * object are held by reference, so a caller that changes a returned list changes this item.
 */
package calrimex.pedidosVendas;

import calrimex.estoques._estoqueMovLotes;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers in
 * textual order. Most ids then read "0", texts "", numbers 0 and lists null. No method is
 * synchronized, so an instance shared between threads needs outside locking.
 */
public class _pedidosItensDados {
    /**
     * Starts as "" rather than null, so reads before any set can call string methods safely. The
     * setter still accepts null, and after setCodigoBarras(null) the getter returns null.
     */
    private String codigoBarras = "";

    /**
     * Plain int flag, default 0. The setter stores any int, so code that tests for 1 treats 2 or
     * -1 as not set.
     */
    private int clienteSimplesNacional = 0;
    private String caixaColetoraEspecie = "";
    /**
     * No initializer, so this stays null until setArrayLotes is called, and readers must check for
     * null before iterating. Its content is not tied to utilizaLote.
     */
    private ArrayList<_estoqueMovLotes> arrayLotes;
    /**
     * Stored independently of arrayLotes. Setting it to 1 does not create or fill a list.
     */
    private int utilizaLote = 0;
    /**
     * Stored only. Nothing in this class reads it or attaches composition data when it is
     * non-zero.
     */
    private int possuiComposicaoInsumos = 0;
    /**
     * Ids in this class are strings whose default is "0". An id never assigned reads as "0", not
     * null, but the setter still stores null if passed one.
     */
    private String idVendedor = "0";
    private String vendedorDescricao = "";
    /**
     * Kept beside comissaoPercentualFixo, comissaoPercentual and comissaoValor. None of these is
     * computed from the others here, so a change to one leaves the rest untouched.
     */
    private int tipoComissionamento = 0;
    private Double comissaoPercentualFixo = 0d;
    private int embalagemCodigoExercito = 0;
    /**
     * Null until set, like the other list fields. The setter keeps the caller's list object, so
     * later edits to that list show through this item.
     */
    private ArrayList<_regrasDados> arrayRegrasCsosn;
    /**
     * Null until set. The getter hands back the stored list itself, not a copy.
     */
    private ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> arrayIcmsEstados;
    /**
     * The grouping ids for client and product default to "0". They are not looked up or checked
     * against each other.
     */
    private String idClienteGrupo = "0";
    private String idProdutoMarca = "0";
    private String idProdutoGrupo = "0";
    private String idProdutoClassificacao = "0";
    private String idClienteRota = "0";
    /**
     * Starts null, and calculaImpostosManual starts false. The two setters are independent:
     * setCalculaImpostosManual(true) leaves this null unless setImpostosManual is also called.
     */
    private _pedidosVendasComprasImpostos impostosManual = null;
    private Boolean calculaImpostosManual = false;
    /**
     * Boolean wrapper, so the setter accepts null. After setExcluido(null), a test such as if
     * (item.getExcluido()) throws NullPointerException when the value is unboxed.
     */
    private Boolean excluido = false;
    /**
     * idMov and idMovOC are two separate string ids. Setting one never fills the other.
     */
    private String idMov = "0";
    /**
     * Null until set. It is held by reference like the other lists.
     */
    private ArrayList<_ordemDeCompraRequisicoes> arrayRequisicoes;
    private String idMovOC = "0";
    private String caixaColetoraDescricao = "";
    /**
     * Defaults to the one-letter string "c". The setter accepts any string and does no case or
     * length check.
     */
    private String credDeb = "c";
    /**
     * idTabela and tabelaDescricao are stored separately. Changing the id does not refresh the
     * description.
     */
    private String idTabela = "0";
    private String tabelaDescricao = "";
    /**
     * Item discount and unconditional discount are two separate amounts. Neither is subtracted
     * from valorTotal or valorUnitario by this class.
     */
    private Double valorDescontoItem = 0d;
    private Double valorDescontoIncondicional = 0d;
    /**
     * Null until setDadosRequisitos is called. The list is held by reference.
     */
    private ArrayList<_dadosServicosRequisitos> dadosRequisitos;
    /**
     * valorMinimo, valorPadrao and the two cost fields are stored only. Nothing here compares
     * valorUnitario against them.
     */
    private Double valorMinimo = 0d;
    private Double valorPadrao = 0d;
    private Double valorCusto = 0d;
    private Double valorCustoUltimaCompra = 0d;
    /**
     * Unit price and total are independent. After setQuantidade(2.0) and setValorUnitario(5.0),
     * getValorTotal() still returns 0.0 until setValorTotal is called.
     */
    private Double valorUnitario = 0d;
    private Double valorTotal = 0d;
    private String idProd = "0";
    private String abreviado = "";
    /**
     * Only stored. The class does no rounding, so with decimais 2 a quantity set to 1.2345 is
     * returned as 1.2345.
     */
    private int decimais = 0;
    private String idServico = "0";
    private String descricaoItem = "";
    /**
     * Plain int, default 0. Nothing here changes prices or totals based on it.
     */
    private int brinde = 0;
    private String idArmazenamento = "0";
    private String armazenamentoNome = "";
    private String idTipoMov = "0";
    private String tipoMovNome = "";
    /**
     * Stored only. Setting it does not fill or check the stock quantities below.
     */
    private int controleEstoque = 0;
    private String idCaixaColetora = "0";
    /**
     * The quantity fields default to 0, except quantidadeCaixaColetora. No ordering is enforced
     * among them, so quantidadeEntregue may be set above quantidade or quantidadeDisponivel.
     */
    private Double quantidade = 0d;
    private Double quantidadeEntregue = 0d;
    private Double quantidadeAtual = 0d;
    private Double quantidadeDisponivel = 0d;
    /**
     * Defaults to 1 rather than 0. Any code that multiplies by it gets an unchanged result for an
     * untouched item, and dividing by it does not fail on zero.
     */
    private Double quantidadeCaixaColetora = 1d;
    /**
     * Defaults to "1", unlike the other ids, which default to "0". An untouched item therefore
     * already refers to a unit, while unidadeNome is still "".
     */
    private String idUnidade = "1";
    private String unidadeNome = "";
    /**
     * Boolean wrapper, default false. The same null-unboxing rule applies as for excluido.
     */
    private Boolean preVenda = false;
    private String obs = "";
    /**
     * Boxed Long starting at 0. Compare two such values with equals or longValue, because == on
     * Long objects compares references.
     */
    private Long prazoExecucao = new Long(0);
    /**
     * Defaults to 1, while most other int flags here default to 0. A fresh item therefore reads as
     * enabled for this flag.
     */
    private int exibeOrcamento = 1;
    private Double pesoBruto = 0d;
    private Double pesoLiquido = 0d;
    private Double volumeM3 = 0d;
    private Double comissaoPercentual = 0d;
    private Double comissaoValor = 0d;
    /**
     * The four per-tax flags default to 0 and are stored only. No tax value is computed here when
     * one is set.
     */
    private int calculaPis = 0;
    private int calculaIcms = 0;
    private int calculaCofins = 0;
    private int calculaIpi = 0;
    
    /**
     * The current rate and the default rate are separate fields. Setting aliquotaIcms does not
     * change aliquotaIcmsPadrao, and neither is reset from the other.
     */
    private Double aliquotaIcms = 0d;
    private Double aliquotaIcmsPadrao = 0d;
    private Double aliquotaIpi = 0d;
    private Double aliquotaPis = 0d;
    private Double aliquotaCofins = 0d;
    private Double aliquotaIr = 0d;
    private Double aliquotaCsll = 0d;
    private Double aliquotaMva = 0d;
    /**
     * Bases, rates and amounts for each tax are independent fields. Setting base 100.0 and rate
     * 18.0 leaves valorIcms at 0.0 until setValorIcms is called.
     */
    private Double valorBCIpi = 0d;
    private Double valorBCIcms = 0d;
    private Double valorBCPis = 0d;
    private Double valorBCCofins = 0d;
    /**
     * The substitution base and its solidario variant are separate values. Each has its own setter
     * and amount field.
     */
    private Double valorBCIcmsST = 0d;
    private Double valorBCIcmsStSolidario = 0d;
    
    private Double valorIpi = 0d;
    private Double valorIcms = 0d;
    private Double valorPis = 0d;
    private Double valorCofins = 0d;
    private Double valorIr = 0d;
    private Double valorCsll = 0d;
    private Double valorIcmsSt = 0d;
    private Double valorIcmsStSolidario = 0d;
    /**
     * Like the other amounts, this stays 0.0 until a caller sets it. No other field feeds it.
     */
    private Double valorInss = 0d;
    /**
     * Freight, other expenses and insurance are stored separately. The flags freteBaseIpi and
     * despesasAcessoriasBaseIpi do not add them to valorBCIpi here.
     */
    private Double valorFrete = 0d;
    private Double valorOutrasDespesas = 0d;
    private Double valorSeguro = 0d;
    /**
     * Code strings default to "" and their matching ids to "0". Both sides are stored, and no
     * lookup keeps a code and its id in step.
     */
    private String codigoCstIcms = "";
    private String codigoCstIpi = "";
    private String codigoCstPis = "";
    private String codigoCstCofins = "";
    private String codigoCsosn = "";
    
    /**
     * Each of these ids pairs with a code field above by name only. Updating one leaves the other
     * unchanged.
     */
    private String idCstIcms = "0";
    private String idCstIpi = "0";
    private String idCstPis = "0";
    private String idCstCofins = "0";
    private String idCsosn = "0";

    /**
     * codigoNcm and idNcm are independent, like the CST and CSOSN code and id pairs.
     */
    private String codigoNcm = "";
    private String idNcm = "0";
    private String idTes = "0";
    private String tesDescricao = "";
    private String ufOrigem = "";
    private String ufDestino = "";
    /**
     * Defaults to true, unlike excluido, preVenda and calculaImpostosManual, which default to
     * false.
     */
    private Boolean isento = true;
    /**
     * cfopCodigo, cfopId and cfopDescricao are three separate fields with no syncing between them.
     */
    private String cfopCodigo = "";
    private String cfopId = "0";
    private String cfopDescricao = "";
    /**
     * Defaults to the one-letter string "e", while credDeb defaults to "c". Both setters accept
     * any string.
     */
    private String tesEntradaSaida = "e";
    /**
     * Int flags, default 0. They are stored only and do not alter any base value in this class.
     */
    private int ipiNaBaseIcms = 0;
    private int freteBaseIpi = 0;
    private int despesasAcessoriasBaseIpi = 0;    

    /**
     * Further reference ids, all defaulting to "0" and stored without checks.
     */
    private String idConsignado = "0";
    private String idMesa = "0";
    private String idAutoChef = "0";
    private String itemAnexado = "0";
    /**
     * Reduction percentages default to 0.0. They are stored only, and valorBCIcms, valorBCIcmsST
     * and valorIpi are not reduced by them here.
     */
    private Double percentualReducaoBcIcms = 0d;
    private Double percentualReducaoBcIcmsST = 0d;
    private Double percentualReducaoIpi = 0d;
    /**
     * modalidadeIcms defaults to 3 and modalidadeIcmsSt to 4, both non-zero. Code that treats 0 as
     * unset will see an untouched item as already set.
     */
    private int modalidadeIcms = 3;
    private int modalidadeIcmsSt = 4;
    /**
     * emitenteSimplesNacional and clienteSimplesNacional are separate flags. Neither one sets the
     * other.
     */
    private int emitenteSimplesNacional = 0;
    /**
     * Rate, credit value and the credit flag are independent. Setting geraCreditoSimples does not
     * compute valorCreditoSimples from aliquotaSimples.
     */
    private Double aliquotaSimples = 0d;
    private Double valorCreditoSimples = 0d;
    private int geraCreditoSimples = 0;

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getCaixaColetoraEspecie() {
        return caixaColetoraEspecie;
    }

    public void setCaixaColetoraEspecie(String caixaColetoraEspecie) {
        this.caixaColetoraEspecie = caixaColetoraEspecie;
    }
    
   

    public int getGeraCreditoSimples() {
        return geraCreditoSimples;
    }

    public void setGeraCreditoSimples(int geraCreditoSimples) {
        this.geraCreditoSimples = geraCreditoSimples;
    }    

    public Double getValorDescontoIncondicional() {
        return valorDescontoIncondicional;
    }

    public void setValorDescontoIncondicional(Double valorDescontoIncondicional) {
        this.valorDescontoIncondicional = valorDescontoIncondicional;
    }

    /**
     * Returns the stored reference, which is null if never set. Adding to the returned list
     * changes this item.
     */
    public ArrayList<_regrasDados> getArrayRegrasCsosn() {
        return arrayRegrasCsosn;
    }

    /**
     * Keeps the caller's list, not a copy. Passing null makes later getters return null.
     */
    public void setArrayRegrasCsosn(ArrayList<_regrasDados> arrayRegrasCsosn) {
        this.arrayRegrasCsosn = arrayRegrasCsosn;
    }

    /**
     * Reflects only the last value set. Nothing here subtracts quantidade or quantidadeEntregue
     * from it.
     */
    public Double getQuantidadeDisponivel() {
        return quantidadeDisponivel;
    }

    public void setQuantidadeDisponivel(Double quantidadeDisponivel) {
        this.quantidadeDisponivel = quantidadeDisponivel;
    }

    public int getEmitenteSimplesNacional() {
        return emitenteSimplesNacional;
    }

    public void setEmitenteSimplesNacional(int emitenteSimplesNacional) {
        this.emitenteSimplesNacional = emitenteSimplesNacional;
    }

    public Double getQuantidadeAtual() {
        return quantidadeAtual;
    }

    public void setQuantidadeAtual(Double quantidadeAtual) {
        this.quantidadeAtual = quantidadeAtual;
    }
    
    /**
     * Declared among the methods but initialized with the other fields when an instance is
     * created. It defaults to 0.
     */
    private int origemMercadoria = 0;        

    /**
     * May return null if setExcluido(null) was called. Unbox with care.
     */
    public Boolean getExcluido() {
        return excluido;
    }

    public void setExcluido(Boolean excluido) {
        this.excluido = excluido;
    }    

    public String getIdMov() {
        return idMov;
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }

    public String getIdTabela() {
        return idTabela;
    }

    public void setIdTabela(String idTabela) {
        this.idTabela = idTabela;
    }

    public String getTabelaDescricao() {
        return tabelaDescricao;
    }

    public void setTabelaDescricao(String tabelaDescricao) {
        this.tabelaDescricao = tabelaDescricao;
    }
    
    public Double getQuantidadeEntregue() {
        return quantidadeEntregue;
    }

    public void setQuantidadeEntregue(Double quantidadeEntregue) {
        this.quantidadeEntregue = quantidadeEntregue;
    }

    public Double getAliquotaSimples() {
        return aliquotaSimples;
    }

    public void setAliquotaSimples(Double aliquotaSimples) {
        this.aliquotaSimples = aliquotaSimples;
    }

    public Double getValorCreditoSimples() {
        return valorCreditoSimples;
    }

    public void setValorCreditoSimples(Double valorCreditoSimples) {
        this.valorCreditoSimples = valorCreditoSimples;
    }

    /**
     * Returns whatever string was last set, "c" by default. No check limits it to any fixed set of
     * letters.
     */
    public String getCredDeb() {
        return credDeb;
    }

    public void setCredDeb(String credDeb) {
        this.credDeb = credDeb;
    }

    public Double getPercentualReducaoIpi() {
        return percentualReducaoIpi;
    }

    public String getTesEntradaSaida() {
        return tesEntradaSaida;
    }

    public void setTesEntradaSaida(String tesEntradaSaida) {
        this.tesEntradaSaida = tesEntradaSaida;
    }

    /**
     * Its getter sits above getTesEntradaSaida, but it belongs to percentualReducaoIpi. The value
     * is stored without range checks, so negatives or values above 100 are kept.
     */
    public void setPercentualReducaoIpi(Double percentualReducaoIpi) {
        this.percentualReducaoIpi = percentualReducaoIpi;
    }

    public int getModalidadeIcms() {
        return modalidadeIcms;
    }

    /**
     * Stores any int, and nothing here checks it against a known set.
     */
    public void setModalidadeIcms(int modalidadeIcms) {
        this.modalidadeIcms = modalidadeIcms;
    }

    public int getModalidadeIcmsSt() {
        return modalidadeIcmsSt;
    }

    public void setModalidadeIcmsSt(int modalidadeIcmsSt) {
        this.modalidadeIcmsSt = modalidadeIcmsSt;
    }    

    public Double getPercentualReducaoBcIcms() {
        return percentualReducaoBcIcms;
    }

    public void setPercentualReducaoBcIcms(Double percentualReducaoBcIcms) {
        this.percentualReducaoBcIcms = percentualReducaoBcIcms;
    }

    public int getOrigemMercadoria() {
        return origemMercadoria;
    }

    public void setOrigemMercadoria(int origemMercadoria) {
        this.origemMercadoria = origemMercadoria;
    }

    public Double getPercentualReducaoBcIcmsST() {
        return percentualReducaoBcIcmsST;
    }

    public String getIdCsosn() {
        return idCsosn;
    }

    public void setIdCsosn(String idCsosn) {
        this.idCsosn = idCsosn;
    }

    public void setPercentualReducaoBcIcmsST(Double percentualReducaoBcIcmsST) {
        this.percentualReducaoBcIcmsST = percentualReducaoBcIcmsST;
    }

    public String getCodigoCsosn() {
        return codigoCsosn;
    }

    public void setCodigoCsosn(String codigoCsosn) {
        this.codigoCsosn = codigoCsosn;
    }

    public String getIdAutoChef() {
        return idAutoChef;
    }

    public void setIdAutoChef(String idAutoChef) {
        this.idAutoChef = idAutoChef;
    }

    public String getItemAnexado() {
        return itemAnexado;
    }

    public void setItemAnexado(String itemAnexado) {
        this.itemAnexado = itemAnexado;
    }

    public String getIdMesa() {
        return idMesa;
    }

    public void setIdMesa(String idMesa) {
        this.idMesa = idMesa;
    }

    public String getCfopDescricao() {
        return cfopDescricao;
    }

    public void setCfopDescricao(String cfopDescricao) {
        this.cfopDescricao = cfopDescricao;
    }

    public String getIdConsignado() {
        return idConsignado;
    }

    public void setIdConsignado(String idConsignado) {
        this.idConsignado = idConsignado;
    }

    public String getCfopId() {
        return cfopId;
    }

    public String getIdNcm() {
        return idNcm;
    }

    public void setIdNcm(String idNcm) {
        this.idNcm = idNcm;
    }    

    /**
     * Its getter sits apart from the setter, above the NCM accessors. It changes only cfopId, not
     * cfopCodigo or cfopDescricao.
     */
    public void setCfopId(String cfopId) {
        this.cfopId = cfopId;
    }

    public String getCaixaColetoraDescricao() {
        return caixaColetoraDescricao;
    }

    public void setCaixaColetoraDescricao(String caixaColetoraDescricao) {
        this.caixaColetoraDescricao = caixaColetoraDescricao;
    }

    public String getIdCstCofins() {
        return idCstCofins;
    }

    public void setIdCstCofins(String idCstCofins) {
        this.idCstCofins = idCstCofins;
    }

    public String getIdCstIcms() {
        return idCstIcms;
    }

    public void setIdCstIcms(String idCstIcms) {
        this.idCstIcms = idCstIcms;
    }

    public String getIdCstIpi() {
        return idCstIpi;
    }

    public void setIdCstIpi(String idCstIpi) {
        this.idCstIpi = idCstIpi;
    }

    public String getIdCstPis() {
        return idCstPis;
    }

    public void setIdCstPis(String idCstPis) {
        this.idCstPis = idCstPis;
    }

    /**
     * Returns the stored list or null. Callers must check for null before iterating.
     */
    public ArrayList<_ordemDeCompraRequisicoes> getArrayRequisicoes() {
        return arrayRequisicoes;
    }

    public void setArrayRequisicoes(ArrayList<_ordemDeCompraRequisicoes> arrayRequisicoes) {
        this.arrayRequisicoes = arrayRequisicoes;
    }

    public String getIdMovOC() {
        return idMovOC;
    }

    public void setIdMovOC(String idMovOC) {
        this.idMovOC = idMovOC;
    }

    public Double getValorCustoUltimaCompra() {
        return valorCustoUltimaCompra;
    }

    public void setValorCustoUltimaCompra(Double valorCustoUltimaCompra) {
        this.valorCustoUltimaCompra = valorCustoUltimaCompra;
    }

    public String getTesDescricao() {
        return tesDescricao;
    }

    public void setTesDescricao(String tesDescricao) {
        this.tesDescricao = tesDescricao;
    }    

    public Double getComissaoPercentual() {
        return comissaoPercentual;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    /**
     * Stores the total as given. It is not recomputed from quantidade, valorUnitario or the
     * discounts.
     */
    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public int getDespesasAcessoriasBaseIpi() {
        return despesasAcessoriasBaseIpi;
    }

    public void setDespesasAcessoriasBaseIpi(int despesasAcessoriasBaseIpi) {
        this.despesasAcessoriasBaseIpi = despesasAcessoriasBaseIpi;
    }

    public int getFreteBaseIpi() {
        return freteBaseIpi;
    }

    public void setFreteBaseIpi(int freteBaseIpi) {
        this.freteBaseIpi = freteBaseIpi;
    }

    public int getIpiNaBaseIcms() {
        return ipiNaBaseIcms;
    }

    public void setIpiNaBaseIcms(int ipiNaBaseIcms) {
        this.ipiNaBaseIcms = ipiNaBaseIcms;
    }

    /**
     * Its getter sits apart from the setter. Setting the percentage does not recompute
     * comissaoValor.
     */
    public void setComissaoPercentual(Double comissaoPercentual) {
        this.comissaoPercentual = comissaoPercentual;
    }

    public Double getComissaoValor() {
        return comissaoValor;
    }

    public void setComissaoValor(Double comissaoValor) {
        this.comissaoValor = comissaoValor;
    }

    public String getCfopCodigo() {
        return cfopCodigo;
    }

    public void setCfopCodigo(String cfopCodigo) {
        this.cfopCodigo = cfopCodigo;
    }

    public String getUfDestino() {
        return ufDestino;
    }

    public void setUfDestino(String ufDestino) {
        this.ufDestino = ufDestino;
    }

    public String getUfOrigem() {
        return ufOrigem;
    }

    public void setUfOrigem(String ufOrigem) {
        this.ufOrigem = ufOrigem;
    }

    

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaCsll() {
        return aliquotaCsll;
    }

    public void setAliquotaCsll(Double aliquotaCsll) {
        this.aliquotaCsll = aliquotaCsll;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    /**
     * Returns true for a fresh item. It may return null after setIsento(null).
     */
    public Boolean getIsento() {
        return isento;
    }

    public void setIsento(Boolean isento) {
        this.isento = isento;
    }

    public Double getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(Double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public Double getAliquotaIr() {
        return aliquotaIr;
    }

    public void setAliquotaIr(Double aliquotaIr) {
        this.aliquotaIr = aliquotaIr;
    }

    public Double getAliquotaMva() {
        return aliquotaMva;
    }

    public void setAliquotaMva(Double aliquotaMva) {
        this.aliquotaMva = aliquotaMva;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public String getCodigoCstCofins() {
        return codigoCstCofins;
    }

    public void setCodigoCstCofins(String codigoCstCofins) {
        this.codigoCstCofins = codigoCstCofins;
    }

    public String getCodigoCstIcms() {
        return codigoCstIcms;
    }

    public void setCodigoCstIcms(String codigoCstIcms) {
        this.codigoCstIcms = codigoCstIcms;
    }

    public String getCodigoCstIpi() {
        return codigoCstIpi;
    }

    public void setCodigoCstIpi(String codigoCstIpi) {
        this.codigoCstIpi = codigoCstIpi;
    }

    public String getCodigoCstPis() {
        return codigoCstPis;
    }

    public void setCodigoCstPis(String codigoCstPis) {
        this.codigoCstPis = codigoCstPis;
    }

    public String getCodigoNcm() {
        return codigoNcm;
    }

    public void setCodigoNcm(String codigoNcm) {
        this.codigoNcm = codigoNcm;
    }

    public String getIdTes() {
        return idTes;
    }

    public void setIdTes(String idTes) {
        this.idTes = idTes;
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
    }

    public Double getValorCsll() {
        return valorCsll;
    }

    public void setValorCsll(Double valorCsll) {
        this.valorCsll = valorCsll;
    }

    /**
     * Returns the last stored amount, with no recomputation from valorBCIcms and aliquotaIcms.
     */
    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(Double valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public Double getValorIr() {
        return valorIr;
    }

    public void setValorIr(Double valorIr) {
        this.valorIr = valorIr;
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        this.valorPis = valorPis;
    }

    public ArrayList<_dadosServicosRequisitos> getDadosRequisitos() {
        return dadosRequisitos;
    }

    public void setDadosRequisitos(ArrayList<_dadosServicosRequisitos> dadosRequisitos) {
        this.dadosRequisitos = dadosRequisitos;
    }

    public int getExibeOrcamento() {
        return exibeOrcamento;
    }

    public void setExibeOrcamento(int exibeOrcamento) {
        this.exibeOrcamento = exibeOrcamento;
    }

    /**
     * Returns the boxed Long, which may be null if the setter was given null.
     */
    public Long getPrazoExecucao() {
        return prazoExecucao;
    }

    public void setPrazoExecucao(Long prazoExecucao) {
        this.prazoExecucao = prazoExecucao;
    }

    /**
     * The setter sits apart from getObs further down. It stores any string, including null.
     */
    public void setObs(String obs) {
        this.obs = obs;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Double getValorPadrao() {
        return valorPadrao;
    }

    public void setValorPadrao(Double valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    /**
     * No check against valorMinimo: setValorUnitario(5.0) is kept even when valorMinimo is 10.0.
     */
    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public String getAbreviado() {
        return abreviado;
    }

    public void setAbreviado(String abreviado) {
        this.abreviado = abreviado;
    }

    public String getArmazenamentoNome() {
        return armazenamentoNome;
    }

    public void setArmazenamentoNome(String armazenamentoNome) {
        this.armazenamentoNome = armazenamentoNome;
    }

    public int getBrinde() {
        return brinde;
    }

    public void setBrinde(int brinde) {
        this.brinde = brinde;
    }

    public int getControleEstoque() {
        return controleEstoque;
    }

    public void setControleEstoque(int controleEstoque) {
        this.controleEstoque = controleEstoque;
    }

    public int getDecimais() {
        return decimais;
    }

    /**
     * Only records the count. Existing quantity or price values are not rounded when it changes.
     */
    public void setDecimais(int decimais) {
        this.decimais = decimais;
    }

    public String getDescricaoItem() {
        return descricaoItem;
    }

    public void setDescricaoItem(String descricaoItem) {
        this.descricaoItem = descricaoItem;
    }

    public String getIdArmazenamento() {
        return idArmazenamento;
    }

    public void setIdArmazenamento(String idArmazenamento) {
        this.idArmazenamento = idArmazenamento;
    }

    public String getIdCaixaColetora() {
        return idCaixaColetora;
    }

    public void setIdCaixaColetora(String idCaixaColetora) {
        this.idCaixaColetora = idCaixaColetora;
    }

    public String getIdProd() {
        return idProd;
    }

    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public String getIdServico() {
        return idServico;
    }

    public void setIdServico(String idServico) {
        this.idServico = idServico;
    }

    public String getIdTipoMov() {
        return idTipoMov;
    }

    public void setIdTipoMov(String idTipoMov) {
        this.idTipoMov = idTipoMov;
    }

    public String getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public Boolean getPreVenda() {
        return preVenda;
    }

    public void setPreVenda(Boolean preVenda) {
        this.preVenda = preVenda;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    /**
     * Does not update valorTotal, quantidadeEntregue or quantidadeDisponivel.
     */
    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getQuantidadeCaixaColetora() {
        return quantidadeCaixaColetora;
    }

    /**
     * Overwrites the default of 1, and a value of 0 is stored as given.
     */
    public void setQuantidadeCaixaColetora(Double quantidadeCaixaColetora) {
        this.quantidadeCaixaColetora = quantidadeCaixaColetora;
    }

    public String getTipoMovNome() {
        return tipoMovNome;
    }

    public void setTipoMovNome(String tipoMovNome) {
        this.tipoMovNome = tipoMovNome;
    }

    public String getUnidadeNome() {
        return unidadeNome;
    }

    public void setUnidadeNome(String unidadeNome) {
        this.unidadeNome = unidadeNome;
    }

    public String getObs() {
        return obs;
    }

    public int getCalculaCofins() {
        return calculaCofins;
    }

    public void setCalculaCofins(int calculaCofins) {
        this.calculaCofins = calculaCofins;
    }

    public int getCalculaIcms() {
        return calculaIcms;
    }

    public void setCalculaIcms(int calculaIcms) {
        this.calculaIcms = calculaIcms;
    }

    public int getCalculaIpi() {
        return calculaIpi;
    }

    public void setCalculaIpi(int calculaIpi) {
        this.calculaIpi = calculaIpi;
    }

    public int getCalculaPis() {
        return calculaPis;
    }

    public void setCalculaPis(int calculaPis) {
        this.calculaPis = calculaPis;
    }

    public Double getValorBCCofins() {
        return valorBCCofins;
    }

    public void setValorBCCofins(Double valorBCCofins) {
        this.valorBCCofins = valorBCCofins;
    }

    public Double getValorBCIcms() {
        return valorBCIcms;
    }

    /**
     * Stores the base only. valorIcms keeps its previous value.
     */
    public void setValorBCIcms(Double valorBCIcms) {
        this.valorBCIcms = valorBCIcms;
    }

    public Double getValorBCIpi() {
        return valorBCIpi;
    }

    public void setValorBCIpi(Double valorBCIpi) {
        this.valorBCIpi = valorBCIpi;
    }

    public Double getValorBCPis() {
        return valorBCPis;
    }

    public void setValorBCPis(Double valorBCPis) {
        this.valorBCPis = valorBCPis;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(Double valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public Double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public Double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public Double getVolumeM3() {
        return volumeM3;
    }

    public void setVolumeM3(Double volumeM3) {
        this.volumeM3 = volumeM3;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public Double getValorBCIcmsST() {
        return valorBCIcmsST;
    }

    public void setValorBCIcmsST(Double valorBCIcmsST) {
        this.valorBCIcmsST = valorBCIcmsST;
    }

    public Double getValorInss() {
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        this.valorInss = valorInss;
    }

    public Double getValorDescontoItem() {
        return valorDescontoItem;
    }

    public void setValorDescontoItem(Double valorDescontoItem) {
        this.valorDescontoItem = valorDescontoItem;
    }

    /**
     * May return null after setCalculaImpostosManual(null). Unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean getCalculaImpostosManual() {
        return calculaImpostosManual;
    }

    public void setCalculaImpostosManual(Boolean calculaImpostosManual) {
        this.calculaImpostosManual = calculaImpostosManual;
    }

    public _pedidosVendasComprasImpostos getImpostosManual() {
        return impostosManual;
    }

    /**
     * Stores the reference without setting calculaImpostosManual. Callers who want the manual
     * values used must set both.
     */
    public void setImpostosManual(_pedidosVendasComprasImpostos impostosManual) {
        this.impostosManual = impostosManual;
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

    public Double getValorIcmsStSolidario() {
        return valorIcmsStSolidario;
    }

    public void setValorIcmsStSolidario(Double valorIcmsStSolidario) {
        this.valorIcmsStSolidario = valorIcmsStSolidario;
    }

    public Double getValorBCIcmsStSolidario() {
        return valorBCIcmsStSolidario;
    }

    public void setValorBCIcmsStSolidario(Double valorBCIcmsStSolidario) {
        this.valorBCIcmsStSolidario = valorBCIcmsStSolidario;
    }

    /**
     * Default rate kept apart from aliquotaIcms. Setting it does not copy into the current rate.
     */
    public Double getAliquotaIcmsPadrao() {
        return aliquotaIcmsPadrao;
    }

    public void setAliquotaIcmsPadrao(Double aliquotaIcmsPadrao) {
        this.aliquotaIcmsPadrao = aliquotaIcmsPadrao;
    }

    public ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> getArrayIcmsEstados() {
        return arrayIcmsEstados;
    }

    /**
     * Keeps the caller's list by reference. Later edits to it are visible through
     * getArrayIcmsEstados.
     */
    public void setArrayIcmsEstados(ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> arrayIcmsEstados) {
        this.arrayIcmsEstados = arrayIcmsEstados;
    }

    public int getEmbalagemCodigoExercito() {
        return embalagemCodigoExercito;
    }

    public void setEmbalagemCodigoExercito(int embalagemCodigoExercito) {
        this.embalagemCodigoExercito = embalagemCodigoExercito;
    }

    public Double getComissaoPercentualFixo() {
        return comissaoPercentualFixo;
    }

    /**
     * Stored alongside tipoComissionamento. This class does not pick between it and
     * comissaoPercentual.
     */
    public void setComissaoPercentualFixo(Double comissaoPercentualFixo) {
        this.comissaoPercentualFixo = comissaoPercentualFixo;
    }

    public int getTipoComissionamento() {
        return tipoComissionamento;
    }

    public void setTipoComissionamento(int tipoComissionamento) {
        this.tipoComissionamento = tipoComissionamento;
    }

    public String getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(String idVendedor) {
        this.idVendedor = idVendedor;
    }

    public String getVendedorDescricao() {
        return vendedorDescricao;
    }

    public void setVendedorDescricao(String vendedorDescricao) {
        this.vendedorDescricao = vendedorDescricao;
    }

    /**
     * The setter comes before its getter here. It stores any int without checks.
     */
    public void setPossuiComposicaoInsumos(int possuiComposicaoInsumos) {
        this.possuiComposicaoInsumos = possuiComposicaoInsumos;
    }

    public int getPossuiComposicaoInsumos() {
        return possuiComposicaoInsumos;
    }

    public ArrayList<_estoqueMovLotes> getArrayLotes() {
        return arrayLotes;
    }

    /**
     * Keeps the caller's list, not a copy. utilizaLote is left unchanged.
     */
    public void setArrayLotes(ArrayList<_estoqueMovLotes> arrayLotes) {
        this.arrayLotes = arrayLotes;
    }

    public int getUtilizaLote() {
        return utilizaLote;
    }

    public void setUtilizaLote(int utilizaLote) {
        this.utilizaLote = utilizaLote;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    /**
     * Stores the floor value only. No existing or later valorUnitario is compared with it.
     */
    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public int getClienteSimplesNacional() {
        return clienteSimplesNacional;
    }

    /**
     * Stores any int, independent of emitenteSimplesNacional.
     */
    public void setClienteSimplesNacional(int clienteSimplesNacional) {
        this.clienteSimplesNacional = clienteSimplesNacional;
    }
}
