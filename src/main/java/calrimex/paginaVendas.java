/*
 * Test page for the sales flow. The fields at the top hold the ids of the client, seller, product,
 * table, TES, storage and payment method, and each button reads them when pressed; a blank field
 * is sent as id "0". Adicionar item loads the product data, lets the user pick lots when the
 * product uses them, adds the item to the shared itens list, sets the client's tax flags on it and
 * recalculates, then redraws the grid. Both finalise buttons hand itens, the chosen addresses and
 * totals computed from itens to the order or sale finaliser, report stock, and then start a new
 * empty list.
 */
package calrimex;

import calrimex.comissionamento.comissaoDados;
import calrimex.comissionamento.verificaComissao;
import calrimex.estoques._estoqueMovLotes;
import calrimex.pedidosVendas._dadosPedidosBuscaLote;
import calrimex.pedidosVendas._pedidosItensDados;
import calrimex.pedidosVendas._pedidosVendasComprasEnderecos;
import calrimex.pedidosVendas._vendasFinalizaN;
import calrimex.pedidosVendas.pedidosBuscaLote;
import calrimex.pedidosVendas.pedidosPrevendaFinaliza;
import calrimex.pedidosVendas.pedidosVendasAdicionarItem;
import calrimex.pedidosVendas.pedidosVendasBuscaDados;
import calrimex.pedidosVendas.pedidosVendasBuscaLote;
import calrimex.pedidosVendas.pedidosVendasTipoComissionamentoVendedor;
import calrimex.pedidosVendas.verClientesSelecionaEndereco;

import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Página "Vendas" do verTeste: itens do pedido com impostos, comissão e lotes, o comissionamento do
 * vendedor, os endereços do cliente e a finalização da pré-venda/pedido e da venda
 */
public class paginaVendas extends paginaTeste {

    /**
     * The id fields are read through id(), so leaving one blank sends "0" to the lookups.
     */
    fNum fCliente = new fNum();
    fNum fVendedor = new fNum();
    fNum fProduto = new fNum();
    /**
     * Quantity with four decimal places.
     */
    fDecimal fQuantidade = new fDecimal(4);
    fNum fTabela = new fNum();
    fNum fTes = new fNum();
    fNum fArmazenamento = new fNum();
    fNum fFormaPag = new fNum();
    fComboEstados cUf = new fComboEstados();
    fData fData = new fData();
    JCheckBox cPreVenda = new JCheckBox("Pré-venda");
    fGrid gItens = new fGrid();
    /**
     * The items of the order being built. adicionarItem appends to it, the grid and the totals
     * read it, and novoPedido replaces it after each finalisation.
     */
    ArrayList<_pedidosItensDados> itens = new ArrayList<_pedidosItensDados>();
    /**
     * Both start as empty addresses and only endereco replaces them. novoPedido does not reset
     * them, so they carry over to the next order.
     */
    _pedidosVendasComprasEnderecos faturamento = new _pedidosVendasComprasEnderecos();
    _pedidosVendasComprasEnderecos entrega = new _pedidosVendasComprasEnderecos();

