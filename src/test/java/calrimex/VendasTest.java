/*
 * Exercises the paginaVendas sales page as a user would, typing into its fields and pressing its
 * buttons, then checks the item grid, the page's result text and the rows saved to the database.
 * The @Before method resets fixture rows keyed 930 to 949 and fills the customer, seller, TES,
 * payment and date fields. Tests then add items with item(), press buttons through clica() and
 * read saved ids back from the result text with ultimoId(). Buttons that open modal dialogs are
 * pressed with aperta on a background thread; editor, confirma and lotes fill those dialogs, and
 * the returned Future is awaited afterwards.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calrimex.parametros._montaParametros;
import calrimex.pedidosVendas._pedidosItensDados;
import calrimex.pedidosVendas.pedidosPrevendaFinaliza;
import calrimex.pedidosVendas.pedidosVendasAdicionarItem;
import calrimex.pedidosVendas.pedidosVendasBuscaDados;
import calrimex.pedidosVendas.verClientesSelecionaEndereco;
import calrimex.pedidosVendas.verClientesSelecionaEnderecoEditar;
import calrimex.pedidosVendas.verPedidosVendasBuscaLotes;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

/**
 * Página "Vendas": cada rotina pelos campos e botões da página, e as regras de impostos, comissão,
 * lotes e contas a receber em que elas se apoiam, sobre linhas que o teste grava (ids 930 a 949)
 */
public class VendasTest {

    private paginaVendas p;

    @Before
    public void dados() {
        Banco.sessao();
        new _montaParametros().montar();
        // Deletes run first, so movements and sale or order details left by earlier runs for the
        // fixture products don't change stock or counts. Keyed rows use replace into, and the four
        // tables filled by plain insert are cleared above, so reruns never duplicate them. TES 930
        // and 931 differ only in ipi_na_base, product 934 has CST 10 with a 40% MVA, and payment
        // form 930 has three due dates at 30, 60 and 90 days.
        String[] sql = {
            "delete from mov_estoque_movimento where id_prod between 930 and 949",
            "delete from venda_det where id_prod between 930 and 949",
            "delete from pedido_det where id_prod between 930 and 949",
            "delete from movimento where id_cadastro in (930, 931)",
            "delete from clientes_enderecos where id_cli = 930",
            "delete from produtos_insumos where id_prod = 932",
            "delete from produtos_icms_estado where id_prod = 930",
            "delete from vendedores_comissionamento_fixo_padrao where id = 930",
            "delete from vendas_forma_pag_mov where id_forma = 930",
            "replace into unidades_negocio (id, nome) values (930, 'LOJA 930')",
            "replace into cfop (id, codigo, descricao) values (930, '5102', 'VENDA'), (931, '6102', 'VENDA FORA DO ESTADO'), "
                + "(932, '5403', 'VENDA COM ST'), (933, '6403', 'VENDA COM ST FORA DO ESTADO')",
            "replace into tipos_entrada_saida (id, descricao, tipo, id_unidade_negocio, id_tipo_mov, id_cfop, id_cfop_2, id_cst_icms, id_cst_icms_2, "
                + "cst_icms, cst_icms_2, atualiza_estoque, calcula_icms, calcula_ipi, pis, cofins, ipi_na_base) values "
                + "(930, 'VENDA 930', 's', 930, 937, 930, 932, 1, 10, '00', '10', 1, 1, 1, 1, 1, 0), "
                + "(931, 'VENDA IPI NA BASE', 's', 930, 937, 930, 932, 1, 10, '00', '10', 1, 1, 1, 1, 1, 1)",
            "replace into aliquotasicms (estadoorigem, estadodestino, aliquota, isento) values ('SP', 'SP', 18, 18), ('SP', 'RJ', 12, 18), "
                + "('RJ', 'RJ', 20, 20), ('SP', 'MG', 12, 18)",
            "replace into codigosncm (id, codigo) values (930, '94017100')",
            "replace into produtos (id, nome, unidade, id_ncm, preco_venda, preco_custo, ipi, id_cst, classificacao, mva, utiliza_lote, "
                + "possui_composicao_insumos, tipo_saida_padrao) values "
                + "(930, 'CADEIRA 930', 1, 930, 100, 60, 10, 1, 930, 0, 0, 0, 930), (931, 'TINTA 931', 1, 0, 10, 5, 0, 1, 0, 0, 1, 0, 930), "
                + "(932, 'KIT 932', 1, 0, 50, 20, 0, 1, 0, 0, 0, 1, 930), (933, 'PARAFUSO 933', 1, 0, 1, 0.5, 0, 1, 0, 0, 0, 0, 930), "
                + "(934, 'LAMPADA ST 934', 1, 0, 100, 50, 10, 10, 0, 40, 0, 0, 930)",
            "insert into produtos_icms_estado (id_prod, uf, valor_icms_venda, valor_icms_compra) values (930, 'MG', 7, 7)",
            "insert into produtos_insumos (id_prod, id_prod_add, quantidade, cred_deb, tipo_deducao, id_armazenamento, id_unidade) values (932, 933, 4, 'd', 0, 1, 930)",
            "replace into cidades (id, nome, uf, codibge) values (930, 'RIO DE JANEIRO', 'RJ', '3304557'), (931, 'BELO HORIZONTE', 'MG', '3106200')",
            "replace into clientes (id, nome, ie, simples_nacional, endereco, numero, complemento, bairro, cidade, cep) values "
                + "(930, 'CLIENTE 930', '123456789', 0, 'RUA A', '1', '', 'CENTRO', 930, '20000-000'), (931, 'CLIENTE SIMPLES 931', 'ISENTO', 1, '', '', '', '', 930, '')",
            "replace into vendedores (id, comissionamento_dinamico, comissionamento_fixo, comissionamento_fixo_percentual) values "
                + "(930, 0, 0, 2.5), (931, 1, 0, 0), (932, 0, 0, 0.5)",
            "insert into vendedores_comissionamento_fixo_padrao (id, ordem, percentual, classificacao) values (930, 1, 4, 930)",
            "replace into contab_plano_contas (id, grupo, nome) values (930, '1.01.930', 'CLIENTES 930')",
            "replace into vendas_forma_pag (id, cred_deb, forma_cob, id_plano) values (930, 'c', 2, 930)",
            "insert into vendas_forma_pag_mov (id_forma, dias) values (930, 30), (930, 60), (930, 90)"};
        for (String s : sql) {
            Banco.executa(s);
        }
        // These are the defaults each test starts from; a test changes a field before item() to
        // affect only the items added after that.
        p = new paginaVendas();
        p.fCliente.setText("930");
        p.fVendedor.setText("930");
        p.fTes.setText("930");
        p.fFormaPag.setText("930");
        p.fData.setText("10/03/2025");
    }

