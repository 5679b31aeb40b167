/*
 * Scheduled task that retries failed reconciliation events in ascending key order. Each round
 * selects the smallest eligible key above the previous one. It then marks that event for retry and
 * clears its match rows in a separate transaction. Finally it hands the event to
 * ReconOperationsService. A failure while processing one event is logged and the walk continues,
 * until no event qualifies or a stop is requested.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;

import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * Recon Retry Scheduler Task
 */
public class ReconRetrySchedulerTask extends BaseSchedulerTask {

	/**
	 * Processes every event in group until no more unprocessed entries
	 */
	@Override
	public void execute(HashMap params) {
		// Starting at 0 lets the first query accept any positive event key.
		Long eventId = 0L;
		process(eventId);
	}

	private void process(Long eventId) {
		while (!isStop()) {
			// Each round passes the last processed key, so keys strictly increase and no event is
			// picked twice in one run. The loop ends when no further event qualifies or a stop is
			// requested.
			eventId = getEventAndUpdateStatus(eventId);
			ReconOperationsService reconOpService = Platform.getService(ReconOperationsService.class);
			if (null == eventId) {
				return;
			}
			// Exceptions here are logged, not rethrown, so one bad event does not end the run. The
			// status change and the decremented retry count were already committed in their own
			// transaction, so they remain.
			try {
				reconOpService.processReconciliationEvent(eventId);
			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, "IAM-5010000", e);
				__.LOGGER.log(Level.INFO, "IAM-5010000", "Processing failed for event :: " + eventId);
			}
		}
	}

	/**
	 * Finds the next retryable event after the given one and marks it 'Being Re-tried'
	 * @param previousEventId
	 * @return eventId
	 */
	private Long getEventAndUpdateStatus(Long previousEventId) {
		// An event is eligible when it has retries left and is not a DELETE. It must also have
		// either a create or update failure of any entity type, or a match or validation failure
		// specific to its entity type. The re_key lower bound keeps the walk moving forward.
		String dbQuery = new StringBuilder()
			.append("select min(RECON_EVENTS.RE_KEY) from RECON_EVENTS, RECON_BATCHES where RECON_EVENTS.RB_KEY = RECON_BATCHES.RB_KEY")
			.append(" and RECON_EVENTS.RE_CURR_RETRY_CNT > 0").append(" and RECON_EVENTS.RE_CHANGE_TYPE != 'DELETE'")
			.append(" and (RECON_EVENTS.RE_STATUS IN ('").append("Creation Failed")
			.append("','").append("Update Failed").append("')")
			.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '").append(ResourceType.Account).append("'")
			.append(" and RECON_EVENTS.RE_STATUS IN ('").append("No User Match Found").append("','")
			.append("No Org Match Found").append("')) or (RECON_EVENTS.RE_ENTITY_TYPE = '")
			.append(ResourceType.User).append("' and RECON_EVENTS.RE_STATUS IN ('")
			.append("Data Validation Failed").append("'))")
			.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '").append(ResourceType.Role).append("'")
			.append(" and RECON_EVENTS.RE_STATUS = '").append("Data Validation Failed").append("'")
			.append(" and RECON_EVENTS.RE_NOTE like 'Invalid Role Category%')")
			.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '").append(ResourceType.RoleRole).append("'")
			.append(" and RECON_EVENTS.RE_STATUS IN ('").append("No Role Parent Found")
			.append("','").append("No Role Match Found").append("'))")
			.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '").append(ResourceType.RoleUser).append("'")
			.append(" and RECON_EVENTS.RE_STATUS IN ('").append("No Role Member Found")
			.append("','").append("No Role Match Found").append("'))")
			.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '").append(ResourceType.Organization).append("'")
			.append(" and RECON_EVENTS.RE_STATUS IN ('").append("Data Validation Failed").append("'))")
			.append(") and re_key>" + previousEventId).toString();

		// min() over no rows yields SQL NULL, which getLong reads as 0, so both null and 0 mean no
		// event.
		Long eventId = executeSql(dbQuery);

		if ((null == eventId) || (0 == eventId)) {
			return null;
		}

		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// REQUIRES_NEW commits the status change on its own, apart from any transaction of the
		// caller and before the event is processed.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
				Connection conn = null;
				Statement stmt = null;
				ResultSet rs = null;
				try {
					conn = Platform.getOperationalDS().getConnection();
					stmt = conn.createStatement();
					// Re-reads the retry count inside this transaction rather than relying on the
					// earlier query.
					rs = stmt.executeQuery("select re_curr_retry_cnt,orc_key from recon_events where re_key=" + eventId);
					rs.next();
					int retryCnt = rs.getInt("re_curr_retry_cnt");
					int orcKey = rs.getInt("orc_key");
					rs.close();
					// Example: a count of 3 is written back as 2 with status 'Being Re-tried', and
					// earlier match results are deleted so that matching starts fresh. With a
					// count of 0 the batch is empty, yet the key is still returned.
					if (retryCnt > 0) {
						stmt.addBatch("update recon_events set re_status='Being Re-tried' , re_curr_retry_cnt =" + (retryCnt - 1) + " where re_key=" + eventId);
						stmt.addBatch("delete from recon_user_match where re_key=" + eventId);
						stmt.addBatch("delete from recon_account_match where re_key=" + eventId);
						// Child match rows are cleared only for the event's own orc_key.
						stmt.addBatch("delete from recon_child_match where re_key=" + eventId + " and orc_key=" + orcKey);
						stmt.addBatch("delete from recon_org_match where re_key=" + eventId);
						stmt.addBatch("delete from recon_role_match where re_key=" + eventId);
						stmt.addBatch("delete from recon_role_hierarchy_match where re_key=" + eventId);
						stmt.addBatch("delete from recon_role_member_match where re_key=" + eventId);
					}
					stmt.executeBatch();
				} catch (Throwable t) {
					// Any failure rolls back the whole batch and is rethrown unchecked. Because
					// process calls this method outside its try block, such a failure ends the
					// run.
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(t);
				} finally {
					// Closes the resources in reverse order of opening, ignoring any error from a
					// close.
					if (null != rs) { try { rs.close(); } catch (SQLException e) {} }
					if (null != stmt) { try { stmt.close(); } catch (SQLException e) {} }
					if (null != conn) { try { conn.close(); } catch (SQLException e) {} }
				}
			}
		});

		return eventId;
	}

	public Long executeSql(String sql) {
		// Reads column 1 of the first row only, and returns null when the query yields no rows.
		return new DBAccessTemplate().executeQuery(sql, new QueryProcessor<Long>() {
			@Override
			public Long process(ResultSet rs) throws Exception {
				Long eventId = null;
				if (rs.next()) {
					eventId = rs.getLong(1);
				}
				return eventId;
			}
		});
	}

}
