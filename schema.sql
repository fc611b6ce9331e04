-- Banco de dados do sistema: as tabelas que o código lê e grava, com as colunas que ele usa.
-- O servidor roda em sql_mode não estrito (o código grava '' e 'null' em colunas de data e número).

CREATE DATABASE IF NOT EXISTS controle_storeadmin DEFAULT CHARACTER SET utf8mb4;
USE controle_storeadmin;

-- Parâmetros do sistema e valores próprios de cada usuário
CREATE TABLE _parametros (
    id INT NOT NULL PRIMARY KEY,
    nome VARCHAR(150) NOT NULL DEFAULT '',
    tipo_retorno VARCHAR(30) NOT NULL DEFAULT 'java.lang.String',
    valor VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE _parametros_usuarios (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_parametro INT NOT NULL,
    id_usuario INT NOT NULL,
    valor VARCHAR(255) NOT NULL DEFAULT '',
    UNIQUE KEY parametro_usuario (id_usuario, id_parametro)
);

INSERT INTO _parametros (id, nome, tipo_retorno, valor) VALUES
    (27, 'FATOR DE MULTIPLICAÇÃO DO CRÉDITO USADO', 'java.lang.Double', '1'),
    (32, 'TAXA DE JUROS AO DIA (%)', 'java.lang.Double', '0.033'),
    (41, 'ALÍQUOTA PIS (%)', 'java.lang.Double', '0.65'),
    (42, 'ALÍQUOTA COFINS (%)', 'java.lang.Double', '3'),
    (43, 'DIAS PARA MOVER VENCIMENTO DE DÉBITO PARA DIA ÚTIL', 'java.lang.Integer', '1'),
    (44, 'DIAS PARA MOVER VENCIMENTO DE CRÉDITO PARA DIA ÚTIL', 'java.lang.Integer', '1'),
    (75, 'MÁSCARA DO GRUPO DO PLANO DE CONTAS', 'java.lang.String', '###.##.###');

-- Permissões e as liberadas a cada usuário
CREATE TABLE _permissoes (
    id INT NOT NULL PRIMARY KEY,
    nome VARCHAR(100) NOT NULL DEFAULT '',
    descricao VARCHAR(255) NOT NULL DEFAULT '',
    ativo TINYINT NOT NULL DEFAULT 1,
    inverso TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE _permissoes_usuarios (
    id_usuario INT NOT NULL,
    id_permissao INT NOT NULL,
    PRIMARY KEY (id_usuario, id_permissao)
);

CREATE TABLE usuarios (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) NOT NULL DEFAULT '',
    login VARCHAR(50) NOT NULL DEFAULT ''
);

INSERT INTO usuarios (id, nome, login) VALUES (1, 'ADMINISTRADOR', 'ADMIN');

-- Feriados; ano 0 vale para todos os anos
CREATE TABLE calendario_feriados (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ano INT NOT NULL DEFAULT 0,
    dia INT NOT NULL,
    mes INT NOT NULL,
    descricao VARCHAR(100) NOT NULL DEFAULT ''
);

INSERT INTO calendario_feriados (ano, dia, mes, descricao) VALUES
    (0, 1, 1, 'CONFRATERNIZAÇÃO UNIVERSAL'),
    (0, 21, 4, 'TIRADENTES'),
    (0, 1, 5, 'DIA DO TRABALHO'),
    (0, 7, 9, 'INDEPENDÊNCIA DO BRASIL'),
    (0, 12, 10, 'NOSSA SENHORA APARECIDA'),
    (0, 2, 11, 'FINADOS'),
    (0, 15, 11, 'PROCLAMAÇÃO DA REPÚBLICA'),
    (0, 20, 11, 'CONSCIÊNCIA NEGRA'),
    (0, 25, 12, 'NATAL');

-- Relatórios disparados por eventos de cada área
CREATE TABLE ferramentas_relatorios_chamadas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    area INT NOT NULL,
    id_relatorio INT NOT NULL,
    ativo TINYINT NOT NULL DEFAULT 1,
    abre_visualizacao TINYINT NOT NULL DEFAULT 0,
    exibe_parametros TINYINT NOT NULL DEFAULT 0,
    confirmacao TINYINT NOT NULL DEFAULT 0,
    confirmacao_mensagem VARCHAR(255) NOT NULL DEFAULT ''
);

-- Folhas de etiquetas
CREATE TABLE ferramentas_etiquetas_folhas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(100) NOT NULL DEFAULT '',
    horizontal INT NOT NULL DEFAULT 0,
    vertical INT NOT NULL DEFAULT 0
);

INSERT INTO ferramentas_etiquetas_folhas (descricao, horizontal, vertical) VALUES ('A4 - 3 X 10', 3, 10);

-- Formas de cobrança; a 1 é o boleto
CREATE TABLE fluxo_forma_cob (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(60) NOT NULL DEFAULT ''
);

INSERT INTO fluxo_forma_cob (id, nome) VALUES (1, 'BOLETO'), (2, 'DINHEIRO'), (3, 'CHEQUE'), (4, 'CARTÃO');

-- Estoque e serviços
-- Unidades de medida; decimais é o arredondamento das quantidades
CREATE TABLE unidade (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    abreviado VARCHAR(10) DEFAULT '',
    decimais INT DEFAULT 0
);

INSERT INTO unidade (id, abreviado, decimais) VALUES (1, 'UN', 0), (2, 'KG', 3), (3, 'M', 2);

