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
 * Numeric field that holds a single value, a comma list ("1,2,3") or a range ("5-9"). The
 * sequencia and intervalo flags are read from the text as it stands.
 */
public class fIntervalo extends JTextField{

    /**
     * tam is the maximum length and the zero-padding width, with 0 meaning no limit. len 1 pads on
     * focus loss and strips leading zeros on focus gain.
     */
    private int tam = 0;
    private int len = 0;
	
	public void setTam(int tam) {
		// The listeners added by the constructor read tam and len when they run, so none is added
		// again here.
		this.tam = tam;
	}

	public void setLen(Boolean len) {
		if(len){
			this.len = 1;			
		} else {
			this.len = 0;			
		}
	}
    
    /**
     * With len set, every setText, including the focus-lost one, goes through geral.zeroAntes
     * with tam.
     */
    public void setText(String t){
        super.setText(len == 1 ? new geral().zeroAntes(t, tam) : t);
    }
    
    public fIntervalo(int t,int l){
    	this.tam = t;
    	this.len = l;
    	chamaTodos();
    }

    public fIntervalo(int t){
    	this.tam = t;
    	chamaTodos();
    }

    public fIntervalo(){
    	chamaTodos();
    }
    
    private int tamanhoPadrao = 80;
    
    public int getTamanhoPadrao(){
    	return tamanhoPadrao;
    }

    public void chamaTodos(){
  		this.setBackground(_sessao.corComponenteFundo);
    	this.addKeyListener(l);
        this.addListener();
    }

    /**
     * Returns the clipboard text, or "" when the clipboard holds no string.
     */
    private String pastes(){
		Clipboard clipBoard = this.getToolkit().getSystemClipboard();
		Transferable t = clipBoard.getContents(new Object());
		try {
			String texto = (String)t.getTransferData(DataFlavor.stringFlavor);
			return texto;
		} catch (UnsupportedFlavorException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
    	return "";
    	
    }

    public KeyListener l = new KeyListener(){
    public void keyTyped(KeyEvent e){

    	System.out.println("codigo virgula sis: 44");
    	System.out.println("codigo informado: "+e.getKeyCode());
    	
    	//NÚMERO, VÍRGULA E SINAL DE MENOS
        if(Character.isDigit(e.getKeyChar()) || e.getKeyChar() == 44
        		||  e.getKeyChar() == 45){
        } else {
        	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
        }
        JTextField obj = (JTextField) e.getComponent();
        // Both flags are recomputed from the text before this key is inserted, so they describe
        // the text as it was.
        intervalo = false;
        sequencia = false;
        // A list or range cannot start with a comma or minus.
        if(obj.getText().length()==0){
            if(e.getKeyChar() == ','){
            	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            }
            if(e.getKeyChar() == '-'){
            	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            }
        } else {
            // Blocks two commas in a row.
            if(obj.getText().charAt(obj.getText().length()-1) == ',' && e.getKeyChar() == ','){
            	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            }
            // Once a comma is present, a minus is refused. Once a minus is present, a comma or a
            // second minus is refused. The text is therefore either a list or a range, never both.
            if(obj.getText().lastIndexOf(",")>=0){
            	sequencia = true;
                if(e.getKeyChar() == '-'){
                	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
            }
            if(obj.getText().lastIndexOf("-")>=0){
                intervalo = true;
                if(e.getKeyChar() == '-'){
                	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
                if(e.getKeyChar() == ','){
                	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
            }
        }
        int selT = 0;
        if(obj.getSelectedText()!=null){
        	selT = obj.getSelectedText().length();
        }
        
        // At tam characters input stops, unless text is selected, since typing then replaces the
        // selection.
        if(obj.getText().length() >= tam && tam > 0 && selT ==0){
        	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            return;
        }
        if(e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()){
            //CASO SEJA COPIA E COLA GARANTE que a entrada seja numerico
        	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
        }
        
        return;
    }
    
    public void keyPressed(KeyEvent e){
      if(e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()){
            //CASO SEJA COPIA E COLA GARANTE que a entrada seja numerico
        	e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
        	// consumed, the key does not reach the field's paste action
        	e.consume();
      }
      if(e.getKeyCode()==KeyEvent.VK_ENTER){
          e.getComponent().nextFocus();
      }            
      return;
    }
    
    public void keyReleased(KeyEvent e){
    	if(e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()){
            //CASO SEJA COPIA E COLA GARANTE que a entrada seja numerico
    		e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
    	}    	
    }
  };
  
  /**
   * Empty unless sequencia is set; a trailing comma is dropped, so "1,2,3," gives "1,2,3".
   */
  public String getSequenciaString(){
	  String ret = "";
      if(!getSequencia()){return ret;}
      ret = getText();
      if(getText().length()> 0 && getText().charAt(getText().length()-1) == ','){
          ret = getText().substring(0, getText().length()-1);
      }
      return ret;
  }
  
  public String getIntervalo1(){
      String ret = "";
      if(!getIntervalo()){return ret;}
      // "5-9" gives "5".
      ret = getText().split("-")[0];
      return ret;
  }

  public String getIntervalo2(){
      String ret = "";
      if(!getIntervalo()){return ret;}
      String[] partes = getText().split("-");
      // intervalo ainda sem o segundo valor (ex.: "5-")
      if(partes.length < 2){return ret;}
      ret = partes[1];
      return ret;
  }

  public void addListener(){
      this.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e){
              // Empty text becomes "0". The padding below uses the text read before that change.
              new acaoFocoCampo().passaFoco("out",e);
              JTextField obj = (JTextField) e.getComponent();
              String texto = obj.getText();
              if(texto.length()==0){
                  obj.setText("0");
              }
              if(len == 1 && obj.getText().length()>0){
            	  obj.setText(new geral().zeroAntes(texto, tam));
              }
              
              
            }//FIM Focus Lost
            public void focusGained(FocusEvent e){
                new acaoFocoCampo().passaFoco("in",e);
                JTextField obj = (JTextField) e.getComponent();
                String texto = obj.getText();
                // Strips leading zeros for editing, e.g. "0070" becomes "70"; an all-zero text
                // becomes empty.
                if(len>0){
                    // remove os zeros à esquerda
                    for(int i =0;i<obj.getText().length();i++){
                        if(!texto.substring(i, i+1).equals("0")){
                            texto = texto.substring(i, texto.length());
                            break;
                        }
                        if(texto.substring(i, i+1).equals("0") && i == obj.getText().length()-1){
                            texto = "";
                        }
                    }
                    // not through this class's setText, which would pad it again
                    fIntervalo.super.setText(texto);
                }
                // Selects everything so the next keystroke replaces the value.
                obj.setSelectionStart(0);
                obj.setSelectionEnd(obj.getText().length());
            }//FIM Focus Gained
      });
}

    /**
     * Only for a single number; list or range text makes parseInt throw NumberFormatException.
     */
    public int getInt(){
        if(getText().length()>0){
            return Integer.parseInt(getText());
        }
        return 0;
    }
    public BigInteger getBigInteger(){
        if(getText().length()>0){
            // Parsed as long, so values up to Long.MAX_VALUE fit.
            return BigInteger.valueOf(Long.parseLong(getText()));
        }
        return new BigInteger("0");
    }
  
  private Boolean sequencia = false;
  private Boolean intervalo = false;

  // keyTyped sets the flags from the text before each key; the text as it stands is read here
  public Boolean getIntervalo() {
	intervalo = getText().lastIndexOf("-")>=0;
	return intervalo;
}

  public Boolean getSequencia() {
	sequencia = getText().lastIndexOf(",")>=0;
	return sequencia;
}
	
}
