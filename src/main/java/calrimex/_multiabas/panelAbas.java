package calrimex._multiabas;

import calrimex.fTabbedPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class panelAbas extends JPanel {

    /**
     * Creates new form panelAbas
     */
    public panelAbas() {
        initComponents();
    }
    
    
    /**
     * Picks the lowest tab number not used by open tabs sharing this internal title. The upper
     * bound is the count of such tabs plus one, so a free number always exists. Example: open
     * numbers 1 and 3 give a bound of 3; 1 is taken, 2 is free, so 2 is returned.
     */
    private int getNumeroAba(panelAbaModelo componente) {
        
        int numeroAbasMesmoTitulo = 1;
        
        for (int i = 0; i < abas.size(); i++) {
            if (componente.getTituloInterno().equals(abas.get(i).getTituloInterno())) {
                numeroAbasMesmoTitulo++;
            }
        }

        
        
        
        // INÍCIO - Verificação para não pegar uma aba que já está aberta
        
            // Instanciando retorno
            int ret = 0;

            // For de contagem de número de abas com o mesmo título
            for (int i = 1; i <= numeroAbasMesmoTitulo; i++) {

            // Sempre irá retornar o número da aba atualmente sendo verificada
            ret = i;

            // For para verificar se já não existe aba igual a essa
            for (int j = 0; j < abas.size(); j++) {
                if (componente.getTituloInterno().equals(abas.get(j).getTituloInterno())) {

            // Verificação se atualmente em verificação a mesma já está aberta, caso positivo sinalizar com 0 a variável ret
                if (abas.get(j).getNumeroAbaComTituloAtual() == i) {
                    ret = 0;
                }
                }
            }

            // Caso seja diferente de 0 da variável ret, significa que já pode sair do for e já estabelecer como número da aba
            if (ret != 0) {
                numeroAbasMesmoTitulo = ret;
                break;
            }

            } 

        // FIM - Verificação para não pegar uma aba que já está aberta
        return numeroAbasMesmoTitulo;
        
    } 
    /*
     * Método para adicionar aba
     */
    public void adicionarAba(panelAbaModelo componente) {
        
        

        int numeroAbasMesmoTitulo = 1;
        if (componente.getPermiteVariasAbas()) {
            numeroAbasMesmoTitulo = getNumeroAba(componente);
        }
         
        
        


        
        // The number replaces every NUMERO_ABA in the title; when several tabs are not allowed it
        // is always 1.
        componente.setTitulo(componente.getTitulo().replace("NUMERO_ABA", numeroAbasMesmoTitulo + ""));
        
        componente.setNumeroAbaComTituloAtual(numeroAbasMesmoTitulo);
        
        

        // Verificação se já existe aba aberta com o mesmo nome
        for (int i = 0; i < abas.size(); i++) {
            // The title is changed before this check, so a rejected component keeps its numbered
            // title and number although it is never added.
            if (componente.getTitulo().equals(abas.get(i).getTitulo())) {
                // Muda para o frame e sai do método
                fTabbedPane1.setSelectedIndex(i);
                return;
            }
        }

        // Configurando método da classe de abaPadrao para ser evento
        componente.setAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fechar();
            }
        });

        // Adicionando array
        abas.add(componente);

        // Adicionando aba
        fTabbedPane1.addTab(componente.getTitulo(), componente);

        // Obtendo número da aba
        int numAbas = fTabbedPane1.getTabCount() - 1;

        // Criar título customizado
        tabFechar tab = new tabFechar();

        // Adicionar evento para fechar tab
        tab.setAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                fecharClick(e);
            }
        });

        // Definir nome do título
        tab.setTitulo(componente.getTitulo());

        // addTab appended the tab, so numAbas is its index; the custom header replaces the plain
        // title there.
        fTabbedPane1.setTabComponentAt(numAbas, tab);

        // Selecionando aba criada
        fTabbedPane1.setSelectedIndex(numAbas);
        
        
    } 
 
 
    /**
     * Reload no titulo selecionado
     */
    public void reload() {
        
        
        // No tab selected gives -1.
        if (fTabbedPane1.getSelectedIndex() < 0) {
            return;
        }
        abas.get(fTabbedPane1.getSelectedIndex()).reload();
        
        
    }
    
    /**
     * Finds the tab by title, which works because adicionarAba never opens two tabs with the same
     * title.
     */
    private void fecharClick(ActionEvent e) {

        // Obtendo o botão que foi clicado
        JButton but = (JButton) e.getSource();

        // Obtendo o label
        tabFechar tab = (tabFechar) but.getParent();

        // Obtendo o componente selecionado
        String titulo = tab.getTitulo();

        // Obtendo índice
        int index = fTabbedPane1.indexOfTab(titulo);

        fecharInterno(index);

    }
    
    public void moveFrente() {
        
        if (fTabbedPane1.getTabCount() == 0) {
            return;
        }
        
        int total = fTabbedPane1.getTabCount() - 1;
        int atual = fTabbedPane1.getSelectedIndex();
        
        // Stops at the last tab; no wrap-around.
        if (atual != total) {
            fTabbedPane1.setSelectedIndex(atual + 1);
        }
    }
    
    public void moveAtras() {
        
        if (fTabbedPane1.getTabCount() == 0) {
            return;
        }

        int atual = fTabbedPane1.getSelectedIndex();
        
        // Stops at the first tab; no wrap-around.
        if (atual != 0) {
            fTabbedPane1.setSelectedIndex(atual - 1);
        }
    }
    
    
    public void fechar() {
        
        // Obtendo componente selecionado
        int tab = fTabbedPane1.getSelectedIndex();
        
        fecharInterno(tab);
    }
    
    /**
     * A tab whose podeFechar is false is left open and no error is raised.
     */
    private void fecharInterno(int index) {
        
        // Remover componente
        
        if (!abas.get(index).getPodeFechar()) {
            return;
        }
        
        abas.remove(index);
        // Removed from the list first: removing the tab fires the change listener, and reload
        // must then find the newly selected tab at its index.
        fTabbedPane1.remove(index);
    }

    
    private fTabbedPane fTabbedPane1;

    private void initComponents() {

        fTabbedPane1 = new fTabbedPane();

        setOpaque(false);

        // Keeps tabs in one scrolling row instead of wrapping into several.
        fTabbedPane1.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        fTabbedPane1.setName("fTabbedPane1"); 
        fTabbedPane1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                fTabbedPane1StateChanged(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(fTabbedPane1, GroupLayout.DEFAULT_SIZE, 520, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(fTabbedPane1, GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE)
        );
    }

    private void fTabbedPane1StateChanged(ChangeEvent evt) {
        
        // Runs when the selected tab changes, so the newly selected tab reloads.
        this.reload();
        
    }
    
     
     /**
      * Mirrors the tabs of fTabbedPane1 in order: index i here is tab i there, which reload and
      * fecharInterno rely on. adicionarAba adds here before addTab, and fecharInterno removes here
      * before the tab, because adding or removing a tab fires the change listener, and reload then
      * reads this list.
      */
     private ArrayList<panelAbaModelo> abas = new ArrayList<panelAbaModelo>();
}
