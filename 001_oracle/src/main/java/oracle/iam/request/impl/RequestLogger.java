/*
 * Shared logger whose message keys, such as IAM-2040732, resolve through the LRB bundle.
 */
package oracle.iam.request.impl;

import java.util.logging.Logger;

/**
 * Logger of requests.
 */
public final class RequestLogger {
    public static final Logger LOGGER = Logger.getLogger("oracle.iam.request", "oracle.iam.request.resources.LRB");

    private RequestLogger() {
    }
}
