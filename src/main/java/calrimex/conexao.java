package calrimex;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a single MySQL connection plus one shared Statement. Every open instance is listed in
 * _sessao.arrayConexoes until close() is called.
 */
public class conexao {
    /**
     * Runs as the object is built, so the stack it reads still contains the constructor frames.
     */
    private String classeChamadora = new geral().horaHoje()+" - "+getNomeClasseChamadora();
    private String idConexao = "";
    private Connection con;
    private Statement stm;
    private ResultSet RS;
    private PreparedStatement pst;
    private String teste;
    private int totalRow=0;
    /**
     * Set only when a constructor fails. Once true, query errors are recorded but no dialog is
     * shown.
     */
    private Boolean erro=false;
    /**
     * Starts false, and field initializers run before the constructor body, so a failed connect
     * from a constructor always shows the dialog.
     */
    private Boolean silence=false;
    private String descricaoErro="";
    
    public String getErroDescricao(){
        // -- RETORNA DESCRICAO DO ERRO
        return descricaoErro;
    }
    
    public conexao(String _bancoDeDados){
        // -- FORMA DE ESCOLHER O BANCO DE DADOS
        try {
            Class.forName("com.mysql.jdbc.Driver");
            // jdbcCompliantTruncation=false makes the driver skip truncation errors, so values too
            // long for a column fail silently instead of throwing.
            con = DriverManager.getConnection("jdbc:mysql://"+_sessao.hostServidor+":"+_sessao.portaServidor+"/"+_bancoDeDados+"?jdbcCompliantTruncation=false&useCompression=true", _sessao.bancoDeDadosUser, _sessao.bancoDeDadosPass);
            stm=con.createStatement();
            
            // Registered only after the connection and Statement are made, so a failed connect
            // leaves nothing in the list.
            _sessao.arrayConexoes.add(this);
            // The connection's toString is split on "@" and the part after it is kept. This
            // assumes the text has an "@"; if not, the out-of-range error is caught and the object
            // is marked as failed.
            idConexao = new String(con+"").split("@")[1];
        } catch(Exception e){         
            descricaoErro = e.toString();
            erro=true;
            if (!silence){
                trataErroConexao(e.toString());
            }
        }
    }
    
    // -- MUDA MODO
    public void setSilence(Boolean silence) {
        // -- MODO ERRO
        this.silence = silence;        
    }
    
    /**
     * Connects with explicit credentials and never shows the error dialog; callers must check
     * getErro().
     */
    public conexao(String _bancoDeDados, String host, String porta, String usuario, String senha){
        // -- FORMA DE ESCOLHER O BANCO DE DADOS PERSONALIZADO
        try {
            Class.forName("com.mysql.jdbc.Driver");
            con = DriverManager.getConnection("jdbc:mysql://"+host+":"+porta+"/"+_bancoDeDados+"?jdbcCompliantTruncation=false&useCompression=true", usuario, senha);
            stm=con.createStatement();
            
            _sessao.arrayConexoes.add(this);
            idConexao = new String(con+"").split("@")[1];
        } catch(Exception e){            
            descricaoErro = e.toString();
            erro=true;
        }
    }
    
    // -- RETORNA ERRO DA CONEXAO
    public Boolean getErro(){
        return this.erro;
    }
    
    public conexao(){
        // -- FORMA DE PEGAR O BANCO DE DADOS QUE SERA PEGO PELA SESSAO
        try {
            Class.forName("com.mysql.jdbc.Driver");
            // An empty session host selects the fixed default server, with the session's user and
            // password.
            if (_sessao.hostServidor.isEmpty()){
                con = DriverManager.getConnection("jdbc:mysql://192.168.0.14:3306/montepacell?jdbcCompliantTruncation=false&useCompression=true", _sessao.bancoDeDadosUser, _sessao.bancoDeDadosPass);
            } else {
                con = DriverManager.getConnection("jdbc:mysql://"+_sessao.hostServidor+":"+_sessao.portaServidor+"/"+_sessao.bancoDeDados+"?jdbcCompliantTruncation=false&useCompression=true", _sessao.bancoDeDadosUser, _sessao.bancoDeDadosPass);
            }
            stm=con.createStatement();
            
            _sessao.arrayConexoes.add(this);
            idConexao = new String(con+"").split("@")[1];
        } catch(Exception e){            
            descricaoErro = e.toString();
            erro=true;
            if (!silence){
                trataErroConexao(e.toString());
            }
        }
    }
    
    /**
     * If the fallback file exists and the user agrees, the session settings are switched to it.
     * This connection stays failed; later connections use the new settings.
     */
    private void trataErroConexao(String _erro){
        // -- CASO NAO PUDER CONECTAR PEGA O ERRO
        String diretorio = System.getProperty("user.home");
        String arquivo = "configLocal.crn";
        // The path is built with the platform's separator.
        File file = new File(diretorio + File.separator + arquivo);
        if (file.exists()){
            // -- CASO PUDER USANDO A SEGUNDA O CONFIGURACAO
            if (msg.confirm(null, "Não foi possível conectar ao banco de dados principal, deseja usar a segunda configuração?", "")){
                String hostLocal = new geral().getPropriedades(file.getPath(), "hostServidor");
                String senha = new geral().getPropriedades(file.getPath(), "dbPass");
                String usuario = "root";
                String porta = new geral().getPropriedades(file.getPath(), "dbPorta");
                _sessao.hostServidor = hostLocal;
                _sessao.portaServidor = porta;
                _sessao.bancoDeDadosUser = usuario;
                _sessao.bancoDeDadosPass = senha;
                _sessao.bancoDeDadosUsaSegundo = true;
                return;
            }
        }
        verNaoPodeConectar naoConn = new verNaoPodeConectar(null, true);
        naoConn.setDescricao(_erro);
        naoConn.setVisible(true);
        // The program quits unless the dialog reports that it saved new settings.
        if (!naoConn.getSalvou()){
            System.exit(0); // -- FECHA O SISTEMA
        }
    }
    
