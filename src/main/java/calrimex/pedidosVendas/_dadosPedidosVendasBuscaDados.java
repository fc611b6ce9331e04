/*
 * Holds one flat record of values for an order item: product, stock and price ids, quantities,
 * prices and costs, weights, tax rates, tax situation codes and flags, commission, seller, and
 * lists of related records. Each field is private and is reached through a getter and a setter
 * that store or return the value as given, with no checks, copies or calculation. The only logic
 * is zerar, which puts each field back to its default so one instance can be filled again for
 * another item without keeping the last item's values. Ids are Strings reset to "0", codes and
 * descriptions are Strings reset to empty, most flags and options are ints, and amounts are boxed
 * Double.
 */
package calrimex.pedidosVendas;

import calrimex.estoques._estoqueMovLotes;

import java.util.ArrayList;

/**
 * There is no explicit constructor, so a new instance gets the field initializers. These match
 * what zerar sets for each field except valorCustoUltimaCompra, which starts as null but is reset
 * to 0.0.
 */
public class _dadosPedidosVendasBuscaDados {
	
	/**
	 * Declared apart from the other fields but reset like them at the end of zerar. Its default is
	 * the empty string, so a test for no barcode should compare with "" rather than null, unless a
	 * caller stored null through the setter.
	 */
	private String codigoBarras = "";
	
	/**
	 * Restores each field to its declared default so a reused instance acts like a new one. Call
	 * it before filling the object for another item: the setters only overwrite the fields they
	 * are given, and any field left unset would keep the previous item's value. Lists are released
	 * by setting their references to null rather than being cleared, so a list a caller obtained
	 * earlier from a getter keeps its contents after the reset.
	 */
	public void zerar() {
		tipoComissionamento = 0;
		comissaoPercentualFixo = 0.0;
		
		// Drops the reference instead of calling clear, so a list the caller passed to
		// setArrayRequisicoes and still holds is left intact. getArrayRequisicoes returns null
		// until a new list is set.
		arrayRequisicoes = null;
		
		// credDeb and tesEntradaSaida reset to single-letter codes, not to empty strings. Any
		// change here must also be made in their field initializers, or fresh and reset objects
		// will differ.
		credDeb = "c";
		idProd = "0";		
		idArmazenamento = "0";		
		idTes = "0";		
		idTabela = "0";		
		tabelaDescricao = "";		
		quantidadeDisponivel = 0.0;		
		valorPadrao = 0.0;		
		valorCusto = 0.0;
		// Sets 0.0 although the field declaration has no initializer. The getter therefore returns
		// null on a new object and 0.0 after zerar, and unboxing it before zerar or the setter has
		// run throws NullPointerException.
		valorCustoUltimaCompra = 0.0;
		valorUnitario = 0.0;		
		abreviado = "";		
		decimais = 0; 
		
		idServico = "0";		
		descricaoItem = "";		
		brinde = 0;		
		armazenamentoNome = "";		
		idTipoMov = "0";		
		tipoMovNome = "";		
		controleEstoque = 0; 
		
		idCaixaColetora = "0";		
		quantidade = 0.0;	
		// Unlike the other quantities this resets to 1.0, and idUnidade resets to "1" rather than
		// "0"; both repeat the declared defaults.
		quantidadeCaixaColetora = 1.0;
		idUnidade = "1";
		unidadeNome = "";
		preVenda = false;
		
		obs = "";		
		// new Long(0) builds a distinct boxed zero on each reset, so comparisons of prazoExecucao
		// must use equals rather than ==.
		prazoExecucao = new Long(0);
		// Resets to 1, not 0, matching the declaration of exibeOrcamento.
		exibeOrcamento = 1;
		
		pesoBruto = 0.0;
		pesoLiquido = 0.0;
		volumeM3 = 0.0;
			
		calculaIpi = 0;
		calculaIcms = 0;
		calculaPis = 0;
		calculaCofins = 0;
		
		cfopCodigo = "";		
		
		aliquotaIcms = 0.0;
		aliquotaIpi = 0.0;
		aliquotaPis = 0.0;
		aliquotaCofins = 0.0;
		aliquotaIr = 0.0;
		aliquotaCsll = 0.0;
		aliquotaMva = 0.0;
		
		codigoCstIcms = "";		
		codigoCstIpi = "";		
		codigoCstPis = "";		
		codigoCstCofins = "";	
		codigoCsosn = "";
		
		idCstIcmsProduto = "0";
		idCstIcms = "0";		
		idCstIpi= "0";		
		idCstPis= "0";		
		idCstCofins= "0";	
		idCsosn = "0";
		
		codigoNcm = "";		
		idNcm = "0";
		ipiNaBaseIcms = 0;
		freteBaseIpi = 0;
		despesasAcessoriasBaseIpi = 0;
		
		tesDescricao = "";
		quantidadeMinima = 0.0;
		
		percentualReducaoBcIcms = 0.0;
		percentualReducaoBcIcmsSt = 0.0;
		
		percentualReducaoIpi = 0.0;
		
		// The defaults 3 and 4 are repeated in the declarations of modalidadeIcms and
		// modalidadeIcmsSt. Change both places together, or a reset object will no longer match a
		// new one.
		modalidadeIcms = 3;
		modalidadeIcmsSt = 4;
		
		cfopId = "0";
		cfopDescricao = "";
		origemMercadoria = 0;	
		idMov = "0";	
		excluido = false;
		tesEntradaSaida = "e";
		
		quantidadeEntregue = 0.0;
		valorDescontoIncondicional = 0.0;
		
		idConsig = 0;
		
		// After a reset, getImpostosManual returns null, so callers must test for null before
		// using the returned object.
		impostosManual = null;
		calculaImpostosManual = false;
		idClienteGrupo = "0";
		idProdutoMarca = "0";
		idProdutoGrupo = "0";
		idProdutoClassificacao = "0";
		idClienteRota = "0";
		
		aliquotaIcmsPadrao = 0.0;
		// Nulled like the other lists, so getArrayIcmsEstados and, after the next line,
		// getArrayRegrasCsosn return null, not an empty list, until new lists are set.
		arrayIcmsEstados = null;
		
		arrayRegrasCsosn = null;
		
		descricaoCaixaColetora = "";
		embalagemCodigoExercito = 0;
		
		idVendedor = "0";
		vendedorDescricao = "";
		
		possuiComposicaoInsumos = 0;				
		// The lot list is nulled and utilizaLote is set to 0 independently; the reset does not tie
		// one to the other.
		arrayLotes = null;
		utilizaLote = 0;
		
		idTipoSaidaPadrao = "0";
		idTipoEntradaPadrao = "0";
		idTipoDevolucaoPadrao = "0";
		caixaColetoraEspecie  = "";
		// The last field reset; it completes the set so that no field is left holding the previous
		// item's value.
		codigoBarras = "";
	}

