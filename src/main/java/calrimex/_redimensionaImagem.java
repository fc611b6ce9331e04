/*
 * Holds one image, given directly or read from a file or path, and returns resized copies of it.
 */
package calrimex;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class _redimensionaImagem {

    private BufferedImage image = null;
    public _redimensionaImagem(BufferedImage image){
        this.image = image;
    }

    public _redimensionaImagem(String path){
        File arquivo = new File(path);
		try {
			this.image = ImageIO.read(arquivo);
		} catch (IOException ex) {
			// A read failure is logged and leaves image null, so getImagemRedimensionada later
			// returns null.
			Logger.getLogger(_redimensionaImagem.class.getName()).log(Level.SEVERE, null, ex);
		}
    }

    public _redimensionaImagem(File arquivo){
		try {
			this.image = ImageIO.read(arquivo);
		} catch (IOException ex) {
			Logger.getLogger(_redimensionaImagem.class.getName()).log(Level.SEVERE, null, ex);
		}
    }

    /**
     * Arguments are height then width. The copy keeps the source image type (a custom type, such
     * as a grayscale PNG with alpha, cannot be created and becomes ARGB), and the source is
     * stretched to fill it, so a 100x50 image asked for (20, 40) becomes 40 wide and 20 high.
     */
    public BufferedImage getImagemRedimensionada(int height, int width){

        if(image != null){
            BufferedImage novaImagem = null;
            novaImagem = new  BufferedImage(width, height, image.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : image.getType());
            Graphics2D g2d = novaImagem.createGraphics();
            g2d.drawImage(image, 0, 0, width, height, null);
            g2d.dispose();
            return novaImagem;

        }
        return null;
    }
}
