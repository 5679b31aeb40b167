package oracle.iam.notification.vo;

import java.io.Serializable;

/**
 * A value a notification template may name.
 */
public class NotificationAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Used in a template as $name.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
