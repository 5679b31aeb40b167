#!/usr/bin/env bash
# Creates the project's databases on the MariaDB at MDS_DB_HOST/OIM_DB_HOST (default 127.0.0.1:3306, root).
set -euo pipefail
host=${DB_HOST:-127.0.0.1}; port=${DB_PORT:-3306}; user=${DB_USER:-root}
db() { mariadb -h "$host" -P "$port" -u "$user" "$@"; }
db -e 'CREATE DATABASE IF NOT EXISTS mds CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
       CREATE DATABASE IF NOT EXISTS oim CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;'
