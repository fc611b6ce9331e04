#!/usr/bin/env bash
# Prepara esta máquina e roda o sistema:
#   ./dev.sh test    instala o que faltar (MariaDB, Xvfb, Maven, CUPS), sobe o MariaDB em sql_mode não
#                    estrito, recria o banco a partir de schema.sql, compila e roda os testes
#   ./dev.sh start   o mesmo preparo (sem apagar o banco existente) e abre o programa
# O servidor, a porta, o usuário e a senha do banco vêm de config.crn.
set -euo pipefail
cd "$(dirname "$0")"

conf() { sed -n "s/^$1=//p" config.crn | tr -d '\r'; }
HOST=$(conf hostServidor); PORTA=$(conf dbPorta); BANCO=$(conf bancoDeDados)
USUARIO=$(conf dbUser); SENHA=$(conf dbPass)
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo

falta=""
[ -x /usr/sbin/mariadbd ] || falta="$falta mariadb-server"
command -v xvfb-run >/dev/null || falta="$falta xvfb xauth"
command -v mvn >/dev/null || falta="$falta maven"
[ -x /usr/sbin/cupsd ] && [ -x /usr/bin/lpr ] && [ -x /usr/lib/cups/backend/cups-pdf ] || falta="$falta cups cups-bsd printer-driver-cups-pdf"
if [ -n "$falta" ]; then
    $SUDO apt-get update -qq
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq $falta >/dev/null
fi

# CUPS com a fila PDF como impressora padrão (cada trabalho vira um PDF em ~/PDF), para a impressão
# na impressora padrão e pela caixa de impressão do sistema
service cups status >/dev/null 2>&1 || $SUDO service cups start >/dev/null
for i in 1 2 3 4 5; do lpstat -r 2>/dev/null | grep -q "is running" && break; sleep 1; done
lpstat -v PDF >/dev/null 2>&1 || $SUDO lpadmin -p PDF -v cups-pdf:/ -E -m lsb/usr/cups-pdf/CUPS-PDF_opt.ppd 2>/dev/null
lpstat -d 2>/dev/null | grep -q ": PDF$" || $SUDO lpadmin -d PDF

cliente() { mariadb -h "$HOST" -P "$PORTA" -u "$USUARIO" -p"$SENHA" "$@"; }

if ! cliente -e "select 1" >/dev/null 2>&1; then
    # MariaDB do Debian, sem o modo estrito que o código não espera
    printf '[mysqld]\nsql_mode=NO_ENGINE_SUBSTITUTION\nport=%s\n' "$PORTA" | $SUDO tee /etc/mysql/mariadb.conf.d/99-calrimex.cnf >/dev/null
    $SUDO service mariadb restart >/dev/null
    $SUDO mariadb -e "SET GLOBAL sql_mode='NO_ENGINE_SUBSTITUTION';
        CREATE USER IF NOT EXISTS '$USUARIO'@'localhost' IDENTIFIED BY '$SENHA';
        CREATE USER IF NOT EXISTS '$USUARIO'@'%' IDENTIFIED BY '$SENHA';
        GRANT ALL ON *.* TO '$USUARIO'@'localhost'; GRANT ALL ON *.* TO '$USUARIO'@'%';"
fi

case "${1:-}" in
    test)
        cliente -e "DROP DATABASE IF EXISTS $BANCO"
        cliente < schema.sql
        xvfb-run -a mvn -B test
        ;;
    start)
        cliente -e "use $BANCO" 2>/dev/null || cliente < schema.sql
        mvn -B -q compile
        if [ -n "${DISPLAY:-}" ]; then mvn -B -q exec:java; else xvfb-run -a mvn -B -q exec:java; fi
        ;;
    *)
        echo "uso: $0 test|start" >&2
        exit 2
        ;;
esac
