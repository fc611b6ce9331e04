/*
 * Holds fifteen static fCampoBuscaPassaLink slots, each set to null when the class loads. Because
 * they are static, a value assigned by one piece of code is seen everywhere until it is replaced
 * or cleared, and a reader must expect null.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class materiais {
    public static fCampoBuscaPassaLink fCampoBuscaCst = null;
    public static fCampoBuscaPassaLink fCampoBuscaCsosn = null;
    public static fCampoBuscaPassaLink fCampoBuscaNcm = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutos = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosCaixaColetora = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosClassificacao = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosEstoques = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosEstoquesTipoMov = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosGrupo  = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosMarca = null;
    public static fCampoBuscaPassaLink fCampoBuscaProdutosSetor  = null;
    public static fCampoBuscaPassaLink  fCampoBuscaProdutosTabelas  = null;
    public static fCampoBuscaPassaLink  fCampoBuscaProdutosTipo  = null;
    /**
     * This field is separate from diversos.fCampoBuscaCfop, so assigning one leaves the other null
     * or unchanged.
     */
    public static fCampoBuscaPassaLink fCampoBuscaCFOP = null;
    public static fCampoBuscaPassaLink fCampoBuscaUnidades  = null;
}
