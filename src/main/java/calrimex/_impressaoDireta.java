/*
 * Prints one fixed text in three ways: as raw bytes written to a device or file path on a
 * background thread, through the system print dialog, or to a print service chosen by name. The
 * constructor replaces certain accented capitals and the letters é and ç once, and every print
 * path uses that converted copy. impressaoPerguntaQual lets the user choose between the dialog and
 * the session port. Failures are passed to _trataErro or msg.alertInf rather than thrown.
 */
package calrimex;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

public class _impressaoDireta{

    private String textoOriginal;
    private final String textoSemAcentos;

    public _impressaoDireta(String textoOriginal){
        this.textoOriginal = textoOriginal;
        this.textoSemAcentos =  this.replaceChars(textoOriginal);
    }

    public void imprimeDireto(){
       // Runs on its own thread, so the method returns before printing ends and errors surface
       // later through _trataErro.
       new Thread(){
        @Override
        public void run(){
            try{
                // The port name is read from _sessao when the thread runs, not when imprimeDireto
                // is called.
                FileOutputStream os = new FileOutputStream(_sessao.portaImpressao);
                PrintStream ps = new PrintStream(os);
                // PrintStream encodes the text with the platform default charset before the bytes
                // reach the port.
                ps.print(textoSemAcentos);
                os.close();
            }
            catch(Exception e){
                new _trataErro(e.toString());
            }
        }
       }.start();
    }

    public void imprimeDireto(String porta){
       new Thread(){
        @Override
        public void run(){
            try{
                FileOutputStream os = new FileOutputStream(porta);
                PrintStream ps = new PrintStream(os);
                ps.print(textoSemAcentos);
                os.close();
            }
            catch(Exception e){
                new _trataErro(e.toString());
            }
        }
       }.start();
    }

    public void imprimePergunta(){
       JTextArea texto = new JTextArea(textoSemAcentos);
       
       PrinterJob job = PrinterJob.getPrinterJob();
         job.setPrintable(texto.getPrintable(null, null));
         // printDialog returns false when the user cancels, and then nothing is printed; this
         // method runs on the caller's thread.
         if (job.printDialog()){
           try{
              job.print();
         }
         catch (PrinterException e){
              msg.alertInf("ERRO!", e.toString());
        }
      }
    }

    public void imprimeNomeImpressora(String nomeImpressora){
         PrinterJob job = PrinterJob.getPrinterJob();
         
         PageFormat pf = job.defaultPage();
         Paper paper = new Paper();
         paper.setImageableArea(1.0, 1.0, 0, 0);
         pf.setPaper(paper);
         JTextPane text = new JTextPane();
         
         text.setText(textoSemAcentos);
         job.setPrintable(text.getPrintable(null, null), pf );
         try{
            // A null service means no printer name matched, so the user is told and the method
            // returns without printing.
            PrintService print = localizaImpressoras(nomeImpressora);    
            if(print == null){
                msg.alertInf("Não foi possível conectar à impressora padrão informada.\n" + nomeImpressora, "");
                return;
            }
            job.setPrintService(print.createPrintJob().getPrintService());
            job.print();
       }
         catch (PrinterException e){
                 new _trataErro(e.toString());
        }
    }

    /**
     * Returns the first service able to print a Printable whose name matches when both are
     * upper-cased. Returns null when nothing matches, or when the lookup or comparison throws, for
     * example on a null name; in that case the error is reported first.
     */
    private PrintService localizaImpressoras(String nomeImpressora){
        PrintService print = null;

        try{
            DocFlavor df = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
            PrintService[] ps = PrintServiceLookup.lookupPrintServices(df, null);
            for (PrintService p : ps) {
                if(p.getName().toUpperCase().equals(nomeImpressora.toUpperCase())){
                    print = p;
                    break;
                }
            }
        }
        catch(Exception e){
            new _trataErro(e.toString());
        }

        return print;
    }

    public void impressaoPerguntaQual(){
        verImpressaoPergunta ver = new verImpressaoPergunta(null, true);
        ver.setVisible(true);
        // The dialog is modal, so getTipo is read only after it closes; 0 opens the print dialog,
        // and any other value prints straight to the session port.
        if(ver.getTipo() == 0){
            imprimePergunta();
        }
        else{
            imprimeDireto();
        }
    }

    //Este método substitui as STRINGS POR OUTRA SEM ACENTOS
    private String replaceChars(String texto){
        // Only the listed characters change: "ÇÃO" becomes "CAO" and "é" becomes "e", while other
        // accented letters pass through as they are.
        texto = texto.replace("Á", "A");
        texto = texto.replace("Í", "I");
        texto = texto.replace("É", "E");
        texto = texto.replace("é", "e");
        texto = texto.replace("Ó", "O");
        texto = texto.replace("Ú", "U");
        texto = texto.replace("Ã", "A");
        texto = texto.replace("Õ", "O");
        texto = texto.replace("Ô", "O");
        texto = texto.replace("Ç", "C");
        texto = texto.replace("Â", "A");
        texto = texto.replace("ç", "c");
        return texto;
    }
}
