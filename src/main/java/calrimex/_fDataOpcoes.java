/*
 * Panel placed beside a date text field, offering a toolbar button that opens a calendar dialog at
 * the panel's screen position, tied to that field. The constructor stores the field before
 * building the components, and the calendar receives it through setComponentData each time it is
 * opened. The background image is loaded from the class path when the object is created and drawn
 * at the top-left corner on every repaint.
 */
package calrimex;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class _fDataOpcoes extends javax.swing.JPanel {
    

    public _fDataOpcoes(JTextField _campo) {
        this.campo = _campo;
        initComponents();
        
        popup.setOpaque(false);
       
        popup.setInvoker(this);
    }
    

    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        int x = (getWidth() - im.getWidth(null)) / 2;
        int y = (getHeight() - im.getHeight(null)) / 2;

        // Drawn at 0,0 at its natural size over the panel background, so the image is not scaled
        // to the panel.
        g.drawImage(im, 0, 0, this);

    }


    private void abreCalendario(){
        // getLocationOnScreen needs the panel to be showing on screen; the dialog's top-left
        // corner is placed at the panel's top-left corner.
        Point ponto = this.getLocationOnScreen();
        // A new dialog is made on every click, with no owner, and is given the text field before
        // it is shown.
        verCalendario ver = new verCalendario(null, true);
        ver.setLocation(ponto);
        ver.setComponentData(campo);
        ver.setVisible(true);
    }

    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jToolBar1 = new javax.swing.JToolBar();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(245, 247, 247));

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jToolBar1.setOpaque(false);


        jButton1.setText("Calendário");
        jButton1.setFocusable(false);
        jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jButton1.setOpaque(false);
        jButton1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jToolBar1.add(jButton1);

        jButton2.setText("Eventos para a data");
        jButton2.setFocusable(false);
        jButton2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jButton2.setOpaque(false);
        jButton2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

        jToolBar1.add(jButton2);

        // The label sits on the left and the toolbar stretches over the remaining width;
        // vertically the toolbar is pushed down 7 pixels and an 11-pixel gap is left below.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jToolBar1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jToolBar1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(11, 11, 11))
        );
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        abreCalendario();
    }

    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JToolBar jToolBar1;

    /**
     * Field initialisers run before the constructor body, so the image is already loaded when
     * initComponents and the first paint happen; a missing resource makes getResource return null
     * and construction throw.
     */
    Image im = new ImageIcon(getClass().getResource("/calrimex/img/fundo_opcoes_campos.png")).getImage();
    JTextField campo;
    JPopupMenu popup = new JPopupMenu();

}