CREATE TABLE produtos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(120) DEFAULT '',
    unidade INT DEFAULT 1,
    id_ncm INT DEFAULT 0,
    codigo_barras VARCHAR(60) DEFAULT '',
    tipo_saida_padrao INT DEFAULT 0,
    tipo_entrada_padrao INT DEFAULT 0,
    tipo_devolucao_padrao INT DEFAULT 0,
    utiliza_lote INT DEFAULT 0,
    possui_composicao_insumos INT DEFAULT 0,
    caixa_coletora_descricao VARCHAR(60) DEFAULT '',
    caixa_coletora_especie VARCHAR(60) DEFAULT '',
    caixa_coletora_codigo_embalagem_exercito INT DEFAULT 0,
    caixa_coletora_quantidade DECIMAL(15,4) DEFAULT 0,
    icms DECIMAL(15,4) DEFAULT 0,
    id_cst INT DEFAULT 0,
    classificacao INT DEFAULT 0,
    marca INT DEFAULT 0,
    categoria INT DEFAULT 0,
    mva DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms_st DECIMAL(15,4) DEFAULT 0,
    reducao_bc_ipi DECIMAL(15,4) DEFAULT 0,
    modalidade_icms INT DEFAULT 0,
    modalidade_icms_st INT DEFAULT 0,
    origem_mercadoria INT DEFAULT 0,
    peso DECIMAL(15,4) DEFAULT 0,
    peso_liquido DECIMAL(15,4) DEFAULT 0,
    volume_m3 DECIMAL(15,4) DEFAULT 0,
    ipi DECIMAL(15,4) DEFAULT 0,
    estoque DECIMAL(15,4) DEFAULT 0,
    estoque_virtual DECIMAL(15,4) DEFAULT 0,
    preco_custo_ultima_compra DECIMAL(15,4) DEFAULT 0,
    preco_custo DECIMAL(15,4) DEFAULT 0,
    preco_venda DECIMAL(15,4) DEFAULT 0,
    controle_estoque INT DEFAULT 1
);

INSERT INTO produtos (id, nome, unidade, preco_custo, preco_venda) VALUES
    (1, 'MESA', 1, 150, 300), (2, 'TAMPO DE MADEIRA', 1, 80, 120), (3, 'PARAFUSO', 1, 0.1, 0.25), (4, 'COLA', 2, 20, 35);

-- Insumos que compõem um produto: id_prod_add entra (tipo_deducao 1) ou sai (0) com o produto
CREATE TABLE produtos_insumos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_prod INT NOT NULL,
    id_prod_add INT NOT NULL,
    quantidade DECIMAL(15,4) DEFAULT 0,
    cred_deb CHAR(1) DEFAULT 'd',
    tipo_deducao INT DEFAULT 0,
    id_armazenamento INT DEFAULT 0,
    id_unidade INT DEFAULT 1,
    id_tipo_mov INT DEFAULT 0
);

-- Movimentação de estoque: o saldo é a soma dos créditos menos a dos débitos
CREATE TABLE mov_estoque_movimento (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_unidade INT DEFAULT 1,
    id_armazenamento INT DEFAULT 0,
    cred_deb CHAR(1) DEFAULT 'c',
    id_prod INT NOT NULL,
    quantidade DECIMAL(15,4) DEFAULT 0,
    quantidade_virtual DECIMAL(15,4) DEFAULT 0,
    id_cupom INT DEFAULT 0,
    id_venda INT DEFAULT 0,
    id_compra INT DEFAULT 0,
    id_mov INT DEFAULT 0,
    id_consignado INT DEFAULT 0,
    data DATE,
    id_tipo INT DEFAULT 0,
    valor_unitario DECIMAL(15,4) DEFAULT 0,
    id_usuario INT DEFAULT 0,
    id_balanco INT DEFAULT 0,
    id_producao INT DEFAULT 0,
    id_garantia INT DEFAULT 0,
    id_prevenda INT DEFAULT 0,
    id_oc INT DEFAULT 0,
    lote VARCHAR(60) DEFAULT '',
    KEY produto (id_prod)
);

-- Quantidades reservadas em vendas ainda não finalizadas
CREATE TABLE vendas_det_temp (
    id_prod INT NOT NULL,
    quantidade DECIMAL(15,4) DEFAULT 0,
    id_unidade INT DEFAULT 1,
    id_armazenamento INT DEFAULT 0
);

CREATE TABLE cidades (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) DEFAULT '',
    uf CHAR(2) DEFAULT '',
    codibge VARCHAR(10) DEFAULT '',
    nomepais VARCHAR(60) DEFAULT 'BRASIL',
    codigoibgepais VARCHAR(10) DEFAULT '1058'
);

INSERT INTO cidades (id, nome, uf, codibge) VALUES (1, 'SÃO PAULO', 'SP', '3550308');

CREATE TABLE clientes (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(120) DEFAULT '',
    fantasia VARCHAR(120) DEFAULT '',
    documento VARCHAR(20) DEFAULT '',
    telefone VARCHAR(30) DEFAULT '',
    email VARCHAR(120) DEFAULT '',
    ie VARCHAR(20) DEFAULT '',
    codigo_suframa VARCHAR(20) DEFAULT '',
    simples_nacional INT DEFAULT 0,
    endereco VARCHAR(120) DEFAULT '',
    numero VARCHAR(10) DEFAULT '',
    complemento VARCHAR(60) DEFAULT '',
    bairro VARCHAR(60) DEFAULT '',
    cidade INT DEFAULT 0,
    cep VARCHAR(10) DEFAULT ''
);

INSERT INTO clientes (id, nome, documento, telefone, ie, endereco, numero, bairro, cidade, cep) VALUES
    (1, 'CLIENTE EXEMPLO', '11222333000181', '1133334444', 'ISENTO', 'RUA DAS FLORES', '100', 'CENTRO', 1, '01001000');

