/*
 * Adapts a list of Object[] rows to JasperReports: next advances through the rows and
 * getFieldValue returns the column whose position in campos matches the requested field name. The
 * list must be an ArrayList, because the constructor casts it, and setCampos must be called before
 * the first field is read.
 */
package calrimex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class _dataSource implements JRDataSource {

    private Iterator<Object> valores;
    private Object valorAtual;
    
    public _dataSource() {
        
    }

    private int i = 0;

    private ArrayList<Object[]> AL;

    private Object[] contaArray;
    private String campos[];

    
    public void setCampos(String _campos[]){
        campos = _campos;
    }
    
    
    public _dataSource(List lista) {
        this.valores = lista.iterator();
        AL = (ArrayList<Object[]>) lista;
    }

    private boolean irParaProximo = true;

    public boolean next() throws JRException {

        if (valores.hasNext()) {
            // The iterator decides whether a row remains while the index i fetches that same row
            // as an array; both advance together.
            contaArray = AL.get(i);
            valorAtual = valores.next();

            i++;
        } else {
            valorAtual = null;
        }
        irParaProximo = (valorAtual != null);
        return (irParaProximo);


    }

    public Object getFieldValue(JRField campo) throws JRException {
        // A field name not found in campos falls back to the first column; e.g. with campos
        // {"codigo","nome"}, field "nome" returns element 1 and "preco" returns element 0.
        Object valor = contaArray[0];
        
        for (int index = 0; index < campos.length; index++) {
            if (campo.getName().equals( campos[index])) {
                valor = contaArray[index];
                break;
            }
        }
        return valor;
    }
}
