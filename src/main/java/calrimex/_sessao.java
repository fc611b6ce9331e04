/*
 * Keeps the application's shared session state as public static fields: login and company
 * identity, database and tunnel settings, printer port, accounting and sales options, lookup
 * tables, colours and shared lists. Other classes read and write these fields directly, so every
 * window sees the same values, and nothing here locks access. Fields are initialised in textual
 * order, which is why the integer version is built after the three strings it joins. For example,
 * parts "2", "10" and "003" give 210003. A non-numeric part makes that parse, and so class
 * loading, fail.
 */
package calrimex;

import calrimex._multiabas.panelAbas;
import calrimex.calendarioFeriados._feriadosDados;
import calrimex.emails.mensagem;
import calrimex.parametros._parametrosDados;
import calrimex.permissoes._permissoesDados;

import etiquetas._etiquetasFolhas;

import java.awt.Color;
import java.awt.Image;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

import briritra._licenca;

/**
 * Every member is static, so the values live as long as the class is loaded and are shared by all
 * code that uses it.
 */
public class _sessao {
    
    // nome do sistema
    public static String sistemaNome = "Gestor Exemplo";

    // nome da empresa desenvolvedora
    public static String sistemaEmpresaNome = "Empresa Exemplo";

    // Versão atual do Controle Storeadmin
    public static String versaoControleStoreadmin = "1.30";

    // Versão atual do Store
    public static String versaoStoreadmin = "2.381";

    // Versão do sistema
    public static String albatrosErpVersao = "1";
    // Versão intermediária, release
    public static String albatrosErpRelease = "318";
    // Informações complementares
    public static String albatrosErpBuild = "048";

    // Usada para pegar versões atuais do servidor
    public static int versaoSistemaInt = new Integer(albatrosErpVersao + albatrosErpRelease + albatrosErpBuild);
    // Versão do sistema é caracter
    public static String versaoSistema = albatrosErpVersao + "." + albatrosErpRelease + "." + albatrosErpBuild + " BETA";

    // Endereço de publicação do App dentro do Servidor que fica o WebService de Guias de Tráfego
    public static String enderecoWebServiceGuiasTrafegoPublicacao = "http://update.vendor.example:8080/plataformaExercito";
    
    // Endereço de publicação do App dentro do Servidor que fica o WebService do _updaterServer
    public static String enderecoWebService = "http://update.vendor.example:8080/_updaterServer";

    // Endereço de publicação do App dentro do Servidor que fica o WebService de vendas
    public static String enderecoWebServiceAlbatrosSales = "http://update.vendor.example:8080/sales";

    // Indica se usa o segundo banco de dados
    public static Boolean bancoDeDadosUsaSegundo = false;
    // Dados de Conexão com o usuario logado
    public static String opUsuarioNome = "";
    public static String sessao = "";

    public static Boolean usaIdProd = true;
    
    /**
     * Database connection settings; the port is kept as text, and 3306 is the usual MySQL port.
     */
    public static String hostServidor = "";
    public static String portaServidor = "3306";
    public static String bancoDeDados = "controle_storeadmin";
    public static String bancoDeDadosUser = "root";
    public static String bancoDeDadosPass = "";

    // dados para o banco usar SSH
    public static String hostTunel = "0"; // 0 desativado, 1 ATIVO
    /**
     * Tunnel settings are strings that start empty. hostTunel above holds "0" or "1" as text, so
     * it is compared as a string, not as a number.
     */
    public static String hostTunelHost = ""; // SERVIDOR SSH
    public static String hostTunelUser = ""; // SERV SSH USUARIO MYSQL
    public static String hostTunelHostPortaDB = ""; // PORTA DO MYSQL
    public static String hostTunelHostDb = ""; // NOME DATABASE MYSQL
    /**
     * 22 is the standard SSH port.
     */
    public static String hostTunelHostPortaSSH = "22";
    // Dados de Conexão com o usuario logado
    public static String opIdUsuario = "0";
    /**
     * Types are mixed here: the user, company and session ids are strings starting at "0" and must
     * be compared with equals, while department and sector are ints starting at 0.
     */
    public static int opIdUsuarioDepartamento = 0;
    public static int opIdUsuarioSetor = 0;
    public static String opIdEmpresa = "0";
    public static String opIdSessao = "0";
    
    // Identificação Impressora
    public static String portaImpressao = "LPT1";

