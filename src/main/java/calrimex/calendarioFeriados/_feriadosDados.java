package calrimex.calendarioFeriados;

/**
 * Um feriado do calendário; ano 0 vale para todos os anos
 */
public class _feriadosDados {
    private int ano = 0;
    private int dia = 0;
    private int mes = 0;
    private String descricao = "";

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

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
