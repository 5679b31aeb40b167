/*
 * Remote-facing mirror of RequestService, with each method taking the same arguments plus a
 * context string. RequestServiceDelegate produces that string with ContextManager.wrapContext, and
 * RequestServiceEJB loads it before running the call and pops it afterwards.
 */
package oracle.iam.request.api;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

/**
 * The server bean's side of RequestService: each method takes the caller's wrapped context last.
 */
public interface RequestServiceExtended {

    String submitRequestx(Request request, String wrappedContext) throws RequestServiceException;

    Request getBasicRequestDatax(String requestId, String wrappedContext) throws RequestServiceException, NoRequestPermissionException;

    List<Request> searchx(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams,
            String wrappedContext) throws RequestServiceException;
}
