/*
 * Drives the finance page object through its installment, saving and editing routines against rows
 * the test writes into the database. It then checks the grid, the installment list and the stored
 * movimento, cost-centre and boleto rows. Each test first builds a payment form with forma, which
 * replaces the form row and its day offsets, then fills a page with pagina. Routines that open
 * modal dialogs run on a pool thread through Janelas. The test waits for each dialog, fills it on
 * the event thread and confirms it, and joins the Future last so failures raised in the background
 * reach the test.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import calrimex.financeiro._fluxoCaixaParcelasDados;
import calrimex.financeiro.boletosAplicaNoVencimento;
import calrimex.financeiro.fFormaPagamento;
import calrimex.financeiro.verVendasComprasParcelas;
import calrimex.financeiro.verVendasComprasParcelasPercentualDivisao;

import crncampobusca.financeiro.fCampoBuscaFormaCob;

import java.util.ArrayList;
import java.util.concurrent.Future;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/**
 * Página "Financeiro": parcelas da forma de pagamento, contas a receber com centros de custo e o
 * boleto com banco e nosso número, sobre linhas que o teste grava
 */
public class FinanceiroTest {

    /**
     * Runs before every test, so each starts from the same client, accounts and banks, with no
     * boletos or movimento left by earlier runs.
     */
    @Before
    public void dados() {
        Banco.sessao();
        // replace keeps these fixed-id rows the same however often the tests run.
        Banco.executa("replace into contab_plano_contas (id, grupo, nome) values (951, '1.01', 'CLIENTES'), (952, '1.02', 'CARTOES')");
        Banco.executa("replace into clientes (id, nome) values (951, 'CLIENTE TESTE')");
        // Bank 951 numbers from 500 and bank 953 from 3000; bank 952 has emite_boleto 0 and must
        // be missing from the bank picker in the boleto test.
        Banco.executa("replace into banco_boletos (id, nome_exibicao, emite_boleto, nosso_numero_a_partir) values "
                + "(951, 'BANCO EMITE', 1, 500), (952, 'BANCO NAO EMITE', 0, 0), (953, 'BANCO PARCELAS', 1, 3000)");
        // Numbering continues from the bank's last boleto, so old boletos for these banks would
        // shift the expected 501 and 3001.
        Banco.executa("delete from boletos where banco in (951, 953)");
        // Later asserts count rows and take the min or max id for id_cadastro 951, which holds
        // only if the client has no older movimento.
        Banco.executa("delete from movimento where id_cadastro = 951");
        // Cleared first because the insert would otherwise add a second copy of the split; the
        // three percentages add up to 100, so the centre amounts sum back to the entry value.
        Banco.executa("delete from centros_custos_rateios_mov where id_rateio = 951");
        Banco.executa("insert into centros_custos_rateios_mov (id_rateio, id_cc, percentual) values (951, 1, 33.33), (951, 2, 33.33), (951, 3, 33.34)");
    }

    // Forma de pagamento com as parcelas nos dias dados
    private static void forma(String id, String colunas, String valores, int... dias) {
        // Column names and values are spliced into the statement, so callers pass matching
        // comma-separated lists; cred_deb and id_plano are always 'c' and 951.
        Banco.executa("replace into vendas_forma_pag (id, cred_deb, id_plano, " + colunas + ") values (" + id + ", 'c', 951, " + valores + ")");
        // Removes the old day rows, so the form ends with exactly one installment per value in
        // dias, inserted in the given order.
        Banco.executa("delete from vendas_forma_pag_mov where id_forma = " + id);
        for (int d : dias) {
            Banco.executa("insert into vendas_forma_pag_mov (id_forma, dias) values (" + id + ", " + d + ")");
        }
    }

    /**
     * Base date, total and client are the fields the routines read; the base date is fixed so the
     * expected due dates do not depend on today.
     */
    private static paginaFinanceiro pagina(String forma, String total) {
        paginaFinanceiro p = new paginaFinanceiro();
        p.fFormaPag.setText(forma);
        p.fDataBase.setText("31/01/2025");
        p.fTotal.setText(total);
        p.fCliente.setText("951");
        return p;
    }

    @Test
    public void parcelasVencemNaDataBaseMaisOsDiasESomamOTotal() {
        // Three installments at 0, 30 and 60 days, on collection form 1 with bank 951.
        forma("951", "forma_cob, id_banco", "1, 951", 0, 30, 60);
        paginaFinanceiro p = pagina("951", "100,00");
        // Fills gridParcelas and the montagem object read below.
        p.montarParcelas();

        assertEquals(3, p.gridParcelas.getRowCount());
        // 31/01/2025 plus 30 days crosses the 28-day February to 02/03/2025, and plus 60 days
        // lands on 01/04/2025.
        String[] vencimentos = {"31/01/2025", "02/03/2025", "01/04/2025"};
        // 100,00 over three is 33.33 each with 0.01 left over; the first installment takes it, so
        // 33.34 + 33.33 + 33.33 = 100.
        String[] valores = {"33,34", "33,33", "33,33"};
        for (int i = 0; i < 3; i++) {
            assertEquals(vencimentos[i], p.gridParcelas.getValueAt(i, 1));
            assertEquals(valores[i], p.gridParcelas.getValueAt(i, 2));
            assertEquals("sim", p.gridParcelas.getValueAt(i, 5));
        }
        // Although the first offset falls on the base date, a form with three offsets is not cash,
        // and its bank makes it carry boletos.
        assertEquals(false, p.montagem.getaVista());
        assertEquals(true, p.montagem.getPossuiBoletos());
    }

