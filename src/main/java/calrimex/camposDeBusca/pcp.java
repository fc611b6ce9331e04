/*
 * Eight static fCampoBuscaPassaLink slots, each set to null when the class loads. Since they are
 * static, one assignment is seen by all code in the program until it is reassigned or cleared.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class pcp {
    public static fCampoBuscaPassaLink fCampoBuscaPcpOP =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpOPMotivoPerda =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpOPTipoMovimentacao =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpRecursos = null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpCalendario =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpCentrosDeTrabalho =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpFerramentas =null;
    public static fCampoBuscaPassaLink fCampoBuscaPcpMotivosImprodutividade =null;

}
