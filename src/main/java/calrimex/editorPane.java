/*
 * Restyles the HTML editor component after its superclass constructor has built it, by walking
 * only its direct children. Toolbars have their combo boxes, toggle buttons and plain buttons made
 * non-opaque. Each tabbed pane has its scroll panes stripped of borders, with both scroll bars
 * thinned to 7 pixels and painted by fBarrUI. The scan checks each child once and goes down only
 * one level, so a component nested more deeply keeps its default look.
 */
package calrimex;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

import net.atlanticbb.tantlinger.shef.HTMLEditorPane;

public class editorPane extends HTMLEditorPane{

    public editorPane(){
        // The count is read once; this works because the loop only changes the look of children
        // and never adds or removes any.
        int cCont = this.getComponentCount();
        for (int i = 0; i < cCont; i++) {
            System.out.println(this.getComponent(i));
            if(this.getComponent(i) instanceof javax.swing.JToolBar){
                JToolBar jt = (JToolBar)this.getComponent(i);
                jt.setOpaque(false);
                for (int k = 0; k < jt.getComponentCount(); k++) {
                    System.out.println("COMPONENTE: "+ jt.getComponent(k));
                    if(jt.getComponent(k) instanceof javax.swing.JComboBox){
                        JComboBox combo = (JComboBox)jt.getComponent(k);
                        combo.setOpaque(false);
                    }
                    if(jt.getComponent(k) instanceof javax.swing.JToggleButton){
                        JToggleButton tb = (JToggleButton)jt.getComponent(k);
                        tb.setOpaque(false);
                    }
                    if(jt.getComponent(k) instanceof javax.swing.JButton){
                        JButton b = (JButton)jt.getComponent(k);
                        b.setOpaque(false);
                    }
                }
            }
            // Only direct children of the tabbed pane that are scroll panes are changed; a scroll
            // pane wrapped in another panel inside a tab is not reached.
            if(this.getComponent(i) instanceof javax.swing.JTabbedPane){
                JTabbedPane tab = (JTabbedPane)this.getComponent(i);
                int tCont = tab.getComponentCount();
                for (int j = 0; j < tCont; j++) {
                    if(tab.getComponent(j) instanceof javax.swing.JScrollPane){
                        JScrollPane scrol = (JScrollPane)tab.getComponent(j);
                        scrol.setBorder(new EmptyBorder(0, 0, 0, 0));
                        
                        JScrollBar scrollBar = scrol.getVerticalScrollBar();
                        scrollBar.setOpaque(false);
                        // The thickness is fixed at 7 pixels while the length stays at the
                        // preferred value.
                        Dimension scrollBarDim = new Dimension(7, scrollBar.getPreferredSize().height);
                        scrollBar.setPreferredSize(scrollBarDim);
                        
                        JScrollBar scrollBarH = scrol.getHorizontalScrollBar();
                        scrollBarH.setOpaque(false);
                        Dimension scrollBarDimH = new Dimension(scrollBar.getPreferredSize().width,7);
                        scrollBarH.setPreferredSize(scrollBarDimH);
                        
                        
                        // setHorizontal must be called before setUI, because installing the UI
                        // creates the arrow buttons, which pick their images from that flag.
                        fBarrUI UIV = new fBarrUI();
                        UIV.setHorizontal(false);
                        scrol.getVerticalScrollBar().setUI(UIV);
                        
                        
                        fBarrUI UIH = new fBarrUI();
                        UIH.setHorizontal(true);
                        scrol.getHorizontalScrollBar().setUI(UIH);
                        
                    }
                }
            }
        }
    }
    
}
