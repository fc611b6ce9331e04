/*
 * Builds one sales-order item from looked-up product data, then fills in its taxes, CFOP, CSOSN,
 * Simples credit and commission. The caller supplies the item list and the source data and calls
 * adicionar, which copies that data into a new item. adicionar either replaces the item at index
 * or appends the new one and points index at it; the caller then calls recalcula. Every handler
 * reads and writes the same item, arrayItens.get(index), and returns at once while index is
 * negative. Later handlers depend on values earlier ones leave on the item, so recalcula's order
 * matters; the lookup queries open a connection on first need and keep it in conn for reuse.
 */
package calrimex.pedidosVendas;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.comissionamento.comissaoDados;
import calrimex.comissionamento.verificaComissao;
import calrimex.conexao;
import calrimex.geral;
import calrimex.msg;
import calrimex.parametros._verificaParametro;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Holds the working state for one item edit: the target list, the position of the item being
 * worked on, the source data and the optional commission checker.
 */
public class pedidosVendasAdicionarItem {
    
    /**
     * When false, recalcula skips trataComissao entirely, so the item keeps whatever commission
     * values it already carries; trataComissao can still be called directly.
     */
    private Boolean calculaComissao = true;
    
    /**
     * Looks up the dynamic commission percentage; while it is null, dynamic-commission items end
     * with zero percentage and value, because trataComissao zeroes them before checking this.
     */
    private verificaComissao comissao = null;
    
    /**
     * Shared by the CFOP, ICMS and ICMS ST queries and handed to the TES lookup; those queries
     * create it when it is still null, so a caller may inject one through setConn or let it be
     * built lazily.
     */
    private conexao conn = null;
    
    /**
     * Source of every field copied in adicionar; it must be set before adicionar runs, and
     * adicionar is the only method that reads it.
     */
    private _dadosPedidosVendasBuscaDados dados;
    
    /**
     * List that holds the order's items; it is assigned by reference through setArrayItens, so
     * additions and replacements show up in the caller's list.
     */
    private ArrayList<_pedidosItensDados> arrayItens;
    
    /**
     * Position of the item being edited; -1 means none yet, which makes every handler a no-op
     * until adicionar appends an item or setIndex selects one.
     */
    private int index = -1;
    
    public pedidosVendasAdicionarItem() {
        
        
        
    }
    
    /**
     * Runs the handlers in dependency order: TES flags before IPI and ICMS, and IPI before ICMS
     * because the ICMS and ST bases can include IPI. ICMS comes before ICMS ST because ST
     * subtracts the ICMS value and reads the UFs trataIcms writes back. ST comes before CSOSN
     * because CSOSN looks at the ST value, and CSOSN and the Simples rate come before the Simples
     * credit. The manual-tax step runs first so that the IPI, ICMS and ST steps, which skip manual
     * items, leave its values in place.
     */
    public void recalcula() {
          
        trataImpostosManual();
        
        System.out.println("tes");
        
        trataTes();
        
        System.out.println("ipi");
        
        trataIpi();
        
        System.out.println("cfop");
        
        trataCfop();
        
        System.out.println("icms");
        
        trataIcms();
        
        System.out.println("simples nacional");
        
        trataSimplesNacional();
        
        System.out.println("icmsST");
        
        trataIcmsST();
        
        System.out.println("tratou PIS");
        
        trataPis();
        
        System.out.println("tratou Cofins");
        
        trataCofins();
        
        System.out.println("tratou CSOSN");
        
        trataCsosn();
        
        System.out.println("tratou Credito simples");
        
        System.out.println("aliquota simples: " + _sessao.aliquota_empresa_simples);
        
        trataCreditoSimples();
        
        if (calculaComissao) {
            System.out.println("tratou comissao");
            trataComissao();
        }
        
        
        
    }
    
    /**
     * Derives the Simples credit from the flag trataCsosn just set and the rate
     * trataSimplesNacional stored: a total of 1000.00 at a 2.5 rate gives 1000 * 2.5 / 100 =
     * 25.00. When the flag is 0, which trataCsosn always writes outside the Simples regime, or
     * when there is no positive rate, the credit is forced to 0.
     */
    private void trataCreditoSimples() {
        
        if (index < 0) {
            return;
        }
        
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        if (dadosInc.getGeraCreditoSimples() == 0) {
            
            System.out.println("NÃO GERA CREDITO SIMPLES");
            dadosInc.setValorCreditoSimples(0.00);
            
        } else {
            
            System.out.println("GERA CREDITO SIMPLES");
            
            if (dadosInc.getAliquotaSimples() > 0) {
                
                Double valorCredito = new geral().valorDuasCasas( (dadosInc.getValorTotal() * dadosInc.getAliquotaSimples() / 100) );
                
                dadosInc.setValorCreditoSimples(valorCredito);
                
                System.out.println("passou valor de credito no simples: " + valorCredito);
                
            } else {
                dadosInc.setValorCreditoSimples(0.00);
            }
            
            System.out.println("valor credito simples: " + dadosInc.getValorCreditoSimples());
            
        }
        
    }
    
