/*
 * Fills a JasperReports report on a background thread and then previews it in a dialog, exports it
 * to a PDF file or prints it on the default printer. Callers set the report source, parameter
 * map and optional data through the setters and then start the thread; run calls imprimir, shows
 * any error it throws and then closes the aguarde dialog. imprimir adds company, footer,
 * logo, connection and subreport parameters to the caller's map, so the map must be non-null and
 * writable and is changed in place. getComposicaoDescricao separately fills company placeholders
 * in a text with session values.
 */
package calrimex;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.sql.ResultSet;
import java.util.Map;

import javax.swing.JDialog;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class _chamaRelatorio extends Thread {

    public void setImprimirDiretoImpressoraPadrao(Boolean imprimirDiretoImpressoraPadrao) {
        this.imprimirDiretoImpressoraPadrao = imprimirDiretoImpressoraPadrao;
    }

    public void setArquivoJasperSET(URL arquivoJasperSET) {
        this.arquivoJasperSET = arquivoJasperSET;
    }
    
    public void setDirSubReportSET(URL dirSubReportSET) {
        this.dirSubReportSET = dirSubReportSET;
    }

    public void setJasper(String jasper) {
        this.jasper = jasper;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public void setAguarde(JDialog aguarde) {
        this.aguarde = aguarde;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setDS(JRDataSource DS) {
        this.DS = DS;
    }

    public void setCaminhoSalvaPdfBarraFinal(String caminhoSalvaPdfBarraFinal) {
        this.caminhoSalvaPdfBarraFinal = caminhoSalvaPdfBarraFinal;
    }

    public void setSalvarPdf(Boolean salvarPdf) {
        this.salvarPdf = salvarPdf;
    }

    public void setNomePdf(String nomePdf) {
        this.nomePdf = nomePdf;
    }

    public void setReport(JasperReport report) {
        this.report = report;
    }
    private String sql;
    private String jasper;
    private Map map;
    public JDialog aguarde;

    @Override
    public void run() {
        try {
            imprimir();
        } catch (Exception ex) {
            new _trataErro(ex.toString());
        } finally {
            // Closed whether imprimir returned normally or threw.
            aguarde.dispose();
        }
    }

    public String getComposicaoDescricao(String valor) {
        String ret =valor;
        String compara[][] = {
            {
                "@nome_empresa", _sessao.opEmpresaNome
            },
            {
                "@endereco_empresa", _sessao.opEmpresaEndereco
            },
            {
                "@telefone_empresa", _sessao.opEmpresaTelefone
            },
            {
                "@documento_empresa", _sessao.opEmpresaDocumento
            },
            {
                "@email_empresa", _sessao.opEmpresaEmail
            },
            {
                "@endereco_bairro_empresa", _sessao.opEmpresaEnderecoBairro
            },
            {
                "@endereco_complemento_empresa", _sessao.opEmpresaEnderecoComplemento
            },
            {
                "@endereco_numero_empresa", _sessao.opEmpresaEnderecoNumero
            },
            {
                "@cidade_empresa", _sessao.opEmpresaCidade
            },
            {
                "@estado_empresa", _sessao.opEmpresaEstado
            },
            {
                "@ie_empresa", _sessao.opEmpresaIe
            },
            {
                "@inscricao_municipal_empresa", _sessao.opEmpresaInscricaoMunicipal
            }

        };

        // Each placeholder is replaced through replaceAll, so the placeholder acts as a regular
        // expression and a dollar sign or backslash in the session value is read as a group
        // reference or escape; e.g. "Fone: @telefone_empresa" becomes "Fone: " followed by
        // opEmpresaTelefone.
        for (int i = 0; i < compara.length; i++) {
            String comp[] = compara[i];
            for (int j = 0; j < comp.length; j++) {
                ret = ret.replaceAll(comp[0], comp[1]);
            }
        }


        return ret;
    }

    public JasperPrint imprimir() throws Exception {

        JasperPrint rel = null;
        try {
            conexao conn = new conexao();

            // The default is the named file under /storeadmin/relatorios/ on the class path; a URL
            // given through setArquivoJasperSET replaces it, and a compiled report given through
            // setReport is used in preference to either.
            URL arquivoJasper = getClass().getResource("/storeadmin/relatorios/" + jasper);
            
            
            if(arquivoJasperSET != null){
                arquivoJasper = arquivoJasperSET;
            }
            
            URL dirSubReport = getClass().getResource("/storeadmin/relatorios/");
            
            if(dirSubReportSET != null){
                dirSubReport = dirSubReportSET;
            }

            try {
                map.put("NOME_EMPRESA", _sessao.relatorioDescricao1);
                map.put("ENDERECO_EMPRESA", _sessao.relatorioDescricao2);
                map.put("TELEFONE_EMRPESA", _sessao.relatorioDescricao3);
                
                // The open connection is passed so the report and its subreports can run their own
                // queries; it is needed until filling ends, which is why close comes only after
                // fillReport.
                map.put("REPORT_CONNECTION", conn.getConnection());
                map.put("SUBREPORT_DIR", dirSubReport.toString());

                // Footer text built from the system version, today's date and time and the user
                // name in upper case.
                String rodape = "[" + _sessao.versaoSistema + " " + (new geral().dataHoje()) + " "
                        + (new geral().horaHoje()) + " - USUÁRIO: " + _sessao.opUsuarioNome.toUpperCase() + "] " + "ERP EXEMPLO SISTEMAS - http://www.erp-exemplo.example";



                map.put("RODAPE", rodape);
                
                map.put("LOGO", _sessao.opEmpresaLogo);
                
                JasperReport jr = null;
                if(report == null) jr = (JasperReport) JRLoader.loadObject(arquivoJasper);
                else  jr = report;
                
                
                // Data source precedence: an SQL string is run on the same connection and its
                // result set feeds the report, otherwise a given JRDataSource is used, otherwise
                // the report is filled from parameters alone.
                if (sql != null) {
                    
                    
                    ResultSet rs = conn.executaSQL(sql);
                    JRResultSetDataSource jrRS = new JRResultSetDataSource(rs);
                    rel = JasperFillManager.fillReport(jr, map, jrRS);
                } else if (DS != null) {
                    rel = JasperFillManager.fillReport(jr, map, DS);
                } else {
                    rel = JasperFillManager.fillReport(jr, map);
                }

                rel.setName("Relatório Exemplo ERP");
            } catch (JRException e) {
                new _trataErro(e.toString());
            }
            conn.close();
        } catch (Exception e) {
                msg.alertInf(e.getCause() + "", "");
                msg.alertInf(e.getLocalizedMessage(), "");
                msg.alertInf(e.getMessage(), "");
                new _trataErro(e.toString());
        }
        // A report that failed to load or fill was reported above, so there is nothing to show,
        // save or print.
        if (rel == null) {
            return null;
        }

        // Direct printing wins over everything and sends every page without a print dialog;
        // otherwise salvarPdf chooses between the preview and the PDF export.
        if(!imprimirDiretoImpressoraPadrao){
            if (salvarPdf == false) {
                if(rel.getPages().size()>0){
                    eDialog viewer = new eDialog(null,true,true);
    			Toolkit tk = Toolkit.getDefaultToolkit();
    			Dimension d = tk.getScreenSize();
                        // The preview takes the full screen width and 50 pixels less than the
                        // screen height, and shows the content pane taken from a JasperViewer
                        // rather than the viewer window itself.
                        viewer.setSize(d.width, d.height-50);
    		        viewer.setTitle("Storeadmin - Visualização de impressão");
    		        viewer.setLocationRelativeTo(null);
                        JasperViewer jviewer = new JasperViewer(rel, false);
                        jviewer.setSize(d.width, d.height);
    			viewer.getContentPane().add(jviewer.getContentPane());
    		        viewer.setVisible(true);
                jviewer.dispose();
            }else{
                    msg.alertInf("O documento não contém páginas.","");
                }

            } else if(salvarPdf==true)  {
                // Path and name are simply joined, so the path must end with a separator; e.g.
                // "/tmp/rel/" and the default "relatorio.pdf" give "/tmp/rel/relatorio.pdf".
                JasperExportManager.exportReportToPdfFile(rel, caminhoSalvaPdfBarraFinal+nomePdf);
            }
        }else{
            JasperPrintManager.printReport(rel, false);
        }

        
        // The filled report is never handed back; callers always get null.
        return null;
    }
    private JRDataSource DS = null;
    private Boolean salvarPdf = false;
    private String caminhoSalvaPdfBarraFinal = "";
    private String nomePdf = "relatorio.pdf";
    private JasperReport report = null;
    
    private URL arquivoJasperSET = null;
    
    private URL dirSubReportSET = null;
    
    private Boolean imprimirDiretoImpressoraPadrao = false;
}
