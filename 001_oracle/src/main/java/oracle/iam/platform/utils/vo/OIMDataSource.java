/*
 * Wraps a DataSource bean, fetched by id from SpringBeanFactory on each call, so that opening a
 * connection is retried after an SQLException. Each failed try is logged and followed by a sleep
 * until the retry count is used up, and then the last failure is thrown. The remaining DataSource
 * methods go straight to the bean, except getParentLogger, which throws, and the wrapper checks,
 * which test this object first.
 */
package oracle.iam.platform.utils.vo;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.UtilsLogger;

/**
 * Data source over a data-source bean that retries a failed connection attempt: it waits the retry
 * interval between attempts and gives up after the given number of retries.
 */
public class OIMDataSource implements DataSource {

    private final String beanId;
    private final int retryInterval;
    /**
     * Counts retries after the first try, so there are up to retryAttempts + 1 tries; zero or less
     * throws the first failure at once.
     */
    private final int retryAttempts;

    public OIMDataSource(String beanId, int retryIntervalSec, int retryAttempts) {
        this.beanId = beanId;
        this.retryInterval = retryIntervalSec;
        this.retryAttempts = retryAttempts;
    }

    private DataSource target() {
        return SpringBeanFactory.getBean(beanId, DataSource.class);
    }

    public Connection getConnection() throws SQLException {
        return getConnection(null, null);
    }

    public Connection getConnection(String user, String password) throws SQLException {
        // With retryAttempts 2 and interval 5, tries 0 and 1 fail, each is logged and followed by
        // 5 s of sleep, and a failure on try 2 is thrown.
        for (int attempt = 0;; attempt++) {
            try {
                // A null user picks the no-argument getConnection, which is how getConnection()
                // shares this loop.
                return user == null ? target().getConnection() : target().getConnection(user, password);
            } catch (SQLException e) {
                if (attempt >= retryAttempts) {
                    throw e;
                }
                UtilsLogger.LOGGER.log(Level.WARNING, "IAM-0070035",
                        new Object[] { beanId, attempt + 1, retryAttempts, e.getMessage() });
                try {
                    // The long literal keeps the millisecond product from overflowing int.
                    Thread.sleep(retryInterval * 1000L);
                } catch (InterruptedException ie) {
                    // Keeps the interrupt flag set and stops retrying, reporting the connection
                    // failure rather than the interruption.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    public PrintWriter getLogWriter() throws SQLException {
        return target().getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        target().setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        target().setLoginTimeout(seconds);
    }

    public int getLoginTimeout() throws SQLException {
        return target().getLoginTimeout();
    }

    public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.isInstance(this) ? iface.cast(this) : target().unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this) || target().isWrapperFor(iface);
    }
}
