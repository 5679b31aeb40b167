/*
 * Provides named trace channels for MDS. Each channel is a fixed static instance with its own
 * ADFLogger named below the MDS logger, so its level can be set separately through setLevel or
 * through logging configuration. Every trace and throwing call writes at the single TRACER_LEVEL
 * and checks isLoggable first, so a disabled channel costs one level check and allocates no
 * parameter array. Two static helpers build identity strings for objects, for use as message
 * prefixes.
 */
package oracle.mds.internal.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.logging.ADFLogger;

public final class MDSTracer
{
    /**
     * Creates a tracer whose logger is a child of the MDS logger.
     *
     * @param traceName Suffix appended to the MDS logger name.
     */
    private MDSTracer(String traceName)
    {
        // Calling MDSLogger here makes that class initialize first. The child name is the MDS
        // logger's name, a dot and the suffix, so IS_CUST gets the parent name followed by
        // ".iscust".
        Logger parent = MDSLogger.getLogger();
        String loggerName = parent.getName() + "." + traceName;
        mLogger = ADFLogger.createADFLogger(loggerName);
    }

    public ADFLogger getLogger()
    {
        return mLogger;
    }

    /**
     * Builds a short identity string from the simple class name and the identity hash, without calling
     * toString() on the object.  The hashCode is appended when it differs from the identity hash.
     *
     * @return - "&lt;null&gt;" for null, otherwise the identity string
     */
    public static String getObjectIdString(Object object)
    {
        if (object == null)
            return "<null>";

        String className = object.getClass().getSimpleName();
        String idHash = Integer.toHexString(System.identityHashCode(object));
        // Only hashCode() is invoked on the object, never toString(). Example: a Foo with identity
        // hash 1a2b and the default hashCode gives "Foo@1a2b"; if Foo overrides hashCode to return
        // 255, the result is "Foo@1a2b[hashCode=ff]".
        String hash = Integer.toHexString(object.hashCode());
        String objectIdString = className + "@" + idHash;
        if (!idHash.equals(hash))
            objectIdString += "[hashCode=" + hash + "]";
        return objectIdString;
    }

    /**
     * Builds a trace prefix naming the class, the method and the instance.
     *
     * @param methodName
     * @return
     */
    public static String getTraceInfo(Object object,
                                      String methodName)
    {
        // The object must be non-null, since getClass is called on it directly. Example: a Foo
        // instance traced in load gives "Foo.load() <Foo@1a2b> ", and the trailing space lets the
        // message text follow.
        String className = object.getClass().getSimpleName();
        return className + "." + methodName + "() <" + getObjectIdString(object) + "> ";
    }

    public void setLevel(Level level)
    {
        mLogger.setLevel(level);
    }

    public void throwing(String className,
                         String methodName,
                         Throwable cause)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
            mLogger.throwing(TRACER_LEVEL, className, methodName, cause);
    }

    public void trace(String msg)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
            mLogger.logp(TRACER_LEVEL, null, null, msg);
    }

    public void trace(String msg,
                      Object param)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            mLogger.logp(TRACER_LEVEL, null, null, msg, param);
        }
    }

    public void trace(String msg,
                      Object[] param)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            mLogger.logp(TRACER_LEVEL, null, null, msg, param);
        }
    }

    public void trace(String msg,
                      Object param1,
                      Object param2)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            // The guard comes first, so the two-element array is built only when the message will
            // be written. The array order gives the parameter positions 0 and 1 used by msg.
            mLogger.logp(TRACER_LEVEL, null, null, msg, new Object[]{param1, param2});
        }
    }

    public void trace(String msg,
                      Object p1,
                      Object p2,
                      Object p3)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            mLogger.logp(TRACER_LEVEL, null, null, msg, new Object[]{p1, p2, p3});
        }
    }

    public void trace(String msg,
                      Object p1,
                      Object p2,
                      Object p3,
                      Object p4)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            mLogger.logp(TRACER_LEVEL, null, null, msg, new Object[]{p1, p2, p3, p4});
        }
    }

    public void trace(String msg,
                      Object p1,
                      Object p2,
                      Object p3,
                      Object p4,
                      Object p5)
    {
        if (mLogger.isLoggable(TRACER_LEVEL))
        {
            mLogger.logp(TRACER_LEVEL, null, null, msg, new Object[]{p1, p2, p3, p4, p5});
        }
    }

    public boolean willTrace()
    {
        return mLogger.isLoggable(TRACER_LEVEL);
    }

    /**
     * These are created during class initialization. The constructor is private, so these fields
     * are the only instances and callers pick a channel by field.
     */
    public static final MDSTracer IS_CUST = new MDSTracer("iscust");

    public static final MDSTracer BEAN = new MDSTracer("bean");

    public static final MDSTracer MOKEY = new MDSTracer("mokey");

    public static final MDSTracer QUERY = new MDSTracer("query");

    public static final MDSTracer CUST_UPDATE = new MDSTracer("custupdate");

    public static final MDSTracer CUST_MERGE = new MDSTracer("custmerge");

    public static final MDSTracer JSP = new MDSTracer("jsp");

    public static final MDSTracer CORE_TXN = new MDSTracer("coretxn");

    public static final MDSTracer MNFE = new MDSTracer("mnfe");

    public static final MDSTracer RENAME = new MDSTracer("rename");

    public static final MDSTracer DBSTORE = new MDSTracer("dbstore");

    public static final MDSTracer REMOTE_CHANGE = new MDSTracer("remotechange");

    public static final MDSTracer CORE_CACHE = new MDSTracer("corecache");

    public static final MDSTracer PCHANGE = new MDSTracer("pchange");

    public static final MDSTracer P_DOC_CONTENTS = new MDSTracer("pdcontents");

    public static final MDSTracer SANDBOX = new MDSTracer("sandbox");

    public static final MDSTracer PDCACHE = new MDSTracer("pdcache");

    public static final MDSTracer CUST_MGR = new MDSTracer("custmgr");

    private ADFLogger mLogger;
    /**
     * DEBUG_TRACE is the one level used by every trace call and by willTrace. Callers can use
     * willTrace to decide whether building an expensive message is worth it.
     */
    private static final MDSDebugLogLevel TRACER_LEVEL = MDSDebugLogLevel.DEBUG_TRACE;
} // END MDSTracer ////////////////////////////////////////////////////////////////////////////////////////////////
