package oracle.mds.internal.transfer;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.mds.config.ContentConfig;
import oracle.mds.config.FileTypeConfig;
import oracle.mds.config.PConfig;
import oracle.mds.config.TypeConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.ChecksumProvider;
import oracle.mds.internal.persistence.DeployLineage;
import oracle.mds.internal.persistence.DeployLineageExistsException;
import oracle.mds.internal.persistence.DeploymentContext;
import oracle.mds.internal.persistence.DeploymentModuleInspector;
import oracle.mds.internal.persistence.NamespaceRulesImpl;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PTransactionImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.file.ArchiveMSConnection;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.sandbox.SandboxUsageImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataBuilder;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataReader;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.type.annotation.AnnotationPropertyName;
import oracle.mds.internal.type.annotation.TypeAnnotationProvider;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.validation.ValidationErrorHandler;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.CriticalWriteException;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.DelegatingMetadataStoreConnection;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.resource.MDSResourceKey;
import oracle.mds.sandbox.Sandbox;
import oracle.mds.sandbox.SandboxHelper;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.transfer.ExtendedTransferType;
import oracle.mds.transfer.IdentityFilter;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.SandboxTransferParams;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferException;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferOption;
import oracle.mds.transfer.TransferOptions;
import oracle.mds.transfer.TransferParams;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferTypeRestriction;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitFilter;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;
import oracle.mds.transfer.TypeFilter;
import oracle.mds.transfer.store.ArchiveMetadataStore;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

import org.xml.sax.InputSource;

/**
 * Use an instance of this class to transfer metadata files between metadata
 * stores.  See {@link MDSTransfer} for a full description of the transfer 
 * mechanism.
 * 
 */
public class InternalMDSTransfer extends MDSTransfer
{
  /**
   * The instance given here is the local end of every transfer. It is the source for transfer and
   * transferToStore, the target for transferFromStore, and the instance whose store delete works
   * on. A null argument is logged as an error before the NullPointerException is thrown, so the
   * cause of the failure also appears in the MDS log.
   */
  public InternalMDSTransfer(MDSInstance mdsInstance)
  {
    if (mdsInstance == null)
    {
      MDSLogger.log(MDSLogLevel.ERROR, 
                    "oracle.mds.internal.resource.MDSMessages",
                     MDSMessageKey.ARGUMENT_NULL, new Object[] {"MDSInstance"});
      throw new NullPointerException();
    }

    mMDSInstance = mdsInstance;
  }

  @Override
  public List delete(TransferUnitList transferUnitList, 
                     boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    // The target is passed as null because execute replaces it with the source instance and
    // session when the type is DELETE. As a result the documents are deleted in this object's own
    // store, inside the same session that reads them.
    return execute(mMDSInstance, 
                   null, 
                   transferUnitList, 
                   null, 
                   TransferType.DELETE, 
                   cancelOnException);
  }

  /**
   * Listeners are keyed by object in a HashMap, so registering the same listener again replaces
   * its earlier filter and access context instead of adding a second entry.
   */
  @Override
  public void registerListener(TransferListener transferListener,
                               TransferUnitFilter filter)
  {
    if (transferListener == null)
    {
      throw new NullPointerException();
    }

    // A null filter becomes the shared IdentityFilter, so the listener is offered every unit of
    // the permission-filtered initial list in preOperation.
    if (filter == null)
    {
      filter = IDENTITY_FILTER;
    }

    // With MDS security enabled, the caller's AccessControlContext is captured now. It is reused
    // later to run every callback of this listener under doPrivileged, and to filter the units and
    // results the listener may read or create. With security off the context stays null.
    AccessControlContext acc = null;
    if (MDSProperties.getMDSSecurityEnabled())
    {
      acc = AccessController.getContext();
    }
    mProgrammaticListenerMap.put(transferListener, new FilterAndAcc(filter, acc));
  }
  
  @Override
  public List transferFromStore(MetadataStore sourceStore,
                                TransferUnitList transferUnitList,
                                TransferType transferType,
                                boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    TypeConfig typeConfig = mMDSInstance.getTypeManager().getTypeConfig();
    FileTypeConfig fileTypeConfig = mMDSInstance.getMDSConfig().getFileTypeConfig();
    ContentConfig contentConfig = 
      mMDSInstance.getMDSConfig().getPConfig().getContentConfig();

    // A separate MDSInstance is built over the foreign store, using this instance's type,
    // file-type and content configuration. Documents from the foreign store therefore go through
    // the same type setup as local ones.
    MDSInstance sourceMDSInstance = 
      TransferUtil.createMDSInstance(typeConfig, 
                                     fileTypeConfig, 
                                     null, 
                                     contentConfig,
                                     sourceStore,
                                     null, 
                                     true);
    // Declarative listeners are resolved against the temporary source instance. Because this map
    // is passed into execute, the cached declarative map of this object is neither built nor used
    // for this call, although programmatic listeners are still added to it.
    Map listenersMap = this.getListenersFromTypeMMD(sourceMDSInstance);
    if (transferUnitList == null)
      transferUnitList = TransferUnitList.create(sourceMDSInstance, 
                                                 Arrays.asList(new String[]{"/**"}), 
                                                 null, true, true);  
    
    return execute(sourceMDSInstance, 
                   mMDSInstance,
                   transferUnitList, 
                   listenersMap, 
                   transferType, 
                   cancelOnException);
  }

  @Override
  public List transferToStore(MetadataStore targetStore,
                              TransferUnitList transferUnitList,
                              TransferType transferType,
                              boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    TypeConfig typeConfig = mMDSInstance.getTypeManager().getTypeConfig();
    FileTypeConfig fileTypeConfig = mMDSInstance.getMDSConfig().getFileTypeConfig();
    ContentConfig contentConfig = 
      mMDSInstance.getMDSConfig().getPConfig().getContentConfig();
    
    // The target instance for the foreign store is built in the same way as in transferFromStore,
    // with this instance's configuration.
    MDSInstance targetMDSInstance = 
      TransferUtil.createMDSInstance(typeConfig, 
                                     fileTypeConfig, 
                                     null, 
                                     contentConfig,
                                     targetStore,
                                     null, 
                                     true);
    // The listener map is null, so execute falls back to the declarative listeners cached for this
    // object's own instance, plus the programmatic ones.
    return execute(mMDSInstance, 
                   targetMDSInstance, 
                   transferUnitList, 
                   null, 
                   transferType, 
                   cancelOnException);
  }

  /** @deprecated */
  @Override
  @Deprecated
  public List transfer(MDSInstance targetMDSInstance,
                       TransferUnitList transferUnitList,
                       boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    // This deprecated overload behaves like the TransferType overload called with
    // TransferType.TRANSFER_GENERIC.
    return execute(mMDSInstance, 
                   targetMDSInstance, 
                   transferUnitList, 
                   null, 
                   TransferType.TRANSFER_GENERIC, 
                   cancelOnException);
  }

  /**
   * The TransferType is wrapped into TransferParams by the six-argument execute; the call carries
   * no sandbox parameters and no label.
   */
  @Override
  public List transfer(MDSInstance targetMDSInstance,
                       TransferUnitList transferUnitList,
                       TransferType transferType,
                       boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    return execute(mMDSInstance, 
                   targetMDSInstance, 
                   transferUnitList, 
                   null, 
                   transferType, 
                   cancelOnException);
  }

  /**
   * This is the only overload here that passes caller-supplied TransferParams and a post-transfer
   * label, so sandbox export and import, restrictions and labelling reach execute only through it.
   */
  @Override
  public List<TransferUnitResult> transfer(MDSInstance targetMDSInstance,
                       TransferUnitList transferUnitList,
                       TransferParams transferParams,
                       String postTransferLabel,
                       String labelDescription,
                       boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    return execute(mMDSInstance, 
                   targetMDSInstance, 
                   transferUnitList, 
                   null, 
                   transferParams, 
                   postTransferLabel, 
                   labelDescription,
                   cancelOnException);
  } 
  
  /**
   * Only programmatic listeners are removed. Declarative listeners found from type annotations
   * stay in the cached map for the life of this object.
   */
  @Override
  public void unregisterListener(TransferListener transferListener)
  {
    if (transferListener == null)
    {
      throw new NullPointerException();
    }

    mProgrammaticListenerMap.remove(transferListener);
  }

  /**
   * The flag is not reset by cleanupTransferEnv. While it is set, transferDocument records every
   * document as succeeded without scope checks, reading or writing. Listeners, label creation,
   * validation and the flush still run over a target that has not changed.
   */
  public void setAvoidActualTransfer(boolean skipTransfer)
  {
    mSkipActualTransfer = skipTransfer;
  }

  /**
   * Gives the units that listeners asked to skip, as document names. The list is built from
   * mDocsNotToProcess, which execute resets only when a transfer has at least one listener. A
   * transfer without listeners therefore leaves the previous transfer's units in place.
   */
  public List<DocumentName> getDocsNotToProcess()
  {
    List<DocumentName> excludedDocs = new ArrayList<DocumentName>();
    if (mDocsNotToProcess != null)
    {
      Iterator iter = mDocsNotToProcess.iterator();
      while(iter.hasNext())
      {
        TransferUnit excludeTU = (TransferUnit)iter.next();
        // Null units are skipped rather than added as null names.
        if(excludeTU == null) continue;
        DocumentName docName = excludeTU.getDocumentName();
        // A unit without a document name is reported by the MO name of its reference.
        if(docName == null)
          docName = excludeTU.getMOReference().getMOName();
        excludedDocs.add(docName);
      }
    }

    return excludedDocs;
  }

  // When set, exceptions from instantiating declared listeners are not logged.
  public void setLogExceptionFlag(boolean flag)
  {
    mDisableLogExFlag = flag;
  }

  public boolean getLogExceptionFlag()
  {
    return mDisableLogExFlag;
  }

  /**
   * The provider supplies source-side CRC32 checksums for the CHANGED restriction and is also
   * placed in the DeploymentContext. cleanupTransferEnv clears it after each transfer, so it must
   * be registered again before every call that needs it.
   */
  public void registerChecksumProvider(ChecksumProvider checkSumProvider)
  {
    mSrcStoreDocCSProvider = checkSumProvider;
  }

  /**
   * The application and module names are used for deployment lineage and seeded-document tracking,
   * but only in a DEPLOY into a global-scope target whose store supports deployment management. In
   * any other transfer setupRestrictionsProcessing logs that they were not used. The value is
   * cleared when execute finishes.
   */
  public void setDeploymentInfo(DeploymentInfo deploymentInfo)
  {
    mDeploymentInfo = deploymentInfo;
  }

  /**
   * When these rules are set, the source scope check takes document scopes from these rules
   * instead of from the source PManager. They are cleared after each transfer.
   */
  public void setSourceGlobalPConfig(PConfig pConfig)
  {
    mSrcGlobalNamespaceRules = new NamespaceRulesImpl(pConfig);
  }

  /**
   * The target scope check acts only while these rules are set. Without them, every document
   * passes the target side of the multi-tenant check.
   */
  public void setTargetGlobalPConfig(PConfig pConfig)
  {
    mTargetGlobalNamespaceRules = new NamespaceRulesImpl(pConfig);
  }
  
  /**
   * Decides whether a document may be read from a multi-tenant source, given the source's tenant
   * scope. With global rules set, a document those rules put in GLOBAL scope needs a GLOBAL
   * source, and any other document is treated as TENANT and needs a TENANT source. Without global
   * rules, the document's scope from the source PManager must equal the source's own scope. On a
   * mismatch, or when the namespace or scope cannot be resolved, the failure is recorded through
   * transferFailed and false is returned. A source that is not multi-tenant passes every document.
   */
  private boolean checkDocScopeWithSourceInstanceForTransfer(MDSInstance sourceInstance,
                                                        TransferUnit transferUnit,
                                                        TransferUnitResult transferUnitResult,
                                                        TransferStatus transferStatus,
                                                        ExtendedTransferType extendedTransferType)
  {
    PManagerImpl sourcePManagerImpl = (PManagerImpl)sourceInstance.getPersistenceManager();
    TenantScope sourceTenantScope = sourcePManagerImpl.getTenantId().getTenantScope();
    boolean isDocumentInSameScope = true;
    
    // The tenant scope is read before this test, so the source PManager must have a tenant id even
    // when multi-tenancy is off.
    if (!sourcePManagerImpl.isMultiTenantEnabled())
    {
      return isDocumentInSameScope;
    }
    
    DocumentName docName = transferUnit.getDocumentName();

    try
    {
      TenantScope docScope = null;
      // Example: the rules put /x.xml in GLOBAL scope and the source runs in TENANT scope, so the
      // document is rejected. A document the rules do not mark GLOBAL is accepted only from a
      // TENANT source.
      if(mSrcGlobalNamespaceRules != null)
      {
        docScope = mSrcGlobalNamespaceRules.getTenantScope(transferUnit.getDocumentName(), true);

        if(TenantScope.GLOBAL == docScope)
        {
          // global <-- tenant
          if(sourceTenantScope != TenantScope.GLOBAL)
          {
            isDocumentInSameScope = false;
          }
        }
        else //global-ns doc is TENANT in both repos
        {
          // Anything the global rules do not mark GLOBAL is reported as TENANT in the message
          // below.
          docScope = TenantScope.TENANT;
          // tenant --> tenant
          if(sourceTenantScope != TenantScope.TENANT)
            isDocumentInSameScope = false;
        }
      }
      else
      {
        docScope = sourcePManagerImpl.getTenantScope(docName);
        if (docScope != sourcePManagerImpl.getTenantId().getTenantScope())
        {
          isDocumentInSameScope = false;
        }
      }
      // Check if document is not in the correct scope
      if (!isDocumentInSameScope)
      {
        // The mismatch is logged at NOTIFICATION here. transferFailed then records it in the
        // unit's result and the status map and logs the wrapped cause again at WARNING.
        logMessage(MDSLogLevel.NOTIFICATION,
                   MDSExceptionKey.INCORRECT_SOURCE_DOC_SCOPE,
                                  new Object[] {docName,
                                                docScope,
                                                sourcePManagerImpl.getTenantId().getTenantId()});

        MDSException ex =
          new MDSException(MDSExceptionKey.INCORRECT_SOURCE_DOC_SCOPE,
                                  new Object[] {docName,
                                                docScope,
                                                sourcePManagerImpl.getTenantId().getTenantId()});
        transferFailed(docName,
               extendedTransferType.getTransferType(),
               new MDSIOException(ex,
                 MDSExceptionKey.INCORRECT_SOURCE_DOC_SCOPE,
                                      new Object[] {docName,
                                                    docScope,
                                                    sourcePManagerImpl.getTenantId().getTenantId()}),
               transferUnitResult,
               transferStatus);
      }
    }
    // Namespace could not be resolved: report that document is in incorrect scope
    catch (InvalidNamespaceException ex)
    {
        // The scope argument is null because the lookup that would have produced it failed.
        transferFailed(docName,
                     extendedTransferType.getTransferType(),
                     new MDSIOException(ex,
                       MDSExceptionKey.INCORRECT_SOURCE_DOC_SCOPE,
                                        new Object[] {docName,
                                                      null,
                                                      sourcePManagerImpl.getTenantId().getTenantId()}),
                     transferUnitResult,
                     transferStatus);
      
      isDocumentInSameScope = false;
    }
    //TenantScope does not exist exception
    catch (InvalidTenantScopeException ex)
    {
      transferFailed(docName,
                   extendedTransferType.getTransferType(),
                   new MDSIOException(ex,
                     MDSExceptionKey.INCORRECT_SOURCE_DOC_SCOPE,
                     new Object[] {docName,
                                   null,
                                   sourcePManagerImpl.getTenantId().getTenantId()}),
                   transferUnitResult,
                   transferStatus);
      
      isDocumentInSameScope = false;
    }
    
    return isDocumentInSameScope;
  }
  
