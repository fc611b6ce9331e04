/*
 * A text field for times masked as ##:##:## that commits its value when focus leaves. On focus
 * loss, formataHora completes a partly typed time by padding single digits and filling empty
 * minutes and seconds from the clock. A complete time is then parsed strictly and cleared with a
 * warning if it is invalid. The getters treat a field holding only the two colons as empty and
 * return a default time or null for database use. Enter moves focus on, and focus changes are also
 * passed to acaoFocoCampo.
 */
package calrimex;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fHora extends JFormattedTextField {

    public fHora() {
        addKeyListener(l);
        addListener();
        setBackground(_sessao.corComponenteFundo);
        super.setFormatterFactory(setFormatoHora());
        // COMMIT commits a valid edit on focus loss and leaves other text in place, which lets the
        // focus listener complete or reject partial entries.
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
    }

    /**
     * With spaces removed, a full time has 8 characters, for example "12:30:00"; any unfilled mask
     * position makes this false.
     */
    public Boolean getHoraPreenchida() {
        Boolean preenchida = true;
        if (getText().replace(" ", "").length() != 8) {
            preenchida = false;
        }
        return preenchida;
    }
    //-----------------------------------------------------------------------------
    //Métodos de listener---------------------------------------------------------
    public KeyListener l = new KeyListener() {

        public void keyTyped(KeyEvent e) {
        }

        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().transferFocus();
            }
        }

        public void keyReleased(KeyEvent e) {
        }
    };

    //-----------------------------------------------------------------------------
    //Ações-----------------------------------------------------------------------
    public void setHoraDate(Date Data) {

        // A null result from the formatter leaves the current text unchanged.
        String hora = new geral().getData(Data, "HH:mm:ss");

        if (hora != null) {
            setText(hora);
        }
    }

    public void setHorAtual() {
        setText(new geral().horaHoje());
    }

    public void setHora(String hora) {
        String horaSet = "";
        if (hora != null) {
            horaSet = hora;
        }
        setText(horaSet);
    }

    public void setHora(Time hora) {
        String horaSet = "";
        if (hora != null) {
            horaSet = hora.toString();
        }
        setText(horaSet);
    }

    public String getHora() {
        // Two characters left after removing spaces means only the mask's colons remain, so
        // nothing was typed.
        if (getText().replace(" ", "").length() == 2) {
            return "00:00:00";
        } else {
            return getText();
        }
    }

    public String getHoraMysql() {
        if (getText().replace(" ", "").length() == 2) {
            return null;
        } else {
            // The value is wrapped in single quotes for use inside SQL text; an empty field gives
            // null.
            return "'" + getText() + "'";
        }
    }

    public String getHoraMysqlSemAspas() {
        if (getText().replace(" ", "").length() == 2) {
            return null;
        } else {
            return getText();
        }
    }

    //-----------------------------------------------------------------------------
    //Método de listener----------------------------------------------------------
    public void addListener() {
        this.addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);

                JFormattedTextField obj = (JFormattedTextField) e.getComponent();


                // Completion runs only when at least one digit was typed besides the two colons.
                if (obj.getText().replace(" ", "").length() > 2) {
                    formataHora((JTextField) e.getComponent());
                }

                try {
                    // The strict parse rejects out-of-range parts; for example 25:10:00 fails and
                    // the field is cleared.
                    if (obj.getText().replace(" ", "").length() == 8) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

                        sdf.setLenient(false);
                        sdf.parse(obj.getText());
                    }
                } catch (ParseException x) {
                    obj.setText("");
                    msg.alertInf("A hora informada está incorreta.", "");
                    // Focus is requested back so that the time is entered again.
                    obj.requestFocus();

                }
            }

            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }

    private void formataHora(JTextField obj) {
        String texto = obj.getText();
        String texto_limpo = texto.replace(" ", "");
        Calendar agora = Calendar.getInstance();
        // Empty minutes take the current minute, zero padded.
        String minutosAt = new geral().zeroAntes(agora.get(Calendar.MINUTE) + "", 2);
        // Seconds are not padded here; a single-digit value is padded by the length check further
        // down.
        String segundosAt = agora.get(Calendar.SECOND) + "";


        // A complete time is written back as typed.
        if (texto_limpo.length() == 8) {
            obj.setText(texto);
        } else if (texto_limpo.length() > 1) {
            // The mask keeps unfilled positions as spaces, so splitting on colons gives three
            // parts even when minutes or seconds are blank.
            String[] texto_part = texto.split(":");

            String pri = texto_part[0].replace(" ", "");
            String sec = texto_part[1].replace(" ", "");
            String ter = texto_part[2].replace(" ", "");


            // Example: typing 9 in the hour and leaving the rest blank at 14:07:05 gives 09:07:05.
            if (pri.length() == 1) {
                pri = "0" + pri;
            }
            if (sec.length() < 2) {
                if (sec.length() == 1) {
                    sec = "0" + sec;
                } else {
                    sec = minutosAt;
                }
            }


            if (ter.length() == 0) {
                ter = segundosAt;
            }

            if (ter.length() < 2 && ter.length() > 0) {
                ter = "0" + ter;
            }

            obj.setText(pri + ":" + sec + ":" + ter);
        }
    }

    //-----------------------------------------------------------------------------
    public static DefaultFormatterFactory setFormatoHora() {

        MaskFormatter comFoco = null;

        try {
            comFoco = new MaskFormatter("##:##:##");
        } catch (Exception pe) {
        }

        // The same mask serves as default and display formatter, so the colons stay visible when
        // the field has no focus.
        DefaultFormatterFactory factory = new DefaultFormatterFactory(
                  comFoco,
                  comFoco);

        return factory;
    }
}
