/*
 * Holds fourteen static fCampoBuscaPassaLink slots, each set to null when the class loads. Being
 * static, each is one value shared by every reader in the program. A reader gets null until some
 * code assigns it.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class stakeholders {
    public static fCampoBuscaPassaLink fCampoBuscaClientes=null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesGrupos=null;
    public static fCampoBuscaPassaLink fCampoBuscaTodosOsCadastros=null;
    public static fCampoBuscaPassaLink fCampoBuscaTransportadores=null;
    public static fCampoBuscaPassaLink fCampoBuscaTransportadoresVeiculos=null;
    public static fCampoBuscaPassaLink fCampoBuscaVendedores = null;
    public static fCampoBuscaPassaLink fCampoBuscaFornecedores = null;
    /**
     * fCampoBuscaFornTrans is its own field, apart from fCampoBuscaFornecedores and
     * fCampoBuscaTransportadores, so assigning it leaves those two unchanged.
     */
    public static fCampoBuscaPassaLink fCampoBuscaFornTrans = null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesConceitos = null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesRotas=null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesVeiculosCores=null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesVeiculosMarcas=null;
    public static fCampoBuscaPassaLink fCampoBuscaClientesFornecedores=null;
    public static fCampoBuscaPassaLink fCampoBuscaVendedoresEquipes = null;

}