  /**
   * Decides whether a document may be written into a multi-tenant target. The check runs only when
   * target global rules were set: a document those rules mark GLOBAL needs a GLOBAL target, and
   * any other document needs a TENANT target. A mismatch is recorded as an
   * UnsupportedUpdateException wrapped in an MDSIOException, and the method returns false. A
   * single-tenant target, or one with no global rules set, accepts every document.
   */
  private boolean checkDocScopeWithTargetInstanceForTransfer(MDSInstance targetInstance,
                                                             TransferUnit transferUnit,
                                                             TransferUnitResult transferUnitResult,
                                                             TransferStatus transferStatus,
                                                             ExtendedTransferType extendedTransferType)
  {
    PManagerImpl targetPManager = (PManagerImpl)targetInstance.getPersistenceManager();
    TenantScope targetTenantScope = targetPManager.getTenantId().getTenantScope();
    boolean isDocumentInSameScope = true;
    
    // The same early exit as on the source side. It still needs getTenantId to return a value,
    // because the scope was read above.
    if (!targetPManager.isMultiTenantEnabled())
    {
      return isDocumentInSameScope;
    }

    DocumentName docName = transferUnit.getDocumentName();
    
    try
    {
      // Get the docScope
      if(mTargetGlobalNamespaceRules != null)
      {
        if(mTargetGlobalNamespaceRules.getTenantScope(transferUnit.getDocumentName(), true) == TenantScope.GLOBAL)
        {
          // global --> tenant
          if(targetTenantScope != TenantScope.GLOBAL)
          {
            isDocumentInSameScope = false;
          }
        }
        else
        {
          // tenant --> tenant
          if(targetTenantScope != TenantScope.TENANT)
          {
            isDocumentInSameScope = false;
          }
        }

        // Check if document is not in the correct scope
        if (!isDocumentInSameScope)
        {
          // The log message and the recorded exception both name the target tenant id, so the log
          // shows which tenant the update was refused for.
          logMessage(MDSLogLevel.NOTIFICATION,
                     MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE,
                     new Object[] {docName, targetPManager.getTenantId().getTenantId()});

          MDSException ex =
            new UnsupportedUpdateException(MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE, docName,
                                           new Object[] {targetPManager.getTenantId().getTenantId()});
          transferFailed(docName,
                 extendedTransferType.getTransferType(),
                 new MDSIOException(ex,
                   MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE,
                   new Object[] {docName, targetPManager.getTenantId().getTenantId()}),
                 transferUnitResult,
                 transferStatus);
        }
      }
    }
    // Namespace could not be resolved: report that document is in incorrect scope
    catch (InvalidNamespaceException ex)
    {
      transferFailed(docName,
                   extendedTransferType.getTransferType(),
                   new MDSIOException(ex,
                     MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE,
                                      new Object[] {docName,
                                                    targetPManager.getTenantId().getTenantId()}),
                   transferUnitResult,
                   transferStatus);
      
      isDocumentInSameScope = false;
    }
    // Catch InvalidTenantScope exception
    catch (InvalidTenantScopeException ex)
    {
      transferFailed(docName,
                   extendedTransferType.getTransferType(),
                   new MDSIOException(ex,
                     MDSExceptionKey.UNSUPPORTED_TENANT_UPDATE,
                     new Object[] {docName,
                                   targetPManager.getTenantId().getTenantId()}),
                   transferUnitResult,
                   transferStatus);
      
      isDocumentInSameScope = false;
    }
    
    return isDocumentInSameScope;
  }
  
  /**
   * Runs in execute's finally block so that the per-transfer settings (checksum provider,
   * deployment info, global namespace rules) and the computed state do not carry over into the
   * next transfer. mDocsNotToProcess, mAdditionalDocsToProcess, mSkipActualTransfer and the
   * listener maps are not reset here.
   */
  private void cleanupTransferEnv()
  {
    mSrcStoreDocCSProvider = null;
    mDeploymentInfo = null;
    mDocCSMapFromTargetStore = null;
    mSeededDocumentsList = null;
    mSandboxNameForImportIntoNewSandbox = null;
    mDocsToPreserveInTargetStore = null;
    mMdsTransferConfig = null;
    mMARWithExistingLineage = false;

    mTargetGlobalNamespaceRules = null;
    mSrcGlobalNamespaceRules = null;
  }

  /**
   * Builds the final unit list after the listeners have run. It takes a copy of the original list,
   * subtracts the units any listener excluded, then appends the units any listener added. The
   * second slot holds the seeded list for a DEPLOY with deployment info; it is taken after the
   * exclusions but before the additions, so units added by listeners are never counted as seeded.
   * In every other case that slot is null. Example: original {A,B,C}, a listener excludes B and
   * adds D, so the result is {A,C,D} with seeded {A,C}.
   */
  private TransferUnitList[] computeDocListToTransfer(TransferUnitList originalTransferUnitList,
                                                      TransferContext transferContext)
  {
    TransferParams          transferParams        = transferContext.getTransferParams();
    TransferUnitList        updatedTransferUnitList = TransferUnitList.create();
    TransferUnitList        seededTransferUnitList = null;
    ExtendedTransferType    extendedTransferType  = transferParams.getExtendedTransferType();

    // A new list is filled because the list passed in by execute is an unmodifiable view of the
    // caller's list.
    updatedTransferUnitList.addAll(originalTransferUnitList);
    // remove mDocsNotToProcess from original transfer unit list
    if (mDocsNotToProcess != null )
    {
      updatedTransferUnitList = TransferUnitList.subtract(updatedTransferUnitList, mDocsNotToProcess);
    }

    if (mDeploymentInfo != null &&
        extendedTransferType.getTransferType() == TransferType.DEPLOY)
    {
      // Collect a list of the documents in the original transfer unit list just before
      // we add any additional docs required by listeners. We will use this list later
      // to compute the list of seeded docs needing processing.
      seededTransferUnitList = TransferUnitList.create();
      seededTransferUnitList.addAll(updatedTransferUnitList);
    }

    // mAdditionalDocsToProcess is non-null here whenever execute had listeners, because execute
    // creates it just before preOperation.
    if (mAdditionalDocsToProcess != null )
    {
      // filter out non sandbox documents
      if (isSandboxExport(transferParams) || isSandboxImport(transferParams))
      {
        TransferUnitList filteredList =
          this.filterOutNonSandboxStoreDocuments(transferContext,
                                                 mAdditionalDocsToProcess);
        mAdditionalDocsToProcess = null;
        mAdditionalDocsToProcess = filteredList;
      }

      // add mAdditionalDocsToProcess to transfer unit list
      updatedTransferUnitList.addAll(mAdditionalDocsToProcess);
    }

    return new TransferUnitList[]{updatedTransferUnitList, seededTransferUnitList};
  }

  /**
   * Labels the target namespace after the documents are written but before the flush. A
   * transaction without version support is skipped without notice. A failure is not thrown; it is
   * stored in transferStatus, and execute uses it both to decide on rollback and to build the
   * final TransferException.
   */
  private void createPostTransferLabel(String postTransferLabel,
                                       String labelDescription,
                                       Namespace targetNamespace,
                                       MDSSession targetSession,
                                       TransferStatus transferStatus)
  {
    if (postTransferLabel != null && targetNamespace != null)
    {
      try
      {
        PTransactionVersionSupport vsupport =
          targetSession.getPTransaction().getVersionSupport();

        // VERSIONING support was already checked by checkPostLabelSupport before any document
        // moved, so a null here only means the transaction gives no version support object.
        if (vsupport != null)
        {
          logMessage(MDSDebugLogLevel.TRACE,
                     MDSMessageKey.POST_LABEL_CREATION_STATUS_UPDATE,
                                    new Object[] {postTransferLabel});

          vsupport.createLabel(postTransferLabel,
                               labelDescription,
                               new Namespace[]{targetNamespace});
        }
      }
      catch (MDSException ex)
      {
        // The cause is kept so that the label error reaches the caller inside the
        // TransferException.
        MDSException exception = new MDSException(ex
                                  , MDSExceptionKey.POST_TRANSFER_LABEL_FAILURE
                                  , new Object[0]);
        transferStatus.setPostTransferLabelException(exception);
      }
    }
  }