-- Vendas e ordens de serviço (os = 1), com os dados do cliente na data
CREATE TABLE vendas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_tabela INT DEFAULT 0,
    id_forma_pre INT DEFAULT 0,
    id_cliente INT DEFAULT 0,
    id_vend INT DEFAULT 0,
    id_user INT DEFAULT 0,
    pedido_unificado_mestre INT DEFAULT 0,
    usuario_criou INT DEFAULT 0,
    tipo_comissao INT DEFAULT 0,
    desconto_percentual_itens INT DEFAULT 0,
    credito_usado_fator_multiplica INT DEFAULT 0,
    efetiva_financeiro_fatura INT DEFAULT 0,
    financeiro_efetivado INT DEFAULT 0,
    devolucao INT DEFAULT 0,
    id_pedido INT DEFAULT 0,
    id_consignacao INT DEFAULT 0,
    consignada INT DEFAULT 0,
    id_vend_cons INT DEFAULT 0,
    id_devolucao INT DEFAULT 0,
    data DATE,
    data_hora_criou DATETIME,
    obs TEXT,
    comissao_valor DECIMAL(15,4) DEFAULT 0,
    desconto_total DECIMAL(15,4) DEFAULT 0,
    desconto_percentual_itens_valor DECIMAL(15,4) DEFAULT 0,
    valor_frete DECIMAL(15,4) DEFAULT 0,
    valor_seguro DECIMAL(15,4) DEFAULT 0,
    valor_despesas DECIMAL(15,4) DEFAULT 0,
    valor_total_produtos DECIMAL(15,4) DEFAULT 0,
    valor_credito_usado DECIMAL(15,4) DEFAULT 0,
    comissao_fixo_percentual DECIMAL(15,4) DEFAULT 0,
    valor_credito_simples DECIMAL(15,4) DEFAULT 0,
    nf_valor_frete DECIMAL(15,4) DEFAULT 0,
    nf_aliquota_frete DECIMAL(15,4) DEFAULT 0,
    nf_icms_frete DECIMAL(15,4) DEFAULT 0,
    nf_credito_frete DECIMAL(15,4) DEFAULT 0,
    nf_icms_rec_frete DECIMAL(15,4) DEFAULT 0,
    nf_km_percorrido DECIMAL(15,4) DEFAULT 0,
    valor_total_venda DECIMAL(15,4) DEFAULT 0,
    valor_total_venda_com_desconto DECIMAL(15,4) DEFAULT 0,
    bc_icms DECIMAL(15,4) DEFAULT 0,
    icms DECIMAL(15,4) DEFAULT 0,
    bc_ipi DECIMAL(15,4) DEFAULT 0,
    ipi DECIMAL(15,4) DEFAULT 0,
    bc_cofins DECIMAL(15,4) DEFAULT 0,
    cofins DECIMAL(15,4) DEFAULT 0,
    bc_pis DECIMAL(15,4) DEFAULT 0,
    pis DECIMAL(15,4) DEFAULT 0,
    bc_icms_st DECIMAL(15,4) DEFAULT 0,
    icms_st DECIMAL(15,4) DEFAULT 0,
    cfop_descricao VARCHAR(120) DEFAULT '',
    forma_pagamento_descricao VARCHAR(120) DEFAULT '',
    cliente_nome VARCHAR(120) DEFAULT '',
    cliente_documento VARCHAR(20) DEFAULT '',
    cliente_endereco VARCHAR(120) DEFAULT '',
    cliente_endereco_numero VARCHAR(10) DEFAULT '',
    cliente_endereco_complemento VARCHAR(60) DEFAULT '',
    cliente_endereco_bairro VARCHAR(60) DEFAULT '',
    cliente_cidade VARCHAR(100) DEFAULT '',
    cliente_cep VARCHAR(10) DEFAULT '',
    cliente_estado VARCHAR(2) DEFAULT '',
    cliente_codigo_municipio VARCHAR(10) DEFAULT '',
    cliente_telefone VARCHAR(30) DEFAULT '',
    cliente_email VARCHAR(120) DEFAULT '',
    cliente_ie VARCHAR(20) DEFAULT '',
    cliente_codigo_suframa VARCHAR(20) DEFAULT '',
    cliente_simples_nacional VARCHAR(5) DEFAULT '',
    cliente_contato VARCHAR(120) DEFAULT '',
    cliente_pais VARCHAR(60) DEFAULT '',
    cliente_pais_codigo VARCHAR(10) DEFAULT '',
    cliente_endereco_entrega VARCHAR(120) DEFAULT '',
    cliente_endereco_numero_entrega VARCHAR(10) DEFAULT '',
    cliente_endereco_complemento_entrega VARCHAR(60) DEFAULT '',
    cliente_endereco_bairro_entrega VARCHAR(60) DEFAULT '',
    cliente_cidade_entrega VARCHAR(100) DEFAULT '',
    cliente_cep_entrega VARCHAR(10) DEFAULT '',
    cliente_estado_entrega VARCHAR(2) DEFAULT '',
    cliente_pais_entrega VARCHAR(60) DEFAULT '',
    cliente_pais_codigo_entrega VARCHAR(10) DEFAULT '',
    nf_finalidadeemissao VARCHAR(10) DEFAULT '',
    nf_tipoemissao VARCHAR(10) DEFAULT '',
    nf_dataemissao VARCHAR(10) DEFAULT '',
    nf_datasaida VARCHAR(10) DEFAULT '',
    nf_horasaida VARCHAR(8) DEFAULT '',
    nf_entradasaida VARCHAR(10) DEFAULT '',
    nf_naturezaoperacao VARCHAR(120) DEFAULT '',
    freteporconta VARCHAR(10) DEFAULT '',
    os INT DEFAULT 0,
    os_data_previsao DATETIME,
    os_data_inicio DATETIME,
    os_obs TEXT,
    id_departamento INT DEFAULT 0,
    os_id_usuario_abertura INT DEFAULT 0,
    os_id_usuario_atual INT DEFAULT 0,
    id_departamento_atual INT DEFAULT 0,
    id_crm_negociacao INT DEFAULT 0
);

-- Serviços da ordem de serviço e as respostas aos requisitos de cada um
CREATE TABLE venda_det_servico (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_venda INT NOT NULL,
    id_servico INT DEFAULT 0,
    quantidade DECIMAL(15,4) DEFAULT 0,
    valor DECIMAL(15,4) DEFAULT 0,
    prazo INT DEFAULT 0
);

CREATE TABLE venda_det_servico_mov_req (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_servico_det INT NOT NULL,
    requisito VARCHAR(255) DEFAULT '',
    resposta TEXT
);

