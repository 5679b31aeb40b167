-- Reconciliation: events, batches, jobs, history, match rows, staging tables and the procedures
-- that oracle.iam.reconciliation.dao.event.EventMgmtDao calls. Re-runnable; loaded into the identity
-- database (scripts/setup-db.sh). Sessions that use them run in sql_mode ORACLE (seq.nextval, :name binds).

CREATE SEQUENCE IF NOT EXISTS RECON_JOBS_SEQ;
CREATE SEQUENCE IF NOT EXISTS RECON_BATCHES_SEQ;
CREATE SEQUENCE IF NOT EXISTS RECON_EVENTS_SEQ;
CREATE SEQUENCE IF NOT EXISTS RECON_HISTORY_SEQ;

CREATE TABLE IF NOT EXISTS RECON_JOBS (
  RJ_KEY BIGINT PRIMARY KEY,
  RJ_NAME VARCHAR(256),
  RJ_JOB_STATUS VARCHAR(50),
  RJ_START_TIME DATETIME,
  RJ_END_TIME DATETIME
);

-- Keys come from the sequences; AUTO_INCREMENT makes JDBC report the inserted key as generated.
CREATE TABLE IF NOT EXISTS RECON_BATCHES (
  RB_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  RJ_KEY BIGINT,
  RB_BATCH_STATUS VARCHAR(50),
  RB_PROFILE_NAME VARCHAR(256),
  RB_EVENT_CNT INT DEFAULT 0,
  KEY (RJ_KEY)
);

CREATE TABLE IF NOT EXISTS RECON_EVENTS (
  RE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  RJ_KEY BIGINT,
  RB_KEY BIGINT,
  OBJ_KEY BIGINT,
  RE_CREATOR BIGINT,
  RE_MODIFIER BIGINT,
  RE_ENTITY_TYPE VARCHAR(50),
  RE_CHANGE_TYPE VARCHAR(50),
  RE_STATUS VARCHAR(100),
  RE_CURR_RETRY_CNT INT DEFAULT 0,
  RE_CREATE DATETIME,
  RE_MODIFY DATETIME,
  RE_KEYFIELD VARCHAR(256),
  RE_ACTION_DATE DATETIME,
  MULTI_ATTR_ALL_DATA BOOLEAN,
  RE_NOTE VARCHAR(4000),
  ORC_KEY BIGINT,
  ACT_KEY BIGINT,
  KEY (RB_KEY),
  KEY (RJ_KEY),
  KEY (RE_STATUS)
);

CREATE TABLE IF NOT EXISTS RECON_HISTORY (
  RH_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  RE_KEY BIGINT,
  RH_ACTION_PERFORMED VARCHAR(256),
  RH_MODIFY DATETIME,
  RH_MODIFIER BIGINT,
  RH_STATUS VARCHAR(100),
  KEY (RE_KEY)
);

CREATE TABLE IF NOT EXISTS RECON_TARGET_ATTRS (
  TAD_KEY BIGINT AUTO_INCREMENT PRIMARY KEY,
  RE_KEY BIGINT,
  TAD_NAME VARCHAR(256),
  STRING_VAL VARCHAR(4000),
  KEY (RE_KEY)
);

CREATE TABLE IF NOT EXISTS recon_user_match (RE_KEY BIGINT, USR_KEY BIGINT, PRIMARY KEY (RE_KEY, USR_KEY));
CREATE TABLE IF NOT EXISTS recon_account_match (RE_KEY BIGINT, ORC_KEY BIGINT, PRIMARY KEY (RE_KEY, ORC_KEY));
CREATE TABLE IF NOT EXISTS recon_child_match (RE_KEY BIGINT, ORC_KEY BIGINT, CHILD_KEY BIGINT, KEY (RE_KEY, ORC_KEY));
CREATE TABLE IF NOT EXISTS recon_org_match (RE_KEY BIGINT, ACT_KEY BIGINT, PRIMARY KEY (RE_KEY, ACT_KEY));
CREATE TABLE IF NOT EXISTS recon_role_match (RE_KEY BIGINT, UGP_KEY BIGINT, PRIMARY KEY (RE_KEY, UGP_KEY));
CREATE TABLE IF NOT EXISTS recon_role_hierarchy_match (RE_KEY BIGINT, UGP_KEY BIGINT, PARENT_UGP_KEY BIGINT,
  PRIMARY KEY (RE_KEY, UGP_KEY, PARENT_UGP_KEY));
