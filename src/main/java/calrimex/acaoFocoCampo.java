/*
 * Sets a focused component's background to the session's selected colour for "in". Any other type
 * string, including null, restores the normal background.
 */
package calrimex;

import java.awt.event.FocusEvent;

public class acaoFocoCampo {
    // -- PASSA FOCO ENTRA E SAI
    public void passaFoco(String Tipo, FocusEvent e){
        if ("in".equals(Tipo)){
            e.getComponent().setBackground(_sessao.corComponenteFundoSelecionado);
        } else {
            e.getComponent().setBackground(_sessao.corComponenteFundo);
        }
    }
}
