/*
 * Builds a sales order in memory and writes it to the database. Item data is staged one field at a
 * time through setters, and addItem turns it into an entry of arrayItens, merging repeats of the
 * same product. Order-level fields are staged the same way. finaliza reads the customer row,
 * inserts the order header and reads its generated key into idPedido. It records a credit debit
 * when credit was used, closes its connection and then calls salvarItens. salvarItens opens a
 * second connection, inserts one detail row per item with a positive quantity, and for pre-sale
 * orders posts a stock movement for stock-controlled items.
 */
package calrimex.pedidosVendas;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;
import calrimex.data;
import calrimex.estoques._estoqueMovMovimentacaoHistorico;
import calrimex.geral;
import calrimex.parametros._verificaParametro;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * One instance holds both the staging fields for the next item and the order-level fields.
 * idPedido links the header written by finaliza to the rows written by salvarItens.
 */
public class pedidosPrevendaFinaliza {

    /**
     * Leaves arrayItens null, so setArrayItens must be called before addItem, getTotalEmItens,
     * getTotal, deleteItem or salvarItens, because each of them dereferences the list.
     */
    public pedidosPrevendaFinaliza()
         {
         }

     /**
      * Unit cost copied into the next entry built by addItem. Like the other staging setters, the
      * value stays in place for later items until it is changed.
      */
     public void setValorCusto(Double valorCusto) {
         this.valorCusto = valorCusto;
     }

     public void setValorPadrao(Double valorPadrao) {
         this.valorPadrao = valorPadrao;
     }

     /**
      * Copied into the next entry and later written to pedido_det.brinde as an int.
      */
     public void setBrinde(int brinde) {
         this.brinde = brinde;
     }

     /**
      * Drives three things: the header's prevenda column, the flag copied into each new entry, and
      * whether salvarItens posts stock movements. Entries keep the value they had when addItem
      * built them, so a later change affects only the header and the stock step.
      */
     public void setPreVenda(Boolean preVenda) {
         this.preVenda = preVenda;
     }

     /**
      * Stores the caller's list itself rather than a copy, so entries added or removed here are
      * seen by the caller, and the other way round.
      */
     public pedidosPrevendaFinaliza(ArrayList<_pedidosItensDados> arrayItens)
         {
         this.arrayItens = arrayItens;
         }

     /**
      * Customer id used three times in finaliza: for the lookup in clientes, for the id_cliente
      * column and for the id_cadastro of any credit debit.
      */
     public void setIdCli(String _idCli)
         {
         this.idCli = _idCli;
         }

     public void setIdVend(String _idVend)
         {
         this.idVend = _idVend;
         }

     /**
      * A non-null value is converted by data.toMysql before it is stored, and null is stored as
      * is. The stored value feeds the header's data column, every detail row's data column and the
      * stock movement date.
      */
     public void setData(String _data)
         {
         if (_data != null)
            {
            this.data = new data(_data).toMysql();
            }
         else
            {
            this.data = _data;
            }
        }
         
      /**
       * Stores the value unconverted, so the caller must already supply the form that setData
       * would produce.
       */
      public void setDataMysql(String _data)
         {
            this.data = _data;
        }

     public void setObs(String _obs)
         {
         this.obs = _obs;
         }
     public void setIdProd(String _idProd)
         {
         this.idProd = _idProd;
         }
     public void setQuantidade(Double _quantidade)
         {
         this.quantidade = _quantidade;
         }
     public void setValor(Double _valor)
         {
         this.valor = _valor;
         }

     /**
      * Decimal places passed to valorDecimal for the entry quantity. The value is also copied into
      * the entry and used again by the stock step.
      */
     public void setDecimais(int _decimais)
         {
         this.decimais = _decimais;
         }