CREATE TABLE IF NOT EXISTS recon_role_member_match (RE_KEY BIGINT, UGP_KEY BIGINT, USR_KEY BIGINT,
  PRIMARY KEY (RE_KEY, UGP_KEY, USR_KEY));

-- Staging tables of the profiles in oracle/iam/reconciliation/profiles: an event's data, by RE_KEY.
CREATE TABLE IF NOT EXISTS RA_LDAPUSER (RECON_TABLE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY, RE_KEY BIGINT,
  RECON_CHGLOGATTR_IDXLST VARCHAR(256), USR_LDAP_GUID VARCHAR(256), USR_LOGIN VARCHAR(256), USR_FIRST_NAME VARCHAR(256),
  USR_LAST_NAME VARCHAR(256), USR_EMAIL VARCHAR(256), USR_LDAP_DN VARCHAR(1024), USR_STATUS VARCHAR(32),
  USR_EMP_TYPE VARCHAR(256), KEY (RE_KEY));
CREATE TABLE IF NOT EXISTS RA_LDAPROLE (RECON_TABLE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY, RE_KEY BIGINT,
  RECON_CHGLOGATTR_IDXLST VARCHAR(256), UGP_LDAP_GUID VARCHAR(256), UGP_NAME VARCHAR(256), UGP_DESCRIPTION VARCHAR(1024),
  UGP_LDAP_DN VARCHAR(1024), UGP_NAMESPACE VARCHAR(256), UGP_CATEGORY_NAME VARCHAR(256), KEY (RE_KEY));
CREATE TABLE IF NOT EXISTS RA_LDAPROLEMEMBERSHIP (RECON_TABLE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY, RE_KEY BIGINT,
  RECON_CHGLOGATTR_IDXLST VARCHAR(256), ROLE_GUID VARCHAR(256), MEMBER_DN VARCHAR(1024), KEY (RE_KEY));
CREATE TABLE IF NOT EXISTS RA_LDAPROLEHIERARCHY (RECON_TABLE_KEY BIGINT AUTO_INCREMENT PRIMARY KEY, RE_KEY BIGINT,
  RECON_CHGLOGATTR_IDXLST VARCHAR(256), PARENT_ROLE_GUID VARCHAR(256), MEMBER_ROLE_DN VARCHAR(1024), KEY (RE_KEY));

-- Roles, their members and their parents, as the role profiles apply them.
CREATE TABLE IF NOT EXISTS ugp (ugp_key BIGINT AUTO_INCREMENT PRIMARY KEY, ugp_name VARCHAR(256) NOT NULL,
  ugp_description VARCHAR(1024), ugp_ldap_guid VARCHAR(256), ugp_ldap_dn VARCHAR(1024), ugp_namespace VARCHAR(256),
  ugp_category_name VARCHAR(256), KEY (ugp_ldap_guid));
CREATE TABLE IF NOT EXISTS rug (ugp_key BIGINT NOT NULL, usr_key BIGINT NOT NULL, PRIMARY KEY (ugp_key, usr_key));
CREATE TABLE IF NOT EXISTS gpg (gpg_key BIGINT AUTO_INCREMENT PRIMARY KEY, ugp_key BIGINT NOT NULL, gpg_ugp_key BIGINT NOT NULL,
  UNIQUE KEY (ugp_key, gpg_ugp_key));
