-- LDAP sync: the system property the role full reconciliation needs, and the staging columns that
-- keep the user type, organization name and manager login of user events. Re-runnable.
INSERT IGNORE INTO pty (pty_keyword, pty_name, pty_value) VALUES ('FA.AdministratorsRole', 'Administrators role', 'Administrators');
ALTER TABLE RA_LDAPUSER ADD COLUMN IF NOT EXISTS USR_MANAGER_LOGIN VARCHAR(256);
ALTER TABLE RA_LDAPUSER ADD COLUMN IF NOT EXISTS USR_TYPE VARCHAR(255);
ALTER TABLE RA_LDAPUSER ADD COLUMN IF NOT EXISTS USR_ORGANIZATION_NAME VARCHAR(256);
