/*
 * A read-only lookup field: a mouse press or a typed key opens a verDBusca dialog built from the
 * field's SQL, and a typed character becomes the starting search text. The chosen id comes back
 * through a Vector shared with the caller by setDados, at slot regVetor. Once setVisible returns,
 * doEventoPrimeiro reads that slot, compares it with the previous id and notifies every registered
 * fCampoBuscaListener. setIdSelecionaAuto fills the field straight from the database instead. The
 * ativo flag, the enabled state and a non-empty SQL together decide whether a search can open.
 */
package calrimex;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.sql.ResultSet;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.EventListenerList;

/**
 *
 * @Tipo Componente
 * @Classe Busca
 * @Descrição Básica Campo de Busca
 */
public class fCampoBusca extends javax.swing.JTextField {
    /**
     * Hides the list inherited from JComponent; listeners added here are reached only through
     * addEventoFechouJanela and doEventoFechouJanela.
     */
    protected EventListenerList listenerList = new EventListenerList();

    /* Default do Campo Busca */
    public fCampoBusca() {
        // Calls JTextField's setText directly, skipping the override's background and caret
        // handling.
        super.setText("");
        chamaTudo(); }

    public String getSelecionadoAutoId() {
        return idSelecionaAuto;
    }

    public void  setIdSelecionaAuto(String idSelecionaAuto) {
        this.idSelecionaAuto = idSelecionaAuto;
        // Any id other than the string "0" loads the row from the database, and "0" clears the
        // field. The field is assigned before the check, so a null id throws NullPointerException
        // here.
        if (!idSelecionaAuto.equals("0")) {
            selecionaAuto();
        } else {
            zera();
        }
    }

    public void setDisparaEventoSelecionouAuto(Boolean b) {
        
    }

    private void selecionaAuto() {
        String sqlExecuta = "";
        // Both tokens are plain text replacements in sql: $busca gets a fixed literal and
        // $idSelecionaAuto gets the requested id. A query without them runs unchanged.
        sqlExecuta = sql.replace("$busca", "9999999999999999999");
        sqlExecuta = sqlExecuta.replace("$idSelecionaAuto", idSelecionaAuto);
        System.out.println(sqlExecuta);
        conexao conn;
        // An empty bancoDeDados uses conexao's no-argument constructor; otherwise the named
        // database is passed.
        if (bancoDeDados.equals("")) {
            conn = new conexao();
        } else {
            conn = new conexao(bancoDeDados);
        }
        System.out.println(sqlExecuta);
        ResultSet rs = conn.executaSQL(sqlExecuta);
        try {
            // Only the first row is used, and with no rows the field keeps its current text and
            // id. A missing column sends control to the outer catch, and values set before the
            // failing column keep their new contents.
            if (rs.next()) {
                rs.first();
                idSelecionado = rs.getInt("indice");
                // This is the overriding setText, so the non-empty text also switches to the
                // selected-item background.
                setText(rs.getString("indice_exibe") + " - " + rs.getString("nome_exibe"));
                setNome(rs.getString("nome_exibe"));
                setIndiceExibe(rs.getString("indice_exibe"));
                setSegundo(rs.getString("segundo"));
                setTerceiro(rs.getString("terceiro"));

                String Sop = "";
                // The op column is optional: if reading it fails, an empty string is stored
                // instead.
                try {
                    Sop = rs.getString("op");
                } catch(Exception e) {
                    Sop = "";
                }
                setOpSelecionado(Sop);
            }
        } catch (Exception e) {new _trataErro(e.toString()); } finally { conn.close(); }
    }

    /* Construct para Campo Busca */
    public fCampoBusca(String _sql){
        sql = _sql;
        chamaTudo();
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String _sql) {
        sql = _sql;
    }

    public void abreBusca() {
        buscaEventoMouse();
    }

    public void setAbrirCadastro(fCampoBuscaPassaLink abrirCadastro) {
        this.abrirCadastro = abrirCadastro;
    }
    
    public fCampoBuscaPassaLink getAbrirCadastro() {
        return abrirCadastro;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Draws the search icon inside the right border and widens the right margin so text stops
        // before it. The disabled state uses a second image. Any failure, such as a missing image,
        // is swallowed and the field paints without the icon.
        try {
            URL url = null;
            if (isEnabled()) {
                url = getClass().getResource("/calrimex/img/bt_search.png");
            } else {
                url = getClass().getResource("/calrimex/img/bt_search_inativo.png");
            }
            BufferedImage image = ImageIO.read(url);
            Border b =
                    UIManager.getBorder("TextField.border");
            javax.swing.text.JTextComponent tc =
                    new JTextField();
            // The insets come from a throwaway JTextField with the look-and-feel's text-field
            // border. Example: width 200, right inset 2 and an icon 16 wide give x = 182 and a
            // right margin of 18.
            int x = getWidth() - b.getBorderInsets(tc).right - image.getWidth();
            setMargin(
                    new Insets(2, 2, 2, getWidth() - x));
            int y =
                    (getHeight() - image.getHeight()) / 2;
            g.drawImage(image, x, y, this);
        } catch (Exception ignore) {
        }
    }
    
