/*
 * Passes the given error text, with "ERRO!" as second argument, to msg.alertInf as soon as an
 * instance is constructed.
 */
package calrimex;

public class _trataErro {
    public _trataErro(String erro){
        msg.alertInf(erro, "ERRO!");
    }
}
