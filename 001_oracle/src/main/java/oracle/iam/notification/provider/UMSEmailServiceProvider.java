/*
 * Sends an email notification through a UMS messaging web service client. Every sendNotification
 * call first rebuilds the client, from an IT resource's values when one is named or else from the
 * configured properties. It then fills in a missing sender address from the user preferences and
 * builds a mixed MIME message with an HTML body and one part per attachment. sendMessage sends the
 * message and logs each delivery status returned for its ID. Messaging failures of either kind are
 * logged and rethrown as RuntimeException.
 */
package oracle.iam.notification.provider;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.platform.context.ContextManager;
import oracle.sdp.messaging.util.StringDataSource;
import oracle.ucs.messaging.ws.MessagingClient;
import oracle.ucs.messaging.ws.MessagingFactory;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;

public class UMSEmailServiceProvider extends NotificationProviderBase {

	/**
	 * Replaced by configureUMSClient at the start of every send, so later changes to the settings
	 * take effect on the next message.
	 */
	private MessagingClient mClient;
	private String itrName;
	private String ws_url;
	private String policies;
	private String keystoreAlias;
    /**
     * Passed to the client as its credential-store key only when policies are set.
     */
    private String cSFKey;

	@Override
	public String getName() {
		return "UMSEmailServiceProvider";
	}

	public String getItrName() {
		return itrName;
	}

	public void setItrName(String name) {
		this.itrName = name;
	}

	public String getWs_url() {
		return ws_url;
	}

	public void setWs_url(String ws_url) {
		this.ws_url = ws_url;
	}

	public String getPolicies() {
		return policies;
	}

	public void setPolicies(String policies) {
		this.policies = policies;
	}

	public String getKeystoreAlias() {
		return keystoreAlias;
	}

	public void setKeystoreAlias(String keystoreAlias) {
		this.keystoreAlias = keystoreAlias;
	}

	public String getCSFKey() {
		return cSFKey;
	}

	public void setCSFKey(String cSFKey) {
		this.cSFKey = cSFKey;
	}

	@Override
	public void sendNotification(Payload payload) {
		Logs.LOGGER.entering("UMSEmailServiceProvider", "sendNotification");
		// Configuring UMS Client
		configureUMSClient();

		// check sender element for null
		if (null == payload.getSenderEmailID()
				|| payload.getSenderEmailID().isEmpty()) {

			// If Sender's email ID is not set, default to the users mail ID.
			String email = ContextManager.USERDETAILS.EMAIL.getKey();
			// Takes the EMAIL entry of the preferences; if that is absent too, the sender is set
			// to null.
			String emailID = (String) NotificationUtil.getUserPreferences(
					sender).get(email);
			payload.setSenderEmailID(emailID);
		}

		Message message = MessagingFactory.createMessage();
		try {
			// Setting subject
			message.setSubject(((EmailPayload) payload).getSubject());

			// Setting multipart message
			MimeMultipart mp = new MimeMultipart("mixed");

			// text/html header for rich text body
			MimeBodyPart mp_partRich = new MimeBodyPart();
			// The long message is sent as is, as a UTF-8 text/html part, with no escaping.
			String messageContent = ((EmailPayload) payload).getLongMessage();

			// Message body as UTF-8 HTML
			StringDataSource dataSource = new StringDataSource(messageContent,
					"text/html; charset=UTF-8");
			mp_partRich.setDataHandler(new DataHandler(dataSource));
			mp.addBodyPart(mp_partRich);

			File[] attachments = ((EmailPayload) payload).getAttachments();
			if (attachments != null) {
				for (File file : attachments) {
					// Set attachment
					MimeBodyPart mp_partAttachment = new MimeBodyPart();
					// Each attachment is read from its absolute path and named by the file's own
					// name.
					DataSource source = new FileDataSource(file
							.getAbsolutePath());
					mp_partAttachment.setDataHandler(new DataHandler(source));
					mp_partAttachment.setFileName(file.getName());
					mp.addBodyPart(mp_partAttachment);
				}
			}

			// The multipart's own content type carries its boundary, so it is passed to the data
			// handler instead of a fixed type.
			message.setContent(new DataHandler(mp, mp.getContentType()));
			// Every address is the delivery type, a colon and the raw address; recipient, sender
			// and reply-to each get one address.
			message.getRecipients().add(
					MessagingFactory.createAddress(DeliveryType.EMAIL
							+ ":" + ((EmailPayload) payload).getEmailId()));
			message.getSenders().add(
					MessagingFactory.createAddress(DeliveryType.EMAIL
							+ ":" + payload.getSenderEmailID()));
			message.getReplyTos()
					.add(MessagingFactory
							.createAddress(DeliveryType.EMAIL
									+ ":"
									+ ((EmailPayload) payload)
											.getReplyToMailId()));
			// Sending message
			sendMessage(message);
		} catch (MessagingException e) {
			Logs.LOGGER.log(Level.SEVERE, e.getMessage());
			throw new RuntimeException(e);
		} catch (oracle.ucs.messaging.ws.MessagingException e) {
			Logs.LOGGER.log(Level.SEVERE, e.getMessage());
			throw new RuntimeException(e);
		}
		Logs.LOGGER.exiting("UMSEmailServiceProvider", "sendNotification");
	}