-- Financeiro
-- Contas a receber (cred_deb 'c') e a pagar ('d'); id_mov é a venda ou compra de origem
CREATE TABLE movimento (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_mov INT NOT NULL DEFAULT 0,
    id_plano INT NOT NULL DEFAULT 0,
    id_cadastro INT NOT NULL DEFAULT 0,
    tipo_id_cadastro VARCHAR(30) NOT NULL DEFAULT '',
    forma_cob INT NOT NULL DEFAULT 0,
    valor DECIMAL(15,2) NOT NULL DEFAULT 0,
    valor_pago DECIMAL(15,2) NOT NULL DEFAULT 0,
    lancamento DATE NULL,
    vencimento DATE NULL,
    documento VARCHAR(60) NOT NULL DEFAULT '',
    historico VARCHAR(255) NOT NULL DEFAULT '',
    cred_deb CHAR(1) NOT NULL DEFAULT 'c',
    obs TEXT NULL,
    codigo_barras VARCHAR(60) NOT NULL DEFAULT '',
    parcela INT NOT NULL DEFAULT 1,
    parcela_de INT NOT NULL DEFAULT 1,
    unidade_negocio INT NOT NULL DEFAULT 1,
    id_cc INT NOT NULL DEFAULT 0,
    juros_percentual DECIMAL(10,4) NOT NULL DEFAULT 0,
    desconto DECIMAL(15,2) NOT NULL DEFAULT 0,
    vencimento_documento DATE NULL,
    id_cc_rateio INT NOT NULL DEFAULT 0,
    cc_rateio TINYINT NOT NULL DEFAULT 0,
    KEY id_mov (id_mov)
);

-- Parte de cada movimento em cada centro de custo
CREATE TABLE movimento_centro_custo (
    id_mov INT NOT NULL,
    id_cc INT NOT NULL,
    valor DECIMAL(15,2) NOT NULL DEFAULT 0,
    percentual DECIMAL(10,4) NOT NULL DEFAULT 0,
    KEY id_mov (id_mov)
);

-- Percentual de cada centro de custo num rateio
CREATE TABLE centros_custos_rateios_mov (
    id_rateio INT NOT NULL,
    id_cc INT NOT NULL,
    percentual DECIMAL(10,4) NOT NULL DEFAULT 0,
    KEY id_rateio (id_rateio)
);

-- Bancos cadastrados para boletos; nosso_numero_a_partir é INT (lido como Integer)
CREATE TABLE banco_boletos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome_exibicao VARCHAR(100) NOT NULL DEFAULT '',
    emite_boleto TINYINT NOT NULL DEFAULT 0,
    nosso_numero_a_partir INT NOT NULL DEFAULT 0
);

-- Um boleto por movimento; banco é o id em banco_boletos
CREATE TABLE boletos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nosso_numero INT NOT NULL DEFAULT 0,
    id_mov INT NOT NULL DEFAULT 0,
    valor DECIMAL(15,2) NOT NULL DEFAULT 0,
    vencimento DATE NULL,
    data DATE NULL,
    ativo TINYINT NOT NULL DEFAULT 1,
    id_cli INT NOT NULL DEFAULT 0,
    banco INT NOT NULL DEFAULT 0,
    KEY id_mov (id_mov)
);

-- Formas de pagamento: conta e cobrança, e a divisão opcional num segundo lançamento
CREATE TABLE vendas_forma_pag (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    cred_deb CHAR(1) NOT NULL DEFAULT 'c',
    forma_cob INT NOT NULL DEFAULT 0,
    forma_cob_2 INT NOT NULL DEFAULT 0,
    id_plano INT NOT NULL DEFAULT 0,
    id_plano_2 INT NOT NULL DEFAULT 0,
    id_banco INT NOT NULL DEFAULT 0,
    id_banco_2 INT NOT NULL DEFAULT 0,
    dividir_lancamento TINYINT NOT NULL DEFAULT 0,
    percentual_divisao DECIMAL(10,4) NOT NULL DEFAULT 0,
    perguntar_percentual TINYINT NOT NULL DEFAULT 0,
    abre_alteracao TINYINT NOT NULL DEFAULT 0
);

-- Uma parcela por linha: dias após a data base
CREATE TABLE vendas_forma_pag_mov (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_forma INT NOT NULL,
    dias INT NOT NULL DEFAULT 0,
    KEY id_forma (id_forma)
);

-- Plano de contas
CREATE TABLE contab_plano_contas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    grupo VARCHAR(30) NOT NULL DEFAULT '',
    nome VARCHAR(100) NOT NULL DEFAULT ''
);

-- Relatórios e impressão
-- Relatórios configuráveis: o .jasper compilado (e o dos subrelatórios ou as imagens) gravado no banco
CREATE TABLE ferramentas_relatorios (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(150) NOT NULL DEFAULT '',
    descricao2 VARCHAR(150) NOT NULL DEFAULT '',
    descricao3 VARCHAR(150) NOT NULL DEFAULT '',
    arquivo_nome VARCHAR(100) NOT NULL DEFAULT '',
    arquivo_jasper LONGBLOB,
    id_tela INT NOT NULL DEFAULT 0,
    chave_primaria_variavel INT NOT NULL DEFAULT 0
);

CREATE TABLE ferramentas_relatorios_subreport (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_relatorio INT NOT NULL,
    imagem TINYINT NOT NULL DEFAULT 0,
    arquivo_nome VARCHAR(100) NOT NULL DEFAULT '',
    arquivo_jasper LONGBLOB,
    arquivo LONGBLOB
);

-- Áreas: o SQL dos relatórios com $WHERE e $HAVING, e as variáveis (colunas) que os filtram
CREATE TABLE ferramentas_areas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    `sql` TEXT NOT NULL
);

CREATE TABLE ferramentas_areas_variaveis (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    variavel VARCHAR(100) NOT NULL DEFAULT '',
    descricao_variavel VARCHAR(100) NOT NULL DEFAULT ''
);

