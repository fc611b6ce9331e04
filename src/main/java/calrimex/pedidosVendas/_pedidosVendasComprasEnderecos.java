/*
 * Plain holder for one postal address, made of text fields with a getter and a setter each and no
 * validation or formatting. paginaVendas builds one from each pick in the address dialog and keeps
 * separate instances for billing and for delivery.
 */
package calrimex.pedidosVendas;

/**
 * Endereço de faturamento ou de entrega que pedidosPrevendaFinaliza e _vendasFinalizaN gravam no
 * pedido e na venda; os mesmos dados que verClientesSelecionaEndereco devolve
 */
public class _pedidosVendasComprasEnderecos {
    /**
     * Every field starts as an empty string, so an address that was never chosen reads as blanks
     * instead of null. For example, paginaVendas shows and sends empty values until endereco has
     * run.
     */
    private String endereco = "";
    private String numero = "";
    private String complemento = "";
    private String bairro = "";
    private String cidadeNome = "";
    private String cep = "";
    /**
     * The state as text; paginaVendas selects its destination-state combo with this value.
     */
    private String uf = "";
    /**
     * Stored apart from cidadeNome, which holds only the city's name.
     */
    private String codigoMunicipio = "";
    private String pais = "";
    private String paisCodigo = "";

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidadeNome() {
        return cidadeNome;
    }

    public void setCidadeNome(String cidadeNome) {
        this.cidadeNome = cidadeNome;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(String codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getPaisCodigo() {
        return paisCodigo;
    }

    public void setPaisCodigo(String paisCodigo) {
        this.paisCodigo = paisCodigo;
    }
}
