package calrimex.CNAB.models;

import java.util.ArrayList;

/**
 * Linhas de mensagem impressas no boleto do título
 */
public class cnabTitulosMensagem {

    private ArrayList<String> linhas = new ArrayList<String>();

    public ArrayList<String> getLinhas() {
        return linhas;
    }
}
