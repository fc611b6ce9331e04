/*
 * A read-only text field that holds a file or directory path, chosen in a JFileChooser opened by
 * double-clicking the field. The chooser fc is shared state: the constructor, setCaminhoArquivo
 * and limpar keep its selected file in step with the shown text and caminhoArquivo, and getBytes,
 * getPath and appOption read from it. abreExplore applies the display mode, filter and required
 * extension before showing the dialog. It then either clears the field or stores the approved path
 * and notifies the registered ActionListener. Backspace or Delete clears the path, Enter moves
 * focus on, and focus changes are passed to acaoFocoCampo.
 */
package calrimex;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class fFile extends JTextField {

    /**
     * True once a non-empty path is set or a dialog ends with an accepted file; abreExplore resets
     * it to false before showing the dialog.
     */
    private Boolean selecionouArquivo = false;
    /**
     * Called with a null event by appOption after each approved selection.
     */
    private ActionListener action;
    private static final String TEXT_BUTTON_AP = "Ok";
    private static final String TITLE_DIALOG = "Selecione...";
    /**
     * Selection modes for setDisplay and the two-argument constructor, passed unchanged to
     * JFileChooser.setFileSelectionMode.
     */
    public static final int SOMENTE_DIR = JFileChooser.DIRECTORIES_ONLY;
    public static final int SOMENTE_ARQ = JFileChooser.FILES_ONLY;
    public static final int SOMENTE_ARQ_DIR = JFileChooser.FILES_AND_DIRECTORIES;
    private String caminhoArquivo = "";
    /**
     * Required suffix, where empty accepts any name; the chosen name is lowercased before the
     * check but this value is not, so it has to be given in lowercase to match.
     */
    private String extensao = "";
    /**
     * Defaults to 0, which is JFileChooser.FILES_ONLY, when only the no-argument constructor is
     * used.
     */
    private int display;
    private _extensionFileFilter filtro;
    /**
     * One chooser is reused for every dialog, so its current directory and selected file carry
     * over between openings.
     */
    private JFileChooser fc = new JFileChooser();

    public fFile() {

        setBackground(_sessao.corComponenteFundo);
        setEditable(false);
        addListener();
        addKeyListener(l);
        addMouseListener(m);
    }

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
        setText(caminhoArquivo);
        // Setting the chooser's selection lets getBytes and getPath see this path before any
        // dialog is opened.
        fc.setSelectedFile(new File(caminhoArquivo));
        // An empty path leaves the flag as it was rather than clearing it.
        if (!caminhoArquivo.equals("")) {
            selecionouArquivo = true;
        }
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public fFile(String caminhoArquivo, int display) {

        fc.setSelectedFile(new File(caminhoArquivo));
        this.caminhoArquivo = caminhoArquivo;
        setText(caminhoArquivo);
        if (!caminhoArquivo.equals("")) {
            selecionouArquivo = true;
        }

        this.display = display;
        setEditable(false);
        setBackground(_sessao.corComponenteFundo);
        addListener();
        addKeyListener(l);
        addMouseListener(m);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Any failure to load or measure the image is swallowed, and the field is then painted
        // without the icon.
        try {
            String img = "/storeadmin/resources/img/fFileComp.png";

            URL url = getClass().getResource(img);
            BufferedImage image = ImageIO.read(url);

            // Calculate the desired location for the image
            Border border =
                    UIManager.getBorder("TextField.border");

            JTextField defaultField = new JTextField();
            // Example: a 200-pixel-wide field with a right border inset of 5 and a 16-pixel icon
            // gives x = 179, so the right margin becomes 21 and the text stops before the icon.
            int x = getWidth() - border.getBorderInsets(defaultField).right - image.getWidth();
            setMargin(new Insets(2, 2, 2, getWidth() - x));
            int y = (getHeight() - image.getHeight()) / 2;

            // Paint the image onto the JTextField
            g.drawImage(image, x, y, this);
        } catch (Exception ignore) {
        }

    }
    //Métodos de listener---------------------------------------------------------
    public KeyListener l = new KeyListener() {

        public void keyTyped(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                    || e.getKeyCode() == KeyEvent.VK_DELETE) {
                limpar();
            }
        }

        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                // Enter moves focus to the next component.
                e.getComponent().nextFocus();
            }
            // The field is not editable, so these keys act as a clear command that empties the
            // text and the chooser's selection.
            if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
                    || e.getKeyCode() == KeyEvent.VK_DELETE) {
                limpar();
            }
        }

        public void keyReleased(KeyEvent e) {
        }
    };
    public MouseListener m = new MouseListener() {

        public void mouseClicked(MouseEvent e) {
            // Only a double click opens the chooser.
            if (e.getClickCount() == 2){
                abreExplore();
            }
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }
    };
    //-----------------------------------------------------------------------------
    //Método de listener----------------------------------------------------------

    public void addListener() {
        this.addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }

