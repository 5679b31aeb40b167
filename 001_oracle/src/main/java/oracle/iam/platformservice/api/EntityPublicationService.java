package oracle.iam.platformservice.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Lists and removes the publications of entities to organizations.
 */
@Service
public interface EntityPublicationService {

	/**
	 * @param criteria further conditions (not supported: pass null)
	 */
	List<EntityPublication> listEntityPublications(Resources entityType, String entityId, SearchCriteria criteria);

	/**
	 * Deletes by publication id only; an id with no row is passed over, and an empty list deletes
	 * nothing.
	 */
	void removeEntityPublications(List<EntityPublication> publications);
}
