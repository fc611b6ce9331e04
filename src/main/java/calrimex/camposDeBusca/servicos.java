/*
 * Three static fCampoBuscaPassaLink slots shared by the whole program, each null until some code
 * assigns it.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class servicos {
    public static fCampoBuscaPassaLink fCampoBuscaServicos = null;
    public static fCampoBuscaPassaLink fCampoBuscaServicosGrupos = null;
    public static fCampoBuscaPassaLink fCampoBuscaServicosRequisitosGrupos = null;

}
