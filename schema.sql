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

CREATE TABLE clientes (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(150) NOT NULL DEFAULT ''
);
