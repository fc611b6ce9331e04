package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo of month entries for the current year; each item's string id is "month-year" with the
 * month unpadded, e.g. "3-2024".
 */
public class fComboMesAno extends fCombo {
    private DefaultComboBoxModel<Object> md;

    public fComboMesAno(){
        super();
        addKeyListener( l );
        addListener();
        addMeses();
    }

    /**
     * Rotina para adicionar os meses deste ano ao combo
     */
    public void addMeses(){
        geral g = new geral();
        for( int i= 0; i < opcoesGerais.meses.length; i++ ){
            String valor = opcoesGerais.meses[i];
            String mes = String.valueOf(i+1);
            // Item ids and labels share the same year taken here, so a list built just before a
            // year change stays on the old year.
            passaValorStr(mes + "-" + g.anoAtual(),valor + " DE " + g.anoAtual());
        }
        setSelectedIndex(0);
    }

    public String getMes(){
        // Returns the text before the first dash of the selected id, e.g. "3" from "3-2024".
        return getIdStr().split("-")[0];
    }

    /**
     * Caso este campo precise de alguma restrição para digitação, então se
     * coloca aqui as devidas restrições.<br>
     * Aqui cada caractere digitado é convertido para maiúsculo.
     */
    public KeyListener l = new KeyListener(){
      public void keyTyped(KeyEvent e){
        String str_mai = String.valueOf(e.getKeyChar() ).toUpperCase();
        char char_mai = str_mai.charAt(0);
        e.setKeyChar(char_mai);
      }
      public void keyReleased(KeyEvent e){
      }
      public void keyPressed(KeyEvent e){
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          (e.getComponent()).nextFocus();
      }

    };

    @Override
    public void addListener(){
        this.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                    }
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }

    public void selecionaMesAtual(){
        geral g = new geral();
        System.out.println("fComboMesAno(){\n   Seleciona mes atual = "+g.mesAtualInt()+"-"+g.anoAtual()+"\n}");
        // mesAtualInt is 1 to 12, the same numbering as the item ids.
        selecionaPorStr(String.valueOf(g.mesAtualInt())+"-"+g.anoAtual());
    }

}
