#!/usr/bin/env bash
# Creates the project's databases on MariaDB (default 127.0.0.1:3306, user root, empty password) and
# loads the schema files: 002_mds/src/main/resources/sql/*.sql into `mds`,
# 001_oracle/src/main/resources/sql/*.sql into `oim`, each in name order.
set -euo pipefail
cd "$(dirname "$0")/.."
host=${DB_HOST:-127.0.0.1}; port=${DB_PORT:-3306}; user=${DB_USER:-root}
db() { mariadb -h "$host" -P "$port" -u "$user" "$@"; }
for d in mds oim; do
  db -e "CREATE DATABASE IF NOT EXISTS $d CHARACTER SET utf8mb4 COLLATE utf8mb4_bin"
done
load() { for f in $(ls "$2"/*.sql 2>/dev/null | sort); do db "$1" < "$f"; done; }
load mds 002_mds/src/main/resources/sql
load oim 001_oracle/src/main/resources/sql
