/*
 * Public methods check the user, existence, status and permission, then pass each change to
 * change. That method packs the arguments into a parameter map for an orchestration and either
 * starts it through the engine or calls perform directly. perform is the only method that writes
 * for an orchestration, mapping target type and operation to SQL on one connection. Queries go
 * through accounts, entitlements and the rows helpers, which map result columns by index. The bulk
 * methods collect per-item failures and throw once at the end.
 */
package oracle.iam.provisioning.impl;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.EntitlementActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.impl.OrchestrationEngineImpl;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.api.ProvisioningServiceInternal;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkProvisioningException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.handlers.ProvisioningActionHandler;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.ChildTableRecord;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

/**
 * Accounts (oiu, with obi, orc, the status ost, the process form's row and its child forms' rows) and entitlement
 * instances (ent_assign of ent_list entitlements) in the identity schema. A change starts an
 * orchestration of entity type "Account" (CREATE, MODIFY, DELETE) or "Entitlement" (CREATE, MODIFY,
 * REVOKE) whose default action handler is {@link ProvisioningActionHandler}; called from the
 * action handler of its own orchestration, the service does the change itself.
 */
public class ProvisioningServiceImpl implements ProvisioningService, ProvisioningServiceInternal {

	/**
	 * These serve both as orchestration target types and as the parameter names under which the
	 * Account or Entitlement object is stored; perform switches on "type:operation" built from
	 * them.
	 */
	public static final String ACCOUNT = "Account", ENTITLEMENT = "Entitlement";
	/**
	 * Status names stored in ost_status and compared with an account's status; DELETE sets
	 * REVOKED.
	 */
	public static final String PROVISIONED = "Provisioned", ENABLED = "Enabled", DISABLED = "Disabled", REVOKED = "Revoked";

	/**
	 * Every account query appends its condition to this text. accounts reads columns by index: 0
	 * oiu_key, 1 orc_key, 2 usr_key, 3 app_instance_key, 4 obj_key, 5 itresource_key, 6 status, 7
	 * account type, 8 sdk_key, 9 sdk_name. The LEFT JOINs keep accounts that have no application
	 * instance, status or process form.
	 */
	private static final String ACCOUNT_SQL = "SELECT oiu.oiu_key, oiu.orc_key, oiu.usr_key, oiu.app_instance_key, obi.obj_key, ai.itresource_key,"
			+ " ost.ost_status, oiu.oiu_account_type, tos.sdk_key, sdk.sdk_name FROM oiu JOIN obi ON obi.obi_key = oiu.obi_key"
			+ " LEFT JOIN app_instance ai ON ai.app_instance_key = oiu.app_instance_key LEFT JOIN ost ON ost.ost_key = oiu.ost_key"
			+ " LEFT JOIN orc ON orc.orc_key = oiu.orc_key LEFT JOIN tos ON tos.tos_key = orc.tos_key LEFT JOIN sdk ON sdk.sdk_key = tos.sdk_key WHERE ";
	/**
	 * entitlements reads columns by index: 0 ent_assign_key, 1 oiu_key, 2 ent_list_key, 3
	 * ent_code, 4 ent_status. The inner join drops assignments whose ent_list row is missing.
	 */
	private static final String ENTITLEMENT_SQL = "SELECT ea.ent_assign_key, ea.oiu_key, el.ent_list_key, el.ent_code, ea.ent_status FROM ent_assign ea"
			+ " JOIN ent_list el ON el.ent_list_key = ea.ent_list_key WHERE ";

	/**
	 * Built with this service and given as the default action handler to every Target that change
	 * creates.
	 */
	private final ProvisioningActionHandler actionHandler = new ProvisioningActionHandler(this);

	/**
	 * The target of the orchestrations of this service (the kernel knows default action handlers
	 * by target class).
	 */
	public static class Target extends OrchestrationTarget {

		private static final long serialVersionUID = 1L;

		/**
		 * Package-private, so only code in this package creates targets.
		 */
		Target(String type, String entityId, ProvisioningActionHandler defaultActionHandler) {
			super(type, entityId, defaultActionHandler);
		}
	}

	// ---- changes

