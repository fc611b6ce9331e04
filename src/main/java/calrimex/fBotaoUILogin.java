package calrimex;

import java.awt.Color;

/**
 * Aparência do fBotaoLogin e do fBotaoN: o desenho do fBotaoUI em azul, com texto branco
 */
public class fBotaoUILogin extends fBotaoUI {

    public fBotaoUILogin() {
        corCima = new Color(74, 134, 204);
        corBaixo = new Color(31, 82, 153);
        corBorda = new Color(20, 60, 120);
        corTexto = Color.WHITE;
    }
}
