/*
 * Builds a form panel from a list of _panelExibeDados rows and reads it back. montar lays out one
 * label and one input component per row at absolute positions, naming each component "comp_" plus
 * its row index. gravar later finds those components by that name, runs each row's BeanShell
 * fragments against them and stores the value and validity in the row. getCamposValidados then
 * checks the mandatory rows. All three work on the same dados list by index, so it must not be
 * reordered or resized between montar and gravar.
 */
package calrimex.panelDinamico;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 *
 * Responsavel por montar um painel, garvar em array,e ler os valores a partir
 * do painel montado em um ArrayList de _panelExibeDados
 */
public class panelExibe extends javax.swing.JPanel {

    /**
     * Row list shared with the caller. When it is null, montar and gravar do nothing and
     * getCamposValidados returns true.
     */
    private ArrayList<calrimex.panelDinamico._panelExibeDados> dados = null;

    public void setAlinhamentoDescricao(int alinhamentoDescricao) {
        this.alinhamentoDescricao = alinhamentoDescricao;
    }

    private int margemEsquerda = 4;

    public void setMargemEsquerda(int margemEsquerda) {
        this.margemEsquerda = margemEsquerda;
    }

    public void setTamanhoCampoDescricaoHorizontal(int tamanhoCampoDescricaoHorizontal) {
        this.tamanhoCampoDescricaoHorizontal = tamanhoCampoDescricaoHorizontal;
    }

    public void setTamanhoCampoVertical(int tamanhoCampoVertical) {
        this.tamanhoCampoVertical = tamanhoCampoVertical;
    }

    public void setTamanhoInicial(int tamanhoInicial) {
        this.tamanhoInicial = tamanhoInicial;
    }
    private int tamanhoCampoVertical = 20;
    private int tamanhoInicial = 25;
    private int tamanhoCampoDescricaoHorizontal = 230;

    /**
     * When true, getCamposValidados moves focus to the first mandatory row that failed.
     */
    private Boolean camposValidadosFalseGetFocus = false;

    public void setCamposValidadosFalseGetFocus(Boolean camposValidadosFalseGetFocus) {
        this.camposValidadosFalseGetFocus = camposValidadosFalseGetFocus;
    }

    public ArrayList<_panelExibeDados> getDados() {
        return dados;
    }

    public void setDados(ArrayList<_panelExibeDados> dados) {
        this.dados = dados;
    }

    public panelExibe() {
        setBackground(Color.WHITE);
        // With no layout manager, montar positions every child itself through setBounds.
        setLayout(null);
    }

    public void montar() {

        if (dados == null) {
            return;
        }

        // Clears the previous layout, so calling montar again rebuilds the rows instead of adding
        // a second set.
        removeAll();

        Component comp = null;

        int tamanhoTotal = tamanhoInicial;

        for (int i = 0; i < dados.size(); i++) {

            JLabel l = new JLabel();

            l.setText(dados.get(i).getDescricao() + ":");

            l.setHorizontalAlignment(alinhamentoDescricao);

            // Label i sits at y = tamanhoInicial + i * (tamanhoCampoVertical + margemEsquerda);
            // with the defaults row 2 is at 25 + 2 * 24 = 73.
            l.setBounds(margemEsquerda, tamanhoInicial + (i * (tamanhoCampoVertical + margemEsquerda)),
                    tamanhoCampoDescricaoHorizontal, tamanhoCampoVertical);

            if (dados.get(i).getObrigatorio()==1) {
                l.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
            }

            
            add(l);

            comp = null;
            int tamanhoPassaCampo = 0;

            if (dados.get(i).getComponentePassa()==null) {
                // criaComponente returns the component in slot 0 and its width in slot 1.
                Object[] ob = new calrimex.ferramentas.relatorios._telasMontaTela().criaComponente(dados.get(i).getComponente());
                comp = (Component) ob[0];
                tamanhoPassaCampo = (Integer) ob[1];
            } else {
                 comp = dados.get(i).getComponentePassa();
                 tamanhoPassaCampo = dados.get(i).getTamanhoHorizontalCampo();
            }

            // A component that could not be created (its error is already shown) leaves the row
            // with its label only; gravar then reports that row as failing.
            if (comp == null) {
                tamanhoTotal += (tamanhoCampoVertical + 4);
                continue;
            }

            // This name is the only link gravar and getCamposValidados have back to the row's
            // field. Labels get no name.
            comp.setName("comp_" + i);

            // Fields start 7 px right of the description column: 230 + 7 = 237 with the defaults.
            comp.setBounds(tamanhoCampoDescricaoHorizontal + 7, tamanhoInicial + (i * (tamanhoCampoVertical + 4)),
                    tamanhoPassaCampo, tamanhoCampoVertical);
            
            add(comp);

            // Each pass adds one row. With three rows and the defaults: 25 + 3 * 24 = 97.
            tamanhoTotal += (tamanhoCampoVertical + 4);
        }

        // Width is fixed at 500 and height is the running total from the rows. It is also set as
        // the preferred size, so any container around the panel sees the full height.
        this.setBounds(0, 0, 500, tamanhoTotal);
        this.setSize(500, tamanhoTotal);

        this.setPreferredSize(new Dimension(500, tamanhoTotal));

    }