	public String getCodigoBarras() {
		return codigoBarras;
	}

	public void setCodigoBarras(String codigoBarras) {
		this.codigoBarras = codigoBarras;
	}

	public int getEmbalagemCodigoExercito() {
		return embalagemCodigoExercito;
	}

	public void setEmbalagemCodigoExercito(int embalagemCodigoExercito) {
		this.embalagemCodigoExercito = embalagemCodigoExercito;
	}

	public String getDescricaoCaixaColetora() {
		return descricaoCaixaColetora;
	}

	public void setDescricaoCaixaColetora(String descricaoCaixaColetora) {
		this.descricaoCaixaColetora = descricaoCaixaColetora;
	}
	
	/**
	 * No initializer, so it is null on a new object until setArrayLotes stores a list of
	 * _estoqueMovLotes.
	 */
	private ArrayList<_estoqueMovLotes> arrayLotes;
	/**
	 * A plain int with no range check; the setter accepts any value.
	 */
	private int utilizaLote = 0;
	private int possuiComposicaoInsumos = 0;
	
	/**
	 * These three ids use the same "0" default as the other ids and are reset by zerar.
	 */
	private String idTipoSaidaPadrao = "0";
	private String idTipoEntradaPadrao = "0";
	private String idTipoDevolucaoPadrao = "0";
	private String caixaColetoraEspecie  = "";//carrega a especie do servico de caixa coletora

	private String idVendedor = "0";
	private String vendedorDescricao = "";
	
	/**
	 * An int reset to 0; the setter stores any value unchanged.
	 */
	private int embalagemCodigoExercito = 0;
	
	public String getIdTipoDevolucaoPadrao() {
		return idTipoDevolucaoPadrao;
	}

	public void setIdTipoDevolucaoPadrao(String idTipoDevolucaoPadrao) {
		this.idTipoDevolucaoPadrao = idTipoDevolucaoPadrao;
	}

	public String getIdTipoEntradaPadrao() {
		return idTipoEntradaPadrao;
	}

