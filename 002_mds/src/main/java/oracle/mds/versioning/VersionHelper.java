package oracle.mds.versioning;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.persistence.NamespaceRules;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PersistenceVersioningUtils;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;
import oracle.mds.versioning.persistence.PManagerVersionSupport;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

/**
 * VersionHelper contains methods to create and manage versions 
 * and labels.
 */
public final class VersionHelper {

  /**
   * Creates a VersionHelper for the MDSInstance
   * @param mdsInst an MDSInstance 
   * @return the version helper
   * @throws NullPointerException if the MDSInstance is null
   */
  public static VersionHelper get(MDSInstance mdsInst) {
    if (mdsInst == null) {
      throw new NullPointerException();
    }
    return get(mdsInst.getPersistenceManager());
  }
  
  /**
   * Creates a VersionHelper for the PManager
   * @param pManager the persistence manager
   * @return the version helper
   * @throws NullPointerException if the PManager is null
   */
  public static VersionHelper get(PManager pManager) {
    if (pManager == null) {
      throw new NullPointerException();
    }


    // The map is read and written under LOCK because WeakHashMap is not thread-safe; without the
    // lock, two threads could each build a helper for the same PManager.
    VersionHelper vh = null;
    synchronized(LOCK) {
      // The value is a WeakReference so the helper does not keep its own PManager key strongly
      // reachable, which would stop the entry from ever being dropped.
      WeakReference<VersionHelper> vhRef = sHelperMap.get(pManager);
      if (vhRef != null) {
        // The referent may already be collected even though the entry remains, so a null here
        // means a new helper is built and replaces the entry.
        vh = vhRef.get();
      }
      if (vh == null) {
        vh = new VersionHelper(pManager);
        vhRef =  new WeakReference<VersionHelper>(vh);
        sHelperMap.put(pManager, vhRef);
      }
    }
    return vh;
  }

  /**
   * Gets Label(string) of last created successful transaction
   * provided the transaction is in a different namespace than 
   * that specified.  
   * @param name label name string
   * @param description description string
   * @param namespace the label namespace
   * @return a Label
   * @throws InvalidNamespaceException if ns is invalid 
   * @throws VersioningNotSupportedException if the current
   *                                         metadata
   *                                         repository does
   *                                         not support versioning
   * @throws LabelExistsException if Label already exists
   */
  public String getOrCreateLabel(String name, String description, 
                                 Namespace namespace)
    throws InvalidNamespaceException, VersioningNotSupportedException,
           LabelExistsException { 
    PManagerVersionSupport pManagerVS = 
        mPManager.getVersionSupport();
    if (pManagerVS == null) {
      throw new VersioningNotSupportedException();
    }
    String label = null;
    // An existing tip label for the namespace is returned as is, and the given name and
    // description are then ignored.
    label = pManagerVS.getTipLabel(namespace);

    if (label != null) {
      return label;
    }      
    
    // In multitenant mode a label is created only when the current tenant's scope matches the base
    // scope configured for the namespace.
    if (mPManager.isMultiTenantEnabled()) {
      NamespaceRules rules = 
        ((PManagerImpl)mPManager).getNamespaceRules(); 
      TenantScope cfgNSscope = 
        rules.getBaseTenantScope(namespace);
        
      // On a scope mismatch the null tip label is returned, so callers must handle a null result.
      if (mPManager.getTenantId()
                   .getTenantScope() != cfgNSscope) {
        return label;
      }
    }
    try {
      // The caller's name is returned only after createLabel has committed without throwing.
      createLabel(name, description, namespace);
      return name;
    } catch (MultipleLabelsException ex) {
      throw new MDSRuntimeException(ex);
    }
  }

  /**
   * Gets Label(string) of last created successful transaction
   * provided the transaction is in a different namespace than 
   * that specified.  
   * @param name label name string
   * @param description description string
   * @param path the path
   * @return a Label
   * @throws InvalidNamespaceException if ns is invalid 
   * @throws VersioningNotSupportedException if the current
   *                                         metadata
   *                                         repository does
   *                                         not support versioning
   * @throws LabelExistsException if Label already exists
   * @deprecated use getOrCreateLabel(String, String, Namespace)
   */
  @Deprecated
  public String getOrCreateLabel(String name, String description, 
                                 String path) 
    throws MultipleLabelsException, InvalidNamespaceException,
           LabelNotFoundException, VersioningNotSupportedException,
           LabelExistsException { 
    return getOrCreateLabel(name, description, Namespace.create(path));
  }

