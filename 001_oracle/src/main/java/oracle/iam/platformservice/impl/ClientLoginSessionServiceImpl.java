/*
 * Keeps the number of open client sessions for each user login in a concurrent map and logs each
 * change at FINE.
 */
package oracle.iam.platformservice.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platformservice.api.ClientLoginSessionService;

/**
 * Server bean that counts the open client login sessions of each user.
 */
public class ClientLoginSessionServiceImpl implements ClientLoginSessionService {

	private static final Logger LOGGER = Logger.getLogger(ClientLoginSessionServiceImpl.class.getName());

	private final Map<String, Integer> sessions = new ConcurrentHashMap<String, Integer>();

	public void loginSessionCreated(String userLogin) {
		// merge adds one atomically and returns the new count, which is the value logged.
		LOGGER.log(Level.FINE, "Client login session of {0} opened, {1} open", new Object[] { userLogin, sessions.merge(userLogin, 1, Integer::sum) });
	}

	public void loginSessionDestroyed(String userLogin) {
		// Returning null removes the entry, so the map holds no zero counts. With 2 open, two
		// closes give 1 and then no entry, which is logged as 0. An unknown login is left alone.
		sessions.computeIfPresent(userLogin, (user, open) -> open > 1 ? open - 1 : null);
		LOGGER.log(Level.FINE, "Client login session of {0} closed, {1} open", new Object[] { userLogin, getOpenSessions(userLogin) });
	}

	private int getOpenSessions(String userLogin) {
		return sessions.getOrDefault(userLogin, 0);
	}
}
