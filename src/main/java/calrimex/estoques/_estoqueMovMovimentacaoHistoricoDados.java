/*
 * Carries every value of one stock movement: the documents it comes from, the product, quantities,
 * unit and storage place, credit or debit, date, type and unit value. Ids are strings in which "0"
 * means not set. _estoqueMovMovimentacaoHistorico skips such ids when filtering and writes them as
 * '0' when inserting.
 */
package calrimex.estoques;

import java.util.ArrayList;

/**
 * No cred_deb são sempre caixa baixa;
 */
public class _estoqueMovMovimentacaoHistoricoDados {

    /**
     * Null means the movement has no lots and realizar inserts a single row; a list gives one row
     * per lot.
     */
    private ArrayList<_estoqueMovLotes> arrayLotes = null;
    private String idOrdemDeCompra = "0";
    private String idGarantia = "0";

    private String idProducao = "0";
    /**
     * Written to valor_unitario of each inserted row.
     */
    private Double valorUnitario = (double)0;
    /**
     * Written to id_tipo.
     */
    private String idTipo = "0";

    private String idProd = "0";
    /**
     * realizar uses this only when arrayLotes is null.
     */
    private Double quantidade = (double)0;
    private Double quantidadeVirtual = (double)0;
    private String idMov = "0";
    private String idCompra = "0";

    private String idVenda = "0";
    /**
     * Unlike the other ids, this defaults to "1", so balance queries filter by unit 1 unless it is
     * set to "0".
     */
    private String idUnidade = "1";
    private String idConsignado = "0";
    /**
     * At "0", the balance query covers every storage place.
     */
    private String idArmazenamento = "0";

    /**
     * The balance sums count only "c" as credit and "d" as debit; any other value is stored but
     * adds to neither side.
     */
    private String credDeb = "c";
    /**
     * Inserted exactly as written, without quotes. The default text "null" stores SQL NULL, and a
     * date must carry its own quotes or be an expression.
     */
    private String dataMysql = "null";
    private String idCupom = "0";
    
    private String idBalanco = "0";
    private String idPrevenda = "0";

    private Double valorCusto = (double)0;

    public ArrayList<_estoqueMovLotes> getArrayLotes() {
        return arrayLotes;
    }

    public void setArrayLotes(ArrayList<_estoqueMovLotes> arrayLotes) {
        this.arrayLotes = arrayLotes;
    }


    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Double getValorCusto() {
        return this.valorCusto;
    }

    public String getIdOrdemDeCompra() {
        return idOrdemDeCompra;
    }

    public void setIdOrdemDeCompra(String idOrdemDeCompra) {
        this.idOrdemDeCompra = idOrdemDeCompra;
    }

    public String getIdPrevenda() {
        return idPrevenda;
    }

    public void setIdPrevenda(String idPrevenda) {
        this.idPrevenda = idPrevenda;
    }

    public String getIdGarantia() {
        return idGarantia;
    }

    public void setIdGarantia(String idGarantia) {
        this.idGarantia = idGarantia;
    }

    
    public String getIdProducao() {
        return idProducao;
    }

    public void setIdProducao(String idProducao) {
        this.idProducao = idProducao;
    }

    public String getIdBalanco() {
        return idBalanco;
    }

    public void setIdBalanco(String idBalanco) {
        this.idBalanco = idBalanco;
    }

    public String getIdProd() {
        return idProd;
    }

    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getQuantidadeVirtual() {
        return quantidadeVirtual;
    }

    public void setQuantidadeVirtual(Double quantidadeVirtual) {
        this.quantidadeVirtual = quantidadeVirtual; 
    }

    public String getIdMov() {
        return idMov;
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }

    public String getIdCompra() {
        return idCompra;
    }

    public void setIdCompra(String idCompra) {
        this.idCompra = idCompra;
    }

    public String getIdVenda() {
        return idVenda;
    }

    public void setIdVenda(String idVenda) {
        this.idVenda = idVenda;
    }

    public String getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public String getIdConsignado() {
        return idConsignado;
    }

    public void setIdConsignado(String idConsignado) {
        this.idConsignado = idConsignado;
    }

    public String getIdArmazenamento() {
        return idArmazenamento;
    }

    public void setIdArmazenamento(String idArmazenamento) {
        this.idArmazenamento = idArmazenamento;
    }

    public String getCredDeb() {
        return credDeb;
    }

    public void setCredDeb(String credDeb) {
        this.credDeb = credDeb;
    }

    public String getDataMysql() {
        return dataMysql;
    }

    public void setDataMysql(String dataMysql) {
        this.dataMysql = dataMysql;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public String getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(String idTipo) {
        this.idTipo = idTipo;
    }

    public String getIdCupom() {
        return idCupom;
    }

    public void setIdCupom(String idCupom) {
        this.idCupom = idCupom;
    }


}