     /**
      * Builds a new _pedidosItensDados from the staged fields and either appends it or replaces
      * the existing entry for the same idProd. arrayItens must be set and quantidade must be
      * non-null, because the quantity is unboxed in the multiplication. On a merge the replacement
      * carries the currently staged price, storage, unit and names, and only the quantity is
      * carried over from the old entry.
      */
     public void addItem()
         {
         Double quantidadeAtual=new Double(0);
         // The lookup runs before the new entry is added, so it compares against entries already
         // in the list and never against this one.
         int posPossuiProduto = this.posicaoPossuiProduto();
         _pedidosItensDados dados = new _pedidosItensDados();
         dados.setAbreviado(this.unidadeAbreviado);
         dados.setArmazenamentoNome(this.armazenamentoNome);
         dados.setBrinde(this.brinde);
         dados.setControleEstoque(this.controleEstoque);
         dados.setDecimais(this.decimais);
         dados.setDescricaoItem(this.produtoNome);
         dados.setIdArmazenamento(this.idArmazenamento);
         dados.setIdCaixaColetora(this.idCaixaColetora);
         dados.setIdProd(this.idProd);
         // Entries built here are product entries with a fixed service id of "0".
         dados.setIdServico("0");
         dados.setIdTipoMov(this.idTipoMov);
         dados.setIdUnidade(this.idUnidade);
         dados.setPreVenda(this.preVenda);
         // Provisional value only: both branches below overwrite it with the box-multiplied
         // quantity.
         dados.setQuantidade(this.quantidade);
         dados.setQuantidadeCaixaColetora(this.quantidadeCaixaColetora);
         dados.setTipoMovNome(this.tipoMovNome);
         dados.setUnidadeNome(this.unidadeNome);
         dados.setValorCusto(this.valorCusto);
         dados.setValorPadrao(this.valorPadrao);
         dados.setValorUnitario(this.valor);
         dados.setAbreviado(unidadeAbreviado);

         // A position of 0 or more means the product is already listed and its entry is replaced
         // in place, keeping the list order.
         if (posPossuiProduto>=0)
            {
            quantidadeAtual=this.arrayItens.get(posPossuiProduto).getQuantidade();
             // The existing quantity is already multiplied by the box size, so only the new one is
             // multiplied before the sum. With boxes of 6, adding 1 box to an existing 12 gives 18.
             dados.setQuantidade(new geral().valorDecimal(this.quantidade * this.quantidadeCaixaColetora + quantidadeAtual, this.decimais));
             this.arrayItens.set(posPossuiProduto,dados);
            }
         else
            {
            // New product: the entered quantity is multiplied by the box size and passed through
            // valorDecimal with decimais. With a box of 6 and 2 entered, 12 goes in. With the
            // default box of 1 the entered quantity is used unchanged.
            dados.setQuantidade(new geral().valorDecimal(this.quantidade * this.quantidadeCaixaColetora, this.decimais));
            arrayItens.add(dados);
            }
         // Set after the entry is already in the list. The list holds this same object, so the
         // stored entry sees the total. It uses the final merged quantity, so 18 units at 2.50
         // give 45.00 before valorDuasCasas.
         dados.setValorTotal(new geral().valorDuasCasas(dados.getQuantidade() * this.valor));
         }

     /**
      * Linear scan that returns the index of the first entry whose idProd equals the staged
      * idProd, or -1 if none does. The comparison is exact, case-sensitive string equality. A list
      * built only through addItem holds each product once, so the first match is the only one.
      */
     public int posicaoPossuiProduto()
         {
          for (int i=0;i<this.arrayItens.size();i++)
             {
             if (arrayItens.get(i).getIdProd().equals(this.idProd))
                {
                return i;
                }
             }
         return -1;
         }

     
      /**
       * Adds up the valorTotal stored on every entry and formats the sum with valorEmReal. An
       * empty list passes 0. Entries supplied through the constructor or setArrayItens contribute
       * whatever total they already carry.
       */
      public String getTotalEmItens(){
          Double valor=new Double(0);
         for (int i=0;i<this.arrayItens.size();i++){
            valor+=arrayItens.get(i).getValorTotal();
         }
         return new geral().valorEmReal(valor);
    }

     /**
      * Returns the number of entries as text, not a money amount: for three entries it returns
      * "3".
      */
     public String getTotal(){
        return ""+this.arrayItens.size();
    }

     /**
      * ArrayList.remove by position shifts every later entry down one place, so an index from
      * posicaoPossuiProduto taken before this call no longer points at the same product
      * afterwards. An index outside 0 to size-1 throws IndexOutOfBoundsException.
      */
     public void deleteItem(int _pos)
         {
        this.arrayItens.remove(_pos);
        }