  /** 
   * Creates and associates a label with a transaction
   * @param name name string
   * @param description description string
   * @param namespaces 0 or more namespaces
   * @throws MultipleLabelsException if Label is created with
   *                                 different names having the same
   *                                 documents included ambiguous
   *                                 Transaction read
   * @throws InvalidNamespaceException if ns is invalid 
   * @throws VersioningNotSupportedException if the current
   *                                         metadata
   *                                         repository does
   *                                         not support versioning
   * @throws LabelExistsException if Label already exists
   */
  public void createLabel(String name, String description,
                          Namespace... namespaces)
    throws MultipleLabelsException, InvalidNamespaceException, 
           VersioningNotSupportedException, LabelExistsException {
           
    // Starts true so that any exit short of a successful commit, including the no-versioning case,
    // reaches the rollback in finally.
    boolean excepOccured = true;
    PTransaction pt = null;
    try {
      PContext pctx = mPManager.createPContext();
      // create a Transaction
      pt = mPManager.createTransaction(pctx);
      PTransactionVersionSupport ptv = pt.getVersionSupport();
      // A transaction without version support throws after the transaction is created, and that
      // transaction is then rolled back.
      if (ptv != null) {
        ptv.createLabel(name, description, namespaces);
        pt.commit();
        excepOccured = false;
      } else {
        throw new VersioningNotSupportedException();
      }
    } catch (MDSIOException e) {
      // MDSIOException is wrapped unchecked; the declared checked exceptions pass through
      // unchanged.
      throw new MDSRuntimeException(e);
    } finally {
      if (excepOccured) {
        // A rollback failure is swallowed so it does not replace the exception already
        // propagating.
        try {
          pt.rollback();
        } catch (Exception e) {
          // Do nothing
        }
      }
    }
  }
  
  /** 
   * Creates and associates a label with a transaction
   * @param name name string
   * @param description description string
   * @param paths array of namespaces
   * @throws MultipleLabelsException if Label is created with
   *                                 different names having the same
   *                                 documents included ambiguous
   *                                 Transaction read
   * @throws InvalidNamespaceException if ns is invalid 
   * @throws VersioningNotSupportedException if the current
   *                                         metadata
   *                                         repository does
   *                                         not support versioning
   * @throws LabelExistsException if Label already exists
   * @deprecated use createLabel(String, String, Namespace...)
   */
  @Deprecated
  public void createLabel(String name, String description, 
                          String... paths) 
                          throws MultipleLabelsException, 
                                 InvalidNamespaceException, 
                                 VersioningNotSupportedException, 
                                 LabelExistsException {
    // Paths are converted in order, so namespaces[i] comes from paths[i]; a bad path throws before
    // any transaction is started.
    Namespace namespaces[] = new Namespace[paths.length];
    for (int i = 0; i < paths.length; i++) {
      namespaces[i] = Namespace.create(paths[i]);
    }
    createLabel(name, description, namespaces);
  }
  
  /**
   * Creates a new VersionContext object, associated with the
   * current thread's persistence context(PContext).  The
   * VersionContext becomes associated with the PContext until
   * the PContext is cleared.
   * The newly created VersionContext is associated with latest labels
   * 
   * @return a new VersionContext
   */
  public VersionContext createVersionContext() {
    try {
      return new VersionContextImpl(mPManager);
    } catch (InvalidNamespaceException ex) {
      throw new MDSRuntimeException(ex);
    } catch (LabelNotFoundException lblNFEx) {
      throw new MDSRuntimeException(lblNFEx);
    } catch (VersioningNotSupportedException verEx) {
      throw new MDSRuntimeException(verEx);
    } catch (MultipleLabelsException e) {
      throw new MDSRuntimeException(e);
    }
  }
  
