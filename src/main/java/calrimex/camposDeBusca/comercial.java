/*
 * Two shared static fCampoBuscaPassaLink slots, null until some code assigns them.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class comercial {

    public static fCampoBuscaPassaLink fCampoBuscaECFImporta = null;
    public static fCampoBuscaPassaLink fCampoBuscaTes = null;

}
