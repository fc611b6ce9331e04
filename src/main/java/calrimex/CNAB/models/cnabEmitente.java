/*
 * Plain holder for the issuer's bank account and company data, with one getter and setter per
 * field and no validation. Numbers default to zero and texts to empty strings, so unset values
 * still format without errors. processar reads only the agency, the current account and its digit,
 * the legal name and the document; it builds them once into a 12-character account block that the
 * header and every detail share.
 */
package calrimex.CNAB.models;

public class cnabEmitente {
    
    /**
     * processar writes this as five zero-padded digits after the agency and "00", so 4567 becomes
     * 04567; a value above 99999 throws IllegalArgumentException.
     */
    private int     emitenteContaCorrente = 0;
    /**
     * Written as four zero-padded digits that open the account block, so 123 becomes 0123 and the
     * block for account 4567 with digit 8 reads 012300045678; 10000 or more throws.
     */
    private int     emitenteAgencia = 0;
    private int     emitenteContaEmitente = 0;
    private int     emitenteConvenio = 0;
    private int     emitenteContrato = 0;
    /**
     * Only its first character is written, uppercased and stripped of accents; an empty value
     * becomes a single space.
     */
    private String  emitenteContaCorrenteDigito = "";
    private String  emitenteContaEmitenteDigito = "";
    private String  emitenteAgenciaDigito = "";
    /**
     * Cut or space-padded to 30 characters in the header, after accents are removed and letters
     * uppercased.
     */
    private String  emitenteRazaoSocial = "";
    private String  emitenteNomeFantasia = "";
    /**
     * Turned into a 16-character inscription: after geral.documentoRetiraClass, a result of
     * exactly 11 characters gets type 01 and any other length type 02, followed by the number in
     * 14 digits.
     */
    private String  emitenteDocumento = "";  
    private String  emitenteEndereco = "";
    private String  emitenteEnderecoCep = "";
    private String  emitenteEnderecoBairro = "";
    private String  emitenteEnderecoNumero = "";
    private String  emitenteEnderecoComplemento = "";
    private String  emitenteEnderecoCidade = "";
    private String  emitenteEnderecoEstado = "";

    public int getEmitenteAgencia() {
        return emitenteAgencia;
    }

    public void setEmitenteAgencia(int emitenteAgencia) {
        this.emitenteAgencia = emitenteAgencia;
    }

    public String getEmitenteAgenciaDigito() {
        return emitenteAgenciaDigito;
    }

    public void setEmitenteAgenciaDigito(String emitenteAgenciaDigito) {
        this.emitenteAgenciaDigito = emitenteAgenciaDigito;
    }

    /**
     * Read on each call to processar, so a change made after a build only appears in the next
     * build's header and details.
     */
    public int getEmitenteContaCorrente() {
        return emitenteContaCorrente;
    }

    public void setEmitenteContaCorrente(int emitenteContaCorrente) {
        this.emitenteContaCorrente = emitenteContaCorrente;
    }

    public String getEmitenteContaCorrenteDigito() {
        return emitenteContaCorrenteDigito;
    }

    public void setEmitenteContaCorrenteDigito(String emitenteContaCorrenteDigito) {
        this.emitenteContaCorrenteDigito = emitenteContaCorrenteDigito;
    }

    public int getEmitenteContaEmitente() {
        return emitenteContaEmitente;
    }

    public void setEmitenteContaEmitente(int emitenteContaEmitente) {
        this.emitenteContaEmitente = emitenteContaEmitente;
    }

    public String getEmitenteContaEmitenteDigito() {
        return emitenteContaEmitenteDigito;
    }

    public void setEmitenteContaEmitenteDigito(String emitenteContaEmitenteDigito) {
        this.emitenteContaEmitenteDigito = emitenteContaEmitenteDigito;
    }

    public int getEmitenteContrato() {
        return emitenteContrato;
    }

    public void setEmitenteContrato(int emitenteContrato) {
        this.emitenteContrato = emitenteContrato;
    }

    public int getEmitenteConvenio() {
        return emitenteConvenio;
    }

    public void setEmitenteConvenio(int emitenteConvenio) {
        this.emitenteConvenio = emitenteConvenio;
    }

    public String getEmitenteDocumento() {
        return emitenteDocumento;
    }

    public void setEmitenteDocumento(String emitenteDocumento) {
        this.emitenteDocumento = emitenteDocumento;
    }

    public String getEmitenteEndereco() {
        return emitenteEndereco;
    }

    public void setEmitenteEndereco(String emitenteEndereco) {
        this.emitenteEndereco = emitenteEndereco;
    }

    public String getEmitenteEnderecoBairro() {
        return emitenteEnderecoBairro;
    }

    public void setEmitenteEnderecoBairro(String emitenteEnderecoBairro) {
        this.emitenteEnderecoBairro = emitenteEnderecoBairro;
    }

    public String getEmitenteEnderecoCep() {
        return emitenteEnderecoCep;
    }

    public void setEmitenteEnderecoCep(String emitenteEnderecoCep) {
        this.emitenteEnderecoCep = emitenteEnderecoCep;
    }

    public String getEmitenteEnderecoCidade() {
        return emitenteEnderecoCidade;
    }

    public void setEmitenteEnderecoCidade(String emitenteEnderecoCidade) {
        this.emitenteEnderecoCidade = emitenteEnderecoCidade;
    }

    public String getEmitenteEnderecoComplemento() {
        return emitenteEnderecoComplemento;
    }

    public void setEmitenteEnderecoComplemento(String emitenteEnderecoComplemento) {
        this.emitenteEnderecoComplemento = emitenteEnderecoComplemento;
    }

    public String getEmitenteEnderecoEstado() {
        return emitenteEnderecoEstado;
    }

    public void setEmitenteEnderecoEstado(String emitenteEnderecoEstado) {
        this.emitenteEnderecoEstado = emitenteEnderecoEstado;
    }

    public String getEmitenteEnderecoNumero() {
        return emitenteEnderecoNumero;
    }

    public void setEmitenteEnderecoNumero(String emitenteEnderecoNumero) {
        this.emitenteEnderecoNumero = emitenteEnderecoNumero;
    }

    public String getEmitenteNomeFantasia() {
        return emitenteNomeFantasia;
    }

    public void setEmitenteNomeFantasia(String emitenteNomeFantasia) {
        this.emitenteNomeFantasia = emitenteNomeFantasia;
    }

    public String getEmitenteRazaoSocial() {
        return emitenteRazaoSocial;
    }

    public void setEmitenteRazaoSocial(String emitenteRazaoSocial) {
        this.emitenteRazaoSocial = emitenteRazaoSocial;
    }
    
    
}
