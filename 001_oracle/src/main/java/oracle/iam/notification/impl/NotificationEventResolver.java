package oracle.iam.notification.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.vo.NotificationAttribute;

/**
 * Turns the data of a notification event into the values its template names.
 */
public interface NotificationEventResolver {

	/**
	 * The names the event type's template may use.
	 */
	List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception;

	/**
	 * Values by name; each replaces $name in the template as String.valueOf, so null becomes
	 * "null".
	 */
	HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params) throws Exception;
}
