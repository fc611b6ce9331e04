/*
 * Tests of CNAB 400 remessa generation. One test fills the CNAB page from database rows and checks
 * the written file. The rest build titles in memory, run processar through remessa, and check
 * fixed positions in each 400-character line with pos. Together they check the expected rules:
 * values in cents, dates as ddmmaa, uppercase text without accents, padding or cutting to width,
 * and the header, detail and trailer order.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calrimex.CNAB.cnab;
import calrimex.CNAB.models.cnabEmitente;
import calrimex.CNAB.models.cnabTitulos;
import calrimex.CNAB.models.cnabTitulosMensagem;
import calrimex.CNAB.models.cnabTitulosSacado;
import calrimex.CNAB.processar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Página "CNAB": a remessa CNAB 400 (Itaú) dos boletos de um banco, e as regras do arquivo
 */
public class CnabTest {

    // Campo nas posições de..até do leiaute (a partir de 1)
    private static String pos(String linha, int de, int ate) {
        // Positions are 1-based and inclusive: pos(l, 27, 30) returns characters 27 to 30, four in
        // all.
        return linha.substring(de - 1, ate);
    }

    private static Date dia(String ddmmaaaa) {
        return geral.criaDataFromDDMMYYYY(ddmmaaaa);
    }

    private static cnabTitulos titulo(String nossoNumero, String inscricao, String nome) {
        cnabTitulos t = new cnabTitulos();
        t.setNossoNumero(nossoNumero);
        t.setValorDocumento(10d);
        cnabTitulosSacado s = new cnabTitulosSacado();
        s.setInscricao(inscricao);
        s.setNome(nome);
        t.setSacado(s);
        t.setMensagem(new cnabTitulosMensagem());
        return t;
    }

    // Linhas da remessa dos títulos, do emitente Itaú agência 1234, conta 56789-0
    private static String[] remessa(int agencia, cnabTitulos... titulos) {
        // The agency comes from the argument, so a test can pass a value that does not fit.
        cnabEmitente e = new cnabEmitente();
        e.setEmitenteAgencia(agencia);
        e.setEmitenteContaCorrente(56789);
        e.setEmitenteContaCorrenteDigito("0");
        e.setEmitenteRazaoSocial("Comércio São João Ltda");
        e.setEmitenteDocumento("11.222.333/0001-81");
        cnab c = new cnab();
        c.setEmitente(e);
        ArrayList<cnabTitulos> lista = new ArrayList<cnabTitulos>();
        for (cnabTitulos t : titulos) {
            lista.add(t);
        }
        c.setTitulos(lista);
        c.setCarteira(109);
        c.setDataGeraCnab(dia("05/02/2025"));
        processar p = new processar();
        p.setCnab(c);
        p.processar();
        String texto = p.getCNABRemessa();
        // The text must end with CRLF. split drops the trailing empty piece, so the array length
        // equals the number of lines.
        assertTrue(texto.endsWith("\r\n"));
        return texto.split("\r\n");
    }

