/*
 * Carries a role category's key and name for reconciliation; when built from a key alone, its name
 * stays null.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * A role category (table ROLE_CATEGORY).
 */
public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long key;
	private String name;

	public Category() {
	}

	public Category(Long key) {
		this.key = key;
	}

	public Long getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
}
