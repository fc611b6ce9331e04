/*
 * Shows an undecorated lookup dialog over a text field: the caller supplies an SQL template, the
 * target field and a slot in a shared Vector, and pressing Enter in the search box runs the query
 * into the grid. Choosing a row writes its display text into the field and its indice into the
 * Vector. setStringSql must be called before any search runs, and setCampoOrigem, setVetorId and
 * setIndiceVetor must be called before a row is chosen. buscar fills the grid and the parallel
 * list indiceBusca in step, adding header rows for names of the form "group->item". The key, mouse
 * and button handlers all lead to selecionaRegistro or selecionaRegistroBranco, which write the
 * choice and dispose the dialog.
 */
package calrimex;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowStateListener;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class verDBusca extends eDialog {

    /** Creates new form verDBusca */
    public verDBusca(Frame parent, boolean modal) {
        // Centres the dialog on screen for now; setCampoOrigem later moves it over the field being
        // filled.
        super(parent, modal);
        this.setUndecorated(true);//tira a borda da janela padrão do windows
        initComponents();
        setLocationRelativeTo(null);
        busca.requestFocus();
    }

    public void setPermiteSelecaoZero(Boolean permiteSelecaoZero) {
        this.permiteSelecaoZero = permiteSelecaoZero;
    }

    /**
     * A null argument leaves the button as it was, so once it is enabled it stays enabled.
     */
    public void setAbrirCadastro(fCampoBuscaPassaLink abrirCadastro) {
        this.abrirCadastro = abrirCadastro;
        if (abrirCadastro != null) {
            this.btVisualiza1.setEnabled(true);
        }
    }

    private void abrirCadastro() {
        if (this.abrirCadastro != null) {
            this.abrirCadastro.abrir();
        }
    }

    /**
     * Column 0 keeps the width of 60 set in initComponents; a zero or negative value leaves that
     * column's width unchanged, so passing 0 skips a column.
     */
    public void setTamanhoCamposGrid(int t1, int t2, int t3) {
        if (t1 > 0) {
            this.grid.getColumnModel().getColumn(1).setPreferredWidth(t1);
        }
        if (t2 > 0) {
            this.grid.getColumnModel().getColumn(2).setPreferredWidth(t2);
        }
        if (t3 > 0) {
            this.grid.getColumnModel().getColumn(3).setPreferredWidth(t3);
        }
    }

    /**
     * Requires campoOrigem to be an fCampoBusca because of the cast below, and needs vetorBusca
     * and regVetor already set. With no row selected it clears the field and the slot instead.
     */
    public void selecionaRegistro() {
        // Returns and keeps the dialog open when the grid reports index "0" for a selected row;
        // buscar gives group header rows the index "0".
        if (grid.getIndice().equals("0") && grid.getSelectedRow() >= 0) {
            return;
        }
        if (grid.getSelectedRow() >= 0) {
            op = grid.getIndiceOpcoes(0).toString();
            String texto = grid.getValueAt(grid.getSelectedRow(), 1).toString();
            // Rows that belong to a group hold a two-element array in column 1, the item text and
            // an icon path, so only element 0 is shown.
            if (grid.getValueAt(grid.getSelectedRow(), 1) instanceof Object[]) {
                Object obj[] = (Object[]) grid.getValueAt(grid.getSelectedRow(), 1);
                texto = obj[0].toString();
            }
            // Header text is wrapped in HTML tags, which are stripped here before the text is
            // copied into the field.
            if (texto.toLowerCase().indexOf("<html>") >= 0) {
                texto = limpaHtml(texto);
            }
            campoOrigem.setText(grid.getValueAt(grid.getSelectedRow(), 0) + " - " + texto);
            fCampoBusca cb = (fCampoBusca) campoOrigem;
            cb.setNome(texto);
            cb.setIndiceExibe(grid.getValueAt(grid.getSelectedRow(), 0) + "");
            cb.setSegundo(grid.getValueAt(grid.getSelectedRow(), 2) + "");
            cb.setTerceiro(grid.getValueAt(grid.getSelectedRow(), 3) + "");
            // convertRowIndexToModel is needed because buscar installs a row sorter; indiceBusca
            // follows model order, so a sorted view row would otherwise pick the wrong indice.
            this.vetorBusca.setElementAt(this.indiceBusca.get(grid.convertRowIndexToModel(grid.getSelectedRow())), this.regVetor);
            // Focus moves to the component after the origin field before the dialog closes.
            campoOrigem.nextFocus();
            dispose();
        } else {
            campoOrigem.nextFocus();
            selecionaRegistroBranco();
        }
    }

    /**
     * Removes one "<...>" span per pass, and the pass count is the number of pieces around "<".
     * For "<html><b>ABC</b></html>" split gives 5 pieces ("", "html>", "b>ABC", "/b>", "/html>"),
     * so the four tags are removed in four passes, one pass is left over, and "ABC" is returned.
     */
    private String limpaHtml(String limpar) {
        int quantos = limpar.split("<").length;
        for (int i = 0; i < quantos; i++) {
            int posIni = limpar.indexOf("<");

            if (posIni >= 0) {
                int posFim = limpar.indexOf(">", posIni);

                limpar = limpar.substring(0, posIni) + limpar.substring(posFim + 1, limpar.length());
            }
        }
        return limpar;
    }

    public void setVetorId(Vector v) {
        vetorBusca = v;
    }

    /**
     * regVetor must be a valid index into the Vector from setVetorId, or setElementAt throws when
     * a row is chosen.
     */
    public void setIndiceVetor(int i) {
        this.regVetor = i;
    }

    /**
     * Stores the autoboxed Integer 0 in the slot, while selecionaRegistro stores entries taken
     * from indiceBusca. It then empties the field and all its fCampoBusca values.
     */
    private void selecionaRegistroBranco() {
        vetorBusca.setElementAt(0, regVetor);

        campoOrigem.setText("");
        fCampoBusca cb = (fCampoBusca) campoOrigem;
        cb.setIndiceExibe("");
        cb.setSegundo("");
        cb.setTerceiro("");
        cb.setNome("");
        dispose();
    }

    /**
     * The field must be showing on screen, or getLocationOnScreen throws.
     */
    public void setCampoOrigem(JTextField c) {
        this.campoOrigem = c;
        Point p = new Point();
        // Moves the dialog 3 pixels left and 39 up from the field; 36 of those pixels match the
        // toolbar height in initComponents. For a field at (200, 300) the dialog goes to (197,
        // 261), so the search box sits over the field.
        p.setLocation(c.getLocationOnScreen().getX() - 3, c.getLocationOnScreen().getY() - 3 - 36);
        this.setLocation(p);
    }

    /**
     * The template may contain the placeholders $busca and $idSelecionaAuto, which
     * montaBuscaQuery2 fills before each run.
     */
    public void setStringSql(String _sql) {
        stringSql1 = _sql;
        query2 = true;
    }

    /**
     * Nothing is queried until setStringSql has set query2.
     */
    public void buscarGeral() {
        if (query2) {
            montaBuscaQuery2();
        }
        busca.requestFocus();
        busca.selectAll();
        // Saving the text lets Enter skip a new query when the search text has not changed since
        // the last run.
        digitadoAnterior = busca.getText();
    }

    public void montaBuscaQuery2() {
        // aspas simples duplicadas para o texto digitado não fechar o literal SQL
        stringSql = stringSql1.replace("$busca", busca.getText().replace("'", "''"));
        // The placeholder gets the result of geral.zeroAntes on idSelecionaAuto with argument 11.
        stringSql = stringSql.replace("$idSelecionaAuto", new geral().zeroAntes(idSelecionaAuto, 11));
        buscar();
    }

    /**
     * Clears the grid and indiceBusca and refills them from the result set, writing the count of
     * result rows to fTotal. Any exception during the read is printed, and the connection is
     * closed either way.
     */
    public void buscar() {
        conexao conn;
        // An empty bancoDeDados uses the no-argument conexao; otherwise the name from
        // setBancoDeDados is passed.
        if (bancoDeDados.equals("")) {
            conn = new conexao();
        } else {
            conn = new conexao(bancoDeDados);
        }
        String buscaLimite = "";
        // The limit text from the session's listing options is appended to the SQL as is, and is
        // empty when there are no such options.
        if (_sessao.opcoesDeListagem != null) {
            buscaLimite = _sessao.opcoesDeListagem.getBuscasLimit();
        }
        ResultSet RS = conn.executaSQL(stringSql + buscaLimite);
        String pri = "", priAntes = "";
        try {
            indiceBusca.clear();
            int total = 0;
            grid.removeTudo();
            while (RS.next()) {
                total++;
                // This local nomeExibe hides the field of the same name.
                Object nomeExibe = RS.getString("nome_exibe").toUpperCase();

                // "grupo->item": cria uma linha de grupo antes dos itens de cada grupo
                if (nomeExibe.toString().lastIndexOf("->") >= 0) {
                    pri = nomeExibe.toString().split("->")[0];
                    // A header row is added only when the group text changes from the previous
                    // row. Equal groups split by other rows get a second header because no
                    // ordering is applied here. For "A->X", "A->Y", "B->Z" the grid gets 5 rows
                    // (A, X, Y, B, Z) while total is 3.
                    if (!pri.equals(priAntes)) {
                        grid.passaConteudo(new Object[]{"", new Object[]{"<html><b>" + pri + "</b></html>", "/storeadmin/resources/img/bt_pluss.png"}}, 0);
                        grid.setIndice("0");
                        if (query2) {
                            grid.setIndiceOpcoes(new Object[]{"null"});
                        }
                        // The "0" keeps indiceBusca the same length as the grid model, one entry
                        // per row including headers.
                        indiceBusca.add("0");
                    }
                    // Only the text between the first and the second "->" becomes the item, so
                    // "A->B->C" shows as group A with item B.
                    nomeExibe = new Object[]{nomeExibe.toString().split("->")[1], "/storeadmin/resources/img/bt_null_grid.png"};
                    priAntes = pri;
                }
                grid.passaConteudo(new Object[]{RS.getString("indice_exibe"), nomeExibe, RS.getString("segundo"), RS.getString("terceiro")});
                String Sop = "";
                // The "op" column is optional; when reading it throws, the option is an empty
                // string.
                try {
                    Sop = RS.getString("op");
                } catch (Exception e) {
                    Sop = "";
                }

                grid.setIndiceOpcoes(new Object[]{Sop, RS.getString("indice_exibe"), RS.getString("nome_exibe").toUpperCase()});
                grid.setIndice(RS.getString("indice"));
                indiceBusca.add(RS.getString("indice"));
            }
            fTotal.setText(total + "");
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        conn.close();
        // A new sorter is installed after every fill so it covers the current model.
        TableRowSorter sorter = new TableRowSorter(grid.getModel());
        grid.setRowSorter(sorter);
    }

    public Object getOp() {
        return op;
    }

    public void setStringDig(String t) {
        busca.setText(t);
    }

    public String getNomeExibe() {
        return nomeExibe;
    }

    public String getIndiceExibe() {
        return indiceExibe;
    }

    public void setBancoDeDados(String bancoDeDados) {
        this.bancoDeDados = bancoDeDados;
    }

    // Variables declaration - do not modify
    private btCancela btCancela1;
    private btConfirma btConfirma1;
    private btVisualiza btVisualiza1;
    private JTextField busca;
    private JLabel fTotal;
    private fGrid grid;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane2;
    private JToolBar jToolBar1;

    // End of variables declaration

    private void initComponents() {

        jPanel1 = new JPanel();
        busca = new fUpper();
        jScrollPane2 = new JScrollPane();
        grid = new fGrid();
        jToolBar1 = new JToolBar();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        fTotal = new JLabel();
        btConfirma1 = new btConfirma();
        btVisualiza1 = new btVisualiza();
        btCancela1 = new btCancela();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
        addWindowFocusListener(new WindowFocusListener() {
            public void windowGainedFocus(WindowEvent evt) {
            }

            public void windowLostFocus(WindowEvent evt) {
                formWindowLostFocus(evt);
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowDeiconified(WindowEvent evt) {
                formWindowDeiconified(evt);
            }

            public void windowIconified(WindowEvent evt) {
                formWindowIconified(evt);
            }
        });
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        addWindowStateListener(new WindowStateListener() {
            public void windowStateChanged(WindowEvent evt) {
                formWindowStateChanged(evt);
            }
        });

        jPanel1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        busca.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                buscaKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                buscaKeyReleased(evt);
            }
        });

        jScrollPane2.setBorder(new EmptyBorder(0, 1, 1, 0));
        jScrollPane2.setOpaque(false);

        grid.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "", "", "", ""
                }));
        // With auto-resize off, the preferred widths from setTamanhoCamposGrid are used as given,
        // and wide rows scroll sideways.
        grid.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        grid.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                gridMouseClicked(evt);
            }

            public void mouseReleased(MouseEvent evt) {
                gridMouseReleased(evt);
            }
        });
        grid.addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }

            public void ancestorAdded(AncestorEvent evt) {
                gridAncestorAdded(evt);
            }

            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        grid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                gridKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(grid);
        grid.getColumnModel().getColumn(0).setPreferredWidth(60);
        grid.getColumnModel().getColumn(1).setPreferredWidth(400);
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jToolBar1.setMargin(new java.awt.Insets(40, 0, 0, 0));
        jToolBar1.setMaximumSize(new java.awt.Dimension(194, 24));
        jToolBar1.setPreferredSize(new java.awt.Dimension(194, 24));

        jLabel1.setText("Total de registros encontrados:");

        fTotal.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        fTotal.setText("0");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jLabel1).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(fTotal, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE).addContainerGap(166, Short.MAX_VALUE)));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(fTotal).addComponent(jLabel1)).addContainerGap()));

        jToolBar1.add(jPanel2);

        btConfirma1.setText("Ok");
        btConfirma1.setPreferredSize(new java.awt.Dimension(50, 22));
        btConfirma1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btConfirma1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btConfirma1);

        btVisualiza1.setText("Abrir cadastro");
        // Stays disabled until setAbrirCadastro receives a non-null handler.
        btVisualiza1.setEnabled(false);
        btVisualiza1.setFocusable(false);
        btVisualiza1.setPreferredSize(new java.awt.Dimension(105, 22));
        btVisualiza1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btVisualiza1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btVisualiza1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btVisualiza1);

        btCancela1.setText("Fechar");
        btCancela1.setPreferredSize(new java.awt.Dimension(70, 22));
        btCancela1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btCancela1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btCancela1);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jToolBar1, GroupLayout.DEFAULT_SIZE, 669, Short.MAX_VALUE).addComponent(busca, GroupLayout.DEFAULT_SIZE, 669, Short.MAX_VALUE).addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 669, Short.MAX_VALUE));
        // The toolbar is fixed at 36 pixels with no gap above the search box, which is the height
        // setCampoOrigem relies on.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(busca, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 261, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        pack();
    }

    private void buscaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter runs the query only when the text differs from the last search.
            if (!busca.getText().equals(digitadoAnterior)) {
                buscarGeral();
            }
            // Empty text on Enter clears the field and its slot and closes the dialog.
            if (busca.getText().length() == 0) {
                selecionaRegistroBranco();
            } else if (grid.getRowCount() == 1) {
                grid.requestFocus();
                grid.selectAll();
                selecionaRegistro();
            }
        }
        //seta abaixo
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && grid.getRowCount() > 0) {
            // Down moves to the first row and Up to the last, so the grid can be reached from
            // either end.
            grid.setRowSelectionInterval(0, 0);
            grid.requestFocus();
        }
        //seta acima
        if (evt.getKeyCode() == KeyEvent.VK_UP && grid.getRowCount() > 0) {
            grid.setRowSelectionInterval(grid.getRowCount() - 1, grid.getRowCount() - 1);
            grid.requestFocus();
        }
    }

    private void buscaKeyReleased(KeyEvent evt) {
    }

    private void btConfirma1ActionPerformed(ActionEvent evt) {
        selecionaRegistro();
    }

    private void btCancela1ActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void gridKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_UP) {
            // Up on the first row returns focus to the search box with its text selected, so the
            // user can type a new search.
            if (grid.getSelectedRow() == 0) {
                busca.requestFocus();
                busca.selectAll();
            }
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            selecionaRegistro();
        }
    }

    private void gridMouseReleased(MouseEvent evt) {
        // Any mouse release on the grid counts as a choice, including on a header row, which
        // selecionaRegistro ignores.
        selecionaRegistro();
    }

    private void gridMouseClicked(MouseEvent evt) {
    }

    private void formWindowLostFocus(WindowEvent evt) {
    }

    private void formWindowIconified(WindowEvent evt) {
    }

    private void formWindowDeiconified(WindowEvent evt) {
    }

    private void formWindowStateChanged(WindowEvent evt) {
    }

    private void formMouseReleased(MouseEvent evt) {
    }

    private void formFocusLost(FocusEvent evt) {
    }

    private void btVisualiza1ActionPerformed(ActionEvent evt) {
        // When a template is set, the query runs again with the current search text after the
        // handler returns.
        abrirCadastro();
        if (query2) {
            montaBuscaQuery2();
        }
    }

    private void gridAncestorAdded(AncestorEvent evt) {
    }

    
    /**
     * Shows an empty dialog with no template or field; closing the window ends the JVM.
     */
    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                verDBusca dialog = new verDBusca(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * First option of the last chosen row, returned by getOp.
     */
    private String op = "";
    /**
     * Set by setStringSql; buscarGeral and the open-record button run queries only when it is
     * true.
     */
    private Boolean query2 = false;
    private String stringSql = "";
    /**
     * Template with placeholders; stringSql holds the filled copy that buscar runs.
     */
    private String stringSql1 = "";
    public JTextField campoOrigem;
    private DefaultTableModel md;
    public Vector vetorBusca;
    public int regVetor;
    /**
     * One entry per grid model row, "0" for header rows, indexed by model row in
     * selecionaRegistro.
     */
    private Vector<Object> indiceBusca = new Vector<>();
    private String bancoDeDados = "";
    private String digitadoAnterior = "";
    private fCampoBuscaPassaLink abrirCadastro = null;
    private String nomeExibe = "";
    private String indiceExibe = "";
    private Boolean permiteSelecaoZero = false;
    /**
     * Value substituted for $idSelecionaAuto in montaBuscaQuery2.
     */
    private String idSelecionaAuto = "0";

}
