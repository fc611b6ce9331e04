/*
 * Value holder for one system parameter: a code, a name, a return type and one value slot per Java
 * type. Every slot starts at an empty or zero default, so reading a slot that was never set gives
 * "", 0.0, 0 or BigDecimal.ZERO rather than null.
 */
package calrimex.parametros;

import java.math.BigDecimal;

/**
 * Um parâmetro do sistema carregado na sessão; só o valor do tipo de retorno é preenchido, os
 * outros ficam com os padrões
 */
public class _parametrosDados {
    private int codigo = 0;
    private String nome = "";
    private String tipoRetorno = "";
    private String valorString = "";
    private Double valorDouble = 0.0;
    private int valorInt = 0;
    /**
     * Because the default is BigDecimal.ZERO, arithmetic on an unset value does not meet a null.
     */
    private BigDecimal valorBigDecimal = BigDecimal.ZERO;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setTipoRetorno(String tipoRetorno) {
        this.tipoRetorno = tipoRetorno;
    }

    public String getValorString() {
        return valorString;
    }

    public void setValorString(String valorString) {
        this.valorString = valorString;
    }

    public Double getValorDouble() {
        return valorDouble;
    }

    public void setValorDouble(Double valorDouble) {
        this.valorDouble = valorDouble;
    }

    public int getValorInt() {
        return valorInt;
    }

    public void setValorInt(int valorInt) {
        this.valorInt = valorInt;
    }

    public BigDecimal getValorBigDecimal() {
        return valorBigDecimal;
    }

    public void setValorBigDecimal(BigDecimal valorBigDecimal) {
        this.valorBigDecimal = valorBigDecimal;
    }
}
