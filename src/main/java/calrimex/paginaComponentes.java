/*
 * Shows one of each custom field, combo, label and button, one per row, and each row usually has a
 * "Ler" button. That button reads the value back through the component's own getters and passes
 * the text to mostra. Some components feed one another. The decimal field can push its value into
 * the fLabelValor. The fFile's action and the "Mostrar imagem" button both end in mostraImagem,
 * which resizes the chosen PNG into the image label and adds it to the fade panel. Combos are
 * filled during construction: one from SQL, the others from fixed lists or passaValor pairs.
 * Button clicks are wired through clique.
 */
package calrimex;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Página "Componentes" do verTeste: um de cada campo, combo, rótulo e botão, com o valor lido de
 * volta pelo próprio componente
 */
public class paginaComponentes extends paginaTeste {

    fData fData1 = new fData();
    fHora fHora1 = new fHora();
    fDecimal fDecimal1 = new fDecimal();
    fNum fNum1 = new fNum();
    fIntervalo fIntervalo1 = new fIntervalo();
    fCep fCep1 = new fCep();
    fTelefone fTelefone1 = new fTelefone();
    fPlacaVeiculo fPlaca1 = new fPlacaVeiculo();
    fDocumento fDocumento1 = new fDocumento();
    fInscricaoEstadual fIE1 = new fInscricaoEstadual();
    fAniversario fAniversario1 = new fAniversario();
    fPlanoContaGrupo fPlano1 = new fPlanoContaGrupo();
    fFile fFile1 = new fFile();
    fLabelDecoraImage fImagem = new fLabelDecoraImage();
    fPanelImageFade fFade = new fPanelImageFade();
    /**
     * Every image shown is added here and none is ever removed. The fade panel receives the whole
     * accumulated list each time.
     */
    ArrayList<Image> imagens = new ArrayList<Image>();
    fLogin fLogin1 = new fLogin(10);
    fPass fPass1 = new fPass();
    fTextArea fTextArea1 = new fTextArea();
    fScrollPane fScroll1 = new fScrollPane();
    fColor fColor1 = new fColor();
    fCombo fCombo1 = new fCombo();
    fComboDiasSemana fDias = new fComboDiasSemana();
    fComboEstadoCivil fCivil = new fComboEstadoCivil();
    fComboEstados fEstados = new fComboEstados();
    fComboMes fMes = new fComboMes();
    fComboMesAno fMesAno = new fComboMesAno();
    /**
     * The plain JComboBox gets its items and ids through passaValor. The ids themselves stay with
     * that helper, not with the combo.
     */
    JComboBox jCombo = new JComboBox();
    fComboPassaValor passaValor = new fComboPassaValor();
    fList fList1 = new fList();
    fSelect fSelect1 = new fSelect();
    fLabelValor fValor = new fLabelValor();
    fLabelDecora fDecora = new fLabelDecora();
    fBotao fBotao1 = new fBotao();
    fBotaoPlano fBotaoPlano1 = new fBotaoPlano();
    fBotaoDrop fBotaoDrop1 = new fBotaoDrop();
    JPopupMenu menuDrop = new JPopupMenu();
    fBotaoLogin fBotaoLogin1 = new fBotaoLogin();
    fBotaoN fBotaoN1 = new fBotaoN();
    fCampoBuscaEmail fEmail = new fCampoBuscaEmail();
    fCampoBuscaV1 fBusca = new fCampoBuscaV1();
    editorPane fEditor = new editorPane();
    fTabbedPane fAbas = new fTabbedPane();
    /**
     * This is a field initializer, so the button exists before the constructor body runs. That
     * lets the constructor use it both as the fFile action target and as a row component. The
     * lambda calls mostraImagem only when the button is clicked.
     */
    JButton btMostraImagem = botao("Mostrar imagem", () -> mostraImagem());

