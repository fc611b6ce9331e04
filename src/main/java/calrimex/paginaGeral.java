package calrimex;

import calrimex.parametros._verificaParametro;

/**
 * Página "Geral" do verTeste
 */
public class paginaGeral extends paginaTeste {

    fNum fParametro = new fNum();

    public paginaGeral() {
        super("Geral");

        linha("Parâmetro (código)", fParametro, botao("Ver valor", new Runnable() {
            public void run() {
                _verificaParametro p = new _verificaParametro(fParametro.getInt());
                mostra("Parâmetro " + fParametro.getInt() + ": texto \"" + p.getValorString() + "\", decimal " + p.getValorDouble()
                        + ", inteiro " + p.getValorInt() + ", BigDecimal " + p.getValorBigDecimal());
            }
        }));
        linha("Mensagens", botao("Erro", new Runnable() {
            public void run() {
                new _trataErro("Mensagem de erro de exemplo.");
            }
        }), botao("Confirmação", new Runnable() {
            public void run() {
                mostra("Confirmou: " + msg.confirm(paginaGeral.this, "Confirma a operação?", "Confirmação"));
            }
        }));
        linha("Terminal (Ctrl+T)", botao("Saída do terminal", new Runnable() {
            public void run() {
                _sessao.saidaTerminal.setVisible(true);
            }
        }));
    }
}
