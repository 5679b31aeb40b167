package oracle.iam.reconciliation.api;

/**
 * Kind of change an event carries. The name is stored in RECON_EVENTS.RE_CHANGE_TYPE.
 */
public enum ChangeType {
	/** Create the record, or update it when it matches one already there. */
	REGULAR,
	/** Remove the matched record. */
	DELETE
}
