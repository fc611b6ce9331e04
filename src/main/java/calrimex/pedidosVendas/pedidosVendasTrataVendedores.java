package calrimex.pedidosVendas;

import java.util.ArrayList;

public class pedidosVendasTrataVendedores {
    private ArrayList<_dadosPedidosVendasVendedores> arrayVendedores;

    public void setArrayVendedores(ArrayList<_dadosPedidosVendasVendedores> arrayVendedores) {
        this.arrayVendedores = arrayVendedores;
    }
    
    public void adicionaVendedor(_dadosPedidosVendasVendedores v) {
        // Adiciona o vendedor à lista somente se o id_vendedor ainda não estiver presente;
        // caso já exista, a lista permanece inalterada.
        Boolean existe = false;

        for (int i = 0; i < arrayVendedores.size(); i++) {
            _dadosPedidosVendasVendedores d = arrayVendedores.get(i);
            if (d.getIdVendedor().equals(v.getIdVendedor())) {
                existe = true;
                break;
            }
        }

        if (!existe) {
            arrayVendedores.add(v);
        }
    }
}
