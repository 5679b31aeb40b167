package oracle.iam.platform.utils;

import java.util.logging.Logger;

/**
 * Logger of the platform. It is the parent of the platform's class loggers, so their message keys
 * (IAM-...) resolve through its resource bundle.
 */
public class UtilsLogger {

    /**
     * A key with no entry in LRB is logged as the bare key.
     */
    public static final Logger LOGGER = Logger.getLogger("oracle.iam.platform", "oracle.iam.platform.resources.LRB");

    private UtilsLogger() {
    }
}
