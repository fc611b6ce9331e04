/*
 * Receives the event fCampoBusca fires once its search dialog returns.
 */
package calrimex;

import java.util.EventListener;

public interface fCampoBuscaListener extends EventListener {
    void eventoFechouJanela(fCampoBuscaEvent evt); 
}
