package calrimex.financeiro;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.data;
import calrimex.geral;
import calrimex.pedidosVendas._rateioParcelasDados;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the installment list for one payment method and sale total. Set idFormaPag, valorTotal
 * and dataBaseSA before calling montar(), which reads them all.
 */
public class _fluxoCaixaFormaPagMonta
{

    private Boolean aVista = false;
    private Boolean possuiBoletos = false;
    private String dataBaseSA = "";

    public Boolean getPossuiBoletos()
    {
        return possuiBoletos;
    }

    public Boolean getaVista()
    {
        return aVista;
    }
    private String idFormaPag = "0";
    private Double valorTotal = 0.0;
    private ArrayList<_fluxoCaixaParcelasDados> arrayParcelas = new ArrayList<_fluxoCaixaParcelasDados>();

    /**
     * Reads the payment method row first, because the split percentage may be asked of the user
     * before any installment is built. Then one installment is created per row of
     * vendas_forma_pag_mov, ordered by days.
     */
    public void montar()
    {
        String idConta = "0";
        String idFormaCob = "0";
        Double percentualDivisao = 0.0;
        int abreAlteracao = 0;
        String sql = "";
        sql = "select * from vendas_forma_pag where id = " + idFormaPag;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            if (rs.next())
            {
                // Moves the cursor back to the first row after next() has already advanced it, so
                // it relies on a scrollable ResultSet.
                rs.first();
                percentualDivisao = rs.getDouble("percentual_divisao");
                abreAlteracao = rs.getInt("abre_alteracao");
                //abre a tela para pegar o percentual
                if (rs.getInt("perguntar_percentual") > 0)
                {
                    verVendasComprasParcelasPercentualDivisao per = new verVendasComprasParcelasPercentualDivisao(null, true);
                    per.setPercentualDivisao(percentualDivisao);
                    per.setVisible(true);
                    // If the dialog is cancelled, the percentage stored on the payment method is
                    // kept.
                    if (per.getCancelou() == false)
                    {
                        percentualDivisao = per.getPercentualDivisao();
                    }
                }
            }
            rs.close();
        }
        catch (Exception ex)
        {
            new _trataErro(ex.toString());
        }
        // The second account and second collection are LEFT JOINed and wrapped in IFNULL, so a
        // method without a split still returns rows. The first account is an inner join, so a
        // method whose id_plano has no account returns no installments at all.
        sql = ""
                + "select IFNULL(fc1.nome,'') as forma_cob_descricao_1, pc1.grupo as codigo_conta_1, pc1.nome as descricao_conta_1, IFNULL(fc2.nome,'') as forma_cob_descricao_2, IFNULL(pc2.grupo,'') as codigo_conta_2, IFNULL(pc2.nome,'') as descricao_conta_2, "
                + "v.perguntar_percentual, v.cred_deb, v.id_banco, v.id_banco_2, v.dividir_lancamento, v.percentual_divisao, v.forma_cob_2, v.id_plano_2, v.forma_cob, v.id_plano, m.* "
                + "from "
                + "vendas_forma_pag as v "
                + "LEFT JOIN fluxo_forma_cob as fc1 ON (v.forma_cob = fc1.id) "
                + "LEFT JOIN fluxo_forma_cob as fc2 ON (v.forma_cob_2 = fc2.id) "
                + "LEFT JOIN contab_plano_contas as pc2 on (v.id_plano_2 = pc2.id) "
                + ", vendas_forma_pag_mov as m, contab_plano_contas as pc1 "
                // aqui associa os planos
                + "where "
                + "v.id_plano = pc1.id and "
                + "v.id = m.id_forma and "
                + "m.id_forma = " + idFormaPag + " "
                + "order by m.dias";
        rs = conn.executaSQL(sql);
        try
        {
            /* aqui vai calcular o valor que não é possivel encontrar devido a quebra resultante como a diciza em - como 10,00 dividido por 3 */
            Double valorResto = 0.00;
            Double valorParcelado = 0.00;
            // The row count comes from the connection rather than from iterating rs. If it is
            // zero, valorTotal / 0 on Double yields NaN or Infinity instead of throwing, and the
            // list stays empty.
            int quantidade = conn.getTotalRow();
            valorResto = valorTotal;
            valorParcelado = new geral().valorDuasCasas(valorTotal / quantidade);
            /*
             * aqui vai ver o valor para parcelar
             */
            List<_rateioParcelasDados> lista = new ArrayList<_rateioParcelasDados>();
            for (int i = 0; i < quantidade; i++)
            {
                _rateioParcelasDados parcela = new _rateioParcelasDados();
                parcela.setQuantidadeVezes(quantidade + 0.0000);
                parcela.setValorParaRateio(valorTotal);
                lista.add(parcela);
            }
            // Spreading the total over the installments here lets the rounding remainder land on
            // some installment. For example, 10.00 over 3 must sum back to 10.00, not 3 x 3.33.
            lista = new geral().ratearValorPorParcelas(lista);

            int numeroParcela = 1;
            arrayParcelas.clear();
            // The whole method counts as cash (aVista) only if every row has dias = 0. Any single
            // row with nonzero days clears it.
            Boolean vista = true;
            while (rs.next())
            {
                int parcelaVista = 0;
                // Each installment is flagged individually as cash when its own day offset is
                // zero.
                if (rs.getInt("dias") != 0)
                {
                    vista = false;
                }
                else
                {
                    parcelaVista = 1;
                }
                //vai pegar primeira forma de cob para diferenciar se pode ser bordero ou boleto
                idFormaCob = rs.getString("forma_cob");
                /* aqui vai pegar a conta financeira */
                idConta = rs.getString("id_plano");
                /* aqui calcula o total da parcela para acrescentar no valor do centavo */
                String dataVencimento = new geral().somaData("d", rs.getInt("dias"), new data(dataBaseSA).toBr());
                // Indexed by numeroParcela - 1, so the pre-split list and the result rows must
                // stay the same length and in the same order.
                Double valorParcela = new geral().valorDuasCasas(lista.get(numeroParcela - 1).getValorFinalDaParcela());
                Double valorParcelaFica = valorParcela;
                Double valorSegundaParcela = 0.00;
                //aqui vai ver se tem que criar uma segunda parcela
                if (rs.getInt("dividir_lancamento") == 1 && percentualDivisao > 0.00)
                {
                    // The second entry takes the difference, not its own percentage, so the two
                    // always add up to valorParcela. For example, 100.00 at 33% gives 33.00 and
                    // 67.00.
                    valorParcelaFica = new geral().valorDuasCasas(valorParcela * percentualDivisao / 100);
                    valorSegundaParcela = new geral().valorDuasCasas(valorParcela - valorParcelaFica);
                }
                _fluxoCaixaParcelasDados d = new _fluxoCaixaParcelasDados();
                d.setaVista(parcelaVista);
                d.setDataVencimentoBRMostra(dataVencimento);
                d.setDataVencimentoMysql("'" + new data(dataVencimento).toMysql() + "'");
                d.setContaCodigo(rs.getString("codigo_conta_1"));
                d.setContaDescricao(rs.getString("descricao_conta_1"));
                d.setFormaCobDescricao(rs.getString("forma_cob_descricao_1"));
                d.setParcela(numeroParcela);
                d.setParcelaDe(quantidade);
                //aqui poe o parcelado
                //esta aqui para colocar boletos tambem
                d.setValor(valorParcelaFica);
                d.setValorJuros(0.00);
                d.setIdConta(idConta);
                d.setIdFormaCob(idFormaCob);
                fFormaPagamento formaCob1 = null;                
                // A fFormaPagamento is attached only for collection id "1" on a credit ("c")
                // movement with a bank set. Otherwise the entry carries null.
                if (idFormaCob.equals("1") && rs.getString("cred_deb").equals("c") && rs.getInt("id_banco") > 0)
                {
                    System.out.println("criou objeto forma pagamento 1");
                    //aqui vai pegar se  a forma de cob é igual a 1 boleto
                    //e a venda/movimento é Crédito, para poder buscar o id do banco de emissão de boletos
                    formaCob1 = new fFormaPagamento();
                    formaCob1.setFormaCob(1);
                    formaCob1.setIdBanco(rs.getString("id_banco"));
                    possuiBoletos = true;
                }
                d.setFormaCob(formaCob1);
                System.out.println("adicionou forma cob");
                arrayParcelas.add(d);
                if (rs.getInt("dividir_lancamento") == 1 && percentualDivisao > 0.00)
                {
                    // The second entry shares the installment number, due date and cash flag with
                    // the first, so arrayParcelas may hold two items per installment number.
                    _fluxoCaixaParcelasDados d2 = new _fluxoCaixaParcelasDados();
                    d2.setaVista(parcelaVista);
                    d2.setDataVencimentoBRMostra(dataVencimento);
                    d2.setDataVencimentoMysql("'" + new data(dataVencimento).toMysql() + "'");
                    d2.setParcela(numeroParcela);
                    d2.setParcelaDe(quantidade);
                    //aqui poe o parcelado
                    //esta aqui para colocar boletos tambem
                    d2.setValor(valorSegundaParcela);
                    d2.setValorJuros(0.00);
                    //aqui pega a conta/plano financeiro para definir o número da conta corrente
                    //e a forma de cob para poder identificar se é caixa ou boleto
                    d2.setIdConta(rs.getString("id_plano_2"));
                    d2.setIdFormaCob(rs.getString("forma_cob_2"));
                    d2.setContaCodigo(rs.getString("codigo_conta_2"));
                    d2.setContaDescricao(rs.getString("descricao_conta_2"));
                    d2.setFormaCobDescricao(rs.getString("forma_cob_descricao_2"));
                    fFormaPagamento formaCob2 = null;
                    if (rs.getString("forma_cob_2").equals("1") && rs.getString("cred_deb").equals("c") && rs.getInt("id_banco_2") > 0)
                    {
                        possuiBoletos = true;
                        System.out.println("criou objeto forma pagamento 2");
                        //aqui vai pegar se  a forma de cob é igual a 1 boleto
                        //e a venda/movimento é Crédito, para poder buscar o id do banco de emissão de boletos
                        formaCob2 = new fFormaPagamento();
                        formaCob2.setFormaCob(1);
                        formaCob2.setIdBanco(rs.getString("id_banco_2"));
                    }
                    d2.setFormaCob(formaCob2);
                    arrayParcelas.add(d2);
                }
                numeroParcela++;
            }
            aVista = vista;
            rs.close();
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
            conn.close();
        }
        // The edit dialog receives the same list object, so any changes it makes show up in
        // getArrayParcelas().
        if (abreAlteracao == 1)
        {
            verVendasComprasParcelas ver = new verVendasComprasParcelas(null, true);
            ver.setArrayParcelas(arrayParcelas);
            ver.montar();
            ver.setVisible(true);
        }
    }

    public void setIdFormaPag(String idFormaPag)
    {
        this.idFormaPag = idFormaPag;
    }

    public void setValorTotal(Double valorTotal)
    {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotal()
    {
        return valorTotal;
    }

    public ArrayList<_fluxoCaixaParcelasDados> getArrayParcelas()
    {
        return arrayParcelas;
    }

    public void setDataBaseSA(String dataBaseSA)
    {
        this.dataBaseSA = dataBaseSA;
    }
}
