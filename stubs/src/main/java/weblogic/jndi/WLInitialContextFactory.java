// Stand-in for the application server's JNDI (the class name clients name as their initial context
// factory): one flat naming space held in this JVM; the server binds its remote service beans here and
// clients of the same JVM look them up. The provider URL is not used.
package weblogic.jndi;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {
    /**
     * Names are plain keys: "a/b" is one string with no subcontexts, unlike WebLogic's tree.
     */
    private static final Map<String, Object> BINDINGS = new ConcurrentHashMap<String, Object>();

    public Context getInitialContext(Hashtable<?, ?> environment) {
        final Hashtable<Object, Object> env = new Hashtable<Object, Object>();
        if (environment != null) {
            env.putAll(environment);
        }
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class },
                (proxy, method, args) -> {
                    String name = args != null && args.length > 0 && args[0] != null ? args[0].toString() : null;
                    switch (method.getName()) {
                    case "lookup":
                        if (name.isEmpty()) {
                            // The same proxy is returned, whereas the Context contract asks for a
                            // new context instance here.
                            return proxy;
                        }
                        Object o = BINDINGS.get(name);
                        if (o == null) {
                            throw new NameNotFoundException(name);
                        }
                        return o;
                    case "bind":
                        if (BINDINGS.putIfAbsent(name, args[1]) != null) {
                            throw new NameAlreadyBoundException(name);
                        }
                        return null;
                    case "rebind":
                        BINDINGS.put(name, args[1]);
                        return null;
                    case "unbind":
                        BINDINGS.remove(name);
                        return null;
                    case "getEnvironment":
                        return env;
                    case "addToEnvironment":
                        return env.put(args[0], args[1]);
                    case "removeFromEnvironment":
                        return env.remove(args[0]);
                    case "getNameInNamespace":
                        return "";
                    case "close":
                        return null;
                    case "toString":
                        return "WLInitialContext" + env;
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        // Operations such as list and createSubcontext throw here, though
                        // WebLogic's JNDI supports them.
                        throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
