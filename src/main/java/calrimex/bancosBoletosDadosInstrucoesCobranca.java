package calrimex;

/**
 * Instrução de cobrança aceita por um banco emissor de boletos
 */
public class bancosBoletosDadosInstrucoesCobranca {
}
