package oracle.mds.internal.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.logging.ADFLogger;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.resource.MDSResourceKey;
import oracle.mds.util.MessageFormatResource;

/**
 * Static logging facade for MDS, backed by the "oracle.mds" ADFLogger.  Messages identified by resource keys are
 * formatted from the key's resource bundle before being logged.
 */
public final class MDSLogger
{

    /**
     * Logs a method entry.
     *
     * @param className  The given class name.
     * @param methodName The given method name.
     */
    public static void entering(String className,
                                String methodName)
    {
        sDefaultLogger.entering(className, methodName);
    }

    /**
     * Logs a method entry with a single Object parameter (for example, the object on which to operate).
     *
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param param      The given object for the message to operate on.
     */
    public static void entering(String className,
                                String methodName,
                                Object param)
    {
        sDefaultLogger.entering(className, methodName, param);
    }

    /**
     * Logs a method entry with a collection of method parameters.
     *
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param params     The given parameter objects.
     */
    public static void entering(String className,
                                String methodName,
                                Object[] params)
    {
        sDefaultLogger.entering(className, methodName, params);
    }

    /**
     * Logs the message for the given key at ERROR level.
     *
     * @param messageKey The key for the error.
     * @param params     Parameters to be formatted into the message.
     */
    public static void error(MDSExceptionKey messageKey,
                             Object[] params)
    {
        logMsg(MDSLogLevel.ERROR, messageKey, params);
    }

    /**
     * Logs a method return (exiting).
     *
     * @param className  The given class name.
     * @param methodName The given method name.
     */
    public static void exiting(String className,
                               String methodName)
    {
        sDefaultLogger.exiting(className, methodName);
    }

    /**
     * Logs a method return (exiting) with its result.
     *
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param result     The return value of the given method.
     */
    public static void exiting(String className,
                               String methodName,
                               Object result)
    {
        sDefaultLogger.exiting(className, methodName, result);
    }

    /**
     * Gets the logging level.
     *
     * @return java.util.logging.Level
     */
    public static Level getLevel()
    {
        return sDefaultLogger.getLevel();
    }

    /**
     * Gets the java.util.logger used by this ADFLogger.
     *
     * @return java.util.logging.Logger
     */
    public static Logger getLogger()
    {
        return sDefaultLogger.getLogger();
    }

    /**
     * Logs the message for the given key at INTERNAL_ERROR level.
     *
     * @param messageKey The key to the message describing the error.
     * @param params     Parameters to be formatted into the message.
     */
    public static void internalError(MDSExceptionKey messageKey,
                                     Object[] params)
    {
        logMsg(MDSLogLevel.INTERNAL_ERROR, messageKey, params);
    }

    /**
     * Show the trace information at the specified level.
     *
     * @param level      The level at which to log the trace message.
     * @param logMessage The message to log.  This should already have been handled by the language translation machinery.
     */
    public static void log(MDSDebugLogLevel level,
                           String logMessage)
    {
        // No class, method or bundle name is passed, so the message is logged exactly as given. An
        // empty shared array is passed as the parameters instead of null.
        sDefaultLogger.logrb(level, null, null, null, logMessage, NULL_ARRAY);
    }

    /**
     * Logs a message at the given level.  The message is formatted from the resource bundle of the given key.
     *
     * @param level      The given level.
     * @param messageKey The identifying key for the given message resource.
     */
    public static void log(MDSLogLevel level,
                           MDSResourceKey messageKey)
    {
        logMsg(level, messageKey, null);
    }

    /**
     * Logs a message at the given level.  The message is formatted from the resource bundle of the given key.
     *
     * @param level      The given level.
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     */
    public static void log(MDSLogLevel level,
                           MDSResourceKey messageKey,
                           Object[] params)
    {
        logMsg(level, messageKey, params);
    }

