package calrimex;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Desenha os itens String[] de um fCombo em colunas
 */
public class fComboRenderer implements ListCellRenderer<Object> {

    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        Object[] colunas = value instanceof Object[] ? (Object[]) value : new Object[]{value};
        JPanel linha = new JPanel(new GridLayout(1, colunas.length));
        linha.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        for (Object coluna : colunas) {
            JLabel l = new JLabel(coluna == null ? "" : coluna.toString());
            l.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            linha.add(l);
        }
        return linha;
    }
}
