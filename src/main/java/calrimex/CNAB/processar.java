package calrimex.CNAB;

public class processar {
    
    /**
     * Remittance data to work on; null until setCnab is called.
     */
    private cnab cnab = null;
    
    public void setCnab(cnab valor) {
        cnab = valor;
    }
    
    public cnab getCnab() {
        return cnab;
    }
    
    public processar() {
        
    }
    
    public void processar() {

    }
    
    
    public String getCNABRemessa() {
        
        String retorno = "";
        
        
        
        return retorno;
    }
    
}
