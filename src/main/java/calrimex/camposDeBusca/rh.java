/*
 * Holds seventeen static fCampoBuscaPassaLink slots, each set to null when the class loads.
 * Because they are static, any code can assign one and every other reader then sees that same
 * value. Until then a reader gets null and must handle it.
 */
package calrimex.camposDeBusca;

import calrimex.fCampoBuscaPassaLink;

public class rh {

    public static fCampoBuscaPassaLink fCampoBuscaFuncionariosSetores = null;
    public static fCampoBuscaPassaLink fCampoFuncionariosDepartamento = null;
    public static fCampoBuscaPassaLink fCampoBuscaFuncionarios = null;
    public static fCampoBuscaPassaLink fCampoFuncionariosFuncoes = null;
    /**
     * This is a separate field from fCampoBuscaFuncionariosSetores above, despite the similar
     * name. Setting one does not set the other, so code must use the same name it assigned.
     */
    public static fCampoBuscaPassaLink fCampoFuncionariosSetores = null;
    public static fCampoBuscaPassaLink fCampoGrauInstrucao = null;
    public static fCampoBuscaPassaLink fCampoGrauParentesco = null;
    public static fCampoBuscaPassaLink fCampoMotivoAfastamento = null;
    public static fCampoBuscaPassaLink fCampoSituacaoColaborador = null;
    public static fCampoBuscaPassaLink fCampoTipoAdmissao = null;
    public static fCampoBuscaPassaLink fCampoTarefas = null;
    public static fCampoBuscaPassaLink fCampoVerbasTipos = null;
    public static fCampoBuscaPassaLink fCampoFolhaPeriodos = null;
    public static fCampoBuscaPassaLink fCampoVerbas = null;
    public static fCampoBuscaPassaLink fCampoBuscaExamePeriodico = null;
    public static fCampoBuscaPassaLink fCampoBuscaGrupoVerbas = null;
    public static fCampoBuscaPassaLink fCampoBuscaCbo = null;
}
