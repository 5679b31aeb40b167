-- Client area: the seeded login user and its role, and what ApplicationInstanceInternalService finds:
-- IT resource instances (svr), resource objects (obj) with their provisioning process (pkg, tos) and
-- process form (sdk) with its version labels (sdl), child forms (sdh), field variant types (sdc) and field properties (sdp).
-- Re-runnable; loaded after 10-identity.sql and 20-recon.sql by scripts/setup-db.sh.

CREATE TABLE IF NOT EXISTS svr (
  svr_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  svr_name VARCHAR(256) NOT NULL UNIQUE
);

CREATE TABLE IF NOT EXISTS obj (
  obj_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  obj_name VARCHAR(256) NOT NULL UNIQUE
);

-- A resource object's provisioning process, and the process definition that names its form.
CREATE TABLE IF NOT EXISTS pkg (
  pkg_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  pkg_name VARCHAR(256) NOT NULL UNIQUE,
  obj_key BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS tos (
  tos_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  pkg_key BIGINT NOT NULL UNIQUE,
  sdk_key BIGINT
);

-- Labels of form versions.
CREATE TABLE IF NOT EXISTS sdl (
  sdl_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  sdk_key BIGINT NOT NULL,
  sdl_version VARCHAR(30) NOT NULL,
  sdl_label VARCHAR(256),
  UNIQUE KEY (sdk_key, sdl_version)
);

-- Parent form -> child form.
CREATE TABLE IF NOT EXISTS sdh (
  sdh_parent_key BIGINT NOT NULL,
  sdh_child_key BIGINT NOT NULL,
  PRIMARY KEY (sdh_parent_key, sdh_child_key)
);

CREATE TABLE IF NOT EXISTS sdp (
  sdp_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  sdc_key BIGINT NOT NULL,
  sdp_property_name VARCHAR(256) NOT NULL,
  sdp_property_value VARCHAR(4000),
  UNIQUE KEY (sdc_key, sdp_property_name)
);

ALTER TABLE sdc ADD COLUMN IF NOT EXISTS sdc_variant_type VARCHAR(30);

-- Passwords are kept as the hex SHA-256 of the password.
INSERT IGNORE INTO usr (usr_login, usr_password, usr_status, usr_first_name, usr_last_name, usr_email, usr_type, act_key)
  SELECT 'xelsysadm', SHA2('<password>', 256), 'Active', 'System', 'Administrator', 'xelsysadm@localhost', 'End-User', act_key
  FROM act WHERE act_name = 'Xellerate Users';
INSERT INTO ugp (ugp_name, ugp_description) SELECT 'SYSTEM ADMINISTRATORS', 'System administrators' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM ugp WHERE ugp_name = 'SYSTEM ADMINISTRATORS');
INSERT IGNORE INTO rug (ugp_key, usr_key) SELECT ugp_key, usr_key FROM ugp, usr
  WHERE ugp_name = 'SYSTEM ADMINISTRATORS' AND usr_login = 'xelsysadm';

-- A sample target: its connection, resource object, process and forms.
INSERT IGNORE INTO svr (svr_name) VALUES ('Sample Server');
INSERT IGNORE INTO obj (obj_name) VALUES ('Sample Resource');
INSERT IGNORE INTO pkg (pkg_name, obj_key) SELECT 'Sample Resource Provisioning', obj_key FROM obj WHERE obj_name = 'Sample Resource';
INSERT IGNORE INTO sdk (sdk_name, sdk_form_description, sdk_active_version, sdk_latest_version) VALUES
  ('UD_SAMPLE', 'Sample account form', '1', '1'),
  ('UD_SAMPLE_GRP', 'Sample account groups', '1', '1');
INSERT IGNORE INTO sdl (sdk_key, sdl_version, sdl_label) SELECT sdk_key, '1', 'Initial Version' FROM sdk
  WHERE sdk_name IN ('UD_SAMPLE', 'UD_SAMPLE_GRP');
INSERT IGNORE INTO tos (pkg_key, sdk_key) SELECT pkg_key, sdk_key FROM pkg, sdk
  WHERE pkg_name = 'Sample Resource Provisioning' AND sdk_name = 'UD_SAMPLE';
INSERT IGNORE INTO sdh (sdh_parent_key, sdh_child_key) SELECT p.sdk_key, c.sdk_key FROM sdk p, sdk c
  WHERE p.sdk_name = 'UD_SAMPLE' AND c.sdk_name = 'UD_SAMPLE_GRP';
INSERT IGNORE INTO sdc (sdk_key, sdc_name, sdc_label, sdc_field_type, sdc_variant_type, sdc_sql_length, sdc_default, sdc_encrypted)
  SELECT sdk_key, f.n, f.l, f.t, f.v, f.len, f.d, f.e FROM sdk, (
    SELECT 'UD_SAMPLE' s, 'UD_SAMPLE_SERVER' n, 'Server' l, 'ITResource' t, 'long' v, 20 len, NULL d, '0' e
    UNION ALL SELECT 'UD_SAMPLE', 'UD_SAMPLE_LOGIN', 'Login', 'Text', 'String', 100, NULL, '0'
    UNION ALL SELECT 'UD_SAMPLE', 'UD_SAMPLE_PASSWORD', 'Password', 'Password', 'String', 100, NULL, '1'
    UNION ALL SELECT 'UD_SAMPLE_GRP', 'UD_SAMPLE_GRP_NAME', 'Group', 'Lookup', 'String', 256, 'Users', '0') f
  WHERE sdk_name = f.s;
INSERT IGNORE INTO sdp (sdc_key, sdp_property_name, sdp_property_value)
  SELECT sdc_key, f.p, f.v FROM sdc, (
    SELECT 'UD_SAMPLE_SERVER' n, 'Required' p, 'true' v
    UNION ALL SELECT 'UD_SAMPLE_LOGIN', 'Required', 'true'
    UNION ALL SELECT 'UD_SAMPLE_GRP_NAME', 'Values', 'Sample Groups') f
  WHERE sdc_name = f.n;
