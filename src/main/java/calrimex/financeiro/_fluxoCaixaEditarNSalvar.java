/*
 * Writes movimento rows from the inherited fields. salvarNovo inserts one row per entry of the
 * parcel list, or a single row built from the current fields when the list is empty; salvarEditar
 * updates the row whose id is idMov. After each write the cost-center split is rebuilt by
 * _fluxoCaixaCentroCustoTrata and, when a formaCob object is set, it is given the movimento id and
 * run.
 */
package calrimex.financeiro;

import calrimex.conexao;

public class _fluxoCaixaEditarNSalvar extends _fluxoCaixaEditarNSalvarDados {
    
    /**
     * Doubles backslashes and single quotes for a quoted SQL text, so d'agua becomes d''agua; a
     * null value becomes the text null.
     */
    private static String textoSql(String valor){
        return String.valueOf(valor).replace("\\", "\\\\").replace("'", "''");
    }
    
    public void salvarNovo(){
        // The list must have been set beforehand, since the inherited field starts null.
        if(getArrayParcelas().size()==0){
            // Wrapping the current fields as one parcel lets a single entry go through the same
            // loop.
            _fluxoCaixaParcelasDados dados = new _fluxoCaixaParcelasDados();
            dados.setDataVencimentoMysql(getDataVencimentoReal());
            dados.setValor(getValor());
            dados.setParcela(getParcela());
            dados.setParcelaDe(getParcelaDe());
            dados.setIdConta(getIdConta());
            dados.setIdFormaCob(getIdFormaCob());
            dados.setFormaCob(getFormaCob());
            getArrayParcelas().add(dados);
        }
        
        for (int i = 0; i < getArrayParcelas().size(); i++) {
            _fluxoCaixaParcelasDados d = getArrayParcelas().get(i);
            // The SQL below reads the inherited getters, so each parcel is copied into them first;
            // after the loop they hold the last parcel's values.
            setValor(d.getValor());
            setDataVencimentoReal(d.getDataVencimentoMysql());
            setParcela(d.getParcela());
            setParcelaDe(d.getParcelaDe());
            setIdFormaCob(d.getIdFormaCob());
            setIdConta(d.getIdConta());
            setFormaCob(d.getFormaCob());
            
            // Date getters are appended without quotes, so they must already be SQL literals or
            // the default null. vencimento takes the per-parcel date, while vencimento_documento
            // uses getDataVencimentoMysql, which the loop never changes.
            String sql = "insert into movimento (id_mov,id_plano,id_cadastro,tipo_id_cadastro,"
                    + "forma_cob,"
                    + "valor,lancamento,vencimento,documento,"
                    + "historico,cred_deb,"
                    + "obs,codigo_barras,parcela,parcela_de,"
                    + "unidade_negocio,id_cc,juros_percentual,desconto,"
                    + "vencimento_documento,id_cc_rateio,cc_rateio) values ("
                    + "'" + textoSql(getIdMovMov()) + "',"
                    + "'" + textoSql(getIdConta()) + "',"
                    + "'" + textoSql(getIdCadastro()) + "',"
                    + "'" + textoSql(getTipoIdCadastro()) + "',"
                    + "'" + textoSql(getIdFormaCob()) + "',"
                    + "'" + getValor() + "',"
                    + getDataLancamentoMysql() + "," + getDataVencimentoReal() + ","
                    + "'" + textoSql(getDocumento()) + "',"
                    + "'" + textoSql(getHistorico()) + "','" 
                    + textoSql(getCredDeb()) + "',"
                    + "'" + textoSql(getObservacoes()) + "',"
                    + "'" + textoSql(getCodigoBarras()) + "',"
                    + "'" + getParcela() + "',"
                    + "'" + getParcelaDe() + "',"
                    + "'" + textoSql(getIdUnidade()) + "',"
                    + "'" + textoSql(getIdCentroCusto()) + "',"
                    + "'" + getJurosPercentual() + "',"
                    + "'" + getDescontoValor()+ "',"
                    + getDataVencimentoMysql()+","
                    + "'" + textoSql(getIdCentroCustoRateio()) + "',"
                    + "'" + getCentroCustoRateio() + "'"
                    + ")";
            conexao conn = new conexao();
            conn.insert(sql);
            
            // The insert id becomes idMov, which the split rebuild and formaCob use next, so the
            // insert must come first; when several parcels have getaVista 1, the last id is kept.
            setIdMov(conn.getInsertId());
            if(d.getaVista()==1){
                setIdMovAVista(getIdMov());
            }
            conn.close();
            
            _fluxoCaixaCentroCustoTrata cc = new _fluxoCaixaCentroCustoTrata();
            cc.setIdMov(getIdMov());
            cc.tratarEditar();
            // formaCob here is the parcel's own, copied in above; a new row is passed through
            // setIdMovCriado, whereas salvarEditar uses setIdMov.
            if(getFormaCob()!=null){
                getFormaCob().setIdMovCriado(getIdMov());
                getFormaCob().proceder();
            }
            
        }
        // The getter returns the list itself, so this also empties the caller's list.
        getArrayParcelas().clear();
    }
    
    /**
     * Updates by idMov, joined unquoted, so it must hold an existing id; cred_deb and id_mov are
     * not rewritten and keep their inserted values.
     */
    public void salvarEditar(){
        String sql = "update movimento set "
                + "id_plano='" + textoSql(getIdConta()) + "',"
                + "id_cadastro='" + textoSql(getIdCadastro()) + "',"
                + "tipo_id_cadastro='" + textoSql(getTipoIdCadastro()) + "',"
                + "forma_cob='" + textoSql(getIdFormaCob()) + "',"
                + "valor='" + getValor() + "',"
                + "lancamento=" + getDataLancamentoMysql() + ","
                + "vencimento=" + getDataVencimentoReal() + ","
                + "documento='" + textoSql(getDocumento()) + "',"
                + "historico='" + textoSql(getHistorico()) + "',"
                + "obs='" + textoSql(getObservacoes()) + "',"
                + "codigo_barras='" + textoSql(getCodigoBarras()) + "',"
                + "parcela='" + getParcela() + "',"
                + "parcela_de='" + getParcelaDe() + "',"
                + "unidade_negocio='" + textoSql(getIdUnidade()) + "',"
                + "id_cc='" + textoSql(getIdCentroCusto()) + "',"
                + "juros_percentual='" + getJurosPercentual() + "', "
                + "desconto = '"+getDescontoValor()+"',"
                + "vencimento_documento=" + getDataVencimentoMysql()+","
                + "id_cc_rateio='" + textoSql(getIdCentroCustoRateio()) + "',"
                + "cc_rateio='" + getCentroCustoRateio() + "' "
                + " where id = " + getIdMov();
        System.out.println(sql);
        conexao conn = new conexao();
        conn.insert(sql);
        conn.close();
        
        _fluxoCaixaCentroCustoTrata cc = new _fluxoCaixaCentroCustoTrata();
        cc.setIdMov(getIdMov());
        cc.tratarEditar();
        
        if(getFormaCob()!=null){
            getFormaCob().setIdMov(getIdMov());
            getFormaCob().proceder();
        }
    }
}
