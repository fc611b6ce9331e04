/*
 * Exercises report and printing helpers from a test page. One row runs a report by id or by event
 * area. Another builds a report from a chosen .jasper file, fed by an SQL text or by typed lines,
 * and views it, saves it as PDF or prints it. Plain text is sent four ways through
 * _impressaoDireta, and a panel form is built from field-spec lines and then saved. relatorio()
 * builds a fresh _chamaRelatorio for each of the three file-report buttons. Each button sets its
 * output options on it before imprime calls imprimir.
 */
package calrimex;

import calrimex.ferramentas.relatorios._relatorioExecuta;
import calrimex.ferramentas.relatorios.chamadas;
import calrimex.ferramentas.relatorios.chamadasMonta;
import calrimex.ferramentas.relatorios.chamadasVerifica;
import calrimex.panelDinamico._panelExibeDados;
import calrimex.panelDinamico.panelExibe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Página "Relatórios e impressão" do verTeste
 */
public class paginaRelatorios extends paginaTeste {

    fNum fRelatorio = new fNum();
    fNum fRegistro = new fNum();
    JCheckBox cParametros = new JCheckBox("Tela de parâmetros", true);
    JCheckBox cImpressora = new JCheckBox("Direto na impressora padrão");
    /**
     * The selected index, not the text, is what setArea receives.
     */
    JComboBox<String> cArea = new JComboBox<String>(chamadas.areas);
    fNum fIdEvento = new fNum();
    JTextField fJasper = new JTextField(30);
    JTextField fSql = new JTextField(40);
    /**
     * The first line names the fields; each later line is one record, ';' separated.
     */
    JTextArea fLinhas = new JTextArea("codigo;nome\n1;PRIMEIRO\n2;SEGUNDO", 3, 40);
    JTextField fPasta = new JTextField(System.getProperty("java.io.tmpdir"), 30);
    JTextField fNomePdf = new JTextField("relatorio.pdf", 15);
    JTextArea fTexto = new JTextArea("TEXTO DE IMPRESSÃO\n", 3, 40);
    /**
     * Starts from the session print port; the "Perguntar" button writes it back to the session.
     */
    JTextField fPorta = new JTextField(_sessao.portaImpressao, 20);
    JTextField fImpressora = new JTextField(20);
    /**
     * Five ';' parts per line: description, component, return call, validation and mandatory flag.
     */
    JTextArea fCampos = new JTextArea("Código;calrimex.fNum();getInt();getInt() == 0;1\n"
            + "Valor;calrimex.fDecimal();getDouble();getDouble() == 0;0\n"
            + "Lista;calrimex.fIntervalo();getText();getText().equals(\"\");0", 3, 40);
    panelExibe formulario = new panelExibe();

