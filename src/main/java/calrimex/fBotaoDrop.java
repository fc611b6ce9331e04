/*
 * Split button that puts a main button and a narrow drop-down arrow side by side inside a toolbar,
 * and opens a popup menu under the whole control when the arrow is clicked. setBotaoPrincipal must
 * come before criarTudo, since criarTudo sizes and adds the main button it holds at that moment.
 * setDropDownMenu can be called at any time, because the arrow's listener reads the menu field on
 * each click and does nothing while it is null. Each call to criarTudo adds another toolbar and
 * another listener.
 */
package calrimex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class fBotaoDrop extends JButton{


    private JButton mainButton = new JButton();
    private JButton dropDownButton = new JButton();
    
    private JPopupMenu dropDownMenu = null;
    
    /**
     * Keeps a reference to this button for the anonymous listener below, where this would mean the
     * listener itself.
     */
    JButton thisButton = this;

    public void setBotaoPrincipal(JButton mainButton){
       this.mainButton = mainButton; 
    }
    public void setDropDownMenu(JPopupMenu dropDownMenu){
       this.dropDownMenu = dropDownMenu; 
    }
    public void criarTudo(){

        dropDownButton.setFocusable(false);
        dropDownButton.setBorderPainted(false);
        System.out.println( dropDownButton.getIcon() );
        this.setHorizontalTextPosition(SwingConstants.CENTER);
        this.setVerticalTextPosition(SwingConstants.BOTTOM);
        this.setBorderPainted(false);
        mainButton.setBorderPainted(false);
        mainButton.setFocusable(false);
        
        this.setFocusable(false);
        // The outer button is 13 pixels wider than the main button's preferred width to leave room
        // for the arrow, so a main button 90 pixels wide gives 103.
        this.setPreferredSize(new Dimension(mainButton.getPreferredSize().width+13,mainButton.getPreferredSize().height));
        this.setMaximumSize(new Dimension(mainButton.getPreferredSize().width+13,mainButton.getMaximumSize().height));
        this.setMinimumSize(new Dimension(mainButton.getPreferredSize().width+13,mainButton.getMinimumSize().height));
        
        this.setLayout(new BorderLayout());
        
        this.setMargin(new Insets(-3,-3,-3,-3));
        
        JToolBar p = new JToolBar();
        p.setFloatable(false);
        
        Icon icD = new ImageIcon(getClass().getResource("/calrimex/img/dropDown.gif"));
        
        mainButton.setHorizontalTextPosition(SwingConstants.CENTER);
        mainButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        
        mainButton.setMaximumSize(new Dimension(105, 65));
        dropDownButton.setIcon(icD);
        
        dropDownButton.setMaximumSize(new Dimension(10, 85));
        
        p.add(mainButton);
        p.add(dropDownButton);
        
        this.add(p,BorderLayout.CENTER);
        dropDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(dropDownMenu != null){
                    dropDownMenu.setInvoker(thisButton);
                    // The popup opens at the button's top-left corner on screen, moved down by the
                    // button's height, so it appears directly below it.
                    Point p = thisButton.getLocationOnScreen();
                    dropDownMenu.setLocation((int) p.getX(),(int) p.getY()+thisButton.getHeight());
                    dropDownMenu.setVisible(true);
                }
            }
        });
        this.repaint();
    }
}
