package oracle.iam.notification.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An event to notify users of: its type (which names its resolver and template), the logins of the
 * users to notify, and the event's data.
 */
public class NotificationEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private String eventType;
	/**
	 * Null until set.
	 */
	private String[] userIds;
	/**
	 * Starts empty, so getParams is non-null unless set to null.
	 */
	private HashMap<String, Object> params = new HashMap<String, Object>();

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String[] getUserIds() {
		return userIds;
	}

	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public void setParams(HashMap<String, Object> params) {
		this.params = params;
	}
}
