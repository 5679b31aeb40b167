-- Clean-up tasks, notifications, catalog and privileged-account sync: IT resource types and parameters
-- (svd, spd, svp), the catalog's items of non-role entities (catalog; the columns after the fixed ones
-- are user-defined attributes), entity publications, the segregation-of-duties stand-in's conflict rules
-- (sod_conflict), the bulk-load post-processing queue (oim_blkld_usr, oim_blkld_batch), and their seeds.
-- Re-runnable; loaded after 10- to 50- by scripts/setup-db.sh.

CREATE TABLE IF NOT EXISTS svd (
  svd_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  svd_server_type VARCHAR(256) NOT NULL UNIQUE
);
CREATE TABLE IF NOT EXISTS spd (
  spd_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  svd_key BIGINT NOT NULL,
  spd_field_name VARCHAR(256) NOT NULL,
  spd_field_default VARCHAR(4000),
  UNIQUE KEY (svd_key, spd_field_name)
);
CREATE TABLE IF NOT EXISTS svp (
  svp_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  svr_key BIGINT NOT NULL,
  spd_key BIGINT NOT NULL,
  svp_field_value VARCHAR(4000),
  UNIQUE KEY (svr_key, spd_key)
);
ALTER TABLE svr ADD COLUMN IF NOT EXISTS svd_key BIGINT;

CREATE TABLE IF NOT EXISTS catalog (
  catalog_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  entity_type VARCHAR(32) NOT NULL,
  entity_key VARCHAR(256) NOT NULL,
  entity_name VARCHAR(256),
  entity_display_name VARCHAR(256),
  entity_description VARCHAR(1024),
  category_name VARCHAR(256),
  tags VARCHAR(4000),
  is_deleted INT DEFAULT 0,
  is_requestable INT DEFAULT 1,
  OPAM_TAGS VARCHAR(4000),
  UNIQUE KEY (entity_type, entity_key)
);

CREATE TABLE IF NOT EXISTS entity_publication (
  entity_pub_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  entity_type VARCHAR(64) NOT NULL,
  entity_id VARCHAR(256) NOT NULL,
  act_key BIGINT NOT NULL,
  hierarchical_scope INT DEFAULT 0,
  UNIQUE KEY (entity_type, entity_id, act_key)
);

CREATE TABLE IF NOT EXISTS sod_conflict (
  rule_name VARCHAR(256) PRIMARY KEY,
  ent_a VARCHAR(256) NOT NULL,
  ent_b VARCHAR(256) NOT NULL
);
ALTER TABLE sch ADD COLUMN IF NOT EXISTS sch_note VARCHAR(4000);

-- Users a bulk load created; batch_id is set when post-processing takes them, status when it is done.
CREATE TABLE IF NOT EXISTS oim_blkld_batch (
  batch_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  batch_size INT,
  batch_create DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS oim_blkld_usr (
  usr_key BIGINT PRIMARY KEY,
  batch_id BIGINT,
  status VARCHAR(32) DEFAULT 'Loaded'
);

ALTER TABLE ugp ADD COLUMN IF NOT EXISTS ugp_display_name VARCHAR(256);

-- The privileged-account integration: its feature flag, the server's IT resource (the stand-in server
-- of stubs opam.server.OPAMServer listens on localhost at the port of setting oim.opam.port), and the
-- ID store whose groups are entitlements with codes "<ID store IT resource key>~<group DN>".
INSERT IGNORE INTO pty (pty_keyword, pty_name, pty_value) VALUES ('OIM.OPAM.Integration', 'Privileged account integration', 'true');
INSERT IGNORE INTO svd (svd_server_type) VALUES ('OPAM Server'), ('OPAM ID Store');
INSERT IGNORE INTO spd (svd_key, spd_field_name, spd_field_default)
  SELECT svd_key, p.n, p.d FROM svd, (SELECT 'Host' n, 'localhost' d UNION ALL SELECT 'Port', '18443'
    UNION ALL SELECT 'Username', NULL UNION ALL SELECT 'Password', NULL) p
  WHERE svd_server_type = 'OPAM Server';
INSERT IGNORE INTO svr (svr_name, svd_key) SELECT 'OPAM Server', svd_key FROM svd WHERE svd_server_type = 'OPAM Server';
INSERT IGNORE INTO svr (svr_name, svd_key) SELECT 'OPAM ID Store', svd_key FROM svd WHERE svd_server_type = 'OPAM ID Store';
INSERT IGNORE INTO svp (svr_key, spd_key, svp_field_value)
  SELECT svr_key, spd_key, v.v FROM svr, spd, (SELECT 'Host' n, 'localhost' v UNION ALL SELECT 'Port', '18443'
    UNION ALL SELECT 'Username', 'opamadmin' UNION ALL SELECT 'Password', 'opam-password') v
  WHERE svr_name = 'OPAM Server' AND spd.svd_key = svr.svd_key AND spd_field_name = v.n;
INSERT IGNORE INTO obj (obj_name) VALUES ('Directory Group');
INSERT IGNORE INTO app_instance (app_instance_name, app_instance_display_name, object_key, itresource_key)
  SELECT 'DirectoryGroups', 'Directory groups', obj_key, svr_key FROM obj, svr
  WHERE obj_name = 'Directory Group' AND svr_name = 'OPAM ID Store';
INSERT IGNORE INTO ent_list (app_instance_key, ent_code, ent_display_name)
  SELECT app_instance_key, CONCAT(itresource_key, '~', g.dn), g.n FROM app_instance, (
    SELECT 'cn=Engineering,ou=Groups,dc=example,dc=com' dn, 'Engineering' n
    UNION ALL SELECT 'cn=Managers,ou=Groups,dc=example,dc=com', 'Managers') g
  WHERE app_instance_name = 'DirectoryGroups';
INSERT IGNORE INTO catalog (entity_type, entity_key, entity_name, entity_display_name, category_name)
  SELECT 'Entitlement', ent_list_key, ent_code, ent_display_name, app_instance_display_name
  FROM ent_list JOIN app_instance ON app_instance.app_instance_key = ent_list.app_instance_key;

-- The stand-in SoD engine's rule: holding both sample entitlements is a conflict.
INSERT IGNORE INTO sod_conflict (rule_name, ent_a, ent_b) VALUES ('Sample users and administrators', 'Users', 'Admins');

-- Roles in a catalog category.
INSERT IGNORE INTO role_category (role_category_name) VALUES ('Finance');
INSERT INTO ugp (ugp_name, ugp_display_name, ugp_description, ugp_category_name)
  SELECT r.n, r.d, r.x, 'Finance' FROM (SELECT 'FIN_AUDITOR' n, 'Finance Auditor' d, 'Audits the books' x
    UNION ALL SELECT 'FIN_CLERK', 'Finance Clerk', 'Books invoices'
    UNION ALL SELECT 'FIN_MANAGER', 'Finance Manager', 'Approves payments') r
  WHERE NOT EXISTS (SELECT 1 FROM ugp WHERE ugp.ugp_name = r.n);

-- Values of the Bulk Load Post Process job's optional range of user keys.
INSERT IGNORE INTO job_param (job_name, param_name, param_type, param_value) VALUES
  ('Bulk Load Post Process', 'Process User Ids: from', 'Long', NULL),
  ('Bulk Load Post Process', 'to', 'Long', NULL);
