package oracle.mds.core;

import java.io.InputStream;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import oracle.adf.share.perf.TimerToken;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.change.ChangeType;
import oracle.mds.change.MOPartChange;
import oracle.mds.config.CustConfig;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.cust.CustomizationManager;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.MultipleStoresException;
import oracle.mds.exception.NoTipCustomizationLayerException;
import oracle.mds.exception.ReadOnlyStoreException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.persistence.DocumentChangeBuilder;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PTransactionImpl;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSStateTracker;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.internal.validation.ValidationHelper;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.versioning.MDSSessionVersionSupport;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

import org.w3c.dom.Document;

/**
 * A session on an <code>MDSInstance</code> through which metadata objects
 * are retrieved, created, changed and deleted. Changes are kept in the
 * session's transaction until they are flushed with
 * <code>flushChanges</code> or discarded with <code>cancelChanges</code>
 * or <code>reset</code>.
 * <p/>
 * The session keeps mutable state and does no synchronization of its own.
 */
public final class MDSSession
{
  // ---------------------------------------------------------------------
  // --- Public API
  // ---------------------------------------------------------------------

  /**
   * Cancel any in memory metadata changes held by the session's
   * transaction and forget the writable store in use.
   */
  public void cancelChanges()
  {
    TimerToken token = null;
    try
    {
      // The timer is stopped only on normal completion. The cleanup in the finally block runs in
      // every case.
      token = CANCEL_CHANGES_TIMER.start();

      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace(NOUN_NAME + CANCEL_CHANGES + "()", null);
      }
      if (mTransaction != null)
      {
        mTransaction.cancelChanges();
      }
      // The pin is cleared even when there was no transaction, so a store pinned by a failed
      // operation is released here.
      resetWriteStoreInUse();

      CANCEL_CHANGES_TIMER.stop(token);
    }
    finally
    {
      CANCEL_CHANGES_TIMER.cleanup(token);
    }
  }

  /**
   * Create and return a new MetadataObject in this session's transaction
   * from the given DOM document.
   * 
   * @param  name
   *         Name of the new metadata object.
   * @param metadata
   *        The content of the new metadata object.
   * @return the new MetadataObject.
   * @throws MetadataExistsException 
   * @throws ReferenceException 
   * @throws UnsupportedUpdateException 
   *    Thrown if the store in which the object is to be created does not 
   *    support updates.
   * @throws ReadOnlyStoreException 
   *    Thrown if the store in which the object is to be created is 
   *    read-only.
   * @see oracle.mds.core.MetadataObject
   */
  public MetadataObject createMetadataObject(
    String name,
    Document metadata
    ) throws MetadataExistsException,
             ReferenceException, 
             UnsupportedUpdateException, 
             ReadOnlyStoreException
  {
    if( MDSLogger.willLog( MDSDebugLogLevel.TRACE ))
    {
      MDSLogger.trace( NOUN_NAME + "createMetadataObject() : "
                       + name + " using DOM document", null );
    }

    MOName moName = NamingUtil.createMOName( name );
    // The store check runs before a transaction is created. A read-only or second store therefore
    // creates no transaction.
    checkAndSetWriteStoreInUse( moName );

    return getOrCreateMDSTransaction()
      .createMO( MOReference.create( moName ), metadata );
  }

  public void deleteMetadataObject(MOReference moRef)
  throws UnsupportedUpdateException, ReadOnlyStoreException
  {
    deleteMetadataObject(moRef, true);
  }

  /**
   * Detach the <code>MetadataObject</code> instance from the
   * <code>MDSSession</code>.
   * @param metadataObject
   *   The metadata object instance to be detached.
   * @see oracle.mds.core.MetadataObject
   */
  public void detachMetadataObject(MetadataObject metadataObject)
  {
    detachMDSObject(metadataObject);
  }
  
  /**
   * Remove all customizations of the referenced metadata object.
   * 
   * <p><b>Note:</b> The deletion is made in the session's transaction
   * and must be flushed before becoming effective.</p>
   * @param moRef
   *   The reference of the base metadata object whose customizations 
   *   are to be deleted.
   * @throws UnsupportedUpdateException 
   *   Thrown if the store does not support updates.
   */
  public void deleteAllCustomizations(MOReference moRef) 
  throws UnsupportedUpdateException
  {
    MOName moName = moRef.getMOName();
    PermissionHelper.checkDelete( moName, getAccessControlContext() );
    // The base must exist, except in the multitenant case above. A null document is passed on when
    // there is none.
    PDocument pDoc = checkBaseMOPDocument( moRef );
    
    // Two null arguments remove customizations of every class and every layer value.
    getOrCreateMDSTransaction()
      .deleteCustomization( moRef, null, null, pDoc );
  }
  
  /**
   * Remove the customizations of one customization class from the
   * referenced metadata object.
   * 
   * <p><b>Note:</b> The deletion is made in the session's transaction
   * and must be flushed before becoming effective.</p>
   * @param moRef
   *   The reference of the base metadata object whose customizations
   *   are to be deleted.
   * @param custClass
   *   The customization class whose customizations are deleted. 
   * @throws UnsupportedUpdateException 
   *   Thrown if the store does not support updates.
   */
  public void deleteAllCustomizations(MOReference moRef, 
                                      CustomizationClass custClass)
  throws UnsupportedUpdateException
  {
    MOName moName = moRef.getMOName();
    PermissionHelper.checkDelete( moName, getAccessControlContext() );
    PDocument pDoc = checkBaseMOPDocument( moRef );
    
    // A null layer value removes every layer value of the given class.
    getOrCreateMDSTransaction().deleteCustomization( moRef, 
                                                     custClass.getName(), 
                                                     null, 
                                                     pDoc );
  }
  
  /**
   * Remove the customization layers of the given customization class
   * that apply to the referenced metadata object in this session.
   * 
   * <p><b>Note:</b> The deletion is made in the session's transaction
   * and must be flushed before becoming effective.</p>
   * @param moRef
   *   The reference of the base metadata object whose layer is to be 
   *   deleted.
   * @param custClass 
   *   The customization class that carries the layer to be deleted.
   * @throws UnsupportedUpdateException 
   *   Thrown if the store does not support updates.
   */
  public void deleteCustomization(MOReference moRef, 
                                  CustomizationClass custClass)
  throws UnsupportedUpdateException
  {
    MOName moName = moRef.getMOName();
    PermissionHelper.checkDelete( moName, getAccessControlContext() );

    //Get the base metadata object.
    MetadataObject baseMO = null;
    try
    {
      // A missing base object surfaces as MDSRuntimeException, not as a checked exception.
      baseMO = (MetadataObject) getBaseMO( moRef )[0];
    }
    catch ( MetadataNotFoundException me )
    {
      throw new MDSRuntimeException( me );
    }
    PDocument pDoc = getBasePDocument( baseMO );

    // Layers come from the cached read-only restricted session. One delete is queued for each
    // layer that applies to this session.
    Iterator clIt = CustomizationUtils.getCLIterator( getRestrictedSession( false ), 
                                                      baseMO, custClass, pDoc );

    while ( clIt.hasNext() )
    {
      final InternalCustLayer cl = (InternalCustLayer) clIt.next();
      getOrCreateMDSTransaction().deleteCustomization( moRef, 
                                                       cl.getLayerName(), 
                                                       cl.getLayerValue(),
                                                       pDoc );
    }
  }

  /**
   * Write the in memory state of the <code>MDSSession</code> into
   * the underlying persistence store(s), running all validations and
   * without forcing.
   *
   * @throws MDSIOException
   *   when a serious error occurs in accessing the persistence store
   * @throws ConcurrentMOChangeException
   *   if concurrent updates on metadata occur.
   * @throws ValidationException
   *   when a validation error occurs.
   */
  public void flushChanges()
  throws MDSIOException, ConcurrentMOChangeException, ValidationException
  {
    flushChanges( false, new ValidationType[] { ValidationType.ALL_VALIDATION } );
  }

  /**
   * Write the in memory state of the <code>MDSSession</code> into
   * the underlying persistence store(s).
   * <p/>
   * The session's changes are first validated against the given
   * validation types. Nothing is done if the session has no transaction.
   *
   * @param force
   *   passed on to the commit of the session's transaction.
   * @param validationsToExecute
   *   The set of validation types to run before the changes are written.
   * @throws ConcurrentMOChangeException
   *   if concurrent updates on metadata occur.
   * @throws MDSIOException
   *   when a serious error occurs in accessing the persistence store,
   *   or when the store is in read-only mode.
   * @throws ValidationException
   *   when a validation error occurs.
   */
  public void flushChanges(boolean force, ValidationType[] validationsToExecute)
  throws MDSIOException,
         ConcurrentMOChangeException,
         ValidationException
  {
    // Check we are not committing to a readonly store
    {
      // The read-only check runs before the timer starts and before the no-transaction early
      // return. A read-only store can therefore reject a flush even for a session that has no
      // transaction.
      boolean changeAllowed = false;

      VersionContext vCtx = mMDSContext.getPContext().getVersionContext();
      // A sandbox version context can forbid commits for this session. That is reported as
      // UnsupportedOperationException, not as an MDS exception.
      if (vCtx instanceof SandboxVersionContext)
      {
        boolean isCommitDisabledOnSession = 
          ((SandboxVersionContext) vCtx).isCommitDisabledOnSession();
        if (isCommitDisabledOnSession)
          throw new UnsupportedOperationException("The flushChanges operation on this MDSSession is disabled.");
      }
      
      PManager pMgr = getPersistenceManager();

      // In read-only mode, a flush goes through only when the document returned by
      // getReadOnlyModeException covers the changed parts and no streamed object changes are
      // pending. Every other case throws PM_STORE_IN_READONLY_MODE.
      if (pMgr.isReadOnlyModeEnabled())
      {
        DocumentName tipConfig = null;

        // A manager with sandbox support never supplies the exempted document. For such a manager,
        // any flush in read-only mode ends in the exception.
        if (pMgr.getSandboxSupport() == null)
        {
          tipConfig = ((PManagerImpl) pMgr).getReadOnlyModeException();
        }

        if (tipConfig != null && mTransaction != null)
        {
          Iterator<SessionMOChange> moList = mTransaction.getMOChanges();
          moLoop:
          while (moList.hasNext())
          {
            SessionMOChange nextMO = moList.next();
            Iterator<MOPartChange> parts = nextMO.getAffectedParts();
            while (parts.hasNext())
            {
              // Parts are compared with the exempted document by reference, not with equals.
              if (parts.next().getMOPart().getDocumentName() != tipConfig)
              {
                changeAllowed = false;
                break moLoop;
              }
              changeAllowed = true;
            }
          }
        }

        if (changeAllowed && mTransaction.getSOChanges().hasNext())
          changeAllowed = false;

        if (!changeAllowed)
        {
          ResourceName name = null;
          if (mTransaction != null)
            name = mTransaction.getAChangedName();

          throw new MDSIOException(MDSExceptionKey.PM_STORE_IN_READONLY_MODE,
                                   name);
        }
      }
    }

    MDSTimer flushChangesTimer = getFlushChangesTimer();
    TimerToken token = null;
    try
    {
      token = flushChangesTimer.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        final StringBuffer buf = new StringBuffer();
        final int numVals = validationsToExecute.length;
        for (int i = 0; i < numVals; i++)
        {
          buf.append(validationsToExecute[i] + " ");
        }
        MDSLogger.trace(NOUN_NAME + "flushChanges("
                        + buf.toString() + ")", null);
      }
  
      // With no transaction there is nothing to validate or commit. The timer is then cleaned up
      // but never stopped.
      if (mTransaction == null)
      {
        return;
      }
  
      try
      {
        // All requested validations run before anything is written. A validation failure leaves
        // the transaction and the pinned store untouched.
        validate(validationsToExecute);
      }
      catch (ValidationException valEx)
      {
        // Create another ValidationException so getOperation() 
        // returns the API signature
        throw new ValidationException(valEx.getCause(), 
                                      MDSExceptionKey.VAL_FAILURE_FLUSH_SESSION, 
                                      null, null, 
                                      valEx.getExceptions());
      }
      
      // If the commit throws, the pinned store is not reset and the timer is not stopped. Only the
      // cleanup in the finally block runs.
      mTransaction.internalCommit(force);
  
      // After a successful commit, the next change may target any writable store.
      resetWriteStoreInUse();
      flushChangesTimer.stop(token);
    }
    finally
    {
      flushChangesTimer.cleanup(token);
    }
  }

  /**
   * Return the <code>CustConfig</code> of this session's options.
   *
   * @return the CustConfig used by this MDSSession
   */
  public CustConfig getCustConfig()
  {
    return mSessionOptions.getCustConfig();
  }

  /**
   * Return the <code>IsolationLevel</code> of this MDSSession.
   *
   * @return the <code>IsolationLevel</code> of this <code>MDSSession</code>.
   */
  public final IsolationLevel getIsolationLevel()
  {
    return mSessionOptions.getIsolationLevel();
  }

  /**
   * Return the Locale in use for this <code>MDSSession</code>.
   *
   * @return the <code>Locale</code> used for this <code>MDSSession</code>.
   */
  public final Locale getLocale()
  {
    return mSessionOptions.getLocale();
  }

  /**
   * Return the <code>MDSInstance</code> to which this
   * <code>MDSSession</code> is related.
   *
   * @return the MDSInstance
   */
  public MDSInstance getMDSInstance()
  {
    return mMDSInstance;
  }

  /**
   * Return a <code>MetadataObject</code> for the metadata name,
   * customized with the session's customization configuration and locale.
   *
   * @param  name
   *          Name of the metadata object.
   * @return the MetadataObject for the name provided.
   * @throws MetadataNotFoundException
   *   if the base metadata object is not found.
   * @throws ReferenceException
   * @see oracle.mds.naming.MOName
   */
  public MetadataObject getMetadataObject( String name )
  throws MetadataNotFoundException, ReferenceException
  {
    MOReference moRef = getMOReference( name );
    return getMetadataObject( moRef );
  }
  
  /**
   * Return a <code>MetadataObject</code> for the 
   * <code>MOReference</code>, customized with the session's
   * customization configuration and locale. A metadata object newly
   * created in this session is returned as is.
   * @param  moRef 
   *  The MOReference of the metadata object.
   * @return the MetadataObject for the reference provided.
   * @throws MetadataNotFoundException
   *   if the base metadata object is not found.
   * @see oracle.mds.core.MOReference
   */
  public MetadataObject getMetadataObject(MOReference moRef )
  throws MetadataNotFoundException
  {
    /* The getting-MO flag and the labels are only set during this call */
    boolean found = false;
    MDSTimer getMOTimer = getGetMOTimer();
    boolean tracing = false;
    TimerToken getToken = null;
    TimerToken missToken = null;

    try
    {
      // While this call runs, the context carries the getting-MO flag. The finally block clears
      // both label properties and resets the flag, whatever the outcome, so a label set during the
      // lookup never leaks into later calls.
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.TRUE );      
      getToken = getMOTimer.start();
      // The miss timer is started on every call but stopped only when no object was returned. Its
      // cleanup runs in every case.
      missToken = GET_METADATAOBJECT_NOT_FOUND_TIMER.start();
      tracing = MDSLogger.willLog( MDSDebugLogLevel.TRACE );

      // Trace the MO name
      MONAME_STATE_TRACKER.update( moRef.getMOName().getAbsoluteName() );

      if( tracing )
      {
        MDSLogger.trace( NOUN_NAME + "getMetadataObject(MOReference) : "
                         + moRef.getName(), null );
      }

      MetadataObject ret = null;
      // Throws MetadataNotFoundException when the base is missing or was deleted in the pending
      // persistence transaction. That leaves found false and counts a miss.
      Object[] cacheResult = getBaseMO( moRef );
      MetadataObject baseMO = (MetadataObject) cacheResult[0];
      Object cacheAccess = cacheResult[1];

      // A new object that is not a new-object customization is returned as created, with no
      // customization layers applied. Existing objects, and new ones whose first builder is a
      // new-object customization, go through customization.
      if( !baseMO.isNew() || isNewMOCust(baseMO) )
      {
        // The class list may be null under NO_CUSTOMIZATIONS or when there is no customization
        // manager.
        CustClassList ccList = getCustClassList(baseMO);
        ret = getMetadataObject(baseMO, cacheAccess, ccList,
                                getSessionOptions().getLocale());
      }
      else
      {
        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMetadataObject() : "
                           + moRef.getName() + " - found new MO", null );
        }
        ret = baseMO;
      }
  
      found = true;
      return ret;
    }
    finally
    {
      // Any exception counts as a miss here, not only MetadataNotFoundException.
      if( !found )
      {
        GET_METADATAOBJECT_NOT_FOUND_COUNT.increase();
        GET_METADATAOBJECT_NOT_FOUND_TIMER.stop( missToken );

        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMetadataObject() : "
                           + moRef.getName() + " - not found", null );
        }
      }
      getMOTimer.stop( getToken );
      getMOTimer.cleanup( getToken );
      GET_METADATAOBJECT_NOT_FOUND_TIMER.cleanup( missToken );
      mMDSContext.setProperty( "oracle.mds.mo.label", null );
      mMDSContext.setProperty( "oracle.mds.cust.label", null );
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.FALSE );
    }
  }

  /**
   * Return a <code>MetadataObject</code> instance for the resource
   * name, customized with the given customization class list and locale.
   *
   * @param name
   *          The name of the metadata object.
   * @param custClassList
   *          The customization class list to use for this request.
   * @param locale
   *          The Locale to use for this request.
   * @return the MetadataObject for the name provided.
   * @throws MetadataNotFoundException 
   *   if the base metadata object is not found.
   * @throws ReferenceException 
   * @see oracle.mds.naming.MOName
   * @see oracle.mds.core.MetadataObject
   */
  public MetadataObject getMetadataObject( String name,
                                           CustClassList custClassList,
                                           Locale locale )
    throws MetadataNotFoundException, ReferenceException
  {
    MOReference moRef = getMOReference( name );
    return getMetadataObject( moRef, custClassList, locale );
  }
  
  /**
   * Return a <code>MetadataObject</code> instance for the
   * <code>MOReference</code>, customized with the given customization
   * class list and locale. A metadata object newly created in this
   * session is returned as is.
   *
   * @param moRef 
   *   The MOReference of the metadata object.
   * @param custClassList
   *          The customization class list to use for this request.
   * @param locale
   *          The Locale to use for this request.
   * @return the MetadataObject for the reference provided.
   * @throws MetadataNotFoundException 
   *   if the base metadata object is not found.
   * @see oracle.mds.core.MetadataObject
   */
  public MetadataObject getMetadataObject( MOReference moRef,
                                           CustClassList custClassList,
                                           Locale locale )
    throws MetadataNotFoundException
  {
    /* The getting-MO flag and the labels are only set during this call */
    boolean found = false;
    MDSTimer getMOTimer = getGetMOTimer();
    boolean tracing = false;
    TimerToken getToken = null;
    TimerToken missToken = null;
    
    try
    {
      // Same flag and label discipline as the session-options variant above. The only difference
      // is that the caller's class list and locale replace the session's.
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.TRUE );
      getToken = getMOTimer.start();
      missToken = GET_METADATAOBJECT_NOT_FOUND_TIMER.start();
      tracing = MDSLogger.willLog( MDSDebugLogLevel.TRACE );
  
      // Trace the MO name
      MONAME_STATE_TRACKER.update( moRef.getMOName().getAbsoluteName() );
  
      if( tracing )
      {
        MDSLogger.trace(NOUN_NAME + "getMetadataObject(MOReference, CustClassList, Locale) : "
                                  + moRef.getName(), null);
      }
  
      MetadataObject ret = null;
      Object[] cacheResult = getBaseMO( moRef );
      MetadataObject baseMO = (MetadataObject) cacheResult[0];
      Object cacheAccess = cacheResult[1];

      // The caller's class list is applied only to existing objects and to new-object
      // customizations.
      if( !baseMO.isNew() || isNewMOCust(baseMO) )
      {
        ret = getMetadataObject( baseMO, cacheAccess, custClassList, locale );
      }
      else
      {
        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMetadataObject() : "
                           + moRef.getName() + " - found new MO", null );
        }
        ret = baseMO;
      }

      found = true;
      return ret;
    }
    finally
    {
      if( !found )
      {
        GET_METADATAOBJECT_NOT_FOUND_COUNT.increase();
        GET_METADATAOBJECT_NOT_FOUND_TIMER.stop( missToken );

        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMetadataObject() : "
                           + moRef.getName() + " - not found", null );
        }
      }
      getMOTimer.stop( getToken );
      getMOTimer.cleanup( getToken );
      GET_METADATAOBJECT_NOT_FOUND_TIMER.cleanup( missToken );
      mMDSContext.setProperty( "oracle.mds.mo.label", null );
      mMDSContext.setProperty( "oracle.mds.cust.label", null );
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.FALSE );
    }
  }

  /**
   * Return an Iterator over the metadata object changes made during this
   * <code>MDSSession</code>. The iterator is empty when change reporting
   * is suppressed or there is no transaction.
   *
   * @return an Iterator of changes
   */
  public Iterator<SessionMOChange> getMOChanges()
  {
    // Suppression hides changes from reporting only. The changes themselves remain in the
    // transaction and are still flushed.
    if (mSuppressChangeReporting || (mTransaction == null))
    {
      return Collections.<SessionMOChange>emptyList().iterator();
    }
    return mTransaction.getMOChanges();
  }

  /**
   * Construct a metadata object reference using the name string.
   * @param name the name of the metadata object
   * @return the MOReference for the name given
   */
  public MOReference getMOReference( String name ) throws ReferenceException
  {
    return MOReference.create( name );
  }

  /**
   * Return a mutable <code>MetadataObject</code> instance for the
   * reference, using the session's customization configuration and locale.
   *
   * @param moRef 
   *   The MOReference of the metadata object.
   * @return the mutable MetadataObject for the reference provided.
   * @throws UnsupportedUpdateException 
   *   thrown if the store does not support write operations.
   * @throws MetadataNotFoundException 
   *   if the base metadata object cannot be found.
   */
  public MetadataObject getMutableMO(MOReference moRef)
  throws MetadataNotFoundException,
         UnsupportedUpdateException
  {
    return getMutableMO(moRef,false);
  }

  /**
   * Return a mutable <code>MetadataObject</code> instance for the
   * reference, using the session's customization configuration and locale.
   *
   * @param moRef 
   *   The MOReference of the metadata object.
   * @param newMOCust 
   *   true if a customization of a new base MO is to be made.
   * @return the mutable MetadataObject for the reference provided.
   * @throws UnsupportedUpdateException 
   *   thrown if the store does not support write operations.
   * @throws MetadataNotFoundException 
   *   if the base metadata object cannot be found.
   */
  public MetadataObject getMutableMO(MOReference moRef, boolean newMOCust)
  throws MetadataNotFoundException,
         UnsupportedUpdateException
  {
    MDSTimer getMutableMOTimer = getGetMutableMOTimer();
    boolean tracing = MDSLogger.willLog(MDSDebugLogLevel.TRACE);
    TimerToken token = null;

    try
    {
      // The getting-MO flag and both labels are cleared in the finally block. The timer is stopped
      // only on success.
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.TRUE );
      token = getMutableMOTimer.start();

      // Trace the MO name
      MONAME_STATE_TRACKER.update( moRef.getMOName().getAbsoluteName() );

      if( tracing )
      {
        MDSLogger.trace( NOUN_NAME + "getMutableMO() : "
                         + moRef.getName()
                         + ", newMOCust = " + Boolean.toString(newMOCust), null );
      }

      MetadataObject ret = null;
      Object[] cacheResult = getBaseMO( moRef );
      MetadataObject baseMO = (MetadataObject) cacheResult[0];
      Object cacheAccess = cacheResult[1];
  
      // A new object whose pipeline starts with a new-object customization is treated as a
      // customization even when the caller passed false.
      if( baseMO.isNew() && !newMOCust )
        newMOCust = isNewMOCust(baseMO);
      
      // If the first MO is new (doesn't yet exist in a store) then it
      // cannot be customized. Otherwise, the MO already exists, and if 
      // the user intends to customize it, then that is OK (we don't 
      // care if the top level is new or not at this point)
      if( ( !newMOCust && baseMO.isNew() ) )
      {
        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMutableMO() : "
                           + moRef.getName()+ " : returning new MO", null );
        }
        ret = baseMO;
      }
      else
      {
        // Once the base exists in a store, the customization is an ordinary one. The new-object
        // flag is dropped so that the base document is read.
        if( !baseMO.isNew() )
          newMOCust = false;
        
        CustClassList ccList = getCustClassList( baseMO );
        Locale locale = getSessionOptions().getLocale();
  
        ret = getMutableMO( moRef, baseMO, cacheAccess, ccList, locale, newMOCust );
      }
  
      getMutableMOTimer.stop( token );
      return ret;
    }
    finally
    {
      getMutableMOTimer.cleanup( token );
      mMDSContext.setProperty( "oracle.mds.mo.label", null );
      mMDSContext.setProperty( "oracle.mds.cust.label", null );
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.FALSE );
    }
  }

  /**
   * Return a mutable <code>MetadataObject</code> instance for the
   * reference, using the given customization class list and locale.
   *
   * @param moRef
   *   The MOReference of the metadata object.
   * @param custClassList
   *          The customization class list to use for this request.
   * @param locale
   *          The Locale to use for this request.
   * @return the mutable MetadataObject for the reference provided.
   * @throws UnsupportedUpdateException 
   *   thrown if the Persistence Store does not support write operations.
   * @throws MetadataNotFoundException 
   *   if the base metadata object cannot be found.
   */
  public MetadataObject getMutableMO( MOReference moRef,
                                      CustClassList custClassList,
                                      Locale locale )
    throws MetadataNotFoundException, UnsupportedUpdateException
  {
    return getMutableMO( moRef, custClassList, locale, false );
  }

  /**
   * Return a mutable <code>MetadataObject</code> instance for the
   * reference, using the given customization class list and locale.
   *
   * @param moRef
   *   The MOReference of the metadata object.
   * @param custClassList
   *          The customization class list to use for this request.
   * @param locale
   *          The Locale to use for this request.
   * @param newMOCust 
   *   true if a customization of a new base MO is to be made.
   * @return the mutable MetadataObject for the reference provided.
   * @throws UnsupportedUpdateException 
   *   thrown if the Persistence Store does not support write operations.
   * @throws MetadataNotFoundException 
   *   if the base metadata object cannot be found.
   */
  public MetadataObject getMutableMO( MOReference moRef,
                                      CustClassList custClassList,
                                      Locale locale,
                                      boolean newMOCust )
    throws MetadataNotFoundException, UnsupportedUpdateException
  {
    MDSTimer getMutableMOTimer = getGetMutableMOTimer();
    boolean tracing = MDSLogger.willLog( MDSDebugLogLevel.TRACE );
    TimerToken token = null;

    try
    {
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.TRUE );
      token = getMutableMOTimer.start();

      // Trace the MO name
      MONAME_STATE_TRACKER.update( moRef.getMOName().getAbsoluteName() );

      if( tracing )
      {
        final String custClassListString =
          CustomizationUtils.getLoggableCCList( custClassList );
        final String localeString = ( locale == null ) ? "Locale = null" : locale.toString();
        MDSLogger.trace( NOUN_NAME + "getMutableMO() : "
                       + moRef.getName() + ", "
                       + custClassListString + ", "
                       + localeString
                       + ", newMOCust = " + Boolean.toString(newMOCust), null );
      }

      MetadataObject ret = null;
      Object[] cacheResult = getBaseMO( moRef );
      MetadataObject baseMO = (MetadataObject) cacheResult[0];
      Object cacheAccess = cacheResult[1];

      // Same decision as the session-options overload. The caller-supplied class list and locale
      // are passed through unchanged.
      if( baseMO.isNew() && !newMOCust )
        newMOCust = isNewMOCust(baseMO);
      
      // If the first MO is new (doesn't yet exist in a store) then it
      // cannot be customized. Otherwise, the MO already exists, and if 
      // the user intends to customize it, then that is OK (we don't 
      // care if the top level is new or not at this point)
      if( ( !newMOCust && baseMO.isNew() ) )
      {
        if( tracing )
        {
          MDSLogger.trace( NOUN_NAME + "getMutableMO() : "
                           + moRef.getName()+ " : returning new MO", null );
        }
        ret = baseMO;
      }
      else
      {
        if( !baseMO.isNew() )
          newMOCust = false;
        
        ret = getMutableMO( moRef, baseMO, cacheAccess, custClassList,
                            locale, newMOCust );
      }
  
      getMutableMOTimer.stop( token );
      return ret;
    }
    finally
    {
      getMutableMOTimer.cleanup( token );
      mMDSContext.setProperty( "oracle.mds.mo.label", null );
      mMDSContext.setProperty( "oracle.mds.cust.label", null );
      mMDSContext.setProperty( "oracle.mds.gettingmo", Boolean.FALSE );
    }
  }

  /**
   * Get a property from the MDSSession. A few MDS keys are read from the
   * session's internal context; all other keys are application properties.
   *
   * @param key
   *   The key used for the property
   * @return the value set for the key, or null
   * @see #setProperty
   */
  public final Object getProperty(Object key)
  {
    // Keys are matched by identity. An equal but distinct key object falls through to the
    // application property map.
    if (key == oracle.mds.internal.MDSConstants.MDS_JSP_SESSION_CACHE)
    {
      return mMDSJSPSessionCache;
    }
    else if (   (key == oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT)
             || (key == oracle.mds.internal.MDSConstants.ALLOW_MISSING_ELEMENT_DEF)
             || (key == oracle.mds.internal.MDSConstants.OVERRIDE_BASE_CLASSLOADER)
             || (key == oracle.mds.internal.MDSConstants.DEVELOPER_MODE))
    {
      return mMDSContext.getProperty(key);
    }

    // The application map is created lazily on the first set, so a get before any set returns
    // null.
    if (mProps == null)
      return null;
    return mProps.get(key);
  }

  /**
   * Get the restricted session belonging to this <code>MDSSession</code>.
   *
   * @return the <code>RestrictedSession</code>.
   */
  public RestrictedSession getRestrictedSession()
  {
    return mRestrictedSession;
  }

  /**
   * Get the SessionOptions this MDSSession was created with.
   *
   * @return the <code>SessionOptions</code> of this <code>MDSSession</code>
   */
  public SessionOptions getSessionOptions()
  {
    return mSessionOptions;
  }

  /**
   * Get the <code>UserStateHandler</code> given when this
   * <code>MDSSession</code> was constructed.
   *
   * @return the current <code>UserStateHandler</code>.
   */
  public UserStateHandler getUserStateHandler()
  {
    return mMDSContext.getUserStateHandler();
  }

  /**
   * Test if the metadata object referenced by the MOKey has been changed,
   * using the session's customization configuration and locale.
   *
   * @param origMOKey
   *          the reference MOKey
   * @return true if the metadata object was changed.
   */
  public boolean hasChanged(MOKey origMOKey)
  {
    // A proxy for the base is built from the key so that the class list can be computed without
    // loading the object.
    final ProxyBaseMO proxyBase =
      new ProxyBaseMO( origMOKey.getMOReference(), 
                       getMDSInstance(), 
                       this, 
                       origMOKey.getTypeQName() );
    return hasChanged( origMOKey,                
                       getCustClassList( proxyBase ),
                       getSessionOptions().getLocale() );
  }

  /**
   * Test if the metadata object referenced by the MOKey has been changed.
   *
   * @param origMOKey
   *          The reference MOKey
   * @param ccList
   *          The customization class list applied by this metatdata object.
   * @param locale
   *          The locale, if any, used for this metadata object.
   * @return true if the metadata object was changed.
   */
  public boolean hasChanged(MOKey origMOKey, CustClassList ccList,
                            Locale locale )
  {
    return origMOKey.hasChanged(this, ccList, locale);
  }

  /**
   * Determine whether or not the <code>MDSSession</code> has pending
   * changes in memory.
   *
   * @return true if there are changes in this <code>MDSSession</code>;
   *   false if there is no transaction.
   * @see #cancelChanges()
   * @see #flushChanges()
   */
  public boolean hasChanges()
  {
    if (mTransaction == null)
      return false;

    return mTransaction.hasChanges();
  }

  /**
   * Return the persistence transaction of this MDSSession, creating the
   * session's transaction if needed.
   *
   * @return the <code>PTransaction</code> of this MDSSession.
   */
  public PTransaction getPTransaction()
  {
    return getOrCreateMDSTransaction().getPTransaction();
  }

  /**
   * Reset the session: the transaction is reset and the writable store
   * in use is forgotten. In SNAPSHOT mode the version context and the
   * persistence context are created anew from the original session options.
   */
  public void reset()
  {
    // Resetting discards pending changes and releases the pinned store.
    if (mTransaction != null)
    {
      mTransaction.reset();
    }
    resetWriteStoreInUse();
    
    // If running in SNAPSHOT mode, then need to refresh the version 
    // context of the MDSSession.
    if( mSessionOptions.getIsolationLevel() == IsolationLevel.SNAPSHOT)
    {
      // In SNAPSHOT mode, a new version context is derived from the options saved at construction,
      // so reads after the reset see a fresh snapshot. Without version support, the saved context
      // is kept and a plain PContext is created.
      PManagerVersionSupport pMgrVS = 
        mMDSInstance.getPersistenceManager().getVersionSupport();
      VersionContextImpl vCtx = (VersionContextImpl)
        mOriginalSnapshotSessionOptions.getVersionContext();
           
      try
      {
        if (pMgrVS != null)
        {
          vCtx = (VersionContextImpl)  
          VersionContextImpl.createVersionContext( mMDSInstance, vCtx, 
                                                   mSessionOptions.getIsolationLevel());
        }
      }
      catch( Exception e )
      {
        throw new MDSRuntimeException( e );
      }

      PContext pCtx = null;
      if( pMgrVS == null )
      {
        // Create a dummy PContext
        pCtx = mMDSInstance.getPersistenceManager().createPContext();
      }
      else
      {
        try
        {

          pCtx = pMgrVS.createPContext( vCtx, mOriginalSnapshotSessionOptions.getVersionCreatorName() );
        }

        catch( MDSException e )
        {
          throw new MDSRuntimeException( e );
        }
      }
      ( ( PContextImpl) pCtx).setAccessControlCtx( mAccessControlContext );
      pCtx.setServletContextAsObject(mOriginalSnapshotSessionOptions.getServletContextAsObject());
      mMDSContext.setPContext( pCtx );
    }
  }

  /**
   * Set the MDSSession property for a key. A few MDS keys are stored in
   * the session's internal context; all other keys are kept as
   * application properties.
   *
   * @param key
   *          The key.
   * @param value
   *          The value for the key.
   * @see #getProperty
   */
  public final void setProperty(Object key, Object value)
  {
    if (key == oracle.mds.internal.MDSConstants.MDS_JSP_SESSION_CACHE)
    {
      mMDSJSPSessionCache = value;
    }
    else if (   (key == oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT)
             || (key == oracle.mds.internal.MDSConstants.ALLOW_MISSING_ELEMENT_DEF)
             || (key == oracle.mds.internal.MDSConstants.OVERRIDE_BASE_CLASSLOADER)
             || (key == oracle.mds.internal.MDSConstants.DEVELOPER_MODE))
    {
      mMDSContext.setProperty(key, value);
    }
    else
    {
      // Lazily created on the first application property.
      if (mProps == null)
        mProps = new HashMap();
          mProps.put(key, value);
    }
  }

  /**
   * Validate the changes of this session's transaction against the given
   * validation types. The validation runs privileged with access control
   * bypassed.
   *
   * @param validationsToExecute
   *   The validation types to run.
   * @throws ValidationException
   *   when a validation error occurs.
   */
  public void validate(ValidationType[] validationsToExecute)
    throws ValidationException
  {
    try
    {
      // The bypass is pushed before doPrivileged so that the transaction's validation sees it. It
      // is popped in the finally block even when validation fails.
      setBypassAcc();
      AccessController.doPrivileged(new PrivilegedExceptionAction()
      {
        public Object run() throws ValidationException
        {
          getOrCreateMDSTransaction().validate(validationsToExecute,
                                 new ValidationErrorHandlerImpl());
          return null;
        }      
      });
    }
    catch( PrivilegedActionException e )
    {
      // PrivilegedActionException wraps only checked exceptions, and run() declares only
      // ValidationException, so this cast holds. Runtime exceptions from run() propagate
      // unwrapped.
      throw (ValidationException) e.getException();
    }
    finally
    {
      resetBypassAcc();
    }
  }

  /**
   * Get the PContext implementation instance.
   * <p/>
   * This method should be considered for internal MDS usage only.
   * 
   * @return PContext implementation instance.
   */
  public PContext getPContext()
  {
    return mMDSContext.getPContext();
  }

  /**
   * Get the PManager implementation instance: the session's own sandbox
   * manager if any, otherwise the instance's.
   * <p/>
   * This method should be considered for internal MDS usage only.
   * 
   * @return PManager implementation instance.
   */
  public PManager getPersistenceManager()
  {
    // A sandbox session uses the sandbox manager fixed at construction.
    return (mPManager == null) ? mMDSInstance.getPersistenceManager() : mPManager;
  }

  /**
   * Access operation to get a version support interface for explicit
   * versioning control.
   * <p/>
   * @return A <code>MDSSessionVersionSupport</code> instance or null.
   * <p/>
   * @see oracle.mds.versioning.MDSSessionVersionSupport
   */
  public MDSSessionVersionSupport getVersionSupport()
  {
    // Created once and cached. It stays null while the manager has no version support, so the
    // check is repeated on every call in that case.
    if( ( mMDSSessionVersionSupportImpl == null ) 
        && ( getPersistenceManager().getVersionSupport() != null ))
    {
      mMDSSessionVersionSupportImpl = new MDSSessionVersionSupportImpl( this );
    }   

    return mMDSSessionVersionSupportImpl;
  }

  MetadataObject addMetadataObject( MetadataObject mo, String name )
    throws MetadataExistsException, ReferenceException
  {
    MOName moName = NamingUtil.createMOName( name );
    return getOrCreateMDSTransaction().addMO( mo, MOReference.create( moName ) );
  }

  boolean areCustDocsDeleted( PackageName pkgName, MOName moName )
  {
    if (mTransaction == null)
      return false;
    return mTransaction.areCustDocsDeleted( pkgName, moName );
  }

  boolean cascadeDelete( final MDSReference mdsRef, final XmlKey xmlKey )
  {
    Boolean result = null;
    try
    {
      // Cascade deletion runs with the bypass pushed and inside doPrivileged. The bypass is popped
      // in the finally block.
      setBypassAcc();
      result = (Boolean)
        AccessController.doPrivileged( new PrivilegedAction()
        {
          public Object run()
          {
            return getOrCreateMDSTransaction().cascadeDelete( mdsRef, xmlKey );
          }
        });
    }
    finally
    {
      resetBypassAcc();
    }
    return result;
  }

  /**
   * Pins the session to a single writable store. The first writable store seen is remembered, and
   * any later resource in a different store raises MultipleStoresException. The pin is cleared
   * only by cancelChanges, a successful flushChanges, or reset.
   */
  void checkAndSetWriteStoreInUse(ResourceName resName,
                                  boolean checkTenantStripe )
    throws MultipleStoresException, ReadOnlyStoreException
  {
    final PManager pManager = getPersistenceManager();
    PManagerImpl pMgrInt = null;
    
    // A sandbox manager is unwrapped to reach the real PManagerImpl.
    if (pManager instanceof SandboxPManager)
    {
      // A sandbox manager is not itself a PManagerImpl. The store lookup has to go through the
      // manager it wraps.
      pMgrInt = ((SandboxPManager)pManager).getRealPManager();
    }
    else
    {
      pMgrInt = (PManagerImpl) pManager;
    }
    
    final MetadataStore store;
    if (resName instanceof PackageName)
    {
      MetadataStore tempStore = null;
      try
      {
        // An unmapped package namespace is swallowed here, which leaves the store null.
        tempStore = pMgrInt.getStore((PackageName) resName);
      }
      catch (InvalidNamespaceException ine)
      {
        // Store will be null if the namespace is not mapped
      }
      store = tempStore;
    }
    else
    {
      store = pMgrInt.getStore((DocumentName) resName);
    }

    // Throw a ReadOnlyStoreException if the store is not writable.
    final boolean writable = store.hasFeature( MetadataStoreFeature.WRITABLE );
    // Writability is checked before pinning, so a read-only store is never recorded as the store
    // in use.
    if( !writable )
    {
      Namespace readOnlyNamespace = null;
      final NamespaceMappingHelper namespaceHelper =
        pManager.getNamespaceMappingHelper();

      // Customization names and base names are mapped under different namespace restrictions. The
      // namespace named in the exception depends on the kind of name.
      if( resName.isCustomizationName() )
      {
        readOnlyNamespace =
          namespaceHelper.getNamespace( resName, NamespaceRestriction.CUSTOMIZATIONS );
      }
      else
      {
        readOnlyNamespace =
          namespaceHelper.getNamespace( resName, NamespaceRestriction.BASE );
      }
      final ReadOnlyStoreException rose =
        new ReadOnlyStoreException( resName,
                                    readOnlyNamespace );
      MDSLogger.throwing( MDSDebugLogLevel.TRACE, "oracle.mds.core.MDSSession",
                          "checkAndSetWriteStoreInUse", rose );
      throw rose;
    }
    
    // There wasn't already a writable store in use, so lets set it
    if (mWriteStoreInUse == null)
    {
      mWriteStoreInUse = store;
    }
    // There was already a writable store in use, but the resource
    // belongs to a different store.
    else if (!mWriteStoreInUse.equals(store))
    {
      final MultipleStoresException mse = new MultipleStoresException( resName );
      MDSLogger.throwing( MDSDebugLogLevel.TRACE, "oracle.mds.core.MDSSession",
                          "checkAndSetWriteStoreInUse", mse );
      throw mse;
    }

    // Ensure that only resources belonging to the tenant of this
    // instance can be updated
    if ( checkTenantStripe )
    {
      // This runs after the store has been pinned. If the tenant check throws, the pin stays in
      // place until it is reset.
      TenantId currentTenantId = getMDSInstance().getTenantId();
      TenantId docTenantId = TenantHelper.getTenantId(getMDSInstance(), resName);
  
      // Only a resource whose tenant equals the instance's tenant may be written when
      // checkTenantStripe is true.
      if ( !currentTenantId.equals( docTenantId ) )
      {
        throw new MDSRuntimeException( MDSExceptionKey.TENANT_MDSSESSION_TIP, 
                                       new Object[] { resName } );
      }
    }
  }

  
  void checkAndSetWriteStoreInUse( ResourceName resName )
  throws MultipleStoresException, ReadOnlyStoreException
  {
    // The one-argument form always applies the tenant check.
    checkAndSetWriteStoreInUse( resName, true );
  }

  /**
   * Return the base PDocument of the referenced metadata object.
   * If the base object is not found, an exception is thrown unless
   * multitenancy is enabled and the object's store is writable, in which
   * case null is returned.
   * 
   * @param moRef Reference to an existing metadata object.
   * @return the base PDocument, or null.
   */
  
  PDocument checkBaseMOPDocument( MOReference moRef )
  {
    // In multitenant mode, a missing base object is tolerated when the store for its name is
    // writable, and null is returned. A read-only store, or a single-tenant instance, turns the
    // miss into MDSRuntimeException.
    final boolean runningMT = getMDSInstance().isMultiTenantEnabled();
    PDocument pDoc = null;
    try
    {
      pDoc = getBasePDocument( (MetadataObject) getBaseMO( moRef )[0] );
    }
    catch ( MetadataNotFoundException mnfe )
    {
      if( !runningMT )
        throw new MDSRuntimeException( mnfe  );
      else
      {
        final PManagerImpl pManager = 
          (PManagerImpl) getPersistenceManager();
        final MetadataStore store = 
          pManager.getStore( moRef.getMOName() );
        if( !store.hasFeature( MetadataStoreFeature.WRITABLE ) )
        {
          throw new MDSRuntimeException( mnfe );
        }
      }
    }
    return pDoc;
  }
  
  void detachDeleteUnit( DeleteUnit deleteUnit )
  {
    getOrCreateMDSTransaction().detachDeleteUnit( deleteUnit );    
  }

  /**
   * Method for deleting the MO referenced by <code>moRef</code>.
   *
   * @param moRef The <code>MOReference</code> for the object to be deleted
   * @param useBypassAccessControl if true, the permission check uses the
   *   access control context that honours a bypass in effect; otherwise
   *   the session's cached access control context.
   */
  void deleteMetadataObject( MOReference moRef, boolean useBypassAccessControl )
  throws UnsupportedUpdateException, ReadOnlyStoreException
  {  
    final MOName moName = moRef.getMOName();
    AccessControlContext access;
    
    // True takes the bypass-aware context. False always uses the context captured at construction,
    // even when a bypass is in effect.
    if (useBypassAccessControl )
      access = getAccessControlContext();
    else
      access = mAccessControlContext;
    
    PermissionHelper.checkDelete( moName, access );
    
    // check for cascade-delete
    final LocalReference localRef = moName.getMDSReference().getLocalReference();
    final MDSReference mdsRef = MDSReference.create( moRef, localRef );

    // Cascade deletion runs before the store check. Its effects are queued even if the store check
    // then throws.
    final Object[] nodeInfo = ValidationHelper.getXmlKey( mdsRef, this );
    final XmlKey xmlKey = (XmlKey) nodeInfo[1]; // may be null
    cascadeDelete( mdsRef, xmlKey );

    // Now we check what store this is in.
    checkAndSetWriteStoreInUse( moName );
    // The delete is only queued in the transaction. It takes effect after a flush.
    getOrCreateMDSTransaction().deleteMO( moRef );
  }


  void detachMDSObject(MDSObject mdsObject)
  {
    getOrCreateMDSTransaction().detachMDSObject(mdsObject);
  }

  MDSContext getMDSContext()
  {
    return mMDSContext;
  }

  /**
   * Create an MDSSession. <b><i>To be used by the runtime, only</i></b>.
   * <p/>
   *
   * @param mdsInstance
   *          The {@code MDSInstance} instance to use for this
   *                    {@code MDSSession}.
   * @param sessionOptions
   *                    The {@code SessionOptions}.
   * @param userStateHandler
   *                    The {@code UserStateHandler}.
   */
  MDSSession(MDSInstance mdsInstance,
             SessionOptions sessionOptions,
             UserStateHandler userStateHandler)
  {
    // A null instance is logged and rejected before any field is set.
    if (mdsInstance == null)
    {
      MDSLogger.log(MDSLogLevel.ERROR,
                    "oracle.mds.internal.resource.MDSMessages",
                    MDSMessageKey.ARGUMENT_NULL,
                    new Object[] { "MDSInstance" });
      throw new NullPointerException();
    }
    mMDSInstance = mdsInstance;
    //Create the version context first, when versioning is supported.
    PManagerVersionSupport pMgrVS = mdsInstance.getPersistenceManager().getVersionSupport();       
    VersionContextImpl vCtx = (VersionContextImpl) sessionOptions.getVersionContext();
    // A sandbox version context gives the session its own sandbox manager. getPersistenceManager
    // returns that manager instead of the instance's for the rest of the session.
    if( vCtx != null &&
        VersionContextType.SANDBOX_VERSION_CONTEXT.equals( vCtx.getType() ))
    {
      try
      {
        mPManager = new SandboxPManager( mdsInstance.getPersistenceManager() );
      }
      catch ( SandboxNotSupportedException e )
      {
        throw new MDSRuntimeException( e );
      }
    }
    
    try
    {
      // Without version support, the version context from the options is kept as given and is not
      // used for the PContext.
      if (pMgrVS != null)
      {
         vCtx = (VersionContextImpl) 
         VersionContextImpl.createVersionContext( mdsInstance, vCtx, 
                                                  sessionOptions.getIsolationLevel());
      }
    }
    catch( Exception e )
    {
      throw new MDSRuntimeException( e );
    }
    
    PContext pCtx = null;
    if( pMgrVS == null )
    {
    // Create a dummy PContext
      pCtx = mdsInstance.getPersistenceManager().createPContext();
    }
    else
    {
      try
      {
        pCtx = pMgrVS.createPContext( vCtx, sessionOptions.getVersionCreatorName() );
      }
      catch( MDSException e )
      {
        throw new MDSRuntimeException( e );
      }
    }
    
    // Now that it is defined, construct the internal context.
    mMDSContext = new MDSContext(userStateHandler, pCtx);
    final boolean incCustLayerInfo = MDSProperties.getIncludeCustLayerInfo();
    if (incCustLayerInfo)
    {
      mMDSContext.setProperty("oracle.mds.include.customizationlayer.info",
                              true);
    }

    // This must be set before setServletContext, which reads the session options, and before the
    // restricted session is created.
    mSessionOptions = sessionOptions;

    // If running in SNAPSHOT mode, then save the session options for use later on during
    // reset().
    if( sessionOptions.getIsolationLevel() == IsolationLevel.SNAPSHOT )
      mOriginalSnapshotSessionOptions = sessionOptions;

    // MDSSessions set the servlet context as an object into PContext.
    setServletContext();

    // Built after the context and options are in place, because it is created with this
    // half-initialized session.
    mRestrictedSession = new RestrictedSession( this, false );
    
    // The caller's context is only captured when MDS security is enabled
    final AccessControlContext accCtx = (MDSProperties.getMDSSecurityEnabled()) 
                                        ? AccessController.getContext()
                                        : null;
    //Now cache the access control context; a sandbox version context
    //may supply its own.
    if (null == vCtx || !VersionContextType.SANDBOX_VERSION_CONTEXT.equals(vCtx.getType()))
    {
      mAccessControlContext = accCtx;
    }
    else
    {
      SandboxVersionContext sbvctx = (SandboxVersionContext) vCtx;
      mAccessControlContext = (null == sbvctx.getAccessControlContext()) ? accCtx : sbvctx.getAccessControlContext();
    }
  }
 
  StreamedObject getSO(MOReference soRef)
    throws MetadataNotFoundException
  {
    return getOrCreateMDSTransaction().getSO(soRef);
  }

  Iterator<SessionSOChange> getSOChanges()
  {
    if (mSuppressChangeReporting || (mTransaction == null))
    {
      return Collections.<SessionSOChange>emptyList().iterator();
    }
    return mTransaction.getSOChanges();
  }

  void deleteSO(MOReference moRef)
    throws UnsupportedUpdateException, ReadOnlyStoreException
  {
    // Streamed objects are subject to the same single-writable-store rule as metadata objects.
    checkAndSetWriteStoreInUse(moRef.getMOName());
    getOrCreateMDSTransaction().deleteSO( moRef );
  }

  StreamedObject createSO( MOReference soRef,
                           InputStream data )
    throws MetadataExistsException, UnsupportedUpdateException,
           ReadOnlyStoreException
  {
    checkAndSetWriteStoreInUse(soRef.getMOName());
    return getOrCreateMDSTransaction().createSO( soRef, data );
  }

  /**
   * Get the document containing the base metadata object.  This method
   * returns the <code>PDocument</code> associated with the metadata object
   * when a servlet context is set in the session options and the object
   * is not new.  Otherwise it returns null.
   *
   * @param baseMO The base metadata object.
   * @return The PDocument that represents the metadata object.
   */
  PDocument getBasePDocument(MetadataObject baseMO)
  {
    // Returns null when the session options have no servlet context or the object is new. Callers
    // must therefore accept a null base document even for existing objects.
    if ((getSessionOptions().getServletContextAsObject() == null) ||
        baseMO.isNew())
    {
      return null;
    }
    
    // The base document builder is the first one in the pipeline
    final ContentModelBuilder base =
      baseMO.getMOContent().getPipeline().getFirstBuilder();

    // Only a first builder that is a BaseDocBuilder exposes a stored document. Any other first
    // builder gives null.
    if (base instanceof BaseDocBuilder)
    {
      final MOPartContentImpl moc =
        (MOPartContentImpl) ((BaseDocBuilder)base)
          .getMOPartContent( getMDSContext().getPContext() );
      return moc.getPDocument();
    }
    return null;
  }

  /**
   * Return the customization class list that matches the base metadata
   * object and the session's customization configuration.
   *
   * @param baseMO The base metadata object.
   * @return The CustClassList that matches this metadata object.  If
   *    CustConfig.NO_CUSTOMIZATIONS is configured, or there is no
   *    customization manager, then null is returned.
   */
  CustClassList getCustClassList(MetadataObject baseMO)
  {
    // Check for custConfig NoCustomizations
    final CustConfig sessionCustConfig = this.getSessionOptions().getCustConfig();
    // NO_CUSTOMIZATIONS is matched by identity, so only that exact constant disables
    // customization.
    if (sessionCustConfig == CustConfig.NO_CUSTOMIZATIONS)
    {
      return null;
    }

    CustClassList ccList = null;

    final CustomizationManager custMgr = mMDSInstance.getCustomizationManager();

    if ( custMgr != null)
    ccList = custMgr.getCustClassList(this.getSessionOptions().getCustConfig(),
                                      baseMO);


    return ccList;
  }

  /**
   * The transaction is created lazily on first use. Getters such as getPTransaction and validate
   * therefore create one as a side effect.
   */
  MDSTransaction getOrCreateMDSTransaction()
  {
    if( mTransaction == null )
    {
      mTransaction = new MDSTransaction(mMDSInstance, mMDSContext, this);
    }
    return mTransaction;
  }
  
  RestrictedSession getRestrictedSession( boolean forGetMutableMO )
  {
    // The mutable variant is a new instance on every call. The read-only variant is the single
    // instance created with the session.
    if (forGetMutableMO)
    {
      return new RestrictedSession( this, true );
    }
    else
    {
      return mRestrictedSession;
    }
  }
  
  boolean hasTransaction()
  {
    return (mTransaction != null);
  }
  
  boolean hasPTransaction()
  {
    if( hasTransaction() )
    {
      return mTransaction.hasPTransaction();
    }
    else
      return false;
  }

  /**
   * Pops one bypass level and pushes the level now on top back into the PContext, so nested
   * set/reset pairs restore the outer state. Stack.pop throws EmptyStackException when the stack
   * is empty, so every call must be paired with an earlier setBypassAcc, normally in a finally
   * block.
   */
  void resetBypassAcc()
  {
    mBypassAcc.pop();
    ((PContextImpl)getPContext()).setBypassAcc( getBypassAcc());
  }
    
  /**
   * Pushes a bypass level. The PContext flag stays true until the matching number of
   * resetBypassAcc calls has run.
   */
  void setBypassAcc()
  {
    mBypassAcc.push(Boolean.TRUE);
    ((PContextImpl)getPContext()).setBypassAcc( true );
  }

  boolean suppressChangeReporting(boolean suppress)
  {
    // Returns the previous setting so that the caller can restore it afterwards.
    boolean res = mSuppressChangeReporting;
    mSuppressChangeReporting = suppress;
    return res;
  }

  private void resetWriteStoreInUse()
  {
    mWriteStoreInUse = null;
  }

  /**
   * Under a bypass, the context is taken from the current call stack. Inside doPrivileged, that
   * stack is cut at the privileged frame. It is null when MDS security is disabled. Without a
   * bypass, the context captured when the session was constructed is returned.
   */
  AccessControlContext getAccessControlContext()
  {
    if (getBypassAcc())
    {
      return (MDSProperties.getMDSSecurityEnabled()) ? AccessController.getContext() : null;
    }
    else
    {
      return mAccessControlContext;
    }    
  }
  
  /**
   * Looks up the base object in three steps. The first is an object created in this session's
   * transaction, which is returned with a null cache access as the second element. The second is a
   * pending DELETE of the base name in the persistence transaction, which is reported as not found
   * even if the store still holds the object. The third delegates to MetadataObject.getBaseMO.
   */
  private Object[] getBaseMO(MOReference moRef)
    throws MetadataNotFoundException
  {
    boolean hasPtransChanges = false;
    MetadataObject baseMO = null;
    
    if( mTransaction != null )
    {
      baseMO = mTransaction.getNewMO( moRef );
      if( baseMO != null )
      {
        return new Object[] { baseMO, null };
      }
      else if( mTransaction.hasPTransaction() )
      {
        final PTransactionImpl ptrans = 
          (PTransactionImpl) mTransaction.getPTransaction();
        final DocumentChangeBuilder changeBuilder =
          ptrans.getDocumentChangeBuilder();
        
        // Only the last recorded change type counts. For example, a create followed by a delete
        // yields DELETE, so the object is treated as gone.
        ChangeType lastChangeType =
          changeBuilder.getLastChangeType( moRef.getMOName(),
                                           getPContext() );
        
        // Did we get a lastChangeType for the base MO?
        if( lastChangeType != null )
        {
          if( lastChangeType == ChangeType.DELETE )
          {
            throw new MetadataNotFoundException( MDSReference.create( moRef, null ),
                                                 MDSExceptionKey.METADATA_NOT_FOUND,
                                                 null, null, null );
          }
          else
            hasPtransChanges = true;
        }
      }
    }
      
   // The fifth argument is false exactly when the persistence transaction holds a non-delete
   // change for the base name. Otherwise it is true, including when there is no transaction at
   // all.
   return MetadataObject.getBaseMO( mMDSInstance,
                                    mMDSContext,
                                    getPersistenceManager(),
                                    moRef,
                                    !hasPtransChanges,
                                    null );
  }
  
  /**
   * An empty stack means no bypass. Otherwise the innermost pushed value decides.
   */
  private boolean getBypassAcc()
  {
    boolean bypassAcc;
    if(mBypassAcc.empty())
      bypassAcc = false;
    else
      bypassAcc = ((Boolean) mBypassAcc.peek()).booleanValue();
    return bypassAcc;
  }

  private CustClassList getFilteredCCList(MetadataObject baseMO,
                                          CustClassList custClassList)
  {
    // Tenant-specific customizations should only work in MT mode
    if (mMDSInstance.isMultiTenantEnabled())
      return CustomizationUtils.getFilteredCCListForMO(mMDSInstance,baseMO,custClassList);
    
    return custClassList;
  }

  private MDSTimer getFlushChangesTimer()
  {
    return mMDSInstance.getFlushChangesTimer();
  }

  private MDSTimer getGetMOTimer()
  {
    return mMDSInstance.getGetMOTimer();
  }

  private MDSTimer getGetMutableMOTimer()
  {
    return mMDSInstance.getGetMutableMOTimer();
  }

  private MetadataObject
    getMetadataObject( MetadataObject baseMO,
                       Object cacheAccess,
                       CustClassList custClassList,
                       Locale locale ) throws MetadataNotFoundException
  {
    CustClassList filteredCCList = getFilteredCCList(baseMO, custClassList);
    
    boolean tracing = MDSLogger.willLog( MDSDebugLogLevel.TRACE );
    
    // Determine list of cust layers to use based on cust class list
    final List<InternalCustLayer> custLayers =
      CustomizationUtils.getCLList( getRestrictedSession( false ), 
                                    baseMO, 
                                    filteredCCList, 
                                    getBasePDocument( baseMO ) );
    
    if( tracing )
    {
      final String custClassListString =
        CustomizationUtils.getLoggableCCList( custClassList );
      final String custLayersString =
        CustomizationUtils.getLoggableCLList( custLayers );
      MDSLogger.trace( NOUN_NAME + "getMetadataObject(...) : "
               + baseMO.getReference().getName() + " "
               + custClassListString + " "
               + custLayersString, null );
    }
    
    // First check to see if the requested MO is in the transaction
    // cache
    MetadataObject mo = null;

    boolean hasPTransChanges = false;
    boolean newMOCust = false;
    if( mTransaction != null )
    {
      // The transaction cache is asked for a read-only object, which is the false flag. Pending
      // persistence changes are looked up only on a cache miss.
      mo = mTransaction.getMO( baseMO.getReference(), custLayers,
                                locale, false );
      if( mo == null && mTransaction.hasPTransaction() )
        hasPTransChanges = hasPendingPTransChanges( baseMO, custLayers );
      // The new-object customization flag is computed only while a transaction exists. Without one
      // it stays false.
      if (baseMO.isNew())
        newMOCust = isNewMOCust( baseMO );
    }
    
    // Not in transaction cache, check session cache
    if( mo == null )
    {
      // Retrieve the object with added customizations
      mo = MetadataObject.getReadOnlyMO(mMDSInstance,
                                        this,
                                        baseMO,
                                        cacheAccess,
                                        custLayers,
                                        locale,
                                        hasPTransChanges,
                                        newMOCust );
    }
    
    return mo;
  }

  private MetadataObject
    getMutableMO(MOReference requestedMORef,
                 MetadataObject baseMO,
                 Object cacheAccess,
                 CustClassList custClassList, 
                 Locale locale,
                 boolean newMOCust)
  throws MetadataNotFoundException, UnsupportedUpdateException,
         ReadOnlyStoreException
  {

    boolean tracing = MDSLogger.willLog( MDSDebugLogLevel.TRACE );

    // The tip customization class of the filtered list must have a value
    int custClassListSize = 0;
    // Before anything is fetched, the last class of the filtered list, the tip, must yield a
    // non-empty value. For example, with three classes, item(2) is asked for its value, and a null
    // or empty value raises NoTipCustomizationLayerException. A null or empty filtered list skips
    // this check.
    CustClassList filteredCCList = getFilteredCCList(baseMO, custClassList);
    if(filteredCCList != null)
    {
      custClassListSize = filteredCCList.size();
      if (custClassListSize > 0)
      {
        final CustomizationClass tipCustClass =
          filteredCCList.item(custClassListSize - 1);
        final String[] tipCustClassValue =
          tipCustClass.getValue( getRestrictedSession(), baseMO );
        if (StringUtil.isEmptyOrNull(tipCustClassValue))
        {
          // Don't have anything to customize. Throw an exception
          throw new NoTipCustomizationLayerException(
            baseMO.getMOContent().getMOName(), tipCustClass );
        }
      }
    }
    
    // Determine list of cust layers to use based on cust class list
    final PDocument basePDoc;
    // A customization of a new object has no stored base document to read layers against.
    if (newMOCust)
    {
      basePDoc = null;
    }
    else
    {
      basePDoc = getBasePDocument( baseMO );
    }

    // The restricted session passed here is a fresh mutable-variant instance, not the cached
    // read-only one.
    List<InternalCustLayer> custLayers =
      CustomizationUtils.getCLList( getRestrictedSession( true ), 
                                    baseMO, 
                                    filteredCCList,
                                    basePDoc );

    if( tracing )
    {
      final String custClassListString =
        CustomizationUtils.getLoggableCCList( filteredCCList );
      final String custLayersString =
        CustomizationUtils.getLoggableCLList( custLayers );
      MDSLogger.trace( NOUN_NAME + "getMutableMO(...) : "
                       + requestedMORef.getName() + " "
                       + custClassListString + " "
                       + custLayersString
                       + ", newMOCust = " + Boolean.toString(newMOCust), null );
    }

    // Before retrieving the object, we need to check if
    // any exceptions should be thrown.
    // If the store is read-only, we throw ReadOnlyStoreException.
    final DocumentName tipDocName =
      CustomizationUtils.getTipDocName(baseMO, custLayers);
    checkAndSetWriteStoreInUse(tipDocName);

    // If customization layers apply, validate whether this can
    // be a mutable MO or not.
    MDSTransaction mtrans = getOrCreateMDSTransaction();

    // Validation against the layers happens only when a layer list was produced.
    if( custLayers != null )
      mtrans.validateMutableOperation(baseMO, custLayers);

    // processing of possible cache hit (same session, same params)
    MetadataObject mo = mtrans.getMO( baseMO.getReference(), custLayers,
                                      locale, true );
    if( mo == null )
    {
      // Pending changes are looked for on the base document and on
      // the customization layers below the tip layer.
      boolean hasPTransChanges = false;
      // The tip layer is excluded because that is the layer being edited. For example, with three
      // layers, the check covers the base document plus layers 0 and 1. With one layer or none,
      // only the base document is checked.
      if(custLayers != null)
      {
        final int size = custLayers.size();
        if (size > 1)
        {
          final List<InternalCustLayer> custLayersWithoutTip =
            new ArrayList<InternalCustLayer>(size - 1);
          for (int i = 0; i < size - 1; i++)
          {
            custLayersWithoutTip.add(i, custLayers.get(i));
          }
          
          hasPTransChanges = hasPendingPTransChanges( baseMO,
                                                      custLayersWithoutTip );
        }
        else
        {
          hasPTransChanges = hasPendingPTransChanges( baseMO, null );
        }
      }
      else
      {
        hasPTransChanges = hasPendingPTransChanges( baseMO, null );
      }
      
      mo = mtrans.getMutableMO(requestedMORef, 
                               baseMO, 
                               cacheAccess, 
                               custLayers, 
                               locale,
                               true,
                               hasPTransChanges,
                               newMOCust);
    }
    
    return mo;
  }
  
  /**
   * Precondition: mTransaction is not null. Returns true when the base document or any of the
   * given customization documents has a recorded change. It stops at the first hit, and the base
   * document is checked first.
   */
  private boolean hasPendingPTransChanges( MetadataObject baseMO,
                                           List<InternalCustLayer> custLayers)
  {
    final PTransactionImpl ptrans = 
      (PTransactionImpl) mTransaction.getPTransaction();
    final DocumentChangeBuilder changeBuilder =
      ptrans.getDocumentChangeBuilder();
    // check if base doc ChangeType is there.
    ChangeType lastChangeType =
      changeBuilder.getLastChangeType( baseMO.getReference().getMOName(),
                                       getPContext() );

    boolean hasPTransChanges = false;
    // ChangeType is not null, so return true.
    if( lastChangeType != null )
    {
      hasPTransChanges = true;
    }
    // check each cust doc ChangeType
    else if( custLayers != null )
    {
      Iterator layerIt = custLayers.iterator();
      while (layerIt.hasNext())
      {
        final InternalCustLayer layer = (InternalCustLayer) layerIt.next();
        final DocumentName custDocName = layer.getCustDocName();
        lastChangeType =
          changeBuilder.getLastChangeType( custDocName,
                                           getPContext() );
        if (lastChangeType != null)
        {
          hasPTransChanges = true;
          break;
        }
      }
    }
    
    return hasPTransChanges;
  }
  
  /**
   * Determine if there is a new MO customization, that is, whether the
   * first builder of the metadata object's pipeline is a new MO
   * customization.
   * 
   * @param baseMO The metadata object.
   * @return true is this is a NewMOCust case, otherwise false.
   */
  private boolean isNewMOCust( final MetadataObject baseMO )
  {
    final ContentModelPipeline pipeline =
        baseMO.getMOContent().getPipeline();
    // A missing pipeline or first builder means this is not a new-object customization.
    if(pipeline != null)
    {
        final ContentModelBuilder bldr = pipeline.getFirstBuilder();
        if (bldr != null)
        {
          if (bldr.isNewMOCust())
            return true;
        }
    }

    return false;
  }

  private void setServletContext()
  {
    Object servletContext = mSessionOptions.getServletContextAsObject();
    mMDSContext.getPContext().setServletContextAsObject( servletContext );
  }
 
  // -------------------------------------------------------------------
  // Data Members
  // -------------------------------------------------------------------
  private AccessControlContext mAccessControlContext;
  private Stack mBypassAcc = new Stack();
  private MetadataStore mWriteStoreInUse;
  private MDSInstance   mMDSInstance;
  private MDSContext mMDSContext;
  private Object mMDSJSPSessionCache;
  private RestrictedSession mRestrictedSession;
  private SessionOptions    mSessionOptions;
  private SessionOptions    mOriginalSnapshotSessionOptions;
  private boolean mSuppressChangeReporting;
  private Map mProps;
  private MDSTransaction mTransaction;
  private PManager mPManager;

  // -------------------------------------------------------------------
  // Variables
  // -------------------------------------------------------------------

  // ---
  // Timer Name Constants
  // ---
  private static final String NOUN_NAME = "/oracle/mds/core/MDSSession/";
  private static final String CANCEL_CHANGES = "cancelChanges";
  private static final String GET_METADATA_OBJECT_NOT_FOUND = "getMetadataObjectNotFound";
  private static final String GET_METADATA_OBJECT_NOT_FOUND_COUNT = "getMetadataObjectNotFound_count";
  private static final String MONAME = "MOName";


  // ---
  // Timers
  // ---
  private static final MDSTimer CANCEL_CHANGES_TIMER =
    MDSTimer.createTimer( MDSLogLevel.NOTIFICATION, NOUN_NAME,
                          CANCEL_CHANGES,
                          MDSMessageKey.PERF_CANCEL_CHANGES_DESC );
  private static final MDSTimer GET_METADATAOBJECT_NOT_FOUND_TIMER =
    MDSTimer.createTimer( MDSDebugLogLevel.TRACE, NOUN_NAME,
                          GET_METADATA_OBJECT_NOT_FOUND,
                          MDSMessageKey.PERF_GET_MO_MISS_DESC );


  // ---
  // Counters
  // ---
  private static final MDSCounter  GET_METADATAOBJECT_NOT_FOUND_COUNT =
    MDSCounter.createCounter( MDSLogLevel.NOTIFICATION, NOUN_NAME, 
                              GET_METADATA_OBJECT_NOT_FOUND_COUNT,
                              MDSMessageKey.PERF_GET_MO_MISS_COUNT_DESC );

  // ---
  // State Tracker
  // ---
  private static final MDSStateTracker MONAME_STATE_TRACKER =
    MDSStateTracker.createStateTracker( MDSDebugLogLevel.TRACE, NOUN_NAME, 
                                        MONAME, (byte)5, "", "" );

  //versioning
  private MDSSessionVersionSupportImpl mMDSSessionVersionSupportImpl;

}
