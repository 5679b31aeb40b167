package oracle.iam.platform.utils.logging;

import java.util.logging.Logger;

import oracle.iam.platform.utils.UtilsLogger;

/**
 * Gives the platform's logger to code outside the platform.
 */
public class SuperLogger {

    /**
     * The same instance as UtilsLogger.LOGGER, so its bundle and level apply.
     */
    public static Logger getLogger() {
        return UtilsLogger.LOGGER;
    }
}
