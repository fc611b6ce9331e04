/*
 * Image label with a one-pixel light grey border, drawn on a white background. setIcone keeps the
 * original ImageIcon and displays a copy scaled to the label's current size minus bordaWidth and
 * bordaHeight, centred in the label. setByte builds the icon from bytes and passes it through
 * setIcone, while setImage only stores the image without displaying it. getImage and getByte read
 * the stored original, not the scaled copy.
 */
package calrimex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class fLabelDecoraImage extends JLabel{

	public fLabelDecoraImage(){
		this.setBorder(BorderFactory.createLineBorder (Color.lightGray,1));
	}
	
	private int bordaWidth = 8;
	private int bordaHeight = 8;
	private ImageIcon imageIcon;

	/**
	 * The scaled size comes from the label's size at the moment of the call; for example, a 120x90
	 * label with the default 8 and 8 shows a 112x82 image.
	 */
	public void setIcone(ImageIcon image){
		imageIcon = image;
    	System.out.println("fLabelDecoraImage().setIcone();");
    	System.out.println("tamanho = " + (this.getWidth()-bordaWidth) + " X "+(this.getHeight()-bordaHeight) + "");
		// redimensiona a imagem ao tamanho do label descontando a borda
		this.setIcon(
				new ImageIcon(
				image.getImage().getScaledInstance((this.getWidth()-bordaWidth), 
						(this.getHeight()-bordaHeight), Image.SCALE_DEFAULT 
		)));
		this.setHorizontalAlignment(SwingConstants.CENTER);
		this.setVerticalAlignment(SwingConstants.CENTER);
		this.repaint();
	}
	

	public void setBorda(int bordaWidth, int bordaHeight){
		this.bordaWidth = bordaWidth;
		this.bordaHeight = bordaHeight;
	}

	public int getBordaHeight() {
		return bordaHeight;
	}

	public int getBordaWidth() {
		return bordaWidth;
	}

	public ImageIcon getImageIcon() {
		return imageIcon;
	}
	
	public Image getImage() {
		return imageIcon.getImage();
	}
	
	public void setImage(Image img){
		imageIcon = new ImageIcon(img);
	}

	public byte[] getByte() {
		return new geral().imageToByte(this.imageIcon.getImage());
	}
	
	public void setByte(byte[] bytes){
		imageIcon = new ImageIcon(bytes);
		this.setIcone(imageIcon);
	}
	


	/**
	 * Filling with white first means the area around the centred image is white rather than the
	 * parent's background.
	 */
	protected void paintComponent(Graphics g) {
        g.setColor(new Color(255, 255, 255));
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paintComponent(g);
    }

}
