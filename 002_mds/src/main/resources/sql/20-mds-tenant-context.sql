-- The tenant context of a session (MDS on MariaDB). Re-runnable.
-- The repository access sets @mds_tenant_id to its tenant's id (NULL: no tenant context). The
-- tables MDS_PATHS and MDS_LABELS are kept as MDS_PATHS_T and MDS_LABELS_T; under their own names
-- they are views that, in a tenant context, show only that tenant's rows and the global ones
-- (ENTERPRISE_ID 0), so the queries see no other tenant's documents or labels.

DELIMITER //

CREATE OR REPLACE FUNCTION mds_tenantId() RETURNS BIGINT NOT DETERMINISTIC
  RETURN @mds_tenant_id //

BEGIN NOT ATOMIC
  IF EXISTS (SELECT 1 FROM information_schema.TABLES WHERE TABLE_SCHEMA = DATABASE()
              AND TABLE_NAME = 'MDS_PATHS' AND TABLE_TYPE = 'BASE TABLE') THEN
    RENAME TABLE MDS_PATHS TO MDS_PATHS_T;
  END IF;
  IF EXISTS (SELECT 1 FROM information_schema.TABLES WHERE TABLE_SCHEMA = DATABASE()
              AND TABLE_NAME = 'MDS_LABELS' AND TABLE_TYPE = 'BASE TABLE') THEN
    RENAME TABLE MDS_LABELS TO MDS_LABELS_T;
  END IF;
END //

DELIMITER ;

CREATE OR REPLACE VIEW MDS_PATHS AS SELECT * FROM MDS_PATHS_T
  WHERE mds_tenantId() IS NULL OR ENTERPRISE_ID IN (0, mds_tenantId());

CREATE OR REPLACE VIEW MDS_LABELS AS SELECT * FROM MDS_LABELS_T
  WHERE mds_tenantId() IS NULL OR ENTERPRISE_ID IN (0, mds_tenantId());
