/*
 * Records a finished sale in the database. It totals the item list, reads the client, inserts one
 * sale header row and keeps its generated key as idVenda. It then inserts every item with positive
 * quantity, moves stock and input materials for stock-controlled items, and closes the shared
 * connection. Unless the sale is a return, it creates receivables through criaVencimentosPre, and
 * it always ends by triggering the report check for finalized sales. All input arrives through
 * setters before finaliza. A failed header or item insert is reported through _trataErro and stops
 * the run, and rows already inserted stay in place.
 */
package calrimex.pedidosVendas;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;
import calrimex.estoques._estoqueMovLotes;
import calrimex.estoques._estoqueMovMovimentacaoHistorico;
import calrimex.estoques._estoqueMovMovimentacaoNovaInsumos;
import calrimex.estoques._produtosInsumos;
import calrimex.ferramentas.relatorios.chamadas;
import calrimex.ferramentas.relatorios.chamadasVerifica;
import calrimex.financeiro._fluxoCaixaEditarNSalvar;
import calrimex.financeiro._fluxoCaixaFormaPagMonta;
import calrimex.financeiro._fluxoCaixaParcelasDados;
import calrimex.geral;
import calrimex.parametros._verificaParametro;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Holds the sale data set by its callers and writes it out in one pass. finaliza fills idVenda,
 * and criaVencimentosPre fills possuiBoletos and idMovAVista, so the getters for those three
 * values only make sense after the matching method has run.
 */