CREATE TABLE IF NOT EXISTS role_category (role_category_key BIGINT AUTO_INCREMENT PRIMARY KEY,
  role_category_name VARCHAR(256) NOT NULL UNIQUE);

-- The retry task also writes the events table in lower case; where table names are case-sensitive
-- that name is a view of it.
SET @ddl = IF(@@lower_case_table_names = 0, 'CREATE OR REPLACE VIEW recon_events AS SELECT * FROM RECON_EVENTS', 'DO 0');
PREPARE s FROM @ddl; EXECUTE s; DEALLOCATE PREPARE s;

DELIMITER $$

-- Matching: the rule is a WHERE clause over the identity tables; one match gives return code 0 and
-- the key, none 1, several 2.
CREATE OR REPLACE PROCEDURE XL_SP_RECON_USR_MATCH(IN matchingRulesWhereClause TEXT, OUT usrkey BIGINT)
BEGIN
  SET @k = NULL;
  SET @q = CONCAT('SELECT MIN(usr.usr_key) INTO @k FROM usr WHERE ', matchingRulesWhereClause);
  PREPARE s FROM @q; EXECUTE s; DEALLOCATE PREPARE s;
  SET usrkey = @k;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_ROLE_MATCH(IN strRoleMatchingRule_in TEXT, OUT intUgpKey_out INT,
  OUT intReturnCode_out INT, OUT strErrMessage_out VARCHAR(4000))
BEGIN
  SET @k = NULL, @n = 0;
  SET @q = CONCAT('SELECT MIN(ugp.ugp_key), COUNT(*) INTO @k, @n FROM ugp WHERE ', strRoleMatchingRule_in);
  PREPARE s FROM @q; EXECUTE s; DEALLOCATE PREPARE s;
  SET intUgpKey_out = IF(@n = 1, @k, NULL), intReturnCode_out = IF(@n = 1, 0, IF(@n = 0, 1, 2)),
    strErrMessage_out = CASE WHEN @n = 0 THEN 'No Role Match Found' WHEN @n > 1 THEN 'Multiple Role Matches Found' END;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_MEMBR_MATCH(IN strRoleMatchingRule_in TEXT, IN strUserMatchingRule_in TEXT,
  OUT intUgpKey_out BIGINT, OUT intUsrKey_out BIGINT, OUT intReturnCode_out INT, OUT strErrMessage_out VARCHAR(4000))
BEGIN
  CALL XL_SP_RECON_ROLE_MATCH(strRoleMatchingRule_in, intUgpKey_out, intReturnCode_out, strErrMessage_out);
  IF intReturnCode_out = 0 THEN
    SET @k = NULL, @n = 0;
    SET @q = CONCAT('SELECT MIN(usr.usr_key), COUNT(*) INTO @k, @n FROM usr WHERE ', strUserMatchingRule_in);
    PREPARE s FROM @q; EXECUTE s; DEALLOCATE PREPARE s;
    SET intUsrKey_out = IF(@n = 1, @k, NULL), intReturnCode_out = IF(@n = 1, 0, IF(@n = 0, 1, 2)),
      strErrMessage_out = CASE WHEN @n = 0 THEN 'No Role Member Found' WHEN @n > 1 THEN 'Multiple Role Members Found' END;
  END IF;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_HIER_MATCH(IN strPrtRoleMatchingRule_in TEXT, IN strRoleMatchingRule_in TEXT,
  OUT intUgpKey_out BIGINT, OUT intParentUgpKey_out BIGINT, OUT intReturnCode_out INT, OUT strErrMessage_out VARCHAR(4000))