    /**
     * Chooses the CSOSN code and the credit flag for the item; outside the Simples regime it
     * writes an empty code and flag 0, which clears any CSOSN copied in adicionar.
     */
    private void trataCsosn() {
        
        if (index < 0) {
            return ;
        }
                
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        String csosn = "";
        int geraCreditoSimples = 0;
        
        if (_sessao.opEmpresaRegimeTributario == _sessao.FISCAL_REGIME_TRIBUTARIO_SIMPLES) {
            
            System.out.println("TRATOU CSOSN");
            
            // The starting value 900 is replaced on every path below, since both branches on the
            // ST value assign a code.
            csosn = "900";
            geraCreditoSimples = 0;
            
            // The two branches differ only for a sale to a Simples client in UF EX, which gets 300
            // when there is no ST. A client whose Simples flag is 0 gets 101 with credit in both
            // branches, and any other client gets 102 without credit.
            if (dadosInc.getValorIcmsSt() == 0.00) {
                
                if (dadosInc.getClienteSimplesNacional() == 0) {
                    csosn = "101";
                    geraCreditoSimples = 1;
                } else { 
                    if (dadosInc.getUfDestino().equals("EX")) { // EXPORTACAO
                        csosn = "300";
                        geraCreditoSimples = 0;
                    } else {
                        csosn = "102";
                        geraCreditoSimples = 0;
                    }
                }

            } else {
                
                if (dadosInc.getClienteSimplesNacional() == 0) {
                    csosn = "101";
                    geraCreditoSimples = 1;
                } else {
                    csosn = "102";
                    geraCreditoSimples = 0;
                }
                               
            }
           
            // Checked last so that an ICMS CST of 30, 60 or 70 overrides the codes above with 500
            // and no credit.
            if (dadosInc.getCodigoCstIcms().equals("30") || dadosInc.getCodigoCstIcms().equals("60") || dadosInc.getCodigoCstIcms().equals("70")) {
                csosn = "500";
                geraCreditoSimples = 0;
            }
            
        }
                
        dadosInc.setCodigoCsosn(csosn);
        dadosInc.setGeraCreditoSimples(geraCreditoSimples);
        
    }
    
    /**
     * Leaves the item's PIS fields untouched, not zeroed, when PIS is not calculated or the total
     * is zero. Otherwise the rate is read from parameter 41 on every call and the base is the full
     * item total; for example, 1000.00 at 1.65 gives 16.50.
     */
    private void trataPis() {
        
        if (index < 0) {
            return;
        }
        
        _pedidosItensDados d = arrayItens.get(index);
        
        if (d.getCalculaPis() == 0) {
            return;
        }
        
        if (d.getValorTotal() == 0.00) {
            return;
        }
        
        Double aliquotaPis = new _verificaParametro(41).getValorDouble();
        
        System.out.println("possui pis, aliquota: " + aliquotaPis);
            
        d.setAliquotaPis(aliquotaPis);

        Double baseCalculo = d.getValorTotal();

        d.setValorBCPis(baseCalculo);

        d.setValorPis( new geral().valorDuasCasas( baseCalculo * aliquotaPis / 100 ) );
        
        
        
    }
    
    /**
     * Mirrors trataPis with parameter 42: it is skipped without zeroing when COFINS is off or the
     * total is zero. Otherwise the base is the total and the value is base times rate over 100;
     * for example, 1000.00 at 7.6 gives 76.00.
     */
    private void trataCofins() {
        
        if (index < 0) {
            return;
        }
        
        _pedidosItensDados d = arrayItens.get(index);
        
        if (d.getCalculaCofins() == 0) {
            return;
        }
        
        if (d.getValorTotal() == 0.00) {
            return;
        }
        
        Double aliquotaCofins = new _verificaParametro(42).getValorDouble();
        
        System.out.println("possui cofins, aliquota: " + aliquotaCofins);
            
        d.setAliquotaCofins(aliquotaCofins);

        Double baseCalculo = d.getValorTotal();

        d.setValorBCCofins(baseCalculo);

        d.setValorCofins( new geral().valorDuasCasas( baseCalculo * aliquotaCofins / 100 ) );
        
        
        
    }
    
