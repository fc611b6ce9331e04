/*
 * Drives the cash-flow classes from a Swing test page. It builds installments from a payment
 * method, a base date and a total. It saves new movements, either those installments or one
 * movement from the typed value and due date. It loads and edits an existing movement, and prints
 * what the movimento, boletos and cost-center tables hold for it. Three fields carry state between
 * buttons: montarParcelas fills montagem and salvarNovos uses it, then clears it. carregar fills
 * edicao, which salvarAlteracao needs. fCobranca is swapped by novaCobranca after every save and
 * every successful load.
 */
package calrimex;

import calrimex.financeiro._fluxoCaixaEditarNSalvar;
import calrimex.financeiro._fluxoCaixaFormaPagMonta;
import calrimex.financeiro._fluxoCaixaParcelasDados;
import calrimex.financeiro.fFormaPagamento;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Página "Financeiro" do verTeste: parcelas de uma forma de pagamento, contas a receber e a pagar
 * com centros de custo, e o boleto com banco e nosso número
 */
public class paginaFinanceiro extends paginaTeste {

    fNum fFormaPag = new fNum();
    fData fDataBase = new fData();
    fDecimal fTotal = new fDecimal();
    fGrid gridParcelas = new fGrid();
    /**
     * Result of the last "Montar parcelas". salvarNovos passes its installment list on and then
     * sets it back to null, so a second save without rebuilding gets an empty list.
     */
    _fluxoCaixaFormaPagMonta montagem = null;

    fNum fCliente = new fNum();
    fNum fConta = new fNum();
    /**
     * The selected "c" or "d" is written as cred_deb on new movements, and carregar selects the
     * stored value back.
     */
    JComboBox<String> cCredDeb = new JComboBox<String>(new String[]{"c", "d"});
    fDecimal fValor = new fDecimal();
    fData fVencimento = new fData();
    JTextField fDocumento = new JTextField(10);
    fNum fCentroCusto = new fNum();
    fNum fRateio = new fNum();
    /**
     * Holder whose only child is the current fCobranca; novaCobranca empties it and adds the new
     * instance.
     */
    JPanel cobranca = new JPanel(new BorderLayout());
    /**
     * Null until the constructor calls novaCobranca, and replaced by a new instance after each
     * save or load instead of being reset.
     */
    fFormaPagamento fCobranca;
    fNum fMovimento = new fNum();
    /**
     * Set only by carregar, and only when the id exists; while it is null, salvarAlteracao refuses
     * to run.
     */
    _fluxoCaixaEditarNSalvar edicao = null;

