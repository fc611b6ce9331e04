/*
 * A combo of week days read from opcoesGerais. Each day is added through passaValor with an
 * integer id equal to its position, starting at 0. Both constructors build the same list. Each
 * also attaches a key listener that upper-cases typing and moves focus on Enter, plus focus
 * reports to acaoFocoCampo.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboDiasSemana extends fCombo {
    public fComboDiasSemana(){
        this.addKeyListener(l);
        addListener();
        addDias();
    }
    public fComboDiasSemana(int _c){
        this.addKeyListener(l);
        addListener();
        addDias();
    }
    public void addDias() {
        opcoesGerais op = new opcoesGerais();//Primeiro instanciamos o objeto onde achareos os dados
        // Because ids equal positions, selecionaId(2) selects the third day in the order
        // opcoesGerais returns, and getId then returns 2.
        for(int i=0;i<op.getDiasDaSemana().length;i++){
            passaValor(i, op.getDiasDaSemana()[i]);//pass os dados para o combo
        }
    }
    
    /**
     * Upper-cases each typed character and moves focus to the next component on Enter, the same as
     * the fCombo listener.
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
     * Reports focus gained and lost to acaoFocoCampo as "in" and "out".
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
