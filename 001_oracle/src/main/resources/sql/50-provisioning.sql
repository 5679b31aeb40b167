-- Provisioning, requests and the orchestration kernel: application instances, accounts (oiu with its
-- obi/orc rows, status ost and process form row), entitlements (ent_list) granted to accounts
-- (ent_assign), process tasks (osi/sch/mil, osh, oti), requests, and orchestration processes/events.
-- Re-runnable; loaded after 10- to 40- by scripts/setup-db.sh.

CREATE TABLE IF NOT EXISTS app_instance (
  app_instance_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  app_instance_name VARCHAR(256) NOT NULL UNIQUE,
  app_instance_display_name VARCHAR(256),
  object_key BIGINT NOT NULL,
  itresource_key BIGINT,
  app_instance_is_soft_delete INT DEFAULT 0
);

-- The statuses an account of a resource object can be in.
CREATE TABLE IF NOT EXISTS ost (
  ost_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  obj_key BIGINT NOT NULL,
  ost_status VARCHAR(64) NOT NULL,
  UNIQUE KEY (obj_key, ost_status)
);

CREATE TABLE IF NOT EXISTS obi (
  obi_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  obj_key BIGINT NOT NULL,
  usr_key BIGINT,
  orc_key BIGINT
);

-- Process instances (their process definition tos, and the request that led to them).
CREATE TABLE IF NOT EXISTS orc (
  orc_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  tos_key BIGINT,
  usr_key BIGINT,
  request_key BIGINT,
  orc_tos_instance_key VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS oiu (
  oiu_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  usr_key BIGINT NOT NULL,
  obi_key BIGINT,
  orc_key BIGINT,
  app_instance_key BIGINT,
  ost_key BIGINT,
  request_key BIGINT,
  oiu_account_type VARCHAR(32) DEFAULT 'Primary',
  oiu_sod_check_status VARCHAR(64),
  oiu_sod_check_violation VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS ent_list (
  ent_list_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  app_instance_key BIGINT NOT NULL,
  ent_code VARCHAR(256) NOT NULL,
  ent_display_name VARCHAR(256),
  UNIQUE KEY (app_instance_key, ent_code)
);

CREATE TABLE IF NOT EXISTS ent_assign (
  ent_assign_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  usr_key BIGINT NOT NULL,
  oiu_key BIGINT NOT NULL,
  ent_list_key BIGINT NOT NULL,
  ent_status VARCHAR(64),
  UNIQUE KEY (oiu_key, ent_list_key)
);

-- Process tasks: definitions (mil), task instances of process instances (osi), their status (sch),
-- history (osh) and assignees (oti).
CREATE TABLE IF NOT EXISTS mil (
  mil_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  tos_key BIGINT,
  mil_name VARCHAR(256) NOT NULL
);
CREATE TABLE IF NOT EXISTS sch (
  sch_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  sch_status VARCHAR(32)
);
CREATE TABLE IF NOT EXISTS osi (
  sch_key BIGINT PRIMARY KEY,
  orc_key BIGINT NOT NULL,
  mil_key BIGINT,
  osi_note VARCHAR(4000)
);
CREATE TABLE IF NOT EXISTS osh (sch_key BIGINT NOT NULL, osh_action VARCHAR(256));
CREATE TABLE IF NOT EXISTS oti (orc_key BIGINT NOT NULL, sch_key BIGINT);

-- The process forms of the sample resource (fields in sdc, see 40-client.sql).
CREATE TABLE IF NOT EXISTS UD_SAMPLE (
  UD_SAMPLE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  orc_key BIGINT NOT NULL UNIQUE,
  UD_SAMPLE_SERVER VARCHAR(20),
  UD_SAMPLE_LOGIN VARCHAR(100),
  UD_SAMPLE_PASSWORD VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS UD_SAMPLE_GRP (
  UD_SAMPLE_GRP_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  orc_key BIGINT NOT NULL,
  UD_SAMPLE_GRP_NAME VARCHAR(256)
);

-- Requests: model, requester, status; beneficiaries; entities acted on (for a beneficiary or not) and their data.
CREATE TABLE IF NOT EXISTS request (
  request_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  request_model_name VARCHAR(256),
  requester_key BIGINT,
  request_status VARCHAR(64),
  request_error VARCHAR(4000),
  request_created DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS request_beneficiary (
  request_key BIGINT NOT NULL,
  beneficiary_key BIGINT NOT NULL,
  PRIMARY KEY (request_key, beneficiary_key)
);
CREATE TABLE IF NOT EXISTS request_entities (
  request_entity_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  request_key BIGINT NOT NULL,
  beneficiary_key BIGINT,
  entity_type VARCHAR(64) NOT NULL,
  entity_subtype VARCHAR(256),
  entity_key VARCHAR(256)
);
CREATE TABLE IF NOT EXISTS request_entity_data (
  request_entity_key BIGINT NOT NULL,
  attr_name VARCHAR(256) NOT NULL,
  attr_value VARCHAR(4000),
  PRIMARY KEY (request_entity_key, attr_name)
);

-- Orchestration processes (the orchestration and action result serialized) and their events.
CREATE TABLE IF NOT EXISTS orchprocess (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  entitytype VARCHAR(256),
  entityid VARCHAR(256),
  operation VARCHAR(256),
  status VARCHAR(32),
  next_event INT DEFAULT 0,
  orchestration LONGBLOB,
  action_result LONGBLOB,
  error VARCHAR(4000),
  created DATETIME DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS orchevents (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  processid BIGINT NOT NULL,
  name VARCHAR(512),
  stage VARCHAR(32),
  status VARCHAR(32),
  KEY (processid)
);

-- What the authorization stand-in lets a user other than a system administrator do: a resource
-- (PolicyConstants.Resources id), an action (null: any) and an entity (null: any).
CREATE TABLE IF NOT EXISTS authz_scope (
  usr_key BIGINT NOT NULL,
  resource VARCHAR(64) NOT NULL,
  action VARCHAR(64),
  entity_id VARCHAR(256)
);

-- The sample application instance, the statuses of its accounts and its entitlements.
INSERT IGNORE INTO app_instance (app_instance_name, app_instance_display_name, object_key, itresource_key)
  SELECT 'SampleApp', 'Sample Application', obj_key, svr_key FROM obj, svr
  WHERE obj_name = 'Sample Resource' AND svr_name = 'Sample Server';
INSERT IGNORE INTO ost (obj_key, ost_status) SELECT obj_key, s.st FROM obj, (
  SELECT 'Provisioning' st UNION ALL SELECT 'Provisioned' UNION ALL SELECT 'Enabled'
  UNION ALL SELECT 'Disabled' UNION ALL SELECT 'Revoked') s;
INSERT IGNORE INTO ent_list (app_instance_key, ent_code, ent_display_name)
  SELECT app_instance_key, e.c, e.d FROM app_instance, (
    SELECT 'Users' c, 'Sample users group' d UNION ALL SELECT 'Admins', 'Sample administrators group') e
  WHERE app_instance_name = 'SampleApp';
