/*
 * Deducts stock for the input items (insumos) that make up a product and records each deduction as
 * a history entry. verificar opens a write connection if none was set and calls deduzEstoque.
 * deduzEstoque reads the product's insumo rows of the chosen deduction type on a read connection.
 * For each row it scales the movement quantity, fills one _estoqueMovMovimentacaoHistorico and has
 * it record the entry and recalculate the product. All setters except the two connection setters
 * should be called before verificar, because the fields otherwise keep their defaults of "0", 0.00
 * or null.
 */
package calrimex.estoques;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.geral;

import java.sql.ResultSet;

/*
    classe criada para fazer deducao de estoque e consequente registro na movimentacao_historico
 */
    
public class _estoqueMovMovimentacaoNovaInsumos 
{
    //DECLARACAO GERAL DE VARIAVEIS E OBJETOS
    private Boolean conexao1Ativa = false;
    /**
     * These flags are set only when this object creates a connection itself, so it closes only its
     * own connections and leaves connections passed in through setConn1 or setConn2 open for the
     * caller.
     */
    private Boolean conexao2Ativa = false;
    //----------------------------------------
    private String idProd = "0";
    private Double quantidade = 0.00;
    private String idMovimento = "0";
    private String idVenda = "0";
    private String dataMysql= null;    
    /**
     * conn2 is handed to every history record for its writes, while conn1 serves only the insumo
     * query.
     */
    private conexao conn2 = null;
    private conexao conn1 = null;
    /**
     * Only insumo rows whose tipo_deducao equals this value are processed, and entry is the
     * default when setTipoDeducao is not called.
     */
    private int tipoDeducao = _produtosInsumos.TIPO_DEDUCAO_ENTRADA;           
    
    public void verificar()
    {
        //se a conexao nao foi setada, cria uma local
        if (conn2 == null)
        {
            conexao2Ativa = true;
            conn2 = new conexao();
        }    
        deduzEstoque(idProd, quantidade);
        if (conexao2Ativa)
        {
            conn2.close();
        }
    }       
    
    private void deduzEstoque(String idProduto,  Double quantidadePassa)
    {
        // idProduto and tipoDeducao are concatenated into the query unquoted, so idProduto is
        // expected to be a plain numeric id.
        String sql = "select pi.*, u.decimais, p.preco_venda, p.preco_custo from "
                + "produtos_insumos as pi, "
                + "produtos as p, "
                + "unidade as u "
                + "where pi.id_prod_add = p.id and p.unidade = u.id and pi.id_prod = " + idProduto + " "
                + "and pi.tipo_deducao = "+tipoDeducao;
        if (conn1 == null)
        {
            conexao1Ativa = true;
            conn1 = new conexao();
        }
        ResultSet rs = conn1.executaSQL(sql);
        try
        {
            // Each insumo row yields one history record, and a product with no insumos of this
            // type writes nothing. The deducted quantity is the movement quantity times the
            // insumo's quantity per unit, for example 3 × 0.25 = 0.75, passed through valorDecimal
            // with the insumo unit's decimais.
            while (rs.next())
            {
                //--------------------------------------------------------------
                Double quantidadeDeduz = new geral().valorDecimal(quantidadePassa * rs.getDouble("pi.quantidade"), rs.getInt("u.decimais"));                
                //--------------------------------------------------------------                
                _estoqueMovMovimentacaoHistorico hist = new _estoqueMovMovimentacaoHistorico();
                hist.setConexao(conn2);
                // The direction comes from the insumo row's cred_deb, which the insumo list shows
                // as debit when it is "d".
                hist.setCredDeb(rs.getString("pi.cred_deb"));
                hist.setDataMysql(dataMysql);
                // Storage location, unit and movement type come from each insumo row, not from the
                // caller.
                hist.setIdArmazenamento(rs.getString("pi.id_armazenamento"));            
                hist.setIdMov(idMovimento);
                hist.setIdVenda(idVenda);
                hist.setIdProd(rs.getString("pi.id_prod_add"));
                hist.setIdUnidade(rs.getString("pi.id_unidade"));            
                hist.setQuantidade(quantidadeDeduz);
                // Sale price and cost are those of the insumo product (p), not of the parent
                // product.
                hist.setValorUnitario(rs.getDouble("p.preco_venda"));                
                hist.setValorCusto(rs.getDouble("p.preco_custo"));                
                hist.setIdTipo(rs.getString("pi.id_tipo_mov"));                
                hist.realizar();
                hist.recalculaGravaProduto();                    
            }
            // conn1 is closed here only if deduzEstoque created it.
            if (conexao1Ativa)
            {
                conn1.close();
            }
        }
        catch (Exception e)
        {
            // Exceptions are caught and passed to _trataErro instead of being thrown, so verificar
            // still goes on to close conn2.
            new _trataErro(e.toString());
        }
    }    

    //-------------------------------------------------------------------------    

    public void setIdMovimento(String idMovimento) {
        this.idMovimento = idMovimento;
    }

    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public void setTipoDeducao(int tipoDeducao) {
        this.tipoDeducao = tipoDeducao;
    }

    public void setIdVenda(String idVenda) {
        this.idVenda = idVenda;
    }

    // data da movimentação, literal Mysql com aspas ('yyyy-mm-dd'), gravada em cada insumo
    public void setDataMysql(String dataMysql) {
        this.dataMysql = dataMysql;
    }

    /**
     * A connection passed in here stays owned by the caller and is not closed by this class.
     */
    public void setConn1(conexao conn1) {
        this.conn1 = conn1;
    }

    public void setConn2(conexao conn2) {
        this.conn2 = conn2;
    }
    
}
