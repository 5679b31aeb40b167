/*
 * Mutable serializable bean for one publication: its own id, the published entity's id and type,
 * the scope id and a flag for sub-organizations. Until set, the numbers are 0, the references null
 * and the flag false.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

import oracle.iam.platform.authopss.api.PolicyConstants.Resources;

/**
 * The publication of an entity to an organization (with or without its sub-organizations).
 */
public class EntityPublication implements Serializable {

	private static final long serialVersionUID = 1L;

	private long entityPublicationId;
	private String entityId;
	private Resources entityType;
	/**
	 * Numeric key of the organization, while the entity id is a string.
	 */
	private long scopeId;
	/**
	 * True when the publication also covers the sub-organizations of scopeId.
	 */
	private boolean hierarchicalScope;

	public long getEntityPublicationId() {
		return entityPublicationId;
	}

	public void setEntityPublicationId(long entityPublicationId) {
		this.entityPublicationId = entityPublicationId;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public Resources getEntityType() {
		return entityType;
	}

	public void setEntityType(Resources entityType) {
		this.entityType = entityType;
	}

	public long getScopeId() {
		return scopeId;
	}

	public void setScopeId(long scopeId) {
		this.scopeId = scopeId;
	}

	public boolean isHierarchicalScope() {
		return hierarchicalScope;
	}

	public void setHierarchicalScope(boolean hierarchicalScope) {
		this.hierarchicalScope = hierarchicalScope;
	}
}
