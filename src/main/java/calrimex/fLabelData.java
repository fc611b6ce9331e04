/*
 * Empty JLabel subclass that adds no members, so it behaves exactly like a plain JLabel.
 */
package calrimex;

import javax.swing.JLabel;

public class fLabelData extends JLabel{

}
