package oracle.iam.platformservice.api;

import oracle.iam.platform.annotations.Service;

/**
 * Told by OIMClient when a client login session starts and ends.
 */
@Service
public interface ClientLoginSessionService {

	/**
	 * Each call raises a per-login count; each matching loginSessionDestroyed lowers it.
	 */
	void loginSessionCreated(String userLogin);

	void loginSessionDestroyed(String userLogin);
}
