/*
 * Defines numeric area codes, their labels and one static list of report-call rows that
 * chamadasMonta rebuilds and chamadasVerifica scans.
 */
package calrimex.ferramentas.relatorios;

import java.util.ArrayList;

public class chamadas {
    public static int AREA_FINALIZACAO_PEDIDOS = 0;
    public static int AREA_FINALIZACAO_VENDAS = 1;

    public static int AREA_FINALIZACAO_COMPRAS = 4;
    
    public static int AREA_INCLUIR_CONTA_PAGAR = 2;
    public static int AREA_INCLUIR_CONTA_RECEBER = 3;
    
    
    
    /**
     * Each code above is an index into this array, so COMPRAS is 4 and its label comes last.
     */
    public static String[] areas = {
        "FINALIZAÇÃO DE PEDIDOS",
        "FINALIZAÇÃO DE VENDAS",
        "INCLUIR NOVA CONTA A PAGAR",
        "INCLUIR NOVA CONTA A RECEBER",
        "FINALIZAÇÃO DE COMPRA"
    };
    
    public static ArrayList<chamadasDados> arrayChamadas = new ArrayList<chamadasDados>();
}
