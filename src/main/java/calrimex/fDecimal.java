package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Componente para trabalhar com numeros decimais.<br>
 * Para definir a quantidade de casas decimais, dever-se utilizar o metodo
 * setNumDecimal(int numdecimais); ou já na sua instanciação.<br>
 * Ao ganhar o foco retira os pontos de milhar;<br>
 * Ele começa com 0,00;<br>
 */
public class fDecimal extends JTextField{
    // Número de casas decimais
    private int numDecimal = 2;
    /**
     * Separator used when formatting; empty when no decimals are set so integers show without a
     * comma.
     */
    private String virgula = ",";
    // tamanho padrão para este campo
    private int tamanhoPadrao = 100;
    public fDecimal(){
        chamaTodos();
    }
    public int getNumDecimal(){
        return this.numDecimal;
    }
    public int getTamanhoPadrao(){
        return tamanhoPadrao;
    }
    /**
     * Método construtor, passando o número de casas decimais
     * @param _numDecimal
     */
    public fDecimal(int _numDecimal){
        numDecimal = _numDecimal;
        chamaTodos();
    }
    /**
     * Método para definir o número de casas de decimais deste campo
     * @param _numDecimal
     */
    public void setNumDecimal(int _numDecimal){
        numDecimal = _numDecimal;
        if(numDecimal == 0)
            virgula = "";
        else
            virgula = ",";
        // Resets the shown value to zero with the new number of decimals, e.g. 3 gives "0,000".
        super.setText("0"+virgula+new geral().repeteChar("0", numDecimal));
        if(numDecimal == 0)
            virgula = "";
        else
            virgula = ",";
    }
    /**
     * Passa se o valor já convertido para <b>Double</b> de forma automatica
     * explicitamente para este campo.
     * @param _valor
     */
    public void setValorDecimal(Double _valor){
        setText(new sql().formataDoubleToBR(_valor, numDecimal));
    }
    /**
     * Rotina para retornar o valor informado no formato decimal do Mysql.
     * @return
     */
    public String getDoubleToMysql(int _decimais){
        return new sql().formataDecimalToMysql(this.getText(), _decimais);
    }
    public Double getDouble(){
        return new geral().valorDe(this.getText());
    }
    /**
     * Método para ativar o restante dos recursos deste componente
     */
    public void chamaTodos(){
        this.setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
        if(numDecimal == 0)
            virgula = "";
        else
            virgula = ",";
        // Starts at zero with the configured decimals, e.g. "0,00", unless text is already set.
        if(super.getText().length() == 0)
            super.setText("0"+virgula+new geral().repeteChar("0", numDecimal));
    }
    /**
     * Caso este campo precise de alguma restrição para digitação, então se
     * coloca aqui as devidas restrições.<br>
     * Aqui só são aceitos dígitos e uma única vírgula.
     */
    public KeyListener l = new KeyListener(){
      String[] textoDiv;
      String textoDepois = "";

      public void keyTyped(KeyEvent e){
        // Only digits and commas pass; other characters are cleared.
        if( !Character.isDigit(e.getKeyChar()) && e.getKeyChar() != ',')
          e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
          // A comma is refused when the field has no decimals.
          if( e.getKeyChar() == ',' &&  numDecimal == 0)
            e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            JTextField obj = (JTextField) e.getComponent();
            String texto = obj.getText();
            // A second comma is refused; a comma at position 0 is not detected by this check.
            if( e.getKeyChar() == ',' && (texto.lastIndexOf(",") > 0 ) )
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            // Se a quantidade de decimais atingiu o definido paro este campo
            // deve ser cancelado a inclusão de mais digitos
            if( texto.lastIndexOf(",") > 0){
                textoDiv = texto.split(",");
                try{
                    // Se a quantidade de decimais já é a permitida
                    if(textoDiv[1].length() == numDecimal){
                        // Se o cursor esta na parte dos decimais cancela a inclusão
                        if( textoDiv[0].length() < obj.getSelectionStart() )
                            e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                    }
                }catch(Exception ex){}
            }
      }


      public void keyReleased(KeyEvent e){
      }
      public void keyPressed(KeyEvent e){
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          (e.getComponent()).nextFocus();
      }

    };

    /**
     * Listener para perder e ganhar o foco de entrada.
     */
    public void addListener(){
        this.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                formataSaida(e);
                    }
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JTextField obj = (JTextField) e.getComponent();
                // Método para fazer a entrada dos dados - para fazer a retirada
                // dos pontos.
                String texto = obj.getText();
                // Removes thousand dots on focus so the user edits plain digits, e.g. "1.234,50"
                // becomes "1234,50".
                texto = texto.replace(".", "");
                obj.setText(texto);
                obj.setSelectionStart(0);
                obj.setSelectionEnd(obj.getText().length());
            }
        });
    }

    /**
     * Método para fazer a formatação da saída do campo, inserindo os pontos e tudo mai.<br>Também inseria o 0 antes
     * do ponto
     * @param e
     */
    private void formataSaida(FocusEvent e){
        JTextField obj = (JTextField) e.getComponent();
        String texto = obj.getText();
                // Caso exista alguma virgula no texto
                if(texto.lastIndexOf(",") >= 0){
                    // Divide em inteiro e decimal
                    String[] texto_partido = texto.split(",");
                    // Sem parte decimal
                    if(texto_partido.length == 1){
                        // A trailing comma gives a single part; decimals are filled with zeros,
                        // e.g. "12," gives "12,00".
                        obj.setText(this.colocaPontos(texto_partido[0]) + virgula +
                                new geral().repeteChar("0", numDecimal));
                    }else{
                        // Completa com zeros conforme a quantidade de casas
                        // decimais que foi definida para este campo
                        obj.setText(this.colocaPontos(texto_partido[0]) + virgula +
                                texto_partido[1] +
                                new geral().repeteChar("0", numDecimal-texto_partido[1].length())
                                );
                    }
                }else{
                    // Se não achou ',' a entrada é só a parte inteira
                    if( obj.getText().length() == 0 )
                        obj.setText("0"+virgula+
                                new geral().repeteChar("0", numDecimal));
                    else
                        obj.setText(this.colocaPontos(texto) + virgula +
                                new geral().repeteChar("0", numDecimal));
                }
    }
    /**
     * Método para formatar a string colocando os pontos, ou seja, formatar o
     * milhar e unidade de pontos.
     * @param str
     * @return 
     */
    private String colocaPontos(String str){
        StringBuffer texto_novo = null; // Criando um novo string buffer para inverter o texto original
        texto_novo = new StringBuffer(str).reverse();
        String nova_str = "";
        int ic = 0;
        // Works on the reversed text so groups of three count from the units, e.g. "1234567" gives
        // "1.234.567"; a minus sign is not a digit, so "-123" stays "-123".
        for(int i=0; i < str.length(); i++){
            // Se ic atingiu o total de 3 então deve ser posto um ponto
            if(ic == 3 && texto_novo.charAt(i) != '-'){
                    nova_str += "." + texto_novo.substring(i).substring(0, 1);
                    ic = 0;
                }else{
                    nova_str += texto_novo.substring(i).substring(0, 1);
                }
            ic++;
        }
        StringBuffer str_retorno = new StringBuffer(nova_str).reverse();
        return str_retorno.toString();
    }
}
