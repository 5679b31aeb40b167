package oracle.iam.reconciliation.scheduledtasks;

import java.util.logging.Logger;

import oracle.iam.reconciliation.resources.LRB;

/**
 * Logger of the scheduled tasks package.
 */
final class __ {
	/**
	 * Same logger name and bundle as the service package's logger.
	 */
	static final Logger LOGGER = Logger.getLogger("oracle.iam.reconciliation", LRB.BUNDLE);

	private __() {
	}
}
