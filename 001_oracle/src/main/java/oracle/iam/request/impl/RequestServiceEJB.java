/*
 * Server-side counterpart of RequestServiceDelegate. Each method loads the wrapped context string
 * sent by the client, hands the call to the injected RequestServiceImpl and pops the context in a
 * finally block. The pop runs even when the call throws; without it the loaded context would stay
 * on the thread for later calls. setRequestService must run before any call, because the field
 * starts null.
 */
package oracle.iam.request.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.api.RequestServiceExtended;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

/**
 * Server bean behind RequestServiceDelegate: runs each call of the request service in the
 * caller's context.
 */
public class RequestServiceEJB implements RequestServiceExtended {

    /**
     * Set only by setRequestService; every method dereferences it, so a call made before injection
     * fails with NullPointerException.
     */
    private RequestServiceImpl requestService;

    public void setRequestService(RequestServiceImpl requestService) {
        this.requestService = requestService;
    }

    public String submitRequestx(Request request, String wrappedContext) throws RequestServiceException {
        // The load happens before the try, so if loading throws, no pop runs.
        ContextManager.loadWrappedContext(wrappedContext);
        try {
            return requestService.submitRequest(request);
        } finally {
            ContextManager.popContext();
        }
    }

    public Request getBasicRequestDatax(String requestId, String wrappedContext) throws RequestServiceException, NoRequestPermissionException {
        ContextManager.loadWrappedContext(wrappedContext);
        try {
            return requestService.getBasicRequestData(requestId);
        } finally {
            ContextManager.popContext();
        }
    }

    public List<Request> searchx(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams,
            String wrappedContext) throws RequestServiceException {
        ContextManager.loadWrappedContext(wrappedContext);
        try {
            return requestService.search(criteria, returnAttrs, configParams);
        } finally {
            ContextManager.popContext();
        }
    }
}
