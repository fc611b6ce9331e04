/*
 * A mutable pair of public nome and valor strings, both null until assigned.
 */
package calrimex;

public class conteudoUsuario {
    public String nome;
    public String valor;

    public conteudoUsuario(){
    }
}
