/*
 * Keeps the rows of the usuarios table in memory as {id, nome, login} arrays and looks up names by
 * id in that list. The constructor loads the list once. reload refills it from a new connection,
 * and getUsuario searches it from the start.
 */
package calrimex;

import java.sql.ResultSet;
import java.util.ArrayList;

public class _usuariosSistema {  
    public _usuariosSistema() {
        reload();
    }
    
    
    /**
     * The field initializer has already created the list when the constructor calls this, so
     * clearing it here is valid on first use too.
     */
    public void reload(){
        // Remonta a classe dos usuários com o ID, NOME E LOGIN
        String sql = "select * from usuarios";
        conexao conn = new conexao("controle_storeadmin");
        ResultSet rs = conn.executaSQL(sql);

        try {
            // Clearing first means a second reload replaces the rows instead of appending
            // duplicates.
            array.clear();
            while (rs.next()) {
                array.add(new Object[]{rs.getInt("id"), rs.getString("nome"), rs.getString("login")});
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }
    
    
    // -- RETORNA O NOME DO USUARIO
    public String getUsuario(int _idUsuario){
        for (int i=0; i<array.size(); i++){
            if (((int)array.get(i)[0])==_idUsuario){
                return (String)array.get(i)[1];                
            }
        }
        // An id with no match returns an empty string, never null.
        return "";
    }
    
    public ArrayList<Object[]> getArray() {
        return array;
    }

    
    public void setArrayList(ArrayList<Object[]> array) {
        this.array = array;
    }

    
    
    
    private ArrayList<Object[]> array = new ArrayList<>();
    
}