BEGIN
  CALL XL_SP_RECON_ROLE_MATCH(strRoleMatchingRule_in, intUgpKey_out, intReturnCode_out, strErrMessage_out);
  IF intReturnCode_out = 0 THEN
    CALL XL_SP_RECON_ROLE_MATCH(strPrtRoleMatchingRule_in, intParentUgpKey_out, intReturnCode_out, strErrMessage_out);
    IF intReturnCode_out = 1 THEN
      SET strErrMessage_out = 'No Role Parent Found';
    END IF;
  END IF;
END$$

-- Event lists arrive as JSON arrays of event keys (oracle.sql.ARRAY stand-in).
CREATE OR REPLACE PROCEDURE XL_SP_RECON_UPDT_STATUS_EVTLST(IN eventIdList LONGTEXT, IN usrName VARCHAR(256),
  IN status VARCHAR(100), IN ActionPerformed VARCHAR(256), IN reason VARCHAR(4000))
BEGIN
  UPDATE RECON_EVENTS e JOIN JSON_TABLE(eventIdList, '$[*]' COLUMNS (id BIGINT PATH '$')) j ON e.RE_KEY = j.id
    SET e.RE_STATUS = status, e.RE_NOTE = reason, e.RE_MODIFY = NOW();
  INSERT INTO RECON_HISTORY(RH_KEY, RE_KEY, RH_ACTION_PERFORMED, RH_MODIFY, RH_STATUS)
    SELECT NEXTVAL(RECON_HISTORY_SEQ), j.id, ActionPerformed, NOW(), status
    FROM JSON_TABLE(eventIdList, '$[*]' COLUMNS (id BIGINT PATH '$')) j;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_REEVAL_RTRY_EVTLST(IN eventIDList LONGTEXT, IN status VARCHAR(100),
  IN usrName VARCHAR(256), IN ActionPerformed VARCHAR(256))
BEGIN
  UPDATE RECON_EVENTS e JOIN JSON_TABLE(eventIDList, '$[*]' COLUMNS (id BIGINT PATH '$')) j ON e.RE_KEY = j.id
    SET e.RE_STATUS = status, e.RE_CURR_RETRY_CNT = 5, e.RE_MODIFY = NOW();
  INSERT INTO RECON_HISTORY(RH_KEY, RE_KEY, RH_ACTION_PERFORMED, RH_MODIFY, RH_STATUS)
    SELECT NEXTVAL(RECON_HISTORY_SEQ), j.id, ActionPerformed, NOW(), status
    FROM JSON_TABLE(eventIDList, '$[*]' COLUMNS (id BIGINT PATH '$')) j;
END$$

-- Child (multi-valued) data of an event: childDataArray is a JSON array of records, each an array of
-- [column, value] pairs; each record becomes a row of the child staging table.
CREATE OR REPLACE PROCEDURE XL_SP_RECON_ADD_BLK_CHILD_DATA(IN reconciliationKeyValue BIGINT, IN parentTable VARCHAR(256),
  IN parentTableKeyValue BIGINT, IN reconChildTableName VARCHAR(256), IN childDataArray LONGTEXT,
  IN foreignKeyColName VARCHAR(256), OUT intReturnCode_out INT, OUT strErrMsg_out VARCHAR(4000))
BEGIN
  DECLARE i INT DEFAULT 0;
  DECLARE j INT;
  DECLARE rec LONGTEXT;
  DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN GET DIAGNOSTICS CONDITION 1 strErrMsg_out = MESSAGE_TEXT; SET intReturnCode_out = 1; END;
  WHILE i < JSON_LENGTH(childDataArray) DO
    SET rec = JSON_EXTRACT(childDataArray, CONCAT('$[', i, ']')), j = 0;
    EXECUTE IMMEDIATE CONCAT('INSERT INTO ', reconChildTableName, '(RE_KEY, ', foreignKeyColName, ') VALUES (?, ?)')
      USING reconciliationKeyValue, parentTableKeyValue;
    SET @row = LAST_INSERT_ID();
    WHILE j < JSON_LENGTH(rec) DO
      EXECUTE IMMEDIATE CONCAT('UPDATE ', reconChildTableName, ' SET ',
          JSON_UNQUOTE(JSON_EXTRACT(rec, CONCAT('$[', j, '][0]'))), ' = ? WHERE RECON_TABLE_KEY = ?')
        USING JSON_VALUE(rec, CONCAT('$[', j, '][1]')), @row;
      SET j = j + 1;
    END WHILE;
    SET i = i + 1;
  END WHILE;
  SET intReturnCode_out = 0, strErrMsg_out = NULL;
