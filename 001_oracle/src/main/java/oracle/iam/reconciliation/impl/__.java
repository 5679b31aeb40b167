/*
 * Holds the package logger, named "oracle.iam.reconciliation" and backed by the LRB message
 * bundle.
 */
package oracle.iam.reconciliation.impl;

import java.util.logging.Logger;

import oracle.iam.reconciliation.resources.LRB;

/**
 * Logger of the service package.
 */
final class __ {
	static final Logger LOGGER = Logger.getLogger("oracle.iam.reconciliation", LRB.BUNDLE);

	private __() {
	}
}
