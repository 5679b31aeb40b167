package oracle.iam.request.eventhandlers;

import java.util.Map;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;

/**
 * Base of the event handlers of a request's orchestration: the request is named by the
 * "requestKey" entry of the context value "requestData" (a map of ContextAware values).
 */
public abstract class RequestEventHandler {

    public static final String REQUEST_DATA = "requestData";
    public static final String REQUEST_KEY = "requestKey";

    protected long getRequestKeyFromContext() {
        // A missing map, or a missing key in it, both end in the IllegalStateException below.
        Map<?, ?> data = (Map<?, ?>) ContextManager.getValue(REQUEST_DATA);
        ContextAware key = data == null ? null : (ContextAware) data.get(REQUEST_KEY);
        if (key == null) {
            throw new IllegalStateException("No request in the context");
        }
        // The key's value must read as a long; otherwise NumberFormatException.
        return Long.parseLong(String.valueOf(key.getObjectValue()));
    }
}
