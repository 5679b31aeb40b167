/*
 * Gives this package's tasks the oracle.iam.ldapsync logger, with the LDAP sync message bundle.
 */
package oracle.iam.ldapsync.scheduletasks.hierarchy;

import java.util.logging.Logger;

import oracle.iam.ldapsync.resources.LRB;

/**
 * Logger of the package's tasks.
 */
final class __ {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.ldapsync", LRB.BUNDLE);

	private __() {
	}
}
