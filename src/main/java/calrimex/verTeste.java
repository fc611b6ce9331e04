package calrimex;

import calrimex._multiabas.panelAbas;
import calrimex.calendarioFeriados._feriadosMonta;
import calrimex.ferramentas.relatorios.chamadasMonta;
import calrimex.parametros._montaParametros;
import calrimex.permissoes._montaPermissoes;

import etiquetas._etiquetasMontar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Início do sistema: lê as configurações para a sessão, confere a conexão, carrega os dados da
 * sessão e abre a área de trabalho com as páginas de cada área
 */
public class verTeste extends eDialog {

    // Arquivo de configurações lido na abertura e gravado por verNaoPodeConectar
    public static String arquivoConfiguracao = "config.crn";

    panelAbas panelAbas1 = new panelAbas();
    private JToolBar jToolBar1 = new JToolBar();

    public verTeste(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle(_sessao.sistemaNome + " " + _sessao.versaoSistema);

        lerConfiguracao();
        conectar();
        montarSessao();

        _sessao.panelAbasControl = panelAbas1;
        jToolBar1.setFloatable(false);
        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(panelAbas1, BorderLayout.CENTER);

        pagina(new paginaComponentes());
        pagina(new paginaGeral());
        pagina(new paginaVendas());
        pagina(new paginaFinanceiro());
        pagina(new paginaCNAB());
        pagina(new paginaEstoqueServicos());
        pagina(new paginaRelatorios());

        setMaximizado();
        pack();
        setLocationRelativeTo(null);
    }

    // Lê o arquivo de configurações para a sessão
    public static void lerConfiguracao() {
        String a = arquivoConfiguracao;
        _sessao.hostServidor = geral.getPropriedades(a, "hostServidor");
        _sessao.portaServidor = geral.getPropriedades(a, "dbPorta");
        _sessao.bancoDeDados = geral.getPropriedades(a, "bancoDeDados");
        _sessao.bancoDeDadosUser = geral.getPropriedades(a, "dbUser");
        _sessao.bancoDeDadosPass = geral.getPropriedades(a, "dbPass");
        _sessao.opIdUsuario = geral.getPropriedades(a, "opIdUsuario");
        _sessao.opEmpresaEstado = geral.getPropriedades(a, "opEmpresaEstado");
        _sessao.opEmpresaRegimeTributario = Integer.parseInt(geral.getPropriedades(a, "opEmpresaRegimeTributario"));
        _sessao.aliquota_empresa_simples = Double.parseDouble(geral.getPropriedades(a, "aliquotaEmpresaSimples"));
    }

    // Sem conexão, conexao abre verNaoPodeConectar: salvando tenta de novo, cancelando sai
    private void conectar() {
        conexao conn = new conexao();
        while (conn.getErro()) {
            conn = new conexao();
        }
        conn.close();
    }

    // Carrega parâmetros, permissões, feriados, relatórios por evento e folhas de etiquetas
    private void montarSessao() {
        _sessao.opcoesDeListagem = new opcoesExibicaoListagens();
        _sessao.saidaTerminal = new verSaidaTerminal();
        _sessao.saidaTerminal.iniciar();
        new _montaParametros().montar();
        new _montaPermissoes().montar();
        new _feriadosMonta().montar();
        new chamadasMonta().montar();
        new _etiquetasMontar();
    }

    // Abre a página e põe na barra um botão que a abre de novo ou a traz para frente
    private void pagina(final paginaTeste p) {
        JButton b = new JButton(p.getTitulo());
        b.setFocusable(false);
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                panelAbas1.adicionarAba(p);
            }
        });
        jToolBar1.add(b);
        panelAbas1.adicionarAba(p);
    }
}
