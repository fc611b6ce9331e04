/*
 * Lets the user pick one address for a registration (a client by default, or another kind named by
 * tipoCadastro) and hands the chosen values back to the caller. The caller sets the id and the
 * table name, calls listar to fill the grid, and shows the modal dialog; the constructor never
 * fills the grid itself. The grid holds the main address from the registration table first, then
 * any extra addresses from the matching "_enderecos" table. Confirming copies the selected row
 * into private fields and disposes the dialog, so the caller reads the getters once setVisible
 * returns. Adding or editing opens a second modal dialog and then reloads the grid.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.btAdd;
import calrimex.btAltera;
import calrimex.btConfirma;
import calrimex.btFechar;
import calrimex.conexao;
import calrimex.eDialog;
import calrimex.fGrid;
import calrimex.geral;
import calrimex.msg;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;

import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;

/**
 * Extends eDialog, which supplies the acaoF4 and acaoF5 hooks overridden here for the add and
 * alter shortcuts.
 */
public class verClientesSelecionaEndereco extends eDialog {
    private btAdd btAdd1;
    private btAltera btAltera1;
    private btConfirma btConfirma2;
    private btFechar btFechar2;
    private fGrid fGrid1;
    private JScrollPane jScrollPane1;
    private JToolBar jToolBar1;
    
    public verClientesSelecionaEndereco(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
    }
    
    /**
     * Unlike enderecoAlterar, it does not call montar and passes no address id. Because the editor
     * is modal, setVisible blocks until it closes, and only then does listar reload the grid.
     */
    private void enderecoNovo() {
        verClientesSelecionaEnderecoEditar ver = new verClientesSelecionaEnderecoEditar(null, true);
        ver.setIdCadastro(idCadastro);
        ver.setTipoCadastro(tipoCadastro);
        ver.setVisible(true);
        listar();
    }
    
    private void enderecoAlterar() {
        // A negative selected row means nothing is selected, so no editor opens.
        if (fGrid1.getSelectedRow() < 0) {
            msg.alertInf("Selecione um endereço.", "");
            return;
        }
        
        Boolean enderecoPrincipal = false;
        
        // listar gives the index "0" only to the row built from the registration table itself, so
        // that row is the one flagged as the principal address.
        if (fGrid1.getIndice().equals("0")) {
            enderecoPrincipal = true;
        }
        
        // 0. Indice
        // 1. Endereço
        // 2. Número
        // 3. Complemento
        // 4. Bairro
        // 5. Nome da Cidade
        // 6. UF (estado da cidade selecionada)
        
        verClientesSelecionaEnderecoEditar ver = new verClientesSelecionaEnderecoEditar(null, true);
        ver.setIdCadastro(idCadastro);
        ver.setTipoCadastro(tipoCadastro);
        ver.setIdMovEndereco(fGrid1.getIndice());
        ver.setEnderecoPrincipal(enderecoPrincipal);
        // montar runs after all four setters, so it sees the chosen address id and the principal
        // flag.
        ver.montar();
        ver.setVisible(true);
        
        // Recarrega o grid
        listar();
    }
    
    /**
     * F4 does the same as the "Cadastrar novo endereço (F4)" button.
     */
    @Override
    public void acaoF4() {
        enderecoNovo();
    }
    
    /**
     * F5 does the same as the "Alterar (F5)" button.
     */
    @Override
    public void acaoF5() {
        enderecoAlterar();
    }
    
