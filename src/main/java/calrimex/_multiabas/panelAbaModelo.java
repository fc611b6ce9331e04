/*
 * Base panel for content shown in a tab of panelAbas. It carries the title, whether the tab may
 * close, how copies of the same screen are numbered, and two listeners that fechar fires in turn.
 * panelAbas sets the copy number, installs action and calls reload when the selection changes.
 */
package calrimex._multiabas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.EmptyBorder;

public class panelAbaModelo extends panelFundoPadrao {
    
    public panelAbaModelo() {
        
        // Tirando a borda padrão
        this.setBorder(new EmptyBorder(0,0,0,0));
        
    }
    
    public panelAbaModelo(int tamanhoVertical, Boolean exibeLinha) {
        
        super(tamanhoVertical, exibeLinha);
        
        // Tirando a borda padrão
        this.setBorder(new EmptyBorder(0,0,0,0));
        
    }

    /**
     * Empty hook that panelAbas calls on the panel of the newly selected tab; subclasses override
     * it to refresh their content.
     */
    public void reload() {
        
    }
    
    
    /**
     * action runs before actionFechou. The action set by panelAbas closes the selected tab, which
     * it refuses to do when podeFechar is false.
     */
    public void fechar() {
        if (this.getAction() != null) {
            this.getAction().actionPerformed(new ActionEvent(this, 0, ""));
        }
        
        if (this.getActionFechou() != null) {
            this.getActionFechou().actionPerformed(new ActionEvent(this, 0, ""));
        }
    }

    public int getNumeroAbaComTituloAtual() {
        return numeroAbaComTituloAtual;
    }

    public void setNumeroAbaComTituloAtual(int numeroAbaComTituloAtual) {
        this.numeroAbaComTituloAtual = numeroAbaComTituloAtual;
    }
    
    
    
    private Boolean permiteVariasAbas = false;
    /**
     * Set by panelAbas to the copy number it put into the title; it stays 0 until the panel is
     * added.
     */
    private int numeroAbaComTituloAtual = 0;
        
    private String titulo       = "";
    private Boolean podeFechar  = true;
    
    /**
     * Keeps the first non-empty title, with its NUMERO_ABA placeholder still in place. panelAbas
     * compares this value to find copies of the same screen.
     */
    private String tituloInterno  = "";
    
    private ActionListener action;
    private ActionListener actionFechou;

    /**
     * Variável utilizada para controlar se pode fechar a janela
     */
    public Boolean getPodeFechar() {
        return podeFechar;
    }

    /**
     * Define se pode ou não fechar a janela
     */
    public void setPodeFechar(Boolean podeFechar) {
        this.podeFechar = podeFechar;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
        if (tituloInterno.equals("")) {
            tituloInterno = titulo;
        }
    }

    public void setActionFechou(ActionListener actionFechou) {
        this.actionFechou = actionFechou;
    }

    public ActionListener getActionFechou() {
        return actionFechou;
    }
    
    
    

    public ActionListener getAction() {
        return action;
    }

    /**
     * ActionListener enviado ao fechar a janela
     */
    public void setAction(ActionListener action) {
        this.action = action;
    }
    

    public Boolean getPermiteVariasAbas() {
        return permiteVariasAbas;
    }

    public void setPermiteVariasAbas(Boolean permiteVariasAbas) {
        this.permiteVariasAbas = permiteVariasAbas;
    }

    public String getTituloInterno() {
        return tituloInterno;
    }
    
}
