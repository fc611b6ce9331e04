/*
 * Shows a window whose text area, once iniciar has been called, receives everything the program
 * writes to System.out and System.err. The window is excluded from application-modal blocking.
 * Escape and the close button both dispose it, and a second button opens the open-connections
 * dialog.
 */
package calrimex;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class verSaidaTerminal extends JFrame {

    private btFechar btFechar1;
    private btVisualiza btVisualiza1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public verSaidaTerminal() {
        initComponents();
        // Lets the log window be scrolled and closed even while an application-modal dialog is
        // open.
        this.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/calrimex/img/opcoes.png")));
        this.setLocationRelativeTo(null);
        // Escape anywhere in the window runs the action registered under the same key, which
        // disposes the window.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "fireDoFindNext");
        getRootPane().getActionMap().put("fireDoFindNext", new AbstractAction("fireDoFindNext") {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
    }

    /**
     * Builds a new verConexoesAbertas with no owner each time the button is pressed.
     */
    private void conexoesAtivas() {
        verConexoesAbertas ver = new verConexoesAbertas(null, true);
        ver.setVisible(true);
    }

    /**
     * Replaces the process-wide standard streams, so output from any class goes to this text area
     * from now on; output written before the call is not captured.
     */
    public void iniciar() {
        OutputStream out = new OutputStream() {
            @Override
            public void write(byte[] b) {
                for (int i = 0; i < b.length; i++) {
                    write(b[i]);
                }
            }

            @Override
            public void write(int i) {
                // Each byte, written by the ISO-8859-1 streams below, is its own char and is
                // appended at once, with no buffering between writes.
                jTextArea1.append(Character.toString((char) (i & 0xff)));
            }
        };
        // Both streams share one target, so out and err text appear interleaved in the order it
        // was written.
        try {
            System.setOut(new PrintStream(out, false, "ISO-8859-1"));
            System.setErr(new PrintStream(out, false, "ISO-8859-1"));
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(verSaidaTerminal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        btFechar1 = new btFechar();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        btVisualiza1 = new btVisualiza();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Saída de terminal");

        btFechar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btFechar1ActionPerformed(evt);
            }
        });

        // The layout's preferred size of 895 by 462 for the scroll pane outweighs these row and
        // column counts.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        btVisualiza1.setText("Conexões ativas");
        btVisualiza1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btVisualiza1ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 895, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btVisualiza1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btFechar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 462, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btFechar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btVisualiza1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        pack();
    }//GEN-END:initComponents

    /**
     * Disposes only this window instead of exiting, so the rest of the application keeps running.
     */
    private void btFechar1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btFechar1ActionPerformed
        this.dispose();
    }//GEN-LAST:event_btFechar1ActionPerformed

    private void btVisualiza1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btVisualiza1ActionPerformed
        conexoesAtivas();
    }//GEN-LAST:event_btVisualiza1ActionPerformed

    /**
     * Standalone launcher that tries the Nimbus look and feel and keeps the default if it is
     * missing or fails; it never calls iniciar, so output is not captured.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(verSaidaTerminal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(verSaidaTerminal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(verSaidaTerminal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(verSaidaTerminal.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new verSaidaTerminal().setVisible(true);
            }
        });
    }
}