    @Test
    public void divisaoPerguntaOPercentualEAbreAsParcelasParaAlterar() throws Exception {
        // A split form: 60 is the stored default percentage, and the second part uses forma_cob_2
        // 4 and id_plano_2 952; the flags make the routine ask for the percentage and then open
        // the installments for editing.
        forma("952", "forma_cob, forma_cob_2, id_plano_2, dividir_lancamento, percentual_divisao, perguntar_percentual, abre_alteracao",
                "2, 4, 952, 1, 60, 1, 1", 30);
        final paginaFinanceiro p = pagina("952", "200,00");
        // montarParcelas blocks on two modal dialogs, so it runs off the test thread while the
        // test answers them.
        Future<?> montando = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                p.montarParcelas();
            }
        });
        verVendasComprasParcelasPercentualDivisao per = Janelas.espera(verVendasComprasParcelasPercentualDivisao.class, "Percentual de divisão");
        // The dialog opens with the form's default 60,00, which is replaced by 25,00 before
        // confirming.
        assertEquals("60,00", Janelas.acha(per.getContentPane(), fDecimal.class).getText());
        Janelas.acha(per.getContentPane(), fDecimal.class).setText("25,00");
        clica(Janelas.acha(per.getContentPane(), btConfirma.class));

        verVendasComprasParcelas ver = Janelas.espera(verVendasComprasParcelas.class, "Parcelas");
        final fGrid grid = Janelas.acha(ver.getContentPane(), fGrid.class);
        // 25% of 200,00 gives 50,00 for the first part, and the remaining 150,00 goes to the
        // second.
        assertEquals("50,00", grid.getValueAt(0, 2));
        assertEquals("150,00", grid.getValueAt(1, 2));
        // The grid is edited on the event thread, as Swing requires, before the dialog is
        // confirmed.
        Janelas.noEdt(new Runnable() {
            public void run() {
                grid.setValueAt("10/03/2025", 1, 1);
                grid.setValueAt("149,90", 1, 2);
            }
        });
        clica(Janelas.acha(ver.getContentPane(), btConfirma.class));
        // Waits for montarParcelas to return and rethrows anything it threw in the background.
        montando.get();

        ArrayList<_fluxoCaixaParcelasDados> l = p.montagem.getArrayParcelas();
        assertEquals(2, l.size());
        // The first part keeps the form's account 951 and collection form 2, with the base date
        // plus 30 days; the second gets 952 and 4, with the edited date and value.
        assertEquals("951", l.get(0).getIdConta());
        assertEquals("2", l.get(0).getIdFormaCob());
        assertEquals("'2025-03-02'", l.get(0).getDataVencimentoMysql());
        assertEquals("952", l.get(1).getIdConta());
        assertEquals("4", l.get(1).getIdFormaCob());
        assertEquals("'2025-03-10'", l.get(1).getDataVencimentoMysql());
        assertEquals(149.9, l.get(1).getValor(), 0);
    }

    @Test
    public void salvaAsParcelasComBoletosECentrosDeCustoEAlteraOMovimento() throws Exception {
        // Two installments at 30 and 60 days on bank 953, whose numbering starts at 3000.
        forma("953", "forma_cob, id_banco", "1, 953", 30, 60);
        paginaFinanceiro p = pagina("953", "10,00");
        // Rateio 951 is the 33.33/33.33/33.34 split written before each test.
        p.fRateio.setText("951");
        p.montarParcelas();
        // Saves the installments that montarParcelas has just built.
        p.salvarNovos();

        // The loop takes the two ids as consecutive from the smallest.
        String primeiro = Banco.valor("select min(id) from movimento where id_cadastro = 951");
        assertEquals("2", Banco.valor("select count(*) from movimento where id_cadastro = 951"));
        for (int i = 0; i < 2; i++) {
            String id = (Integer.parseInt(primeiro) + i) + "";
            // 10,00 in two installments is 5.00 each, and the three centre shares of each add back
            // to 5.00.
            assertEquals("5.00", Banco.valor("select valor from movimento where id = " + id));
            assertEquals("5.00", Banco.valor("select sum(valor) from movimento_centro_custo where id_mov = " + id));
            // Bank 953 starts at 3000, so the boletos get 3001 and then 3002, and each entry's
            // documento takes the same number.
            assertEquals("" + (3001 + i), Banco.valor("select nosso_numero from boletos where id_mov = " + id));
            assertEquals("" + (3001 + i), Banco.valor("select documento from movimento where id = " + id));
        }

        // Loads the first entry into the edit fields before its value and due date are changed.
        p.fMovimento.setText(primeiro);
        p.carregar();
        p.fValor.setText("7,00");
        p.fVencimento.setText("15/03/2025");
        p.salvarAlteracao();
        // The new value reaches the entry, its cost-centre split and its boleto, and the new date
        // reaches the boleto; documento and parcela_de (2) keep their saved values.
        assertEquals("7.00", Banco.valor("select valor from movimento where id = " + primeiro));
        assertEquals("7.00", Banco.valor("select sum(valor) from movimento_centro_custo where id_mov = " + primeiro));
        assertEquals("7.00", Banco.valor("select valor from boletos where id_mov = " + primeiro));
        assertEquals("2025-03-15", Banco.valor("select vencimento from boletos where id_mov = " + primeiro));
        assertEquals("3001", Banco.valor("select documento from movimento where id = " + primeiro));
        assertEquals("2", Banco.valor("select parcela_de from movimento where id = " + primeiro));
    }

    @Test
    public void boletoPedeOBancoENumeraAPartirDoBanco() throws Exception {
        // Form 0 and total 0 leave the installment path unused; the value and due date go straight
        // into fValor and fVencimento.
        final paginaFinanceiro p = pagina("0", "0");
        p.fValor.setText("150,00");
        p.fVencimento.setText("28/02/2025");
        // The page is placed in a visible frame before the search field opens its dialogs.
        JFrame janela = new JFrame();
        janela.add(p);
        janela.pack();
        janela.setVisible(true);

        // abreBusca waits on the search dialog and then on the bank dialog, so it runs in the
        // background.
        final fCampoBuscaFormaCob campo = Janelas.acha(p.fCobranca, fCampoBuscaFormaCob.class);
        Future<?> escolhendo = Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                campo.abreBusca();
            }
        });
        final verDBusca busca = Janelas.espera(verDBusca.class, null);
        final fGrid formas = Janelas.acha(busca.getContentPane(), fGrid.class);
        Janelas.noEdt(new Runnable() {
            public void run() {
                for (int i = 0; i < formas.getRowCount(); i++) {
                    // getIndice gives the row's id, so collection form 1 is chosen wherever it
                    // sits in the list.
                    if (formas.getIndice(i).equals("1")) {
                        formas.setRowSelectionInterval(i, i);
                    }
                }
                busca.selecionaRegistro();
            }
        });
        // Choosing collection form 1 leads to the bank picker.
        boletosAplicaNoVencimento bancos = Janelas.espera(boletosAplicaNoVencimento.class, "Selecione o banco");
        fCombo combo = Janelas.acha(bancos.getContentPane(), fCombo.class);
        String nomes = "";
        for (int i = 0; i < combo.getItemCount(); i++) {
            nomes += combo.getItemAt(i) + ";";
        }
        // Names are joined with ';' so each can be matched whole: the list opens with SELECIONE,
        // includes bank 951 and leaves out bank 952, which has emite_boleto 0.
        assertTrue(nomes.startsWith("SELECIONE;") && nomes.contains("BANCO EMITE;") && !nomes.contains("NAO EMITE"));
        combo.selecionaId(951);
        clica(Janelas.acha(bancos.getContentPane(), btConfirma.class));
        escolhendo.get();

        p.salvarNovos();
        janela.dispose();
        String id = Banco.valor("select id from movimento where id_cadastro = 951");
        // Bank 951 starts at 500 and had its boletos cleared, so this first boleto gets 501, also
        // written as the entry's documento, with the entry's 150.00.
        assertEquals("501", Banco.valor("select nosso_numero from boletos where id_mov = " + id));
        assertEquals("501", Banco.valor("select documento from movimento where id = " + id));
        assertEquals("150.00", Banco.valor("select valor from boletos where id_mov = " + id));

        // pelo sistema: o próximo segue o último do banco
        Banco.executa("insert into movimento (id_cadastro, valor, vencimento, cred_deb, forma_cob) values (951, 80, '2025-05-10', 'c', 1)");
        // The newest entry for the client, the one just inserted.
        String outro = Banco.valor("select max(id) from movimento where id_cadastro = 951");
        // Drives fFormaPagamento directly for an entry created outside the page, setting
        // collection form, bank and entry id before proceder.
        fFormaPagamento f = new fFormaPagamento();
        f.setFormaCob(1);
        f.setIdBanco("951");
        f.setIdMovCriado(outro);
        f.proceder();
        // 502 follows the 501 just issued for the same bank, and the boleto's due date is taken
        // from the entry's vencimento.
        assertEquals("502", Banco.valor("select nosso_numero from boletos where id_mov = " + outro));
        assertEquals("2025-05-10", Banco.valor("select vencimento from boletos where id_mov = " + outro));
    }

    /**
     * Clicks on the event thread and returns once the click's listeners have finished.
     */
    private static void clica(final javax.swing.JButton b) throws Exception {
        Janelas.noEdt(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
    }
}
