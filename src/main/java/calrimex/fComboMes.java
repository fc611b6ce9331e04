/*
 * A combo of month names from opcoesGerais.meses, each stored with a string id that counts from 1.
 * addMeses clears the list before filling it, so it can be called again. With registroVazio true,
 * it first adds a blank entry with id "0". The constructor fills the list while registroVazio is
 * still false, so the blank entry appears only after setRegistroVazio(true) followed by another
 * addMeses.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboMes extends fCombo {
    public fComboMes(){
        this.addKeyListener(l);
        addListener();
        addMeses();
    }
    
    public void addMeses() {
        new geral();
        zeraValores();
        if(registroVazio){
            passaValorStr("0", "");
        }
        
        for(int i=0;i<opcoesGerais.meses.length;i++){
            String valor = opcoesGerais.meses[i];
            // Position i gets id i + 1, so the first name has id "1"; a blank entry shifts
            // positions but not ids.
            String mes = String.valueOf(i+1);
            passaValorStr(mes, valor);
        }
        // Selects the blank entry when present, otherwise the first month.
        this.setSelectedIndex(0);
    }
    
    public KeyListener l = new KeyListener() {
        public void keyTyped(KeyEvent e) {
            //Converte para maiuscula, (para aceitar maiuscula e minusculo)
            String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();            

            char char_mai = str_mai.charAt(0); //Converte para caracter
            e.setKeyChar(char_mai);  //passa o valor para o event
            
        }
        public void keyPressed(KeyEvent e) {
            
            if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().nextFocus();
            }
        }
        public void keyReleased(KeyEvent e) {
        }
    };
    @Override
    public void addListener(){
        this.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }
            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
    
    private DefaultComboBoxModel md;
    
    /**
     * Read only by addMeses, so changing it has no effect until addMeses runs again.
     */
    private Boolean registroVazio = false;
    public void setRegistroVazio(Boolean registroVazio){
        this.registroVazio = registroVazio;
    }
    public Boolean getRegistroVazio(){
        return registroVazio;
    }
}
