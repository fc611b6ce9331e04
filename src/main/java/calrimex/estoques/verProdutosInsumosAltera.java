package calrimex.estoques;

import calrimex._trataErro;
import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.conexao;
import calrimex.eDialog;
import calrimex.fCombo;
import calrimex.fDecimal;
import calrimex.fNum;
import calrimex.msg;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Inclui ou altera (setIdInsumoMov) um insumo da composição do produto (setIdProd): o produto que
 * o compõe, a quantidade, o tipo de dedução, crédito ou débito, armazenamento, unidade e tipo de
 * movimento gravados na movimentação do estoque
 */
public class verProdutosInsumosAltera extends eDialog {

    fNum fProduto = new fNum();
    fDecimal fQuantidade = new fDecimal(4);
    fCombo cTipoDeducao = new fCombo();
    fCombo cCredDeb = new fCombo();
    fNum fArmazenamento = new fNum();
    fCombo cUnidade = new fCombo();
    fNum fTipoMov = new fNum();
    private String idProd = "0";
    private String idInsumoMov = "0";

    public verProdutosInsumosAltera(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Insumo do produto");
        cTipoDeducao.passaValor(_produtosInsumos.TIPO_DEDUCAO_SAIDA, "SAÍDA");
        cTipoDeducao.passaValor(_produtosInsumos.TIPO_DEDUCAO_ENTRADA, "ENTRADA");
        cCredDeb.passaValorStr("d", "DÉBITO");
        cCredDeb.passaValorStr("c", "CRÉDITO");
        cUnidade.setSql("select id, abreviado as nome from unidade order by id", null);
        fArmazenamento.setText("0");
        fTipoMov.setText("0");

        JToolBar jToolBar1 = barraBotoes(new btConfirma(), this::confirmar, new btCancela());

        JPanel campos = new JPanel(new GridLayout(7, 2, 4, 4));
        campos.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        campos.add(new JLabel("Produto (código)"));
        campos.add(fProduto);
        campos.add(new JLabel("Quantidade"));
        campos.add(fQuantidade);
        campos.add(new JLabel("Dedução"));
        campos.add(cTipoDeducao);
        campos.add(new JLabel("Crédito / débito"));
        campos.add(cCredDeb);
        campos.add(new JLabel("Armazenamento"));
        campos.add(fArmazenamento);
        campos.add(new JLabel("Unidade"));
        campos.add(cUnidade);
        campos.add(new JLabel("Tipo de movimento"));
        campos.add(fTipoMov);

        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(campos, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    // Carrega o insumo a alterar
    public void setIdInsumoMov(String idInsumoMov) {
        this.idInsumoMov = idInsumoMov;
        conexao conn = new conexao();
        try {
            PreparedStatement st = conn.prepareStatement("select * from produtos_insumos where id = ?");
            st.setString(1, idInsumoMov);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                fProduto.setText(rs.getString("id_prod_add"));
                fQuantidade.setValorDecimal(rs.getDouble("quantidade"));
                cTipoDeducao.selecionaId(rs.getInt("tipo_deducao"));
                cCredDeb.setSelectedIndexStr(rs.getString("cred_deb"));
                fArmazenamento.setText(rs.getString("id_armazenamento"));
                cUnidade.selecionaId(rs.getInt("id_unidade"));
                fTipoMov.setText(rs.getString("id_tipo_mov"));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }

    void confirmar() {
        if (fProduto.getInt() == 0 || fQuantidade.getDouble() <= 0) {
            msg.alertInf("Você deverá informar o produto e a quantidade.", "");
            return;
        }
        String sql = "insert into produtos_insumos (id_prod_add, quantidade, tipo_deducao, cred_deb, id_armazenamento, id_unidade, id_tipo_mov, id_prod) values (?,?,?,?,?,?,?,?)";
        if (!idInsumoMov.equals("0")) {
            sql = "update produtos_insumos set id_prod_add = ?, quantidade = ?, tipo_deducao = ?, cred_deb = ?, id_armazenamento = ?, id_unidade = ?, id_tipo_mov = ? where id_prod = ? and id = ?";
        }
        conexao conn = new conexao();
        try {
            PreparedStatement st = conn.prepareStatement(sql);
            st.setInt(1, fProduto.getInt());
            st.setDouble(2, fQuantidade.getDouble());
            st.setInt(3, cTipoDeducao.getId());
            st.setString(4, cCredDeb.getIdStr());
            st.setInt(5, fArmazenamento.getInt());
            st.setInt(6, cUnidade.getId());
            st.setInt(7, fTipoMov.getInt());
            st.setString(8, idProd);
            if (!idInsumoMov.equals("0")) {
                st.setString(9, idInsumoMov);
            }
            st.execute();
            st.close();
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        dispose();
    }
}
