package oracle.mds.internal.persistence;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.MultipleStoresException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.DelegatingMetadataStoreConnection;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PResource;

/**
 * InternalPTransaction adds additional capabilities that is available only to MDS internal 
 * implementations and is not exposed via PTransaction interface.
 */
public class InternalPTransaction extends PTransactionImpl 
  implements ConnectionOptions
{
  /**
   * When true, commit() throws; overrideCommit() still commits.
   */
  boolean mDisableCommit;
  private PManager mPManager;

  private MetadataStore mWriteMetadataStoreInUse;
  private HashMap<MetadataStore, MetadataStoreConnection> mMetadataStores;
  private HashMap<MetadataStore, DelegatingMetadataStore> mDelegatingStores;
  private PTransactionDeploySupport mDeploySupport;

  /**
   * Create a new InternalPTransaction.
   * @param pManager
   * @param pContext
   * @param disableCommit if true, a commit() call should fail.
   */
  public InternalPTransaction(PManager pManager,
                              PContext pContext,
                              boolean disableCommit)
  {
    // The superclass is built first; populateDelegateStoreMap() then needs the PManager's store
    // list.
    super(pManager, pContext);

    mDisableCommit = disableCommit;
    // Holds at most one connection per store for this transaction.
    mMetadataStores = new HashMap<MetadataStore, MetadataStoreConnection>(1);
    mDelegatingStores = new HashMap<MetadataStore, DelegatingMetadataStore>(1);
    mPManager = pManager;
 
    populateDelegateStoreMap(pManager); 
  }

  /**
   * Checks and sets the writable metadata store that is being used by the 
   * transaction. Throws an exception if there is an attempt to use multiple
   * writeable store in a transaction.
   * 
   * @param store Store being used
   * @param resName the resource to be updated
   * @param errMsgKey is the message to print out when unable to add a nonwritable store
   * @throws UnsupportedUpdateException if there is an attempt to use 
   *         multiple writeable store in a transaction.
   */
  public void checkAndSetWriteStoreInUse(MetadataStore store, 
                                         ResourceName resName,
                                         MDSExceptionKey errMsgKey)
    throws UnsupportedUpdateException, MDSIOException
  {
    // The store check comes first, so a second writable store fails with MultipleStoresException
    // before the tenancy check runs.
    checkAndSetWriteStoreInUseInternal(store, resName, errMsgKey);
    
    // Check whether the resource can be updated under
    // current tenancy. No check for null resname since we do not have
    // resource identifier handy 
    if ((resName != null) && !((PManagerImpl)mPManager).isWritable(getPContext(), resName))
    {
      throw new UnsupportedUpdateException(MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE, resName, 
         new Object[] {getPContext().getTenantId().getTenantId()} );
    }
  }

  /**
   * Checks and sets the writable metadata store that is being used by the 
   * transaction. Throws an exception if there is an attempt to use multiple
   * writeable store in a transaction.
   * 
   * @param store Store being used
   * @param pResource the PResource to be updated
   * @param errMsgKey is the message to print out when unable to add a nonwritable store
   * @throws UnsupportedUpdateException if there is an attempt to use 
   *         multiple writeable store in a transaction.
   */
  public void checkAndSetWriteStoreInUse(MetadataStore store, PResource pResource,
                                         MDSExceptionKey errMsgKey)
    throws UnsupportedUpdateException, MDSIOException
  {
    // pResource is dereferenced here, so a null pResource throws before the null check below.
    checkAndSetWriteStoreInUseInternal(store, pResource.getResourceName(), errMsgKey);
    // Check whether the resource belongs to the tenant of the
    // current PContext.
    if ((pResource != null) && 
        !(getPContext().getTenantId().equals(pResource.getTenantId())))
    {
      throw new UnsupportedUpdateException(MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE, pResource.getResourceName(), 
         new Object[] { getPContext().getTenantId().getTenantId() });
    }
  }


  /**
   * Gets the write metadata store that this transaction is using.
   * 
   * @return the MetadataStore writable store that this transaction is using,
   *            null if there is no writable store being used 
   *                 (only reads happening in this ptxn)
   */
  public MetadataStore getWriteMetadataStoreInUse()
  {
    return mWriteMetadataStoreInUse;
  }
    
  /**
   * Gets the map of MetadataStore/MetadataStoreConnection pairs as used by this
   * transaction. 
   * 
   * @return the map of MetadataStore/MetadataStoreConnection pairs as used by 
   *            this transaction.
   */
  public Map<MetadataStore, MetadataStoreConnection> getConnectionMap()
  {
    return mMetadataStores;
  }
  
  /**
   * Gets a MetadataStoreConnection to the MetadataStore being used in this 
   * transaction. Does not create a connection if one does not exist.
   * 
   * @param store the MetadataStore to whom the connection must be obtained
   * @return the MetadataStoreConnection to the MetadataStore being used in this 
   *     transaction, or null if no connection has been created for the 
   *     specified store and this transaction.
   * 
   * @see getConnection(MetadataStore, boolean)
   * @see MetadataStoreConnection
   * @see MetadataStore
   */
  public MetadataStoreConnection getConnection(MetadataStore store)
  {
    MetadataStoreConnection connection = mMetadataStores.get(store);

    // A direct lookup miss can still be served through a delegating store registered with this
    // transaction, whose connection wraps the one needed.
    if (connection == null)
    { // There is a delegating mechanism used by some Metadata
      // stores to access the DBMS. It is possible
      // that the delegatee of the store has an entry. Check
      if ((mMetadataStores.size()) > 0 && 
          (mDelegatingStores.containsKey(store)))
      {
        DelegatingMetadataStore deleStore = 
          mDelegatingStores.get(store);
        DelegatingMetadataStoreConnection deleConn = 
          (DelegatingMetadataStoreConnection) mMetadataStores.get(deleStore);

        // The delegatee connection is returned, not the wrapper, so the caller gets a connection
        // of the store it asked for.
        if (deleConn != null)
        { // There is an entry in the connection map, so return the
          // connection.
          connection = deleConn.getDelegatee();
        }
      }
    }

    return connection;
  }


  /**
   * Gets a MetadataStoreConnection to the MetadataStore.
   * A newly obtained connection is kept in the connection map of this
   * transaction, so a transaction has only one connection to a store.
   * 
   * @param store the MetadataStore to which the connection must be obtained
   * @param force if true, then obtain a new connection from the MetadataStore if
   *              there is not a previously existing connection to the specified
   *              store; if false, then returns null if there is no 
   *              previously existing connection to the specified store.
   * @return the MetadataStoreConnection to the MetadataStore being used in this 
   *     transaction, or null if no connection has been created for the 
   *     specified store and this transaction.
   * @throws MDSIOException if <code>force</code> is true and there is a problem
   *     getting the connection from the store.
   * 
   * @see MetadataStore
   * @see MetadataStoreConnection
   */
  public MetadataStoreConnection getConnection(MetadataStore store, boolean force)
    throws MDSIOException
  {
    PContext pContext = getPContext();
    // With no options on the PContext, this transaction supplies them, as it implements
    // ConnectionOptions; this must happen before a store connection is opened.
    if( pContext.getConnectionOptions() == null ) {
      ((PContextImpl)pContext).setConnectionOptions(this);
    }
    MetadataStoreConnection connection = getConnection(store);
    
    if (connection == null && force)
    {
      connection = store.getConnection(getPContext().getConnectionOptions(), getPContext().getTenantId());
      // Cached under the requested store, so later calls reuse this connection instead of opening
      // another.
      mMetadataStores.put(store, connection);
    }
    
    return connection;
  }

  /**
   * Commit this transaction.
   * 
   * @exception MDSRuntimeException if commit has been disabled
   * @exception MDSIOException if there are I/O errors performing the
   *            commit
   */
  public void commit() throws MDSRuntimeException, MDSIOException
  {
    if (mDisableCommit)
      throw new MDSRuntimeException(MDSExceptionKey.COMMIT_NOT_ALLOWED, null);
    else
      super.commit();
  }

  /**
   * Deletes the given document.
   *
   * @param document PDocument.
   * @param force specifies if the delete should override the document persisted version.
   * @throws MDSIOException when there is a content delete problem
   * @throws ConcurrentDocChangeException when there is a concurreny problem detected (document deleted) 
   *         and change made by another transaction.
   * @throws UnsupportedUpdateException when an attempt is made to delete documents 
   *         <code>mds-internal</code> namespace.
   */
  public void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, UnsupportedUpdateException,
           ConcurrentDocChangeException
  {
    super.deleteDocument(document, force); 
  }
  
  /**
   * Commits this transaction even if commit has been disabled for it.
   *
   * @exception MDSIOException if there are I/O errors performing the
   *            commit
   */
  public void overrideCommit() throws MDSIOException
  {
    // Skips the mDisableCommit check that commit() applies.
    super.commit();
  }

  /**
   * Resets the store in use as being null. 
   */
  public void resetStoreInUse()
  {
    // Clearing this lets the next write pick a different writable store without
    // MultipleStoresException.
    mWriteMetadataStoreInUse = null;
  }

  /**
   * Gets the DocumentChangeBuilder in this transaction.
   *
   * @return the DocumentChangeBuilder in the transaction.
   */
  public DocumentChangeBuilder getDocumentChangeBuilder()
  {
    return (DocumentChangeBuilder)getInternalProperty("oracle.mds.internal.documentChangeBuilder");
  }

  /**
   * Gets the changes in this transaction
   *
   * @return the PChange list in the transaction.
   */
  public List<PChange> getPChangeList()
  {
    return (List<PChange>)getInternalProperty("oracle.mds.internal.PChangesList");
  }

  /**
   * Returns an extended interface, that contains methods to support the deploy
   * to the internal search index.
   *
   * @return a reference to the extended interface, or null if the PManager
   *         has no deploy support.
   */
  public PTransactionDeploySupport getDeploySupport()
  {
    PManagerImpl pMgr = (PManagerImpl)mPManager;
    if (pMgr.getDeploySupport() != null) {
      // Created lazily and cached; stays null while the PManager has no deploy support.
      if (mDeploySupport == null) {
        mDeploySupport = new PTransactionDeploySupportImpl(this, pMgr);
      }
    }
    
    return mDeploySupport;
  }

  //-------------- Internal methods ---------------------------------

  private void checkAndSetWriteStoreInUseInternal(MetadataStore store, 
                                                  ResourceName resName,                                        
                                                  MDSExceptionKey errMsgKey)
    throws UnsupportedUpdateException, MDSIOException
  {
     // The first write decides the store for the whole transaction, and it must be writable.
     if (mWriteMetadataStoreInUse == null) 
     {
       if (!store.hasFeature(MetadataStoreFeature.WRITABLE)) 
       {
         // A non-writable first store fails with the caller's message key, and nothing is
         // recorded.
         throw new MDSIOException(errMsgKey, resName, store.toString());
       } 
       else 
       {
         mWriteMetadataStoreInUse = store;
       }
     } 
     else if (!mWriteMetadataStoreInUse.equals(store)) 
     {
         throw new MultipleStoresException(resName);
     }
   }
  
  /* Builds a map of delegatee store and delegating store from 
     the list of stores extracted from the configuration.
   */
  private void populateDelegateStoreMap(PManager pManager)
  {
    MetadataStore store;
    DelegatingMetadataStore deleStore;

     // populate the delegating stores mapping.
    Iterator<MetadataStore> itr = 
      ((PManagerImpl)pManager).getMetadataStoreList().iterator();
    while (itr.hasNext())
    {
      store = itr.next();
      // Maps each delegatee to its delegating wrapper so getConnection(MetadataStore) can find a
      // connection opened through the wrapper.
      if (DelegatingMetadataStore.class.isAssignableFrom(store.getClass()))
      {
        deleStore = (DelegatingMetadataStore) store;
        mDelegatingStores.put(deleStore.getDelegatee(), deleStore);
      }
    }
  }
}
