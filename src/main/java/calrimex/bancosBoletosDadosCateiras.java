/*
 * Holds one carteira's settings as four ints, each zero until set.
 */
package calrimex;

public class bancosBoletosDadosCateiras {
    /**
     * Named values for tipo. setTipo stores any int without checking it against these. The default
     * tipo of 0 equals TIPO_SEM_REGISTRO.
     */
    public static final int TIPO_COM_REGISTRO = 1;
    public static final int TIPO_SEM_REGISTRO = 0;
    
    private int imprimeLocal = 0;
    private int cnabRemessa = 0;
    private int carteira = 0;
    private int tipo = 0;

    public int getCarteira() {
        return carteira;
    }

    public void setCarteira(int carteira) {
        this.carteira = carteira;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public int getCnabRemessa() {
        return cnabRemessa;
    }

    public void setCnabRemessa(int cnabRemessa) {
        this.cnabRemessa = cnabRemessa;
    }

    public int getImprimeLocal() {
        return imprimeLocal;
    }

    public void setImprimeLocal(int imprimeLocal) {
        this.imprimeLocal = imprimeLocal;
    }
    
    
}