    @Test
    public void paginaGravaARemessaDosBoletosAtivosDoBanco() throws Exception {
        Banco.sessao();
        Banco.executa("replace into cidades (id, nome, uf) values (981, 'São José dos Campos', 'SP')");
        Banco.executa("replace into clientes (id, nome, documento, endereco, numero, complemento, bairro, cidade, cep) values "
                + "(981, 'João da Silva', '123.456.789-09', 'Rua das Acácias', '12', 'apto 3', 'Jardim Paulista', 981, '12345-678')");
        Banco.executa("replace into banco_boletos (id, nome_exibicao, emite_boleto) values (981, 'ITAU', 1)");
        Banco.executa("replace into movimento (id, id_cadastro, valor, documento) values (981, 981, 150.75, '7001'), (982, 981, 20, '7002')");
        // Clears earlier boletos of bank 981, and the replace statements above overwrite rows, so
        // the test can run again on the same database.
        Banco.executa("delete from boletos where banco = 981");
        // Boleto 7001 is active and 7002 is inactive (ativo 0), so only 7001 should be written.
        Banco.executa("insert into boletos (nosso_numero, id_mov, valor, vencimento, data, ativo, id_cli, banco) values "
                + "(7001, 981, 150.75, '2025-03-10', '2025-02-10', 1, 981, 981), (7002, 982, 20, '2025-03-10', '2025-02-10', 0, 981, 981)");
        File arquivo = File.createTempFile("remessa", ".rem");
        arquivo.deleteOnExit();

        final paginaCNAB p = new paginaCNAB();
        p.fAgencia.setText("1234");
        p.fConta.setText("56789");
        p.fDigito.setText("0");
        // Differs from the name used in remessa(), to show that the header takes the razão social
        // from the page field.
        p.fRazaoSocial.setText("Comércio Exemplo");
        p.fCnpj.setText("11222333000181");
        p.fCarteira.setText("109");
        p.fBanco.setText("981");
        p.fArquivo.setCaminhoArquivo(arquivo.getPath());
        // get waits up to 30 seconds and throws TimeoutException if generation has not finished by
        // then.
        Janelas.emSegundoPlano(new Runnable() {
            public void run() {
                p.gerarRemessa();
            }
        }).get(30, TimeUnit.SECONDS);

        // Read as US-ASCII, since the output should hold no accented letters.
        String[] l = new String(Files.readAllBytes(arquivo.toPath()), "US-ASCII").split("\r\n");
        // Three lines means header, one detail and trailer: the inactive boleto 7002 was left out.
        assertEquals(3, l.length);
        assertEquals("1234", pos(l[0], 27, 30));
        assertEquals("COMERCIO EXEMPLO", pos(l[0], 47, 76).trim());
        assertEquals("00007001", pos(l[1], 63, 70));
        assertEquals("109", pos(l[1], 84, 86));
        assertEquals("7001      ", pos(l[1], 111, 120));
        assertEquals("100325", pos(l[1], 121, 126));
        // 150.75 is written in cents and zero-padded to 13 digits: 15075.
        assertEquals("0000000015075", pos(l[1], 127, 139));
        assertEquals("100225", pos(l[1], 151, 156));
        assertEquals("0100012345678909", pos(l[1], 219, 234));
        assertEquals("JOAO DA SILVA", pos(l[1], 235, 264).trim());
        assertEquals("RUA DAS ACACIAS 12 APTO 3", pos(l[1], 275, 314).trim());
        // Bairro cut to 12 characters, CEP digits only (8), city cut to 15, then UF: 12 + 8 + 15 +
        // 2 = 37 positions.
        assertEquals("JARDIM PAULI12345678SAO JOSE DOS CASP", pos(l[1], 315, 351));
        assertTrue(p.resultado.getText().contains("1 título(s), 3 linhas gravadas em " + arquivo.getPath()));
    }

    @Test
    public void linhasDe400NaOrdemHeaderDetalhesTrailerComSequencia() {
        String[] l = remessa(1234, titulo("1", "12345678909", "A"), titulo("2", "12345678909", "B"));
        // Two titles give header + 2 details + trailer = 4 lines.
        assertEquals(4, l.length);
        String tipos = "";
        for (int i = 0; i < l.length; i++) {
            assertEquals(400, l[i].length());
            // Positions 395 to 400 hold the line number padded to six digits: 000001, 000002 and
            // so on.
            assertEquals(geral.zeroAntes("" + (i + 1), 6), pos(l[i], 395, 400));
            tipos += l[i].charAt(0);
        }
        assertEquals("0119", tipos);
        assertEquals("01REMESSA01COBRANCA       123400567890", pos(l[0], 1, 38));
        assertEquals("341BANCO ITAU SA  050225", pos(l[0], 77, 100));
        assertEquals("00000001", pos(l[1], 63, 70));
        assertEquals("00000002", pos(l[2], 63, 70));
        // The trailer is blank between its type character and its sequence number.
        assertEquals(geral.repeteChar(" ", 393), pos(l[3], 2, 394));
    }

