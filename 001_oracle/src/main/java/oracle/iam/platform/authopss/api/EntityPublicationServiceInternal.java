/*
 * Two operations: autoPublish publishes a list of entities of one resource type on behalf of a
 * user key and returns a boolean, and refreshObject acts on one entity.
 */
package oracle.iam.platform.authopss.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;

/**
 * Publishes entities to organizations.
 */
@Service
public interface EntityPublicationServiceInternal {

	boolean autoPublish(String userKey, List<String> entityIds, Resources resourceType) throws Exception;

	void refreshObject(String entityId, Resources resourceType) throws Exception;
}
