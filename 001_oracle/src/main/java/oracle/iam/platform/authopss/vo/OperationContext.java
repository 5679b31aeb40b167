package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

/**
 * The context of an operation that authorization decisions may take into account.
 */
public class OperationContext implements Serializable {

	/**
	 * Holds no state, so all instances are alike.
	 */
	private static final long serialVersionUID = 1L;
}
