package calrimex.leitorCheque;

/**
 *
 * Responsavel pela leitura da linha CMC-7 do cheque (33 caracteres),
 * separando banco, agencia, compensacao, numero do cheque e conta corrente
 */
public class leitorCheque_ISO_1004_1977 extends calrimex.leitorCheque.leitorCheque {

    public  leitorCheque_ISO_1004_1977() {

    }

    public void realizarLeitura() {
        
        if (getLeitura().equals("")) {
            return;
        }

        System.out.println("tamanho leitura cm7: " + getLeitura().length());

        // Any length other than 33 returns early and leaves every field as it was.
        if (getLeitura().length() != 33) {
            System.out.println("tamanho incorreto de litura cmc-7");
            return;
        }

        // Fixed offsets: bank 1-3, agency 4-8, compensation 10-12, cheque 13-18, account 22-31.
        // Positions 0, 9, 19-21 and 32 are never copied.
        setBanco(getLeitura().substring(1, 4));

        setAgencia(getLeitura().substring(4, 9));

        setCompensacao(getLeitura().substring(10, 13));

        setNumeroCheque(getLeitura().substring(13, 19));

        setContaCorrente(getLeitura().substring(22, 32));

    }
    

}
