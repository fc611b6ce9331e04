/*
 * Dialog that edits one address of a client or supplier. The caller sets the record type and the
 * owner id, and either the principal flag or the id of a row in the extra-address table; it then
 * calls montar to load the existing values before showing the dialog. With neither of those set,
 * confirming inserts a new extra address. The confirm button runs confirmar, which checks the
 * fields, builds an insert or one of two updates from the same column list, and closes the dialog.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.conexao;
import calrimex.eDialog;
import calrimex.fCep;
import calrimex.fCombo;
import calrimex.fUpper;
import calrimex.msg;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Inclui ou altera um endereço do cliente ou fornecedor (setTipoCadastro "clientes" ou
 * "fornecedores"): o principal fica no próprio cadastro, os outros em <tipo>_enderecos
 */
public class verClientesSelecionaEnderecoEditar extends eDialog {

    fUpper fEndereco = new fUpper();
    fUpper fNumero = new fUpper();
    fUpper fComplemento = new fUpper();
    fUpper fBairro = new fUpper();
    /**
     * Lists every city as "name - state" text; the combo is selected and read by city id.
     */
    fCombo cCidade = new fCombo();
    fCep fCep1 = new fCep();
    private String idCadastro = "0";
    private String tipoCadastro = "clientes";
    /**
     * "0" means a new row; any other value is the id of an existing row in the extra-address
     * table.
     */
    private String idMovEndereco = "0";
    /**
     * When true, the address is the one stored in the owner record itself, found by idCadastro.
     */
    private Boolean enderecoPrincipal = false;

    public verClientesSelecionaEnderecoEditar(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Endereço");
        cCidade.setSql("select id, concat(nome, ' - ', uf) as nome from cidades order by nome", null);

        JToolBar jToolBar1 = barraBotoes(new btConfirma(), this::confirmar, new btCancela());

        JPanel campos = new JPanel(new GridLayout(6, 2, 4, 4));
        campos.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        campos.add(new JLabel("Endereço"));
        campos.add(fEndereco);
        campos.add(new JLabel("Número"));
        campos.add(fNumero);
        campos.add(new JLabel("Complemento"));
        campos.add(fComplemento);
        campos.add(new JLabel("Bairro"));
        campos.add(fBairro);
        campos.add(new JLabel("Cidade"));
        campos.add(cCidade);
        campos.add(new JLabel("CEP"));
        campos.add(fCep1);

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(campos, BorderLayout.CENTER);
        setSize(420, 260);
        setLocationRelativeTo(null);
    }

    // Tabela e coluna do cadastro dono dos endereços
    private String tabelaEnderecos() {
        // For example, "clientes" gives clientes_enderecos.
        return tipoCadastro + "_enderecos";
    }

    private String colunaCadastro() {
        // Any type other than "fornecedores" uses id_cli.
        return tipoCadastro.equals("fornecedores") ? "id_fornecedor" : "id_cli";
    }

    // Carrega o endereço a alterar: o principal do cadastro ou o de <tipo>_enderecos
    public void montar() {
        // The principal address is read from the owner record by idCadastro, and an extra address
        // from the address table by idMovEndereco. If no row matches, the fields keep their
        // current text.
        String sql = enderecoPrincipal ? "select * from " + tipoCadastro + " where id = ?" : "select * from " + tabelaEnderecos() + " where id = ?";
        conexao conn = new conexao();
        try {
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, enderecoPrincipal ? idCadastro : idMovEndereco);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                fEndereco.setText(rs.getString("endereco"));
                fNumero.setText(rs.getString("numero"));
                fComplemento.setText(rs.getString("complemento"));
                fBairro.setText(rs.getString("bairro"));
                cCidade.selecionaId(rs.getInt("cidade"));
                // A null CEP is passed on as an empty string.
                fCep1.setCEP(rs.getString("cep") == null ? "" : rs.getString("cep"));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }

    void confirmar() {
        // The address text and a selected city are required; the number, complement, district and
        // CEP may be blank.
        if (fEndereco.getText().trim().isEmpty() || cCidade.getSelectedIndex() < 0) {
            msg.alertInf("Você deverá informar o endereço e a cidade.", "");
            return;
        }
        String campos = "endereco = ?, numero = ?, complemento = ?, bairro = ?, cidade = ?, cep = ?";
        // Parameters 1 to 6 are the shared columns in every form of the statement. Parameter 7 is
        // the owner id for the insert and for the extra-address update, and the record id for the
        // principal update. Only the extra-address update has an eighth parameter, its row id.
        String sql = "insert into " + tabelaEnderecos() + " set " + campos + ", " + colunaCadastro() + " = ?";
        if (enderecoPrincipal) {
            sql = "update " + tipoCadastro + " set " + campos + " where id = ?";
        } else if (!idMovEndereco.equals("0")) {
            sql = "update " + tabelaEnderecos() + " set " + campos + " where " + colunaCadastro() + " = ? and id = ?";
        }
        conexao conn = new conexao();
        try {
            PreparedStatement st = conn.prepareStatement(sql);
            st.setString(1, fEndereco.getText().trim());
            st.setString(2, fNumero.getText().trim());
            st.setString(3, fComplemento.getText().trim());
            st.setString(4, fBairro.getText().trim());
            st.setInt(5, cCidade.getId());
            // A CEP is saved as typed only when its text, with spaces removed, has exactly nine
            // characters; any other text is stored as an empty string.
            st.setString(6, fCep1.getText().replace(" ", "").length() == 9 ? fCep1.getText() : "");
            st.setString(7, idCadastro);
            if (!enderecoPrincipal && !idMovEndereco.equals("0")) {
                st.setString(8, idMovEndereco);
            }
            st.execute();
            st.close();
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        // The dialog closes after the attempt, whether the statement succeeded or an error was
        // shown.
        dispose();
    }

    public void setIdCadastro(String idCadastro) {
        this.idCadastro = idCadastro;
    }

    public void setTipoCadastro(String tipoCadastro) {
        this.tipoCadastro = tipoCadastro;
    }

    public void setIdMovEndereco(String idMovEndereco) {
        this.idMovEndereco = idMovEndereco;
    }

    public void setEnderecoPrincipal(Boolean enderecoPrincipal) {
        this.enderecoPrincipal = enderecoPrincipal;
    }
}
