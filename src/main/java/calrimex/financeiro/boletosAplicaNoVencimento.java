/*
 * Modal dialog that records which bank issues a boleto for a financial movement, then creates or
 * updates the matching row in the boletos table. A caller sets the movement with setIdMov, which
 * loads any existing boleto and its bank. montaBancos then fills the bank list, and showing the
 * dialog lets the user confirm a bank into idBanco. criar needs both idMov and idBanco set to
 * something other than "0"; it then updates an existing boleto's value and due date, or inserts a
 * new one with the next nosso numero. All state lives in instance fields, so one instance serves
 * one movement at a time.
 */
package calrimex.financeiro;

import calrimex._trataErro;
import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.conexao;
import calrimex.eDialog;
import calrimex.fCombo;
import calrimex.geral;
import calrimex.msg;
import calrimex.sql;

import java.sql.ResultSet;

public class boletosAplicaNoVencimento extends eDialog
{

    public boletosAplicaNoVencimento(java.awt.Frame parent, boolean modal)
    {
        super(parent, modal);
        // Components are built and packed before positioning, so the window that gets centered
        // already has its final size.
        initComponents();
        setLocationRelativeTo(null);
    }

    public void montaBancos()
    {
        // Only banks flagged to issue boletos are offered; entry 0, labelled SELECIONE, is the
        // placeholder that confirmar rejects.
        String sql = "select * from banco_boletos where emite_boleto = 1";
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            // The list is cleared first so that repeated calls, which fFormaPagamento makes on
            // each form lookup, do not duplicate banks.
            cBancos.zeraValores();
            cBancos.passaValor(0, "SELECIONE");
            while (rs.next())
            {
                cBancos.passaValor(rs.getInt("id"), rs.getString("nome_exibicao"));
            }
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
    }

    /**
     * Looks up the boleto already tied to idMov. If one exists, its bank goes into idBanco and the
     * combo selection, and its id goes into idBoleto; with no row, both fields keep their previous
     * values.
     */
    private void pegaBanco()
    {
        String sql = "select * from boletos where id_mov = " + idMov;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            if (rs.next())
            {
                rs.first();
                idBanco = rs.getString("banco");
                cBancos.selecionaId(rs.getInt("banco"));
                idBoleto = rs.getString("id");
            }
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
    }

    /**
     * Accepts only a real bank, because id 0 is the placeholder; in that case the user is warned
     * and the dialog stays open. Cancelling instead leaves idBanco unchanged.
     */
    private void confirmar()
    {
        if (cBancos.getId() == 0)
        {
            msg.alertInf("Você deverá selecionar um banco.", "");
            return;
        }
        idBanco = cBancos.getId().toString();
        this.dispose();
    }

    /**
     * Loading the stored boleto here means idBanco and idBoleto already reflect it before the
     * dialog is shown or criar runs.
     */
    public void setIdMov(String _idMov)
    {
        this.idMov = _idMov;
        pegaBanco();
    }

    /**
     * Computes the next nosso numero for idBanco into nossoNumeroAPartir. It takes the number of
     * the bank's most recently inserted boleto, raises it to the bank's configured starting number
     * if lower, then adds one. Example: start 100 and last boleto 57 gives 101, while last boleto
     * 205 gives 206. If the bank has no boletos, the field keeps whatever it held, which is 0 on a
     * fresh instance, so the result becomes the start plus one.
     */
    private void pegaNossoNumeroGerar()
    {
        //aqui pega do nosso_numero_a_partir 
        int nossoNumeroAPartirBanco = (int) new sql().buscaDetObj("banco_boletos", idBanco, "nosso_numero_a_partir");
        // The latest boleto is chosen by highest id, not highest number, so the sequence follows
        // insertion order.
        String sql1 = "select nosso_numero from boletos where banco = " + idBanco + " order by id desc limit 0,1";
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql1);
        try
        {
            if (rs.next())
            {
                rs.first();
                nossoNumeroAPartir = rs.getInt("nosso_numero");
            }
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
        if (nossoNumeroAPartir < nossoNumeroAPartirBanco)
        {
            nossoNumeroAPartir = nossoNumeroAPartirBanco;
        }
        nossoNumeroAPartir++;
    }

    /**
     * Does nothing until both a bank and a movement are set. It then updates the boleto already
     * linked to idMov or inserts a new one, and idBoleto holds the row id either way.
     */
    public void criar()
    {
        System.out.println("chegou no criar boleto.");
        if (idBanco.equals("0"))
        {
            return;
        }
        if (idMov.equals("0"))
        {
            return;
        }
        //verifica se já existe boleto para o movimento
        String sql = "select * from boletos where id_mov = " + idMov;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            if (rs.next())
            {
                rs.first();
                idBoleto = rs.getString("id");
                altera();
            }
            else
            {
                criarNovo();
            }
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
    }