    public void gravar() {

        if (dados == null) {
            return;
        }

        for (int i = 0; i < dados.size(); i++) {
            Object ob = this.getComponentByName("comp_" + i);
            
            Object ob2 = null;

            Object retorno = null;
            Object retorno2 = null;
            Boolean validado = true;

            try {

                // A fresh interpreter for each row keeps one row's script variables from carrying
                // into the next.
                bsh.Interpreter inter = new bsh.Interpreter();

                inter.set("comp", ob);

                inter.set("comp2", ob2);

                inter.set("ret", retorno);

                inter.set("ret2", retorno2);

                inter.set("validado", validado);

                // The script sets ret from comp.<componenteRetorno> and clears validado when
                // comp.<componenteValida> is true. Example: with "getText()" and
                // "getText().isEmpty()", an empty text field gives ret = "" and validado = false.
                inter.eval("validado = true;"
                        + "ret = comp." + dados.get(i).getComponenteRetorno() + ";"
                        + "if (comp." + dados.get(i).getComponenteValida() + ") {" + "validado = false;" + "}"
                        +"if (comp2!=null) {"
                        + "ret2 = comp2." + dados.get(i).getComponenteRetorno() + ";"
                        + "if (comp2." + dados.get(i).getComponenteValida() + ") {" + "validado = false;" + "}}"
                        + ""
                        + "");

                retorno = inter.get("ret");
                validado = (Boolean) inter.get("validado");
                // Results are written only when the script succeeds. After an exception the row
                // keeps its earlier value and validity.
                dados.get(i).setValorRetornado(retorno);
                dados.get(i).setValidado(validado);

            } catch (Exception err) {
                new calrimex._trataErro(err.toString());
            }

        }
    }

    private int alinhamentoDescricao = SwingUtilities.RIGHT;

    /**
     * Stops at the first row with obrigatorio == 1 whose validado is false and returns false.
     * Optional rows never make it false. It reads only what gravar stored, so gravar must run
     * first for current results.
     */
    public Boolean getCamposValidados() {
        Boolean ret = true;
        if (dados == null) {
            return ret;
        }
        for (int i = 0; i < dados.size(); i++) {

            if ((dados.get(i).getObrigatorio() == 1) && (!dados.get(i).getValidado())) {

                // Only that first failing field receives focus; a row left without its field
                // (see montar) has none to focus.
                if (camposValidadosFalseGetFocus) {
                    Component ob = (Component) this.getComponentByName("comp_" + i);
                    if (ob != null) {
                        ob.requestFocus();
                    }
                }

                ret = false;
                break;

            }

        }

        return ret;

    }

    //retorna o componente com nome passado
    private Object getComponentByName(String nome) {

        Component comp = null;

        for (int i = 0; i < this.getComponentCount(); i++) {

            if (this.getComponent(i).getName() != null) {

                if (this.getComponent(i).getName().equals(nome)) {
                    comp = this.getComponent(i);
                    break;
                }

            }

        }
        return comp;

    }

}
