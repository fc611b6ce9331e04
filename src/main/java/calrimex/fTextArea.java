/*
 * Multi-line text area that turns typed characters to upper case and apostrophes to acute accents.
 * When a maximum length is set, it refuses keys once that length is reached. Tab moves focus on,
 * and focus changes go to acaoFocoCampo.passaFoco. setQuebraDeLinha can turn line breaks off by
 * installing a document filter that strips newlines from every insert or replace, pasted text
 * included.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

public class fTextArea extends JTextArea{
    
    /**
     * Maximum length; 0 means no limit.
     */
    private int tam = 0;
    
    public fTextArea(){
        //CONFIGURA A COR DO COMPONENTE
        this.setBackground(_sessao.corComponenteFundo);
        
        this.addKeyListener(this.l);
        addListener();
    }
    
    @Override
    public void setText(String t) {
        // A null text leaves the current content unchanged.
        if(t == null){
            return;
        }
        super.setText(t);
    }
    
    
    /*possibilita o uso do fText onde é necessário definir o fText com um tamanho máximo*/
    public fTextArea(Integer tamanho){
        // Unlike the no-argument constructor, this one does not set the session background color.
        tam = tamanho;
        
        this.addKeyListener(this.l);
        addListener();
    }
    
    
    /*FAZ TRATAMENTO QUANDO A TECLA FOR TYPED*/
    public KeyListener l = new KeyListener(){
        public void keyTyped(KeyEvent e){
            
            //troca o apóstrofo por acento agudo
            e.setKeyChar(String.valueOf(e.getKeyChar()).replace("'","´").toCharArray()[0]);

            
                // The apostrophe swap runs first, and the limit check returns before the
                // upper-casing, so a refused key stays undefined. The check uses the whole current
                // length, so at the limit a key is refused even when text is selected.
                JTextArea obj = (JTextArea) e.getComponent();
                /*só executa caso o valor seja maior que zero*/
                if(obj.getText().length() >= tam && tam > 0){
                    e.setKeyChar((char)KeyEvent.VK_UNDEFINED);
                    return;
                }

                //caso estivesse lowcase
                String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
                char char_mai = str_mai.charAt(0);

                // For example, typing 'a' yields 'A'; digits and symbols come through toUpperCase
                // unchanged.
                e.setKeyChar(char_mai);
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR PRESSED*/
        public void keyPressed(KeyEvent e){
                
                if(e.getKeyCode() == KeyEvent.VK_TAB){
                    e.getComponent().nextFocus();
                }
        }
        
        /*FAZ TRATAMENTO QUANDO A TECLA FOR RELEASED*/
        public void keyReleased(KeyEvent e){
            
        }
    };
    
    public void addListener(){
        this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out",e);
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in",e);
            }
        });
        
        
        //filtro que retira as quebras de linha do texto inserido
        filter = new DocumentFilter() {
                    // Matches each newline character. The flag below is never changed, so every
                    // insert and replace is filtered while the filter is attached.
                    private static final String REMOVE_REGEX = "\\n";
                    private boolean filter = true;

                    @Override
                    public void insertString(FilterBypass fb, int offset,
                                    String text, AttributeSet attr) throws BadLocationException {
                            if (filter) {
                                    // For example, inserting "A\nB" stores "AB".
                                    text = text.replaceAll(REMOVE_REGEX, "");
                            }
                            super.insertString(fb, offset, text, attr);
                    }

                    @Override
                    public void replace(FilterBypass fb, int offset, int length,
                                    String text, AttributeSet attrs) throws BadLocationException {
                            if (filter) {
                                    text = text.replaceAll(REMOVE_REGEX, "");
                            }
                            super.replace(fb, offset, length, text, attrs);
                    }
            };
        
        
        
    }
    
    /**
     * Built by addListener, which both constructors call, so it exists before setQuebraDeLinha
     * runs. It is attached only while line breaks are turned off.
     */
    private DocumentFilter filter;
    
    
    private Boolean quebraDeLinha = true;

    public void setQuebraDeLinha(Boolean quebraDeLinha) {
        // The cast needs the area's document to be a PlainDocument, which is the JTextArea
        // default.
        this.quebraDeLinha = quebraDeLinha;

        // Passing true later removes the filter again.
        if(!quebraDeLinha){
            ((PlainDocument)this.getDocument()).setDocumentFilter(filter);
        }else{
            ((PlainDocument)this.getDocument()).setDocumentFilter(null);
        }
    }

    
}
