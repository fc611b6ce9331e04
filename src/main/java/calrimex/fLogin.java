package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Uppercasing text field with an optional maximum length tam, where 0 means no limit.
 */
public class fLogin extends JTextField{

    public int tam = 0;

	/**
	 * This constructor leaves tam at 0, so length is unlimited.
	 */
	public fLogin(){
	   //cria o campo testue
		addKeyListener(l);
		addListener();
    	setBackground(_sessao.corComponenteFundo);
	}
	
	public fLogin(Integer tamanho){
		super();
		
		//cria o campo texto
		tam = tamanho;
    	setBackground(_sessao.corComponenteFundo);
		addKeyListener(l);
		addListener();
	}


	  public KeyListener l = new KeyListener() {
	    public void keyTyped(KeyEvent e) {
	    	JTextField obj = (JTextField)e.getComponent();
	    	
	    	// At tam characters or more every further key is dropped, even with text selected.
	    	if ( obj.getText().length() >= tam && tam > 0)  {
	    		e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
	            return;
	    	}
	    	//CONVERTE PARA MAIUSCULO
			String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
			// Uppercases before insertion so the stored text is always uppercase.
			char char_mai = str_mai.charAt(0);
			e.setKeyChar(char_mai);
			
			
			maskMonta = obj.getText(); 

            // Moves the caret to where mascara last occurs in the text, as it was before this key;
            // once the user has changed the mask text it is not found and the caret stays.
            if(obj.getText().lastIndexOf(mascara) >= 0){
                obj.setCaretPosition(obj.getText().lastIndexOf(mascara));
            }
	    }
	    public void keyPressed(KeyEvent e) {
		    //Se pressionado enter... passa o foco para o prox. componente
			if(e.getKeyCode() == KeyEvent.VK_ENTER){
			    e.getComponent().nextFocus();
			}
	    }
	    public void keyReleased(KeyEvent e){
	    	
	    }
		};

	/**
	 * The mask becomes the field text and the caret goes to its start, so typing begins at the
	 * front.
	 */
	public void setMascara(String _mascara){
		setText(_mascara);
		mascara = _mascara;
		setCaretPosition(0);
	}
	
    public void addListener(){
        this.addFocusListener(new FocusListener(){
              public void focusLost(FocusEvent e){
            	  new acaoFocoCampo().passaFoco("out",e);
              }//FIM Focus Lost
              
              public void focusGained(FocusEvent e){
                new acaoFocoCampo().passaFoco("in",e);
              }//FIM Focus Gained

        });
  }

	private String digitada = "";
	private String mascara = "";  
	private String maskMonta = "";


	
}
