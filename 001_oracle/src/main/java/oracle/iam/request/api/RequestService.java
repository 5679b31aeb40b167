package oracle.iam.request.api;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

/**
 * Requests: submitting one runs its orchestration (the event handlers registered for entity type
 * "Request" and the operation of its model); the request then holds the outcome in its status.
 */
@Service
public interface RequestService {

    /**
     * @return the request's id
     */
    String submitRequest(Request request) throws RequestServiceException;

    /**
     * May throw NoRequestPermissionException when the caller may not see the request.
     */
    Request getBasicRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException;

    /**
     * @param returnAttrs not used: requests come back whole
     */
    List<Request> search(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
            throws RequestServiceException;
}
