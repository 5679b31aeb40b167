package oracle.iam.provisioning.scheduletasks;

import java.util.logging.Logger;

/**
 * Logger of the provisioning scheduled tasks.
 */
final class __ {
	/**
	 * Log messages that are LRB keys are printed with that key's text.
	 */
	static final Logger LOGGER = Logger.getLogger("oracle.iam.provisioning.scheduletasks", "oracle.iam.provisioning.resources.LRB");

	private __() {
	}
}
