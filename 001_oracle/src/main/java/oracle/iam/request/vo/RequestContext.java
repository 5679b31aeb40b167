package oracle.iam.request.vo;

import oracle.iam.platform.authopss.vo.OperationContext;

/**
 * The context of an operation done on behalf of a request: the request, and the user acting in
 * it with the role that user has there. Handed out encrypted (see RequestUtil).
 */
public class RequestContext extends OperationContext {

    private static final long serialVersionUID = 1L;

    /**
     * In an encrypted context, each field holds Base64 ciphertext rather than the plain value;
     * decrypt before reading.
     */
    private final String requestId;
    private final String loginUserId;
    private final String loginUserRole;

    /**
     * Null fields are allowed and stay null through encryption.
     */
    public RequestContext(String requestId, String loginUserId, String loginUserRole) {
        this.requestId = requestId;
        this.loginUserId = loginUserId;
        this.loginUserRole = loginUserRole;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getLoginUserRole() {
        return loginUserRole;
    }
}