public class _vendasFinalizaN 
{
    /**
     * Runs the whole finalization on a single conexao, shared by the header insert, the item
     * inserts, the stock history and the insumos step. Call each setter first, and set arrayItens
     * in particular. idVenda is available from getIdVenda afterwards, or stays "0" if the header
     * insert failed.
     */
    public void finaliza()
    {
        // When no separate financial base date was given, the sale date is used, so the parcel
        // schedule in criaVencimentosPre starts on the sale date.
        if( dataBaseFinanceiroMysqlSA == null )
            dataBaseFinanceiroMysqlSA = dataMysqlSA;

        
        // This one connection is closed on each error return and again after the item loop, so
        // nothing after that loop may use it.
        conexao conn = new conexao();        
        // The same variable holds first the client query, then the header insert, then the item
        // insert text, which is rebuilt on each loop pass.
        String sql;
        try 
        {
            //MONTA INFORMACOES PARA DESCRICAO DA VENDA
            String cfopDescricao = "";
            // The twelve running totals are kept as boxed Double, and each one is rounded to two
            // decimals only after the loop, so rounding errors from the item values do not pile up
            // between items.
            Double valorTotalVenda       = 0.00;
            Double valorTotalProdutos    = 0.00;
            Double valorBcIcms           = 0.00;
            Double valorIcms             = 0.00;
            Double valorBcIpi            = 0.00;
            Double valorIpi              = 0.00;
            Double valorBcCofins         = 0.00;
            Double valorCofins           = 0.00;
            Double valorBcPis            = 0.00;
            Double valorBcIcmsSt         = 0.00;
            Double valorIcmsSt           = 0.00;
            Double valorPis              = 0.00;
            
            // First pass over the items: it only sums values for the header. Nothing is written to
            // the database until the client lookup and the header insert are done.
            for(int i=0;i < this.arrayItens.size();i++)
            {
                _pedidosItensDados d = this.arrayItens.get(i);
                
                // The header's CFOP description comes from the first item that gives a non-empty
                // one. The quantity check below comes later, so an item with zero quantity can
                // still supply it.
                if( cfopDescricao.equals("") )
                    cfopDescricao = d.getCfopDescricao();
                
                // Items with quantity zero or below add nothing to the header totals. The save
                // loop skips them the same way, so the header and the saved items stay consistent.
                if( d.getQuantidade() > 0 )
                {
                    // Each item's gross value is rounded before it is added, then the sum is
                    // rounded again below. Example: value 100, IPI 10, ST 5, freight 2, other
                    // costs 1 and insurance 0 add 118.00 to the sale total.
                    valorTotalVenda += new geral().valorDuasCasas( d.getValorTotal() + d.getValorIpi() + d.getValorIcmsSt() +
                            d.getValorFrete() + d.getValorOutrasDespesas() + d.getValorSeguro() );
                    // The products total is net of the item discount but leaves out taxes and the
                    // extra costs. The same item with a discount of 3 adds 97 here, while the sale
                    // total above still gets the full 118.
                    valorTotalProdutos += d.getValorTotal() - d.getValorDescontoItem();

                    valorBcIcms         += d.getValorBCIcms();
                    valorIcms           += d.getValorIcms();
                    valorBcIpi          += d.getValorBCIpi();
                    valorIpi            += d.getValorIpi();
                    valorBcCofins       += d.getValorBCCofins();
                    valorCofins         += d.getValorCofins();
                    valorBcPis          += d.getValorBCPis();
                    valorPis            += d.getValorPis();
                    valorBcIcmsSt       += d.getValorBCIcmsST();
                    valorIcmsSt         += d.getValorIcmsSt();                
                }
            }
            // Two-decimal rounding via geral.valorDuasCasas. These rounded values are the ones
            // bound to header columns 42 to 53.
            valorTotalVenda       = new geral().valorDuasCasas( valorTotalVenda );
            valorTotalProdutos    = new geral().valorDuasCasas( valorTotalProdutos );
            valorBcIcms           = new geral().valorDuasCasas( valorBcIcms        );
            valorIcms             = new geral().valorDuasCasas( valorIcms          );
            valorBcIpi            = new geral().valorDuasCasas( valorBcIpi         );
            valorIpi              = new geral().valorDuasCasas( valorIpi           );
            valorBcCofins         = new geral().valorDuasCasas( valorBcCofins      );
            valorCofins           = new geral().valorDuasCasas( valorCofins        );
            valorBcPis            = new geral().valorDuasCasas( valorBcPis         );
            valorPis              = new geral().valorDuasCasas( valorPis           );
            valorBcIcmsSt         = new geral().valorDuasCasas( valorBcIcmsSt      );
            valorIcmsSt           = new geral().valorDuasCasas( valorIcmsSt        );
                    
            // These defaults are stored when no client row matches idCli. In that case the header
            // is still inserted, with an empty name and document and ie set to ISENTO.
            String nomeCliente = "";
            String documento = "";
            String telefone = "";
            String email = "";
            String ie = "ISENTO";
            String codigoSuframa = "";
            String simplesNacional = "";

            // The client id is bound as a string parameter. Only the first matching row is read.
            sql = "select * from clientes where id = ?";
            PreparedStatement stCli = conn.prepareStatement(sql);
            stCli.setString(1, idCli);
            ResultSet rsCli = stCli.executeQuery();
            if( rsCli.next() )
            {
                nomeCliente = rsCli.getString( "nome" );
                documento = rsCli.getString( "documento" );
                telefone = rsCli.getString( "telefone" );
                email = rsCli.getString( "email" );
                // ie can come back null or blank here. The check right after this block turns
                // null, empty or space-only values into ISENTO, so the header never stores an
                // empty ie.
                ie = rsCli.getString( "ie" );
                codigoSuframa = rsCli.getString( "codigo_suframa" );
                simplesNacional = rsCli.getString( "simples_nacional" );
            }
            
            //CORRIGE CASO SEJA BRANCO
            if( ie == null || ie.replace(" ", "" ).length() == 0 )
                ie = "ISENTO";
            // The client result set and statement are closed before the header statement is
            // prepared, so only one statement is open on conn at a time.
            rsCli.close();
            stCli.close();
            
            
            
            
            // The column list and the placeholders must match the setX indexes below one for one:
            // 84 columns, 84 placeholders, indexes 1 to 84. Adding a column means adding a
            // placeholder in the same place and shifting every later index.
            sql = "insert into vendas (" +
            "id_tabela," +
            "id_forma_pre," +
            "id_cliente," +
            "data," +
            "obs," +
            "id_vend," +
            "comissao_valor," +
            "tipo_comissao," +
            "desconto_total," +
            "comissao_fixo_percentual," +
            "desconto_percentual_itens," +    
                    
            "cliente_nome" + ","+
            "cliente_documento" + ","+  
            "cliente_endereco" + ","+  
            "cliente_endereco_numero" + ","+  
            "cliente_endereco_complemento" + ","+  
            "cliente_endereco_bairro" + ","+  
            "cliente_cidade" + ","+
            "cliente_cep" + ","+    
            "cliente_estado" + ","+    
            "cliente_codigo_municipio" + ","+    
            "cliente_telefone" + ","+
            "cliente_email" + ","+
            "cliente_ie" + ","+
            "cliente_codigo_suframa" + ","+
            "cliente_simples_nacional" + ","+    
                    
            "cliente_endereco_entrega" + ","+  
            "cliente_endereco_numero_entrega" + ","+  
            "cliente_endereco_complemento_entrega" + ","+  
            "cliente_endereco_bairro_entrega" + ","+  
            "cliente_cidade_entrega" + ","+
            "cliente_cep_entrega" + ","+    
            "cliente_estado_entrega" + ","+    
            
            "desconto_percentual_itens_valor"+","+
            "valor_frete"+","+  
            "valor_seguro"+","+    
            "valor_despesas"+","+    
                    
            "cliente_pais" + ","+
            "cliente_pais_codigo" + ","+        
            "cliente_pais_entrega" + ","+
            "cliente_pais_codigo_entrega" + ","+
            
            "valor_total_venda" + ","+
            "valor_total_produtos" + ","+
            "bc_icms" + ","+
            "icms" + ","+
            "bc_ipi" + ","+
            "ipi" + ","+
            "bc_cofins" + ","+
            "cofins" + ","+
            "bc_pis" + ","+
            "pis" + ","+
            "bc_icms_st" + ","+
            "icms_st" + ","+
            "cfop_descricao" + ","+
            
            "forma_pagamento_descricao"+","+        
            "devolucao"+","+
            "id_pedido"+","+
            
            "id_consignacao"+","+        
            "consignada"+","+
            "id_vend_cons"+","+
            
            "valor_total_venda_com_desconto" + "," +
            "valor_credito_usado" + "," +
            "credito_usado_fator_multiplica" + "," +
            
            //ESTA MARCA A NFE DE DEVOLUCAO -> ID_VENDA
            "id_devolucao" + "," +
            "pedido_unificado_mestre" + "," +
            
            "valor_credito_simples" + ","+
            
            //efetivacao no financeiro -> "emite boletos e gera contas a receber..."
            "efetiva_financeiro_fatura" + ","+
            
            "data_hora_criou" + ","+
            "usuario_criou" + "," +
            

            "nf_finalidadeemissao" + ", " +
            "nf_tipoemissao" + ", " +
            "nf_dataemissao" + ", " +
            "nf_datasaida" + ", " +
            "nf_horasaida" + ", " +
            "nf_entradasaida" + ", " +
            "nf_naturezaoperacao" + ", " +
            
            //FRETE
            "freteporconta" + ", " +
            "nf_valor_frete" + ", " +
            "nf_aliquota_frete" + ", " +
            "nf_icms_frete" + ", " +
            "nf_credito_frete" + ", " +
            "nf_icms_rec_frete" + ", " +
            "nf_km_percorrido" + "," +
            
            "cliente_contato" +            
            
            ") values ( "+
            
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+

            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            "?,"+

            "?,"+
            "?,"+
            "?,"+
            "?,"+

            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            "?,"+
            
            "?"+

            ")" ;
            
            // Binds in column order. Any Double field bound with setDouble that holds null throws
            // NullPointerException when it is unboxed, and the catch below then stops the sale.
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1,idTabela);
            st.setString(2,idFormaPag);
            st.setString(3,idCli);
            // The sale date is bound as the raw string that was given. Only the stock history, the
            // insumos step and the financial entry receive it wrapped in single quotes.
            st.setString(4,dataMysqlSA );
            st.setString(5,obs );
            st.setString(6, idVend );
            st.setDouble(7, valorComissionamento );
            st.setInt(8, tipoComissionamento );
            st.setDouble(9, valorDescontoTotal );
            st.setDouble(10, comissaoFixoPercentual );
            st.setInt(11,  descontoDiluiItens );

            st.setString(12,nomeCliente );
            st.setString(13,documento );
            // Billing and delivery addresses are copied into the sale row at this point, so later
            // changes to the client's addresses do not change this sale.
            st.setString(14,enderecoFaturamento.getEndereco() );
            st.setString(15, enderecoFaturamento.getNumero() );
            st.setString(16,enderecoFaturamento.getComplemento() );
            st.setString(17,enderecoFaturamento.getBairro() );
            st.setString(18,enderecoFaturamento.getCidadeNome() );
            st.setString(19,enderecoFaturamento.getCep() );
            st.setString(20,enderecoFaturamento.getUf() );
            st.setString(21,enderecoFaturamento.getCodigoMunicipio() );
            st.setString(22,telefone );
            st.setString(23,email );
            st.setString(24,ie );
            st.setString(25,codigoSuframa );
            st.setString(26,simplesNacional );
            
            st.setString(27,enderecoEntrega.getEndereco() );
            st.setString(28,enderecoEntrega.getNumero() );
            st.setString(29,enderecoEntrega.getComplemento() );
            st.setString(30,enderecoEntrega.getBairro() );
            st.setString(31,enderecoEntrega.getCidadeNome() );
            st.setString(32,enderecoEntrega.getCep() );
            st.setString(33,enderecoEntrega.getUf() );
            
            st.setDouble(34,descontoDiluiItensValor);
            st.setDouble(35,valorFrete);
            st.setDouble(36,valorSeguro);
            st.setDouble(37,valorOutrasDespesas);
            
            // The country name and code for billing and delivery come after the freight values, in
            // columns 38 to 41, and follow the column list above.
            st.setString(38, enderecoFaturamento.getPais() );
            st.setString(39, enderecoFaturamento.getPaisCodigo() );
            st.setString(40, enderecoEntrega.getPais() );
            st.setString(41, enderecoEntrega.getPaisCodigo() );
            
            // Header totals computed in the first loop: rounded sums over the items with positive
            // quantity only.
            st.setDouble(42, valorTotalVenda );
            st.setDouble(43, valorTotalProdutos );
            st.setDouble(44, valorBcIcms );
            st.setDouble(45, valorIcms );
            st.setDouble(46, valorBcIpi );
            st.setDouble(47, valorIpi );
            st.setDouble(48, valorBcCofins );
            st.setDouble(49, valorCofins );
            st.setDouble(50, valorBcPis );
            st.setDouble(51, valorPis );
            st.setDouble(52, valorBcIcmsSt );
            st.setDouble(53, valorIcmsSt );
            st.setString(54, cfopDescricao );
            st.setString(55,descricaoFormaDePagamento);
            st.setInt(56, devolucao);
            st.setString(57, idPedido);
            st.setInt(58, idConsig );
            st.setInt(59, consignada );
            st.setString(60, idVendConsig );

            // The externally supplied total with discount is stored here, and criaVencimentosPre
            // also uses it as the amount split into parcels.
            st.setDouble(61, valorTotalNfComDesconto );
            st.setDouble(62, valorCreditoUsado );
            st.setInt(63, creditoUsadoFatorMultiplicacao );

            st.setString(64, idDevolucao );
            st.setString(65, pedido_unificado_mestre );
            st.setDouble(66, valorCreditoSimples );
            st.setInt(67, efetivaFinanceiroFatura );
            // The creation timestamp comes from the clock at insert time, and the creating user
            // comes from the session-wide _sessao.opIdUsuario.
            st.setTimestamp(68, new geral().dataHoraHojeSqlDate() );
            st.setString(69, _sessao.opIdUsuario );
            
            st.setString(70, nf_finalidadeemissao );
            st.setString(71, nf_tipoemissao );
            st.setString(72, nf_dataemissao );
            st.setString(73, nf_datasaida );
            st.setString(74, nf_horasaida );
            st.setString(75, nf_entradasaida );
            st.setString(76, nf_naturezaoperacao );
            
            st.setString(77,freteporconta);
            st.setDouble(78, nf_valorFrete );
            st.setDouble(79, nf_aliquotaFrete );
            st.setDouble(80, nf_icmsFrete );
            st.setDouble(81, nf_creditoFrete );
            st.setDouble(82, nf_icmsRecFrete );
            st.setDouble(83, nfKmPercorrido );
            st.setString(84,contato);
            
            st.execute();
            
            // The first generated key is the new sale id. It is kept as a string because every
            // later step binds it with setString or passes it as text.
            ResultSet rsKey = st.getGeneratedKeys();
            rsKey.next();
            idVenda = rsKey.getInt(1) + "";
            
            st.close();            
        }
        catch(Exception e)
        {
            // Without its header there is no sale: nothing is written against an id it lacks.
            new _trataErro(e.toString());     
            conn.close();
            return;
        }
        //FINALIZA CRIACAO DA VENDA
        
        
        valorTotalComDesconto = 0.00;
        //SALVA OS ITENS
        for(int i=0;i < this.arrayItens.size();i++)
        {
            // Second pass over the items, this time writing each one. It uses the idVenda just
            // obtained, so it must come after the header insert.
            _pedidosItensDados d = this.arrayItens.get(i);
            
            // Same positive-quantity rule as the totals loop: items with quantity zero are neither
            // saved nor moved in stock.
            if( d.getQuantidade() > 0 )
            {
                // 74 columns matched by 74 placeholders and setX indexes 1 to 74. The tail marked
                // SIMPLES NACIONAL holds the last 14 of them, starting with id_csosn.
                sql = "insert into venda_det (" +
                "id_venda,"+
                "id_prod,"+
                "quantidade,"+
                "valor_unitario,"+
                "data,"+
                "hora," +
                "brinde," +
                "valor_custo," +
                "valor_padrao" + ","+
                "id_unidade" + ","+
                "id_armazenamento" + ","+
                "id_tipo_mov" + ","+
                "controle_estoque, id_caixa_coletora,id_consignado,id_mesa,id_auto_chef,item_anexado,cfop" + ","+
                
                "caixa_coletora_descricao" + ","+
                "caixa_coletora_quantidade" + ","+
                
                "id_cst_icms" + ","+
                "cst_icms" + ","+
                "id_ncm" + ","+
                "ncm" + ","+
                "cst_ipi" + ","+
                "id_cst_ipi" + ","+
                "id_tes" + ","+
                "nome_unidade" + ","+
                "bc_icms" + ","+
                "bc_ipi" + ","+
                "valor_frete" + ","+
                "valor_despesas" + ","+
                "valor_seguro" + ","+
                "produto_nome" + ","+
                "produto_codigo_exibe" + ","+
                "ipi" + ","+
                "icms" + ","+
                "icms_aliquota" + ","+
                "ipi_aliquota" + ","+
                "bc_icms_st" + ","+
                "icms_st" + ","+
                "reducao_bc_icms" + ","+
                "reducao_bc_icms_st" + ","+
                "pis_aliquota" + ","+
                "pis" + ","+
                "bc_pis" + ","+
                "cofins_aliquota" + ","+
                "cofins" + ","+
                "bc_cofins" + ","+
                "cst_pis" + ","+
                "id_cst_pis" + ","+
                "cst_cofins" + ","+
                "id_cst_cofins" + "," +
                
                "peso_liquido" + "," +
                "peso_bruto" + "," +
                "valor_total_bruto" + "," +
                "modalidade_icms" + "," +
                "modalidade_icms_st" + "," +
                "decimais"+ 
                
                ", id_csosn"+ 
                ", csosn"+ 
                ", aliquota_simples"+ 
                ", valor_credito_simples"+
                ",comissao" + "," +
                "comissao_percentual" + "," +
                "desconto" + "," +
                
                "codigo_exercito"+ ", " +
                
                "id_tabela"+ "," +
                "id_vend"+ "," +
                "comissao_fixo_percentual"+ "," +
                "tipo_comissao"+ "," +                
                
                "origem_mercadoria"+","+
                "codigo_barras"+
                ") values ("+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                
                "?,"+
                
                "?,"+
                "?,"+
                
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?,"+
                "?"+
                
                //SIMPLES NACIONAL
                  ", ?"+ 
                  ", ?"+ 
                  ", ?"+ 
                  ", ?"+
                  ", ?"+
                  ", ?"+
                  ", ?"+
                  ", ?"+
                  ", ?"+
                  ", ?" +
                  
                  ", ?"+
                  ", ?"+
                  ", ?"+
                  ", ?" +
                ")" ;
                
                try
                {                    
                    // A new statement is prepared and closed for every item. A failure prints
                    // through _trataErro and ends finaliza, so later items, stock moves and
                    // receivables are not processed.
                    PreparedStatement st = conn.prepareStatement(sql);
                    
                    st.setString(1,idVenda );
                    st.setString(2,d.getIdProd() );
                    st.setDouble(3,d.getQuantidade() );
                    st.setDouble(4,d.getValorUnitario() );
                    // The item date is the sale date bound as an NString, and the item time is
                    // taken from the clock when each item is saved.
                    st.setNString(5, dataMysqlSA );
                    st.setString(6,new geral().horaHoje() );
                    st.setInt(7,d.getBrinde() );
                    st.setDouble(8,d.getValorCusto() );
                    st.setDouble(9,d.getValorPadrao() );
                    st.setString(10,d.getIdUnidade() );
                    st.setString(11,d.getIdArmazenamento() );
                    st.setString(12,d.getIdTipoMov() );
                    st.setInt(13,d.getControleEstoque() );
                    st.setString(14,d.getIdCaixaColetora() );
                    st.setString(15,d.getIdConsignado() );
                    st.setString(16,d.getIdMesa() );
                    st.setString(17,d.getIdAutoChef() );
                    st.setString(18,d.getItemAnexado() );
                    st.setString(19,d.getCfopCodigo() );
                    
                    st.setString(20,d.getCaixaColetoraDescricao() );
                    st.setDouble(21,d.getQuantidadeCaixaColetora() );
                    
                    st.setString(22,d.getIdCstIcms() );
                    st.setString(23,d.getCodigoCstIcms() );
                    st.setString(24,d.getIdNcm() );
                    // Parameters 36 and 2 both receive getIdProd, in the produto_codigo_exibe and
                    // id_prod positions.
                    st.setString(25,d.getCodigoNcm() );
                    st.setString(26,d.getCodigoCstIpi() );
                    st.setString(27,d.getIdCstIpi() );
                    st.setString(28,d.getIdTes() );
                    st.setString(29,d.getAbreviado() );
                    // Per-item tax bases and the freight, other-cost and insurance shares, stored
                    // as given by the item, without rounding.
                    st.setDouble(30,d.getValorBCIcms() );
                    st.setDouble(31,d.getValorBCIpi() );
                    st.setDouble(32,d.getValorFrete() );
                    st.setDouble(33,d.getValorOutrasDespesas() );
                    st.setDouble(34,d.getValorSeguro() );
                    st.setString(35,d.getDescricaoItem() );
                    st.setString(36,d.getIdProd() );
                    st.setDouble(37,d.getValorIpi() );
                    st.setDouble(38,d.getValorIcms() );
                    st.setDouble(39,d.getAliquotaIcms() );
                    st.setDouble(40,d.getAliquotaIpi() );
                    // The ICMS-ST base and value come from the item, along with the base-reduction
                    // percentages for ICMS and ICMS-ST.
                    st.setDouble(41,d.getValorBCIcmsST() );
                    st.setDouble(42,d.getValorIcmsSt() );
                    st.setDouble(43,d.getPercentualReducaoBcIcms() );
                    st.setDouble(44,d.getPercentualReducaoBcIcmsST() );
                    st.setDouble(45,d.getAliquotaPis() );
                    st.setDouble(46,d.getValorPis() );
                    st.setDouble(47,d.getValorBCPis() );
                    st.setDouble(48,d.getAliquotaCofins() );
                    st.setDouble(49,d.getValorCofins() );
                    st.setDouble(50,d.getValorBCCofins() );
                    st.setString(51,d.getCodigoCstPis() );
                    st.setString(52,d.getIdCstPis() );
                    st.setString(53,d.getCodigoCstCofins() );
                    st.setString(54, d.getIdCstCofins() );
                    
                    st.setDouble(55, d.getPesoLiquido() );
                    st.setDouble(56, d.getPesoBruto() );
                    // valor_total_bruto stores getValorTotal before the item discount. The
                    // discount goes separately into column 67.
                    st.setDouble(57, d.getValorTotal() );
                    st.setInt(58, d.getModalidadeIcms() );
                    st.setInt(59, d.getModalidadeIcmsSt() );
                    st.setInt(60, d.getDecimais() );
                    
                    //SIMPLES NACIONAL
                    st.setString(61, d.getIdCsosn() );
                    st.setString(62, d.getCodigoCsosn() );
                    st.setDouble(63, d.getAliquotaSimples() );
                    st.setDouble(64, d.getValorCreditoSimples() );
                    st.setDouble(65, d.getComissaoValor() );
                    st.setDouble(66, d.getComissaoPercentual() );
                    st.setDouble(67, d.getValorDescontoItem() );

                    st.setInt(68, d.getEmbalagemCodigoExercito() );                    

                    // Price table, seller and commission settings are stored per item. They can
                    // differ from the header values bound in columns 1, 6, 8 and 10.
                    st.setString(69, d.getIdTabela());
                    st.setString(70, d.getIdVendedor());
                    st.setDouble(71,d.getComissaoPercentualFixo() );
                    st.setInt(72,d.getTipoComissionamento() );
                    
                    st.setInt(73,d.getOrigemMercadoria() );
                    st.setString(74,d.getCodigoBarras() );

                    st.execute();
                    st.close();
                }
                catch(Exception e)
                {
                    // An item that is not saved moves no stock and the sale gets no receivables.
                    new _trataErro(e.toString());     
                    conn.close();
                    return;
                }
                
                // Declared outside the stock branch and assigned only when the item has an input
                // composition.
                _estoqueMovMovimentacaoNovaInsumos in;
                conexao conn1;
                
                
                // Stock is moved only for items flagged with stock control 1. Other items are
                // saved without any stock history.
                if( d.getControleEstoque() == 1 )
                {
                    //DADOS LOTES
                    ArrayList<_estoqueMovLotes> arrayLotes = null;
                    // The lots are copied only when the item uses lots and has at least one.
                    // Otherwise null goes to the history, which then records the movement without
                    // lots.
                    if( d.getUtilizaLote() == 1 )
                    {
                        if( d.getArrayLotes().size() > 0 )
                            arrayLotes = new ArrayList<_estoqueMovLotes>( d.getArrayLotes() );                            
                    }
                    
                    // The stock history reuses the shared connection and is linked to the new sale
                    // through setIdVenda. Type and credit/debit come from the item.
                    _estoqueMovMovimentacaoHistorico hist = new _estoqueMovMovimentacaoHistorico();
                    hist.setArrayLotes(arrayLotes);
                    hist.setConexao(conn);
                    hist.setCredDeb( d.getCredDeb()  );
                    // The date is passed with single quotes around it, a form the history class
                    // receives as a ready SQL literal rather than a bound value.
                    hist.setDataMysql("'"+ dataMysqlSA + "'" );
                    hist.setIdArmazenamento( d.getIdArmazenamento() );
                    hist.setIdVenda(idVenda);
                    hist.setIdProd(d.getIdProd());
                    hist.setIdUnidade( d.getIdUnidade() );
                    hist.setQuantidade( d.getQuantidade() );
                    hist.setIdTipo( d.getIdTipoMov() );
                    hist.realizar();

                    // Product stock is recalculated and saved right after the movement is
                    // recorded, once for each stock-controlled item.
                    hist.recalculaGravaProduto();
                    
                    //INICIA O PROCESSO DE ATUALIZACAO DOS INSUMOS DESTA MOVIMENTACAO
                    if( d.getPossuiComposicaoInsumos() == 1 ) 
                    {
                        // The insumos step gets a connection of its own for each item and is also
                        // given the shared one. That extra connection is closed right after
                        // verificar returns.
                        conn1 = new conexao();
                        in = new _estoqueMovMovimentacaoNovaInsumos();
                        in.setConn1( conn1 );
                        in.setConn2( conn );                        
                        in.setIdVenda( idVenda );
                        in.setDataMysql( "'" + dataMysqlSA + "'" );
                        in.setIdProd( d.getIdProd() );
                        in.setQuantidade( d.getQuantidade() );
                        // Outbound deduction type, so the input materials of the sold product are
                        // deducted for the sold quantity.
                        in.setTipoDeducao( _produtosInsumos.TIPO_DEDUCAO_SAIDA );
                        in.verificar();
                        conn1.close();                        
                    }
                }

                // Sums the rounded net value of the items that were saved. Example: value 100 with
                // discount 3 adds 97.00. The field is reset to zero before the loop, so a second
                // call starts fresh.
                valorTotalComDesconto += new geral().valorDuasCasas( d.getValorTotal() - d.getValorDescontoItem() );
            }
        }
        //FINALIZA GRAVACAO DOS ITENS
        conn.close();
        
        
        //CASO NAO SEJA DEVOLUCAO -> CRIA AS CONTAS A RECEBER E BOLETOS
        if( devolucao == 0 )        
            criaVencimentosPre();

