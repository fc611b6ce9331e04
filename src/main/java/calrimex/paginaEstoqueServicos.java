/*
 * Exercises stock operations on one page: movements and balances, product composition and
 * deduction of its inputs, average cost, service orders, cheque line reading, the country list and
 * label sheets. The constructor fills the fixed combos and builds the rows. Each handler copies
 * the fields into a helper object, calls its action method and reports through mostra. Two pieces
 * of state outlive a single click. `servicos` collects items across "Adicionar serviço" clicks
 * until criarOs sends them and starts a new list. The `insumos` helper, bound to gInsumos, is
 * shared by the list, add, change and delete buttons and by deduzirInsumos.
 */
package calrimex;

import calrimex.cidades.cidadesPaises;
import calrimex.cidades.cidadesPaisesModel;
import calrimex.estoques._estoqueMovLotes;
import calrimex.estoques._estoqueMovMovimentacaoHistorico;
import calrimex.estoques._estoqueMovMovimentacaoNovaInsumos;
import calrimex.estoques._produtosInsumos;
import calrimex.estoques._produtosPrecoMedio;
import calrimex.leitorCheque.leitorCheque;
import calrimex.leitorCheque.realizaLeitura;
import calrimex.pedidosVendas._dadosServicosRequisitos;
import calrimex.pedidosVendas._pedidosItensDados;
import calrimex.servicos._servicosCriar;

import etiquetas._etiquetasFolhas;
import etiquetas._etiquetasMontar;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Página "Estoque e serviços" do verTeste: movimentação e saldo de estoque, composição (insumos),
 * preço médio, ordem de serviço, leitura de cheque, países e folhas de etiquetas
 */
public class paginaEstoqueServicos extends paginaTeste {

    // Movimentação de estoque
    fNum fProduto = new fNum();
    fDecimal fQuantidade = new fDecimal(4);
    fDecimal fQuantidadeVirtual = new fDecimal(4);
    /**
     * Its ids are the strings "c" and "d", so movimentar reads it with getIdStr.
     */
    fCombo cCredDeb = new fCombo();
    fNum fArmazenamento = new fNum();
    fCombo cUnidade = new fCombo();
    fData fData = new fData();
    /**
     * The text is split first on ';' and then on '='. For example, "L1=2; L2=3" becomes lot L1
     * with quantity 2 and lot L2 with quantity 3.
     */
    JTextField fLotes = new JTextField(20);
    // Composição
    fNum fProdutoComposto = new fNum();
    fGrid gInsumos = new fGrid();
    /**
     * A single instance serves the whole page. "Alterar" and "Excluir" call it without setting the
     * product id again.
     */
    _produtosInsumos insumos = new _produtosInsumos();
    fDecimal fQuantidadeInsumos = new fDecimal(4);
    fCombo cTipoDeducao = new fCombo();
    // Preço médio
    fNum fProdutoCusto = new fNum();
    fDecimal fCustoNovo = new fDecimal(4);
    fDecimal fQuantidadeCompra = new fDecimal(4);
    // Ordem de serviço
    fNum fCliente = new fNum();
    fData fDataOs = new fData();
    JTextField fObs = new JTextField(30);
    fNum fServico = new fNum();
    fDecimal fQuantidadeServico = new fDecimal(4);
    fDecimal fValorServico = new fDecimal(2);
    fNum fPrazo = new fNum();
    JTextField fRequisitos = new JTextField(30);
    /**
     * Services accumulate here between clicks. criarOs replaces the list after creating the order.
     */
    ArrayList<_pedidosItensDados> servicos = new ArrayList<_pedidosItensDados>();
    // Cheque, países e etiquetas
    JTextField fLeituraCheque = new JTextField(30);
    /**
     * It supplies the end-of-reading character for the key listener and parses the line in
     * lerCheque.
     */
    realizaLeitura leitura = new realizaLeitura();
    fCombo cPaises = new fCombo();
    fList lFolhas = new fList();

