/*
 * Carries one title to be registered: amounts, dates, identifiers, codes and the linked payer and
 * message, each behind a getter and setter with no checks. processar turns each field it reads
 * into a fixed-width slice of one detail line, so the size limits are set by that layout and not
 * here. Amounts are Doubles that processar rounds to whole cents.
 */
package calrimex.CNAB.models;

import java.util.Date;

public class cnabTitulos {
    
        /**
         * Written as 13 digits of cents after rounding, so 150.5 becomes 0000000015050.
         */
        private Double  valorDocumento = 0.00d;
        /**
         * A null here, as in the other date fields, is written as 000000.
         */
        private Date    dataVencimento = null;
        private Date    dataEmissaoDocumento = null;
        /**
         * processar drops non-digits and zero-pads the rest to 8 digits; more than 8 digits makes
         * it throw.
         */
        private String  nossoNumero = "";
        private String  nossoNumeroDV = "";
        private String  documento = "";
        private String  numeroNotaFiscalDuplicata = "";
        /**
         * Must be set before processar runs, because it reads the payer's fields without a null
         * check.
         */
        private cnabTitulosSacado sacado = null;
        /**
         * May stay null, in which case processar writes an empty message; otherwise its lines are
         * joined with single spaces.
         */
        private cnabTitulosMensagem mensagem = null;
        
        
        private int especie = 0;
        /**
         * Codes 93 and 94, in this field or in instrucoesCobranca2, change the end of the detail
         * line. With 94 a 40-character message fills it, and with 93 a 30-character message
         * replaces the guarantor name; 94 wins when both codes are present.
         */
        private int instrucoesCobranca = 0;
        private int instrucoesCobranca2 = 0;
        /**
         * Only the first character is written, uppercased, so the default yields N.
         */
        private String aceite = "N";
        
        private Double valorJurosPorDiaAtraso = 0.00d;
        private Date dataDescontoAte = null;
        private Double valorDesconto = 0.00d;
        private Double valorIOF = 0.00d;
        private Double valorAbatimento = 0.00d;
        
        /**
         * Written in 30 characters only when neither instruction code is 93 or 94.
         */
        private String nomeSacadorAvalista = "";
        /**
         * Not written when either instruction code is 94, because the message then takes these
         * positions.
         */
        private Date dataMora = null;
        
        
        // Quantidade de dias de prazo a partir da qual será calculado o vencimento
        private int prazoDias = 0;

    /**
     * Quantidade de dias de prazo a partir da qual será calculado o vencimento
     */
    public int getPrazoDias() {
        return prazoDias;
    }

    /**
     * Quantidade de dias de prazo a partir da qual será calculado o vencimento
     */
    public void setPrazoDias(int prazoDias) {
        // Written as two digits, so 0 to 99 fit and 100 or more makes processar throw.
        this.prazoDias = prazoDias;
    }

    public Date getDataMora() {
        return dataMora;
    }

    public void setDataMora(Date dataMora) {
        this.dataMora = dataMora;
    }

    public String getNomeSacadorAvalista() {
        return nomeSacadorAvalista;
    }

    public void setNomeSacadorAvalista(String nomeSacadorAvalista) {
        this.nomeSacadorAvalista = nomeSacadorAvalista;
    }

    public Double getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(Double valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }

    public Double getValorIOF() {
        return valorIOF;
    }

    public void setValorIOF(Double valorIOF) {
        this.valorIOF = valorIOF;
    }

    public Date getDataDescontoAte() {
        return dataDescontoAte;
    }

    public void setDataDescontoAte(Date dataDescontoAte) {
        this.dataDescontoAte = dataDescontoAte;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorJurosPorDiaAtraso() {
        return valorJurosPorDiaAtraso;
    }

    public void setValorJurosPorDiaAtraso(Double valorJurosPorDiaAtraso) {
        this.valorJurosPorDiaAtraso = valorJurosPorDiaAtraso;
    }

    public int getInstrucoesCobranca2() {
        return instrucoesCobranca2;
    }

    public void setInstrucoesCobranca2(int instrucoesCobranca2) {
        this.instrucoesCobranca2 = instrucoesCobranca2;
    }
    

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }
            
    public Date getDataEmissaoDocumento() {
        return dataEmissaoDocumento;
    }

    public void setDataEmissaoDocumento(Date dataEmissaoDocumento) {
        this.dataEmissaoDocumento = dataEmissaoDocumento;
    }

    public int getEspecie() {
        return especie;
    }

    public void setEspecie(int especie) {
        this.especie = especie;
    }

    public int getInstrucoesCobranca() {
        return instrucoesCobranca;
    }

    public void setInstrucoesCobranca(int instrucoesCobranca) {
        this.instrucoesCobranca = instrucoesCobranca;
    }

    public String getNumeroNotaFiscalDuplicata() {
        return numeroNotaFiscalDuplicata;
    }

    public void setNumeroNotaFiscalDuplicata(String numeroNotaFiscalDuplicata) {
        this.numeroNotaFiscalDuplicata = numeroNotaFiscalDuplicata;
    }
        


    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public cnabTitulosMensagem getMensagem() {
        return mensagem;
    }

    public void setMensagem(cnabTitulosMensagem mensagem) {
        this.mensagem = mensagem;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getNossoNumeroDV() {
        return nossoNumeroDV;
    }

    public void setNossoNumeroDV(String nossoNumeroDV) {
        this.nossoNumeroDV = nossoNumeroDV;
    }

    public cnabTitulosSacado getSacado() {
        return sacado;
    }

    public void setSacado(cnabTitulosSacado sacado) {
        this.sacado = sacado;
    }

    public Double getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(Double valorDocumento) {
        this.valorDocumento = valorDocumento;
    }
    
}
