package calrimex;

import javax.swing.JScrollPane;

/**
 * Plain JScrollPane subclass, so screens use the calrimex component set for every widget.
 */
public class fScrollPane extends JScrollPane{
    
    public fScrollPane(){
        super();
    }
}
