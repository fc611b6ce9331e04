package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Filtros de um documento tipo CPF ou CNPJ conforme as regras das classes.
 */
public class fDocumento extends JTextField {

    public fDocumento(){
        chamaTodos();
    }
    /**
     * Método para ativar o restante dos recursos deste componente
     */
    public void chamaTodos(){
        this.setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
    }
    /**
     * Se uma coluna no banco de dados armazena este registro em um set SEM formatação
     * então aqui deve ser resgatado e formatado, colocando a classe atras dele,
     * vai ser mais fácil pois assim se evita computações no banco de dados.
     * @param documento
     */
    public void setDocumentoSetFormatacao(String documento){
        // Only 11- or 14-character values are formatted; any other length leaves the field
        // unchanged.
        if( documento.length() == 11 ){
            this.setText(new geral().documentoColocaClass(documento));
        }else if (documento.length() == 14 ){
            this.setText(new geral().documentoColocaClass(documento));
        }
    }
    /**
     * Retorna o documento sem formatação, caso exista
     */
    public String getDocumentoSemFormatacao(){
        String ret = "";
        if( this.getText().length() > 0 )
            ret = new geral().documentoRetiraClass(this.getText());
        return ret;
    }

    /**
     * Caso este campo precise de alguma restrição para digitação, então se
     * coloca aqui as devidas restrições.<br>
     * Aqui só são aceitos dígitos, até 14 caracteres.
     */
    public KeyListener l = new KeyListener(){
      public void keyTyped(KeyEvent e){
        // Non-digits are cleared; the length check below applies to any key.
        if( !Character.isDigit(e.getKeyChar()))
            e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            JTextField obj = (JTextField) e.getComponent();
            String texto = obj.getText();
            // Caps typed input at 14 characters, the longer of the two document lengths handled
            // here.
            if( texto.length() >= 14 )
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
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
                JTextField obj = (JTextField) e.getComponent();
                // Only more than 10 characters are validated; shorter entries pass unchecked and
                // still get formatted below.
                if (obj.getText().length() > 10 && !new geral().validaCpfCnpj(obj.getText())){
                    msg.alertInf("O documento digitado não é válido.", "");
                    obj.setText("");
                    obj.requestFocus();
                    // Returning here skips the focus-out action and formatting, keeping focus in
                    // the field.
                    return;
                }
                new acaoFocoCampo().passaFoco("out", e);
                obj.setText( new geral().documentoColocaClass( obj.getText() ) );
            }
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JTextField obj = (JTextField) e.getComponent();
                // Método para fazer a entrada dos dados - para fazer a retirada
                // dos pontos.
                String texto = obj.getText();
                // Formatting is removed on focus so the 14-character typing limit applies to
                // digits only.
                obj.setText( new geral().documentoRetiraClass(texto) );
                obj.setSelectionStart(0);
                obj.setSelectionEnd(obj.getText().length());
            }
        });
    }
}
