/*
 * Three static fCampoBuscaPassaLink slots shared across the program, each null until some code
 * assigns it.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class ferramentas {

    public static fCampoBuscaPassaLink fCampoFerramentasAreas = null;
    public static fCampoBuscaPassaLink fCampoFerramentasRelatoriosGrupos = null;
    public static fCampoBuscaPassaLink fCampoFerramentasTelas = null;

}
