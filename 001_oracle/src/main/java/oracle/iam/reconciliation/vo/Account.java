/*
 * Carries an account matched by an event with its owner's type, name and login, plus descriptive
 * data of any type, all through plain accessors.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * An account matched by an event, with its owner.
 */
public class Account implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * xlOrcKey and acctID are primitives, so an unset one reads as 0 rather than null; the owner
	 * fields and descriptiveData start null.
	 */
	private long xlOrcKey;
	private long acctID;
	private String ownerType;
	private String ownerName;
	private String ownerLoginId;
	private Object descriptiveData;

	public long getXlOrcKey() {
		return xlOrcKey;
	}

	public void setXlOrcKey(long xlOrcKey) {
		this.xlOrcKey = xlOrcKey;
	}

	public long getAcctID() {
		return acctID;
	}

	public void setAcctID(long acctID) {
		this.acctID = acctID;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerLoginId() {
		return ownerLoginId;
	}

	public void setOwnerLoginId(String ownerLoginId) {
		this.ownerLoginId = ownerLoginId;
	}

	public Object getDescriptiveData() {
		return descriptiveData;
	}

	public void setDescriptiveData(Object descriptiveData) {
		this.descriptiveData = descriptiveData;
	}
}
