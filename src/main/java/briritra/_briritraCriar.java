/*
 * Writes a _licenca to a file with Java serialization and reads one back from a stream. Reading
 * goes through an ObjectInputStream that only resolves JDK bootstrap classes or classes in
 * _licenca's own package, and rejects proxies. Any failure yields a freshly constructed _licenca
 * instead of an exception.
 */
package briritra;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class _briritraCriar {

    public _briritraCriar() {
    }

    /**
     * Any I/O or serialization error is printed and swallowed, so callers cannot tell whether the
     * file was written.
     */
    public void criar(_licenca l, String arquivo) {
        try {
            FileOutputStream fout = new FileOutputStream(arquivo);
            ObjectOutputStream oos = new ObjectOutputStream(fout);
            oos.writeObject(l);

            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public _licenca getLicenca(InputStream input) {
        // This default instance is returned whenever reading, filtering or casting fails.
        _licenca l = new _licenca();
        try {
            ObjectInputStream ois = new ObjectInputStream(input) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // The class is resolved normally first, then checked, so every class named in
                    // the stream passes the filter.
                    Class<?> c = super.resolveClass(desc);
                    if (!classePermitida(c)) {
                        throw new InvalidClassException(desc.getName(), "classe não permitida");
                    }
                    return c;
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("proxy", "classe não permitida");
                }
            };
            // A stream holding a permitted but different type fails this cast and lands in the
            // catch.
            l = (_licenca) ois.readObject();

            ois.close();
        } catch (Exception e) {
            System.out.println("arquivo de licença inválido.");
        }
        return l;
    }

    private static boolean classePermitida(Class<?> c) {
        // Arrays are unwrapped to their element type, so String[][] is judged as String.
        while (c.isArray()) {
            c = c.getComponentType();
        }
        // A null loader means the bootstrap loader, covering core classes such as
        // java.lang.String.
        if (c.getClassLoader() == null) {
            return true;
        }
        String nome = _licenca.class.getName();
        // Package prefix keeps the trailing dot, e.g. "briritra.", so "briritraX.Foo" does not
        // match.
        String pacote = nome.substring(0, nome.lastIndexOf('.') + 1);
        return c.getName().startsWith(pacote);
    }
}
