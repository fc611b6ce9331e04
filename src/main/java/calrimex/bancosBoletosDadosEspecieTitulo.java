package calrimex;

/**
 * Espécie de título aceita por um banco emissor de boletos
 */
public class bancosBoletosDadosEspecieTitulo {
}
