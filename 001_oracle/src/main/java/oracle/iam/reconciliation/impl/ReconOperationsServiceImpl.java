/*
 * Records reconciliation events and applies them to the identity tables over JDBC. Creating an
 * event records it through the DAO under the current job and copies its data into the profile's
 * staging table. It is processed at once only when the DAO reports "Data Received". Processing
 * reloads the staged values, then applyLink (membership and hierarchy profiles) or applyRecord
 * (any other type) matches on key fields and writes, and setStatus records the outcome. Deletion
 * detection takes three calls in order: collect matched keys, list unmatched rows, then raise a
 * delete event per row.
 */
package oracle.iam.reconciliation.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.api.ProfileManager;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.event.ReconJob;
import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

/**
 * The reconciliation service. Events, their batches and their job are recorded through
 * {@link EventMgmtDao}; an event's data is kept in its profile's staging table. Applying an event
 * matches it on the profile's key fields against the profile's OIM table, then creates, updates or
 * deletes the user or role row (or the role membership / role parent row), and sets the event's
 * status accordingly. A failed create or update leaves the event for the retry task.
 * <p>
 * Key fields of user and role profiles name columns of the OIM table; those of membership and
 * hierarchy profiles name <code>table.column</code> of the role (first) and of the member (second).
 */
public class ReconOperationsServiceImpl implements ReconOperationsService {

	/** Name under which the service records its events. */
	private static final String RECON_USER = "SYSTEM";

	/** Column of the role hierarchy table that holds the parent role. */
	private static final String PARENT_ROLE_COLUMN = "GPG_UGP_KEY";

	/**
	 * One DAO for the service's lifetime; it creates the events and closes the job.
	 */
	private final EventMgmtDao dao = new EventMgmtDao();

	/**
	 * The current job is shared by all callers, opened lazily by getJob and cleared by endOfJob,
	 * and touched only under the instance lock.
	 */
	private ReconJob job;

	/**
	 * Staging follows the DAO create because the staging row is keyed by the new event id, and
	 * processing comes last because it reads that staging row back. A staging failure is unchecked
	 * here, so the catch turns it into tcAPIException after the event record already exists.
	 */
	public long createReconciliationEvent(String profileName, HashMap<String, Object> data, EventAttributes eventAttributes)
			throws tcAPIException {
		Profile profile = getProfile(profileName);
		try {
			HashMap<String, Object> result = dao.create(getJob(), RECON_USER, profile, data, eventAttributes, new ReconEvent());
			long eventId = ((Number) result.get("eventID")).longValue();
			stage(profile, eventId, data);
			if ("Data Received".equals(result.get("status"))) {
				processReconciliationEvent(eventId);
			}
			return eventId;
		} catch (RuntimeException | SQLException e) {
			throw apiException(e);
		}
	}

	public long createReconciliationEvent(String profileName, HashMap<String, Object> data, boolean eventFinished, String dateFormat)
			throws tcAPIException {
		return createReconciliationEvent(profileName, data, new EventAttributes(eventFinished, dateFormat));
	}

	/**
	 * A delete event is marked finished with no date format; applying it uses only the key fields,
	 * the columns getMissingAccounts supplies.
	 */
	public long createDeleteReconciliationEvent(String profileName, HashMap<String, Object> data) throws tcAPIException,
			tcObjectNotFoundException {
		EventAttributes attrs = new EventAttributes(true, null);
		attrs.setChangeType(ChangeType.DELETE);
		return createReconciliationEvent(profileName, data, attrs);
	}

	/**
	 * Each record is read by each attribute's OIMDescName and matched on the key fields. Matched
	 * OIM keys are kept as strings, the form getMissingAccounts compares with, and duplicates
	 * collapse in the set. A record with no match adds nothing.
	 */
	public Set<String> provideDeletionDetectionData(String profileName, HashMap<String, Object>[] data) throws tcAPIException {
		Profile profile = getProfile(profileName);
		Set<String> matched = new HashSet<String>();
		try (Connection c = Platform.getOperationalDS().getConnection()) {
			for (HashMap<String, Object> record : data) {
				Map<TargetAttribute, Object> values = new HashMap<TargetAttribute, Object>();
				for (TargetAttribute ta : profile.getForm().getTargetAttributes()) {
					values.put(ta, record.get(ta.getOIMDescName()));
				}
				Long key = match(c, profile.getForm(), values);
				if (null != key) {
					matched.add(String.valueOf(key));
				}
			}
		} catch (SQLException e) {
			throw apiException(e);
		}
		return matched;
	}

