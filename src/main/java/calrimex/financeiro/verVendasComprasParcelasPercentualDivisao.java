package calrimex.financeiro;

import calrimex.btCancela;
import calrimex.btConfirma;
import calrimex.eDialog;
import calrimex.fDecimal;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Pergunta o percentual que fica no primeiro lançamento de uma forma de pagamento dividida; o
 * restante vai para o segundo. Fechar sem confirmar conta como cancelado.
 */
public class verVendasComprasParcelasPercentualDivisao extends eDialog {

    fDecimal fPercentual = new fDecimal();
    private Boolean cancelou = true;

    public verVendasComprasParcelasPercentualDivisao(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Percentual de divisão");

        JPanel campos = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 8));
        fPercentual.setColumns(8);
        campos.add(new JLabel("Percentual do primeiro lançamento (%)"));
        campos.add(fPercentual);

        btConfirma btConfirma1 = new btConfirma();
        btConfirma1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                confirmar();
            }
        });
        btCancela btCancela1 = new btCancela();
        btCancela1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btConfirma1);
        botoes.add(btCancela1);

        getContentPane().add(campos, BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    void confirmar() {
        cancelou = false;
        dispose();
    }

    public void setPercentualDivisao(Double percentualDivisao) {
        fPercentual.setValorDecimal(percentualDivisao);
    }

    public Double getPercentualDivisao() {
        return fPercentual.getDouble();
    }

    public Boolean getCancelou() {
        return cancelou;
    }
}
