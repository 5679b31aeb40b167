-- LDAP sync: the system property the role full reconciliation needs, and the staging column that
-- keeps the manager login of user events. Re-runnable.
INSERT IGNORE INTO pty (pty_keyword, pty_name, pty_value) VALUES ('FA.AdministratorsRole', 'Administrators role', 'Administrators');
ALTER TABLE RA_LDAPUSER ADD COLUMN IF NOT EXISTS USR_MANAGER_LOGIN VARCHAR(256);