    public paginaVendas() {
        super("Vendas");
        // Defaults are today's date, storage 1 and the company's state from the session,
        // upper-cased before it is selected in the combo.
        fData.setDataHoje();
        fArmazenamento.setText("1");
        cUf.setSelectedIndexStr(_sessao.opEmpresaEstado.toUpperCase());
        cPreVenda.setOpaque(false);

        linha("Cliente, vendedor (id)", fCliente, fVendedor, botao("Tipo de comissão", new Runnable() {
            public void run() {
                pedidosVendasTipoComissionamentoVendedor v = vendedor();
                mostra("Vendedor " + id(fVendedor) + ": comissionamento " + v.getTipoComissionamento() + " " + v.getTipoComissionamentoDescricao()
                        + ", percentual fixo " + geral.valorEmRealDecimal(v.getValorComissaoFixoPercentual(), 2) + "%");
            }
        }), botao("Comissão dinâmica", new Runnable() {
            public void run() {
                comissaoDinamica();
            }
        }));
        linha("Endereço do cliente", botao("Faturamento", new Runnable() {
            public void run() {
                endereco(false);
            }
        }), botao("Entrega", new Runnable() {
            public void run() {
                endereco(true);
            }
        }), new JLabel("UF de destino"), cUf);
        linha("Produto (id), quantidade", fProduto, fQuantidade);
        linha("Tabela, TES, armazém (id)", fTabela, fTes, fArmazenamento, botao("Adicionar item", new Runnable() {
            public void run() {
                adicionarItem();
            }
        }), botao("Saldo dos lotes", new Runnable() {
            public void run() {
                saldoLotes();
            }
        }));

        // Thirteen columns, filled in the same order by mostraItens; the widths array below gives
        // one width per column.
        gItens.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Produto", "Qtd.", "Unitário", "Total", "CFOP", "CST/CSOSN",
            "ICMS", "IPI", "ST", "PIS", "COFINS", "Comissão", "Lotes"}));
        // Columns keep their widths and the table scrolls sideways instead of shrinking them to
        // fit.
        gItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        int[] larguras = {150, 50, 70, 70, 45, 80, 200, 110, 130, 50, 60, 110, 120};
        for (int i = 0; i < larguras.length; i++) {
            gItens.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
        }
        JScrollPane spItens = new JScrollPane(gItens);
        spItens.setPreferredSize(new Dimension(840, 130));
        linha("Itens do pedido", spItens);
        linha("Forma de pag. (id), data", fFormaPag, fData, cPreVenda, botao("Finalizar pré-venda/pedido", new Runnable() {
            public void run() {
                finalizarPedido();
            }
        }), botao("Finalizar venda", new Runnable() {
            public void run() {
                finalizarVenda();
            }
        }));
    }

    /**
     * Trimmed field text, or "0" when the field is blank. For example, "  42 " gives "42" and "
     * " gives "0".
     */
    private static String id(fNum f) {
        return f.getText().trim().isEmpty() ? "0" : f.getText().trim();
    }

    /**
     * Formats a value with two decimals through geral.
     */
    private static String real(Double v) {
        return geral.valorEmRealDecimal(v, 2);
    }

    /**
     * Loads the commission setup of the seller in fVendedor. It is used by the commission-type
     * button, by each added item and by both finalisations.
     */
    pedidosVendasTipoComissionamentoVendedor vendedor() {
        pedidosVendasTipoComissionamentoVendedor v = new pedidosVendasTipoComissionamentoVendedor();
        v.setIdVendedor(id(fVendedor));
        v.buscar();
        return v;
    }

    // Dados do produto e da TES (a informada ou a de saída padrão do produto)
    pedidosVendasBuscaDados buscaDados() {
        pedidosVendasBuscaDados b = new pedidosVendasBuscaDados();
        b.zerar();
        b.setIdProd(id(fProduto));
        // A blank or "0" TES makes the lookup ask the product for its default output TES and use
        // it; otherwise the typed TES is used.
        if (id(fTes).equals("0")) {
            b.buscaTesPadraoProduto();
            b.setIdTes(b.getIdTipoSaidaPadrao());
        } else {
            b.setIdTes(id(fTes));
        }
        b.setIdArmazenamento(id(fArmazenamento));
        b.setIdTabela(id(fTabela));
        // buscar runs only after every id is set, so product, TES, storage and table are looked up
        // together.
        b.buscar();
        return b;
    }

    /**
     * Shows the percentage the dynamic commission rules give for the product's classification,
     * group, brand and price table, without adding an item.
     */
    void comissaoDinamica() {
        pedidosVendasBuscaDados b = buscaDados();
        verificaComissao vc = new verificaComissao();
        // The rule set is built before verifica is asked for the percentage.
        vc.montarComissao();
        comissaoDados c = new comissaoDados();
        c.setIdProdutoClassificacao(b.getIdProdutoClassificacao());
        c.setIdProdutoGrupo(b.getIdProdutoGrupo());
        c.setIdProdutoMarca(b.getIdProdutoMarca());
        c.setIdTabela(b.getIdTabela());
        mostra("Comissão dinâmica do produto " + b.getIdProd() + " na tabela " + b.getIdTabela() + ": " + real(vc.verifica(c).getComissao()) + "%");
    }

    void adicionarItem() {
        pedidosVendasTipoComissionamentoVendedor v = vendedor();
        pedidosVendasBuscaDados b = buscaDados();
        b.setQuantidade(fQuantidade.getDouble());
        // The unit price is the lookup's getValorPadrao; this page has no field for it.
        b.setValorUnitario(b.getValorPadrao());
        b.setPreVenda(cPreVenda.isSelected());
        b.setIdVendedor(id(fVendedor));
        b.setTipoComissionamento(v.getTipoComissionamento());
        b.setComissaoPercentualFixo(v.getValorComissaoFixoPercentual());
        // For lot-controlled products the user picks lots before the item exists. The current
        // itens list is passed along with the lookup, and cancelling returns below without adding
        // anything.
        if (b.getUtilizaLote() == 1) {
            pedidosVendasBuscaLote l = new pedidosVendasBuscaLote();
            l.setIdProduto(b.getIdProd());
            l.setArrayItens(itens);
            l.setQuantidade(b.getQuantidade());
            l.setUnidade(b.getAbreviado());
            l.setIdArmazenamento(b.getIdArmazenamento());
            l.setIdUnidade(b.getIdUnidade());
            l.setProdutoDescricao(b.getDescricaoItem());
            l.setDecimais(b.getDecimais());
            l.buscar();
            if (l.getCancelou()) {
                mostra("Produto " + b.getIdProd() + " não adicionado: lotes não informados");
                return;
            }
            b.setArrayLotes(l.getArrayLote());
        }
        pedidosVendasAdicionarItem a = new pedidosVendasAdicionarItem();
        a.setArrayItens(itens);
        a.setDados(b);
        conexao conn = new conexao();
        a.setConn(conn);
        verificaComissao vc = new verificaComissao();
        vc.montarComissao();
        a.setComissao(vc);
        // Index -1 asks for a new item; afterwards getIndex is read to find that item in itens.
        a.setIndex(-1);
        a.adicionar();
        // o que adicionar não copia: destino, cliente contribuinte e Simples Nacional
        _pedidosItensDados d = itens.get(a.getIndex());
        d.setUfDestino(cUf.getIdStr());
        Object ie = new sql().buscaDetObj("clientes", id(fCliente), "ie");
        // The client counts as exempt when its ie column is null, blank or the text ISENTO; any
        // other value, such as a registration number, makes it not exempt.
        d.setIsento(ie == null || ie.toString().trim().isEmpty() || ie.toString().trim().equals("ISENTO"));
        Object simples = new sql().buscaDetObj("clientes", id(fCliente), "simples_nacional");
        // A null simples_nacional is taken as 0. A non-numeric value throws, and the button's
        // handler reports it.
        d.setClienteSimplesNacional(simples == null ? 0 : Integer.parseInt(simples.toString()));
        // The issuer flag is 1 only when the session's tax regime equals the Simples constant.
        d.setEmitenteSimplesNacional(_sessao.opEmpresaRegimeTributario == _sessao.FISCAL_REGIME_TRIBUTARIO_SIMPLES ? 1 : 0);
        // Recalculating after the destination and both Simples flags are set makes the item's
        // taxes reflect them. The connection given to the adder is closed only after this.
        a.recalcula();
        conn.close();
        mostraItens();
        mostra("Produto " + b.getIdProd() + " " + b.getDescricaoItem() + " adicionado (disponível " + b.getQuantidadeDisponivel() + " " + b.getAbreviado()
                + "); itens " + itens.size() + ", total " + real(total(true)));
    }

    /**
     * Rebuilds the grid from itens. Lots are joined as lot=quantity pairs separated by "; ", with
     * quantities in the item's decimals; an item without lots gets an empty cell.
     */
    void mostraItens() {
        gItens.removeTudo();
        for (_pedidosItensDados d : itens) {
            String lotes = "";
            if (d.getArrayLotes() != null) {
                for (_estoqueMovLotes l : d.getArrayLotes()) {
                    lotes += (lotes.isEmpty() ? "" : "; ") + l.getLote() + "=" + geral.valorEmRealDecimal(l.getQuantidade(), d.getDecimais());
                }
            }
            gItens.passaConteudo(new Object[]{d.getIdProd() + " " + d.getDescricaoItem(), geral.valorEmRealDecimal(d.getQuantidade(), d.getDecimais()),
                real(d.getValorUnitario()), real(d.getValorTotal()), d.getCfopCodigo(), d.getCodigoCstIcms() + "/" + d.getCodigoCsosn(),
                real(d.getValorIcms()) + " (" + real(d.getAliquotaIcms()) + "% de " + real(d.getValorBCIcms()) + ")",
                real(d.getValorIpi()) + " (" + real(d.getAliquotaIpi()) + "%)", real(d.getValorIcmsSt()) + " (BC " + real(d.getValorBCIcmsST()) + ")",
                real(d.getValorPis()), real(d.getValorCofins()), real(d.getComissaoValor()) + " (" + real(d.getComissaoPercentual()) + "%)", lotes});
        }
    }

    // Soma dos itens: só os produtos, ou o total com IPI, ST, frete, seguro e despesas
    Double total(boolean nota) {
        Double soma = 0.0;
        for (_pedidosItensDados d : itens) {
            soma += d.getValorTotal();
            if (nota) {
                // With nota set, each item also adds IPI, ST, freight, other expenses and
                // insurance. For example, a total of 100 with IPI 10 and ST 5 gives 115, while
                // nota false gives 100.
                soma += d.getValorIpi() + d.getValorIcmsSt() + d.getValorFrete() + d.getValorOutrasDespesas() + d.getValorSeguro();
            }
        }
        return geral.valorDuasCasas(soma);
    }

    /**
     * Sum of the item commission values, rounded to two places; both finalisations send it as the
     * order's commission.
     */
    Double comissao() {
        Double soma = 0.0;
        for (_pedidosItensDados d : itens) {
            soma += d.getComissaoValor();
        }
        return geral.valorDuasCasas(soma);
    }

    /**
     * Lists the lots with balance for the product in the storage from fArmazenamento, in the unit
     * found by buscaDados. An empty result prints "nenhum com saldo".
     */
    void saldoLotes() {
        pedidosVendasBuscaDados b = buscaDados();
        pedidosBuscaLote l = new pedidosBuscaLote();
        l.setIdProd(id(fProduto));
        l.setIdUnidade(b.getIdUnidade());
        l.setIdArmazenamento(id(fArmazenamento));
        l.setLoteBusca("");
        l.buscar();
        String texto = "";
        for (_dadosPedidosBuscaLote d : l.getDadosLote()) {
            texto += (texto.isEmpty() ? "" : "; ") + d.getLote() + " = " + geral.valorEmRealDecimal(d.getQuantidadeDisponivel(), d.getDecimais()) + " " + d.getUnidade();
        }
        mostra("Lotes do produto " + id(fProduto) + " no armazenamento " + id(fArmazenamento) + ": " + (texto.isEmpty() ? "nenhum com saldo" : texto));
    }

    /**
     * Opens the client's address picker as a modal dialog, so setVisible returns only after the
     * dialog closes. The chosen address becomes the billing or the delivery address.
     */
    void endereco(boolean deEntrega) {
        verClientesSelecionaEndereco ver = new verClientesSelecionaEndereco(null, true);
        ver.setTipoCadastro("clientes");
        ver.setIdCadastro(id(fCliente));
        ver.listar();
        ver.setVisible(true);
        // If nothing was chosen, the current address stays unchanged.
        if (ver.getEnderecoVazio()) {
            mostra("Nenhum endereço escolhido");
            return;
        }
        // A new object is built each time, so an address kept earlier is never altered.
        _pedidosVendasComprasEnderecos e = new _pedidosVendasComprasEnderecos();
        e.setEndereco(ver.getEndereco());
        e.setNumero(ver.getNumero());
        e.setComplemento(ver.getComplemento());
        e.setBairro(ver.getBairro());
        e.setCidadeNome(ver.getCidadeNome());
        e.setUf(ver.getUf());
        e.setCep(ver.getCep());
        e.setCodigoMunicipio(ver.getCodigoMunicipio());
        e.setPais(ver.getPais());
        e.setPaisCodigo(ver.getPaisCodigo());
        if (deEntrega) {
            entrega = e;
        } else {
            faturamento = e;
        }
        // The destination state follows the last address chosen, whether billing or delivery.
        // Items added afterwards take it; items already in the list keep the state they were
        // given.
        cUf.setSelectedIndexStr(e.getUf());
        mostra("Endereço de " + (deEntrega ? "entrega" : "faturamento") + " (" + ver.getIdEndereco() + "): " + e.getEndereco() + ", " + e.getNumero() + " "
                + e.getComplemento() + ", " + e.getBairro() + ", " + e.getCidadeNome() + "/" + e.getUf() + ", CEP " + e.getCep());
    }

    /**
     * Saves itens as a pre-sale or an order, depending on the checkbox, with the addresses, the
     * totals from total and comissao, and the seller's commission setup.
     */
    void finalizarPedido() {
        pedidosVendasTipoComissionamentoVendedor v = vendedor();
        pedidosPrevendaFinaliza p = new pedidosPrevendaFinaliza(itens);
        p.setIdCli(id(fCliente));
        p.setIdVend(id(fVendedor));
        p.setData(fData.getText().trim());
        p.setObs("");
        p.setIdFormaPag(id(fFormaPag));
        p.setIdTabela(id(fTabela));
        p.setPreVenda(cPreVenda.isSelected());
        p.setEnderecoFaturamento(faturamento);
        p.setEnderecoEntrega(entrega);
        p.setValorTotalProdutos(total(false));
        p.setValorTotalNf(total(true));
        // The discounted total equals the full total, because this page applies no discount.
        p.setValorTotalNfComDesconto(total(true));
        p.setTipoComissionamento(v.getTipoComissionamento());
        p.setValorComissionamento(comissao());
        p.setComissaoFixoPercentual(v.getValorComissaoFixoPercentual());
        p.finaliza();
        mostra((cPreVenda.isSelected() ? "Pré-venda" : "Pedido") + " " + p.getIdPedido() + " gravado: " + p.getTotal() + " item(ns), produtos "
                + p.getTotalEmItens() + ", total " + real(total(true)));
        // Stock is shown before novoPedido empties the list, since estoques walks itens.
        estoques();
        novoPedido();
    }

    /**
     * Saves itens as a sale, then lists the receivables generated for it.
     */
    void finalizarVenda() {
        pedidosVendasTipoComissionamentoVendedor v = vendedor();
        _vendasFinalizaN f = new _vendasFinalizaN();
        f.setArrayItens(itens);
        f.setDataMysqlSA(fData.getDataToMysqlSemAspas());
        f.setIdCli(id(fCliente));
        f.setIdVend(id(fVendedor));
        f.setIdTabela(id(fTabela));
        f.setIdFormaPag(id(fFormaPag));
        f.setEnderecoFaturamento(faturamento);
        f.setEnderecoEntrega(entrega);
        f.setValorTotalNfComDesconto(total(true));
        f.setTipoComissionamento(v.getTipoComissionamento());
        f.setValorComissionamento(comissao());
        f.setComissaoFixoPercentual(v.getValorComissaoFixoPercentual());
        f.finaliza();
        mostra("Venda " + f.getIdVenda() + " gravada: " + itens.size() + " item(ns), total " + real(total(true)) + ", comissão " + real(comissao()));
        estoques();
        conexao conn = new conexao();
        try {
            // The receivable instalments are the movimento rows for this sale and client with
            // cred_deb 'c', earliest due date first.
            PreparedStatement st = conn.prepareStatement("select parcela, parcela_de, vencimento, valor from movimento where id_mov = ? and id_cadastro = ? and cred_deb = 'c' order by vencimento");
            st.setString(1, f.getIdVenda());
            st.setString(2, id(fCliente));
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                mostra("    a receber " + rs.getInt("parcela") + "/" + rs.getInt("parcela_de") + " em " + new data(rs.getString("vencimento")).toBrVazio()
                        + ": " + real(rs.getDouble("valor")));
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        // Closed after the query has run or its error has been shown.
        conn.close();
        novoPedido();
    }

    // Estoque e estoque virtual dos produtos do pedido depois da gravação
    private void estoques() {
        // Prints one line per item, so a product added twice is shown twice. The values are read
        // directly from produtos after the save.
        for (_pedidosItensDados d : itens) {
            mostra("    produto " + d.getIdProd() + ": estoque " + new sql().buscaDetObj("produtos", d.getIdProd(), "estoque") + ", virtual "
                    + new sql().buscaDetObj("produtos", d.getIdProd(), "estoque_virtual"));
        }
    }

    /**
     * Assigns a new list rather than clearing the old one, so the list already handed to the
     * finaliser keeps its items. The addresses and input fields are left as they are.
     */
    private void novoPedido() {
        itens = new ArrayList<_pedidosItensDados>();
        gItens.removeTudo();
    }
}
