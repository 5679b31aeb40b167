package oracle.iam.reconciliation.scheduledtasks;

import java.util.HashMap;

import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Base of the reconciliation tasks: they take no attributes.
 */
public abstract class BaseSchedulerTask extends TaskSupport {

	@Override
	public HashMap getAttributes() {
		// Null means the task has no attributes.
		return null;
	}

	@Override
	public void setAttributes() {
	}
}
