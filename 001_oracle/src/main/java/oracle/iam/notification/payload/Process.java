/*
 * JAXB bean for the XML type named process; with field access the six protected fields themselves,
 * not the accessors, are marshalled as elements in the propOrder order.
 */
package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of the mail composite: recipient, subject, body and one attachment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "process", propOrder = { "to", "subject", "body", "attachmentMimeType", "attachmentName", "attachmentURI" })
public class Process {

	// Each field defaults to null, and under JAXB defaults a null field gives no element; renaming
	// a field changes its element name and must be matched in propOrder.
	protected String to;
	protected String subject;
	protected String body;
	protected String attachmentMimeType;
	protected String attachmentName;
	protected String attachmentURI;

	public String getTo() {
		return to;
	}

	public void setTo(String value) {
		this.to = value;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String value) {
		this.subject = value;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String value) {
		this.body = value;
	}

	public String getAttachmentMimeType() {
		return attachmentMimeType;
	}

	public void setAttachmentMimeType(String value) {
		this.attachmentMimeType = value;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String value) {
		this.attachmentName = value;
	}

	public String getAttachmentURI() {
		return attachmentURI;
	}

	public void setAttachmentURI(String value) {
		this.attachmentURI = value;
	}
}
