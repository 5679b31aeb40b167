/*
 * Every override here forwards to the wrapped mReal. Configuration, namespace mapping, store
 * lookup, tenant information, type and file-type managers, access checks, auto purge and listener
 * registration therefore all come from, or go to, the real PManager. The setters change the real
 * PManager's state, so every wrapper around the same real instance sees the change. Methods of
 * PManagerImpl not overridden here run their inherited code on the wrapper itself, so a subclass
 * that changes tenant or stores must override the relevant ones.
 */
package oracle.mds.internal.persistence;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.AutoPurgeManager;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.type.TypeManager;

import org.omg.CORBA.BooleanHolder;

/**
 * A PManager that does its work through another one (the real PManager),
 * changing only what its subclass changes: the tenant (ScopedPManager,
 * UnscopedPManager) or the stores (SandboxPManager).
 */
public abstract class DelegatingPManager extends PManagerImpl
{
  protected DelegatingPManager(PManagerImpl realPManager)
  {
    // mReal is fixed for the wrapper's lifetime and is not checked; every forwarding method
    // dereferences it.
    mReal = realPManager;
  }

  public PManagerImpl getRealPManager()
  {
    return mReal;
  }

  @Override
  public PConfig getPConfig()
  {
    // The configuration is the real PManager's, so a wrapper has no configuration of its own.
    return mReal.getPConfig();
  }

  @Override
  public List<DocumentName> getExistingDocumentNames(PContext pCtx, Namespace ns,
                                                     List<DocumentName> docNames)
    throws MDSIOException, InvalidNamespaceException
  {
    // Existence checks run entirely in the real PManager, with the given context.
    return mReal.getExistingDocumentNames(pCtx, ns, docNames);
  }

  @Override
  public FileTypeManager getFileTypeManager()
  {
    return mReal.getFileTypeManager();
  }

  @Override
  public PManager getInternalPManager()
  {
    // Returns whatever the real PManager reports as internal, not this wrapper.
    return mReal.getInternalPManager();
  }

  @Override
  public MetadataStore getMetadataStore(MetadataStore store)
  {
    // Store resolution and the store list come from the real PManager's mapping.
    return mReal.getMetadataStore(store);
  }

  @Override
  public List<MetadataStore> getMetadataStoreList()
  {
    return mReal.getMetadataStoreList();
  }

  @Override
  public Namespace getNamespace(PackageName pkgName) throws InvalidNamespaceException
  {
    // Namespace lookups use the real PManager's mapping rules unchanged.
    return mReal.getNamespace(pkgName);
  }

  @Override
  public Set<Namespace> getNamespacesForPackage(String domainPkg, BooleanHolder explicitRoot)
  {
    return mReal.getNamespacesForPackage(domainPkg, explicitRoot);
  }

  @Override
  public Set<Namespace> getNamespaces(MetadataStore store)
  {
    return mReal.getNamespaces(store);
  }

  @Override
  public NamespaceRules getNamespaceRules()
  {
    return mReal.getNamespaceRules();
  }

  @Override
  public NamespaceMappingHelper getNamespaceMappingHelper()
  {
    return mReal.getNamespaceMappingHelper();
  }

  @Override
  public List<String> getNondefaultPaths()
  {
    return mReal.getNondefaultPaths();
  }

  @Override
  public DocumentName getReadOnlyModeException()
  {
    return mReal.getReadOnlyModeException();
  }

  @Override
  public MetadataStore getStore(DocumentName docName, boolean check)
  {
    // All four getStore overloads resolve through the real PManager, so a subclass that swaps
    // stores has to override them.
    return mReal.getStore(docName, check);
  }

  @Override
  public MetadataStore getStore(DocumentName docName)
  {
    return mReal.getStore(docName);
  }

  @Override
  public MetadataStore getStore(Namespace ns) throws InvalidNamespaceException
  {
    return mReal.getStore(ns);
  }

  @Override
  public MetadataStore getStore(PackageName pkgName) throws InvalidNamespaceException
  {
    return mReal.getStore(pkgName);
  }

  @Override
  public Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces)
    throws InvalidNamespaceException
  {
    return mReal.getStoreSet(namespaces);
  }

  @Override
  public TenantId getTenantIdForPContextCreation()
  {
    // Both tenant answers come from the real PManager. A wrapper that scopes to another tenant
    // reports the real one's tenant here unless its subclass overrides these.
    return mReal.getTenantIdForPContextCreation();
  }

  @Override
  public TenantId getTenantId()
  {
    return mReal.getTenantId();
  }

  @Override
  public boolean isMultiTenantEnabled()
  {
    return mReal.isMultiTenantEnabled();
  }

  @Override
  public TypeManager getTypeManager()
  {
    return mReal.getTypeManager();
  }

  @Override
  public PDocument getUncachedPDocument(PContext pContext, DocumentName docName)
  {
    // The uncached read is done by the real PManager with the caller's context.
    return mReal.getUncachedPDocument(pContext, docName);
  }

  @Override
  public AutoPurgeManager getAutoPurgeManager()
  {
    return mReal.getAutoPurgeManager();
  }

  @Override
  public void initializeAutoPurgeManager()
  {
    // Auto purge is created and held by the real PManager and shared with every wrapper around it.
    mReal.initializeAutoPurgeManager();
  }

  @Override
  public boolean isReadable(PContext pContext, ResourceName name)
  {
    // Read and write permission are decided by the real PManager for the given context and name.
    return mReal.isReadable(pContext, name);
  }

  @Override
  public boolean isWritable(PContext pContext, ResourceName name)
  {
    return mReal.isWritable(pContext, name);
  }

  @Override
  public void registerChangeListener(PChangeListener listener)
  {
    // The listener is registered on the real PManager, not on this wrapper.
    mReal.registerChangeListener(listener);
  }

  @Override
  public void setFileTypeManager(FileTypeManager manager) throws MDSRuntimeException
  {
    // Like the read-only exception and type-manager setters, this changes the real PManager's
    // state for all wrappers around it.
    mReal.setFileTypeManager(manager);
  }

  @Override
  public void setReadOnlyModeException(DocumentName name)
  {
    mReal.setReadOnlyModeException(name);
  }

  @Override
  public void setTypeManager(TypeManager manager) throws MDSRuntimeException
  {
    mReal.setTypeManager(manager);
  }

  private final PManagerImpl mReal;
}
