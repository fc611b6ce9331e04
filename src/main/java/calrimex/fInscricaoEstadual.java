package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Text field for a state registration number. Typed letters are uppercased, and only digits or
 * letters of "ISENTO" get through.
 */
public class fInscricaoEstadual extends JTextField{

	/**
	 * Selects the layout used by formataInscricaoEstadual. A code not listed there leaves the
	 * number unformatted.
	 */
	private String siglaUf = "";
	/**
	 * Stays false until setTextoSemFormatacao runs; while false, formataInscricaoEstadual returns
	 * its input unchanged.
	 */
	private boolean ieValida = false;


	public fInscricaoEstadual(){
		this.setDocument(new pDocumentCampoIE());
		chamaTodos();
	}

	public void chamaTodos(){
  		this.setBackground(_sessao.corComponenteFundo);
  		this.addKeyListener(l);
  		this.addListener();                	
	}
	
	public KeyListener l = new KeyListener() {
		public void keyTyped(KeyEvent e) {
			
			//como letras ficam minúscula foi preciso transforamr aqui
			//CONVERTE PARA MAIUSCULO
			String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
			char char_mai = str_mai.charAt(0);
			e.setKeyChar(char_mai);

			//aceita apenas dígitos e as letras de "ISENTO"
			if(!"ISENTO".contains(e.getKeyChar()+"")&& ((!Character.isDigit(e.getKeyChar())))){
				e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
				return;
			}
		}//FIM KEY TYPED

		public void keyPressed(KeyEvent e) {
		    //Se pressionado enter... passa o foco para o prox. componente
		    if(e.getKeyCode() == KeyEvent.VK_ENTER){
		    	e.getComponent().nextFocus();
		    }
		}//FIM KEY Pressed

		public void keyReleased(KeyEvent e) {}
	};//FIM KeyListener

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

/**
 * The UF argument is not used; every value is accepted.
 */
public boolean validar(String siglaUf){
	// ainda sem validação por UF; sempre aceita
  	return true;
  }
  
