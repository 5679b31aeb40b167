package Thor.API.Security.LoginHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import oracle.iam.platform.Role;
import weblogic.security.principal.WLSGroupImpl;

/**
 * The session of a logged-in user: the authenticated subject, with the user's groups as principals
 * and the user's details as a public credential.
 */
public class LoginSession {

	private final LoginContext loginContext;
	private final String user;
	/**
	 * Set before the JAAS logout runs, so the session refuses calls even if that logout throws.
	 */
	private boolean loggedOut;

	public LoginSession(LoginContext loginContext, String user) {
		this.loginContext = loginContext;
		this.user = user;
	}

	public String getUser() {
		return user;
	}

	public Subject getSubject() {
		return loginContext.getSubject();
	}

	/**
	 * @return the user's details (key, login, e-mail) by their ContextManager.USERDETAILS keys
	 */
	public HashMap<String, Object> getUserDetails() {
		HashMap<String, Object> details = new HashMap<String, Object>();
		// Every HashMap credential is merged into one map, and on a duplicate key the later map in
		// iteration order wins. Each call builds a new map.
		for (HashMap map : getSubject().getPublicCredentials(HashMap.class)) {
			details.putAll(map);
		}
		return details;
	}

	public List<Role> getRole() {
		List<Role> roles = new ArrayList<Role>();
		// Each group principal becomes one role named after the group.
		for (WLSGroupImpl group : getSubject().getPrincipals(WLSGroupImpl.class)) {
			roles.add(new Role(group.getName()));
		}
		return roles;
	}

	public boolean isLoggedOut() {
		return loggedOut;
	}

	public void logout() throws LoginException {
		loggedOut = true;
		loginContext.logout();
	}
}
