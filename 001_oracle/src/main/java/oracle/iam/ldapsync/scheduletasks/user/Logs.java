/*
 * User tasks get the oracle.iam.ldapsync logger here, with messages from LRB.BUNDLE.
 */
package oracle.iam.ldapsync.scheduletasks.user;

import java.util.logging.Logger;

import oracle.iam.ldapsync.resources.LRB;

/**
 * Logger of the package's tasks.
 */
final class Logs {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.ldapsync", LRB.BUNDLE);

	private Logs() {
	}
}
