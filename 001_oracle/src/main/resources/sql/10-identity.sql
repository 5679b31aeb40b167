-- Identity schema: users, organizations, system properties, form definitions and the scheduler's
-- jobs. Re-runnable; loaded into the identity database by scripts/setup-db.sh.

CREATE TABLE IF NOT EXISTS act (
  act_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  act_name VARCHAR(256) NOT NULL UNIQUE,
  act_status VARCHAR(25) DEFAULT 'Active',
  parent_key BIGINT
);

CREATE TABLE IF NOT EXISTS usr (
  usr_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  usr_login VARCHAR(256) NOT NULL UNIQUE,
  usr_password VARCHAR(256),
  usr_status VARCHAR(25) DEFAULT 'Active',
  usr_first_name VARCHAR(150),
  usr_last_name VARCHAR(150),
  usr_name VARCHAR(300),
  usr_email VARCHAR(256),
  usr_emp_type VARCHAR(255),
  usr_type VARCHAR(255),
  act_key BIGINT,
  usr_manager_key BIGINT,
  usr_ldap_dn VARCHAR(1000),
  usr_ldap_guid VARCHAR(256),
  usr_provisioning_date DATETIME,
  usr_deprovisioned_date DATETIME,
  usr_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  usr_update DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- System properties (keyword -> value).
CREATE TABLE IF NOT EXISTS pty (
  pty_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  pty_keyword VARCHAR(256) NOT NULL UNIQUE,
  pty_name VARCHAR(256),
  pty_value VARCHAR(4000)
);

-- Forms (sdk) and their columns (sdc); a form's data lives in the table named sdk_name.
CREATE TABLE IF NOT EXISTS sdk (
  sdk_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  sdk_name VARCHAR(30) NOT NULL UNIQUE,
  sdk_schema VARCHAR(30),
  sdk_form_description VARCHAR(256),
  sdk_active_version VARCHAR(30),
  sdk_latest_version VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS sdc (
  sdc_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  sdk_key BIGINT NOT NULL,
  sdc_name VARCHAR(30) NOT NULL,
  sdc_label VARCHAR(256),
  sdc_field_type VARCHAR(30),
  sdc_sql_length INT,
  sdc_default VARCHAR(4000),
  sdc_encrypted CHAR(1) DEFAULT '0',
  UNIQUE KEY (sdk_key, sdc_name)
);

-- Scheduler: a job names its task class; its attributes are typed (String, Long, Integer, Boolean).
CREATE TABLE IF NOT EXISTS job (
  job_name VARCHAR(256) PRIMARY KEY,
  job_class VARCHAR(512) NOT NULL
);

CREATE TABLE IF NOT EXISTS job_param (
  job_name VARCHAR(256) NOT NULL,
  param_name VARCHAR(256) NOT NULL,
  param_type VARCHAR(16) NOT NULL DEFAULT 'String',
  param_value VARCHAR(4000),
  PRIMARY KEY (job_name, param_name)
);

INSERT IGNORE INTO act (act_name) VALUES ('Xellerate Users');

INSERT IGNORE INTO job (job_name, job_class) VALUES
  ('LDAP User Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.user.LDAPUserFullReconTask'),
  ('LDAP User Delete Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.user.LDAPUserDeleteFullReconTask'),
  ('LDAP User Changes Reconciliation', 'oracle.iam.ldapsync.scheduletasks.user.LDAPUserChangesReconTask'),
  ('LDAP Role Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.role.LDAPRoleFullReconTask'),
  ('LDAP Role Delete Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.role.LDAPRoleDeleteFullReconTask'),
  ('LDAP Role Delete Reconciliation', 'oracle.iam.ldapsync.scheduletasks.role.LDAPRoleDeleteReconTask'),
  ('LDAP Role Membership Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.membership.LDAPRoleMembershipFullReconTask'),
  ('LDAP Role Hierarchy Full Reconciliation', 'oracle.iam.ldapsync.scheduletasks.hierarchy.LDAPRoleHierarchyFullReconTask'),
  ('Retry Reconciliation Events', 'oracle.iam.reconciliation.scheduledtasks.ReconRetrySchedulerTask'),
  ('OPAM Catalog Synchronization', 'oracle.iam.opamintg.scheduletasks.OPAMCatalogSynchronizationTask'),
  ('Bulk Load Post Process', 'oracle.iam.BulkloadPostProcessing.scheduledTask.BulkLoadPostProcessTask'),
  ('Resubmit Uninitiated Provisioning SOD Checks', 'oracle.iam.sod.scheduledtasks.ResubmitUninitiatedProvisioningSODChecks'),
  ('Application Instance Post Delete Processing', 'oracle.iam.provisioning.scheduletasks.ApplicationInstancePostDeleteProcessingTask');

INSERT IGNORE INTO job_param (job_name, param_name, param_type, param_value) VALUES
  ('LDAP User Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP User Full Reconciliation', 'OIM User Type', 'String', 'End-User'),
  ('LDAP User Full Reconciliation', 'OIM User Organization Name', 'String', 'Xellerate Users'),
  ('LDAP User Full Reconciliation', 'OIM Employee Type', 'String', 'Full-Time'),
  ('LDAP User Delete Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP User Changes Reconciliation', 'Last Change Number', 'String', '0'),
  ('LDAP User Changes Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP User Changes Reconciliation', 'OIM User Type', 'String', 'End-User'),
  ('LDAP User Changes Reconciliation', 'OIM User Organization Name', 'String', 'Xellerate Users'),
  ('LDAP User Changes Reconciliation', 'OIM Employee Type', 'String', 'Full-Time'),
  ('LDAP Role Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP Role Delete Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP Role Delete Reconciliation', 'Last Change Number', 'String', '0'),
  ('LDAP Role Delete Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP Role Membership Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('LDAP Role Hierarchy Full Reconciliation', 'Batch Size', 'Long', '100'),
  ('OPAM Catalog Synchronization', 'OPAM Server IT Resource', 'String', 'OPAM Server'),
  ('OPAM Catalog Synchronization', 'OPAM Server ID Store IT Resource', 'String', 'OPAM ID Store'),
  ('Bulk Load Post Process', 'Batch Size For Processing Records', 'Long', '100'),
  ('Bulk Load Post Process', 'Generate password', 'Boolean', 'false'),
  ('Bulk Load Post Process', 'Notification', 'Boolean', 'false'),
  ('Bulk Load Post Process', 'Ldap Sync', 'Boolean', 'false'),
  ('Application Instance Post Delete Processing', 'Mode', 'String', 'REVOKE'),
  ('Application Instance Post Delete Processing', 'Application Instance Name', 'String', 'ALL'),
  ('Application Instance Post Delete Processing', 'Batch Size', 'Long', '100');
