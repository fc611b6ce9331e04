/*
 * Recomputes a product's weighted average cost when a purchase enters stock and stores it in
 * produtos.preco_custo. realizaPrecoMedio reads the current cost and stock, combines them with the
 * new cost and quantity, writes the result back and keeps it for getPreco. setIdProd,
 * setValorCustoNovo and setQuantidade should be called first.
 */
package calrimex.estoques;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.geral;

import java.sql.ResultSet;

/*
    classe criada para fazer o preco medio quando houver
    compra de produtos e que vai entrar no estoque
 */
    
public class _produtosPrecoMedio 
{
    private String idProd="0";
    private Double valorCustoNovo=0.00;
    private Double quantidadeNova=0.00;
    private Double preco=0.00;    
    
    public void realizaPrecoMedio()
    {
        //BUSCA VALOR ATUAL DE CUSTO DO ITEM
        System.out.println("preco novo passado: " + valorCustoNovo);
        String sql = "select preco_custo, estoque from produtos where id = " + idProd;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try 
        {
            // If the product id matches no row, nothing is written and preco keeps its previous
            // value, initially 0.00.
            if ( rs.next() )
            {
                rs.first();
                Double totalValor;
                Double totalQuantidade;

                // With stock 10 at cost 5.00 and a purchase of 5 at 8.00, the result is (50 + 40)
                // / 15 = 6.00, kept to 4 decimals by valorDecimal. When stock is zero or negative,
                // the old cost is ignored and the new cost is used as it is.
                if (rs.getDouble("estoque") > 0)
                {
                    Double precoMedio = rs.getDouble("preco_custo");
                    Double quantidade = rs.getDouble("estoque");
                    Double totalValor1 = precoMedio * quantidade;

                    Double totalValor2 = valorCustoNovo * quantidadeNova;                                        
                    
                    totalValor = totalValor1 + totalValor2;
                    
                    totalQuantidade = quantidade + quantidadeNova;
                    
                    preco = new geral().valorDecimal((totalValor / totalQuantidade),4);                    

                }
                else
                {
                    preco = valorCustoNovo;
                }
                //FECHA O RESULTSET
                rs.close();
                // The price is written as a quoted string in Double's default text form.
                sql = "update produtos set preco_custo = '" + preco + "' where id = " + idProd;
                System.out.println(sql);
                conn.insert(sql);
                conn.close();
            }
        } 
        catch (Exception e) 
        {
            new _trataErro (e.toString());
        }
    }    
      
    /**
     * This reflects the computed cost only after realizaPrecoMedio has found the product.
     */
    public Double  getPreco()
    {
        return preco.doubleValue();
    }
    
    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public void setValorCustoNovo(Double valorCustoNovo) {
        this.valorCustoNovo = valorCustoNovo;
    }

    /**
     * This is the purchased quantity, not the current stock, which is read from the database.
     */
    public void setQuantidade(Double quantidadeNova) {
        this.quantidadeNova = quantidadeNova;
    }
    
}