  /**
   * Creates a new VersionContext object, associated with the
   * current PContext.  The VersionContext becomes associated with the
   * PContext until the PContext is cleared.
   * 
   * @param labels array of namespace, label usages. 
   *          If non-null, matching labels are
   *          immediately fetched and persistence operations
   *          will be based on the fetched labels 
   * @return a new VersionContext
   * @throws InvalidNamespaceException if no namespace is
   *                   associated with the input path or
   *                   if no document on this path was ever opened
   *                   and the MDS instance was configured
   *                   to induce labels from a namespace instead
   * @throws LabelNotFoundException if a labelUsage contains
   *                                a non-existent labelName
   * @throws VersioningNotSupportedException if current metadata
   *                                         repository does not 
   *                                         support versioning
   * @throws MultipleLabelsException if more than 1 label
   *                                 exist with the same to-date
   */
  public VersionContext createVersionContext(List<LabelUsage> labels)
    throws InvalidNamespaceException,
           LabelNotFoundException,
           VersioningNotSupportedException,
           MultipleLabelsException {
    return new VersionContextImpl(mPManager, labels);    
  }
  
  /**
   * Removes the label from the repository
   * @param labelName name of label to delete
   * @param namespace namespace of the label to delete
   */
  public void deleteLabel(String labelName, Namespace namespace) {
    // Without repository version support this method does nothing and throws nothing.
    if (mPManager.getVersionSupport() != null) {
      PContext pctx = mPManager.createPContext();
      PTransaction pt = mPManager.createTransaction(pctx);
      PTransactionVersionSupport ptvSupp = pt.getVersionSupport();      
      // Stays true on both failure paths, so a missing label and any other exception each lead to
      // rollback.
      boolean deleteFailed = true;
      try {
        ptvSupp.deleteLabel(labelName, new Namespace[] {namespace});
        pt.commit();
        deleteFailed = false;
      } catch (LabelNotFoundException lNotFErr) {
        // Label is already absent; nothing to delete
      } catch (Exception ex) {
        throw new MDSRuntimeException(ex);
      } finally {
       if (deleteFailed) { 
         try {
           pt.rollback();
         } catch (Exception ex) {
         }
       }
     }
    }             
  }
  
  /**
   * Removes the label from the repository
   * @param labelName : name of label to delete
   * @param path : namespace of the label to delete  
   * @throws InvalidNamespaceException if the input namespace path
   *                                   is invalid
   * @deprecated use Versionhelper::deleteLabel(String, Namespace)
   */
  @Deprecated 
  public void deleteLabel(String labelName, String path) 
    throws InvalidNamespaceException {
    deleteLabel(labelName, Namespace.create(path));
  }

  /**
   * Gets a list of configured labels that were added in the 
   * Versioning section of the mds-config.xml file.  If 
   * multitenancy is enabled, labels are not returned.
   * @return list of LabelUsages <namespace, label> pairs.
   *         one label is associated with a namespace 
   */
  public synchronized List<LabelUsage> getConfiguredLabels() {
    // Returns null, not an empty list, when multitenancy is enabled; callers must check for null.
    if (mPManager.isMultiTenantEnabled()) {
      return null;
    }

    // Built once from the namespace configuration and cached; the method is synchronized so only
    // one thread builds it.
    if (mConfiguredLabels == null) {
      List<NamespaceConfig> nameSpaceConfigList = 
        mPManager.getPConfig().getNamespaceConfig();
      List<LabelUsage> labelUsages = 
        PersistenceVersioningUtils.getLabelUsages(nameSpaceConfigList);
      // Wrapped unmodifiable because every caller receives the same cached list.
      mConfiguredLabels = Collections.unmodifiableList(labelUsages);
    }
    return mConfiguredLabels;
  }
    
  /**
   * Returns an iterator over a collection of valid labels 
   * associated with a namespace
   * @param namespace namespace to look for
   * @return Iterator of Label instances
   */  
  public Iterator<Label> getLabels(Namespace namespace) {
    PManagerVersionSupport bPMVerSupport = 
      mPManager.getVersionSupport();
    if (bPMVerSupport != null) {
      return bPMVerSupport.getLabels(namespace);
    } else {
      // Without version support an empty iterator is returned instead of null or an exception.
      return Collections.unmodifiableList(new ArrayList<Label>())
                        .iterator();
    }
  }

