/*
 * Two shared static fCampoBuscaPassaLink slots; they have no initializer, so they start null.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class crm {
    public static fCampoBuscaPassaLink fCampoBuscaCrmPacotes;
    public static fCampoBuscaPassaLink fCampoBuscaCrmPropostas;

}
