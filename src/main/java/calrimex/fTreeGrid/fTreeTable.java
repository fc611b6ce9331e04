/*
 * A JXTreeTable set up for single selection, 20-pixel rows, session colours, and two
 * fTreeAbstractHighlighter instances that draw the tree column for even and odd rows. setDados
 * builds a new fTreeTableModel from the column names given to setColunas and a root
 * fTreeTableDados. It keeps the previous column widths, expanded rows and selected row index
 * across the swap. setColunas, and setTamanhoColunas for initial widths, should be called before
 * the first setDados, which reads both. The getId and getDados accessors map a view row or the
 * current selection back to its node.
 */
package calrimex.fTreeGrid;

import calrimex.ImageIconCellRenderer;
import calrimex._sessao;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.ListSelectionModel;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;
import org.jdesktop.swingx.treetable.TreeTableModel;

public class fTreeTable extends JXTreeTable {

    //remember expanded rows
    ArrayList<Integer> linhasExpandidas = new ArrayList<Integer>();
    //model
    private fTreeTableModel model;
    /**
     * Alias of this table, handed to the highlighters so they can look up paths and sizes.
     */
    private JXTreeTable table = this;
    private String[] colunas = new String[]{};
    /**
     * Initial preferred widths, applied only by the first setDados; later calls reuse the live
     * column widths instead.
     */
    private Integer[] tamanhoColunas = new Integer[]{};

    public fTreeTable() {
        //iconRenderer
        setDefaultRenderer(Object.class, new ImageIconCellRenderer());

        //cores default
        super.setSelectionBackground(_sessao.corGridFundoSelecionado);
        super.setSelectionForeground(_sessao.corGridFundoFonteSelecionado);
        super.setForeground(_sessao.corGridFundoFonte);
        super.setGridColor(_sessao.corGridLinha);
        // Single selection lets getId and getDados read one selection path.
        super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        super.getTableHeader().setReorderingAllowed(false);
        super.setShowGrid(false);
        super.setShowHorizontalLines(true);
        super.setIntercellSpacing(new Dimension(0, 1));
        //altura
        setRowHeight(20);
        //not auto resize
        setAutoResizeMode(AUTO_RESIZE_OFF);
        //panel background highlighter
        EvenRowPredicate evenRowPredicate = new EvenRowPredicate();
        OddRowPredicate oddRowPredicate = new OddRowPredicate();
        // Each row matches exactly one of the two parity predicates, so the highlighter's panel
        // painting runs for every row.
        fTreeAbstractHighlighter hi = new fTreeAbstractHighlighter(evenRowPredicate);
        hi.setTable(table);
        fTreeAbstractHighlighter hi2 = new fTreeAbstractHighlighter(oddRowPredicate);
        hi2.setTable(table);
        addHighlighter(hi);
        addHighlighter(hi2);
    }

    /**
     * Returns true when getSelectedRow is not negative, that is, when a row is selected.
     */
    public Boolean getRowSelecionado() {
        Boolean ret = true;
        if (getSelectedRow() < 0) {
            ret = false;
        }
        return ret;
    }

