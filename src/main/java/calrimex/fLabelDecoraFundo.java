/*
 * Label that shows a hand cursor once the pointer enters it. Both listeners are registered in the
 * constructor, but only mouseEntered acts, and mouseExited does not put the cursor back.
 */
package calrimex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;

public class fLabelDecoraFundo extends JLabel{

	public fLabelDecoraFundo(){
		this.addMouseListener(m);
		this.addMouseMotionListener(mm);
	}

	public MouseListener m = new MouseListener() { 
		public void mouseClicked(MouseEvent e){
		}
		public void mousePressed(MouseEvent e){
		}
		public void mouseReleased(MouseEvent e){
		}
		public void mouseEntered(MouseEvent e){
            JLabel obj = (JLabel)e.getComponent();
            obj.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
		public void mouseExited(MouseEvent e){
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
}
