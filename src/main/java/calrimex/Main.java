/*
 * Sets Portuguese option-pane button texts and a few UI colours, installs the system look and
 * feel, then shows a verTeste dialog and exits the program once setVisible returns.
 */
package calrimex;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class Main extends SingleFrameApplication {

    /**
     * main never calls launch, so this hook is not run when the program starts from main.
     */
    @Override
    protected void startup() {
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {

        String look = UIManager.getSystemLookAndFeelClassName();
        
        try {
                    UIManager.put("OptionPane.yesButtonText", "Sim");
                    UIManager.put("OptionPane.noButtonText", "Não");
                    UIManager.put("OptionPane.okButtonTextt", "OK");
                    UIManager.put("OptionPane.cancelButtonText", "Cancelar");
            
            try{

                    // A separate try keeps a failure in these colour settings from skipping the
                    // look-and-feel change below.
                    UIManager.put("ScrollBar.thumb", new ColorUIResource(33, 129, 176));

                    UIManager.put("Button.foreground",new ColorUIResource(0, 0, 0));
                }catch(Exception e){
                    e.printStackTrace();
                }
            
            UIManager.setLookAndFeel(look);
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }

        verTeste ver = new verTeste(null, true);
        
        ver.setVisible(true);
        System.exit(0);
    }
}
