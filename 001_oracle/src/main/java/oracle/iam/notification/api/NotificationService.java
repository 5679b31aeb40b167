package oracle.iam.notification.api;

import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.annotations.Service;

/**
 * Notifies users of events, by mail through the configured provider.
 */
@Service
public interface NotificationService {

	/**
	 * @throws IllegalArgumentException for an event type that is not registered
	 */
	void notify(NotificationEvent event) throws Exception;
}