    /**
     * Logs a message at the given level with parameter objects.  The given bundle name is ignored; the message
     * is formatted from the resource bundle of the given key.
     *
     * @param level      The given level.
     * @param bundleName The given resource bundle (ignored).
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     */
    public static void log(MDSLogLevel level,
                           String bundleName,
                           MDSResourceKey messageKey,
                           Object[] params)
    {
        // The bundle name is dropped. The key's own bundle, or the internal MDS messages, decides
        // where the text comes from.
        log(level, messageKey, params);
    }

    /**
     * Logs a message at the given level when scoped by the given class name and method name.  The message is
     * formatted from the resource bundle of the given key.
     *
     * @param level      The given level.
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     */
    public static void log(MDSLogLevel level,
                           String className,
                           String methodName,
                           MDSResourceKey messageKey,
                           Object[] params)
    {
        String message = formatMsg(messageKey, params);
        // The message is formatted before the level check in logp, so the lookup cost is paid even
        // when the level is off. Callers can guard with willLog.
        sDefaultLogger.logp(level, className, methodName, message);
    }

    /**
     * Logs a message at the given level when scoped by the given class name and method name.  The given bundle
     * name is ignored; the message is formatted from the resource bundle of the given key.
     *
     * @param level      The given level.
     * @param bundleName The given resource bundle (ignored).
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     */
    public static void log(MDSLogLevel level,
                           String bundleName,
                           String className,
                           String methodName,
                           MDSResourceKey messageKey,
                           Object[] params)
    {
        log(level, className, methodName, messageKey, params);
    }

    /**
     * Logs a message at the given level when scoped by the given class name and method name.  The message is
     * formatted from the resource bundle of the given key.  This log call will also log the given throwable.
     *
     * @param level      The given level.
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     * @param th         The given throwable.
     */
    public static void logThrowable(MDSLogLevel level,
                                    String className,
                                    String methodName,
                                    MDSResourceKey messageKey,
                                    Object[] params,
                                    Throwable th)
    {
        String message = formatMsg(messageKey, params);
        sDefaultLogger.logp(level, className, methodName, message, th);
    }

    /**
     * Logs a message at the given level when scoped by the given class name and method name, together with the
     * given throwable.  The given bundle name is ignored; the message is formatted from the resource bundle of the
     * given key.
     *
     * @param level      The given level.
     * @param className  The given class name.
     * @param methodName The given method name.
     * @param bundleName The given resource bundle (ignored).
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     * @param th         The given throwable.
     */
    public static void logThrowable(MDSLogLevel level,
                                    String className,
                                    String methodName,
                                    String bundleName,
                                    MDSResourceKey messageKey,
                                    Object[] params,
                                    Throwable th)
    {
        logThrowable(level, className, methodName, messageKey, params, th);
    }

    /**
     * Logs the given message at NOTIFICATION level.
     *
     * @param msg    The String message.
     * @param params The given parameter objects.
     */
    public static void notification(String msg,
                                    Object[] params)
    {
        // This overload does no resource lookup. The string itself is the message, with the
        // parameters passed through to the logger.
        sDefaultLogger.log(MDSLogLevel.NOTIFICATION, msg, params);
    }

    /**
     * Logs the message for the given key at NOTIFICATION level.
     *
     * @param messageKey The identifying key for the given message resource.
     * @param params     The parameters to format into the message, if any.
     */
    public static void notification(MDSResourceKey messageKey,
                                    Object[] params)
    {
        logMsg(MDSLogLevel.NOTIFICATION, messageKey, params);
    }

    /**
     * Logs the message for the given key, which takes no parameters, at NOTIFICATION level.
     *
     * @param messageKey The identifying key for the given message resource.
     */
    public static void notification(MDSResourceKey messageKey)
    {
        logMsg(MDSLogLevel.NOTIFICATION, messageKey, null);
    }

    /**
     * Sets the logging level.
     *
     * @param level The logging level to set.
     */
    public static void setLevel(Level level)
    {
        sDefaultLogger.setLevel(level);
    }