    public paginaFinanceiro() {
        super("Financeiro");
        fDataBase.setDataHoje();

        gridParcelas.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Parcela", "Vencimento", "Valor", "Conta", "Cobrança", "Boleto"}));
        JScrollPane parcelas = new JScrollPane(gridParcelas);
        parcelas.setPreferredSize(new Dimension(760, 110));
        cobranca.setOpaque(false);
        cobranca.setPreferredSize(new Dimension(320, 24));
        // Must run before the combo listener is added and before campos can be reached, because
        // both dereference fCobranca.
        novaCobranca();
        // Keeps the credit/debit side of the current cobrança field in step with the combo. A new
        // field gets the same value in novaCobranca, because it is a fresh instance.
        cCredDeb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fCobranca.setCredDeb(cCredDeb.getSelectedItem().toString());
            }
        });

        linha("Forma de pagamento (id)", fFormaPag, new JLabel("Data base"), fDataBase, new JLabel("Total"), fTotal,
                botao("Montar parcelas", new Runnable() {
                    public void run() {
                        montarParcelas();
                    }
                }));
        linha("Parcelas", parcelas);
        linha("Cliente (id)", fCliente, new JLabel("Conta (id)"), fConta, new JLabel("Crédito/Débito"), cCredDeb);
        linha("Valor sem parcelas", fValor, new JLabel("Vencimento"), fVencimento, new JLabel("Documento"), fDocumento);
        linha("Centro de custo (id)", fCentroCusto, new JLabel("Rateio (id)"), fRateio);
        linha("Forma de cobrança", cobranca, botao("Salvar novos", new Runnable() {
            public void run() {
                salvarNovos();
            }
        }));
        linha("Movimento (id)", fMovimento, botao("Carregar", new Runnable() {
            public void run() {
                carregar();
            }
        }), botao("Salvar alteração", new Runnable() {
            public void run() {
                salvarAlteracao();
            }
        }));
    }

    /**
     * A blank field becomes "0", so setters and SQL always get a number string; "  " gives "0", "
     * 12 " gives "12".
     */
    private static String id(fNum f) {
        return f.getText().trim().isEmpty() ? "0" : f.getText().trim();
    }

    // Um campo de forma de cobrança novo para cada movimento
    private void novaCobranca() {
        fCobranca = new fFormaPagamento();
        fCobranca.setCredDeb(cCredDeb.getSelectedItem().toString());
        // The panel is a live container, so after removeAll and add it must be revalidated and
        // repainted for the new field to appear.
        cobranca.removeAll();
        cobranca.add(fCobranca);
        cobranca.revalidate();
        cobranca.repaint();
    }

    void montarParcelas() {
        // A fresh instance each time, so installments from an earlier build cannot carry over.
        montagem = new _fluxoCaixaFormaPagMonta();
        // All inputs are set before montar, which produces the list that mostraParcelas and the
        // message read.
        montagem.setDataBaseSA(fDataBase.getDataToMysqlSemAspas());
        montagem.setIdFormaPag(id(fFormaPag));
        montagem.setValorTotal(fTotal.getDouble());
        montagem.montar();
        mostraParcelas();
        mostra("Forma " + id(fFormaPag) + ": " + montagem.getArrayParcelas().size() + " lançamento(s), à vista " + montagem.getaVista()
                + ", com boletos " + montagem.getPossuiBoletos());
    }

    private void mostraParcelas() {
        // Cleared first so rows of a previous build don't stay under the new ones.
        gridParcelas.removeTudo();
        for (_fluxoCaixaParcelasDados d : montagem.getArrayParcelas()) {
            // Parcela reads as "n/total", e.g. 2/3. Boleto shows "sim" only when the installment
            // carries a forma de cobrança object.
            gridParcelas.passaConteudo(new Object[]{d.getParcela() + "/" + d.getParcelaDe(), d.getDataVencimentoBRMostra(), geral.valorEmRealDecimal(d.getValor(), 2),
                d.getIdConta() + " " + d.getContaDescricao(), d.getIdFormaCob() + " " + d.getFormaCobDescricao(), d.getFormaCob() == null ? "" : "sim"});
        }
    }

    // Campos da página que valem para o movimento novo e para o alterado
    private void campos(_fluxoCaixaEditarNSalvar s) {
        s.setIdCadastro(id(fCliente));
        s.setIdConta(id(fConta));
        s.setValor(fValor.getDouble());
        // An empty date becomes the bare word null. This is the same literal form carregar uses
        // for missing dates, next to quoted values.
        s.setDataVencimentoReal(fVencimento.getDataPreenchida() ? fVencimento.getDataToMysql() : "null");
        s.setDocumento(fDocumento.getText());
        s.setIdCentroCusto(id(fCentroCusto));
        s.setIdCentroCustoRateio(id(fRateio));
        // Flag is 1 only when a rateio id was typed; a blank field yields "0" and therefore 0.
        s.setCentroCustoRateio(id(fRateio).equals("0") ? 0 : 1);
        s.setIdFormaCob(fCobranca.getId() + "");
        s.setFormaCob(fCobranca);
    }

    // Grava as parcelas montadas acima ou, sem elas, um movimento com o valor e o vencimento
    void salvarNovos() {
        _fluxoCaixaEditarNSalvar s = new _fluxoCaixaEditarNSalvar();
        // Without built installments an empty list is passed, and the single movement is described
        // by the value and due date set by campos.
        s.setArrayParcelas(montagem == null ? new ArrayList<_fluxoCaixaParcelasDados>() : montagem.getArrayParcelas());
        s.setCredDeb(cCredDeb.getSelectedItem().toString());
        // Quoted MySQL literal, the same form carregar builds from the stored lancamento.
        s.setDataLancamentoMysql("'" + geral.dataHoje("mysql") + "'");
        s.setTipoIdCadastro("clientes");
        // A movement saved without installments counts as parcela 1 of 1.
        s.setParcela(1);
        s.setParcelaDe(1);
        campos(s);
        // Must follow campos, because it copies the vencimento that campos has just set.
        s.setDataVencimentoMysql(s.getDataVencimentoReal());
        // The highest id is taken before saving, so afterwards every id above it is shown. If max
        // is 40 and the save adds 41 to 43, those three are printed.
        String ultimo = movimentos(null).get(0);
        s.salvarNovo();
        for (String idMov : movimentos(ultimo)) {
            mostraMovimento(idMov);
        }
        // Resets the built installments, the grid and the cobrança field so the next save starts
        // from a blank slate.
        montagem = null;
        gridParcelas.removeTudo();
        novaCobranca();
    }

    // Lê o movimento para alterar: os campos da página e o restante guardado para a gravação
    void carregar() {
        // Cleared first so an unknown id or a query error leaves edicao null and the method stops
        // below.
        edicao = null;
        conexao conn = new conexao();
        try {
            PreparedStatement st = conn.prepareStatement("select * from movimento where id = ?");
            st.setString(1, id(fMovimento));
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                edicao = new _fluxoCaixaEditarNSalvar();
                edicao.setIdMov(rs.getString("id"));
                edicao.setIdMovMov(rs.getString("id_mov"));
                edicao.setTipoIdCadastro(rs.getString("tipo_id_cadastro"));
                edicao.setCredDeb(rs.getString("cred_deb"));
                // Kept as a MySQL literal, quoted or the bare word null, like the value
                // salvarNovos sets.
                edicao.setDataLancamentoMysql(rs.getString("lancamento") == null ? "null" : "'" + rs.getString("lancamento") + "'");
                edicao.setDataVencimentoMysql(rs.getString("vencimento_documento") == null ? "null" : "'" + rs.getString("vencimento_documento") + "'");
                edicao.setHistorico(rs.getString("historico"));
                edicao.setObservacoes(rs.getString("obs"));
                edicao.setCodigoBarras(rs.getString("codigo_barras"));
                edicao.setParcela(rs.getInt("parcela"));
                edicao.setParcelaDe(rs.getInt("parcela_de"));
                edicao.setIdUnidade(rs.getString("unidade_negocio"));
                edicao.setJurosPercentual(rs.getDouble("juros_percentual"));
                edicao.setDescontoValor(rs.getDouble("desconto"));
                // Only these columns go to page fields, and campos reads them back on save. The
                // other columns loaded above stay in edicao untouched.
                fCliente.setText(rs.getString("id_cadastro"));
                fConta.setText(rs.getString("id_plano"));
                cCredDeb.setSelectedItem(rs.getString("cred_deb"));
                fValor.setValorDecimal(rs.getDouble("valor"));
                // The page shows the vencimento column, while vencimento_documento is only kept in
                // edicao.
                fVencimento.setText(new data(rs.getString("vencimento")).toBrVazio());
                fDocumento.setText(rs.getString("documento"));
                fCentroCusto.setText(rs.getString("id_cc"));
                fRateio.setText(rs.getString("id_cc_rateio"));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        // Runs after the try, so the connection is closed even when the query failed.
        conn.close();
        if (edicao == null) {
            mostra("Movimento " + id(fMovimento) + " não encontrado");
            return;
        }
        // A new cobrança field tied to the loaded movement id replaces the one used before.
        novaCobranca();
        fCobranca.setIdMov(edicao.getIdMov());
        mostraMovimento(edicao.getIdMov());
    }

    void salvarAlteracao() {
        if (edicao == null) {
            mostra("Carregue um movimento primeiro");
            return;
        }
        // Page values overwrite the loaded ones just before saving; historico, obs, juros and the
        // like keep what carregar read.
        campos(edicao);
        edicao.salvarEditar();
        mostraMovimento(edicao.getIdMov());
    }

    // Ids dos movimentos: com ultimo null, o maior; senão os gravados depois de ultimo
    private static ArrayList<String> movimentos(String ultimo) {
        ArrayList<String> ids = new ArrayList<String>();
        conexao conn = new conexao();
        try {
            // ifnull makes an empty table give "0", so the later "id > ?" still returns every new
            // row.
            PreparedStatement st = conn.prepareStatement(ultimo == null ? "select ifnull(max(id), 0) from movimento" : "select id from movimento where id > ? order by id");
            if (ultimo != null) {
                st.setString(1, ultimo);
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                ids.add(rs.getString(1));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
        return ids;
    }

    // O movimento gravado com o cliente, o boleto e os centros de custo
    private void mostraMovimento(String idMov) {
        conexao conn = new conexao();
        try {
            // Left joins keep the row when there is no client or boleto. The client name becomes
            // '' and nosso_numero comes back null.
            PreparedStatement st = conn.prepareStatement("select m.*, ifnull(c.nome, '') as cliente, b.nosso_numero, b.banco, b.valor as boleto_valor, b.vencimento as boleto_vencimento "
                    + "from movimento as m left join clientes as c on (m.id_cadastro = c.id) left join boletos as b on (b.id_mov = m.id) where m.id = ?");
            st.setString(1, idMov);
            ResultSet rs = st.executeQuery();
            // The id is expected to exist; if it doesn't, reading the row throws and the error
            // goes to _trataErro.
            rs.next();
            String texto = "Movimento " + idMov + " (" + rs.getString("cred_deb") + "): parcela " + rs.getInt("parcela") + "/" + rs.getInt("parcela_de")
                    + ", vencimento " + new data(rs.getString("vencimento")).toBrVazio() + ", valor " + geral.valorEmRealDecimal(rs.getDouble("valor"), 2)
                    + ", cliente " + rs.getString("id_cadastro") + " " + rs.getString("cliente") + ", conta " + rs.getString("id_plano")
                    + ", cobrança " + rs.getString("forma_cob") + ", documento " + rs.getString("documento");
            // The boleto line is added only when the join found a boleto for this movement.
            if (rs.getString("nosso_numero") != null) {
                texto += "\n    boleto nosso número " + rs.getString("nosso_numero") + ", banco " + rs.getString("banco") + ", valor "
                        + geral.valorEmRealDecimal(rs.getDouble("boleto_valor"), 2) + ", vencimento " + new data(rs.getString("boleto_vencimento")).toBrVazio();
            }
            st = conn.prepareStatement("select id_cc, valor, percentual from movimento_centro_custo where id_mov = ?");
            st.setString(1, idMov);
            rs = st.executeQuery();
            String centros = "";
            while (rs.next()) {
                // A separator comes before every entry but the first, so two cost centers read "a,
                // b".
                centros += (centros.isEmpty() ? "" : ", ") + rs.getString("id_cc") + " = " + geral.valorEmRealDecimal(rs.getDouble("valor"), 2)
                        + " (" + geral.valorEmRealDecimal(rs.getDouble("percentual"), 2) + "%)";
            }
            mostra(texto + (centros.isEmpty() ? "" : "\n    centros de custo " + centros));
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }
}
