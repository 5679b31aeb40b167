package oracle.iam.platform.auth.util;

import oracle.iam.platform.context.ContextManager;

/**
 * Sets the context of a client thread that calls a service without one; the context names no user,
 * as no login session runs the call.
 */
public final class ClientContextSetter {

	private ClientContextSetter() {
	}

	public static void setClientContext() {
		// The pushed context stays on the thread until the caller pops it.
		ContextManager.pushContext(null, null, null);
	}
}
