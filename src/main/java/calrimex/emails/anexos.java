/*
 * Holds one e-mail attachment: its file path, a description, an icon for display and the file
 * contents as bytes.
 */
package calrimex.emails;

import javax.swing.ImageIcon;

public class anexos {
     private String caminhoArquivo = "";
     private String descricaoAnexo = "";

     private ImageIcon icone;
     /**
      * setArquivo keeps the caller's array itself, so later changes to that array show through
      * getArquivo.
      */
     private byte arquivo [];

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
    }

    public String getCaminhoArquivo() {
        return this.caminhoArquivo;
    }

    public byte[] getArquivo() {
        return arquivo;
    }

    public void setArquivo(byte[] arquivo) {
        this.arquivo = arquivo;
    }

    public String getDescricaoAnexo() {
        return descricaoAnexo;
    }

    public void setDescricaoAnexo(String descricaoAnexo) {
        this.descricaoAnexo = descricaoAnexo;
    }

    public ImageIcon getIcone() {
        return this.icone;
    }

    public void setIcone(ImageIcon icone) {
        this.icone = icone;
    }

}
