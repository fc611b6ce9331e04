/*
 * Holds one outgoing e-mail: subject, body text, account id, output id, and the lists of
 * destinatarios and anexos.
 */
package calrimex.emails;

import java.util.ArrayList;

public class mensagem {

    /**
     * Stays "0" until set, like idConta.
     */
    private String idSaida = "0";
    private String assunto = "";
    private String texto = "";
    private String idConta = "0";


    /**
     * The getters return these lists themselves, so recipients and attachments are added through
     * getArrayDestinatarios().add and getArrayAnexos().add. The setters replace a list outright.
     */
    private ArrayList<destinatarios> arrayDestinatarios = new ArrayList();
    private ArrayList<anexos> arrayAnexos = new ArrayList();

    public void setIdSaida(String idSaida) {
        this.idSaida = idSaida;
    }

    public String getIdSaida() {
        return this.idSaida;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public void setIdConta(String idConta) {
        this.idConta = idConta;
    }
    
    public String getAssunto() {
        return this.assunto;
    }
    public String getIdConta() {
        return this.idConta;
    }
    public String getTexto() {
        return this.texto;
    }

    public ArrayList<anexos> getArrayAnexos() {
        return arrayAnexos;
    }

    public ArrayList<destinatarios> getArrayDestinatarios() {
        return arrayDestinatarios;
    }

    public void setArrayAnexos(ArrayList<anexos> arrayAnexos) {
        this.arrayAnexos = arrayAnexos;
    }

    public void setArrayDestinatarios(ArrayList<destinatarios> arrayDestinatarios) {
        this.arrayDestinatarios = arrayDestinatarios;
    }




}
