/*
 * Turns the data held in a cnab into the remittance text. setCnab must come first, because
 * processar reads the cnab, its issuer and each title's payer without null checks. The text is
 * assembled in a StringBuilder and stored only at the end, so getCNABRemessa returns the last
 * complete build, or an empty string before any. Each private helper yields a slice of exact
 * width, which keeps every record at its fixed length.
 */
package calrimex.CNAB;

import calrimex.CNAB.models.cnabEmitente;
import calrimex.CNAB.models.cnabTitulos;
import calrimex.CNAB.models.cnabTitulosSacado;
import calrimex.geral;

import java.text.Normalizer;
import java.util.Date;

/**
 * Remessa CNAB 400 no leiaute do Itaú (341): header (0), um detalhe (1) por título e trailer (9),
 * linhas de 400 caracteres terminadas em CRLF
 */
public class processar {
    
    private cnab cnab = null;

    private String remessa = "";
    
    public void setCnab(cnab valor) {
        cnab = valor;
    }
    
    public cnab getCnab() {
        return cnab;
    }
    
    public processar() {
        
    }
    
    public void processar() {
        cnabEmitente e = cnab.getEmitente();
        // campos da conta do cedente, iguais no header e nos detalhes
        String conta = num(e.getEmitenteAgencia(), 4) + "00" + num(e.getEmitenteContaCorrente(), 5) + texto(e.getEmitenteContaCorrenteDigito(), 1);
        StringBuilder r = new StringBuilder();
        // The header takes 1 and each detail the next value. The trailer takes the value left
        // after the loop, so with two titles the numbers are 1, 2, 3 and 4.
        int seq = 1;
        // The header totals 400: 11 fixed, 15 service name, 12 account, 8 blanks, 30 company, 3
        // bank code, 15 bank name, 6 date, 294 blanks and 6 sequence.
        r.append("01REMESSA01").append(texto("COBRANCA", 15)).append(conta).append(brancos(8)).append(texto(e.getEmitenteRazaoSocial(), 30))
                .append("341").append(texto("BANCO ITAU SA", 15)).append(data(cnab.getDataGeraCnab())).append(brancos(294)).append(num(seq++, 6)).append("\r\n");
        for (cnabTitulos t : cnab.getTitulos()) {
            cnabTitulosSacado s = t.getSacado();
            r.append("1").append(inscricao(e.getEmitenteDocumento())).append(conta).append(brancos(4)).append("0000").append(brancos(25))
                    .append(num(t.getNossoNumero(), 8)).append(num(0, 13)).append(num(cnab.getCarteira(), 3)).append(brancos(22))
                    .append("01").append(texto(t.getDocumento(), 10)).append(data(t.getDataVencimento())).append(valor(t.getValorDocumento()))
                    .append("341").append(num(0, 5)).append(num(t.getEspecie(), 2)).append(texto(t.getAceite(), 1)).append(data(t.getDataEmissaoDocumento()))
                    .append(num(t.getInstrucoesCobranca(), 2)).append(num(t.getInstrucoesCobranca2(), 2)).append(valor(t.getValorJurosPorDiaAtraso()))
                    .append(data(t.getDataDescontoAte())).append(valor(t.getValorDesconto())).append(valor(t.getValorIOF())).append(valor(t.getValorAbatimento()))
                    .append(inscricao(s.getInscricao())).append(texto(s.getNome(), 30)).append(brancos(10))
                    .append(texto(s.getEndereco() + " " + s.getNumero() + " " + s.getComplemento(), 40)).append(texto(s.getBairro(), 12))
                    .append(num(s.getCep(), 8)).append(texto(s.getCidade(), 15)).append(texto(s.getUf(), 2));
            // instrução 94: mensagem de 40 posições no lugar do sacador/avalista e da data de mora;
            // instrução 93: mensagem de 30 posições no lugar do sacador/avalista
            String mensagem = t.getMensagem() == null ? "" : String.join(" ", t.getMensagem().getLinhas());
            // Both branches write 40 characters, either 40 of message or 30 plus 4 blanks plus 6
            // of date, so the detail stays 400 long whichever runs.
            if (instrucao(t, 94)) {
                r.append(texto(mensagem, 40));
            } else {
                r.append(texto(instrucao(t, 93) ? mensagem : t.getNomeSacadorAvalista(), 30)).append(brancos(4)).append(data(t.getDataMora()));
            }
            r.append(num(t.getPrazoDias(), 2)).append(brancos(1)).append(num(seq++, 6)).append("\r\n");
        }
        r.append("9").append(brancos(393)).append(num(seq, 6)).append("\r\n");
        // Assigned only after the whole text is built, so an IllegalArgumentException thrown by
        // num leaves the previous remittance in place.
        remessa = r.toString();
    }
    
    
    public String getCNABRemessa() {
        
        return remessa;
    }

    private static boolean instrucao(cnabTitulos t, int codigo) {
        return t.getInstrucoesCobranca() == codigo || t.getInstrucoesCobranca2() == codigo;
    }

    // Tipo (01 CPF, 02 CNPJ) e número da inscrição com 14 dígitos
    private static String inscricao(String documento) {
        String d = geral.documentoRetiraClass(documento);
        return (d.length() == 11 ? "01" : "02") + num(d, 14);
    }

    // Número com zeros à esquerda; um número maior que o campo é erro
    private static String num(Object numero, int tamanho) {
        // String.valueOf lets this take Integer, Long or String alike. Dropping non-digits also
        // removes separators, so "12.345-6" counts as 6 digits.
        String n = String.valueOf(numero).replaceAll("\\D", "");
        if (n.length() > tamanho) {
            throw new IllegalArgumentException("CNAB: " + numero + " não cabe em " + tamanho + " dígitos");
        }
        return geral.zeroAntes(n, tamanho);
    }

    // Valor em centavos com 13 dígitos
    private static String valor(Double valor) {
        // Example: 150.5 passes through geral.valorDuasCasas, is multiplied by 100 and rounded to
        // 15050, and is then padded to 13 digits.
        return num(Math.round(geral.valorDuasCasas(valor) * 100), 13);
    }

    private static String data(Date data) {
        return data == null ? "000000" : geral.getData(data, "ddMMyy");
    }

    // Texto em maiúsculas sem acentos, cortado ou completado com espaços até o tamanho
    private static String texto(String texto, int tamanho) {
        // NFD splits letters from their accents, which \p{M} then removes, so "São" becomes "SAO";
        // anything still outside printable ASCII becomes a space. Trimming happens before cutting,
        // so leading blanks take no field width.
        String t = Normalizer.normalize(texto == null ? "" : texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\x20-\\x7E]", " ").toUpperCase().trim();
        return t.length() > tamanho ? t.substring(0, tamanho) : t + brancos(tamanho - t.length());
    }

    private static String brancos(int tamanho) {
        return geral.repeteChar(" ", tamanho);
    }
    
}
