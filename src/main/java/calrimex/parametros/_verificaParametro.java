/*
 * Looks up one parameter by its code in the session list and copies its four typed values into
 * this object for the getters.
 */
package calrimex.parametros;

import java.math.BigDecimal;

public class _verificaParametro {

    /**
     * Reads only calrimex._sessao.arrayParametros with no database access, so
     * _montaParametros.montar must have filled it first.
     */
    public _verificaParametro(int codigoParametro) {
        this.codigoParametro = codigoParametro;
        verificar();
    }

    //verifica o parametro utilizando a array da sessao
    private void verificar() {

        // Resets every value first, so a code not in the list gives "", 0, 0 and 0 rather than
        // values left over from an earlier code.
        valorString = "";
        valorDouble = (double) 0;
        valorBigDecimal = new BigDecimal(0);
        valorInt = 0;

        for (int i = 0; i < calrimex._sessao.arrayParametros.size(); i++) {
            // The first match wins; later entries with the same code are ignored.
            if (calrimex._sessao.arrayParametros.get(i).getCodigo() == codigoParametro) {

                // All four values are copied whatever the type. Only the one named by tipoRetorno
                // was filled by _montaParametros.
                valorString = calrimex._sessao.arrayParametros.get(i).getValorString();
                valorDouble = calrimex._sessao.arrayParametros.get(i).getValorDouble();
                valorBigDecimal = calrimex._sessao.arrayParametros.get(i).getValorBigDecimal();
                valorInt = calrimex._sessao.arrayParametros.get(i).getValorInt();

                break;
            }

        }

    }

    public Double getValorDouble() {
        return valorDouble;
    }

    public BigDecimal getValorBigDecimal() {
        return valorBigDecimal;
    }

    public int getValorInt() {
        return valorInt;
    }

    public String getValorString() {
        return valorString;
    }

    private String valorString = "";
    private Double valorDouble = (double) 0;
    private BigDecimal valorBigDecimal = new BigDecimal(0);
    private int valorInt = 0;
    private int codigoParametro = 0;

    /**
     * Changing the code reruns the lookup at once.
     */
    public void setCodigoParametro(int codigoParametro) {
        this.codigoParametro = codigoParametro;
        verificar();
    }

}