    /**
     * Depth-first in component order; a component of the wanted type is collected but not searched
     * inside, and the same list is filled and returned, so indexes follow the layout order.
     */
    private static <T extends Component> List<T> todos(Container c, Class<T> tipo, List<T> lista) {
        for (Component f : c.getComponents()) {
            if (tipo.isInstance(f)) {
                lista.add(tipo.cast(f));
            } else if (f instanceof Container) {
                todos((Container) f, tipo, lista);
            }
        }
        return lista;
    }

    /**
     * Returns the first button whose text equals the label exactly; when none matches, the
     * AssertionError names the label and fails the test.
     */
    private static AbstractButton botao(Container c, String texto) {
        for (AbstractButton b : todos(c, AbstractButton.class, new ArrayList<AbstractButton>())) {
            if (texto.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("botão " + texto);
    }

    // Aperta o botão em outra thread: uma janela modal não prende o teste
    private static Future<?> aperta(Container c, String texto) {
        final AbstractButton b = botao(c, texto);
        return Janelas.emSegundoPlano(() -> b.doClick());
    }

    private void clica(String texto) throws Exception {
        // get waits at most 30 seconds and throws TimeoutException if the click's listeners are
        // still running; a failure inside them comes back wrapped in ExecutionException.
        aperta(p, texto).get(30, TimeUnit.SECONDS);
    }

    /**
     * The item takes the customer, seller, TES and state selected at that moment, which is how
     * tests mix rules across rows.
     */
    private void item(String produto, String quantidade) throws Exception {
        p.fProduto.setText(produto);
        p.fQuantidade.setText(quantidade);
        clica("Adicionar item");
    }

    private static String v(String sql) throws Exception {
        return Banco.valor(sql);
    }

    // Coluna da linha da grade de itens
    private String grade(int linha, String coluna) {
        // The column is found by its header text, so the test does not depend on column order; an
        // unknown header makes getColumnIndex throw, and a null cell reads as "null".
        return String.valueOf(p.gItens.getValueAt(linha, p.gItens.getColumnModel().getColumnIndex(coluna)));
    }

    private String ultimoId(String texto) {
        // (?s) lets .* cross line breaks and the greedy prefix makes the last "texto N gravad..."
        // win, e.g. "...Venda 41 gravada" gives "41"; with no match the whole text comes back
        // unchanged.
        return p.resultado.getText().replaceAll("(?s).*" + texto + " (\\d+) gravad.*", "$1");
    }

    @Test
    public void itemComImpostosEComissaoFixaNaGrade() throws Exception {
        item("930", "2");
        assertEquals(1, p.gItens.getRowCount());
        // 2 × 100 = 200; ICMS 36 is 18% of 200 from the SP/SP row; IPI 20 is 10%; PIS 1.30 and
        // COFINS 6.00 are 0.65% and 3% of 200; commission 5.00 is seller 930's fixed 2.5%; ST is
        // zero because the CST is 00.
        assertEquals("200,00|5102|00/|36,00 (18,00% de 200,00)|20,00 (10,00%)|0,00 (BC 0,00)|1,30|6,00|5,00 (2,50%)",
                grade(0, "Total") + "|" + grade(0, "CFOP") + "|" + grade(0, "CST/CSOSN") + "|" + grade(0, "ICMS") + "|" + grade(0, "IPI") + "|"
                + grade(0, "ST") + "|" + grade(0, "PIS") + "|" + grade(0, "COFINS") + "|" + grade(0, "Comissão"));
        _pedidosItensDados d = p.itens.get(0);
        // 937 is TES 930's id_tipo_mov, the NCM id 930 comes from the product and the unit 930 is
        // the TES's business unit.
        assertEquals("937|930|930", d.getIdTipoMov() + "|" + d.getIdNcm() + "|" + d.getIdUnidade());

        clica("Tipo de comissão");
        assertTrue(p.resultado.getText().contains("Vendedor 930: comissionamento 0 FIXO, percentual fixo 2,50%"));
    }

    @Test
    public void comissaoFixaEmPercentualOuDinamicaPelasRegras() throws Exception {
        // Each item keeps the seller current when it is added: row 0 uses seller 932, rows 1 and 2
        // the dynamic seller 931.
        p.fVendedor.setText("932");
        item("930", "2");
        p.fVendedor.setText("931");
        item("930", "2");
        item("933", "10");
        // Seller 932's fixed 0.5% of 200 gives 1.00.
        assertEquals("1,00 (0,50%)", grade(0, "Comissão"));
        // 4% of 200 = 8.00 comes from the rule row for classification 930, product 930's
        // classification; product 933 has classification 0, has no rule row and gets 0.
        assertEquals("8,00 (4,00%)", grade(1, "Comissão"));
        assertEquals("0,00 (0,00%)", grade(2, "Comissão"));

        clica("Tipo de comissão");
        assertTrue(p.resultado.getText().contains("Vendedor 931: comissionamento 2 DINÂMICO"));
        p.fProduto.setText("930");
        clica("Comissão dinâmica");
        assertTrue(p.resultado.getText().contains("Comissão dinâmica do produto 930 na tabela 0: 4,00%"));
    }

    @Test
    public void preVendaGravaPedidoItensEEstoqueVirtual() throws Exception {
        p.cPreVenda.setSelected(true);
        item("930", "3");
        // Counted before finishing, so the comparison below only sees connections the save left
        // open.
        int abertas = _sessao.arrayConexoes.size();
        clica("Finalizar pré-venda/pedido");
        // a gravação fecha as conexões que abriu
        assertEquals(abertas, _sessao.arrayConexoes.size());
        String id = ultimoId("Pré-venda");
        // Products 3 × 100 = 300, the total 330 adds 10% IPI, the commission 7.50 is 2.5% of 300
        // and the item's ICMS 54 is 18% of 300.
        assertEquals("1|930|930|2025-03-10|330.0000|300.0000|7.5000", v("select concat_ws('|', prevenda, id_cliente, id_vend, data, valor_total_pedido, "
                + "valor_total_produtos, comissao_valor) from pedido where id = " + id));
        assertEquals("3.0000|300.0000|54.0000|937|930|1", v("select concat_ws('|', quantidade, valor_total_bruto, icms, id_tipo_mov, id_ncm, prevenda) "
                + "from pedido_det where id_pedido = " + id));
        // The pre-sale credits virtual quantity only, so the product's virtual stock rises to 3
        // and the page's grid is emptied.
        assertEquals("c|3.0000", v("select concat(cred_deb, '|', quantidade_virtual) from mov_estoque_movimento where id_prevenda = " + id));
        assertEquals("3.0000", v("select estoque_virtual from produtos where id = 930"));
        assertEquals(0, p.gItens.getRowCount());

        // linhas simples do pedido: a mesma caixa de 6 somada e o total de cada linha
        ArrayList<_pedidosItensDados> linhas = new ArrayList<_pedidosItensDados>();
        pedidosPrevendaFinaliza pf = new pedidosPrevendaFinaliza(linhas);
        pf.setIdProd("930");
        pf.setValor(10.0);
        pf.setQuantidadeCaixaColetora(6.0);
        pf.setQuantidade(2.0);
        pf.addItem();
        pf.setQuantidade(1.0);
        pf.addItem();
        // Two addItem calls with the same product and unit value merge into one line: 2 + 1 boxes
        // of 6 give 18 units, and 18 × 10.00 = 180.00.
        assertEquals(18.0, linhas.get(0).getQuantidade(), 0);
        assertEquals("1|R$ 180,00", pf.getTotal() + "|" + pf.getTotalEmItens());
    }

    @Test
    public void vendaBaixaEstoqueEInsumosEAsParcelasSomamOTotal() throws Exception {
        // Credits 10 units of product 930 before the sale, so its stock ends at 10 − 2 = 8.
        Banco.executa("insert into mov_estoque_movimento (id_unidade, id_armazenamento, cred_deb, id_prod, quantidade, data) values (930, 1, 'c', 930, 10, '2025-01-02')");
        item("930", "2");
        item("932", "3");
        clica("Finalizar venda");
        String id = ultimoId("Venda");
        // Products 2 × 100 + 3 × 50 = 350; IPI 20 comes only from product 930 because the kit has
        // 0%; total 370; ICMS 63 is 18% of 350.
        assertEquals("930|2025-03-10|370.0000|350.0000|63.0000|20.0000|CLIENTE 930", v("select concat_ws('|', id_cliente, data, valor_total_venda, "
                + "valor_total_produtos, icms, ipi, cliente_nome) from vendas where id = " + id));
        assertEquals("930:2.0000:930,932:3.0000:0", v("select group_concat(id_prod, ':', quantidade, ':', id_ncm order by id_prod) from venda_det where id_venda = " + id));
        // The kit's composition row debits 4 of product 933 per kit, so 3 kits debit 12 units with
        // id_tipo 0 and leave 933 at −12, while the sold products use movement type 937.
        assertEquals("930:d:2.0000:937,932:d:3.0000:937,933:d:12.0000:0", v("select group_concat(id_prod, ':', cred_deb, ':', quantidade, ':', id_tipo "
                + "order by id_prod) from mov_estoque_movimento where id_venda = " + id));
        assertEquals("8.0000|-12.0000", v("select group_concat(estoque order by id separator '|') from produtos where id in (930, 933)"));
        // 370 does not split evenly into three parcels; count 3 with sum 370.00 shows no cent is
        // lost, and the maximum 123.34 is the parcel carrying the rounding.
        assertEquals("3|370.00|123.34", v("select concat_ws('|', count(*), sum(valor), max(valor)) from movimento where id_mov = " + id
                + " and id_cadastro = 930 and cred_deb = 'c'"));
        assertTrue(p.resultado.getText().contains("a receber 3/3 em "));
    }

    @Test
    public void colunasNulasNoCadastroNaoImpedemOItemNemAVenda() throws Exception {
        Banco.executa("update clientes set ie = null where id = 930");
        Banco.executa("update produtos set codigo_barras = null where id = 930");
        item("930", "2");
        assertEquals("200,00|5102|36,00 (18,00% de 200,00)", grade(0, "Total") + "|" + grade(0, "CFOP") + "|" + grade(0, "ICMS"));
        clica("Finalizar venda");
        String id = ultimoId("Venda");
        // The null IE is saved as "ISENTO"; the empty last field shows the barcode went in as an
        // empty string, since group_concat drops a row when any of its arguments is null.
        assertEquals("ISENTO|930:2.0000:", v("select concat_ws('|', v.cliente_ie, group_concat(d.id_prod, ':', d.quantidade, ':', d.codigo_barras)) "
                + "from vendas v, venda_det d where d.id_venda = v.id and v.id = " + id));
    }

    @Test
    public void vendaOuPedidoRecusadoPeloBancoNaoGravaItensEstoqueNemParcelas() throws Exception {
        // sem o cabeçalho da venda, nada fica gravado sob o id 0
        item("930", "2");
        // doClick runs the listeners on this thread, so the counts are read only after the refused
        // save has ended.
        Banco.recusando("vendas", "id_cliente <> 930", () -> botao(p, "Finalizar venda").doClick());
        assertEquals("0|0|0", v("select concat_ws('|', (select count(*) from venda_det where id_prod = 930), "
                + "(select count(*) from mov_estoque_movimento where id_prod = 930), (select count(*) from movimento where id_cadastro = 930))"));

        // item recusado: a venda não baixa o estoque dele nem cria as parcelas
        item("930", "2");
        Banco.recusando("venda_det", "id_prod <> 930", () -> botao(p, "Finalizar venda").doClick());
        assertEquals("0|0", v("select concat_ws('|', (select count(*) from mov_estoque_movimento where id_prod = 930), "
                + "(select count(*) from movimento where id_cadastro = 930))"));

        // sem o cabeçalho do pedido, os itens não são gravados
        p.cPreVenda.setSelected(true);
        item("930", "2");
        Banco.recusando("pedido", "id_cliente <> 930", () -> botao(p, "Finalizar pré-venda/pedido").doClick());
        assertEquals("0|0", v("select concat_ws('|', (select count(*) from pedido_det where id_prod = 930), "
                + "(select count(*) from mov_estoque_movimento where id_prod = 930))"));
    }

    @Test
    public void caixaColetoraMultiplicaQuantidadePesosEVolumeDoItem() throws Exception {
        // Box size 6 and per-unit weights and volume for product 933, whose price is 1.00.
        Banco.executa("update produtos set caixa_coletora_quantidade = 6, peso = 1.5, peso_liquido = 1.2, volume_m3 = 0.01 where id = 933");
        // duas caixas de 6 pela caixa coletora 1
        p.fProduto.setText("933");
        // The item is built through the page's search and add classes rather than the button, so
        // the collector box id can be set; adding into p.itens lets "Finalizar venda" save it.
        pedidosVendasBuscaDados b = p.buscaDados();
        b.setQuantidade(2.0);
        b.setValorUnitario(b.getValorPadrao());
        b.setIdCaixaColetora("1");
        pedidosVendasAdicionarItem a = new pedidosVendasAdicionarItem();
        a.setArrayItens(p.itens);
        a.setDados(b);
        conexao conn = new conexao();
        a.setConn(conn);
        a.adicionar();
        a.recalcula();
        // Closed after adicionar and recalcula, which got it through setConn.
        conn.close();
        // 2 boxes × 6 = 12 units, and 12 × 0.01 m³ = 0.12.
        assertEquals(0.12, p.itens.get(0).getVolumeM3(), 0.0001);
        clica("Finalizar venda");
        // 12 × 1.00 = 12.00 gross value, 12 × 1.5 = 18.00 gross weight, 12 × 1.2 = 14.40 net
        // weight.
        assertEquals("12.0000|12.0000|18.0000|14.4000", v("select concat_ws('|', quantidade, valor_total_bruto, peso_bruto, peso_liquido) from venda_det "
                + "where id_venda = " + ultimoId("Venda")));
    }

    // Preenche o editor de endereço que o botão abriu e confirma; devolve o endereço carregado nele
    private String editor(String botaoDialogo, verClientesSelecionaEndereco ver, final String endereco, final int cidade) throws Exception {
        // The dialog's button opens a modal editor, so it is pressed in the background and awaited
        // only after Confirmar has closed the editor.
        Future<?> f = aperta(ver.getContentPane(), botaoDialogo);
        final verClientesSelecionaEnderecoEditar e = Janelas.espera(verClientesSelecionaEnderecoEditar.class, "Endereço");
        // Index 0 gets the street, 1 the number and 3 the district; index 2 stays as loaded.
        final List<fUpper> campos = todos(e.getContentPane(), fUpper.class, new ArrayList<fUpper>());
        // Read before editing: empty for a new address, the current street for Alterar.
        String carregado = campos.get(0).getText();
        // The fields are changed on the event dispatch thread while the dialog is showing.
        Janelas.noEdt(() -> {
            campos.get(0).setText(endereco);
            campos.get(1).setText("55");
            campos.get(3).setText("SAVASSI");
            Janelas.acha(e.getContentPane(), fCombo.class).selecionaId(cidade);
            Janelas.acha(e.getContentPane(), fCep.class).setText("30140-000");
            botao(e.getContentPane(), "Confirmar").doClick();
        });
        f.get(30, TimeUnit.SECONDS);
        return carregado;
    }

    // Escolhe a linha no diálogo de endereços e confirma
    private static void confirma(final verClientesSelecionaEndereco ver, final int linha) throws Exception {
        Janelas.noEdt(() -> {
            // The row selected here is the address that Confirmar hands back.
            Janelas.acha(ver.getContentPane(), fGrid.class).setRowSelectionInterval(linha, linha);
            botao(ver.getContentPane(), "Confirmar").doClick();
        });
    }

    @Test
    public void enderecoIncluidoOuAlteradoPeloEditorVaiParaOPedido() throws Exception {
        Future<?> f = aperta(p, "Faturamento");
        verClientesSelecionaEndereco ver = Janelas.espera(verClientesSelecionaEndereco.class, "Selecione um endereço");
        // The new address adds a second row beside the customer's main one; choosing row 1 sets
        // the billing address, and the state becomes MG, the UF of city 931.
        assertEquals("", editor("Cadastrar novo endereço (F4)", ver, "AV AFONSO PENA", 931));
        assertEquals(2, Janelas.acha(ver.getContentPane(), fGrid.class).getRowCount());
        confirma(ver, 1);
        f.get(30, TimeUnit.SECONDS);
        assertEquals("AV AFONSO PENA|55|SAVASSI|BELO HORIZONTE|MG|30140-000|3106200", p.faturamento.getEndereco() + "|" + p.faturamento.getNumero() + "|"
                + p.faturamento.getBairro() + "|" + p.faturamento.getCidadeNome() + "|" + p.faturamento.getUf() + "|" + p.faturamento.getCep() + "|"
                + p.faturamento.getCodigoMunicipio());
        assertEquals("MG", p.cUf.getIdStr());

        // o principal, na primeira linha, é alterado no cadastro do cliente
        f = aperta(p, "Entrega");
        ver = Janelas.espera(verClientesSelecionaEndereco.class, "Selecione um endereço");
        // Alterar on row 0 writes straight to clientes, as the select shows, before the dialog is
        // confirmed.
        assertEquals("RUA A", editor("Alterar (F5)", ver, "RUA B", 930));
        assertEquals("RUA B|55|930", v("select concat_ws('|', endereco, numero, cidade) from clientes where id = 930"));
        confirma(ver, 0);
        f.get(30, TimeUnit.SECONDS);

        item("930", "1");
        clica("Finalizar pré-venda/pedido");
        // The order keeps the billing address in MG and the delivery address RUA B in RJ (city
        // 930), and the item's CFOP 6102 is the fixture's out-of-state code.
        assertEquals("AV AFONSO PENA|MG|RUA B|RJ|6102", v("select concat_ws('|', p.cliente_endereco, p.cliente_estado, p.cliente_endereco_entrega, "
                + "p.cliente_estado_entrega, d.cfop) from pedido p, pedido_det d where d.id_pedido = p.id and p.id = " + ultimoId("Pedido")));
    }

    // Informa as quantidades dos lotes no diálogo que a página abriu e confirma
    private Future<?> lotes(final String... quantidades) throws Exception {
        // Waits for the lot dialog that the pending button opened.
        final verPedidosVendasBuscaLotes d = Janelas.espera(verPedidosVendasBuscaLotes.class, "Lotes do item");
        final fGrid g = Janelas.acha(d.getContentPane(), fGrid.class);
        Janelas.noEdt(() -> {
            for (int i = 0; i < quantidades.length; i++) {
                // Column 4 takes the quantity per lot, row i getting quantidades[i] in the
                // dialog's row order.
                g.setValueAt(quantidades[i], i, 4);
            }
        });
        // Confirmar may show a warning, so it is also pressed in the background and the caller
        // waits on the Future.
        return aperta(d.getContentPane(), "Confirmar");
    }

    @Test
    public void lotesDivididosEntreItensEBaixadosPorLote() throws Exception {
        // L1 holds 5 and L2 holds 10 in storage 1, L3 holds 9 in storage 2; only storage 1 appears
        // in the summary.
        Banco.executa("insert into mov_estoque_movimento (id_unidade, id_armazenamento, cred_deb, id_prod, quantidade, data, lote) values "
                + "(930, 1, 'c', 931, 5, '2025-01-02', 'L1'), (930, 1, 'c', 931, 10, '2025-01-03', 'L2'), (930, 2, 'c', 931, 9, '2025-01-03', 'L3')");
        p.fProduto.setText("931");
        clica("Saldo dos lotes");
        assertTrue(p.resultado.getText().contains("Lotes do produto 931 no armazenamento 1: L1 = 5 UN; L2 = 10 UN"));

        p.fQuantidade.setText("7");
        Future<?> f = aperta(p, "Adicionar item");
        lotes("5", "2");
        f.get(30, TimeUnit.SECONDS);
        // 7 units take all 5 of L1 and 2 of L2.
        assertEquals("L1=5; L2=2", grade(0, "Lotes"));

        // o L1 já foi todo para o primeiro item; a soma diferente da quantidade é recusada
        p.fQuantidade.setText("4");
        f = aperta(p, "Adicionar item");
        Future<?> c = lotes("3");
        fGrid g = Janelas.acha(Janelas.espera(verPedidosVendasBuscaLotes.class, "Lotes do item").getContentPane(), fGrid.class);
        // The row shows lot L2, stock 10, 2 already held by the first item and 8 left.
        assertEquals("L2|10|2|8", g.getValueAt(0, 0) + "|" + g.getValueAt(0, 1) + "|" + g.getValueAt(0, 2) + "|" + g.getValueAt(0, 3));
        assertEquals(1, g.getRowCount());
        // 3 is not the item's 4, so confirming shows the warning, which responde answers with OK;
        // the dialog stays open for a second try.
        assertTrue(Janelas.responde("", JOptionPane.OK_OPTION).contains("A soma dos lotes deve ser a quantidade do item: 4 UN."));
        // The first Confirmar click ends only once the warning has been answered.
        c.get(30, TimeUnit.SECONDS);
        lotes("4");
        f.get(30, TimeUnit.SECONDS);
        assertEquals("L2=4", grade(1, "Lotes"));

        clica("Finalizar venda");
        // One debit per lot share, in the order saved: L1 5, L2 2, L2 4.
        assertEquals("L1:5.0000,L2:2.0000,L2:4.0000", v("select group_concat(lote, ':', quantidade order by id) from mov_estoque_movimento where id_venda = "
                + ultimoId("Venda")));
        clica("Saldo dos lotes");
        // L2 has 10 − 2 − 4 = 4 left; L1 is used up and no longer listed.
        assertTrue(p.resultado.getText().endsWith("Lotes do produto 931 no armazenamento 1: L2 = 4 UN\n"));
    }

    @Test
    public void cfopEIcmsInterestadualComATabelaDoProdutoPorEstadoAntes() throws Exception {
        // RJ uses the SP→RJ row: 12% of 100.
        p.cUf.setSelectedIndexStr("RJ");
        item("930", "1");
        // For MG, product 930's own 7% rate in produtos_icms_estado wins over the 12% SP→MG row.
        p.cUf.setSelectedIndexStr("MG");
        item("930", "1");
        // Customer 931's IE is "ISENTO".
        p.fCliente.setText("931");
        p.cUf.setSelectedIndexStr("RJ");
        item("930", "1");
        assertEquals("6102|12,00 (12,00% de 100,00)", grade(0, "CFOP") + "|" + grade(0, "ICMS"));
        assertEquals("6102|7,00 (7,00% de 100,00)", grade(1, "CFOP") + "|" + grade(1, "ICMS"));
        // sem inscrição estadual vale a alíquota de isento
        assertEquals("6102|18,00 (18,00% de 100,00)", grade(2, "CFOP") + "|" + grade(2, "ICMS"));
    }

    @Test
    public void stSoNoCst10ComAAliquotaInternaDoDestinoEIpiNaBaseDoIcms() throws Exception {
        p.cUf.setSelectedIndexStr("RJ");
        item("934", "1");
        item("930", "1");
        // Product 934 with CST 10 to RJ takes the ST CFOP 6403. The 40% MVA is adjusted by the
        // rates, 1.40 × (1 − 0.12) / (1 − 0.20) = 1.54; base (100 + 10 IPI) × 1.54 = 169.40; ST =
        // 20% (RJ internal) of 169.40 − 12.00 = 21.88.
        assertEquals("6403|10/|12,00 (12,00% de 100,00)|21,88 (BC 169,40)", grade(0, "CFOP") + "|" + grade(0, "CST/CSOSN") + "|" + grade(0, "ICMS") + "|" + grade(0, "ST"));
        // Product 930 has CST 00, so it gets no ST.
        assertEquals("00/|0,00 (BC 0,00)", grade(1, "CST/CSOSN") + "|" + grade(1, "ST"));

        p.cUf.setSelectedIndexStr("SP");
        p.fTes.setText("931");
        item("930", "1");
        // TES 931 puts IPI into the ICMS base: 18% of 110 = 19.80.
        assertEquals("19,80 (18,00% de 110,00)", grade(2, "ICMS"));
    }

    @Test
    public void pisECofinsDosParametrosECsosnSoNoSimples() throws Exception {
        // Parameters 41 and 42 set PIS to 1.65% and COFINS to 7.6% for user 1 before montar
        // reloads them.
        Banco.executa("replace into _parametros_usuarios (id_parametro, id_usuario, valor) values (41, 1, '1.65'), (42, 1, '7.6')");
        try {
            new _montaParametros().montar();
            _sessao.opEmpresaRegimeTributario = 1;
            _sessao.aliquota_empresa_simples = 2.0;
            item("930", "2");
            p.fCliente.setText("931");
            item("930", "1");
        } finally {
            // Runs even when an item fails, so other tests see the default rates; the grid values
            // are already computed, so the asserts can come after.
            Banco.executa("delete from _parametros_usuarios where id_usuario = 1 and id_parametro in (41, 42)");
            new _montaParametros().montar();
            Banco.sessao();
        }
        // 1.65% and 7.6% of 200 give 3.30 and 15.20; customer 930 (simples_nacional 0) gets CSOSN
        // 101 and a 2% credit of 200 = 4.0, while customer 931, in the Simples, gets 102 and no
        // credit.
        assertEquals("3,30|15,20|00/101|4.0", grade(0, "PIS") + "|" + grade(0, "COFINS") + "|" + grade(0, "CST/CSOSN") + "|" + p.itens.get(0).getValorCreditoSimples());
        assertEquals("00/102|0.0", grade(1, "CST/CSOSN") + "|" + p.itens.get(1).getValorCreditoSimples());
        item("930", "1");
        // After the restore, 1 × 100 uses 0.65% and 3% and carries no CSOSN.
        assertEquals("0,65|3,00|00/", grade(2, "PIS") + "|" + grade(2, "COFINS") + "|" + grade(2, "CST/CSOSN"));
    }
}