-- Telas de parâmetros, seus campos e os componentes (criados por BeanShell a partir do construtor)
CREATE TABLE ferramentas_telas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_area INT NOT NULL,
    titulo_tela VARCHAR(100) NOT NULL DEFAULT '',
    descricao TEXT NOT NULL,
    margem_esquerda INT NOT NULL DEFAULT 4,
    margem_superior INT NOT NULL DEFAULT 25,
    tamanho_vertical_campos INT NOT NULL DEFAULT 20,
    tamanho_horizontal_descricao_campos INT NOT NULL DEFAULT 230,
    tamanho_horizontal_tela INT NOT NULL DEFAULT 500
);

CREATE TABLE ferramentas_componentes (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(100) NOT NULL DEFAULT '',
    construtor VARCHAR(255) NOT NULL DEFAULT '',
    get_retorno VARCHAR(255) NOT NULL DEFAULT '',
    retorno_valida VARCHAR(255) NOT NULL DEFAULT '',
    campo_in TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE ferramentas_telas_campos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_tela INT NOT NULL,
    id_variavel INT NOT NULL,
    id_componente INT NOT NULL,
    nome_campo VARCHAR(100) NOT NULL DEFAULT '',
    obrigatorio TINYINT NOT NULL DEFAULT 0,
    intervalo TINYINT NOT NULL DEFAULT 0
);

-- Geral
-- Permissões de exemplo (uma inativa e uma inversa) e a primeira liberada ao usuário 1
INSERT INTO _permissoes (id, nome, descricao, ativo, inverso) VALUES
    (1, 'CADASTROS', 'Acessar os cadastros', 1, 0),
    (2, 'FINANCEIRO', 'Acessar o financeiro', 1, 0),
    (3, 'RELATÓRIOS', 'Acessar os relatórios', 0, 0),
    (4, 'SEM DESCONTOS', 'Bloqueia descontos nas vendas', 1, 1);

INSERT INTO _permissoes_usuarios (id_usuario, id_permissao) VALUES (1, 1);

-- Vendas
-- Tipos de entrada e saída (TES): CFOP, CSTs e cálculos da operação; o CST e o CFOP 2 valem quando o
-- CST do produto é o CST 2 da TES
CREATE TABLE tipos_entrada_saida (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(100) DEFAULT '',
    tipo CHAR(1) DEFAULT 's',
    id_unidade_negocio INT DEFAULT 1,
    id_tipo_mov INT DEFAULT 0,
    id_cfop INT DEFAULT 0,
    id_cfop_2 INT NULL,
    id_cst_icms INT DEFAULT 0,
    id_cst_icms_2 INT DEFAULT 0,
    id_cst_ipi INT DEFAULT 0,
    id_cst_pis INT DEFAULT 0,
    id_cst_cofins INT DEFAULT 0,
    cst_icms VARCHAR(3) DEFAULT '',
    cst_icms_2 VARCHAR(3) DEFAULT '',
    cst_ipi VARCHAR(3) DEFAULT '',
    cst_pis VARCHAR(3) DEFAULT '',
    cst_cofins VARCHAR(3) DEFAULT '',
    atualiza_estoque INT DEFAULT 1,
    calcula_icms INT DEFAULT 0,
    calcula_ipi INT DEFAULT 0,
    pis INT DEFAULT 0,
    cofins INT DEFAULT 0,
    ipi_na_base INT DEFAULT 0,
    frete_na_base_ipi INT DEFAULT 0,
    despesas_acessorias_ipi INT DEFAULT 0
);

CREATE TABLE cfop (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    codigo VARCHAR(4) DEFAULT '',
    descricao VARCHAR(150) DEFAULT ''
);

CREATE TABLE unidades_negocio (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100) DEFAULT ''
);

-- Alíquota de ICMS de um estado para outro (a interna quando origem = destino) e para não contribuintes
CREATE TABLE aliquotasicms (
    estadoorigem CHAR(2) NOT NULL,
    estadodestino CHAR(2) NOT NULL,
    aliquota DECIMAL(15,4) DEFAULT 0,
    isento DECIMAL(15,4) DEFAULT 0,
    PRIMARY KEY (estadoorigem, estadodestino)
);

-- Alíquota de ICMS do produto por estado, que vale antes de aliquotasicms
CREATE TABLE produtos_icms_estado (
    id_prod INT NOT NULL,
    uf CHAR(2) NOT NULL,
    valor_icms_venda DECIMAL(15,4) DEFAULT 0,
    valor_icms_compra DECIMAL(15,4) DEFAULT 0,
    KEY id_prod (id_prod)
);

CREATE TABLE codigosncm (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    codigo VARCHAR(10) DEFAULT ''
);

-- Tabelas de preço e o preço de cada produto nelas
CREATE TABLE produtos_tabelas (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(100) DEFAULT ''
);

CREATE TABLE produtos_tabelas_produtos (
    id_tab INT NOT NULL,
    id_prod INT NOT NULL,
    valor DECIMAL(15,4) DEFAULT 0,
    quantidade_minima DECIMAL(15,4) DEFAULT 0,
    KEY id_tab (id_tab, id_prod)
);

-- Vendedores: comissão dinâmica (pelas regras abaixo), fixa ou fixa em percentual
CREATE TABLE vendedores (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    comissionamento_dinamico INT DEFAULT 0,
    comissionamento_fixo INT DEFAULT 0,
    comissionamento_fixo_percentual DECIMAL(15,4) DEFAULT 0
);

-- Regras da comissão dinâmica, na ordem; 0 vale para qualquer grupo, rota, produto ou tabela
CREATE TABLE vendedores_comissionamento_fixo_padrao (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ordem INT NOT NULL DEFAULT 0,
    percentual DECIMAL(15,4) NOT NULL DEFAULT 0,
    formula VARCHAR(255) NOT NULL DEFAULT '',
    grupo_cli INT NOT NULL DEFAULT 0,
    rota INT NOT NULL DEFAULT 0,
    classificacao INT NOT NULL DEFAULT 0,
    grupo_prod INT NOT NULL DEFAULT 0,
    marca INT NOT NULL DEFAULT 0,
    id_tabela_de INT NOT NULL DEFAULT 0
);

