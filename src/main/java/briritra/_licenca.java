package briritra;

import java.io.Serializable;

/**
 * Licença do usuário, gravada e lida por _briritraCriar
 */
public class _licenca implements Serializable {
    private static final long serialVersionUID = 1L;
}
