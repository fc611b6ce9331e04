/*
 * Describes one tax rule: its id, the linked CST and CSOSN records by id and by code, a
 * description, the recipient's regime and state, and the geraCreditoSimples flag. Ids default to
 * "0", and codes and text default to empty strings, so an unset field reads as a value rather than
 * null.
 */
package calrimex.pedidosVendas;

public class _regrasDados {
    private String idRegra = "0";
    private String idCst = "0";
    private String cstCodigo = "";
    private String idCsosn = "0";
    private String csosnCodigo = "";

    private String descricao = "";
    /**
     * Defaults to -1 rather than 0, so an unset regime stays distinct from a regime code of 0.
     */
    private int regimeDestinatario = -1;
    private String ufDestinatario = "";
    /**
     * Kept as an int flag; the class gives meaning to no value beyond its default of 0.
     */
    private int geraCreditoSimples = 0;

    public int getGeraCreditoSimples() {
        return geraCreditoSimples;
    }

    public void setGeraCreditoSimples(int geraCreditoSimples) {
        this.geraCreditoSimples = geraCreditoSimples;
    }

    public String getCsosnCodigo() {
        return csosnCodigo;
    }

    public void setCsosnCodigo(String csosnCodigo) {
        this.csosnCodigo = csosnCodigo;
    }

    public String getCstCodigo() {
        return cstCodigo;
    }

    public void setCstCodigo(String cstCodigo) {
        this.cstCodigo = cstCodigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIdCsosn() {
        return idCsosn;
    }

    public void setIdCsosn(String idCsosn) {
        this.idCsosn = idCsosn;
    }

    public String getIdCst() {
        return idCst;
    }

    public void setIdCst(String idCst) {
        this.idCst = idCst;
    }

    public int getRegimeDestinatario() {
        return regimeDestinatario;
    }

    public void setRegimeDestinatario(int regimeDestinatario) {
        this.regimeDestinatario = regimeDestinatario;
    }

    public String getUfDestinatario() {
        return ufDestinatario;
    }

    public void setUfDestinatario(String ufDestinatario) {
        this.ufDestinatario = ufDestinatario;
    }

    public String getIdRegra() {
        return idRegra;
    }

    public void setIdRegra(String idRegra) {
        this.idRegra = idRegra;
    }
}
