package calrimex.leitorCheque;

/**
 * Base dos leitores de cheque. O leitor é do tipo teclado: digita a linha lida (CMC-7) no campo
 * de texto da tela, que a passa em setLeitura; realizarLeitura() separa os dados conforme o padrão
 * do leitor
 */
public abstract class leitorCheque {

    private String leitura = "";
    private String banco = "";
    private String agencia = "";
    private String compensacao = "";
    private String numeroCheque = "";
    private String contaCorrente = "";

    public abstract void realizarLeitura();

    public String getLeitura() {
        return leitura;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getCompensacao() {
        return compensacao;
    }

    public void setCompensacao(String compensacao) {
        this.compensacao = compensacao;
    }

    public String getNumeroCheque() {
        return numeroCheque;
    }

    public void setNumeroCheque(String numeroCheque) {
        this.numeroCheque = numeroCheque;
    }

    public String getContaCorrente() {
        return contaCorrente;
    }

    public void setContaCorrente(String contaCorrente) {
        this.contaCorrente = contaCorrente;
    }
}
