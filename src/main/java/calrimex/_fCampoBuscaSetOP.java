/*
 * Holds a value op together with the display index and display name used to show it; all three
 * start as empty strings rather than null.
 */
package calrimex;

public class _fCampoBuscaSetOP {

    public _fCampoBuscaSetOP() {
    }

    
    public void setOp(Object op){
        this.op = op;
    }
    
    public Object getOp(){
        return op;
    }
    
    Object op = "";
    
    
    private String indiceExibe ="";
    private String nomeExibe = "";

    public String getIndiceExibe() {
        return indiceExibe;
    }

    public void setIndiceExibe(String indiceExibe) {
        this.indiceExibe = indiceExibe;
    }

    public String getNomeExibe() {
        return nomeExibe;
    }

    public void setNomeExibe(String nomeExibe) {
        this.nomeExibe = nomeExibe;
    }
    
    
}
