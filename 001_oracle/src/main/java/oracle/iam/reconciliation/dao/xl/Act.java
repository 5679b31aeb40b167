package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * An organization (table ACT), as far as reconciliation reads it.
 */
public class Act implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actKey;
	private String actName;

	/**
	 * Unboxes, so an unset key throws NullPointerException; the name may be null.
	 */
	public long getActKey() {
		return actKey;
	}

	public String getActName() {
		return actName;
	}
}
