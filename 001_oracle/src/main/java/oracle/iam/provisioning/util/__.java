/*
 * Gives the util package one logger whose messages resolve through the LRB bundle.
 */
package oracle.iam.provisioning.util;

import java.util.logging.Logger;

/**
 * Logger of the provisioning utilities.
 */
final class __ {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.provisioning.util", "oracle.iam.provisioning.resources.LRB");

	private __() {
	}
}
