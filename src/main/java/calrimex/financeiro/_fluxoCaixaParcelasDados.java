/*
 * Holds one installment line of a payment plan. It carries the account and collection-form ids,
 * the due date in two formats, the amount and interest, the installment number out of a total,
 * display descriptions, a cash flag and an optional boleto panel. _fluxoCaixaFormaPagMonta builds
 * one instance per installment, or two when a launch is split, and fills every field; nothing here
 * validates or derives a value.
 */
package calrimex.financeiro;

public class _fluxoCaixaParcelasDados
{

    private String idConta = "0";
    private String idFormaCob = "0";
    /**
     * _fluxoCaixaFormaPagMonta stores the date already wrapped in single quotes, so it can be
     * concatenated straight into SQL; the empty default carries no quotes.
     */
    private String dataVencimentoMysql = "";
    private String dataVencimentoBRMostra = "";
    private Double valor = 0.00;
    private Double valorJuros = 0.00;
    /**
     * The defaults describe a single installment, 1 of 1.
     */
    private int parcela = 1;
    private int parcelaDe = 1;
    /**
     * Stays null unless the line is a credit paid by collection form 1 with a bank set, in which
     * case it holds a panel preset with form 1 and that bank; readers must test for null.
     */
    private fFormaPagamento formaCob = null;
    private String formaCobDescricao = "";
    private String contaDescricao = "";
    private String contaCodigo = "";
    /**
     * An int flag rather than a boolean: 1 when the installment falls due zero days after the base
     * date, otherwise 0.
     */
    private int aVista = 0;

    public int getaVista()
    {
        return aVista;
    }

    public void setaVista(int aVista)
    {
        this.aVista = aVista;
    }

    public String getContaCodigo()
    {
        return contaCodigo;
    }

    public void setContaCodigo(String contaCodigo)
    {
        this.contaCodigo = contaCodigo;
    }

    public String getContaDescricao()
    {
        return contaDescricao;
    }

    public void setContaDescricao(String contaDescricao)
    {
        this.contaDescricao = contaDescricao;
    }

    public String getFormaCobDescricao()
    {
        return formaCobDescricao;
    }

    public void setFormaCobDescricao(String formaCobDescricao)
    {
        this.formaCobDescricao = formaCobDescricao;
    }

    public fFormaPagamento getFormaCob()
    {
        return formaCob;
    }

    public void setFormaCob(fFormaPagamento formaCob)
    {
        this.formaCob = formaCob;
    }

    public String getDataVencimentoBRMostra()
    {
        return dataVencimentoBRMostra;
    }

    public void setDataVencimentoBRMostra(String dataVencimentoBRMostra)
    {
        this.dataVencimentoBRMostra = dataVencimentoBRMostra;
    }

    public String getDataVencimentoMysql()
    {
        return dataVencimentoMysql;
    }

    public void setDataVencimentoMysql(String dataVencimentoMysql)
    {
        this.dataVencimentoMysql = dataVencimentoMysql;
    }

    public Double getValor()
    {
        return valor;
    }

    public void setValor(Double valor)
    {
        this.valor = valor;
    }

    public Double getValorJuros()
    {
        return valorJuros;
    }

    public void setValorJuros(Double valorJuros)
    {
        this.valorJuros = valorJuros;
    }

    public int getParcela()
    {
        return parcela;
    }

    public void setParcela(int parcela)
    {
        this.parcela = parcela;
    }

    public int getParcelaDe()
    {
        return parcelaDe;
    }

    public void setParcelaDe(int parcelaDe)
    {
        this.parcelaDe = parcelaDe;
    }

    public String getIdConta()
    {
        return idConta;
    }

    public void setIdConta(String idConta)
    {
        this.idConta = idConta;
    }

    public String getIdFormaCob()
    {
        return idFormaCob;
    }

    public void setIdFormaCob(String idFormaCob)
    {
        this.idFormaCob = idFormaCob;
    }
}
