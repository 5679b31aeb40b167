/*
 * Implements both the public and the internal request interfaces over one RequestRepository
 * singleton. Submission saves the request first, then orchestrates, then settles the status. Reads
 * and searches return repository results as they come, and status and error updates each write one
 * column. failed turns every SQLException into a RequestServiceException with code IAM-2040731,
 * and the dataset name comes from the first plug-in that returns a non-null one.
 */
package oracle.iam.request.impl;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.api.RequestInternalService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDatasetNameProvider;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestSearchCriteria;

/**
 * Request service over the RequestRepository. Submitting a request saves it ("Request Submitted")
 * and runs the orchestration of entity type "Request" with the operation of its model and the data
 * of its target entities as parameters, in a context whose "requestData" names the request. The
 * request ends "Request Completed" when the orchestration completes (unless a handler set another
 * status), or "Request Failed" with the failure as its error.
 */
public class RequestServiceImpl implements RequestService, RequestInternalService {

    public static final String ENTITY_TYPE = "Request";
    public static final String SUBMITTED = "Request Submitted", COMPLETED = "Request Completed", FAILED = "Request Failed";

    /**
     * Models that share the PROVISION operation; any other model name is used as its own
     * operation.
     */
    private static final Set<String> PROVISION_MODELS = Set.of("Provision ApplicationInstance", "Provision Resource", "Self-Request Resource");

    private final RequestRepository repository = RequestRepository.getInstance();

    /**
     * @return the operation of the orchestration of a request model
     */
    static String operationOf(String model) {
        // "Self-Request Resource" yields "PROVISION" and any unlisted name comes back unchanged; a
        // null model makes Set.of's contains throw NullPointerException.
        return PROVISION_MODELS.contains(model) ? "PROVISION" : model;
    }

    public String submitRequest(Request request) throws RequestServiceException {
        String id;
        try {
            // A request with no requester is replaced by a copy whose requester is the current
            // user from the context, and both the saved row and the orchestration use that copy.
            if (request.getRequesterKey() == null) {
                request = copyWithRequester(request);
            }
            // createRequest sets the request's id, status and entity ids, which the later steps
            // read; a SQLException here ends the call before anything is orchestrated.
            id = repository.createRequest(request, SUBMITTED);
        } catch (SQLException e) {
            throw failed(e);
        }
        // Flattens the attributes of every target entity into one map, so a name repeated across
        // entities keeps the last entity's value. Each value must be Serializable or the cast
        // throws ClassCastException.
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        for (RequestEntity e : request.getTargetEntities()) {
            for (RequestBeneficiaryEntityAttribute a : e.getEntityData()) {
                params.put(a.getName(), (Serializable) a.getValue());
            }
        }
        HashMap<String, ContextAware> requestData = new HashMap<String, ContextAware>();
        requestData.put(RequestEventHandler.REQUEST_KEY, new ContextAwareString(id));
        // The finally below pops this context whether the orchestration succeeds or fails, which
        // restores the caller's context.
        ContextManager.pushContext(id, "request", ENTITY_TYPE);
        try {
            ContextManager.setValue(RequestEventHandler.REQUEST_DATA, requestData);
            OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
            engine.orchestrate(new Orchestration(new OrchestrationTarget(ENTITY_TYPE, id, null), operationOf(request.getRequestModelName()), params));
            // Reads the status back from the store rather than from the in-memory request, since
            // handlers update the row. A missing row here throws NullPointerException, and the
            // catch below records that as a failure.
            if (SUBMITTED.equals(repository.getRequest(Long.parseLong(id)).getRequestStatus())) {
                repository.updateStatus(id, COMPLETED);
            }
        } catch (RuntimeException | SQLException e) {
            RequestLogger.LOGGER.log(Level.WARNING, "IAM-2040732", new Object[] { id, e.getMessage() });
            try {
                repository.updateStatus(id, FAILED);
                // String.valueOf stores a null message as the text "null" rather than as SQL NULL.
                repository.updateError(id, String.valueOf(e.getMessage()));
            } catch (SQLException e1) {
                throw failed(e1);
            }
        } finally {
            ContextManager.popContext();
        }
        return id;
    }

    /**
     * Builds a new Request with no id, the same model and the USERDETAILS user preference as
     * requester, as text or null when absent. addAll makes the copy share the original's
     * beneficiary and entity objects.
     */
    private static Request copyWithRequester(Request request) {
        Object user = ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        Request copy = new Request(null, request.getRequestModelName(), user == null ? null : String.valueOf(user));
        copy.getBeneficiaries().addAll(request.getBeneficiaries());
        copy.getTargetEntities().addAll(request.getTargetEntities());
        return copy;
    }

    public Request getBasicRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException {
        return getCompleteRequestData(requestId);
    }

    public Request getCompleteRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException {
        try {
            // A non-numeric id makes Long.parseLong throw NumberFormatException, which escapes
            // uncaught; basic and complete data both load the whole request.
            Request request = repository.getRequest(Long.parseLong(requestId));
            if (request == null) {
                throw new RequestServiceException("IAM-2040730", LRB.DEFAULT.getString("IAM-2040730", requestId), new Serializable[] { requestId });
            }
            return request;
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    public List<Request> search(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
            throws RequestServiceException {
        try {
            return repository.search(criteria);
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    public void updateRequestStatus(String requestId, String status) throws RequestServiceException {
        try {
            repository.updateStatus(requestId, status);
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    public void updateRequestWithError(String requestId, String message) throws RequestServiceException {
        try {
            repository.updateError(requestId, message);
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    public String getRequestDatasetName(String requestType, String entitySubType) throws RequestServiceException {
        // Plug-ins are asked in the order the framework returns them. The first non-null name
        // wins, and an exception from any plug-in ends the search.
        for (Object plugin : PluginFramework.getPluginInstances(RequestDatasetNameProvider.class.getName())) {
            String name = ((RequestDatasetNameProvider) plugin).getRequestDatasetName(requestType, entitySubType);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static RequestServiceException failed(Exception e) {
        // The store's message fills {0} of IAM-2040731, so a message X reads "The request store
        // failed: X", and the original exception is kept as the cause.
        return new RequestServiceException("IAM-2040731", LRB.DEFAULT.getString("IAM-2040731", e.getMessage()), null, e);
    }
}
