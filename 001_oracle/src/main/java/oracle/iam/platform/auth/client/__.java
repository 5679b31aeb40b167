package oracle.iam.platform.auth.client;

import java.util.logging.Logger;

/**
 * Logger of the client login package.
 */
public final class __ {
	/**
	 * Messages are looked up in the LRB bundle. A bundle that cannot be found throws
	 * MissingResourceException when the class loads.
	 */
	public static final Logger LOGGER = Logger.getLogger("oracle.iam.platform.auth.client", "oracle.iam.platform.resources.LRB");

	private __() {
	}
}
