/*
 * A panel that lets the user pick a colour and keeps it as a #rrggbb string in corHex. The toolbar
 * button opens a JColorChooser through selecionaCor. A chosen colour updates corHex, the
 * background of the swatch panel and the read-only text beside it. setCorHex sets the same three
 * from code, and getCorHex returns the stored string.
 */
package calrimex;

import java.awt.Color;

import javax.swing.JColorChooser;

public class fColor extends javax.swing.JPanel {

    /**
     * Creates new form fColor
     */
    public fColor() {
        initComponents();
    }
    
    private void selecionaCor(){
        // The empty string that setCorHex accepts starts the chooser on white, the default colour;
        // any other corHex must be a valid string for Color.decode.
        Color aColor = corHex.equals("") ? Color.WHITE : Color.decode(corHex);
        // The dialog is modal, so the code below runs only after it closes.
        Color newColor = JColorChooser.showDialog(this, "Selecione uma cor.", aColor);
        // Cancelling the dialog keeps the previous colour, swatch and text.
        if (newColor == null) {
            return;
        } else {
            // Masking with 0x00ffffff drops the alpha byte, so only red, green and blue reach the
            // hex string.
            String s = Integer.toHexString(newColor.getRGB() & 0x00ffffff);
            // toHexString omits leading zeros: pure blue gives "ff", which is padded with four
            // zeros to "0000ff" and stored as "#0000ff".
            if (s.length() < 6) {
                s = "000000".substring(0, 6 - s.length()) + s;
            }
            corHex = "#" + s;
        }
        // Text and swatch are updated only after a colour was chosen, both from the same corHex
        // value.
        fCor.setText(corHex);
        jPanel1.setBackground(Color.decode(corHex));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jToolBar1 = new javax.swing.JToolBar();
        btBusca1 = new calrimex.btBusca();
        fCor = new calrimex.fUpper();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 22, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 22, Short.MAX_VALUE)
        );

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        // The button is not focusable, so it is skipped when focus moves through the form.
        btBusca1.setFocusable(false);
        btBusca1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBusca1ActionPerformed(evt);
            }
        });
        jToolBar1.add(btBusca1);

        // The colour text is for display only: it is neither editable nor focusable.
        fCor.setEditable(false);
        fCor.setFocusable(false);
        fCor.setMaiuscula(Boolean.FALSE);
        fCor.setOpaque(false);
        jToolBar1.add(fCor);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jToolBar1, javax.swing.GroupLayout.DEFAULT_SIZE, 83, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jToolBar1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btBusca1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBusca1ActionPerformed
        selecionaCor();
    }//GEN-LAST:event_btBusca1ActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private calrimex.btBusca btBusca1;
    private calrimex.fUpper fCor;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JToolBar jToolBar1;
    // End of variables declaration//GEN-END:variables
    private String corHex = "#ffffff";
    public String getCorHex(){
        return corHex;
    }
    /**
     * An empty string is stored but leaves the swatch and text as they were. Any other value must
     * parse with Color.decode, for example #1a2b3c.
     */
    public void setCorHex(String corHex){
        this.corHex = corHex;
        if(!corHex.equals("")){
            this.jPanel1.setBackground(Color.decode(corHex));
            this.fCor.setText(corHex);
        }
        
        
    }
}
