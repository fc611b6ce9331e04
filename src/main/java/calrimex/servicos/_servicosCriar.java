/*
 * Creates a service order from values set on the object, so the setters must be called before
 * criar. It reads the client and its city and inserts one vendas row that copies those details,
 * keeping the generated id in idServico. It then inserts a venda_det_servico row for each entry of
 * servicos and, under each one, a venda_det_servico_mov_req row for each requirement. Each step
 * catches its own errors and reports them through _trataErro, and only a failed vendas insert ends
 * the method early. One connection serves every statement and is closed on both exit paths.
 */
package calrimex.servicos;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;
import calrimex.pedidosVendas._dadosServicosRequisitos;
import calrimex.pedidosVendas._pedidosItensDados;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;

public class _servicosCriar {
    
    //instancia
    private String contato               = "";
    /**
     * idNegociacao, idFormaPag and idVendedor stay "0" unless set, and go as they are into
     * id_crm_negociacao, id_forma_pre and id_vend.
     */
    private String idNegociacao          = "0";
    private String idFormaPag            = "0";
    private String idVendedor            = "0";
    /**
     * idDepartamento fills both id_departamento and id_departamento_atual in the vendas row.
     */
    private String idDepartamento        = "0";
    private String idOsRelacionada       = "0";
    /**
     * Holds "0" until criar reads the id generated by the vendas insert; criar stops when it is
     * still "0".
     */
    private String idServico             = "0";
    
    /**
     * These have no default: idCli feeds both the client lookup and vendas.id_cliente, dataMysql
     * fills the data column and obs fills the os_obs column.
     */
    private String idCli;
    private String dataMysql;
    private String obs;
    /**
     * Each entry becomes one item row. The list is looped over without a null check, so it must be
     * set; an empty list gives an order with no items.
     */
    private ArrayList<_pedidosItensDados> servicos;
    
    /**
     * Both timestamps default to null and are bound with setTimestamp: dataPrevisaoFinalizacao
     * goes to os_data_previsao and dataPrevisaoInicioMysql goes to os_data_inicio.
     */
    private Timestamp dataPrevisaoInicioMysql = null;
    private Timestamp dataPrevisaoFinalizacao = null;
    
    //setter
    public void setContato(String contato){
        this.contato = contato;
    }
    
    public void setIdNegociacao(String idNegociacao){
        this.idNegociacao = idNegociacao;
    }
    
    public void setIdFormaPag(String idFormaPag){
        this.idFormaPag = idFormaPag;
    }
    
    public void setIdVendedor(String idVendedor){
        this.idVendedor = idVendedor;
    }
    
    
    
    //getter & setter
    public Timestamp getDataPrevisaoFinalizacao() {
        return dataPrevisaoFinalizacao;
    }

    public void setDataPrevisaoFinalizacao(Timestamp dataPrevisaoFinalizacao) {
        this.dataPrevisaoFinalizacao = dataPrevisaoFinalizacao;
    }
    
    public Timestamp getDataPrevisaoInicioMysql() {
        return dataPrevisaoInicioMysql;
    }

    public void setDataPrevisaoInicioMysql(Timestamp dataPrevisaoInicioMysql) {
        this.dataPrevisaoInicioMysql = dataPrevisaoInicioMysql;
    }
    
    public String getIdDepartamento() {
        return idDepartamento;
    }

    public void setIdDepartamento(String idDepartamento) {
        this.idDepartamento = idDepartamento;
    }
    
    public String getIdOsRelacionada() {
        return idOsRelacionada;
    }

    public void setIdOsRelacionada(String idOsRelacionada) {
        this.idOsRelacionada = idOsRelacionada;
    }
    
    /**
     * Returns "0" before criar runs or after a failed vendas insert, and otherwise the new order's
     * id as returned by getInsertId.
     */
    public String getIdServico() {
        return idServico;
    }
    
    public String getIdCli() {
        return idCli;
    }

