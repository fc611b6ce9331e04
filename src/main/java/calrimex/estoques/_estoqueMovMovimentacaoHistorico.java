/*
 * Writes, deletes and sums stock movements in mov_estoque_movimento, and stores the resulting
 * balance on the product. Callers fill the inherited fields and then call realizar to insert rows,
 * deletarMovimentacao to remove rows tied to given documents, getQuantidadeEstoque for the
 * available balance, or recalculaGravaProduto to copy the overall balance into produtos. realizar
 * and recalculaGravaProduto share a connection given to setConexao and leave it open. The other
 * two methods always open and close their own connection.
 */
package calrimex.estoques;

import calrimex._sessao;
import calrimex._trataErro;
import calrimex.conexao;

import java.math.BigDecimal;
import java.util.ArrayList;

public class _estoqueMovMovimentacaoHistorico extends _estoqueMovMovimentacaoHistoricoDados {

    /**
     * When true, getQuantidadeEstoque also subtracts quantities held in vendas_det_temp.
     */
    private Boolean vendaTempCalcula = false;

    /**
     * When true, getQuantidadeEstoque returns the virtual balance alone and ignores
     * consideraEstoqueVirtual.
     */
    private Boolean estoqueVirtual = false;
    // conexão externa reutilizada; quando nula, cada operação abre e fecha a sua
    private conexao connAtiva = null;

    /**
     * Applies only when estoqueVirtual is false: true gives physical minus virtual, false gives
     * the physical balance.
     */
    private Boolean consideraEstoqueVirtual  = true;




    /**
     * Adds one "and" filter for each document id, and for the product id, that is not "0"; unit
     * and storage are never filters. With idVenda "15" and idProd "7", the statement becomes
     * "where 1=1 and id_venda = 15 and id_prod = 7".
     */
    public void deletarMovimentacao() {
        String posSql = "";
        if (!getIdOrdemDeCompra().equals("0")) { posSql += " and id_oc = " + getIdOrdemDeCompra() + " "; }
        if (!getIdCompra().equals("0")) { posSql += " and id_compra = " + getIdCompra() + " "; }
        if (!getIdVenda().equals("0")) { posSql += " and id_venda = " + getIdVenda() + " "; }
        if (!getIdConsignado().equals("0")) { posSql += " and id_consignado = " + getIdConsignado() + " "; }
        if (!getIdMov().equals("0")) { posSql += " and id_mov = " + getIdMov() + " "; }
        if (!getIdCupom().equals("0")) { posSql += " and id_cupom = " + getIdCupom() + " "; }
        if (!getIdBalanco().equals("0")) { posSql += " and id_balanco = " + getIdBalanco() + " "; }
        if (!getIdProducao().equals("0")) { posSql += " and id_producao = " + getIdProducao() + " "; }
        if (!getIdGarantia().equals("0")) { posSql += " and id_garantia = " + getIdGarantia() + " "; }
        if (!getIdPrevenda().equals("0")) { posSql += " and id_prevenda = " + getIdPrevenda() + " "; }
        if (!getIdProd().equals("0")) { posSql += " and id_prod = " + getIdProd() + " "; }

        // With every id at "0", the statement would be just "where 1=1" and would delete every
        // row, so nothing runs.
        if (posSql.equals("")) {
            return;
        }

        String sql = "delete from mov_estoque_movimento where 1=1 " + posSql;
        System.out.println("SQL _estoqueMovMovimentacaoHistorico = " + sql);
        conexao conn = new conexao();
        conn.insert(sql);
        conn.close();
    }

    public void realizar() {
        conexao conn;
        if (connAtiva == null) {
            conn = new conexao();
        } else {
            conn = connAtiva;
        }

        ArrayList<_estoqueMovLotes> lotes;

        // Without a lot list, one lot is built from the movement's own quantities with an empty
        // lot name, so a plain movement still gives one row. An empty list gives no rows.
        if (getArrayLotes() == null) {
            lotes = new ArrayList();
            _estoqueMovLotes l = new _estoqueMovLotes();
            l.setIdProd(getIdProd());
            l.setLote("");
            l.setQuantidade(getQuantidade());
            l.setQuantidadeVirtual(getQuantidadeVirtual());
            lotes.add(l);
        } else {
            lotes = getArrayLotes();
        }

        for (int i = 0; i < lotes.size(); i++) {
            _estoqueMovLotes l = lotes.get(i);
            // The date goes in without quotes, so dataMysql must already be a SQL value or
            // expression; the default "null" stores NULL.
            String sql = "insert into mov_estoque_movimento (id_unidade,id_armazenamento,cred_deb,id_prod,quantidade,quantidade_virtual,id_cupom,id_venda,id_compra,id_mov,id_consignado,data,id_tipo,valor_unitario,id_usuario,id_balanco,id_producao,id_garantia,id_prevenda,id_oc,lote) " +
                    "values " +
                    "('" + getIdUnidade() + "'," +
                    "'" + getIdArmazenamento() + "'," +
                    "'" + getCredDeb() + "'," +
                    "'" + getIdProd() + "'," +
                    "'" + l.getQuantidade() + "'," +
                    "'" + l.getQuantidadeVirtual() + "'," +
                    "'" + getIdCupom() + "'," +
                    "'" + getIdVenda() + "'," +
                    "'" + getIdCompra() + "'," +
                    "'" + getIdMov() + "'," +
                    "'" + getIdConsignado() + "'," +
                    "" + getDataMysql() + "," +
                    "'" + getIdTipo() + "'," +
                    "'" + getValorUnitario() + "'," +
                    "'" + _sessao.opIdUsuario + "'," +
                    "'" + getIdBalanco() + "'," +
                    "'" + getIdProducao() + "'," +
                    "'" + getIdGarantia() + "'," +
                    "'" + getIdPrevenda() + "'," +
                    "'" + getIdOrdemDeCompra() + "',"+
                    "'" + l.getLote() +  "')";

            conn.insert(sql);
        }

        if (connAtiva == null) {
            conn.close();
        }
    }


