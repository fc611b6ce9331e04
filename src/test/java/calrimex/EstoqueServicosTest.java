/*
 * Exercises paginaEstoqueServicos through its fields and buttons, then checks the database rows it
 * wrote. It also calls the stock classes directly for balances, ingredient deduction and average
 * cost. Before each test, dados deletes movements, compositions and temporary sale lines for
 * product ids 950 to 999, rewrites two units and five zero-stock products, and builds a new page.
 * Buttons are pressed on a background thread and awaited with a 30-second limit, so a modal dialog
 * they open can be answered from the test thread.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calrimex.estoques._estoqueMovMovimentacaoHistorico;
import calrimex.estoques._estoqueMovMovimentacaoNovaInsumos;
import calrimex.estoques._produtosInsumos;
import calrimex.estoques._produtosPrecoMedio;
import calrimex.estoques.verProdutosInsumosAltera;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

/**
 * Página "Estoque e serviços": cada rotina pelos campos e botões da página, e as regras de saldo,
 * dedução de insumos, preço médio e linha CMC-7 em que elas se apoiam
 */
public class EstoqueServicosTest {

    /**
     * A new page for each test, built in dados after the rows exist.
     */
    private paginaEstoqueServicos p;

    @Before
    public void dados() {
        Banco.sessao();
        // The deletes cover only ids 950 to 999, leaving rows for other products alone.
        Banco.executa("delete from mov_estoque_movimento where id_prod between 950 and 999");
        Banco.executa("delete from produtos_insumos where id_prod between 950 and 999");
        Banco.executa("delete from vendas_det_temp where id_prod between 950 and 999");
        // Unit 951 has no decimals and unit 952 has three; deductions are rounded to these, as the
        // deduction tests assert.
        Banco.executa("replace into unidade (id, abreviado, decimais) values (951, 'PC', 0), (952, 'LT', 3)");
        Banco.executa("replace into produtos (id, nome, unidade, estoque, preco_custo) values (951, 'KIT', 951, 0, 0), "
                + "(952, 'OLEO', 952, 0, 0), (953, 'FILTRO', 951, 0, 0), (954, 'EMBALAGEM', 951, 0, 0), (955, 'KIT 2', 951, 0, 0)");
        p = new paginaEstoqueServicos();
    }