	public void setIdTipoEntradaPadrao(String idTipoEntradaPadrao) {
		this.idTipoEntradaPadrao = idTipoEntradaPadrao;
	}

	public String getIdTipoSaidaPadrao() {
		return idTipoSaidaPadrao;
	}

	public void setIdTipoSaidaPadrao(String idTipoSaidaPadrao) {
		this.idTipoSaidaPadrao = idTipoSaidaPadrao;
	}

	/**
	 * @return Obtém a especie do servico de caixa coletora
	 */
	public String getCaixaColetoraEspecie() {
		return caixaColetoraEspecie;
	}

	/**
	 * Define a especie do servico de caixa coletora
	 */
	public void setCaixaColetoraEspecie(String caixaColetoraEspecie) {
		this.caixaColetoraEspecie = caixaColetoraEspecie;
	}

	/**
	 * No initializer, so this and arrayIcmsEstados are null on a new object, the same state zerar
	 * leaves them in.
	 */
	private ArrayList<_regrasDados> arrayRegrasCsosn;
	private ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> arrayIcmsEstados;
	private String descricaoCaixaColetora = "";
	private String idClienteGrupo = "0";
	private String idProdutoMarca = "0";
	private String idProdutoGrupo = "0";
	private String idProdutoClassificacao = "0";
	private String idClienteRota = "0";
	
	/**
	 * Holds a single _pedidosVendasComprasImpostos reference, not a copy; changes made through the
	 * object returned by the getter are seen here.
	 */
	private _pedidosVendasComprasImpostos impostosManual = null;
	/**
	 * Boxed Boolean, so the setter accepts null, and unboxing a null result in a condition throws
	 * NullPointerException. The same holds for excluido and preVenda.
	 */
	private Boolean calculaImpostosManual = false;
	
	private int idConsig = 0;
	/**
	 * Boxed Double starting at 0.0; a null passed to the setter is stored as is, and arithmetic on
	 * it would throw when unboxed.
	 */
	private Double valorDescontoIncondicional = 0.0;
		
	private Double quantidadeMinima = 0.0;
	private Double quantidadeEntregue = 0.0;
	private String tabelaDescricao = "";
	private Boolean excluido = false;
	
	/**
	 * Like the other ids, a String whose unset value is "0". Code checking for an unset id should
	 * compare with "0" using equals.
	 */
	private String idMov = "0";	
		
	/**
	 * zerar resets idCstIcmsProduto with the other CST ids, so no item keeps the previous one's.
	 */
	private String idCstIcmsProduto = "0";
	private String idCstIcms = "0";
	private String idCstIpi = "0";
	private String idCstPis = "0";
	private String idCstCofins = "0";
	private String idCsosn = "0";
	/**
	 * Defaults to "c", matching the value zerar assigns.
	 */
	private String credDeb = "c";
	/**
	 * The product id is kept as a String, so numeric comparisons need parsing by the caller. "0"
	 * is both the initial and the reset value.
	 */
	private String idProd = "0";	
	private String idArmazenamento = "0";	
	private String idTes = "0";	
	private String tesDescricao = "";
	private String idTabela = "0";	
	/**
	 * Codes such as cfopCodigo reset to the empty string, while the matching ids such as cfopId
	 * reset to "0". Test each against its own default.
	 */
	private String cfopCodigo = "";
	private String cfopId = "0";
	private String cfopDescricao = "";	
	
	/**
	 * Defaults to "e", matching the value zerar assigns.
	 */
	private String tesEntradaSaida = "e";
	
	public Double getValorDescontoIncondicional() {
		return valorDescontoIncondicional;
	}

	public void setValorDescontoIncondicional(Double valorDescontoIncondicional) {
		this.valorDescontoIncondicional = valorDescontoIncondicional;
	}

	public int getIdConsig() {
		return idConsig;
	}

	public void setIdConsig(int idConsig) {
		this.idConsig = idConsig;
	}

	public Double getQuantidadeMinima() {
		return quantidadeMinima;
	}

	public void setQuantidadeMinima(Double quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}

	public Double getQuantidadeEntregue() {
		return quantidadeEntregue;
	}

	public void setQuantidadeEntregue(Double quantidadeEntregue) {
		this.quantidadeEntregue = quantidadeEntregue;
	}

	public String getTabelaDescricao() {
		return tabelaDescricao;
	}

