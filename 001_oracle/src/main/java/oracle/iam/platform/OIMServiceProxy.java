/*
 * Handler for a dynamic proxy. Each call pushes a fresh context holding the stored id, name and
 * category, puts the request data into it, runs the method on the target and pops that context
 * again, so the caller's context stack is unchanged afterwards.
 */
package oracle.iam.platform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import oracle.iam.platform.context.ContextManager;

/**
 * Runs each call of a service inside a context carrying the caller's context id, name, category
 * and request data (the services an event handler obtains).
 */
public class OIMServiceProxy<T> implements InvocationHandler {

    private final T target;
    private final String contextID;
    private final String contextName;
    private final String category;
    private final HashMap requestData;

    public OIMServiceProxy(T target, String contextID, String contextName, String category, HashMap requestData) {
        this.target = target;
        this.contextID = contextID;
        this.contextName = contextName;
        this.category = category;
        this.requestData = requestData;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ContextManager.pushContext(contextID, contextName, category);
        try {
            // The value lands in the context just pushed, so it does not overwrite any requestData
            // of the caller's own context.
            ContextManager.setValue("requestData", requestData);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the target's own exception.
            throw e.getCause();
        } finally {
            // Popping in finally keeps the stack balanced even when the target throws.
            ContextManager.popContext();
        }
    }
}
