/*
 * Runs every configured report for one area: the caller sets area and id, then calls verificar,
 * which may ask for confirmation and passes id to each report as its primary key.
 */
package calrimex.ferramentas.relatorios;

import calrimex.msg;

public class chamadasVerifica {
    /**
     * Left at -1, verificar returns at once and nothing runs.
     */
    private int area = -1;
    private String id = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
    
    public void verificar(){
        if(area < 0){
            return;
        }
        for (int i = 0; i < chamadas.arrayChamadas.size(); i++) {
            chamadasDados d = chamadas.arrayChamadas.get(i);
            if(d.getArea()==area){
                executarRelatorio(d);
            }
        }
    }
    
    private void executarRelatorio(chamadasDados d){
        if(d.getConfirmacao()){
            // Declining skips only this report; verificar goes on to the other rows of the area.
            if(!msg.confirm(null, d.getConfirmacaoMensagem(), "")){
                return;
            }
        }
        
        _relatorioExecuta ex = new _relatorioExecuta();
        ex.setIdRelatorio(d.getIdRelatorio());
        ex.setChavePrimaria(id);
        // exibeParametros decides whether the executor is made visible before executar.
        ex.setVisible(d.getExibeParametros());
        Boolean imprimeDiretoImpressora = true;
        if(d.getExibeVisualizacao()){
            imprimeDiretoImpressora = false;
        }
        ex.setImprimeDiretoImpressora(imprimeDiretoImpressora);
        ex.executar();
    }
}
