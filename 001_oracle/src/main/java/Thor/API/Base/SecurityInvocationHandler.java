package Thor.API.Base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import Thor.API.Security.LoginHandler.LoginSession;
import oracle.iam.platform.context.ContextManager;

/**
 * Runs each call on a service as the user of a login session: the call gets a context of that user
 * in ContextManager, which is ended when the call returns. A session that has logged out refuses
 * calls.
 */
public class SecurityInvocationHandler implements InvocationHandler {

	private final LoginSession loginSession;
	private final Object target;

	public SecurityInvocationHandler(LoginSession loginSession, Object target) {
		this.loginSession = loginSession;
		this.target = target;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// A logged-out session fails before any context is pushed, so there is nothing to pop.
		if (loginSession.isLoggedOut()) {
			throw new SecurityException("The login session of " + loginSession.getUser() + " has ended");
		}
		// Each call gets its own context and the finally pops it, so a failing or nested call
		// leaves the caller's context as it was.
		ContextManager.pushContext(null, null, null);
		ContextManager.setValue(ContextManager.OIM_USER, loginSession.getUser());
		ContextManager.setValue(ContextManager.USER_PREFERENCES, loginSession.getUserDetails());
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// Rethrows what the target threw, so callers see the service's own exception, not the
			// reflection wrapper.
			throw e.getCause();
		} finally {
			ContextManager.popContext();
		}
	}
}