    // Registros preenchidos na sessão em partes do sistema
    public static String opEmpresaNome = "";
    /**
     * Company details start as empty strings and keep that value until other code assigns them.
     */
    public static String opEmpresaTelefone = "";
    public static String opEmpresaEndereco = "";
    public static String opEmpresaEnderecoNumero = "";
    public static String opEmpresaEnderecoBairro = "";
    public static String opEmpresaEnderecoComplemento = "";
    public static String opEmpresaCidade = "";
    public static String opEmpresaEstado = "";
    public static String opEmpresaDocumento = "";
    public static String opEmpresaEmail = "";
    public static String opEmpresaIe = "";
    public static String opEmpresaInscricaoMunicipal = "";
    public static String opEmpresaInscricaoSuframa = "";
    /**
     * The default 0 matches none of the FISCAL_REGIME_TRIBUTARIO codes 1 to 3 declared further
     * down.
     */
    public static int opEmpresaRegimeTributario = 0;
    public static String opEmpresaCodigoEstado = "";
    public static String opEmpresaCodigoMunicipio = "";
    public static String opEmpresaCep = "";
    public static String opEmpresaCnae = "";
    public static String opEmpresaIndicadorPerfilSped = "";
    public static String opEmpresaIndicadorAtividadeSped = "";
    /**
     * This is a boxed Boolean, like the other flags here, so testing it in an if unboxes it, and
     * that throws if null has been stored.
     */
    public static Boolean opEmpresaBackupAutomatico = false;
    /**
     * Null until a logo is assigned, so drawing code has to check it first.
     */
    public static Image opEmpresaLogo = null;
    public static String shortcut = "";
    public static String serial="";

    /**
     * One list instance shared by every caller: adding or clearing changes it for all windows, and
     * ArrayList does no synchronisation of its own.
     */
    public static ArrayList<bancosBoletosDados> bancosLancamBoletos = new ArrayList<bancosBoletosDados>();

    // Configuração Plano de Contas contido no sistem (Relacionados ao calrimex)
    // Se a numeração de plano de contas se alterar deve alterar esses registros
    public static int planoDeContasCompraVistaDiversos = 45;
    public static int planoDeContasCompraPrazoDiversos = 42;
    public static int planoDeContasDevolucaoDeMercadoria = 11;
    public static int planoDeContasVendaVista = 10;
    public static int planoDeContasVendaPrazo = 40;
    public static int planoDeContasMensalidades = 47;
    public static int planoDeContasChequesDevPadrao = 0;
    /**
     * Credit and debit group codes start empty and are held as text, unlike the integer account
     * numbers above.
     */
    public static String planoDeContasGrupoCredito = "";
    public static String planoDeContasGrupoDebito = "";

    // Cheques
    public static int contabCheques = 0;
    /**
     * The cheque, interest, discount, credit, cash and bank account ids all start at 0 and keep it
     * until other code assigns them.
     */
    public static int contabChequesDevolvidos = 0;
    public static int contabJurosReceber = 0;
    public static int contabJurosPagar = 0;
    public static int contabDescontosRecebidos = 0;
    public static int contabDescontosConcedidos = 0;
    public static int contabCreditosReceber = 0;
    public static int contabCreditosPagar = 0;
    public static int contabCaixa = 0;
    public static int contabBancos = 0;
    public static Boolean contabInteracaoAtiva = false;

    /**
     * Null until assigned, so code reading listing options must handle that case.
     */
    public static opcoesExibicaoListagens opcoesDeListagem = null;
    
    // Preferência por carregar dados do painel ao inves das listas ERP
    public static Boolean dadosPorJnlp = true;
 
    // Data de hoje, para que ela alimente componentes sem a necessidade de consultar repetidas vezes
    public static Date dataHoje = new Date(System.currentTimeMillis());
    
    // Controle dos Status e suas relações com os módulos
    public static String[][] tabelasStatus = {
        {"vendas", "vendas"},
        {"pedidos", "pedidos"},
        {"orcamento", "orçamentos"},
        {"compras", "compras"},
        {"ordem_compra", "ordem de compras"},
        {"servicos", "serviços"},
        {"cargas", "cargas"},
        {"clientes", "clientes"},
        {"atendimento", "CRM Suporte"},
        {"atendimento_negociacao", "CRM Negociação"},
        {"pcp_op", "Ordens de produção"},
        {"movimento_receber", "Contas a receber"},
        {"movimento_pagar", "Contas a pagar"}
    };
       
    // Configurações de vendas
    
    // Configura a posição do Cob. Padrão : 0 dinheiro, 1 cheque, 2 ted, 3 boleto, 4 duplicata, 5 cartão, 6 crédito
    public static int vendasPadraoFormaCob = 0; 
    
    // Pergunta se imprime ticket de venda à vista
    public static int vendasFinalizaPerguntaAbrir = 0; // 0 desativado, 1 ativado
        
    // Campo para guardar o valor do tipo I / V / P para não ser necessário um elemento a mais que q seja rápido
    // Essa configuração é perdida ao fechar a aplicação, pois ela é usada sob a sessão do usuário 
    public static int vendasTipoMov = 0;
    
    // Pedido alterar preço
    public static int vendasAlteraPreco = 0;
    
