/*
 * Provides an undecorated quick-search bar that is laid over a table grid and selects the first
 * row whose chosen column contains the typed text. A caller passes the grid to setGrid, which
 * fills the column combo from the table headers once. The caller may then preselect a column or
 * seed the text, and finally shows the bar, which places it just above the grid's top-left corner.
 * Each key release in the text field reruns buscar. rowSel and digitadoAntes carry state between
 * calls, so repeated Enter presses with unchanged text step on to later matches.
 */
package calrimex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.table.TableModel;

public class verGridBusca extends eDialog {

    private btFechar btFechar1;
    private fCombo cColuna;
    private fUpper fBuscar;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private fGrid grid;

    /**
     * The centred location set here is replaced when setVisible moves the bar over the grid.
     */
    public verGridBusca(Frame parent, boolean modal) {
        super(parent, modal);
        setUndecorated(true);
        initComponents();
        setLocationRelativeTo(null);
    }

    /**
     * Requires setGrid first and the grid showing on screen, since getLocationOnScreen throws
     * otherwise; the whole text is selected so new typing replaces the previous search.
     */
    @Override
    public void setVisible(boolean visible) {
        fBuscar.requestFocus();
        fBuscar.setSelectionStart(0);
        fBuscar.setSelectionEnd(fBuscar.getText().length());

        // Shifts one pixel left and 26 up so the bar covers the grid's upper edge; for a grid at
        // (200, 300) the dialog goes to (199, 274).
        Point ponto = grid.getLocationOnScreen();
        ponto.x--;
        ponto.y -= 26;
        super.setLocation(ponto);

        super.setVisible(visible);
    }

    /**
     * Stays zero until montaColunasBusca has seen a grid with rows.
     */
    public int getColunas() {
        return cColuna.getItemCount();
    }

    /**
     * Upper-cased to match what the search field holds; a null leaves the current text but still
     * moves focus to the field.
     */
    public void setStr(String _str) {
        if (_str != null) {
            fBuscar.setText(_str.toUpperCase());
        }
        fBuscar.requestFocus();
    }

    public void setGrid(fGrid _grid) {
        grid = _grid;
        montaColunasBusca();
    }

    /**
     * Runs its loop at most once per dialog: a filled combo or a grid with no rows returns early,
     * so an empty grid leaves the combo empty until a later setGrid finds rows. Each item gets the
     * model column index as its id, which buscar reads back through getId.
     */
    private void montaColunasBusca() {
        TableModel md = grid.getModel();
        if (cColuna.getItemCount() > 0 || grid.getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < md.getColumnCount(); i++) {
            cColuna.passaValor(i, md.getColumnName(i).toUpperCase());
        }
    }

    /**
     * Ignored while no columns are loaded, so it only takes effect after setGrid on a grid with
     * rows.
     */
    public void setColunaSelecionada(int colunaSelecionada) {
        if (cColuna.getItemCount() > 0) {
            cColuna.selecionaId(colunaSelecionada);
        }
    }

    /**
     * Scans from the top but accepts only rows after rowSel, stopping at the first row whose cell
     * in the selected column contains the text. rowSel moves to that row only when Enter comes
     * with the same text as the previous search, so plain typing keeps reselecting the same first
     * hit.
     */
    public void buscar(Boolean enter) {

        if (fBuscar.getText().length() == 0) {
            return;
        }

        for (int i = 0; i < grid.getRowCount(); i++) {
            // With rowSel 3, "AB" already typed and matches in rows 5 and 8, Enter selects row 5
            // and sets rowSel to 5; the next Enter selects row 8.
            if ((grid.getValueAt(i, cColuna.getId()).toString().toUpperCase().lastIndexOf(fBuscar.getText()) >= 0) && i > rowSel) {
                encontrou = true;
                gridAbre(i);
                if (digitadoAntes.equals(fBuscar.getText()) && enter) {
                    rowSel = i;
                }
                digitadoAntes = fBuscar.getText();
                return;
            }
        }
        // No later match was found, so rowSel returns to -1 and the next search starts over from
        // the top.
        rowSel = -1;
    }

    public void setDirecao(int _dir) {
        _dir--;
    }

    /**
     * Scrolls the matched row into view and makes it the only selected row.
     */
    private void gridAbre(int i) {
        Rectangle rect = grid.getCellRect(i, cColuna.getId(), true);
        grid.scrollRectToVisible(rect);
        grid.setRowSelectionInterval(i, i);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        fBuscar = new fUpper();
        jLabel2 = new JLabel();
        cColuna = new fCombo();
        btFechar1 = new btFechar();

        setTitle("Busca rápida");

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));

        jLabel1.setText("Buscar:");

        fBuscar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                fBuscarKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                fBuscarKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                fBuscarKeyTyped(evt);
            }
        });

        jLabel2.setText("Coluna:");

        // Keeps clicks on the combo from taking focus away from the search field.
        cColuna.setFocusable(false);

        btFechar1.setOpaque(false);
        btFechar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btFechar1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cColuna, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fBuscar, GroupLayout.DEFAULT_SIZE, 432, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btFechar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(cColuna, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1)
                .addComponent(fBuscar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btFechar1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }//GEN-END:initComponents

    /**
     * Only hides the dialog, so the loaded columns, rowSel and last text are kept for the next
     * showing.
     */
    private void btFechar1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btFechar1ActionPerformed
        hide();
    }//GEN-LAST:event_btFechar1ActionPerformed

    private void fBuscarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_fBuscarKeyPressed
        
    }//GEN-LAST:event_fBuscarKeyPressed

    private void fBuscarKeyTyped(KeyEvent evt) {//GEN-FIRST:event_fBuscarKeyTyped
        
    }//GEN-LAST:event_fBuscarKeyTyped

    /**
     * Escape is ignored; every other released key, including arrows and modifiers, reruns the
     * search, with Enter flagged so it can advance past the current match.
     */
    private void fBuscarKeyReleased(KeyEvent evt) {//GEN-FIRST:event_fBuscarKeyReleased

        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            return;
        }

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            buscar(true);
        } else {
            buscar(false);
        }
    }//GEN-LAST:event_fBuscarKeyReleased

    /**
     * Standalone launcher that exits the process when the dialog window is closed.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                verGridBusca dialog = new verGridBusca(new JFrame(), true);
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
     * Row last confirmed by Enter; buscar only accepts rows after it (-1: none yet).
     */
    private int rowSel = -1;
    private Boolean encontrou = false;
    /**
     * Text of the previous search, compared with the current text to tell a repeated Enter from
     * new typing.
     */
    private String digitadoAntes = "";
}
