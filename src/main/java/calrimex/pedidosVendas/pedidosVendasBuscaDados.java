/*
 * Loads what a sales-order item needs about one product under a chosen TES (tax and movement
 * type), writing everything into the fields inherited from _dadosPedidosVendasBuscaDados. buscar
 * opens one connection and lends it to a pedidosVendasBuscaDadosTes to read the TES row. It copies
 * the TES tax settings onto this object and derives a credit or debit flag from the TES direction.
 * It then reads the product, unit and NCM data, may switch to the TES's second ICMS CST and CFOP,
 * computes available stock and may take the price from a price table. Last, it builds the
 * per-state ICMS list. The caller must set the product, TES, price table, consignee and storage
 * ids before calling it. buscaTesPadraoProduto is a separate lookup of the product's default TES
 * ids.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.estoques._estoqueMovMovimentacaoHistorico;

import java.sql.ResultSet;
import java.util.ArrayList;

public class pedidosVendasBuscaDados extends _dadosPedidosVendasBuscaDados {

    /**
     * Reads the produtos row for getIdProd and stores its default return, entry and exit TES ids;
     * if no row matches, those fields keep their previous values. It opens and closes its own
     * connection.
     */
    public void buscaTesPadraoProduto(){
        String sql = "select * from produtos where id = " + getIdProd();
        System.out.println("buscaTesPadraoProduto sql = " + sql );
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try {
            // Only the first row is read, since the lookup is by id.
            if (rs.next()){
                System.out.println("PRODUTO POSSUI TES PADRÃO");
                setIdTipoDevolucaoPadrao(rs.getString("tipo_devolucao_padrao"));
                setIdTipoEntradaPadrao(rs.getString("tipo_entrada_padrao"));
                setIdTipoSaidaPadrao(rs.getString("tipo_saida_padrao"));
                System.out.println("tes saida padrão: " +getIdTipoSaidaPadrao());
            }
        }catch (Exception e){
            // Errors go to _trataErro and the method goes on, so the connection below is still
            // closed.
            new _trataErro(e.toString());
        }
        conn.close();
    }


    /**
     * Needs idProd, idTes, idTabela, idConsig and idArmazenamento set beforehand; each step reads
     * them through the inherited getters.
     */
    public void buscar(){
        conexao conn = new conexao();
        pedidosVendasBuscaDadosTes tes = new pedidosVendasBuscaDadosTes();
        tes.setIdTes(getIdTes());
        // The TES reader shares this connection and does not close it, so its query must run
        // before conn.close at the end of this method.
        tes.setConn(conn);
        // Must run before the copies below; if no TES row matches, tes keeps its defaults (ids
        // "0", direction "e", every flag 0).
        tes.buscar();
        // PREPROCESSAMENTO DA TES
        this.setIdUnidade(tes.getIdUnidade());
        this.setUnidadeNome(tes.getUnidadeNome());
        this.setCodigoCstCofins(tes.getCodigoCstCofins());
        this.setCodigoCstIcms(tes.getCodigoCstIcms());
        this.setCodigoCstIpi(tes.getCodigoCstIpi());
        this.setCodigoCstPis(tes.getCodigoCstPis());
        this.setIdCstCofins(tes.getIdCstCofins());
        this.setIdCstIcms(tes.getIdCstIcms());
        this.setIdCstIpi(tes.getIdCstIpi());
        this.setIdCstPis(tes.getIdCstPis());
        this.setTesDescricao(tes.getTesDescricao());
        this.setIpiNaBaseIcms(tes.getIpiNaBaseIcms());
        this.setDespesasAcessoriasBaseIpi(tes.getDespesasAcessoriasBaseIpi());
        this.setFreteBaseIpi(tes.getFreteBaseIpi());
        this.setCalculaIcms(tes.getCalculaIcms());
        this.setCalculaIpi(tes.getCalculaIpi());
        this.setCfopCodigo(tes.getCfopCodigo());
        this.setCfopDescricao(tes.getCfopDescricao());
        this.setTesEntradaSaida(tes.getTesEntradaSaida());
        this.setCalculaCofins(tes.getCalculaCofins());
        this.setCalculaPis(tes.getCalculaPis());
        this.setIdTipoMov(tes.getIdTipoMov());
        // Credit "c" unless the TES direction is exactly "s", then debit "d"; for example tipo "e"
        // gives "c". The flag later picks sale or purchase ICMS rates per state.
        String credDeb = "c";
        if (tes.getTesEntradaSaida().equals("s")){
            credDeb = "d";
        }
        this.setCredDeb(credDeb);
        // unidade is joined through the WHERE clause, so a product with no matching unit gives no
        // row and every product field keeps its previous value; NCM is left-joined and IFNULL
        // turns a missing code into "".
        String sql = "select " +
                "p.codigo_barras, " +
                "p.id_ncm, " +
                "p.tipo_saida_padrao, " +
                "p.tipo_entrada_padrao, " +
                "p.tipo_devolucao_padrao, " +
                "p.utiliza_lote, " +
                "p.possui_composicao_insumos, " +
                "p.caixa_coletora_descricao, " +
                "p.caixa_coletora_especie, " +
                "p.caixa_coletora_codigo_embalagem_exercito, " +
                "p.caixa_coletora_quantidade, " +
                "p.icms, " +
                "p.id_cst, " +
                "p.classificacao, " +
                "p.marca, " +
                "p.categoria, " +
                "p.mva, " +
                "p.reducao_bc_icms, " +
                "p.reducao_bc_icms_st, " +
                "p.reducao_bc_ipi, " +
                "p.modalidade_icms, " +
                "p.modalidade_icms_st, " +
                "p.origem_mercadoria, " +
                "IFNULL(ncm.codigo,'') as codigo_ncm, " +
                "p.nome as descricao_item, " +
                "p.peso, " +
                "p.peso_liquido, " +
                "p.volume_m3, " +
                "p.ipi, " +
                "p.estoque, " +
                "p.estoque_virtual, " +
                "p.preco_custo_ultima_compra, " +
                "p.preco_custo, " +
                "p.preco_venda, " +
                "u.decimais, " +
                "u.abreviado, " +
                "p.controle_estoque " +
                " from produtos as p " +
                "LEFT JOIN codigosncm as ncm ON (ncm.id = p.id_ncm), " +
                "unidade as u " +
                " where p.unidade = u.id and p.id = " + getIdProd();
        ResultSet rs = conn.executaSQL(sql);
        try {
            if (rs.next()){
                rs.first();
                String codigoBarras = "";
                // A null barcode or one that trims to "0" is stored as empty; otherwise the
                // trimmed value is kept, so " 789 " becomes "789".
                if (rs.getString("codigo_barras") != null && !rs.getString("codigo_barras").trim().equals("0")){
                    codigoBarras = rs.getString("codigo_barras").trim();
                }
                this.setCodigoBarras(codigoBarras);
                this.setUtilizaLote(rs.getInt("utiliza_lote"));
                this.setPossuiComposicaoInsumos(rs.getInt("possui_composicao_insumos"));
                this.setIdCstIcmsProduto(rs.getString("p.id_cst"));
                System.out.println("cst do produto: " + this.getIdCstIcms());
                // The second ICMS CST of the TES applies only to debit TES whose second CST id is
                // not "0", and only when the product's own CST id equals it. Example: TES second
                // CST id "5" and product id_cst "5" switch to the second CST code and second CFOP;
                // product "3" keeps the TES's first set.
                if (this.getCredDeb().equals("d") &&
                        !tes.getIdCstIcms2().equals("0")){
                    System.out.println("id do cst icms na tes maior que zero");
                    if (this.getIdCstIcmsProduto().equals(tes.getIdCstIcms2())){
                        this.setIdCstIcms(tes.getIdCstIcms2());
                        this.setCodigoCstIcms(tes.getCodigoCstIcms2());
                        this.setCfopCodigo(tes.getCfopCodigo2());
                        this.setCfopDescricao(tes.getCfopDescricao2());
                    }
                }
                this.setEmbalagemCodigoExercito(rs.getInt("caixa_coletora_codigo_embalagem_exercito"));
                // With a collector-box quantity above zero, the box description and species are
                // taken too; otherwise the quantity becomes 1.0 and the description and species
                // are left as they were.
                if (rs.getDouble("caixa_coletora_quantidade") > 0 ){
                    this.setQuantidadeCaixaColetora(rs.getDouble("caixa_coletora_quantidade"));
                    this.setDescricaoCaixaColetora(rs.getString("caixa_coletora_descricao"));
                    this.setCaixaColetoraEspecie(rs.getString("caixa_coletora_especie"));
                } else {
                    this.setQuantidadeCaixaColetora(1.0);
                }
                // The product ICMS rate seeds both the default and the current rate.
                this.setAliquotaIcmsPadrao(rs.getDouble("p.icms"));
                this.setAliquotaIcms(rs.getDouble("p.icms"));
                this.setIdProdutoClassificacao(rs.getString("p.classificacao"));
                this.setIdProdutoGrupo(rs.getString("p.categoria"));
                this.setIdProdutoMarca(rs.getString("p.marca"));
                System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&& ALIQUOTA MVA: " + rs.getDouble("mva"));
                this.setAliquotaMva(rs.getDouble("mva"));
                this.setPercentualReducaoBcIcms(rs.getDouble("reducao_bc_icms"));
                this.setPercentualReducaoBcIcmsSt(rs.getDouble("reducao_bc_icms_st"));
                this.setPercentualReducaoIpi(rs.getDouble("reducao_bc_ipi"));
                this.setModalidadeIcms(rs.getInt("modalidade_icms"));
                this.setModalidadeIcmsSt(rs.getInt("modalidade_icms_st"));
                this.setOrigemMercadoria(rs.getInt("origem_mercadoria"));
                this.setCodigoNcm(rs.getString("codigo_ncm"));
                this.setIdNcm(rs.getString("p.id_ncm"));
                this.setDescricaoItem(rs.getString("descricao_item"));
                this.setPesoBruto(rs.getDouble("p.peso"));
                this.setPesoLiquido(rs.getDouble("p.peso_liquido"));
                this.setVolumeM3(rs.getDouble("p.volume_m3"));
                this.setAbreviado(rs.getString("abreviado"));
                this.setDecimais(rs.getInt("decimais"));
                this.setValorPadrao(rs.getDouble("preco_venda"));
                this.setValorCusto(rs.getDouble("preco_custo"));
                this.setValorCustoUltimaCompra(rs.getDouble("preco_custo_ultima_compra"));
                this.setAliquotaIpi(rs.getDouble("ipi"));
                // The stock-control flag comes from the TES's atualiza_estoque.
                this.setControleEstoque(tes.getControleEstoque());
                // Reset to zero first, so a TES that does not control stock leaves zero available.
                this.setQuantidadeDisponivel(0.0);
                if (tes.getControleEstoque() != 0){

                    // idConsig 0 asks for ordinary stock in the storage location and TES unit; any
                    // other value asks for that consignee's virtual stock. getIdUnidade here holds
                    // the TES unit copied earlier, so both branches use the same unit.
                    if (this.getIdConsig()==0) {
                        _estoqueMovMovimentacaoHistorico est = new _estoqueMovMovimentacaoHistorico();
                        est.setIdArmazenamento(this.getIdArmazenamento());
                        est.setIdUnidade(tes.getIdUnidade());
                        est.setIdProd(this.getIdProd());
                        est.setVendaTempCalcula(true);
                        this.setQuantidadeDisponivel(est.getQuantidadeEstoque());
                    } else {
                        // CONSIGNADO: ESTOQUE VIRTUAL DO CONSIGNADO
                        _estoqueMovMovimentacaoHistorico est = new _estoqueMovMovimentacaoHistorico();
                        est.setIdProd(this.getIdProd());
                        est.setIdConsignado(this.getIdConsig()+"");
                        est.setIdArmazenamento(this.getIdArmazenamento());
                        est.setIdUnidade(this.getIdUnidade());
                        est.setVendaTempCalcula(true);
                        est.setEstoqueVirtual(true);
                        this.setQuantidadeDisponivel(est.getQuantidadeEstoque());
                    }
                }
                // Closed before rs is reused for the price-table query.
                rs.close();
                // idTabela "0" means no price table. Otherwise a matching table row replaces
                // preco_venda with the table price and sets the minimum quantity; with no match
                // the product price stays.
                if (!this.getIdTabela().equals("0")) {
                    sql = "select tab.valor as preco_venda,tab.quantidade_minima as quantidade_minima, tp.descricao as nome_tabela " +
                            "from produtos as p, produtos_tabelas_produtos as tab, produtos_tabelas as tp, unidade as u " +
                            "where p.unidade = u.id and tab.id_tab = " + this.getIdTabela() + " and tab.id_prod = p.id and tab.id_tab = tp.id and tab.id_prod = " + this.getIdProd();
                    rs = conn.executaSQL(sql);
                    if (rs.next()) {
                        rs.first();
                        this.setValorPadrao(rs.getDouble("preco_venda"));
                        this.setQuantidadeMinima(rs.getDouble("quantidade_minima"));
                    }
                    rs.close();
                }
            }
            // Also reached when the product query found no row; closing a ResultSet that is
            // already closed has no effect in JDBC.
            rs.close();
            // POPULANDO ICMS DOS ESTADOS
            ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados> arrayIcmsEstados = new ArrayList<_dadosPedidosVendasBuscaDadosIcmsEstados>();
            sql = "select * from produtos_icms_estado where id_prod = " + this.getIdProd();
            rs = conn.executaSQL(sql);
            while (rs.next()){
                System.out.println("TIPO cred_deb: " + this.getCredDeb());
                System.out.println("passou no estado: " + rs.getString("uf") +
                        " aliquota: " + rs.getDouble("valor_icms_venda") );
                _dadosPedidosVendasBuscaDadosIcmsEstados estados = new _dadosPedidosVendasBuscaDadosIcmsEstados();
                estados.setEstado(rs.getString("uf"));
                if (this.getCredDeb().equals("d")) {
                    estados.setValorIcms(rs.getDouble("valor_icms_venda"));
                } else {
                    estados.setValorIcms(rs.getDouble("valor_icms_compra"));
                }
                arrayIcmsEstados.add(estados);
            }
            rs.close();
            // Replaced only after the loop finishes; an exception earlier leaves the previous
            // list.
            this.setArrayIcmsEstados(arrayIcmsEstados);
        }catch (Exception e){
            // Any failure in the product, price-table or state steps skips all later steps; the
            // connection is still closed after the catch.
            new _trataErro(e.toString());
        }
        conn.close();
    }
}
