/*
 * Declares an empty class with no fields or methods.
 */
package calrimex;

public class acaoVerificaData {
}
