package oracle.iam.sod.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.request.vo.RequestConstants;
import sod.engine.SoDCheckEngine;

/**
 * Runs the segregation-of-duties check of a provisioning task (sch) of a process instance (orc): the
 * entitlements of the account's owner go to the check engine, which completes or rejects the task;
 * the outcome is recorded on the account.
 */
public class SODAsyncProvisioningTask extends AsyncTask {

	private static final long serialVersionUID = 1L;

	/** The entitlements of the user who owns the account of a process instance. */
	static final String USER_ENTITLEMENTS = "SELECT el.ent_code FROM oiu JOIN ent_assign ea ON ea.usr_key = oiu.usr_key"
			+ " JOIN ent_list el ON el.ent_list_key = ea.ent_list_key WHERE oiu.orc_key = ?";

	private final long orcKey;
	private final long schKey;

	public SODAsyncProvisioningTask(long orcKey, long schKey) {
		this.orcKey = orcKey;
		this.schKey = schKey;
	}

	public void execute() throws TaskExecutionException {
		try {
			// Drops duplicate entitlement codes and keeps the order in which the query returned
			// them.
			Set<String> entitlements = new LinkedHashSet<String>();
			// Stays null when no account row exists for the process instance. The check still
			// runs, but its outcome is then not recorded.
			Long oiuKey = null;
			// The connection is closed before the check engine runs; the engine gets the data
			// source itself.
			try (Connection con = Platform.getOperationalDS().getConnection()) {
				try (PreparedStatement ps = con.prepareStatement(USER_ENTITLEMENTS)) {
					ps.setLong(1, orcKey);
					ResultSet rs = ps.executeQuery();
					while (rs.next()) {
						entitlements.add(rs.getString(1));
					}
				}
				try (PreparedStatement ps = con.prepareStatement("SELECT oiu_key FROM oiu WHERE orc_key = ?")) {
					ps.setLong(1, orcKey);
					ResultSet rs = ps.executeQuery();
					if (rs.next()) {
						// If several account rows match, only the first is used.
						oiuKey = rs.getLong(1);
					}
				}
			}
			// An empty list means the check passed.
			List<String> violations = new SoDCheckEngine(Platform.getOperationalDS()).checkTask(schKey, entitlements);
			__.LOGGER.log(Level.INFO, "IAM-4040045", new Object[] { orcKey, schKey, violations.isEmpty() ? "passed" : violations });
			if (oiuKey != null) {
				HashMap<String, Object> outcome = new HashMap<String, Object>();
				outcome.put(RequestConstants.SODCHECK_STATUS, violations.isEmpty() ? RequestConstants.SODCHECK_RESULT_PASSED : "Failed");
				// For example, violations A and B are stored as "A,B"; a passed check stores null.
				outcome.put(RequestConstants.SODCHECK_VIOLATION, violations.isEmpty() ? null : String.join(",", violations));
				ProvisioningUtil.updateAccountWithSoDForEntitlement(oiuKey, outcome);
			}
		} catch (Exception e) {
			// Every failure, including SQL errors, surfaces as a TaskExecutionException.
			throw new TaskExecutionException(e);
		}
	}
}
