/*
 * Date picker for a text field. mes holds the month on screen, always set to day 1 by montar.
 * montar rebuilds the day grid each time the month changes. setComponentData opens it on the
 * field's date, and clicking a day writes dd/MM/yyyy back into the field and closes the window.
 */
package calrimex;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * Calendário do campo de data: mostra o mês da data do campo (ou o atual) e grava no campo o dia
 * escolhido como dd/MM/yyyy
 */
public class verCalendario extends eDialog {

    private JTextField campo;
    private Calendar mes = Calendar.getInstance();
    private JLabel lbMes = new JLabel("", SwingConstants.CENTER);
    /**
     * Zero rows lets GridLayout add as many rows as needed, seven cells each.
     */
    private JPanel dias = new JPanel(new GridLayout(0, 7, 2, 2));

    public verCalendario(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Calendário");
        JButton anterior = new JButton("<");
        JButton proximo = new JButton(">");
        anterior.setFocusable(false);
        proximo.setFocusable(false);
        anterior.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Because montar keeps the day at 1, stepping months never overflows: going back
                // from January rolls to December of the year before.
                mes.add(Calendar.MONTH, -1);
                montar();
            }
        });
        proximo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mes.add(Calendar.MONTH, 1);
                montar();
            }
        });
        JToolBar jToolBar1 = new JToolBar();
        jToolBar1.setFloatable(false);
        jToolBar1.add(anterior);
        jToolBar1.add(lbMes);
        jToolBar1.add(proximo);
        lbMes.setMaximumSize(new java.awt.Dimension(Short.MAX_VALUE, 30));
        getContentPane().add(jToolBar1, BorderLayout.NORTH);
        getContentPane().add(dias, BorderLayout.CENTER);
        // Without a field, the window shows the current month.
        montar();
        setSize(330, 260);
    }

    /**
     * Campo que recebe o dia escolhido; o calendário abre no mês da data que ele tiver
     */
    public void setComponentData(JTextField campo) {
        this.campo = campo;
        // When the text is not a readable dd/MM/yyyy date, d is null and the month on screen stays
        // as it was.
        Date d = new geral().criaDataFromDDMMYYYY(campo.getText());
        if (d != null) {
            mes.setTime(d);
        }
        montar();
    }

    // Cabeçalho com as iniciais da semana e um botão por dia do mês
    private void montar() {
        // Day 1 is needed so DAY_OF_WEEK below refers to the first of the month.
        mes.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH is 0-based, so January is meses[0].
        lbMes.setText(opcoesGerais.meses[mes.get(Calendar.MONTH)] + " DE " + mes.get(Calendar.YEAR));
        dias.removeAll();
        for (String s : new opcoesGerais().getDiasDaSemana()) {
            // Each weekday name must have at least three characters, or substring throws.
            dias.add(new JLabel(s.substring(0, 3), SwingConstants.CENTER));
        }
        // Calendar.SUNDAY is 1, so this adds DAY_OF_WEEK − 1 blanks: a month starting on a
        // Wednesday (4) gets three empty cells before day 1.
        for (int i = 1; i < mes.get(Calendar.DAY_OF_WEEK); i++) {
            dias.add(new JLabel());
        }
        for (int i = 1; i <= mes.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            // A final copy is needed so the listener captures this button's day.
            final int dia = i;
            JButton b = new JButton(String.valueOf(i));
            b.setMargin(new java.awt.Insets(1, 1, 1, 1));
            b.setFocusable(false);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    escolher(dia);
                }
            });
            dias.add(b);
        }
        // Needed after removeAll on a visible panel, or the old buttons stay painted.
        dias.revalidate();
        dias.repaint();
    }

    private void escolher(int dia) {
        mes.set(Calendar.DAY_OF_MONTH, dia);
        if (campo != null) {
            // Uses the same dd/MM/yyyy format that setComponentData parses, so reopening the
            // picker lands on this month.
            campo.setText(new geral().getData(mes.getTime(), "dd/MM/yyyy"));
        }
        dispose();
    }
}
