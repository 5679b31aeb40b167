/*
 * Action handler that hands a single orchestration to ProvisioningServiceImpl.perform and wraps
 * the result as a ContextAware value. The bulk, cancel, compensate and initialize methods do no
 * work of their own.
 */
package oracle.iam.provisioning.handlers;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.impl.ProvisioningServiceImpl;

/**
 * The default action handler of account and entitlement orchestrations: does the change the
 * provisioning service asked for.
 */
public class ProvisioningActionHandler implements ActionHandler {

	private final ProvisioningServiceImpl service;

	public ProvisioningActionHandler(ProvisioningServiceImpl service) {
		this.service = service;
	}

	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		Serializable result = service.perform(orchestration);
		// A Long result such as 42L becomes a ContextAwareNumber. Anything else becomes its
		// string, so a null result turns into the text "null".
		return result instanceof Long ? new ContextAwareNumber((Long) result) : new ContextAwareString(String.valueOf(result));
	}

	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations get no BulkResult from this handler.
		return null;
	}

	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		// false reports that nothing was cancelled.
		return false;
	}

	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
	}

	public void initialize(HashMap<String, String> parameters) {
	}
}
