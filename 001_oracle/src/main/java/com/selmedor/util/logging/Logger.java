package com.selmedor.util.logging;

import com.selmedor.xl.util.logging.FilePrintStream;
import com.selmedor.xl.util.logging.PropertyConfigurator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.logging.Level;

/**
 * Wrapper class for java.util.logging.Logger This class has minimal
 * functionality that our application requires. Logging constructs that are not
 * used have not been implemented
 */
public class Logger implements Serializable {

    private String m_module = null;
    private transient java.util.logging.Logger delegatee;

    public static final String CONSOLE = "Console";
    public static final String DEBUG = "DEBUG";
    public static final String INFO = "INFO";
    public static final String WARN = "WARN";
    public static final String ERROR = "ERROR";
    public static final String FATAL = "FATAL";
    private static final String FALSE = "false";
    private static final String XL_CONSOLE_LOGGER_LEVEL = "XL.ConsoleLogLevel";

    private static Hashtable loggerRegistry = new Hashtable();

    /**
     * Wraps the instance of the delegated logger
     *
     * @param delegatedLogger
     */
    private Logger(
            java.util.logging.Logger delegatedLogger) {
        delegatee = delegatedLogger;
    }

    /**
     * Initialize the default console logger and redirects System.out and
     * System.err to a file unless disabled.
     *
     * @param configFile
     */
    public static void initialize(String configFile) {
        String logRedirectProperty = null;

        // Loaded first: reading a configuration resets the levels the console logger set-up gives.
        new PropertyConfigurator(new File(configFile));

        // The console logger is registered under the registry lock so a concurrent getLogger call
        // cannot create a second wrapper for the same key.
        synchronized (loggerRegistry) {
            setupConsoleLogger();
        }

        logRedirectProperty = System.getProperty("XL.RedirectSysOutErrToFile");
        // Redirection is on by default; only a property value of "false", in any case, turns it
        // off.
        if ((logRedirectProperty == null) ||
            (logRedirectProperty.compareToIgnoreCase("false") != 0)) {
            redirectSystemOutErrToFile();
        }
    }

    /**
     * Package level utility to reintialize the logging related artifacts
     *
     * @param configFile
     */
    public static void reinitialize(File configFile) {
        //Reconfigure
        new PropertyConfigurator(configFile);
    }

    public static com.selmedor.util.logging.Logger getLogger(String moduleName) {
        synchronized (loggerRegistry) {
            // Keys are upper-cased here and in setupConsoleLogger, so lookups ignore case.
            Object oValue = loggerRegistry.get(moduleName.toUpperCase());
            com.selmedor.util.logging.Logger logger =
                oValue instanceof com.selmedor.util.logging.Logger ?
                (com.selmedor.util.logging.Logger)oValue : null;

            if (logger == null) {
                // A non-Logger value under this key is dropped and replaced with a fresh wrapper.
                if (oValue != null)
                    loggerRegistry.remove(moduleName.toUpperCase());
                logger = createAndRegisterLogger(moduleName.toUpperCase());
                
            }
            // The cached instance is shared by every casing of the name, so this field holds
            // whichever casing asked last; readObject passes it back to getLogger, which
            // upper-cases it again.
            logger.m_module = moduleName; //For deserialization

            return logger;
        }

    }

    private static void setupConsoleLogger() {
        com.selmedor.util.logging.Logger consoleLogger =
            createAndRegisterLogger(CONSOLE.toUpperCase());
        configureConsoleLogger(consoleLogger);
    }

    /**
     * Sets the system output and error to go to file
     */
    private static void redirectSystemOutErrToFile() {
        FileOutputStream sysOutErrLogFileOutputStream =
            FilePrintStream.getSystemOutErrLogFileStream(System.getProperty("XL.SysOutErrLogFile"));
        // A null stream means the file could not be opened, so output stays on the original
        // streams and a warning goes to the console logger.
        if (sysOutErrLogFileOutputStream != null) {
            FilePrintStream sysOutErrLogFilePrintStream =
                new FilePrintStream(sysOutErrLogFileOutputStream);
            System.setOut(sysOutErrLogFilePrintStream);
            System.setErr(sysOutErrLogFilePrintStream);
        } else {
            String warning =
                "Unable to redirect System.out and System.err. Check if the file name/path is correct";
            // getLogger takes the registry lock itself, so this call is not wrapped in another
            // synchronized block.
            com.selmedor.util.logging.Logger.getLogger(CONSOLE).warn(warning);
        }
    }

