/*
 * Holds one object whose toString is returned ("null" when unset); getBoolean always returns
 * false.
 */
package calrimex;

public class fGridDados {

    private Object obj;

    public void setObject(Object obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        return obj + "";
    }
    public Boolean getBoolean(){
        return false;
    }
}
