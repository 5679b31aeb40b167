package oracle.iam.notification.provider;

import java.util.logging.Logger;

/**
 * Logger of the notification providers.
 */
final class Logs {
	/**
	 * No resource bundle, so messages are logged as given, not looked up.
	 */
	static final Logger LOGGER = Logger.getLogger("oracle.iam.notification.provider");

	private Logs() {
	}
}