  /**
   * Expects digits only, at the full length for the UF; shorter input throws
   * StringIndexOutOfBoundsException. Example for AC: "0100482300112" becomes "01.004.823/001-12".
   */
  private String formataInscricaoEstadual(String inscricaoEstadual) {
	  if(!ieValida){
		  return inscricaoEstadual;
	  }
	  
	  if(siglaUf.equals("AC")){
		  // ACRE (AC)
		  return inscricaoEstadual.substring(0, 2) + "."
			  + inscricaoEstadual.substring(2, 5) + "."
			  + inscricaoEstadual.substring(5, 8) + "/" 
			  + inscricaoEstadual.substring(8, 11) + "-" 
			  + inscricaoEstadual.substring(11, 13);
	  }else if(siglaUf.equals("AL")){
		  // ALAGOAS (AL)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("AP")){
		  // AMAPÁ (AP)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("AM")){
		  // AMAZONAS (AM)
		  return inscricaoEstadual.substring(0, 2) + "."
			+ inscricaoEstadual.substring(2, 5) + "."
			+ inscricaoEstadual.substring(5, 8) + "-"
			+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("BA")){
		// BAHIA (BA)
		if(inscricaoEstadual.length()==8){
			inscricaoEstadual = inscricaoEstadual.substring(0, 6)+"-"+inscricaoEstadual.substring(6, 8);
		}else {
			inscricaoEstadual = inscricaoEstadual.substring(0, 7)+"-"+inscricaoEstadual.substring(7, 9);
		}
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("CE")){
		  // CEARÁ (CE)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("ES")){
		// ESPÍRITO SANTO (ES)
		  return inscricaoEstadual.substring(0, 3) + "."+ inscricaoEstadual.substring(3, 6)+ "."+ inscricaoEstadual.substring(6, 8)+"-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("GO")){
		// GOIÁS (GO)
	  	  return inscricaoEstadual.substring(0, 2) + "."+inscricaoEstadual.substring(2, 5) + "."+inscricaoEstadual.substring(5, 8) + "-"+inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("MA")){
		// MARANHÃO (MA)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("MT")){
		// MATO GROSSO (MT)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("MS")){
	    // MATO GROSSO DO SUL (MS)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("MG")){
		  // MINAS GERAIS (MG)
			  return inscricaoEstadual.substring(0, 3) + "."
					+ inscricaoEstadual.substring(3, 6) + "."
					+ inscricaoEstadual.substring(6, 9) + "/"
					+ inscricaoEstadual.substring(9, 13);
	  }else if(siglaUf.equals("PA")){
		// PARÁ (PA)
		  return inscricaoEstadual.substring(0, 2) + "-" 
		  		+ inscricaoEstadual.substring(2, 8) + "-" 
		  		+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("PB")){
		// PARAÍBA (PB)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("PR")){
		// PARANÁ (PR)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 10);
	  }else if(siglaUf.equals("PE")){
		// PERNAMBUCO (PE)
		  if(inscricaoEstadual.length()==14){
			  return inscricaoEstadual.substring(0, 2) + "."
			  + inscricaoEstadual.substring(2, 3) + "."
			  + inscricaoEstadual.substring(3, 6) + "."
			  + inscricaoEstadual.substring(6, 13) + "-"
			  + inscricaoEstadual.substring(13, 14);
		  } else {
			  return inscricaoEstadual.substring(0, 7) + "-"+ inscricaoEstadual.substring(7, 9);
		  }
	  }else if(siglaUf.equals("PI")){
		// PIAUÍ (PI)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("RJ")){
		// RIO DE JANEIRO (RJ)
		  return inscricaoEstadual.substring(0, 2) + "."
			  + inscricaoEstadual.substring(2, 5) + "."
			  + inscricaoEstadual.substring(5, 7) + "-"
			  + inscricaoEstadual.substring(7, 8);
	  }else if(siglaUf.equals("RN")){
			/*	RIO GRANDE DO NORTE  (RN)
				20.345.678-9
			    20.3.456.789-0*/
		  if(inscricaoEstadual.length()==10){
			  return inscricaoEstadual.substring(0, 2) + "."
			  + inscricaoEstadual.substring(2, 3) + "."
			  + inscricaoEstadual.substring(3, 6) + "."
			  + inscricaoEstadual.substring(6, 9) + "-"
			  + inscricaoEstadual.substring(9, 10);
		  } else {
			  return inscricaoEstadual.substring(0, 2) + "."
			  + inscricaoEstadual.substring(2, 5) + "."
			  + inscricaoEstadual.substring(5, 8) + "-"
			  + inscricaoEstadual.substring(8, 9);
		  }
	  }else if(siglaUf.equals("RS")){
			// RIO GRANDE DO SUL (RS)
			  return inscricaoEstadual.substring(0, 3) + "/"+ inscricaoEstadual.substring(3, 10);
	  }else if(siglaUf.equals("RO")){
			// RONDÔNIA (RO)
		  if(inscricaoEstadual.length()==9){
			  return inscricaoEstadual.substring(0, 3) + "."
			  + inscricaoEstadual.substring(3, 8) + "-"
			  + inscricaoEstadual.substring(8, 9);
		  } else {
			  return inscricaoEstadual.substring(0, 13) + "-"+ inscricaoEstadual.substring(13, 14);
		  }
	  }else if(siglaUf.equals("RR")){
			// RORAIMA (RR)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("SC")){
			// SANTA CATARINA (SC)
		  return inscricaoEstadual.substring(0, 3) + "."+ inscricaoEstadual.substring(3, 6)+ "."+ inscricaoEstadual.substring(6, 9);
	  }else if(siglaUf.equals("SP")){
			// SÃO PAULO (SP)
		  return inscricaoEstadual.substring(0, 3) + "."
				+ inscricaoEstadual.substring(3, 6) + "."
				+ inscricaoEstadual.substring(6, 9) + "."
				+ inscricaoEstadual.substring(9, 12);
	  }else if(siglaUf.equals("SE")){
			// SERGIPE (SE)
		  return inscricaoEstadual.substring(0, 8) + "-"+ inscricaoEstadual.substring(8, 9);
	  }else if(siglaUf.equals("TO")){
			// TOCANTINS (TO)
		  return inscricaoEstadual;
	  }else if(siglaUf.equals("DF")){
			// DISTRITO FEDERAL (DF)
		  return inscricaoEstadual.substring(0, 11) + "-"+ inscricaoEstadual.substring(11, 13);
	  }
	  return inscricaoEstadual;
  }

  private String removeFormatacao(String ieFormatado){

		// Strips only dots, hyphens, slashes and spaces; any other character stays.
		return ieFormatado.replace(".", "").replace("-", "").replace("/", "").replace(" ", "");
  	
  }

  /**
   * Length of the number without punctuation; getTamanhoformatado counts it with punctuation.
   */
  public int getTamanho(){
	  return removeFormatacao(getText()).length();
  }
  public int getTamanhoformatado(){
	  return getText().length();
  }
  
  public String getSiglaUf() {
	return siglaUf;
}
	  
  public String getTextoSemFormatacao(){
	return removeFormatacao(getText());
  }
  	  
  public void setTextoSemFormatacao(String inscricaoEstadual){
	// Turns formatting on for this call and every later call to formataInscricaoEstadual. A
	// number shorter than its UF's layout (e.g. "ISENTO") is kept as given.
	ieValida = true;
	setText(inscricaoEstadual);
  	try{
  		setText(formataInscricaoEstadual(removeFormatacao(inscricaoEstadual)));
  	}catch(StringIndexOutOfBoundsException e){}
  }


public void setSiglaUf(String siglaUF) {
	this.siglaUf = siglaUF;
}
  
  
}
