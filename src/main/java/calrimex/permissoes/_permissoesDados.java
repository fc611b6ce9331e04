/*
 * Holds one permission as code, name and description, each starting at 0 or an empty string until
 * its setter runs; only the code has a getter.
 */
package calrimex.permissoes;

/**
 * Uma permissão liberada ao usuário da sessão
 */
public class _permissoesDados {
    private int codigoPermissao = 0;
    private String descricao = "";
    private String nome = "";

    public int getCodigoPermissao() {
        return codigoPermissao;
    }

    public void setCodigoPermissao(int codigoPermissao) {
        this.codigoPermissao = codigoPermissao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
