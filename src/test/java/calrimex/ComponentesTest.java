/*
 * Drives each custom field of paginaComponentes, shown in a JFrame that never takes focus, by
 * firing focus and key events straight at the field. It then reads back the text or the typed
 * value. It also checks the holiday and business-day rules of data without the page. abre writes a
 * payment form and a holiday row under id 941 and rebuilds parameters and the holiday cache before
 * building the page; fecha deletes both rows and rebuilds the cache again. All tests share the one
 * static page, so each test sets its field again before asserting.
 */
package calrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import calrimex.calendarioFeriados._feriadosMonta;
import calrimex.parametros._montaParametros;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A página "Componentes": cada campo digitado, deixado e lido de volta pelo próprio componente, e as
 * regras de datas, documentos, decimais, intervalos e feriados
 */
public class ComponentesTest {

    /**
     * Shared by every test, so a field's state carries over from one test to the next; it is
     * created once in abre on the event thread and is never reassigned.
     */
    static paginaComponentes p;
    static JFrame janela;
    /**
     * Current year as text, read once when the class loads; the expected values for dates typed
     * without a year are built from it.
     */
    static String ano = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    @BeforeClass
    public static void abre() throws Exception {
        Banco.sessao();
        // replace rather than insert, so a row left by an interrupted run does not break the
        // setup; later, fCombo1 selects this name and is expected to report id 941.
        Banco.executa("replace into fluxo_forma_cob (id, nome) values (941, 'TESTE COMPONENTES')");
        // The year column is 0, yet feriadosEDiasUteis expects this row's day and month to count
        // as a holiday in a specific year.
        Banco.executa("replace into calendario_feriados (id, ano, dia, mes, descricao) values (941, 0, 14, 7, 'TESTE')");
        // Parameters and the holiday cache are rebuilt after the rows are written and before the
        // page exists, so data and the fields see the test holiday.
        new _montaParametros().montar();
        new _feriadosMonta().montar();
        // Page and frame are built on the event thread; the tests then read p and janela from the
        // test thread.
        Janelas.noEdt(() -> {
            p = new paginaComponentes();
            janela = new JFrame();
            // sem foco real: só os eventos dos testes chegam aos campos
            janela.setFocusableWindowState(false);
            janela.add(p);
            janela.setSize(1200, 1000);
            janela.setVisible(true);
        });
    }

    @AfterClass
    public static void fecha() throws Exception {
        Banco.executa("delete from fluxo_forma_cob where id = 941");
        Banco.executa("delete from calendario_feriados where id = 941");
        // Rebuilt after the delete so the holiday cache no longer holds the test row.
        new _feriadosMonta().montar();
        Janelas.noEdt(() -> janela.dispose());
    }

    // Entra no campo, digita por cima do que houver (nada: apaga) e sai dele
    static String digita(final JTextComponent c, final String texto) throws Exception {
        Janelas.noEdt(() -> digitaNoEdt(c, texto));
        // Read after the focus-lost handlers have run, so the result is the field's reformatted
        // text, not the raw keys.
        return c.getText();
    }

