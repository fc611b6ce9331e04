/*
 * Holds nine static fCampoBuscaPassaLink slots shared by the whole program. Any code may set or
 * read them, and each stays null until something assigns it.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class financeiro {

    public static fCampoBuscaPassaLink fCampoBuscaBancos =null;
    public static fCampoBuscaPassaLink fCampoBuscaBancosOperacaoBancaria = null;
    public static fCampoBuscaPassaLink fCampoBuscaFinanceiroFiltro = null;
    public static fCampoBuscaPassaLink fCampoBuscaPlanoContas =null;
    public static fCampoBuscaPassaLink fCampoBuscaContasCaixa = null;
    public static fCampoBuscaPassaLink fCampoBuscaFormaCob = null;
    public static fCampoBuscaPassaLink fCampoBuscaFormaCobPre = null;
    /**
     * These two have no initializer, but as static reference fields they still start as null, like
     * the others.
     */
    public static fCampoBuscaPassaLink fcampoBuscaCentroCusto;
    public static fCampoBuscaPassaLink fcampoBuscaCentroCustoRateio;
}
