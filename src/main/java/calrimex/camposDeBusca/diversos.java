/*
 * Groups eight static fCampoBuscaPassaLink fields, each set to null when the class loads. They act
 * as slots shared by the whole program: any code can assign or read them, and a reader sees null
 * until one is assigned.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class diversos {

    public static fCampoBuscaPassaLink fCampoBuscaMenuItem = null;
    public static fCampoBuscaPassaLink fCampoBuscaPastas = null;
    public static fCampoBuscaPassaLink fCampoBuscaCidades=null;
    public static fCampoBuscaPassaLink fCampoBuscaEnderecosTipo=null;
    public static fCampoBuscaPassaLink fCampoBuscaUnidadesNegocio = null;
    public static fCampoBuscaPassaLink fCampoUsuariosSistema =null;
    public static fCampoBuscaPassaLink fCampoBuscaCfop = null;
    public static fCampoBuscaPassaLink fCampoBuscaEmailContas = null;

}
