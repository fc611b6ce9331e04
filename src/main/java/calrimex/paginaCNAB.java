/*
 * Builds a bank remittance file from the form and the database. A click on "Gerar remessa" runs
 * gerarRemessa, which fills a cnabEmitente from the agency, account, digit, company name and CNPJ
 * fields. It then calls titulos(), which runs a fresh query on every click for the active boletos
 * of the bank id typed in fBanco. Both go into a cnab object that processar turns into the
 * remittance text, and that text is written as US-ASCII to the path chosen in fArquivo. A summary
 * with the title and line counts follows.
 */
package calrimex;

import calrimex.CNAB.cnab;
import calrimex.CNAB.models.cnabEmitente;
import calrimex.CNAB.models.cnabTitulos;
import calrimex.CNAB.models.cnabTitulosMensagem;
import calrimex.CNAB.models.cnabTitulosSacado;
import calrimex.CNAB.processar;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Página "CNAB" do verTeste: a remessa CNAB 400 dos boletos de um banco, gravada num arquivo
 */
public class paginaCNAB extends paginaTeste {

    fNum fAgencia = new fNum();
    fNum fConta = new fNum();
    JTextField fDigito = new JTextField(2);
    JTextField fRazaoSocial = new JTextField(30);
    fDocumento fCnpj = new fDocumento();
    fNum fCarteira = new fNum();
    /**
     * This bank id does two jobs: it filters the boletos in titulos() through b.banco = ? and it
     * names the bank in the final summary.
     */
    fNum fBanco = new fNum();
    /**
     * This is the output file. The constructor limits its display to files only, and writing to it
     * replaces any content already there.
     */
    fFile fArquivo = new fFile();

    public paginaCNAB() {
        super("CNAB");

        linha("Agência", fAgencia, new JLabel("Conta"), fConta, new JLabel("Dígito"), fDigito);
        linha("Razão social", fRazaoSocial, new JLabel("CNPJ"), fCnpj);
        linha("Carteira", fCarteira, new JLabel("Banco (id)"), fBanco);
        fArquivo.setDisplay(fFile.SOMENTE_ARQ);
        fArquivo.setPreferredSize(new java.awt.Dimension(300, 22));
        // The button's Runnable only delegates to gerarRemessa, so the whole generation runs on
        // the click.
        linha("Arquivo (2 cliques)", fArquivo, botao("Gerar remessa", new Runnable() {
            public void run() {
                gerarRemessa();
            }
        }));
    }

    // Os boletos ativos do banco, com o documento do movimento e o cliente como sacado
    private ArrayList<cnabTitulos> titulos() {
        ArrayList<cnabTitulos> titulos = new ArrayList<cnabTitulos>();
        // The connection is closed after the try block, so it is also closed when the query fails.
        // In that case the list returned holds only the rows read before the error.
        conexao conn = new conexao();
        try {
            // The inner join with movimento drops boletos that have no movement row. The left
            // joins keep boletos without a client or a city, and for those the sacado fields come
            // back as null. Ordering by b.id keeps the titles in boleto id order.
            PreparedStatement st = conn.prepareStatement("select b.nosso_numero, b.valor, b.vencimento, b.data, m.documento, c.documento as inscricao, c.nome, c.endereco, "
                    + "c.numero, c.complemento, c.bairro, c.cep, ci.nome as cidade, ci.uf from boletos as b inner join movimento as m on (m.id = b.id_mov) "
                    + "left join clientes as c on (c.id = b.id_cli) left join cidades as ci on (ci.id = c.cidade) where b.banco = ? and b.ativo = 1 order by b.id");
            st.setInt(1, fBanco.getInt());
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                cnabTitulos t = new cnabTitulos();
                t.setNossoNumero(rs.getString("nosso_numero"));
                t.setValorDocumento(rs.getDouble("valor"));
                t.setDataVencimento(rs.getDate("vencimento"));
                t.setDataEmissaoDocumento(rs.getDate("data"));
                t.setDocumento(rs.getString("documento"));
                cnabTitulosSacado s = new cnabTitulosSacado();
                s.setInscricao(rs.getString("inscricao"));
                s.setNome(rs.getString("nome"));
                s.setEndereco(rs.getString("endereco"));
                s.setNumero(rs.getString("numero"));
                s.setComplemento(rs.getString("complemento"));
                s.setBairro(rs.getString("bairro"));
                s.setCep(rs.getString("cep"));
                s.setCidade(rs.getString("cidade"));
                s.setUf(rs.getString("uf"));
                t.setSacado(s);
                // Each title gets an empty message object rather than none.
                t.setMensagem(new cnabTitulosMensagem());
                titulos.add(t);
            }
        } catch (Exception e) {
            // A failure is reported through _trataErro and is not thrown, so gerarRemessa still
            // goes on with whatever list comes back.
            new _trataErro(e.toString());
        }
        conn.close();
        return titulos;
    }

    void gerarRemessa() {
        // The order matters: emitente, titles, carteira and generation date are all set on the
        // cnab before processar() runs, and getCNABRemessa is read only after it.
        cnabEmitente e = new cnabEmitente();
        e.setEmitenteAgencia(fAgencia.getInt());
        e.setEmitenteContaCorrente(fConta.getInt());
        e.setEmitenteContaCorrenteDigito(fDigito.getText());
        e.setEmitenteRazaoSocial(fRazaoSocial.getText());
        e.setEmitenteDocumento(fCnpj.getDocumentoSemFormatacao());
        cnab c = new cnab();
        c.setEmitente(e);
        c.setTitulos(titulos());
        c.setCarteira(fCarteira.getInt());
        // The generation date is always the moment of the click.
        c.setDataGeraCnab(new Date());
        processar p = new processar();
        p.setCnab(c);
        p.processar();
        String remessa = p.getCNABRemessa();
        try {
            // Through String.getBytes, any character outside ASCII becomes '?'. If the write
            // fails, the error is reported and the method returns early, so no summary is shown.
            Files.write(new File(fArquivo.getPath()).toPath(), remessa.getBytes("US-ASCII"));
        } catch (Exception ex) {
            new _trataErro(ex.toString());
            return;
        }
        // The line count comes from splitting on CRLF, and split drops trailing empty strings. For
        // example, "A\r\nB\r\n" gives 2 lines, not 3.
        mostra("Remessa do banco " + fBanco.getInt() + ": " + c.getTitulos().size() + " título(s), " + remessa.split("\r\n").length
                + " linhas gravadas em " + fArquivo.getPath());
    }
}
