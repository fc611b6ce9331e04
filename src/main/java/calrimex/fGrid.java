/*
 * A JTable styled from _sessao colours that keeps, beside each table row, a key string in
 * indiceGrid and an array of extra values in indiceOpcoes, both indexed by row number. Rows are
 * added through passaConteudo, which binds md to the table's model on first use. Callers push keys
 * with setIndice and options with setIndiceOpcoes in the same order, so the lists line up with the
 * rows, and remove and removeTudo delete from all three together. A popup on the header offers
 * search and printing for the clicked column. The first time the grid gains an ancestor inside a
 * scroll pane, its scroll bars are slimmed and restyled.
 */
package calrimex;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

//Classe grid
public class fGrid extends JTable {

    private String nomeTabelaId = "";
    private String tamanhoTabelaId = "";
    private JPopupMenu menu = new JPopupMenu();
    private JMenuItem menuItem1 = new JMenuItem("Imprimir os registros");
    private JMenuItem menuItem2 = new JMenuItem("Buscar");
    /**
     * Per-column editability set by setEditavel; columns past its length, or every column when it
     * is null, are read-only.
     */
    boolean[] canEdit = null;
    /**
     * Refers to the grid inside the anonymous listeners, where this names the listener instead.
     */
    private fGrid thisGrid = this;
    /**
     * Bound to the table model on the first passaConteudo and reset to null by removeTudo; while
     * it is null, remove does nothing.
     */
    public DefaultTableModel md;
    /**
     * Row keys in insertion order, read back as Strings by getIndice.
     */
    public Vector<Object> indiceGrid = new Vector<Object>();
    private Vector<Object[]> indiceOpcoes = new Vector<Object[]>();
    /**
     * Created once with the grid and reused for each Buscar action.
     */
    verGridBusca busca = new verGridBusca(null, true);
    /**
     * Column under the pointer when the header popup was last opened; -1 until then.
     */
    private int colunaSelecionada = -1;
    /**
     * Makes aplicaScroll run its styling at most once.
     */
    private Boolean scrollAplicado = false;

    public fGrid() {
        iniciaGrid();
    }

    public fGrid(Boolean semHeader) {
        // The header is swapped before iniciaGrid, so the reordering setting and mouse listener in
        // iniciaGrid go on the new header.
        if (semHeader) {
            setHeaderSemTitulo();
        }

        iniciaGrid();
    }
// <editor-fold defaultstate="collapsed" desc="INICIO">

    private void aplicaScroll() {

        if (!scrollAplicado) {

            if(getParent()instanceof JViewport)
            {
                JViewport jv = (JViewport)getParent();
                if(jv.getParent() instanceof JScrollPane)
                {
                    JScrollPane js = (JScrollPane)jv.getParent();
                    JScrollBar scrollBar = js.getVerticalScrollBar();
                    scrollBar.setOpaque(false);
                    // The vertical bar is narrowed to 7 pixels while keeping its preferred height.
                    Dimension scrollBarDim =
                              new Dimension(7, scrollBar.getPreferredSize().height);
                    scrollBar.setPreferredSize (scrollBarDim);

                    JScrollBar scrollBarH = js.getHorizontalScrollBar();
                    scrollBarH.setOpaque(false);
                    Dimension scrollBarDimH =
                              new Dimension(scrollBar.getPreferredSize().width, 7);
                    scrollBarH.setPreferredSize (scrollBarDimH);

                    fBarrUI UIV = new fBarrUI();
                    UIV.setHorizontal(false);
                    js.getVerticalScrollBar ().setUI (UIV);

                    fBarrUI UIH = new fBarrUI();
                    UIH.setHorizontal(true);
                    js.getHorizontalScrollBar().setUI(UIH);

                }

            }

            // The flag is set even when no scroll pane was found, so a grid first added outside a
            // scroll pane never gets the styled bars.
            scrollAplicado = true;
        }

    }

