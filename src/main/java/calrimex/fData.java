package calrimex;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JFormattedTextField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Campo de data para as telas.
 * Esta classe extende a classe JFormattedTextField e insere uma imagem de calendario.
 * Nele também possui o método getDataToMysql(), que retorna a data separada por tracos
 * e com aspas.
 * Também é possível método setDate e setDataHoje().
 * Se faz necessário informar o valor do texto deste componente
 * apenar com numero.<br>
 * exemplo: setText("10/10/2010");<br>
 * Ou chamar o método setDataHoje();<br>
 */
public class fData extends JFormattedTextField {
    // tamanho padrão para este campo
    private int tamanhoPadrao = 100;

    /**
     * Listeners and the mask are set here; the focus manager listener below applies to every
     * formatted field in the application, not only this one.
     */
    public fData() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener( l );
        addListener();
        super.setFormatterFactory( this.setFormatoData() );
        //Comportamento ao perder o foco;
        //Sempre resgatar o texto digitado e não a entrada mascarada
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
        montaMenu();

        // One listener for the whole application, added once: it holds no field, so fields are
        // freed, and its work is not repeated for each field ever built.
        KeyboardFocusManager.
            getCurrentKeyboardFocusManager().
            removePropertyChangeListener("permanentFocusOwner", selecionaAoFocar);
        KeyboardFocusManager.
            getCurrentKeyboardFocusManager().
            addPropertyChangeListener("permanentFocusOwner", selecionaAoFocar);
    }
    private static final PropertyChangeListener selecionaAoFocar = new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                // Clears the old field's selection and selects all in the new one later on the
                // event thread, so Swing's own caret handling on focus does not undo it.
                if (e.getOldValue() instanceof JFormattedTextField) {
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            final JTextField oldTextField = (JFormattedTextField) e.getOldValue();
                            oldTextField.setSelectionStart(0);
                            oldTextField.setSelectionEnd(0);
                        }
                    });
                }
                if (e.getNewValue() instanceof JFormattedTextField) {
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            final JTextField textField = (JFormattedTextField) e.getNewValue();
                            textField.selectAll();
                        }
                    });
                }
            }
        };
    public int getTamanhoPadrao(){
        return tamanhoPadrao;
    }

    /**
    * Método para inserir uma imagem de calendario no campo.<br>
    * Isto é um método sobreposto.
    * @param g
    */
   @Override
   protected void paintComponent(Graphics g) {
       super.paintComponent(g);

       try{
            String img = "";
            if( this.isEnabled() ){
                img = "/calrimex/img/bt_cal.png";
            }else{
                img = "/calrimex/img/bt_cal_ina.png";
            }
            URL url = this.getClass().getResource(img);
            BufferedImage image = ImageIO.read(url);
            Border border = UIManager.getBorder("TextField.border");
            JTextField defaultField = new JTextField();
            // Aligns the icon with the inner right border edge using the look-and-feel text field
            // border; the right margin is then widened so the text never runs under the icon.
            final int x = getWidth() - border.getBorderInsets(defaultField).right - image.getWidth();
            this.setMargin(new Insets(2, 2, 2, getWidth() - x));
            final int y = (getHeight() - image.getHeight())/2;
            g.drawImage(image, x, y, this);
       } catch (Exception ignore) {
       }
   }

    /**
     * Evento para fazer o enable funcionar e imagem no campo tornar-se ina
     * @param _v
     */
    @Override
    public void setEnabled(boolean _v){
      super.setEnabled(_v);
      super.repaint();
    }

    /**
     * Caso este campo precise de alguma restrição para digitação, então se
     * coloca aqui as devidas restrições.<br>
     * Ao pressionar Enter, passa o foco para o próximo campo.
     */
    public KeyListener l = new KeyListener(){
      public void keyTyped(KeyEvent e){
      }
      public void keyPressed(KeyEvent e){
        // Enter moves focus; the key code is cleared first so the field does not also act on
        // Enter.
        if (e.getKeyCode() == KeyEvent.VK_ENTER){
            e.setKeyCode(KeyEvent.CHAR_UNDEFINED);
            (e.getComponent()).transferFocus();
        }
      }
      public void keyReleased(KeyEvent e){
      }

    };
    private void montaMenu() {
        popup.setOpaque(false);
        popup.add(new _fDataOpcoes( this ));
    }
    /**
     * Recebe uma data calendário oude data vindo do banco de dados e formata corretamente
     * para exibição em tela
     * @param Data
     */
    public void setDate(Date Data){
        String data = new geral().getData(Data,"dd/MM/yyyy");
        if( data != null)
            setText(data);
    }
    /**
     * Método para preencher o campo com a data atual
     */
    public void setDataHoje(){
        this.setText(new geral().dataHoje());
    }

    /**
     * Método para converter a data mysql para data brasileira
     * @param _data
     */
    public void setDataMysql(String _data){
        if( _data != null)
            this.setText(new data(_data).toBr());
        else
            this.setText("");
    }
    public Boolean getDataPreenchida(){
        // A full date has exactly 10 characters once mask blanks are removed, e.g. "10/10/2010".
        if(this.getText().replace(" ", "").length() != 10)
            return false;
        else
            return true;
    }

    /**
     * Método para converter a data mysql para data brasileira
     * @param _data
     */
    public void setDataMysql(Date _data){
        if( _data != null)
            this.setText(new data(_data).toBr());
        else
            this.setText("");
    }

    /**
     * Recupera a data informada em fData no formato para Mysql<br>
     * Se der null é pq não foi informada nenhum valor.<br>
     * Esta função não valida a data em pt-br
     * @return
     */
    public String getDataToMysql(){
        String str_data = this.getText();
        // An empty masked field is "  /  /    ", which leaves 2 characters, the slashes, after
        // removing spaces; any partial date goes on to the split.
        if( str_data.replace(" ", "").length() == 2)
            return null;
        String[] new_dt = str_data.split("/");
        // Reorders dd/MM/yyyy into quoted yyyy-MM-dd, e.g. "10/10/2010" becomes "'2010-10-10'".
        return "'"+new_dt[2]+"-"+new_dt[1]+"-"+new_dt[0]+"'";
    }
    /**
     * Recupera a data informada em fData no formato para Mysql,
     * tendo em vista que aqui se retira as aspas,
     * então a função que solicitou a data tem que por as aspas manualmente
     * @return
     */
    public String getDataToMysqlSemAspas(){
        String str_data = this.getText();
        if( str_data.replace(" ", "").length() == 2)
            return null;
        String[] new_dt = str_data.split("/");
        return new_dt[2]+"-"+new_dt[1]+"-"+new_dt[0];
    }

    public String getDataBr(){
        return this.getText();
    }

    public void addListener(){
        addMouseMotionListener(new MouseMotionListener(){

            public void mouseDragged(MouseEvent e) {}

            public void mouseMoved(MouseEvent e) {
                // The rightmost 17 pixels are treated as the calendar icon, both for the hand
                // cursor and for opening the popup.
                if( e.getX() > e.getComponent().getWidth()-17 )
                    (e.getComponent()).setCursor(new Cursor(Cursor.HAND_CURSOR));
                else
                    (e.getComponent()).setCursor(new Cursor(Cursor.TEXT_CURSOR));
            }
        });
        addMouseListener(new MouseListener(){
            //Vazio não usado
            public void mouseClicked(MouseEvent e) {
            }
            //Vazio não usado
            public void mousePressed(MouseEvent e) {
            }

            public void mouseReleased(MouseEvent e) {
                if( e.getX() > e.getComponent().getWidth()-17 && e.getComponent().isEnabled() ){
                    Point ponto = e.getComponent().getLocationOnScreen();
                    // Places the popup near the field's lower right corner, in screen coordinates.
                    Double pontoX = ponto.getX()+e.getComponent().getWidth()-18;
                    Double pontoY = ponto.getY()+e.getComponent().getHeight()-18;
                    Point pontoNovo = new Point();
                    pontoNovo.setLocation(pontoX, pontoY);
                    popup.setInvoker( e.getComponent() );
                    popup.setLocation( pontoNovo );
                    popup.setVisible(true);
                }
            }
            //Vazio não usado
            public void mouseEntered(MouseEvent e) {
            }
            //Vazio não usado
            public void mouseExited(MouseEvent e) {
            }

        });
        addFocusListener(new FocusListener() {

                    public void focusLost(FocusEvent e) {
                        fData data = (fData)e.getComponent();
                        JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                        // Only fields holding more than the two slashes are completed; an empty
                        // field stays empty.
                        if( obj.getText().replace(" ", "").length() > 2 )
                            formataData( (JTextField)e.getComponent());

                        try{
                            if( data.getText().replace(" ", "").length() == 10 ){
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                // Strict parsing rejects dates like 31/02/2020 instead of rolling
                                // them over.
                                sdf.setLenient(false);
                                sdf.parse(data.getText());
                            }
                        }catch(ParseException x){
                            data.setText("");
                            // An invalid date is cleared and focus returned, but the focus-out
                            // action still runs afterwards.
                            msg.alertInf("A data informada está incorreta.", "");
                            data.requestFocus();
                        }
                        new acaoFocoCampo().passaFoco("out", e);

                    }
                    public void focusGained(FocusEvent e) {
                        new acaoFocoCampo().passaFoco("in", e);
                    }
                }

        );
    }
   private void formataData( JTextField obj ){
        String texto = obj.getText();
        String texto_limpo = texto.replace(" ", "");

        Calendar agora = Calendar.getInstance();
        // Month is zero-padded, e.g. March gives "03".
        String mesAt = new geral().zeroAntes(((agora.get(agora.MONTH) + 1))+"", 2);
        String anoAt = ""+agora.get(agora.YEAR);
        if( texto_limpo.length() == 10 ){
            obj.setText(texto);
        }else if( texto_limpo.length() > 1 ){
            // The mask keeps the two slashes, so the split gives three parts even when some are
            // blank.
            String[] texto_part = texto.split("/");
            String pri = texto_part[0].replace(" ", "");
            String sec = texto_part[1].replace(" ", "");
            String ter = texto_part[2].replace(" ", "");
            // Arrumando dia
            if( pri.length() == 1 )
                pri = "0"+pri;
            // Arrumando mes
            if( sec.length() < 2 ){
                if( sec.length() == 1 )
                    sec = "0"+sec;
                else
                    sec = mesAt;
            }
            // Arrumano ano
            if( ter.length() == 0 )
                ter = anoAt;
            if( ter.length() < 4 && ter.length() > 0 ){
                // A short year is read as this century, e.g. "24" becomes 2024 and "7" becomes
                // 2007.
                int novoValor = Integer.parseInt(ter) + 2000;
                ter = novoValor+"";
            }
            obj.setText(pri+"/"+sec+"/"+ter);
        }
    }
   /**
    * Método para limitar o tamanho deste campo
    * @return
    */
    public static DefaultFormatterFactory setFormatoData() {
        MaskFormatter comFoco = null; // Máscara usada, quando o campo for editável
        try {
            comFoco = new MaskFormatter("##/##/####");
        } catch (Exception pe) {}
        // Usa a mesma máscara, independente se o campo estiver editável ou não...
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
    JPopupMenu popup = new JPopupMenu();
}