	public void setTabelaDescricao(String tabelaDescricao) {
		this.tabelaDescricao = tabelaDescricao;
	}
	
	/**
	 * Declared among the methods rather than with the other fields; it is an int reset to 0.
	 */
	private int origemMercadoria = 0;
	
	public String getCfopDescricao() {
		return cfopDescricao;
	}

	public String getIdMov() {
		return idMov;
	}

	public String getTesEntradaSaida() {
		return tesEntradaSaida;
	}

	public String getCodigoCsosn() {
		return codigoCsosn;
	}

	public void setCodigoCsosn(String codigoCsosn) {
		this.codigoCsosn = codigoCsosn;
	}

	public String getIdCsosn() {
		return idCsosn;
	}

	public void setIdCsosn(String idCsosn) {
		this.idCsosn = idCsosn;
	}

	public void setTesEntradaSaida(String tesEntradaSaida) {
		this.tesEntradaSaida = tesEntradaSaida;
	}

	public void setIdMov(String idMov) {
		this.idMov = idMov;
	}

	public void setCfopDescricao(String cfopDescricao) {
		this.cfopDescricao = cfopDescricao;
	}

	public String getCfopId() {
		return cfopId;
	}

	public void setCfopId(String cfopId) {
		this.cfopId = cfopId;
	}

	public String getTesDescricao() {
		return tesDescricao;
	}

	public void setTesDescricao(String tesDescricao) {
		this.tesDescricao = tesDescricao;
	}

	public int getOrigemMercadoria() {
		return origemMercadoria;
	}

	public Boolean getExcluido() {
		return excluido;
	}

	public void setExcluido(Boolean excluido) {
		this.excluido = excluido;
	}

