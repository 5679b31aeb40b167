package oracle.iam.notification.provider;

import java.io.Serializable;

/**
 * What a notification provider sends: the base carries the sender's address.
 */
public class Payload implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sender address; EmailPayload adds the rest of the mail.
	 */
	private String senderEmailID;

	public String getSenderEmailID() {
		return senderEmailID;
	}

	public void setSenderEmailID(String senderEmailID) {
		this.senderEmailID = senderEmailID;
	}
}
