/*
 * Five static fCampoBuscaPassaLink slots shared by the whole program, each starting as null until
 * some code assigns it a link.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class fiscal {

    public static fCampoBuscaPassaLink fCampoBuscaTributos = null;
    public static fCampoBuscaPassaLink fCampoBuscaTributosTipos =null;
    public static fCampoBuscaPassaLink fCampoBuscaMensagens = null;
    public static fCampoBuscaPassaLink fCampoBuscaNotasEntrada = null;
    public static fCampoBuscaPassaLink fCampoBuscaNFe = null;
}