    public paginaRelatorios() {
        super("Relatórios e impressão");
        // Null when no default printer exists, which leaves the field empty.
        PrintService padrao = PrintServiceLookup.lookupDefaultPrintService();
        fImpressora.setText(padrao == null ? "" : padrao.getName());
        fCampos.setToolTipText("Uma linha por campo: descrição;componente;retorno;validação;obrigatório (1 ou 0)");

        linha("Relatório, registro", fRelatorio, fRegistro, cParametros, cImpressora, botao("Executar", new Runnable() {
            public void run() {
                _relatorioExecuta r = new _relatorioExecuta(String.valueOf(fRelatorio.getInt()));
                r.setChavePrimaria(String.valueOf(fRegistro.getInt()));
                r.setVisible(cParametros.isSelected());
                r.setImprimeDiretoImpressora(cImpressora.isSelected());
                r.executar();
                mostra("Relatório " + fRelatorio.getInt() + " executado.");
            }
        }));

        linha("Relatório por evento, id", cArea, fIdEvento, botao("Disparar", new Runnable() {
            public void run() {
                chamadasVerifica v = new chamadasVerifica();
                v.setArea(cArea.getSelectedIndex());
                v.setId(String.valueOf(fIdEvento.getInt()));
                v.verificar();
                mostra("Relatórios da área " + cArea.getSelectedItem() + " verificados.");
            }
        }), botao("Recarregar chamadas", new Runnable() {
            public void run() {
                // Rebuilds the active call list first, so the count printed reflects the new list.
                new chamadasMonta().montar();
                mostra(chamadas.arrayChamadas.size() + " chamada(s) ativa(s).");
            }
        }));

        linha("Arquivo .jasper", fJasper, botao("...", new Runnable() {
            public void run() {
                escolhe(fJasper, JFileChooser.FILES_ONLY);
            }
        }));
        // Non-blank SQL takes precedence; the typed lines are used only when it is blank.
        linha("SQL (vazio: as linhas)", fSql);
        linha("Linhas: campos; valores", new JScrollPane(fLinhas));
        linha("Pasta e nome do PDF", fPasta, botao("...", new Runnable() {
            public void run() {
                escolhe(fPasta, JFileChooser.DIRECTORIES_ONLY);
            }
        }), fNomePdf);
        linha("Relatório do arquivo", botao("Visualizar", new Runnable() {
            public void run() {
                imprime(relatorio());
            }
        }), botao("Salvar PDF", new Runnable() {
            public void run() {
                _chamaRelatorio r = relatorio();
                r.setSalvarPdf(true);
                // The path must end with a separator, so one is appended to the folder.
                r.setCaminhoSalvaPdfBarraFinal(fPasta.getText() + File.separator);
                r.setNomePdf(fNomePdf.getText());
                imprime(r);
                mostra("PDF salvo em " + new File(fPasta.getText(), fNomePdf.getText()));
            }
        }), botao("Impressora padrão", new Runnable() {
            public void run() {
                _chamaRelatorio r = relatorio();
                r.setImprimirDiretoImpressoraPadrao(true);
                imprime(r);
                mostra("Enviado à impressora padrão.");
            }
        }));

        linha("Texto", new JScrollPane(fTexto));
        linha("Porta/arquivo, impressora", fPorta, fImpressora);
        linha("Imprimir texto", botao("Na porta", new Runnable() {
            public void run() {
                new _impressaoDireta(fTexto.getText()).imprimeDireto(fPorta.getText());
                mostra("Texto enviado para " + fPorta.getText());
            }
        }), botao("Na impressora", new Runnable() {
            public void run() {
                new _impressaoDireta(fTexto.getText()).imprimeNomeImpressora(fImpressora.getText());
            }
        }), botao("Caixa de impressão", new Runnable() {
            public void run() {
                new _impressaoDireta(fTexto.getText()).imprimePergunta();
            }
        }), botao("Perguntar", new Runnable() {
            public void run() {
                _sessao.portaImpressao = fPorta.getText();
                new _impressaoDireta(fTexto.getText()).impressaoPerguntaQual();
            }
        }));

        linha("Campos do formulário", new JScrollPane(fCampos), botao("Montar", new Runnable() {
            public void run() {
                ArrayList<_panelExibeDados> dados = new ArrayList<_panelExibeDados>();
                for (String l : fCampos.getText().split("\n")) {
                    // A line with fewer than five parts throws ArrayIndexOutOfBoundsException. The
                    // flag is trimmed, so "1 " parses, but a non-number throws
                    // NumberFormatException.
                    String[] c = l.split(";");
                    _panelExibeDados d = new _panelExibeDados();
                    d.setDescricao(c[0]);
                    d.setComponente(c[1]);
                    d.setComponenteRetorno(c[2]);
                    d.setComponenteValida(c[3]);
                    d.setObrigatorio(Integer.parseInt(c[4].trim()));
                    dados.add(d);
                }
                // Data is set before montar, and revalidate and repaint make the rebuilt form
                // appear.
                formulario.setDados(dados);
                formulario.montar();
                formulario.revalidate();
                formulario.repaint();
            }
        }), botao("Gravar", new Runnable() {
            public void run() {
                // gravar comes before reading each value and validation flag back from the data
                // list.
                formulario.gravar();
                for (_panelExibeDados d : formulario.getDados()) {
                    mostra(d.getDescricao() + ": " + d.getValorRetornado() + (d.getValidado() ? "" : " (não validado)"));
                }
                mostra("Obrigatórios preenchidos: " + formulario.getCamposValidados());
            }
        }));
        linha("Formulário", formulario);
    }

    // Relatório do arquivo .jasper (subrelatórios na mesma pasta), com os dados do SQL ou das linhas
    private _chamaRelatorio relatorio() {
        _chamaRelatorio r = new _chamaRelatorio();
        try {
            // Made absolute so getParentFile isn't null when only a bare file name is typed;
            // subreports are then looked up in that folder.
            File jasper = new File(fJasper.getText()).getAbsoluteFile();
            r.setArquivoJasperSET(jasper.toURI().toURL());
            r.setDirSubReportSET(jasper.getParentFile().toURI().toURL());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Empty parameter map; the report gets its data only from the SQL or the data source
        // below.
        r.setMap(new HashMap());
        if (fSql.getText().trim().length() > 0) {
            r.setSql(fSql.getText());
        } else {
            String[] linhas = fLinhas.getText().split("\n");
            ArrayList<Object[]> valores = new ArrayList<Object[]>();
            // The header line is skipped. The -1 limit keeps trailing empty values, so "3;" gives
            // ["3", ""], while the header split drops trailing empty names.
            for (String l : Arrays.copyOfRange(linhas, 1, linhas.length)) {
                valores.add(l.split(";", -1));
            }
            _dataSource ds = new _dataSource(valores);
            ds.setCampos(linhas[0].split(";"));
            r.setDS(ds);
        }
        return r;
    }

    private void imprime(_chamaRelatorio r) {
        try {
            // Checked exceptions from imprimir are rethrown unchecked, so the button's caller sees
            // them.
            r.imprimir();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void escolhe(JTextField campo, int modo) {
        JFileChooser fc = new JFileChooser(campo.getText());
        fc.setFileSelectionMode(modo);
        // The field changes only when the user approves a choice; cancel leaves the old path.
        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            campo.setText(fc.getSelectedFile().getPath());
        }
    }
}
