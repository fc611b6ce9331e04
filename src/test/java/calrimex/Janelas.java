package calrimex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Apoio dos testes de tela: abre janelas modais em segundo plano, espera que apareçam, acha seus
 * componentes e responde às mensagens
 */
public class Janelas {

    private static final ExecutorService fila = Executors.newCachedThreadPool();

    // Roda em outra thread o que abre uma janela modal
    public static <T> Future<T> emSegundoPlano(Callable<T> acao) {
        return fila.submit(acao);
    }

    public static Future<?> emSegundoPlano(final Runnable acao) {
        return fila.submit(acao);
    }

    // Espera até 10 s por uma janela visível do tipo e com o título dados (título null: qualquer)
    public static <T extends Window> T espera(Class<T> tipo, String titulo) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()
                        && (titulo == null || (w instanceof java.awt.Dialog && titulo.equals(((java.awt.Dialog) w).getTitle())))) {
                    return tipo.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("janela não apareceu: " + tipo.getSimpleName() + " " + titulo);
    }

    // Primeiro componente do tipo dentro do container
    public static <T extends Component> T acha(Container c, Class<T> tipo) {
        for (Component f : c.getComponents()) {
            if (tipo.isInstance(f)) {
                return tipo.cast(f);
            }
            if (f instanceof Container) {
                T t = acha((Container) f, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static void noEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    // Espera a mensagem com o título, escolhe a opção e devolve o texto dela
    public static String responde(String titulo, final Object opcao) throws Exception {
        final JDialog d = espera(JDialog.class, titulo);
        final JOptionPane p = acha(d.getContentPane(), JOptionPane.class);
        String texto = String.valueOf(p.getMessage());
        noEdt(new Runnable() {
            public void run() {
                p.setValue(opcao);
            }
        });
        return texto;
    }
}