-- Endereço principal do fornecedor e os outros endereços de clientes e fornecedores
CREATE TABLE fornecedores (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    endereco VARCHAR(120) DEFAULT '',
    numero VARCHAR(10) DEFAULT '',
    complemento VARCHAR(60) DEFAULT '',
    bairro VARCHAR(60) DEFAULT '',
    cidade INT DEFAULT 0,
    cep VARCHAR(10) DEFAULT ''
);

CREATE TABLE clientes_enderecos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_cli INT NOT NULL,
    endereco VARCHAR(120) DEFAULT '',
    numero VARCHAR(10) DEFAULT '',
    complemento VARCHAR(60) DEFAULT '',
    bairro VARCHAR(60) DEFAULT '',
    cidade INT DEFAULT 0,
    cep VARCHAR(10) DEFAULT '',
    KEY id_cli (id_cli)
);

CREATE TABLE fornecedores_enderecos (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_fornecedor INT NOT NULL,
    endereco VARCHAR(120) DEFAULT '',
    numero VARCHAR(10) DEFAULT '',
    complemento VARCHAR(60) DEFAULT '',
    bairro VARCHAR(60) DEFAULT '',
    cidade INT DEFAULT 0,
    cep VARCHAR(10) DEFAULT '',
    KEY id_fornecedor (id_fornecedor)
);

-- Crédito do cliente usado num pedido
CREATE TABLE movimento_credito (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_cadastro INT NOT NULL DEFAULT 0,
    tipo_id_cadastro VARCHAR(30) DEFAULT '',
    data DATE NULL,
    cred_deb CHAR(1) DEFAULT 'c',
    valor DECIMAL(15,4) DEFAULT 0,
    historico VARCHAR(255) DEFAULT '',
    id_pedido INT DEFAULT 0
);

-- Pedidos e pré-vendas, e os itens de pedidos e de vendas, com os dados do cliente e os impostos na data
CREATE TABLE pedido (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_tabela INT DEFAULT 0,
    prevenda INT DEFAULT 0,
    id_forma_pre INT DEFAULT 0,
    id_cliente INT DEFAULT 0,
    data DATE NULL,
    obs TEXT NULL,
    id_vend INT DEFAULT 0,
    comissao_valor DECIMAL(15,4) DEFAULT 0,
    tipo_comissao INT DEFAULT 0,
    desconto_total DECIMAL(15,4) DEFAULT 0,
    previsao_entrega DATE NULL,
    desconto_percentual_itens INT DEFAULT 0,
    orcamento INT DEFAULT 0,
    orcamento_validade DATE NULL,
    orcamento_consideracoes TEXT NULL,
    cliente_nome VARCHAR(120) DEFAULT '',
    cliente_documento VARCHAR(20) DEFAULT '',
    cliente_endereco VARCHAR(120) DEFAULT '',
    cliente_endereco_numero VARCHAR(10) DEFAULT '',
    cliente_endereco_complemento VARCHAR(60) DEFAULT '',
    cliente_endereco_bairro VARCHAR(60) DEFAULT '',
    cliente_cidade VARCHAR(100) DEFAULT '',
    cliente_cep VARCHAR(10) DEFAULT '',
    cliente_estado VARCHAR(2) DEFAULT '',
    cliente_codigo_municipio VARCHAR(10) DEFAULT '',
    cliente_telefone VARCHAR(30) DEFAULT '',
    cliente_email VARCHAR(120) DEFAULT '',
    cliente_ie VARCHAR(20) DEFAULT '',
    cliente_codigo_suframa VARCHAR(20) DEFAULT '',
    cliente_simples_nacional VARCHAR(5) DEFAULT '',
    cliente_endereco_entrega VARCHAR(120) DEFAULT '',
    cliente_endereco_numero_entrega VARCHAR(10) DEFAULT '',
    cliente_endereco_complemento_entrega VARCHAR(60) DEFAULT '',
    cliente_endereco_bairro_entrega VARCHAR(60) DEFAULT '',
    cliente_cidade_entrega VARCHAR(100) DEFAULT '',
    cliente_cep_entrega VARCHAR(10) DEFAULT '',
    cliente_estado_entrega VARCHAR(2) DEFAULT '',
    desconto_percentual_itens_valor DECIMAL(15,4) DEFAULT 0,
    valor_frete DECIMAL(15,4) DEFAULT 0,
    valor_seguro DECIMAL(15,4) DEFAULT 0,
    valor_despesas DECIMAL(15,4) DEFAULT 0,
    cliente_fantasia VARCHAR(120) DEFAULT '',
    cliente_pais_entrega VARCHAR(60) DEFAULT '',
    cliente_pais_codigo_entrega VARCHAR(10) DEFAULT '',
    cliente_pais VARCHAR(60) DEFAULT '',
    cliente_pais_codigo VARCHAR(10) DEFAULT '',
    valor_total_produtos DECIMAL(15,4) DEFAULT 0,
    valor_total_pedido DECIMAL(15,4) DEFAULT 0,
    valor_total_pedido_com_desconto DECIMAL(15,4) DEFAULT 0,
    valor_credito_usado DECIMAL(15,4) DEFAULT 0,
    credito_usado_fator_multiplica INT DEFAULT 0,
    id_prevenda INT DEFAULT 0,
    pedido_unificado_mestre INT DEFAULT 0,
    data_base_financeiro DATE NULL,
    usuario_criou INT DEFAULT 0,
    comissao_fixo_percentual DECIMAL(15,4) DEFAULT 0,
    efetiva_financeiro_fatura INT DEFAULT 0,
    valor_credito_simples DECIMAL(15,4) DEFAULT 0,
    data_hora_criou DATETIME NULL,
    cliente_contato VARCHAR(120) DEFAULT '',
    nf_finalidadeemissao VARCHAR(10) DEFAULT '',
    nf_tipoemissao VARCHAR(10) DEFAULT '',
    nf_dataemissao VARCHAR(10) DEFAULT '',
    nf_datasaida VARCHAR(10) DEFAULT '',
    nf_horasaida VARCHAR(8) DEFAULT '',
    nf_entradasaida VARCHAR(10) DEFAULT '',
    nf_naturezaoperacao VARCHAR(120) DEFAULT '',
    freteporconta VARCHAR(10) DEFAULT '',
    nf_valor_frete DECIMAL(15,4) DEFAULT 0,
    nf_aliquota_frete DECIMAL(15,4) DEFAULT 0,
    nf_icms_frete DECIMAL(15,4) DEFAULT 0,
    nf_credito_frete DECIMAL(15,4) DEFAULT 0,
    nf_icms_rec_frete DECIMAL(15,4) DEFAULT 0,
    nf_km_percorrido DECIMAL(15,4) DEFAULT 0,
    KEY id_cliente (id_cliente)
);

