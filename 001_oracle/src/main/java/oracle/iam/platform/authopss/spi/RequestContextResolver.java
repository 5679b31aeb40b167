package oracle.iam.platform.authopss.spi;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.OperationContext;

/**
 * Plug-in of authorization: the role the current user has on an entity within an operation context
 * (a request).
 */
public interface RequestContextResolver {

    /**
     * Gives the user's role on the entity within the context, as one of OperationContextAppRoles.
     */
    PolicyConstants.OperationContextAppRoles getRequestContextAppRole(PolicyConstants.Resources entityType, String entityId,
            OperationContext context);
}
