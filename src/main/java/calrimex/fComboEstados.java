package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

/**
 * State combo where each name is both its string id and its text.
 */
public class fComboEstados extends fCombo {
    public fComboEstados(){
        // The parent constructor already registered listeners, so these run a second time.
        this.addKeyListener(l);
        addListener();
        addEstados();
    }
    /**
     * The int argument only selects the getEstadosVazio list; its value is not used.
     */
    public fComboEstados(int _c){
        this.addKeyListener(l);
        addListener();
        addEstadosVazio();
    }
    
    public void addEstadosVazio() {
        opcoesGerais op = new opcoesGerais();//Primeiro instanciamos o objeto onde achareos os dados
        for(int i=0;i<op.getEstadosVazio().length;i++){
            // The id is the same string as the text, so selecionaPorStr finds an entry by its
            // visible name.
            passaValorStr(op.getEstadosVazio()[i], op.getEstadosVazio()[i]);//pass os dados para o combo
        }
    }
    
    public void addEstados() {
        opcoesGerais op = new opcoesGerais();//Primeiro instanciamos o objeto onde achareos os dados
        for(int i=0;i<op.getEstados().length;i++){
            passaValorStr(op.getEstados()[i], op.getEstados()[i]);//pass os dados para o combo
        }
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
}
