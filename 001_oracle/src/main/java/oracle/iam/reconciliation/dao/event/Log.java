/*
 * Holds the single logger shared by the event package, with messages from the LRB bundle.
 */
package oracle.iam.reconciliation.dao.event;

import java.util.logging.Logger;

import oracle.iam.reconciliation.resources.LRB;

/**
 * Logger of the event package.
 */
final class Log {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.reconciliation", LRB.BUNDLE);

	private Log() {
	}
}
