package calrimex;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.math.BigInteger;

import javax.swing.JTextField;

/**
 * Numeric text field that accepts only digits, plus a leading minus when negativo is set, and
 * limits length to tam when tam is greater than zero.
 */
public class fNum extends JTextField {

    /**
     * Maximum number of characters; zero means no limit, and it is also the width used for left
     * zero padding.
     */
    private int tam = 0;
    /*var len define se os campos devem ser completados
    * com zeros à esquerda. Caso seja verdadeiro, o código
    * acertará os dados do campo quando perder ou ganhar foco.
    */
    private int len = 0;
    private int tamanhoPadrao = 50;
    private Boolean negativo = false;

    public void setNegativo(Boolean negativo) {
        this.negativo = negativo;
    }

    /*set do tamanho máximo*/
    public void setTam(int tam) {
        this.tam = tam;
        // The listeners added by the constructor read tam and len when they run, so none is added
        // again here.
    }

    /*set para definir se o campo completará com zeros à esquerda baseado no tam*/
    public void setLen(Boolean len) {
        if (len) {
            this.len = 1;
        } else {
            this.len = 0;
        }
    }

    //SOBREESCREVE O SET TEXT
    @Override
    public void setText(String t) {
        if (t == null) {
            return;
        }
        // With len set the value is padded through zeroAntes with tam, so the text set here can be
        // longer than the typed text.
        super.setText(len == 1 ? new geral().zeroAntes(t, tam) : t);
    }

    public fNum(int t, int l) {
        this.tam = t;
        this.len = l;
        chamaTodos();
    }

    public fNum(int t) {
        this.tam = t;
        chamaTodos();
    }

    public fNum() {
        chamaTodos();
    }

    public int getTamanhoPadrao() {
        return tamanhoPadrao;
    }

    /**
     * Runs from every constructor, adding listeners again each time it is called.
     */
    public void chamaTodos() {
        //CONFIGURA A COR DO COMPONENTE
        this.setBackground(_sessao.corComponenteFundo);

        this.addKeyListener(l);

        addListener();
    }

    /**
     * Returns the clipboard text, or an empty string when the clipboard holds no text flavor or
     * reading fails.
     */
    private String pastes() {
        Clipboard clipBoard = this.getToolkit().getSystemClipboard();
        Transferable t = clipBoard.getContents(new Object());
        try {
            String texto = (String) t.getTransferData(DataFlavor.stringFlavor);
            return texto;
        } catch (UnsupportedFlavorException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return "";

    }

    /*usado para obrigar que o campo tenha apenas números e respeite o tamanho máximo*/
    public KeyListener l = new KeyListener() {
        /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
        public void keyTyped(KeyEvent e) {

            JTextField obj = (JTextField) e.getComponent();

            // A non-digit is swallowed by setting it to VK_UNDEFINED, unless it is a minus allowed
            // under the rules below.
            if (!Character.isDigit(e.getKeyChar())) {
                if (negativo) {
                    System.out.println("é negativo");
                    if (e.getKeyChar() == '-') {
                        //VERIFICA SE JÁ TEM O MENOS
                        if (obj.getText().indexOf("-") >= 0) {
                            e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                        }
                        //VERIFICA SE A POSIÇÃO DO MENOS NÃO É A PRIMEIRA
                        if (obj.getText().length() > 0) {
                            e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                        }
                    } else {
                        e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                    }
                } else {
                    e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                }
            }

            //VERIFICA SE É PARA VERIFICAR O TAMANHO DO CAMPO
            //descobre quantos caracteres estão selecionados, para então poder escrever
            //uma nova tecla com a mesma quantidade de caracteres
            int selT = 0;
            if (obj.getSelectedText() != null) {
                selT = obj.getSelectedText().length();
            }
            // A full field still accepts a key when text is selected, because the typed character
            // replaces the selection and the length stays within tam.
            if (obj.getText().length() >= tam && tam > 0 && selT == 0) {
                e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                return;
            }

            //ignora o caractere do ctrl+v
            if ((e.getKeyCode() == KeyEvent.VK_V) && e.isControlDown()) {
                e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
            }
        }

        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e) {

            //ignora o caractere do ctrl+v
            if ((e.getKeyCode() == KeyEvent.VK_V) && e.isControlDown()) {
                e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
                // consumed, the key does not reach the field's paste action
                e.consume();
            }

            // Enter moves focus to the next component, which also triggers the padding in
            // focusLost.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().nextFocus();
            }
        }

        /*FAZ TRATAMENTO QUANDO A TECLA FOR RELEASED*/
        public void keyReleased(KeyEvent e) {
            //ignora o caractere do ctrl+v
            if ((e.getKeyCode() == KeyEvent.VK_V) && e.isControlDown()) {
                e.setKeyChar((char) KeyEvent.VK_UNDEFINED);
            }
        }
    };

    public void addListener() {
        this.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                JTextField obj = (JTextField) e.getComponent();

                //completa a quantidade de números com zero
                String texto = obj.getText();
                //Caso o campo aceite números negativos e o usuário apenas
                //insira o "-", o campo será completado com zero.
                if (texto.equals("-")) {
                    texto = "";
                }
                if (texto.length() == 0) {
                    obj.setText("0");
                }
                // With tam 5 and text "42" this gives "00042"; the padding uses texto, so a lone
                // minus is padded from an empty string.
                if (len == 1 && obj.getText().length() > 0) {
                    obj.setText(new geral().zeroAntes(texto, tam));
                }

            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JTextField obj = (JTextField) e.getComponent();

                //retira os zeros caso o dado seja colocado com zeros e esteja
                //com o len configurado
                String texto = obj.getText();

                // Strips leading zeros for editing, so "00042" becomes "42" and "000" becomes
                // empty.
                if (len > 0) {
                    for (int i = 0; i < obj.getText().length(); i++) {
                        if (!texto.substring(i, i + 1).equals("0")) {
                            texto = texto.substring(i, texto.length());
                            break;
                        } else {
                            if (texto.substring(i, i + 1).equals("0")) {
                                if (i == obj.getText().length() - 1) {
                                    texto = "";
                                }
                            }
                        }
                    }

                    // not through this class's setText, which would pad it again
                    fNum.super.setText(texto);
                }

                // Selects the whole text on focus, so the next digit typed replaces the value.
                obj.setSelectionStart(0);
                obj.setSelectionEnd(obj.getText().length());
            }
        });
    }

    /**
     * Empty text reads as 0; text longer than int range or holding only a minus makes parseInt
     * throw NumberFormatException.
     */
    public int getInt() {
        //VERIFICA SE A STRING É VAZIA
        if (getText().length() > 0) {
            return Integer.parseInt(this.getText());
        } else {
            return 0;
        }
    }

    public BigInteger getBigInteger() {

        //VERIFICA SE A STRING É VAZIA
        if (getText().length() > 0) {
            // Goes through long, so values outside long range throw NumberFormatException even
            // though the return type is BigInteger.
            return BigInteger.valueOf(Long.parseLong(this.getText()));
        } else {
            return new BigInteger("0");
        }

    }

}