    /**
     * Empties the grid first, so calling it again after an edit leaves no duplicate rows.
     */
    public void listar() {
        fGrid1.removeTudo();
        ResultSet rs;
        
        // tipoCadastro is used directly as the table name, and idCadastro is compared with c.id.
        // The cidades join supplies the city name, state, IBGE codes and country.
        String sql = "select c.*, cid.nomepais, cid.codigoibgepais, cid.nome as nome_cidade, cid.uf as uf_cidade, cid.id, cid.codibge from " + tipoCadastro + 
                " as c, cidades as cid " + 
                "where c.cidade = cid.id and c.id = " + idCadastro;
        
        // 0. Indice
        // 1. Endereço
        // 2. Número
        // 3. Complemento
        // 4. Bairro
        // 5. Nome da Cidade
        // 6. UF (estado da cidade selecionada)
        
        conexao conn = new conexao();
        rs = conn.executaSQL(sql);
        
        try {
            // Only one row from this query is added, even if more match.
            if (rs.next()) {
                rs.first();
                // Eight values in the same order as the model's headers, so CEP is the eighth
                // column.
                fGrid1.passaConteudo(new Object[]{new geral().zeroAntes("0", 6), rs.getString("endereco"), rs.getString("numero"), rs.getString("complemento"), rs.getString("bairro"), rs.getString("nome_cidade"), rs.getString("uf_cidade"),
                    rs.getString("cep")});
                // Gives the principal row the index "0". enderecoAlterar and confirmar rely on
                // that value to recognise this row.
                fGrid1.setIndice("0");
                // Hidden per-row values in a fixed order: city id, city IBGE code, country name,
                // country IBGE code. confirmar reads them back by positions 0 to 3.
                fGrid1.setIndiceOpcoes(new Object[]{rs.getString("cid.id"), rs.getString("codibge"), rs.getString("nomepais"), rs.getString("codigoibgepais")});
            }

            rs.close();
            
            // Extra addresses link to their owner through id_cli. Only "fornecedores" switches to
            // id_fornecedor; any other table name keeps id_cli.
            String comparaIdCadastro = "c.id_cli";
            if (tipoCadastro.equals("fornecedores")) {
                comparaIdCadastro = "c.id_fornecedor";
            }
            
            sql = "select c.*, cid.nomepais, cid.codigoibgepais, cid.nome as nome_cidade, cid.uf as uf_cidade, cid.id, cid.codibge from " + tipoCadastro + "_enderecos as c, cidades as cid " +
                "where c.cidade = cid.id and " + comparaIdCadastro + " = " + idCadastro;

            // 0. Indice
            // 1. Endereço
            // 2. Número
            // 3. Complemento
            // 4. Bairro
            // 5. Nome da Cidade
            // 6. UF (estado da cidade selecionada)

            rs = conn.executaSQL(sql);

            // Each extra address adds one row. Its own c.id is both the index and the displayed
            // code, so it can be told apart from the principal row, whose index is "0".
            while(rs.next()){
                fGrid1.passaConteudo(new Object[]{new geral().zeroAntes(rs.getString("c.id"), 6), rs.getString("endereco"), rs.getString("numero"), rs.getString("complemento"), rs.getString("bairro"), rs.getString("nome_cidade"), rs.getString("uf_cidade"), rs.getString("cep")});
                fGrid1.setIndice(rs.getString("c.id"));
                fGrid1.setIndiceOpcoes(new Object[]{rs.getString("cid.id"), rs.getString("codibge"), rs.getString("nomepais"), rs.getString("codigoibgepais")});
            }
            conn.close();            
        } catch (Exception e) {
            // Any failure in reading, such as an SQL error or a missing column, is sent as text to
            // _trataErro. Rows already added stay in the grid.
            new _trataErro(e.toString());
        }
        fGrid1.requestFocus();
        // Selects the first row, normally the principal address, so Enter confirms it at once. The
        // guard avoids selecting a row in an empty table.
        if (fGrid1.getRowCount() > 0) {
            fGrid1.setRowSelectionInterval(0, 0);
        }
    }
    
