/*
 * A combo box that pairs each displayed entry with an id. passaValor adds an entry with an integer
 * id to vetor, and passaValorStr adds one with a string id to vetorStr; fComboDados entries carry
 * their own id. A position in these lists matches a position in the model, so getId, getIdStr and
 * the selection methods depend on entries being added only through these methods. setSql fills the
 * list from the id and nome columns of a query, and reload runs it again. Typed keys are
 * upper-cased, Enter moves focus on, and focus changes go to acaoFocoCampo.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class fCombo extends JComboBox {
    
    public fCombo() {
        super();
        this.addKeyListener(l);
        addListener();
        this.setBackground(_sessao.corComponenteFundo);
    }
    
    /**
     * Ignores selection requests while the combo is empty, so subclasses can call
     * setSelectedIndex(0) before any entry exists.
     */
    @Override
    public void setSelectedIndex(int _index) {
        if(super.getItemCount()>0)
            super.setSelectedIndex(_index);
    }
    
    /**
     * Selects the first entry whose string id equals the argument; if nothing matches, the
     * selection stays unchanged.
     */
    public void setSelectedIndexStr(String _index) {
        if(super.getItemCount()>0) {
            for(int i=0;i<vetorStr.size();i++) {
                if(vetorStr.get(i).equals(_index)){
                    super.setSelectedIndex(i);
                    break;
                }
            }
        }
    }
    
    public void setSql(String sql, String primeiroExibe) {
        this.primeiroExibe = primeiroExibe;
        this.sql = sql;
        montaSql();        
    }
    
    /**
     * Rebuilds the list. It clears everything, puts primeiroExibe first with id 0 when that is not
     * null, then adds one entry per row. A failure goes to _trataErro, and the connection is
     * closed either way.
     */
    private void montaSql() {
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try {
            zeraValores();
            if(primeiroExibe != null) {
                passaValor(0, primeiroExibe);
            }
            
            while(rs.next()) {
                // The query must return columns named id and nome.
                passaValor(rs.getInt("id"), rs.getString("nome"));
            }
        } catch(Exception e) {
            new _trataErro(e.toString());
        } finally {
            conn.close();
        }
    }
    
    public void reload() {
        montaSql();        
    }
    
    /**
     * Each call appends to the shared model dm and sets it on the combo again, so the combo keeps
     * showing dm.
     */
    public void passaValor(int _id, String _valor) {
        dm.addElement(_valor);
        setModel(dm);
        vetor.add(_id);
    }
    
    /**
     * fComboDados entries add no id to vetor or vetorStr; their id is read from the item itself.
     */
    public void passaValor(fComboDados d) {
        dm.addElement(d);
        setModel(dm);
    }
    
    /**
     * Adding an array entry switches the whole combo to the fComboRenderer renderer.
     */
    public void passaValor(int _id, String[] _valor) {
        dm.addElement(_valor);
        setModel(dm);
        vetor.add(_id);
        setRenderer(new fComboRenderer());
    }
    
    public void passaValorStr(String _idStr, String _valor) {
        dm.addElement(_valor);
        setModel(dm);
        vetorStr.add(_idStr);
    }
    
    public void passaValorStr(String _idStr, String[] _valor) {
        dm.addElement(_valor);
        setModel(dm);
        vetorStr.add(_idStr);
        setRenderer(new fComboRenderer());
    }
    
    /**
     * Returns 0 when no integer ids exist; otherwise an entry must be selected, because the
     * selected index is used directly.
     */
    public Integer getId() {
        if(vetor.size()>0) {
            return vetor.get(getSelectedIndex());
        } else {
            return 0;
        }
    }
    
    /**
     * Needs a selected entry with a string id at the same position.
     */
    public String getIdStr() {
        return vetorStr.get(getSelectedIndex());
    }
    
    /**
     * Clears all three id lists and the entries, so positions start again from 0.
     */
    public void zeraValores() {
        if(vetorStr.size()>0) vetorStr.clear();
        if(vetor.size()>0) vetor.clear();
        if(vetorQuantDouble.size()>0) vetorQuantDouble.clear();
        if(getItemCount()>0)  removeAllItems();
    }
    
    /**
     * The type of the selected entry decides the lookup: fComboDados entries are matched on
     * getIndice, and anything else is matched on vetorStr.
     */
    public void selecionaPorStr(String _index) {
        System.out.println("seleciona com o ID: " + _index);
        if(this.getSelectedItem() instanceof fComboDados){
            for(int i=0; i<this.getItemCount();i++){
                fComboDados d = (fComboDados)this.getItemAt(i);
                System.out.println("passou id: " + d.getIndice());
                if(d.getIndice().equals(_index)) {
                    this.setSelectedIndex(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < vetorStr.size(); i++) {
                if (vetorStr.get(i).equals(_index)) {
                    setSelectedIndex(i);
                    break;
                }
            }
        }
    }    
    
    /**
     * Quantities must have been added with setQuantDouble once per entry and in entry order, so
     * that the selected position finds its own value.
     */
    public Double getQuantDouble() {
        if (this.getItemCount() == 0) {
            return 0.0;
        }
        return vetorQuantDouble.get(getSelectedIndex());
    }

    public void setQuantDouble(Double _quantidade) {
        vetorQuantDouble.add(_quantidade);
    }
    
    public void selecionaId(int _index) {
        // Selecting the first entry first lets getSelectedItem show which kind of entries the list
        // holds; if no match follows, entry 0 stays selected.
        this.setSelectedIndex(0);
        if (this.getSelectedItem() instanceof fComboDados) {
            for (int i = 0; i < this.getItemCount(); i++) {
                fComboDados d = (fComboDados) this.getItemAt(i);
                if (d.getIndiceInteger() == _index) {
                    this.setSelectedIndex(i);
                    break;
                }
            }
        } else {
            if(vetor.size() > 0){
                for(int i = 0; i < vetor.size(); i++) {
                    // The stored Integer is unboxed and compared by value with _index.
                    if(vetor.get(i) == _index) {
                        setSelectedIndex(i);
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Returns a new fComboDados instead of null when nothing is selected or the selection is
     * another type.
     */
    public fComboDados getSelectedItemDados() {
        fComboDados d = new fComboDados();
        if (this.getSelectedItem() instanceof fComboDados) {
            d = (fComboDados) this.getSelectedItem();
        }
        return d;
    }
    
    /**
     * Upper-cases every typed character; unlike the search field, this combo has no switch to turn
     * it off.
     */
    public KeyListener l = new KeyListener() {
        public void keyTyped(KeyEvent e) {
            //Converte para maiuscula, (para aceitar maiuscula e minusculo)
            String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();            

            char char_mai = str_mai.charAt(0); //Converte para caracter
            e.setKeyChar(char_mai);  //passa o valor para o event
            
        }
        public void keyPressed(KeyEvent e) {
            
            // Enter moves focus to the next component.
            if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().nextFocus();
            }
        }
        public void keyReleased(KeyEvent e) {
        }
    };
    public void addListener(){
        this.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }
            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
    private Vector<Integer> vetor = new Vector<Integer>();
    private Vector<String> vetorStr = new Vector<String>();
    private Vector<Double> vetorQuantDouble = new Vector<Double>();
    private DefaultComboBoxModel dm = new DefaultComboBoxModel();
    /**
     * The query kept for reload; montaSql reads it together with primeiroExibe.
     */
    private String sql = "";
    private String primeiroExibe = null;
    
}