  /**
   * Every plain transfer session uses READ_COMMITTED. vCtx is null except for a labeled transfer,
   * where it is the TransferState's VersionContext.
   */
  private MDSSession createSession(MDSInstance mdsInstance,
                                   VersionContext vCtx)
  {
    return mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
                                    null,
                                    null,
                                    vCtx,
                                    null),
                                    null);
  }

  /**
   * Fails the whole transfer before any document is written when a label is requested but the
   * store of the target namespace lacks the VERSIONING feature. A null label or a null namespace
   * skips the check, and the label step is then skipped as well.
   */
  private void checkPostLabelSupport(Namespace targetNamespace,
                                     String postTransferLabel,
                                     MDSSession targetSession)
    throws MDSException
  {
    if (postTransferLabel != null && targetNamespace != null)
    {
      MetadataStore store =
        ((PManagerImpl)targetSession.getPersistenceManager()).getStore(targetNamespace);
      if (!store.hasFeature(MetadataStoreFeature.VERSIONING))
      {
        Exception cause = 
          new VersioningNotSupportedException(targetNamespace.toString());
        throw new MDSException(cause
                      , MDSExceptionKey.POST_TRANSFER_LABEL_FAILURE
                      , new Object[0]);
      }
     }
  }

  /**
   * Returns true only when the namespace maps to a store that reports DEPLOYMENT_MANAGEMENT. A
   * null namespace or a null store gives false, which turns off lineage, seeded tracking and
   * checksum restrictions.
   */
  private boolean checkDeployManagementSupportInStore(Namespace targetNamespace,
                                                      MDSSession targetSession)
    throws MDSException
  {
    boolean isRestrictionSupported = false;
    if (targetNamespace != null)
    {
      PManagerImpl pMgr = (PManagerImpl)targetSession.getPersistenceManager();
      MetadataStore store = null;
      store = pMgr.getStore(targetNamespace);
      if (store != null && store.hasFeature(MetadataStoreFeature.DEPLOYMENT_MANAGEMENT))
      {
        isRestrictionSupported = true;
      }
    }

    return isRestrictionSupported;
  }

  /**
   * Reads the transfer config document of the source, if there is one, to learn which namespaces
   * and MO names identify target documents that a deploy must leave as they are. It returns null
   * when the document is missing. The rules are only logged here;
   * prepareDocsToBePreservedInTargetStore and shouldPreserveDocInTargetRepos apply them.
   */
  private MDSTransferConfig getMDSTransferConfigIfExists(MDSSession sourceSession)
    throws MDSException
  {
    PManager pmgr = sourceSession.getPersistenceManager();
    PDocument pdoc = pmgr.getDocument(sourceSession.getPContext(), 
                                      DocumentName.create("/META-INF/mds-transfer-config.xml"));
    // A missing config is not an error: the deploy then goes ahead with no documents preserved.
    if(pdoc == null)
      return null;
    MDSTransferConfigReader reader = 
      new MDSTransferConfigReader(pdoc.read());
    MDSTransferConfig mdsTransferConfig = reader.getMDSTransferConfig(); 
    List<Namespace>  preservedNamespacesRules = mdsTransferConfig.getNamespacesToPreserveChanges();
    List<MOName>  preservedMONamesRules = mdsTransferConfig.getMONamesToPreserveChanges();

    // A config with no rules is still returned non-null, and prepareDocsToBePreservedInTargetStore
    // then stops at its own empty-rules check.
    if ( (preservedNamespacesRules == null || preservedNamespacesRules.size() == 0) &&
         (preservedMONamesRules == null || preservedMONamesRules.size() == 0) )
    {
      logMessage(MDSLogLevel.WARNING, MDSMessageKey.NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG, new Object[] {} );
    }
    else
    {
      if (preservedNamespacesRules != null && preservedNamespacesRules.size() != 0)
      {
        StringBuffer buffer = new StringBuffer();
        for (Namespace preservedNS : preservedNamespacesRules)
        {
          buffer.append("\n" + preservedNS.toString());
        }
        logMessage(MDSLogLevel.NOTIFICATION, MDSMessageKey.PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG,
                   new Object[] {buffer});
      }
      if (preservedMONamesRules != null && preservedMONamesRules.size() != 0)
      {
        StringBuffer buffer = new StringBuffer();
        buffer = new StringBuffer();
        for (MOName preservedNS : preservedMONamesRules)
        {
          buffer.append("\n" + preservedNS.getAbsoluteName());
        }
        logMessage(MDSLogLevel.NOTIFICATION, MDSMessageKey.PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG,
                   new Object[] {buffer});
      }
    }

    return mdsTransferConfig;
  }


  /**
   * Picks the target namespace from the first document of the list passed to execute, not from the
   * list after listener changes. A sandbox name is first mapped to its mainline name, and
   * customization documents are resolved with the CUSTOMIZATIONS restriction. The resulting
   * namespace then stands for the whole transfer in the archive, label, checksum and lineage
   * steps. It returns null for an empty list.
   */
  private Namespace getTargetNamespace(TransferUnitList transferUnitList,
                                       MDSSession sourceSession,
                                       MDSSession targetSession)
  {
    DocumentName docName = 
      TransferUtil.getFirstTransferDocument(sourceSession, transferUnitList);
    if (docName != null)
    {
      PManagerImpl pMgr = (PManagerImpl)targetSession.getMDSInstance().getPersistenceManager();
      // Sandbox documents resolve through their mainline names, because the namespace rules are
      // looked up with those names.
      if (docName.isSandboxName())
      {
        docName = (DocumentName)NamingUtil.getMainlineDocumentName(docName);
      }
      NamespaceRestriction nsRestr = null;
      if (docName.isCustomizationName())
      {
        nsRestr = NamespaceRestriction.CUSTOMIZATIONS;
      }
      else
      {
        nsRestr = NamespaceRestriction.BASE;
      }
      Namespace namespace =
        pMgr.getNamespaceRules().
          getNamespace(docName, nsRestr);
      return namespace;
    }
    return null;
  }
  
  /**
   * Returns a connection only when the namespace's store is an ArchiveMetadataStore, after
   * unwrapping at most one BufferedMetadataStore layer. Any other store, or a null namespace,
   * gives null, which switches off archive handling in execute.
   */
  private ArchiveMSConnection getArchiveConnection(MDSSession session, 
                                                   Namespace namespace)
      throws MDSIOException, InvalidNamespaceException
  {
    
    if (namespace != null)
    {
      PManagerImpl pMgr = (PManagerImpl)session.getMDSInstance().getPersistenceManager();
      MetadataStore store = pMgr.getStore(namespace);
      if (store != null)
      {
        // The buffered wrapper is looked through so that an archive store behind it is still
        // recognised.
        if (store instanceof BufferedMetadataStore)
        {
          store = ((BufferedMetadataStore)store).getDelegatee();
        }
        if (store instanceof ArchiveMetadataStore)
        {
          ConnectionOptions connOpt = session.getPContext().getConnectionOptions();
          return (ArchiveMSConnection)store.getConnection(connOpt);
        }
      }
    }
    return null;
  }
  
  /**
   * Returns true for units that are skipped without being reported as an error. These are
   * documents on the preserve list (also recorded as excluded in the result), documents whose
   * source checksum equals the target's under the CHANGED restriction, and the sandbox metadata
   * document during a sandbox import, which was already used to create the sandbox. Example: the
   * target map has /a.xml mapped to 123 and the source checksum is 123, so /a.xml is not copied;
   * with a source checksum of 124 it is copied.
   */
  private boolean isExcludedOrRestrictedDocument(TransferUnit transferUnit, 
                                                 MDSSession sourceSession,
                                                 TransferParams transferParams,
                                                 TransferUnitResult transferUnitResult)
    throws MDSIOException
  {
    ExtendedTransferType extendedTransferType = transferParams.getExtendedTransferType();
    DocumentName docName = transferUnit.getDocumentName();
    // The preserve list is searched linearly for each unit, so its cost grows with the number of
    // preserved documents.
    if (mDocsToPreserveInTargetStore != null &&
        mDocsToPreserveInTargetStore.contains(docName))
    {
      ((InternalTUnitResult)transferUnitResult).addExcludedDoc(docName);
      logMessage(MDSLogLevel.TRACE,
                 MDSMessageKey.DOC_EXCLUDED_IN_TRANSFER,
                                new Object[] {docName.getAbsoluteName()});
      
      return true;
    }
    // Only CHANGED triggers the checksum comparison. A document missing from the target map has no
    // checksum to compare and is always copied.
    if (extendedTransferType.getTransferTypeRestriction() == TransferTypeRestriction.CHANGED)
    {
      if(mDocCSMapFromTargetStore != null)
      {
        Long targetChecksumName = mDocCSMapFromTargetStore.get(docName);
        if (targetChecksumName != null)
        {
          Long sourceChecksum = null;
          // The registered or default provider is asked first. When it has no checksum, the
          // checksum is computed from the source document through the source session.
          sourceChecksum = mSrcStoreDocCSProvider.getCRC32Checksum(docName);            
          if(sourceChecksum == null)
          {
            sourceChecksum = TransferUtil.getCRC32Checksum(sourceSession, docName);
          }
          // Both values are Long objects, so they are compared with equals; == would compare
          // references.
          if(sourceChecksum != null && sourceChecksum.equals(targetChecksumName))
          {
            logMessage(MDSLogLevel.TRACE,
                       MDSMessageKey.DOC_NOT_TRANSFERRED,
                                      new Object[] {docName.getAbsoluteName(),
                                      TransferTypeRestriction.CHANGED});
            return true;
          }
        }
      }
    }
    // The applied sandbox metadata document is not imported as a regular document.
    if (isSandboxImport(transferParams))
    {
      // The same document name is skipped when picking the first sandbox document and is written
      // by transferSBMetadata on export.
      if (docName.getAbsoluteName().equals("/mdssys/sandbox/active_mdsSandboxMetadata.xml"))
        return true;
    }

    return false;
  }

  /**
   * The result is false when no sandbox parameters were given, so every ordinary transfer takes
   * the non-sandbox paths.
   */
  private boolean isSandboxExport(TransferParams transferParams)
  {
    SandboxTransferParams sbTransferParams =
       transferParams.getSandboxTransferParams();
    if (sbTransferParams == null)
      return false;
    if (sbTransferParams.isExport())
      return true;
    return false;
  }

  private boolean isSandboxImport (TransferParams transferParams)
  {
    SandboxTransferParams sbTransferParams =
       transferParams.getSandboxTransferParams();
    if (sbTransferParams == null)
      return false;
    if (sbTransferParams.isImport())
      return true;
    return false;
  }

  /**
   * An import that names a sandbox goes into that existing sandbox. Without a name, a new sandbox
   * is created from the archive's metadata, and rollbackOperation destroys that new sandbox again.
   */
  private boolean isImportIntoExistingSandbox (TransferParams transferParams)
  {
    SandboxTransferParams sbTransferParams =
       transferParams.getSandboxTransferParams();
    if (sbTransferParams == null)
      return false;
    if (sbTransferParams.isImport() &&
        sbTransferParams.getSandboxName() != null)
      return true;
    return false;
  }
  
  /**
   * The level is tested first so that MDSLogger.log is called only when that level will actually
   * be written.
   */
  private void logMessage(MDSLogLevel mdsLogLevel, MDSResourceKey msgKey, Object[] params)
  { 
    if (MDSLogger.willLog(mdsLogLevel))
    {
      MDSLogger.log(mdsLogLevel, msgKey, params);
    }
  }
  
  /**
   * Wraps a plain TransferType into TransferParams, with no sandbox parameters and no label, for
   * the entry points that take only a type.
   */
  private List execute(MDSInstance sourceMDSInstance,
                       MDSInstance targetMDSInstance,
                       TransferUnitList transferUnitList,
                       Map listenerMap,
                       TransferType transferType,
                       boolean cancelOnException)
      throws MDSIOException, TransferException, MDSException
  {
    return execute(sourceMDSInstance,
                   targetMDSInstance,
                   transferUnitList,
                   listenerMap,
                   TransferParams.create(ExtendedTransferType.create(transferType,
                                                                     null)),
                   null,
                   null,
                   cancelOnException);
  }

  /**
   * Runs one transfer from start to finish. It opens the sessions, resolves the listeners and
   * their changes to the unit list, sets up restrictions and preserve lists, moves each unit, and
   * notifies listeners. Then it either cancels (errors with cancelOnException) or validates and
   * flushes, and finally throws a TransferException if any document, label or cancel-mode option
   * failed. The returned list is unmodifiable and holds one TransferUnitResult per top-level unit,
   * in processing order.
   */
  private List execute(MDSInstance sourceMDSInstance,
                       MDSInstance targetMDSInstance,
                       TransferUnitList transferUnitList,
                       Map listenerMap,
                       TransferParams transferParams,
                       String postTransferLabel,
                       String labelDescription,
                       boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException
  {
    MDSSession sourceSession = null;
    MDSSession targetSession = null;
    // The stores of both instances are checked and prepared before any session is opened. The
    // finally block closes archive stores again through closeArchiveStoresAfterTransfer.
    TransferUtil.checkAndSetStoresForTransfer( sourceMDSInstance, targetMDSInstance);
    ExtendedTransferType extendedTransferType = transferParams.getExtendedTransferType();
    boolean isSandboxExport = isSandboxExport(transferParams);
    boolean isSandboxImport = isSandboxImport(transferParams);

    // The state is read from the caller's list before the sessions are made, because a labeled
    // transfer needs its VersionContext for the source session.
    TransferState transferState = transferUnitList.getTransferState();
    if (isSandboxExport)
    {
         sourceSession = getSourceSessionForSBExport(sourceMDSInstance,
                                                  targetMDSInstance,
                                                  transferParams,
                                                  transferUnitList);
    }
    else
    {
        // For a labeled transfer, use the VersionContext referenced by the TransferState.
        VersionContext vCtx = null;
        if (transferState != null && transferState.isLabeledTransfer() && transferState.getVersionContext()!= null)
        {
          vCtx = transferState.getVersionContext();
        }
        sourceSession = createSession(sourceMDSInstance, vCtx);
    }
    // A delete works only inside the source instance: the two sessions are the same object, so the
    // documents read are deleted in that session's transaction and committed by its flush.
    if (extendedTransferType.getTransferType() == TransferType.DELETE)
    {
      targetSession = sourceSession;
      targetMDSInstance = sourceMDSInstance;
    }
    else if (isSandboxImport)
    {
         // A sandbox import may create the sandbox before any document moves; its name is kept in
         // mSandboxNameForImportIntoNewSandbox so a rollback can remove it.
         targetSession = getTargetSessionForSBImport(sourceMDSInstance,
                                                  targetMDSInstance,
                                                  transferParams,
                                                  transferUnitList,
                                                  sourceSession);
    }
    else
    {
         targetSession = createSession(targetMDSInstance, null);
    }

    // For a deploy into the global scope, read the transfer config file if the source has one.
    if (extendedTransferType.getTransferType() == TransferType.DEPLOY &&
        targetMDSInstance.getTenantId().getTenantScope() == TenantScope.GLOBAL)
        mMdsTransferConfig = getMDSTransferConfigIfExists(sourceSession);
    
    // This is so the first mmd-driven transfer will build a listenerMap that's cached
    // in subsequent transfers
    if (!mDeclarativeListenersRegistered && listenerMap == null)
    {
      // The declarative map comes from this object's own instance, not from sourceMDSInstance, and
      // it is built at most once per object. A map passed in by transferFromStore bypasses both
      // the build and the cache.
      mDeclarativeListenerMap.putAll(getListenersFromTypeMMD(mMDSInstance));
      mDeclarativeListenersRegistered = true;
    }

    // When no listener map is passed in, a copy of the cached declarative map is used, so the
    // programmatic listeners put into it below do not stay in the cached map for later
    // transfers.
    if (listenerMap == null)
    {
      listenerMap = new HashMap(mDeclarativeListenerMap);
    }
    // Programmatic listeners are added after the declarative ones, so a listener object present in
    // both maps uses its programmatic filter and access context.
    listenerMap.putAll(mProgrammaticListenerMap);
    try
    {
      // Listeners only get an unmodifiable view of the original list.
      TransferUnitList unmodifiableInitialList =
                            TransferUnitList.unmodifiableView(transferUnitList);
      TransferUnitList updatedTransferUnitList = unmodifiableInitialList;
      TransferUnitList seededTransferUnitList = unmodifiableInitialList;
      TransferContext  transferContext = null;

      // transferStatus holds information on all docs that are processed
      TransferStatus transferStatus = new TransferStatus();
      Map transferDocListPerListener = null;
      // The listener-driven lists are reset, and preOperation and computeDocListToTransfer run,
      // only when there is at least one listener. Without listeners the caller's list is
      // transferred as it is, and the seeded list stays the same unmodifiable view.
      if (listenerMap.size() > 0 )
      {
        // Both shared lists start empty for this transfer, and preOperation fills them across all
        // listeners.
        mAdditionalDocsToProcess = TransferUnitList.create();
        mDocsNotToProcess = TransferUnitList.create();
            // unmodifiableInitialList is the original transfer unit list. This may be needed by the listeners.
        transferContext =
             new TransferContext(transferParams, sourceSession, targetSession,
                                 unmodifiableInitialList);

        // return a  map of listeners for which TransferUnit list to transfer/import/export/delete is not empty
        transferDocListPerListener =
            preOperation(transferContext, listenerMap);

         // Update the transferUnitList based on the listener's requirement
         TransferUnitList[] retVal = computeDocListToTransfer(updatedTransferUnitList, transferContext);
         updatedTransferUnitList = retVal[0];
         // Null if this isn't a DEPLOY transfer with deployment info; the initial list is kept then
         if (retVal[1] != null)
           seededTransferUnitList = retVal[1];
      }

      // Get the target archive connection so the final archive can be written
      // at the end of a successful transfer.
      Namespace targetNamespace = getTargetNamespace(transferUnitList, sourceSession, targetSession); 
      // When the target is an archive, the connection is put into write mode before documents are
      // copied and taken out of it afterwards. An archive that already exists fails the transfer
      // before any document is processed.
      ArchiveMSConnection tragetArchiveConn = null;
      tragetArchiveConn = getArchiveConnection(targetSession, targetNamespace);
      if (tragetArchiveConn != null)
      {
        // Writing into an existing archive is refused, so every export produces a new archive.
        if (tragetArchiveConn.archiveExists())
          throw new MDSException(MDSExceptionKey.EXPORT_TO_EXISTING_ARCHIVE);
        tragetArchiveConn.setWriteToArchive(true);
      }
      // check if post transfer label is supported
      // In case of sandbox export or import, the postLabel will be ignored later.
      if ( ! (isSandboxExport || isSandboxImport ))
          checkPostLabelSupport(targetNamespace, postTransferLabel, targetSession);
      // Restrictions must be set up before the preserve step, because they fill
      // mSeededDocumentsList, mDocCSMapFromTargetStore and mMARWithExistingLineage, which
      // prepareDocsToBePreservedInTargetStore reads.
      setupRestrictionsProcessing(targetSession, sourceSession, 
                                  transferParams, updatedTransferUnitList, seededTransferUnitList, targetNamespace);

      // The preserve list is built from the seeded list, so documents added by listeners are not
      // considered for preservation.
      prepareDocsToBePreservedInTargetStore(sourceSession, targetSession, 
                                            transferParams, seededTransferUnitList, targetNamespace);
      
      // The seeded list is no longer used after this point.
      seededTransferUnitList = null;
      transferState  = transferUnitList.getTransferState();
      // by now all docs to handle are updated into updatedTransferUnitList
      // invoke the transfer or delete operation
      logMessage(MDSLogLevel.NOTIFICATION,
                 MDSMessageKey.TRANSFER_OPERATION_STARTED,
                                new Object[] {extendedTransferType.toString()});
      
      // Document errors do not stop the loop; they are collected in transferStatus. Only a
      // CriticalWriteException propagates, after transferDocument has rolled back the target
      // transaction.
      List transferUnitResultList = transferTransferUnitList(updatedTransferUnitList,
                                                             sourceSession,
                                                             targetSession,
                                                             transferParams,
                                                             transferStatus, transferState);
      // the documents have been written, stop writing to the archive
      if (tragetArchiveConn != null)
        tragetArchiveConn.setWriteToArchive(false);

      // call postOperation calls on the list of listeners
      if (transferDocListPerListener != null && transferDocListPerListener.size() > 0)
        postOperation(transferDocListPerListener, transferUnitResultList, 
                                          listenerMap, OperationType.POST_OPERATION);

      // post transfer labels are ignored for sandbox export and import
      if ( ! (isSandboxExport || isSandboxImport))
        createPostTransferLabel(postTransferLabel, labelDescription, targetNamespace, targetSession, transferStatus);
      else if (postTransferLabel != null)
        logMessage(MDSDebugLogLevel.TRACE, 
                   MDSMessageKey.POST_LABEL_CREATION_IGNORED,
                                  new Object[] {postTransferLabel});
      // Any document failure or label failure, together with cancelOnException, cancels all target
      // changes, clears every result and calls each listener's rollback. The TransferException
      // further below is still thrown afterwards. Option failures on their own do not lead into
      // this branch.
      if ( ( transferStatus.getExceptions().size() > 0 ||
             transferStatus.getPostTransferLabelException() != null) && cancelOnException)
      {
          // rollback 
          rollbackOperation(targetSession, transferParams, transferUnitResultList, 
                                transferDocListPerListener, listenerMap); 
          if (transferStatus.getExceptions().size() > 0 )
          {
            int numberOfDocsFailed = transferStatus.getExceptions().size();

            logMessage(MDSLogLevel.WARNING,
                       MDSMessageKey.TRANSFER_ROLLEDBACK,
                                      new Object[] {extendedTransferType.toString(),
                                      Integer.toString(numberOfDocsFailed)});
          }

          if ( transferStatus.getPostTransferLabelException() != null )
          {
            logMessage(MDSLogLevel.WARNING,
                       MDSMessageKey.ROLLBACK_POST_LABEL_FAILURE,
                                      new Object[] {extendedTransferType.toString(),
                                      postTransferLabel});
           
          }
      }
      else
      {
        // Can't do partial validation. So do it before flushChanges
        String integCheckEnabled = MDSProperties.getIntegrityCheck();
        // Validation runs only when the integrity-check property equals the string true. For a
        // delete, targetMDSInstance was set to the source instance above, so it is not null on
        // that path.
        if ((targetMDSInstance != null) && 
            "true".equals(integCheckEnabled))
        {
          ValidationErrorHandler errorHandler =
            new IntegrityErrorHandler();
          IntegrityChecker checker =
            new SequentialIntegrityChecker
              (targetSession, transferUnitResultList,
               errorHandler);
          
          // roll back on validation failures and rethrow
          try
          {
            // A validation MDSRuntimeException rolls back the target transaction and leaves
            // execute at once, so listeners get neither rollback nor postCommit. The finally block
            // still closes archives and resets state.
            checker.validate();
          }
          catch(MDSRuntimeException e)
          {
            // then rollback
            targetSession.getPTransaction().rollback();
            throw e;
          } 
        }
        // commit the changes
        boolean flushSucceeded = false;
        // flushSucceeded lets the finally block tell a failed commit apart without catching the
        // exception. On failure the results are cleared and listeners get rollback, while the
        // original exception keeps propagating to the caller.
        try
        {
          targetSession.flushChanges();
          flushSucceeded = true;
        }
        finally
        {
          if (!flushSucceeded) // Couldn't commit
          {
            TransferException ex = new TransferException(transferUnitResultList);
            MDSLogger.log(MDSLogLevel.TRACE, ex.getErrorMsgKey());
            // rollback
            rollbackOperation(targetSession, transferParams, transferUnitResultList, 
                              transferDocListPerListener, listenerMap); 
            logMessage(MDSLogLevel.ERROR,
                       MDSMessageKey.TRANSFER_COMMIT_FAILED,
                                      new Object[] {extendedTransferType.toString()});
          }
        }

        // Document failures raise the summary to WARNING even after a successful flush. The counts
        // come from a set and a map keyed by document name, so a document reached through several
        // units is counted once.
        MDSLogLevel levelToLog = (transferStatus.getExceptions().size() > 0) ?
                                  MDSLogLevel.WARNING : MDSLogLevel.NOTIFICATION;
        int numberOfDocsSucceeded = transferStatus.getSucceededDocList().size();
        int numberOfDocsFailed = transferStatus.getExceptions().size();

        logMessage(levelToLog,
                   MDSMessageKey.TRANSFER_COMPLETED,
                                  new Object[] {extendedTransferType.toString(),
                                  Integer.toString(numberOfDocsSucceeded),
                                  Integer.toString(numberOfDocsFailed)});
      }

      // if there are any exceptions, TransferException should be thrown to client
      if (transferStatus.getExceptions().size() > 0 || 
          transferStatus.getPostTransferLabelException() != null ||
          (transferStatus.anyTransferOptionException() && cancelOnException                        ))
      {
        // create TransferException to return to client and throw it
        TransferException exception = new TransferException(transferUnitResultList, transferStatus.getPostTransferLabelException());
        // This is also thrown after a successful flush. With cancelOnException false, the
        // documents that did succeed stay committed, and the caller still finds the failures in
        // the results carried by the exception.
        throw exception;
      }
      else if (transferStatus.anyTransferOptionException() && cancelOnException == false)
      {
        // Generate TransferException, so we can get the abs path of each of
        // the affected doc names.
        TransferException ex = new TransferException(transferUnitResultList);
        // Creating the exception is used here only to log the affected documents at TRACE. Nothing
        // is thrown, and the transfer returns normally.
        MDSLogger.log(MDSLogLevel.TRACE, ex.getErrorMsgKey());
      }

      // notify listeners after the commit
      if (transferDocListPerListener != null && transferDocListPerListener.size() > 0)
        {
          // postCommit is reached only when no exception left execute, so listeners never get it
          // after a rollback or a failed flush.
          postOperation(transferDocListPerListener, transferUnitResultList,
                         listenerMap, OperationType.POST_COMMIT );
        }
      // The sandbox metadata document is written to the archive after the flush and after
      // postCommit, through its own store connection rather than through the target session.
      if(isSandboxExport(transferParams))
      {
        // pick first document from the list.
        // Assuming whole list to be from sandbox store.
        DocumentName firstDocName = getFirstDocOfSandboxTUList(transferUnitList);
        MetadataStore targetStore = getAssociatedStore(targetMDSInstance, firstDocName);
        // transfer sandbox metadata document.
        this.transferSBMetadata(sourceSession,
                          targetSession,
                          targetStore,
                          transferParams);
      }
      // If we got to this point, pushing final result into archive metadata store.
      if (tragetArchiveConn != null)
       tragetArchiveConn.createFinalArchive(targetSession.getPContext());

        
      return Collections.unmodifiableList(transferUnitResultList);
    }
    finally
    {
      // Runs whether the transfer returned, threw a TransferException, failed validation or failed
      // in the flush. It closes archive stores through both session contexts and then resets the
      // per-transfer fields.
      TransferUtil.closeArchiveStoresAfterTransfer(sourceMDSInstance,
                                              targetMDSInstance,
                                              sourceSession.getPContext(),
                                              targetSession.getPContext());
      // The reset runs after the stores are closed, so the deployment info and checksum provider
      // stay set until both contexts are done.
      cleanupTransferEnv();
    }
  }

  /*
   * A utility method to invoke a callback on all relevant listeners
   *
   * @param transferDocListPerListener - map of <listener,[doclist, transferContext]>
   * @param cumTransferUnitResultList - cumulative result list from all operations
   * @param listenerMap - map of listeners from -type.mmd or registered programmatically
   * @param operationType - callback to invoke (postOperation, postCommit or rollback)
   */
  private void postOperation(Map transferDocListPerListener,
                               List cumTransferUnitResultList,
                               Map<TransferListener, FilterAndAcc> listenerMap, 
                               OperationType operationType)
  {
    TransferListener listener;
    TransferContext  secContext;
    TransferUnitList curListenerDocsTransferred;
    // Each listener gets the unit list it produced in preOperation and the TransferContext built
    // for it there, plus the cumulative results filtered to the units its access context may read.
    // The callback runs under doPrivileged with that context, so with security on the listener
    // runs with the permissions captured at registration.
    Iterator listenerIterator = transferDocListPerListener.keySet().iterator();
    while(listenerIterator.hasNext())
    {
      listener  = (TransferListener) listenerIterator.next();
      Object [] perListener = (Object []) transferDocListPerListener.get(listener);
      curListenerDocsTransferred = (TransferUnitList)perListener[0];
      // pass only the curListenerDocsTransferred version of the doclist
      secContext                 = (TransferContext) perListener[1];

      //permission check for listener
      FilterAndAcc fAcc = listenerMap.get(listener);
      // Every key in transferDocListPerListener came from listenerMap in preOperation, so this
      // lookup finds an entry.
      final AccessControlContext acc = fAcc.getAcc();

      // Results are filtered by read permission, so a listener does not see outcomes for documents
      // its code may not read.
      List filteredResult = permissionFilterResults(cumTransferUnitResultList, acc, "read");
      final List unmodifiableResultList = Collections.unmodifiableList(filteredResult);

      logMessage(MDSDebugLogLevel.TRACE,
                 MDSMessageKey.INVOKE_LISTENER_METHOD,
                                new Object[] {listener.getClass().getName(),
                                operationType.toString()});

      if (operationType == OperationType.POST_OPERATION )
      {
               final TransferListener finalListener = listener;
               final TransferContext finalSecContext = secContext;
               final TransferUnitList finalCurListenerDocsTransferred = curListenerDocsTransferred;
               // The callback's result is ignored, and an unchecked exception from a listener is
               // not caught here. It leaves postOperation, skips the remaining listeners and ends
               // the transfer.
               AccessController.doPrivileged(new PrivilegedAction(){
                 @Override
                 public Object run()
                 {
                   finalListener.postOperation(finalSecContext, finalCurListenerDocsTransferred,
                                unmodifiableResultList );
                   return null;
                 }}, acc);
               }
               else if (operationType == OperationType.POST_COMMIT )
               {
                 final TransferListener finalListener = listener;
                 final TransferContext finalSecContext = secContext;
                 final TransferUnitList finalCurListenerDocsTransferred = curListenerDocsTransferred;
                 AccessController.doPrivileged(new PrivilegedAction(){
                   @Override
                   public Object run()
                   {
                     finalListener.postCommit(finalSecContext, finalCurListenerDocsTransferred,
                                  unmodifiableResultList );
                     return null;
                   }}, acc);
               }
               else if (operationType == OperationType.ROLLBACK )
               {
                final TransferListener finalListener = listener;
                final TransferContext finalSecContext = secContext;
                final TransferUnitList finalCurListenerDocsTransferred = curListenerDocsTransferred;
                AccessController.doPrivileged(new PrivilegedAction(){
                 @Override
                 public Object run()
                 {
                   finalListener.rollback(finalSecContext, finalCurListenerDocsTransferred,
                                  unmodifiableResultList );
                   return null;
                 }}, acc);
               }

      logMessage(MDSDebugLogLevel.TRACE,
                 MDSMessageKey.LISTENER_METHOD_COMPLETED,
                                new Object[] {listener.getClass().getName(),
                                operationType.toString()});
    }
  }

  /**
   * Gives each listener the units its filter picks from the read-permitted initial list, and calls
   * initOperation with an unmodifiable view of them. A listener whose filter yields nothing is not
   * called, gets no entry in the returned map, and so receives no later callbacks either. The
   * units a listener asks to add or skip are kept only if its context may create them, and they
   * are merged into the shared mAdditionalDocsToProcess and mDocsNotToProcess.
   */
  private Map preOperation(TransferContext transferContext,
                                                 Map<TransferListener, FilterAndAcc> listenerMap)
  {
    Map transferDocListPerListener = new HashMap();
    if (listenerMap.size() > 0)
    {
      // call initOperation for each of the listeners
      TransferListener listener;
      Iterator iterator = listenerMap.keySet().iterator();
      while(iterator.hasNext())
      {
        listener = (TransferListener) iterator.next();
        FilterAndAcc fAcc = listenerMap.get(listener);
        TransferUnitFilter filter = fAcc.getFilter();
        AccessControlContext acc = fAcc.getAcc();

        // permission check for the TransferUnitList
        TransferUnitList permInitialList =
          permissionFilterTxUnits(
            transferContext.getInitialTransferUnitList(), acc, "read");
        // Each listener gets its own context carrying its permission-filtered initial list. The
        // same context object is reused for its postOperation, postCommit and rollback calls.
        TransferContext secContext =  new TransferContext(transferContext.getTransferParams(),
                                                          transferContext.getSourceMDSSession(),
                                                          transferContext.getTargetMDSSession(),
                                                          permInitialList);

        // from original transferUnitList, filter out units to process by current listener
        TransferUnitList filteredDocList =  filter.filter(permInitialList);
        // A null from the filter is treated like an empty list.
        if (filteredDocList != null && filteredDocList.size() > 0)
        {
          // call only if we have some doc to transfer / delete
          // This would be the list the listener would do some processing on
          TransferUnitList unmodifiableFilteredDocList = TransferUnitList.unmodifiableView(filteredDocList);
          logMessage(MDSDebugLogLevel.TRACE,
                     MDSMessageKey.INVOKE_LISTENER_METHOD,
                                 new Object[] {listener.getClass().getName(), "preOperation"});
          final TransferContext finalSecContext = secContext;
          final TransferUnitList finalUnmodifiableFilteredDocList = unmodifiableFilteredDocList;
          final TransferListener finalListener = listener;
          AccessController.doPrivileged(new PrivilegedAction(){
            @Override
            public Object run()
            {
               finalListener.initOperation(finalSecContext, finalUnmodifiableFilteredDocList);
               return null;
            }
          }, acc);
          logMessage(MDSDebugLogLevel.TRACE,
                     MDSMessageKey.LISTENER_METHOD_COMPLETED,
                                 new Object[] {listener.getClass().getName(), 
                                 "preOperation"});

          // Now for this listener, get the list of additionalTransferUnits and
          // and transferUnitsNotToProcess with verification
          TransferUnitList additionalTransferUnitsToProcess =
            permissionFilterTxUnits(
              listener.getAdditionalTransferUnitsToProcess(), acc, "create");
          // The create permission is used because these units are going to be written, or
          // deliberately left unwritten, in the target.
          TransferUnitList transferUnitsNotToProcess =
            permissionFilterTxUnits(
              listener.getTransferUnitsNotToProcess(), acc, "create");

          // Units this listener handles: its filtered units minus the ones
          // not to process, plus the additional ones.
          TransferUnitList docListToTransfer = TransferUnitList.create();
          // Example: filtered {A,B}, skip {B} and add {C} give this listener the list {A,C}. B
          // also goes into mDocsNotToProcess and C into mAdditionalDocsToProcess for every
          // listener's transfer.
          if (transferUnitsNotToProcess != null)
          {
            docListToTransfer =
                TransferUnitList.subtract(filteredDocList,
                                          transferUnitsNotToProcess);

            // Save the list inside a class level variable that will be used to
            // get final list of documents that were not processed
            mDocsNotToProcess.addAll(transferUnitsNotToProcess);
          }

          if (additionalTransferUnitsToProcess != null)
          {
            docListToTransfer.addAll(additionalTransferUnitsToProcess);
            // Save the list inside a class level variable that will be used to
            // get final list of documents that are added for processing
            mAdditionalDocsToProcess.addAll(additionalTransferUnitsToProcess);
          }

          // This per-listener list only decides what the listener is told in its later callbacks.
          // The units actually moved come from computeDocListToTransfer.
          Object[] save =
                 new Object[]{TransferUnitList.unmodifiableView(docListToTransfer),
                 secContext};
          transferDocListPerListener.put(listener, save);
        }
      }
    }
    return transferDocListPerListener;
  }  

  /**
   * Builds mDocsToPreserveInTargetStore: the seeded documents that already exist in the target and
   * match a preserve rule, which isExcludedOrRestrictedDocument then skips so the target copy
   * stays as it is. It runs only for a DEPLOY whose transfer config holds rules. With deployment
   * info and deployment management it works through the lineage; otherwise it flattens the seeded
   * units and asks the target namespace which of them exist.
   */
  private void prepareDocsToBePreservedInTargetStore(MDSSession sourceSession,
                                                     MDSSession targetSession,
                                                     TransferParams transferParams,
                                                     TransferUnitList seededTransferUnitList,
                                                     Namespace targetNamespace)
    throws MDSException
  {
    TransferType transferType = transferParams.getExtendedTransferType().getTransferType();
    // The transfer config is only read for a deploy into the global scope.
    if (transferType != TransferType.DEPLOY ||
        mMdsTransferConfig == null)
    {
      return;
    }

    List<Namespace>  preservedNamespacesRules = null;
    List<MOName>  preservedMONamesRules = null;
    preservedNamespacesRules = mMdsTransferConfig.getNamespacesToPreserveChanges();
    preservedMONamesRules = mMdsTransferConfig.getMONamesToPreserveChanges();
    // An empty rule set leaves mDocsToPreserveInTargetStore null, and the exclusion check then
    // does nothing.
    if ( (preservedNamespacesRules == null || preservedNamespacesRules.size() == 0) &&
         (preservedMONamesRules == null || preservedMONamesRules.size() == 0) )
    {
      return;
    }
    mDocsToPreserveInTargetStore = new ArrayList<DocumentName>();

    PManagerImpl targetPMgr = (PManagerImpl)targetSession.getPersistenceManager();
    MetadataStore store = null;
    store = targetPMgr.getStore(targetNamespace);

    logMessage(MDSLogLevel.WARNING, MDSMessageKey.START_PREPARING_EXCLUDE_LIST, new Object[] {});
    // mMdsTransferConfig is read only for a global-scope DEPLOY, and setupRestrictionsProcessing
    // fills mSeededDocumentsList under the same conditions when deployment info is set and the
    // store is deployment-managed. The set is therefore built whenever this branch reads it.
    if (mDeploymentInfo != null && checkDeployManagementSupportInStore(targetNamespace, targetSession))
    {
      if (mMARWithExistingLineage)
      {
        // The map may already hold target checksums from the CHANGED setup. Otherwise it is
        // fetched here with a null document list, in the same way setupRestrictionsProcessing does
        // for a global deploy with deployment info.
        if (mDocCSMapFromTargetStore == null)
        {
          mDocCSMapFromTargetStore = 
            targetPMgr.getDeploySupport().getDocumentChecksums(targetSession.getPContext(), null,
                                                             targetNamespace);
        }
        List<DocumentName> probableCustomerUpdatedDocs = new ArrayList<DocumentName>();
        for( DocumentName sourceSeededDocName : mSeededDocumentsList )
        {
          // A seeded document without a checksum in the target may have been
          // updated by the customer; those are checked separately below.
          if ( mDocCSMapFromTargetStore.containsKey(sourceSeededDocName))
          {
            if (shouldPreserveDocInTargetRepos(sourceSeededDocName))
            {
              mDocsToPreserveInTargetStore.add(sourceSeededDocName);
            }
          }
          else
          {
            probableCustomerUpdatedDocs.add(sourceSeededDocName);
            logMessage(MDSLogLevel.TRACE, 
                       MDSMessageKey.PROBABLE_CUSTOMER_UPDATED_DOC, 
                                      new Object[] {sourceSeededDocName.toString()});
          }
        }
        // Seeded documents without a target checksum are passed to getNonSeededDocuments, and each
        // name it returns is checked against the preserve rules.
        if(probableCustomerUpdatedDocs.size() > 0 )
        {
          List docsExistingInTargetStore = 
            targetPMgr.getDeploySupport().getNonSeededDocuments(targetSession.getPContext(),
                                                              probableCustomerUpdatedDocs);
          Iterator<DocumentName>  docsExistingInTargetIterator = docsExistingInTargetStore.iterator();
          while( docsExistingInTargetIterator.hasNext())
          {
            DocumentName docName = docsExistingInTargetIterator.next();
            if (shouldPreserveDocInTargetRepos(docName))
            {
              mDocsToPreserveInTargetStore.add(docName);
            }
          }
        }
      }
      else // no lineage exist so far
      {
        // Without an existing lineage, every seeded document is asked about in one call. The set
        // is copied into a list because the call takes a List.
        List docsExistingInTargetStore = 
          targetPMgr.getDeploySupport().getNonSeededDocuments(targetSession.getPContext(),
                                                                                          new ArrayList(mSeededDocumentsList));
        if ( docsExistingInTargetStore.size() == 0 )
        {
          return;
        }
        Iterator<DocumentName>  docsExistingInTargetIterator = docsExistingInTargetStore.iterator();
        while( docsExistingInTargetIterator.hasNext())
        {
          DocumentName existingDocName = docsExistingInTargetIterator.next();
          if (shouldPreserveDocInTargetRepos(existingDocName))
          {
            mDocsToPreserveInTargetStore.add(existingDocName);
          }
        }
      }
    }
    else
    {
      // No deployment management in the target: check which seeded documents
      // already exist there.
      List<DocumentName> flattenedSeededDocsList = new ArrayList<DocumentName>();
      List<Throwable> exceptionsList = new ArrayList<Throwable>();
      // Flattening expands the seeded units into document names. Units that fail to flatten are
      // logged at TRACE and left out, and the rest go on.
      TransferUtil.getFlattenedDocuments(sourceSession, 
                                         seededTransferUnitList, 
                                         flattenedSeededDocsList,
                                         exceptionsList);
      if(exceptionsList.size() > 0)
        MDSLogger.logThrowable(MDSLogLevel.TRACE,
                               this.getClass().getName(), 
                               "processTransferRestriction", 
                               "oracle.mds.internal.resource.MDSMessages",
                               MDSMessageKey.EXCEPTION_FLATTENING_SEEDED_DOCS,
              new Object[]{transferType.toString()},
              new MDSExceptionList(exceptionsList));
      // Only the flattened names that already exist in the target namespace can be preserved; new
      // documents are always deployed.
      List<DocumentName> existingDocsInRepos = 
        targetPMgr.getExistingDocumentNames(targetSession.getPContext(), targetNamespace, flattenedSeededDocsList);
      if ( existingDocsInRepos.size() == 0 )
      {
        return;
      }
      for(DocumentName existingDocName : existingDocsInRepos)
      {
        if (shouldPreserveDocInTargetRepos(existingDocName))
        {
          mDocsToPreserveInTargetStore.add(existingDocName);
        }
      }
    }
    // An early return above skips this summary, and the preserve list is then left empty.
    StringBuffer buffer = new StringBuffer();
    for (DocumentName docName : mDocsToPreserveInTargetStore )
    {
      buffer.append("\n" + docName.toString());
    }
    logMessage(MDSLogLevel.NOTIFICATION, 
               MDSMessageKey.PRESERVED_DOCUMENTS_LIST, 
                              new Object[] {buffer});
  }
  /**
   * Prepares the target PContext for deployment-aware writing and the checksum map for the CHANGED
   * restriction. With neither deployment info nor a restriction, or a store without
   * DEPLOYMENT_MANAGEMENT, it only logs and returns. For a global-scope DEPLOY with deployment
   * info it records the flattened seeded documents and finds or creates the lineage. After that it
   * sets a DeploymentContext on the target context, and for CHANGED on IMPORT, DEPLOY or
   * TRANSFER_GENERIC it loads the target checksums.
   */
  private void setupRestrictionsProcessing(MDSSession targetSession,
                                           MDSSession sourceSession,
                                           TransferParams transferParams,
                                           TransferUnitList finalTransferUnitList,
                                           TransferUnitList seededTransferUnitList,
                                           Namespace targetNamespace)
    throws MDSException
  {
    ExtendedTransferType extendedTransferType = transferParams.getExtendedTransferType();
    TransferTypeRestriction restriction = extendedTransferType.getTransferTypeRestriction();
    TransferType transferType = extendedTransferType.getTransferType();
    TenantScope targetTenantScope = 
        targetSession.getMDSInstance().getTenantId().getTenantScope();

    // With no deployment info and no restriction nothing is prepared, and no DeploymentContext is
    // put on the target context.
    if(mDeploymentInfo == null && restriction == null)
    {
      return; 
    }
    if(!checkDeployManagementSupportInStore(targetNamespace, targetSession))
    {
      if(mDeploymentInfo != null)
        logMessage(MDSLogLevel.WARNING, 
                   MDSMessageKey.SEEDED_INFO_NOT_SUPPORTED_IN_STORE, 
                                  new Object[] {mDeploymentInfo.getApplicationName(),
                                  mDeploymentInfo.getDeploymentModuleName()});
      // Only CHANGED is warned about. Any other restriction is passed over here without a message.
      if(restriction != null && restriction == TransferTypeRestriction.CHANGED)
        logMessage(MDSLogLevel.WARNING, MDSMessageKey.RESTRICTIONS_NOT_SUPPORTED_IN_STORE, 
                                  new Object[] {restriction.toString()});
      return;
    }
    PManagerImpl pMgr = (PManagerImpl)targetSession.getPersistenceManager();
    PContextImpl pctx =(PContextImpl)targetSession.getPContext();
    TransferSeededDocProvider transferSeededDocProvider = null;
    DeployLineage lineage = null;
    List<Throwable> exceptionsList = new ArrayList<Throwable>();    
    // Lineage information is only used when transferring to a global store
    if (mDeploymentInfo != null && targetTenantScope == TenantScope.GLOBAL)
    {
      // Only a DEPLOY records seeded documents and a lineage. Any other type with deployment info
      // only logs that the info was not used.
      if (transferType == TransferType.DEPLOY)
      {
       // Keep a record of the flattened seeded docs
        mSeededDocumentsList = new HashSet<DocumentName>();
        TransferUtil.getFlattenedDocuments(sourceSession, 
                                           seededTransferUnitList, 
                                           mSeededDocumentsList,
                                           exceptionsList);
        if(exceptionsList.size() > 0)
          MDSLogger.logThrowable(MDSLogLevel.TRACE,
            this.getClass().getName(),
            "processTransferRestriction", 
            "oracle.mds.internal.resource.MDSMessages",
            MDSMessageKey.EXCEPTION_FLATTENING_SEEDED_DOCS,
            new Object[]{extendedTransferType.toString()},
            new MDSExceptionList(exceptionsList));
        
        // The provider answers from mSeededDocumentsList while the transfer runs, so deploy writes
        // can tell which documents are seeded.
        transferSeededDocProvider = new TransferSeededDocProvider();
   
        // Now, retrieve or record a deployment lineage for these seeded documents
        lineage =
          pMgr.getDeploySupport().getLineage(pctx, 
                                             mDeploymentInfo.getApplicationName(),
                                             mDeploymentInfo.getDeploymentModuleName(), 
                                             targetNamespace);

        
        // The flag is kept for prepareDocsToBePreservedInTargetStore, which takes its
        // checksum-based path only when the lineage already existed before this transfer.
        mMARWithExistingLineage = (lineage != null);

        if (!mMARWithExistingLineage)
        {
          PTransactionImpl ptrans = (PTransactionImpl)targetSession.getPTransaction();
          try
          {
            // The lineage is created through the target session's transaction.
            lineage = ptrans.getDeploySupport().createLineage(mDeploymentInfo.getApplicationName(),
                                                              mDeploymentInfo.getDeploymentModuleName(), 
                                                              targetNamespace, pctx);
          }
          catch(DeployLineageExistsException ex)
          {
            // Another writer can create the lineage between the lookup and the create; the
            // existing lineage is then read back instead of failing the transfer.
            lineage =
              pMgr.getDeploySupport().getLineage(pctx, 
                                                 mDeploymentInfo.getApplicationName(),
                                                 mDeploymentInfo.getDeploymentModuleName(), 
                                                 targetNamespace);
          }
        }
      }
      else
      {
        // deployment info supplied for a non-deploy transfer, it is not used
        logMessage(MDSLogLevel.WARNING, MDSMessageKey.DEPLOYMENTINFO_NOT_USED, 
                   new Object[] {mDeploymentInfo.getApplicationName(), 
                                 mDeploymentInfo.getDeploymentModuleName(), 
                                 transferType.toString()});  
      }
    }
    // always register the deployment context
    DeploymentContext deploymentContext = 
      new DeploymentContext(mSrcStoreDocCSProvider, 
                            transferSeededDocProvider, 
                            lineage);
    // The context is registered even when the lineage and the seeded provider are null, so the
    // target context carries whichever of checksum provider, seeded provider and lineage apply.
    pctx.setDeploymentContext(deploymentContext);    
    if(restriction == TransferTypeRestriction.CHANGED && 
       (transferType == TransferType.IMPORT ||
        transferType == TransferType.DEPLOY ||
        transferType == TransferType.TRANSFER_GENERIC))
    {
      // If no checksum provider was registered, use a default one on the source session.
      if(mSrcStoreDocCSProvider == null)
      {
        mSrcStoreDocCSProvider = new TransferChecksumProvider(sourceSession);
        // The default provider is also put into the DeploymentContext registered above, because
        // that context was built while the field was still null.
        deploymentContext.setChecksumProvider(mSrcStoreDocCSProvider);
      }    
      List<DocumentName> flattendedDocuments = null;

      // Example: an IMPORT flattens the final list and asks for checksums of just those documents.
      // A global-scope DEPLOY with deployment info passes null and gets the whole namespace.
      if ((transferType != TransferType.DEPLOY) || mDeploymentInfo == null ||
          targetTenantScope == TenantScope.TENANT )
      {
        // For a deploy with deployment info into the global scope, the documents
        // are not flattened and checksums are queried for the whole namespace.
        flattendedDocuments = new ArrayList<DocumentName>();
        exceptionsList = new ArrayList<Throwable>();
        TransferUtil.getFlattenedDocuments(sourceSession, 
                                         finalTransferUnitList,
                                         flattendedDocuments, 
                                         exceptionsList);
        if(exceptionsList.size() > 0)
          MDSLogger.logThrowable(MDSLogLevel.TRACE,
            this.getClass().getName(),
            "processTransferRestriction", 
            "oracle.mds.internal.resource.MDSMessages",
            MDSMessageKey.EXCEPTION_FLATTENING_IMPORT_DOCS,
            new Object[]{extendedTransferType.toString()},
            new MDSExceptionList(exceptionsList));
      }
      logMessage(MDSLogLevel.NOTIFICATION, 
                 MDSMessageKey.QUERY_CHECKSUMS_STARTED, 
                                new Object[] {});

      // The map is keyed by document name and holds the values that isExcludedOrRestrictedDocument
      // compares with the source CRC32 checksum.
      mDocCSMapFromTargetStore = 
        pMgr.getDeploySupport().getDocumentChecksums(pctx, flattendedDocuments, targetNamespace);
      logMessage(MDSLogLevel.NOTIFICATION, 
                 MDSMessageKey.QUERY_CHECKSUMS_COMPLETED, 
                                new Object[] {});
    }
  }
    
  /**
   * A document is preserved when a preserve namespace includes it, or when its MO name appears
   * among the preserve MO names. A document name that is not already an MO name is converted with
   * NamingUtil.getBaseMONameFromDocumentName before the comparison. With no config, neither rule
   * applies and false is returned.
   */
  private boolean shouldPreserveDocInTargetRepos(DocumentName docName) throws ReferenceException
  {
    boolean shouldPreserveDoc = false;
    List<Namespace>  preservedNamespacesRules = null;
    List<MOName>  preservedMONamesRules = null;
    if (mMdsTransferConfig != null)
    {
      preservedNamespacesRules = mMdsTransferConfig.getNamespacesToPreserveChanges();
      preservedMONamesRules = mMdsTransferConfig.getMONamesToPreserveChanges();
    }
    if(preservedNamespacesRules != null)
    {
      // check the namespace based rules
      for(Namespace namespace:preservedNamespacesRules )
      {
        if( namespace.includes(docName))
        {
          shouldPreserveDoc = true;
          break;
        }
      }
    }
    if(shouldPreserveDoc == false && preservedMONamesRules != null) 
    {
      // doc name was not found in preserved list check by object name
      MOName moNameToVerify = null;
      // MO names are compared through List.contains, so the match depends on MOName.equals.
      if(! docName.isMetadataObjectName())
      {
        moNameToVerify = NamingUtil.getBaseMONameFromDocumentName(docName);
      }
      else
      {
        moNameToVerify = (MOName)docName;
      }
      if(preservedMONamesRules.contains(moNameToVerify))
        shouldPreserveDoc = true;
    }

    return shouldPreserveDoc;
  }

  /**
   * Collects the declarative listeners. Every element definition of every grammar known to this
   * object's type manager is checked for a TRANSFER_LISTENER annotation, and the qualified element
   * names are grouped by listener class name. Each class is loaded through the thread's context
   * class loader and created with its no-argument constructor; a class that fails is logged and
   * skipped. Each listener gets a TypeFilter over the given instance and its element names, plus
   * the current access context when security is on.
   */
  private Map getListenersFromTypeMMD(MDSInstance sourceMDSInstance)
  {
    // Types are always read from this object's instance; sourceMDSInstance is used only for the
    // filters.
    TypeManager typeMgr = mMDSInstance.getTypeManager();
    TypeAnnotationProvider typeAnnotationProvider =
                                           TypeAnnotationProvider.getOrCreateInstance(typeMgr);
    GrammarProvider grammarProvider = typeMgr.getGrammarProvider();
    Iterator grammarsIterator = grammarProvider.getGrammars().iterator();
    Map listenerToElementsDefsMap = new HashMap();
    while (grammarsIterator.hasNext())
    {
      Grammar grammar = (Grammar)grammarsIterator.next();
      Iterator eDefsIterator = grammar.getElementDefs().iterator();
      while (eDefsIterator.hasNext())
      {
        ElementDef elementDef = (ElementDef)eDefsIterator.next();
        String namespaceURI = elementDef.getQualifiedName().getNamespace();
        String name = elementDef.getQualifiedName().getName();
        Object listenerObj =
          typeAnnotationProvider.getAnnotationValue(namespaceURI, name,
                                                    AnnotationPropertyName.TRANSFER_LISTENER);
        if (listenerObj != null)
        {
          String listener = (String)listenerObj;
          Set eDefSet = (Set)listenerToElementsDefsMap.get(listener);
          if (eDefSet == null)
          {
            eDefSet = new HashSet();
          }
          eDefSet.add(elementDef.getQualifiedName());
          listenerToElementsDefsMap.put(listener, eDefSet);
        }
      }
    }

    Iterator listeners = listenerToElementsDefsMap.keySet().iterator();
    Map listenerFilterMap = new HashMap();
    while (listeners.hasNext())
    {
      String listenerStr = (String)listeners.next();
      TransferListener listener;
      try
      {
        // The context class loader is used so that listener classes visible to the calling
        // application can be found.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class listenerClass = Class.forName(listenerStr, true, loader);

        // Two element types naming the same class share one listener object, because grouping by
        // class name happens before any instance is created.
        listener = (TransferListener)listenerClass.newInstance();
      }
      catch (Exception ex)
      {
        MDSLogger.log(MDSLogLevel.WARNING, 
                      "oracle.mds.resource.MDSErrors",
                      MDSExceptionKey.INVALID_LISTENER_CLASS,
                      new Object[] {listenerStr});

        if (!mDisableLogExFlag)
        {
          MDSLogger.throwing(MDSLogLevel.WARNING, 
                             "MDSTransfer", 
                             "registerListenersFromTypeMMD", 
                             ex);
        }

        continue;
      }

      // The filter picks units whose documents are of the element types annotated with this
      // listener.
      TransferUnitFilter filter =
        new TypeFilter(sourceMDSInstance,
                       (Set)listenerToElementsDefsMap.get(listenerStr));
      // The context is the one in force at this call, so cached declarative listeners keep the
      // permissions of the first transfer call that built the cache.
      AccessControlContext acc = null;
      if (MDSProperties.getMDSSecurityEnabled())
      {
        acc = AccessController.getContext();
      }
      listenerFilterMap.put(listener, new FilterAndAcc(filter, acc));
    }
    return listenerFilterMap;
  }

  /**
   * Processes units in ascending length of their absolute document name, so shorter paths come
   * first. Collections.sort is stable, so names of equal length keep their list order. Example:
   * /a/b.xml (8 characters) runs before /a/bc/d.xml (11 characters).
   */
  private List transferTransferUnitList(TransferUnitList transferUnitList,
                                        MDSSession sourceSession,
                                        MDSSession targetSession,
                                        TransferParams transferParams,
                                        TransferStatus transferStatus, 
                                        TransferState transferState)
    throws MDSException
  {
    List transferUnitResultList =
      new ArrayList(transferUnitList.size());
    // Sort the units by path length so that shorter names are processed first.
    List<TransferUnit> sortedTUL =
      new ArrayList<TransferUnit>(transferUnitList.size());
    for (Iterator transferUnitIterator =
           transferUnitList.iterator(); transferUnitIterator.hasNext(); )
    {
      sortedTUL.add((TransferUnit)transferUnitIterator.next());
    }
    // Sorting a copy leaves the list given in unchanged.
    Collections.sort(sortedTUL, LENGTH_COMP);
    for (TransferUnit transferUnit : sortedTUL)
    {
      // One result per top-level unit; associated units add their outcomes into this same result.
      TransferUnitResult transferUnitResult =
        new InternalTUnitResult(transferUnit);
      transferTransferUnit(transferUnit,
                           sourceSession,
                           targetSession,
                           transferParams,
                           transferStatus,
                           transferUnitResult, transferState);
      transferUnitResultList.add(transferUnitResult);
    }
    return transferUnitResultList;
  }

  /**
   * Moves one unit and then, unless its own document failed, the associated units from each of its
   * transfer options. It recurses with the same result object, so every outcome is collected under
   * the top-level unit. The associated units are collected before the main document is moved.
   */
  private void transferTransferUnit(TransferUnit transferUnit,
                                    MDSSession sourceSession,
                                    MDSSession targetSession,
                                    TransferParams transferParams,
                                    TransferStatus transferStatus,
                                    TransferUnitResult transferUnitResult, 
                                    TransferState transferState )
    throws MDSException
  {
    TransferOptions transferOptions = transferUnit.getTransferOptions();

    List associatedDocsIteratorList = null;
    if (transferOptions != null)
    {
      associatedDocsIteratorList =
        new ArrayList(transferOptions.size());
      for (Iterator transferOptionsIterator =
             transferOptions.iterator();
           transferOptionsIterator.hasNext(); )
      {
        TransferOption transferOption =
          (TransferOption)transferOptionsIterator.next();
        if (transferOption != null)
        {
          Iterator associatedDocIterator = null;
          try
          {
            // For a labeled transfer, associated units are looked up in the labeled instance held
            // by the TransferState.
            MDSInstance sourceInstance = sourceSession.getMDSInstance();
            //When processing for a Labeled transfer TransferState  is used to retrieve MDSinstance.
            if (transferState != null && transferState.isLabeledTransfer() && transferState.getMDSinstance() != null)
            {
              sourceInstance = transferState.getMDSinstance();
            }
            associatedDocIterator =
              transferOption.getAssociatedTransferUnits(sourceInstance,
                                                        sourceSession,
                                                        transferUnit.getDocumentName());
          }
          catch (MDSExceptionList ex)
          {
            // An option that throws still contributes the partial iterator carried in the
            // exception. The flag makes execute treat the transfer as failed when
            // cancelOnException is set.
            transferStatus.setTransferOptionException();
            ((InternalTUnitResult)transferUnitResult).
              addAllTransferOptionExceptions(ex.getExceptions());
            associatedDocIterator =
                (Iterator)ex.getProperty();
          }
          if (associatedDocIterator != null)
            associatedDocsIteratorList.add(associatedDocIterator);
        }
      }
    }

    // do the transfer or delete operation for the document
    boolean errorOccured = false;
    // When shouldTransferTUDocument is false, errorOccured stays false and only the associated
    // units are processed.
    if (transferUnit.shouldTransferTUDocument())
    {
      errorOccured = transferDocument(transferUnit,
                                      sourceSession,
                                      targetSession,
                                      transferParams,
                                      transferStatus,
                                      transferUnitResult, 
                                      transferState);
    }

    // do the transfer or delete operation for the
    // associated documents of the document
    if (!errorOccured && associatedDocsIteratorList != null)
    {
      // A failure of the main document skips all of its associated units, but a failed associated
      // unit does not stop its siblings or the other options.
      for (Iterator associatedDocsIterators =
             associatedDocsIteratorList.iterator();
           associatedDocsIterators.hasNext(); )
      {
        Iterator associatedDocsIterator =
          (Iterator)associatedDocsIterators.next();
        while (associatedDocsIterator.hasNext())
        {
          // A unit reached again through these options is not moved twice, because
          // transferDocument checks the status by document name.
          TransferUnit transUnit = (TransferUnit)associatedDocsIterator.next();
          transferTransferUnit(transUnit,
                               sourceSession,
                               targetSession,
                               transferParams,
                               transferStatus,
                               transferUnitResult, 
                               transferState); // recursive call
        }
      }
    }
  }

  /**
   * Copies or deletes one document and returns true only when it failed. A document already
   * handled in this transfer is not touched again; its earlier outcome is copied into this result
   * instead. Scope failures are recorded and return true, while exclusions, unchanged documents
   * and documents missing from a label return false without a success entry. A
   * CriticalWriteException rolls back the target transaction, clears this result and is rethrown;
   * other errors are recorded, and the transfer goes on.
   */
  private boolean transferDocument(TransferUnit transferUnit,
                                   MDSSession sourceSession,
                                   MDSSession targetSession,
                                   TransferParams transferParams,
                                   TransferStatus transferStatus,
                                   TransferUnitResult transferUnitResult, TransferState transferState)
    throws MDSException
  {
    InputSource docContents = null;
    boolean errorOccured = false;
    boolean isAlreadySucceededDoc = false;
    boolean isAlreadyFailedDoc = false;
    DocumentName docName = transferUnit.getDocumentName();
    ExtendedTransferType extendedTransferType = transferParams.getExtendedTransferType();

    // In skip mode every document is marked as succeeded at once, so the branch below copies that
    // success into the result.
    if (mSkipActualTransfer)
    {
      transferStatus.getSucceededDocList().add(docName);
      isAlreadySucceededDoc = true;
    }
    else
    {
      // The status is keyed by document name, so a document reached through another unit or option
      // is read and written only once per transfer.
      isAlreadySucceededDoc =
        transferStatus.getSucceededDocList().contains(docName);

      isAlreadyFailedDoc =
          transferStatus.getExceptions().containsKey(docName);
    }
    if (!isAlreadySucceededDoc && !isAlreadyFailedDoc)
    {
      PManager sourcePManager = sourceSession.getPersistenceManager();
      MDSInstance targetInst = targetSession.getMDSInstance();
      PManagerImpl targetPManager =
        (PManagerImpl)targetSession.getPersistenceManager();

      // For a labeled transfer, skip documents that don't exist in the labeled instance.
      if (transferState != null && transferState.isLabeledTransfer() 
          && transferState.getMDSinstance() != null )
      {
        // A name missing from the labeled instance is skipped without notice; it counts neither as
        // a success nor as a failure.
        PManager pManager =  transferState.getMDSinstance().getPersistenceManager();
        PDocument pdoc = pManager.getDocument(pManager.createPContext(), docName);
          if (pdoc == null)
            return false;
      }

      try
      {
        // check if document is in scope in the source instance
        MDSInstance sourceInstance = sourceSession.getMDSInstance();
        // The source scope is checked first, and the target check runs only for documents that
        // passed it, so each document is recorded as failed at most once by these checks.
        boolean isDocInSameSourceScope = 
          this.checkDocScopeWithSourceInstanceForTransfer(sourceInstance, transferUnit, 
                                                          transferUnitResult,
                                                          transferStatus,
                                                          extendedTransferType);

        // Don't attempt to transfer the doc if the source document is not available 
        // in the correct scope
        if(isDocInSameSourceScope == false)
          return true;
        
        // check if the document is in scope in the target instance
        // only if it has been correctly verified in the source
        boolean isDocInSameTargetScope = 
          this.checkDocScopeWithTargetInstanceForTransfer(targetInst, transferUnit,
                                                          transferUnitResult,
                                                          transferStatus,
                                                          extendedTransferType);

        // Don't attempt to do the transfer if the doc is not available in the correct scope
        if(isDocInSameTargetScope == false)
          return true;
        
        // Excluded documents are checked after the scope checks, so a document in the wrong scope
        // is reported as failed even if it is also on the preserve list.
        if ( isExcludedOrRestrictedDocument(transferUnit, sourceSession, transferParams, transferUnitResult))
        {
          // the document is excluded or unchanged and is not transferred;
          // return false so that it is not reported as an error
          return false;
        }
        PContext srcContext = sourceSession.getPContext();
        PDocument srcDocument = sourcePManager.getDocument(srcContext, docName);
        PTransaction targetTran = targetSession.getPTransaction();
        // A missing source document fails only this document, as a non-critical MDSIOException
        // caught below.
        if (srcDocument == null)
        {
          throw new MDSIOException(MDSExceptionKey.DOC_NOT_FOUND, docName);
        }
        MDSMessageKey lookupKey = null;

        TransferType transferType = extendedTransferType.getTransferType();

        // For DELETE the target transaction belongs to the source session, so the document read
        // from it is removed from that same store.
        if (transferType == TransferType.DELETE)
        {
          lookupKey = MDSMessageKey.DELETE_STATUS_UPDATE;
          PDocument docToBeDel = srcDocument;

          targetTran.deleteDocument(docToBeDel, false);
        }
        else if (transferType == TransferType.TRANSFER_GENERIC ||
                 transferType == TransferType.IMPORT ||
                 transferType == TransferType.EXPORT ||
                 transferType == TransferType.DEPLOY
                 )
        {
          lookupKey = MDSMessageKey.TRANSFER_STATUS_UPDATE;
          // The InputSource is closed in the finally block, whether or not the write succeeds.
          docContents = srcDocument.read();
          // when creating PContext, use target connection options
          PContext targetCtx = targetSession.getPContext();
          PersistenceUtils.createOrSaveDocument(targetCtx,
                                                targetPManager,
                                                targetTran, 
                                                srcDocument,
                                                false,
                                                docContents, 
                                                targetInst);
        }

        logMessage(MDSLogLevel.TRACE,
                   lookupKey,
                              new Object[] {docName.getAbsoluteName()});
        // The document is recorded as succeeded once the write call returns, but it is not
        // committed until execute flushes the target session.
        transferStatus.getSucceededDocList().add(docName);
        ((InternalTUnitResult)transferUnitResult).addSucceededDoc(docName);
      }
      // Handle critical write exeptions : rollback, and rethrow it to the caller
      catch (MDSIOException ioException)
      {
        // A critical write failure rolls back the whole target transaction and ends the loop in
        // execute. Neither listener rollback nor the flush runs on this path.
        if (ioException instanceof CriticalWriteException)
        {
           errorOccured = true;

           transferFailed(docName,
                 extendedTransferType.getTransferType(),
                 ioException,
                 transferUnitResult,
                 transferStatus);

           // need to call rollback on the targetSession
           targetSession.getPTransaction().rollback();
           // Need to clear previous result.
           ((InternalTUnitResult)transferUnitResult).clear();
           // Re-throw to the caller
           throw ioException;
        }
        else
        {
          // Non-critical IO errors fail only this document, and the transfer goes on with the next
          // unit.
          errorOccured = true;

          transferFailed(docName,
                 extendedTransferType.getTransferType(),
                 ioException,
                 transferUnitResult,
                 transferStatus);
        }
      }
      catch (UnsupportedUpdateException ex)
      {
        // Unsupported updates and runtime errors are wrapped in MDSIOException, because the
        // already-failed branch below casts stored failures back to that type.
        errorOccured = true;

        transferFailed(docName,
                 extendedTransferType.getTransferType(),
                 new MDSIOException(ex, docName),
                 transferUnitResult,
                 transferStatus);
      }
      // for common MDSRuntimeException pattern.
      catch (MDSRuntimeException mre)
      {
        errorOccured = true;

        transferFailed(docName,
               extendedTransferType.getTransferType(),
               new MDSIOException(mre, docName),
               transferUnitResult,
               transferStatus);
      }
      finally
      {
        // docContents is null for a delete or for an early failure, and it is passed to
        // closeInputSource in that case too.
        PersistenceUtils.closeInputSource(docContents);
      }
    }
    else
    {
      // For a repeated document, the earlier outcome is added to this unit's result. A repeated
      // failure also makes errorOccured true, so the unit's associated units are skipped.
      if (isAlreadySucceededDoc)
        ((InternalTUnitResult)transferUnitResult).
          addSucceededDoc(docName);
      else if (isAlreadyFailedDoc)
        {
        MDSIOException mdsIOException = (MDSIOException)transferStatus.getExceptions().get(docName);
        ((InternalTUnitResult)transferUnitResult).
          addException(mdsIOException);
        errorOccured = true;
        }
    }
    return errorOccured;
  }

  /**
   * Records one failure in both the unit's result and the shared status map; a second failure of
   * the same document replaces its map entry. It then logs the wrapped cause at WARNING, with
   * delete or transfer wording chosen by type. For any other type the message key stays null.
   */
  private void transferFailed(DocumentName docName,
                              TransferType transferType,
                              MDSIOException ex,
                              TransferUnitResult transferUnitResult,
                              TransferStatus transferStatus)
  {
    ((InternalTUnitResult)transferUnitResult).addException(ex);
    transferStatus.getExceptions().put(docName, ex);

    MDSMessageKey lookupKey = null;
    if (transferType == TransferType.DELETE)
      lookupKey = MDSMessageKey.DELETE_FAILED_STATUS;
    else if (transferType == TransferType.TRANSFER_GENERIC ||
             transferType == TransferType.IMPORT ||
             transferType == TransferType.EXPORT ||
             transferType == TransferType.DEPLOY
             )
      lookupKey = MDSMessageKey.TRANSFER_FAILED_STATUS;
    // ex.getCause() is logged rather than ex, so the log shows the underlying error instead of the
    // MDSIOException wrapper.
    if (MDSLogger.willLog(MDSLogLevel.WARNING))
      MDSLogger.logThrowable(MDSLogLevel.WARNING, this.getClass().getName(),
                           "transferDocument", "oracle.mds.internal.resource.MDSMessages",
                           lookupKey, new Object[] {docName.getAbsoluteName()},
                           ex.getCause());
  }

  /**
   * Keeps the units whose documents pass the named permission under acc, and drops null units. A
   * null or empty list is returned as the same object without any checks.
   */
  private TransferUnitList permissionFilterTxUnits(TransferUnitList inList,
                                                   AccessControlContext acc,
                                                   String perm)
  {
    if (inList != null && inList.size() != 0)
    {
      Iterator iter = inList.iterator();
      TransferUnitList outList = TransferUnitList.create();
      while (iter.hasNext())
      {
        TransferUnit unit = (TransferUnit)iter.next();
        if (checkPermission(acc, unit, perm))
        {
          outList.add(unit);
        }
      }
      return outList;
    }
    return inList;
  }

  /**
   * Applies the same filtering to results, using each result's unit. A null or empty list is
   * returned unchanged.
   */
  private List permissionFilterResults(List inList,
                                       AccessControlContext acc,
                                       String perm)
  {
    if (inList != null && inList.size() != 0)
    {
      Iterator iter = inList.iterator();
      List outList = new ArrayList();
      while (iter.hasNext())
      {
        TransferUnitResult unit = (TransferUnitResult)iter.next();
        if (checkPermission(acc, unit.getTransferUnit(), perm))
        {
          outList.add(unit);
        }
      }
      return outList;
    }
    return inList;
  }

  /**
   * Only the strings create and read are recognised, and any other value denies. They are compared
   * by reference, which matches because each caller in this class passes the literals. A denial
   * arrives as an AccessControlException from PermissionHelper and becomes false, traced with the
   * document name.
   */
  private boolean checkPermission(AccessControlContext acc,
                                  TransferUnit unit,
                                  String perm)
  {
    if (unit == null)
      return false;
    ResourceName resName = unit.getDocumentName();
    try
    {
      // A null unit was already rejected above, but a unit with a null document name is passed on
      // to PermissionHelper as it is.
      if ("create" == perm)
      {
        PermissionHelper.checkCreate(resName, acc);
        return true;
      }
      if ("read" != perm)
        return false;
      PermissionHelper.checkRead(resName, acc);
      return true;
    }
    catch (AccessControlException ace)
    {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        MDSLogger.trace(perm + ": permission denied for: " + resName.getAbsoluteName(), null);
      return false;
    }
  }

  /**
   * Discards all uncommitted target changes, clears every result so that none reports a success,
   * then calls rollback on the listeners. Listeners therefore receive the cleared results. For an
   * import into a new sandbox, the sandbox created in getTargetSessionForSBImport is destroyed as
   * well.
   */
  private void rollbackOperation(MDSSession targetSession,
                                 TransferParams transferParams,
                                 List transferUnitResultList,
                                 Map transferDocListPerListener,
                                 Map listenerMap)
    throws MDSException
  {
    // Cancelling comes first, so listeners' rollback callbacks run after the target changes are
    // already discarded.
    targetSession.cancelChanges();
    Iterator transferResultIterator = transferUnitResultList.iterator();
    while (transferResultIterator.hasNext())
    {
      TransferUnitResult result = (TransferUnitResult)transferResultIterator.next();
      ((InternalTUnitResult)result).clear();
    }
    // Only listeners that received initOperation are called back.
    if (transferDocListPerListener != null && transferDocListPerListener.size() > 0)
      postOperation(transferDocListPerListener, transferUnitResultList,
                    listenerMap, OperationType.ROLLBACK);
    // a sandbox created for the import is removed again
    if (isSandboxImport(transferParams) && !isImportIntoExistingSandbox(transferParams))
    {
      logMessage(MDSDebugLogLevel.TRACE,
                 MDSMessageKey.ROLLBACK_SANDBOX_CREATION,
                 new Object[] {mSandboxNameForImportIntoNewSandbox});
      Sandbox.destroySandbox(targetSession.getMDSInstance(),
                             mSandboxNameForImportIntoNewSandbox,
                             transferParams.getSandboxTransferParams().getNamespaceToIdentifyStoreWithSB());
    }
  }

  /**
   * Used as the filter when a listener is registered without one, so it is offered every unit.
   */
  private static final TransferUnitFilter IDENTITY_FILTER =
    new IdentityFilter();
  /**
   * Subtracting the lengths is enough here, because absolute name lengths are non-negative ints
   * and their difference cannot overflow.
   */
  private static final Comparator<TransferUnit> LENGTH_COMP =
    new Comparator<TransferUnit>()
  {
    @Override
    public int compare(TransferUnit tu1, TransferUnit tu2)
    {
      return tu1.getDocumentName().getAbsoluteName().length() -
             tu2.getDocumentName().getAbsoluteName().length();
    }
  };

  /**
   * Not reset after a transfer, so the setting stays in force until setAvoidActualTransfer is
   * called again.
   */
  private boolean mSkipActualTransfer;
  private MDSInstance mMDSInstance;
  /**
   * Built once from type annotations and copied for each transfer, so the programmatic listeners
   * added to the copy do not stay in it.
   */
  private HashMap<TransferListener, FilterAndAcc> mDeclarativeListenerMap =
    new HashMap<TransferListener, FilterAndAcc>();
  /**
   * Holds listeners from registerListener until unregisterListener removes them, across transfers.
   */
  private HashMap<TransferListener, FilterAndAcc> mProgrammaticListenerMap =
    new HashMap<TransferListener, FilterAndAcc>();
  // This list is created on each execute call with listeners and filled
  // from the listeners after initOperation.
  private TransferUnitList mAdditionalDocsToProcess;
  // This list is created on each execute call with listeners and filled
  // from the listeners after initOperation.
  private TransferUnitList mDocsNotToProcess;

  // This one remains true or false.  It is true once declared listeners are
  // registered for the first and only time.  This variable is needed separately
  // from mDeclarativeListenerMap because that map is a Map of listeners from
  // the type mmds and that could be empty, in which case we would keep
  // looking.
  private boolean mDeclarativeListenersRegistered;
  
  private boolean mDisableLogExFlag;
  /**
   * Set by registerChecksumProvider, or by setupRestrictionsProcessing with a default, and cleared
   * after each transfer.
   */
  private ChecksumProvider mSrcStoreDocCSProvider;
  /**
   * Set only through setDeploymentInfo and cleared after each transfer.
   */
  private DeploymentInfo mDeploymentInfo;
  /**
   * The flattened seeded documents of the current deploy, read by TransferSeededDocProvider and
   * prepareDocsToBePreservedInTargetStore.
   */
  private Set<DocumentName> mSeededDocumentsList;

  /**
   * Target checksums by document name, for the CHANGED restriction or the lineage-based preserve
   * check; null when neither applies.
   */
  private Map<DocumentName, Long> mDocCSMapFromTargetStore;
  /**
   * Filled only for a deploy with preserve rules; isExcludedOrRestrictedDocument skips its
   * entries.
   */
  private List<DocumentName> mDocsToPreserveInTargetStore;
  /**
   * Read only for a DEPLOY into a global-scope target; its rules drive preservation.
   */
  private MDSTransferConfig mMdsTransferConfig;
  // whether a deployment lineage already existed in the target
  private boolean mMARWithExistingLineage;
  /**
   * The name of the sandbox created for an import into a new sandbox, used by rollbackOperation to
   * destroy it.
   */
  private String mSandboxNameForImportIntoNewSandbox;
  /**
   * Set by setSourceGlobalPConfig and setTargetGlobalPConfig; these rules switch the scope checks
   * to global namespace rules.
   */
  private NamespaceRulesImpl mSrcGlobalNamespaceRules;
  private NamespaceRulesImpl mTargetGlobalNamespaceRules;
  /** to keep track of transfers succeeded for each doc and transfer exceptions */
  private class TransferStatus
  {
    /**
     * The names of documents moved in this transfer. It is a set, so a repeated document counts
     * once.
     */
    private HashSet mSucceededDocList = new HashSet();
    /**
     * The failure for each document name, stored as an MDSIOException; a later failure replaces an
     * earlier one.
     */
    private Map mExceptionMap = new HashMap();
    /**
     * Only ever set to true, and a new status object is made for each execute call.
     */
    private boolean mTransferOptionException;
    /**
     * Set when the post-transfer label fails; it triggers rollback under cancelOnException and is
     * carried in the TransferException.
     */
    private MDSException  mPostTransferLabelException;

    TransferStatus()
    {
    }

    HashSet getSucceededDocList()
    {
      return mSucceededDocList;
    }

    Map getExceptions()
    {
      return mExceptionMap;
    }

    MDSException getPostTransferLabelException()
    {
      return mPostTransferLabelException;
    }

    boolean anyTransferOptionException()
    {
      return mTransferOptionException;
    }

    void setTransferOptionException()
    {
      mTransferOptionException = true;
    }

    void setPostTransferLabelException(MDSException exception)
    {
      mPostTransferLabelException = exception;
    }
  }

  /**
   * Type-safe constants naming which listener callback postOperation dispatches; toString gives
   * the callback's name for trace messages.
   */
  static final class OperationType
  {
    public static final OperationType POST_COMMIT =
      new OperationType("postCommit");
    public static final OperationType POST_OPERATION =
      new OperationType("postOperation");
    public static final OperationType ROLLBACK =
      new OperationType("rollback");

    private String mType;

    @Override
    public String toString()
    {
      return mType;
    }

    private OperationType(String type)
    {
      mType = type;
    }
  }

  
  /**
   * Pairs a listener's unit filter with the AccessControlContext captured when the listener was
   * registered or discovered; the context is null when security is off.
   */
  private class FilterAndAcc
  {
    private TransferUnitFilter mFilter;
    private AccessControlContext mAcc;

    FilterAndAcc(TransferUnitFilter filter, AccessControlContext acc)
    {
      mFilter = filter;
      mAcc = acc;
    }

    AccessControlContext getAcc()
    {
      return mAcc;
    }

    TransferUnitFilter getFilter()
    {
      return mFilter;
    }
  }

  // Treats the flattened seeded documents of the deploy as seeded
  private class TransferSeededDocProvider extends DeploymentModuleInspector
  {
    /**
     * Answers from the enclosing transfer's mSeededDocumentsList at the time of the call, so it
     * reflects the set built in setupRestrictionsProcessing. A null name is not seeded.
     */
    @Override
    public boolean isSeededDocument(DocumentName documentName)
    {
      if (documentName != null)
      {
        return InternalMDSTransfer.this.mSeededDocumentsList.contains(documentName);
      }
      return false;
    }
  }

  // Keeps only units whose document lies in one of the sandbox namespaces
  private TransferUnitList filterOutNonSandboxStoreDocuments
                      (TransferContext transferContext,
                       TransferUnitList transferUnitList)
  {
    // The sandbox usage comes from the session that works inside the sandbox: the source session
    // for export and the target session for import. Its version context is cast to
    // SandboxVersionContext.
    TransferParams transferParams = transferContext.getTransferParams();
    MDSSession session = null;
    if (isSandboxExport(transferParams))
    {
      session = transferContext.getSourceMDSSession();
    }
    else
    {
      session = transferContext.getTargetMDSSession();
    }
    SandboxVersionContext sandboxCtx =
     (SandboxVersionContext)session.getSessionOptions().
                                                         getVersionContext();
    SandboxUsageImpl sbUsage =
    (SandboxUsageImpl)SandboxHelper.getSandboxUsage(sandboxCtx);
    // A unit is kept as soon as one namespace includes it, so it is added only once even when
    // namespaces overlap.
    Namespace[] namespaces = sbUsage.getNamespaces((session.getPersistenceManager().getPConfig()));

    TransferUnitList filteredList = TransferUnitList.create();
    Iterator iter = transferUnitList.iterator();
    int nsArrLen = namespaces.length;
    while (iter.hasNext())
    {
      TransferUnit next =  (TransferUnit)iter.next();
      for (int i = 0; i < nsArrLen; i++)
      {
        if (namespaces[i].includes(next.getDocumentName()))
        {
          filteredList.add(next);
          break;
        }
      }
    }
    return filteredList;
  }


  /**
   * Creates the source session for a sandbox export, after checking that the
   * source store supports sandboxes and the target is an archive store.
   */
  private MDSSession getSourceSessionForSBExport(MDSInstance sourceMDSInstance, 
                                                 MDSInstance targetMDSInstance,
                                                 TransferParams transferParams, 
                                                 TransferUnitList transferUnitList) 
  throws MDSException
  {
    // The first document other than the metadata document is used to find the target store. An
    // empty list fails before any store is looked at.
    DocumentName firstDocName = getFirstDocOfSandboxTUList(transferUnitList);
    if (firstDocName == null)
    {
      throw new MDSException(MDSExceptionKey.SBEXPIMP_TULIST_EMPTY);
    }
    
    PManagerImpl sourcePManager = 
      (PManagerImpl)sourceMDSInstance.getPersistenceManager();

    SandboxTransferParams sbExportTransferParams = 
      transferParams.getSandboxTransferParams();
    Namespace nsToIdentifyStoreWithSB = 
                sbExportTransferParams.getNamespaceToIdentifyStoreWithSB();
    MetadataStore sourceStore = 
      sourcePManager.getStore(nsToIdentifyStoreWithSB);
    // The source store is found through the namespace named in the sandbox parameters, and it must
    // report both sandbox and sandbox-metadata support. The target must be an archive.
    if (!sourceStore.hasFeature(MetadataStoreFeature.SANDBOX))
      throw new MDSException(MDSExceptionKey.SBEXPORT_INVALID_STORETYPE);
   
    if (!sourceStore.hasFeature(MetadataStoreFeature.SANDBOX_METADATA))
       throw new MDSException(MDSExceptionKey.SBEXPORT_SBMETADATA_NOT_SUPPORTED_IN_STORE);
    
    MetadataStore targetStore =  getAssociatedStore(targetMDSInstance, firstDocName);
    if (!TransferUtil.isArchiveStore(targetStore))
      throw new MDSException(MDSExceptionKey.SBEXPORT_INVALID_STORETYPE);
    
    String sandboxName =   sbExportTransferParams.getSandboxName();
    
    NamespaceMappingHelper nmh =
        sourcePManager.getNamespaceMappingHelper();
    // The sandbox usage spans every namespace mapped to the source store in the source tenant
    // scope.
    List<Namespace> allNamespaces =
        nmh.getAllNamespacesMappedToStore(sourceStore,
                                          sourcePManager.getTenantId().getTenantScope());
    Namespace[] namespaceArray = allNamespaces.toArray(new Namespace[] {});

    // the sandbox to export must have metadata
    Sandbox existingSandbox =
       Sandbox.getSandbox(sourceMDSInstance, sandboxName, nsToIdentifyStoreWithSB);
    // Sandbox.getSandbox fails for an unknown sandbox. A known sandbox without metadata is
    // rejected, because transferSBMetadata exports its metadata at the end.
    if (existingSandbox.getSandboxMetadata() == null)  
      throw new MDSException(MDSExceptionKey.EXISTING_SB_IN_EXPORT_WITH_NO_METADATA);

    SandboxUsage sandboxUsage = SandboxUsage.createSandboxUsage(sandboxName,
                                                   namespaceArray);
    SandboxHelper sHelper = SandboxHelper.get(sourceMDSInstance);
    VersionContext sandboxCtx = sHelper.createVersionContext(sandboxUsage);
    MDSSession sourceSession = sourceMDSInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
                                                    null,
                                                    null,
                                                    sandboxCtx,
                                                    null),
                                                    null);
    return sourceSession;
  }

  /**
   * Creates the target session for a sandbox import, either into an existing
   * sandbox or into a new sandbox created from the imported sandbox metadata.
   */
  private MDSSession getTargetSessionForSBImport(MDSInstance sourceMDSInstance, 
                                                 MDSInstance targetMDSInstance,
                                                 TransferParams transferParams, 
                                                 TransferUnitList transferUnitList, 
                                                 MDSSession sourceSession) 
       throws MDSException
  {
    // Only the first document's store is checked to be an archive; the other units are assumed to
    // come from the same store.
    DocumentName firstDocName = getFirstDocOfSandboxTUList(transferUnitList);
    if (firstDocName == null)
    {
      throw new MDSException(MDSExceptionKey.SBEXPIMP_TULIST_EMPTY);
    }
    PManagerImpl sourcePManager = 
      (PManagerImpl)sourceMDSInstance.getPersistenceManager();
    MetadataStore sourceStore = sourcePManager.getStore(firstDocName);
    // A sandbox import reads only from an archive source.
    if (!TransferUtil.isArchiveStore(sourceStore))
        throw new MDSException(MDSExceptionKey.SBIMPORT_INVALID_STORETYPE);


    // getting target store and namespaces
    PManagerImpl targetPManager = 
      (PManagerImpl)targetMDSInstance.getPersistenceManager();
    SandboxTransferParams sbImportTransferParams = 
      transferParams.getSandboxTransferParams();
    Namespace nsToIdentifyStoreWithSB = 
          sbImportTransferParams.getNamespaceToIdentifyStoreWithSB();
    // The target store must support sandboxes and sandbox metadata, just as the source must on
    // export.
    MetadataStore targetStore = targetPManager.getStore(nsToIdentifyStoreWithSB);
    // check for sandbox support
    if (!targetStore.hasFeature(MetadataStoreFeature.SANDBOX))
      throw new MDSException(MDSExceptionKey.SBIMPORT_INVALID_STORETYPE);
    // check for sandbox metadata support
    if (!targetStore.hasFeature(MetadataStoreFeature.SANDBOX_METADATA))
       throw new MDSException(MDSExceptionKey.SBIMPORT_SBMETADATA_NOT_SUPPORTED_IN_STORE);
    // get all namespaces mapped to the store.
    NamespaceMappingHelper nmh =
        targetPManager.getNamespaceMappingHelper();
    List<Namespace> storeNamespaces =
        nmh.getAllNamespacesMappedToStore(targetStore, targetPManager.getTenantId().getTenantScope());
    Namespace[] allNamespaces = storeNamespaces.toArray(new Namespace[] {});

    // try to retrieve metadata
    PContext sourcePContext = sourceSession.getPContext();
    String sandboxMetadataDocAbsName =
        "/mdssys/sandbox/active_mdsSandboxMetadata.xml";
    ConnectionOptions opts = sourcePContext.getConnectionOptions();
    // The metadata is read straight from the archive store through this connection. The finally
    // block closes it only when no session was returned, releasing archive resources after
    // unwrapping a delegating connection.
    MetadataStoreConnection connection =
      sourceStore.getConnection(opts, sourcePManager.getTenantId());
    DocumentName sandboxMetadataDocName = DocumentName.create(sandboxMetadataDocAbsName);

    // Stays true until a session is ready, so any exception below, including the explicit checks,
    // closes the connection.
    boolean hasFailed = true;
    try
    {
      PDocument sandboxMetadataDoc = null;
      if (connection != null)
        sandboxMetadataDoc = connection.getDocument(sourcePContext, sandboxMetadataDocName);
  
    // Import into an existing sandbox requires that the archive has no sandbox metadata;
    // import into a new sandbox requires the sandbox metadata to create the sandbox.
    MDSSession targetSession = null;
    if (isImportIntoExistingSandbox(transferParams))
    {
      SandboxTransferParams sbTransferParams =
             transferParams.getSandboxTransferParams();
      String sandboxName =   sbTransferParams.getSandboxName();
      String versionCreatorName = sbTransferParams.getVersionCreatorName();
      Sandbox existingSandbox =
         Sandbox.getSandbox(targetMDSInstance, sandboxName, nsToIdentifyStoreWithSB);
      // The existing sandbox must have metadata, and the archive must not carry any; these two
      // checks tell this path apart from creating a new sandbox.
      if (existingSandbox.getSandboxMetadata() == null)
        throw new MDSException(MDSExceptionKey.EXISTING_SB_IN_IMPORT_WITH_NO_METADATA);

      // the metadata must not be there for this scenario.
      if (sandboxMetadataDoc != null)
        throw new MDSException(MDSExceptionKey.IMPORT_INTO_EXISTING_SB_METADATA_FOUND);
  
      SandboxUsage sandboxUsage = SandboxUsage.createSandboxUsage(sandboxName,
                                                 allNamespaces);
      SandboxHelper sHelper = SandboxHelper.get(targetMDSInstance);
      VersionContext sandboxCtx = sHelper.createVersionContext(sandboxUsage);
  
      targetSession = targetMDSInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
                                                      null,
                                                      null,
                                                      sandboxCtx,
                                                      versionCreatorName),
                                                      null);
      return targetSession;
    }
    else if (sandboxMetadataDoc == null)
    {
      // An import into a new sandbox with no metadata in the archive has nothing to create the
      // sandbox from.
      throw new MDSException(MDSExceptionKey.SBIMPORT_METADATA_NOTFOUND);
    }
    else // create the sandbox from the imported metadata
    {
      SandboxMetadataBuilder metadataBuilder = SandboxMetadataBuilder.getInstance();
      // The sandbox name comes from the archive's metadata, not from the import parameters.
      SandboxMetadata sandboxMetadata = metadataBuilder.buildMetadataForAppliedSandbox(sandboxMetadataDoc);
      // the sandbox name is taken from the metadata
      String sandboxName = sandboxMetadata.getSandboxName();
      Sandbox existingSandbox = null;
      // Sandbox.getSandbox() throws an exception when sandbox not found
      try
      {
        existingSandbox =
           Sandbox.getSandbox(targetMDSInstance, sandboxName, nsToIdentifyStoreWithSB);
      }
      catch (SandboxNotFoundException snfe)
      {
        // the sandbox does not exist yet
      }
      // An existing sandbox is replaced only if creation is forced
      if (existingSandbox != null )
      {
        // Without forced creation, a name clash fails the import. With it, the existing sandbox is
        // destroyed before the new one is created.
        if (!sbImportTransferParams.isForceSBCreation())
        {
          throw new MDSException(MDSExceptionKey.SBIMPORT_SANDBOX_EXISTS);
        }
        Sandbox.destroySandbox(targetMDSInstance, sandboxName, nsToIdentifyStoreWithSB );
      }
      // Label the mainline for the new sandbox
      String labelName = sbImportTransferParams.getSandboxLabel();
      // The default label name is a fixed prefix plus the current time in milliseconds, so imports
      // started in different milliseconds get different names. An existing label with the chosen
      // name is reused.
      if (labelName == null)
        labelName = "mds_internal_sandbox_import" 
                    + System.currentTimeMillis(); 
  
      String labelDesc = sbImportTransferParams.
                       getSandboxLabelDescription();
      if (labelDesc == null)
        labelDesc = "Mainline label created for Sandbox import";
      VersionHelper vHelper = VersionHelper.get(targetMDSInstance);
      try
      {
        // The label covers every namespace mapped to the target store and is then passed to
        // createSandboxWithMetadata.
        vHelper.createLabel(labelName, labelDesc, allNamespaces);
      }
      catch (LabelExistsException lee)
      {
        // an existing label is used as it is
      }
      String sandboxCreatedBy = sbImportTransferParams.
                          getSandboxCreatedBy();
      // fall back to the creator in the metadata
      if (sandboxCreatedBy == null)
        sandboxCreatedBy = sandboxMetadata.getCreatedBy();
      Sandbox.createSandboxWithMetadata(targetMDSInstance,
                              nsToIdentifyStoreWithSB, sandboxName,
                              labelName,
                              sandboxCreatedBy,
                              sandboxMetadata.getComments(),
                              sandboxMetadata.getDescription());
  
      Sandbox sandbox =
        Sandbox.getSandbox(targetMDSInstance, sandboxName,
                           nsToIdentifyStoreWithSB);
      SandboxMetadata tgtSBMetadata = 
              sandbox.getSandboxMetadata();
  
      // retain custom properties imported in the metadata
      Iterator<String> customProps = sandboxMetadata.getCustomPropertyNames();
      // The metadata is saved a second time only when the archive carried custom properties.
      if(customProps.hasNext())
      {
        while (customProps.hasNext())
        {
          String propName = customProps.next();
          String propVal = sandboxMetadata.getCustomProperty(propName);
          tgtSBMetadata.setCustomProperty(propName, propVal);
        }
        sandbox.saveSandboxMetadata(tgtSBMetadata);
      }
      // store sandbox name for cleanup
      mSandboxNameForImportIntoNewSandbox = sandboxName;
      SandboxUsage sandboxUsage = SandboxUsage.createSandboxUsage(sandboxName,
                                                 allNamespaces);
      SandboxHelper sHelper = SandboxHelper.get(targetMDSInstance);
      VersionContext sandboxCtx = sHelper.createVersionContext(sandboxUsage);
  
      targetSession =
        targetMDSInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
                                                      null,
                                                      null,
                                                      sandboxCtx,
                                                      null),
                                                      null);
    }
    // Reached only after a session was created. The connection is not closed on this path.
    hasFailed = false;
    return targetSession;
    }finally
    {
       // The close and release run only on failure, so a session that was created keeps its
       // connection.
       if (hasFailed)
       {
         connection.close();
         if (connection instanceof DelegatingMetadataStoreConnection)
           connection = ((DelegatingMetadataStoreConnection)connection).getDelegatee();
         if (connection instanceof ArchiveMSConnection)
           ((ArchiveMSConnection)connection).releaseResources();
       }
     }
  }

  /**
   * Returns the first document of the sandbox 
   * from the transferUnitList.
   * The sandbox metadata document is skipped. 
   * Maximum of 2 documents are picked up.
   */
  private DocumentName getFirstDocOfSandboxTUList(TransferUnitList transferUnitList)
  {
    Iterator transferUnitIterator =
      transferUnitList.iterator();
    // hold the first document that can be fetched.
    DocumentName firstDocName = null;
    
    // retrieve first transfer Unit
    if (transferUnitIterator.hasNext())
    {
      TransferUnit firstTU = (TransferUnit)transferUnitIterator.next();
      firstDocName = firstTU.getDocumentName();
      String metadataDocName = "/mdssys/sandbox/active_mdsSandboxMetadata.xml";
      // Example: a list starting with the sandbox metadata document and then /p/a.xml gives
      // /p/a.xml, while a list holding only the metadata document gives null.
      if (firstDocName.getAbsoluteName().equals(metadataDocName))
      {
        // use the second document, or null if there is none
        firstDocName = null;
        if (transferUnitIterator.hasNext())
        {
          firstTU = (TransferUnit)transferUnitIterator.next();
          firstDocName = firstTU.getDocumentName();
        }
      }
    }
    return firstDocName;
  }
  /**
   * Writes the metadata of the exported sandbox into the target archive store.
   */
  private void transferSBMetadata(MDSSession sourceSession,
                                        MDSSession targetSession,
                                        MetadataStore targetStore,
                                        TransferParams transferParams) 
    throws MDSException
  {
    // The target must be an archive, either directly or behind one delegating wrapper.
    if (targetStore instanceof DelegatingMetadataStore)
    {
      DelegatingMetadataStore dms = (DelegatingMetadataStore)targetStore;
      MetadataStore dlg = dms.getDelegatee();
      if (!( dlg instanceof ArchiveMetadataStore))
        throw new MDSException(MDSExceptionKey.SBEXPORT_INVALID_STORETYPE);
    }
    else if (!( targetStore instanceof ArchiveMetadataStore))
    {
        throw new MDSException(MDSExceptionKey.SBEXPORT_INVALID_STORETYPE);
    }
    SandboxTransferParams sbExportTransferParams = 
      transferParams.getSandboxTransferParams();
    String sandboxName = sbExportTransferParams.getSandboxName();
    PContext pSrcContext = sourceSession.getPContext();
    SandboxPManager sandboxPManager = (SandboxPManager)sourceSession.getPersistenceManager();
    // The source persistence manager is cast to SandboxPManager, so this needs the sandbox session
    // made by getSourceSessionForSBExport.
    SandboxMetadata sandboxMetadataObject =
     sandboxPManager.getSandboxMetadataForExport(pSrcContext,
                                                      sbExportTransferParams.getNamespaceToIdentifyStoreWithSB(),
                                                      sandboxName);
    SandboxMetadataReader reader = new SandboxMetadataReader(sandboxMetadataObject);
    InputSource inputSource = new InputSource(reader);
    PContext pTgtContext = targetSession.getPContext();
    ConnectionOptions opts = pTgtContext.getConnectionOptions();
    // The document is written through a direct store connection that uses the target context's
    // tenant, outside the target session and after that session was flushed.
    MetadataStoreConnection connection =
      targetStore.getConnection(opts, pTgtContext.getTenantId());
    String docName = "/mdssys/sandbox/active_mdsSandboxMetadata.xml";
    connection.createDocument(pTgtContext,
                              DocumentName.create(docName.toString()),
                              inputSource);
  }
  /**
   * Gets the metadata store of the namespace the document belongs to.
   */
  private MetadataStore getAssociatedStore(MDSInstance mdsInstance, DocumentName docName)
                    throws MDSException
  {
    // Customization documents map through the CUSTOMIZATIONS rules and all others through BASE, as
    // in getTargetNamespace, but here sandbox names are not mapped to their mainline names.
    NamespaceRestriction nsRestr = null;
    if (docName.isCustomizationName())
    {
      nsRestr = NamespaceRestriction.CUSTOMIZATIONS;
    }
    else
    {
      nsRestr = NamespaceRestriction.BASE;
    }
    PManagerImpl pManager =
      (PManagerImpl)mdsInstance.getPersistenceManager();
    Namespace namespace =
        pManager.getNamespaceRules().getNamespace(docName, nsRestr);
    return pManager.getStore(namespace);
  }
}
