/*
 * Loads a filter screen definition and its fields from the database, hands them to a
 * _telasMontaTela that builds and shows the dialog, and turns the confirmed values into a finished
 * SQL query. The base query comes from the screen's area and contains the placeholders $WHERE and
 * $HAVING. getQuery fills them from the builder's condition plus an optional key filter. exibir
 * must run first because it loads the query text; getQuery is meant for the confirm listener,
 * after the builder has produced its condition.
 */
package calrimex.ferramentas.relatorios;

import calrimex._trataErro;
import calrimex.conexao;

import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.ArrayList;

public class _telasExibe {
    
    private String query = "";
    private String idTela = "0";  
    /**
     * Copies of the builder's last output, refreshed each time getQuery is called.
     */
    private String retornoWhere = "";
    private String retornoHaving = "";
    private ActionListener action = null;
    private String chavePrimaria = "0";
    private String variavelPrimaria = "";
    private Boolean visible = true;
    
    public void setVariavelPrimaria(String variavelPrimaria){
        this.variavelPrimaria = variavelPrimaria;
    }

    public String getChavePrimaria() {
        return chavePrimaria;
    }

    public void setChavePrimaria(String chavePrimaria) {
        this.chavePrimaria = chavePrimaria;
    }
    
    
    
    /**
     * Rebuilds the query from the stored template on every call. In the builder, confirmar fills
     * only retornoHaving, so the field conditions go into $HAVING, and $WHERE gets the key filter
     * plus the builder's WHERE text. Example: with variable "p.id", key "15" and condition " and x
     * = 'a' ", $WHERE becomes " and p.id = 15 " and $HAVING becomes " and x = 'a' ".
     */
    public String getQuery() {
        retornoHaving = montar.getRetornoHaving();        
        String variavelPrimariaRet = "";
        // The key filter needs both a variable name and a key other than "0". The key is inserted
        // without quotes.
        if (!variavelPrimaria.equals("") && !chavePrimaria.equals("0")) {
            variavelPrimariaRet = " and " + variavelPrimaria + " = " + chavePrimaria + " ";
        }
        retornoWhere = montar.getRetornoWhere();
        // Working on a copy keeps the placeholders in query, so later confirmations can substitute
        // again.
        String queryRet = query;
        queryRet = queryRet.replace("$WHERE", variavelPrimariaRet + retornoWhere);
        queryRet = queryRet.replace("$HAVING", retornoHaving);        
        return queryRet;
    }

    public void setAction(ActionListener action) {
        this.action = action;
    }  
    
    public void setIdTela(String idTela) {
        this.idTela = idTela;
    }
    
    /**
     * Reads the layout and fields, configures the builder and builds the dialog. When a record key
     * is set, it then confirms once without user input.
     */
    public void exibir(){
                
        int margemEsquerda = 0;
        int tamanhoVCampo = 0;
        int margemSuperior = 0;
        int tamanhoHDescricaoCampos = 0;
        int tamanhoHTela = 0;
        String titulo = "";
        String descricao = "";
        
        /*
         * Variaveis para montar a tela
         */
        ArrayList<_telasDados> arrayDados = new ArrayList<>();        
        /*
         * Buscar os dados básicos da tela
         */
        String sql = "select t.*, a.sql from ferramentas_telas as t, ferramentas_areas as a "
                + "where t.id_area = a.id and t.id = " + idTela ;
        // The screen is joined to its area to fetch the area's SQL template. If no row matches,
        // the sizes stay 0, the texts stay empty and the query keeps its previous value.
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try {
            if (rs.next()) {
                rs.first();
                margemEsquerda = rs.getInt("t.margem_esquerda");
                tamanhoVCampo = rs.getInt("t.tamanho_vertical_campos");
                margemSuperior = rs.getInt("t.margem_superior");
                tamanhoHDescricaoCampos = rs.getInt("t.tamanho_horizontal_descricao_campos");
                tamanhoHTela = rs.getInt("t.tamanho_horizontal_tela");
                titulo = rs.getString("t.titulo_tela");
                descricao = rs.getString("t.descricao");
                query = rs.getString("a.sql"); 
                
            }
            rs.close();            
            /*
             * Buscar os campos da tela
             */
            sql = "select t.*, v.*, c.* from ferramentas_telas_campos as t, ferramentas_areas_variaveis as v, ferramentas_componentes as c "
                    + "where t.id_variavel = v.id "
                    + "and t.id_componente = c.id "
                    + "and t.id_tela = " + idTela + " "
                    + "order by t.id ";
            // The fields are ordered by t.id, so index i, and with it the component names comp_i,
            // follow that order.
            rs = conn.executaSQL(sql);
            while (rs.next()) {
                _telasDados dados = new _telasDados();
                dados.setComponente(rs.getString("c.construtor"));
                dados.setComponenteId(rs.getString("c.id"));
                dados.setComponenteNome(rs.getString("c.descricao"));
                dados.setComponenteRetorno(rs.getString("c.get_retorno"));
                dados.setComponenteValida(rs.getString("c.retorno_valida"));
                dados.setIntervalo(rs.getInt("t.intervalo"));
                dados.setNomeCampo(rs.getString("t.nome_campo"));
                dados.setObrigatorio(rs.getInt("t.obrigatorio"));
                dados.setVariavel(rs.getString("v.variavel"));
                dados.setVariavelId(rs.getString("v.id"));
                dados.setVariavelNome(rs.getString("v.descricao_variavel"));
                dados.setCampoIn(rs.getInt("c.campo_in"));
                arrayDados.add(dados);
            }
            
            conn.close();
        } catch (Exception e) {
            new _trataErro(e.toString());
        }

        // The screen's vertical field size becomes the row height, and the top margin becomes the
        // builder's starting offset.
        montar.setMargemEsquerda(margemEsquerda);
        montar.setTamanhoCampo(tamanhoVCampo);
        montar.setTamanhoInicial(margemSuperior);
        montar.setTamanhoNomeCampo(tamanhoHDescricaoCampos);
        montar.setTamanhoTelaHorizontal(tamanhoHTela);
        montar.setArrayDados(arrayDados);
        montar.setDescricaoTela(descricao);
        montar.setTituloTela(titulo);
        montar.setAction(action);
        montar.setVisible(visible);
        montar.montar();
        // After montar returns, a non-"0" key triggers confirmar, so the listener runs with the
        // key filter already in the query.
        if (!chavePrimaria.equals("0")){
            montar.confirmar();
        }
    }
    
    public String getRetornoWhere() {
        return retornoWhere;
    }
    
    public String getRetornoHaving() {
        return retornoHaving;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * One builder per instance. getQuery reads its condition after confirmation.
     */
    private _telasMontaTela montar = new _telasMontaTela();
    
    
    
    
}
