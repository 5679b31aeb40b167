/*
 * Revokes one entitlement as an orchestration action. The single-item execute reads the
 * EntitlementInstance stored under the "EntitlementInstance" parameter and records SoD data for
 * its account from the same parameter map. It then revokes the entitlement through
 * ProvisioningService and returns the account key as a ContextAwareNumber. A not-provisioned
 * failure only logs a warning and lets the call finish normally; any other failure is logged and
 * rethrown as an event-failed exception. The bulk execute, cancel, compensate and initialize
 * members do no work.
 */
package oracle.iam.provisioning.handlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.EntitlementInstance;

public class RevokeEntitlementActionHandler implements ActionHandler {

	/**
	 * Default constructor
	 */
	public RevokeEntitlementActionHandler() {
		super();
	}

	/**
	 * Returns false and does not look at the orchestration.
	 */
	public boolean cancel(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
		return false;
	}

	public void compensate(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
	}
	@SuppressWarnings("rawtypes")
	public ContextAware execute(long processId, long eventId,
			Orchestration orchestration) {
		final String METHOD_NAME = "execute";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME, new Object[] {
				Long.valueOf(processId), Long.valueOf(eventId), orchestration });
		Object[] params = null;
		// userId is not assigned after this line, so the error parameters carry an empty string in
		// that slot.
		String userId = "";
		// Keeps 0 unless the account key was read. An EntitlementNotProvisionedException thrown by
		// revokeEntitlement therefore still returns the real account key.
		long accountId = 0;
		ProvisioningService provisioningService = Platform.getService(ProvisioningService.class);
		EntitlementInstance objEntitlementInstance = null;
		HashMap orchParameters = orchestration.getParameters();
		try {
			objEntitlementInstance = (EntitlementInstance) orchParameters.get("EntitlementInstance");
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME,"objEntitlementInstance: " + objEntitlementInstance);
			accountId = objEntitlementInstance.getAccountKey();
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME,"accountId: " + accountId);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME,"Calling provisioningService/revokeEntitlement for accountId: " + accountId);
			// Runs before the revoke. If it throws, the revoke is skipped and the catch block
			// handles the failure.
			ProvisioningUtil.updateAccountWithSoDForEntitlement(accountId, orchParameters);
			provisioningService.revokeEntitlement(objEntitlementInstance);
		} catch (Exception e) {
			params = new Object[] { getClass().getName(),objEntitlementInstance.getEntitlementInstanceKey(), userId, e.getMessage() };
			// Only this exception is downgraded to a warning. Control then falls through to the
			// exit log and returns accountId as if the revoke had succeeded.
			if(e instanceof EntitlementNotProvisionedException) {
				__.LOGGER.logp(Level.WARNING, getClass().getName(), METHOD_NAME,e.getMessage());
			} else {
				__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME,
						"IAM-40600015", params);
				throw ProvisioningUtil.createEventFailedException(
						"IAM-40600015", null, getClass().getName(), e, params);
			}
		}
		__.LOGGER.exiting(getClass().getName(), METHOD_NAME, new Object[] {
				Long.valueOf(processId), Long.valueOf(eventId), orchestration });
		return new ContextAwareNumber(accountId);
	}

	/**
	 * The bulk variant returns null without processing the orchestration.
	 */
	public BulkResult execute(long processId, long eventId,BulkOrchestration orchestration) {
		return null;
	}

	public void initialize(HashMap<String, String> parameters) {
	}

}