    public void setIdCli(String idCli) {
        this.idCli = idCli;
    }
    
    public String getDataMysql() {
        return dataMysql;
    }

    public void setDataMysql(String dataMysql) {
        this.dataMysql = dataMysql;
    }
    
    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }
    
    public ArrayList<_pedidosItensDados> getServicos() {
        return servicos;
    }

    public void setServicos(ArrayList<_pedidosItensDados> servicos) {
        this.servicos = servicos;
    }

    //metodo criar serviço
    public void criar(){
        conexao conn = new conexao();
        
        //popula os dados do cliente
        String  nomeCliente           = "",
                documento             = "",
                telefone              = "",
                email                 = "",
                ie                    = "ISENTO",
                codigoSuframa         = "",
                simplesNacional       = "",
                cidade                = "",
                uf                    = "",
                endereco              = "",
                numero                = "",
                complemento           = "",
                cep                   = "",
                bairro                = "",
                codigoMunicipio       = "";
        String sql;
        try{
            // c.* and cid.nome both bring a nome column, hence the alias-qualified labels when
            // reading. If no row matches, because the client id is absent or its city has no
            // cidades row, every field keeps its default: "" for all of them and "ISENTO" for ie.
            sql = "select c.*, cid.nome, cid.uf, cid.codibge from clientes as c, cidades as cid  where c.cidade = cid.id and c.id = ?";
            PreparedStatement stCli = conn.prepareStatement(sql);
            stCli.setString(1, idCli);
            ResultSet rsCli = stCli.executeQuery();
            if(rsCli.next()){
                nomeCliente           = rsCli.getString("c.nome");
                documento             = rsCli.getString("c.documento");
                telefone              = rsCli.getString("c.telefone");
                email                 = rsCli.getString("c.email");
                ie                    = rsCli.getString("c.ie");
                codigoSuframa         = rsCli.getString("c.codigo_suframa");
                simplesNacional       = rsCli.getString("c.simples_nacional");
                cidade                = rsCli.getString("cid.nome");
                uf                    = rsCli.getString("cid.uf");
                endereco              = rsCli.getString("c.endereco");
                numero                = rsCli.getString("c.numero");
                complemento           = rsCli.getString("c.complemento");
                cep                   = rsCli.getString("c.cep");
                bairro                = rsCli.getString("bairro");
                codigoMunicipio       = rsCli.getString("cid.codibge");
            }
            // A null, blank or all-space ie, e.g. "  ", is stored as "ISENTO".
            if(ie == null || ie.replace(" ","").length() == 0){
                ie = "ISENTO";
            }
        } catch (Exception e){
            // A failed lookup is only reported; the vendas insert still runs with the defaults or
            // with whatever fields were read.
            new _trataErro(e.toString());
        }
        
        //cria o registro do serviço com os dados do cliente
        sql = "insert into vendas ("+
                "id_cliente,data,obs,id_vend,id_user,id_forma_pre,financeiro_efetivado,os_data_previsao,os_data_inicio,os_obs,os,id_departamento,os_id_usuario_abertura,os_id_usuario_atual,id_departamento_atual,id_crm_negociacao,"+
                "cliente_nome,cliente_documento,cliente_endereco,cliente_endereco_numero,cliente_endereco_complemento,cliente_endereco_bairro,cliente_cidade,cliente_cep,cliente_estado,cliente_codigo_municipio,cliente_telefone,cliente_email,cliente_ie,cliente_codigo_suframa,cliente_simples_nacional,cliente_contato"+
                ") values ("+
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"+
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"+
                ")";
        // The 32 placeholders, in two rows of 16, match the 32 listed columns in order, so adding
        // a column means adding a placeholder and renumbering every setter after it.
        try{
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, idCli);
            st.setString(2, dataMysql);
            // vendas.obs is always stored empty; the obs field goes to os_obs at parameter 10.
            st.setString(3, "");
            st.setString(4, idVendedor);
            // The session user fills id_user here and also os_id_usuario_abertura and
            // os_id_usuario_atual below.
            st.setString(5, _sessao.opIdUsuario);
            st.setString(6, idFormaPag);
            // financeiro_efetivado starts at 0, and os is set to 1 at parameter 11.
            st.setInt(7, 0);
            st.setTimestamp(8, dataPrevisaoFinalizacao);
            st.setTimestamp(9, dataPrevisaoInicioMysql);
            st.setString(10, obs);
            st.setInt(11, 1);
            st.setString(12, idDepartamento);
            st.setString(13, _sessao.opIdUsuario);
            st.setString(14, _sessao.opIdUsuario);
            st.setString(15, idDepartamento);
            st.setString(16, idNegociacao);
            st.setString(17, nomeCliente);
            st.setString(18, documento);
            st.setString(19, endereco);
            st.setString(20, numero);
            st.setString(21, complemento);
            st.setString(22, bairro);
            st.setString(23, cidade);
            st.setString(24, cep);
            st.setString(25, uf);
            st.setString(26, codigoMunicipio);
            st.setString(27, telefone);
            st.setString(28, email);
            st.setString(29, ie);
            st.setString(30, codigoSuframa);
            st.setString(31, simplesNacional);
            st.setString(32, contato);
            System.out.println(st);
            st.execute();
            // Every item row below points to this id; if the insert failed, idServico stays "0"
            // and no item is written.
            idServico = conn.getInsertId(st);
            st.close();
        } catch (Exception e){
            new _trataErro(e.toString());
        }
        // The connection is closed here because this return skips the close at the end of the
        // method.
        if(idServico.equals("0")){
            conn.close();
            return;
        }
        
        // Reassigned after each successful item insert and read only by that item's requirement
        // inserts.
        String idServicoDet = "";
        //insere os itens no serviço
        for(int i = 0; i < servicos.size(); i++){
            System.out.println("criou servido det");
            sql = "insert into venda_det_servico (id_venda,id_servico,quantidade,valor,prazo) values (?,?,?,?,?)";
            try{
                PreparedStatement stDet = conn.prepareStatement(sql);
                stDet.setString(1, idServico);
                // Each value is bound as text through String.valueOf, so if getQuantidade returns
                // a double 2.5, it is sent as "2.5".
                stDet.setString(2, String.valueOf(servicos.get(i).getIdServico()));
                stDet.setString(3, String.valueOf(servicos.get(i).getQuantidade()));
                stDet.setString(4, String.valueOf(servicos.get(i).getValorUnitario()));
                stDet.setString(5, String.valueOf(servicos.get(i).getPrazoExecucao()));
                stDet.execute();
                // Read right after each item insert so that item's requirements are linked to it;
                // if the insert fails, the item's requirements are not written.
                idServicoDet = conn.getInsertId(stDet);
                stDet.close();
            } catch (Exception e){
                new _trataErro(e.toString());
                // Later items are still attempted after one fails.
                continue;
            }
            
            //insere requisitos
            if(servicos.get(i).getDadosRequisitos() != null){
                ArrayList<_dadosServicosRequisitos> servicosRequisitos = servicos.get(i).getDadosRequisitos();
                for(int j = 0; j < servicosRequisitos.size(); j++){
                    sql = "insert into venda_det_servico_mov_req (id_servico_det,requisito,resposta) values (?,?,?)";
                    try{
                        PreparedStatement stReq = conn.prepareStatement(sql);
                        stReq.setString(1, idServicoDet);
                        stReq.setString(2, servicosRequisitos.get(j).getDescricao());
                        stReq.setString(3, servicosRequisitos.get(j).getResposta());
                        stReq.execute();
                        stReq.close();
                    } catch (Exception e){
                        // A failed requirement is reported, and the remaining ones are still
                        // inserted.
                        new _trataErro(e.toString());
                    }
                }
            } 
        }
        // Reached after all items, whether or not their inserts succeeded.
        conn.close();
    }    
}
