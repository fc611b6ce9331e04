/*
 * Base dialog that the program's windows extend: it disposes on close, cannot be resized, and
 * binds a fixed set of keys to hook methods that subclasses override. Both constructors run
 * atalhos(), which registers Ctrl+T, Escape, F1 to F9, Ctrl+Enter, Ctrl+F, Ctrl+Insert, Up, Down,
 * Delete and Insert on the root pane, then calls aplicaAtalhos() so a subclass can add its own
 * bindings. Escape disposes the dialog and F1 opens a help dialog built from the public atalho
 * list and tipoAjuda string; the other hooks do nothing until overridden. setVisible records the
 * class being shown in _sessao, and each instance creates one verWaitDialog that can be shown and
 * disposed around slow work.
 */
package calrimex;

import java.util.ArrayList;

/**
 * Classe que sobrescreve jdialog do java para personalizalos
 */
public class eDialog extends javax.swing.JDialog {
    /**
     * (Frame, boolean:, Boolean maximizado)
     * Cria o diálogo e registra os atalhos de teclado
     * @param parent janela pai
     * @param modal  se o diálogo é modal
     * @param maximizado sem efeito no momento
     */
    public eDialog(java.awt.Frame parent, boolean modal, Boolean maximizado) {
        // The field initializers (atalho, tipoAjuda, wait) run right after this super call, so
        // they already exist when atalhos() runs below.
        super(parent, modal);
        // DISPOSE_ON_CLOSE makes the close button call dispose(), which is what fires the
        // windowClosed listener added in atalhos().
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        atalhos();
        if(maximizado){

        }
    }
    /**
     * Cria o diálogo e registra os atalhos de teclado
     */
    public eDialog(java.awt.Frame parent, boolean modal){
        super(parent, modal);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        atalhos();
    }
    // Ocupa 80% da área útil da tela, centralizado
    public void setMaximizado(){
        // getMaximumWindowBounds is the usable screen area, without taskbars or docks; each side
        // is cut by 20%, so bounds of 1920x1040 give 1536x832.
        java.awt.GraphicsEnvironment graphicsEnvironment = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
        java.awt.Rectangle maximumWindowBounds = graphicsEnvironment.getMaximumWindowBounds();
        
        Double h =  maximumWindowBounds.getHeight() - (maximumWindowBounds.getHeight() * 20 / 100 );
        Double w = maximumWindowBounds.getWidth() - (maximumWindowBounds.getWidth() * 20 / 100 );
        
        java.awt.Dimension d = new java.awt.Dimension();
        d.setSize(w, h);
        // Preferred, minimum and maximum get the same size; on a window, setMinimumSize also
        // enlarges a smaller current size, so the dialog reaches this size before it is centred.
        setPreferredSize(d);
	setMinimumSize(d);
	setMaximumSize(d);
        // A null argument centres the dialog on the screen; this must come after the sizing, or
        // the centring would use the old size.
        setLocationRelativeTo(null);
    }

