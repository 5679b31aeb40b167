/*
 * Sends one mail per user id of an event. On each notify the registry is reloaded from the class
 * path, and the resolver class named for the event type is created by reflection to supply the
 * placeholder values. The subject and body templates are filled once and reused for every
 * recipient. The provider and sender must be set before notify is called; the sender's e-mail
 * preference becomes the reply-to address of every mail.
 */
package oracle.iam.notification.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.notification.provider.EmailPayload;
import oracle.iam.notification.provider.NotificationProviderBase;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.context.ContextManager;

/**
 * The notification service. Event types are registered in oracle/iam/notification/events.properties:
 * &lt;type&gt;.resolver (a NotificationEventResolver class), &lt;type&gt;.subject and &lt;type&gt;.body
 * (templates in which $name stands for the resolver's value of that name).
 */
public class NotificationServiceImpl implements NotificationService {

	private static final String REGISTRY = "oracle/iam/notification/events.properties";

	private NotificationProviderBase provider;
	private String sender;

	public void setProvider(NotificationProviderBase provider) {
		this.provider = provider;
	}

	/**
	 * @param sender the login of the user on whose behalf mails are sent
	 */
	public void setSender(String sender) {
		this.sender = sender;
	}

	public void notify(NotificationEvent event) throws Exception {
		// A missing registry resource gives empty properties, so every event type then fails with
		// the IllegalArgumentException below.
		Properties registry = registry();
		String type = event.getEventType();
		String resolverClass = registry.getProperty(type + ".resolver");
		if (resolverClass == null) {
			throw new IllegalArgumentException("No notification event " + type);
		}
		// The named class needs a no-argument constructor. Reflection failures, and a class that
		// is not a NotificationEventResolver, propagate out of notify.
		NotificationEventResolver resolver = (NotificationEventResolver) Class.forName(resolverClass)
				.getDeclaredConstructor().newInstance();
		HashMap<String, Object> values = resolver.getReplacedData(type, event.getParams());
		// A type with no subject entry uses the type name as its subject; a type with no body
		// entry gets an empty body.
		String subject = fill(registry.getProperty(type + ".subject", type), values);
		String body = fill(registry.getProperty(type + ".body", ""), values);
		for (String login : event.getUserIds()) {
			EmailPayload mail = new EmailPayload();
			mail.setEmailId((String) NotificationUtil.getUserPreferences(login).get(ContextManager.USERDETAILS.EMAIL.getKey()));
			mail.setReplyToMailId((String) NotificationUtil.getUserPreferences(sender).get(ContextManager.USERDETAILS.EMAIL.getKey()));
			mail.setSubject(subject);
			mail.setLongMessage(body);
			provider.setSender(sender);
			provider.sendNotification(mail);
		}
	}

	/**
	 * Longer names are replaced first, so that $name does not eat the start of $nameLonger.
	 */
	private static String fill(String template, Map<String, Object> values) {
		List<String> names = new ArrayList<String>(values.keySet());
		names.sort(Comparator.comparingInt(String::length).reversed());
		for (String name : names) {
			// Values become text through String.valueOf, so a null value is written as the text
			// null.
			template = template.replace("$" + name, String.valueOf(values.get(name)));
		}
		return template;
	}

	private static Properties registry() throws IOException {
		Properties p = new Properties();
		try (InputStream in = NotificationServiceImpl.class.getClassLoader().getResourceAsStream(REGISTRY)) {
			if (in != null) {
				p.load(in);
			}
		}
		return p;
	}
}
