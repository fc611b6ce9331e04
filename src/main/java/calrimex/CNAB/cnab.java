/*
 * Holds the input of one remittance build: the issuer, the titles, the generation date and the
 * wallet numbers. processar reads these fields when it lays out the text, and nothing here checks
 * or formats them.
 */
package calrimex.CNAB;

import calrimex.CNAB.models.cnabEmitente;
import calrimex.CNAB.models.cnabTitulos;

import java.util.ArrayList;
import java.util.Date;

/**
 * Classe para montagem da remessa
 */
public class cnab {
    
    /**
     * processar writes this as three zero-padded digits in every detail line, so a value above 999
     * makes it throw.
     */
    private int carteira = 0;
    
    private int carteiraRegistrada = 0;
    
    private java.util.Date dataGeraCnab = null;
    
    private cnabEmitente emitente = null;
    
    /**
     * getTitulos returns this same list, so callers can add titles to it directly; processar
     * writes one detail per element, in list order.
     */
    private ArrayList<cnabTitulos> titulos = new ArrayList<cnabTitulos>();
        
    public calrimex.CNAB.models.cnabEmitente getEmitente() {
        return emitente;
    }

    public void setEmitente(calrimex.CNAB.models.cnabEmitente emitente) {
        this.emitente = emitente;
    }

    public ArrayList<cnabTitulos> getTitulos() {
        return titulos;
    }

    public void setTitulos(ArrayList<calrimex.CNAB.models.cnabTitulos> titulos) {
        this.titulos = titulos;
    }

    public Date getDataGeraCnab() {
        return dataGeraCnab;
    }

    public void setDataGeraCnab(Date dataGeraCnab) {
        this.dataGeraCnab = dataGeraCnab;
    }

    public int getCarteira() {
        return carteira;
    }

    public void setCarteira(int carteira) {
        this.carteira = carteira;
    }

    public int getCarteiraRegistrada() {
        return carteiraRegistrada;
    }

    public void setCarteiraRegistrada(int carteiraRegistrada) {
        this.carteiraRegistrada = carteiraRegistrada;
    }
    

    
}