    private void iniciaGrid() {

        System.out.println(this.getParent());

        setOpaque(true);

        setBorder(
                  BorderFactory.createEmptyBorder(4, 8, 2, 20));

        super.setDefaultRenderer(Object.class, new corTabela2());

        super.setSelectionBackground(_sessao.corGridFundoSelecionado);
        super.setSelectionForeground(_sessao.corGridFundoFonteSelecionado);
        super.setForeground(_sessao.corGridFundoFonte);
        super.setGridColor(_sessao.corGridLinha);
        super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        super.getTableHeader().setReorderingAllowed(false);
        super.setShowGrid(true);

        // No horizontal spacing between columns and 1 pixel between rows.
        super.setIntercellSpacing(new Dimension(0, 1));

        setRowHeight(20);
        // md is bound lazily in passaConteudo, so a model set after construction is the one used.
        md = null;
        addKeyListener(l);
        addListener();
        criaMenuImpressao();

        getTableHeader().addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
            }

            public void mouseReleased(MouseEvent e) {
                // A right click or a double click on a header column opens the popup; clicks
                // outside any column are ignored.
                if (e.getButton() == MouseEvent.BUTTON3 || e.getClickCount() == 2) {
                    colunaSelecionada = thisGrid.columnAtPoint(e.getPoint());

                    if (colunaSelecionada < 0) {
                        return;
                    }

                    // The column is stored before the menu shows, so its Buscar action works on
                    // that column.
                    menu.setInvoker(e.getComponent());
                    menu.setLocation(e.getLocationOnScreen());
                    menu.setVisible(true);
                }
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }
        });



        // Scroll styling waits until the grid is added to a parent, because getParent is still
        // null during construction.
        addAncestorListener(new AncestorListener() {

            public void ancestorAdded(AncestorEvent event) {
                aplicaScroll();
            }

            public void ancestorRemoved(AncestorEvent event) {
            }

            public void ancestorMoved(AncestorEvent event) {
            }
        });
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="IMPRESSAO DADOS">

    private void criaMenuImpressao() {
        menuItem2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The grid and column are handed over on each use because the dialog is shared.
                busca.setGrid(thisGrid);
                busca.setColunaSelecionada(colunaSelecionada);
                busca.setVisible(true);
                thisGrid.requestFocus();
            }
        });

        Icon ic2 = new ImageIcon(getClass().getResource("/calrimex/img/bt_search.png"));
        menuItem2.setIcon(ic2);
        menu.add(menuItem2);

        menuItem1.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // A new print dialog is built for each request, unlike the shared search dialog.
                fGridImprimir imp = new fGridImprimir(null, true);
                imp.setGrid(thisGrid);
                imp.setVisible(true);
            }
        });

        Icon ic = new ImageIcon(getClass().getResource("/calrimex/img/bt_imprime.png"));
        menuItem1.setIcon(ic);

        menu.add(menuItem1);
    }

    public void setHeaderSemTitulo() {
        this.setTableHeader(new JTableHeader() {
        });
    }

    private void pegaTabId() {
    }

    @Override
    public boolean isCellEditable(int rowIndex,
              int columnIndex) {
        // Editability depends only on the column, so every row of a column behaves the same.
        return getEditavel(columnIndex);
    }

    private Boolean getEditavel(int _index) {
        // Example: after setEditavel(false, true), column 1 is editable, column 0 is not, and
        // column 2 falls past the array and is read-only.
        if (canEdit != null && (canEdit.length > _index)) {
            return canEdit[_index];
        }

        return false;
    }

    public void setEditavel(boolean... edit) {
        canEdit = edit;
    }

    public void passaConteudo(Object[] obj) {
        if (md == null) {
            // The cast requires the table's model to be a DefaultTableModel.
            md = (DefaultTableModel) getModel();
        }

        md.addRow(obj);
    }

    public void passaConteudo(Object[] obj, int _icon) {
        if (md == null) {
            md = (DefaultTableModel) getModel();
        }

        // Each column up to the shorter of the array length and the column count gets a new
        // ImageIconCellRenderer, replacing any renderer it had before the row is added.
        for (int i = 0; i < obj.length; i++) {
            if (getColumnModel().getColumnCount() > i) {
                ImageIconCellRenderer ed = new ImageIconCellRenderer();
                getColumnModel().getColumn(i).setCellRenderer(ed);
            }
        }
        md.addRow(obj);
    }

    public void setIndiceOpcoes(Object[] _obj) {
        indiceOpcoes.add(_obj);
    }

    public Object getIndiceOpcoes(int _index) {
        if (getSelectedRow() < 0) {
            // With no row selected this returns Integer 0; a selected row past the stored options
            // gives an empty string instead.
            return 0;
        }

        if (indiceOpcoes.size() > getSelectedRow()) {
            // Example: after two setIndiceOpcoes calls, selecting row 1 and asking for index 3
            // returns element 3 of the second array.
            return indiceOpcoes.get(getSelectedRow())[_index];
        } else {
            return "";
        }
    }

    public Object getIndiceOpcoes(int _row, int _index) {
        // An out-of-range row gives Integer 0 rather than the empty string of the selection-based
        // variant.
        if (_row < indiceOpcoes.size()) {
            return indiceOpcoes.get(_row)[_index];
        } else {
            return 0;
        }
    }

    public void setIndice(String _indice) {
        indiceGrid.add(_indice);
        pegaTabId();
    }

    public String getIndice() {
        if (getSelectedRow() < 0) {
            // Returns "0" when nothing is selected; otherwise it returns the key pushed for the
            // selected row.
            return "0";
        }
        return (String) indiceGrid.get(getSelectedRow());
    }

    public String getIndice(int _index) {
        if (_index < indiceGrid.size()) {
            return (String) indiceGrid.get(_index);
        } else {
            return "0";
        }
    }

    public void remove() {
        // The lists are trimmed before the model row is removed, while getSelectedRow still names
        // the same row in all three.
        if (getSelectedRow() >= 0 && getRowCount() > 0 && md != null) {
            if (indiceGrid.size() > 0) {
                indiceGrid.remove(getSelectedRow());
            }

            if (indiceOpcoes.size() > 0) {
                indiceOpcoes.remove(getSelectedRow());
            }

            md.removeRow(getSelectedRow());
        }
    }

    public void removeTudo() {
        try {
            if (md != null) {
                md.setRowCount(0);
                // Dropping md lets the next passaConteudo read the table's current model again.
                md = null;
            }
            if (indiceGrid.size() > 0) {
                indiceGrid.clear();
            }

            if (indiceOpcoes.size() > 0) {
                indiceOpcoes.clear();
            }

        } catch (Exception e) {
            new _trataErro(e.toString());
        }
    }

    //-----------------------------------------------------------------------------
    //Métodos de listener---------------------------------------------------------
    public KeyListener l = new KeyListener() {

        public void keyTyped(KeyEvent e) {
        }

        public void keyPressed(KeyEvent e) {
            // Tab moves focus out of the table instead of between cells.
            if (e.getKeyCode() == java.awt.event.KeyEvent.VK_TAB) {
                e.getComponent().nextFocus();
                return;
            }

            char c = e.getKeyChar();
            if ((Character.isDigit(c)) || (Character.isLetter(c))) {
                // Only unmodified letters and digits start the quick search, at position 0.
                if (!e.isAltDown() && !e.isControlDown() && !e.isShiftDown()) {
                    buscarRapido(e, 0);
                }
            }
        }

        public void keyReleased(KeyEvent e) {
        }
    };

    private void buscarRapido(KeyEvent e, int _pos) {
    }

    //-----------------------------------------------------------------------------
    //Método de listener----------------------------------------------------------
    public void addListener() {


        this.addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent e) {
            }

            public void focusGained(FocusEvent e) {
                JTable obj = (JTable) e.getComponent();

                if (obj.getRowCount() > 0) {
                    // Gaining focus with rows present selects column 0, so keyboard use starts in
                    // the first column.
                    obj.addColumnSelectionInterval(0, 0);
                }
            }
        });

        this.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
            }

            public void mouseReleased(MouseEvent e) {
                // A right click first selects the row under the pointer, so later actions apply to
                // that row.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    if (getRowCount() == 0) {
                        return;
                    }
                    int linha = thisGrid.rowAtPoint(e.getPoint());
                    // click below the last row
                    if (linha < 0) {
                        return;
                    }
                    thisGrid.setRowSelectionInterval(linha, linha);

                }
            }

            public void mouseEntered(MouseEvent e) {
            }

            public void mouseExited(MouseEvent e) {
            }
        });
    }
// </editor-fold>
}