//-----------------------------------------------------------------------------
    //Ações-----------------------------------------------------------------------
    private void abreExplore() {

        // The flag starts false, so a dialog result other than approve or cancel reports no
        // selection.
        selecionouArquivo = false;

        File dir = new File(caminhoArquivo);

        // An existing stored path becomes the starting directory; if it names a file, the chooser
        // opens in that file's parent folder.
        if (dir.exists()) {
            fc.setCurrentDirectory(dir);
        }

        fc.setApproveButtonText(TEXT_BUTTON_AP);
        fc.setDialogTitle(TITLE_DIALOG);
        fc.setFileSelectionMode(display);
        if (filtro != null) {
            fc.addChoosableFileFilter(filtro);
        }

        // A null parent centres the dialog on the screen, and the call blocks until the dialog
        // closes.
        int res = fc.showOpenDialog(null);

        switch (res) {

            case JFileChooser.APPROVE_OPTION:
                // Example: with extensao ".xml", Data.XML passes because the name is lowercased,
                // while data.txt clears the field and leaves the flag false.
                if (!extensao.equals("") && !fc.getSelectedFile().getName().toLowerCase().endsWith(extensao)) {
                    selecionouArquivo = false;
                    limpar();
                } else {
                    selecionouArquivo = true;
                    appOption();
                }
                break;

            case JFileChooser.CANCEL_OPTION:
                // Cancelling keeps the previous path, so the flag only shows whether a path was
                // already there.
                if (caminhoArquivo.equals("")) {
                    selecionouArquivo = false;
                } else {
                    selecionouArquivo = true;
                }
                break;
        }
    }

    private void limpar() {
        caminhoArquivo = "";
        setText("");
        // With the selection cleared, getPath returns an empty string and getBytes reports an
        // error and returns null.
        fc.setSelectedFile(null);
    }
    //-----------------------------------------------------------------------------
    //Setter-Getter---------------------------------------------------------------

    public void setAction(ActionListener action) {
        this.action = action;
    }

    /**
     * Reads the whole chosen file into memory in 1024-byte chunks; on any error it reports it and
     * returns null. The file is closed either way.
     */
    public byte[] getBytes() {
        try (InputStream input = new FileInputStream(fc.getSelectedFile())) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte rb[] = new byte[1024];
            int ch = 0;

            // read returns the number of bytes it actually filled, so only that many are copied,
            // and -1 marks the end of the file.
            while ((ch = input.read(rb)) != -1) {
                output.write(rb, 0, ch);
            }
            byte b[] = output.toByteArray();
            output.close();

            return b;

        } catch (Exception e) {
            new _trataErro(e.toString());
            return null;
        }

    }

    /**
     * The result comes from the chooser's selection, so it is null after limpar.
     */
    public File getSelectedFile() {
        File ret = fc.getSelectedFile();
        if (ret == null) {
            if (!caminhoArquivo.equals("")) {
                ret = new File(caminhoArquivo);
            }
        }
        return fc.getSelectedFile();
    }

    /**
     * Prefers the chooser's selection and falls back to caminhoArquivo, returning an empty string
     * when neither is set.
     */
    public String getPath() {
        String ret = "";
        if (fc.getSelectedFile() == null) {
            if (!caminhoArquivo.equals("")) {
                ret = caminhoArquivo;
            }
        } else {
            ret = fc.getSelectedFile().getPath();
        }
        return ret;
    }

    public void appOption() {
        // The text and caminhoArquivo both take the accepted path before the listener runs, so the
        // listener can read it through getPath.
        setText(fc.getSelectedFile().getPath());
        caminhoArquivo = fc.getSelectedFile().getPath();
        if (action != null) {
            // The listener receives a null event, so it cannot rely on the event argument.
            action.actionPerformed(null);
        }
    }

    public Boolean getSelecionouArquivo() {
        return selecionouArquivo;
    }

    public void setFiltro(_extensionFileFilter filtro) {
        this.filtro = filtro;
    }

    public void setExtensao(String extensao) {
        this.extensao = extensao;
    }
}
