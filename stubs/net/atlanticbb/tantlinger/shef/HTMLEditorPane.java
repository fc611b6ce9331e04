/*
 * Substituto do editor HTML da biblioteca SHEF (net.atlanticbb.tantlinger.shef), que nenhum
 * repositório daqui fornece. Só o que o editorPane usa: um JPanel com a barra de formatação
 * (JToolBar) e abas (JTabbedPane) com o editor visual e o código-fonte, cada um num JScrollPane,
 * sobre um JEditorPane "text/html"; getText devolve o HTML.
 */
package net.atlanticbb.tantlinger.shef;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.text.StyledEditorKit;

public class HTMLEditorPane extends JPanel {

    private JToolBar formatToolBar = new JToolBar();
    private JTabbedPane tabs = new JTabbedPane();
    private JEditorPane wysEditor = new JEditorPane("text/html", "");
    private JTextArea srcEditor = new JTextArea();

    public HTMLEditorPane() {
        super(new BorderLayout());
        formatToolBar.setFloatable(false);
        botao("N", new StyledEditorKit.BoldAction());
        botao("I", new StyledEditorKit.ItalicAction());
        botao("S", new StyledEditorKit.UnderlineAction());
        final JComboBox<Integer> tamanho = new JComboBox<Integer>(new Integer[]{10, 12, 14, 18, 24});
        tamanho.setSelectedItem(12);
        tamanho.setFocusable(false);
        tamanho.setMaximumSize(tamanho.getPreferredSize());
        tamanho.addActionListener(e -> aplica(new StyledEditorKit.FontSizeAction("", (Integer) tamanho.getSelectedItem())));
        formatToolBar.add(tamanho);

        tabs.addTab("WYSIWYG", new JScrollPane(wysEditor));
        tabs.addTab("Source", new JScrollPane(srcEditor));
        // Ao trocar de aba o texto passa para o outro editor
        tabs.addChangeListener(e -> {
            if (tabs.getSelectedIndex() == 1) {
                srcEditor.setText(wysEditor.getText());
            } else {
                wysEditor.setText(srcEditor.getText());
            }
        });
        add(formatToolBar, BorderLayout.NORTH);
        add(tabs, BorderLayout.CENTER);
    }

    private void botao(String texto, final Action acao) {
        JButton b = new JButton(texto);
        b.setFocusable(false);
        b.addActionListener(e -> aplica(acao));
        formatToolBar.add(b);
    }

    // A formatação vale para a seleção do editor visual
    private void aplica(Action acao) {
        acao.actionPerformed(new ActionEvent(wysEditor, ActionEvent.ACTION_PERFORMED, ""));
    }

    // O HTML do editor da aba aberta
    public String getText() {
        return tabs.getSelectedIndex() == 1 ? srcEditor.getText() : wysEditor.getText();
    }
}
