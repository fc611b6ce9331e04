/*
 * Label that shows a number formatted by geral.valorEmRealDecimal with numDecimais decimals,
 * starting at zero, and reads it back through geral.valorDe.
 */
package calrimex;

import javax.swing.JLabel;

public class fLabelValor extends JLabel{

	public fLabelValor(){
		setText(new geral().valorEmRealDecimal(0d,numDecimais));
	}
	
	public void zerar(){
		setText(new geral().valorEmRealDecimal(0d,numDecimais));
	}
	
	public void setValorDouble(Double _valor){
			setText(new geral().valorEmRealDecimal(_valor,numDecimais));
	}

	public Double getValorDouble(){
		return new geral().valorDe(this.getText());
	}


	/**
	 * Only texts set after this call use the new count; the text already shown keeps its old
	 * decimals.
	 */
	public void setNumDecimais(int numDecimais) {
		this.numDecimais = numDecimais;
	}

	private int numDecimais = 2;

	
}
