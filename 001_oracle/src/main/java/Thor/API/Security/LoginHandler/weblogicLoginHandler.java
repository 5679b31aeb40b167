/*
 * Logs a user in through a JAAS LoginContext built with its own Configuration, so the default JAAS
 * configuration is not consulted. For any name, that Configuration returns one required entry for
 * the server's user name/password module, whose options are a copy of the naming environment. A
 * callback handler answers the module's name and password prompts from the arguments. A successful
 * login yields a LoginSession holding the context.
 */
package Thor.API.Security.LoginHandler;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Logs in through JAAS with the application server's user name/password login module; the naming
 * environment is handed to the module as its options.
 */
public class weblogicLoginHandler implements LoginHandler {

	private static final String LOGIN_CONFIG = "login";
	private static final String LOGIN_MODULE = "weblogic.security.auth.login.UsernamePasswordLoginModule";

	public LoginSession login(Hashtable env, String user, char[] password) throws LoginException {
		final Map<String, Object> options = new HashMap<String, Object>();
		// A null environment leaves the module's options empty; otherwise the entries are copied
		// into a new map.
		if (env != null) {
			options.putAll(env);
		}
		// The config name is passed on, but the Configuration below ignores it and answers every
		// name with the same entry.
		LoginContext loginContext = new LoginContext(LOGIN_CONFIG, new Subject(), callbacks -> {
			for (Callback callback : callbacks) {
				if (callback instanceof NameCallback) {
					((NameCallback) callback).setName(user);
				} else if (callback instanceof PasswordCallback) {
					((PasswordCallback) callback).setPassword(password);
				} else {
					// Only the name and password prompts are answered; any other is refused.
					throw new UnsupportedCallbackException(callback);
				}
			}
		}, new Configuration() {
			@Override
			public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
				return new AppConfigurationEntry[] { new AppConfigurationEntry(LOGIN_MODULE,
						AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
			}
		});
		// login throws LoginException when the module rejects the credentials, so a session is
		// made only after a successful login.
		loginContext.login();
		return new LoginSession(loginContext, user);
	}
}
