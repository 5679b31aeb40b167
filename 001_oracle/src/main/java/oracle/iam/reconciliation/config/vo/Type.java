package oracle.iam.reconciliation.config.vo;

/**
 * Data type of a target attribute and of its staging column.
 */
public enum Type {
	/**
	 * Named as in the XML, e.g. type="Number"; renaming changes the accepted values.
	 */
	Number, String
}