        // The report check runs for both sales and returns, after the connection is closed. It is
        // skipped only when an insert failed and finaliza returned early.
        chamadasVerifica rel = new chamadasVerifica();
        rel.setArea( chamadas.AREA_FINALIZACAO_VENDAS );
        rel.setId( idVenda );
        rel.verificar();
    }

    /**
     * Builds the receivables for the sale. It does nothing when there is no payment form or when
     * financial posting is off. It splits valorTotalNfComDesconto into parcels, saves them as
     * credit entries for the client and linked to idVenda, and may call the cash-payment hook.
     */
    public void criaVencimentosPre()
    {
        // "0" is the no-payment-form value, which is also the field's default, so sales without a
        // form never create receivables.
        if( idFormaPag.equals("0") )
            return ;
        // With financial posting switched off, the method returns after a console message, and
        // possuiBoletos and idMovAVista keep their earlier values.
        if( this.efetivaFinanceiroFatura == 0 )
        {
            System.out.println("NAO EFETIVOU FINANCEIRO");
            return ;
        }//CASO NAO SEJA PARA LANCAR O FINANEIRO DA FORMA DE PAGAMENTO
        
        // Repeats the fallback from finaliza, so this method also works when it is called on its
        // own.
        if( dataBaseFinanceiroMysqlSA == null )
            dataBaseFinanceiroMysqlSA = this.dataMysqlSA;   
        
        
        // The parcel builder is given the base date, the payment form and the total with discount,
        // and after montar it provides the parcel list and whether any parcel has boletos.
        _fluxoCaixaFormaPagMonta montar = new _fluxoCaixaFormaPagMonta();
        montar.setDataBaseSA(dataBaseFinanceiroMysqlSA);
        montar.setIdFormaPag(this.idFormaPag);
        montar.setValorTotal(this.valorTotalNfComDesconto);
        montar.montar();
        
        ArrayList<_fluxoCaixaParcelasDados> arrayParcelas = montar.getArrayParcelas();
        // This is the only shown place that derives possuiBoletos. The result is read through
        // getPossuiBoletos.
        possuiBoletos = montar.getPossuiBoletos();
        
        
        // Global parameter 32, read as a double, is passed below as the interest percentage for
        // the entries.
        Double taxaJurosDiaPadrao = new _verificaParametro(32).getValorDouble();
        
        
        // Most of the values set on this record are blanks or "0" because the parcel list carries
        // the amounts and due dates. The record itself supplies the client, the unit, the sale
        // link and the credit direction.
        _fluxoCaixaEditarNSalvar s = new _fluxoCaixaEditarNSalvar();
        s.setArrayParcelas(arrayParcelas);
        s.setCodigoBarras("");
        s.setCredDeb("c");
        // The launch date is the sale date, not the base date used for the parcels, and it is
        // wrapped in single quotes like the stock dates.
        s.setDataLancamentoMysql("'"+ dataMysqlSA + "'" );
        s.setDataVencimentoMysql(null);
        s.setDataVencimentoReal(null);
        s.setDocumento("");
        s.setFormaCob(null);
        s.setHistorico("");
        // The entries point to the client row through the cadastro type "clientes", and the sale
        // id is stored as the linked movement.
        s.setIdCadastro( idCli );
        s.setIdCentroCusto("0");
        s.setIdConta("0");
        s.setIdMov("0");
        s.setIdUnidade( idUnidade );
        s.setObservacoes("");
        s.setTipoIdCadastro("clientes");
        s.setValor( 0.00 );
        s.setParcela(1);
        s.setParcelaDe(1);
        s.setIdFormaCob( "0" );        
        s.setIdMovMov(idVenda);
        s.setJurosPercentual( taxaJurosDiaPadrao );
        // After salvarNovo, getIdMovAVista returns the id of a cash movement, or "0" when none was
        // created.
        s.salvarNovo();
        
        this.setIdMovAVista( s.getIdMovAVista() );
        // The hook runs only when a cash movement exists and naoAbrePagamentoVistaOutrosDados is
        // still 0.
        if( !this.idMovAVista.equals("0") )
        {
            System.out.println("MOVIMENTO A VISTA");
            if( this.naoAbrePagamentoVistaOutrosDados == 0 )
            {
                System.out.println("ABRIU PAGAMENTO A VISTA");
                this.criouVencimentoAVista();
            }            
        }
 
    }
    

    //PONTO DE EXTENSAO, CHAMADO APOS CRIAR UM MOVIMENTO A VISTA
    public void criouVencimentoAVista()
    {
        
    }



    
    
    
    /**
     * Presets the sale id. finaliza overwrites it with the generated key, so this value only
     * counts when criaVencimentosPre is called without finaliza.
     */
    public void setIdVenda( String idVenda )
    {
        this.idVenda = idVenda;
    }

    
    
    
    //VARIAVEIS PARA DADOS DA VENDA
    private String idMovAVista = "0";
    /**
     * Stored in header column 57. "0" is the default when the sale has no order.
     */
    private String idPedido = "0";
    /**
     * 1 posts receivables through criaVencimentosPre, and 0 skips them. The value is also stored
     * in header column 67.
     */
    private int efetivaFinanceiroFatura = 1;
    private Double valorCreditoSimples = 0.00;
    /**
     * 0 means a normal sale, which gets receivables. Any other value skips criaVencimentosPre. The
     * value is stored in header column 56.
     */
    private int devolucao = 0;
    /**
     * Rebuilt by the item loop of finaliza as the sum of rounded net item values. No method shown
     * here reads it.
     */
    private Double valorTotalComDesconto = 0.00;
    private Double valorTotalItens = 0.00;
    /**
     * "0" until the header insert returns a generated key, and it keeps that value if the insert
     * fails.
     */
    private String idVenda = "0";
    /**
     * Must be set before finaliza is called. A null list throws in the totals loop, where it is
     * caught and the sale stops.
     */
    public ArrayList<_pedidosItensDados> arrayItens;
    private Double pesoLiquido = 0.00;
    private Double pesoBruto = 0.00;
    private Double volumeM3 = 0.00;
    private int volumes = 0;
    private String volumesEspecie = "";
    private String idTransportador = "0";
    private String idVeiculo = "0";
    
    /**
     * Both addresses start as empty objects, so finaliza can call their getters when the setters
     * were never used.
     */
    private _pedidosVendasComprasEnderecos enderecoEntrega = new _pedidosVendasComprasEnderecos();
    private _pedidosVendasComprasEnderecos enderecoFaturamento = new _pedidosVendasComprasEnderecos();
    
    /**
     * "0" means no payment form, and criaVencimentosPre then returns at once.
     */
    private String idFormaPag = "0";
    private String idTabela = "0";
    private String idCli = "0";
    /**
     * The sale date, used as given. null is bound as-is in the inserts, and there is no default.
     */
    private String dataMysqlSA = null;
    /**
     * Base date for the parcel schedule. When it stays null it becomes dataMysqlSA at the start of
     * finaliza or criaVencimentosPre.
     */
    private String dataBaseFinanceiroMysqlSA = null;
    private String obs = "";
    private String idVend = "0";
    private Double valorDescontoTotal = 0.00;
    private Double descontoDiluiItensValor = 0.00;
    private Double valorFrete = 0.00;
    private Double valorSeguro = 0.00;
    private Double valorOutrasDespesas = 0.00;
    /**
     * Supplied by the caller rather than computed here. It is both header column 61 and the amount
     * split into parcels.
     */
    private Double valorTotalNfComDesconto = 0.00;
    private String numero = "";
    private int descontoDiluiItens = 0;
    private String mensagemNfe = "";
    private String idMensagemNfe = "0";
    private String descricaoFormaDePagamento = "";
    /**
     * Business unit passed to the financial entries. It defaults to "1".
     */
    private String idUnidade = "1";
    /**
     * Set by criaVencimentosPre from the parcel builder. It stays false if no receivables were
     * built.
     */
    private Boolean possuiBoletos = false;
    private int idConsig = 0;
    private int consignada = 0;
    private String idVendConsig = "0";

    private Double valorCreditoUsado = 0.00;
    private int creditoUsadoFatorMultiplicacao = 0;
    private String idDevolucao = "0";//ID DA DEVOLUCAO
    private String pedido_unificado_mestre = "0";
    
    //DADOS DE COMISSIONAMENTO
    private int tipoComissionamento = 0;
    /**
     * Header column 7. tipoComissionamento goes to column 8 and comissaoFixoPercentual to column
     * 10.
     */
    private Double valorComissionamento = 0.00;
    
    private Double comissaoFixoPercentual = 0.00;
    
    
    
    
    //VARIAVEIS ESPECIFICAS DA NOTA 
    private String nf_finalidadeemissao = "";
    /**
     * The nf_ text fields go to header columns 70 to 76 exactly as given, and empty strings are
     * stored when they are not set.
     */
    private String nf_tipoemissao = "";
    private String nf_dataemissao = "";
    private String nf_datasaida = "";
    private String nf_horasaida = "";
    private String nf_entradasaida = "";
    private String nf_naturezaoperacao = "";
    
    //FRETE
    private String freteporconta = "";
    /**
     * Freight fiscal values for header columns 78 to 82. They are primitive doubles, so they
     * cannot be null, unlike nfKmPercorrido in column 83.
     */
    private double nf_valorFrete = 0;
    private double nf_aliquotaFrete = 0;
    private double nf_icmsFrete = 0;
    private double nf_creditoFrete = 0;
    private double nf_icmsRecFrete = 0;
    private Double nfKmPercorrido = 0.00;
    
    
    /**
     * Stored in the last header column, 84.
     */
    private String contato = "";
    
    //SE DIFERENTE DE 0, NAO CHAMA criouVencimentoAVista
    private int naoAbrePagamentoVistaOutrosDados = 0;
    
    
    
    
    
    
    
    
    
    
    
    

    /**
     * Reads the flag that blocks the cash-payment hook.
     */
    public int getNaoAbrePagamentoVistaOutrosDados() {
        return naoAbrePagamentoVistaOutrosDados;
    }

    /**
     * Any value other than 0 keeps criaVencimentosPre from calling criouVencimentoAVista, while
     * the cash movement is still created.
     */
    public void setNaoAbrePagamentoVistaOutrosDados(int naoAbrePagamentoVistaOutrosDados) {
        this.naoAbrePagamentoVistaOutrosDados = naoAbrePagamentoVistaOutrosDados;
    }

    /**
     * Presets possuiBoletos. A later criaVencimentosPre that gets past its early returns replaces
     * it with the builder's answer.
     */
    public void setPossuiBoletos(Boolean possuiBoletos) {
        this.possuiBoletos = possuiBoletos;
    }

    /**
     * Cash movement id from the last criaVencimentosPre. "0" when none was created or before the
     * method runs.
     */
    public String getIdMovAVista() {
        return idMovAVista;
    }

    /**
     * criaVencimentosPre also calls this with the id returned by the financial save, which
     * replaces any preset value.
     */
    public void setIdMovAVista(String idMovAVista) {
        this.idMovAVista = idMovAVista;
    }
    
    
    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }

    /**
     * Kilometres stored in header column 83, and it must not be null when finaliza binds it.
     */
    public Double getNfKmPercorrido() {
        return nfKmPercorrido;
    }

    public void setNfKmPercorrido(Double nfKmPercorrido) {
        this.nfKmPercorrido = nfKmPercorrido;
    }  
    
    /**
     * Commission type stored as an int in header column 8. Items carry their own type in their
     * column 72.
     */
    public void setTipoComissionamento( int tipoComissionamento )
    {
        this.tipoComissionamento = tipoComissionamento;
    }
    
    /**
     * Commission value for header column 7. A null value stops the header insert.
     */
    public void setValorComissionamento(Double valorComissionamento ) {
        this.valorComissionamento = valorComissionamento;
    }
    
    /**
     * Fixed commission percentage for header column 10.
     */
    public void setComissaoFixoPercentual(Double comissaoFixoPercentual ) {
        this.comissaoFixoPercentual = comissaoFixoPercentual;
    }
    
    
    
    

    /**
     * Value held for header column 65, "0" by default.
     */
    public String getPedido_unificado_mestre() {
        return pedido_unificado_mestre;
    }

    /**
     * Stored as text in header column 65, pedido_unificado_mestre.
     */
    public void setPedido_unificado_mestre(String pedido_unificado_mestre) {
        this.pedido_unificado_mestre = pedido_unificado_mestre;
    }

    
    
    
    
    
    
    
    
    
    
    
    
    
    

    /**
     * Stored in header column 64. "0" is the default when the sale is not tied to a return.
     */
    public void setIdDevolucao(String idDevolucao) {
        this.idDevolucao = idDevolucao;
    }

    /**
     * Consignment id held for header column 58.
     */
    public int getIdConsig() {
        return idConsig;
    }

    /**
     * Bound with setInt in header column 58, 0 by default.
     */
    public void setIdConsig(int idConsig) {
        this.idConsig = idConsig;
    }

    /**
     * Consignment flag for header column 59.
     */
    public void setConsignada(int consignada) {
        this.consignada = consignada;
    }

    /**
     * Consignment seller id stored as text in header column 60.
     */
    public void setIdVendConsig(String idVendConsig) {
        this.idVendConsig = idVendConsig;
    }
    
    /**
     * Sets both header column 61 and the total that criaVencimentosPre splits into parcels.
     * Leaving it at 0.00 passes a zero amount to the parcel builder.
     */
    public void setValorTotalNfComDesconto(Double valorTotalNfComDesconto )
    {
        this.valorTotalNfComDesconto = valorTotalNfComDesconto;
    }
    
    /**
     * Order id for header column 57.
     */
    public void setIdPedido(String idPedido )
    {
        this.idPedido = idPedido;
    }
    
    /**
     * Any value other than 0 marks a return, and finaliza then skips the receivables.
     */
    public void setDevolucao( int devolucao )
    {
        this.devolucao = devolucao;
    }
    
    public String getIdMensagemNfe() {
        return idMensagemNfe;
    }

    public void setIdMensagemNfe(String idMensagemNfe) {
        this.idMensagemNfe = idMensagemNfe;
    }
    
    public String getMensagemNfe() {
        return mensagemNfe;
    }

    public void setMensagemNfe(String mensagemNfe) {
        this.mensagemNfe = mensagemNfe;
    }
    
    /**
     * Payment form text stored in header column 55. It is separate from idFormaPag, which drives
     * the parcels.
     */
    public void setDescricaoFormaDePagamento( String descricaoFormaDePagamento )
    {
        this.descricaoFormaDePagamento = descricaoFormaDePagamento;
    }

    /**
     * Required before finaliza. The list is read twice, once for totals and once for saving, so it
     * must not change between the two passes.
     */
    public void setArrayItens(ArrayList<_pedidosItensDados> arrayItens) {
        this.arrayItens = arrayItens;
    }

    /**
     * Used for the sale and item dates, the stock and insumos dates, the financial launch date and
     * as the fallback base date.
     */
    public void setDataMysqlSA(String dataMysqlSA) {
        this.dataMysqlSA = dataMysqlSA;
    }

    /**
     * Stored as an int in header column 11, and its value goes there as given.
     */
    public void setDescontoDiluiItens(int descontoDiluiItens) {
        this.descontoDiluiItens = descontoDiluiItens;
    }

    /**
     * Discount value stored in header column 34.
     */
    public void setDescontoDiluiItensValor(Double descontoDiluiItensValor) {
        this.descontoDiluiItensValor = descontoDiluiItensValor;
    }

    


    /**
     * Replaces the default empty delivery address. Its fields fill header columns 27 to 33, 40 and
     * 41.
     */
    public void setEnderecoEntrega(_pedidosVendasComprasEnderecos enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    /**
     * Replaces the default empty billing address. Its fields fill header columns 14 to 21, 38 and
     * 39.
     */
    public void setEnderecoFaturamento(_pedidosVendasComprasEnderecos enderecoFaturamento) {
        this.enderecoFaturamento = enderecoFaturamento;
    }

    /**
     * Client id used for the client lookup, for header column 3 and as the cadastro of the
     * financial entries.
     */
    public void setIdCli(String idCli) {
        this.idCli = idCli;
    }

    /**
     * Payment form id for header column 2. "0" skips the receivables.
     */
    public void setIdFormaPag(String idFormaPag) {
        this.idFormaPag = idFormaPag;
    }

    /**
     * Price table id for header column 1.
     */
    public void setIdTabela(String idTabela) {
        this.idTabela = idTabela;
    }

    public void setIdTransportador(String idTransportador) {
        this.idTransportador = idTransportador;
    }

    public void setIdVeiculo(String idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    /**
     * The sale id as text, valid after finaliza has inserted the header.
     */
    public String getIdVenda() {
        return idVenda;
    }
    
    /**
     * Seller id for header column 6.
     */
    public void setIdVend(String idVend) {
        this.idVend = idVend;
    }

    /**
     * Free-text note for header column 5.
     */
    public void setObs(String obs) {
        this.obs = obs;
    }

    

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    
    /**
     * Total discount for header column 9.
     */
    public void setValorDescontoTotal(Double valorDescontoTotal) {
        this.valorDescontoTotal = valorDescontoTotal;
    }

    /**
     * Freight for header column 35. Per-item freight goes separately into each item's column 32.
     */
    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    /**
     * Other costs for header column 37.
     */
    public void setValorOutrasDespesas(Double valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    /**
     * Insurance for header column 36.
     */
    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public void setVolumeM3(Double volumeM3) {
        this.volumeM3 = volumeM3;
    }

    public void setVolumes(int volumes) {
        this.volumes = volumes;
    }

    public void setVolumesEspecie(String volumesEspecie) {
        this.volumesEspecie = volumesEspecie;
    }

    /**
     * Unit passed only to the financial entries through setIdUnidade.
     */
    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * Whether the built parcels include boletos. The value only means something after
     * criaVencimentosPre has run.
     */
    public Boolean getPossuiBoletos() {
        return possuiBoletos;
    }

    /**
     * Used credit value for header column 62.
     */
    public void setValorCreditoUsado( Double valorCreditoUsado )
    {
        this.valorCreditoUsado = valorCreditoUsado;
    }
    
    /**
     * Stored as an int in header column 63.
     */
    public void setCreditoUsadoFatorMultiplicacao( int creditoUsadoFatorMultiplicacao )
    {
        this.creditoUsadoFatorMultiplicacao = creditoUsadoFatorMultiplicacao;
    }

    /**
     * Overrides the base date for the parcels. When it is left null, the sale date is used.
     */
    public void setDataBaseFinanceiroMysqlSA(String dataBaseFinanceiroMysqlSA) {
        this.dataBaseFinanceiroMysqlSA = dataBaseFinanceiroMysqlSA;
    }

    
    /**
     * Set to 0 to store the sale without creating any receivables.
     */
    public void setEfetivaFinanceiroFatura(int efetivaFinanceiroFatura) {
        this.efetivaFinanceiroFatura = efetivaFinanceiroFatura;
    }

    /**
     * Header column 66. Items store their own credit value in column 64.
     */
    public void setValorCreditoSimples(Double valorCreditoSimples) {
        this.valorCreditoSimples = valorCreditoSimples;
    }
   
    
    public String getFreteporconta() {
        return freteporconta;
    }

    /**
     * Freight responsibility text for header column 77.
     */
    public void setFreteporconta(String freteporconta) {
        this.freteporconta = freteporconta;
    }
    
    public String getNf_dataemissao() {
        return nf_dataemissao;
    }

    /**
     * Emission date text stored as given in header column 72.
     */
    public void setNf_dataemissao(String nf_dataemissao) {
        this.nf_dataemissao = nf_dataemissao;
    }

    public String getNf_datasaida() {
        return nf_datasaida;
    }

    /**
     * Exit date text for header column 73.
     */
    public void setNf_datasaida(String nf_datasaida) {
        this.nf_datasaida = nf_datasaida;
    }

    public String getNf_entradasaida() {
        return nf_entradasaida;
    }

    /**
     * Entry or exit indicator for header column 75.
     */
    public void setNf_entradasaida(String nf_entradasaida) {
        this.nf_entradasaida = nf_entradasaida;
    }

    public String getNf_finalidadeemissao() {
        return nf_finalidadeemissao;
    }

    /**
     * Emission purpose for header column 70.
     */
    public void setNf_finalidadeemissao(String nf_finalidadeemissao) {
        this.nf_finalidadeemissao = nf_finalidadeemissao;
    }

    public String getNf_horasaida() {
        return nf_horasaida;
    }

    /**
     * Exit time text for header column 74.
     */
    public void setNf_horasaida(String nf_horasaida) {
        this.nf_horasaida = nf_horasaida;
    }

    public String getNf_naturezaoperacao() {
        return nf_naturezaoperacao;
    }

    /**
     * Nature of operation text for header column 76.
     */
    public void setNf_naturezaoperacao(String nf_naturezaoperacao) {
        this.nf_naturezaoperacao = nf_naturezaoperacao;
    }

    public String getNf_tipoemissao() {
        return nf_tipoemissao;
    }

    /**
     * Emission type for header column 71.
     */
    public void setNf_tipoemissao(String nf_tipoemissao) {
        this.nf_tipoemissao = nf_tipoemissao;
    }
    
    //FRETE
    public double getNf_aliquotaFrete() {
        return nf_aliquotaFrete;
    }

    /**
     * Freight rate for header column 79.
     */
    public void setNf_aliquotaFrete(double nf_aliquotaFrete) {
        this.nf_aliquotaFrete = nf_aliquotaFrete;
    }

    public double getNf_creditoFrete() {
        return nf_creditoFrete;
    }

    /**
     * Freight credit for header column 81.
     */
    public void setNf_creditoFrete(double nf_creditoFrete) {
        this.nf_creditoFrete = nf_creditoFrete;
    }

    public double getNf_icmsFrete() {
        return nf_icmsFrete;
    }

    /**
     * Freight ICMS for header column 80.
     */
    public void setNf_icmsFrete(double nf_icmsFrete) {
        this.nf_icmsFrete = nf_icmsFrete;
    }

    public double getNf_icmsRecFrete() {
        return nf_icmsRecFrete;
    }

    /**
     * Value for header column 82, nf_icms_rec_frete.
     */
    public void setNf_icmsRecFrete(double nf_icmsRecFrete) {
        this.nf_icmsRecFrete = nf_icmsRecFrete;
    }

    public double getNf_valorFrete() {
        return nf_valorFrete;
    }

    /**
     * Value for header column 78, nf_valor_frete. It is separate from valorFrete in column 35.
     */
    public void setNf_valorFrete(double nf_valorFrete) {
        this.nf_valorFrete = nf_valorFrete;
    }

    
    
    
}
