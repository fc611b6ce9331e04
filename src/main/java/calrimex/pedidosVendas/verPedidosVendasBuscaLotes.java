/*
 * Dialog in which the user spreads one item's quantity over lots. The caller sets the product,
 * storage, unit, quantity, decimals and current order items, then calls buscar to fill the grid
 * and montar for the header before showing the dialog. Each change to the grid updates the
 * remaining amount. confirmar checks every row and the total, and only when all checks pass does
 * it fill arrayLote and clear cancelou, which the caller reads afterwards.
 */
package calrimex.pedidosVendas;

import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.eDialog;
import calrimex.estoques._estoqueMovLotes;
import calrimex.fGrid;
import calrimex.geral;
import calrimex.msg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Escolha dos lotes de um item: lista os lotes com saldo (pedidosBuscaLote), menos o que os outros
 * itens do pedido já tomaram de cada um, e o usuário informa a quantidade de cada lote até somar a
 * quantidade do item
 */
public class verPedidosVendasBuscaLotes extends eDialog {

    fGrid fGrid1 = new fGrid();
    JLabel lbItem = new JLabel();
    JLabel lbRestante = new JLabel();
    /**
     * Parallel to the grid rows: row i of fGrid1 is lotes.get(i), because buscar adds to both in
     * the same branch. confirmar relies on this to find each row's lot.
     */
    private ArrayList<_dadosPedidosBuscaLote> lotes = new ArrayList<_dadosPedidosBuscaLote>();
    private ArrayList<_estoqueMovLotes> arrayLote = new ArrayList<_estoqueMovLotes>();
    private ArrayList<_pedidosItensDados> arrayItens = new ArrayList<_pedidosItensDados>();
    private String idProduto = "0";
    private String idArmazenamento = "1";
    private String idUnidade = "1";
    private String unidade = "";
    private String produtoDescricao = "";
    private Double quantidade = 0.0;
    private int decimais = 0;
    /**
     * Stays true until confirmar succeeds, so closing or cancelling the dialog leaves it set and
     * arrayLote empty.
     */
    private Boolean cancelou = true;