    /**
     * Logs a throwing message at the given level.
     *
     * @param level     The level.
     * @param className The class.
     * @param method    The method.
     * @param cause     The Throwable that has been thrown.
     */
    public static void throwing(MDSLogLevel level,
                                String className,
                                String method,
                                Throwable cause)
    {
        sDefaultLogger.throwing(level, className, method, cause);
    }

    /**
     * Show the trace information at TRACE level.
     *
     * @param msg    The given message.
     * @param params The given parameters.
     */
    public static void trace(String msg,
                             Object[] params)
    {
        // Like the String notification overload, the text is used as given and is not looked up as
        // a key.
        sDefaultLogger.log(MDSDebugLogLevel.TRACE, msg, params);
    }

    /**
     * Show the trace information at TRACE level.
     *
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameters.
     */
    public static void trace(MDSResourceKey messageKey,
                             Object[] params)
    {
        logMsg(MDSDebugLogLevel.TRACE, messageKey, params);
    }

    /**
     * Logs the message for the given key at WARNING level.
     *
     * @param messageKey The identifying key for the given message resource.
     * @param params     The given parameter objects.
     */
    public static void warning(MDSResourceKey messageKey,
                               Object[] params)
    {
        logMsg(MDSLogLevel.WARNING, messageKey, params);
    }

    /**
     * Logs the message for the given key, which takes no parameters, at WARNING level.
     *
     * @param messageKey The identifying key for the given message resource.
     */
    public static void warning(MDSResourceKey messageKey)
    {
        logMsg(MDSLogLevel.WARNING, messageKey, null);
    }

    /**
     * See if the current logger will output message at specified level of priority.
     *
     * @param level The given level.
     * @return Whether or not to log a message at the given level.
     */
    public static boolean willLog(MDSLogLevel level)
    {
        return sDefaultLogger.isLoggable(level);
    }

    /**
     * Formats the message for the given key, using the key's own bundle (type 0) or the internal MDS
     * messages (type 1).
     *
     * @param messageKey The given message key.
     * @param params     The parameters to format into the message.
     * @return The formatted message.
     */
    private static String formatMsg(MDSResourceKey messageKey,
                                    Object[] params)
    {
        MessageFormatResource mfr = null;
        if (messageKey.getType() == 0)
        {
            // A new MessageFormatResource is built on every call for bundle-backed keys. Type 1
            // keys reuse the single static MESSAGE_RESOURCE.
            mfr = new MessageFormatResource(messageKey.getMDSResourceBundle().getBundle());
        }
        else if (messageKey.getType() == 1)
        {
            mfr = MESSAGE_RESOURCE;
        }
        // The key's toString() value is the lookup key inside the chosen bundle, so it must match
        // the bundle entry.
        return mfr.getMessage(messageKey.toString(), params);
    }

    private static void logMsg(MDSLogLevel level,
                               MDSResourceKey messageKey,
                               Object[] params)
    {
        String message = formatMsg(messageKey, params);
        // No class or method name is given, so records logged through the key-based shortcuts
        // carry no source location.
        sDefaultLogger.logp(level, null, null, message);
    }

    /**
     * Not instantiable; all members are static.
     */
    private MDSLogger()
    {
    }

    /**
     * Static fields are initialized when the class is first loaded, so these exist before any
     * static method can be called from outside.
     */
    private static final MessageFormatResource MESSAGE_RESOURCE = new MessageFormatResource("oracle.mds.internal.resource.MDSMessages");
    private static ADFLogger sDefaultLogger = ADFLogger.createADFLogger("oracle.mds");
    /**
     * A shared, zero-length parameter array for messages that take no parameters.
     */
    private static final Object[] NULL_ARRAY = new Object[0];
} // END MDSLogger ////////////////////////////////////////////////////////////////////////////////////////////////
