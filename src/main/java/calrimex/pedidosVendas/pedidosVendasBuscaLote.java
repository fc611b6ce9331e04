/*
 * Lets the user choose lots for a product. The caller sets the product, quantity, unit, storage,
 * decimals, description and current order items, then calls buscar, which opens
 * verPedidosVendasBuscaLotes with those values. It then checks getCancelou and reads getArrayLote.
 */
package calrimex.pedidosVendas;

import calrimex.estoques._estoqueMovLotes;

import java.util.ArrayList;

public class pedidosVendasBuscaLote {
    /**
     * Stays null unless the user confirms a choice in the dialog.
     */
    private  ArrayList<_estoqueMovLotes> arrayLote = null;
    /**
     * Business-unit and storage ids default to "1" when the caller sets none.
     */
    private String idUnidade = "1";
    private String idArmazenamento = "1";
    private String unidade ="";
    private Double quantidade = 0.0;
    private String idProduto = "0";
    private  ArrayList<_pedidosItensDados> arrayItens;
    /**
     * Starts true and becomes false only when the dialog reports no cancel, so an unconfirmed
     * search reads as cancelled.
     */
    private Boolean cancelou = true;
    private int decimais = 0;
    private String produtoDescricao = "";

    public void setProdutoDescricao(String produtoDescricao) {
        this.produtoDescricao = produtoDescricao;
    }

    public void setDecimais(int decimais) {
        this.decimais = decimais;
    }

    public void setIdArmazenamento(String idArmazenamento) {
        this.idArmazenamento = idArmazenamento;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Boolean getCancelou() {
        return cancelou;
    }

    public void setArrayItens(ArrayList<_pedidosItensDados> arrayItens) {
        this.arrayItens = arrayItens;
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
    }

    /**
     * Always takes the manual, dialog-driven path.
     */
    public void buscar(){
        buscarManual();
    }

    private void buscarAutomatico(){

    }

    private void buscarManual(){
        // Every value is passed to the dialog before montar and buscar; the results are read right
        // after setVisible(true) returns.
        verPedidosVendasBuscaLotes ver = new verPedidosVendasBuscaLotes(null,true);
        ver.setIdProduto(idProduto);
        ver.setArrayItens(arrayItens);
        ver.setQuantidade(quantidade);
        ver.setUnidade(unidade);
        ver.setIdArmazenamento(idArmazenamento);
        ver.setIdUnidade(idUnidade);
        ver.setProdutoDescricao(produtoDescricao);
        ver.setDecimais(decimais);
        ver.montar();
        ver.buscar();
        ver.setVisible(true);
        // Lots are taken only on confirmation; after a cancel, arrayLote and cancelou keep their
        // earlier values.
        if (!ver.getCancelou()){
            arrayLote = ver.getArrayLote();
            cancelou = false;
        }
    }
    public  ArrayList<_estoqueMovLotes> getArrayLote(){
        return arrayLote;
    }
}
