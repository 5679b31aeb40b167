package oracle.iam.oimupgrade.standalone.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes to the upgrade log; a null logger writes nothing.
 */
public class WriteLog {

	/**
	 * A null logger is allowed and drops the message.
	 */
	public static void writeMessage(Logger logger, Level level, String message) {
		if (logger != null)
			logger.log(level, message);
	}

	public static void write(Logger logger, Exception e) {
		if (logger != null)
			logger.log(Level.SEVERE, e.getMessage(), e);
	}
}
