// Stand-in for the authorization engine (policy store and decision point), which is not rebuilt: members
// of the role SYSTEM ADMINISTRATORS may do anything; others only what a row of authz_scope grants them
// (user key, resource, action or any, entity id or any), or, in a request's operation context, what
// the RequestContextResolver plug-ins give them.
package oracle.iam.platform.authopss.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.OperationContextAppRoles;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.spi.RequestContextResolver;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.pluginframework.PluginFramework;

/**
 * Checks run SQL on the data source, which must be set first, and a SQLException becomes an
 * AccessDeniedException. A row's null action or entity id matches any value. A null argument
 * matches only rows where that column is null, because a comparison with null is never true.
 * Relationship checks use only the target.
 */
public class AuthorizationServiceImpl implements AuthorizationService {

    public static final String ADMIN_ROLE = "SYSTEM ADMINISTRATORS";

    private DataSource dataSource;

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public AuthorizationResult hasAccess(String userKey, Resources resourceType, Actions action) throws AccessDeniedException {
        return hasAccess(userKey, resourceType, (String) null, action);
    }

    public AuthorizationResult hasAccess(String userKey, Resources resourceType, String entityId, Actions action)
            throws AccessDeniedException {
        return new AuthorizationResult(isAdmin(userKey) || count("SELECT COUNT(*) FROM authz_scope WHERE usr_key = ? AND resource = ?"
                + " AND (action IS NULL OR action = ?) AND (entity_id IS NULL OR entity_id = ?)", userKey, resourceType.getId(),
                action == null ? null : action.getId(), entityId) > 0, null);
    }

    public AuthorizationResult hasAccess(String userKey, Resources resourceType, String entityId, OperationContext context)
            throws AccessDeniedException {
        if (isAdmin(userKey)) {
            return new AuthorizationResult(true, null);
        }
        for (Object plugin : PluginFramework.getPluginInstances(RequestContextResolver.class.getName())) {
            if (((RequestContextResolver) plugin).getRequestContextAppRole(resourceType, entityId, context) != OperationContextAppRoles.NO_ACCESS) {
                return new AuthorizationResult(true, null);
            }
        }
        return hasAccess(userKey, resourceType, entityId, (Actions) null);
    }

    public AuthorizationResult hasAccessRelationship(String userKey, Resources beneficiaryType, String beneficiaryId, Resources targetType,
            String targetId, Actions action) throws AccessDeniedException {
        return hasAccess(userKey, targetType, targetId, action);
    }

    private boolean isAdmin(String userKey) throws AccessDeniedException {
        return count("SELECT COUNT(*) FROM rug JOIN ugp ON ugp.ugp_key = rug.ugp_key WHERE rug.usr_key = ? AND ugp.ugp_name = ?", userKey,
                ADMIN_ROLE) > 0;
    }

    private int count(String sql, Object... args) throws AccessDeniedException {
        try (Connection con = dataSource.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            java.sql.ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } catch (SQLException e) {
            throw new AccessDeniedException("IAM-4067007", e.getMessage(), null, e);
        }
    }
}
