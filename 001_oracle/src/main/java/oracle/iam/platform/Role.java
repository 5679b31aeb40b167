package oracle.iam.platform;

import java.io.Serializable;

/**
 * A role (group) the logged-in user holds, as a login returns it.
 */
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public Role(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// The name is returned as is, and may be null.
		return name;
	}
}
