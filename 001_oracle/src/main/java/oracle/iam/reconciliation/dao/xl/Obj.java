package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * A resource object (table OBJ), as far as reconciliation reads it.
 */
public class Obj implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long objKey;
	private String objName;

	/**
	 * Unboxes the key; reading it unset throws NullPointerException.
	 */
	public long getObjKey() {
		return objKey;
	}

	public String getObjName() {
		return objName;
	}
}