CREATE TABLE pedido_det (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_pedido INT DEFAULT 0,
    id_prod INT DEFAULT 0,
    quantidade DECIMAL(15,4) DEFAULT 0,
    valor_unitario DECIMAL(15,4) DEFAULT 0,
    data DATE NULL,
    hora TIME NULL,
    brinde INT DEFAULT 0,
    valor_custo DECIMAL(15,4) DEFAULT 0,
    valor_padrao DECIMAL(15,4) DEFAULT 0,
    id_unidade INT DEFAULT 0,
    id_armazenamento INT DEFAULT 0,
    id_tipo_mov INT DEFAULT 0,
    controle_estoque INT DEFAULT 0,
    id_caixa_coletora INT DEFAULT 0,
    id_consignado INT DEFAULT 0,
    id_mesa INT DEFAULT 0,
    id_auto_chef INT DEFAULT 0,
    item_anexado INT DEFAULT 0,
    cfop VARCHAR(4) DEFAULT '',
    caixa_coletora_descricao VARCHAR(60) DEFAULT '',
    caixa_coletora_quantidade DECIMAL(15,4) DEFAULT 0,
    id_cst_icms INT DEFAULT 0,
    cst_icms VARCHAR(3) DEFAULT '',
    id_ncm INT DEFAULT 0,
    ncm VARCHAR(10) DEFAULT '',
    cst_ipi VARCHAR(3) DEFAULT '',
    id_cst_ipi INT DEFAULT 0,
    id_tes INT DEFAULT 0,
    nome_unidade VARCHAR(10) DEFAULT '',
    bc_icms DECIMAL(15,4) DEFAULT 0,
    bc_ipi DECIMAL(15,4) DEFAULT 0,
    valor_frete DECIMAL(15,4) DEFAULT 0,
    valor_despesas DECIMAL(15,4) DEFAULT 0,
    valor_seguro DECIMAL(15,4) DEFAULT 0,
    produto_nome VARCHAR(120) DEFAULT '',
    produto_codigo_exibe VARCHAR(20) DEFAULT '',
    ipi DECIMAL(15,4) DEFAULT 0,
    icms DECIMAL(15,4) DEFAULT 0,
    icms_aliquota DECIMAL(15,4) DEFAULT 0,
    ipi_aliquota DECIMAL(15,4) DEFAULT 0,
    bc_icms_st DECIMAL(15,4) DEFAULT 0,
    icms_st DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms_st DECIMAL(15,4) DEFAULT 0,
    pis_aliquota DECIMAL(15,4) DEFAULT 0,
    pis DECIMAL(15,4) DEFAULT 0,
    bc_pis DECIMAL(15,4) DEFAULT 0,
    cofins_aliquota DECIMAL(15,4) DEFAULT 0,
    cofins DECIMAL(15,4) DEFAULT 0,
    bc_cofins DECIMAL(15,4) DEFAULT 0,
    cst_pis VARCHAR(3) DEFAULT '',
    id_cst_pis INT DEFAULT 0,
    cst_cofins VARCHAR(3) DEFAULT '',
    id_cst_cofins INT DEFAULT 0,
    peso_liquido DECIMAL(15,4) DEFAULT 0,
    peso_bruto DECIMAL(15,4) DEFAULT 0,
    valor_total_bruto DECIMAL(15,4) DEFAULT 0,
    modalidade_icms INT DEFAULT 0,
    modalidade_icms_st INT DEFAULT 0,
    decimais INT DEFAULT 0,
    id_csosn INT DEFAULT 0,
    csosn VARCHAR(3) DEFAULT '',
    aliquota_simples DECIMAL(15,4) DEFAULT 0,
    valor_credito_simples DECIMAL(15,4) DEFAULT 0,
    prevenda INT DEFAULT 0,
    desconto DECIMAL(15,4) DEFAULT 0,
    quantidade_entregue DECIMAL(15,4) DEFAULT 0,
    id_tabela INT DEFAULT 0,
    comissao DECIMAL(15,4) DEFAULT 0,
    comissao_percentual DECIMAL(15,4) DEFAULT 0,
    id_vend INT DEFAULT 0,
    comissao_fixo_percentual DECIMAL(15,4) DEFAULT 0,
    tipo_comissao INT DEFAULT 0,
    origem_mercadoria INT DEFAULT 0,
    codigo_barras VARCHAR(60) DEFAULT '',
    KEY id_pedido (id_pedido)
);