    public Connection getConnection(){
        // -- PEGA A CONEXAO EM SI
        return this.con;
    }
    
    public PreparedStatement prepareStatement(String sql) throws SQLException{
        // -- FORMA DE PREPARAR O SQL
        return this.con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
    }
    
    
    private PreparedStatement PS = null;
    /**
     * Binds every value as a string, from position 1, in array order. Any failure becomes a plain
     * Exception with no message. The statement asks for its generated keys, which
     * getInsertId(getPS()) reads.
     */
    public void prepareStatement(String SQL, String[] Conteudo) throws Exception{
        // -- FORMA DE PREPARAR O SQL COM O CONTEUDO DENTRO
        String ret="0";
        try {
            PS = this.con.prepareStatement(SQL, Statement.RETURN_GENERATED_KEYS);
            for (int i=0; i<Conteudo.length; i++){
                PS.setString(i+1, Conteudo[i]);
            }
            System.out.println(PS);
            PS.execute();
        } catch (Exception e){
            System.out.println("Erro Inserir: "+e.toString());
            throw new Exception();
        }
        // Always prints "0"; no generated key is read here.
        System.out.println(" ID: "+ret);
    }
    
    
    
    public PreparedStatement getPS(){
        // -- PEGA PREPARESTATMENT    
        return this.PS;
    }
    
    
    public DatabaseMetaData getMetaData(){
        // -- RETORNA META DATA
        try {
            return this.con.getMetaData();
        } catch (SQLException ex) {
            descricaoErro = ex.toString();
            new _trataErro(ex.toString());
        }
        // Returns null on failure, so callers must check.
        return null;
    }
    
    public ResultSet executaSQL(String SQL){
        // -- FORMA DE EXECUTAR E PEGAR O SQL
        try {
            RS=stm.executeQuery(SQL);
            // Moving to the last row and back is how the row count is read. This needs a
            // scrollable result set; with the default forward-only one it throws, and the count
            // stays from before.
            RS.last();
            totalRow=RS.getRow();
            RS.beforeFirst();
        } catch (Exception e){            
            descricaoErro = e.toString();
            if (!this.erro){
                if (!silence){
                    new _trataErro(e.toString());
                }
            }
        }
        // On failure this can return null, or the previous query's result set.
        return RS;
    }
    
    public int getTotalRow(){
        // -- RETORNA TOTAL DA LINHA
        return totalRow;
    }
    
    /**
     * Always removes this connection from the session list, even if the close below fails; on an
     * instance that never connected (con is null) the failure is only logged.
     */
    public void close(){
        // -- FECHA A CONEXAO
        try {
            _sessao.arrayConexoes.remove(this);
            idConexao = new String(con+"").split("@")[1];
            this.con.close();
        } catch (Exception ex) {
            descricaoErro = ex.toString();
            Logger.getLogger(conexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public void insert(String sql){
        // -- FORMA DE INSERIR DADOS
        try {
            // Runs the SQL text exactly as given and asks for its generated keys, which
            // getInsertId reads.
            stm.execute(sql, Statement.RETURN_GENERATED_KEYS);
        } catch (Exception e){
            descricaoErro = e.toString();
            if (!silence){
                new _trataErro(e.toString());
            }
        }
    }
    
    /**
     * Reads keys from the shared Statement, so call it right after insert(). The key is read as an
     * int; an empty string is returned on failure.
     */
    public String getInsertId(){
        // -- RETORNA ULTIMO ID INSERIDO
        String ret="";
        try {            
            RS = stm.getGeneratedKeys();
            RS.next();        
            ret = RS.getInt(1)+"";            
        } catch (Exception e){
            descricaoErro = e.toString();
            if (!silence){
                new _trataErro(e.toString());
            }
        }
        return ret;
    }
    
    public String getInsertId(PreparedStatement st){
        // -- RETORNA ID INSERIDO PELO PREPAREDSTATE
        String ret="0";
        try {            
            ResultSet rsSt = st.getGeneratedKeys();
            rsSt.next();        
            ret = rsSt.getInt(1)+"";
            
        } catch (Exception e){    
            descricaoErro = e.toString();
            if (!silence){
                new _trataErro(e.toString());
            }}
        return ret;
    }
    
    
    public String getNomeClasseChamadora() {
        //get the stack trace as an array
        Throwable thr = new Throwable();
        thr.fillInStackTrace();
        StackTraceElement[] ste = thr.getStackTrace();
        // -- RETORNA O PATH COMPLETO + NOME DA CLASSE + METODO
        return new String(ste[2].getClassName() + "." + ste[2].getMethodName()).equals("storeadmin.conexao.<init>") ? ste[3].getClassName() + "." + ste[3].getMethodName() : ste[2].getClassName() + "." + ste[2].getMethodName();
    }
    
    public String getIdConexao(){
        return idConexao;
    }
    public String getClasseChamadora(){
        return classeChamadora;
    }
}
