package oracle.iam.platform.tx;

import org.springframework.transaction.TransactionStatus;

/**
 * Work without a result done inside an OIM transaction.
 */
public abstract class OIMTransactionCallbackWithoutResult extends OIMTransactionCallback<Object> {

    public abstract void processWithoutResult(TransactionStatus status) throws Throwable;

    /**
     * Always returns null, so the template's execute yields null for this callback.
     */
    public final Object process(TransactionStatus status) throws Throwable {
        processWithoutResult(status);
        return null;
    }
}
