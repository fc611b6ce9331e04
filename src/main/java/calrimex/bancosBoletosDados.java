/*
 * Groups one bank number with three lists: carteiras, espécies de título and instruções de
 * cobrança, all reached through plain getters and setters. The getters return the live lists, so a
 * caller that adds to one changes this object. The setters replace the list reference outright.
 */
package calrimex;

import java.util.ArrayList;

public class bancosBoletosDados {
    public bancosBoletosDados(){}
    
    /**
     * Stays 0 until setBanco is called.
     */
    private int banco = 0;
    /**
     * Each list starts empty, not null, and stays that way unless a setter is passed null.
     */
    private ArrayList<bancosBoletosDadosCateiras> arrayCarteiras = new ArrayList<>();
    private ArrayList<bancosBoletosDadosEspecieTitulo> arrayEspecies = new ArrayList<>();
    private ArrayList<bancosBoletosDadosInstrucoesCobranca> arrayInstrucoes = new ArrayList<>();
    
    
    public ArrayList<bancosBoletosDadosEspecieTitulo> getArrayEspecies() {
        return arrayEspecies;
    }
    
    public void setArrayEspecies(ArrayList<bancosBoletosDadosEspecieTitulo> arrayEspecies) {
        this.arrayEspecies = arrayEspecies;
    }
    
    
    public ArrayList<bancosBoletosDadosCateiras> getArrayCarteiras() {
        return arrayCarteiras;
    }

    public void setArrayCarteiras(ArrayList<bancosBoletosDadosCateiras> arrayCarteiras) {
        this.arrayCarteiras = arrayCarteiras;
    }
    
    
    public int getBanco() {
        return banco;
    }

    public void setBanco(int banco) {
        this.banco = banco;
    }

    public ArrayList<bancosBoletosDadosInstrucoesCobranca> getArrayInstrucoes() {
        return arrayInstrucoes;
    }

    public void setArrayInstrucoes(ArrayList<bancosBoletosDadosInstrucoesCobranca> arrayInstrucoes) {
        this.arrayInstrucoes = arrayInstrucoes;
    }
}