     /**
      * Writes the order header, records any customer credit used, and then saves the items. Errors
      * in the header step are reported through _trataErro and are not rethrown. The connection is
      * closed and the items are not saved, so none is written under an id that is not this order's.
      */
     public void finaliza()
         {

         // Single connection used for the customer read, the header insert and the credit debit.
         // It is closed in both the error path and the normal path before salvarItens opens its
         // own.
         conexao conn=new conexao();
         try
            {
            // Customer fields start as empty text. If idCli matches no row, the header is still
            // written, with empty name, document, contacts and registration fields.
            String fantasia="";
            String nomeCliente="";
            String documento="";
            String telefone="";
            String email="";
            String ie="";
            String codigoSuframa="";
            String simplesNacional="";

            String sql="select * from clientes "
                    + "where id = ?";

            PreparedStatement stCli=conn.prepareStatement(sql);
            stCli.setString(1, this.idCli);
            ResultSet rsCli=stCli.executeQuery();
            // Only the first row is read, with id expected to identify one customer. These values
            // are copied into the header as they stand at this moment.
            if (rsCli.next())
               {
               fantasia=rsCli.getString("fantasia");
               nomeCliente=rsCli.getString("nome");
               documento=rsCli.getString("documento");
               telefone=rsCli.getString("telefone");
               email=rsCli.getString("email");
               ie=rsCli.getString("ie");
               codigoSuframa=rsCli.getString("codigo_suframa");
               simplesNacional=rsCli.getString("simples_nacional");
               }
            // Closed here because the same connection prepares the header insert next.
            rsCli.close();
            stCli.close();
            
            // Columns and placeholders are matched purely by position. Adding or moving a column
            // means editing this column list, the placeholder groups and every later parameter
            // index together.
            sql="insert into pedido (id_tabela,prevenda,id_forma_pre,id_cliente,data,obs,id_vend,comissao_valor,"
                    + "tipo_comissao,desconto_total,previsao_entrega,desconto_percentual_itens,orcamento,orcamento_validade, "
                    + "orcamento_consideracoes,cliente_nome,cliente_documento, cliente_endereco,cliente_endereco_numero, "
                    + "cliente_endereco_complemento,cliente_endereco_bairro, cliente_cidade,cliente_cep,cliente_estado, "
                    + "cliente_codigo_municipio,cliente_telefone,cliente_email,cliente_ie,cliente_codigo_suframa, "
                    + "cliente_simples_nacional,cliente_endereco_entrega, cliente_endereco_numero_entrega,cliente_endereco_complemento_entrega, "
                    + "cliente_endereco_bairro_entrega,cliente_cidade_entrega, cliente_cep_entrega,cliente_estado_entrega,desconto_percentual_itens_valor,valor_frete,valor_seguro,valor_despesas, "
                    + "cliente_fantasia,cliente_pais_entrega,cliente_pais_codigo_entrega,cliente_pais,cliente_pais_codigo,valor_total_produtos,valor_total_pedido,valor_total_pedido_com_desconto, "
                    + "valor_credito_usado,credito_usado_fator_multiplica,id_prevenda,pedido_unificado_mestre, "
                    + "data_base_financeiro,usuario_criou,comissao_fixo_percentual,efetiva_financeiro_fatura,valor_credito_simples,data_hora_criou,cliente_contato,"
                    + "nf_finalidadeemissao, nf_tipoemissao, nf_dataemissao, nf_datasaida, nf_horasaida, nf_entradasaida, nf_naturezaoperacao, "
                    + "freteporconta,nf_valor_frete, nf_aliquota_frete, nf_icms_frete, nf_credito_frete, nf_icms_rec_frete, nf_km_percorrido) values "
                    + "(?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,"
                    + "?,?,?,?,?,?)";

            PreparedStatement st=conn.prepareStatement(sql);
            st.setString(1, this.idTabela );
            // The Boolean pre-sale flag is stored as an int through falseTrueToInt.
            st.setInt(2,  new geral().falseTrueToInt(this.preVenda) );
            st.setString(3,  this.idFormaPag );
            st.setString(4,  this.idCli );
            st.setString(5,  this.data );
            st.setString(6,  this.obs );
            st.setString(7,  this.idVend );
            st.setDouble(8,this.valorComissionamento);
            st.setInt(9,  this.tipoComissionamento);
            st.setDouble(10,  this.valorDescontoTotal);
            st.setNString(11,  this.dataEntrega);
            st.setInt(12,  this.descontoDiluiItens );
            st.setInt(13,  this.orcamento );
            st.setNString(14,  this.dataValidadeOrcamento );
            st.setString(15,  this.consideracoesOrcamento );
            st.setString(16,  nomeCliente);
            st.setString(17,  documento);
            // Billing address columns are read from enderecoFaturamento, and delivery columns
            // further down from enderecoEntrega. Both start as empty instances, so they are
            // non-null unless a setter passed null.
            st.setString(18,  this.enderecoFaturamento.getEndereco() );
            st.setString(19,  this.enderecoFaturamento.getNumero() );
            st.setString(20,  this.enderecoFaturamento.getComplemento() );
            st.setString(21,  this.enderecoFaturamento.getBairro() );
            st.setString(22,  this.enderecoFaturamento.getCidadeNome() );
            st.setString(23,  this.enderecoFaturamento.getCep() );
            st.setString(24,  this.enderecoFaturamento.getUf() );
            st.setString(25,  this.enderecoFaturamento.getCodigoMunicipio());
            st.setString(26,  telefone );
            st.setString(27,  email );
            st.setString(28,  ie );
            st.setString(29,  codigoSuframa );
            st.setString(30,  simplesNacional );
            st.setString(31,  this.enderecoEntrega.getEndereco());
            st.setString(32,  this.enderecoEntrega.getNumero() );
            st.setString(33,  this.enderecoEntrega.getComplemento() );
            st.setString(34,  this.enderecoEntrega.getBairro() );
            st.setString(35,  this.enderecoEntrega.getCidadeNome() );
            st.setString(36,  this.enderecoEntrega.getCep() );
            st.setString(37,  this.enderecoEntrega.getUf() );
            st.setDouble(38,  this.descontoDiluiItensValor );
            st.setDouble(39,  this.valorFrete );
            st.setDouble(40,  this.valorSeguro );
            st.setDouble(41,  this.valorOutrasDespesas );
            st.setString(42,  fantasia );
            st.setString(43,  this.enderecoEntrega.getPais() );
            st.setString(44,  this.enderecoEntrega.getPaisCodigo() );
            st.setString(45,  this.enderecoFaturamento.getPais() );
            st.setString(46,  this.enderecoFaturamento.getPaisCodigo() );
            st.setDouble(47,  this.valorTotalProdutos);
            st.setDouble(48,  this.valorTotalNf);// total itens
            st.setDouble(49,  this.valorTotalNfComDesconto);// total itens + com desconto diluidos
            // The header stores the credit amount as given. The factor adjustment below runs after
            // this insert, so only the movimento_credito row gets the multiplied amount.
            st.setDouble(50,  this.valorCreditoUsado);
            st.setInt(51,  this.creditoUsadoFatorMultiplicacao);
            st.setString(52,  this.idPrevenda);
            st.setInt(53,  this.pedido_unificado_mestre);
            st.setNString(54,  this.dataBaseMysqlSA);
            // The creator is the logged-in user id held in the static _sessao field.
            st.setString(55,  _sessao.opIdUsuario);
            st.setDouble(56,  this.comissaoFixoPercentual);
            st.setInt(57,  this.efetivaFinanceiroFatura);
            st.setDouble(58,  this.valorCreditoSimples);
            // The creation timestamp is the current date and time from geral, independent of the
            // order date set by setData.
            st.setTimestamp(59,   new geral().dataHoraHojeSqlDate());
            st.setString(60,    this.contato);
            st.setString(61,  this.nf_finalidadeemissao);
            st.setString(62,  this.nf_tipoemissao);
            st.setString(63,  this.nf_dataemissao);
            st.setString(64,  this.nf_datasaida);
            st.setString(65,  this.nf_horasaida);
            st.setString(66,  this.nf_entradasaida);
            st.setString(67,  this.nf_naturezaoperacao);
            st.setString(68,  this.freteporconta);
            st.setDouble(69,  this.nf_valorFrete);
            st.setDouble(70,  this.nf_aliquotaFrete);
            st.setDouble(71,  this.nf_icmsFrete);
            st.setDouble(72,  this.nf_creditoFrete);
            st.setDouble(73,  this.nf_icmsRecFrete);
            st.setDouble(74,  this.nfKmPercorrido);
            System.out.println(st);

            st.execute();
            
            // idPedido takes the first generated key, read as an int and turned into text. Both
            // the credit debit and salvarItens depend on it. If no key row comes back, getInt
            // throws and the catch below reports it.
            ResultSet rsKey = st.getGeneratedKeys();
            rsKey.next();
            this.idPedido = ""+rsKey.getInt(1);
            st.close();

            // Credit of zero or less skips the debit entirely.
            if (this.valorCreditoUsado>0){
                // fator de multiplicacao do credito (parametro 27); zero vale como 1
                Double fatorX= new _verificaParametro(27).getValorDouble();
                if (fatorX==0){
                    fatorX=new Double(1);
                }
                // Only when creditoUsadoFatorMultiplicacao is 1 is the amount multiplied, in
                // place, and passed through valorDuasCasas. A factor of 1.5 on 100.00 of credit
                // gives 150.00. Any other flag value debits the entered amount unchanged.
                if (this.creditoUsadoFatorMultiplicacao==1){
                    this.valorCreditoUsado=new geral().valorDuasCasas(valorCreditoUsado*fatorX);
                }
                // Debit ('d') against the customer's credit, dated today rather than the order
                // date.
                sql="insert into movimento_credito (id_cadastro,tipo_id_cadastro,data,cred_deb,valor,historico,id_pedido) values "
                        + "(?,'clientes',?,'d',?,?,?)";
                PreparedStatement stCred=conn.prepareStatement(sql);
                stCred.setString(1, this.idCli);
                stCred.setString(2, new geral().dataHoje("mysql"));
                stCred.setDouble(3, this.valorCreditoUsado);
                // The new order id appears both in the history text, for example "PEDIDO 57", and
                // in the id_pedido column.
                stCred.setString(4, "PEDIDO "+this.idPedido);
                stCred.setString(5, this.idPedido);
                stCred.execute();
                stCred.close();
            }

            }
         catch (Exception e)
            {
            // A failure in the customer read, the header insert or the credit debit lands here. If
            // the header insert had already run, its row stays, while the credit and the items are
            // skipped.
            new _trataErro(e.toString());
            conn.close();
            return;
            }

         // Closed before salvarItens because that method opens and closes a connection of its own.
         conn.close();

         // Reached only after the header and any credit debit succeeded, so the items are written
         // under the key just read.
         this.salvarItens();
         
         }

