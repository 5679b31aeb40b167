/*
 * Sends an email notification by posting an XML message to a SOA composite service.
 * sendNotification first marshals the email payload into XML with JAXB in getPayloadXML.
 * configureSOANotification then parses that XML into a DOM and posts it through a locator built
 * from the platform's BPEL connection settings. The composite ID, service, operation, payload part
 * and namespace are properties that must be set before sending. The operation name also becomes
 * the local name of the XML root element.
 */
package oracle.iam.notification.provider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.UUID;
import java.util.logging.Level;

import javax.naming.Context;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.NormalizedMessageImpl;
import oracle.iam.notification.payload.Process;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.config.BPELConfig;
import oracle.soa.management.facade.Composite;
import oracle.soa.management.facade.Locator;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.facade.Service;
import oracle.soa.management.util.SOAUtil;

import org.w3c.dom.Document;

/**
 * This provider is used to send notification using SOA EMail Composite.
 * 
 */
public class SOAEmailServiceProvider extends NotificationProviderBase {

	private final String ENCODING = "UTF-8";
	private final String BPEL_DEDICATED_CONNECTION_PROPERTY = "dedicated.connection";
	private final String TRUE = "true";
	private final String OPENING_BRACE = "<";
	private final String OPENING_BRACE_SYMBOL = "&lt;";
	private final String CLOSING_BRACE = ">";
	private final String CLOSING_BRACE_SYMBOL = "&gt;";
	private final String FILE_TYPE = "text/html";
	private final String JAXB_NOTIFICATION_MODEL_PACKAGE = "oracle.iam.notification.payload";

	private String compositeID;
	private String serviceName;
	private String operationName;
	private String payloadID;
	private String targetNamespace;

	@Override
	public String getName() {
		return "SOAEmailServiceProvider";
	}

	public String getCompositeID() {
		return compositeID;
	}

	public void setCompositeID(String compositeID) {
		this.compositeID = compositeID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getPayloadID() {
		return payloadID;
	}

	public void setPayloadID(String payloadID) {
		this.payloadID = payloadID;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}

	/**
	 * Builds the JNDI environment for the SOA locator from the platform's BPEL settings and adds
	 * the dedicated-connection flag set to "true".
	 */
	private Hashtable<String, String> getBPELConfig() {
		Logs.LOGGER.entering("SOAEmailServiceProvider", "getBPELConfig");
		BPELConfig bpelConfig = Platform.getConfiguration().getBPELConfig();
		Hashtable<String, String> configuredEnv = new Hashtable<String, String>();
		String providerRMIUrl = bpelConfig.getRmiUrl();
		String initialFactory = bpelConfig.getFactory();
		String username = bpelConfig.getUserName();
		String password = bpelConfig.getPassword();

		configuredEnv.put(Context.INITIAL_CONTEXT_FACTORY, initialFactory);
		configuredEnv.put(Context.PROVIDER_URL, providerRMIUrl);
		configuredEnv.put(Context.SECURITY_PRINCIPAL, username);
		configuredEnv.put(Context.SECURITY_CREDENTIALS, password);
		configuredEnv.put(BPEL_DEDICATED_CONNECTION_PROPERTY, TRUE);

		Logs.LOGGER.exiting("SOAEmailServiceProvider", "getBPELConfig");
		return configuredEnv;
	}

	/**
	 * The locator is created per call and closed after the post. The returned conversation ID is a
	 * fresh random UUID set as the tracking property on the message.
	 */
	private String configureSOANotification(String inputXML) throws Exception {
		Logs.LOGGER.entering("SOAEmailServiceProvider",
				"configureSOANotification");
		String convID = null;
		Locator locator = null;
		Hashtable<String, String> jndiProps = getBPELConfig();

		locator = LocatorFactory.createLocator(jndiProps);
		Composite composite = locator.lookupComposite(compositeID);
		Service service = composite.getService(serviceName);

		NormalizedMessage req = new NormalizedMessageImpl();

		// The XML is encoded as UTF-8 and parsed back into a DOM, because the message payload
		// takes a DOM element under the payloadID part name.
		Document doc = SOAUtil.getDocumentBuilder(true).parse(
				new ByteArrayInputStream(inputXML.getBytes(ENCODING)));

		req.getPayload().put(payloadID, doc.getDocumentElement());

		// conversation id for tracking
		convID = UUID.randomUUID().toString();
		req.getProperties().put("tracking.conversationId", convID);

		// Posts to the named operation; the call returns without waiting for any reply.
		service.post(operationName, req);
		locator.close();
		locator = null;

		Object[] params = { compositeID };
		Logs.LOGGER.exiting("SOAEmailServiceProvider", "configureSOANotification");
		return convID;
	}

	/**
	 * Returns marshalled XML String for the incoming payload.
	 * 
	 * @param payload
	 *            Payload object
	 * @return String format of marshalled XML
	 * @throws Exception
	 */
	private String getPayloadXML(Payload payload) throws Exception {
		String body = ((EmailPayload) payload).getLongMessage();
		// Escapes angle brackets in the body text, so "<b>" becomes "&lt;b&gt;" before
		// marshalling.
		String formattedBody = body.replaceAll(OPENING_BRACE,
				OPENING_BRACE_SYMBOL);
		body = formattedBody.replaceAll(CLOSING_BRACE, CLOSING_BRACE_SYMBOL);

		String fileURI = "";
		String fileName = "";

		File[] attachments = ((EmailPayload) payload).getAttachments();
		if (attachments != null) {
			// Each pass overwrites the name and path, so the payload carries only the last file in
			// the array. With no attachments both stay empty.
			for (File file : attachments) {
				fileName = file.getName();
				fileURI = file.getAbsolutePath();
			}
		}

		String payloadXML = null;
		Process payloadProcess = new Process();
		payloadProcess.setTo(((EmailPayload) payload).getEmailId());
		payloadProcess.setSubject(((EmailPayload) payload).getSubject());
		payloadProcess.setBody(body);
		// The attachment MIME type is always set to text/html, whatever the file is.
		payloadProcess.setAttachmentMimeType(FILE_TYPE);
		payloadProcess.setAttachmentName(fileName);
		payloadProcess.setAttachmentURI(fileURI);

		try {
			JAXBContext jaxbContext = JAXBContext
					.newInstance(JAXB_NOTIFICATION_MODEL_PACKAGE);
			Marshaller marshaller = jaxbContext.createMarshaller();
			StringWriter writer = new StringWriter();
			// The root element is named by targetNamespace and operationName, so the XML matches
			// what the composite's operation expects.
			marshaller.marshal(new JAXBElement<Process>(new QName(
					targetNamespace, operationName), Process.class,
					payloadProcess), writer);
			payloadXML = writer.toString();
		} catch (JAXBException e) {
			Logs.LOGGER.log(Level.SEVERE, e.getMessage());
			throw new RuntimeException(e);
		}

		return payloadXML;
	}

	@Override
	public void sendNotification(Payload payload) {
		Logs.LOGGER.entering("SOAEmailServiceProvider", "sendNotification");
		String inputXML = null;
		try {
			inputXML = getPayloadXML(payload);
			configureSOANotification(inputXML);
		} catch (Exception e) {
			Logs.LOGGER.log(Level.SEVERE, e.getMessage());
			throw new RuntimeException(e);
		}
		Logs.LOGGER.exiting("SOAEmailServiceProvider", "sendNotification");
	}

}