    /**
     * Refreshes an existing boleto's value and due date from the movement, keeping its nosso
     * numero and bank. If the movement row is missing, the update writes 0.0 and the text null.
     */
    private void altera()
    {
        String sql = "select * from movimento where id = " + idMov;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            Double valor = 0.00;
            String vencimento = null;
            String idCli = "0";
            pegaNossoNumeroGerar();
            if (rs.next())
            {
                rs.first();
                valor = rs.getDouble("valor");
                vencimento = rs.getString("vencimento");
                idCli = rs.getString("id_cadastro");
            }
            rs.close();
            sql = "update boletos set valor='" + valor + "', vencimento='" + vencimento + "' where id = " + idBoleto;
            conn.insert(sql);
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
    }

    /**
     * Inserts a new active boleto for idMov with the next nosso numero, the movement's value, due
     * date and customer, today's date and idBanco, then records the generated id.
     */
    private void criarNovo()
    {
        String sql = "select * from movimento where id = " + idMov;
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);
        try
        {
            Double valor = 0.00;
            String vencimento = null;
            String idCli = "0";
            pegaNossoNumeroGerar();
            if (rs.next())
            {
                rs.first();
                valor = rs.getDouble("valor");
                vencimento = rs.getString("vencimento");
                idCli = rs.getString("id_cadastro");
            }
            rs.close();
            //nosso numero uma sequencia inteira
            sql = "insert into "
                    + "boletos (nosso_numero,id_mov,valor,vencimento,data,ativo,id_cli,banco) values "
                    + "('" + nossoNumeroAPartir + "',"
                    + "'" + idMov + "',"
                    + "'" + valor + "',"
                    + "'" + vencimento + "',"
                    + "'" + new geral().dataHoje("mysql") + "',"
                    + "'1',"
                    + "'" + idCli + "',"
                    + "'" + idBanco + "'"
                    + ")";
            conn.insert(sql);
            // Read right after the insert on the same connection and before the movement update,
            // so it refers to the new boleto row.
            idBoleto = conn.getInsertId();
            //grava o nosso numero como documento do movimento
            sql = "update movimento set documento = '" + nossoNumeroAPartir + "' where id = " + idMov;
            conn.insert(sql);
            conn.close();
        }
        catch (Exception e)
        {
            new _trataErro(e.toString());
        }
    }

    public String getIdBoleto()
    {
        return idBoleto;
    }

    /**
     * Builds the label, the bank combo and the confirm and cancel buttons in a GroupLayout; only
     * the combo stretches horizontally, from a default width of 501.
     */
    private void initComponents()
    {

        jLabel1 = new javax.swing.JLabel();
        cBancos = new fCombo();
        btConfirma1 = new btConfirma();
        btCancela1 = new btCancela();

        // Closing the window disposes it just as Cancelar does, so idBanco keeps its earlier
        // value.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Selecione o banco");

        jLabel1.setText("Selecione um banco cadastrado para emissão de boletos.");

        btConfirma1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btConfirma1ActionPerformed(evt);
            }
        });

        btCancela1.setText("Cancelar");
        btCancela1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCancela1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(cBancos, javax.swing.GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE)
                                .addComponent(jLabel1)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(btConfirma1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(btCancela1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cBancos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(btConfirma1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(btCancela1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }                        

    private void btCancela1ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        dispose();
    }                                          

    private void btConfirma1ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        confirmar();

    }                                          

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        // Runs the dialog standalone on the event thread. montaBancos is not called here, so the
        // combo starts empty, and closing the window ends the process.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                boletosAplicaNoVencimento dialog = new boletosAplicaNoVencimento(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter()
                {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e)
                    {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }               
    private javax.swing.JLabel jLabel1;
    private btCancela btCancela1;
    private btConfirma btConfirma1;
    private fCombo cBancos;    
    /**
     * In these fields, "0" means no movement, boleto or bank yet; criar checks idMov and idBanco
     * against it.
     */
    private String idMov = "0";
    private String idBoleto = "0";
    private String idBanco = "0";
    /**
     * Last number computed by pegaNossoNumeroGerar; it is kept between calls.
     */
    private int nossoNumeroAPartir = 0;

    /**
     * Lets a caller preset the bank, as fFormaPagamento does, so that criar can run without the
     * dialog being shown.
     */
    public void setIdBanco(String idBanco)
    {
        this.idBanco = idBanco;
    }
}