END$$

-- Multi-language values of an event: a JSON array of [locale, column, value, change log index]; one
-- row of the MLS staging table per locale.
CREATE OR REPLACE PROCEDURE OIM_SP_ReconMLSDataInsertInHT(IN p_strMlsHorTableName VARCHAR(256),
  IN p_arMLSColLocValChgLogIdx LONGTEXT, IN p_intReKey BIGINT, OUT p_intReturnCode_out INT, OUT p_strErrMessage_out VARCHAR(4000))
BEGIN
  DECLARE i INT DEFAULT 0;
  DECLARE loc VARCHAR(256);
  DECLARE EXIT HANDLER FOR SQLEXCEPTION
    BEGIN GET DIAGNOSTICS CONDITION 1 p_strErrMessage_out = MESSAGE_TEXT; SET p_intReturnCode_out = 1; END;
  WHILE i < JSON_LENGTH(p_arMLSColLocValChgLogIdx) DO
    SET loc = JSON_VALUE(p_arMLSColLocValChgLogIdx, CONCAT('$[', i, '][0]')), @row = NULL;
    EXECUTE IMMEDIATE CONCAT('SELECT MAX(RECON_TABLE_KEY) INTO @row FROM ', p_strMlsHorTableName,
      ' WHERE RE_KEY = ? AND MLS_LOCALE_CODE = ?') USING p_intReKey, loc;
    IF @row IS NULL THEN
      EXECUTE IMMEDIATE CONCAT('INSERT INTO ', p_strMlsHorTableName, '(RE_KEY, MLS_LOCALE_CODE) VALUES (?, ?)')
        USING p_intReKey, loc;
      SET @row = LAST_INSERT_ID();
    END IF;
    EXECUTE IMMEDIATE CONCAT('UPDATE ', p_strMlsHorTableName, ' SET ',
        JSON_VALUE(p_arMLSColLocValChgLogIdx, CONCAT('$[', i, '][1]')), ' = ? WHERE RECON_TABLE_KEY = ?')
      USING JSON_VALUE(p_arMLSColLocValChgLogIdx, CONCAT('$[', i, '][2]')), @row;
    SET i = i + 1;
  END WHILE;
  SET p_intReturnCode_out = 0, p_strErrMessage_out = NULL;
END$$

-- Data matching: finds the one row of tbl (key column tbl_KEY) that the rule matches and tells
-- whether its columns (comma-separated list) hold the given values (JSON array, compared as text):
-- return code 0 when they do, 1 for no row, 2 for several, 3 when a value differs.
CREATE OR REPLACE PROCEDURE RECON_SP_DATA_MATCH(IN tbl VARCHAR(256), IN rule TEXT, IN cols TEXT, IN vals LONGTEXT,
  OUT matchKey BIGINT, OUT rc INT, OUT msg VARCHAR(4000))
