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

-- Geral
-- Permissões de exemplo (uma inativa e uma inversa) e a primeira liberada ao usuário 1
INSERT INTO _permissoes (id, nome, descricao, ativo, inverso) VALUES
    (1, 'CADASTROS', 'Acessar os cadastros', 1, 0),
    (2, 'FINANCEIRO', 'Acessar o financeiro', 1, 0),
    (3, 'RELATÓRIOS', 'Acessar os relatórios', 0, 0),
    (4, 'SEM DESCONTOS', 'Bloqueia descontos nas vendas', 1, 1);

INSERT INTO _permissoes_usuarios (id_usuario, id_permissao) VALUES (1, 1);
