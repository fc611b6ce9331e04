/*
 * Holds one TES row (tipos_entrada_saida) with its primary CFOP, optional second CFOP and
 * business-unit name. The caller sets the id and a connection, then calls buscar, which fills the
 * fields from the single matching row; the other methods only read or replace single fields.
 * buscar neither opens nor closes the connection, so that stays with the caller. A TES without a
 * primary CFOP or business unit matches no row through the inner joins, and every field keeps its
 * default. The second CFOP is left-joined, so when it is absent its code and description come back
 * as empty strings.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.conexao;

import java.sql.ResultSet;

public class pedidosVendasBuscaDadosTes {
    /**
     * Provided through setConn; buscar uses it outside its try block, so it must be set first.
     */
    private conexao conn;
    public void buscar(){

        // TES id, primary CFOP and business unit must all match; IFNULL maps a missing second CFOP
        // to "".
        String sql = "select e.*, cf.codigo as cfop_codigo, cf.descricao as cfop_descricao, un.nome as unidade_nome,IFNULL(cf2.codigo,'') as cfop_codigo_2, IFNULL(cf2.descricao,'') as cfop_descricao_2 from tipos_entrada_saida as e " +
                "LEFT JOIN cfop as cf2 ON (e.id_cfop_2 = cf2.id), " +
                "cfop as cf, " +
                "unidades_negocio as un " +
                "where e.id_unidade_negocio = un.id and e.id_cfop = cf.id and e.id = " + getIdTes();
        ResultSet rs = conn.executaSQL(sql);
        try {
            // Only the first matching row is read, because the lookup is by id.
            if (rs.next()){
                rs.first();
                // Direction code; the caller treats "s" as debit and anything else as credit.
                this.tesEntradaSaida = rs.getString("e.tipo");
                this.idCstCofins = rs.getString("e.id_cst_cofins");
                this.idCstPis  = rs.getString("e.id_cst_pis");
                this.idCstIcms = rs.getString("e.id_cst_icms");
                // Second ICMS CST; the caller uses it, with the second CFOP, only when this id is
                // not "0" and equals the product's CST id.
                this.idCstIcms2 = rs.getString("e.id_cst_icms_2");
                this.idCstIpi = rs.getString("e.id_cst_ipi");
                this.codigoCstCofins = rs.getString("e.cst_cofins");
                this.codigoCstIcms = rs.getString("e.cst_icms");
                this.codigoCstIcms2 = rs.getString("e.cst_icms_2");
                this.codigoCstIpi = rs.getString("e.cst_ipi");
                this.codigoCstPis = rs.getString("e.cst_pis");
                this.tesDescricao = rs.getString("e.descricao");
                // Any non-zero value makes the caller compute available stock.
                this.controleEstoque = rs.getInt("atualiza_estoque");
                // Business-unit id; the caller uses it as the unit for stock queries.
                this.idUnidade = rs.getString("id_unidade_negocio");
                this.idTipoMov = rs.getString("id_tipo_mov");
                this.unidadeNome = rs.getString("unidade_nome");
                this.calculaIcms = rs.getInt("calcula_icms");
                this.calculaIpi = rs.getInt("calcula_ipi");
                // Flags taken from the pis and cofins columns, not from columns named calcula_.
                this.calculaPis = rs.getInt("pis");
                this.calculaCofins = rs.getInt("cofins");
                // Empty when the TES has no second CFOP, because of the IFNULL in the query.
                this.cfopCodigo2 = rs.getString("cfop_codigo_2");
                this.cfopCodigo = rs.getString("cfop_codigo");
                this.cfopDescricao = rs.getString("cfop_descricao");
                this.cfopDescricao2 = rs.getString("cfop_descricao_2");
                // The IPI-in-ICMS-base, freight-in-IPI-base and accessory-expenses-in-IPI-base
                // flags are kept as raw integers.
                this.ipiNaBaseIcms = rs.getInt("ipi_na_base");
                this.freteBaseIpi = rs.getInt("frete_na_base_ipi");
                this.despesasAcessoriasBaseIpi = rs.getInt("despesas_acessorias_ipi");
            }
            // Closed only when reading succeeds; on an exception the error goes to _trataErro and
            // the ResultSet stays open.
            rs.close();
        }catch (Exception e){
                new _trataErro(e.toString());
        }
    }

    private String unidadeNome = "";
    /**
     * "0" marks an id that is absent; the caller compares the second ICMS CST id against "0".
     */
    private String idCstIcms = "0";
    private String idCstIcms2 = "0";
    private String idCstIpi = "0";
    private String idCstPis = "0";
    private String idCstCofins = "0";
    /**
     * Descriptive fields default to empty strings, so a TES with no matching row gives empty text
     * instead of null.
     */
    private String cfopDescricao = "";
    private String cfopDescricao2 = "";
    private String codigoCstIpi = "";
    private String codigoCstIcms = "";
    private String codigoCstIcms2 = "";
    private String codigoCstPis = "";
    private String codigoCstCofins = "";
    /**
     * Must be set before buscar; it is concatenated straight into the query.
     */
    private String idTes = "0";
    private String tesDescricao = "";
    /**
     * Integer flags default to 0, meaning off, when no row is found.
     */
    private int controleEstoque = 0;
    private String idUnidade = "0";
    private String idTipoMov = "0";
    private int calculaPis = 0;
    private int calculaIcms = 0;
    private int calculaCofins = 0;
    private int calculaIpi = 0;
    private int ipiNaBaseIcms = 0;
    private int freteBaseIpi = 0;
    private int despesasAcessoriasBaseIpi = 0;
    /**
     * Defaults to entry, so a TES with no matching row leads the caller to a credit flag.
     */
    private String tesEntradaSaida = "e";
    private String cfopCodigo = "";
    private String cfopCodigo2 = "";


    /**
     * buscar needs this set first; this class never closes the connection it is given.
     */
    public void setConn(conexao conn){
        this.conn = conn;
    }

    public String getCfopDescricao() {
        return cfopDescricao;
    }

    public String getTesEntradaSaida() {
        return tesEntradaSaida;
    }

    public void setTesEntradaSaida(String tesEntradaSaida) {
        this.tesEntradaSaida = tesEntradaSaida;
    }

    public void setCfopDescricao(String cfopDescricao) {
        this.cfopDescricao = cfopDescricao;
    }

    public String getTesDescricao() {
        return tesDescricao;
    }

    public void setTesDescricao(String tesDescricao) {
        this.tesDescricao = tesDescricao;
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

    public String getUnidadeNome() {
        return unidadeNome;
    }

    public void setUnidadeNome(String unidadeNome) {
        this.unidadeNome = unidadeNome;
    }

    public int getControleEstoque() {
        return controleEstoque;
    }

    public void setControleEstoque(int controleEstoque) {
        this.controleEstoque = controleEstoque;
    }

    public String getIdTes() {
        return idTes;
    }

    public void setIdTes(String idTes) {
        this.idTes = idTes;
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

    public String getCodigoCstIcms2() {
        return codigoCstIcms2;
    }

    public void setCodigoCstIcms2(String codigoCstIcms2) {
        this.codigoCstIcms2 = codigoCstIcms2;
    }

    /**
     * Returns "0" when the TES has no second ICMS CST.
     */
    public String getIdCstIcms2() {
        return idCstIcms2;
    }

    public void setIdCstIcms2(String idCstIcms2) {
        this.idCstIcms2 = idCstIcms2;
    }

    /**
     * Empty string when the TES has no second CFOP.
     */
    public String getCfopCodigo2() {
        return cfopCodigo2;
    }

    public void setCfopCodigo2(String cfopCodigo2) {
        this.cfopCodigo2 = cfopCodigo2;
    }

    public String getCfopDescricao2() {
        return cfopDescricao2;
    }

    public void setCfopDescricao2(String cfopDescricao2) {
        this.cfopDescricao2 = cfopDescricao2;
    }
}
