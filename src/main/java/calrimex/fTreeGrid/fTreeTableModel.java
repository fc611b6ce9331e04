/*
 * Adapts a tree of fTreeTableDados to SwingX's AbstractTreeTableModel. The root comes from
 * setMydados, and the column count and names come from setColunas. Each node's children and column
 * values are read straight from the node. fTreeTable creates a fresh instance each time data is
 * set.
 */
package calrimex.fTreeGrid;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

//modelo de dados em treeMode
class fTreeTableModel extends AbstractTreeTableModel {

    /**
     * Optional column classes; a null array, or a column beyond its length, yields Object.class.
     */
    Class[] types;

    private String[] colunas = new String[]{};
    //base de dados
    private fTreeTableDados mydados;

    public void setMydados(fTreeTableDados mydados) {
        this.mydados = mydados;
    }

    public void setColunas(String[] colunas) {
        this.colunas = colunas;
    }

    public int getColumnCount() {
        return colunas.length;
    }

    public void setTypes(Class[] types) {
        this.types = types;
    }

    public Class<?> getColumnClass(int column) {
        Class ret = Object.class;
        if (types != null) {
            // With a types array of length 2, columns 0 and 1 use it and column 2 falls back to
            // Object.class.
            if ((types.length - 1) >= column) {
                ret = types[column];
            }
        }

        return ret;
    }

    public String getColumnName(int column) {
        return colunas[column];
    }

    public Object getValueAt(Object node, int column) {
        Object ret = "";
        fTreeTableDados treenode = (fTreeTableDados) node;
        // Missing values render as an empty string; a node holding 2 values in a 3-column table
        // shows "" in column 2.
        if (treenode.getObjetosDadosColunas() != null) {
            if (treenode.getObjetosDadosColunas().length > column) {
                ret = treenode.getObjetosDadosColunas()[column];
            }
        }
        return ret;
    }

    public Object getChild(Object parent, int index) {
        fTreeTableDados treenode = (fTreeTableDados) parent;
        return treenode.getChildren().get(index);
    }

    public int getChildCount(Object parent) {
        fTreeTableDados treenode = (fTreeTableDados) parent;
        return treenode.getChildren().size();
    }

    public int getIndexOfChild(Object parent, Object child) {

        fTreeTableDados treenode = (fTreeTableDados) parent;
        for (int i = 0; i < treenode.getChildren().size(); i++) {
            // Children are compared by identity, not equals.
            if (treenode.getChildren().get(i) == child) {
                return i;
            }
        }
        // A child that is not found gives 0, the same as the first child.
        return 0;
    }

    public boolean isLeaf(Object node) {
        fTreeTableDados treenode = (fTreeTableDados) node;

        // A node is a leaf exactly when its child list is empty.
        if (treenode.getChildren().size() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns mydados, so the node passed to setMydados is the root the table shows.
     */
    public Object getRoot() {
        return mydados;
    }
}
