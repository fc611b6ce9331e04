package calrimex;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Desta forma fica melhor manusear os valores dos combos, que são representados
 * por um Id numerico, e outro String.
 */
public class fComboPassaValor {
    /**
     * Public so callers can read the combo, but all adds and selections go through the model and
     * vectors kept here.
     */
    public JComboBox combo;
    private Vector<Integer> vetor = new Vector<Integer>();
    private Vector<String> vetorStr = new Vector<String>();
    private Vector<Double> vetorQuantDouble = new Vector<Double>();
    private DefaultComboBoxModel<Object> dm = new DefaultComboBoxModel<Object>();

    /**
     * Método para passar o combo, sempre centralizado aqui.<br>
     * Este combo passado tem que ser o mesmo declarados nas telas desta forma
     * so tera um combo que armazena os valores
     * @param _combo
     */
    public void passaCombo(JComboBox _combo){
        combo = _combo;
    }

    /**
     * Adiciona valor a este combo
     * @param _id
     * @param _valor
     */
    public void passaValor(int _id, String _valor){
        dm.addElement(_valor);
        // The same model is set again on every add; items and ids stay aligned by position in the
        // model and in the id vector.
        combo.setModel(dm);
        vetor.add(_id);
    }
    public void passaValorStr(String _idStr, String _valor){
        dm.addElement(_valor);
        combo.setModel(dm);
        vetorStr.add(_idStr);
    }

    /**
     * Método para retornar o id numérico guardado no index informado.
     * Se não houver ids numéricos, retorna 0.
     * @return
     */
    public Integer getId(int _index){
        // Any index is accepted once one numeric id exists; an index out of range throws instead
        // of returning 0.
        if( vetor.size() > 0)
            return vetor.get(_index);
        else
            return 0;
    }
    /**
     * Se no combo foi utilizado um valor no Id em formato String, então aqui retornara
     * o valor que esta no index informado.
     * @return
     */
    public String getIdStr(int _index){
        return vetorStr.get(_index);
    }
    /**
     * Método para fazer a limpeza dos valores existentes. Mas se combo == null
     * então não limpara ele.
     * Também limpa o vetor de quantidades
     */
    public void zeraValores() {
        if(combo != null){
            // Clears the id vectors with the items, so ids added after this match item positions.
            if( combo.getItemCount() > 0 )
                combo.removeAllItems();
            if( vetor.size() > 0 )
                vetor.clear();
            if( vetorStr.size() > 0 )
                vetorStr.clear();
            if( vetorQuantDouble.size() > 0 )
                vetorQuantDouble.clear();
        }
    }

    /**
     * Para o combo que usa valores no Id em String, seleciona pelo indice(Id informado)
     * @param _index
     */
    public void selecionaPorStr(String _index){
        for(int i=0;i < vetorStr.size();i++){
            // There is no break, so with duplicate ids the last match wins.
            if( vetorStr.get(i).equals(_index) )
                combo.setSelectedIndex(i);
        }
    }
    /**
     * Neste vetor se guarda as quantidades de um item do combo, neste metodo
     * retorna a quantidade do item corrente do combo
     * @return
     */
    public Double getQuantDouble(){
        // With items but no selection the index is -1, and the vector lookup throws.
        if(combo.getItemCount() == 0)
            return 0.00;
        else
            return vetorQuantDouble.get(combo.getSelectedIndex());
    }
    /**
     * Método para grava uma quantidade Double
     */
    public void setQuantDouble(Double _quantidade){
        // Quantities are matched to items only by order of addition, so call once per item, in the
        // same order as the items.
        vetorQuantDouble.add(_quantidade);
    }

    /**
     * Para o combo que usa valores no Id em Int, seleciona pelo indice(Id informado)
     * @param _index
     */
    public void selecionaId(int _index){
        for(int i=0;i < vetor.size();i++){
            if( vetor.get(i) == _index )
                combo.setSelectedIndex(i);
        }
    }
}