    // Verifica diferenças contabilidades dos itens vendidos.
    public static int vendasVerificaDiferencaFinanceiro = 0;

    // Venda a vista sem pagamento, se usado marca vendidas como Pagas.
    public static int vendaVistaEfetuaPagamento = 0;

    // Data de vencimento padrão, se for deixado em branco igual a data de hoje, se usar ticket coloca uma descrição.
    public static String vendasPadraoVencimento = null;

    // padrão para que dados de cheques sejam mantidos ao mudar forma de pagamento (0 mantem, 1 limpa)
    public static int vendasPadraoChequesMantemDados = 1;
    
    // Permite alterar vendas finalizadas
    public static int vendasFinalizadasPermiteAlterar = 1;

    // Selecionando um centro de armazenagem já seleciona ele. 0 não, 1 sim.
    public static int vendasCentroArmazenagem = 0;
    
    // Nome da janela atual
    public static String nomeAtualJanela = "";

    public static String trialNomeArquivo = "Desktop201110061121225";
    
    // Tipos de Regimes Tributários
    public static int FISCAL_REGIME_TRIBUTARIO_SIMPLES = 1;
    /**
     * Regime codes 1, 2 and 3 are declared as ordinary static ints, so comparisons read whatever
     * value the field holds at that moment.
     */
    public static int FISCAL_REGIME_TRIBUTARIO_SIMPLES_EXCEDIDO = 2;
    public static int FISCAL_REGIME_TRIBUTARIO_NORMAL = 3;
    
    public static int fiscal_endereco_faturamento_padrao = 3;
    
    // Tipos ICMS ST
    public static String [][] fiscalCodigosAntecipacao = {
        {"1", "Pagamento de substituição efetuada pelo destinatário, quando não efetuada ou efetuada a menor pelo substituto"},
        {"2", "Antecipação tributária efetuada pelo destinatário apenas com complementação do diferencial de aliquota"},
        {"3", "Antecipação tributária com MVA (Margem de Valor Agregado), efetuada pelo destinatário sem encerrar a fase de tributação"},
        {"4", "Antecipação tributária com MVA (Margem de Valor Agregado), efetuada pelo destinatário encerrando a fase de tributação"},
        {"5", "Substituição tributária interna motivada por regime especial de tributação"},
        {"6", "ICMS pago na importação"},
        {"", "Substituição Tributária informada pelo substituto ou pelo substituído que não incorra em nenhuma das situações anteriores"}
    };
    
    // Recebe a aliquota simples cadastrada
    public static double aliquota_empresa_simples = 0;
    
    // Id Automatico de Unidades de Negocios, caso vazio não pega id automatico
    public static String unidadeNegocioIdAutomatico = "1";

    // Id Automatico Fixo de Unidades de Negocios, caso vazio não pega id automatico
    public static int unidadeNegocioIdAutomaticoFixo = 0;
    
    // Descrição Fixa que herdarão todos os pedidos futuros
    public static String relatorioDescricao1 = "";// Descrição herdada em todos os relatórios
    public static String relatorioDescricao2 = "";// Nome Fixo em todos relatórios
    public static String relatorioDescricao3 = "";// Tamanho Fixo em todos relatórios
    
    public static int pedidoDescontoPadraoDiluidoItens = 1;
    
    // Alimenta cabeçalhos de empresa alternativos
    public static int pedidosCabecalhoEmpresaPadrao = 1;
    
    // Conexão ao MySql
    public static Connection con, con1, con2, con3;//Instruções
    /**
     * Four shared connections and four statements, all null until assigned. JDBC lets one
     * Statement keep only one open ResultSet, so running a new query on a shared stm closes any
     * result another caller is still reading.
     */
    public static Statement stm, stm1, stm2, stm3;//Consultas

    /**
     * Null until the tab panel is assigned.
     */
    public static panelAbas panelAbasControl;

    // Lista de permissões dos usuários configuradas
    public static ArrayList<_permissoesDados> arrayPermissoesUsuarios = new ArrayList<_permissoesDados>();
    /**
     * The parameter, permission, label sheet, holiday and outgoing e-mail lists are created empty
     * at class load and shared by reference.
     */
    public static ArrayList<_parametrosDados> arrayParametros = new ArrayList<_parametrosDados>();
    // Armazena as folhas nas etiquetas
    public static ArrayList<_etiquetasFolhas> arrayFolhas = new ArrayList<_etiquetasFolhas>();

    // Armazena Feriados
    public static ArrayList<_feriadosDados> arrayFeriados = new ArrayList<_feriadosDados>();
    
    // É aqui que são alimentados os emails para envio futuro
    public static ArrayList<mensagem> arrayEnviaEmails = new ArrayList<mensagem>();

    // Armazena a licença do respectivo usuário
    public static _licenca licencaUsuario;
    
    // 1 Ativado restaura simples, 0 desativado
    public static int isAdmin = 0;

