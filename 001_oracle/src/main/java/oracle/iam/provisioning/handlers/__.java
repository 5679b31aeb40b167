package oracle.iam.provisioning.handlers;

import java.util.logging.Logger;

/**
 * Logger of the provisioning event handlers.
 */
final class __ {
	/**
	 * Log messages are keys, looked up in the LRB resource bundle of this package.
	 */
	static final Logger LOGGER = Logger.getLogger("oracle.iam.provisioning.handlers", "oracle.iam.provisioning.resources.LRB");

	private __() {
	}
}
