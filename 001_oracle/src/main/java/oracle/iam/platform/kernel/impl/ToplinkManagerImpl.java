/*
 * Helper for the persistence session returned by Platform. findEntity builds an example object by
 * reflection, sets its id and reads the stored match from the session. The create, modify and
 * delete methods each run inside an OIM transaction callback. Each one registers its object with
 * the session's active unit of work, writes the changes, and marks the transaction rollback-only
 * when the write fails.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;

import org.eclipse.persistence.exceptions.OptimisticLockException;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public class ToplinkManagerImpl implements OrmManager {

    /**
     * type must name a class with a public no-argument constructor and a setId(String) method. For
     * example, ("a.b.User", "42") creates a User, sets its id to "42" and reads the stored object
     * with that key.
     */
    public Object findEntity(String type, String entityId) throws Exception {
        Class<?> clazz = Class.forName(type);
        Object obj = clazz.newInstance();
        Method method = clazz.getMethod("setId", new Class[] { String.class });
        method.invoke(obj, entityId);

        return findEntity(obj);
    }

    public void createObj(final Object obj) {

        OIMTransactionManager txManager = Platform.<OIMTransactionManager>getOIMTransactionManager();
        txManager.execute(new OIMTransactionCallbackWithoutResult() {

            @Override
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {

                try {
                    UnitOfWork uow = acquireUnitOfWork();
                    uow.registerNewObject(obj);
                    uow.writeChanges();
                } catch (Exception e) {
                    // Any failure marks the transaction rollback-only and is rethrown unchanged.
                    txStatus.setRollbackOnly();
                    throw e;
                }

            }
        });

    }

    public void modifyObj(final Object obj, final HashMap<String, Object> params) throws Exception {

        OIMTransactionManager txManager = Platform.<OIMTransactionManager>getOIMTransactionManager();
        txManager.execute(new OIMTransactionCallbackWithoutResult() {

            @Override
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                UnitOfWork uow = acquireUnitOfWork();
                try {
                    // Setters are applied to the registered working clone, so the unit of work
                    // sees them as changes to write.
                    Object objClone = uow.registerExistingObject(obj);
                    if (null != params) {
                        Iterator<String> itr = params.keySet().iterator();
                        while (itr.hasNext()) {
                            String propName = itr.next();
                            // The setter name is built from the key: "status" becomes "setStatus".
                            String methodName = "set" + propName.substring(0, 1).toUpperCase() + propName.substring(1);
                            Object parameter = params.get(propName);
                            // The lookup uses the value's runtime class, so an Integer value needs
                            // setX(Integer), not setX(int), and a null value throws.
                            Method method = objClone.getClass().getMethod(methodName, parameter.getClass());
                            method.invoke(objClone, parameter);
                        }
                    }
                    uow.writeChanges();
                } catch (OptimisticLockException e) {
                    txStatus.setRollbackOnly();
                    throw new StaleDataException(e);
                }

            }
        });

    }

    public void deleteObj(final Object obj) {
        OIMTransactionManager txManager = Platform.<OIMTransactionManager>getOIMTransactionManager();
        txManager.execute(new OIMTransactionCallbackWithoutResult() {

            @Override
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {

                UnitOfWork uow = acquireUnitOfWork();
                try {
                    uow.deleteObject(obj);
                    uow.writeChanges();
                } catch (OptimisticLockException e) {
                    txStatus.setRollbackOnly();
                    throw new StaleDataException(e);
                }

            }

        });

    }

    private Object findEntity(Object obj) {
        return getSession().readObject(obj);
    }

    private UnitOfWork acquireUnitOfWork() {
        // Uses the session's active unit of work instead of acquiring a new one, so writes happen
        // inside the surrounding transaction.
        return getSession().getActiveUnitOfWork();
    }

    public Session getSession() {
        return Platform.getToplinkSession();
    }
}