    /**
     * Every binding uses WHEN_IN_FOCUSED_WINDOW, so it applies whichever child has focus; Swing
     * tries the focused component's own bindings first, so keys such as Up, Down, Delete or Insert
     * reach these hooks only when that component does not consume them.
     */
    private void atalhos(){
        ////////////////////////////////////////////////////////////////////////
        // Ctrl+T
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_T,java.awt.event.InputEvent.CTRL_MASK), "CtrT");
        // The input map maps the key to a name and the action map maps that same name to the
        // action; if the two strings differ, the key does nothing.
        getRootPane().getActionMap().put("CtrT", new javax.swing.AbstractAction("CtrT") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The terminal window is shared through _sessao and may not exist yet, hence the
                // null check.
                if(_sessao.saidaTerminal != null){
                    _sessao.saidaTerminal.setVisible(true);
                }
            }
        });
        
        
        // Escape goes through esc() rather than straight to dispose(), so a subclass that
        // overrides esc() can keep the dialog open.
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE,0), "fireDoFindNext");
        getRootPane().getActionMap().put("fireDoFindNext", new javax.swing.AbstractAction("fireDoFindNext") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                esc();
            }
        });
        
        ////////////////////////////////////////////////////////////////////////
        // F1
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1,0), "fireF1");
        getRootPane().getActionMap().put("fireF1", new javax.swing.AbstractAction("fireF1") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF1();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2,0), "fireF2");
        getRootPane().getActionMap().put("fireF2", new javax.swing.AbstractAction("fireF2") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF2();
            }
        });
        ////////////////////////////////////////////////////////////////////////
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3,0), "fireF3");
        getRootPane().getActionMap().put("fireF3", new javax.swing.AbstractAction("fireF3") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF3();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4,0), "fireF4");
        getRootPane().getActionMap().put("fireF4", new javax.swing.AbstractAction("fireF4") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF4();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5,0), "fireF5");
        getRootPane().getActionMap().put("fireF5", new javax.swing.AbstractAction("fireF5") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF5();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F6,0), "fireF6");
        getRootPane().getActionMap().put("fireF6", new javax.swing.AbstractAction("fireF6") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF6();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F7,0), "fireF7");
        getRootPane().getActionMap().put("fireF7", new javax.swing.AbstractAction("fireF7") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF7();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F8,0), "fireF8");
        getRootPane().getActionMap().put("fireF8", new javax.swing.AbstractAction("fireF8") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acaoF8();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F9,0), "fireF9");
        getRootPane().getActionMap().put("fireF9", new javax.swing.AbstractAction("fireF9") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoF9(); 
            }
        });
        
        // Ctrl+Enter and Ctrl+Insert carry CTRL_MASK, so they are bindings separate from plain
        // Insert, which is bound below to acaoInsert.
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ENTER,java.awt.event.InputEvent.CTRL_MASK), "CtrEnter");
        getRootPane().getActionMap().put("CtrEnter", new javax.swing.AbstractAction("CtrEnter") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               
                acaoCtrlEnter();
            }
        });
        
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F,java.awt.event.InputEvent.CTRL_MASK), "CtrF");
        getRootPane().getActionMap().put("CtrF", new javax.swing.AbstractAction("CtrF") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoCtrlF(); 
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_INSERT,java.awt.event.InputEvent.CTRL_MASK), "CtrInsert");
        getRootPane().getActionMap().put("CtrInsert", new javax.swing.AbstractAction("CtrInsert") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoCtrlInsert();
            }
        });
        
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_UP,0), "fireUp");
        getRootPane().getActionMap().put("fireUp", new javax.swing.AbstractAction("fireUp") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoUp();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DOWN,0), "fireDown");
        getRootPane().getActionMap().put("fireDown", new javax.swing.AbstractAction("fireDown") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoDown();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE,0), "fireDelete");
        getRootPane().getActionMap().put("fireDelete", new javax.swing.AbstractAction("fireDelete") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoDelete();
            }
        });
        getRootPane().getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW).put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_INSERT,0), "fireInsert");
        getRootPane().getActionMap().put("fireInsert", new javax.swing.AbstractAction("fireInsert") {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
               acaoInsert();
            }
        });
        
        // Called through super so that it reaches JDialog's setResizable even when a subclass
        // overrides it.
        super.setResizable( false );
        
        setLocationRelativeTo(null);
        
        
        // windowClosed arrives only after dispose(), which both Escape (through the default esc)
        // and the close button trigger.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                limpaMem();
            }
        });
        
        // Runs last, so a subclass override can replace any default binding by reusing its key or
        // action name; it runs inside the eDialog constructor, before the subclass's own field
        // initializers and constructor body.
        aplicaAtalhos();
    }
    public void acaoF1(){
        // A new help dialog is created on each F1 press, with no parent and modal; both setters
        // run before montar(), and montar() runs before setVisible.
        verAjuda ajuda = new verAjuda(null, true);
        ajuda.setArrayAtalho(this.atalho);
        ajuda.setTipoAjuda(this.tipoAjuda);
        ajuda.montar();
        ajuda.setVisible(true);
    }
    
    /**
     * Sobrescrita do java para registrar o nome da janela atual na sessão;
     * mostra ou esconde o diálogo conforme v, e só ao mostrar registra o nome
     * @param v
     */
    @Override
    public void setVisible(boolean v){
        // The name is stored before super.setVisible because, for a modal dialog, that call blocks
        // until the dialog closes; hiding the dialog leaves the last stored name in place.
        if(v){
            _sessao.nomeAtualJanela = this.getClass().getName();
        }
        super.setVisible(v);
    }
    
    //////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    // ATALHOS DE TELCADO
    public void esc(){
        // Default for the Escape key; overriding it changes what Escape does.
        dispose();
    }
    public void acaoCtrlF(){
    
    }
    public void aplicaAtalhos(){
    }
    public void acaoF2(){
    
    }
    public void acaoF3(){
    
    }
    public void acaoF4(){
    
    }
    public void acaoF5(){
    
    }
    public void acaoF6(){
    
    }
    public void acaoF7(){
    
    }
    public void acaoF8(){
    
    }
    public void acaoF9(){
    
    }
    /**
     * No key is bound to acaoF10, acaoF11 or acaoF12 in atalhos(), so overriding them does nothing
     * unless a subclass also binds a key, for example in aplicaAtalhos().
     */
    public void acaoF10(){
    
    }
    public void acaoF11(){
    
    }
    public void acaoF12(){
    
    }
    public void acaoUp(){
    
    }
    public void acaoDown(){
    
    }
    public void acaoCtrlEnter(){
    
    }
    public void acaoCtrlInsert(){
    
    }
    public void acaoDelete(){
    
    }
    public void acaoInsert(){
    
    }
    private void limpaMem(){
    }
    
    
    ////////////////////////////////////////////////////////////////////////////
    /////////// WAIT
    public void setWaitVisible(){
        // Both wait methods use the single verWaitDialog created with this eDialog, with no parent
        // and modal.
        wait.setVisible(true);
    }
    public void setWaitDispose(){
        wait.dispose();
    }
    ////////////////////////////////////////////////////////////////////////////
    public void chamaMetodoParent(){
    }
    
    
    ////////////////////////////////////////////////////////////////////////////
    // Barra de botões do diálogo: o primeiro executa a ação, o segundo fecha o diálogo
    public javax.swing.JToolBar barraBotoes(javax.swing.JButton acao, final Runnable executa, javax.swing.JButton fecha){
        // Both buttons are made non-focusable, so clicking them leaves keyboard focus where it
        // was; each call adds a new listener, so passing the same buttons twice runs executa or
        // dispose once per call.
        acao.setFocusable(false);
        acao.addActionListener(evt -> executa.run());
        fecha.setFocusable(false);
        fecha.addActionListener(evt -> dispose());
        javax.swing.JToolBar barra = new javax.swing.JToolBar();
        barra.setFloatable(false);
        barra.add(acao);
        barra.add(fecha);
        return barra;
    }

    ////////// Tipo de abertura
    public String tipoAjuda = "";
    /**
     * Entries passed as they are to verAjuda when F1 is pressed; the list is empty unless a
     * subclass fills it.
     */
    public ArrayList<Object[]> atalho = new ArrayList<Object[]>();
    private verWaitDialog wait = new verWaitDialog(null,true);
}