	/**
	 * Lists each OIM row whose first key field is not null and whose key, as a string, is not in
	 * matchedAccounts. Columns are named by OIMDescName, so a row can go back in as event data.
	 * Example: matched {"5"} with rows keyed 5 and 7 yields only row 7. The form needs at least
	 * one key field, since keys.get(0) is read.
	 */
	public tcResultSet getMissingAccounts(String profileName, Set<String> matchedAccounts) throws tcAPIException {
		Form form = getProfile(profileName).getForm();
		List<TargetAttribute> keys = keyFields(form);
		StringBuilder sql = new StringBuilder("select ").append(oimTable(form)).append("_KEY");
		List<String> columns = new ArrayList<String>();
		for (TargetAttribute ta : keys) {
			sql.append(", ").append(ta.getName());
			columns.add(ta.getOIMDescName());
		}
		sql.append(" from ").append(oimTable(form)).append(" where ").append(keys.get(0).getName()).append(" is not null");
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement stmt = c.prepareStatement(sql.toString());
				ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				if (!matchedAccounts.contains(rs.getString(1))) {
					Map<String, Object> row = new HashMap<String, Object>();
					for (int i = 0; i < columns.size(); i++) {
						// Result column 1 is the table key, so key field i sits at column i + 2.
						row.put(columns.get(i), rs.getObject(i + 2));
					}
					rows.add(row);
				}
			}
		} catch (SQLException e) {
			throw apiException(e);
		}
		return new MissingAccounts(profileName, columns, rows);
	}

	/**
	 * Accepts only the MissingAccounts that getMissingAccounts returns, since any other
	 * tcResultSet fails the cast. Events are created in row order, and a failure stops the loop
	 * with the earlier events already created.
	 */
	public long[] deleteDetectedAccounts(tcResultSet accounts) throws tcAPIException {
		MissingAccounts missing = (MissingAccounts) accounts;
		long[] eventIds = new long[missing.getRowCount()];
		for (int i = 0; i < eventIds.length; i++) {
			try {
				eventIds[i] = createDeleteReconciliationEvent(missing.getProfileName(), missing.getRow(i));
			} catch (tcObjectNotFoundException e) {
				throw apiException(e);
			}
		}
		return eventIds;
	}

	public void processReconciliationEvent(long eventId) throws tcAPIException {
		try (Connection c = Platform.getOperationalDS().getConnection()) {
			Map<String, Object> event = row(c, "select e.RE_CHANGE_TYPE, b.RB_PROFILE_NAME from RECON_EVENTS e, RECON_BATCHES b"
					+ " where e.RB_KEY = b.RB_KEY and e.RE_KEY = ?", eventId);
			if (null == event) {
				throw new tcAPIException("No reconciliation event " + eventId);
			}
			Profile profile = getProfile((String) event.get("RB_PROFILE_NAME"));
			Form form = profile.getForm();
			Map<String, Object> staged = row(c, "select * from " + form.getStagingTableName() + " where RE_KEY = ?", eventId);
			Map<TargetAttribute, Object> values = new HashMap<TargetAttribute, Object>();
			for (TargetAttribute ta : form.getTargetAttributes()) {
				// row() stores labels in upper case, so the staging field name is upper-cased to
				// match. With no staged row, every value is null.
				values.put(ta, null == staged ? null : staged.get(ta.getStagingField().getName().toUpperCase()));
			}
			// Any change type other than DELETE, including null, is applied as a create or update.
			boolean delete = ChangeType.DELETE.toString().equals(event.get("RE_CHANGE_TYPE"));
			String[] outcome;
			if (profile.getResourceType() == ResourceType.RoleUser || profile.getResourceType() == ResourceType.RoleRole) {
				outcome = applyLink(c, eventId, profile, values, delete);
			} else {
				outcome = applyRecord(c, eventId, profile, values, delete);
			}
			// The status is written even for a failed apply, since applyRecord and applyLink
			// return write failures instead of throwing.
			setStatus(c, eventId, outcome[0], outcome[1]);
			// A null note marks success and logs message IAM-5012050 with the status; otherwise
			// IAM-5012051 is logged with the note.
			__.LOGGER.log(Level.INFO, null == outcome[1] ? "IAM-5012050" : "IAM-5012051", new Object[] { eventId,
					null == outcome[1] ? outcome[0] : outcome[1] });
		} catch (SQLException e) {
			throw apiException(e);
		}
	}

	/**
	 * Creates, updates or deletes the user or role row that the event is about.
	 * 
	 * @return the event's new status and, for a failure, a note
	 */
	private String[] applyRecord(Connection c, long eventId, Profile profile, Map<TargetAttribute, Object> values, boolean delete)
			throws SQLException {
		Form form = profile.getForm();
		String table = oimTable(form);
		// Any resource type other than User is handled as a role here.
		boolean user = profile.getResourceType() == ResourceType.User;
		Long key = match(c, form, values);
		// The match is recorded before any write. Insert ignore lets a repeated processing of the
		// same event go on without a duplicate-row error.
		if (null != key) {
			update(c, "insert ignore into " + (user ? "recon_user_match(RE_KEY, USR_KEY)" : "recon_role_match(RE_KEY, UGP_KEY)")
					+ " values (?, ?)", eventId, key);
		}
		// Example: a non-delete event with no match becomes "Creation", giving the status
		// "Creation Succeeded" or "Creation Failed".
		String action = delete ? "Delete" : null == key ? "Creation" : "Update";
		try {
			if (delete) {
				if (null == key) {
					// A delete with nothing to delete gets a no-match status and note instead of
					// an error.
					return new String[] { user ? "No User Match Found" : "No Role Match Found", "No match for the key fields" };
				}
				// The row goes first, then its rug rows by the same key column. For a role, the
				// gpg rows where it is child or parent are also removed.
				update(c, "delete from " + table + " where " + table + "_KEY = ?", key);
				update(c, "delete from rug where " + table + "_KEY = ?", key);
				if (!user) {
					update(c, "delete from gpg where UGP_KEY = ? or " + PARENT_ROLE_COLUMN + " = ?", key, key);
				}
			} else {
				StringBuilder columns = new StringBuilder();
				List<Object> args = new ArrayList<Object>();
				// Each mapped attribute adds one column and one argument in the same order, so the
				// placeholders line up. For an update, each column reads "col = coalesce(?, col)".
				for (TargetAttribute ta : form.getMappedAttributes()) {
					// an update keeps the values the event does not carry (a change log event carries a few)
					columns.append(columns.length() == 0 ? "" : ", ").append(ta.getName())
							.append(null == key ? "" : " = coalesce(?, " + ta.getName() + ")");
					// A lookup attribute's query runs with the event value and must select one
					// column: its value is stored, or null when no row matches.
					Map<String, Object> found = null == ta.getLookup() ? null : row(c, ta.getLookup(), values.get(ta));
					args.add(null == ta.getLookup() ? values.get(ta) : null == found ? null : found.values().iterator().next());
				}
				if (null == key) {
					// Example: three mapped attributes give "values (?, ?, ?)", which is two
					// copies of "?, " and then a final "?". At least one mapped attribute is
					// needed for repeat to get a count of zero or more.
					update(c, "insert into " + table + "(" + columns + ") values (" + "?, ".repeat(args.size() - 1) + "?)", args.toArray());
				} else {
					// The key is the last argument, binding the trailing where placeholder.
					args.add(key);
					update(c, "update " + table + " set " + columns + " where " + table + "_KEY = ?", args.toArray());
				}
			}
			return new String[] { action + " Succeeded", null };
		} catch (SQLException e) {
			return new String[] { action + " Failed", e.getMessage() };
		}
	}

	/**
	 * Adds or removes the role membership or role parent row that the event is about.
	 */
	private String[] applyLink(Connection c, long eventId, Profile profile, Map<TargetAttribute, Object> values, boolean delete)
			throws SQLException {
		// Not a membership means RoleRole, since processReconciliationEvent routes only those two
		// types here.
		boolean membership = profile.getResourceType() == ResourceType.RoleUser;
		List<TargetAttribute> keys = keyFields(profile.getForm());
		// The first key field gives the role's TABLE.COLUMN and the second the member's; each
		// value is resolved to a table key.
		Long roleKey = lookup(c, keys.get(0).getName(), values.get(keys.get(0)));
		Long memberKey = lookup(c, keys.get(1).getName(), values.get(keys.get(1)));
		// The role side is checked first. Example: for a hierarchy profile, an unknown parent
		// gives "No Role Parent Found", and an unknown child gives "No Role Match Found".
		if (null == roleKey || null == memberKey) {
			String status = null == roleKey ? (membership ? "No Role Match Found" : "No Role Parent Found")
					: (membership ? "No Role Member Found" : "No Role Match Found");
			return new String[] { status, "No match for " + values.get(keys.get(null == roleKey ? 0 : 1)) };
		}
		String table = oimTable(profile.getForm());
		// For a membership, roleKey binds UGP_KEY and memberKey binds USR_KEY. For a hierarchy,
		// roleKey is the parent GPG_UGP_KEY and memberKey is the child UGP_KEY.
		String where = membership ? " where UGP_KEY = ? and USR_KEY = ?" : " where " + PARENT_ROLE_COLUMN + " = ? and UGP_KEY = ?";
		update(c, membership ? "insert ignore into recon_role_member_match(RE_KEY, UGP_KEY, USR_KEY) values (?, ?, ?)"
				: "insert ignore into recon_role_hierarchy_match(RE_KEY, PARENT_UGP_KEY, UGP_KEY) values (?, ?, ?)", eventId, roleKey, memberKey);
		// Links are never updated, so any non-delete is a creation.
		String action = delete ? "Delete" : "Creation";
		try {
			if (delete) {
				update(c, "delete from " + table + where, roleKey, memberKey);
			} else if (null == row(c, "select 1 from " + table + where, roleKey, memberKey)) {
				update(c, "insert into " + table + (membership ? "(UGP_KEY, USR_KEY)" : "(" + PARENT_ROLE_COLUMN + ", UGP_KEY)")
						+ " values (?, ?)", roleKey, memberKey);
			}
			return new String[] { action + " Succeeded", null };
		} catch (SQLException e) {
			return new String[] { action + " Failed", e.getMessage() };
		}
	}

	/**
	 * @return the key of the OIM row whose key fields equal the given values, or null
	 */
	private Long match(Connection c, Form form, Map<TargetAttribute, Object> values) throws SQLException {
		// One equality per key field is joined by "and", and the key of the first row found is
		// returned. Example: key fields USR_LOGIN and USR_EMAIL give "select usr_KEY from usr
		// where USR_LOGIN = ? and USR_EMAIL = ?". A null value never compares equal in SQL, so a
		// record lacking a key field matches nothing.
		String table = oimTable(form);
		StringBuilder sql = new StringBuilder("select ").append(table).append("_KEY from ").append(table).append(" where ");
		List<Object> args = new ArrayList<Object>();
		for (TargetAttribute ta : keyFields(form)) {
			sql.append(args.isEmpty() ? "" : " and ").append(ta.getName()).append(" = ?");
			args.add(values.get(ta));
		}
		Map<String, Object> row = row(c, sql.toString(), args.toArray());
		return null == row ? null : ((Number) row.values().iterator().next()).longValue();
	}

	/**
	 * @param column <code>TABLE.COLUMN</code>
	 * @return the key of the row of TABLE whose COLUMN equals the value, or null
	 */
	private Long lookup(Connection c, String column, Object value) throws SQLException {
		// The table is the text before the first dot and its key column is TABLE_KEY, e.g.
		// "USR.USR_LOGIN" selects USR_KEY from USR. A column without a dot makes substring throw.
		String table = column.substring(0, column.indexOf('.'));
		Map<String, Object> row = row(c, "select " + table + "_KEY from " + table + " where " + column + " = ?", value);
		return null == row ? null : ((Number) row.values().iterator().next()).longValue();
	}

	/**
	 * Keeps the event's data in the profile's staging table.
	 */
	private void stage(Profile profile, long eventId, Map<String, Object> data) {
		// Values are taken by OIMDescName, and a missing one is inserted as null. A java.util.Date
		// is bound as a Timestamp so that JDBC stores the date and its time.
		Form form = profile.getForm();
		StringBuilder columns = new StringBuilder("RE_KEY");
		List<Object> args = new ArrayList<Object>();
		args.add(eventId);
		for (TargetAttribute ta : form.getTargetAttributes()) {
			columns.append(", ").append(ta.getStagingField().getName());
			Object value = data.get(ta.getOIMDescName());
			args.add(value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
		}
		try (Connection c = Platform.getOperationalDS().getConnection()) {
			update(c, "insert into " + form.getStagingTableName() + "(" + columns + ") values (" + "?, ".repeat(args.size() - 1)
					+ "?)", args.toArray());
		} catch (SQLException e) {
			// stage declares no checked exceptions, so the SQL failure travels unchecked to
			// createReconciliationEvent's catch.
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * Every call both updates the event and adds a RECON_HISTORY row keyed from RECON_HISTORY_SEQ,
	 * so processing an event twice leaves two history rows.
	 */
	private void setStatus(Connection c, long eventId, String status, String note) throws SQLException {
		update(c, "update RECON_EVENTS set RE_STATUS = ?, RE_NOTE = ?, RE_MODIFY = ? where RE_KEY = ?", status, note,
				new Timestamp(System.currentTimeMillis()), eventId);
		update(c, "insert into RECON_HISTORY(RH_KEY, RE_KEY, RH_ACTION_PERFORMED, RH_MODIFY, RH_STATUS)"
				+ " values (next value for RECON_HISTORY_SEQ, ?, ?, ?, ?)", eventId, "Event Processed", new Timestamp(
				System.currentTimeMillis()), status);
	}

	/**
	 * @return the profile's OIM table; the identity tables are named in lower case
	 */
	private static String oimTable(Form form) {
		return form.getOimTableName().toLowerCase();
	}

	private static List<TargetAttribute> keyFields(Form form) {
		List<TargetAttribute> keys = new ArrayList<TargetAttribute>();
		for (TargetAttribute ta : form.getTargetAttributes()) {
			if (ta.isKeyField()) {
				keys.add(ta);
			}
		}
		return keys;
	}

	/**
	 * Only the first row is returned, keyed by upper-cased column label, or null when there is
	 * none. Callers that take values().iterator().next() rely on the query selecting one column.
	 */
	private static Map<String, Object> row(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = stmt.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				Map<String, Object> row = new HashMap<String, Object>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				return row;
			}
		}
	}

	private static void update(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			stmt.executeUpdate();
		}
	}

	/**
	 * A missing profile becomes a tcAPIException instead of a null passed on.
	 */
	private Profile getProfile(String name) throws tcAPIException {
		Profile profile = Platform.getBean(ProfileManager.class).getProfile(name);
		if (null == profile) {
			throw new tcAPIException("No reconciliation profile " + name);
		}
		return profile;
	}

	/**
	 * Ends the job this service records its events in: its open batches are closed, then the job;
	 * the next event opens a new job.
	 */
	public synchronized void endOfJob() {
		// If the DAO call throws, job stays set and a later call can close it again.
		if (null != job) {
			dao.endOfJob(job.getRjKey());
			job = null;
		}
	}

	/**
	 * @return the job this service records its events in, until {@link #endOfJob()}
	 */
	private synchronized ReconJob getJob() throws SQLException {
		if (null == job) {
			try (Connection c = Platform.getOperationalDS().getConnection()) {
				// The sequence value is both the job key and part of its name; for example, key 42
				// gives "Reconciliation API 42".
				long key = ((Number) row(c, "select next value for RECON_JOBS_SEQ").values().iterator().next()).longValue();
				job = new ReconJob(key, "Reconciliation API " + key);
			}
		}
		return job;
	}

	private static tcAPIException apiException(Exception e) {
		return new tcAPIException(e.getMessage(), e);
	}
}
