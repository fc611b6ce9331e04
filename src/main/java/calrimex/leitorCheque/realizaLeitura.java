/*
 * Wraps one CMC-7 check read. The caller stores the raw line with setLeitura, then realizarLeitura
 * creates a leitorCheque_ISO_1004_1977, hands it that line and runs its parsing, after which
 * getLeitor exposes the split fields. getLeitor returns null until realizarLeitura has run.
 */
package calrimex.leitorCheque;

/**
 *
 * utilizado para armazenar os dados da leitura e criar o objeto leitor
 */
public class realizaLeitura {

    public realizaLeitura() {
    }

    public void realizarLeitura() {
        // A new reader on every call, so fields parsed from an earlier line never carry over into
        // this one.
        leitor = new leitorCheque_ISO_1004_1977();
        
        leitor.setLeitura(leitura);

        leitor.realizarLeitura();
    }

    public leitorCheque getLeitor() {
        return leitor;
    }

    public String getLeitura() {
        return leitura;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    private String leitura = "";
    private calrimex.leitorCheque.leitorCheque leitor = null;
    private char caracterFimLeitura = (char)199;

    public char getCaracterFimLeitura() {
        return caracterFimLeitura;
    }

    public void setCaracterFimLeitura(char caracterFimLeitura) {
        this.caracterFimLeitura = caracterFimLeitura;
    }

    
    
}
