/*
 * Mail data handed to a notification provider; the sender address and Serializable come from
 * Payload, so every added field must be serializable as well, which String and File are.
 */
package oracle.iam.notification.provider;

import java.io.File;

/**
 * A mail: recipient, reply-to address, subject, HTML body and attached files.
 */
public class EmailPayload extends Payload {

	private static final long serialVersionUID = 1L;

	private String emailId;
	private String replyToMailId;
	private String subject;
	private String longMessage;
	private File[] attachments;

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getReplyToMailId() {
		return replyToMailId;
	}

	public void setReplyToMailId(String replyToMailId) {
		this.replyToMailId = replyToMailId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}

	public File[] getAttachments() {
		return attachments;
	}

	/**
	 * The array is stored as passed and getAttachments returns that same array, so the caller and
	 * the payload share it; null leaves the field unset.
	 */
	public void setAttachments(File[] attachments) {
		this.attachments = attachments;
	}
}
