/*
 * Wraps the attribute map that a role search produced and reads named attributes from it.
 * RoleManagerImpl stores the key and any numeric values as strings, and an attribute that was not
 * requested is simply absent, so its getter returns null.
 */
package oracle.iam.identity.rolemgmt.vo;

import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_DESCRIPTION;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_DISPLAY_NAME;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_KEY;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_NAME;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A role as a role search returns it: its attributes by name.
 */
public class Role implements Serializable {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> attributes;

	public Role(HashMap<String, Object> attributes) {
		// Keeps the caller's map itself, not a copy.
		this.attributes = attributes;
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public String getEntityId() {
		Object key = attributes.get(ROLE_KEY);
		return key == null ? null : key.toString();
	}

	public String getName() {
		return (String) attributes.get(ROLE_NAME);
	}

	public String getDisplayName() {
		return (String) attributes.get(ROLE_DISPLAY_NAME);
	}

	public String getDescription() {
		return (String) attributes.get(ROLE_DESCRIPTION);
	}
}