    private static void configureConsoleLogger(
            com.selmedor.util.logging.Logger consoleLogger) {
        //The console logger level is taken from a system property
        String consoleLoggerLevel = null;

        consoleLoggerLevel = System.getProperty(XL_CONSOLE_LOGGER_LEVEL);

        // WARNING stays in effect when the property is absent (parse throws NullPointerException)
        // or not a known level name (IllegalArgumentException).
        Level level = Level.WARNING; //default
        try {
            level = Level.parse(consoleLoggerLevel);

        } catch (IllegalArgumentException | NullPointerException iae) {
            //Do not propogate the error
            consoleLogger.delegatee.info("Using the default logging level as WARNING"); 
        }
        consoleLogger.delegatee.setLevel(level);

        return;

    }

    private static com.selmedor.util.logging.Logger createAndRegisterLogger(
            String moduleName) {
        java.util.logging.Logger delegatedLogger =
            java.util.logging.Logger.getLogger(moduleName);
        //If level is null on a new logger get the parent's level
        if (delegatedLogger.getLevel() == null)
            delegatedLogger.setLevel(delegatedLogger.getParent().getLevel());

        com.selmedor.util.logging.Logger logger = new Logger(delegatedLogger);
        // Callers pass an already upper-cased name, which keeps the registry keys
        // case-insensitive.
        loggerRegistry.put(moduleName, logger);
        return logger;
    }

    public void debug(String message) {
        delegatee.log(Level.FINE, message);

    }

    public void debug(String message, Throwable t) {
        delegatee.log(Level.FINE, message, t);
    }

    public void info(String message) {
        delegatee.info(message);

    }

    public void info(String message, Throwable t) {
        delegatee.log(Level.INFO, message, t);

    }

    public void warn(String message) {
        delegatee.log(Level.WARNING, message);
    }

    public void warn(String message, Throwable t) {
        delegatee.log(Level.WARNING, message, t);
    }

    public void error(String message) {
        delegatee.log(Level.SEVERE, message);
    }

    public void error(String message, Throwable t) {
        delegatee.log(Level.SEVERE, message, t);
    }

    public void fatal(String message) {
        delegatee.log(Level.SEVERE, message);
    }

    public void fatal(String message, Throwable t) {
        delegatee.log(Level.SEVERE, message, t);
    }

    public boolean isDebugEnabled() {
        return delegatee.isLoggable(Level.FINE);
    }

    public boolean isInfoEnabled() {
        return delegatee.isLoggable(Level.INFO);
    }

    public boolean isWarnEnabled() {
        return delegatee.isLoggable(Level.WARNING);
    }

    public boolean isErrorEnabled() {
        return true;
    }

    public boolean isFatalEnabled() {
        return true;
    }

    /**
     * Only the exact upper-case names DEBUG, INFO, WARN, ERROR and FATAL match; null or any other
     * string yields false.
     */
    public boolean isEnabledFor(String level) {
        boolean enabled = false;
        if (level != null) {
            if (level.equals(DEBUG)) {
                enabled = isDebugEnabled();
            }
            if (level.equals(INFO)) {
                enabled = isInfoEnabled();
            }
            if (level.equals(WARN)) {
                enabled = isWarnEnabled();
            }
            if (level.equals(ERROR)) {
                enabled = isErrorEnabled();
            }
            if (level.equals(FATAL)) {
                enabled = isFatalEnabled();
            }
        }
        return enabled;
    }


    private void readObject(ObjectInputStream s) throws IOException {
        try {
            // Restores m_module, then takes the delegate of the registry entry that getLogger finds
            // or makes for it; any failure is printed and does not stop deserialization.
            s.defaultReadObject();
            // Re-register this module in the logger registry
            delegatee = com.selmedor.util.logging.Logger.getLogger(m_module).delegatee;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
