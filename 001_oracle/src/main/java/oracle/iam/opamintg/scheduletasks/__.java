package oracle.iam.opamintg.scheduletasks;

import java.util.logging.Logger;

/**
 * Logger of the privileged-account synchronization tasks.
 */
final class __ {
	/**
	 * This logger is shared by the tasks of this package.
	 */
	static final Logger LOGGER = Logger.getLogger("oracle.iam.opamintg");

	private __() {
	}
}
