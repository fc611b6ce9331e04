/*
 * Maintains a product's composition of insumos shown in an fGrid. adicionar and alterar open the
 * edit dialog for the product, alterar also passing the selected insumo's id, and both reload the
 * list when setVisible returns. excluir deletes the selected insumo after confirmation.
 * listaInsumos refills the grid and sets produtos.possui_composicao_insumos to match whether any
 * rows exist. setIdProd and setGrid must be called before any other method.
 */
package calrimex.estoques;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.fGrid;
import calrimex.geral;
import calrimex.msg;
import calrimex.sql;

import java.sql.ResultSet;

public class _produtosInsumos 
{
    //-------------------------------------------------------------------------
    public static int TIPO_DEDUCAO_SAIDA = 0;
    public static int TIPO_DEDUCAO_ENTRADA = 1;    
    private fGrid grid;
    private String idProd;

    public void setIdProd(String _idProd) {
        this.idProd = _idProd;
    }

    public void setGrid(fGrid _grid) {
        this.grid = _grid;
    }    
    
    /**
     * listaInsumos runs right after setVisible(true) returns, refreshing both the grid and the
     * composition flag.
     */
    public void adicionar()
    {
        verProdutosInsumosAltera add = new verProdutosInsumosAltera(null, true);
        add.setIdProd(idProd);
        add.setVisible(true);
        listaInsumos();
    }     

    public void alterar()
    {
        // A negative selected row means nothing is selected, so the method warns and stops before
        // calling getIndice.
        if (grid.getSelectedRow() < 0)
        {
            msg.alertInf("Você deverá selecionar um ítem.","");
            return;
        }
        verProdutosInsumosAltera add = new verProdutosInsumosAltera(null, true);
        add.setIdProd(idProd);
        // The grid index holds the produtos_insumos row id set in listaInsumos, not the product id
        // shown in the first column.
        add.setIdInsumoMov( grid.getIndice() );
        add.setVisible(true);
        listaInsumos();
        
    }     

    /**
     * Metodo para excluir produtos insumos
     */          
    public void excluir()
    {
        if (grid.getSelectedRow() < 0)
        {
            msg.alertInf("Você deverá selecionar um ítem.","");
            return;
        }
        else
        {
            if (!msg.confirm(null, "Deseja realmente excluir o insumo selecionado?",""))
            {
                return;
            }
            String sql = "DELETE FROM produtos_insumos WHERE id = '" + grid.getIndice() + "'";
            conexao conn = new conexao();
            conn.insert(sql);
            conn.close();
            listaInsumos();
        }        
    }  
    
    /**
     * Metodo para listar produtos insumos
     */        
    public void listaInsumos()
    {
        // Unlike the deduction query, this one does not filter on tipo_deducao, so entry and exit
        // insumos appear together, sorted by insumo name.
        String sql1 = "select pi.cred_deb, pi.tipo_deducao, pi.id as id_insumo, p.id, p.nome, pi.quantidade, u.abreviado, u.decimais from produtos as p, unidade as u, " +
        "produtos_insumos as pi where pi.id_prod = " + idProd + " and pi.id_prod_add = p.id and p.unidade = u.id "
                + "order by p.nome ";

        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql1);
        try
        {
            // The grid is emptied first so that repeated reloads do not duplicate rows.
            grid.removeTudo();
            while (rs.next())
            {
                // Any tipo_deducao other than 1 is shown as SAÍDA, and any cred_deb other than "d"
                // is shown as CRÉDITO.
                String tipoDeducao = "SAÍDA";
                if (rs.getInt("tipo_deducao") == TIPO_DEDUCAO_ENTRADA)
                {
                    tipoDeducao = "ENTRADA";
                }

                String credDeb = "CRÉDITO";
                if (rs.getString("cred_deb").equals("d"))
                {
                    credDeb = "DÉBITO";
                }

                       
                // The product id is zero-padded to 8 digits, and the quantity is formatted with
                // its unit's decimal count.
                grid.passaConteudo(new Object[]
                {                        
                    new geral().zeroAntes(rs.getString("id"), 8),
                    rs.getString("nome").toUpperCase(),                        
                    new sql().formataDoubleToBR(rs.getDouble("quantidade"),rs.getInt("decimais")),
                    rs.getString("abreviado").toUpperCase(),                        
                    tipoDeducao,
                    credDeb
                });
                // The insumo id is stored per row here, and alterar and excluir read it back
                // through getIndice.
                grid.setIndice(rs.getString("id_insumo"));                        
            }
            //verifica se o produto possui composicao de insumos ou não
            if (grid.getRowCount() > 0)
            {
                // The flag is recomputed on every reload, so deleting the last insumo resets it to
                // 0.
                sql1 = "update produtos set possui_composicao_insumos = 1 where id = " + idProd;
                conn.insert(sql1);
            }
            else
            {
                sql1 = "update produtos set possui_composicao_insumos = 0 where id = " + idProd;
                conn.insert(sql1);                
            }                     
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }        
    }    
}
