package oracle.iam.requestactions.eventhandlers;

import java.util.logging.Logger;

/**
 * Logger of the request action handlers.
 */
final class __ {
    /**
     * Messages are logged by key and resolved from the requestactions LRB bundle.
     */
    static final Logger LOGGER = Logger.getLogger("oracle.iam.requestactions.eventhandlers", "oracle.iam.requestactions.resources.LRB");

    private __() {
    }
}