CREATE TABLE venda_det (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    id_venda INT DEFAULT 0,
    id_prod INT DEFAULT 0,
    quantidade DECIMAL(15,4) DEFAULT 0,
    valor_unitario DECIMAL(15,4) DEFAULT 0,
    data DATE NULL,
    hora TIME NULL,
    brinde INT DEFAULT 0,
    valor_custo DECIMAL(15,4) DEFAULT 0,
    valor_padrao DECIMAL(15,4) DEFAULT 0,
    id_unidade INT DEFAULT 0,
    id_armazenamento INT DEFAULT 0,
    id_tipo_mov INT DEFAULT 0,
    controle_estoque INT DEFAULT 0,
    id_caixa_coletora INT DEFAULT 0,
    id_consignado INT DEFAULT 0,
    id_mesa INT DEFAULT 0,
    id_auto_chef INT DEFAULT 0,
    item_anexado INT DEFAULT 0,
    cfop VARCHAR(4) DEFAULT '',
    caixa_coletora_descricao VARCHAR(60) DEFAULT '',
    caixa_coletora_quantidade DECIMAL(15,4) DEFAULT 0,
    id_cst_icms INT DEFAULT 0,
    cst_icms VARCHAR(3) DEFAULT '',
    id_ncm INT DEFAULT 0,
    ncm VARCHAR(10) DEFAULT '',
    cst_ipi VARCHAR(3) DEFAULT '',
    id_cst_ipi INT DEFAULT 0,
    id_tes INT DEFAULT 0,
    nome_unidade VARCHAR(10) DEFAULT '',
    bc_icms DECIMAL(15,4) DEFAULT 0,
    bc_ipi DECIMAL(15,4) DEFAULT 0,
    valor_frete DECIMAL(15,4) DEFAULT 0,
    valor_despesas DECIMAL(15,4) DEFAULT 0,
    valor_seguro DECIMAL(15,4) DEFAULT 0,
    produto_nome VARCHAR(120) DEFAULT '',
    produto_codigo_exibe VARCHAR(20) DEFAULT '',
    ipi DECIMAL(15,4) DEFAULT 0,
    icms DECIMAL(15,4) DEFAULT 0,
    icms_aliquota DECIMAL(15,4) DEFAULT 0,
    ipi_aliquota DECIMAL(15,4) DEFAULT 0,
    bc_icms_st DECIMAL(15,4) DEFAULT 0,
    icms_st DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms DECIMAL(15,4) DEFAULT 0,
    reducao_bc_icms_st DECIMAL(15,4) DEFAULT 0,
    pis_aliquota DECIMAL(15,4) DEFAULT 0,
    pis DECIMAL(15,4) DEFAULT 0,
    bc_pis DECIMAL(15,4) DEFAULT 0,
    cofins_aliquota DECIMAL(15,4) DEFAULT 0,
    cofins DECIMAL(15,4) DEFAULT 0,
    bc_cofins DECIMAL(15,4) DEFAULT 0,
    cst_pis VARCHAR(3) DEFAULT '',
    id_cst_pis INT DEFAULT 0,
    cst_cofins VARCHAR(3) DEFAULT '',
    id_cst_cofins INT DEFAULT 0,
    peso_liquido DECIMAL(15,4) DEFAULT 0,
    peso_bruto DECIMAL(15,4) DEFAULT 0,
    valor_total_bruto DECIMAL(15,4) DEFAULT 0,
    modalidade_icms INT DEFAULT 0,
    modalidade_icms_st INT DEFAULT 0,
    decimais INT DEFAULT 0,
    id_csosn INT DEFAULT 0,
    csosn VARCHAR(3) DEFAULT '',
    aliquota_simples DECIMAL(15,4) DEFAULT 0,
    valor_credito_simples DECIMAL(15,4) DEFAULT 0,
    desconto DECIMAL(15,4) DEFAULT 0,
    id_tabela INT DEFAULT 0,
    comissao DECIMAL(15,4) DEFAULT 0,
    comissao_percentual DECIMAL(15,4) DEFAULT 0,
    id_vend INT DEFAULT 0,
    comissao_fixo_percentual DECIMAL(15,4) DEFAULT 0,
    tipo_comissao INT DEFAULT 0,
    origem_mercadoria INT DEFAULT 0,
    codigo_barras VARCHAR(60) DEFAULT '',
    codigo_exercito INT DEFAULT 0,
    KEY id_venda (id_venda)
);

-- O mínimo para vender pelo início: a unidade de negócio, os CFOPs de venda, uma TES, as alíquotas
-- de São Paulo, um vendedor e uma forma de pagamento em 30 e 60 dias
INSERT INTO unidades_negocio (id, nome) VALUES (1, 'MATRIZ');
INSERT INTO cfop (id, codigo, descricao) VALUES (1, '5102', 'VENDA DE MERCADORIA ADQUIRIDA DE TERCEIROS'),
    (2, '6102', 'VENDA DE MERCADORIA ADQUIRIDA DE TERCEIROS'), (3, '5403', 'VENDA DE MERCADORIA COM SUBSTITUIÇÃO TRIBUTÁRIA'),
    (4, '6403', 'VENDA DE MERCADORIA COM SUBSTITUIÇÃO TRIBUTÁRIA');
INSERT INTO tipos_entrada_saida (id, descricao, tipo, id_unidade_negocio, id_tipo_mov, id_cfop, id_cst_icms, cst_icms, cst_ipi, cst_pis, cst_cofins,
    atualiza_estoque, calcula_icms, pis, cofins) VALUES (1, 'VENDA DE MERCADORIA', 's', 1, 1, 1, 1, '00', '53', '01', '01', 1, 1, 1, 1);
INSERT INTO aliquotasicms (estadoorigem, estadodestino, aliquota, isento) VALUES ('SP', 'SP', 18, 18), ('SP', 'RJ', 12, 18), ('SP', 'MG', 12, 18);
INSERT INTO vendedores (id, comissionamento_fixo_percentual) VALUES (1, 2.5);
INSERT INTO contab_plano_contas (id, grupo, nome) VALUES (1, '1.01.001', 'CLIENTES');
INSERT INTO vendas_forma_pag (id, cred_deb, forma_cob, id_plano) VALUES (1, 'c', 2, 1);
INSERT INTO vendas_forma_pag_mov (id_forma, dias) VALUES (1, 30), (1, 60);
