package calrimex;

import calrimex.parametros._verificaParametro;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Formatted field for an account-plan group, with the mask read from parameter 75 or defaulting to
 * ###.##.###.
 */
public class fPlanoContaGrupo extends JFormattedTextField{
    
    public fPlanoContaGrupo(){
        this.addKeyListener(this.l);
        addListener();
        super.setFormatterFactory(setFormatoGrupo());
        super.setFocusLostBehavior(JFormattedTextField.PERSIST);
    }
        
    public KeyListener l = new KeyListener(){
        /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
        public void keyTyped(KeyEvent e){
            
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e){
            
                if(e.getKeyCode() == KeyEvent.VK_ENTER){
                    e.getComponent().transferFocus();
                }
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR RELEASED*/
        public void keyReleased(KeyEvent e){
            
        }
    };
    
    //INFORMA O GRUPO PREENCHIDO, SEM AS CASAS VAZIAS DA MÁSCARA
    public String getGrupoFormatadoMysql(){
        String formatado = this.getText();
        
        //FAZ UM LOOP PEGANDO CADA CARACTER E GUARDANDO O ANTERIOR
        String grupo = this.getText();
        String ultimoCar = "";
        for (int i = 0; i < grupo.length(); i++) {
            if(!grupo.substring(i, (i+1)).equals(" ")){
                ultimoCar = grupo.substring(i, (i+1));
            }else{
                //atribui o grupo com a informação até o primeiro espaço
                //se o último caracter for um ponto, ele também é retirado
                int d = 0;
                if(ultimoCar.equals(".")){
                    d = 1;
                }
                formatado = grupo.substring(0,(i-d));
                break;
            }
        }

        return formatado;
        
    }
    
    
    
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out",e);
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in",e);
            }
        });
    }
    
    
    
    
    public static DefaultFormatterFactory setFormatoGrupo(){
        MaskFormatter comFoco = null;
        
        try {
            
            //PEGA A MASCARA DO PARÂMETRO 75
            String pattern = "###.##.###";
            String pat = "";
            pat = new _verificaParametro(75).getValorString();
            // An empty parameter value keeps the default mask.
            if(!pat.equals("")){
                pattern = pat;
            }
            // An invalid mask is reported, and the factory is then built with a null formatter.
            comFoco = new MaskFormatter(pattern);
          
        } catch (Exception pe) {
            new _trataErro(pe.toString());
        } 
        
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
    
}
