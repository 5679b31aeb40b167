package Thor.API.Security.LoginHandler;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

/**
 * Logs a user in to the application server the client talks to.
 */
public interface LoginHandler {

	/**
	 * @param env the naming environment of the server (may be null)
	 * @param user the user's login
	 * @param password the user's password
	 * @return the session of the logged-in user
	 * @throws LoginException when the server refuses the login
	 */
	LoginSession login(Hashtable env, String user, char[] password) throws LoginException;
}
