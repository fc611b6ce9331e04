/*
 * Transparent panel holding one progress bar that paints its value as text, for use where a
 * _fGridImplements is expected. setValue and setIndeterminate pass straight to the bar.
 */
package calrimex;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JProgressBar;

public class fProgressoParaGrid extends _fGridImplements {

    private JProgressBar jProgressBar1;

    public fProgressoParaGrid() {
        initComponents();
    }

    public void setValue(int valor) {
        jProgressBar1.setValue(valor);
    }

    public void setIndeterminate(Boolean value) {
        jProgressBar1.setIndeterminate(value);
    }

    private void initComponents() {

        jProgressBar1 = new JProgressBar();

        setName("Form"); // NOI18N
        setOpaque(false);
        setPreferredSize(new Dimension(100, 15));

        jProgressBar1.setName("jProgressBar1"); // NOI18N
        jProgressBar1.setStringPainted(true);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The bar stretches across the full width, with 107 as its preferred width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jProgressBar1, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)
        );
        // Vertically the bar is held at its preferred height of 15, which matches the panel's
        // preferred 100x15 size.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE,
                                15, GroupLayout.PREFERRED_SIZE)
        );
    }
}
