/*
 * Base page for the test screen: a scrollable column of labelled rows on top and a read-only text
 * log underneath. Subclasses build their screen by calling linha with components, often buttons
 * made by botao, and report results through mostra, which appends a line to the log. Each button
 * runs its Runnable from the Swing action listener, and any exception it throws is printed and
 * shown in the error window instead of escaping the listener.
 */
package calrimex;

import calrimex._multiabas.panelAbaModelo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Página do verTeste: linhas com os campos e botões que chamam as rotinas do sistema e, abaixo, o
 * resultado de cada uma
 */
public class paginaTeste extends panelAbaModelo {

    /**
     * Holds one panel per call to linha, stacked top to bottom by the vertical BoxLayout set in
     * the constructor.
     */
    private JPanel linhas = new JPanel();
    JTextArea resultado = new JTextArea(6, 60);

    public paginaTeste(String titulo) {
        setTitulo(titulo);
        setLayout(new BorderLayout());
        linhas.setLayout(new BoxLayout(linhas, BoxLayout.Y_AXIS));
        linhas.setOpaque(false);
        JPanel topo = new JPanel(new BorderLayout());
        topo.setOpaque(false);
        // Putting the rows at NORTH of a BorderLayout panel keeps them at their preferred height
        // at the top of the scroll view, rather than spread out to fill it.
        topo.add(linhas, BorderLayout.NORTH);
        JScrollPane jScrollPane1 = new JScrollPane(topo);
        jScrollPane1.setOpaque(false);
        jScrollPane1.getViewport().setOpaque(false);
        add(jScrollPane1, BorderLayout.CENTER);
        // Only mostra writes to the log; the user cannot type into it.
        resultado.setEditable(false);
        add(new JScrollPane(resultado), BorderLayout.SOUTH);
    }

    // Uma linha com o rótulo e os componentes dados
    public void linha(String rotulo, Component... componentes) {
        JPanel l = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
        l.setOpaque(false);
        JLabel lb = new JLabel(rotulo);
        // A fixed label width lines up the first component of every row, whatever the label text.
        lb.setPreferredSize(new Dimension(190, 20));
        l.add(lb);
        for (Component c : componentes) {
            // Narrow text components are widened to 150 by 22 so short fields stay usable; other
            // components, such as a table's scroll pane, keep their own size.
            if (c instanceof JTextComponent && c.getPreferredSize().width < 60) {
                c.setPreferredSize(new Dimension(150, 22));
            }
            l.add(c);
        }
        linhas.add(l);
    }

    // Botão que executa a ação; um erro vai para a janela de erro
    public JButton botao(String texto, final Runnable acao) {
        JButton b = new JButton(texto);
        // Not focusable, so clicking the button does not take focus from the field being edited.
        b.setFocusable(false);
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    acao.run();
                } catch (Exception e) {
                    e.printStackTrace();
                    new _trataErro(e.toString());
                }
            }
        });
        return b;
    }

    // Acrescenta uma linha ao resultado
    public void mostra(String texto) {
        resultado.append(texto + "\n");
        // Moving the caret to the document length scrolls the log so the newest line is visible.
        resultado.setCaretPosition(resultado.getDocument().getLength());
    }
}