	public long provision(String userId, Account account) throws UserNotFoundException, ApplicationInstanceNotFoundException,
			AccessDeniedException, GenericProvisioningException {
		// Checks run in the order user, instance existence, then permission, so an unknown
		// instance is reported before access is refused.
		checkUser(userId);
		long ai = account.getAppInstance().getApplicationInstanceKey();
		if (rows("SELECT app_instance_key FROM app_instance WHERE app_instance_key = ?", ai).isEmpty()) {
			throw new ApplicationInstanceNotFoundException(LRB.DEFAULT.getString("IAM-4068002", ai));
		}
		authorize(Resources.APPLICATION_INSTANCE, ai);
		// checkUser has required userId to be all digits, so parsing it in perform succeeds. The
		// cast expects the action result to be the new oiu key that perform returns for
		// Account:CREATE.
		return (Long) change(ACCOUNT, "CREATE", null, "userId", userId, ACCOUNT, account);
	}

	public void enable(long accountId) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		// authorized loads the account and checks permission before the status check, so a missing
		// account fails first. Enabling is allowed only from Disabled.
		checkStatus(authorized(accountId), DISABLED);
		change(ACCOUNT, "MODIFY", accountId, "status", ENABLED);
	}

	public void disable(long accountId) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		// Disabling is allowed from Provisioned or Enabled.
		checkStatus(authorized(accountId), PROVISIONED, ENABLED);
		change(ACCOUNT, "MODIFY", accountId, "status", DISABLED);
	}

	public void modify(Account account) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		// The account id is parsed from the account's string id; a non-numeric id throws
		// NumberFormatException.
		long id = Long.parseLong(account.getAccountID());
		authorized(id);
		change(ACCOUNT, "MODIFY", id, ACCOUNT, account);
	}

	public void revoke(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		authorized(accountId);
		// DELETE marks the account Revoked and removes its entitlement assignments; its oiu, obi
		// and orc rows stay.
		change(ACCOUNT, "DELETE", accountId);
	}

	public void changeAccountPassword(long accountId, char[] newPassword) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		authorized(accountId);
		// The password travels as a String in the parameter map; perform writes it into every
		// Password-type field of the process form.
		change(ACCOUNT, "MODIFY", accountId, "password", new String(newPassword));
	}

	public void changeAccountType(long accountId, Account.ACCOUNT_TYPE accountType) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		authorized(accountId);
		change(ACCOUNT, "MODIFY", accountId, "accountType", accountType);
	}

	public void grantEntitlement(long accountId, Entitlement entitlement) throws AccountNotFoundException, EntitlementNotFoundException,
			EntitlementAlreadyProvisionedException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		// The account is loaded without the instance permission check; the permission checked is
		// the one on the entitlement. The account must be Provisioned, Enabled or Disabled.
		checkStatus(getAccountDetails(accountId), PROVISIONED, ENABLED, DISABLED);
		long ent = entitlement.getEntitlementKey();
		if (rows("SELECT ent_list_key FROM ent_list WHERE ent_list_key = ?", ent).isEmpty()) {
			throw new EntitlementNotFoundException(LRB.DEFAULT.getString("IAM-4068004", ent));
		}
		// One assignment per account and entitlement: an existing ent_assign row for the pair is
		// refused.
		if (!rows("SELECT ent_assign_key FROM ent_assign WHERE oiu_key = ? AND ent_list_key = ?", accountId, ent).isEmpty()) {
			throw new EntitlementAlreadyProvisionedException(LRB.DEFAULT.getString("IAM-4068006", ent, accountId));
		}
		authorize(Resources.IT_RESOURCE_ENTITLEMENT, ent);
		change(ENTITLEMENT, "CREATE", accountId, ENTITLEMENT, entitlement);
	}

	public void revokeEntitlement(EntitlementInstance instance) throws EntitlementNotProvisionedException, AccessDeniedException,
			GenericProvisioningException {
		long key = instance.getEntitlementInstanceKey();
		// The stored assignment row supplies the entitlement key whose permission is checked; the
		// Entitlement inside the passed instance is not consulted.
		List<Object[]> found = rows("SELECT ent_list_key FROM ent_assign WHERE ent_assign_key = ?", key);
		if (found.isEmpty()) {
			throw new EntitlementNotProvisionedException(LRB.DEFAULT.getString("IAM-4068007", key));
		}
		authorize(Resources.IT_RESOURCE_ENTITLEMENT, found.get(0)[0]);
		// The orchestration entity id is the assignment key, while perform deletes by the key held
		// in the instance object, which here is the same value.
		change(ENTITLEMENT, "REVOKE", key, "EntitlementInstance", instance);
	}

	public void updateEntitlement(EntitlementInstance instance) throws EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		long key = instance.getEntitlementInstanceKey();
		List<Object[]> found = rows("SELECT ent_list_key FROM ent_assign WHERE ent_assign_key = ?", key);
		if (found.isEmpty()) {
			throw new EntitlementNotFoundException(LRB.DEFAULT.getString("IAM-4068005", key));
		}
		authorize(Resources.IT_RESOURCE_ENTITLEMENT, found.get(0)[0]);
		change(ENTITLEMENT, "MODIFY", key, "EntitlementInstance", instance);
	}

	/**
	 * Each grant runs on its own, so successes stay even when others fail. The exception lists
	 * every failure as "key: message"; for example, failures of keys 5 and 7 give "[5: ..., 7:
	 * ...]".
	 */
	public void grantEntitlements(long accountId, List<Entitlement> entitlements) throws BulkProvisioningException {
		List<String> failed = new ArrayList<String>();
		for (Entitlement e : entitlements) {
			try {
				grantEntitlement(accountId, e);
			} catch (Exception ex) {
				failed.add(e.getEntitlementKey() + ": " + ex.getMessage());
			}
		}
		bulk(failed);
	}

	public void revokeEntitlements(List<EntitlementInstance> instances) throws BulkProvisioningException {
		List<String> failed = new ArrayList<String>();
		for (EntitlementInstance e : instances) {
			try {
				revokeEntitlement(e);
			} catch (Exception ex) {
				failed.add(e.getEntitlementInstanceKey() + ": " + ex.getMessage());
			}
		}
		bulk(failed);
	}

	public void updateEntitlements(List<EntitlementInstance> instances) throws BulkProvisioningException {
		List<String> failed = new ArrayList<String>();
		for (EntitlementInstance e : instances) {
			try {
				updateEntitlement(e);
			} catch (Exception ex) {
				failed.add(e.getEntitlementInstanceKey() + ": " + ex.getMessage());
			}
		}
		bulk(failed);
	}

	/**
	 * @return the account, after {@link #authorize} on its application instance
	 */
	private Account authorized(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		Account account = getAccountDetails(accountId);
		authorize(Resources.APPLICATION_INSTANCE, account.getAppInstance().getApplicationInstanceKey());
		return account;
	}

	/**
	 * Refuses a change unless the logged-in user may modify the application instance or entitlement
	 * (CommonUtil asks the authorization engine). The server's own tasks call without a logged-in user
	 * and are not checked.
	 */
	private static void authorize(Resources resource, Object key) throws AccessDeniedException {
		// Key of the logged-in user from the context; null means no user, and then no check is
		// made.
		String user = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		boolean app = resource == Resources.APPLICATION_INSTANCE;
		// The MODIFY action is checked in both cases, on the application instance for accounts and
		// on the entitlement otherwise.
		Actions action = app ? ApplicationInstanceActions.MODIFY : EntitlementActions.MODIFY;
		if (user != null && !(app ? CommonUtil.hasAccessForAppInstance(user, action, key.toString())
				: CommonUtil.hasAccessForEntitlement(user, action, key.toString()))) {
			// The same four values fill the message text and are carried by the exception.
			Serializable[] params = { user, action.getId(), resource.getId(), key.toString() };
			throw new AccessDeniedException("IAM-4067013", LRB.DEFAULT.getString("IAM-4067013", (Object[]) params), params, null);
		}
	}

	private static void bulk(List<String> failed) throws BulkProvisioningException {
		if (!failed.isEmpty()) {
			throw new BulkProvisioningException(failed.toString());
		}
	}

	/**
	 * Does the change inside the action of its orchestration, else starts the orchestration.
	 *
	 * @param params name, value, name, value, ...
	 * @return the action's result
	 */
	private Serializable change(String type, String operation, Object entityId, Object... params) throws GenericProvisioningException {
		// params are read as name and value pairs, and each value must be Serializable. Example:
		// ("status", ENABLED) with entityId 42 gives the map {status=Enabled, key=42}.
		HashMap<String, Serializable> map = new HashMap<String, Serializable>();
		for (int i = 0; i < params.length; i += 2) {
			map.put((String) params[i], (Serializable) params[i + 1]);
		}
		if (entityId != null) {
			map.put("key", (Serializable) entityId);
		}
		// The target id is the entity id as text, or null for an account create.
		Orchestration orchestration = new Orchestration(new Target(type, entityId == null ? null : entityId.toString(), actionHandler),
				operation, map);
		try {
			// Inside the action for this same type and operation the change is done directly on
			// this thread; otherwise a new orchestration is started and its action result is read.
			if (OrchestrationEngineImpl.isInAction(type, operation)) {
				return perform(orchestration);
			}
			OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
			ContextAware result = (ContextAware) engine.getActionResult(engine.orchestrate(orchestration));
			// The result is unwrapped from ContextAware; no result gives null.
			return result == null ? null : (Serializable) result.getObjectValue();
		} catch (RuntimeException e) {
			throw new GenericProvisioningException(LRB.DEFAULT.getString("IAM-4068000", type + " " + operation, e.getMessage()), e);
		}
	}

	/**
	 * Does the change an orchestration of this service asks for.
	 *
	 * @return the key of what was made, else the entity's key
	 */
	public Serializable perform(Orchestration orchestration) {
		// key is absent for Account:CREATE, since change adds it only when an entity id is given.
		Map<String, Serializable> p = orchestration.getParameters();
		String what = orchestration.getTarget().getType() + ":" + orchestration.getOperation();
		Object key = p.get("key");
		// The writes of one change share this connection, while lookups through rows without a
		// connection argument open their own.
		try (Connection con = Platform.getOperationalDS().getConnection()) {
			switch (what) {
			case ACCOUNT + ":CREATE": {
				Account a = (Account) p.get(ACCOUNT);
				// keys[2] is the orc key, under which the process form row is written, and
				// keys[0], the oiu key, is returned as the account id.
				long[] keys = createAccount(con, Long.parseLong((String) p.get("userId")), a.getAppInstance().getObjectKey(),
						a.getAppInstance().getApplicationInstanceKey());
				if (a.getAccountData() != null) {
					writeForm(con, keys[2], a.getAccountData().getData());
				}
				return keys[0];
			}
			case ACCOUNT + ":MODIFY": {
				long id = ((Number) key).longValue();
				if (p.containsKey("status")) {
					setStatus(con, id, (String) p.get("status"));
				}
				if (p.containsKey("accountType")) {
					update(con, "UPDATE oiu SET oiu_account_type = ? WHERE oiu_key = ?", p.get("accountType").toString(), id);
				}
				// The orc key serves both the form data and the password fields. It is read even
				// when neither is given, and it throws if no oiu row exists.
				long orc = (Long) rows("SELECT orc_key FROM oiu WHERE oiu_key = ?", id).get(0)[0];
				if (p.containsKey(ACCOUNT) && ((Account) p.get(ACCOUNT)).getAccountData() != null) {
					writeForm(con, orc, ((Account) p.get(ACCOUNT)).getAccountData().getData());
				}
				if (p.containsKey("password")) {
					// Every Password-type field of the account's process form gets the same value;
					// with no such field, data stays empty and writeForm writes nothing.
					List<Object[]> f = rows("SELECT sdc.sdc_name FROM orc JOIN tos ON tos.tos_key = orc.tos_key JOIN sdc ON sdc.sdk_key = tos.sdk_key"
							+ " WHERE orc.orc_key = ? AND sdc.sdc_field_type = 'Password'", orc);
					Map<String, Object> data = new HashMap<String, Object>();
					for (Object[] r : f) {
						data.put((String) r[0], p.get("password"));
					}
					writeForm(con, orc, data);
				}
				return id;
			}
			case ACCOUNT + ":DELETE":
				// The account row stays, with status Revoked; only its entitlement assignments are
				// deleted.
				setStatus(con, ((Number) key).longValue(), REVOKED);
				update(con, "DELETE FROM ent_assign WHERE oiu_key = ?", key);
				return (Serializable) key;
			case ENTITLEMENT + ":CREATE": {
				// usr_key is copied from the account's oiu row in the same statement. With no
				// matching oiu row nothing is inserted, no key is generated, and insert then
				// fails.
				PreparedStatement ps = con.prepareStatement("INSERT INTO ent_assign (usr_key, oiu_key, ent_list_key, ent_status)"
						+ " SELECT usr_key, oiu_key, ?, ? FROM oiu WHERE oiu_key = ?", Statement.RETURN_GENERATED_KEYS);
				ps.setLong(1, ((Entitlement) p.get(ENTITLEMENT)).getEntitlementKey());
				ps.setString(2, PROVISIONED);
				ps.setLong(3, ((Number) key).longValue());
				return insert(ps);
			}
			case ENTITLEMENT + ":MODIFY":
				// Only the assignment's status changes; other fields of the instance are ignored.
				update(con, "UPDATE ent_assign SET ent_status = ? WHERE ent_assign_key = ?", ((EntitlementInstance) p.get("EntitlementInstance")).getStatus(), key);
				return (Serializable) key;
			case ENTITLEMENT + ":REVOKE":
				// Deletes by the instance's own key and returns its account key rather than the
				// assignment key.
				update(con, "DELETE FROM ent_assign WHERE ent_assign_key = ?", ((EntitlementInstance) p.get("EntitlementInstance")).getEntitlementInstanceKey());
				return ((EntitlementInstance) p.get("EntitlementInstance")).getAccountKey();
			default:
				throw new IllegalArgumentException("No such provisioning change: " + what);
			}
		} catch (SQLException e) {
			// SQL errors leave as IllegalStateException, which change turns into
			// GenericProvisioningException.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Makes an account of a user on a resource object (and application instance, may be null), in
	 * status Provisioned: its obi, orc and oiu rows. The request of the context ("requestData"), if
	 * any, is recorded on it.
	 *
	 * @return the keys of the oiu, obi and orc rows
	 */
	public static long[] createAccount(Connection con, long userKey, long objectKey, Long appInstanceKey) throws SQLException {
		// request stays null unless the context holds requestData with a requestKey; that value is
		// recorded on both orc and oiu.
		Object request = null;
		Map<?, ?> requestData = (Map<?, ?>) ContextManager.getValue("requestData");
		if (requestData != null && requestData.get("requestKey") != null) {
			request = ((ContextAware) requestData.get("requestKey")).getObjectValue();
		}
		// The order matters: obi is inserted first, then orc, then obi is given the orc key. oiu
		// follows, because it needs both keys, and the status is set last.
		PreparedStatement ps = con.prepareStatement("INSERT INTO obi (obj_key, usr_key) VALUES (?, ?)", Statement.RETURN_GENERATED_KEYS);
		ps.setLong(1, objectKey);
		ps.setLong(2, userKey);
		long obi = insert(ps);
		// The task is the lowest tos_key among the packages of the object; with none, the
		// subselect gives null.
		ps = con.prepareStatement("INSERT INTO orc (tos_key, request_key, usr_key) VALUES ((SELECT MIN(tos.tos_key) FROM tos JOIN pkg ON pkg.pkg_key = tos.pkg_key"
				+ " WHERE pkg.obj_key = ?), ?, ?)", Statement.RETURN_GENERATED_KEYS);
		ps.setLong(1, objectKey);
		ps.setObject(2, request);
		ps.setLong(3, userKey);
		long orc = insert(ps);
		update(con, "UPDATE obi SET orc_key = ? WHERE obi_key = ?", orc, obi);
		ps = con.prepareStatement("INSERT INTO oiu (usr_key, obi_key, orc_key, app_instance_key, request_key) VALUES (?, ?, ?, ?, ?)",
				Statement.RETURN_GENERATED_KEYS);
		ps.setLong(1, userKey);
		ps.setLong(2, obi);
		ps.setLong(3, orc);
		ps.setObject(4, appInstanceKey);
		ps.setObject(5, request);
		long oiu = insert(ps);
		// The status is set only after oiu exists, because setStatus finds the object through the
		// oiu and obi rows.
		setStatus(con, oiu, PROVISIONED);
		return new long[] { oiu, obi, orc };
	}

	/**
	 * Status rows belong to an object. The first statement adds an ost row for the account's
	 * object and status, and INSERT IGNORE skips it when it conflicts with an existing row. The
	 * second points oiu at the ost row with that object and status. Example: disabling account 7
	 * of object 3 adds (3, Disabled) if needed and sets oiu 7's ost_key to that row.
	 */
	private static void setStatus(Connection con, long accountKey, String status) throws SQLException {
		update(con, "INSERT IGNORE INTO ost (obj_key, ost_status) SELECT obi.obj_key, ? FROM oiu JOIN obi ON obi.obi_key = oiu.obi_key WHERE oiu.oiu_key = ?",
				status, accountKey);
		update(con, "UPDATE oiu SET ost_key = (SELECT ost.ost_key FROM ost JOIN obi ON obi.obj_key = ost.obj_key WHERE obi.obi_key = oiu.obi_key"
				+ " AND ost.ost_status = ?) WHERE oiu_key = ?", status, accountKey);
	}

	/**
	 * Writes fields of the process form of an account (orc key); only the form's own fields (sdc
	 * names) are written.
	 */
	public static void writeForm(Connection con, long orcKey, Map<String, Object> data) throws SQLException {
		// Null or empty data writes nothing, not even the form row.
		if (data == null || data.isEmpty()) {
			return;
		}
		// The form table is named by sdk_name and reached through the orc's task; only the first
		// row is used.
		List<Object[]> form = rows(con, "SELECT sdk.sdk_name, sdk.sdk_key FROM orc JOIN tos ON tos.tos_key = orc.tos_key JOIN sdk ON sdk.sdk_key = tos.sdk_key"
				+ " WHERE orc.orc_key = ?", orcKey);
		if (form.isEmpty()) {
			throw new SQLException("Process instance " + orcKey + " has no form");
		}
		List<Object> fields = new ArrayList<Object>();
		for (Object[] r : rows(con, "SELECT sdc_name FROM sdc WHERE sdk_key = ?", form.get(0)[1])) {
			fields.add(r[0]);
		}
		// Makes sure a row exists for the process instance before fields are updated; an existing
		// row is left as it is.
		update(con, "INSERT IGNORE INTO " + form.get(0)[0] + " (orc_key) VALUES (?)", orcKey);
		// Each field is checked, case-sensitively, against the form's sdc names before its name is
		// placed into the SQL text. Each field gets its own UPDATE, so a bad name stops the loop
		// after the earlier fields were already written.
		for (Map.Entry<String, Object> e : data.entrySet()) {
			if (!fields.contains(e.getKey())) {
				throw new SQLException("Form " + form.get(0)[0] + " has no field " + e.getKey());
			}
			update(con, "UPDATE " + form.get(0)[0] + " SET " + e.getKey() + " = ? WHERE orc_key = ?", e.getValue(), orcKey);
		}
	}

	// ---- queries

	public Account getAccountDetails(long accountId) throws AccountNotFoundException, GenericProvisioningException {
		List<Account> found = accounts("oiu.oiu_key = ?", accountId);
		if (found.isEmpty()) {
			throw new AccountNotFoundException(LRB.DEFAULT.getString("IAM-4068003", accountId));
		}
		return found.get(0);
	}

	/**
	 * Ids that have no account are skipped, unlike the single-id version, which throws.
	 */
	public List<Account> getAccountDetails(long[] accountIds) throws GenericProvisioningException {
		List<Account> found = new ArrayList<Account>();
		for (long id : accountIds) {
			found.addAll(accounts("oiu.oiu_key = ?", id));
		}
		return found;
	}

	public List<Account> getAccountsProvisionedToUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		checkUser(userId);
		return accounts("oiu.usr_key = ?", Long.parseLong(userId));
	}

	/**
	 * @param criteria may ask for an account status: attribute "status", EQUAL
	 */
	public List<Account> getAccountsProvisionedToUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams)
			throws UserNotFoundException, GenericProvisioningException {
		List<Account> found = getAccountsProvisionedToUser(userId);
		// Only a criteria whose first argument is "status" filters, keeping accounts whose status
		// equals the second argument; other criteria and configParams are ignored.
		if (criteria != null && "status".equals(criteria.getFirstArgument())) {
			found.removeIf(a -> !criteria.getSecondArgument().equals(a.getAccountStatus()));
		}
		return found;
	}

	public List<Account> getUserAccountDetailsInApplicationInstance(String userId, long applicationInstanceKey)
			throws UserNotFoundException, GenericProvisioningException {
		checkUser(userId);
		return accounts("oiu.usr_key = ? AND oiu.app_instance_key = ?", Long.parseLong(userId), applicationInstanceKey);
	}

	public List<Account> getPasswordResettableAccountsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		List<Account> found = getAccountsProvisionedToUser(userId);
		// Keeps accounts that are Provisioned or Enabled and whose form key has at least one
		// Password-type field.
		found.removeIf(a -> !PROVISIONED.equals(a.getAccountStatus()) && !ENABLED.equals(a.getAccountStatus())
				|| rows("SELECT sdc_key FROM sdc WHERE sdk_key = ? AND sdc_field_type = 'Password'", a.getAccountData().getFormKey()).isEmpty());
		return found;
	}

	public boolean isApplicationInstanceProvisionedToUser(String userId, ApplicationInstance applicationInstance)
			throws UserNotFoundException, GenericProvisioningException {
		for (Account a : getUserAccountDetailsInApplicationInstance(userId, applicationInstance.getApplicationInstanceKey())) {
			// Any account that is not Revoked counts, including a Disabled one.
			if (!REVOKED.equals(a.getAccountStatus())) {
				return true;
			}
		}
		return false;
	}

	public boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement) throws UserNotFoundException, GenericProvisioningException {
		checkUser(userId);
		// Matches usr_key on the assignment, across all the user's accounts and whatever the
		// assignment's status.
		return !rows("SELECT ent_assign_key FROM ent_assign WHERE usr_key = ? AND ent_list_key = ?", Long.parseLong(userId),
				entitlement.getEntitlementKey()).isEmpty();
	}

	public Account prepopulateAccountData(String userId, ApplicationInstance applicationInstance) throws UserNotFoundException,
			ApplicationInstanceNotFoundException, GenericProvisioningException {
		checkUser(userId);
		// The LEFT JOINs keep an instance that has no package or task and give it a null form key;
		// no row at all means the instance does not exist. Only the first row is used when there
		// are several tasks.
		List<Object[]> form = rows("SELECT tos.sdk_key FROM app_instance ai LEFT JOIN pkg ON pkg.obj_key = ai.object_key LEFT JOIN tos ON tos.pkg_key = pkg.pkg_key"
				+ " WHERE ai.app_instance_key = ?", applicationInstance.getApplicationInstanceKey());
		if (form.isEmpty()) {
			throw new ApplicationInstanceNotFoundException(LRB.DEFAULT.getString("IAM-4068002", applicationInstance.getApplicationInstanceKey()));
		}
		return new Account(applicationInstance, new AccountData(form.get(0)[0] == null ? null : form.get(0)[0].toString(), null));
	}

	public EntitlementInstance getEntitlementInstance(long entitlementInstanceId) throws EntitlementInstanceNotFoundException,
			GenericProvisioningException {
		List<EntitlementInstance> found = entitlements("ea.ent_assign_key = ?", entitlementInstanceId);
		if (found.isEmpty()) {
			throw new EntitlementInstanceNotFoundException(LRB.DEFAULT.getString("IAM-4068005", entitlementInstanceId));
		}
		return found.get(0);
	}

	public List<EntitlementInstance> getEntitlementInstances(long[] ids) throws GenericProvisioningException {
		List<EntitlementInstance> found = new ArrayList<EntitlementInstance>();
		for (long id : ids) {
			found.addAll(entitlements("ea.ent_assign_key = ?", id));
		}
		return found;
	}

	public List<EntitlementInstance> getEntitlementsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		checkUser(userId);
		return entitlements("ea.usr_key = ?", Long.parseLong(userId));
	}

	public List<EntitlementInstance> getEntitlementsForUser(String userId, SearchCriteria criteria, HashMap<String, Object> configParams)
			throws UserNotFoundException, GenericProvisioningException {
		// criteria and configParams are not applied.
		return getEntitlementsForUser(userId);
	}

	public List<Account> findProvisionedAccounts(List<String> appInstanceKeys, HashMap<String, Object> configParams)
			throws GenericProvisioningException {
		List<Account> found = new ArrayList<Account>();
		for (String key : appInstanceKeys) {
			found.addAll(accounts("oiu.app_instance_key = ?", Long.parseLong(key)));
		}
		// Accounts from all the instances are merged and sorted by numeric account id before
		// paging.
		found.sort((a, b) -> Long.compare(Long.parseLong(a.getAccountID()), Long.parseLong(b.getAccountID())));
		int start = configParams != null && configParams.get("STARTROW") != null ? ((Number) configParams.get("STARTROW")).intValue() : 1;
		int end = configParams != null && configParams.get("ENDROW") != null ? ((Number) configParams.get("ENDROW")).intValue() : found.size();
		// STARTROW and ENDROW are 1-based and inclusive. Example: 5 accounts with STARTROW 2 and
		// ENDROW 3 give subList(1, 3), the 2nd and 3rd accounts. STARTROW 0 counts as 1, and an
		// ENDROW past the end is clipped to the size.
		return new ArrayList<Account>(found.subList(Math.min(Math.max(start, 1) - 1, found.size()), Math.min(end, found.size())));
	}

	private List<Account> accounts(String where, Object... args) throws GenericProvisioningException {
		List<Account> found = new ArrayList<Account>();
		try (Connection con = Platform.getOperationalDS().getConnection()) {
			for (Object[] r : rows(con, ACCOUNT_SQL + where + " ORDER BY oiu.oiu_key", args)) {
				// r[9] is the process form's table; without one the data is empty. Only the first
				// form row of the orc becomes the account's data.
				List<Map<String, Object>> form = r[9] == null ? new ArrayList<Map<String, Object>>() : formRows(con, r[9].toString(), r[1]);
				Account a = new Account(new ApplicationInstance(r[3] == null ? 0 : ((Number) r[3]).longValue(), ((Number) r[4]).longValue(),
						r[5] == null ? 0 : ((Number) r[5]).longValue()), new AccountData(r[8] == null ? null : r[8].toString(),
						form.isEmpty() ? null : form.get(0)));
				// Child forms are the sdh children of the process form key r[8]. Each child
				// table's rows for the same orc become ChildTableRecords under the child form's
				// name.
				for (Object[] c : rows(con, "SELECT sdk.sdk_name FROM sdh JOIN sdk ON sdk.sdk_key = sdh.sdh_child_key WHERE sdh.sdh_parent_key = ?", r[8])) {
					ArrayList<ChildTableRecord> records = new ArrayList<ChildTableRecord>();
					for (Map<String, Object> row : formRows(con, (String) c[0], r[1])) {
						ChildTableRecord record = new ChildTableRecord();
						record.getChildData().putAll(row);
						records.add(record);
					}
					a.getAccountData().getChildData().put((String) c[0], records);
				}
				a.setAccountID(r[0].toString());
				a.setProcessInstanceKey(String.valueOf(r[1]));
				a.setUserKey(r[2].toString());
				a.setAccountStatus((String) r[6]);
				// valueOf throws when the account type column is null or is not an ACCOUNT_TYPE
				// name.
				a.setAccountType(Account.ACCOUNT_TYPE.valueOf((String) r[7]));
				found.add(a);
			}
			return found;
		} catch (SQLException e) {
			throw new GenericProvisioningException(LRB.DEFAULT.getString("IAM-4068000", "accounts", e.getMessage()), e);
		}
	}

	/**
	 * @return the rows of a form (process form or child form) of a process instance, column name -> value, without its own key and orc_key
	 */
	private static List<Map<String, Object>> formRows(Connection con, String form, Object orcKey) throws SQLException {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		try (PreparedStatement ps = con.prepareStatement("SELECT * FROM " + form + " WHERE orc_key = ?")) {
			ps.setObject(1, orcKey);
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> data = new HashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					String column = md.getColumnLabel(i).toUpperCase();
					// Names are upper-cased; the orc_key column and a column named after the form
					// plus _KEY are left out.
					if (!column.equals("ORC_KEY") && !column.equals(form.toUpperCase() + "_KEY")) {
						data.put(column, rs.getObject(i));
					}
				}
				found.add(data);
			}
		}
		return found;
	}

	private List<EntitlementInstance> entitlements(String where, Object... args) {
		List<EntitlementInstance> found = new ArrayList<EntitlementInstance>();
		for (Object[] r : rows(ENTITLEMENT_SQL + where + " ORDER BY ea.ent_assign_key", args)) {
			found.add(new EntitlementInstance(((Number) r[0]).longValue(), ((Number) r[1]).longValue(),
					new Entitlement(((Number) r[2]).longValue(), (String) r[3]), (String) r[4]));
		}
		return found;
	}

	private void checkUser(String userId) throws UserNotFoundException {
		// Only all-digit ids are looked up, so parseLong in the callers succeeds for ids that
		// pass, except a digit string too long for a long, which still throws
		// NumberFormatException.
		if (userId == null || !userId.matches("\\d+") || rows("SELECT usr_key FROM usr WHERE usr_key = ?", Long.parseLong(userId)).isEmpty()) {
			throw new UserNotFoundException(LRB.DEFAULT.getString("IAM-4068001", userId));
		}
	}

	/**
	 * Passes when the account's status equals any allowed name; the message reports the actual
	 * status.
	 */
	private static void checkStatus(Account account, String... allowed) throws ImproperAccountStateException {
		for (String s : allowed) {
			if (s.equals(account.getAccountStatus())) {
				return;
			}
		}
		throw new ImproperAccountStateException(LRB.DEFAULT.getString("IAM-4068008", account.getAccountID(), account.getAccountStatus()));
	}

	// ---- JDBC

	private static List<Object[]> rows(String sql, Object... args) {
		// Opens a connection per call and wraps SQLException in IllegalStateException, so callers
		// such as removeIf lambdas need no checked exceptions.
		try (Connection con = Platform.getOperationalDS().getConnection()) {
			return rows(con, sql, args);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	private static List<Object[]> rows(Connection con, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ResultSet rs = ps.executeQuery();
			List<Object[]> rows = new ArrayList<Object[]>();
			while (rs.next()) {
				// Each row is an array indexed from 0, while JDBC columns start at 1.
				Object[] row = new Object[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
			return rows;
		}
	}

	private static void update(Connection con, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ps.executeUpdate();
		}
	}

	/**
	 * Reads the first generated key and closes the statement, because callers reuse one variable
	 * for the next statement. When no key row exists, getLong fails with SQLException.
	 */
	private static long insert(PreparedStatement ps) throws SQLException {
		ps.executeUpdate();
		ResultSet rs = ps.getGeneratedKeys();
		rs.next();
		long key = rs.getLong(1);
		ps.close();
		return key;
	}
}
