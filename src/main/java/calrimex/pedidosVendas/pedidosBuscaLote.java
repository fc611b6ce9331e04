/*
 * Lists the lots of one product that still have a positive stock balance in a given unit and
 * storage location. Callers set the filters, call buscar, and then read getDadosLote; that list is
 * one shared object, cleared at the start of each search. The query nets credits against debits
 * per lot, keeps lots with a balance above zero, and orders them by movement date and then by lot.
 */
package calrimex.pedidosVendas;

import calrimex._trataErro;
import calrimex.conexao;

import java.sql.ResultSet;
import java.util.ArrayList;

public class pedidosBuscaLote {

    public void buscar() {
        String posSql = "";
        // An empty lot filter adds no condition, so all lots of the product are listed.
        if (!loteBusca.equals("")) {
            // escapa o lote informado antes de inserir no sql
            posSql = posSql + " and lote = " + literalSql(loteBusca) + " ";
        }

        // constroi o sql
        String sql = "select u.decimais, u.abreviado, m.*, IFNULL(m1.quantidade,0) as quantidade_consulta from mov_estoque_movimento as m";
        // insere a subquery para consultar as quantidades em estoque
        sql = sql + " LEFT JOIN (select SUM(if(cred_deb='c',quantidade,0))-SUM(if(cred_deb='d',quantidade,0)) as quantidade, lote from mov_estoque_movimento where " + "id_unidade = " + literalSql(idUnidade) + " and id_armazenamento = " + literalSql(idArmazenamento) + " and id_prod = " + literalSql(idProd) + " group by lote ";
        // The subquery nets each lot's quantities as credits 'c' minus debits 'd'; for example,
        // credits of 10 and 4 with a debit of 6 give 8. IFNULL turns a lot that is missing from
        // the subquery into 0.
        sql = sql + "" + ") as m1 ON (m1.lote = m.lote)";
        // fecha subquery
        // demais tabelas
        sql = sql + ", produtos as p, unidade as u ";
        sql = sql + "" + "where ";
        sql = sql + "m.id_prod = p.id ";
        sql = sql + "and p.unidade = u.id ";
        sql = sql + "and m.id_prod = " + literalSql(idProd) + " ";
        sql = sql + " ";

        sql = sql + "and m.id_unidade = " + literalSql(idUnidade) + " ";
        sql = sql + "and m.id_armazenamento = " + literalSql(idArmazenamento) + " ";
        sql = sql + posSql + " ";

        // agrupamento
        sql = sql + "group by m.lote "; // agrupa pelo lote
        // somente lotes com saldo positivo
        sql = sql + "HAVING quantidade_consulta > 0 ";
        // ordena
        sql = sql + "order by m.data, m.lote"; // ordena pela data de movimentacao mais antiga

        System.out.println(sql);
        conexao conn = new conexao();

        ResultSet rs;
        rs = conn.executaSQL(sql);
        try {
            // Clearing first keeps earlier results out; if reading fails midway, the rows read
            // before the failure stay in the list.
            dadosLote.clear();
            while (rs.next()) {
                _dadosPedidosBuscaLote l = new _dadosPedidosBuscaLote();
                l.setDecimais(rs.getInt("decimais"));
                // Taken from the filter rather than the row, since the query already restricts
                // m.id_prod to this value.
                l.setIdProd(idProd);
                l.setLote(rs.getString("m.lote"));
                l.setQuantidadeDisponivel(rs.getDouble("quantidade_consulta"));
                l.setQuantidadeUtilizada(0.0);
                l.setUnidade(rs.getString("abreviado"));
                // add no array that will be returned
                dadosLote.add(l);
            }
        } catch (Exception e) {
            new _trataErro(e.toString());
        }
        conn.close();
    }

    /**
     * Wraps a value in single quotes, doubling each backslash and quote, so ab'c becomes 'ab''c';
     * null becomes the bare word NULL, which equals no row in a comparison.
     */
    private static String literalSql(String valor) {
        if (valor == null) {
            return "NULL";
        }
        return "'" + valor.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    // ###################################
    // PARAMETROS DE FILTRO E PESQUISA
    // ###################################
    private String loteBusca = "";
    private String idProd = "0";
    private String idUnidade = "1";
    private String idArmazenamento = "0";


    // ###################################
    // DADOS A SEREM ARMAZENADOS
    // ###################################
    private ArrayList<_dadosPedidosBuscaLote> dadosLote = new ArrayList<>();


    // ###################################
    // METODOS SETTER/GETTER
    // ###################################
    public void setIdProd(String idProd) {
        this.idProd = idProd;
    }

    public void setLoteBusca(String loteBusca) {
        this.loteBusca = loteBusca;
    }

    public ArrayList<_dadosPedidosBuscaLote> getDadosLote() {
        return dadosLote;
    }

    public void setIdArmazenamento(String idArmazenamento) {
        this.idArmazenamento = idArmazenamento;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }
}
