package calrimex;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Pergunta onde imprimir: pela caixa de impressão do sistema (tipo 0) ou direto na porta de
 * impressão da sessão (tipo 1); fechando a janela fica a caixa de impressão
 */
public class verImpressaoPergunta extends eDialog {

    private int tipo = 0;
    JButton btCaixa = botao("Caixa de impressão", 0);
    JButton btPorta = botao("Porta " + _sessao.portaImpressao, 1);

    public verImpressaoPergunta(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Onde imprimir?");
        JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8));
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        p.add(btCaixa);
        p.add(btPorta);
        setContentPane(p);
        pack();
        setLocationRelativeTo(null);
    }

    // Botão que guarda o tipo escolhido e fecha
    private JButton botao(String texto, final int t) {
        btImprime b = new btImprime();
        b.setText(texto);
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tipo = t;
                dispose();
            }
        });
        return b;
    }

    public int getTipo() {
        return tipo;
    }
}
