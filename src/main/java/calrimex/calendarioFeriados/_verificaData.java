/*
 * Decides whether one date falls on a holiday by checking it against _sessao.arrayFeriados, so
 * _feriadosMonta.montar must run first or every check returns false. The date comes from a
 * day/month/year string, from a year-month-day string, or from the separate setters. Each string
 * setter overwrites all three fields, and when parsing fails it sets them all to 0.
 */
package calrimex.calendarioFeriados;

import calrimex._sessao;

public class _verificaData {

    private int dia = 0, mes = 0, ano = 0;
    private String dataBr = "";
    private String dataMysqlSA = "";

    public void setDataBr(String dataBr){
        this.dataBr = dataBr;
        String[] data = dataBr.split("/");
        try {
            this.dia = new Integer(data[0]);
            this.mes = new Integer(data[1]);
            this.ano = new Integer(data[2]);
        } catch (Exception e) {
            this.dia = 0;
            this.mes = 0;
            this.ano = 0;
        }
    }
    public void setDataMysqlSA(String dataMysqlSA){
        this.dataMysqlSA = dataMysqlSA;
        // A null string becomes an empty array, so the first index throws and the catch sets the
        // fields to 0. The parts are read year first, the reverse of setDataBr.
        String[] data = dataMysqlSA == null ? new String[0] : dataMysqlSA.split("-");
        try {
            this.dia = new Integer(data[2]);
            this.mes = new Integer(data[1]);
            this.ano = new Integer(data[0]);
        } catch (Exception e) {
            this.dia = 0;
            this.mes = 0;
            this.ano = 0;
        }
    }

    public Boolean eFeriado(){
        Boolean ret = false;
        for (int i=0;i<_sessao.arrayFeriados.size();i++){
            _feriadosDados d =_sessao.arrayFeriados.get(i);
            if ( (d.getMes() == mes) && (d.getDia() == dia) ){
                // An entry with year 0 or below matches its day and month in any year. Any other
                // entry must also match ano exactly. The first match ends the scan.
                if (d.getAno()<=0){
                    ret = true;
                    break;
                }
                if (d.getAno() == ano ){
                    ret = true;
                    break;
                }

            }

        }
        return ret;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }


}
