/*
 * Immutable decision plus an optional obligations map keyed by obligation id, and both readers
 * treat a null map like an empty one.
 */
package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.Map;

/**
 * An authorization decision, with the obligations (by PolicyConstants.Obligations id) that come with
 * it.
 */
public class AuthorizationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean allowed;
	private final Map<String, Object> obligations;

	public AuthorizationResult(boolean allowed, Map<String, Object> obligations) {
		this.allowed = allowed;
		this.obligations = obligations;
	}

	public boolean isAllowed() {
		return allowed;
	}

	public boolean hasObligations() {
		// True only for a non-null map with at least one entry.
		return obligations != null && !obligations.isEmpty();
	}

	public Object getObligation(String id) {
		// Null both when there is no map and when the id is absent.
		return obligations == null ? null : obligations.get(id);
	}
}
