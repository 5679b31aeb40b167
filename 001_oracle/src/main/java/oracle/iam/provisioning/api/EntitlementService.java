/*
 * Service contract for entitlement searches.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.vo.Entitlement;

/**
 * Finds the entitlements of application instances.
 */
@Service
public interface EntitlementService {

	/**
	 * Returns the entitlements that match criteria, with configParams passed on as given; failures
	 * come back as the checked GenericEntitlementServiceException.
	 */
	List<Entitlement> findEntitlements(SearchCriteria criteria, HashMap<String, Object> configParams)
			throws GenericEntitlementServiceException;
}
