/*
 * Package-private holder of the shared logger that repository classes use to record search
 * failures.
 */
package oracle.iam.catalog.repository;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class RepositoryLog
{
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
}
