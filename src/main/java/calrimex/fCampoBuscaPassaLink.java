/*
 * Holds one public abrir method whose body is empty, so calling it does nothing.
 */
package calrimex;

public class fCampoBuscaPassaLink {
    public void abrir(){
        
    }
}