    /**
     * Public so callers can recompute only the commission. Percentage and value are zeroed first,
     * so an item whose commission cannot be determined ends with zero rather than with stale
     * values.
     */
    public void trataComissao() {
        
        if (index < 0) {
            return ;
        }
        
        _pedidosItensDados d = arrayItens.get(index);
        
        d.setComissaoPercentual(0.00);
        d.setComissaoValor(0.00);

        // Dynamic commissions look up the percentage from the item's client group and route,
        // product ids and price table, and apply it to the full total. Fixed commissions apply the
        // item's own percentage to the total less the item discount.
        if (d.getTipoComissionamento() == pedidosVendasTipoComissionamentoVendedor.TIPO_COMISSIONAMENTO_DINAMICO) {

            if (comissao == null) {
                System.out.println("comissao nulo");
                return;
            }
            
            System.out.println("tratou comissao dinamica");
            
            comissaoDados c = new comissaoDados();
            
            c.setIdClienteGrupo(d.getIdClienteGrupo());
            c.setIdClienteRota(d.getIdClienteRota());
            c.setIdProdutoClassificacao(d.getIdProdutoClassificacao());
            c.setIdProdutoGrupo(d.getIdProdutoGrupo());
            c.setIdProdutoMarca(d.getIdProdutoMarca());
            c.setIdTabela(d.getIdTabela());
            
            // A 3 percent result on a 1000.00 total gives a commission value of 30.00; the item
            // discount is not subtracted on this path.
            d.setComissaoPercentual(comissao.verifica(c).getComissao());
            
            System.out.println("percentual comissao dinamica: " + d.getComissaoPercentual());
            
            Double valor = new geral().valorDuasCasas( d.getValorTotal() * d.getComissaoPercentual() / 100 );

            d.setComissaoValor(valor);
            
            System.out.println("VALOR COMISSAO DINAMICA CALCULADA: " + d.getComissaoValor());
            
        } else {
            
            // A fixed percentage of zero or less leaves the zeroes set above. Example: a total of
            // 1000.00, an item discount of 100.00 and 5 percent give (1000 - 100) * 5 / 100 =
            // 45.00.
            if (d.getComissaoPercentualFixo() > 0)  {
                
                System.out.println("CALCULOU COMISSAO FIXA");
                
                Double valorComissaoItem = new geral().valorDuasCasas( (d.getValorTotal() - d.getValorDescontoItem()) * d.getComissaoPercentualFixo() / 100 );

                d.setComissaoPercentual(d.getComissaoPercentualFixo());
                d.setComissaoValor(valorComissaoItem);
               
                System.out.println("PERCENTUAL COMISSAO FIXA: " + d.getComissaoPercentualFixo());
                System.out.println("VALOR COMISSAO FIXA: " + d.getComissaoValor());
                
            }
            
        }
        
    }
    
    /**
     * Copies user-entered tax values onto the item when it is flagged for manual taxes and carries
     * a manual-tax object. trataIpi, trataIcms and trataIcmsST return early for such items, so
     * these values are the ones kept; PIS, COFINS, CSOSN and commission are still computed as
     * usual.
     */
    private void trataImpostosManual() {
        
        if (index < 0) {
            return ;
        }
        
        System.out.println("tratou impostos manuais");
        
        _pedidosItensDados d = arrayItens.get(index);
        
        if (!d.getCalculaImpostosManual()) {
            return;
        }
        
        // A flagged item without a manual-tax object keeps whatever tax values it already has,
        // since the other tax steps still skip it.
        _pedidosVendasComprasImpostos imp = d.getImpostosManual();
        if (imp == null) {
            System.out.println("impostos nulo");
            return;
        }
                
        d.setValorIcmsStSolidario( imp.getValorIcmsStSolidario() );
        d.setValorBCIcmsStSolidario( imp.getBcIcmsStsolidario() );
        d.setValorBCIcms( imp.getBcIcms() );
        d.setValorBCIcmsST( imp.getBcIcmsSt() );
        d.setValorBCIpi( imp.getBcIpi() );
        d.setValorIcms( imp.getValorIcms());
        d.setValorIcmsSt( imp.getValorIcmsSt() );
        d.setValorIpi( imp.getValorIpi() );
        d.setAliquotaIcms( imp.getAliquotaIcms() );
        d.setAliquotaIpi( imp.getAliquotaIpi() );
        
        
      
        
    }
    
