package oracle.iam.platform;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

import weblogic.security.auth.login.UsernamePasswordLoginModule;

/**
 * Client for code that runs inside the server: reaches the services through the server's own naming
 * service and logs in as a user without the user's password, with a signature of the server.
 */
public class OIMInternalClient extends OIMClient {

	/** The login of the server's administrator. */
	private static final String ADMIN_USER = "xelsysadm";

	public OIMInternalClient() {
		super(serverEnvironment());
	}

	private static Hashtable<String, String> serverEnvironment() {
		Hashtable<String, String> env = new Hashtable<String, String>();
		// Only the context factory is set. No URL or credentials are given.
		env.put(JAVA_NAMING_FACTORY_INITIAL, WLS_CONTEXT_FACTORY);
		return env;
	}

	public void loginAsAdmin() throws LoginException {
		// The administrator is logged in the same way as any user, by signature.
		signatureLogin(ADMIN_USER);
	}

	public void signatureLogin(String user) throws LoginException {
		// The signature of the user is passed where the password would go.
		login(user, UsernamePasswordLoginModule.signature(user));
	}
}
