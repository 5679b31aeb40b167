/*
 * Runs end-to-end checks of the request subsystem against a logged-in client. Some tests submit
 * requests through RequestService and let the orchestration run. Others store a request straight
 * through RequestRepository and call a single event handler or plug-in inside a context set up by
 * hand. They then check request status, stored entity data, authorization results, dataset lookup
 * and the payload handed to the workflow provider.
 */
package oracle.iam.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.selmedor.xl.dataobj.util.XLDatabase;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants.OperationContextAppRoles;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.provisioning.ProvisioningTestSupport;
import oracle.iam.provisioning.adapters.ManualProvisioning;
import oracle.iam.request.api.RequestInternalService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestContextResolverImpl;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestContext;
import oracle.iam.request.vo.RequestEntityType;
import oracle.iam.requestactions.eventhandlers.CheckProvisioningStatus;
import oracle.iam.requestactions.eventhandlers.UpdateRequestDataPreProcessHandler;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Requests through OIMClient and RequestServiceDelegate, their orchestration's handlers, the
 * plug-ins and the manual-provisioning adapter.
 */
class RequestTest {

    /**
     * Shared by every test; set once before all tests and logged out after all of them, so tests
     * must not log it out themselves.
     */
    private static OIMClient client;

    @BeforeAll
    static void login() throws Exception {
        client = ProvisioningTestSupport.login();
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    /**
     * Builds a request with no id yet, of type "Provision Resource", with one "Sample Resource"
     * entity whose "login" attribute is the given value for one beneficiary. The login value is
     * what the tests later look for in the form table or the entity data.
     */
    private static Request provisionRequest(String requester, String beneficiary, String login) {
        Request request = new Request(null, "Provision Resource", requester);
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity(RequestEntityType.RESOURCE, "Sample Resource", null);
        entity.setAttribute("login", login);
        request.addTargetEntity(new Beneficiary(beneficiary), entity);
        return request;
    }

    /** Runs code in a context naming a request, as the request's orchestration does. */
    private static void inRequestContext(String requestId, Runnable code) {
        // The context value "requestData" maps "requestKey" to the request id.
        HashMap<String, ContextAware> data = new HashMap<String, ContextAware>();
        data.put("requestKey", new ContextAwareString(requestId));
        // Push and pop are paired through finally, so a handler that throws still leaves the
        // context stack as it found it for later tests.
        ContextManager.pushContext(requestId, "request", "Request");
        try {
            ContextManager.setValue("requestData", data);
            code.run();
        } finally {
            ContextManager.popContext();
        }
    }

    @Test
    void provisioningRequestRunsHandlersInOrder() throws Exception {
        String user = ProvisioningTestSupport.newUser("req");
        // A null requester is passed here, unlike the repository-based tests. The status is read
        // right after submitting and is expected to be "Request Completed" already.
        String id = client.getService(RequestService.class).submitRequest(provisionRequest(null, user, "req-login"));
        Request done = client.getService(RequestService.class).getBasicRequestData(id);
        assertEquals("Request Completed", done.getRequestStatus());
        // The four stages are expected in this exact order, each COMPLETED: validation,
        // preprocess, action, postprocess.
        assertEquals(List.of("validation:DefaultActionValidationHandler:COMPLETED", "preprocess:UpdateRequestDataPreProcessHandler:COMPLETED",
                "action:SampleProvisionResource:COMPLETED", "postprocess:CheckProvisioningStatus:COMPLETED"),
                ProvisioningTestSupport.lastEvents("Request", "PROVISION"));
        // Joins the account, its status and its form row for this user and request, so a single
        // "Provisioned,req-login" row shows the account was provisioned with the entity's login.
        assertEquals(List.of("Provisioned,req-login"), ProvisioningTestSupport.column("SELECT CONCAT(ost.ost_status, ',', f.UD_SAMPLE_LOGIN)"
                + " FROM oiu JOIN ost ON ost.ost_key = oiu.ost_key JOIN UD_SAMPLE f ON f.orc_key = oiu.orc_key WHERE oiu.usr_key = ? AND oiu.request_key = ?",
                user, id));
    }

    @Test
    void preprocessHandlerMergesOrchestrationParameters() throws Exception {
        // createRequest stores the request as "Request Submitted" without running its
        // orchestration, so only the handler called below changes it.
        String id = RequestRepository.getInstance().createRequest(provisionRequest("1", ProvisioningTestSupport.newUser("pre"), "old"), "Request Submitted");
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        // The stored entity starts with login "old"; the orchestration parameter carries "new".
        params.put("login", "new");
        inRequestContext(id, () -> new UpdateRequestDataPreProcessHandler().execute(1, 1,
                new Orchestration(new OrchestrationTarget("Request", id, null), "PROVISION", params)));
        // The first entity's first data value must now be "new", so the handler copied the
        // parameter into the stored request.
        assertEquals("new", RequestRepository.getInstance().getRequestCloneWithTxn(id).getTargetEntities().get(0).getEntityData().get(0).getValue());
    }

    @Test
    void checkProvisioningStatusCopiesFailureReason() throws Exception {
        String id = RequestRepository.getInstance().createRequest(provisionRequest("1", ProvisioningTestSupport.newUser("chk"), "x"), "Request Submitted");
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        // RequestStatus and FailureReason are the two parameters whose values must reach the
        // stored request.
        params.put("RequestStatus", "Request Failed");
        params.put("FailureReason", "target system unreachable");
        inRequestContext(id, () -> new CheckProvisioningStatus().execute(1, 1,
                new Orchestration(new OrchestrationTarget("Request", id, null), "PROVISION", params)));
        // Read back through the internal service to see the saved status and failure reason.
        Request request = Platform.getService(RequestInternalService.class).getCompleteRequestData(id);
        assertEquals("Request Failed", request.getRequestStatus());
        assertEquals("target system unreachable", request.getReasonForFailure());
    }

    @Test
    void requestContextResolverGrantsRequesterRoleAndRefusesStranger() throws Exception {
        String requester = ProvisioningTestSupport.newUser("rqr");
        String stranger = ProvisioningTestSupport.newUser("str");
        String id = RequestRepository.getInstance().createRequest(provisionRequest(requester, ProvisioningTestSupport.newUser("ben"), "x"),
                "Request Submitted");
        AuthorizationService authz = Platform.getService(AuthorizationService.class);
        // The same request is checked twice: once for its requester, who must get access, and once
        // for another user, who must not.
        for (String user : new String[] { requester, stranger }) {
            // Each user gets a request context naming the request, that user and the role
            // "REQUESTER", encrypted as the resolver receives it.
            RequestContext context = RequestUtil.getInstance().encryptRequestContext(new RequestContext(id, user, "REQUESTER"));
            Map<String, Object> prefs = new HashMap<String, Object>();
            prefs.put(ContextManager.USERDETAILS.KEY.getKey(), user);
            // A fresh context whose user preferences name the checked user makes that user the
            // caller for the resolver and the authorization check.
            ContextManager.pushContext(null, null, null);
            try {
                ContextManager.setValue(ContextManager.USER_PREFERENCES, prefs);
                OperationContextAppRoles role = new RequestContextResolverImpl().getRequestContextAppRole(Resources.USER, user, context);
                boolean allowed = authz.hasAccess(user, Resources.USER, user, context).isAllowed();
                // The requester must resolve to REQUESTER and be allowed; the stranger must
                // resolve to NO_ACCESS and be refused.
                if (user.equals(requester)) {
                    assertEquals(OperationContextAppRoles.REQUESTER, role);
                    assertTrue(allowed);
                } else {
                    assertEquals(OperationContextAppRoles.NO_ACCESS, role);
                    assertFalse(allowed);
                }
            } finally {
                ContextManager.popContext();
            }
        }
    }

    @Test
    void pluginRegistryFindsAppInstanceDataset() throws Exception {
        RequestInternalService service = Platform.getService(RequestInternalService.class);
        // "SampleApp" must map to dataset "UD_SAMPLE". An unknown application must throw
        // RequestServiceException with code "IAM-4064002" instead of returning null.
        assertEquals("UD_SAMPLE", service.getRequestDatasetName("Provision ApplicationInstance", "SampleApp"));
        RequestServiceException e = assertThrows(RequestServiceException.class,
                () -> service.getRequestDatasetName("Provision ApplicationInstance", "NoSuchApp"));
        assertEquals("IAM-4064002", e.getErrorCode());
    }

    @Test
    void manualProvisioningHandsPayloadToWorkflow() throws Exception {
        String user = ProvisioningTestSupport.newUser("man");
        String id = client.getService(RequestService.class).submitRequest(provisionRequest(null, user, "man-login"));
        // The process instance key of the account the request created; the query is expected to
        // return at least one row.
        String orc = ProvisioningTestSupport.column("SELECT orc_key FROM oiu WHERE request_key = ?", id).get(0);
        // Invokes the manual-provisioning composite for that process instance with operation
        // "Provision" and expects status "Completed".
        String status = new ManualProvisioning().invokeSOA(XLDatabase.getInstance(), "default/ManualProvisioning!1.0", "ManualProvisioningService",
                orc, "Provision", "http://xmlns.oracle.com/ManualProvisioning");
        assertEquals("Completed", status);
        // The most recently started workflow instance must carry the application name, the admin
        // login and the callback service path in its payload.
        List<BPELProvider.Instance> started = BPELProvider.getInstances();
        String payload = started.get(started.size() - 1).payload;
        assertTrue(payload.contains("Sample Application"), payload);
        assertTrue(payload.contains("xelsysadm"), payload);
        assertTrue(payload.contains("/provisioning-callback/ProvisioningCallbackService"), payload);
    }
}
