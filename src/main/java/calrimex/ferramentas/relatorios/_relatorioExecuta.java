/*
 * Loads a report definition by id, writes its compiled Jasper file and any subreport or image
 * files from the database into a per-user temporary folder, and then opens the report's filter
 * screen. The screen is a _telasExibe set up with the report's key variable, the record key,
 * visibility and a listener. Each confirmation runs that listener, which takes the screen's
 * finished query, adds the three description texts to the shared parameter map and hands
 * everything to _chamaRelatorio to print. The files have to be written before the screen opens,
 * because the printer reads both the main and the subreport files from that folder.
 */
package calrimex.ferramentas.relatorios;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;
import calrimex._chamaRelatorio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

public class _relatorioExecuta {

    /*
     * Buscar no BD o imput_stream e montar o relatório jasper na pasta temp do erp
     * Chamar a geração da tela, e disparar o relatório a cada confirmação
     */
    
    private String idRelatorio = "0";
    private String descricao = "";
    private String descricao2 = "";
    private String descricao3 = "";
    /**
     * The folder sits under the user's home and is named after the session user id followed by
     * "TEMP". It ends in a separator so that file names can be appended directly; for example,
     * user id 7 gives home/7TEMP/.
     */
    private String pastaTemp = System.getProperty("user.home") + File.separator + _sessao.opIdUsuario + "TEMP" + File.separator;
    private String arquivoNome = "";
    /**
     * "0" means no record key. _telasExibe adds the key filter and confirms on its own only when
     * this value differs from "0".
     */
    private String chavePrimaria = "0";
    /**
     * Passed through to the screen. When it is false, the dialog is built but not shown.
     */
    private Boolean visible = true;    

    /**
     * Forwarded to _chamaRelatorio on every confirmation, so it can be changed between prints.
     */
    private Boolean imprimeDiretoImpressora = false;

    public Boolean getImprimeDiretoImpressora() {
        return imprimeDiretoImpressora;
    }

    public void setImprimeDiretoImpressora(Boolean imprimeDiretoImpressora) {
        this.imprimeDiretoImpressora = imprimeDiretoImpressora;
    }
    
    
    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
    

    public String getChavePrimaria() {
        return chavePrimaria;
    }

    public void setChavePrimaria(String chavePrimaria) {
        this.chavePrimaria = chavePrimaria;
    }

    public void setIdRelatorio(String idRelatorio) {
        this.idRelatorio = idRelatorio;
    }

    public _relatorioExecuta() {

    }

    public _relatorioExecuta(String idRelatorio) {
        this.idRelatorio = idRelatorio;
    }

    public void executar() {
        // Stays "0" when no report row matches, so the screen lookup then finds no screen.
        String idTela = "0";
        /*
         * Verifica a pasta temp do usuario para colocar os arquivos de configuração
         */
        File f = new File(pastaTemp);
        if (!f.exists()) {
            // mkdir creates only the last level, which is enough because the home folder already
            // exists. Its result is ignored; a failure surfaces later when the file writes throw.
            f.mkdir();
        }

        /*
         * Busca o jasper do relatório
         */
        String sql = "select IFNULL(va.variavel,'') as variavel, r.* from ferramentas_relatorios as r "
                + "LEFT JOIN ferramentas_areas_variaveis AS va ON (r.chave_primaria_variavel = va.id) "
                + "where r.id = " + idRelatorio;
        // The LEFT JOIN with IFNULL gives an empty variavel when the report has no linked key
        // variable, and an empty name turns off the key filter in _telasExibe.getQuery.
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try {
            if (rs.next()) {
                rs.first();
                variavelPrimaria = rs.getString("variavel");
                // salva a tela
                idTela = rs.getString("id_tela");
                descricao = rs.getString("descricao");
                descricao2 = rs.getString("descricao2");
                descricao3 = rs.getString("descricao3");
                                
                arquivoNome = rs.getString("arquivo_nome");
                InputStream in = rs.getBinaryStream("arquivo_jasper");
                // The file name built here must match the one the listener rebuilds from
                // arquivoNome. The blob is copied in 1024-byte chunks until read returns -1.
                OutputStream out = new FileOutputStream(new File(pastaTemp + rs.getString("arquivo_nome") + ".jasper"));
                int read = 0;
                byte[] bytes = new byte[1024];
                while ((read = in.read(bytes)) != -1) {
                    out.write(bytes, 0, read);
                }
                in.close();
                out.flush();
                out.close();
            }
            rs.close();

            /*
             * Busca o jasper do subrelatório
             */
            sql = "select * from ferramentas_relatorios_subreport where id_relatorio = " + idRelatorio;
            rs = conn.executaSQL(sql);
            while (rs.next()) {
                // se não for uma imagem
                if (rs.getInt("imagem") == 0) {
                    InputStream in = rs.getBinaryStream("arquivo_jasper");
                    OutputStream out = new FileOutputStream(new File(pastaTemp + rs.getString("arquivo_nome") + ".jasper"));
                    int read = 0;
                    byte[] bytes = new byte[1024];
                    while ((read = in.read(bytes)) != -1) {
                        out.write(bytes, 0, read);
                    }
                    in.close();
                    out.flush();
                    out.close();
                } else {
                    InputStream in = rs.getBinaryStream("arquivo");
                    OutputStream out = new FileOutputStream(new File(pastaTemp + rs.getString("arquivo_nome")));
                    int read = 0;
                    byte[] bytes = new byte[1024];
                    while ((read = in.read(bytes)) != -1) {
                        out.write(bytes, 0, read);
                    }
                    in.close();
                    out.flush();
                    out.close();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a database or file error, is only reported. Execution carries
            // on, and the screen still opens, possibly with idTela "0" or with some files missing.
            new _trataErro(e.toString());
        }
        // This sits outside the try block, so the connection is closed whether or not an exception
        // occurred.
        conn.close();

        _telasExibe e = new _telasExibe();
        e.setVariavelPrimaria(variavelPrimaria);
        e.setVisible(visible);
        e.setChavePrimaria(chavePrimaria);
        e.setIdTela(idTela);
        // Runs on every confirmation, including the automatic one. It reads e.getQuery() each time
        // so the current filter values are used, and it reuses the same map, overwriting the
        // description keys.
        e.setAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                _chamaRelatorio RC = new _chamaRelatorio();
                try {
                    map.put("DESCRICAO_RELATORIO", descricao);
                    map.put("DESCRICAO_RELATORIO_2", descricao2);
                    map.put("DESCRICAO_RELATORIO_3", descricao3);
                    RC.setSql(e.getQuery());
                    RC.setArquivoJasperSET(new File(pastaTemp + arquivoNome + ".jasper").toURL());
                    // Passing the folder itself lets subreports and images resolve against the
                    // same temporary directory where they were written.
                    RC.setDirSubReportSET(new File(pastaTemp).toURL());
                    RC.setImprimirDiretoImpressoraPadrao(imprimeDiretoImpressora);
                    RC.setMap(map);
                    RC.imprimir();
                } catch (Exception ex) {
                    new _trataErro(ex.toString());
                }

            }
        });
        e.exibir();
    }

    /**
     * @return the map
     */
    public Map getMap() {
        return map;
    }

    /**
     * A single raw map is shared by callers of getMap and by every print. Entries placed in it
     * before a confirmation are sent along with the descriptions.
     */
    private Map map = new HashMap();

    /**
     * Filled from the report row and handed to the screen as the column name for the key filter.
     */
    private String variavelPrimaria = "";
}
