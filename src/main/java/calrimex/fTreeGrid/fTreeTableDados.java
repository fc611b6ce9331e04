/*
 * Node of the tree shown by fTreeTable. It holds an id, one value per column, its child list, and
 * display state: level, position among siblings, icons, and the expansion and last-node flags.
 * adicionar attaches a child and sets its level and sibling index. fTreeTableModel reads the
 * children and column values. fTreeAbstractHighlighter reads the level, indentation and icons, and
 * writes the expansion and last-node flags back.
 */
package calrimex.fTreeGrid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.UIManager;

public class fTreeTableDados {

    
    //marca o último nó do pai
    private Boolean isLastNode = false;
    private Boolean root = false;

    //icons
    private Icon openIcon = (Icon) UIManager.get("Tree.openIcon");
    /**
     * Default icons are read from UIManager when each node is created; indexPath stays -1 until
     * the node is added through adicionar.
     */
    private Icon closedIcon = (Icon) UIManager.get("Tree.closedIcon");
    private Icon leafIcon = (Icon) UIManager.get("Tree.leafIcon");
    private Boolean isExpanded = false;
    
    //posicao
    private int indexPath = -1;

    //recuo
    public static final int LEVEL_ROOT = 4;      //local na posição
    /**
     * LEVEL_ROOT is the indentation for level 0 and LEVEL_DEFAULT is multiplied by the level for
     * deeper nodes; getTamanho combines the two.
     */
    public static final int LEVEL_DEFAULT = 23;  //incremento por nivel

    //base
    private int level = 0;
    private Boolean isHighlighted = false;
    private String id;
    private Object[] objetosDadosColunas;
    private ArrayList<fTreeTableDados> children = new ArrayList<fTreeTableDados>();

    public void setIsLastNode(Boolean isLastNode) {
        this.isLastNode = isLastNode;
    }

    public Boolean getIsLastNode() {
        return isLastNode;
    }

    public void setRoot(Boolean root) {
        this.root = root;
    }

    public Boolean getRoot() {
        return root;
    }

    

    public int getIndexPath() {
        return indexPath;
    }

    public void setIndexPath(int indexPath) {
        this.indexPath = indexPath;
    }

    /**
     * A root's children keep level 0, and children of any other node get the parent's level plus
     * one. The level is copied once when the child is added, so a parent should be attached before
     * its own children are added. For example, root to A gives A level 0, and A to B gives B level
     * 1.
     */
    public void adicionar(fTreeTableDados d) {
        //adicionar, se não raiz então childs 
        getChildren().add(d);
        if (!getRoot()) {
            d.setLevel(getLevel() + 1);
        }
        // The index is the child's position in the list; children added straight through
        // getChildren keep indexPath -1.
        d.setIndexPath(getChildren().size() - 1);

    }

    //tamanho de acordo com o level
    public int getTamanho() {
        // Level 0 gives 4, level 1 gives 23, and level 2 gives 46.
        int ret = LEVEL_ROOT;
        if (level > 0) {
            ret = level * LEVEL_DEFAULT;

        }
        return ret;
    }

    public void setIsHighlighted(Boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public Boolean getIsHighlighted() {
        return isHighlighted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object[] getObjetosDadosColunas() {
        return objetosDadosColunas;
    }

    public void setObjetosDadosColunas(Object[] objetosDadosColunas) {
        this.objetosDadosColunas = objetosDadosColunas;
    }

    /**
     * Returns the live list, so changes made through it affect this node directly.
     */
    public List<fTreeTableDados> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return "ID: " + id + "; DADOS: " + objetosDadosColunas;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * @param closedIcon the closedIcon to set
     */
    public void setClosedIcon(Icon closedIcon) {
        this.closedIcon = closedIcon;
    }

    /**
     * @return the closedIcon
     */
    public Icon getClosedIcon() {
        return closedIcon;
    }

    /**
     * @param openIcon the openIcon to set
     */
    public void setOpenIcon(Icon openIcon) {
        this.openIcon = openIcon;
    }

    /**
     * @return the openIcon
     */
    public Icon getOpenIcon() {
        return openIcon;
    }

    /**
     * @param leafIcon the leafIcon to set
     */
    public void setLeafIcon(Icon leafIcon) {
        this.leafIcon = leafIcon;
    }

    /**
     * @return the leafIcon
     */
    public Icon getLeafIcon() {
        return leafIcon;
    }

    /**
     * @param isExpanded the isExpanded to set
     */
    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * @return the isExpanded
     */
    public Boolean getIsExpanded() {
        return isExpanded;
    }
}