    /**
     * Reached from the confirm button, Enter and a double click. All three need a selected row.
     */
    private void confirmar() {
        if (fGrid1.getSelectedRow() < 0) {
            msg.alertInf("Selecione um endereço.", "");
            return;
        }
        
        int row = fGrid1.getSelectedRow();
        
        // Marks that a real choice was made. enderecoVazio stays true if the dialog closes any
        // other way.
        enderecoVazio = false;
        // Cells are read by column number in the grid order: 1 street, 2 number, 3 complement, 4
        // district, 5 city, 6 state, 7 CEP.
        cidadeNome = fGrid1.getValueAt(row, 5).toString();
        idCidade = fGrid1.getIndiceOpcoes(0).toString();
        uf = fGrid1.getValueAt(row, 6).toString();
        endereco = fGrid1.getValueAt(row, 1).toString();
        bairro = fGrid1.getValueAt(row, 4).toString();
        cep = fGrid1.getValueAt(row, 7).toString();
        numero = fGrid1.getValueAt(row, 2).toString();
        complemento = fGrid1.getValueAt(row, 3).toString();
        // The index is "0" for the principal address, or the id from the "_enderecos" table for an
        // extra one.
        idEndereco = fGrid1.getIndice();
        
        // Positions 1 to 3 of the hidden values set in listar: municipality IBGE code, country
        // name, country code.
        codigoMunicipio = (String) fGrid1.getIndiceOpcoes(1);
        pais = (String) fGrid1.getIndiceOpcoes(2);
        paisCodigo = (String) fGrid1.getIndiceOpcoes(3);
        
        // Disposing ends the modal wait in the caller, which then reads the getters.
        dispose();
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        fGrid1 = new fGrid();
        jToolBar1 = new JToolBar();
        btConfirma2 = new btConfirma();
        btAdd1 = new btAdd();
        btAltera1 = new btAltera();
        btFechar2 = new btFechar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Selecione um endereço");

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // The model starts empty with eight columns; only listar adds rows.
        fGrid1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Cód.", "Endereço", "Número", "Complemento", "Bairro", "Cidade", "UF", "CEP"
            }
        ));
        // With auto-resize off, the preferred widths below are kept, and a wide table scrolls
        // sideways.
        fGrid1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        fGrid1.setName("fGrid1"); // NOI18N
        fGrid1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                fGrid1MouseReleased(evt);
            }
        });
        fGrid1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                fGrid1KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                fGrid1KeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(fGrid1);
        
        // Widths are set for columns 0 to 6 only, so CEP keeps the default width.
        fGrid1.getColumnModel().getColumn(0).setPreferredWidth(70);
        fGrid1.getColumnModel().getColumn(1).setPreferredWidth(200);
        fGrid1.getColumnModel().getColumn(2).setPreferredWidth(60);
        fGrid1.getColumnModel().getColumn(3).setPreferredWidth(120);
        fGrid1.getColumnModel().getColumn(4).setPreferredWidth(150);
        fGrid1.getColumnModel().getColumn(5).setPreferredWidth(250);
        fGrid1.getColumnModel().getColumn(6).setPreferredWidth(50);

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jToolBar1.setName("jToolBar1"); // NOI18N

        btConfirma2.setFocusable(false);
        btConfirma2.setName("btConfirma2"); // NOI18N
        btConfirma2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btConfirma2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btConfirma2ActionPerformed(evt);
            }
        });
        jToolBar1.add(btConfirma2);

        btAdd1.setText("Cadastrar novo endereço (F4)");
        btAdd1.setFocusable(false);
        btAdd1.setName("btAdd1"); // NOI18N
        btAdd1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btAdd1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAdd1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btAdd1);

        btAltera1.setText("Alterar (F5)");
        btAltera1.setFocusable(false);
        btAltera1.setName("btAltera1"); // NOI18N
        btAltera1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btAltera1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAltera1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btAltera1);

        btFechar2.setFocusable(false);
        btFechar2.setName("btFechar2"); // NOI18N
        btFechar2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btFechar2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btFechar2ActionPerformed(evt);
            }
        });
        jToolBar1.add(btFechar2);

        // The toolbar has a fixed height of 25, and the table takes the remaining space in both
        // directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 861, Short.MAX_VALUE)
                    .addComponent(jToolBar1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 861, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    private void btConfirma2ActionPerformed(ActionEvent evt) {
        confirmar();
    }

    private void btFechar2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Empty handler, kept only because the key listener in initComponents calls it.
     */
    private void fGrid1KeyTyped(KeyEvent evt) {
        
    }

    private void fGrid1KeyPressed(KeyEvent evt) {
        // Enter confirms the selected row instead of moving the selection.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            confirmar();
        }
    }

    private void fGrid1MouseReleased(MouseEvent evt) {
        // A double click confirms. The first click of it already selects the row under the
        // pointer.
        if (evt.getClickCount() == 2) {
            confirmar();
        }
    }

    private void btAdd1ActionPerformed(ActionEvent evt) {
        enderecoNovo();
    }

    private void btAltera1ActionPerformed(ActionEvent evt) {
        enderecoAlterar();
    }

    /**
     * Standalone run with the Nimbus look and feel if it is installed. listar is never called
     * here, so the grid stays empty, and closing the window ends the process.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(verClientesSelecionaEndereco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(verClientesSelecionaEndereco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(verClientesSelecionaEndereco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(verClientesSelecionaEndereco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                verClientesSelecionaEndereco dialog = new verClientesSelecionaEndereco(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Starts true and is set false only in confirmar. With the defaults below, a caller can tell a
     * cancelled dialog from a chosen address.
     */
    private Boolean enderecoVazio = true;
    /**
     * Default values until the caller's setters run; with "0" the first query searches for the
     * registration with id 0.
     */
    private String idCadastro = "0";
    /**
     * Used as a table name in both queries, with "_enderecos" appended for the extra addresses.
     */
    private String tipoCadastro = "clientes";
    private String cidadeNome = "";
    /**
     * These keep their defaults ("0" or empty) unless confirmar runs.
     */
    private String idCidade = "0";
    private String uf = "";
    private String endereco = "";
    private String bairro = "";
    private String cep = "";
    private String numero = "";
    private String complemento = "";
    private String idEndereco = "0";
    private String codigoMunicipio = "";
    private String pais = "";
    private String paisCodigo = "";
    
    public String getBairro() {
        return bairro;
    }

    public String getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setTipoCadastro(String tipoCadastro) {
        this.tipoCadastro = tipoCadastro;
    }

    public String getPais() {
        return pais;
    }

    public String getPaisCodigo() {
        return paisCodigo;
    }
    
    public void setIdCadastro (String idCadastro) {
        this.idCadastro = idCadastro;
    }

    public String getCep() {
        return cep;
    }

    public String getCidadeNome() {
        return cidadeNome;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getIdCidade() {
        return idCidade;
    }

    public String getIdEndereco() {
        return idEndereco;
    }

    public String getNumero() {
        return numero;
    }

    public String getUf() {
        return uf;
    }

    /**
     * True when the dialog was closed without confirming; the other getters then return their
     * defaults.
     */
    public Boolean getEnderecoVazio() {
        return enderecoVazio;
    }
}
