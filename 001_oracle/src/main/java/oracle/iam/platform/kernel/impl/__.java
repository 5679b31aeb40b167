/*
 * Holds the kernel's shared logger, whose message keys resolve through the kernel's LRB bundle.
 */
package oracle.iam.platform.kernel.impl;

import java.util.logging.Logger;

/**
 * Logger of the orchestration kernel.
 */
final class __ {
    static final Logger LOGGER = Logger.getLogger("oracle.iam.platform.kernel", "oracle.iam.platform.kernel.resources.LRB");

    private __() {
    }
}
