/*
 * Holds one label sheet's description and its horizontal and vertical sizes, defaulting to "" and
 * 0. _etiquetasMontar builds one for each ferramentas_etiquetas_folhas row from its descricao,
 * horizontal and vertical columns and adds it to _sessao.arrayFolhas.
 */
package etiquetas;

public class _etiquetasFolhas {
    private String descricao              = "";
    private int tamanhoPSPHorizontal      = 0,
                tamanhoPSPVertical        = 0;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getTamanhoPSPHorizontal() {
        return tamanhoPSPHorizontal;
    }

    public void setTamanhoPSPHorizontal(int tamanhoPSPHorizontal) {
        this.tamanhoPSPHorizontal = tamanhoPSPHorizontal;
    }
    
    public int getTamanhoPSPVertical() {
        return tamanhoPSPVertical;
    }

    public void setTamanhoPSPVertical(int tamanhoPSPVertical) {
        this.tamanhoPSPVertical = tamanhoPSPVertical;
    }
}