    /**
     * Calculates ICMS ST only for ICMS CST 10 with a non-zero MVA. Every other non-manual item
     * ends with the ST value and base at zero, because both are set to zero before those checks.
     */
    private void trataIcmsST() {
        
        if (index < 0) {
            return;
        }
        
        System.out.println("tratou icms st");
        
        _pedidosItensDados d = arrayItens.get(index);
        
        if (d.getCalculaImpostosManual()) {
            return;
        }
        
        d.setValorIcmsSt(0.00);
        d.setValorBCIcmsST(0.00);
        
        if (!d.getCodigoCstIcms().equals("10")) {
            return;
        }
        
        System.out.println("codigo cst icms = 10");
        System.out.println("valor mva original: " + d.getAliquotaMva() );
        
        if (d.getAliquotaMva() == 0) {
            return;
        }
        
        Double mvaAjustada = d.getAliquotaMva();
        Double aliquotaInterestadual = d.getAliquotaIcms();
        Double aliquotaInterna = 0.00;
        Double valorIcms = d.getValorIcms();
        
        // Uses the destination UF as both origin and destination, so the rate found is the one
        // inside the destination state; the rate stays 0 if no row matches.
        String sql = "select * from aliquotasicms where estadoorigem='" + d.getUfDestino() + "' and estadodestino='" + d.getUfDestino() + "'";
        
        if (conn == null) {
            conn = new conexao();
        } 
        
        ResultSet rs = conn.executaSQL(sql);
        
        try {

            if (rs.next()) {
                rs.first();
                aliquotaInterna = rs.getDouble("aliquota");
            }

            rs.close();
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        
        // For an emitter whose Simples flag is 0, the MVA is adjusted only when origin and
        // destination differ; otherwise the original MVA and the ICMS value from trataIcms are
        // used.
        if (d.getEmitenteSimplesNacional() == 0) {

            if (!d.getUfDestino().equals(d.getUfOrigem())) {

                System.out.println("estado de origem diferente do de destino");

                System.out.println("ICMS Intra: " + aliquotaInterna);
                System.out.println("ICMS Inter: " + aliquotaInterestadual);

                // Example with MVA 40, internal rate 18 and interstate rate 12: 1.4 times (0.88 /
                // 0.82, about 1.0732) is about 1.5025, giving an adjusted MVA of about 50.25.
                Double mvaOriginalC = new geral().valorDecimal((d.getAliquotaMva() / 100) + 1, 4);
                Double icmsIntraC = 1 - new geral().valorDuasCasas((aliquotaInterna/100));
                Double icmsInterC = 1 - new geral().valorDuasCasas((aliquotaInterestadual/100));
                Double valorB = new geral().valorDecimal( (icmsInterC / icmsIntraC), 4 );

                System.out.println("valor B: "+ valorB);

                mvaAjustada = new geral().valorDecimal( (mvaOriginalC * valorB), 4  );
                mvaAjustada = (mvaAjustada - 1) * 100;

                mvaAjustada = new geral().valorDuasCasas(mvaAjustada);

                System.out.println("VALOR MVA AJUSTADA: " + mvaAjustada);

            }

        } else {

            // An emitter flagged as Simples keeps the original MVA but reads the
            // origin-to-destination rate. It then recomputes the ICMS to subtract as total times
            // that rate, with no freight, expenses or IPI in the base.
            sql = "select * from aliquotasicms where estadoorigem='" + d.getUfOrigem() + "' and estadodestino='" + d.getUfDestino() + "'";
            
            if (conn == null) {
                conn = new conexao();
            } 
            
            rs = conn.executaSQL(sql);

            try {

                if (rs.next()) {
                    rs.first();
                    aliquotaInterestadual = rs.getDouble("aliquota");
                }

                rs.close();
            } catch (Exception ex) {
                new _trataErro(ex.toString());
            }

            valorIcms = new geral().valorDuasCasas( (d.getValorTotal() * aliquotaInterestadual) / 100 );
            
        }

        // calcula a base do ICMS ST aplicando a mva
        
        Double valorProdutos = d.getValorTotal();
        
        Double retorno = 0.00;
            
        // The ST base is products plus IPI raised by the MVA, then reduced by the ST base
        // reduction percentage when one is set: 1000.00 with no IPI and an MVA of 50.25 gives
        // 1502.50.
        retorno = valorProdutos + d.getValorIpi();
        retorno = (retorno * mvaAjustada) / 100 + retorno;
        
        if (d.getPercentualReducaoBcIcmsST() > 0) {
            System.out.println("teve redução de bc st");
            retorno = retorno - ((retorno * d.getPercentualReducaoBcIcmsST()) / 100);
        }
        
            
        retorno = new geral().valorDuasCasas(retorno);        
        d.setValorBCIcmsST( retorno );

        Double valorIcmsSt = 0.00;

        // The gross ST is computed with valorDecimalACIMA and the item's own ICMS is then
        // subtracted: 1502.50 at 18 percent is 270.45, and less an ICMS of 120.00 that leaves
        // 150.45.
        valorIcmsSt = new geral().valorDecimalACIMA((d.getValorBCIcmsST() * aliquotaInterna) / 100, 2);

        valorIcmsSt = new geral().valorDuasCasas( valorIcmsSt - valorIcms );

        d.setValorIcmsSt(valorIcmsSt);

    }
    
    /**
     * Loads the TES record for the item and overwrites the five flags adicionar copied from the
     * source data. The TES settings therefore decide whether ICMS and IPI are calculated and what
     * enters the IPI and ICMS bases. The current conn, which may still be null, is handed to the
     * lookup.
     */
    private void trataTes() {
        
        if (index < 0) {
            return;
        }
                
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        pedidosVendasBuscaDadosTes tes = new pedidosVendasBuscaDadosTes();
        tes.setConn(conn);
        tes.setIdTes(dadosInc.getIdTes());
        tes.buscar();
        
        dadosInc.setIpiNaBaseIcms(tes.getIpiNaBaseIcms());
        dadosInc.setDespesasAcessoriasBaseIpi(tes.getDespesasAcessoriasBaseIpi());
        dadosInc.setFreteBaseIpi(tes.getFreteBaseIpi());
        
        dadosInc.setCalculaIcms(tes.getCalculaIcms());
        dadosInc.setCalculaIpi(tes.getCalculaIpi());
        
        
        
    }
    
    /**
     * Stores the session's Simples rate on the item only under the Simples regime. Otherwise the
     * item's existing rate is left as it is, and trataCreditoSimples ignores it because the credit
     * flag is 0.
     */
    private void trataSimplesNacional() {
        
        if (index < 0) {
            return;
        }
                
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        if (_sessao.opEmpresaRegimeTributario == _sessao.FISCAL_REGIME_TRIBUTARIO_SIMPLES) {
                       
            System.out.println("ALIQUOTA SIMPLES: " + _sessao.aliquota_empresa_simples);
            
            dadosInc.setAliquotaSimples(_sessao.aliquota_empresa_simples);
            
        }
        
        
    }
    
    /**
     * Returns the ICMS rate of the first per-state entry whose state equals the item's upper-cased
     * destination UF when credDeb is d, or its origin UF otherwise; it returns 0 when nothing
     * matches. It reads the item's stored UFs, not the defaults trataIcms computes. It has no
     * index check of its own and is only called from trataIcms after that check.
     */
    private Double getAliquotaEstadoIcms() {
        
        Double ret = 0.00;
                
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        for (int i = 0; i < dadosInc.getArrayIcmsEstados().size() ; i++) {
           
            _dadosPedidosVendasBuscaDadosIcmsEstados e = dadosInc.getArrayIcmsEstados().get(i);
            
            String uf = "";
            
            if (dadosInc.getCredDeb().equals("d")) {
                System.out.println("operacao de credito");
                uf = dadosInc.getUfDestino().toUpperCase();
            } else {
                uf = dadosInc.getUfOrigem().toUpperCase();
            }
            
            System.out.println("uf array: " + e.getEstado());
            System.out.println("uf compara: " + uf);
            
            if (e.getEstado().equals(uf)) {
                ret = e.getValorIcms();
                break;
            }
        }
        
        return ret;
   
    }
    
    /**
     * Manual items return before anything is zeroed, so their values survive. Items with ICMS
     * turned off by the TES end with rate, value and base at zero.
     */
    private void trataIcms() {
                
        if (index < 0) {
            return ;
        }
        
        String ufOrigem = "";
        String ufDestino = "";
        
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        System.out.println("OPERAÇÃO CRED_DEB: " + dadosInc.getCredDeb());
        
        if (dadosInc.getCalculaImpostosManual()) {
            return;
        }
        
        dadosInc.setAliquotaIcms(0.00);
        dadosInc.setValorIcms(0.00);
        dadosInc.setValorBCIcms(0.00);
        
        if (dadosInc.getCalculaIcms() == 0) {
            return ;
        }
        
              
        // Empty UFs fall back to the company's state from the session; these defaults are written
        // back to the item at the end, but only when the method reaches that point.
        if (dadosInc.getUfOrigem().equals("")) {
            ufOrigem = _sessao.opEmpresaEstado.toUpperCase();
        } else {
            ufOrigem = dadosInc.getUfOrigem();
        }
        
        if (dadosInc.getUfDestino().equals("")) {
            ufDestino = _sessao.opEmpresaEstado.toUpperCase();
        } else {
            ufDestino = dadosInc.getUfDestino();
        }
             
        // A positive rate from the per-state list becomes both the standard and the applied rate,
        // so it wins over the table lookup below.
        if ( (dadosInc.getArrayIcmsEstados() != null) && (dadosInc.getArrayIcmsEstados().size() > 0) ) {
            System.out.println("array é maior que zero");
            Double aliquotaEstados = getAliquotaEstadoIcms();
            if (aliquotaEstados > 0) {
                dadosInc.setAliquotaIcmsPadrao(aliquotaEstados);
                dadosInc.setAliquotaIcms(aliquotaEstados);
            }
        }
        
        System.out.println("aliquota achada em estados: " + dadosInc.getAliquotaIcmsPadrao());
        
        // Without a standard rate, the origin/destination table decides, taking the isento column
        // for exempt items and aliquota for the rest. If no row matches, the rate stays 0 and no
        // ICMS is calculated.
        if ( dadosInc.getAliquotaIcmsPadrao() == 0.00 ) {
            
            String sql = "select * from aliquotasicms where estadoorigem='" + ufOrigem + "' and estadodestino='" + ufDestino + "'";
            
            if (conn == null) {
                conn = new conexao();
            } 
            
            ResultSet rs = conn.executaSQL(sql);

            try {

                if (rs.next()) {

                    rs.first();

                    if (dadosInc.getIsento()) {
                        dadosInc.setAliquotaIcms( rs.getDouble("isento") );
                    } else {
                        dadosInc.setAliquotaIcms( rs.getDouble("aliquota") );
                    }

                }

            } catch (Exception e) {
                new _trataErro(e.toString());
            }
            
        } else {
            dadosInc.setAliquotaIcms(dadosInc.getAliquotaIcmsPadrao());
        }
        
        
        // base inclui frete, outras despesas e, se configurado, o IPI
        if (dadosInc.getAliquotaIcms() > 0) {

            Double valorIpiSoma = 0.00;
            
            if (dadosInc.getIpiNaBaseIcms() == 1) {
                valorIpiSoma = dadosInc.getValorIpi();
            }
            
            // Example: a total of 1000.00, freight of 50.00, no other expenses, IPI of 100.00
            // counted because ipiNaBaseIcms is 1 and no unconditional discount give a base of
            // 1150.00; at 18 percent the ICMS is 207.00.
            Double valorBaseCalculo = new geral().valorDuasCasas( dadosInc.getValorTotal() + dadosInc.getValorFrete() 
                + dadosInc.getValorOutrasDespesas() + valorIpiSoma 
                - dadosInc.getValorDescontoIncondicional()
            );

            dadosInc.setValorBCIcms(valorBaseCalculo);

            Double valorTotalAliquota = new geral().valorDuasCasas( (dadosInc.getValorBCIcms() * dadosInc.getAliquotaIcms()) / 100 );

            dadosInc.setValorIcms(valorTotalAliquota);

        }
         
        dadosInc.setUfDestino(ufDestino);
        dadosInc.setUfOrigem(ufOrigem);
        
    }
    
    /**
     * Manual items are skipped; otherwise value and base are zeroed first, and an item whose TES
     * disables IPI also loses its rate. The rate itself is the one copied from the source data.
     */
    private void trataIpi() {
        
        if (index < 0) {
            return;
        }
        
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        if (dadosInc.getCalculaImpostosManual()) {
            return;
        }
        
        dadosInc.setValorIpi(0.00);
        dadosInc.setValorBCIpi(0.00);
        
        if (dadosInc.getCalculaIpi() == 0) {
            dadosInc.setAliquotaIpi(0.00);
            return;
        }
        
        Double valorSomaIpi = 0.00;

        // Other expenses and freight join the base only when the TES flags ask for them: a total
        // of 1000.00 plus freight of 50.00 at a 10 percent rate gives a base of 1050.00 and an IPI
        // of 105.00.
        if (dadosInc.getDespesasAcessoriasBaseIpi() == 1) {
            valorSomaIpi += dadosInc.getValorOutrasDespesas();
        }
        if (dadosInc.getFreteBaseIpi() == 1) {
            valorSomaIpi += dadosInc.getValorFrete();
        }
        if (dadosInc.getAliquotaIpi() > 0) {
            
            Double baseCalculo = new geral().valorDuasCasas( (dadosInc.getValorTotal() + valorSomaIpi) );
            
            dadosInc.setValorBCIpi(baseCalculo);

            Double valorIpi = new geral().valorDuasCasas( (baseCalculo * dadosInc.getAliquotaIpi()) / 100 );

            dadosInc.setValorIpi(valorIpi);
            
        }
                
    }
    
    /**
     * Adjusts the first digit of the item's CFOP to match whether origin and destination UF are
     * the same, then reloads the CFOP description and id. The UF defaults here stay local and are
     * not written to the item.
     */
    private void trataCfop() {
        
        if (index < 0) {
            return;
        }
        
        String ufOrigem = "";
        String ufDestino = "";
        String cfop = "";
        String cfopDescricao = "";
        String cfopId = "0";
        
        _pedidosItensDados dadosInc = arrayItens.get(index);
        
        cfop = dadosInc.getCfopCodigo();
        cfopId = dadosInc.getCfopId();
        cfopDescricao = dadosInc.getCfopDescricao();
        
        if (dadosInc.getUfOrigem().equals("")) {
            ufOrigem = _sessao.opEmpresaEstado.toUpperCase();
        } else {
            ufOrigem = dadosInc.getUfOrigem();
        }
        
        if (dadosInc.getUfDestino().equals("")) {
            ufDestino = _sessao.opEmpresaEstado.toUpperCase();
        } else {
            ufDestino = dadosInc.getUfDestino();
        }
        
        System.out.println("UF ORIGEM: " + ufOrigem);
        System.out.println("UF DESTINO: " + ufDestino);
        
        // An item without a CFOP is left untouched.
        if (cfop.length() == 0) {
            return;
        }
        
        // For entries (e), a same-state CFOP starting with 2 becomes 1 and an interstate one
        // starting with 1 becomes 2; any other first digit is kept.
        if (dadosInc.getTesEntradaSaida().equals("e")) {
         
            System.out.println("aqui");
            
            if (ufDestino.equals(ufOrigem)) {

                // destino = entrada e origem = saida, mesmo estado
                if (cfop.substring(0, 1).equals("2")) {
                    cfop = "1" + cfop.substring(1, cfop.length());	// converte p/ 1		
                }

            } else {

                if (cfop.substring(0, 1).equals("1")) {
                    cfop = "2" + cfop.substring(1, cfop.length());	// converte p/ 2		
                }

            }

        } else {  
            
            // For exits, a same-state 6 becomes 5 and an interstate 5 becomes 6; for example, 5102
            // from SP to MG becomes 6102.
            if (ufDestino.equals(ufOrigem)) {
                System.out.println("aqui2");
                // destino = saida e origem = entrada, mesmo estado
                if (cfop.substring(0, 1).equals("6")) {
                    cfop = "5" + cfop.substring(1, cfop.length());	// converte p/ 5	
                }

            } else {
               System.out.println("aqui3");
                if (cfop.substring(0, 1).equals("5")) {
                    cfop = "6" + cfop.substring(1, cfop.length());	// converte p/ 6	
                }

            }
            
            // Checked after the digit change, so a 5405 on an interstate exit first becomes 6405
            // and then 6404.
            if (cfop.equals("6405")) {
                cfop = "6404";
            }
           
        }
        
        System.out.println("SAIDA DE CFOP: " + cfop);
        
        String sql = "select * from cfop where codigo = '" + cfop + "' limit 0,1";

        if (conn == null) {
            conn = new conexao();
        } 
        
        ResultSet rs = conn.executaSQL(sql);

        try {

            // Only the first matching row is used. If none exists, the user is alerted and the new
            // code is still saved with the previous description and id.
            if (rs.next()) {

                rs.first();

                cfopDescricao = rs.getString("descricao");
                cfopId = rs.getString("id");
                
            } else {

                msg.alertInf("Não foi possível encontrar a descrição do CFOP.", "");

            }

            rs.close();

        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        
        dadosInc.setCfopCodigo(cfop);
        dadosInc.setCfopDescricao(cfopDescricao);
        dadosInc.setCfopId(cfopId);
        
    }
    
    /**
     * Creates a fresh item from the source data without calculating any taxes; recalcula must be
     * called afterwards for the index this method leaves set.
     */
    public void adicionar() {
        
        _pedidosItensDados dadosInc = new _pedidosItensDados();
        
        dadosInc.setValorCustoUltimaCompra(dados.getValorCustoUltimaCompra());
        dadosInc.setAbreviado(dados.getAbreviado());
        dadosInc.setArmazenamentoNome(dados.getArmazenamentoNome());
        dadosInc.setBrinde(dados.getBrinde());
        dadosInc.setControleEstoque(dados.getControleEstoque());
        dadosInc.setDecimais(dados.getDecimais());
        dadosInc.setDescricaoItem(dados.getDescricaoItem());
        dadosInc.setIdArmazenamento(dados.getIdArmazenamento());
        dadosInc.setIdCaixaColetora(dados.getIdCaixaColetora());
        dadosInc.setIdProd(dados.getIdProd());
        dadosInc.setIdServico(dados.getIdServico());
        dadosInc.setIdTipoMov(dados.getIdTipoMov());
        dadosInc.setIdUnidade(dados.getIdUnidade());        
        dadosInc.setPreVenda(dados.getPreVenda());
        
        System.out.println("PRE VENDA: #########################" + dados.getPreVenda());
        
        dadosInc.setQuantidadeCaixaColetora(dados.getQuantidadeCaixaColetora());
        dadosInc.setCaixaColetoraDescricao(dados.getDescricaoCaixaColetora());
        dadosInc.setTipoMovNome(dados.getTipoMovNome());
        dadosInc.setUnidadeNome(dados.getUnidadeNome());
        dadosInc.setValorCusto(dados.getValorCusto());
        dadosInc.setValorPadrao(dados.getValorPadrao());
        dadosInc.setValorUnitario(dados.getValorUnitario());
        dadosInc.setAbreviado(dados.getAbreviado());
        
        Double quantidade = dados.getQuantidade();
        
        // When a collector box is chosen, the quantity becomes boxes times units per box with the
        // product's decimals; for example, 3 boxes of 12 give 36. An id of 0 means no box.
        if (!dados.getIdCaixaColetora().equals("0")) {
            quantidade = new geral().valorDecimal( (dados.getQuantidade() * dados.getQuantidadeCaixaColetora()), dados.getDecimais() );
        }
        
        dadosInc.setQuantidade( quantidade );
        dadosInc.setAliquotaIpi( dados.getAliquotaIpi() );
        dadosInc.setCfopCodigo( dados.getCfopCodigo() );
        dadosInc.setCalculaCofins(dados.getCalculaCofins());
        dadosInc.setCalculaIcms(dados.getCalculaIcms());
        dadosInc.setCalculaIpi(dados.getCalculaIpi());
        dadosInc.setCalculaPis(dados.getCalculaPis());
        dadosInc.setIpiNaBaseIcms(dados.getIpiNaBaseIcms());
        dadosInc.setFreteBaseIpi(dados.getFreteBaseIpi());
        dadosInc.setDespesasAcessoriasBaseIpi(dados.getDespesasAcessoriasBaseIpi());
        // Weights and volume scale with the final quantity, so they already include the box
        // multiplication.
        dadosInc.setPesoBruto(new geral().valorDecimal((dados.getPesoBruto() * quantidade), 3));
        dadosInc.setPesoLiquido(new geral().valorDecimal((dados.getPesoLiquido() * quantidade), 3));
        dadosInc.setVolumeM3(new geral().valorDecimal(dados.getVolumeM3() * quantidade, 3));
        
        
        // The total is unit price times the final quantity; for example, 36 units at 2.50 give
        // 90.00. No discount is taken off here.
        Double valorTotal = dadosInc.getValorUnitario() * dadosInc.getQuantidade();
        
        valorTotal = new geral().valorDuasCasas(valorTotal);
        
        dadosInc.setValorTotal( valorTotal );
        dadosInc.setIdTes(dados.getIdTes());
        dadosInc.setTesDescricao(dados.getTesDescricao());
        dadosInc.setArrayRequisicoes(dados.getArrayRequisicoes());
        dadosInc.setCodigoCstCofins(dados.getCodigoCstCofins());
        dadosInc.setCodigoCstIcms(dados.getCodigoCstIcms());
        dadosInc.setCodigoCstIpi(dados.getCodigoCstIpi());
        dadosInc.setCodigoCstPis(dados.getCodigoCstPis());
        dadosInc.setCodigoCsosn(dados.getCodigoCsosn());
        dadosInc.setCodigoNcm(dados.getCodigoNcm());
        dadosInc.setIdNcm(dados.getIdNcm());
        dadosInc.setIdCstCofins(dados.getIdCstCofins());
        dadosInc.setIdCstIcms(dados.getIdCstIcms());
        dadosInc.setIdCstIpi(dados.getIdCstIpi());
        dadosInc.setIdCstPis(dados.getIdCstPis());
        dadosInc.setIdCsosn(dados.getIdCsosn());
        dadosInc.setPercentualReducaoBcIcms(dados.getPercentualReducaoBcIcms());
        dadosInc.setPercentualReducaoBcIcmsST(dados.getPercentualReducaoBcIcmsSt());
        dadosInc.setModalidadeIcms(dados.getModalidadeIcms());
        dadosInc.setModalidadeIcmsSt(dados.getModalidadeIcmsSt());
        dadosInc.setOrigemMercadoria(dados.getOrigemMercadoria());
        dadosInc.setCfopDescricao(dados.getCfopDescricao());
        dadosInc.setTesEntradaSaida(dados.getTesEntradaSaida());
        dadosInc.setIdTabela(dados.getIdTabela());
        dadosInc.setTabelaDescricao(dados.getTabelaDescricao());
        dadosInc.setCredDeb(dados.getCredDeb());
        dadosInc.setIdMov(dados.getIdMov());
        dadosInc.setQuantidadeEntregue(dados.getQuantidadeEntregue());
        dadosInc.setAliquotaMva(dados.getAliquotaMva());
        dadosInc.setValorDescontoIncondicional(dados.getValorDescontoIncondicional());
        dadosInc.setCalculaImpostosManual(dados.getCalculaImpostosManual());
        dadosInc.setImpostosManual(dados.getImpostosManual());
        dadosInc.setIdProdutoClassificacao(dados.getIdProdutoClassificacao());
        dadosInc.setIdClienteGrupo(dados.getIdClienteGrupo());
        dadosInc.setIdClienteRota(dados.getIdClienteRota());
        dadosInc.setIdProdutoMarca(dados.getIdProdutoMarca());
        dadosInc.setIdProdutoGrupo(dados.getIdProdutoGrupo());
        dadosInc.setAliquotaIcms(dados.getAliquotaIcms());
        dadosInc.setAliquotaIcmsPadrao(dados.getAliquotaIcmsPadrao());
        // A new list is built here, so adding or removing entries on the item's list does not
        // change the source data's list.
        dadosInc.setArrayIcmsEstados(new ArrayList<>(dados.getArrayIcmsEstados()));
        dadosInc.setEmbalagemCodigoExercito(dados.getEmbalagemCodigoExercito());
        dadosInc.setIdVendedor(dados.getIdVendedor());
        dadosInc.setVendedorDescricao(dados.getVendedorDescricao());
        dadosInc.setTipoComissionamento(dados.getTipoComissionamento());
        dadosInc.setComissaoPercentualFixo(dados.getComissaoPercentualFixo());
        dadosInc.setPossuiComposicaoInsumos(dados.getPossuiComposicaoInsumos());
        
        dadosInc.setUtilizaLote(dados.getUtilizaLote());
        dadosInc.setArrayLotes(dados.getArrayLotes());
        
        dadosInc.setCaixaColetoraEspecie(dados.getCaixaColetoraEspecie());
        dadosInc.setCodigoBarras(dados.getCodigoBarras());
        
        // A selected index means editing, so the old item is replaced in place. Otherwise the item
        // is appended and index moves to it, so the following recalcula works on it.
        if (index >= 0) {
            arrayItens.set(index, dadosInc);
        } else {
            arrayItens.add(dadosInc);
            index = arrayItens.size() - 1;
        }
        
    }

    public ArrayList<_pedidosItensDados> getArrayItens() {
        return arrayItens;
    }

    /**
     * Must be called before adicionar or recalcula, which both read the list.
     */
    public void setArrayItens(ArrayList<_pedidosItensDados> arrayItens) {
        this.arrayItens = arrayItens;
    }

    public _dadosPedidosVendasBuscaDados getDados() {
        return dados;
    }

    public void setDados(_dadosPedidosVendasBuscaDados dados) {
        this.dados = dados;
    }

    public conexao getConn() {
        return conn;
    }

    /**
     * Lets several items share one connection; when it is left null, the lookups open one
     * themselves.
     */
    public void setConn(conexao conn) {
        this.conn = conn;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Selects an existing item to edit; adicionar then replaces that item instead of appending.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setComissao(verificaComissao comissao) {
        this.comissao = comissao;
    }

    public void setCalculaComissao(Boolean calculaComissao) {
        this.calculaComissao = calculaComissao;
    }
    
}
