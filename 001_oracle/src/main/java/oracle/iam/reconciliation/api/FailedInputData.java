package oracle.iam.reconciliation.api;

import java.io.Serializable;

/**
 * A record of a bulk that could not be made into an event, with the reason.
 */
public class FailedInputData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final InputData inputData;
	private final Exception failure;

	/**
	 * Both are kept as given and fixed; neither is checked for null.
	 */
	public FailedInputData(InputData inputData, Exception failure) {
		this.inputData = inputData;
		this.failure = failure;
	}

	public InputData getInputData() {
		return inputData;
	}

	public Exception getFailure() {
		return failure;
	}
}
