/*
 * Panel that lets the user pick a collection form for a financial movement. When that form is 1 on
 * a credit movement, it drives a boletosAplicaNoVencimento dialog to choose the issuing bank and
 * create the boleto. The dialog is created lazily and kept in one field, so bank, movement and
 * boleto id persist across calls. setIdMov or setIdMovCriado must supply a movement before
 * proceder, which does the actual create or update; choosing a form only asks for the bank.
 */
package calrimex.financeiro;

import crncampobusca.financeiro.fCampoBuscaFormaCob;

import calrimex._trataErro;
import calrimex.conexao;
import calrimex.fCampoBuscaEvent;
import calrimex.fCampoBuscaListener;

import java.sql.ResultSet;

public class fFormaPagamento extends javax.swing.JPanel
{

    public fFormaPagamento()
    {
        initComponents();
        // When the lookup window closes, verificaBoleto decides whether to ask for a bank.
        fCampoBuscaFormaCob1.addEventoFechouJanela(new fCampoBuscaListener()
        {
            public void eventoFechouJanela(fCampoBuscaEvent evt)
            {
                verificaBoleto();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Passes the state on to the search field, so disabling the panel also blocks choosing a
        // form.
        super.setEnabled(enabled);
        fCampoBuscaFormaCob1.setEnabled(enabled);
    }

    /**
     * Loads an existing movement: the dialog first picks up any boleto and bank already linked,
     * then the movement's form and credit/debit flag fill this panel.
     */
    public void setIdMov(String idMov)
    {
        this.idMov = idMov;
        verificaCriaObjectoBoleto();
        boleto.setIdMov(idMov);
        buscaDadosMovimento();
    }

    /**
     * Stores the id only, for a movement just saved, without querying boleto or movement data.
     */
    public void setIdMovCriado(String idMov)
    {
        this.idMov = idMov;
    }

    private void buscaDadosMovimento()
    {
        verificaCriaObjectoBoleto();
        String sql = "select m.forma_cob, m.cred_deb, IFNULL(fc.nome,'') as forma_cob_nome from movimento as m LEFT JOIN fluxo_forma_cob AS fc ON (m.forma_cob = fc.id)"
                + "where m.id = " + idMov;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            if (rs.next())
            {
                rs.first();
                formaCob = rs.getInt("forma_cob");
                // The flag is true only while setText runs, so any verificaBoleto triggered during
                // that call does not open the bank dialog.
                passandoValorCombo = true;
                fCampoBuscaFormaCob1.setText(formaCob + "", formaCob + "", rs.getString("forma_cob_nome"));
                passandoValorCombo = false;
                credDeb = rs.getString("cred_deb");
            }
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
            conn.close();
        }
    }

    public void setCredDeb(String credDeb)
    {
        this.credDeb = credDeb;
    }

    /**
     * Asks for a bank only on credit movements ('c'), only after a user choice of form 1, and only
     * when no boleto exists yet. credDeb starts empty, so nothing happens until it is set.
     */
    private void verificaBoleto()
    {
        verificaCriaObjectoBoleto();
        if (!credDeb.equals("c"))
        {
            return;
        }
        if (passandoValorCombo == false && fCampoBuscaFormaCob1.getIdSelecionado() == 1)
        {
            boleto.montaBancos();
            if (boleto.getIdBoleto().equals("0"))
            {
                boleto.setVisible(true);
            }
        }

    }

    public int getId()
    {
        return fCampoBuscaFormaCob1.getIdSelecionado();
    }

    public void zerar()
    {
        fCampoBuscaFormaCob1.zera();
    }

    /**
     * Creates or updates the boleto once the movement exists, using the bank held by the dialog;
     * with idMov "0" or any other form it does nothing.
     */
    public void proceder()
    {
        verificaCriaObjectoBoleto();
        if (idMov.equals("0"))
        {
            return;
        }
        if (fCampoBuscaFormaCob1.getIdSelecionado() == 1)
        {
            //aqui vai procurar ou criar um boleto se precisar baseado no movimeto
            boleto.setIdMov(idMov);
            boleto.criar();
        }
    }

    private void verificaCriaObjectoBoleto()
    {
        if (boleto == null)
        {
            boleto = new boletosAplicaNoVencimento(null, true);
        }
    }

    private void initComponents()
    {

        fCampoBuscaFormaCob1 = new fCampoBuscaFormaCob();

        setOpaque(false);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(fCampoBuscaFormaCob1, javax.swing.GroupLayout.DEFAULT_SIZE, 302, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(fCampoBuscaFormaCob1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
    }                       

    private fCampoBuscaFormaCob fCampoBuscaFormaCob1;    
    private String idBanco = "0";
    private int formaCob = 0;
    private String idMov = "0";
    private String credDeb = "";
    private boletosAplicaNoVencimento boleto = null;
    private Boolean passandoValorCombo = false;

    public void setIdBanco(String idBanco)
    {
        verificaCriaObjectoBoleto();
        this.idBanco = idBanco;
        boleto.setIdBanco(idBanco);
    }

    public void setFormaCob(int formaCob)
    {
        this.formaCob = formaCob;
        fCampoBuscaFormaCob1.setIdSelecionado(formaCob);
    }
}
