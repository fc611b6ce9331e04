package calrimex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtro do fFile: mostra as pastas e os arquivos com uma das extensões dadas (sem o ponto,
 * maiúsculas ou minúsculas)
 */
public class _extensionFileFilter extends FileFilter {

    private String descricao;
    private String[] extensoes;

    public _extensionFileFilter(String descricao, String... extensoes) {
        this.descricao = descricao;
        this.extensoes = extensoes;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String nome = f.getName().toLowerCase();
        for (String e : extensoes) {
            if (nome.endsWith("." + e.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return descricao;
    }
}