    public void addEventoFechouJanela(fCampoBuscaListener listener) {
        listenerList.add(fCampoBuscaListener.class, listener);
    }
    
    public void removeEventoFechouJanela(fCampoBuscaListener listener) {
        listenerList.remove(fCampoBuscaListener.class, listener);
    }
    
    /* Message passar o Index Selected para as telas chamadas INFORMERS */
    void doEventoFechouJanela(fCampoBuscaEvent evt) {
        // EventListenerList stores class/listener pairs side by side: each even index holds the
        // class and the next index the listener. Walking forward notifies listeners in the order
        // they were added.
        Object[] listeners = listenerList.getListenerList();
        for (int i=0; i<listeners.length; i+=2) {
            if (listeners[i]==fCampoBuscaListener.class) {
                ((fCampoBuscaListener)listeners[i+1]).eventoFechouJanela(evt);
            }
        }
    }

    public void setAcao(Boolean acao) {
        // true lets the field open searches and keep focus; false makes montaBusca return early
        // and focusGained pass focus on.
        if (acao) {  ativo = 1; }
        else      {  ativo = 0; }
    }

    public void setInativo() {
        ativo = 0;
        // Clears slot 0 of the shared vector and both ids, so the next search result is compared
        // against 0.
        if (vetor.size() != 0) {
            vetor.setElementAt(0, 0);
        }
        idSelecionado = 0;
        idSelecionadoAntes = 0;
    }

    public void setAtivo() {
        ativo = 1;
    }

    public int getIdSelecionado() {
        return idSelecionado;
    }

    public void setIdSelecionado(int _idSelecionado) {
        idSelecionado = _idSelecionado;
        // Setting both ids means the next search reports getSelecionouMesmoId true if it returns
        // this same id. Slot 0 of the shared vector is updated only when it exists.
        idSelecionadoAntes = idSelecionado;
        if (vetor.size() > 0) {
            vetor.setElementAt(idSelecionado, 0);
        }
    }

    public void setIdSelecionado(String _idSelecionado) {
        // Integer.parseInt throws NumberFormatException for non-numeric text, before any field
        // changes.
        idSelecionado = Integer.parseInt(_idSelecionado);
        idSelecionadoAntes = idSelecionado;
        if (vetor.size() > 0) {
            vetor.setElementAt(idSelecionado, 0);
        }
    }

    public String getIdSelecionadoString() {
        return String.valueOf(idSelecionado);
    }

    public Object getOpSelecionado() {
        return op.getOp();
    }

    public String getOpNomeExibe() {
        return op.getNomeExibe();
    }

    public String getOpIndiceExibe() {
        return op.getIndiceExibe();
    }
    
    public void setOpSelecionado(String _op) {
        op.setOp(_op);
    }

    @Override
    public void setText(String _text) {
        // Null is ignored without changing text or colour. Empty text restores the normal
        // background, and any other text shows the selected-item background.
        if (_text == null) { return; }
        if (_text.length() == 0) {
            setBackground(_sessao.corComponenteFundo);
        } else {
            setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }
        setCaretPosition(0);
        super.setText(_text);
        // Moving the caret to 0 after the new text keeps the start of long text in view.
        setCaretPosition(0);
    }

    public void setText(String indice, String indiceExibe, String nome) {
        // An empty name only resets the background and returns, leaving the previous text and id
        // untouched. Otherwise the id, name and display index are stored and the text becomes the
        // zeroAntes result for indiceExibe with 8, a dash and the upper-cased name. indice must be
        // numeric because setIdSelecionado parses it.
        String texto;
        /*Montando o texto */
        if ( nome.length() == 0 ) {
            setBackground(_sessao.corComponenteFundo);
            return;
        } else {
            setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }
        /* Setando Variaves Locais */
        setIdSelecionado(indice);
        setNome(nome);
        setIndiceExibe(indiceExibe);
        /* Seta o Campo Texto */
        texto = new geral().zeroAntes(indiceExibe,8) + " - " + nome.toUpperCase();
        super.setText(texto);
        setCaretPosition(0);
    }

    public void setTextSemCompletarZero(String indice, String indiceExibe, String nome) {
        // Same steps as the three-argument setText, but indiceExibe is shown exactly as given, for
        // example "12 - ABC".
        String texto;
        /*Montando o texto */
        if ( nome.length() == 0 ) {
            setBackground(_sessao.corComponenteFundo);
            return;
        } else {
            setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }
        /* Setando Variaves Locais */
        setIdSelecionado(indice);
        setNome(nome);
        setIndiceExibe(indiceExibe);
        /* Seta o Campo Texto */
        texto = indiceExibe + " - " + nome.toUpperCase();
        super.setText(texto);
        setCaretPosition(0);
    }

