package calrimex;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento do campo de inscrição estadual: guarda em maiúsculas só dígitos, as letras de "ISENTO"
 * e a pontuação das máscaras (. - /), até o tamanho da maior inscrição formatada
 */
public class pDocumentCampoIE extends PlainDocument {

    private static final int TAMANHO = 18;

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null) {
            return;
        }
        StringBuilder aceito = new StringBuilder();
        for (char c : str.toUpperCase().toCharArray()) {
            if (Character.isDigit(c) || "ISENTO.-/".indexOf(c) >= 0) {
                aceito.append(c);
            }
        }
        int cabe = TAMANHO - getLength();
        if (aceito.length() > cabe) {
            aceito.setLength(Math.max(cabe, 0));
        }
        super.insertString(offs, aceito.toString(), a);
    }
}