BEGIN
  DECLARE i INT DEFAULT 0;
  DECLARE col VARCHAR(256);
  SET @k = NULL, @n = 0, @vals = vals;
  EXECUTE IMMEDIATE CONCAT('SELECT MIN(', tbl, '_KEY), COUNT(*) INTO @k, @n FROM ', tbl, ' WHERE ', rule);
  SET matchKey = IF(@n = 1, @k, NULL), rc = IF(@n = 1, 0, IF(@n = 0, 1, 2)),
    msg = CASE WHEN @n = 0 THEN 'No Match Found' WHEN @n > 1 THEN 'Multiple Matches Found' END;
  WHILE rc = 0 AND i < JSON_LENGTH(vals) DO
    SET col = TRIM(SUBSTRING_INDEX(SUBSTRING_INDEX(cols, ',', i + 1), ',', -1)), @same = 0;
    EXECUTE IMMEDIATE CONCAT('SELECT COUNT(*) INTO @same FROM ', tbl, ' WHERE ', tbl, '_KEY = @k AND ', col,
      ' <=> JSON_VALUE(@vals, ''$[', i, ']'')');
    IF @same = 0 THEN
      SET rc = 3, msg = CONCAT('Data differs in ', col);
    END IF;
    SET i = i + 1;
  END WHILE;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_USR_DATA_MATCH(IN usrColumnsList TEXT, IN usrDataArray LONGTEXT,
  IN matchingRulesWhereClause TEXT, IN dateFormat VARCHAR(100), OUT intReturnCode_out INT, OUT strErrMsg_out VARCHAR(4000))
  CALL RECON_SP_DATA_MATCH('usr', matchingRulesWhereClause, usrColumnsList, usrDataArray, @k, intReturnCode_out, strErrMsg_out)$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_ROLE_DATA_MATCH(IN strRoleColumnList_in TEXT, IN arRoleData_in LONGTEXT,
  IN strRoleMatchingRule_in TEXT, IN strDateFormat_in VARCHAR(100), OUT intReturnCode_out INT, OUT strErrMessage_out VARCHAR(4000))
  CALL RECON_SP_DATA_MATCH('ugp', strRoleMatchingRule_in, strRoleColumnList_in, arRoleData_in, @k, intReturnCode_out,
    strErrMessage_out)$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_ACCOUNT_DATA_MATCH(IN oimTableName VARCHAR(256), IN ownerTableName VARCHAR(256),
  IN matchingRulesWhereClause TEXT, IN accountColumnsList TEXT, IN accountDataArray LONGTEXT, IN dateFormat VARCHAR(100),
  OUT oimTableName_key BIGINT, OUT oimTableName_orckey BIGINT, OUT intReturnCode_out INT, OUT strErrMsg_out VARCHAR(4000))
BEGIN
  CALL RECON_SP_DATA_MATCH(oimTableName, matchingRulesWhereClause, accountColumnsList, accountDataArray, oimTableName_key,
    intReturnCode_out, strErrMsg_out);
  SET @o = NULL;
  EXECUTE IMMEDIATE CONCAT('SELECT MIN(ORC_KEY) INTO @o FROM ', oimTableName, ' WHERE ', oimTableName, '_KEY = ?')
    USING oimTableName_key;
  SET oimTableName_orckey = @o;
END$$

CREATE OR REPLACE PROCEDURE XL_SP_RECON_ACCOUNT_MATCH(IN oimTableName VARCHAR(256), IN ownerTableName VARCHAR(256),
  IN matchingRulesWhereClause TEXT, OUT oimTableName_key BIGINT, OUT oimTableName_orckey BIGINT, OUT intReturnCode_out INT,
  OUT strErrMsg_out VARCHAR(4000))
  CALL XL_SP_RECON_ACCOUNT_DATA_MATCH(oimTableName, ownerTableName, matchingRulesWhereClause, '', '[]', NULL,
    oimTableName_key, oimTableName_orckey, intReturnCode_out, strErrMsg_out)$$

-- Child data matching: whether the parent's child table has a row that the rule matches and whose
-- columns (JSON array) hold the values (JSON array).
CREATE OR REPLACE PROCEDURE XL_SP_RECON_CHILD_MATCH(IN oimChildTableName VARCHAR(256), IN parentTableKey VARCHAR(256),
  IN parentTableKeyValue BIGINT, IN matchingRules TEXT, IN childColumnsList LONGTEXT, IN childDataList LONGTEXT,
  OUT intReturnCode_out INT, OUT strErrMsg_out VARCHAR(4000))
