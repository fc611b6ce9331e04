package calrimex;

import javax.swing.plaf.basic.BasicTableUI;

//<editor-fold defaultstate="collapsed" desc="INICIO">
public class fGridUI extends BasicTableUI{
//</editor-fold>
}