     /**
      * Public, so it can run on its own, for example after setIdPedido, to write the list's
      * entries under an existing order id. Each entry is inserted separately, so a failure on one
      * row is reported and the loop moves on to the next.
      */
     public void salvarItens()
         {
        // One connection shared by every item insert and closed once after the loop.
        conexao conn=new conexao();

         for (int i=0;i<this.arrayItens.size();i++)
            {
            _pedidosItensDados d = this.arrayItens.get(i);

            // Entries with zero or negative quantity are skipped: no detail row is written and no
            // stock movement is posted.
            if (d.getQuantidade()>0)
            {
            // As in the header insert, columns and parameters match by position only, so a change
            // here must move every later index with it.
            String sql="insert into pedido_det (id_pedido,id_prod,quantidade,valor_unitario,data,hora,brinde,valor_custo,valor_padrao, "
                    + "id_unidade,id_armazenamento,id_tipo_mov,controle_estoque, id_caixa_coletora,id_consignado,id_mesa,id_auto_chef,item_anexado,cfop,caixa_coletora_descricao,"
                    + "caixa_coletora_quantidade,id_cst_icms,cst_icms,id_ncm,ncm,cst_ipi,id_cst_ipi,id_tes,nome_unidade,bc_icms,bc_ipi,"
                    + "valor_frete,valor_despesas,valor_seguro,produto_nome,produto_codigo_exibe,ipi,icms,icms_aliquota,"
                    + "ipi_aliquota,bc_icms_st,icms_st,reducao_bc_icms,reducao_bc_icms_st,pis_aliquota,pis,bc_pis,cofins_aliquota,"
                    + "cofins,bc_cofins,cst_pis,id_cst_pis,cst_cofins,id_cst_cofins,peso_liquido,peso_bruto,valor_total_bruto,"
                    + "modalidade_icms,modalidade_icms_st,decimais, id_csosn, csosn, aliquota_simples, valor_credito_simples,prevenda,desconto,quantidade_entregue,id_tabela,"
                    + "comissao,comissao_percentual,id_vend,comissao_fixo_percentual,tipo_comissao,origem_mercadoria,codigo_barras) "
                    + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,?,?,?,?,?,?,?)";

            try
                {
                PreparedStatement st=conn.prepareStatement(sql);
                // idPedido must already hold the new order's key. If finaliza was not run, rows
                // are written under the current value, "0" by default.
                st.setString(1,this.idPedido );
                st.setString(2,d.getIdProd() );
                st.setDouble(3,d.getQuantidade() );
                st.setDouble(4,d.getValorUnitario() );
                st.setNString(5,this.data );
                // The hour is taken at the moment each row is saved, while the date column is the
                // order date shared by all rows.
                st.setString(6, new geral().horaHoje()  );
                st.setInt(7,d.getBrinde());
                st.setDouble(8,d.getValorCusto());
                st.setDouble(9,d.getValorPadrao());
                st.setString(10,d.getIdUnidade());
                st.setString(11,d.getIdArmazenamento());
                st.setString(12,d.getIdTipoMov());
                st.setInt(13,d.getControleEstoque());
                st.setString(14,d.getIdCaixaColetora());
                st.setString(15,d.getIdConsignado());
                
                st.setString(16,d.getIdMesa());
                st.setString(17,d.getIdAutoChef());
                st.setString(18,d.getItemAnexado());
                st.setString(19,d.getCfopCodigo() );
                st.setString(20,d.getCaixaColetoraDescricao() );
                st.setDouble(21,d.getQuantidadeCaixaColetora() );
                st.setString(22,d.getIdCstIcms() );
                st.setString(23,d.getCodigoCstIcms() );
                st.setString(24,d.getIdNcm() );
                st.setString(25,d.getCodigoNcm() );
                st.setString(26,d.getCodigoCstIpi() );
                st.setString(27,d.getIdCstIpi() );
                st.setString(28,d.getIdTes() );
                st.setString(29,d.getAbreviado() );
                st.setDouble(30,d.getValorBCIcms() );
                st.setDouble(31,d.getValorBCIpi() );
                st.setDouble(32,d.getValorFrete() );
                st.setDouble(33,d.getValorOutrasDespesas() );
                st.setDouble(34,d.getValorSeguro() );
                st.setString(35,d.getDescricaoItem() );
                // produto_codigo_exibe also receives the product id.
                st.setString(36,d.getIdProd() );
                st.setDouble(37,d.getValorIpi() );
                st.setDouble(38,d.getValorIcms() );
                st.setDouble(39,d.getAliquotaIcms() );
                st.setDouble(40,d.getAliquotaIpi() );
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
                st.setString(54,d.getIdCstCofins() );
                st.setDouble(55,d.getPesoLiquido() );
                st.setDouble(56,d.getPesoBruto() );
                st.setDouble(57,d.getValorTotal() );
                st.setInt(58,d.getModalidadeIcms() );
                st.setInt(59,d.getModalidadeIcmsSt() );
                st.setInt(60,d.getDecimais() );
                st.setString(61,d.getIdCsosn() );
                st.setString(62,d.getCodigoCsosn() );
                st.setDouble(63,d.getAliquotaSimples()  );
                st.setDouble(64,d.getValorCreditoSimples() );
                // Uses the entry's own pre-sale flag, set when addItem built it. This can differ
                // from this.preVenda, which the stock step below checks.
                st.setInt(65,new geral().falseTrueToInt(d.getPreVenda() ));
                st.setDouble(66,d.getValorDescontoItem());
                // quantidade_entregue starts at zero for every new row.
                st.setDouble(67,0);
                st.setString(68,d.getIdTabela());
                st.setDouble(69,d.getComissaoValor());
                st.setDouble(70,d.getComissaoPercentual());
                st.setString(71,d.getIdVendedor());
                st.setDouble(72,d.getComissaoPercentualFixo());
                st.setInt(73,d.getTipoComissionamento()); 
                st.setInt(74,d.getOrigemMercadoria()); 
                st.setString(75,d.getCodigoBarras());
                System.out.println(st);

                st.execute();
                st.close();
                }
            catch (Exception e)
                {
                // The error is reported, and continue skips this entry's stock step and goes on to
                // the next entry.
                new _trataErro(e.toString());
                continue;
                }

             // The stock step runs after the item's try block, and only when that item's insert
             // succeeded. It applies only to pre-sale orders and to items with stock control set
             // to 1.
             if (preVenda && this.arrayItens.get(i).getControleEstoque()==1)
                {
                // Credit ('c') stock movement that links to the order through setIdPrevenda with
                // the new order id.
                _estoqueMovMovimentacaoHistorico hist=new _estoqueMovMovimentacaoHistorico();
                hist.setCredDeb("c");
                // The date is wrapped in single quotes before it is passed to setDataMysql.
                hist.setDataMysql("'"+this.data+"'");
                hist.setIdArmazenamento(this.arrayItens.get(i).getIdArmazenamento());
                hist.setIdPrevenda(this.idPedido);
                hist.setIdProd(this.arrayItens.get(i).getIdProd());
                hist.setIdUnidade(this.arrayItens.get(i).getIdUnidade());
                // The virtual quantity is the entry quantity passed through valorDecimal with that
                // entry's own decimais.
                hist.setQuantidadeVirtual( new geral().valorDecimal(this.arrayItens.get(i).getQuantidade(),this.arrayItens.get(i).getDecimais() ));
                // The movement is recorded by realizar first, and only then is
                // recalculaGravaProduto called for the same product.
                hist.realizar();
                hist.recalculaGravaProduto();
                }
            }
            }
         conn.close();
         }

    /**
     * Customer contact written to the header's cliente_contato. It is empty unless setContato is
     * called.
     */
    private String contato="";
    /**
     * Written to efetiva_financeiro_fatura and defaults to 1.
     */
    private int efetivaFinanceiroFatura=1;
    private int tipoComissionamento=0;
    private Double valorComissionamento= new Double(0);
    private Double comissaoFixoPercentual= new Double(0);
    /**
     * Defaults to the text "null", which setNString binds into data_base_financeiro.
     */
    private String dataBaseMysqlSA = "null";
    /**
     * Linked pre-sale id written to id_prevenda, "0" when none is set.
     */
    private String idPrevenda="0";

    private Double valorFrete= new Double(0);
    private Double valorOutrasDespesas= new Double(0);
    private Double valorSeguro= new Double(0);


    /**
     * Descriptive names copied into each entry by addItem. produtoNome becomes the entry
     * description, written to produto_nome.
     */
    private String produtoNome="";
    private String armazenamentoNome="";
    private String tipoMovNome="";
    private String unidadeNome="";

    /**
     * Copied into the entry as its abbreviation, which salvarItens writes to nome_unidade.
     */
    private String unidadeAbreviado="";
    /**
     * Copied into each new entry. salvarItens posts stock movements only for entries that hold 1.
     */
    private int controleEstoque=0;


    private int brinde=0;
    private int decimais=0;
    /**
     * No default: it must be set before addItem, because the multiplication there unboxes it.
     */
    private Double quantidade;
    private String idProd;
    private String idCli;
    private String idVend;
    /**
     * Order date in the form setData or setDataMysql stored. It is shared by the header, every
     * detail row and every stock movement.
     */
    private String data; 
    private String obs;
    /**
     * Public and shared with the caller, since both the constructor and setArrayItens store the
     * caller's list itself.
     */
    public ArrayList<_pedidosItensDados> arrayItens ;
    /**
     * Unit price for the next entry. addItem also multiplies it by the final quantity to get the
     * entry total.
     */
    private Double valor= new Double(0);
    private Boolean preVenda=false;
    private Double valorCusto= new Double(0);
    private Double valorPadrao= new Double(0);

    private String idFormaPag="0";
    /**
     * Key of the written header. It stays "0" until finaliza reads the generated key or
     * setIdPedido sets it.
     */
    private String idPedido="0";
    
    private String dataEntrega="null";

    /**
     * Staging defaults copied by addItem into each new entry: unit "1", storage "1", and "0" for
     * the movement type and the box.
     */
    private String idUnidade="1";
    private String idArmazenamento="1";
    private String idTipoMov="0";
    /**
     * Written only to the header's id_tabela. addItem does not copy it, so each detail row's
     * id_tabela comes from its entry.
     */
    private String idTabela="0";
    private String idCaixaColetora="0";
    /**
     * Box-size multiplier used by addItem. The default of 1 leaves the entered quantity unchanged.
     */
    private Double quantidadeCaixaColetora= new Double(1);

    /**
     * Header discount fields are written as given. descontoDiluiItens goes in as an int flag.
     */
    private int descontoDiluiItens=0;
    private Double valorDescontoTotal= new Double(0);
    private Double descontoDiluiItensValor= new Double(0);
    /**
     * Written to orcamento. dataValidadeOrcamento is null by default and is bound with setNString.
     */
    private int orcamento=0;
    private String dataValidadeOrcamento =null;
    private String consideracoesOrcamento ="";

    private Double pesoLiquido= new Double(0);
    private Double pesoBruto= new Double(0);
    private Double volumeM3= new Double(0);
    private int volumes=0;
    private String volumesEspecie="";
    private String idTransportador="0";
    private String idVeiculo="0";

    /**
     * Order totals are written to the header as given. Nothing in this class recomputes them from
     * arrayItens.
     */
    private Double valorTotalProdutos= new Double(0);
    private Double valorTotalNf= new Double(0);
    private Double valorTotalNfComDesconto= new Double(0);

    /**
     * A value above zero makes finaliza post a debit, and finaliza may overwrite this field with
     * the multiplied amount.
     */
    private Double valorCreditoUsado= new Double(0); 
    /**
     * Only the value 1 makes finaliza apply the credit factor before the debit.
     */
    private int creditoUsadoFatorMultiplicacao=0;
    private int pedido_unificado_mestre=0;
    
    private Double valorCreditoSimples= new Double(0); 

     /**
      * Invoice fields copied straight into the header's nf_ columns. The dates and hour are plain
      * text, not converted the way setData converts the order date.
      */
     private String nf_finalidadeemissao="";
     private String nf_tipoemissao="";
     private String nf_dataemissao="";
     private String nf_datasaida="";
     private String nf_horasaida="";
     private String nf_entradasaida="";
     private String nf_naturezaoperacao="";
     private String freteporconta="";
     private double nf_valorFrete=0;
     private double nf_aliquotaFrete=0;
     private double nf_icmsFrete=0;
     private double nf_creditoFrete=0;
     private double nf_icmsRecFrete=0;
     private  Double nfKmPercorrido= new Double(0);     
    
    /**
     * Delivery and billing addresses, read field by field in the header insert. Each starts as an
     * empty instance.
     */
    private _pedidosVendasComprasEnderecos enderecoEntrega= new _pedidosVendasComprasEnderecos();
    private _pedidosVendasComprasEnderecos enderecoFaturamento= new _pedidosVendasComprasEnderecos();

    public void setFreteporconta(String freteporconta) {
        this.freteporconta = freteporconta;
    }

    public void setNfKmPercorrido(Double nfKmPercorrido) {
        this.nfKmPercorrido = nfKmPercorrido;
    }

    public void setNf_aliquotaFrete(double nf_aliquotaFrete) {
        this.nf_aliquotaFrete = nf_aliquotaFrete;
    }

    public void setNf_creditoFrete(double nf_creditoFrete) {
        this.nf_creditoFrete = nf_creditoFrete;
    }

    public void setNf_dataemissao(String nf_dataemissao) {
        this.nf_dataemissao = nf_dataemissao;
    }

    public void setNf_datasaida(String nf_datasaida) {
        this.nf_datasaida = nf_datasaida;
    }

    public void setNf_entradasaida(String nf_entradasaida) {
        this.nf_entradasaida = nf_entradasaida;
    }

    public void setNf_finalidadeemissao(String nf_finalidadeemissao) {
        this.nf_finalidadeemissao = nf_finalidadeemissao;
    }

    public void setNf_horasaida(String nf_horasaida) {
        this.nf_horasaida = nf_horasaida;
    }

    public void setNf_icmsFrete(double nf_icmsFrete) {
        this.nf_icmsFrete = nf_icmsFrete;
    }

    public void setNf_icmsRecFrete(double nf_icmsRecFrete) {
        this.nf_icmsRecFrete = nf_icmsRecFrete;
    }

    public void setNf_naturezaoperacao(String nf_naturezaoperacao) {
        this.nf_naturezaoperacao = nf_naturezaoperacao;
    }

    public void setNf_tipoemissao(String nf_tipoemissao) {
        this.nf_tipoemissao = nf_tipoemissao;
    }

    public void setNf_valorFrete(double nf_valorFrete) {
        this.nf_valorFrete = nf_valorFrete;
    }


    public int getPedido_unificado_mestre() {
        return pedido_unificado_mestre;
    }

    public void setPedido_unificado_mestre(int pedido_unificado_mestre) {
        this.pedido_unificado_mestre = pedido_unificado_mestre;
    }

     public void setContato(String contato) {
        this.contato = contato;
    } 
    

     public void setValorTotalNf(Double valorTotalNf) {
        this.valorTotalNf = valorTotalNf;
    }

     public void setValorTotalNfComDesconto(Double valorTotalNfComDesconto) {
        this.valorTotalNfComDesconto = valorTotalNfComDesconto;
    }

     public void setValorTotalProdutos(Double valorTotalProdutos) {
        this.valorTotalProdutos = valorTotalProdutos;
    } 

    /**
     * Holds the header key after a successful finaliza, otherwise "0" or whatever setIdPedido
     * stored.
     */
    public String getIdPedido() {
        return idPedido;
    }

    /**
     * Lets salvarItens write the entries under an existing order without running finaliza.
     */
    public void setIdPedido(String idPedido) {
        this.idPedido = idPedido;
    } 
    

    public void setEnderecoEntrega(_pedidosVendasComprasEnderecos enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }


    public void setIdTransportador(String idTransportador) {
        this.idTransportador = idTransportador;
    }

    public void setIdVeiculo(String idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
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

    public void setEnderecoFaturamento(_pedidosVendasComprasEnderecos enderecoFaturamento) {
        this.enderecoFaturamento = enderecoFaturamento;
    }




    public void setArmazenamentoNome(String armazenamentoNome) {
        this.armazenamentoNome = armazenamentoNome;
    }

    public void setProdutoNome(String produtoNome) {
        this.produtoNome = produtoNome;
    }

    public void setTipoMovNome(String tipoMovNome) {
        this.tipoMovNome = tipoMovNome;
    }

    public void setUnidadeNome(String unidadeNome) {
        this.unidadeNome = unidadeNome;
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

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }






     public void setUnidadeAbreviado(String unidadeAbreviado) {
         this.unidadeAbreviado = unidadeAbreviado;
     }




     /**
      * Stores the caller's list itself, so later changes made on either side are shared.
      */
     public void setArrayItens(ArrayList<_pedidosItensDados> arrayItens) {
         this.arrayItens = arrayItens;
     }

     public String getIdTabela() {
         return idTabela;
     }

     public void setIdTabela(String idTabela) {
         this.idTabela = idTabela;
     }

     public void setIdFormaPag(String idFormaPag) {
         this.idFormaPag = idFormaPag;
     }

     /**
      * Stored unconverted, unlike setData, and bound with setNString into previsao_entrega.
      */
     public void setDataEntrega(String dataEntrega) {
         this.dataEntrega = dataEntrega;
     }

     public String getIdUnidade() {
         return idUnidade;
     }

     public void setIdUnidade(String idUnidade) {
         this.idUnidade = idUnidade;
     }

     public String getIdArmazenamento() {
         return idArmazenamento;
     }

     public void setIdArmazenamento(String idArmazenamento) {
         this.idArmazenamento = idArmazenamento;
     }

     public String getIdTipoMov() {
         return idTipoMov;
     }

     public void setIdTipoMov(String idTipoMov) {
         this.idTipoMov = idTipoMov;
     }

     public int getControleEstoque() {
         return controleEstoque;
     }

     public void setControleEstoque(int controleEstoque) {
         this.controleEstoque = controleEstoque;
     }

     public String getIdCaixaColetora() {
         return idCaixaColetora;
     }

     public void setIdCaixaColetora(String idCaixaColetora) {
         this.idCaixaColetora = idCaixaColetora;
     }

     public Double getQuantidadeCaixaColetora() {
         return quantidadeCaixaColetora;
     }

     /**
      * A null here makes the next addItem fail when it unboxes the multiplier.
      */
     public void setQuantidadeCaixaColetora(Double quantidadeCaixaColetora) {
         this.quantidadeCaixaColetora = quantidadeCaixaColetora;
     }

     public void setDescontoDiluiItens(int descontoDiluiItens) {
         this.descontoDiluiItens = descontoDiluiItens;
     }

     public void setDescontoDiluiItensValor(Double descontoDiluiItensValor) {
         this.descontoDiluiItensValor = descontoDiluiItensValor;
     }

     public void setValorDescontoTotal(Double valorDescontoTotal) {
         this.valorDescontoTotal = valorDescontoTotal;
     }

     public int getOrcamento() {
         return orcamento;
     }

     public void setOrcamento(int orcamento) {
         this.orcamento = orcamento;
     }

     public String getDataValidadeOrcamento() {
         return dataValidadeOrcamento;
     }

     public void setDataValidadeOrcamento(String dataValidadeOrcamento) {
         this.dataValidadeOrcamento = dataValidadeOrcamento;
     }

     public String getConsideracoesOrcamento() {
         return consideracoesOrcamento;
     }

     public void setConsideracoesOrcamento(String consideracoesOrcamento) {
         this.consideracoesOrcamento = consideracoesOrcamento;
     }

    /**
     * Entered credit amount. finaliza may replace it with the multiplied value after the header
     * insert has already stored the entered one.
     */
    public void setValorCreditoUsado(Double valorCreditoUsado) {
        this.valorCreditoUsado = valorCreditoUsado;
    }

    public void setCreditoUsadoFatorMultiplicacao(int creditoUsadoFatorMultiplicacao) {
        this.creditoUsadoFatorMultiplicacao = creditoUsadoFatorMultiplicacao;
    }

    public void setIdPrevenda(String idPrevenda) {
        this.idPrevenda = idPrevenda;
    }

    /**
     * Passed unconverted into data_base_financeiro, unlike setData.
     */
    public void setDataBaseMysqlSA(String dataBaseMysqlSA) {
        this.dataBaseMysqlSA = dataBaseMysqlSA;
    }

    public void setTipoComissionamento(int tipoComissionamento) {
        this.tipoComissionamento = tipoComissionamento;
    }

    public void setValorComissionamento(Double valorComissionamento) {
        this.valorComissionamento = valorComissionamento;
    }

    public void setComissaoFixoPercentual(Double comissaoFixoPercentual) {
        this.comissaoFixoPercentual = comissaoFixoPercentual;
    }

    public void setEfetivaFinanceiroFatura(int efetivaFinanceiroFatura) {
        this.efetivaFinanceiroFatura = efetivaFinanceiroFatura;
    }

    public void setValorCreditoSimples(Double valorCreditoSimples) {
        this.valorCreditoSimples = valorCreditoSimples;
    }

}