    public verPedidosVendasBuscaLotes(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Lotes do item");
        // 0. Lote 1. Saldo 2. Em outros itens 3. Disponível 4. Quantidade (editável)
        fGrid1.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Lote", "Saldo", "Em outros itens", "Disponível", "Quantidade"}));
        // Only the Quantidade column accepts typing.
        fGrid1.setEditavel(false, false, false, false, true);
        // Every model change, including the rows added by buscar, refreshes the remaining-amount
        // label.
        fGrid1.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                mostraRestante();
            }
        });

        JToolBar jToolBar1 = barraBotoes(new btConfirma(), this::confirmar, new btCancela());
        jToolBar1.addSeparator();
        jToolBar1.add(lbItem);

        JScrollPane jScrollPane1 = new JScrollPane(fGrid1);
        jScrollPane1.setPreferredSize(new Dimension(560, 200));
        lbRestante.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(lbRestante, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    public void montar() {
        lbItem.setText(produtoDescricao + ": " + geral.valorEmRealDecimal(quantidade, decimais) + " " + unidade);
    }

    // Lotes com saldo, descontado o que os outros itens do mesmo produto já usam
    public void buscar() {
        // Fetches the lots with balance for the product, unit and storage, with an empty lot
        // filter.
        pedidosBuscaLote b = new pedidosBuscaLote();
        b.setIdProd(idProduto);
        b.setIdUnidade(idUnidade);
        b.setIdArmazenamento(idArmazenamento);
        b.setLoteBusca("");
        b.buscar();
        lotes = new ArrayList<_dadosPedidosBuscaLote>();
        fGrid1.removeTudo();
        for (_dadosPedidosBuscaLote l : b.getDadosLote()) {
            Double usado = 0.0;
            // Sums what other items of the same product already take from this lot. Items of other
            // products, and items without lots, are skipped.
            for (_pedidosItensDados d : arrayItens) {
                if (d.getIdProd().equals(idProduto) && d.getArrayLotes() != null) {
                    for (_estoqueMovLotes m : d.getArrayLotes()) {
                        if (m.getLote().equals(l.getLote())) {
                            usado += m.getQuantidade();
                        }
                    }
                }
            }
            l.setQuantidadeUtilizada(geral.valorDecimal(usado, decimais));
            // Only lots with something left are listed. For example, a balance of 8 with 3 used by
            // other items shows 5 available, while a balance of 3 with 3 used is dropped.
            if (l.getQuantidadeDisponivel() - l.getQuantidadeUtilizada() > 0) {
                lotes.add(l);
                fGrid1.passaConteudo(new Object[]{l.getLote(), geral.valorEmRealDecimal(l.getQuantidadeDisponivel(), decimais),
                    geral.valorEmRealDecimal(l.getQuantidadeUtilizada(), decimais), geral.valorEmRealDecimal(disponivel(l), decimais), ""});
            }
        }
        // Refreshed again here so the label is correct even when no row was added.
        mostraRestante();
    }

    private Double disponivel(_dadosPedidosBuscaLote l) {
        return geral.valorDecimal(l.getQuantidadeDisponivel() - l.getQuantidadeUtilizada(), decimais);
    }

    // Quantidade informada no lote da linha, nas casas da unidade
    private Double informada(int linha) {
        Object v = fGrid1.getValueAt(linha, 4);
        // A null cell is read as empty text. Callers catch the NumberFormatException raised for a
        // value that cannot be read.
        return geral.valorDecimal(geral.valorDe(v == null ? "" : v.toString()), decimais);
    }

    /**
     * Item quantity minus the sum typed in all rows. For example, a quantity of 10 with 4 and 6
     * typed gives 0, and with only 4 typed gives 6; a negative result means too much was typed.
     */
    private Double restante() {
        Double soma = 0.0;
        for (int i = 0; i < fGrid1.getRowCount(); i++) {
            soma += informada(i);
        }
        return geral.valorDecimal(quantidade - soma, decimais);
    }

    private void mostraRestante() {
        try {
            lbRestante.setText("Falta informar: " + geral.valorEmRealDecimal(restante(), decimais) + " " + unidade);
        } catch (NumberFormatException e) {
            lbRestante.setText("Quantidade inválida");
        }
    }

    void confirmar() {
        // Commits any cell still being edited so that its value is counted.
        if (fGrid1.isEditing()) {
            fGrid1.getCellEditor().stopCellEditing();
        }
        ArrayList<_estoqueMovLotes> escolhidos = new ArrayList<_estoqueMovLotes>();
        try {
            for (int i = 0; i < fGrid1.getRowCount(); i++) {
                Double q = informada(i);
                // Each row must lie between 0 and that lot's available amount; the first row
                // outside this range stops the confirmation.
                if (q < 0 || q > disponivel(lotes.get(i))) {
                    msg.alertInf("A quantidade do lote " + lotes.get(i).getLote() + " passa do disponível.", "");
                    return;
                }
                // Rows left at 0 create no lot entry.
                if (q > 0) {
                    _estoqueMovLotes l = new _estoqueMovLotes();
                    l.setIdProd(idProduto);
                    l.setLote(lotes.get(i).getLote());
                    l.setQuantidade(q);
                    escolhidos.add(l);
                }
            }
        } catch (NumberFormatException e) {
            msg.alertInf("Quantidade inválida.", "");
            return;
        }
        // The typed total must match the item quantity exactly. For example, 9 or 11 against a
        // quantity of 10 is refused.
        if (restante() != 0) {
            msg.alertInf("A soma dos lotes deve ser a quantidade do item: " + geral.valorEmRealDecimal(quantidade, decimais) + " " + unidade + ".", "");
            return;
        }
        // Only at this point are the chosen lots published and cancelou cleared.
        arrayLote = escolhidos;
        cancelou = false;
        dispose();
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
    }

    public void setArrayItens(ArrayList<_pedidosItensDados> arrayItens) {
        this.arrayItens = arrayItens;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public void setIdArmazenamento(String idArmazenamento) {
        this.idArmazenamento = idArmazenamento;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public void setProdutoDescricao(String produtoDescricao) {
        this.produtoDescricao = produtoDescricao;
    }

    public void setDecimais(int decimais) {
        this.decimais = decimais;
    }

    public Boolean getCancelou() {
        return cancelou;
    }

    public ArrayList<_estoqueMovLotes> getArrayLote() {
        return arrayLote;
    }
}
