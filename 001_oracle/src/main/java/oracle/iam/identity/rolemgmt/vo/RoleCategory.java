/*
 * Names a role category; equals and hashCode both use only the name, so two null-named categories
 * are equal, and renaming one held in a hash set loses it there.
 */
package oracle.iam.identity.rolemgmt.vo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A role category; two categories are equal when their names are.
 */
public class RoleCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public RoleCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoleCategory && Objects.equals(name, ((RoleCategory) o).name);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}
}
