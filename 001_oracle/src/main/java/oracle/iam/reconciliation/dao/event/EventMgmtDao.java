/*
 * Stores and reads reconciliation events and their batches, jobs, staging rows, multi-language
 * values, child rows, match results, history, status, retry data and assignments. Work reaches the
 * database three ways: JDBC callable and prepared statements on connections from the operational
 * data source, EclipseLink stored-procedure, SQL and expression queries on the session from
 * getToplinkSession, and DBAccessTemplate with QueryProcessor callbacks. Several writes run inside
 * OIMTransactionManager callbacks that mark the transaction rollback-only before rethrowing.
 * generateEventsForBatch runs the bulk path: createJob, createUpdateBatch, createEvents per row,
 * staging entity, createEntity, processChildData, then the bulk status and history updates. The
 * class has no fields, so each call obtains its own session or connection.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.FailedInputData;
import oracle.iam.reconciliation.api.InputData;
import oracle.iam.reconciliation.config.api.ProfileManager;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.dao.DBUtils;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Category;
import oracle.iam.reconciliation.dao.xl.Obj;
import oracle.iam.reconciliation.dao.xl.Orc;
import oracle.iam.reconciliation.dao.xl.Usr;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.exception.InvalidDataFormatException;
import oracle.iam.reconciliation.exception.ParentAttributeNotFoundException;
import oracle.iam.reconciliation.impl.config.ExtendedProfile;
import oracle.iam.reconciliation.impl.config.ProfileUtil;
import oracle.iam.reconciliation.resources.LRB;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.EventUtils;
import oracle.iam.reconciliation.utils.QueryProcessor;
import oracle.iam.reconciliation.utils.Sys;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.eclipse.persistence.annotations.IdValidation;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.exceptions.DatabaseException;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.DataModifyQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.queries.ReportQuery;
import org.eclipse.persistence.queries.SQLCall;
import org.eclipse.persistence.queries.StoredProcedureCall;
import org.eclipse.persistence.queries.ValueReadQuery;
import org.eclipse.persistence.sessions.DatabaseRecord;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class EventMgmtDao {
	/**
	 * Get toplink session.
	 * 
	 * @return Session
	 */
	public Session getToplinkSession() {
		// Every caller gets the session through here, so the descriptor tweak below is applied
		// again on each call.
		Session session = Platform.getToplinkSession();
		ClassDescriptor cd = session.getClassDescriptor(ReconJob.class);
		// IdValidation.NULL makes EclipseLink treat only a null primary key as missing, so a
		// ReconJob whose key is zero is still handled as a real identity.
		cd.setIdValidation(IdValidation.NULL);
		return session;
	}

	/**
	 * Acquires a toplink UnitOfWork.
	 * 
	 * @return {@link UnitOfWork}
	 */
	public UnitOfWork acquireUnitOfWork() {
		// Each call returns a fresh unit of work; objects registered in it reach the database only
		// when the caller commits it.
		return getToplinkSession().acquireUnitOfWork();
	}

	/**
	 * Creates an event of the given key
	 * 
	 * @param reconEventKey
	 * @return {@link ReconEvent}
	 */
	public ReconEvent create(long reconEventKey) {
		// Builds an in-memory ReconEvent carrying only its key; nothing is read from or written to
		// the database here.
		ReconEvent event = new ReconEvent();
		Log.LOGGER.log(Level.FINER, "IAM-5012015", reconEventKey);
		event.setReKey(reconEventKey);
		return event;
	}

	public HashMap<String, Object> create(ReconJob job, String userName, Profile profile, HashMap<String, Object> reconData, EventAttributes eventAttribs, ReconEvent event) throws DatabaseException {
		// The cast requires an ExtendedProfile, which supplies getObjKey below; any other Profile
		// implementation fails with ClassCastException before a connection is opened.
		ExtendedProfile prof = (ExtendedProfile) profile;
		ChangeType changeType = eventAttribs.getChangeType();
		boolean eventFinished = eventAttribs.isEventFinished();
		Date futureDate = eventAttribs.getActionDate();
		// Default of five retries, replaced by the Recon.RetryCount system property when it is
		// set; a non-numeric value throws NumberFormatException here, before any database work.
		int retry_cnt = 5;
		if (Sys.getProperty("Recon.RetryCount") != null)
			retry_cnt = Integer.parseInt(Sys.getProperty("Recon.RetryCount"));
		// Comma-joined values of the profile's key-field attributes, capped at 256 characters by
		// getKeyField, and passed to the procedure as the event's key field.
		StringBuilder keyfield = getKeyField(prof, reconData);
		ResourceType entityType = prof.getResourceType();
		// A status already set on the event is kept as is; the branch below only chooses one when
		// it is null.
		String eventStatus = event.getReStatus();
		// Worked cases: finished event with no action date, or one in the past, gives "Data
		// Received"; finished event whose action date is an hour ahead gives "Event Deferred"; an
		// unfinished event gives "Event Received" whatever its date.
		if (null == eventStatus) {
			if (eventFinished) {
				eventStatus = "Data Received";
				// future-dated events are deferred
				if ((futureDate != null) && (futureDate.getTime() - System.currentTimeMillis() > 0))
					eventStatus = "Event Deferred";
			} else
				eventStatus = "Event Received";
		}

		// Fixed action text recorded with the event; updateBulkEventHistory writes the same text
		// on the bulk path, so both routes log creation identically.
		String actionPerformed = "Event Created by Recon API";
		Connection conn = null;
		CallableStatement cstmt = null;
		try {
			conn = Platform.getOperationalDS().getConnection();
			// The procedure creates the event and assigns it to a batch in one call; the thirteen
			// inputs are bound by name below and the four trailing parameters are outputs.
			cstmt = conn.prepareCall("{call RECON_CREATE_EVENTS.XL_SP_RECON_CREATE_EVENTS(:p_intJobID,:p_strProfileName,:p_strJobName,:p_intBatchSize,:p_strEventStatus,:p_strChangeType,:p_strEntityType,:p_intResourceObjectKey,:p_strLoggedinUserName,:p_intMaxRetryCount,:p_strActionPerformed,:p_strKeyField,:p_dateActionDate,:p_intEventID,:p_intBatchID,:p_intPrevBatchID,:p_strBatchCompleteFlag)}");
			cstmt.setLong("p_intJobID", job.getRjKey());
			cstmt.setString("p_strProfileName", prof.getName());
			cstmt.setString("p_strJobName", job.getRjName());
			cstmt.setLong("p_intBatchSize", prof.getBatchSize());
			cstmt.setString("p_strEventStatus", eventStatus);
			cstmt.setString("p_strChangeType", changeType.toString());
			cstmt.setString("p_strEntityType", entityType.toString());
			// setObject is used because the object key comes from the profile as an object,
			// letting the driver choose the SQL type from its runtime class.
			cstmt.setObject("p_intResourceObjectKey", prof.getObjKey());
			cstmt.setString("p_strLoggedinUserName", userName);
			cstmt.setInt("p_intMaxRetryCount", retry_cnt);
			cstmt.setString("p_strActionPerformed", actionPerformed);
			cstmt.setString("p_strKeyField", keyfield.toString());
			// With no action date the parameter is bound as SQL NULL; otherwise the date's
			// millisecond value becomes a Timestamp.
			Timestamp actionDateTS = null;
			if (futureDate != null) {
				actionDateTS = new Timestamp(futureDate.getTime());
			}
			cstmt.setTimestamp("p_dateActionDate", actionDateTS);
			// Registering output parameters
			cstmt.registerOutParameter("p_intEventID", java.sql.Types.INTEGER);
			// Output parameters must be registered before execute, or the getInt and getString
			// reads after it fail.
			cstmt.registerOutParameter("p_intBatchID", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("p_intPrevBatchID", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("p_strBatchCompleteFlag", java.sql.Types.VARCHAR);
			cstmt.execute();
			// Callers read the results under these exact keys; "status" echoes the status computed
			// above, not a value returned by the procedure.
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("eventID", cstmt.getInt("p_intEventID"));
			result.put("batchID", cstmt.getInt("p_intBatchID"));
			result.put("prevBatchID", cstmt.getInt("p_intPrevBatchID"));
			result.put("batch_complete_flag", cstmt.getString("p_strBatchCompleteFlag"));
			result.put("status", eventStatus);
			return result;
		} catch (Exception e) {
			// Every failure, checked or not, leaves as SuperRuntimeException wrapping the cause,
			// after the finally block has released the statement and connection.
			throw new SuperRuntimeException(e);
		} finally {
			// Statement is closed before its connection; close errors are swallowed so they cannot
			// replace an exception already in flight.
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * @param mlsData
	 * @param eventId
	 * @param changeLogColMap
	 * @param profile
	 */
	public void createEntity(HashMap<String, HashMap<String, Object>> mlsData, Long eventId, HashMap<String, String> changeLogColMap, Profile profile) {
		// Nothing is done when multi-language support is off, and also when mlsData is null or
		// empty, so callers can pass whatever they collected.
		if (!Sys.isMlsEnabled()) {
			return;
		} else if (null != mlsData && !mlsData.isEmpty()) {
			Connection conn = null;
			CallableStatement cstmt = null;
			try {
				conn = Platform.getOperationalDS().getConnection();
				// The driver-specific STRUCT and ARRAY types below are built against the unwrapped
				// native connection, while the call itself is prepared on the pooled one.
				Connection conMetadata = getNativeConnection(conn);
				// These type names must exist in the database schema; createDescriptor throws
				// SQLException if either cannot be resolved.
				StructDescriptor structDescriptor = StructDescriptor.createDescriptor("OIM_TYP_COL_LOCALE_DATA_CHGIDX", conMetadata);
				ArrayDescriptor arrayDescriptor = ArrayDescriptor.createDescriptor("OIM_TYP_RECON_MLS_DATA_ARR", conMetadata);
				ArrayList<STRUCT> structs = new ArrayList<STRUCT>();
				// Flattens the column-to-locale map into one struct per locale value, in the
				// attribute order locale, column, value, change-log index that the struct type
				// defines.
				for (String reconColName : mlsData.keySet()) {
					String changeLog = null;
					if (null != changeLogColMap) {
						// When no change-log map is given, or it has no entry for this column, the
						// struct carries a null change-log index.
						changeLog = changeLogColMap.get(reconColName);
					}
					HashMap<String, Object> values = mlsData.get(reconColName);
					Set<String> localeKeys = values.keySet();
					for (String key : localeKeys) {
						// Example: column FIRST_NAME with locales fr and de and change-log "3"
						// yields two structs, (fr, FIRST_NAME, value, 3) and (de, FIRST_NAME,
						// value, 3).
						Object[] localeDO = { key, reconColName, values.get(key), changeLog };
						structs.add(new STRUCT(structDescriptor, conMetadata, localeDO));
					}
				}
				// localData Object Array
				ARRAY localDataObjArr = new ARRAY(arrayDescriptor, conMetadata, structs.toArray(new STRUCT[0]));
				cstmt = conn.prepareCall("{call OIM_SP_ReconMLSDataInsertInHT(:p_strMlsHorTableName,:p_arMLSColLocValChgLogIdx,:p_intReKey,:p_intReturnCode_out,:p_strErrMessage_out)}");
				// The target table is the form's MLS staging table, so the profile must have a
				// form with that table configured.
				cstmt.setString("p_strMlsHorTableName", profile.getForm().getMlsStagingTable());
				cstmt.setObject("p_arMLSColLocValChgLogIdx", localDataObjArr);
				cstmt.setLong("p_intReKey", eventId);
				cstmt.registerOutParameter("p_intReturnCode_out", java.sql.Types.INTEGER);
				cstmt.registerOutParameter("p_strErrMessage_out", java.sql.Types.VARCHAR);
				cstmt.execute();
				// A non-zero return code becomes an exception carrying "code: message"; the
				// surrounding catch then wraps it once more, so callers find it as the cause.
				Integer retCode = cstmt.getInt("p_intReturnCode_out");
				int errCode = retCode;
				if (errCode != 0) {
					String errMsg = cstmt.getString("p_strErrMessage_out");
					throw new SuperRuntimeException(errCode + ": " + errMsg);
				}
			} catch (Exception e) {
				throw new SuperRuntimeException(e);
			} finally {
				if (null != cstmt) {
					try {
						cstmt.close();
					} catch (SQLException e) {
						// ignore
					}
				}
				if (null != conn) {
					try {
						conn.close();
					} catch (SQLException e) {
						// ignore
					}
				}
			}
		}
	}

	private Connection getNativeConnection(Connection conn) throws SQLException {
		// unwrap throws SQLException when the connection does not wrap a driver connection of that
		// type, which every caller here propagates or wraps.
		return conn.unwrap(OracleConnection.class);
	}

	private StringBuilder getKeyField(Profile p, HashMap<String, Object> reconData) {
		// Walks the form's target attributes in their configured order, so the order of values in
		// the key field follows the form, not reconData.
		StringBuilder keyfield = new StringBuilder(0);
		for (TargetAttribute ta : p.getForm().getTargetAttributes()) {
			// Only key-field attributes with a non-null value in reconData, looked up by OIM
			// descriptive name, contribute.
			if (ta.isKeyField() && null != reconData.get(ta.getOIMDescName())) {
				String keyVal = String.valueOf(reconData.get(ta.getOIMDescName()));
							// The check counts the value but not its comma; trimmed output still
							// never passes 256 characters. Example: 250 characters so far plus a
							// 6-character value gives 256 and is appended; a 7-character value is
							// skipped, yet a later shorter value can still fit.
							if ((keyfield.length() + keyVal.length()) <= 256) {
								keyfield.append(keyVal).append(",");
							}            
			}
		}
		// Drops the trailing comma; with no qualifying values the builder stays empty and an empty
		// key field is sent.
		if (keyfield.length() > 0)
			keyfield.deleteCharAt(keyfield.length() - 1);
		return keyfield;
	}


	/**
	 * Closes a job in the database and returns the procedure's output record, holding the batch
	 * keys and profile names under the output names registered below.
	 */
	public Vector<DatabaseRecord> endOfJob(Long jobID) throws DatabaseException {
		/*
		 * Defines stored procedure which should be called
		 */
		String storedProcedure = "RECON_CREATE_EVENTS.XL_SP_RECON_EOJ";
		StoredProcedureCall spCall = new StoredProcedureCall();
		spCall.setProcedureName(storedProcedure);

		/*
		 * Adds input arguments
		 */
		spCall.addNamedArgumentValue("p_intJobID", jobID);

		// Output arrays are typed by database collection types, so the record values are SQL
		// arrays that callers must unpack.
		spCall.addNamedOutputArgument("p_arBatchKey", "p_arBatchKey", java.sql.Types.ARRAY, "OIM_TYP_NUMBERARR");

		spCall.addNamedOutputArgument("p_arProfileName", "p_arProfileName", java.sql.Types.ARRAY, "OIM_TYP_CHARARR");

		/*
		 * Sets flag to indicate that statement uses binding
		 */
		spCall.setUsesBinding(true);

		/*
		 * Execute the query
		 */
		Vector resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);

		// get the return parameters from the statement
		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> result = resultOfStoredProc;
		return result;
	}

	/**
	 * Checks if a role matches the role matching rule. XL_SP_RECON_ROLE_MATCH
	 * 
	 * @param String
	 *            matchingruleWhereClause - role matching rule
	 * 
	 * @return Long ugpKey - role key if the procedure returned success, otherwise null
	 */
	public Long roleMatchUsingMatchingRuleWhereClause(String matchingruleWhereClause) {
		String storedProcedure = "XL_SP_RECON_ROLE_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// setSPParams adds this as a named input, so only the parameter name must match the
		// procedure, not its position.
		params.put("strRoleMatchingRule_in", matchingruleWhereClause);
		setSPParams(storedProcedure, params, spCall);
		// Outputs are renamed to the record field names ugpKey, returnCode and errMessage used
		// when reading the result.
		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "returnCode", Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "errMessage", String.class);

		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);
		Integer returnCode = (Integer) resultOfStoredProc.get(0).get("returnCode");
		// Return code 0 is the only success case; then the Integer role key is widened to Long,
		// otherwise null is returned and the error message is not read.
		if (0 == returnCode) {
			return new Long(((Integer) resultOfStoredProc.get(0).get("ugpKey")).intValue());
		}
		return null;
	}

	/**
	 * Checks if multiple users exits which match the matching rule.
	 * 
	 * @param String
	 *            matchingruleWhereClause - user matching rule
	 * 
	 * @return long usrKey - key of user that matches the rule
	 * @throws DatabaseException
	 */
	public long usrMatchUsingMatchingRuleWhereClause(String matchingruleWhereClause) throws DatabaseException {
		String storedProcedure = "XL_SP_RECON_USR_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("matchingRulesWhereClause", matchingruleWhereClause);
		setSPParams(storedProcedure, params, spCall);
		// The matched key comes back under the field name usrkey; only the first result record is
		// looked at.
		spCall.addNamedOutputArgument("usrkey", "usrkey", Long.class);
		/*
		 * Execute the query
		 */
		Vector resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);
		@SuppressWarnings("unchecked")
		// get the return parameters from the statement
		Vector<DatabaseRecord> result = resultOfStoredProc;
		Long usrKey = null;
		if (result.size() > 0) {
			// Going through String.valueOf lets the parse accept whatever numeric class the driver
			// returns, such as BigDecimal.
			usrKey = Long.parseLong(String.valueOf(result.get(0).get("usrkey")));
		}
		Log.LOGGER.log(Level.INFO, "IAM-5012033", usrKey);
		return usrKey;
 }
	
	/**
	 * Perform data matching for roles when user chooses to ignore the matching exceptions
	 * 
	 * @param colNames
	 * @param colData
	 * @param matchingruleWhereClause
	 * @param dateFormat
	 * 
	 * @return HashMap<String, Serializable>
	 */
	@SuppressWarnings("deprecation")
	public HashMap<String, Serializable> ignoreEventRoleDataMatch(String colNames, String[] colData, String matchingruleWhereClause, String dateFormat) {
		Connection conn = null;
		CallableStatement cstmt = null;
		//log sp call
		StringBuilder buf= new StringBuilder("XL_SP_RECON_ROLE_DATA_MATCH");
		buf.append("\n  strRoleColumnList_in = ").append(colNames);
		// Arrays.asList on a null colData array throws NullPointerException here, before any
		// database work.
		buf.append("\n  arRoleData_in = ").append(Arrays.asList(colData));
		buf.append("\n  strRoleMatchingRule_in = ").append(matchingruleWhereClause);
		buf.append("\n  strDateFormat_in = ").append(dateFormat);
		Log.LOGGER.log(Level.INFO,"IAM-5010001",buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn.prepareCall("{call XL_SP_RECON_ROLE_DATA_MATCH(:strRoleColumnList_in,:arRoleData_in,:strRoleMatchingRule_in,:strDateFormat_in,:intReturnCode_out,:strErrMessage_out)}");
			cstmt.setString("strRoleColumnList_in", colNames);

			// The string array travels as a driver-specific ARRAY of the collection type
			// OIM_TYP_CHARARR, which must be built on the native connection.
			Connection conMetaData = getNativeConnection(conn);
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("OIM_TYP_CHARARR", conMetaData);
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("arRoleData_in", arr);

			cstmt.setString("strRoleMatchingRule_in", matchingruleWhereClause);
			cstmt.setString("strDateFormat_in", dateFormat);
			cstmt.registerOutParameter("intReturnCode_out", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("strErrMessage_out", java.sql.Types.VARCHAR);
			cstmt.execute();
			// Return code and message are passed back unchecked; callers decide what a non-zero
			// code means.
			HashMap<String, Serializable> result = new HashMap<String, Serializable>();
			result.put("intReturnCode_out", cstmt.getInt("intReturnCode_out"));
			result.put("strErrMessage_out", cstmt.getString("strErrMessage_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Below method is used to perform user data match in case the user ignore the matching excpetions encountered during data match.
	 * 
	 * Calls XL_SP_RECON_USR_DATA_MATCH with the user columns, the user data array, the matching rule and the date format.
	 * 
	 * @param colNames
	 * @param colData
	 * @param matchingruleWhereClause
	 * @param dateFormat
	 * @return HashMap with the return code and error message of the procedure
	 */
	@SuppressWarnings("deprecation")
	public HashMap<String, Object> ignoreEventUsrDataMatch(String colNames, String[] colData, String matchingruleWhereClause, String dateFormat) {
		Connection conn = null;
		CallableStatement cstmt = null;
		// log sp call
		StringBuilder buf = new StringBuilder("XL_SP_RECON_USR_DATA_MATCH");
		buf.append("\n  usrColumnsList = ").append(colNames);
		buf.append("\n  usrDataArray = ").append(Arrays.asList(colData));
		buf.append("\n  matchingRulesWhereClause = ").append(matchingruleWhereClause);
		buf.append("\n  dateFormat = ").append(dateFormat);
		Log.LOGGER.log(Level.INFO, "IAM-5010001", buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_USR_DATA_MATCH(:usrColumnsList,:usrDataArray,:matchingRulesWhereClause,:dateFormat,:intReturnCode_out,:strErrMsg_out)}");
			cstmt.setString("usrColumnsList", colNames);

			Connection conMetaData = getNativeConnection(conn);
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("OIM_TYP_CHARARR", conMetaData);
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("usrDataArray", arr);
			cstmt.setString("matchingRulesWhereClause", matchingruleWhereClause);
			cstmt.setString("dateFormat", dateFormat);
			cstmt.registerOutParameter("intReturnCode_out", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", java.sql.Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("intReturnCode_out", cstmt.getInt("intReturnCode_out"));
			// The procedure's strErrMsg_out is stored under strErrMessage_out, so callers can read
			// the message with the same key as for role data matching.
			result.put("strErrMessage_out", cstmt.getString("strErrMsg_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Below method is used to match the Account entity by calling XL_SP_RECON_ACCOUNT_MATCH with the OIM table, the owner table and the
	 * account matching rule.
	 * 
	 * @param String
	 *            oimTablename
	 * @param String
	 *            ownerTableName
	 * @param String
	 *            matchingruleWhereClause
	 * @return Vector
	 * @throws DatabaseException
	 */
	public Vector<DatabaseRecord> accountMatchUsingMatchingRuleWhereClause(String oimTablename, String ownerTableName,
			String matchingruleWhereClause) throws DatabaseException {
		// Unlike the data-match variants, this runs through the EclipseLink session and hands back
		// the raw records instead of a map.
		String storedProcedure = "XL_SP_RECON_ACCOUNT_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("oimTableName", oimTablename);
		params.put("ownerTableName", ownerTableName);
		params.put("matchingRulesWhereClause", matchingruleWhereClause);
		setSPParams(storedProcedure, params, spCall);
		// Four outputs are read under their own names: the matched row key, its account key, the
		// return code (as Long here) and the error text.
		spCall.addNamedOutputArgument("oimTableName_key", "oimTableName_key", Long.class);
		spCall.addNamedOutputArgument("oimTableName_orckey", "oimTableName_orckey", Long.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Long.class);
		spCall.addNamedOutputArgument("strErrMsg_out", "strErrMsg_out", String.class);
		/*
		 * Execute the query
		 */
		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);
		// Only a fixed message is logged; the match result is not checked, so callers must inspect
		// intReturnCode_out themselves.
		Log.LOGGER.log(Level.INFO, "IAM-5012035");
		return resultOfStoredProc;
	}

	/**
	 * Below method is used to resolve the matched exceptions of account entity by data matching, using the account attributes, the owner
	 * table and the matching rule.
	 * 
	 * @param String
	 *            oimTablename
	 * @param String
	 *            ownerTableName
	 * @param String
	 *            matchingruleWhereClause
	 * @param String
	 *            colNames
	 * @param String[
	 *            ] colData
	 * @param String
	 *            dateFormat
	 * 
	 * @return HashMap with the return code, error message, matched key and matched orc key
	 * @throws DatabaseException
	 */
	@SuppressWarnings("deprecation")
	public HashMap<String, Object> ignoreEventAccountDataMatch(String oimTablename, String ownerTableName, String matchingruleWhereClause,
			String colNames, String[] colData, String dateFormat) throws DatabaseException {
		Connection conn = null;
		CallableStatement cstmt = null;
		//log sp call
		StringBuilder buf= new StringBuilder("XL_SP_RECON_ACCOUNT_DATA_MATCH");
		buf.append("\n  oimTableName = ").append(oimTablename);
		buf.append("\n  ownerTableName = ").append(ownerTableName);
		buf.append("\n  matchingRulesWhereClause = ").append(matchingruleWhereClause);
		buf.append("\n  accountColumnsList = ").append(colNames);
		buf.append("\n  accountDataArray = ").append(Arrays.asList(colData));
		buf.append("\n  dateFormat = ").append(dateFormat);
		Log.LOGGER.log(Level.INFO,"IAM-5010001",buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_ACCOUNT_DATA_MATCH(:oimTableName,:ownerTableName,:matchingRulesWhereClause,:accountColumnsList,:accountDataArray,:dateFormat,:oimTableName_key,:oimTableName_orckey,:intReturnCode_out,:strErrMsg_out)}");
			cstmt.setString("oimTableName", oimTablename);
			cstmt.setString("ownerTableName", ownerTableName);
			cstmt.setString("matchingRulesWhereClause", matchingruleWhereClause);
			cstmt.setString("accountColumnsList", colNames);
			Connection conMetaData = getNativeConnection(conn);
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("OIM_TYP_CHARARR", conMetaData);
			ARRAY arr = new ARRAY(arrayDesc, conMetaData, colData);
			cstmt.setObject("accountDataArray", arr);
			cstmt.setString("dateFormat", dateFormat);
			// Both matched keys are registered as INTEGER outputs alongside the return code and
			// message.
			cstmt.registerOutParameter("oimTableName_key", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("oimTableName_orckey", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("intReturnCode_out", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", java.sql.Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("intReturnCode_out", cstmt.getInt("intReturnCode_out"));
			result.put("strErrMsg_out", cstmt.getString("strErrMsg_out"));
			// getInt returns 0 when an output is SQL NULL, so a key of 0 in the map means the
			// procedure set no key.
			result.put("oimTableName_key", cstmt.getInt("oimTableName_key"));
			result.put("oimTableName_orckey", cstmt.getInt("oimTableName_orckey"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Matches child with multi-value event and child record
	 * 
	 * @param oimChildTblname
	 * @param parentTableKey
	 * @param parentTableValue
	 * @param matchingruleWhereClause
	 * @param childColumnsList
	 * @param childDataList
	 * @return
	 * @throws DatabaseException
	 */
	@SuppressWarnings("deprecation")
	public HashMap<String, Object> ignoreEventAttributeDataMatch(String oimChildTblname, String parentTableKey, long parentTableValue,
			String matchingruleWhereClause, String[] childColumnsList, String[] childDataList) throws DatabaseException {
		Connection conn = null;
		CallableStatement cstmt = null;
		//log sp params
		StringBuilder buf= new StringBuilder("XL_SP_RECON_CHILD_MATCH");
		buf.append("\n  oimChildTableName = ").append(oimChildTblname);
		buf.append("\n  parentTableKey = ").append(parentTableKey);
		buf.append("\n  parentTableKeyValue = ").append(parentTableValue);
		buf.append("\n  matchingRules = ").append(matchingruleWhereClause);
		buf.append("\n  childColumnsList = ").append(Arrays.asList(childColumnsList));
		buf.append("\n  childDataList = ").append(Arrays.asList(childDataList));
		Log.LOGGER.log(Level.INFO,"IAM-5010001",buf);
		try {
			conn = Platform.getOperationalDS().getConnection();
			cstmt = conn
					.prepareCall("{call XL_SP_RECON_CHILD_MATCH(:oimChildTableName,:parentTableKey,:parentTableKeyValue,:matchingRules,:childColumnsList,:childDataList,:intReturnCode_out,:strErrMsg_out)}");
			cstmt.setString("oimChildTableName", oimChildTblname);
			cstmt.setString("parentTableKey", parentTableKey);
			// The parent key is sent as an int, matching the procedure parameter type used here.
			cstmt.setInt("parentTableKeyValue", (int) parentTableValue);
			cstmt.setString("matchingRules", matchingruleWhereClause);

			Connection conMetaData = getNativeConnection(conn);
			// One collection type serves both string arrays, so column names and values are sent
			// as two separate ARRAY objects of the same type.
			ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("OIM_TYP_CHARARR", conMetaData);
			ARRAY colArr = new ARRAY(arrayDesc, conMetaData, childColumnsList);
			ARRAY valArr = new ARRAY(arrayDesc, conMetaData, childDataList);
			cstmt.setObject("childColumnsList", colArr);
			cstmt.setObject("childDataList", valArr);
			cstmt.registerOutParameter("intReturnCode_out", java.sql.Types.INTEGER);
			cstmt.registerOutParameter("strErrMsg_out", java.sql.Types.VARCHAR);
			cstmt.execute();
			HashMap<String, Object> result = new HashMap<String, Object>();
			// This method's result keys are returnCode and returnMesg, unlike the
			// intReturnCode_out keys of the other data-match methods.
			result.put("returnCode", cstmt.getInt("intReturnCode_out"));
			result.put("returnMesg", cstmt.getString("strErrMsg_out"));
			return result;
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Adds a bulk of multivalued attribute records to an event directly
	 * 
	 * @param reconColDataPairArrayList
	 * @param reconKey
	 * @param reconParentTableName
	 * @param parentTableKeyVal
	 * @param reconChildTableName
	 * @param parentTableKeyName
	 */
	public void addDirectBulkOfMultiVauedAttribute(final List<Map<String, Object>> reconColDataPairArrayList, final long reconKey,
			final String reconParentTableName, final long parentTableKeyVal, final String reconChildTableName, final String parentTableKeyName) {

		// REQUIRES_NEW suspends any caller transaction and runs the insert in its own, which
		// commits or rolls back independently of the caller.
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		Map<String, Object> result = txManager.execute(new OIMTransactionCallback<Map<String, Object>>() {
			public Map<String, Object> process(TransactionStatus txStatus) throws Throwable {
				Integer errCode = -1;
				String errMsg = null;
				Connection conn = null;
				CallableStatement cstmt = null;
				try {
					conn = Platform.getOperationalDS().getConnection();
					cstmt = conn
							.prepareCall("{call XL_SP_RECON_ADD_BLK_CHILD_DATA(:reconciliationKeyValue,:parentTable,:parentTableKeyValue,:reconChildTableName,:childDataArray,:foreignKeyColName,:intReturnCode_out,:strErrMsg_out)}");

					Connection conMetaData = getNativeConnection(conn);
					// Three types nest: a column/value pair struct, an array of pairs for one
					// child row, and an array of those arrays for all rows.
					StructDescriptor structDesc = StructDescriptor.createDescriptor("XL_TYP_COL_DATA_PAIR", conMetaData);
					ArrayDescriptor arrayDesc = ArrayDescriptor.createDescriptor("XL_TYP_COL_DATA_ARR", conMetaData);

					ArrayDescriptor arrayDesc2D = ArrayDescriptor.createDescriptor("XL_TYP_MULTIPLE_COL_DATA_ARR", conMetaData);

					// childForm elements
					ArrayList<STRUCT> structList = new ArrayList<STRUCT>();
					ArrayList<ARRAY> structArraysList = new ArrayList<ARRAY>();

					// Date values are sent as text in this month-day-year, 24-hour pattern because
					// each pair holds a column name and a single data value.
					SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

					for (Map<String, Object> childData : reconColDataPairArrayList) {
						// The pair list is restarted for each map so every inner array holds
						// exactly one child row.
						structList = new ArrayList<STRUCT>();
						Set<Map.Entry<String, Object>> entries = childData.entrySet();
						for (Map.Entry<String, Object> entry : entries) {
							Object data = entry.getValue();
							// Only java.util.Date values are formatted; other values go into the
							// struct unchanged.
							if (data instanceof Date) {
								data = formatter.format(data);
								Log.LOGGER.log(Level.INFO, entry.getKey() + " = " + data);
							}
							Object[] childDO = { entry.getKey(), data };
							structList.add(new STRUCT(structDesc, conMetaData, childDO));
						}

						// Object Array
						structArraysList.add(new ARRAY(arrayDesc, conMetaData, structList.toArray(new STRUCT[0])));
					}

					// 2D array
					ARRAY localDataObjArr2D = new ARRAY(arrayDesc2D, conMetaData, structArraysList.toArray(new ARRAY[0]));

					Log.LOGGER.log(Level.INFO, "reconColDataPairArrayList = " + reconColDataPairArrayList);

					// log sp params
					StringBuilder buf = new StringBuilder("XL_SP_RECON_ADD_BLK_CHILD_DATA");
					buf.append("\n  reconciliationKeyValue = ").append(reconKey);
					buf.append("\n  parentTable = ").append(reconParentTableName);
					buf.append("\n  parentTableKeyValue = ").append(parentTableKeyVal);
					buf.append("\n  reconChildTableName = ").append(reconChildTableName);
					// The ARRAY object itself is appended, so the log shows its toString form, not
					// the row values; the values were logged from the list just above.
					buf.append("\n  childDataArray = ").append(localDataObjArr2D);
					buf.append("\n  foreignKeyColName = ").append(parentTableKeyName);
					Log.LOGGER.log(Level.INFO, "IAM-5010001", buf);
					cstmt.setLong("reconciliationKeyValue", reconKey);
					cstmt.setString("parentTable", reconParentTableName);
					cstmt.setLong("parentTableKeyValue", parentTableKeyVal);
					cstmt.setString("reconChildTableName", reconChildTableName);
					cstmt.setObject("childDataArray", localDataObjArr2D);
					cstmt.setString("foreignKeyColName", parentTableKeyName);
					cstmt.registerOutParameter("intReturnCode_out", java.sql.Types.INTEGER);
					cstmt.registerOutParameter("strErrMsg_out", java.sql.Types.VARCHAR);
					cstmt.execute();
					Map<String, Object> result = new HashMap<String, Object>();
					result.put("returnCode", cstmt.getInt("intReturnCode_out"));
					result.put("errorMesg", cstmt.getString("strErrMsg_out"));
					return result;
				} catch (Exception e) {
					// Marks the new transaction for rollback before wrapping, so nothing from this
					// call is committed.
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(e);
				} finally {
					if (null != cstmt) {
						try {
							cstmt.close();
						} catch (SQLException e) {
							// ignore
						}
					}
					if (null != conn) {
						try {
							conn.close();
						} catch (SQLException e) {
							// ignore
						}
					}
				}
			}

		});
		// The return code is checked after the transaction callback returned normally, so a
		// non-zero code throws "code: message" once that transaction has already finished.
		Integer errCode = (Integer) result.get("returnCode");
		String errMsg = (String) result.get("errorMesg");
		if (errCode != 0)
			throw new SuperRuntimeException(errCode + ": " + errMsg);
	} // end of method

	/**
	 * Updates the given event
	 * 
	 * @param eventId
	 * @param attrs
	 * @return {@link ReconEvent}
	 */
	public ReconEvent updateEvent(long eventId, List<ReconTargetAttribute> attrs) {
		// readObject with a template whose key is set returns the stored event with that key, or
		// null when none exists.
		ReconEvent event = new ReconEvent();
		event.setReKey(eventId);
		UnitOfWork work = getToplinkSession().acquireUnitOfWork();
		event = (ReconEvent) work.readObject(event);
		Log.LOGGER.log(Level.FINER, "IAM-5012021", eventId);
		if (event != null) {
			// Registering the read object and merging it is done only when the event was found;
			// the method returns whatever readObject produced, null included.
			work.registerExistingObject(event);
			work.deepMergeClone(event);
		}
		return event;
	}

	public ReconEvent addAttributes(long eventid, List attrs) {
		// Delegates unchanged to updateEvent with the same key and list.
		return updateEvent(eventid, attrs);
	}

	/**
	 * @param expr
	 * @param op
	 * @param val
	 */
	private Expression getExprBasedOnOperator(Expression expr, Operator op, Object val) {
		// For strings, '*' is accepted as a wildcard and turned into the SQL '%' before the
		// operator is applied.
		if (val instanceof String) {
			val = ((String) val).replace('*', '%');
			if (op == Operator.EQUAL) {
				// EQUAL becomes a case-insensitive LIKE when a wildcard is present, else
				// case-insensitive equality. Example: "jo*" gives likeIgnoreCase("jo%"); "john"
				// gives equalsIgnoreCase("john").
				if (((String) val).indexOf('%') >= 0)
					return expr.likeIgnoreCase((String) val);
				else
					return expr.equalsIgnoreCase((String) val);
			} else if (op == Operator.NOT_EQUAL) {
				// NOT_EQUAL is the negation of the same choice, so "jo*" excludes every value
				// starting with jo, in any case.
				if (((String) val).indexOf('%') >= 0)
					return expr.likeIgnoreCase((String) val).not();
				else
					return expr.equalsIgnoreCase((String) val).not();
			}
		} else if (op == Operator.EQUAL) {
			// Non-string values compare exactly, with no case folding or wildcard handling.
			return expr.equal(val);
		} else if (op == Operator.NOT_EQUAL) {
			return expr.notEqual(val);
		}

		// Ordering operators apply to strings too, using the value after the '*' replacement, and
		// compare exactly.
		if (op == Operator.GREATER_THAN) {
			return expr.greaterThan(val);
		} else if (op == Operator.LESS_THAN) {
			return expr.lessThan(val);
		} else if (op == Operator.GREATER_EQUAL) {
			return expr.greaterThanEqual(val);
		} else if (op == Operator.LESS_EQUAL) {
			return expr.lessThanEqual(val);
		}
		// For any other operator the bare attribute expression is returned with no condition on
		// it.
		return expr;
	}

	private Expression addExpression(Expression overallExpr, String key, Object val, Operator op, Operator conjunctionOp) {

		Expression newExpr = null;
		// objName lives on Obj, not on the event, so it becomes a subquery selecting objKey of
		// matching objects, and the event's objKey must be in that set.
		if (key.equalsIgnoreCase("objName")) {
			ExpressionBuilder expBldr = new ExpressionBuilder();
			Expression objExpr = null;
			objExpr = expBldr.get("objName");
			objExpr = getExprBasedOnOperator(objExpr, op, val);
			ReportQuery subQuery = new ReportQuery(Obj.class, objExpr);
			subQuery.addAttribute("objKey", subQuery.getExpressionBuilder().get("objKey"));
			subQuery.setShouldCacheStatement(false);
			subQuery.setSelectionCriteria(objExpr);
			newExpr = new ExpressionBuilder().get("objKey").in(subQuery);
		} else {
			// Both time-range keys map to the event creation time; the caller's operator decides
			// whether it acts as a lower or upper bound.
			if (key.equalsIgnoreCase("reSearchStartTime")) {
				newExpr = new ExpressionBuilder().get("reCreate");
			} else if (key.equalsIgnoreCase("reSearchEndTime")) {
				newExpr = new ExpressionBuilder().get("reCreate");
			} else if (key.equalsIgnoreCase("profileName")) {
				// Profile name is reached through the event's reconBatch relation, which makes the
				// query join the batch.
				newExpr = new ExpressionBuilder().get("reconBatch").get("rbProfileName");
			} else if (key.equalsIgnoreCase("jobId")) {
				newExpr = new ExpressionBuilder().get("rjKey");
			} else {
				// Any other key is used directly as an attribute name of ReconEvent.
				newExpr = new ExpressionBuilder().get(key);
			}
			newExpr = getExprBasedOnOperator(newExpr, op, val);
		}

		// The first condition starts the expression; later ones are joined with AND or OR, and any
		// other conjunction yields null.
		if (overallExpr == null)
			return newExpr;
		if (conjunctionOp == Operator.AND)
			return overallExpr.and(newExpr);
		else if (conjunctionOp == Operator.OR)
			return overallExpr.or(newExpr);
		else
			return null;
	}

	@SuppressWarnings("unused")
	private Expression addExpression(Expression overallExpr, String key, Object val, String logicalOper) {

		Expression newExpr = null;
		boolean rsrcNameFlag = false;
		if (key.equalsIgnoreCase("reSearchStartTime")) {
			// This map-based variant fixes the operators: start time means created at or after,
			// end time means created at or before; the value must be a Timestamp or the cast
			// fails.
			newExpr = new ExpressionBuilder().get("reCreate").greaterThanEqual((Timestamp) val);
		} else if (key.equalsIgnoreCase("reSearchEndTime")) {
			newExpr = new ExpressionBuilder().get("reCreate").lessThanEqual((Timestamp) val);
		} else if (key.equalsIgnoreCase("objName")) {
			rsrcNameFlag = true;
			ExpressionBuilder expBldr = new ExpressionBuilder();
			Expression objExpr = null;
			String value = String.valueOf(val);
			value = value.replace('*', '%');
			// The object-name match here is case-sensitive: LIKE when the value has a wildcard
			// after '*' is replaced, else exact equality.
			if (value.indexOf('%') >= 0)
				objExpr = expBldr.get("objName").like(value);
			else
				objExpr = expBldr.get("objName").equal(value);
			ReportQuery subQuery = new ReportQuery(Obj.class, objExpr);
			subQuery.addAttribute("objKey", subQuery.getExpressionBuilder().get("objKey"));
			subQuery.setShouldCacheStatement(false);
			subQuery.setSelectionCriteria(objExpr);
			// The subquery is prepared against the session before it is embedded in the IN
			// condition.
			subQuery.prepareCall(getToplinkSession(), new DatabaseRecord());
			newExpr = new ExpressionBuilder().get("objKey").in(subQuery);
		} else {
			if (key.equalsIgnoreCase("profileName"))
				newExpr = new ExpressionBuilder().get("reconBatch").get("rbProfileName");
			else if (key.equalsIgnoreCase("jobId")) {
				newExpr = new ExpressionBuilder().get("rjKey");
			} else {
				newExpr = new ExpressionBuilder().get(key);
			}
			String value = null;
			// Double values compare exactly; everything else is turned into a string and matched
			// as text, with '*' usable as a wildcard.
			if (val instanceof Double) {
				newExpr = newExpr.equal(val);
			} else {
				value = String.valueOf(val);
				value = value.replace('*', '%');
				if (value.indexOf('%') >= 0)
					newExpr = newExpr.like(value);
				else
					newExpr = newExpr.equal(value);
			}
		}

		if (overallExpr == null)
			return newExpr;
		// The object-name subquery is always placed as the left operand of the conjunction; other
		// conditions are appended on the right. An operator other than AND or OR, compared
		// case-insensitively, yields null.
		if (logicalOper.equalsIgnoreCase("AND")) {
			if (rsrcNameFlag)
				return newExpr.and(overallExpr);
			else
				return overallExpr.and(newExpr);
		} else if (logicalOper.equalsIgnoreCase("OR")) {
			if (rsrcNameFlag)
				return newExpr.or(overallExpr);
			else
				return overallExpr.or(newExpr);
		}
		return null;
	}

	private Expression getToplinkExpr(SearchCriteria crit, Operator conjunctionOp) throws RuntimeException {
		Object firstArg = crit.getFirstArgument();
		Object secondArg = crit.getSecondArgument();
		Operator op = crit.getOperator();

		// Structure rules: AND and OR need criteria on both sides, and a comparison must not have
		// a criteria object as its first argument; either violation throws with the localized
		// message.
		if ((op == Operator.AND || op == Operator.OR) && !(firstArg instanceof SearchCriteria && secondArg instanceof SearchCriteria))
			throw new RuntimeException(LRB.DEFAULT.getString("IAM-5012040"));
		else if ((op == Operator.EQUAL || op == Operator.NOT_EQUAL || op == Operator.GREATER_EQUAL || op == Operator.GREATER_THAN
				|| op == Operator.LESS_EQUAL || op == Operator.LESS_THAN) && firstArg instanceof SearchCriteria)
			throw new RuntimeException(LRB.DEFAULT.getString("IAM-5012040"));

		Expression first = null;
		Expression second = null;

		// Criteria trees are converted depth-first; the left subtree is built before the right
		// one.
		if (firstArg instanceof SearchCriteria) {
			first = getToplinkExpr((SearchCriteria) firstArg, conjunctionOp);
		}

		if (secondArg instanceof SearchCriteria) {
			second = getToplinkExpr((SearchCriteria) secondArg, conjunctionOp);
			// Example: (profileName EQUAL "HR*") AND (reStatus EQUAL "Event Received") gives a
			// case-insensitive LIKE on reconBatch.rbProfileName "HR%" joined by and to a
			// case-insensitive equality on reStatus.
			if (op == Operator.AND)
				return first.and(second);
			else if (op == Operator.OR)
				return first.or(second);
		} else if (firstArg instanceof String) {
			if (secondArg instanceof SearchCriteria) {
				throw new RuntimeException(LRB.DEFAULT.getString("IAM-5012040"));
			} else
				return addExpression(first, (String) firstArg, secondArg, op, conjunctionOp);
		}
		// Reached when neither argument is a criteria object nor is the first a string; first is
		// then null.
		return first;
	}

	public long getSearchResultCount(ReconSearchCriteria srchCrit) {
		try {
			// The request's conjunction is mapped onto the platform Operator, defaulting to OR
			// unless AND is asked for.
			Operator op = Operator.OR;
			if (srchCrit.getConjunctionOp() == ReconSearchCriteria.Operator.AND)
				op = Operator.AND;

			Expression expression = getToplinkExpr(srchCrit.getSearchCriteria(), op);

			Log.LOGGER.log(Level.FINER, "IAM-5012022", expression.toString());

			ReportQuery qry = new ReportQuery(ReconEvent.class, expression);
			qry.setShouldCacheStatement(false);
			// Counts distinct event keys, so an event matched twice through a join is counted
			// once.
			qry.addCount("COUNT", qry.getExpressionBuilder().get("reKey").distinct());
			qry.setSelectionCriteria(expression);

			Session session = getToplinkSession();

			Vector v = (Vector) session.executeQuery(qry);

			// The report row is a map whose COUNT value arrives as BigDecimal from the database.
			long searchCount = ((BigDecimal) ((Map) v.get(0)).get("COUNT")).longValue();
			Log.LOGGER.log(Level.FINER, "IAM-5012023", searchCount);
			return searchCount;
		} catch (Exception e) {
			// Any failure, including an invalid criteria tree, is logged and reported as a count
			// of 0, so 0 can mean either no matches or an error.
			Log.LOGGER.log(Level.INFO, "IAM-5010000", e);
			;
			return 0;
		}
	}

	public long getSearchResultCount(HashMap<String, Object> searchParams, String logicalOperator) {
		try {
			Set keys = searchParams.keySet();
			String keyval = null;
			List<ReconEvent> events = null;
			ProfileManager pmgr = Platform.getBean(ProfileManager.class);
			Expression expression = null;
			for (Iterator itr = keys.iterator(); itr.hasNext();) {
				keyval = (String) itr.next();
				Object val = searchParams.get(keyval);

				// Conditions are chained in the map's key iteration order using the single logical
				// operator given.
				expression = addExpression(expression, keyval, val, logicalOperator);
			}

			// With an empty parameter map the filter defaults to reStatus LIKE '%', which matches
			// every event whose status is not null.
			if (expression == null) {
				expression = addExpression(expression, "reStatus", "%", "OR");
			}

			Log.LOGGER.log(Level.FINER, "IAM-5012022", expression.toString());

			ReportQuery qry = new ReportQuery(ReconEvent.class, expression);
			qry.setShouldCacheStatement(false);
			qry.addCount("COUNT", qry.getExpressionBuilder().get("reKey").distinct());
			qry.setSelectionCriteria(expression);

			Session session = getToplinkSession();
			qry.prepareCall(session, new DatabaseRecord());
			DatabaseRecord dbRow = new DatabaseRecord();
			qry.prepareCall(session, dbRow);

			Vector v = (Vector) session.executeQuery(qry);
			long searchCount = ((BigDecimal) ((Map) v.get(0)).get("COUNT")).longValue();
			Log.LOGGER.log(Level.FINER, "IAM-5012023", searchCount);
			return searchCount;
		} catch (Exception e) {
			Log.LOGGER.log(Level.INFO, "IAM-5010000", e);
			;
			// As with the criteria variant, errors are logged and surface only as a count of 0.
			return 0;
		}
	}

	public List<ReconEvent> search(ReconSearchCriteria srchCrit, Vector order, boolean ascOrderFlag, int minIndex, int size) {
		Operator op = Operator.OR;
		if (srchCrit.getConjunctionOp() == ReconSearchCriteria.Operator.AND)
			op = Operator.AND;

		Expression expression = getToplinkExpr(srchCrit.getSearchCriteria(), op);

		Log.LOGGER.log(Level.FINER, "IAM-5012025", expression.toString());

		ReadAllQuery eventsQuery = new ReadAllQuery(ReconEvent.class);
		eventsQuery.setSelectionCriteria(expression);

		// Paging: EclipseLink counts max rows from the start of the result, so it is set to
		// minIndex plus size. Example: minIndex 20 and size 10 skip the first 20 rows and return
		// rows 21 to 30.
		if (minIndex > 0)
			eventsQuery.setFirstResult(minIndex);

		if (size > 0)
			eventsQuery.setMaxRows(minIndex + size);

		eventsQuery.setShouldCacheStatement(false);
		// Forces returned events to be refreshed from the database rather than served from stale
		// cached copies.
		eventsQuery.setShouldRefreshIdentityMapResult(true);
		// Every attribute named in order gets the same direction; mixed ascending and descending
		// ordering is not possible here.
		if (order != null) {
			if (ascOrderFlag) {
				for (int i = 0; i < order.size(); i++)
					eventsQuery.addAscendingOrdering((String) order.elementAt(i));
			} else {
				for (int i = 0; i < order.size(); i++)
					eventsQuery.addDescendingOrdering((String) order.elementAt(i));
			}
		}

		List events = (List) getToplinkSession().executeQuery(eventsQuery);
		return events;
	}

	@SuppressWarnings("rawtypes")
	public List<ReconEvent> search(HashMap<String, Object> searchParams, Vector order, boolean ascOrderFlag, int minIndex, int size,
			String logicalOperator) {
		Set keys = searchParams.keySet();
		String keyval = null;
		Expression srchParamExpr = null;
		List events = null;
		Expression expression = null;
		for (Iterator itr = keys.iterator(); itr.hasNext();) {
			keyval = (String) itr.next();
			Object val = searchParams.get(keyval);
			expression = addExpression(expression, keyval, val, logicalOperator);
		}

		// Same match-all default as the counting method, so count and search agree on an empty
		// parameter map.
		if (expression == null) {
			expression = addExpression(expression, "reStatus", "%", "OR");
		}

		Log.LOGGER.log(Level.FINER, "IAM-5012025", expression.toString());

		ReadAllQuery eventsQuery = new ReadAllQuery(ReconEvent.class);
		eventsQuery.setSelectionCriteria(expression);

		// Paging works as in the criteria-based search; unlike it, this query does not refresh
		// cached events.
		if (minIndex > 0)
			eventsQuery.setFirstResult(minIndex);

		if (size > 0)
			eventsQuery.setMaxRows(minIndex + size);

		eventsQuery.setShouldCacheStatement(false);
		if (order != null) {
			if (ascOrderFlag) {
				for (int i = 0; i < order.size(); i++)
					eventsQuery.addAscendingOrdering((String) order.elementAt(i));
			} else {
				for (int i = 0; i < order.size(); i++)
					eventsQuery.addDescendingOrdering((String) order.elementAt(i));
			}
		}

		events = (List) getToplinkSession().executeQuery(eventsQuery);
		return events;
	}

	/**
	 * Searches for an event with given id
	 * 
	 * @param eventid
	 * @return {@link ReconEvent}
	 */
	public ReconEvent searchEventById(long eventid) {
		// Runs the named query findReconEvent registered for ReconEvent, passing the key as its
		// single argument.
		ReconEvent event = (ReconEvent) getToplinkSession().executeQuery("findReconEvent", ReconEvent.class, new Long(eventid));
		return event;
	}

	/**
	 * Search all matching users for a user record
	 * 
	 * @param eventid
	 * @return {@link List}
	 */
	public List<Long> searchMatchedUsersByEventId(long eventid) {
			List<ReconUserMatch> matchedUsrList = (List) getToplinkSession().executeQuery("findMatchedUsersByEventId",
					ReconUserMatch.class, eventid);
			// Copies only the user key of each match row, keeping the query's order.
			Vector usrList = new Vector(matchedUsrList.size());
			for (int matchedUsrIndex = 0; matchedUsrIndex < matchedUsrList.size(); matchedUsrIndex++) {
				usrList.addElement(matchedUsrList.get(matchedUsrIndex).getUsrKey());
			}
		return usrList;
	}


	/**
	 * Search all matching roles for a role record
	 * 
	 * @param eventid
	 * @return {@link List}
	 */
	public List<Long> searchMatchedRolesByEventId(long eventid) {
		List<ReconRoleMatch> matchedRoleList = (List) getToplinkSession().executeQuery("findMatchedRolesByEventId", ReconRoleMatch.class,
				eventid);
		// Copies only the role key of each match row, keeping the query's order.
		Vector RoleList = new Vector(matchedRoleList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleList.size(); matchedRoleIdx++) {
			RoleList.addElement(matchedRoleList.get(matchedRoleIdx).getUgpKey());
		}
		return RoleList;
	}

	/**
	 * Search all matching role members for a role-member record
	 * 
	 * @param eventId
	 * @return {@link List}
	 */
	public List<RoleMember> searchMatchedRoleMembersByEventId(long eventId) {
		List<ReconRoleMemberMatch> matchedRoleMemberList = (List) getToplinkSession().executeQuery("findMatchedRoleMembersByEventId",
				ReconRoleMemberMatch.class, eventId);
		Vector roleMembList = new Vector(matchedRoleMemberList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleMemberList.size(); matchedRoleIdx++) {
			ReconRoleMemberMatch matchedMemb = matchedRoleMemberList.get(matchedRoleIdx);
			// Each match row becomes a RoleMember of event key, role key and user key.
			RoleMember memb = new RoleMember(matchedMemb.getReKey(), matchedMemb.getUgpKey(), matchedMemb.getUsrKey());
			roleMembList.addElement(memb);
		}
		return roleMembList;
	}

	/**
	 * Search all matching role hierarchy records for a role-hierarchy record
	 * 
	 * @param eventId
	 * @return {@link List}
	 */
	public List<RoleHierarchy> searchMatchedRoleHierarchiesByEventId(long eventId) {

		List<ReconRoleHierarchyMatch> matchedRoleHierarchyList = (List) getToplinkSession().executeQuery(
				"findMatchedRoleHierarchyByEventId", ReconRoleHierarchyMatch.class, eventId);
		Vector roleHierList = new Vector(matchedRoleHierarchyList.size());
		for (int matchedRoleIdx = 0; matchedRoleIdx < matchedRoleHierarchyList.size(); matchedRoleIdx++) {
			ReconRoleHierarchyMatch matchedHier = matchedRoleHierarchyList.get(matchedRoleIdx);
			// Each match row becomes a RoleHierarchy of event key, role key and parent role key.
			RoleHierarchy hier = new RoleHierarchy(matchedHier.getReKey(), matchedHier.getUgpKey(), matchedHier.getParentUgpKey());
			roleHierList.addElement(hier);
		}
		return roleHierList;
	}

	/**
	 * returns matched user key
	 * 
	 * @param usrName
	 * @return
	 */
	public long searchUserKey(String usrName) {
		ExpressionBuilder bldr = new ExpressionBuilder(Usr.class);

		// Login comparison ignores case; if several logins differ only by case, ReadObjectQuery
		// returns just the first row.
		Expression expr = bldr.get("usrLogin").equalsIgnoreCase(usrName);

		ReadObjectQuery query = new ReadObjectQuery(Usr.class, expr);
		// Only usrKey is read into the partial object, so other Usr fields are not populated.
		query.addPartialAttribute("usrKey");

		// Do not use cache.
		query.dontMaintainCache();

		// query the database for the key of this user
		Usr usr = (Usr) getToplinkSession().executeQuery(query);
		// The user is read with no identity-map caching, so the key reflects the database at the
		// time of the call.
		return usr.getUsrKey();

	}

	/**
	 * Search a user
	 * 
	 * @param usrkey
	 * @return {@link Usr}
	 */
	public Usr searchUserByKey(long usrkey) {
		Usr usr = (Usr) getToplinkSession().executeQuery("findUsrByKey", Usr.class, usrkey);
		return usr;
	}

	/**
	 * Search an organization
	 * 
	 * @param actkey
	 * @return {@link Act}
	 */
	public Act searchOrgByKey(long actkey) {
		Act act = (Act) getToplinkSession().executeQuery("findActByKey", Act.class, actkey);
		return act;
	}

	/**
	 * Search an account
	 * 
	 * @param orckey
	 * @return {@link Account}
	 */
	public Account searchAccountByKey(long orckey) {
		// Returns null when no account row has that key; otherwise builds the Account from it.
		Orc orc = (Orc) getToplinkSession().executeQuery("findOrcByKey", Orc.class, orckey);
		Account acct = null;
		if (orc != null) {
			acct = new Account();
			// Both the internal key and the account id are set to the same account key.
			acct.setXlOrcKey(orc.getOrcKey());
			acct.setAcctID(orc.getOrcKey());
			Usr usrOwner = orc.getUsrKey();
			Act orgOwner = orc.getActKey();
			// A user owner takes precedence; the organization owner is used only when no user
			// owner is set.
			if (usrOwner != null) {
				acct.setOwnerType(ResourceType.User.toString());
				acct.setOwnerName(usrOwner.getUsrLogin());
			} else if (orgOwner != null) {
				acct.setOwnerType(ResourceType.Account.toString());
				acct.setOwnerName(orgOwner.getActName());
			}
			// Descriptive data is taken from the account's TOS instance key.
			acct.setDescriptiveData(orc.getOrcTosInstanceKey());
		}
		return acct;
	}

	/**
	 * Search all matching accounts for an account record
	 * 
	 * @param eventid
	 * @return {@link List}
	 */
	public List<Account> searchMatchedAccountsByEventId(long eventid) {
		Session session = getToplinkSession();
		List<ReconAccountMatch> matchedAcctList = (List) session.executeQuery("findMatchedAccountsByEventId", ReconAccountMatch.class,
				eventid);
		Vector acctList = new Vector(matchedAcctList.size());
		for (int matchedAcctIndex = 0; matchedAcctIndex < matchedAcctList.size(); matchedAcctIndex++) {
			ReconAccountMatch matchedAcct = matchedAcctList.get(matchedAcctIndex);
			Account acct = new Account();
			// One extra lookup per match row loads the account by key, so the number of queries
			// grows with the number of matches.
			Orc orc = (Orc) session.executeQuery("findOrcByKey", Orc.class, matchedAcctList.get(matchedAcctIndex).getOrcKey());
			acct.setXlOrcKey(orc.getOrcKey());
			acct.setAcctID(orc.getOrcKey());
			Usr usrOwner = orc.getUsrKey();
			Act orgOwner = orc.getActKey();
			if (usrOwner != null) {
				acct.setOwnerType(ResourceType.User.toString());
				// For user-owned accounts the owner name is the user's display name and the login
				// goes into ownerLoginId, unlike searchAccountByKey which stores the login as
				// owner name.
				User Owner = EventUtils.getUserByKey(usrOwner.getUsrKey());
				acct.setOwnerName(Owner.getDisplayName());
				acct.setOwnerLoginId(usrOwner.getUsrLogin());
			} else if (orgOwner != null) {
				acct.setOwnerType(ResourceType.Account.toString());
				acct.setOwnerName(orgOwner.getActName());
			}
			acctList.addElement(acct);
		}
		return acctList;
	}

	/**
	 * Search all matching organizations for an organization record
	 * 
	 * @param eventid
	 * @return {@link List}
	 */
	public List<Long> searchMatchedOrgsByEventId(long eventid) {
		List<ReconOrgMatch> matchedOrgList = (List) getToplinkSession().executeQuery("findMatchedOrgsByEventId", ReconOrgMatch.class,
				new Long(eventid));
		// Collects only the organization key of each match row, in query order.
		Vector<Long> orgList = new Vector(matchedOrgList.size());
		for (int matchedOrgIndex = 0; matchedOrgIndex < matchedOrgList.size(); matchedOrgIndex++) {
			orgList.addElement(matchedOrgList.get(matchedOrgIndex).getActKey());
		}
		return orgList;
	}

	/**
	 * Search history for an event
	 * 
	 * @param eventid
	 * @return {@link List}
	 */
	public List<ReconHistory> searchHistoryByEventId(long eventid) {
		List<ReconHistory> reconHistList = (List) getToplinkSession().executeQuery("findReconHistoryByEventId", ReconHistory.class,
				new Long(eventid));
		return reconHistList;
	}

	/**
	 * Returns all events belonging to the given job
	 * 
	 * @param jobid
	 * @return {@link List}
	 */
	public List<ReconEvent> getAllEventsOfJob(long jobid) {
		// The count is logged only when the query returned a list.
		List events = (List) getToplinkSession().executeQuery("findEventsByJobId", ReconEvent.class, jobid);
		if (events != null)
			Log.LOGGER.log(Level.FINER, "IAM-5012023", events.size());
		return events;
	}

	/**
	 * Returns all events of the given status
	 * 
	 * @param status
	 * @return {@link List}
	 */
	public List<ReconEvent> getAllEventsByStatus(String status) {
		List events = (List) getToplinkSession().executeQuery("findAllEventsByStatus", ReconEvent.class, status);
		return events;
	}

	/**
	 * This adds multi-value attributes (attrList) to parent attribute identified by fieldName in the event (event)
	 * 
	 * @param event
	 * @param fieldName
	 * @param attrList
	 * @return
	 */
	public long addMultiAttributeDataOnName(ReconEvent event, String fieldName, List<ReconTargetAttribute> attrList)
			throws ParentAttributeNotFoundException {
		UnitOfWork work = getToplinkSession().acquireUnitOfWork();
		// Finds the parent attribute of this event whose name matches fieldName, ignoring case.
		Expression expr = new ExpressionBuilder().get("reconEvent").equal(event);
		Expression expr2 = new ExpressionBuilder().get("tadName").equalsIgnoreCase(fieldName);
		Expression exprall = expr.and(expr2);
		ReconTargetAttribute attr = (ReconTargetAttribute) work.readObject(ReconTargetAttribute.class, exprall);
		if (attr != null) {
			// Each child is linked to the parent attribute; the event graph is then merged and
			// committed in this unit of work, so an empty list still commits.
			for (ReconTargetAttribute childattr : attrList)
				attr.addTadParentKey(childattr);
			work.registerObject(event);
			work.deepMergeClone(event);
			work.commit();
			// tadKey is narrowed to int and widened back to long, which the returned value
			// reflects.
			return attr.getTadKey().intValue();
		}
		// When no parent attribute matches, nothing is committed and the exception names the
		// field.
		throw new ParentAttributeNotFoundException("Parent Attribute " + fieldName + " Not Found");
	}

	/**
	 * This adds multi-value attributes (attrList) to parent attribute identified by attributeKey in the event (event)
	 * 
	 * @param event
	 * @param attributeKey
	 * @param attrList
	 * @return
	 */
	public long addMultiAttributeDataOnKey(ReconEvent event, long attributeKey, List<ReconTargetAttribute> attrList)
			throws ParentAttributeNotFoundException {
		UnitOfWork work = getToplinkSession().acquireUnitOfWork();
		Expression expr = new ExpressionBuilder().get("reconEvent").equal(event);
		// Same as the name-based variant, but the parent attribute is found by its key.
		Expression expr2 = new ExpressionBuilder().get("tadKey").equal(attributeKey);
		Expression exprall = expr.and(expr2);
		ReconTargetAttribute attr = (ReconTargetAttribute) work.readObject(ReconTargetAttribute.class, exprall);
		if (attr != null) {
			for (ReconTargetAttribute childattr : attrList)
				attr.addTadParentKey(childattr);
			work.registerObject(event);
			work.deepMergeClone(event);
			work.commit();
			return attr.getTadKey().intValue();
		}
		throw new ParentAttributeNotFoundException("Parent Attribute " + attributeKey + " Not Found");
	}

	public void updateStatus(long eventId, String status) throws EventManagementException {
		ReconEvent event = new ReconEvent();
		event.setReKey(eventId);
		// Reads the event by key through a template object and hands the result to the overload
		// below.
		updateStatus((ReconEvent) getToplinkSession().readObject(event), status);
	}

	/**
	 * This updates status of the event record
	 * 
	 * @param event
	 * @param status
	 * 
	 */
	public void updateStatus(final ReconEvent event, final String status) throws EventManagementException {

		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// REQUIRES_NEW gives the status change its own transaction, committed independently of the
		// caller's.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

		txManager.execute(new OIMTransactionCallbackWithoutResult() {
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
				try {
					Session session = getToplinkSession();
					// The active unit of work is the one bound to the transaction started by the
					// manager, so the change is written when that transaction commits.
					UnitOfWork work = session.getActiveUnitOfWork();
					ReconEvent re = (ReconEvent) work.registerObject(event);
					// registerObject returns the working copy; the status is set on that copy, not
					// on the event passed in.
					if (re != null)
						re.setReStatus(status);
				} catch (Throwable t) {
					// Any throwable marks rollback and is wrapped as EventManagementException for
					// the caller.
					txStatus.setRollbackOnly();
					throw new EventManagementException(t);
				}
			}
		});
	}

	/**
	 * This returns the given columns of the first row of the given table for the given recon event key.
	 * 
	 * @param eventId
	 * @param tblName
	 * @param attrs
	 * 
	 * @return Vector
	 * 
	 * @throws Exception
	 */
	public Vector<Object> getDataFromTargetTable(long eventId, String tblName, List<String> attrs) throws Exception {
		StringBuffer colNames = new StringBuffer();
		// An empty attribute list returns null without building or running SQL.
		if (attrs.size() == 0)
			return null;
		colNames.append(attrs.get(0));
		if (attrs.size() > 1) {
			for (int i = 1; i < attrs.size(); i++)
				colNames.append(",").append(attrs.get(i));
		}
		StringBuffer query = new StringBuffer("select ");
		// Example: attrs [USR_LOGIN, USR_FIRST_NAME], table RA_X and event 42 build "select
		// USR_LOGIN,USR_FIRST_NAME from RA_X where re_key = 42".
		query.append(colNames.toString()).append(" from ").append(tblName).append(" where re_key = ").append(eventId);
		Log.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		List<DatabaseRecord> result = getToplinkSession().executeSelectingCall(new SQLCall(query.toString()));
		// Only the first row is used; its values come back in the selected column order.
		if (result.size() > 0) {
			Vector<Object> values = result.get(0).getValues();
			return values;
		}
		Log.LOGGER.log(Level.FINER, "IAM-5012024", eventId);
		return null;
	}

	public Connection getConnection() {
		try {
			// The caller owns the returned connection and must close it.
			return Platform.getOperationalDS().getConnection();
		} catch (Exception e) {
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * This method resets the retry data of the given events and logs the ActionPerformed value by calling SP
	 * XL_SP_RECON_REEVAL_RTRY_EVTLST
	 * 
	 * @param eventIdList
	 * @param usrName
	 * @param actionPerformed
	 * @param status
	 * @return boolean
	 * @throws EventManagementException
	 */
	public boolean performReEvalRetry(final ArrayList<Long> eventIdList, final String usrName, final String actionPerformed,
			final String status) throws EventManagementException {
		final String procedureName = "XL_SP_RECON_REEVAL_RTRY_EVTLST";
		StoredProcedureCall spc = new StoredProcedureCall();
		// The procedure is called with named arguments, so the order of addNamedArgument calls
		// does not have to match the procedure's parameter order.
		spc.setProcedureName("XL_SP_RECON_REEVAL_RTRY_EVTLST");
		spc.addNamedArgument("eventIDList", "eventIDList", java.sql.Types.ARRAY);
		String argLoggedInUsrName = "usrName";
		String argStatus = "status";
		String argActionPerformed = "ActionPerformed";
		spc.addNamedArgument(argStatus);
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argActionPerformed);
		// Creating DataModifyQuery and setting arguments on it
		DataModifyQuery query = new DataModifyQuery();
		query.setCall(spc);
		// Query arguments bind by name to the call's arguments; the args vector built below must
		// follow the order of these addArgument calls.
		query.addArgument("eventIDList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argStatus);
		query.addArgument(argActionPerformed);
		// Use a different transaction context
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// REQUIRES_NEW keeps the retry reset in its own transaction, separate from any caller
		// transaction.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		// Execute the query
		Boolean result = txManager.execute(new OIMTransactionCallback<Boolean>() {
			public Boolean process(TransactionStatus txStatus) throws Throwable {
				Connection conn = null;
				try {
					// The connection is opened only to build the ARRAY descriptor and value; the
					// procedure itself runs through the EclipseLink session.
					conn = getConnection();
					Connection nativeConn = getNativeConnection(conn);
					ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor("EVENTIDS", nativeConn);
					int[] eventIdArr = new int[eventIdList.size()];

					Vector args;
					args = new Vector();
					// Each Long event id is converted to int for the EVENTIDS array.
					for (int i = 0; i < eventIdList.size(); i++)
						eventIdArr[i] = new Integer(eventIdList.get(i).intValue());

					ARRAY dbarray = new ARRAY(descriptor, nativeConn, eventIdArr);
					args.add(dbarray);
					args.add(usrName);
					args.add(status);
					args.add(actionPerformed);

					Log.LOGGER.log(Level.FINER, "IAM-5012026", procedureName);
					getToplinkSession().executeQuery(query, args);
					// Success is always true; every failure is marked for rollback, logged and
					// thrown as EventManagementException, so false is never returned.
					return true;
				} catch (Exception e) {
					txStatus.setRollbackOnly();
					Log.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] { procedureName, e.toString() });
					throw new EventManagementException(e.toString(), e);
				} finally {
					if (null != conn) {
						try {
							conn.close();
						} catch (SQLException e) {
							// ignore
						}
					}
				}
			}
		});
		return result;
	}

	/**
	 * This method updates the status of the given events and logs the ActionPerformed value and reason by calling SP
	 * XL_SP_RECON_UPDT_STATUS_EVTLST
	 * 
	 * @param eventIdList
	 * @param usrName
	 * @param actionPerformed
	 * @param status
	 * @param reason
	 * @return boolean
	 * @throws EventManagementException
	 */
	public boolean performStatusUpdate(final ArrayList<Long> eventIdList, final String usrName, final String actionPerformed,
			final String status, final String reason) throws EventManagementException {
		final String procedureName = "XL_SP_RECON_UPDT_STATUS_EVTLST";
		StoredProcedureCall spc = new StoredProcedureCall();
		spc.setProcedureName("XL_SP_RECON_UPDT_STATUS_EVTLST");
		spc.addNamedArgument("eventIdList", "eventIdList", java.sql.Types.ARRAY);
		String argLoggedInUsrName = "usrName";
		String argActionPerformed = "ActionPerformed";
		String argStatus = "status";
		String argReason = "reason";
		// Named arguments again: the call order here differs from the query's argument order,
		// which is what the args vector below follows.
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argStatus);
		spc.addNamedArgument(argActionPerformed);
		spc.addNamedArgument(argReason);
		// Creating DataModifyQuery and setting arguments on it
		DataModifyQuery query = new DataModifyQuery();
		query.setCall(spc);
		query.addArgument("eventIdList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argStatus);
		query.addArgument(argActionPerformed);
		query.addArgument(argReason);
		// Use a different transaction context
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		// Execute the query
		Boolean result = txManager.execute(new OIMTransactionCallback<Boolean>() {
			public Boolean process(TransactionStatus txStatus) throws Throwable {
				Connection conn = null;
				try {
					conn = getConnection();
					// The EVENTIDS descriptor is created directly on the connection as obtained
					// from getConnection.
					ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor("EVENTIDS", conn);
					int[] eventIdArr = new int[eventIdList.size()];

					Vector args;
					args = new Vector();
					for (int i = 0; i < eventIdList.size(); i++)
						eventIdArr[i] = new Integer(eventIdList.get(i).intValue());

					ARRAY dbarray = new ARRAY(descriptor, conn, eventIdArr);
					args.add(dbarray);
					args.add(usrName);
					args.add(status);
					args.add(actionPerformed);
					// The reason is the fifth value, matching the fifth query argument.
					args.add(reason);

					Log.LOGGER.log(Level.FINER, "IAM-5012026", procedureName);
					getToplinkSession().executeQuery(query, args);
					return true;
				} catch (Exception e) {
					txStatus.setRollbackOnly();
					Log.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] { procedureName, e.toString() });
					throw new EventManagementException(e.toString(), e);
				} finally {
					if (null != conn) {
						try {
							conn.close();
						} catch (SQLException e) {
							// ignore
						}
					}
				}
			}
		});
		return result;
	}

	/**
	 * This method selects the event list and assigns the list of Event to the Assignee
	 * 
	 * @param eventIdList
	 * @param loggedInUsrName
	 * @param assignedUsrKey
	 * @param assignedGrpKey
	 * @return
	 */
	public boolean performEventAssignment(ArrayList<Long> eventIdList, String loggedInUsrName, long assignedUsrKey, long assignedGrpKey) {
		String procedureName = "XL_SP_RECON_ASSIGN_EVENTLIST";
		StoredProcedureCall spc = new StoredProcedureCall();
		spc.setProcedureName(procedureName);
		// add output stmt
		spc.addUnamedInOutputArgument("eventIdList", "eventIdList", java.sql.Types.ARRAY, "EVENTIDS", ArrayList.class);
		String argLoggedInUsrName = "usrName";
		String argAssignedUsrKey = "assignUsrkey";
		String argAssignedGrpKey = "assignGrpkey";
		spc.addNamedArgument(argLoggedInUsrName);
		spc.addNamedArgument(argAssignedUsrKey);
		spc.addNamedArgument(argAssignedGrpKey);
		// Creating ValueReadQuery and setting arguments on it
		ValueReadQuery query = new ValueReadQuery();
		query.setCall(spc);
		query.addArgument("eventIdList");
		query.addArgument(argLoggedInUsrName);
		query.addArgument(argAssignedUsrKey);
		query.addArgument(argAssignedGrpKey);

		Vector args;
		args = new Vector();
		args.add(eventIdList);
		args.add(loggedInUsrName);
		args.add(assignedUsrKey);
		args.add(assignedGrpKey);

		// The procedure's returned value replaces only the local parameter, so the caller sees
		// just the true result; exceptions propagate unwrapped.
		eventIdList = (ArrayList<Long>) getToplinkSession().executeQuery(query, args);
		return true;
	}

	/**
	 * This method assigns the given event to the Assignee
	 * 
	 * @param eventId
	 * @param loggedInUsrName
	 * @param assignedUsrKey
	 * @param assignedGrpKey
	 * @return
	 */
	public boolean performEventAssignment(Long eventId, String loggedInUsrName, Long assignedUsrKey, Long assignedGrpKey) {
		String procedureName = "XL_SP_ASSIGN_EVENT";
		try {
			StoredProcedureCall spc = new StoredProcedureCall();
			String argEventId = "eventId";
			String argLoggedInUsrName = "usrName";
			String argAssignedUsrKey = "assignUsrkey";
			String argAssignedGrpKey = "assignGrpkey";
			spc.setProcedureName(procedureName);
			spc.addNamedArgument(argEventId);
			spc.addNamedArgument(argLoggedInUsrName);
			spc.addNamedArgument(argAssignedUsrKey);
			spc.addNamedArgument(argAssignedGrpKey);
			// Creating ValueReadQuery and setting arguments on it
			ValueReadQuery query = new ValueReadQuery();
			query.setCall(spc);
			query.addArgument(argEventId);
			query.addArgument(argLoggedInUsrName);
			query.addArgument(argAssignedUsrKey);
			query.addArgument(argAssignedGrpKey);
			// Creating Arguments and passing it via Vector format
			Vector args;
			args = new Vector();
			// The Long arguments are unboxed here, so a null key throws NullPointerException,
			// which the catch turns into a false result.
			args.add(eventId.longValue());
			args.add(loggedInUsrName);
			args.add(assignedUsrKey.longValue());
			args.add(assignedGrpKey.longValue());

			Log.LOGGER.log(Level.FINER, "IAM-5012026", procedureName);
			getToplinkSession().executeQuery(query, args);
		} catch (Exception e) {
			// Every failure is logged with the procedure name and reported as false instead of
			// being thrown.
			Log.LOGGER.log(Level.INFO, "IAM-5012028", new Object[] { procedureName, e.toString() });
			return false;
		}
		return true;
	}

	/**
	 * This method inserts the event key and the given attribute values into RECON_ATTR_USR
	 * 
	 * @param eventid
	 * @param targetAttrDetailsCollection
	 */
	@SuppressWarnings("unchecked")
	private void setTargetAttrDetailsCollection(long eventid, List<ReconTargetAttribute> targetAttrDetailsCollection) {
		// Builds an insert whose column list and #NAME placeholders grow together. Example:
		// attributes A and B give "insert into RECON_ATTR_USR ( RE_KEY ,A ,B) VALUES ( #RE_KEY
		// ,#A ,#B)".
		StringBuffer mysqlbuf = new StringBuffer("insert into RECON_ATTR_USR ( RE_KEY");
		StringBuffer mysqlvalsbuf = new StringBuffer(" VALUES ( #RE_KEY ");
		ReconTargetAttribute attr = null;
		Vector sqlargs = new Vector();
		sqlargs.add("RE_KEY");
		Vector sqlargVals = new Vector();
		// Every value, the event key included, is bound as a string; the database converts it to
		// the column type.
		sqlargVals.add(Long.toString(eventid));
		if (targetAttrDetailsCollection != null) {
			for (int i = 0; i < targetAttrDetailsCollection.size(); i++) {
				attr = targetAttrDetailsCollection.get(i);
				mysqlbuf.append(" ," + attr.getTadName());
				mysqlvalsbuf.append(" ,#" + attr.getTadName());
				sqlargs.add(attr.getTadName());
				sqlargVals.add(attr.getStringVal());
			}
		}
		mysqlbuf.append(")").append(mysqlvalsbuf).append(")");

		Log.LOGGER.log(Level.INFO, "IAM-5010000", "sql:" + mysqlbuf);
		SQLCall sqlCall = new SQLCall(mysqlbuf.toString());

		DataModifyQuery query = new DataModifyQuery();
		query.setCall(sqlCall);
		// Argument names are registered in the same order as the values vector, which is how each
		// #NAME finds its value.
		for (int i = 0; i < sqlargs.size(); i++)
			query.addArgument((String) sqlargs.elementAt(i));

		getToplinkSession().executeQuery(query, sqlargVals);
	}

	/**
	 * This retrieves the keys of the events which require retry and whose profile exists
	 * 
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList<Long> getEventsForRetry() {
		Session session = getToplinkSession();
		String dbQuery = getRetryQuery();
		Log.LOGGER.log(Level.INFO, "IAM-5010000", "db query:" + dbQuery);

		SQLCall qry = new SQLCall(dbQuery);
		// Each record holds the event key as BigDecimal in column one and the profile name in
		// column two.
		List<DatabaseRecord> result = (List<DatabaseRecord>) session.executeSelectingCall(qry);
		ArrayList<Long> evtList = new ArrayList<Long>();
		ProfileManager pMgr = Platform.getBean(ProfileManager.class);
		for (DatabaseRecord rec : result) {
			Vector vals = rec.getValues();
			Long eventId = ((BigDecimal) vals.get(0)).longValue();
			String profileName = (String) vals.get(1);
			Profile profile = pMgr.getProfile(profileName);
			// Events whose profile no longer exists are left out of the retry list; the rest keep
			// the query's order.
			if (profile != null)
				evtList.add(eventId);
		}
		return evtList;
	}

	String getRetryQuery() {
		// The status texts and resource types are handed to DBUtils as one array for the
		// GET_RECONEVENTS_FOR_RETRY query, in this exact order.
		return DBUtils.getInstance().getSQLQuery(
				"GET_RECONEVENTS_FOR_RETRY",
				new Object[] { "DELETE", "Creation Failed", "Update Failed", ResourceType.Account, "No User Match Found",
						"No Org Match Found", ResourceType.User, "Data Validation Failed", ResourceType.Role, "Data Validation Failed",
						"Invalid Role Category%", ResourceType.RoleRole, "No Role Parent Found", "No Role Match Found", ResourceType.RoleUser,
						"No Role Member Found", "No Role Match Found", ResourceType.Organization, "Data Validation Failed" }, true);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getRunnableDeferredBatches(Long jobId, String jobName, String userName) throws Exception {

		List<Long> batchIds = new ArrayList<Long>();

		/*
		 * Defines stored procedure which should be called
		 */
		String storedProcedure = "OIM_SP_ReconFutureDatedEvents";
		StoredProcedureCall spCall = new StoredProcedureCall();
		/*
		 * Adds input arguments
		 */
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The scheduler run time is taken when this call is built, so batches are judged against
		// the moment of the call.
		params.put("p_dtSchedulerRun", new Timestamp(System.currentTimeMillis()));
		params.put("p_intJobID", jobId.intValue());
		params.put("p_strJobName", jobName);
		params.put("p_strEventStatus", "Event Deferred");
		// The user name is upper-cased before binding, so a null user name throws
		// NullPointerException here.
		params.put("p_strUserName", userName.toUpperCase());
		setSPParams(storedProcedure, params, spCall);
		/*
		 * Output Arguments
		 */
		spCall.addNamedOutputArgument("p_arBatchID", "batchIds", java.sql.Types.ARRAY, "OIM_TYP_NUMBERARR");

		spCall.addNamedOutputArgument("p_arProfileName", "profileNames", java.sql.Types.ARRAY, "OIM_TYP_CHARARR");
		/*
		 * Sets flag to indicate that statement uses binding
		 */
		spCall.setUsesBinding(true);

		/*
		 * Execute the query in a transaction
		 */
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// PROPAGATION_REQUIRED joins the caller's transaction when one exists and starts one
		// otherwise.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
		Vector<DatabaseRecord> resultOfStoredProc = txManager
				.execute(new OIMTransactionCallback<Vector<DatabaseRecord>>() {

					public Vector<DatabaseRecord> process(TransactionStatus txStatus) throws Throwable {
						try {
							return getToplinkSession().executeSelectingCall(spCall);
						} catch (Exception e) {
							// Marks rollback and rethrows the original exception unchanged.
							txStatus.setRollbackOnly();

							throw e;
						}
					}

				});

		// get the return parameters from the statement
		if (resultOfStoredProc != null && resultOfStoredProc.get(0).get("batchIds") != null) {
			Array batchIds_arr = (Array) resultOfStoredProc.get(0).get("batchIds");
			Object[] IDs = (Object[]) batchIds_arr.getArray();
			for (Object ID : IDs) {
				// Elements are parsed through their string form, so a numeric element such as
				// BigDecimal 17 becomes 17L.
				Long batchID = Long.parseLong(String.valueOf(ID));
				batchIds.add(batchID);
			}
		}
		return batchIds;
	}

	/**
	 * This method returns a new Account whose accountID is read from the ('SDK_NAME' + '_KEY') column of the table of the form identified
	 * by sdkID, for the row with the given 'ORC_KEY'
	 * 
	 * @param sdkID
	 * @param orcKey
	 * @return Account
	 */
	@SuppressWarnings("rawtypes")
	private Account readAccountDetails(long sdkID, long orcKey) {
		DBUtils dbUtils = DBUtils.getInstance();
		// First query: find the form name from its key; sdkName stays null unless exactly one row
		// comes back.
		String sdkQuery = dbUtils.getSQLQuery("GET_SDKNAME_BY_SDKKEY", new Object[] {}, true);
		SQLCall qry = new SQLCall(sdkQuery.toString());
		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);
		Vector paramVals = new Vector(1);
		paramVals.add(sdkID);
		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		@SuppressWarnings({ "cast" })
		Session session = getToplinkSession();
		@SuppressWarnings("unchecked")
		List<DatabaseRecord> result = session.executeSelectingCall(qry);
		String sdkName = null;
		if (result.size() == 1) {
			DatabaseRecord rec = result.get(0);
			sdkName = (String) rec.get("SDK_NAME");
		}
		Account acct = new Account();
		Object[] params = { sdkName };
		// Second query: the name is put into the GET_UDKEY_BY_SDKNAME query, and the key column
		// read back is the name plus "_KEY", for example UD_X gives UD_X_KEY.
		String acctQuery = dbUtils.getSQLQuery("GET_UDKEY_BY_SDKNAME", params, false);
		qry = new SQLCall(acctQuery.toString());
		paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);
		paramVals = new Vector(1);
		paramVals.add(orcKey);
		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		Log.LOGGER.log(Level.INFO, "IAM-5010000", "acct qry sql:" + qry.getSQLString());
		result = session.executeSelectingCall(qry);
		// The account is always returned, but its id is set only when exactly one row matches the
		// account key.
		if (result.size() == 1) {
			DatabaseRecord rec = result.get(0);
			long val = ((BigDecimal) rec.get(sdkName + "_KEY")).longValue();
			acct.setAcctID(val);
			Log.LOGGER.log(Level.FINER, "IAM-5012027", acct.getAcctID());
		}
		return acct;
	}

	public Long getOrganizationOrcKey(UnitOfWork transaction, ReconEvent event, Long orgKey, String status, String action) {
		DBUtils dbUtils = DBUtils.getInstance();
		// The fixed resource name is passed into the named query, and the organization key is
		// bound as its single IN parameter.
		Object[] param = { "Xellerate Organization" };
		String query = dbUtils.getSQLQuery("GET_ORCKEY_BY_ACTKEY", param, true);
		SQLCall qry = new SQLCall(query.toString());
		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);
		Vector paramVals = new Vector(1);
		paramVals.add(orgKey);
		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		Vector<DatabaseRecord> result = getToplinkSession().executeSelectingCall(qry);
		// Returns null, without touching the event, unless exactly one account row is found.
		if (result == null || result.size() != 1) {
			return null;
		}
		// Read as Number so any numeric class the driver returns can be converted to long.
		Number orcKey = (Number) result.get(0).get("ORC_KEY");
		// The event is registered in the caller's unit of work, so these changes and the history
		// row are written only when the caller commits.
		event = (ReconEvent) transaction.registerObject(event);
		event.setOrcKey(orcKey.longValue());
		event.setActKey(orgKey);
		event.setReStatus(status);
		addActionHistory(transaction, event, action);
		return orcKey.longValue();

	}

	private void addActionHistory(UnitOfWork transaction, ReconEvent event, String action) {
		// The history row takes the event's modifier and the current time and is registered in the
		// same unit of work as the event.
		ReconHistory history = new ReconHistory(event, action);
		history.setRhModifier(event.getReModifier());
		history.setRhModify(new Date(System.currentTimeMillis()));
		transaction.registerObject(history);
	}

	public Object getDataFromSVRTable(String returnColName, String colName, String val) {
		// Both sides are upper-cased, making the lookup case-insensitive; the value is bound as a
		// parameter, while the column names are placed into the SQL text.
		String sql = "select " + returnColName + " from svr where UPPER(" + colName + ") = UPPER(?)";
		return new DBAccessTemplate().executeQuery(sql, new Object[] { val }, new QueryProcessor<Object>() {
			public Object process(ResultSet rs) throws Exception {
				Object result = null;
				// Returns the first column of the first row, or null when no row matches.
				if (rs.next()) {
					result = rs.getObject(1);
				}
				return result;
			}
		});
	}

	@SuppressWarnings("unchecked")
	public Vector<Object> getDataFromTargetTable(String tblName, List<String> attrs, String compColName, String compColVal)
			throws InvalidDataFormatException {
		StringBuffer colNames = new StringBuffer();
		if (attrs.size() == 0)
			return null;
		// The first attribute is copied as is; from the second on, "Manager Login" on table usr is
		// replaced by the column usr_manager_key.
		colNames.append(attrs.get(0));
		if (attrs.size() > 1) {
			for (int i = 1; i < attrs.size(); i++) {
				if ("usr".equalsIgnoreCase(tblName) && "Manager Login".equalsIgnoreCase(attrs.get(i)))
					colNames.append(",").append("usr_manager_key");
				else
					colNames.append(",").append(attrs.get(i));
			}
		}
		StringBuilder query = new StringBuilder("select ");
		// Example: table usr, attrs [usr_login, Manager Login], compare column usr_key and value
		// "5" give "select usr_login,usr_manager_key from usr where usr_key=?" with "5" bound.
		query.append(colNames).append(" from ").append(tblName).append(" where ").append(compColName).append("=?");
		Log.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		SQLCall qry = new SQLCall(query.toString());
		Vector paramTypes = new Vector(1);
		paramTypes.add(SQLCall.ParameterType.IN);
		Vector paramVals = new Vector(1);
		paramVals.add(compColVal);
		qry.setParameterTypes(paramTypes);
		qry.setParameters(paramVals);
		List<DatabaseRecord> result = getToplinkSession().executeSelectingCall(qry);
		// Only the first matching row is returned; null when none matches.
		if (result.size() > 0) {
			Vector<Object> values = result.get(0).getValues();
			return values;
		} else {
			return null;
		}
	}

	public long getOrcKeyFromObjectInstUserKey(long objectInstanceForUserKey) throws InvalidDataFormatException {
		long orcKey = -1;
		// A key of 0 returns -1 at once without querying; -1 is also the result when no row is
		// found.
		if (objectInstanceForUserKey == 0)
			return orcKey;
		StringBuffer query = new StringBuffer(
				"select oiu.orc_key  from oiu oiu, obi obi, pkg pkg, tos tos, sdk sdk where sdk.sdk_key=tos.sdk_key and tos.pkg_key=pkg.pkg_key and tos.sdk_key is not null and pkg.obj_key=obi.obj_key and oiu.obi_key=obi.obi_key and oiu.oiu_key =")
				.append("'" + objectInstanceForUserKey + "'");
		Log.LOGGER.log(Level.INFO, "IAM-5010000", "query:" + query);
		List<DatabaseRecord> result = getToplinkSession().executeSelectingCall(new SQLCall(query.toString()));
		if (result.size() > 0) {
			Vector<Object> values = result.get(0).getValues();
			// The first column is parsed from its string form into a Long.
			if (values.size() > 0)
				orcKey = new Long(String.valueOf(values.get(0)));
			return orcKey;
		} else {
			return orcKey;
		}
	}

	public boolean isValidReconJobID(Long jobID) {
		ExpressionBuilder bldr = new ExpressionBuilder(ReconJob.class);
		Expression expr = bldr.get("rjKey").equal(jobID);

		ReadObjectQuery query = new ReadObjectQuery(ReconJob.class, expr);
		// Only the job key is fetched, with no caching, so the check reflects the database at call
		// time.
		query.addPartialAttribute("rjKey");

		// Do not use cache.
		query.dontMaintainCache();

		// query the database for this recon job
		ReconJob job = (ReconJob) getToplinkSession().executeQuery(query);

		// True exactly when a job row with that key exists.
		return (null != job);
	}

	public String getCategoryNameForId(Long categoryId) {
		Category category = new Category(categoryId);
		// readObject with a template whose key is set loads the category with that id.
		category = (Category) getToplinkSession().readObject(category);
		return category.getName();
	}

	public HashMap<String, Serializable> ignoreEventRoleMemberMatch(String roleMatchingWhereClause, String userMatchingWhereClause) {
		String storedProcedure = "XL_SP_RECON_MEMBR_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("strRoleMatchingRule_in", roleMatchingWhereClause);
		params.put("strUserMatchingRule_in", userMatchingWhereClause);
		setSPParams(storedProcedure, params, spCall);
		// Outputs are renamed to ugpKey, usrKey, intReturnCode_out and strErrMsg_out in the
		// returned record.
		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intUsrKey_out", "usrKey", Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out", String.class);
		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);

		HashMap result = new HashMap();
		// Only the first record is used; its values are copied into a plain map for the caller.
		result.put("intReturnCode_out", resultOfStoredProc.get(0).get("intReturnCode_out"));
		result.put("strErrMessage_out", resultOfStoredProc.get(0).get("strErrMessage_out"));
		result.put("ugpKey", resultOfStoredProc.get(0).get("ugpKey"));
		result.put("usrKey", resultOfStoredProc.get(0).get("usrKey"));
		return result;
	}

	public HashMap<String, Serializable> ignoreEventRoleHierarchyMatch(String roleMatchingWhereClause, String parentMatchingWhereClause) {
		String storedProcedure = "XL_SP_RECON_HIER_MATCH";
		StoredProcedureCall spCall = new StoredProcedureCall();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("strRoleMatchingRule_in", roleMatchingWhereClause);
		params.put("strPrtRoleMatchingRule_in", parentMatchingWhereClause);
		setSPParams(storedProcedure, params, spCall);
		// Outputs are renamed to ugpKey, parentUgpKey, intReturnCode_out and strErrMsg_out.
		spCall.addNamedOutputArgument("intUgpKey_out", "ugpKey", Integer.class);
		spCall.addNamedOutputArgument("intParentUgpKey_out", "parentUgpKey", Integer.class);
		spCall.addNamedOutputArgument("intReturnCode_out", "intReturnCode_out", Integer.class);
		spCall.addNamedOutputArgument("strErrMessage_out", "strErrMsg_out", String.class);
		@SuppressWarnings("unchecked")
		Vector<DatabaseRecord> resultOfStoredProc = getToplinkSession().executeSelectingCall(spCall);

		HashMap result = new HashMap();
		result.put("intReturnCode_out", resultOfStoredProc.get(0).get("intReturnCode_out"));
		result.put("strErrMsg_out", resultOfStoredProc.get(0).get("strErrMsg_out"));
		result.put("ugpKey", resultOfStoredProc.get(0).get("ugpKey"));
		result.put("parentUgpKey", resultOfStoredProc.get(0).get("parentUgpKey"));
		return result;
	}

	/**
	 * @param spName
	 * @param params
	 * @param spCall
	 */
	private void setSPParams(String spName, HashMap<String, Object> params, StoredProcedureCall spCall) {
		// Each map entry becomes a named input, so parameter order is irrelevant and the map's
		// iteration order only affects the log text.
		spCall.setProcedureName(spName);
		StringBuilder spInputLog = new StringBuilder(spName);
		for (String key : params.keySet()) {
			spInputLog.append("\n").append(key).append("=").append(params.get(key));
			spCall.addNamedArgumentValue(key, params.get(key));
		}
		// The procedure name and every input are logged in one message before the call runs.
		Log.LOGGER.log(Level.INFO, "IAM-5010001", spInputLog);
	}

	/**
	 * Returns the key of the first non-deleted organization that matches the organization matching rule.
	 * 
	 * @param String
	 *            matchingruleWhereClause - org matching rule
	 * 
	 * @return Long orgKey - key of the matching org, or null if none matches
	 */
	public Long orgMatchUsingMatchingRuleWhereClause(final String matchingruleWhereClause) {
		// The caller's rule is appended after the filter on non-deleted organizations and must be
		// a valid condition on table act.
		String sql = "SELECT act.act_key FROM act where act.act_status != 'Deleted' AND " + matchingruleWhereClause;
		return new DBAccessTemplate().executeQuery(sql, new QueryProcessor<Long>() {
			public Long process(ResultSet rs) throws Exception {
				Long orgId = null;
				// Only the first row is used; rows after it are ignored, and no row gives null.
				if (rs.next()) {
					orgId = rs.getLong(1);
				}
				return orgId;
			}
		});
	}

	/**
	 * This method returns organization name for given orgKey
	 * 
	 * @param Long
	 *            actKey
	 * 
	 * @return String orgName - name of organization
	 */
	public String getOrgNameForId(final Long actKey) {
		// Deleted organizations are excluded, so a deleted key yields null.
		String sql = "SELECT act_name FROM act where act_status != 'Deleted' and act_key=" + actKey;
		return new DBAccessTemplate().executeQuery(sql, new QueryProcessor<String>() {
			public String process(ResultSet rs) throws Exception {
				String orgName = null;
				if (rs.next()) {
					orgName = rs.getString(1);
				}
				return orgName;
			}
		});
	}

	public boolean isChildCountMatch(final int length, String childOIMTblName, String oimParentKeyCol, Long oimParentKeyVal) {
		// Counts the child rows whose parent key column equals the given value.
		String sql = "select count(1) from " + childOIMTblName + " where " + oimParentKeyCol + " = " + oimParentKeyVal;
		return new DBAccessTemplate().executeQuery(sql, new QueryProcessor<Boolean>() {
			public Boolean process(ResultSet rs) throws Exception {
				int count = 0;
				if (rs.next()) {
					count = rs.getInt(1);
				}
				// Example: three child rows and length 3 give true; two rows give false.
				return (count == length);
			}
		}).booleanValue();
	}

	/**
	 * @param failedResult
	 * @param profile
	 * @param job
	 * @param dateFormat
	 * @param retryCount
	 * @param form
	 * @param modifiedInputData
	 * @return
	 */
	public Long generateEventsForBatch(final ArrayList<FailedInputData> failedResult, final Profile profile, final ReconJob job, final String dateFormat,
			final int retryCount, final Form form, final List<List> modifiedInputData) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// PROPAGATION_REQUIRED lets the whole batch share the caller's transaction when there is
		// one.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);

		Long batchId = txManager.execute(new OIMTransactionCallback<Long>() {
			public Long process(TransactionStatus txStatus) throws Throwable {
				PreparedStatement createEventStmt = null;
				Connection conn = null;
				try {
					conn = Platform.getOperationalDS().getConnection();
					// The job row is inserted first; a duplicate key is tolerated inside
					// createJob.
					createJob(job, conn);
					int batchSize = modifiedInputData.size();
					int failureCount = 0;
					// The batch is created sized for every row; it is shrunk later if some rows
					// fail.
					Long batchId = createUpdateBatch(null, batchSize, profile, job, conn);
					String eventSql = "INSERT INTO RECON_EVENTS(RE_KEY, RJ_KEY, RB_KEY, OBJ_KEY, RE_CREATOR, RE_MODIFIER,"
							+ "RE_ENTITY_TYPE, RE_CHANGE_TYPE, RE_STATUS, RE_CURR_RETRY_CNT, RE_CREATE, RE_MODIFY, RE_KEYFIELD, RE_ACTION_DATE,MULTI_ATTR_ALL_DATA)"
							+ " VALUES ( RECON_EVENTS_SEQ.nextval, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

					// Asking for generated column 1 lets createEvents read back the RE_KEY value
					// the sequence produced.
					createEventStmt = conn.prepareStatement(eventSql, new int[] { 1 });

					List<ReconEvent> eventList = new ArrayList<ReconEvent>();
					InputData originalInput = null;
					for (List dataList : modifiedInputData) {
						try {
							// The original input is taken first, so a later failure in this row is
							// reported against the right input.
							originalInput = (InputData) dataList.get(4);
							// Each row list holds, by index: input data, event, change-log map,
							// multi-language data, original input.
							InputData data = (InputData) dataList.get(0);
							Map reconData = data.getReconData();
							ReconEvent event = (ReconEvent) dataList.get(1);
							Map allChildData = data.getMultiValueData();
							HashMap<String, String> changeLogColMap = (HashMap<String, String>) dataList.get(2);
							HashMap<String, HashMap<String, Object>> mlsData = (HashMap<String, HashMap<String, Object>>) dataList.get(3);
							ChangeType changeType = data.getChangeType();
							Long eventId = createEvents(profile, job, retryCount, batchId, createEventStmt, event, data);
							// The generated key is stored on the event and in reconData as re_key,
							// linking the staging entity to this event.
							event.setReKey(eventId);
							reconData.put("re_key", eventId);
							EntityManager entityManager = Platform.getService(EntityManager.class);
							// The staging entity gets a copy of reconData, so later changes to the
							// copy do not reach the caller's map.
							Entity entity = entityManager.createEntity(form.getStagingTableName(), new HashMap<String, Object>(reconData));
							createEntity(mlsData, eventId, changeLogColMap, profile);
							processChildData(profile, dateFormat, allChildData, eventId, entity, changeType);
							eventList.add(event);
						} catch (Exception e) {
							failureCount++;
							failedResult.add(new FailedInputData(originalInput, e));
						}
					}
					// Status and note of every successful event are written first, then one
					// history row each.
					updateBulkEventStatus(conn, eventList);
					updateBulkEventHistory(conn, eventList);
					// Example: 10 rows with 10 failures roll back and return null; with 3 failures
					// the batch count is updated to 7 and its id returned.
					if (failureCount == batchSize) {
						txStatus.setRollbackOnly();
						batchId = null;
					} else if (failureCount > 0) {
						createUpdateBatch(batchId, batchSize - failureCount, profile, job, conn);
					}
					return batchId;
				} catch (Exception e) {
					txStatus.setRollbackOnly();
					throw e;
				} finally {
					if (null != createEventStmt) {
						try {
							createEventStmt.close();
						} catch (Exception e) {
							// ignore
						}
					}
					if (null != conn) {
						try {
							conn.close();
						} catch (Exception e1) {
							// ignore
						}
					}
				}
			}
		});
		return batchId;
	}

	private void updateBulkEventHistory(Connection con, List<ReconEvent> eventList) {
		// One batched insert writes a history row per event using the same action text as the
		// procedure-based create.
		String sql = "INSERT INTO RECON_HISTORY(RH_KEY, RE_KEY, RH_ACTION_PERFORMED,RH_MODIFY,RH_MODIFIER, RH_STATUS ) VALUES ( RECON_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?)";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			for (ReconEvent event : eventList) {
				String eventStatus = event.getReStatus();
				stmt.setLong(1, event.getReKey());
				stmt.setString(2, "Event Created by Recon API");
				// The history time and modifier come from the event's creation time and creator.
				stmt.setTimestamp(3, new Timestamp(event.getReCreate().getTime()));
				stmt.setLong(4, event.getReCreator());
				stmt.setString(5, eventStatus);
				stmt.addBatch();
			}
			stmt.executeBatch();
		} catch (SQLException e) {
			Log.LOGGER.log(Level.SEVERE, "IAM-5010000", e);
		} finally {
			if (null != stmt) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	private void updateBulkEventStatus(Connection con, List<ReconEvent> eventList) throws Exception {
		// One batched update per event; failures propagate to generateEventsForBatch, which rolls
		// back.
		String sql = "UPDATE RECON_EVENTS SET RE_STATUS = ?,RE_NOTE = ? WHERE RE_KEY = ?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			for (ReconEvent event : eventList) {
				stmt.setObject(1, event.getReStatus());
				stmt.setObject(2, event.getReNote());
				stmt.setObject(3, event.getReKey());
				stmt.addBatch();
			}
			stmt.executeBatch();
		} finally {
			if (null != stmt) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}

	private void createJob(ReconJob job, Connection conn) throws SQLException {
		String jobSql = "INSERT INTO RECON_JOBS(RJ_KEY, RJ_NAME, RJ_JOB_STATUS, RJ_START_TIME) VALUES( ?, ? , ? , ?)";
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(jobSql);
			stmt.setLong(1, job.getRjKey());
			stmt.setString(2, job.getRjName());
			// New jobs start with status "Job Started" and the current time.
			stmt.setString(3, "Job Started");
			stmt.setTimestamp(4, new Timestamp(new Date().getTime()));
			stmt.executeUpdate();
		} catch (SQLIntegrityConstraintViolationException e) {
			Log.LOGGER.log(Level.INFO, "IAM-5010000", "job already exists :" + job.getRjKey() + "=" + job.getRjName());
		} finally {
			if (null != stmt) {
				try {
					stmt.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}

	/**
	 * @param batchId
	 * @param eventCount
	 * @param profile
	 * @param job
	 * @param conn
	 * @throws SQLException
	 */
	private Long createUpdateBatch(Long batchId, int eventCount, Profile profile, ReconJob job, Connection conn) throws SQLException {
		// A null id means insert a new batch; otherwise only the existing batch's event count is
		// updated.
		boolean create = (null == batchId);
		ResultSet rs = null;
		String batchSql = null;
		if (create)
			batchSql = "INSERT INTO RECON_BATCHES(RB_KEY, RJ_KEY, RB_BATCH_STATUS,RB_PROFILE_NAME, RB_EVENT_CNT) VALUES (RECON_BATCHES_SEQ.nextval, ?, ?, ?, ?)";
		else
			batchSql = "UPDATE RECON_BATCHES SET RB_EVENT_CNT = ? WHERE RB_KEY=?";

		PreparedStatement stmt = null;
		try {
			if (!create) {
				stmt = conn.prepareStatement(batchSql);
				stmt.setInt(1, eventCount);
				stmt.setLong(2, batchId);
				stmt.executeUpdate();
				// The update branch returns null; generateEventsForBatch keeps its own batch id.
				return null;
			} else {
				// Generated column 1 returns the RB_KEY the sequence produced, read just below.
				stmt = conn.prepareStatement(batchSql, new int[] { 1 });
				stmt.setLong(1, job.getRjKey());
				// New batches start as "Ready for Processing" with the profile name and the event
				// count given.
				stmt.setString(2, "Ready for Processing");
				stmt.setString(3, profile.getName());
				stmt.setInt(4, eventCount);
				stmt.executeUpdate();
				rs = stmt.getGeneratedKeys();
				rs.next();
				batchId = rs.getLong(1);

				return batchId;
			}
		} finally {
			if (null != rs) {
				try {
					rs.close();
				} catch (Exception e) {
					// ignore
				}
			}
			if (null != stmt) {
				try {
					stmt.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}

	/**
	 * @param profile
	 * @param job
	 * @param retryCount
	 * @param batchId
	 * @param stmt
	 * @param event
	 * @param data
	 * @return
	 * @throws SQLException
	 */
	private Long createEvents(Profile profile, ReconJob job, int retryCount, Long batchId, PreparedStatement stmt, ReconEvent event,
			InputData data) throws SQLException {
		ResultSet rs;
		// Parameters follow the INSERT column order after RE_KEY, which the sequence fills; the
		// statement is reused, so every call sets all 14.
		stmt.setLong(1, job.getRjKey());
		stmt.setLong(2, batchId);
		stmt.setObject(3, ((ExtendedProfile) profile).getObjKey());
		stmt.setLong(4, event.getReCreator());
		// The creator is stored as modifier too.
		stmt.setLong(5, event.getReCreator());// Modifier key
		stmt.setString(6, profile.getResourceType().toString());
		stmt.setString(7, data.getChangeType().toString());
		// Every event starts as "Event Received"; the final status is written later by
		// updateBulkEventStatus.
		stmt.setString(8, "Event Received");
		stmt.setLong(9, retryCount);
		Timestamp createTime = new Timestamp(event.getReCreate().getTime());
		stmt.setTimestamp(10, createTime);
		// Create and modify times are set to the same value.
		stmt.setTimestamp(11, createTime);// No Modify time
		stmt.setString(12, getKeyField(profile, (HashMap) data.getReconData()).toString());
		
		Timestamp actionDateTS = null;
		Date futureDate =  data.getActionDate();
		if (futureDate != null) {
			actionDateTS = new Timestamp(futureDate.getTime());
		}
		stmt.setTimestamp(13, actionDateTS);

		// Records whether the input carries all of its multi-value data.
		stmt.setObject(14, data.hasAllMultiValueData());
		stmt.executeUpdate();
		rs = null;
		try {
			rs = stmt.getGeneratedKeys();
			// The generated key is the RE_KEY of the row just inserted.
			rs.next();
			Long eventId = rs.getLong(1);
			return eventId;
		} finally {
			if (null != rs) {
				try {
					rs.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}

	/**
	 * @param profile
	 * @param dateFormat
	 * @param allChildData
	 * @param eventId
	 * @param entity
	 * @param changeType
	 * @throws Exception
	 */
	private void processChildData(Profile profile, String dateFormat, Map<String, List> allChildData, Long eventId, Entity entity, ChangeType changeType)
			throws Exception {
		Form[] childForm = profile.getForm().getForm();
		// Nothing happens unless the form has child forms and child data is present.
		if (null != childForm && null != allChildData && !allChildData.isEmpty()) {
			for (Form cf : childForm) {
				String multiValAttribName = cf.getName();
				// Each child form's entry is a list of three items: the row maps, the
				// attribute-to-column map and the provider parameters.
				List childDataAndAttributes = allChildData.get(multiValAttribName);
				List<Map<String, ? extends Serializable>> childDataList = (List<Map<String, ? extends Serializable>>) childDataAndAttributes
						.get(0);
				Map<String, String> attribMap = (Map<String, String>) childDataAndAttributes.get(1);
				Map<String, List<String>> providerParams = (Map<String, List<String>>) childDataAndAttributes.get(2);
				if (null != childDataList) {
					Map<String, Serializable> commonData = new HashMap<String, Serializable>();
					// The parent reference attribute gets the staging entity's id, linking each
					// child row to its parent row.
					String parentTAName = ProfileUtil.getParentRefAttribute(profile, cf.getName()).getName();
					// common data set in each child record
					commonData.put(parentTAName, new Long(entity.getID()));
					commonData.put("re_key", eventId);
					commonData.put("RECON_ATTR_STATUS", "Data Received");
					for (Map childData : childDataList) {
						// The common values are written into the caller's row maps, overwriting
						// any entries with the same names.
						childData.putAll(commonData);
					}
					insertIntoStagingTable(childDataList, profile, cf, attribMap, providerParams);
				}
			}
		}
	}

	/**
	 * @param dataList
	 * @param profile
	 * @param form
	 * @param attribMap
	 * @param providerParams
	 * @throws Exception
	 */
	private void insertIntoStagingTable(List<Map<String, ? extends Serializable>> dataList, Profile profile, Form form,
			Map<String, String> attribMap, Map<String, List<String>> providerParams) throws Exception {
		String tableName = form.getStagingTableName();
		String sequenceName = providerParams.get("id_sequence").get(0);
		// When no sequence is configured the staging table name plus "_SEQ" is used.
		if (sequenceName == null) {
			sequenceName = tableName + "_SEQ";
		}
		String primaryColumn = providerParams.get("id_column").get(0);
		// Example: table CH, id column CH_KEY, no sequence and attribMap {Role=ROLE_NAME} give
		// "insert into CH(CH_KEY,ROLE_NAME) values(CH_SEQ.nextval,?)".
		StringBuilder startSql = new StringBuilder("insert into ").append(tableName).append("(").append(primaryColumn).append(",");
		StringBuilder endSql = new StringBuilder(" values(").append(sequenceName).append(".nextval").append(",");
		for (String key : attribMap.keySet()) {
			startSql.append(attribMap.get(key)).append(",");
			endSql.append("?,");
		}
		startSql.deleteCharAt(startSql.length() - 1).append(")");
		endSql.deleteCharAt(endSql.length() - 1).append(")");
		String sql = startSql.append(endSql).toString();
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = Platform.getOperationalDS().getConnection();
			stmt = con.prepareStatement(sql);
			for (Map<String, ? extends Serializable> data : dataList) {
				int i = 1;
				// Values are bound in the same attribMap key order used to build the column list,
				// so each ? lines up with its column.
				for (String key : attribMap.keySet()) {
					Object val = data.get(key);
					// Dates are bound as Timestamps so their time part is kept; other values are
					// bound as they are.
					if (val instanceof Date) {
						stmt.setTimestamp(i, new Timestamp(((Date) val).getTime()));
					} else
						stmt.setObject(i, data.get(key));
					i++;
				}
				stmt.addBatch();
			}
			stmt.executeBatch();
		} finally {
			if (null != stmt) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}

			if (null != con) {
				try {
					con.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
	}
}
