package oracle.iam.sod.impl;

import java.util.logging.Logger;

/**
 * Logger of the segregation-of-duties checks.
 */
public final class __ {
	/**
	 * Naming the bundle lets messages be logged by key, such as IAM-4040045.
	 */
	public static final Logger LOGGER = Logger.getLogger("oracle.iam.sod", "oracle.iam.sod.resources.LRB");

	private __() {
	}
}