    public paginaComponentes() {
        super("Componentes");

        linha("Data (fData)", fData1, botao("Ler", () -> mostra("fData: " + fData1.getDataBr() + " -> " + fData1.getDataToMysql())),
                botao("Feriado / dia útil", () -> {
                    data d = new data();
                    mostra(fData1.getText() + ": feriado ou fim de semana " + d.verificaSeFeriado(fData1.getText())
                            + "; vencimento em dia útil: crédito " + d.dataPassaVencimentoDiaUtil(0, fData1.getText(), "c")
                            + ", débito " + d.dataPassaVencimentoDiaUtil(0, fData1.getText(), "d"));
                }));
        linha("Hora (fHora)", fHora1, botao("Ler", () -> mostra("fHora: " + fHora1.getHora() + " / " + fHora1.getHoraMysql())));
        linha("Decimal (fDecimal)", fDecimal1, botao("Ler", () -> mostra("fDecimal: " + fDecimal1.getDouble() + " / " + fDecimal1.getDoubleToMysql(2))),
                botao("Passar ao fLabelValor", () -> fValor.setValorDouble(fDecimal1.getDouble())));
        linha("Valor (fLabelValor)", fValor, botao("Ler", () -> mostra("fLabelValor: " + fValor.getValorDouble())));
        linha("Número (fNum)", fNum1, botao("Ler", () -> mostra("fNum: " + fNum1.getInt())));
        // The message shows both the sequence and the interval forms, so one typed value can be
        // compared across every getter.
        linha("Intervalo (fIntervalo)", fIntervalo1, botao("Ler", () -> mostra("fIntervalo: sequência " + fIntervalo1.getSequencia()
                + " [" + fIntervalo1.getSequenciaString() + "], intervalo " + fIntervalo1.getIntervalo()
                + " [" + fIntervalo1.getIntervalo1() + " a " + fIntervalo1.getIntervalo2() + "]")));
        linha("CEP (fCep)", fCep1, botao("Ler", () -> mostra("fCep: " + fCep1.getText())));
        fTelefone1.setPreferredSize(new Dimension(150, 22));
        linha("Telefone (fTelefone)", fTelefone1, botao("Ler", () -> mostra("fTelefone: " + fTelefone1.getText())));
        linha("Placa (fPlacaVeiculo)", fPlaca1, botao("Ler", () -> mostra("fPlacaVeiculo: " + fPlaca1.getPlaca())));
        linha("CPF/CNPJ (fDocumento)", fDocumento1, botao("Ler", () -> mostra("fDocumento: " + fDocumento1.getText()
                + " / " + fDocumento1.getDocumentoSemFormatacao())));
        linha("Inscrição estadual", fIE1, botao("Ler", () -> mostra("fInscricaoEstadual: " + fIE1.getTextoSemFormatacao()
                + " (" + fIE1.getTamanho() + " caracteres)")));
        linha("Aniversário (fAniversario)", fAniversario1, botao("Ler", () -> mostra("fAniversario: " + fAniversario1.getValor()
                + ", preenchido " + fAniversario1.getDataPreenchida())));
        linha("Grupo do plano de contas", fPlano1, botao("Ler", () -> mostra("fPlanoContaGrupo: " + fPlano1.getGrupoFormatadoMysql())));

        // Duplo clique no fFile escolhe a imagem, que é redimensionada e mostrada
        fFile1.setFiltro(new _extensionFileFilter("Imagens PNG", "png"));
        fFile1.setExtensao("png");
        fFile1.setDisplay(fFile.SOMENTE_ARQ);
        // The action simulates a click on btMostraImagem, so choosing a file by double click shows
        // the image straight away.
        fFile1.setAction(e -> btMostraImagem.doClick());
        fFile1.setPreferredSize(new Dimension(300, 22));
        linha("Arquivo (fFile: 2 cliques)", fFile1, btMostraImagem, botao("Ler", () -> {
            // getBytes can return null when no file has been read, so the length falls back to 0
            // in that case.
            byte[] b = fFile1.getBytes();
            mostra("fFile: " + fFile1.getPath() + ", escolhido " + fFile1.getSelecionouArquivo() + ", " + (b == null ? 0 : b.length) + " bytes");
        }));
        fImagem.setPreferredSize(new Dimension(120, 90));
        fFade.setPreferredSize(new Dimension(200, 90));
        linha("Imagem e fPanelImageFade", fImagem, fFade, botao("Ler", () -> mostra("fLabelDecoraImage: "
                + fImagem.getImage().getWidth(null) + "x" + fImagem.getImage().getHeight(null) + ", " + fImagem.getByte().length + " bytes")));

        linha("Login (fLogin)", fLogin1, botao("Ler", () -> mostra("fLogin: " + fLogin1.getText())));
        // getPassword returns a char array, which is turned into a String here only for display.
        linha("Senha (fPass)", fPass1, botao("Ler", () -> mostra("fPass: " + new String(fPass1.getPassword()))));
        // The text area becomes the viewport of the scroll pane, and the scroll pane is the
        // component placed on the row.
        fScroll1.setViewportView(fTextArea1);
        fScroll1.setPreferredSize(new Dimension(300, 60));
        linha("fTextArea em fScrollPane", fScroll1, botao("Ler", () -> mostra("fTextArea: " + fTextArea1.getText())));
        fColor1.setPreferredSize(new Dimension(180, 26));
        linha("Cor (fColor)", fColor1, botao("Ler", () -> mostra("fColor: " + fColor1.getCorHex())));

        // The second argument is the text "SELECIONE". The unidade combo on the stock page passes
        // null there instead.
        fCombo1.setSql("select id, nome from fluxo_forma_cob order by id", "SELECIONE");
        linha("fCombo (setSql)", fCombo1, botao("Ler", () -> mostra("fCombo: id " + fCombo1.getId() + ", " + fCombo1.getSelectedItem())));
        linha("Dia da semana", fDias, botao("Ler", () -> mostra("fComboDiasSemana: id " + fDias.getId() + ", " + fDias.getSelectedItem())));
        linha("Estado civil", fCivil, botao("Ler", () -> mostra("fComboEstadoCivil: id " + fCivil.getIdStr() + ", " + fCivil.getSelectedItem())));
        linha("Estado (fComboEstados)", fEstados, botao("Ler", () -> mostra("fComboEstados: " + fEstados.getIdStr())));
        linha("Mês (fComboMes)", fMes, botao("Ler", () -> mostra("fComboMes: id " + fMes.getIdStr() + ", " + fMes.getSelectedItem())));
        linha("Mês e ano (fComboMesAno)", fMesAno, botao("Mês atual", () -> fMesAno.selecionaMesAtual()),
                botao("Ler", () -> mostra("fComboMesAno: id " + fMesAno.getIdStr() + ", mês " + fMesAno.getMes())));
        // passaCombo binds the helper to jCombo before the three id and text pairs are added.
        passaValor.passaCombo(jCombo);
        passaValor.passaValor(10, "DEZ");
        passaValor.passaValor(20, "VINTE");
        passaValor.passaValor(30, "TRINTA");
        // The id is taken from the helper, which is asked for the id at jCombo's selected index.
        linha("JComboBox (fComboPassaValor)", jCombo, botao("Ler", () -> mostra("fComboPassaValor: id " + passaValor.getId(jCombo.getSelectedIndex()))));
        fList1.passaValor(1, "UM");
        fList1.passaValor(2, "DOIS");
        fList1.passaValor(3, "TRÊS");
        linha("Lista (fList)", fList1, botao("Ler", () -> mostra("fList: id " + fList1.getId())));
        fSelect1.setText("Ativo");
        linha("Marcação (fSelect)", fSelect1, botao("Ler", () -> mostra("fSelect: " + fSelect1.getInt())));

        fDecora.setText("Link (passe o mouse)");
        // The label has no action, so a mouse listener reports its clicks.
        fDecora.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                mostra("fLabelDecora clicado");
            }
        });
        linha("Rótulo (fLabelDecora)", fDecora);
        JButton principal = new JButton("Novo");
        // The JButton already has the text "Novo", so clique keeps that text and only adds the
        // listener.
        clique(principal, "fBotaoDrop: Novo");
        // JPopupMenu.add returns the item it added, so each menu item is wired to its report in
        // the same call.
        clique(menuDrop.add(new JMenuItem("Cliente")), "fBotaoDrop: Cliente");
        clique(menuDrop.add(new JMenuItem("Produto")), "fBotaoDrop: Produto");
        fBotaoDrop1.setBotaoPrincipal(principal);
        fBotaoDrop1.setDropDownMenu(menuDrop);
        // criarTudo runs after both the main button and the menu are set.
        fBotaoDrop1.criarTudo();
        // clique returns the same button, so each button can be labelled, wired and placed on the
        // row in one expression.
        linha("Botões", clique(fBotao1, "fBotao"), clique(fBotaoPlano1, "fBotaoPlano"), clique(fBotaoLogin1, "fBotaoLogin"),
                clique(fBotaoN1, "fBotaoN"), fBotaoDrop1);

        fEmail.setPreferredSize(new Dimension(250, 20));
        linha("E-mail (fCampoBuscaEmail)", fEmail, botao("Ler", () -> mostra("fCampoBuscaEmail: válido " + fEmail.getEmailValidado()
                + ", " + fEmail.getEmail() + ", tipo " + fEmail.getTipoRecebimento())));
        fBusca.setPreferredSize(new Dimension(250, 32));
        // The search action reports the field's text when fCampoBuscaV1 signals a search.
        fBusca.setAcaoBuscou(e -> mostra("fCampoBuscaV1 buscou: " + fBusca.getText()));
        linha("Busca (fCampoBuscaV1)", fBusca);
        fEditor.setPreferredSize(new Dimension(500, 160));
        linha("Editor HTML (editorPane)", fEditor, botao("Ler", () -> mostra("editorPane: " + fEditor.getText())));
        fAbas.addTab("Primeira", new JLabel("Conteúdo da primeira aba"));
        fAbas.addTab("Segunda", new JLabel("Conteúdo da segunda aba"));
        fAbas.setPreferredSize(new Dimension(300, 80));
        // This reads the title of the tab selected at click time.
        linha("Abas (fTabbedPane)", fAbas, botao("Ler", () -> mostra("fTabbedPane: " + fAbas.getTitleAt(fAbas.getSelectedIndex()))));
    }

    // O botão mostra no resultado que foi clicado
    private AbstractButton clique(AbstractButton b, String texto) {
        if (b.getText() == null || b.getText().isEmpty()) {
            b.setText(texto);
        }
        b.addActionListener(e -> mostra(texto + " clicado"));
        return b;
    }

    // A imagem escolhida no fFile, redimensionada ao fLabelDecoraImage e somada às do fPanelImageFade
    void mostraImagem() {
        BufferedImage img = new _redimensionaImagem(fFile1.getSelectedFile()).getImagemRedimensionada(
                fImagem.getHeight() - fImagem.getBordaHeight(), fImagem.getWidth() - fImagem.getBordaWidth());
        fImagem.setIcone(new ImageIcon(img));
        // The image is added to the list before the fade panel receives it, so montar rebuilds
        // with every image chosen so far.
        imagens.add(img);
        fFade.setArrayImagens(imagens);
        fFade.montar();
        mostra("Imagem " + fFile1.getPath() + " em " + img.getWidth() + "x" + img.getHeight());
    }
}
