/*
 * Plays a list of images as a slideshow, fading each one in over a white background. montar starts
 * a thread that walks the list given to setArrayImagens, wrapping back to the start and holding
 * each image for five seconds. For each image that thread resets alpha, scales the image to fit
 * through trataImagemPadrao and starts a second thread that raises alpha. paintComponent draws
 * imAtual with alpha as its opacity.
 */
package calrimex;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class fPanelImageFade extends JPanel {
    
    
    public fPanelImageFade(){
        setBackground(Color.WHITE);
    }
    
    private Image imAtual;
    /**
     * Opacity from 0 to 1, shared by the fade thread that raises it, the cycle thread that resets
     * it for each image, and paintComponent.
     */
    private float alpha = 0f;
    /**
     * Cycle thread of the last montar call, kept so that the next call can interrupt it.
     */
    private Thread t1;

    //REDUZ A IMAGEM ATUAL PARA CABER NO PAINEL
    private void trataImagemPadrao(){
        // Each side is scaled only when it is larger than the panel, width first; -1 keeps the
        // aspect ratio. With a 400x300 panel and an 800x1200 image, the width pass gives 400x600
        // and the height pass gives 200x300.
        int imagemW = imAtual.getWidth(this);
        System.out.println("imagem W: "+imagemW);
        int imagemH;
        int tamW = 0,tamH = 0;
        if(imagemW>getWidth()){
            System.out.println("W maior");
            tamW = 1;
        }
        
        if(tamW>0){
            // The ImageIcon waits for the scaled image to load, so the height read below is that
            // of the scaled image.
            imAtual = new ImageIcon(imAtual.getScaledInstance(getWidth(), -1, Image.SCALE_SMOOTH)).getImage();
        }

        //AGORA A ALTURA
        imagemH = imAtual.getHeight(this);
        
        System.out.println("tamanho H: "+imagemH);
        if(imagemH>getHeight()){
            System.out.println("H maior");
            tamH = 1;
        }
            
        if(tamH>0){
            System.out.println("H Maior");
            imAtual = imAtual.getScaledInstance(-1, getHeight(), Image.SCALE_SMOOTH);
        }
    }
    
    public void limpar(){
        imAtual = null;
        repaint();
    }
    /**
     * Restarts the slideshow from the first image, interrupting any running cycle thread first.
     */
    public void montar(){
        imAtual = null;
        repaint();
        if(t1 != null && t1.isAlive()){
            t1.interrupt();
        }
        t1 = new Thread(new Runnable() {
            public void run() {
                try{   
                    
                    // Read once per montar call. An empty list makes get(0) throw, which ends the
                    // cycle through the generic catch below.
                    int totalI = arrayImagens.size();
                    int i = 0;
                    Boolean passa = true;
                    
                    while(passa){

                        alpha = 0;
                        imAtual = arrayImagens.get(i);  
                        System.out.println("pegou imagem");

                        //TRATA IMAGEM
                        trataImagemPadrao();
                        System.out.println("tratou");
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Boolean b = true;
                                try{  
                                    
                                    // 100 steps of 0.01 every 10 ms, so alpha goes from 0 to 1 in
                                    // about one second and stays there until the next image.
                                    while(b){
                                        repaint();
                                        Thread.sleep(10);
                                        alpha = alpha+0.01f;
                                        
                                        //FAZ O PASSO PAINT APENAS UMA VEZ
                                        if(alpha >= 1){
                                            b = false;
                                            repaint();
                                        }
                                    }
                                }catch(Exception e1){                            
                                    new _trataErro(e1.toString());
                                }  
                            }
                        });
                        t.start();

                        //PARA TODA A THREAD E AGUARDA 5 SEGUNDOS PARA PRÓXIMA IMAGEM
                        if(arrayImagens.size() == 1){
                            // With a single image the loop ends after starting its fade, so that
                            // image stays on screen.
                            passa = false;
                        }else{
                            Thread.sleep(5000);
                        }
                        
                        //VERIFICA SE É PARA VOLTAR AO INICIO DAS IMAGENS
                        i++;
                        if(i>=totalI){
                            i = 0;
                        }
                    }

                }catch(InterruptedException e1){
                    // montar was called again: this cycle ends while waiting for its next image
                }catch(Exception e1){                            
                    new _trataErro(e1.toString());
                }  
            }
        });
        t1.start();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;
        
        // Repeated float steps of 0.01 can end slightly above 1, and AlphaComposite.getInstance
        // throws for an alpha outside 0 to 1.
        if(alpha>=1){
            alpha = 1;
        }
        
        AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
        g2.setComposite(ac);
        try{
            if(imAtual != null){
                // A positive gap is halved to center the image. A negative gap, from an image
                // wider than the panel, is kept as it is, so the right edges line up. For a
                // 400-wide panel and a 200-wide image the gap is 200, then 100. posY works the
                // same way.
                int posX = getWidth()-imAtual.getWidth(this);
                if(posX>0){
                    posX = (getWidth()-imAtual.getWidth(this))/2;
                }
                

                int posY = getHeight()-imAtual.getHeight(this);

                if(posY>0){
                    posY = (getHeight()-imAtual.getHeight(this))/2;
                }

                g2.drawImage(imAtual, posX, posY, this);
            }
        }catch(Exception e1){                            
            new _trataErro(e1.toString());
        }  
    }

    
    private ArrayList<Image> arrayImagens = new ArrayList<Image>();
    /**
     * The list is kept by reference and read by the cycle thread, so set it before calling montar.
     */
    public void setArrayImagens(ArrayList<Image> arrayImagens){
        this.arrayImagens = arrayImagens;
    }
}