  /**
   * Returns an iterator over a collection of valid labels 
   * associated with a namespace
   * @param path namespace path to look for
   * @return Iterator of Label instances
   * @throws InvalidNamespaceException if the path is invalid
   * @deprecated use Versionhelper::getLabels(Namespace)
   */
  @Deprecated
  public Iterator<Label> getLabels(String path) 
    throws InvalidNamespaceException {
    return getLabels(Namespace.create(path));
  }  

  /**
   * Returns an iterator over a collection of valid labels 
   * associated with a namespace
   * @param namespace namespace to look for
   * @param labelNamePattern label name pattern
   * @return Iterator of Label instances
   * @throws MDSRuntimeException if labelNamePattern is null
   */  
  public Iterator<Label> getLabels(Namespace namespace, 
                          String labelNamePattern) {
    // The pattern is checked before version support, so a null pattern is rejected even on a
    // repository without versioning.
    if (labelNamePattern == null) {
      throw 
      new MDSRuntimeException(MDSExceptionKey.ERROR_NULL_PARAMETER, 
                              new Object[] {"labelNamePattern"});
    }
    
    PManagerVersionSupport bPMVerSupport = mPManager.getVersionSupport();
    if (bPMVerSupport != null) {
      return bPMVerSupport.getLabels(namespace, labelNamePattern);
    } else {
      return Collections.EMPTY_LIST.iterator();
    }
  }
    
  
  /**
   * Returns an iterator over an unmodifiable collection of valid 
   * labels associated with a namespace.
   * Returned iterator has labels which are equal to or older than the 
   * specified interval.
   * The returned iterator list is fetched fresh from the database to
   * take into account any newly created labels
   * @param namespace namespace to look for
   * @param labelNamePattern label name pattern
   * @param olderThanInMinutes minutes for delta interval
   * @return Iterator of Label instances
   * @throws InvalidNamespaceException 
   * @throws MDSIOException 
   * @throws VersioningNotSupportedException if the repository does
   *                                         not support versioning
   */
  public Iterator<Label> getLabels(Namespace namespace, 
                          String labelNamePattern, int olderThanInMinutes)                          throws InvalidNamespaceException, MDSIOException,
           VersioningNotSupportedException {
    PManagerVersionSupport pMgrVerSupport = mPManager.getVersionSupport();
    // Unlike the other getLabels overloads, this one throws when versioning is unsupported instead
    // of returning an empty iterator.
    if (pMgrVerSupport == null) {
      throw new VersioningNotSupportedException();
    }
    return pMgrVerSupport.getLabels(namespace, 
                                    labelNamePattern, olderThanInMinutes);
  }

  /**
   * Gets version info for an MOPart
   * @param mopart the MOPart to inspect
   * @return VersionInfo for MOPart or null
   * @precondition input mopart is not null
   */
  public static VersionInfo getVersionInfo(MOPart mopart) {    
    VersionInfo ret = null;
    PDocument pDoc = null;
    PDocumentVersionSupport pDocVS = null;
    // The content is cast to MOPartContentImpl; a null mopart throws NullPointerException here.
    MOPartContentImpl content = ((MOPartContentImpl)mopart.getContent());
    // Each step may yield null; any null along the chain makes the result null.
    if (content != null) {
      pDoc = content.getPDocument();
    }         
    if (pDoc != null) {
      pDocVS = pDoc.getVersionSupport();
    }
    if (pDocVS != null) {
      ret = pDocVS.getVersionInfo();
    }
    return ret;
  }

  /**
   * private Constructor
   * @param pManager the persistence manager
   */
  private VersionHelper(PManager pManager) {
    // Also checked here so that no helper can exist without a persistence manager.
    if (pManager == null) {
      throw new NullPointerException();
    }
    mPManager = pManager;
  }
  
  private PManager mPManager;
  private List<LabelUsage> mConfiguredLabels;
  /**
   * Entries are weakly keyed by PManager, so a helper is dropped once its manager becomes
   * unreachable.
   */
  private static WeakHashMap<PManager,
                             WeakReference<VersionHelper> > 
  sHelperMap = new WeakHashMap<PManager, WeakReference<VersionHelper> >();
  private static final Object LOCK = new Object();
}
