package oracle.iam.platform.authopss.api;

import java.io.Serializable;

/**
 * Obligation that an allowed action still needs the approval of the named process.
 */
public class ApprovalObligation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final boolean approvalRequired;

	/**
	 * Name and flag are kept as given; a null name is stored as it is.
	 */
	public ApprovalObligation(String name, boolean approvalRequired) {
		this.name = name;
		this.approvalRequired = approvalRequired;
	}

	public boolean approvalRequired() {
		return approvalRequired;
	}

	public String getName() {
		return name;
	}
}