BEGIN
  DECLARE i INT DEFAULT 0;
  DECLARE cond TEXT DEFAULT '';
  SET @vals = childDataList, @n = 0;
  WHILE i < JSON_LENGTH(childColumnsList) DO
    SET cond = CONCAT(cond, ' AND ', JSON_VALUE(childColumnsList, CONCAT('$[', i, ']')), ' <=> JSON_VALUE(@vals, ''$[', i, ']'')');
    SET i = i + 1;
  END WHILE;
  EXECUTE IMMEDIATE CONCAT('SELECT COUNT(*) INTO @n FROM ', oimChildTableName, ' WHERE ', parentTableKey, ' = ?',
    IF(matchingRules IS NULL OR matchingRules = '', '', CONCAT(' AND (', matchingRules, ')')), cond) USING parentTableKeyValue;
  SET intReturnCode_out = IF(@n > 0, 0, 1), strErrMsg_out = IF(@n > 0, NULL, 'No Child Match Found');
END$$

DELIMITER ;

-- EventMgmtDao calls XL_SP_RECON_CREATE_EVENTS and XL_SP_RECON_EOJ as RECON_CREATE_EVENTS.<procedure>: a
-- package of this database (packages are written in sql_mode ORACLE, which the calling sessions run in).
SET sql_mode = 'ORACLE';
DELIMITER $$

CREATE OR REPLACE PACKAGE RECON_CREATE_EVENTS AS
PROCEDURE XL_SP_RECON_CREATE_EVENTS(
  p_intJobID IN BIGINT, p_strProfileName IN VARCHAR(256), p_strJobName IN VARCHAR(256), p_intBatchSize IN BIGINT,
  p_strEventStatus IN VARCHAR(100), p_strChangeType IN VARCHAR(50), p_strEntityType IN VARCHAR(50),
  p_intResourceObjectKey IN BIGINT, p_strLoggedinUserName IN VARCHAR(256), p_intMaxRetryCount IN INT,
  p_strActionPerformed IN VARCHAR(256), p_strKeyField IN VARCHAR(256), p_dateActionDate IN DATETIME,
  p_intEventID OUT BIGINT, p_intBatchID OUT BIGINT, p_intPrevBatchID OUT BIGINT, p_strBatchCompleteFlag OUT VARCHAR(1));
PROCEDURE XL_SP_RECON_EOJ(p_intJobID IN BIGINT, p_arBatchKey OUT LONGTEXT, p_arProfileName OUT LONGTEXT);
END$$

CREATE OR REPLACE PACKAGE BODY RECON_CREATE_EVENTS AS

-- Records one event: creates the job if new, puts the event into the job's open batch of the profile
-- (a new one when there is none) and closes the batch once it holds p_intBatchSize events.
PROCEDURE XL_SP_RECON_CREATE_EVENTS(
  p_intJobID IN BIGINT, p_strProfileName IN VARCHAR(256), p_strJobName IN VARCHAR(256), p_intBatchSize IN BIGINT,
  p_strEventStatus IN VARCHAR(100), p_strChangeType IN VARCHAR(50), p_strEntityType IN VARCHAR(50),
  p_intResourceObjectKey IN BIGINT, p_strLoggedinUserName IN VARCHAR(256), p_intMaxRetryCount IN INT,
  p_strActionPerformed IN VARCHAR(256), p_strKeyField IN VARCHAR(256), p_dateActionDate IN DATETIME,
  p_intEventID OUT BIGINT, p_intBatchID OUT BIGINT, p_intPrevBatchID OUT BIGINT, p_strBatchCompleteFlag OUT VARCHAR(1)) AS
  v_count INT;
  v_usr BIGINT;
