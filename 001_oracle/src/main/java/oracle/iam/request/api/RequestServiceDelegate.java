/*
 * Forwards each RequestService call to a RequestServiceExtended bean, with the caller's context
 * wrapped into a string as the last argument. The constructor can look the bean up in JNDI, or the
 * setter can inject it. Before wrapping, a thread with no context first gets the client context.
 * When the bean throws an EJBException whose cause is a RuntimeException, callers get that cause
 * instead, so they see the server's own runtime error; checked exceptions pass through untouched.
 */
package oracle.iam.request.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: passes each call, with the caller's wrapped context, to the server
 * bean bound in JNDI.
 */
public class RequestServiceDelegate implements RequestService, Serializable {

    private static final long serialVersionUID = 1L;

    public static final String JNDI_NAME = "ejb.stateless.RequestService#oracle.iam.request.api.RequestServiceRemote";

    /**
     * Transient, so a deserialized delegate has no bean until setRequestService is called; the
     * no-argument constructor also leaves it null.
     */
    private transient RequestServiceExtended requestService;

    public RequestServiceDelegate() {
    }

    public RequestServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            requestService = jndiTemplate.lookup(JNDI_NAME, RequestServiceExtended.class);
        } catch (NamingException e) {
            // A failed lookup surfaces as NoSuchServiceException, so construction fails rather
            // than yielding a delegate with no bean.
            throw new NoSuchServiceException(e);
        }
    }

    public void setRequestService(RequestServiceExtended requestService) {
        this.requestService = requestService;
    }

    private static String context() {
        // Sets a client context only when none exists, so a context already on the thread is
        // wrapped as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        return ContextManager.wrapContext();
    }

    private static RuntimeException unwrap(EJBException e) {
        return e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
    }

    public String submitRequest(Request request) throws RequestServiceException {
        try {
            return requestService.submitRequestx(request, context());
        } catch (EJBException e) {
            throw unwrap(e);
        }
    }

    public Request getBasicRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException {
        try {
            return requestService.getBasicRequestDatax(requestId, context());
        } catch (EJBException e) {
            throw unwrap(e);
        }
    }

    public List<Request> search(RequestSearchCriteria criteria, Set<String> returnAttrs, HashMap<String, Object> configParams)
            throws RequestServiceException {
        try {
            return requestService.searchx(criteria, returnAttrs, configParams, context());
        } catch (EJBException e) {
            throw unwrap(e);
        }
    }
}