    public paginaEstoqueServicos() {
        super("Estoque e serviços");
        // Both dates start at today, so a movement or order can be tried without typing a date.
        fData.setDataHoje();
        fDataOs.setDataHoje();
        cCredDeb.passaValorStr("c", "CRÉDITO");
        cCredDeb.passaValorStr("d", "DÉBITO");
        // The unidade combo gets null as its second argument, while fCombo1 on the components page
        // passes "SELECIONE". Its getId() is later turned to a String with toString.
        cUnidade.setSql("select id, abreviado as nome from unidade order by id", null);
        // Storage location defaults to "0" so movimentar and saldo always send some id.
        fArmazenamento.setText("0");

        linha("Produto, qtd., qtd. virtual", fProduto, fQuantidade, fQuantidadeVirtual);
        linha("C/D, armazenam., unidade", cCredDeb, fArmazenamento, cUnidade);
        linha("Data, lotes (lote=qtd; ...)", fData, fLotes, botao("Movimentar", new Runnable() {
            public void run() {
                movimentar();
            }
        }), botao("Saldo", new Runnable() {
            public void run() {
                saldo();
            }
        }));

        // Column 0 holds the input's product code and column 1 its name. deduzirInsumos reads both
        // by position.
        gInsumos.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Código", "Produto", "Quantidade", "Unidade", "Dedução", "Créd./déb."}));
        // The grid is handed to the helper before any listing, because listaInsumos fills this
        // grid.
        insumos.setGrid(gInsumos);
        JScrollPane spInsumos = new JScrollPane(gInsumos);
        spInsumos.setPreferredSize(new Dimension(600, 110));
        linha("Composição do produto", fProdutoComposto, botao("Listar", new Runnable() {
            public void run() {
                insumos.setIdProd(fProdutoComposto.getText());
                insumos.listaInsumos();
            }
        }), botao("Adicionar", new Runnable() {
            public void run() {
                insumos.setIdProd(fProdutoComposto.getText());
                insumos.adicionar();
            }
        }), botao("Alterar", new Runnable() {
            public void run() {
                insumos.alterar();
            }
        }), botao("Excluir", new Runnable() {
            public void run() {
                insumos.excluir();
            }
        }));
        // The empty label gives the grid a row of its own beneath the buttons.
        linha("", spInsumos);
        cTipoDeducao.passaValor(_produtosInsumos.TIPO_DEDUCAO_SAIDA, "SAÍDA");
        cTipoDeducao.passaValor(_produtosInsumos.TIPO_DEDUCAO_ENTRADA, "ENTRADA");
        linha("Deduzir: qtd., tipo", fQuantidadeInsumos, cTipoDeducao, botao("Deduzir", new Runnable() {
            public void run() {
                deduzirInsumos();
            }
        }));

        linha("Preço médio: id/custo/qtd", fProdutoCusto, fCustoNovo, fQuantidadeCompra, botao("Calcular", new Runnable() {
            public void run() {
                // Product id, new cost and purchase quantity are set before realizaPrecoMedio. The
                // price is then read back and formatted with 4 decimals.
                _produtosPrecoMedio p = new _produtosPrecoMedio();
                p.setIdProd(fProdutoCusto.getText());
                p.setValorCustoNovo(fCustoNovo.getDouble());
                p.setQuantidade(fQuantidadeCompra.getDouble());
                p.realizaPrecoMedio();
                mostra("Produto " + fProdutoCusto.getText() + ": preço de custo " + new sql().formataDoubleToBR(p.getPreco(), 4));
            }
        }));

        linha("OS: cliente, data, obs.", fCliente, fDataOs, fObs);
        linha("Serviço, qtd., valor, prazo", fServico, fQuantidadeServico, fValorServico, fPrazo);
        linha("Requisitos (req.=resp.; ...)", fRequisitos, botao("Adicionar serviço", new Runnable() {
            public void run() {
                adicionarServico();
            }
        }), botao("Criar OS", new Runnable() {
            public void run() {
                criarOs();
            }
        }));

        // o leitor digita a linha e termina com o caractere de fim de leitura
        fLeituraCheque.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() == leitura.getCaracterFimLeitura()) {
                    e.consume();
                    lerCheque();
                }
            }
        });
        linha("Cheque (linha CMC-7)", fLeituraCheque, botao("Ler", new Runnable() {
            public void run() {
                lerCheque();
            }
        }));

        // The static country list is built only when it is empty, so later pages reuse it.
        if (cidadesPaises.arrayPaises.isEmpty()) {
            new cidadesPaises();
        }
        for (cidadesPaisesModel p : cidadesPaises.arrayPaises) {
            cPaises.passaValor(p.getCodigo(), p.getNome());
        }
        cPaises.selecionaId(1058);
        linha("País", cPaises, botao("Código", new Runnable() {
            public void run() {
                mostra("País " + cPaises.getSelectedItem() + ": código " + cPaises.getId());
            }
        }));

        // Sheets are listed once at construction. "Recarregar" constructs _etiquetasMontar first
        // and then reads the session list again.
        listaFolhas();
        JScrollPane spFolhas = new JScrollPane(lFolhas);
        spFolhas.setPreferredSize(new Dimension(300, 60));
        linha("Folhas de etiquetas", spFolhas, botao("Recarregar", new Runnable() {
            public void run() {
                new _etiquetasMontar();
                listaFolhas();
            }
        }));
    }

    void movimentar() {
        // A fresh history object is filled on each click, so no state carries over from a previous
        // movement.
        _estoqueMovMovimentacaoHistorico h = new _estoqueMovMovimentacaoHistorico();
        h.setIdProd(fProduto.getText());
        h.setQuantidade(fQuantidade.getDouble());
        h.setQuantidadeVirtual(fQuantidadeVirtual.getDouble());
        h.setCredDeb(cCredDeb.getIdStr());
        h.setDataMysql(fData.getDataToMysql());
        h.setIdArmazenamento(fArmazenamento.getText());
        h.setIdUnidade(cUnidade.getId().toString());
        // Lots are sent only when the field has text. Otherwise no lot list is set.
        if (fLotes.getText().trim().length() > 0) {
            ArrayList<_estoqueMovLotes> lotes = new ArrayList<_estoqueMovLotes>();
            for (String l : fLotes.getText().split(";")) {
                _estoqueMovLotes lote = new _estoqueMovLotes();
                lote.setIdProd(fProduto.getText());
                lote.setLote(l.split("=")[0].trim());
                lote.setQuantidade(geral.valorDe(l.split("=")[1].trim()));
                lotes.add(lote);
            }
            h.setArrayLotes(lotes);
        }
        // realizar records the movement, recalculaGravaProduto runs next, and saldo() then shows
        // the resulting balance.
        h.realizar();
        h.recalculaGravaProduto();
        mostra("Movimentado o produto " + fProduto.getText());
        saldo();
    }

    void saldo() {
        _estoqueMovMovimentacaoHistorico h = new _estoqueMovMovimentacaoHistorico();
        h.setIdProd(fProduto.getText());
        h.setIdArmazenamento(fArmazenamento.getText());
        h.setIdUnidade(cUnidade.getId().toString());
        // The plain balance is read first. The flag is then switched on the same object and the
        // balance read again, so swapping these steps would show the virtual figure twice. The
        // produtos.estoque column is shown alongside for comparison.
        Double disponivel = h.getQuantidadeEstoque();
        h.setEstoqueVirtual(true);
        mostra("Produto " + fProduto.getText() + ", armazenamento " + fArmazenamento.getText() + ", unidade " + cUnidade.getSelectedItem()
                + ": saldo " + disponivel + ", virtual " + h.getQuantidadeEstoque()
                + "; produtos.estoque " + new sql().buscaDetObj("produtos", fProduto.getText(), "estoque"));
    }

    void deduzirInsumos() {
        _estoqueMovMovimentacaoNovaInsumos in = new _estoqueMovMovimentacaoNovaInsumos();
        in.setIdProd(fProdutoComposto.getText());
        in.setQuantidade(fQuantidadeInsumos.getDouble());
        in.setTipoDeducao(cTipoDeducao.getId());
        in.setDataMysql(fData.getDataToMysql());
        // After verificar, the grid is listed again and each input's stock column is shown, with
        // the product code taken from column 0 of each row.
        in.verificar();
        insumos.setIdProd(fProdutoComposto.getText());
        insumos.listaInsumos();
        for (int i = 0; i < gInsumos.getRowCount(); i++) {
            String id = String.valueOf(gInsumos.getValueAt(i, 0));
            mostra("Insumo " + id + " " + gInsumos.getValueAt(i, 1) + ": estoque " + new sql().buscaDetObj("produtos", id, "estoque"));
        }
    }

    void adicionarServico() {
        _pedidosItensDados d = new _pedidosItensDados();
        d.setIdServico(fServico.getText());
        d.setQuantidade(fQuantidadeServico.getDouble());
        d.setValorUnitario(fValorServico.getDouble());
        // The prazo is cast to long because setPrazoExecucao takes a Long.
        d.setPrazoExecucao((long) fPrazo.getInt());
        ArrayList<_dadosServicosRequisitos> requisitos = new ArrayList<_dadosServicosRequisitos>();
        if (fRequisitos.getText().trim().length() > 0) {
            // Each ';' part is split at its first '=' only, so the answer may itself contain '='.
            // A part without '=' gets an empty answer. For example, "cor=azul; tamanho" gives
            // (cor, azul) and (tamanho, "").
            for (String r : fRequisitos.getText().split(";")) {
                _dadosServicosRequisitos req = new _dadosServicosRequisitos();
                req.setDescricao(r.split("=")[0].trim());
                req.setResposta(r.contains("=") ? r.split("=", 2)[1].trim() : "");
                requisitos.add(req);
            }
        }
        d.setDadosRequisitos(requisitos);
        servicos.add(d);
        mostra("Serviço " + fServico.getText() + " na OS, " + requisitos.size() + " requisito(s); serviços: " + servicos.size());
    }

    void criarOs() {
        _servicosCriar s = new _servicosCriar();
        s.setIdCli(fCliente.getText());
        // This passes the date without quotes, unlike movimentar, which uses getDataToMysql.
        s.setDataMysql(fDataOs.getDataToMysqlSemAspas());
        s.setObs(fObs.getText());
        s.setServicos(servicos);
        s.criar();
        // The message counts the list just sent. The new list that follows makes the next order
        // start empty.
        mostra("Ordem de serviço criada: " + s.getIdServico() + " (" + servicos.size() + " serviço(s))");
        servicos = new ArrayList<_pedidosItensDados>();
    }

    void lerCheque() {
        // The trimmed line goes to realizaLeitura, and the parsed values are read from the
        // leitorCheque it returns.
        leitura.setLeitura(fLeituraCheque.getText().trim());
        leitura.realizarLeitura();
        leitorCheque l = leitura.getLeitor();
        mostra("Cheque: banco " + l.getBanco() + ", agência " + l.getAgencia() + ", compensação " + l.getCompensacao()
                + ", cheque " + l.getNumeroCheque() + ", conta " + l.getContaCorrente());
    }

    void listaFolhas() {
        // The list is cleared first so that reloading does not duplicate sheets. Each sheet's id
        // is its index in _sessao.arrayFolhas.
        lFolhas.zeraValores();
        for (int i = 0; i < _sessao.arrayFolhas.size(); i++) {
            _etiquetasFolhas f = _sessao.arrayFolhas.get(i);
            lFolhas.passaValor(i, f.getDescricao() + " (" + f.getTamanhoPSPHorizontal() + " x " + f.getTamanhoPSPVertical() + ")");
        }
    }
}
