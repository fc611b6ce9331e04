package calrimex.cidades;

/**
 * Um país da lista de cidadesPaises: código (BACEN/NF-e) e nome
 */
public class cidadesPaisesModel {

    private int codigo;
    private String nome;

    public cidadesPaisesModel(int codigo, String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }
}