BEGIN
  INSERT IGNORE INTO RECON_JOBS(RJ_KEY, RJ_NAME, RJ_JOB_STATUS, RJ_START_TIME)
    VALUES (p_intJobID, p_strJobName, 'Job Started', NOW());
  SET p_intPrevBatchID = NULL, p_strBatchCompleteFlag = 'N';
  SELECT MAX(RB_KEY) INTO p_intBatchID FROM RECON_BATCHES
    WHERE RJ_KEY = p_intJobID AND RB_PROFILE_NAME = p_strProfileName AND RB_BATCH_STATUS = 'Accepting Data';
  IF p_intBatchID IS NULL THEN
    SET p_intBatchID = NEXTVAL(RECON_BATCHES_SEQ);
    INSERT INTO RECON_BATCHES(RB_KEY, RJ_KEY, RB_BATCH_STATUS, RB_PROFILE_NAME, RB_EVENT_CNT)
      VALUES (p_intBatchID, p_intJobID, 'Accepting Data', p_strProfileName, 0);
  END IF;
  SET p_intEventID = NEXTVAL(RECON_EVENTS_SEQ);
  SELECT MIN(usr_key) INTO v_usr FROM usr WHERE usr_login = p_strLoggedinUserName;
  INSERT INTO RECON_EVENTS(RE_KEY, RJ_KEY, RB_KEY, OBJ_KEY, RE_CREATOR, RE_MODIFIER, RE_ENTITY_TYPE, RE_CHANGE_TYPE,
      RE_STATUS, RE_CURR_RETRY_CNT, RE_CREATE, RE_MODIFY, RE_KEYFIELD, RE_ACTION_DATE)
    VALUES (p_intEventID, p_intJobID, p_intBatchID, p_intResourceObjectKey, v_usr, v_usr, p_strEntityType, p_strChangeType,
      p_strEventStatus, p_intMaxRetryCount, NOW(), NOW(), p_strKeyField, p_dateActionDate);
  INSERT INTO RECON_HISTORY(RH_KEY, RE_KEY, RH_ACTION_PERFORMED, RH_MODIFY, RH_STATUS)
    VALUES (NEXTVAL(RECON_HISTORY_SEQ), p_intEventID, p_strActionPerformed, NOW(), p_strEventStatus);
  UPDATE RECON_BATCHES SET RB_EVENT_CNT = RB_EVENT_CNT + 1 WHERE RB_KEY = p_intBatchID;
  SELECT RB_EVENT_CNT INTO v_count FROM RECON_BATCHES WHERE RB_KEY = p_intBatchID;
  IF v_count >= p_intBatchSize THEN
    UPDATE RECON_BATCHES SET RB_BATCH_STATUS = 'Ready for Processing' WHERE RB_KEY = p_intBatchID;
    SET p_intPrevBatchID = p_intBatchID, p_strBatchCompleteFlag = 'Y';
  END IF;
END;

-- Ends a job: closes its open batches and returns the keys and profiles of its batches as JSON arrays.
PROCEDURE XL_SP_RECON_EOJ(p_intJobID IN BIGINT, p_arBatchKey OUT LONGTEXT, p_arProfileName OUT LONGTEXT) AS
BEGIN
  UPDATE RECON_BATCHES SET RB_BATCH_STATUS = 'Ready for Processing'
    WHERE RJ_KEY = p_intJobID AND RB_BATCH_STATUS = 'Accepting Data';
  UPDATE RECON_JOBS SET RJ_JOB_STATUS = 'Job Completed', RJ_END_TIME = NOW() WHERE RJ_KEY = p_intJobID;
  SELECT IFNULL(JSON_ARRAYAGG(RB_KEY), '[]'), IFNULL(JSON_ARRAYAGG(RB_PROFILE_NAME), '[]')
    INTO p_arBatchKey, p_arProfileName FROM RECON_BATCHES WHERE RJ_KEY = p_intJobID;
END;
END$$

DELIMITER ;
SET sql_mode = DEFAULT;
