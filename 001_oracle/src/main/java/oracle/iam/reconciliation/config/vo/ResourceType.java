package oracle.iam.reconciliation.config.vo;

/**
 * Kind of record a reconciliation profile is about. The name is stored in
 * RECON_EVENTS.RE_ENTITY_TYPE.
 */
public enum ResourceType {
	/**
	 * These names are stored, so renaming a constant orphans recorded events.
	 */
	Account, User, Role, RoleRole, RoleUser, Organization
}