    @Test
    public void valoresEmCentavosEDatasDdmmaaNasPosicoes() {
        cnabTitulos t = titulo("123", "12345678909", "A");
        t.setDocumento("NF 55/1");
        t.setDataVencimento(dia("31/12/2025"));
        t.setValorDocumento(1234.56);
        t.setEspecie(1);
        t.setDataEmissaoDocumento(dia("01/02/2025"));
        t.setInstrucoesCobranca(9);
        t.setInstrucoesCobranca2(81);
        t.setValorJurosPorDiaAtraso(0.41);
        t.setDataDescontoAte(dia("20/12/2025"));
        t.setValorDesconto(12.3);
        t.setValorAbatimento(5d);
        t.setNomeSacadorAvalista("Avalista");
        t.setDataMora(dia("02/01/2026"));
        t.setPrazoDias(5);
        String d = remessa(1234, t)[1];
        assertEquals("NF 55/1   311225", pos(d, 111, 126));
        // 1234.56 in cents, padded to 13 digits.
        assertEquals("0000000123456", pos(d, 127, 139));
        assertEquals("3410000001N010225", pos(d, 140, 156));
        // Both instruction codes take two digits each: 9 becomes 09 and 81 stays 81.
        assertEquals("0981", pos(d, 157, 160));
        // Interest per day of 0.41 becomes 41 cents.
        assertEquals("0000000000041", pos(d, 161, 173));
        assertEquals("201225", pos(d, 174, 179));
        assertEquals("0000000001230", pos(d, 180, 192));
        assertEquals("0000000000000", pos(d, 193, 205));
        assertEquals("0000000000500", pos(d, 206, 218));
        assertEquals("AVALISTA", pos(d, 352, 381).trim());
        // Data mora 02/01/2026 appears as 020126, followed by the prazo 5 as 05.
        assertEquals("    02012605 ", pos(d, 382, 394));
        // sem data a posição fica com zeros
        assertEquals("000000", pos(remessa(1234, titulo("1", "12345678909", "A"))[1], 121, 126));
    }

    @Test
    public void textoEmMaiusculasSemAcentosCompletadoOuCortado() {
        cnabTitulos t = titulo("1", "12345678909", "Ângela Conceição");
        t.getSacado().setEndereco("Avenida Brigadeiro Faria Lima, Número Muito Longo");
        t.getSacado().setNumero("1500");
        t.getSacado().setCep("01452-000");
        String[] l = remessa(1234, t);
        // Emitente name in uppercase without accents, space-padded to 30.
        assertEquals("COMERCIO SAO JOAO LTDA        ", pos(l[0], 47, 76));
        assertEquals("ANGELA CONCEICAO              ", pos(l[1], 235, 264));
        // The address is cut at 40 characters.
        assertEquals("AVENIDA BRIGADEIRO FARIA LIMA, NUMERO MU", pos(l[1], 275, 314));
        // The hyphen is dropped from the CEP.
        assertEquals("01452000", pos(l[1], 327, 334));
    }

    @Test
    public void inscricaoCpfOuCnpjPeloNumeroDeDigitos() {
        String[] l = remessa(1234, titulo("1", "123.456.789-09", "A"), titulo("2", "11.222.333/0001-81", "B"));
        // Positions 2 to 17 carry the emitente document: code 02 and the 14 digits.
        assertEquals("0211222333000181", pos(l[1], 2, 17));
        // 11 digits means CPF: code 01, with the number zero-padded to 14 digits.
        assertEquals("0100012345678909", pos(l[1], 219, 234));
        assertEquals("0211222333000181", pos(l[2], 219, 234));
    }

    @Test
    public void mensagemDasInstrucoes93e94NoLugarDoSacadorAvalista() {
        cnabTitulos t30 = titulo("1", "12345678909", "A");
        t30.setInstrucoesCobranca(93);
        t30.getMensagem().getLinhas().add("Não receber");
        t30.getMensagem().getLinhas().add("após 30 dias");
        t30.setDataMora(dia("02/01/2026"));
        cnabTitulos t40 = titulo("2", "12345678909", "B");
        t40.setInstrucoesCobranca2(94);
        t40.getMensagem().getLinhas().add("Mensagem de quarenta posições no boleto!!");
        t40.setDataMora(dia("02/01/2026"));
        String[] l = remessa(1234, t30, t40);
        // With instruction 93, the message lines are joined by a space and take 30 positions, and
        // data mora fills the rest.
        assertEquals("NAO RECEBER APOS 30 DIAS      " + "    020126", pos(l[1], 352, 391));
        // With instruction 94, the message takes all 40 positions: the 41-character text loses its
        // last "!".
        assertEquals("MENSAGEM DE QUARENTA POSICOES NO BOLETO!", pos(l[2], 352, 391));
    }

    @Test(expected = IllegalArgumentException.class)
    public void numeroMaiorQueOCampoEErro() {
        // Agency 12345 has five digits, more than its field holds, so generation must throw.
        remessa(12345, titulo("1", "12345678909", "A"));
    }
}
