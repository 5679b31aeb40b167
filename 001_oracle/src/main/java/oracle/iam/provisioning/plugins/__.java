/*
 * Gives the plug-ins package one logger whose messages resolve through the LRB bundle.
 */
package oracle.iam.provisioning.plugins;

import java.util.logging.Logger;

/**
 * Logger of the provisioning plug-ins.
 */
final class __ {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.provisioning.plugins", "oracle.iam.provisioning.resources.LRB");

	private __() {
	}
}
