package calrimex;

/**
 * Listas fixas dos combos: meses, dias da semana, estado civil e estados
 */
public class opcoesGerais {

    // Nomes dos meses, de janeiro (índice 0) a dezembro
    public static String[] meses = {"JANEIRO", "FEVEREIRO", "MARÇO", "ABRIL", "MAIO", "JUNHO", "JULHO",
        "AGOSTO", "SETEMBRO", "OUTUBRO", "NOVEMBRO", "DEZEMBRO"};

    private static final String[] estados = {"AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA",
        "MT", "MS", "MG", "PA", "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO"};

    // De domingo (índice 0) a sábado
    public String[] getDiasDaSemana() {
        return new String[]{"DOMINGO", "SEGUNDA-FEIRA", "TERÇA-FEIRA", "QUARTA-FEIRA", "QUINTA-FEIRA",
            "SEXTA-FEIRA", "SÁBADO"};
    }

    // Linhas {id, descrição}
    public String[][] getEstadoCivil() {
        return new String[][]{{"S", "SOLTEIRO(A)"}, {"C", "CASADO(A)"}, {"P", "SEPARADO(A)"},
            {"D", "DIVORCIADO(A)"}, {"V", "VIÚVO(A)"}, {"U", "UNIÃO ESTÁVEL"}};
    }

    // Siglas das unidades da federação
    public String[] getEstados() {
        return estados.clone();
    }

    // As siglas com uma primeira opção vazia
    public String[] getEstadosVazio() {
        String[] ret = new String[estados.length + 1];
        ret[0] = "";
        System.arraycopy(estados, 0, ret, 1, estados.length);
        return ret;
    }
}