	public void setOrigemMercadoria(int origemMercadoria) {
		this.origemMercadoria = origemMercadoria;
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

	public String getCfopCodigo() {
		return cfopCodigo;
	}

	public void setCfopCodigo(String cfopCodigo) {
		this.cfopCodigo = cfopCodigo;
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

	public String getCredDeb() {
		return credDeb;
	}

	public void setCredDeb(String credDeb) {
		this.credDeb = credDeb;
	}

	public String getIdArmazenamento() {
		return idArmazenamento;
	}

	public String getIdProd() {
		return idProd;
	}

	public String getIdTabela() {
		return idTabela;
	}

	public String getIdTes() {
		return idTes;
	}

	public void setIdArmazenamento(String idArmazenamento) {
		this.idArmazenamento = idArmazenamento;
	}

	public void setIdProd(String idProd) {
		this.idProd = idProd;
	}

	public void setIdTabela(String idTabela) {
		this.idTabela = idTabela;
	}

	public void setIdTes(String idTes) {
		this.idTes = idTes;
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

	/**
	 * Explicitly null; the list is supplied from outside through setArrayRequisicoes and is never
	 * created here.
	 */
	private ArrayList<_ordemDeCompraRequisicoes> arrayRequisicoes = null;
	
	/**
	 * tipoComissionamento is an int option and comissaoPercentualFixo a boxed Double; both reset
	 * to zero, and nothing here combines them.
	 */
	private int tipoComissionamento = 0;
	private Double comissaoPercentualFixo = 0.0;	
	
	/**
	 * These three ints act as options stored without validation; each resets to 0.
	 */
	private int ipiNaBaseIcms = 0;
	private int freteBaseIpi = 0;
	private int despesasAcessoriasBaseIpi = 0;	
	
	private Double quantidadeDisponivel = 0.0;	
	private Double valorPadrao = 0.0;	
	private Double valorCusto = 0.0;
	/**
	 * The only field without an initializer, so it reads null until the setter or zerar assigns
	 * it.
	 */
	private Double valorCustoUltimaCompra;
	private Double valorUnitario = 0.0;	
	private String abreviado = "";	
	/**
	 * An int reset to 0; the setter stores any value, including negatives, unchanged.
	 */
	private int decimais = 0;    
    
    private String idServico = "0";    
    private String descricaoItem = "";    
    private int brinde = 0;    
    private String armazenamentoNome = "";    
    private String idTipoMov = "0";    
    private String tipoMovNome = "";    
    private int controleEstoque = 0;    
    
    private String idCaixaColetora = "0";    
    private Double quantidade = 0.0;
    /**
     * Defaults to 1.0 rather than 0.0, matching zerar.
     */
    private Double quantidadeCaixaColetora = 1.0;
    private String idUnidade = "1";
    private String unidadeNome = "";	    
    private Boolean preVenda = false;
    private String obs = "";
    /**
     * Boxed Long, so the setter accepts null. zerar replaces it with a new boxed zero.
     */
    private Long prazoExecucao = new Long(0);
    private int exibeOrcamento = 1;
	    
    private Double pesoBruto = 0.0;
    private Double pesoLiquido = 0.0;
    private Double volumeM3 = 0.0;
    
    /**
     * Four int options reset to 0; the setters accept any int.
     */
    private int calculaIpi = 0;
    private int calculaIcms = 0;
    private int calculaPis = 0;
    private int calculaCofins = 0;
	
	/**
	 * The tax rates are boxed Doubles, each starting at 0.0 and accepting null through its setter.
	 */
	private Double aliquotaIcms = 0.0;
	private Double aliquotaIcmsPadrao = 0.0;
	private Double aliquotaIpi = 0.0;
	private Double aliquotaPis = 0.0;
	private Double aliquotaCofins = 0.0;
	private Double aliquotaIr = 0.0;
	private Double aliquotaCsll = 0.0;	
	private Double aliquotaMva = 0.0;	
	
	/**
	 * The CST and CSOSN codes reset to the empty string, while their ids reset to "0".
	 */
	private String codigoCstIcms = "";
	private String codigoCstIpi = "";
	private String codigoCstPis = "";
	private String codigoCstCofins = "";
	private String codigoCsosn = "";
	
	private String codigoNcm = "";
	private String idNcm = "0";
	
	/**
	 * Reduction percentages start at 0.0 and are stored as given, with no range check.
	 */
	private Double percentualReducaoBcIcms = 0.0;
	private Double percentualReducaoBcIcmsSt = 0.0;
	
	private Double percentualReducaoIpi = 0.0;
	
	/**
	 * Non-zero defaults 3 and 4 that zerar repeats; both ints are stored unchanged by their
	 * setters.
	 */
	private int modalidadeIcms = 3;
	private int modalidadeIcmsSt = 4;
	
	public int getModalidadeIcms() {
		return modalidadeIcms;
	}

	public void setModalidadeIcms(int modalidadeIcms) {
		this.modalidadeIcms = modalidadeIcms;
	}

	public int getModalidadeIcmsSt() {
		return modalidadeIcmsSt;
	}

	public Double getPercentualReducaoIpi() {
		return percentualReducaoIpi;
	}

	public void setPercentualReducaoIpi(Double percentualReducaoIpi) {
		this.percentualReducaoIpi = percentualReducaoIpi;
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

	public Double getPercentualReducaoBcIcmsSt() {
		return percentualReducaoBcIcmsSt;
	}

	public void setPercentualReducaoBcIcmsSt(Double percentualReducaoBcIcmsSt) {
		this.percentualReducaoBcIcmsSt = percentualReducaoBcIcmsSt;
	}

	/**
	 * Returns null on a new object that has not been through zerar or the setter.
	 */
	public Double getValorCustoUltimaCompra() {
		return valorCustoUltimaCompra;
	}

	public void setValorCustoUltimaCompra(Double valorCustoUltimaCompra) {
		this.valorCustoUltimaCompra = valorCustoUltimaCompra;
	}

	/**
	 * Returns the stored list itself, which may be null; changes the caller makes to it are seen
	 * through this object.
	 */
	public ArrayList<_ordemDeCompraRequisicoes> getArrayRequisicoes() {
		return arrayRequisicoes;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes by the caller show
	 * through getArrayRequisicoes.
	 */
	public void setArrayRequisicoes(ArrayList<_ordemDeCompraRequisicoes> arrayRequisicoes) {
		this.arrayRequisicoes = arrayRequisicoes;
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

	public Double getQuantidadeDisponivel() {
		return quantidadeDisponivel;
	}

	public void setQuantidadeDisponivel(Double quantidadeDisponivel) {
		this.quantidadeDisponivel = quantidadeDisponivel;
	}

	public String getAbreviado() {
		return abreviado;
	}

	public void setAbreviado(String abreviado) {
		this.abreviado = abreviado;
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

	public String getIdNcm() {
		return idNcm;
	}

	public void setIdNcm(String idNcm) {
		this.idNcm = idNcm;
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

	public void setDecimais(int decimais) {
		this.decimais = decimais;
	}

	public String getDescricaoItem() {
		return descricaoItem;
	}

	public void setDescricaoItem(String descricaoItem) {
		this.descricaoItem = descricaoItem;
	}

	public int getExibeOrcamento() {
		return exibeOrcamento;
	}

	public void setExibeOrcamento(int exibeOrcamento) {
		this.exibeOrcamento = exibeOrcamento;
	}

	public String getIdCaixaColetora() {
		return idCaixaColetora;
	}

	public void setIdCaixaColetora(String idCaixaColetora) {
		this.idCaixaColetora = idCaixaColetora;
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

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	/**
	 * Returns the boxed value, which may be null if the setter was given null.
	 */
	public Long getPrazoExecucao() {
		return prazoExecucao;
	}

	public void setPrazoExecucao(Long prazoExecucao) {
		this.prazoExecucao = prazoExecucao;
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

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public Double getQuantidadeCaixaColetora() {
		return quantidadeCaixaColetora;
	}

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

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	/**
	 * Returns a boxed Boolean that may be null if the setter stored null.
	 */
	public Boolean getCalculaImpostosManual() {
		return calculaImpostosManual;
	}

	public void setCalculaImpostosManual(Boolean calculaImpostosManual) {
		this.calculaImpostosManual = calculaImpostosManual;
	}

	/**
	 * Returns the stored reference, which is null on a new or reset object.
	 */
	public _pedidosVendasComprasImpostos getImpostosManual() {
		return impostosManual;
	}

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

	public String getIdCstIcmsProduto() {
		return idCstIcmsProduto;
	}

	public void setIdCstIcmsProduto(String idCstIcmsProduto) {
		this.idCstIcmsProduto = idCstIcmsProduto;
	}

	public Double getAliquotaIcmsPadrao() {
		return aliquotaIcmsPadrao;
	}

	public void setAliquotaIcmsPadrao(Double aliquotaIcmsPadrao) {
		this.aliquotaIcmsPadrao = aliquotaIcmsPadrao;
	}

	/**
	 * Returns the stored list reference, which is null until setArrayIcmsEstados is called.
	 */
	public ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> getArrayIcmsEstados() {
		return arrayIcmsEstados;
	}

	/**
	 * Stores the given list reference as is; no copy is made.
	 */
	public void setArrayIcmsEstados(ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> arrayIcmsEstados) {
		this.arrayIcmsEstados = arrayIcmsEstados;
	}

	/**
	 * Returns the stored list reference, which is null on a new or reset object.
	 */
	public ArrayList<_regrasDados> getArrayRegrasCsosn() {
		return arrayRegrasCsosn;
	}

	/**
	 * Stores the given list reference without copying it.
	 */
	public void setArrayRegrasCsosn(ArrayList<_regrasDados> arrayRegrasCsosn) {
		this.arrayRegrasCsosn = arrayRegrasCsosn;
	}

	public Double getComissaoPercentualFixo() {
		return comissaoPercentualFixo;
	}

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
	 * Define se este item possui composicoes de insumos
	 * @param possuiComposicaoInsumos
	 */
	public void setPossuiComposicaoInsumos(int possuiComposicaoInsumos) {
		// Stores any int as given; zerar puts it back to 0.
		this.possuiComposicaoInsumos = possuiComposicaoInsumos;
	}

	/**
	 * @return Obtém  se este item possui composicoes de insumos
	 */
	public int getPossuiComposicaoInsumos() {
		return possuiComposicaoInsumos;
	}

	/**
	 * @return ArrayList<_estoqueMovLotes> Obtém o array de lotes do item 
	 */
	public ArrayList<_estoqueMovLotes> getArrayLotes() {
		// Returns the stored reference, which is null on a new object and after zerar.
		return arrayLotes;
	}

	/**
	 * Atribui o array de lotes do item  
	 * @param arrayLotes
	 */
	public void setArrayLotes(ArrayList<_estoqueMovLotes> arrayLotes) {
		// Keeps the caller's list reference, so changes the caller makes afterwards show through
		// getArrayLotes.
		this.arrayLotes = arrayLotes;
	}


	/**
	 * Define se este item utiliza controle de lotes.
	 * @param utilizaLote
	 */
	public void setUtilizaLote(int utilizaLote) {
		// Stores any int as given; nothing here checks it against whether arrayLotes is set.
		this.utilizaLote = utilizaLote;
	}

	/**
	 * @return Obtém se este item utiliza controle de lotes
	 */
	public int getUtilizaLote() {
		// Returns 0 on a new or reset object.
		return utilizaLote;
	}
	
	
}