    private static AbstractButton botao(Container c, String texto) {
        for (Component f : c.getComponents()) {
            if (f instanceof AbstractButton && texto.equals(((AbstractButton) f).getText())) {
                return (AbstractButton) f;
            }
            AbstractButton b = f instanceof Container ? botao((Container) f, texto) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    // Aperta o botão em outra thread (uma janela de erro não prende o teste)
    private Future<?> aperta(String texto) {
        // The button is found on the calling thread; only doClick runs in the background.
        final AbstractButton b = botao(p, texto);
        return Janelas.emSegundoPlano(() -> b.doClick());
    }

    private void clica(String texto) throws Exception {
        // Waits at most 30 seconds; if the time runs out, Future.get throws TimeoutException and
        // the test fails.
        aperta(texto).get(30, TimeUnit.SECONDS);
    }

    /**
     * Assertions compare against the textual column value, for example four decimals for
     * quantities, and expect null when no row matches.
     */
    private static String v(String sql) throws Exception {
        return Banco.valor(sql);
    }

    /**
     * Writes one movement with a fixed date through realizar, then recalculaGravaProduto updates
     * the product; qtd is the real quantity and virtual the virtual one.
     */
    private static void mov(String prod, String credDeb, double qtd, double virtual, String armazenamento, String unidade) {
        _estoqueMovMovimentacaoHistorico h = new _estoqueMovMovimentacaoHistorico();
        h.setIdProd(prod);
        h.setCredDeb(credDeb);
        h.setQuantidade(qtd);
        h.setQuantidadeVirtual(virtual);
        h.setIdArmazenamento(armazenamento);
        h.setIdUnidade(unidade);
        h.setDataMysql("'2025-01-02'");
        h.realizar();
        h.recalculaGravaProduto();
    }

    /**
     * Balance for one product in one storage place and unit; the flag selects the virtual balance
     * instead of the real one.
     */
    private static Double saldo(String prod, String armazenamento, String unidade, boolean virtual) {
        _estoqueMovMovimentacaoHistorico h = new _estoqueMovMovimentacaoHistorico();
        h.setIdProd(prod);
        h.setIdArmazenamento(armazenamento);
        h.setIdUnidade(unidade);
        h.setEstoqueVirtual(virtual);
        return h.getQuantidadeEstoque();
    }

    @Test
    public void movimentacaoGravaUmaLinhaPorLoteEOSaldoDoProduto() throws Exception {
        p.fProduto.setText("951");
        p.fQuantidade.setText("10");
        p.fArmazenamento.setText("7");
        p.cUnidade.selecionaId(951);
        p.fData.setText("05/03/2025");
        // First press, with no direction chosen: the final balance of 6 shows that it credited 10.
        clica("Movimentar");
        p.cCredDeb.setSelectedIndexStr("d");
        // The second press debits lots of 1,5 and 2,5, each in its own row, so there are three
        // rows and 10 − 1.5 − 2.5 = 6 in produtos.estoque.
        p.fLotes.setText("L1=1,5; L2=2,5");
        clica("Movimentar");

        assertEquals("3", v("select count(*) from mov_estoque_movimento where id_prod = 951 and data = '2025-03-05' and id_armazenamento = 7 and id_unidade = 951"));
        assertEquals("1.5000", v("select quantidade from mov_estoque_movimento where id_prod = 951 and lote = 'L1' and cred_deb = 'd'"));
        assertEquals("2.5000", v("select quantidade from mov_estoque_movimento where id_prod = 951 and lote = 'L2' and cred_deb = 'd'"));
        assertEquals("6.0000", v("select estoque from produtos where id = 951"));
        assertTrue(p.resultado.getText(), p.resultado.getText().contains("armazenamento 7, unidade PC: saldo 6.0, virtual 0.0; produtos.estoque 6.0000"));
    }

    @Test
    public void saldoECreditosMenosDebitosPorArmazenamentoEUnidadeComOVirtualAParte() {
        mov("953", "c", 10, 0, "1", "951");
        mov("953", "d", 3, 0, "1", "951");
        mov("953", "c", 5, 0, "2", "951");
        mov("953", "c", 7, 0, "1", "952");
        mov("953", "c", 0, 4, "1", "951");

        // Only movements with the same storage and unit count: storage 1 in unit 951 gives 10 − 3
        // = 3 real and 4 virtual, while the storage-2 credit and the unit-952 credit stay
        // separate. Places with no movement give 0.
        assertEquals(3.0, saldo("953", "1", "951", false), 0);
        assertEquals(4.0, saldo("953", "1", "951", true), 0);
        assertEquals(5.0, saldo("953", "2", "951", false), 0);
        assertEquals(7.0, saldo("953", "1", "952", false), 0);
        assertEquals(0.0, saldo("953", "3", "951", false), 0);
        assertEquals(0.0, saldo("953", "2", "951", true), 0);
    }

    // Disponível para a venda (como pedidosVendasBuscaDados o pede): menos o reservado em vendas
    // temporárias no mesmo armazenamento e unidade
    @Test
    public void saldoParaAVendaDescontaAsReservasDoMesmoArmazenamentoEUnidade() {
        mov("953", "c", 10, 0, "1", "951");
        mov("953", "c", 10, 0, "2", "951");
        mov("953", "c", 10, 0, "1", "952");
        // Each place holds 10; reservations of 2, 3 and 4 in the matching places leave 8, 7 and 6.
        Banco.executa("insert into vendas_det_temp (id_prod, quantidade, id_unidade, id_armazenamento) values (953, 2, 951, 1), (953, 3, 951, 2), (953, 4, 952, 1)");
        String[][] locais = {{"1", "951", "8.0"}, {"2", "951", "7.0"}, {"1", "952", "6.0"}};
        for (String[] l : locais) {
            _estoqueMovMovimentacaoHistorico h = new _estoqueMovMovimentacaoHistorico();
            h.setIdArmazenamento(l[0]);
            h.setIdUnidade(l[1]);
            h.setIdProd("953");
            h.setVendaTempCalcula(true);
            assertEquals(l[0] + "/" + l[1], l[2], h.getQuantidadeEstoque().toString());
        }
    }

    // Abre o diálogo de insumo pelo botão, informa produto e quantidade e confirma; devolve o que ele trouxe
    private String insumo(String botao, String produto, String quantidade) throws Exception {
        // The dialog is modal, so the button is pressed in the background and the dialog is
        // awaited by title. Its fields are read before being overwritten, which is how the values
        // Alterar preloads are checked.
        Future<?> f = aperta(botao);
        final verProdutosInsumosAltera d = Janelas.espera(verProdutosInsumosAltera.class, "Insumo do produto");
        String carregado = Janelas.acha(d.getContentPane(), fNum.class).getText() + "|" + Janelas.acha(d.getContentPane(), fDecimal.class).getText();
        Janelas.noEdt(() -> {
            Janelas.acha(d.getContentPane(), fNum.class).setText(produto);
            Janelas.acha(d.getContentPane(), fDecimal.class).setText(quantidade);
            botao(d.getContentPane(), "Confirmar").doClick();
        });
        // Confirm has run on the event thread; the background press then returns and is awaited
        // here.
        f.get(30, TimeUnit.SECONDS);
        return carregado;
    }

    @Test
    public void composicaoIncluiAlteraExcluiEDeduzOsInsumosNaDataDaMovimentacao() throws Exception {
        p.fProdutoComposto.setText("951");
        // Two ingredients for the kit: 0,5 of the oil, whose unit has three decimals, and 1,5 of
        // the filter. Adding them also flags the kit as having a composition.
        insumo("Adicionar", "952", "0,5");
        insumo("Adicionar", "953", "1,5");
        assertEquals(2, p.gInsumos.getRowCount());
        assertEquals("1", v("select possui_composicao_insumos from produtos where id = 951"));

        p.gInsumos.setRowSelectionInterval(1, 1);
        // Row 1 holds OLEO although it was added first, so the grid does not keep insertion order.
        assertEquals("OLEO", p.gInsumos.getValueAt(1, 1));
        // The preload shows the product and 0,5000 to four decimals; the grid then shows 0,333,
        // the oil unit's three decimals.
        assertEquals("952|0,5000", insumo("Alterar", "952", "0,3333"));
        assertEquals("0,333", p.gInsumos.getValueAt(1, 2));

        p.fQuantidadeInsumos.setText("3");
        p.fData.setText("06/03/2025");
        // Deducting 3 kits: 0.3333 × 3 = 0.9999, rounded to three decimals, gives 1.0000; 1.5 × 3
        // = 4.5, rounded in a unit without decimals, gives 5.
        clica("Deduzir");
        assertEquals("1.0000", v("select quantidade from mov_estoque_movimento where id_prod = 952 and cred_deb = 'd' and data = '2025-03-06'"));
        assertEquals("5.0000", v("select quantidade from mov_estoque_movimento where id_prod = 953 and cred_deb = 'd' and data = '2025-03-06'"));
        assertEquals("-5.0000", v("select estoque from produtos where id = 953"));

        p.gInsumos.setRowSelectionInterval(1, 1);
        Future<?> f = aperta("Excluir");
        // Excluir asks for confirmation, which is answered yes from the test thread while the
        // press waits.
        Janelas.responde("", JOptionPane.YES_OPTION);
        f.get(30, TimeUnit.SECONDS);
        assertEquals(1, p.gInsumos.getRowCount());
        assertEquals("0", v("select count(*) from produtos_insumos where id_prod = 951 and id_prod_add = 952"));
    }

    @Test
    public void deducaoArredondaNasCasasDaUnidadeESoLevaOTipoPedido() throws Exception {
        // Kit 955 has two debit ingredients of one deduction type and a credit ingredient, 954, of
        // the other type, all in storage 4.
        Banco.executa("insert into produtos_insumos (id_prod, id_prod_add, quantidade, cred_deb, tipo_deducao, id_armazenamento, id_unidade) values "
                + "(955, 952, 0.3333, 'd', 0, 4, 952), (955, 953, 1.5, 'd', 0, 4, 951), (955, 954, 1, 'c', 1, 4, 951)");
        _estoqueMovMovimentacaoNovaInsumos in = new _estoqueMovMovimentacaoNovaInsumos();
        in.setIdProd("955");
        in.setQuantidade(3.0);
        in.setTipoDeducao(_produtosInsumos.TIPO_DEDUCAO_SAIDA);
        // Outflow deduction of 3 kits: 952 and 953 drop by 1 and 5 after rounding, and 954, stored
        // with the other type, gets no movement.
        in.verificar();

        assertEquals(-1.0, saldo("952", "4", "952", false), 0);
        assertEquals(-5.0, saldo("953", "4", "951", false), 0);
        assertEquals(null, v("select id from mov_estoque_movimento where id_prod = 954"));

        in = new _estoqueMovMovimentacaoNovaInsumos();
        in.setIdProd("955");
        in.setQuantidade(2.0);
        in.setTipoDeducao(_produtosInsumos.TIPO_DEDUCAO_ENTRADA);
        in.verificar();
        // Inflow deduction of 2 kits credits 954 with 1 × 2.
        assertEquals(2.0, saldo("954", "4", "951", false), 0);
    }

    @Test
    public void precoMedioPonderadoPelaPagina() throws Exception {
        // 10 in stock at 5 plus 10 bought at 8 gives (50 + 80) / 20 = 6.5, saved with four
        // decimals and shown with a decimal comma.
        Banco.executa("update produtos set estoque = 10, preco_custo = 5 where id = 951");
        p.fProdutoCusto.setText("951");
        p.fCustoNovo.setText("8");
        p.fQuantidadeCompra.setText("10");
        clica("Calcular");
        assertEquals("6.5000", v("select preco_custo from produtos where id = 951"));
        assertTrue(p.resultado.getText().contains("preço de custo 6,5000"));
    }

    private static String precoMedio(double estoque, double custo, double custoNovo, double quantidade) throws Exception {
        // The SQL is built from the doubles; Java prints them in forms such as 3.0 or -2.0, which
        // MySQL reads as numbers.
        Banco.executa("update produtos set estoque = " + estoque + ", preco_custo = " + custo + " where id = 952");
        _produtosPrecoMedio pm = new _produtosPrecoMedio();
        pm.setIdProd("952");
        pm.setValorCustoNovo(custoNovo);
        pm.setQuantidade(quantidade);
        pm.realizaPrecoMedio();
        return v("select preco_custo from produtos where id = 952");
    }

    @Test
    public void precoMedioEmQuatroCasasEComEstoqueZeradoOuNegativoOCustoNovo() throws Exception {
        // (3·1 + 4·2) / 7 = 11/7, stored as 1.5714; with stock of 0 or −2, the new cost of 12 is
        // taken as it is.
        assertEquals("1.5714", precoMedio(3, 1, 2, 4));
        assertEquals("12.0000", precoMedio(0, 10, 12, 5));
        assertEquals("12.0000", precoMedio(-2, 10, 12, 5));
    }

    @Test
    public void ordemDeServicoComServicosERequisitos() throws Exception {
        // City and client with fixed ids, so the fields the order copies from them can be checked.
        Banco.executa("replace into cidades (id, nome, uf, codibge, nomepais, codigoibgepais) values (950, 'NITEROI', 'RJ', '3303302', 'BRASIL', '1058')");
        Banco.executa("replace into clientes (id, nome, documento, ie, endereco, numero, bairro, cidade, cep) values (950, 'MARIA TESTE', '52998224725', '', 'RUA A', '10', 'ICARAI', 950, '24220000')");
        p.fCliente.setText("950");
        p.fDataOs.setText("10/04/2025");
        p.fObs.setText("TROCA DE TELA");
        p.fServico.setText("31");
        p.fQuantidadeServico.setText("1");
        p.fValorServico.setText("150,00");
        p.fPrazo.setText("3");
        p.fRequisitos.setText("MODELO=XPTO; SENHA=1234");
        // Service 31 with two requirements; then service 32 reuses the quantity, value and
        // deadline left in the fields, but has no requirements.
        clica("Adicionar serviço");
        p.fServico.setText("32");
        p.fRequisitos.setText("");
        clica("Adicionar serviço");
        clica("Criar OS");

        // Pulls the new sale id out of the result area; (?s) lets .* cross line breaks.
        String id = p.resultado.getText().replaceAll("(?s).*Ordem de serviço criada: (\\d+).*", "$1");
        // The client's name, city, state and code are copied into vendas, and the empty IE is
        // stored as ISENTO.
        assertEquals("1|950|2025-04-10|TROCA DE TELA|MARIA TESTE|NITEROI|RJ|3303302|ISENTO", v("select concat_ws('|', os, id_cliente, data, os_obs, cliente_nome, "
                + "cliente_cidade, cliente_estado, cliente_codigo_municipio, cliente_ie) from vendas where id = " + id));
        assertEquals("31:150.0000:3,32:150.0000:3", v("select group_concat(id_servico, ':', valor, ':', prazo order by id) from venda_det_servico where id_venda = " + id));
        // Requirements typed as NAME=VALUE pairs separated by semicolons become one
        // requirement-and-answer row each, tied to their own service line.
        assertEquals("MODELO=XPTO,SENHA=1234", v("select group_concat(r.requisito, '=', r.resposta order by r.id) from venda_det_servico_mov_req r, venda_det_servico d "
                + "where r.id_servico_det = d.id and d.id_venda = " + id));

        // cliente sem inscrição estadual gravada (coluna nula): também ISENTO
        Banco.executa("update clientes set ie = null where id = 950");
        p.fServico.setText("31");
        clica("Adicionar serviço");
        clica("Criar OS");
        id = p.resultado.getText().replaceAll("(?s).*Ordem de serviço criada: (\\d+).*", "$1");
        assertEquals("MARIA TESTE|ISENTO", v("select concat_ws('|', cliente_nome, cliente_ie) from vendas where id = " + id));
    }

    @Test
    public void ordemDeServicoRecusadaPeloBancoNaoDeixaServicosNemRequisitosSoltos() throws Exception {
        // Lines left under sale id 0 are removed first, so the count below sees only this test's
        // lines.
        Banco.executa("delete from venda_det_servico where id_venda = 0");
        p.fServico.setText("31");
        p.fQuantidadeServico.setText("1");
        p.fRequisitos.setText("MODELO=XPTO");
        clica("Adicionar serviço");
        Banco.recusando("vendas", "os = 0 or id_cliente > 0", () -> botao(p, "Criar OS").doClick());
        assertEquals("0", v("select count(*) from venda_det_servico where id_venda = 0"));

        // recusado só o segundo serviço: os requisitos dele não vão para o primeiro
        clica("Adicionar serviço");
        p.fServico.setText("");
        p.fRequisitos.setText("SENHA=1234");
        clica("Adicionar serviço");
        Banco.recusando("venda_det_servico", "id_servico > 0", () -> botao(p, "Criar OS").doClick());
        // The order is still created; only the first service's requirement ends up in it.
        String id = p.resultado.getText().replaceAll("(?s).*Ordem de serviço criada: (\\d+).*", "$1");
        assertEquals("MODELO=XPTO", v("select group_concat(r.requisito, '=', r.resposta order by r.id) from venda_det_servico_mov_req r, venda_det_servico d "
                + "where r.id_servico_det = d.id and d.id_venda = " + id));
    }

    @Test
    public void chequeSeparaOsCamposDaLinhaCmc7De33Caracteres() throws Exception {
        // Built piece by piece: 33 characters in all, with separator characters at positions 1, 10
        // and 21.
        String linha = "<" + "341" + "12345" + "<" + "001" + "000123" + "5" + ">" + "8" + "0000067890" + "6";
        p.fLeituraCheque.setText(linha);
        clica("Ler");
        assertTrue(p.resultado.getText(), p.resultado.getText().endsWith("Cheque: banco 341, agência 12345, compensação 001, cheque 000123, conta 0000067890\n"));

        // One extra character makes 34, and every field comes back empty.
        p.fLeituraCheque.setText(linha + ":");
        clica("Ler");
        assertTrue(p.resultado.getText(), p.resultado.getText().endsWith("Cheque: banco , agência , compensação , cheque , conta \n"));

        // o leitor digita a linha e o caractere de fim de leitura
        p.fLeituraCheque.setText(linha.replace("341", "237"));
        // The typed character is handed straight to every key listener, which reads the text
        // already set; the bank 237 in the result shows the new line was read without pressing
        // Ler.
        KeyEvent fim = new KeyEvent(p.fLeituraCheque, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, (char) 199);
        for (KeyListener k : p.fLeituraCheque.getKeyListeners()) {
            k.keyTyped(fim);
        }
        assertTrue(p.resultado.getText(), p.resultado.getText().endsWith("Cheque: banco 237, agência 12345, compensação 001, cheque 000123, conta 0000067890\n"));
    }

    @Test
    public void paisesNoComboEFolhasDeEtiquetasCarregadas() throws Exception {
        // 243 countries are loaded with BRASIL selected; Código prints its code from the table.
        assertEquals(243, p.cPaises.getItemCount());
        assertEquals("BRASIL", p.cPaises.getSelectedItem());
        clica("Código");
        assertTrue(p.resultado.getText().contains("País BRASIL: código 1058"));

        // A new sheet shows up only after Recarregar, as the last item, formatted as its
        // description followed by horizontal x vertical.
        Banco.executa("replace into ferramentas_etiquetas_folhas (id, descricao, horizontal, vertical) values (950, 'TESTE 2 X 5', 2, 5)");
        clica("Recarregar");
        assertEquals("TESTE 2 X 5 (2 x 5)", p.lFolhas.getModel().getElementAt(p.lFolhas.getItemCount() - 1));
    }
}