    /**
     * Must run on the event thread. Focus is faked by calling the field's FocusListeners directly,
     * because the frame never gets real focus. selectAll makes the typed keys replace the old
     * text; empty input sends no key, so the selection is removed explicitly.
     */
    static void digitaNoEdt(JTextComponent c, String texto) {
        foco(c, true);
        c.selectAll();
        if (texto.isEmpty()) {
            c.replaceSelection("");
        }
        // Each character is sent as a KEY_TYPED event with VK_UNDEFINED, the form Swing uses for
        // typed characters, so the field's key listeners and filters treat it as real typing.
        for (char ch : texto.toCharArray()) {
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch));
        }
        foco(c, false);
    }

    /**
     * Only the component's own registered listeners are called; the focus system is not involved,
     * and the events carry no opposite component.
     */
    static void foco(Component c, boolean entra) {
        for (FocusListener l : c.getFocusListeners()) {
            if (entra) {
                l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
            } else {
                l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
            }
        }
    }

    // Digita um valor que o campo recusa: devolve a mensagem mostrada
    static String recusa(final JTextComponent c, final String texto, String titulo) throws Exception {
        // invokeLater instead of noEdt: the focus-lost handler shows a modal message that holds
        // the event thread, so the test thread must stay free to answer it by title with option 0.
        SwingUtilities.invokeLater(() -> digitaNoEdt(c, texto));
        String m = Janelas.responde(titulo, 0);
        // An empty task runs after the message closes, so the handler's remaining steps finish
        // before the caller reads the field.
        Janelas.noEdt(() -> { });
        return m;
    }

    // Entra no campo, cola com Ctrl+V o texto posto na área de transferência e sai dele
    static String cola(final JTextComponent c, String texto) throws Exception {
        // Uses the system clipboard, overwriting whatever it held.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(texto), null);
        Janelas.noEdt(() -> {
            foco(c, true);
            // Only the Ctrl+V KEY_PRESSED is sent; the tests expect digit-only fields to keep
            // their previous text when letters are pasted.
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_V, 'v'));
            foco(c, false);
        });
        return c.getText();
    }

    // Clica e espera o que o clique fez, também depois de uma janela modal fechar
    static void clica(final AbstractButton b) throws Exception {
        // doClick runs the action listeners on the event thread and returns only once any modal
        // dialog they open has closed; the second, empty task then waits for work they queued.
        Janelas.noEdt(() -> b.doClick());
        Janelas.noEdt(() -> { });
    }

    // Clica um botão que abre uma janela modal
    static void abre(final AbstractButton b) {
        // Posted without waiting, because doClick would block inside the modal dialog; the caller
        // then finds the dialog with Janelas.espera.
        SwingUtilities.invokeLater(() -> b.doClick());
    }

    /**
     * Depth-first search through nested containers for the first AbstractButton whose text matches
     * exactly; returns null when none does. It also finds popup menu items and the calendar's day
     * buttons, since both are AbstractButtons.
     */
    static AbstractButton botao(Container c, String texto) {
        for (Component f : c.getComponents()) {
            if (f instanceof AbstractButton && texto.equals(((AbstractButton) f).getText())) {
                return (AbstractButton) f;
            }
            AbstractButton b = f instanceof Container ? botao((Container) f, texto) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /**
     * Last line of the page's result area. split drops trailing empty strings, so a message that
     * ends in a newline is still what comes back.
     */
    static String ultima() {
        String[] l = p.resultado.getText().split("\n");
        return l[l.length - 1];
    }

    @Test
    public void dataCompletaCalendarioEFeriado() throws Exception {
        // Only day and month typed: the field adds the current year, and getDataToMysql returns
        // the date quoted, in year-month-day order.
        assertEquals("05/03/" + ano, digita(p.fData1, "0503"));
        assertEquals("'" + ano + "-03-05'", p.fData1.getDataToMysql());

        // o ícone do calendário abre o menu; "Calendário" abre o mês da data do campo
        Janelas.noEdt(() -> p.fData1.dispatchEvent(new MouseEvent(p.fData1, MouseEvent.MOUSE_RELEASED, 0, 0,
                p.fData1.getWidth() - 5, 5, 1, false)));
        assertTrue(p.fData1.popup.isVisible());
        // abre, not clica, because the calendar is a modal dialog. Clicking day 15 closes it and
        // writes that day into the field, keeping month and year.
        abre(botao(p.fData1.popup, "Calendário"));
        verCalendario cal = Janelas.espera(verCalendario.class, "Calendário");
        clica(botao(cal.getContentPane(), "15"));
        assertEquals("15/03/" + ano, p.fData1.getText());

        // A full date with a four-digit year; the page button then prints whether it is a holiday
        // or weekend, plus the next business day for credit and for debit.
        digita(p.fData1, "25122026");
        clica(botao(p, "Feriado / dia útil"));
        assertEquals("25/12/2026: feriado ou fim de semana true; vencimento em dia útil: crédito 28/12/2026, débito 28/12/2026", ultima());
    }

    @Test
    public void feriadosEDiasUteis() {
        // Used without the page; it relies on the holiday cache built in abre, which includes the
        // row written there.
        data d = new data();
        assertTrue(d.verificaSeFeriado("14/07/2026"));
        // This date is the day after a Friday, so weekends count here as well.
        assertTrue(d.verificaSeFeriado("26/12/2026"));
        assertFalse(d.verificaSeFeriado("15/07/2026"));
        assertEquals("15/07/2026", d.dataPassaVencimentoDiaUtil(0, "14/07/2026", "d"));
        // A business day is kept unchanged, for credit as for debit.
        assertEquals("15/07/2026", d.dataPassaVencimentoDiaUtil(0, "15/07/2026", "c"));
        // os dias da conta valem no lugar do parâmetro: de 2 em 2 a partir do Natal (sexta)
        assertEquals("29/12/2026", d.dataPassaVencimentoDiaUtil(2, "25/12/2026", "c"));
    }

    @Test
    public void regrasDaData() throws Exception {
        // Current month as two digits, matching what the field fills in when only a day is typed.
        String mes = String.format("%02d", Calendar.getInstance().get(Calendar.MONTH) + 1);
        assertEquals("07/" + mes + "/" + ano, digita(p.fData1, "7"));
        // A single year digit is expanded into the 2000s: 7 gives 2007.
        assertEquals("07/03/2007", digita(p.fData1, "07037"));
        // An impossible date is refused with an untitled message; the field then falls back to its
        // empty mask, and getDataToMysql returns null.
        assertEquals("A data informada está incorreta.", recusa(p.fData1, "31022024", ""));
        assertEquals("  /  /    ", p.fData1.getText());
        assertEquals(null, p.fData1.getDataToMysql());

        // abrir outra tela com fData não soma mais um ouvinte de foco global, que prendia o campo
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Counts the permanentFocusOwner listeners before and after building a second, off-screen
        // page, which holds date fields as well.
        int ouvintes = kfm.getPropertyChangeListeners("permanentFocusOwner").length;
        Janelas.noEdt(() -> new paginaComponentes());
        assertEquals(ouvintes, kfm.getPropertyChangeListeners("permanentFocusOwner").length);
    }

    @Test
    public void hora() throws Exception {
        // Only hours and minutes are typed; the field fills in the seconds, so only their format
        // is checked.
        assertTrue(digita(p.fHora1, "0830").matches("08:30:\\d\\d"));
        assertEquals("A hora informada está incorreta.", recusa(p.fHora1, "2500", ""));
        // After the refusal, the field reads back as midnight.
        assertEquals("00:00:00", p.fHora1.getHora());
        Calendar c = Calendar.getInstance();
        c.set(2024, 0, 1, 8, 30, 45);
        // Milliseconds are set so the check shows that setHoraDate keeps whole seconds only.
        c.set(Calendar.MILLISECOND, 123);
        p.fHora1.setHoraDate(c.getTime());
        assertEquals("08:30:45", p.fHora1.getHora());
    }

    @Test
    public void decimalFormataELe() throws Exception {
        // Typed with a decimal comma: thousands get dots and two decimals are shown, while
        // getDoubleToMysql writes a dot and the requested number of decimals.
        assertEquals("1.234,50", digita(p.fDecimal1, "1234,5"));
        assertEquals(1234.5, p.fDecimal1.getDouble(), 0);
        assertEquals("1234.50", p.fDecimal1.getDoubleToMysql(2));
        // The value passed to fLabelValor keeps the same formatted text and numeric value.
        clica(botao(p, "Passar ao fLabelValor"));
        assertEquals("1.234,50", p.fValor.getText());
        assertEquals(1234.5, p.fValor.getValorDouble(), 0);
        // só dígitos e uma vírgula, e não mais decimais que o campo tem
        assertEquals("12,34", digita(p.fDecimal1, "1a2,3,45"));
        // Empty input reads back as zero with the field's decimals.
        assertEquals("0,00", digita(p.fDecimal1, ""));
        assertEquals("1.000.000,00", digita(p.fDecimal1, "1000000"));
        // o sinal de menos não conta como dígito do milhar
        Janelas.noEdt(() -> {
            p.fDecimal1.setValorDecimal(-123.0);
            foco(p.fDecimal1, true);
            foco(p.fDecimal1, false);
        });
        assertEquals("-123,00", p.fDecimal1.getText());
    }

    @Test
    public void numeroEIntervalo() throws Exception {
        // Letters and the minus sign are dropped from the integer field; empty input later reads
        // back as 0.
        assertEquals("123", digita(p.fNum1, "1a2-3"));
        assertEquals(123, p.fNum1.getInt());
        // Ctrl+V com letras não cola no campo numérico
        assertEquals("123", cola(p.fNum1, "abc"));
        assertEquals("0", digita(p.fNum1, ""));
        // com zeros à esquerda (tam 5, len), ao entrar o campo tira os zeros para a edição
        fNum comZeros = new fNum(5, 1);
        Janelas.noEdt(() -> {
            comZeros.setText("42");
            foco(comZeros, true);
        });
        // Read after entering only; no focus-lost has run, so the edit form is what shows.
        assertEquals("42", comZeros.getText());

        // Empty list items and the dash inside a list are dropped, leaving 1,2,3 with the sequence
        // flag set and the range flag clear.
        assertEquals("1,2,3", digita(p.fIntervalo1, ",1,,2-,3"));
        assertTrue(p.fIntervalo1.getSequencia());
        assertFalse(p.fIntervalo1.getIntervalo());
        assertEquals("1,2,3", p.fIntervalo1.getSequenciaString());
        // A range keeps one dash between two numbers; the leading dash and the trailing comma-dash
        // are dropped. The bounds then come back separately, and the sequence string is empty.
        assertEquals("5-9", digita(p.fIntervalo1, "-5-9,-"));
        assertTrue(p.fIntervalo1.getIntervalo());
        assertEquals("5", p.fIntervalo1.getIntervalo1());
        assertEquals("9", p.fIntervalo1.getIntervalo2());
        assertEquals("", p.fIntervalo1.getSequenciaString());
        // nem no intervalo
        assertEquals("5-9", cola(p.fIntervalo1, "a,b"));
        // as marcas vêm do texto como está: um número digitado por cima do intervalo, uma lista
        // posta pelo código
        assertEquals("7", digita(p.fIntervalo1, "7"));
        assertFalse(p.fIntervalo1.getIntervalo());
        assertEquals("", p.fIntervalo1.getIntervalo1());
        Janelas.noEdt(() -> p.fIntervalo1.setText("4,6"));
        assertEquals("4,6", p.fIntervalo1.getSequenciaString());
        // setTam e setLen num campo já feito não registram de novo os ouvintes de tecla e foco
        fIntervalo comTam = new fIntervalo();
        // Key and focus listeners are counted together before setTam and setLen run on a field
        // that is never added to the page.
        int ouvintes = comTam.getKeyListeners().length + comTam.getFocusListeners().length;
        comTam.setTam(3);
        comTam.setLen(true);
        assertEquals(ouvintes, comTam.getKeyListeners().length + comTam.getFocusListeners().length);
    }

    @Test
    public void camposComMascara() throws Exception {
        // CEP: eight digits get a dash after the fifth. Too few digits are refused under the title
        // Atenção!.
        assertEquals("12345-678", digita(p.fCep1, "12345678"));
        assertEquals("O CEP digitado está incorreto!", recusa(p.fCep1, "123", "Atenção!"));
        // Phone: ten digits become a bracketed area code, then a dot after the fourth local digit.
        assertEquals("(11) 3333.4444", digita(p.fTelefone1, "1133334444"));
        assertEquals("O Telefone digitado está incorreto!", recusa(p.fTelefone1, "113333", "Atenção!"));
        // Plate letters are upper-cased and a dash goes before the digits; after a refusal,
        // getPlaca returns empty.
        digita(p.fPlaca1, "abc1234");
        assertEquals("ABC-1234", p.fPlaca1.getPlaca());
        assertEquals("A placa informada está incorreta!", recusa(p.fPlaca1, "ab", "Atenção!"));
        assertEquals("", p.fPlaca1.getPlaca());
        digita(p.fAniversario1, "1205");
        // The birthday is typed day first but stored as month times 100 plus day: day 12 of month
        // 05 gives 512, and setValor(1107) shows day 07 of month 11.
        assertEquals(512, p.fAniversario1.getValor());
        p.fAniversario1.setValor(1107);
        assertEquals("07/11", p.fAniversario1.getText());
        assertEquals(1107, p.fAniversario1.getValor());
        // sem aniversário (0) e com a data digitada pela metade o valor é 0
        p.fAniversario1.setValor(0);
        assertEquals(0, p.fAniversario1.getValor());
        digita(p.fAniversario1, "1");
        assertEquals(0, p.fAniversario1.getValor());
        digita(p.fPlano1, "12345");
        // Account-plan group: the five digits come back with a dot after the third.
        assertEquals("123.45", p.fPlano1.getGrupoFormatadoMysql());
    }

    @Test
    public void documentoCpfECnpj() throws Exception {
        // A formatted CPF is accepted, and getDocumentoSemFormatacao strips its punctuation.
        assertEquals("529.982.247-25", digita(p.fDocumento1, "529.982.247-25"));
        assertEquals("52998224725", p.fDocumento1.getDocumentoSemFormatacao());
        // Sixteen digits typed: the field stops at fourteen and formats them as a CNPJ, so the
        // last two are lost.
        assertEquals("11.222.333/0001-81", digita(p.fDocumento1, "1122233300018199"));
        // com 14 dígitos o campo não aceita mais teclas, nem sobre a seleção: apaga antes
        assertEquals("", digita(p.fDocumento1, ""));
        // A CPF and a CNPJ, each with a wrong last check digit, are refused under an empty title,
        // and the field is emptied.
        assertEquals("O documento digitado não é válido.", recusa(p.fDocumento1, "52998224724", ""));
        assertEquals("", p.fDocumento1.getText());
        assertEquals("O documento digitado não é válido.", recusa(p.fDocumento1, "11222333000182", ""));

        digita(p.fIE1, "isento x/1");
        // For this input the raw text keeps only the upper-cased letters of ISENTO and the digit;
        // the space, the x and the slash are not kept.
        assertEquals("ISENTO1", p.fIE1.getTextoSemFormatacao());
        // com a UF, o número é mostrado no formato dela; o que não cabe nele fica como veio
        Janelas.noEdt(() -> {
            p.fIE1.setSiglaUf("SP");
            p.fIE1.setTextoSemFormatacao("110042490114");
        });
        assertEquals("110.042.490.114", p.fIE1.getText());
        assertEquals("110042490114", p.fIE1.getTextoSemFormatacao());
        Janelas.noEdt(() -> p.fIE1.setTextoSemFormatacao("ISENTO"));
        assertEquals("ISENTO", p.fIE1.getText());
    }

    @Test
    public void textos() throws Exception {
        // The login field upper-cases its text and stops at ten characters.
        assertEquals("ABCDEFGHIJ", digita(p.fLogin1, "abcdefghijkl"));
        // com máscara, apagar parte dela e digitar
        Janelas.noEdt(() -> {
            p.fLogin1.setMascara("__.__");
            p.fLogin1.select(0, 1);
            p.fLogin1.replaceSelection("");
        });
        assertEquals("A", digita(p.fLogin1, "a"));
        digita(p.fPass1, "segredo");
        // The password is read back through getPassword, which returns a char array.
        assertEquals("segredo", new String(p.fPass1.getPassword()));
        // The text area upper-cases its text and replaces the straight apostrophe with an acute
        // accent.
        assertEquals("IT´S OK", digita(p.fTextArea1, "it's ok"));
        // The space inside the address is dropped and the address counts as valid; an address with
        // nothing after the at sign is refused and cleared.
        digita(p.fEmail, "fulano @exemplo.com.br");
        assertTrue(p.fEmail.getEmailValidado());
        assertEquals("fulano@exemplo.com.br", p.fEmail.getEmail());
        digita(p.fEmail, "fulano@");
        assertFalse(p.fEmail.getEmailValidado());
        assertEquals("", p.fEmail.getText());
        // com nome, o campo mostra o endereço ao entrar; o endereço editado fica ao voltar a ele
        Janelas.noEdt(() -> {
            p.fEmail.setEmail("fulano@exemplo.com.br");
            p.fEmail.setNome("Fulano");
        });
        digita(p.fEmail, "beltrano@exemplo.com.br");
        Janelas.noEdt(() -> foco(p.fEmail, true));
        assertEquals("beltrano@exemplo.com.br", p.fEmail.getText());

        digita(p.fBusca, "caneta");
        // Enter, sent as KEY_PRESSED, runs the search; the result line shows the search text
        // upper-cased.
        Janelas.noEdt(() -> p.fBusca.dispatchEvent(new KeyEvent(p.fBusca, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
        assertEquals("fCampoBuscaV1 buscou: CANETA", ultima());

        // Typing goes to the JEditorPane inside fEditor. After switching to the second tab,
        // getText still holds the text, now wrapped in HTML with a body tag.
        JEditorPane ed = Janelas.acha(p.fEditor, JEditorPane.class);
        digita(ed, "Texto do editor");
        assertTrue(p.fEditor.getText().contains("Texto do editor"));
        Janelas.noEdt(() -> Janelas.acha(p.fEditor, JTabbedPane.class).setSelectedIndex(1));
        assertTrue(p.fEditor.getText().contains("<body>"));
        assertTrue(p.fEditor.getText().contains("Texto do editor"));
    }

    @Test
    public void combosListaEMarcacao() throws Exception {
        // All the selections are made in one event-thread task, then read from the test thread.
        Janelas.noEdt(() -> {
            p.fCombo1.setSelectedItem("TESTE COMPONENTES");
            p.fDias.setSelectedItem("TERÇA-FEIRA");
            p.fCivil.setSelectedItem("CASADO(A)");
            p.fEstados.setSelectedItem("SP");
            p.fMes.setSelectedItem("MARÇO");
            // Index 0 is selected first, so selecionaMesAtual has to move the selection itself.
            p.fMesAno.setSelectedIndex(0);
            p.fMesAno.selecionaMesAtual();
            // refeito com a linha vazia na frente, cada item fica com o seu id
            p.passaValor.zeraValores();
            p.passaValor.passaValor(0, "");
            p.passaValor.passaValor(10, "DEZ");
            p.passaValor.passaValor(20, "VINTE");
            p.jCombo.setSelectedItem("VINTE");
            p.fList1.setSelectedIndex(1);
            p.fSelect1.doClick();
        });
        assertEquals(941, (int) p.fCombo1.getId());
        // The first item is SELECIONE; the test payment form, selected by its name, reports its
        // table id 941.
        assertEquals("SELECIONE", p.fCombo1.getItemAt(0));
        // Ids differ by combo: fDias gives 2 for Tuesday, fCivil gives C for married, and fMes
        // gives 3 for March.
        assertEquals(2, (int) p.fDias.getId());
        assertEquals("C", p.fCivil.getIdStr());
        assertEquals("SP", p.fEstados.getIdStr());
        assertEquals("3", p.fMes.getIdStr());
        assertEquals(String.valueOf(geral.mesAtualInt()), p.fMesAno.getMes());
        assertEquals(opcoesGerais.meses[geral.mesAtualInt() - 1] + " DE " + ano, p.fMesAno.getSelectedItem());
        // getId takes the selected index; with the blank entry at index 0, VINTE sits at index 2
        // and maps to 20.
        assertEquals(20, (int) p.passaValor.getId(p.jCombo.getSelectedIndex()));
        // Index 1 of fList1 reports id 2.
        assertEquals(2, p.fList1.getId());
        assertEquals(1, p.fSelect1.getInt());
    }

    @Test
    public void corImagemEBotoes() throws Exception {
        // The color field's search button opens a modal chooser, so abre is used, and the test
        // waits for the dialog by its title.
        abre(Janelas.acha(p.fColor1, btBusca.class));
        JDialog d = Janelas.espera(JDialog.class, "Selecione uma cor.");
        Janelas.noEdt(() -> Janelas.acha(d.getContentPane(), JColorChooser.class).setColor(new Color(0x33, 0x66, 0x99)));
        clica(botao(d.getContentPane(), "OK"));
        // The chosen color comes back as # followed by six hex digits.
        assertEquals("#336699", p.fColor1.getCorHex());
        // sem cor (""), o botão abre o seletor do mesmo jeito
        Janelas.noEdt(() -> p.fColor1.setCorHex(""));
        abre(Janelas.acha(p.fColor1, btBusca.class));
        JDialog d2 = Janelas.espera(JDialog.class, "Selecione uma cor.");
        Janelas.noEdt(() -> Janelas.acha(d2.getContentPane(), JColorChooser.class).setColor(new Color(0x99, 0x33, 0x66)));
        clica(botao(d2.getContentPane(), "OK"));
        assertEquals("#993366", p.fColor1.getCorHex());
        // cancelado, o seletor deixa a cor escolhida antes
        abre(Janelas.acha(p.fColor1, btBusca.class));
        // Cancel leaves the color accepted last.
        clica(botao(Janelas.espera(JDialog.class, "Selecione uma cor.").getContentPane(), "Cancel"));
        assertEquals("#993366", p.fColor1.getCorHex());

        // A black 40x30 PNG in a temporary file; the image field scales it to 112x82, as asserted
        // below.
        File png = File.createTempFile("imagem", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // The field's mouse listener m is called directly with a double click. It is posted with
        // invokeLater because it opens a modal file chooser.
        SwingUtilities.invokeLater(() -> p.fFile1.m.mouseClicked(new MouseEvent(p.fFile1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        final JFileChooser fc = Janelas.acha(Janelas.espera(JDialog.class, "Selecione...").getContentPane(), JFileChooser.class);
        Janelas.noEdt(() -> {
            fc.setSelectedFile(png);
            fc.approveSelection();
        });
        // An empty task, so the handling queued by approveSelection finishes before the field is
        // read.
        Janelas.noEdt(() -> { });
        assertEquals(png.getPath(), p.fFile1.getPath());
        assertEquals(png.length(), p.fFile1.getBytes().length);
        assertEquals(112, p.fImagem.getIcon().getIconWidth());
        assertEquals(82, p.fImagem.getImage().getHeight(null));
        assertEquals("Imagem " + png.getPath() + " em 112x82", ultima());
        // o fPanelImageFade mostra a imagem (preta) por inteiro depois de aparecer aos poucos
        BufferedImage fade = new BufferedImage(200, 90, BufferedImage.TYPE_INT_RGB);
        // Paints up to 50 times, 100 ms apart, into an off-screen image. It stops once the centre
        // pixel is black, but only after at least 22 passes, so the fade has time to finish.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            Janelas.noEdt(() -> p.fFade.paint(fade.getGraphics()));
            if (i > 20 && (fade.getRGB(100, 45) & 0xffffff) == 0) {
                break;
            }
        }
        // Masked to the RGB bits, so alpha does not matter.
        assertEquals(0, fade.getRGB(100, 45) & 0xffffff);
        // uma imagem de tipo próprio (cinza com transparência) também é redimensionada
        File cinza = File.createTempFile("cinza", ".png");
        // Gray with alpha, one byte per component and not premultiplied, which gives a
        // BufferedImage of TYPE_CUSTOM; the scaling path must handle that type too.
        java.awt.image.ColorModel cm = new java.awt.image.ComponentColorModel(java.awt.color.ColorSpace.getInstance(java.awt.color.ColorSpace.CS_GRAY),
                true, false, java.awt.Transparency.TRANSLUCENT, java.awt.image.DataBuffer.TYPE_BYTE);
        ImageIO.write(new BufferedImage(cm, cm.createCompatibleWritableRaster(40, 30), false, null), "png", cinza);
        SwingUtilities.invokeLater(() -> p.fFile1.m.mouseClicked(new MouseEvent(p.fFile1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        // fc from the first dialog is reused here, so this relies on the field keeping the same
        // chooser across clicks.
        Janelas.espera(JDialog.class, "Selecione...");
        Janelas.noEdt(() -> {
            fc.setSelectedFile(cinza);
            fc.approveSelection();
        });
        Janelas.noEdt(() -> { });
        assertEquals("Imagem " + cinza.getPath() + " em 112x82", ultima());

        // outra extensão limpa o campo
        File txt = File.createTempFile("texto", ".txt");
        SwingUtilities.invokeLater(() -> p.fFile1.m.mouseClicked(new MouseEvent(p.fFile1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        Janelas.espera(JDialog.class, "Selecione...");
        Janelas.noEdt(() -> {
            fc.setSelectedFile(txt);
            fc.approveSelection();
        });
        Janelas.noEdt(() -> { });
        assertEquals("", p.fFile1.getText());
        assertFalse(p.fFile1.getSelecionouArquivo());

        for (AbstractButton b : new AbstractButton[]{p.fBotao1, p.fBotaoPlano1, p.fBotaoLogin1, p.fBotaoN1}) {
            clica(b);
            // Each button's handler writes its own text followed by clicado.
            assertEquals(b.getText() + " clicado", ultima());
        }
        // a seta do fBotaoDrop abre o menu abaixo dele
        clica((AbstractButton) ((Container) p.fBotaoDrop1.getComponent(0)).getComponent(1));
        assertTrue(p.menuDrop.isVisible());
        clica(botao(p.menuDrop, "Cliente"));
        assertEquals("fBotaoDrop: Cliente clicado", ultima());
        Janelas.noEdt(() -> p.fAbas.setSelectedIndex(1));
        assertEquals("Segunda", p.fAbas.getTitleAt(p.fAbas.getSelectedIndex()));
    }
}