	private void sendMessage(Message message) throws oracle.ucs.messaging.ws.MessagingException {
		// Status is queried right after send with the returned message ID. The statuses are only
		// logged, so a failed delivery does not raise an error here.
		String id = mClient.send(message, null, null);
		List<Status> statuses = mClient.getStatus(id, null);
		for (Status status : statuses) {
			StatusType statusType = status.getType();
			Logs.LOGGER.log(Level.INFO, "Notification status:" + statusType);
		}
	}

	/**
	 * Builds the client config. A non-empty IT resource result replaces the URL and policy fields
	 * and supplies the user name and password. Those fields keep the replaced values for later
	 * calls.
	 */
	private void configureUMSClient() {
		Logs.LOGGER.entering("UMSEmailServiceProvider", "configureUMSClient");
		Map<String, String> itr_params_map = new HashMap<String, String>();
		// If an IT Resource name is set, fetch
		// details of the IT Resource
		// Else keep the configured values
		if (null != itrName
				&& !itrName.isEmpty()) {
			Set<String> itr_params = new HashSet<String>();
			itr_params.add("Web service URL");
			itr_params.add("User Name");
			itr_params.add("Password");
			itr_params.add("Policies");
			// Asks for exactly these four parameter names; the keys read below must match them.
			itr_params_map = getITResourceValues(itrName, itr_params);
		}
		String usr_name = "";
		String usr_password = "";

		// If IT Resource details are available, use those.
		if (!itr_params_map.isEmpty()) {
			ws_url = itr_params_map.get("Web service URL");
			usr_name = itr_params_map.get("User Name");
			usr_password = itr_params_map.get("Password");
			policies = itr_params_map.get("Policies");
		} 
		HashMap<String, Object> config = new HashMap<String, Object>();
		config.put("javax.xml.ws.service.endpoint.address", ws_url);
		// Credential location, keystore alias and credential-store key are added only together
		// with policies; without policies none of them is set.
		if (policies != null && !policies.isEmpty()) {
		config.put("oracle.ums.ws.policies",  
				new String[] { policies });
		config.put("client.credential.location", "subject");
		config.put("keystore.recipient.alias", 
				keystoreAlias);
		config.put("oracle.wsm.csf-key", 
				cSFKey);
		}
		// An empty or null user name or password is left out, so with no IT resource the client
		// gets no basic credentials.
		if (usr_name != null && !usr_name.isEmpty())
			config.put("javax.xml.ws.security.auth.username", usr_name);
		if (usr_password != null && !usr_password.isEmpty())
			config.put("javax.xml.ws.security.auth.password", usr_password);
		mClient = new MessagingClient(config);
		Logs.LOGGER.exiting("UMSEmailServiceProvider", "configureUMSClient");
	}
}
