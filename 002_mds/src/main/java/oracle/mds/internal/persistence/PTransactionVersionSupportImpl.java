/*
 * Creates and deletes labels in every store behind the given namespaces, using the transaction's
 * own connections. getStores turns the namespaces into an ordered set of distinct stores and
 * rejects any namespace that has no store or whose store does not support versioning. Each store's
 * connection then makes the label change through its version support. I/O errors are rethrown as
 * MDSRuntimeException.
 */
package oracle.mds.internal.persistence;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

/**
 * Label changes of a persistence transaction: they are made on the transaction's connections to
 * the stores of the namespaces and committed with the transaction.
 */
public class PTransactionVersionSupportImpl implements PTransactionVersionSupport
{
  public PTransactionVersionSupportImpl(PTransactionImpl transaction, PManagerImpl pManager)
  {
    mTransaction = transaction;
    mPManager = pManager;
  }

  public void createLabel(String name, String description, Namespace[] namespaces)
    throws MultipleLabelsException, InvalidNamespaceException, VersioningNotSupportedException,
           LabelExistsException
  {
    try
    {
      // getStores checks every namespace before the loop starts, so if any one lacks versioning
      // the call fails before any store is changed. A store shared by several namespaces gets the
      // label once.
      for (MetadataStore store : getStores(namespaces))
        connection(store).getVersionSupport().createLabel(name, description);
    }
    catch (MDSIOException e)
    {
      // Wraps failures from opening the store connection or writing the label in an unchecked
      // exception.
      throw new MDSRuntimeException(e);
    }
  }

  public void deleteLabel(String name, Namespace[] namespaces)
    throws LabelNotFoundException, InvalidNamespaceException
  {
    try
    {
      for (MetadataStore store : getStores(namespaces))
        connection(store).getVersionSupport().deleteLabel(name);
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (VersioningNotSupportedException e)
    {
      // getStores can throw VersioningNotSupportedException, but deleteLabel does not declare it,
      // so it is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  private MetadataStoreConnection connection(MetadataStore store) throws MDSIOException
  {
    // Takes the connection from the transaction, so the label change is made on the same
    // connection as the transaction's other work for that store.
    return mTransaction.getConnection(store, true);
  }

  private Set<MetadataStore> getStores(Namespace[] namespaces)
    throws InvalidNamespaceException, VersioningNotSupportedException
  {
    // The linked set drops duplicates and keeps namespace order. For example, /a and /b both
    // mapped to store S give just [S].
    Set<MetadataStore> stores = new LinkedHashSet<MetadataStore>();
    for (Namespace ns : namespaces)
    {
      MetadataStore store = mPManager.getStore(ns);
      // A namespace with no store fails the same way as one whose store lacks versioning; the
      // message is the namespace as text.
      if (store == null || !store.hasFeature(MetadataStoreFeature.VERSIONING))
        throw new VersioningNotSupportedException(String.valueOf(ns));
      stores.add(store);
    }
    return stores;
  }

  private final PTransactionImpl mTransaction;
  private final PManagerImpl mPManager;
}
