/*
 * Lets EclipseLink treat Spring transactions as its external transactions. The current transaction
 * is the connection holder Spring binds to the operationsDB bean; status values use
 * javax.transaction.Status codes, derived from that holder. When EclipseLink itself begins a
 * transaction, it starts one through txManager and keeps its status per thread until commit or
 * rollback. A synchronization registered with Spring calls EclipseLink's listener before commit to
 * write changes and after completion to merge or discard them.
 */
package oracle.iam.platform.tx;

import javax.sql.DataSource;
import javax.transaction.Status;

import oracle.iam.platform.utils.SpringBeanFactory;

import org.eclipse.persistence.transaction.AbstractSynchronizationListener;
import org.eclipse.persistence.transaction.AbstractTransactionController;
import org.eclipse.persistence.transaction.JTASynchronizationListener;
import org.springframework.jdbc.datasource.ConnectionHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Binds the EclipseLink session to the platform's Spring transactions (bean txManager over the
 * operationsDB data source): the active unit of work belongs to the current Spring transaction, is
 * written before it commits and merged into the session cache after.
 */
public class SpringTransactionController extends AbstractTransactionController {

    /**
     * Set by beginTransaction_impl and cleared by commit or rollback, so those must run on the
     * thread that began the transaction.
     */
    private final ThreadLocal<TransactionStatus> started = new ThreadLocal<TransactionStatus>();

    public SpringTransactionController() {
        // registerSynchronization_impl casts each listener to JTASynchronizationListener, so the
        // inherited factory must make that type.
        listenerFactory = new JTASynchronizationListener();
    }

    /**
     * Looked up each time rather than cached in a field.
     */
    private static PlatformTransactionManager txManager() {
        return SpringBeanFactory.getBean("txManager", PlatformTransactionManager.class);
    }

    /**
     * The current transaction is the connection holder Spring binds to the data source for it.
     */
    protected Object getTransaction_impl() {
        // Without an actual transaction this returns null, and the status becomes
        // STATUS_NO_TRANSACTION even if synchronizations are active.
        if (!TransactionSynchronizationManager.isActualTransactionActive()) {
            return null;
        }
        // Spring keys the holder by the data source bean, not by the transaction-aware proxy the
        // session connects through.
        return TransactionSynchronizationManager.getResource(SpringBeanFactory.getBean("operationsDB", DataSource.class));
    }

    protected Object getTransactionKey_impl(Object transaction) {
        // The holder is its own key, so each Spring transaction maps to one active unit of work.
        return transaction;
    }

    protected Object getTransactionStatus_impl() {
        Object tx = getTransaction_impl();
        if (tx == null) {
            return Status.STATUS_NO_TRANSACTION;
        }
        // An active holder marked rollback-only reports STATUS_MARKED_ROLLBACK, which still allows
        // rollback but no commit or SQL.
        return ((ConnectionHolder) tx).isRollbackOnly() ? Status.STATUS_MARKED_ROLLBACK : Status.STATUS_ACTIVE;
    }

    protected void registerSynchronization_impl(final AbstractSynchronizationListener listener, Object txn) {
        // Spring refuses registration unless synchronization is active on the current thread.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            // Runs only on the commit path, so the unit of work's SQL goes out on the
            // transaction's connection before it commits; a rollback skips it.
            public void beforeCommit(boolean readOnly) {
                ((JTASynchronizationListener) listener).beforeCompletion();
            }

            // Spring's committed status maps to STATUS_COMMITTED, allowing the merge into the
            // session cache; rolled back and unknown both map to STATUS_ROLLEDBACK.
            public void afterCompletion(int status) {
                ((JTASynchronizationListener) listener).afterCompletion(
                        status == STATUS_COMMITTED ? Status.STATUS_COMMITTED : Status.STATUS_ROLLEDBACK);
            }
        });
    }

    protected void beginTransaction_impl() {
        // Reached only when there is no current transaction, so REQUIRED starts a new one here.
        started.set(txManager().getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRED)));
    }

    protected void commitTransaction_impl() {
        TransactionStatus status = started.get();
        // Cleared before committing, so the thread's slot is empty even if commit throws.
        started.remove();
        txManager().commit(status);
    }

    protected void rollbackTransaction_impl() {
        TransactionStatus status = started.get();
        started.remove();
        // Cleared before rolling back, for the same reason as commit.
        txManager().rollback(status);
    }

    protected void markTransactionForRollback_impl() {
        // With no current transaction there is nothing to mark.
        Object tx = getTransaction_impl();
        if (tx != null) {
            ((ConnectionHolder) tx).setRollbackOnly();
        }
    }

    protected boolean canBeginTransaction_impl(Object status) {
        // The status arrives boxed; the cast unboxes it so == compares int values.
        return (Integer) status == Status.STATUS_NO_TRANSACTION;
    }

    protected boolean canCommitTransaction_impl(Object status) {
        return (Integer) status == Status.STATUS_ACTIVE;
    }

    protected boolean canRollbackTransaction_impl(Object status) {
        return (Integer) status == Status.STATUS_ACTIVE || (Integer) status == Status.STATUS_MARKED_ROLLBACK;
    }

    protected boolean canIssueSQLToDatabase_impl(Object status) {
        return (Integer) status == Status.STATUS_ACTIVE;
    }

    protected boolean canMergeUnitOfWork_impl(Object status) {
        // Changes reach the shared cache only after a commit; a rolled-back unit of work is never
        // merged.
        return (Integer) status == Status.STATUS_COMMITTED;
    }

    public boolean isRolledBack_impl(Object status) {
        return (Integer) status == Status.STATUS_ROLLEDBACK;
    }

    protected String statusToString_impl(Object status) {
        // Shows the numeric Status code, not its name.
        return String.valueOf(status);
    }
}
