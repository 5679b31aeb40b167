package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.Set;

import oracle.iam.platform.authopss.api.PolicyConstants.Resources;

/**
 * The organization scope a search of a kind of resource is limited to, handed to the search in its
 * configuration parameters.
 */
public class SearchAuthorizationUtil implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Set<String> organizationsWithoutHierarchy;
	private final Set<String> organizationsWithHierarchy;
	private final Resources resourceType;

	/**
	 * The sets are stored as given, not copied. If this object is serialized, both sets must be
	 * serializable or writing fails.
	 */
	public SearchAuthorizationUtil(Set<String> organizationsWithoutHierarchy, Set<String> organizationsWithHierarchy,
			Resources resourceType) {
		this.organizationsWithoutHierarchy = organizationsWithoutHierarchy;
		this.organizationsWithHierarchy = organizationsWithHierarchy;
		this.resourceType = resourceType;
	}
}
