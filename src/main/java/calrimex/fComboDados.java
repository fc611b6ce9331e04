package calrimex;

/**
 * Item de fCombo que carrega o próprio id; toString é o texto exibido
 */
public class fComboDados {
    private String indice = "";
    private String descricao = "";

    public fComboDados() {
    }

    public fComboDados(String indice, String descricao) {
        this.indice = indice;
        this.descricao = descricao;
    }

    public String getIndice() {
        return indice;
    }

    public int getIndiceInteger() {
        return Integer.parseInt(indice);
    }

    @Override
    public String toString() {
        return descricao;
    }
}
