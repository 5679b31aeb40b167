package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.Set;

/**
 * Obligation that an action is allowed only within the given organizations (keys), with or without
 * their child organizations.
 */
public class OrganizationScopeObligation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Set<String> withoutHierarchy;
	private final Set<String> withHierarchy;

	/**
	 * Both sets are stored as given, not copied; either may be null.
	 */
	public OrganizationScopeObligation(Set<String> withoutHierarchy, Set<String> withHierarchy) {
		this.withoutHierarchy = withoutHierarchy;
		this.withHierarchy = withHierarchy;
	}

	/**
	 * Organizations whose child organizations are not included.
	 */
	public Set<String> getOrganizationsWithOutHierarchy() {
		return withoutHierarchy;
	}

	/**
	 * Organizations whose child organizations are included as well.
	 */
	public Set<String> getOrganizationsWithHierarchy() {
		return withHierarchy;
	}
}
