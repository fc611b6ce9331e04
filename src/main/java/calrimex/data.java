package calrimex;

import calrimex.calendarioFeriados._verificaData;
import calrimex.parametros._verificaParametro;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Classe para manipular datas (vários Construtores)
 */
public class data {
    String str_data;
    /**
     * Avança a data até cair em dia útil (nem fim de semana nem feriado).
     * A quantidade de dias somada a cada tentativa vem da conta
     * (somaDataFeriadoConta) ou, se esta for zero, do parâmetro
     * 44 (crédito) ou 43 (débito). Com soma zero a data volta sem alteração.
     * @param somaDataFeriadoConta dias a somar definidos na conta (0 usa o parâmetro)
     * @param dataBr data 'dd/mm/yyyy'
     * @param creDeb "c" para crédito, outro valor para débito
     * @return data 'dd/mm/yyyy' em dia útil
     */
    public String dataPassaVencimentoDiaUtil(int somaDataFeriadoConta,String dataBr,String creDeb){
        String data = dataBr;
        
        int soma = 1;
        if(creDeb.equals("c")){
            soma = new _verificaParametro(44).getValorInt();
        }else{
            soma = new _verificaParametro(43).getValorInt();
        }
        
        // A nonzero day count from the account overrides the parameter, so the parameter read
        // above only matters when the account passes 0.
        if(somaDataFeriadoConta != 0) soma = somaDataFeriadoConta;
        
        Boolean dataOk = false;
        // With a step of zero the loop could never move the date, so the input is returned as is,
        // even on a weekend or holiday.
        if(soma == 0){
            return data;
        }else{
            while (dataOk == false){
                int diaSemana = new data().getDiaSemana(data);
                // Calendar.DAY_OF_WEEK gives 1 for Sunday and 7 for Saturday, so only Monday to
                // Friday are checked against the holiday calendar.
                if(diaSemana > Calendar.SUNDAY && diaSemana < Calendar.SATURDAY){
                    _verificaData v = new _verificaData();
                    v.setDataBr(data);
                    Boolean feriado = v.eFeriado();
                    if(feriado == false){
                        dataOk = true;
                        return data;
                    }
                }
                // Each try adds the whole step, so with a step of 2 a Saturday goes straight to
                // Monday and the Sunday is never tested.
                data = new geral().somaData("d", soma, data);
            }
        }
        return data;
    }
    /**
     * Returns true for Saturday, Sunday or a calendar holiday, so it answers "not a business day".
     */
    public Boolean verificaSeFeriado(String dataBr){
        Boolean ret = false;
        
        int diaSemana = new data().getDiaSemana(dataBr);
        if(diaSemana == Calendar.SUNDAY || diaSemana == Calendar.SATURDAY){
            ret = true;
        }
        
        _verificaData v = new _verificaData();
        v.setDataBr(dataBr);
        
        Boolean feriado = v.eFeriado();
        if(feriado)  ret = true;
        
        return ret;
    }
    /**
     * Returns Calendar.DAY_OF_WEEK for the date in the default time zone: 1 is Sunday, 7 is
     * Saturday.
     */
    public int getDiaSemana(String dataBr){
        int ret = 0;

        Date data = new geral().criaDataFromDDMMYYYY(dataBr);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( data );

        ret = cal.get(Calendar.DAY_OF_WEEK);
        
        return ret;
    }
    
    /**
     * Data só no formato 'yyyy-mm-dd' String
     * @param d 'yyyy-mm-dd '
     */
    public data(String d){
        str_data = d;
    }
    /**
     * Guarda a Date como String (toString); se a Date for null
     * a data guardada será null.
     * @param d (Date) Que será convertida
     */
    public data(Date d){
        if(d == null){
            str_data = null;
        }else{
            str_data = d.toString();
        }        
    }
    public data(){
        
    }
    
    ////////////////////////////////////////////////////////////////////////////
    ///////// push dados do banco em Date ou String
    ////////////////////////////////////////////////////////////////////////////
    public String getDataHora(Date data){
        // A null date gives a blank mask in the same shape as the formatted text, so fixed-width
        // layouts stay aligned.
        String ret = "  /  /       :  :  ";
        if(data != null){
            try{
                SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                ret = formatador.format(data);
            }catch(Exception e){}
        }
        return ret;
    }    
    public String getHora(String hora){
        // A null time gives a blank mask in the 'HH:mm:ss' shape.
        String ret = "  :  :  ";
        if(hora != null){
            ret = hora;
        }
        return ret;
    }
    public String getHora(Time hora){
        String ret = "  :  :  ";
        if(hora != null){
            ret = hora.toString();
        }
        return ret;
    }
    /**
     * Unlike getHora, null in gives null out, so an empty column can be written back as null.
     */
    public String getHoraNull(Time hora){
        String ret = null;
        if(hora != null){
            ret = hora.toString();
        }
        return ret;
    }
    public String getHoraNull(Date hora){
        String ret = null;
        if(hora != null){
            SimpleDateFormat formatador = new SimpleDateFormat("HH:mm:ss");
            ret = formatador.format(hora);
        }
        return ret;
    }
    ////////////////////////////////////////////////////////////////////////////
    public String toMysqlFromDate(){
        Date data = new geral().criaData(str_data, "yyyy-MM-dd");
        String ret = null;
        if(str_data != null){
            SimpleDateFormat formatador = new SimpleDateFormat("yyyy-MM-dd");
            ret = formatador.format(data);
        }
        return ret;
    }
    /**
     * Converte de 'dd/mm/yyyy' para  'yyyy-mm-dd'
     * @return 'yyyy-mm-dd'
     */
    public String toMysql(){
        // Expects exactly three parts split on "/": the parts are reversed and joined with "-".
        String[] new_dt = str_data.split("/");
        return (new_dt[2]+"-"+new_dt[1]+"-"+new_dt[0]);
    }
    /**
     * converte de 'yyyy-mm-dd' para  'dd/mm/yyyy'
     * @return 'dd/mm/yyyy'
     */
    public String toBr(){
        // A null date gives a blank 'dd/mm/yyyy' mask.
        if(str_data == null )return "  /  /    ";
        String[] new_dt = str_data.split("-");
        return (new_dt[2]+"/"+new_dt[1]+"/"+new_dt[0]);
    }
    public String toBrVazio(){
        // Same as toBr, but a null date gives an empty string.
        if(str_data == null )return "";
        String[] new_dt = str_data.split("-");
        return (new_dt[2]+"/"+new_dt[1]+"/"+new_dt[0]);
    }
    
    /**
     * Whole days from data1 to data2, negative when data2 is earlier; null when either is empty or
     * not a 'dd/mm/yyyy' date.
     */
    public Long compararDatas (String data1, String data2){
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        java.util.Date d1,d2;
        d1 = d2 = null;
        try {
            d1 = df.parse(data1);
            d2 = df.parse(data2);
          } catch (ParseException evt) { return null; }

          // The extra hour makes a day shortened by a daylight saving change still count: a 23 h
          // span plus 1 h is 86400000 ms, which gives 1 day.
          long dt = d2.getTime() - d1.getTime() + 3600000; // 1 hora
          // The +1 here and the -1 in the return cancel out.
          long dias = (dt / 86400000L)+1;
          
          return dias - 1;
    }
}
