/*
 * Four overloads of hasAccess check one user against a resource type alone, one entity by id with
 * an action or with an OperationContext, and a relationship check covers a beneficiary and target
 * pair. Every method returns an AuthorizationResult and may throw AccessDeniedException.
 */
package oracle.iam.platform.authopss.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;

/**
 * Decides whether a user may perform an action on a kind of resource or on one resource.
 */
@Service
public interface AuthorizationService {

	/**
	 * No entity id is given, so the decision covers the resource type as a whole.
	 */
	AuthorizationResult hasAccess(String userKey, Resources resourceType, Actions action) throws AccessDeniedException;

	AuthorizationResult hasAccess(String userKey, Resources resourceType, String entityId, Actions action)
			throws AccessDeniedException;

	/**
	 * Takes an OperationContext in place of an action.
	 */
	AuthorizationResult hasAccess(String userKey, Resources resourceType, String entityId, OperationContext context)
			throws AccessDeniedException;

	/**
	 * Decides the action on a pair of entities: a beneficiary and a target, each given by type and
	 * id.
	 */
	AuthorizationResult hasAccessRelationship(String userKey, Resources beneficiaryType, String beneficiaryId,
			Resources targetType, String targetId, Actions action) throws AccessDeniedException;
}
