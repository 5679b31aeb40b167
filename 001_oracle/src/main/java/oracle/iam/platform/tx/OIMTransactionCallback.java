package oracle.iam.platform.tx;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Work done inside an OIM transaction. A checked failure of {@link #process} is rethrown wrapped in a
 * SuperRuntimeException, which rolls the transaction back; unchecked ones pass unchanged.
 */
public abstract class OIMTransactionCallback<T> implements TransactionCallback<T> {

    public abstract T process(TransactionStatus status) throws Throwable;

    /**
     * Final, so subclasses supply only process. Unchecked failures are rethrown before the
     * Throwable branch, so they are never wrapped twice.
     */
    public final T doInTransaction(TransactionStatus status) {
        try {
            return process(status);
        } catch (RuntimeException e) {
            throw e;
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            // The wrapper is unchecked, which makes the template roll back, and the original
            // failure is kept as its cause.
            throw new SuperRuntimeException(t);
        }
    }
}
