package oracle.iam.platform.authopss.api;

import java.io.Serializable;
import java.util.List;

/**
 * Obligation that an action is allowed only on the given values (e.g. organization keys).
 */
public class ScopeObligation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<String> values;

	/**
	 * The list is kept as given, with the order and duplicates the caller passed.
	 */
	public ScopeObligation(List<String> values) {
		this.values = values;
	}

	public List<String> getValues() {
		return values;
	}
}
