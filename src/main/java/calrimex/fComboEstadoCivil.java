/*
 * A combo of marital status options taken from opcoesGerais.getEstadoCivil. Column 0 of each row
 * holds a string id, and column 1 holds the label shown. Entries are added through passaValorStr,
 * so getIdStr and selecionaPorStr work with the column 0 ids. The first option is selected once
 * the list is built.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboEstadoCivil extends fCombo {
    public fComboEstadoCivil(){
        this.addKeyListener(l);
        addListener();
        addEstados();
    }
    public void addEstados() {
        opcoesGerais op = new opcoesGerais();//Primeiro instanciamos o objeto onde achareos os dados
        for(int i=0;i<op.getEstadoCivil().length;i++){
            // Row i supplies both the id and the label, which keeps vetorStr aligned with the
            // entries.
            String indice = op.getEstadoCivil()[i][0];
            String valor = op.getEstadoCivil()[i][1];
            passaValorStr(indice, valor);//passa os dados para o combo
        }
        // If the list came back empty this call does nothing, because fCombo ignores selection on
        // an empty combo.
        this.setSelectedIndex(0);
    }
    
    /**
     * Upper-cases typed characters and moves focus on Enter, the same as the fCombo listener.
     */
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
    
    /**
     * Reports focus changes to acaoFocoCampo as "in" and "out".
     */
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
}