    public void zera() {
        // setText and setIdSelecionado reset the text, both ids and slot 0. Slot regVetor is then
        // zeroed too whenever the vector is non-empty.
        setText("");
        setIdSelecionado("0");
        setBackground(_sessao.corComponenteFundo);
        if (vetor.size() != 0) {
            vetor.setElementAt(0, regVetor);
        }
    }

    public void setDados(int _tipoBusca, int _regVetor, Vector _vetor) {
        // The vector is kept by reference, so ids the dialog writes into it are visible to the
        // caller; _tipoBusca is not used.
        vetor     = _vetor;
        regVetor  = _regVetor;
    }

    public void setDados(int _tipoBusca) {
        // Empties the shared vector and leaves a single 0, so slot 0 exists.
        vetor.clear();
        vetor.add(0);
    }

    public void chamaTudo() {
        // Registers the key, mouse and focus listeners once per constructor call. Because the
        // field is not editable, typed keys open the search instead of changing the text.
        addKeyListener(l);
        addMouseListener(m);
        addListener();
        super.setEditable(false);
        setBackground(_sessao.corComponenteFundo);
    }
    
    public KeyListener l = new KeyListener() {
        @Override
        public void keyTyped(KeyEvent e) {
                buscaEventoKey(e); 
        }

        @Override
        public void keyPressed(KeyEvent e) {
                JTextField obj = (JTextField)e.getComponent();
                // Enter moves focus on only when the field already shows a value, so an empty
                // field keeps focus.
                if (e.getKeyCode() == KeyEvent.VK_ENTER && obj.getText().length() > 0) {
                    e.getComponent().nextFocus();
                    return;
                }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }
        
    };
    
    public void addListener() {
        addFocusListener(new FocusListener(){
            @Override
            public void focusLost(FocusEvent e) {
                // The background is set after passaFoco, so a filled field ends with the
                // selected-item colour.
                new acaoFocoCampo().passaFoco("out",e);
                JTextField obj = (JTextField)e.getComponent();
                if (obj.getText().length() > 0) {
                    e.getComponent().
                            setBackground(_sessao.corComponenteBuscaFundoSelecionado);
                }
            }
            @Override
            public void focusGained(FocusEvent e) {
                // An inactive field refuses focus by handing it straight to the next component.
                if (ativo == 0) {
                    fCampoBusca obj = (fCampoBusca)e.getComponent();
                    obj.nextFocus();
                    return;
                } else {
                        new acaoFocoCampo().passaFoco("in",e);
                }
            }

        });
    }

    public MouseListener m = new MouseListener() {
            @Override
        public void mouseClicked(MouseEvent e) {

        }
            @Override
        public void mousePressed(MouseEvent e) {
                // The search opens on press, not on click.
                buscaEventoMouse();
        }
            @Override
        public void mouseReleased(MouseEvent e) {

        }
            @Override
        public void mouseEntered(MouseEvent e) {

        }
            @Override
        public void mouseExited(MouseEvent e) {

        }
        
    };

    public void buscaEventoKey(KeyEvent e) {
        montaBusca(1,e);
    }

    public void buscaEventoMouse() {
        montaBusca(0, null);
    }

    public void setTipoProduto(String _tipo) {
        tipoProduto = _tipo;
    }

    public String getTipoProduto() {
        return tipoProduto;
    }

    public void setIdConsig(String _idVendCons) {
        idVendCons = _idVendCons;
    }
    
    public void setTipoBanco() {
        tipoBanco = true;
    }
    
    public void setIdVendCons(String _idVendCons) {
        idVendCons = _idVendCons;
    }

    public String getIdVendCons() {
        return idVendCons;
    }
    
    public void setTamanhoCamposGrid(int t1, int t2, int t3) {
        tCampo1 = t1;
        tCampo2 = t2;
        tCampo3 = t3;
    }
    
