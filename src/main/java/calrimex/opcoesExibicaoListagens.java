package calrimex;

/**
 * Opções de exibição das listagens da sessão
 */
public class opcoesExibicaoListagens {
    // Limite de registros das buscas, acrescentado ao fim do sql
    private String buscasLimit = " limit 500";

    public String getBuscasLimit() {
        return buscasLimit;
    }
}
