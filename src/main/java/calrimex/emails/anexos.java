package calrimex.emails;

import javax.swing.ImageIcon;

public class anexos {
     private String caminhoAquivo = "";
     private String descricaoAnexo = "";

     private ImageIcon icone;
     private byte arquivo [];

    public void setCaminhoAquivo(String caminhoAquivo) {
        this.caminhoAquivo = caminhoAquivo;
    }

    public String getCaminhoAquivo() {
        return this.caminhoAquivo;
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
