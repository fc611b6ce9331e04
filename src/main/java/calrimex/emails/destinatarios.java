/*
 * Holds one e-mail recipient: the address, the display name and whether it goes in To, Cc or Bcc.
 */
package calrimex.emails;

public class destinatarios {
    /**
     * Allowed values for tipoRecebimento.
     */
    public static final int TIPO_RECEBIMENTO_TO = 0;
    public static final int TIPO_RECEBIMENTO_CC = 1;
    public static final int TIPO_RECEBIMENTO_BCC = 2;
    
    /**
     * Starts at 0, so a recipient whose type is never set is a To recipient.
     */
    private int tipoRecebimento = 0;
    private String emailPara = "";
    private String emailNome = "";

    public String getEmailNome() {
        return emailNome;
    }

    public void setEmailNome(String emailNome) {
        this.emailNome = emailNome;
    }

    public String getEmailPara() {
        return emailPara;
    }

    public void setEmailPara(String emailPara) {
        this.emailPara = emailPara;
    }

    public void setTipoRecebimento(int tipoRecebimento) {
        this.tipoRecebimento = tipoRecebimento;
    }

    public int getTipoRecebimento() {
        return tipoRecebimento;
    }
    
    
    
}