    /**
     * Each row pairs a module name with a numeric code held as text, as tabelasStatus pairs a
     * table name with a label. row[1] must be parsed, e.g. Integer.parseInt("20"), before it is
     * compared with an int.
     */
    public static String [][] tabelaModulos = {{"Stakeholders", "60"},
                                                {"Suprimentos", "21"},
                                                {"Comercial", "20"},
                                                {"Finanças", "19"},
                                                {"Logística", "22"},
                                                {"Manufatura", "23"},
                                                {"Serviços", "24"},
                                                {"RH", "25"},
                                                {"CRM", "35"},
                                                {"Fiscal", "132"},
                                                {"Contabilidade", "148"},
                                                {"Ferramentas", "37"},
                                                {"Diversos", "0"}
                                                };
    
    // Mensagens de identificação das empresa principal ou todos os movimentos vincularão a ela
    public static String opEmpresaIdentificacaoEmpresa = "";
    

    // Saida do Terminal
    public static verSaidaTerminal saidaTerminal;
    
    // Pega SubString do Host para verificar configurações específicas
    public static String hostPadraoVerificaEspecial = "Builder-PC";

    // Cores padrões de mensagem em campos de texto
    public static String corMsgAzul = "#3385FF";
    /**
     * These colours are "#RRGGBB" strings rather than Color objects, in the form Color.decode
     * accepts and HTML text in Swing can use.
     */
    public static String corMsgVermelho = "#EB242B";
    public static String corMsgVerde = "#3DB900";

    // cores padrão de grids
    public static final Color padraoCorGridFundoGradiente1Cor1 = new Color(255,255,255);
    /**
     * The defaults are final so they always keep the default palette; the cor fields below start
     * from them and can be reassigned.
     */
    public static final Color padraoCorGridFundoGradiente2Cor1 = new Color(255,255,255);
    /**
     * Gradient pair for grid backgrounds: a grey-blue 242,244,247 and a near-white 252,253,254.
     */
    public static final Color padraoCorGridFundoGradiente1 = new Color(242, 244, 247);
    public static final Color padraoCorGridFundoGradiente2 = new Color(252, 253, 254);
    /**
     * Dark selected-row background, paired with the white selected-row font colour below, so
     * selected rows show light text on dark.
     */
    public static final Color padraoCorGridFundoSelecionado = new Color(71, 71, 71);
    public static final Color padraoCorGridLinha = new Color(205, 208, 216);
    public static final Color padraoCorGridFundoFonte = new Color(87, 87, 87);
    public static final Color padraoCorGridFundoFonteSelecionado = new Color(255, 255, 255);

    // Cores padrão de componentes ( Headers e Fonte das Tabelas )
    public static final Color padraoCorComponenteFundo = new Color(255, 255, 255);
    /**
     * Components and search fields share the same light blue selection tint, 208,222,230.
     */
    public static final Color padraoCorComponenteFundoSelecionado = new Color(208, 222, 230);
    public static final Color padraoCorComponenteFundoDesabilitado = new Color(233, 233, 233);
    public static final Color padraoCorComponenteBuscaFundoSelecionado = new Color(208, 222, 230);

    // Cores padrão de estilização do sistem, mudar aqui para que ela aplique em todos os lugares.
    // Essas cores não afetam os ESTIOS usados pelo SWING para janelas, botões e menus
    public static Color corGridFundoGradiente1Cor1 = padraoCorGridFundoGradiente1Cor1;
    /**
     * The current colours start as the same Color objects as the defaults. Color is immutable, so
     * sharing an instance cannot alter a default. Assigning another Color, or the padrao value
     * again, changes the look wherever the field is read afterwards.
     */
    public static Color corGridFundoGradiente2Cor1 = padraoCorGridFundoGradiente2Cor1;
    public static Color corGridFundoGradiente1 = padraoCorGridFundoGradiente1;
    public static Color corGridFundoGradiente2 = padraoCorGridFundoGradiente2;
    public static Color corGridFundoSelecionado = padraoCorGridFundoSelecionado;
    public static Color corGridLinha = padraoCorGridLinha;
    public static Color corGridFundoFonte = padraoCorGridFundoFonte;
    public static Color corGridFundoFonteSelecionado = padraoCorGridFundoFonteSelecionado;
    public static Color corComponenteFundo = padraoCorComponenteFundo;
    public static Color corComponenteFundoSelecionado = padraoCorComponenteFundoSelecionado;
    public static Color corComponenteFundoDesabilitado = padraoCorComponenteFundoDesabilitado;
    public static Color corComponenteBuscaFundoSelecionado = padraoCorComponenteBuscaFundoSelecionado;

    // Todas conexões abertas são salvas em um arrayList
    public static ArrayList<conexao> arrayConexoes = new ArrayList<conexao>();
}
