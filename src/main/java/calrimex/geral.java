package calrimex;

import calrimex.pedidosVendas._rateioParcelasDados;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Rotinas gerais de valores, datas, documentos e configurações usadas em todo o sistema
 */
public class geral {

    private static final Locale BR = new Locale("pt", "BR");

    ////////////////////////////////////////////////////////////////////////////
    // VALORES

    // Arredonda para duas casas, metade para cima
    public static Double valorDuasCasas(double valor) {
        return valorDecimal(valor, 2);
    }

    // Arredonda para n casas, metade para cima
    public static Double valorDecimal(double valor, int casas) {
        return arredonda(valor, casas, RoundingMode.HALF_UP);
    }

    // Arredonda para n casas sempre para cima
    public static Double valorDecimalACIMA(double valor, int casas) {
        return arredonda(valor, casas, RoundingMode.CEILING);
    }

    private static Double arredonda(double valor, int casas, RoundingMode modo) {
        if (Double.isNaN(valor) || Double.isInfinite(valor)) {
            return valor;
        }
        // Double.toString evita que 1.005 vire 1.00499999... antes de arredondar
        return new BigDecimal(Double.toString(valor)).setScale(casas, modo).doubleValue();
    }

    // Valor em reais: R$ 1.234,56
    public static String valorEmReal(Double valor) {
        return "R$ " + valorEmRealDecimal(valor, 2);
    }

    // Valor no formato brasileiro com n casas: 1.234,56
    public static String valorEmRealDecimal(Double valor, int casas) {
        DecimalFormat df = new DecimalFormat("#,##0" + (casas > 0 ? "." + repeteChar("0", casas) : ""), new DecimalFormatSymbols(BR));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(valor == null ? 0d : valor);
    }

    // Lê um valor no formato brasileiro (com ou sem R$ e pontos de milhar)
    public static Double valorDe(String valor) {
        if (valor == null) {
            return 0d;
        }
        String v = valor.replace("R$", "").replace(".", "").replace(",", ".").trim();
        if (v.isEmpty() || v.equals("-")) {
            return 0d;
        }
        return Double.valueOf(v);
    }

    /**
     * Divide o valor de cada registro pela sua quantidade de vezes, com duas casas; a diferença do
     * arredondamento fica na primeira parcela para que a soma feche com o valor total
     */
    public static List<_rateioParcelasDados> ratearValorPorParcelas(List<_rateioParcelasDados> lista) {
        if (lista.isEmpty()) {
            return lista;
        }
        BigDecimal total = new BigDecimal(Double.toString(lista.get(0).getValorParaRateio())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal soma = BigDecimal.ZERO;
        for (_rateioParcelasDados p : lista) {
            Double parcela = valorDuasCasas(p.getValorParaRateio() / p.getQuantidadeVezes());
            p.setValorFinalDaParcela(parcela);
            soma = soma.add(new BigDecimal(Double.toString(parcela)));
        }
        _rateioParcelasDados primeira = lista.get(0);
        primeira.setValorFinalDaParcela(new BigDecimal(Double.toString(primeira.getValorFinalDaParcela())).add(total.subtract(soma)).doubleValue());
        return lista;
    }

    public static int falseTrueToInt(Boolean valor) {
        return valor != null && valor ? 1 : 0;
    }

    ////////////////////////////////////////////////////////////////////////////
    // TEXTOS

    // Zeros à esquerda até o tamanho, o texto maior fica como está
    public static String zeroAntes(String texto, int tamanho) {
        if (texto == null) {
            texto = "";
        }
        return repeteChar("0", tamanho - texto.length()) + texto;
    }

    public static String repeteChar(String c, int vezes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < vezes; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    ////////////////////////////////////////////////////////////////////////////
    // DOCUMENTOS

    // 11 dígitos viram CPF 000.000.000-00, 14 viram CNPJ 00.000.000/0000-00
    public static String documentoColocaClass(String documento) {
        String d = documentoRetiraClass(documento);
        if (d.length() == 11) {
            return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
        }
        if (d.length() == 14) {
            return d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-" + d.substring(12);
        }
        return documento;
    }

    public static String documentoRetiraClass(String documento) {
        return documento == null ? "" : documento.replace(".", "").replace("/", "").replace("-", "").trim();
    }

    // Confere os dígitos verificadores do CPF (11) ou CNPJ (14)
    public static boolean validaCpfCnpj(String documento) {
        String d = documentoRetiraClass(documento);
        if (!d.matches("\\d{11}|\\d{14}") || d.matches("(\\d)\\1*")) {
            return false;
        }
        int n = d.length() - 2;
        return digitoDocumento(d.substring(0, n)) == d.charAt(n) - '0'
                && digitoDocumento(d.substring(0, n + 1)) == d.charAt(n + 1) - '0';
    }

    private static int digitoDocumento(String base) {
        boolean cpf = base.length() <= 10;
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += (base.charAt(i) - '0') * peso;
            peso++;
            if (!cpf && peso > 9) {
                peso = 2;
            }
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    ////////////////////////////////////////////////////////////////////////////
    // DATAS

    public static String horaHoje() {
        return getData(new Date(), "HH:mm:ss");
    }

    public static String dataHoje() {
        return getData(new Date(), "dd/MM/yyyy");
    }

    // "mysql" devolve yyyy-MM-dd
    public static String dataHoje(String tipo) {
        return tipo.equals("mysql") ? getData(new Date(), "yyyy-MM-dd") : dataHoje();
    }

    public static java.sql.Timestamp dataHoraHojeSqlDate() {
        return new java.sql.Timestamp(System.currentTimeMillis());
    }

    public static String getData(Date data, String formato) {
        return data == null ? null : new SimpleDateFormat(formato).format(data);
    }

    // Data estrita no formato dado, null quando vazia ou inválida
    public static Date criaData(String data, String formato) {
        if (data == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            sdf.setLenient(false);
            return sdf.parse(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date criaDataFromDDMMYYYY(String data) {
        return criaData(data, "dd/MM/yyyy");
    }

    // Soma n unidades ("d" dias, "m" meses, "a" anos) a uma data dd/MM/yyyy
    public static String somaData(String tipo, int quantidade, String data) {
        Calendar c = Calendar.getInstance();
        c.setTime(criaDataFromDDMMYYYY(data));
        c.add(tipo.equals("m") ? Calendar.MONTH : tipo.equals("a") ? Calendar.YEAR : Calendar.DAY_OF_MONTH, quantidade);
        return getData(c.getTime(), "dd/MM/yyyy");
    }

    public static int anoAtual() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // Mês atual de 1 a 12
    public static int mesAtualInt() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    ////////////////////////////////////////////////////////////////////////////
    // ARQUIVOS

    public static byte[] imageToByte(Image imagem) {
        try {
            BufferedImage bi = new BufferedImage(imagem.getWidth(null), imagem.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            bi.getGraphics().drawImage(imagem, 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(bi, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            new _trataErro(e.toString());
            return null;
        }
    }

    // Valor de uma chave do arquivo de propriedades, "" quando não existir
    public static String getPropriedades(String arquivo, String chave) {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(arquivo)) {
            p.load(in);
        } catch (Exception e) {
            System.out.println("getPropriedades: " + e.toString());
        }
        return p.getProperty(chave, "");
    }
}
