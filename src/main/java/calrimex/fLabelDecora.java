/*
 * Label that, while enabled, reacts to the pointer entering it by switching to the corDecora
 * colour, a hand cursor and underlined HTML text, and undoes this when the pointer leaves.
 * mouseEntered saves the current foreground and text in corAntes and textoAntes, and mouseExited
 * puts them back, so each exit relies on the values saved by the preceding enter. The motion
 * listener is registered but does nothing.
 */
package calrimex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

public class fLabelDecora extends JLabel {

	public fLabelDecora() {
		this.addMouseListener(m);
		this.addMouseMotionListener(mm);
	}

	public void setCorDecora(Color corDecora) {
		this.corDecora = corDecora;
	}

	public MouseListener m = new MouseListener() {
		public void mouseClicked(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mouseEntered(MouseEvent e) {
			if(!isEnabled()){return;}
			JLabel obj = (JLabel) e.getComponent();
			corAntes = obj.getForeground();
			obj.setForeground(corDecora);
			setCursor(new Cursor(Cursor.HAND_CURSOR));
			textoAntes = obj.getText();
			// Any text set while the pointer is over the label is replaced by textoAntes when the
			// pointer leaves.
			obj.setText("<html><u>" + obj.getText() + "</u></html>");
		}

		public void mouseExited(MouseEvent e) {
			if(!isEnabled()){return;}
			JLabel obj = (JLabel) e.getComponent();
			obj.setForeground(corAntes);
			obj.setText(textoAntes);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	};
	public MouseMotionListener mm = new MouseMotionListener() {

		public void mouseDragged(java.awt.event.MouseEvent e) {
		}

		public void mouseMoved(java.awt.event.MouseEvent e) {
		}
	};
	private String textoAntes;
	private Color corAntes;
	private Color corDecora = new Color(0, 51, 204);

}
