/*
 * Event passed to fCampoBuscaListener; its getters return fixed defaults that fCampoBusca
 * overrides in an anonymous subclass.
 */
package calrimex;

import java.util.EventObject;

public class fCampoBuscaEvent extends EventObject {
    
    public fCampoBuscaEvent(fCampoBusca source) {
        super(source);
    }    

    public int getIdSelecionado() { return 0; }
    
    public Boolean getSelecionouMesmoId() { return true; }
    
    public Boolean getSelecionouId() { return false; }
    
    public Object getOpSelecionado() {return 0; }

}
