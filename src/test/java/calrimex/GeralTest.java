/*
 * Checks the rounding, currency-format, document-check, installment-split and date helpers of
 * geral with fixed values, and the generated-id getters of conexao against the database.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import calrimex.pedidosVendas._rateioParcelasDados;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Regras de geral em que as rotinas se apoiam, e os ids gerados pela conexao
 */
public class GeralTest {

    @Test
    public void arredondaMetadeParaCimaEParaCima() {
        // 1.005 becomes 1.01 and 2.345 becomes 2.35, so halves round up; valorDecimalACIMA raises
        // any excess, taking 1.001 to 1.01, but leaves an exact 1.0 as it is.
        assertEquals(1.01, geral.valorDuasCasas(1.005), 0);
        assertEquals(2.35, geral.valorDecimal(2.345, 2), 0);
        assertEquals(1.0001, geral.valorDecimal(1.00005, 4), 0);
        assertEquals(1.01, geral.valorDecimalACIMA(1.001, 2), 0);
        assertEquals(1.0, geral.valorDecimalACIMA(1.0, 2), 0);
    }

    @Test
    public void valorEmReaisIdaEVolta() {
        // Dots group thousands and a comma marks decimals; valorDe reads that form back, including
        // a negative amount with the R$ prefix, and reads an empty string as 0.
        assertEquals("1.234.567,89", geral.valorEmRealDecimal(1234567.891, 2));
        assertEquals("R$ 0,50", geral.valorEmReal(0.5));
        assertEquals(1234567.89, geral.valorDe("1.234.567,89"), 0);
        assertEquals(-12.5, geral.valorDe(geral.valorEmReal(-12.5)), 0);
        assertEquals(0.0, geral.valorDe(""), 0);
    }

    @Test
    public void cpfECnpjPelosDigitos() {
        // A number passes only when both check digits match: changing the last digit fails, as do
        // a CPF made of one repeated digit and a 10-digit string.
        assertTrue(geral.validaCpfCnpj("529.982.247-25"));
        assertTrue(geral.validaCpfCnpj("11222333000181"));
        assertFalse(geral.validaCpfCnpj("529.982.247-24"));
        assertFalse(geral.validaCpfCnpj("11222333000182"));
        assertFalse(geral.validaCpfCnpj("111.111.111-11"));
        assertFalse(geral.validaCpfCnpj("1234567890"));
        assertEquals("11.222.333/0001-81", geral.documentoColocaClass("11222333000181"));
        assertEquals("52998224725", geral.documentoRetiraClass("529.982.247-25"));
    }

    @Test
    public void rateioDeixaORestoNumaParcela() {
        List<_rateioParcelasDados> lista = new ArrayList<_rateioParcelasDados>();
        for (int i = 0; i < 3; i++) {
            _rateioParcelasDados p = new _rateioParcelasDados();
            p.setQuantidadeVezes(3.0);
            p.setValorParaRateio(100.0);
            lista.add(p);
        }
        // 100 over 3 installments gives one share of 33.34, which the asserts place first, and two
        // of 33.33, so the sum rounds back to exactly 100.
        geral.ratearValorPorParcelas(lista);
        double soma = 0;
        for (_rateioParcelasDados p : lista) {
            soma += p.getValorFinalDaParcela();
        }
        assertEquals(100.0, geral.valorDuasCasas(soma), 0);
        assertEquals(33.34, lista.get(0).getValorFinalDaParcela(), 0);
        assertEquals(33.33, lista.get(2).getValorFinalDaParcela(), 0);
    }

    @Test
    public void datas() {
        // 2024 is a leap year, so 29/02 exists and the next day is 01/03; 31/02 is rejected with
        // null rather than rolled over.
        assertEquals("01/03/2024", geral.somaData("d", 1, "29/02/2024"));
        assertEquals(null, geral.criaData("31/02/2024", "dd/MM/yyyy"));
        // zeroAntes pads on the left to width 4, and a negative repeat count gives an empty
        // string.
        assertEquals("0042", geral.zeroAntes("42", 4));
        assertEquals("", geral.repeteChar("0", -1));
    }

    @Test
    public void conexaoDevolveOIdGerado() throws Exception {
        Banco.sessao();
        conexao conn = new conexao();
        // With no argument, getInsertId returns the id of the last insert made on this connection.
        conn.insert("insert into usuarios (nome, login) values ('TESTE ID', 'TID')");
        String id = conn.getInsertId();
        assertEquals("TESTE ID", Banco.valor("select nome from usuarios where id = " + id));

        PreparedStatement st = conn.prepareStatement("insert into usuarios (nome, login) values (?, ?)");
        st.setString(1, "TESTE ID 2");
        st.setString(2, "TID2");
        st.execute();
        ResultSet rs = st.getGeneratedKeys();
        rs.next();
        assertNotEquals(0, rs.getInt(1));
        // The statement's insert is expected one above the first, which holds only with an
        // auto-increment step of 1 and no other insert in between.
        assertEquals(Integer.parseInt(id) + 1, Integer.parseInt(conn.getInsertId(st)));

        // com os valores passados à conexao; em silêncio, uma falha devolveria "0" sem a janela de erro
        conn.setSilence(true);
        conn.prepareStatement("insert into usuarios (nome, login) values (?, ?)", new String[]{"TESTE ID 3", "TID3"});
        assertEquals(Integer.parseInt(id) + 2, Integer.parseInt(conn.getInsertId(conn.getPS())));
        conn.close();
    }
}