    public void setDados(fTreeTableDados dados) {

        ArrayList<Integer> arrayTamanhoColunas = new ArrayList<Integer>();
     
        //primeira vez ou atualizando ?
        if (model != null) {
        // A non-null model means this is a refresh, so widths are taken from the current columns,
        // including any the user resized.
        int contaColunas = getColumnModel().getColumnCount();
            for (int i = 0; i < contaColunas; i++) {
                arrayTamanhoColunas.add(getColumnModel().getColumn(i).getPreferredWidth());
            }
            
        } else {
            //iniciar
            for (int i = 0; i < tamanhoColunas.length; i++) {
                arrayTamanhoColunas.add(tamanhoColunas[i]);
            }
        }

        model = new fTreeTableModel();
        model.setColunas(colunas);

        // Expanded rows are recognised from the nodes' isExpanded flags, which the highlighter
        // sets when it paints each row.
        linhasExpandidas.clear();
        //guardar seleção e expansão
        int selecionado = getSelectedRow();
        // Must run before setTreeTableModel, because row indices and getDados still refer to the
        // old model here.
        for (int i = 0; i < getRowCount(); i++) {
            fTreeTableDados d = getDados(i);
            if (d.getIsExpanded()) {
                linhasExpandidas.add(i);
            }
        }
        //popula novo modelo
        model.setMydados(dados);
        // Column widths and expansion are restored only after this call, since installing the
        // model rebuilds the columns and collapses the rows.
        setTreeTableModel(model);
        
       
        //reorganizar colunas
        for (int i = 0; i < arrayTamanhoColunas.size(); i++) {
            // Assumes the new model has at least as many columns as widths were saved.
            getColumnModel().getColumn(i).setPreferredWidth(arrayTamanhoColunas.get(i));
        }

        //relembrar expansão
        for (int i = 0; i < linhasExpandidas.size(); i++) {
            // Indices are replayed in ascending order, so with an unchanged tree each earlier
            // expansion places later rows at their recorded positions; for example, with rows 0
            // and 2 expanded, expanding 0 first makes row 2 the same node again.
            if (getRowCount() >= linhasExpandidas.get(i)) {
                expandRow(linhasExpandidas.get(i));
            }
        }

        //re-selecionar
        if ((selecionado >= 0) && (getRowCount() > selecionado)) {
            // The selection is restored by index, not by node; if the new tree has fewer rows than
            // that index, nothing is selected.
            setRowSelectionInterval(selecionado, selecionado);
        }

    }

    public void setColunas(String[] colunas) {
        this.colunas = colunas;
    }

    @Override
    public TreeTableModel getTreeTableModel() {
        return super.getTreeTableModel();
    }

    @Override
    public void setTreeTableModel(TreeTableModel treeModel) {
        super.setTreeTableModel(treeModel);
    }

    public void setTamanhoColunas(Integer[] tamanhoColunas) {
        this.tamanhoColunas = tamanhoColunas;
    }

    /**
     * The column index must exist in the current column model.
     */
    public void setTamanhoColuna(int coluna, int tamanho) {
        getColumnModel().getColumn(coluna).setPreferredWidth(tamanho);
    }

    //background highlighter for even rows
    private class EvenRowPredicate implements HighlightPredicate {

        /**
         * ca.row is the view row index; rows 0, 2, 4 and so on match this predicate.
         */
        @Override
        public boolean isHighlighted(Component cmpnt, ComponentAdapter ca) {
            int rowIndex = ca.row;
            //row colors;
            Boolean ret = false;
            if (rowIndex % 2 == 0) {
                ret = true;
            }
            return ret;
        }
    }

    private class OddRowPredicate implements HighlightPredicate {

        @Override
        public boolean isHighlighted(Component cmpnt, ComponentAdapter ca) {
            int rowIndex = ca.row;
            //row colors;
            Boolean ret = false;
            if (rowIndex % 2 != 0) {
                ret = true;
            }
            return ret;
        }
    }

    /* Base Functions
     ******************************************************************
     ******************************************************************
     ******************************************************************
     ******************************************************************
     */
    public String getId() {
        //protect null
        if (getSelectedRow() < 0) {
            // Returns the string "0" when nothing is selected; otherwise returns the id of the
            // last node in the selection path.
            return "0";
        }

        TreePath selp = getTreeSelectionModel().getSelectionPath();
        //cuidar de pegar sempre o id correto do elemento
        fTreeTableDados toGet = (fTreeTableDados) selp.getLastPathComponent();

        return toGet.getId();
    }

    public String getId(int index) {

        // index is a view row; the id comes from the node at the end of that row's path.
        TreePath selp = getPathForRow(index);
        //cuidar de pegar sempre o id correto do elemento
        fTreeTableDados toGet = (fTreeTableDados) selp.getLastPathComponent();

        return toGet.getId();
    }

    public fTreeTableDados getDados(int index) {
        TreePath selp = getPathForRow(index);
        //cuidar de pegar sempre o id correto do elemento
        return (fTreeTableDados) selp.getLastPathComponent();
    }

    public fTreeTableDados getDados() {
        //protect null
        if (getSelectedRow() < 0) {
            // Returns null when nothing is selected; otherwise returns the selected node itself.
            return null;
        }

        TreePath selp = getTreeSelectionModel().getSelectionPath();
        //cuidar de pegar sempre o id correto do elemento
        return (fTreeTableDados) selp.getLastPathComponent();
    }
}