    /**
     * Returns credits minus debits for the product, limited by consignment, storage and unit
     * whenever those ids are not "0". Because idUnidade defaults to "1", the query covers unit 1
     * unless changed. Example: credits 10 and debits 3 give quantidade 7, and virtual credits 2
     * give quantidade_virtual 2. With the default flags the result is 5; with vendaTempCalcula and
     * 1 held in temporary sales, it is 4. When there are no rows, it returns 0.0.
     */
    public Double getQuantidadeEstoque() {
        Double ret = 0.0;
        String posSql = "";
        String posSqlEstoque = "";
        if (!getIdConsignado().equals("0")) {
            posSql += " and m.id_consignado = " + getIdConsignado() + " ";
        }

        if (!getIdArmazenamento().equals("0")) {
            posSql += " and m.id_armazenamento = " + getIdArmazenamento() + " ";
            posSqlEstoque += " and id_armazenamento = " + getIdArmazenamento();
        }

        if (!getIdUnidade().equals("0")) {
            posSql += " and m.id_unidade = " + getIdUnidade() + " ";
            posSqlEstoque += " and id_unidade = " + getIdUnidade();
        }

        // The temporary-sale subquery is grouped by product, so each movement row joins at most
        // one row and the sums are not multiplied. IFNULL turns a product with no temporary sales
        // into 0.
        String sql = "select SUM(if(m.cred_deb='c',m.quantidade,0))-SUM(if(m.cred_deb='d',m.quantidade,0)) as quantidade, " +
                "SUM(if(m.cred_deb='c',m.quantidade_virtual,0))-SUM(if(m.cred_deb='d',m.quantidade_virtual,0)) as quantidade_virtual" +
                // quantidade ainda reservada em vendas temporárias, no mesmo armazenamento e unidade
                ", IFNULL(est.quantidade,0) as quantidade_temp " +
                " from mov_estoque_movimento as m " +
                "LEFT JOIN " +
                "(" +
                "select sum(quantidade) as quantidade, id_prod from vendas_det_temp where 1=1 " + posSqlEstoque + " group by id_prod" +
                ") as est ON (est.id_prod = m.id_prod)" +
                " where m.id_prod = " + getIdProd() + " " + posSql + " " +
                "group by m.id_prod";
        conexao conn = new conexao();
        java.sql.ResultSet rs = conn.executaSQL(sql);
        try {
            if (rs.next()) {
                rs.first();
                BigDecimal quantidadeTemp = new BigDecimal(0);

                    if (getEstoqueVirtual()) {
                        quantidadeTemp = rs.getBigDecimal( "quantidade_virtual" );
                    } else {
                        if ( consideraEstoqueVirtual ) {
                            quantidadeTemp = rs.getBigDecimal("quantidade").subtract( rs.getBigDecimal( "quantidade_virtual" ) );
                        } else {
                            quantidadeTemp = rs.getBigDecimal("quantidade");
                        }
                    }

                    if ( vendaTempCalcula ) {
                        quantidadeTemp = quantidadeTemp.subtract( rs.getBigDecimal( "quantidade_temp") );
                    }


                ret = quantidadeTemp.doubleValue();
            }
            conn.close();
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        return ret;
    }


    /**
     * Totals every movement of the product across all units and storage places, then writes the
     * totals to produtos.estoque and estoque_virtual. With no movements, both are written as 0.
     */
    public void recalculaGravaProduto() {
        conexao conn = null;
        String sql = "select SUM(if(cred_deb='c',quantidade,0))-SUM(if(cred_deb='d',quantidade,0)) as quantidade, " +
                "SUM(if(cred_deb='c',quantidade_virtual,0))-SUM(if(cred_deb='d',quantidade_virtual,0)) as quantidade_virtual " +
                "from mov_estoque_movimento where id_prod = " + getIdProd() +
                " group by id_prod";


        if (connAtiva == null) {
            conn = new conexao();
        } else {
            conn = connAtiva;
        }
        java.sql.ResultSet rs = conn.executaSQL(sql);
        try {
            Double quantidade = (double)0;
            Double quantidade_virtual = (double)0;
            if (rs.next()) {
                rs.first();
                quantidade = rs.getDouble("quantidade");
                quantidade_virtual = rs.getDouble("quantidade_virtual");
                rs.close();
            }
            sql = "update produtos set estoque = '" + quantidade + "', estoque_virtual='" + quantidade_virtual + "' where id = " + getIdProd();
            conn.insert(sql);
            if (connAtiva == null) {
                conn.close();
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
    }


    public void setConexao(conexao connAtiva) {
        this.connAtiva = connAtiva;
    }

    public Boolean getVendaTempCalcula() {
        return vendaTempCalcula;
    }

    public void setVendaTempCalcula(Boolean vendaTempCalcula) {
        this.vendaTempCalcula = vendaTempCalcula;
    }

    public Boolean getEstoqueVirtual() {
        return estoqueVirtual;
    }

    public void setEstoqueVirtual(Boolean estoqueVirtual) {
        this.estoqueVirtual = estoqueVirtual;
    }

    public void setConsideraEstoqueVirtual(Boolean consideraEstoqueVirtual) {
        this.consideraEstoqueVirtual = consideraEstoqueVirtual;
    }

}
