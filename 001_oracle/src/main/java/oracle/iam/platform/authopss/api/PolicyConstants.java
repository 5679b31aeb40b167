package oracle.iam.platform.authopss.api;

/**
 * Names of the resources, actions and obligations of authorization policies.
 */
public final class PolicyConstants {

	private PolicyConstants() {
	}

	/**
	 * An action on a resource.
	 */
	public interface Actions {
		String getId();
	}

	public enum CommonActions implements Actions {
		VIEW_SEARCH_ENTITY;

		public String getId() {
			return name();
		}
	}

	public enum ApplicationInstanceActions implements Actions {
		VIEW_SEARCH, MODIFY;

		public String getId() {
			return name();
		}
	}

	public enum EntitlementActions implements Actions {
		VIEW_SEARCH, MODIFY;

		public String getId() {
			return name();
		}
	}

	public enum Obligations {
		APPROVAL_REQUIRED, ORGANIZATION_SCOPE;

		public String getId() {
			return name();
		}
	}

	public enum Resources {
		APPLICATION_INSTANCE, IT_RESOURCE_ENTITLEMENT, USER;

		public String getId() {
			return name();
		}
	}

	/**
	 * The role a user acting in an operation context (e.g. a request) has there.
	 */
	public enum OperationContextAppRoles {
		NO_ACCESS, REQUESTER, BENEFICIARY, APPROVER, REQUEST_ADMINISTRATOR
	}
}
