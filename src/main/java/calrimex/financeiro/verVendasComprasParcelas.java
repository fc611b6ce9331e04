package calrimex.financeiro;

import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.eDialog;
import calrimex.fGrid;
import calrimex.geral;
import calrimex.msg;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * Mostra as parcelas montadas para a forma de pagamento e deixa alterar o vencimento e o valor de
 * cada uma; confirmando, as alterações vão para os próprios itens da lista recebida
 */
public class verVendasComprasParcelas extends eDialog {

    fGrid fGrid1 = new fGrid();
    private ArrayList<_fluxoCaixaParcelasDados> arrayParcelas = new ArrayList<_fluxoCaixaParcelasDados>();

    public verVendasComprasParcelas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Parcelas");
        fGrid1.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Parcela", "Vencimento", "Valor", "Conta", "Cobrança"}));
        fGrid1.setEditavel(false, true, true, false, false);

        btConfirma btConfirma1 = new btConfirma();
        btConfirma1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                confirmar();
            }
        });
        btCancela btCancela1 = new btCancela();
        btCancela1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btConfirma1);
        botoes.add(btCancela1);

        getContentPane().add(new JScrollPane(fGrid1), BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(640, 320);
        setLocationRelativeTo(null);
    }

    public void setArrayParcelas(ArrayList<_fluxoCaixaParcelasDados> arrayParcelas) {
        this.arrayParcelas = arrayParcelas;
    }

    // Uma linha por parcela, na ordem da lista
    public void montar() {
        fGrid1.removeTudo();
        for (_fluxoCaixaParcelasDados d : arrayParcelas) {
            fGrid1.passaConteudo(new Object[]{d.getParcela() + "/" + d.getParcelaDe(), d.getDataVencimentoBRMostra(),
                geral.valorEmRealDecimal(d.getValor(), 2), d.getContaCodigo() + " " + d.getContaDescricao(), d.getFormaCobDescricao()});
        }
    }

    // Confere as datas e passa vencimento e valor de cada linha para a parcela
    void confirmar() {
        if (fGrid1.isEditing()) {
            fGrid1.getCellEditor().stopCellEditing();
        }
        for (int i = 0; i < arrayParcelas.size(); i++) {
            if (geral.criaDataFromDDMMYYYY(fGrid1.getValueAt(i, 1).toString().trim()) == null) {
                msg.alertInf("Vencimento inválido na linha " + (i + 1) + ".", "Parcelas");
                return;
            }
        }
        for (int i = 0; i < arrayParcelas.size(); i++) {
            _fluxoCaixaParcelasDados d = arrayParcelas.get(i);
            String vencimento = geral.getData(geral.criaDataFromDDMMYYYY(fGrid1.getValueAt(i, 1).toString().trim()), "dd/MM/yyyy");
            d.setDataVencimentoBRMostra(vencimento);
            d.setDataVencimentoMysql("'" + geral.getData(geral.criaDataFromDDMMYYYY(vencimento), "yyyy-MM-dd") + "'");
            d.setValor(geral.valorDuasCasas(geral.valorDe(fGrid1.getValueAt(i, 2).toString())));
        }
        dispose();
    }
}
