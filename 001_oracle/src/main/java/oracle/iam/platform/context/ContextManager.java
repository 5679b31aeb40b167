package oracle.iam.platform.context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Per-thread stack of call contexts. A context is a map of named values (the context id, name and
 * type, the OIM user, request data, ...); lookups go from the innermost context outwards.
 */
public class ContextManager {

    public static final String CONTEXT_ID = "contextId";
    public static final String CONTEXT_NAME = "contextName";
    public static final String CONTEXT_TYPE = "contextType";
    public static final String OIM_USER = "oimUser";
    public static final String USER_PREFERENCES = "userPreferences";

    /**
     * Keys of the user's details among the user preferences of a context.
     */
    public enum USERDETAILS {
        KEY("usr_key"), EMAIL("usr_email");

        private final String key;

        USERDETAILS(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Each thread has its own stack. A push must be matched by popContext on the same thread, or
     * the context stays for later work on that thread.
     */
    private static final ThreadLocal<Deque<HashMap<String, Object>>> STACK =
            ThreadLocal.withInitial(ArrayDeque::new);

    /**
     * Returns the innermost context of this thread, or null when there is none.
     */
    public static HashMap<String, Object> getContext() {
        return STACK.get().peek();
    }

    /**
     * Opens a new context on this thread.
     */
    public static void pushContext(String contextId, String contextName, String contextType) {
        HashMap<String, Object> ctx = new HashMap<String, Object>();
        ctx.put(CONTEXT_ID, contextId);
        ctx.put(CONTEXT_NAME, contextName);
        ctx.put(CONTEXT_TYPE, contextType);
        STACK.get().push(ctx);
    }

    /**
     * Closes the innermost context of this thread.
     */
    public static void popContext() {
        // poll rather than pop, so closing with no open context does nothing instead of throwing.
        STACK.get().poll();
    }

    public static void setValue(String key, Object value) {
        // With no open context, an anonymous one (id, name and type null) is opened to hold the
        // value; nothing here pops it.
        if (getContext() == null) {
            pushContext(null, null, null);
        }
        getContext().put(key, value);
    }

    public static Object getValue(String key) {
        // The deque iterates from the top of the stack, so inner contexts shadow outer ones; a key
        // set to null in an inner context hides the outer value.
        for (HashMap<String, Object> ctx : STACK.get()) {
            if (ctx.containsKey(key)) {
                return ctx.get(key);
            }
        }
        return null;
    }

    /**
     * Returns one of the user preferences (a map under USER_PREFERENCES) of the context, e.g. a
     * USERDETAILS key.
     */
    public static Object getUserPreference(String key) {
        // Throws ClassCastException when the value under USER_PREFERENCES is not a Map.
        java.util.Map<?, ?> prefs = (java.util.Map<?, ?>) getValue(USER_PREFERENCES);
        return prefs == null ? null : prefs.get(key);
    }

    public static String getOIMUser() {
        // Throws ClassCastException when the value under OIM_USER is not a String.
        return (String) getValue(OIM_USER);
    }

    /**
     * Flattens this thread's contexts into a string that {@link #loadWrappedContext} opens again,
     * on this thread or another.
     */
    public static String wrapContext() {
        HashMap<String, Object> all = new HashMap<String, Object>();
        // Iterates innermost first and skips keys already taken, so inner values win; e.g.
        // contextId comes from the innermost context.
        for (HashMap<String, Object> ctx : STACK.get()) {
            for (String key : ctx.keySet()) {
                if (!all.containsKey(key)) {
                    all.put(key, ctx.get(key));
                }
            }
        }
        // Every value must be serializable; otherwise writing fails and is rethrown as
        // SuperRuntimeException.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(all);
            out.close();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void loadWrappedContext(String wrapped) {
        try {
            // Pushes the whole flattened map as one context on top of this thread's stack; the
            // caller pops it. Input that is not a wrapContext string fails with
            // SuperRuntimeException.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(wrapped)));
            STACK.get().push((HashMap<String, Object>) in.readObject());
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }
}
