/*
 * Search-field query over fluxo_forma_cob that matches a partial name or an exact id and returns
 * the id and name under the column aliases the parent expects.
 */
package crncampobusca.financeiro;

import calrimex.fCampoBusca;

/**
 * Campo de busca das formas de cobrança (fluxo_forma_cob)
 */
public class fCampoBuscaFormaCob extends fCampoBusca {

    public fCampoBuscaFormaCob() {
        super("select id as indice, id as indice_exibe, nome as nome_exibe, '' as segundo, '' as terceiro "
                + "from fluxo_forma_cob "
                + "where (nome like '%$busca%' or id = '$busca' or id = '$idSelecionaAuto') "
                + "order by nome");
    }
}
