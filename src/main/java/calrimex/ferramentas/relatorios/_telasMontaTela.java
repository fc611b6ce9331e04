/*
 * Builds a filter dialog from a list of field definitions, placing a label and one or two input
 * components per field at absolute positions. On confirmation it reads each input through
 * BeanShell expressions stored with the field and produces an SQL condition string. Components are
 * created by evaluating "new <constructor>" and report their width through getTamanhoPadrao. They
 * are named comp_i, or comp_i_2 for the second input of a range, so confirmar can find them again
 * in the content pane. Setters must be called before montar. confirmar stores the condition in
 * retornoHaving and then calls the action listener, or closes the dialog when no listener is set.
 */
package calrimex.ferramentas.relatorios;

import bsh.Interpreter;

import calrimex._trataErro;
import calrimex.btConfirma;
import calrimex.btFechar;
import calrimex.eDialog;
import calrimex.msg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class _telasMontaTela {
    
    private int tamanhoTelaHorizontal = 500;
    private int margemEsquerda = 4;
    private int tamanhoNomeCampo = 230;
    private int tamanhoInicial = 25;
    /**
     * The height of each field row, in pixels.
     */
    private int tamanhoCampo = 20;    
    /**
     * The gap added below a non-empty description before the first field.
     */
    private int tamanhoEspacoDescricaoCampos = 20;
    private ActionListener action = null;
    private String retornoWhere = "";
    private String retornoHaving = "";
    private Boolean visible = true;

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
    
    
    
    public String getRetornoHaving() {
        return retornoHaving;
    }
    
    public String getRetornoWhere() {
        return retornoWhere;
    }
    public void setAction(ActionListener action) {
        this.action = action;
    }
    
    /**
     * Needs arrayDados to be set, since its size is read right away. The dialog height is computed
     * from the description and the field count, then every child is placed by hand.
     */
    public void montar() {
        //--> Contar o numero de quebras na descrição da tela
        int contaQuebras = (this.getDescricaoTela().split("\n").length * 17);
        int somaQuebras = contaQuebras + tamanhoEspacoDescricaoCampos;
        if (this.getDescricaoTela().length()==0){
            somaQuebras = 0;
        }
        //--> Calcular o tamanho Vertical para preencher todos os dados informados
        int tamanhoCampos = arrayDados.size() * this.getTamanhoCampo();
        int tamanhoAdicional = 100 + this.getTamanhoInicial();         
        int tamanhoVertical = tamanhoCampos + tamanhoAdicional + somaQuebras;
        
        e.setTitle(tituloTela);
        e.setPreferredSize(new Dimension(100, 200));
        // The size actually used comes from here, not from the preferred size set above.
        e.setSize(new Dimension(this.getTamanhoTelaHorizontal(), tamanhoVertical));
        e.setLocationRelativeTo(null);
        
        JPanel p = new JPanel();
        // With no layout manager, every child needs explicit bounds or it will not appear.
        p.setLayout(null);
                
        //--> desenha a descrição
        JTextPane tp = new JTextPane();
        tp.setOpaque(false);
        tp.setEditable(false);
        tp.setFocusable(false);
        tp.setText(descricaoTela);
        tp.setBounds(10, tamanhoInicial, this.getTamanhoTelaHorizontal()-20, contaQuebras);
        p.add(tp);
        
        //--> percorre o array para criar os campos e inclui no painel
        tamanhoInicial = tamanhoInicial + somaQuebras;
        for (int i=0;i<arrayDados.size();i++) {
            if (!arrayDados.get(i).getExcluido()){
                JLabel l = new JLabel();
                l.setText(arrayDados.get(i).getNomeCampo() + ":");
                l.setHorizontalAlignment(SwingConstants.RIGHT);
                // Labels step down by row height plus the left margin, while inputs step by row
                // height plus 4. The two line up when the margin is 4, the default. Using i even
                // for excluded fields leaves their rows empty.
                l.setBounds(this.getMargemEsquerda(),this.getTamanhoInicial() + (i * (this.getTamanhoCampo() + this.getMargemEsquerda())), this.getTamanhoNomeCampo(), this.getTamanhoCampo());
                p.add(l);

                // Returns the component, or null, in slot 0, and its width in slot 1.
                Object[] ob = criaComponente(arrayDados.get(i).getComponente());
                Component comp = (Component) ob[0];
                // A component that could not be created (its error is already shown) leaves the
                // field out, label included, like an excluded one, so confirmar skips it too.
                if (comp == null) {
                    p.remove(l);
                    arrayDados.get(i).setExcluido(true);
                    continue;
                }
                int tamanhoPassaCampo = (int) ob[1]; 
                // confirmar finds the input by this name, so it must match the name built there.
                comp.setName("comp_" + i);
                // Inputs start 7 px to the right of the label column.
                comp.setBounds(this.getTamanhoNomeCampo()+7,this.getTamanhoInicial() + (i * (this.getTamanhoCampo()+4)),tamanhoPassaCampo,this.getTamanhoCampo());
                p.add(comp);

                // With a 230 px label column and a 100 px first input, the separator label sits at
                // x = 340 and the second input at x = 350.
                if (arrayDados.get(i).getIntervalo() == 1) { //--> Cria outro campo para o intervalo
                    Object[] ob2 = criaComponente(arrayDados.get(i).getComponente());
                    Component comp2 = (Component) ob2[0];
                    int tamanhoPassaCampo2 = (int) ob2[1]; 
                    comp2.setName("comp_" + i + "_2");
                    comp2.setBounds(this.getTamanhoNomeCampo()+20+tamanhoPassaCampo,this.getTamanhoInicial() + (i * (this.getTamanhoCampo()+4)),tamanhoPassaCampo2,this.getTamanhoCampo());
                    p.add(comp2);

                    JLabel l2 = new JLabel();
                    l2.setText("À");
                    l2.setBounds(this.getTamanhoNomeCampo()+10+tamanhoPassaCampo,this.getTamanhoInicial() + (i * (this.getTamanhoCampo()+4)),15,this.getTamanhoCampo());
                    p.add(l2);
                }
                p.setName("panel1");
            }
        }

        btConfirma confirma = new btConfirma();
        confirma.setText("Confirmar");
        // Both buttons sit 60 px above the bottom of the computed height.
        confirma.setBounds(10,tamanhoVertical-60,100,25);
        confirma.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                confirmar();
            }
        });
        p.add(confirma);
        
        btFechar fechar = new btFechar();
        fechar.setText("Fechar");
        fechar.setBounds(115,tamanhoVertical-60,85,25);
        fechar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fechar();
            }
        });        
        p.add(fechar);

        e.setContentPane(p);
        // A hidden dialog still holds its components, so an automatic confirmar can read them.
        if (visible) {
            e.setVisible(true);
        }        
    }
    
    /**
     * Evaluates the constructor text in a fresh BeanShell interpreter, then asks the new object
     * for its default width. On any error it reports the error and returns null with width 0.
     */
    public Object[] criaComponente(String componente) {
        Object c = null;
        int tamanhoPassaCampo = 0;
        try {
            Interpreter inter = new Interpreter();
            inter.set("comp", c);
            inter.set("tamanhoPassaCampo", tamanhoPassaCampo);

            inter.eval("comp = new " + componente + ";"             
                    + "tamanhoPassaCampo = comp.getTamanhoPadrao();"
                    );
            
            c = inter.get("comp"); 
            // BeanShell returns the value as an Integer, which is unboxed here.
            tamanhoPassaCampo = (int) inter.get("tamanhoPassaCampo");
        } catch (Exception err) {
            new _trataErro(err.toString());
        }
        Component comp = (Component) c;
        Object[] ob = {comp, tamanhoPassaCampo};
        return ob;
    }

    /**
     * @return the arrayDados
     */
    public ArrayList<_telasDados> getArrayDados() {
        return arrayDados;
    }

    /**
     * @param arrayDados the arrayDados to set
     */
    public void setArrayDados(ArrayList<_telasDados> arrayDados) {
        this.arrayDados = arrayDados;
    }

    /**
     * @return the descricaoTela
     */
    public String getDescricaoTela() {
        return descricaoTela;
    }

    /**
     * @param descricaoTela the descricaoTela to set
     */
    public void setDescricaoTela(String descricaoTela) {
        this.descricaoTela = descricaoTela;
    }

    public void fechar() {
        e.dispose();
    }
    
    /**
     * Starts from an empty condition each time, so repeated confirmations do not pile up clauses.
     * It stops at the first required field that is not filled.
     */
    public void confirmar() {        
        /*
         * Obter os valores de cada um dos campos
         */
        condicaoSql = "";
        for (int i=0;i<arrayDados.size();i++){
            if (!arrayDados.get(i).getExcluido()){
                Object ob = getComponentByName("comp_" + i);
                Object ob2 = null;
                if (arrayDados.get(i).getIntervalo()==1){
                    ob2 = getComponentByName("comp_" + i + "_2");
                }
                
                // If the evaluation below throws, the error is shown and the field counts as
                // filled with the value 0.
                Object retorno = 0;
                Object retorno2 = 0;
                Boolean validado = true;
                try {
                    Interpreter inter = new Interpreter();
                    inter.set("comp", ob);
                    inter.set("comp2", ob2);
                    inter.set("ret", retorno);
                    inter.set("ret2", retorno2);
                    inter.set("validado", validado);

                    // Reads the value with the field's return expression and clears validado when
                    // the validation expression is true for either input. For example, a return of
                    // "getText()" with a check of "getText().isEmpty()" treats blank text as
                    // unfilled.
                    inter.eval("validado = true;"
                            + "ret = comp." + arrayDados.get(i).getComponenteRetorno() + ";"                            
                            + "if (comp." + arrayDados.get(i).getComponenteValida() + ") {"
                            + "validado = false;"
                            + "}"
                            + "if (comp2!=null) {"
                            + "ret2 = comp2." + arrayDados.get(i).getComponenteRetorno() + ";"                            
                            + "if (comp2." + arrayDados.get(i).getComponenteValida() + ") {"
                            + "validado = false;"
                            + "}}"
                            + "");
                    retorno = inter.get("ret");
                    retorno2 = inter.get("ret2");
                    validado = (Boolean) inter.get("validado");                    
                } catch (Exception err) {
                    new _trataErro(err.toString());
                }
                                
                // Shows a message, focuses the first input and returns without calling the action,
                // so retornoHaving keeps its previous value.
                if (arrayDados.get(i).getObrigatorio() == 1 && !validado) {
                    msg.alertInf("O campo: '" + arrayDados.get(i).getNomeCampo()+ "' deverá ser preenchido.","");
                    Component comp = (Component) ob;
                    comp.requestFocus();
                    
                    return;
                }
                // Optional fields that are not filled add nothing to the condition.
                if (validado) { //--> Se estiver validado gera a condicao da consulta
                    if ((arrayDados.get(i).getIntervalo() == 0) && (arrayDados.get(i).getCampoIn() == 0)){
                        // Example: variable "c.cidade" with value "Lima" adds " and c.cidade =
                        // 'Lima' ".
                        condicaoSql = condicaoSql + " and " + arrayDados.get(i).getVariavel() + " = '" + escapaSql(retorno) + "' ";
                    } else if ((arrayDados.get(i).getIntervalo() == 1) && (arrayDados.get(i).getCampoIn() == 0)){
                        // Example: values 1 and 9 add " and v BETWEEN '1' and '9'".
                        condicaoSql = condicaoSql + " and " + arrayDados.get(i).getVariavel() + " BETWEEN '" + escapaSql(retorno) + "' and '" + escapaSql(retorno2) + "'";
                    } else if (arrayDados.get(i).getCampoIn() == 1) {
                        // campoIn 1 wins over intervalo, and only the first input's value is used.
                        condicaoSql = condicaoSql +  " and " + arrayDados.get(i).getVariavel() + " in (" + escapaListaSql(retorno) + ") ";
                    }
                }
            }
        }      
        retornoHaving = condicaoSql;
        // Prints the condition to standard output.
        System.out.println(condicaoSql);
        
        if (action!=null) {
            // The listener receives a null event, so it must not read from it.
            action.actionPerformed(null);
        } else {
            e.dispose();
        }
    }

    //--> Escapa barras e aspas do valor informado para uso dentro de um literal SQL
    private String escapaSql(Object valor) {
        // Doubles backslashes and single quotes, so O'Neil becomes O''Neil. A null value becomes
        // the text "null".
        return String.valueOf(valor).replace("\\", "\\\\").replace("'", "''");
    }

    //--> Monta a lista do IN com cada item separado por virgula como literal SQL
    private String escapaListaSql(Object valor) {
        // Splits comma-separated text, keeping commas inside single quotes and reading '' inside
        // quotes as one quote. Each item is trimmed, escaped and quoted again. Example: a, 'b,c',
        // 'd''e' gives 'a','b,c','d''e'. Empty text gives a single '' item.
        String texto = String.valueOf(valor);
        StringBuilder lista = new StringBuilder();
        StringBuilder item = new StringBuilder();
        boolean entreAspas = false;
        // The loop goes one step past the end and uses a synthetic comma to flush the last item.
        // The length check also flushes an item whose quote was never closed.
        for (int i = 0; i <= texto.length(); i++) {
            char ch = i < texto.length() ? texto.charAt(i) : ',';
            if (ch == '\'') {
                if (entreAspas && i + 1 < texto.length() && texto.charAt(i + 1) == '\'') {
                    item.append('\'');
                    i++;
                } else {
                    entreAspas = !entreAspas;
                }
            } else if (ch == ',' && (!entreAspas || i == texto.length())) {
                if (lista.length() > 0) {
                    lista.append(",");
                }
                lista.append("'").append(escapaSql(item.toString().trim())).append("'");
                item.setLength(0);
            } else {
                item.append(ch);
            }
        }
        return lista.toString();
    }

    /**
     * Searches only the direct children of the content pane and skips unnamed ones. It returns
     * null when no child has the name.
     */
    private Object getComponentByName(String nome) {
        Component comp = null;
        for (int i = 0; i < e.getContentPane().getComponentCount(); i++) {
            if (e.getContentPane().getComponent(i).getName()!=null)
                if (e.getContentPane().getComponent(i).getName().equals(nome)) {
                    comp = e.getContentPane().getComponent(i);
                    break;
                }
        }
        return comp;
    }

    /**
     * A single dialog per builder, shared by montar, fechar, confirmar and the component lookup.
     */
    eDialog e = new eDialog(null, true);
    String condicaoSql = "";
    
    /**
     * Must be set before montar. montar may set excluido on its entries, and the caller's list
     * sees that change.
     */
    private ArrayList<_telasDados> arrayDados;

    /**
     * @return the tamanhoTelaHorizontal
     */
    public int getTamanhoTelaHorizontal() {
        return tamanhoTelaHorizontal;
    }

    /**
     * @param tamanhoTelaHorizontal the tamanhoTelaHorizontal to set
     */
    public void setTamanhoTelaHorizontal(int tamanhoTelaHorizontal) {
        this.tamanhoTelaHorizontal = tamanhoTelaHorizontal;
    }

    /**
     * @return the margemEsquerda
     */
    public int getMargemEsquerda() {
        return margemEsquerda;
    }

    /**
     * @param margemEsquerda the margemEsquerda to set
     */
    public void setMargemEsquerda(int margemEsquerda) {
        this.margemEsquerda = margemEsquerda;
    }

    /**
     * @return the tamanhoNomeCampo
     */
    public int getTamanhoNomeCampo() {
        return tamanhoNomeCampo;
    }

    /**
     * @param tamanhoNomeCampo the tamanhoNomeCampo to set
     */
    public void setTamanhoNomeCampo(int tamanhoNomeCampo) {
        this.tamanhoNomeCampo = tamanhoNomeCampo;
    }

    /**
     * @return the tamanhoInicial
     */
    public int getTamanhoInicial() {
        return tamanhoInicial;
    }

    /**
     * @param tamanhoInicial the tamanhoInicial to set
     */
    public void setTamanhoInicial(int tamanhoInicial) {
        this.tamanhoInicial = tamanhoInicial;
    }

    /**
     * @return the tamanhoCampo
     */
    public int getTamanhoCampo() {
        return tamanhoCampo;
    }

    /**
     * @param tamanhoCampo the tamanhoCampo to set
     */
    public void setTamanhoCampo(int tamanhoCampo) {
        this.tamanhoCampo = tamanhoCampo;
    }

    private String descricaoTela = "";
    private String tituloTela = "";
    /**
     * @return the tituloTela
     */
    public String getTituloTela() {
        return tituloTela;
    }

    /**
     * @param tituloTela the tituloTela to set
     */
    public void setTituloTela(String tituloTela) {
        this.tituloTela = tituloTela;
    }
        
    
}
