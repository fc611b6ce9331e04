/*
 * List that pairs each displayed string with an integer id. passaValor appends the string to the
 * model and the id to vetor at the same position, which is how a selected index maps to its id.
 * getId and getIdStr return 0 or "0" when nothing is selected, and zeraValores empties both the
 * model and the ids.
 */
package calrimex;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class fList extends JList{

	public void passaValor(int _id,String _valor){
		dm.addElement(_valor);
		this.setModel(dm);
		vetor.add(_id);
	}

	public void selecionaId(int _index){
		for (int i = 0; i < vetor.size(); i++) {
			// The Integer is unboxed for the comparison, and each match is selected in turn, so
			// the last matching position stays selected.
			if(vetor.get(i)== _index){
				this.setSelectedIndex(i);
			}
			
		}
	}
	

	public void zeraValores() {
		if(vetorStr.size() >0){
			vetorStr.clear();
		}
		if(vetor.size() >0){
			vetor.clear();
		}
		if(vetorQuantDouble.size()>0){
			vetorQuantDouble.clear();
		}
		dm.clear();
	}

	
	public int getId(){
		if(this.getSelectedIndex()<0){
			return 0;
		} else {
			return vetor.get(this.getSelectedIndex());
		}
	}

	public String getIdStr(){
		if(this.getSelectedIndex()<0){
			return "0";
		} else {
			return vetor.get(this.getSelectedIndex())+"";
		}
	}
	
	public int getItemCount() {
		return dm.getSize();
		
	}
	
	private Vector<Double> vetorQuantDouble = new Vector<Double>();
	private Vector<Integer> vetor = new Vector<Integer>();
	private Vector<String> vetorStr = new Vector<String>();
	private DefaultListModel dm = new DefaultListModel<String>();

	
}