    /* Abrindo a Busca */
    public void montaBusca(Integer tipoEvento, KeyEvent e){
        // Nothing opens when the field is disabled, marked inactive or has no SQL.
        if (!isEnabled()) { return; }
        if (ativo == 0) { return; }
        if ( sql.length() > 0 ) {
            verDBusca b = new verDBusca (null,true);
            b.setPermiteSelecaoZero(permiteSelecaoZero);
            if (tipoEvento == 1) {
                // The typed character is trimmed and upper-cased to seed the search, so a typed
                // space seeds it with an empty string, as a mouse press does.
                b.setStringDig(String.valueOf(e.getKeyChar()).trim().toUpperCase());
            } else {
                b.setStringDig("");
            }
            
            // Appends a 0 to the shared vector before the dialog gets it. With an empty vector and
            // regVetor 0, this creates the slot that doEventoPrimeiro reads. Each search grows the
            // vector by one element.
            vetor.add(0);
            b.setAbrirCadastro(abrirCadastro);
            b.setIndiceVetor(regVetor);
            b.setVetorId(vetor);
            b.setBancoDeDados(bancoDeDados);
            b.setStringSql(sql);
            b.montaBuscaQuery2();
            b.setCampoOrigem(this);

            /* Carrega valores usados no grid para formatação */
            b.setTamanhoCamposGrid(tCampo1,tCampo2,tCampo3);

            // The result is read as soon as setVisible returns, so this relies on the dialog
            // blocking until it is closed.
            b.setVisible(true);
            op.setOp(b.getOp());
            doEventoPrimeiro();

        }
    }

    private void doEventoPrimeiro(){
        // The slot is read through toString, so it must hold something whose text is an integer.
        // Example: previous id 5 and slot value 7 give selIdAntes false and getSelecionouId true;
        // a second search that again yields 7 gives selIdAntes true.
        idSelecionado = Integer.parseInt(vetor.get(regVetor).toString());
        if (idSelecionado != idSelecionadoAntes) {
            selIdAntes = false; } else { selIdAntes = true; }
        idSelecionadoAntes = idSelecionado;
        // The anonymous event reads the fields when its getters are called, not when it is
        // created, so a listener that triggers another search sees the newer values.
        doEventoFechouJanela(
                new fCampoBuscaEvent(this) {
                    public int getIdSelecionado() {
                        return idSelecionado;
                    }
                    public Boolean getSelecionouMesmoId() {
                        return selIdAntes;
                    }
                    public Boolean getSelecionouId() {
                        if (idSelecionado > 0) {return true; }
                        else {return false; }
                    }
                    public  Object getOpSelecionado() {
                        return op.getOp();
                    }
                }

                 );
    }

    private ImageIcon imageIcon = new ImageIcon(getClass().getResource("/calrimex/img/bt_credito.png"));
    private String tipoProduto = "0";
    private String idVendCons = "0";
    /**
     * 1 lets the field search and take focus, 0 blocks both; set by setAcao, setAtivo and
     * setInativo.
     */
    private int ativo = 1;
    public int tam = 0;
    /**
     * setDados replaces this with the caller's vector; the default empty one is used only when
     * setDados is never called.
     */
    private Vector vetor = new Vector();
    /**
     * Slot in vetor from which the chosen id is read; also passed to the dialog through
     * setIndiceVetor.
     */
    private int  regVetor = 0;
    /**
     * Id after the previous search, used for the same-id check in doEventoPrimeiro.
     */
    private int idSelecionadoAntes = 0;
    private int idSelecionado = 0;
    private Boolean selIdAntes = true;
    private Boolean tipoBanco = false;
    private _fCampoBuscaSetOP op = new _fCampoBuscaSetOP();
    /**
     * Query handed to the dialog; selecionaAuto also replaces the $busca and $idSelecionaAuto
     * tokens in it.
     */
    private String sql = "";
    /**
     * Empty means the default connection.
     */
    private String bancoDeDados = "";
    private int tCampo1 = 0;
    private int tCampo2 = 0;
    private int tCampo3 = 0;
    private fCampoBuscaPassaLink abrirCadastro = null;
    private String nome = "";
    private String indiceExibe = "";
    private String segundo = "";
    private String terceiro = "";
    private int produtoComEstoque = 0;
    private Boolean permiteSelecaoZero = false;
    private String idSelecionaAuto = "0";

    private int tamanhoPadrao = 250;

    public void setPermiteSelecaoZero(Boolean permiteSelecaoZero) {
        this.permiteSelecaoZero = permiteSelecaoZero;
    }
    
    public String getNome() {
        return nome;
    }
    
    public void setNome(String nome) {
        this.nome = nome;
    }
 
    public void setIndiceExibe(String indiceExibe) {
        this.indiceExibe = indiceExibe;
    }

    public String getIndiceExibe() {
        return indiceExibe;
    }

    public void setSegundo(String segundo) {
        this.segundo = segundo;
    }

    public String getSegundo() {
        return segundo;
    }

    public void setTerceiro(String terceiro) {
        this.terceiro = terceiro;
    }

    public String getTerceiro() {
        return terceiro;
    }

    public void setProdutoComEstoque(int produtoComEstoque) {
        this.produtoComEstoque = produtoComEstoque;
    }

    public int getProdutoComEstoque() {
        return produtoComEstoque;
    }
    
    public int getTamanhoPadrao() {
        return tamanhoPadrao;
    }

    public void setBancoDeDados(String bancoDeDados) {
        this.bancoDeDados = bancoDeDados;
    }
}
