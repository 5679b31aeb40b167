package oracle.mds.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.xml.bind.Element;
import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.config.FileTypeManager;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.cache.BaseMOKey;
import oracle.mds.internal.cache.CacheKey;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.core.TenantMDSInstance;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.model.CustDocBuilder;
import oracle.mds.internal.model.CustTransContentBuilder;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.MOPartContentProxy;
import oracle.mds.internal.model.TipCustDocBuilder;
import oracle.mds.internal.model.TranslationDocBuilder;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.type.ChainedMOTypeFinder;
import oracle.mds.internal.type.MOTypeFinder;
import oracle.mds.internal.util.JaxbHelper;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.melement.MElement;
import oracle.mds.melement.MElementBase;
import oracle.mds.melement.MNode;
import oracle.mds.melement.MNodeList;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

import org.w3c.dom.Document;

/**
 * A Java object that represents a Metadata Object (MO).
 * <p>
 * The content of an MO can be obtained either as a Document Object Model (DOM) object or as an MElement object.
 * Subclasses for specific MO types extend this class and add convenience methods.
 * <p>
 * @see MDSObject
 *
 */
public class MetadataObject extends MDSObject {

  /**
   * Returns the bean representing the content of the MO.
   * <p>
   * This implementation always throws an {@link MDSRuntimeException} with the
   * {@link MDSExceptionKey#BEAN_NOT_BEAN_MO} message; MOs that are bean MOs override it.
   * {@link #getMElement} and {@link #getMElement(MElement, String)} can be used to get MElement objects instead.
   * @return a bean representation of the MO.
   * @throws MDSRuntimeException if the MO is not a bean MO.
   */
  @SuppressWarnings("unchecked")
  public Element getBean() {
    throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, new Object[] {getReference().toString()});
  }

  /**
   * Returns the bean of the MO corresponding to the local reference passed.
   * <p>
   * This implementation always throws an {@link MDSRuntimeException} with the
   * {@link MDSExceptionKey#BEAN_NOT_BEAN_MO} message; MOs that are bean MOs override it.
   * {@link #getMElement} and {@link #getMElement(MElement, String)} can be used to get MElement objects instead.
   * @param parentElem the bean from which to start the navigation.
   * @param localRef a local reference to a bean element in the MO.
   * @return the bean corresponding to the local reference.
   * @throws MDSRuntimeException if the MO is not a bean MO.
   */
  @SuppressWarnings("unchecked")
  public Element getBean(Element parentElem, String localRef) {
    throw new MDSRuntimeException(MDSExceptionKey.BEAN_NOT_BEAN_MO, new Object[] {getReference().toString()});
  }
  /**
   * Returns the W3C Document representation of the MO, without customization layer information.
   * @return the {@link Document} representation.
   */
  public Document getDocument() {
    return getDocument(false);
  }

  /**
   * Returns the W3C Document representation of the MO. Customization layer information
   * is included in the document returned when {@code includeCustomizationLayerInfo} is {@code true}.
   * @param includeCustomizationLayerInfo Indicates if the Document to be returned should include Customization Layer information.
   * @return The {@link Document} representation.
   */
  public Document getDocument(boolean includeCustomizationLayerInfo) {
    MDSTimer getDocumentTimer = getGetDocumentMOContentTimer();
    TimerToken token = null;
    try {
      token = getDocumentTimer.start();
      // The timer is stopped only on success; cleanup in finally handles the token when getting
      // the content throws or start itself fails.
      Document doc = (Document)getContentWithRetry(ContentType.DOM,includeCustomizationLayerInfo);
      getDocumentTimer.stop(token);
      return doc;
    } finally {
      getDocumentTimer.cleanup(token);
    }
  }

  /**
   * Gets the extended metadata associated with a local reference.
   * @param localRef The {@link LocalReference} for which extended metadata is required.
   * @return The {@link ExtendedMetadata} instance associated with the {@link LocalReference}.
   */
  public synchronized ExtendedMetadata getExtendedMetadata(LocalReference localRef) {
    return getExtendedMetadata(localRef, null);
  }

  /**
   * Gets the extended metadata of the MO itself.
   * @return The {@link ExtendedMetadata} instance of the MO.
   */
  public synchronized ExtendedMetadata getExtendedMetadata() {
    return getExtendedMetadata((LocalReference)null);
  }

  /**
   * Gets the extended metadata associated with an MO attribute and a local reference of its element.
   * @param localRef The {@link LocalReference} of an element in the MO for which extended metadata is required.
   * @param attrQName The qualified name of an attribute inside {@code localRef} for which extended metadata is required.
   * If {@code attrQName} is {@code null}, the extended metadata associated with {@code localRef} is returned.
   * @return The {@link ExtendedMetadata} instance associated with the {@link LocalReference} and attribute.
   */
  public synchronized ExtendedMetadata getExtendedMetadata(LocalReference localRef, QualifiedName attrQName) {
    ExtendedMetadata mdx;
    mdx = getMOContent().getExtendedMetadata(localRef, attrQName);
    return mdx;
  }

  /**
   * Gets the extended metadata associated with the MO attribute.
   * @param attrQName The qualified name of an attribute for which extended metadata is required.
   * @return The {@link ExtendedMetadata} instance associated with the attribute.
   * @see #getExtendedMetadata(LocalReference, QualifiedName)
   */
  public synchronized ExtendedMetadata getExtendedMetadata(QualifiedName attrQName) {
    ExtendedMetadata mdx;
    mdx = getMOContent().getExtendedMetadata(null, attrQName);
    return mdx;
  }

  /**
   * Returns the root {@code MElement} representing the content of the MO.
   * @return the MElement representation, or null if there is no content.
   */
  @SuppressWarnings("unchecked")
  public MElement getMElement() {
    MDSTimer getMElementTimer = getGetMElementTimer();
    TimerToken token = null;
    try {
      token = getMElementTimer.start();
      MElement elem = null;
      MDocument doc = (MDocument)getContentWithRetry(ContentType.MELEM,false);
      if (doc != null) {
        elem = (MElement)doc.getTopElement();
      }
      getMElementTimer.stop(token);
      return elem;
    } finally {
      getMElementTimer.cleanup(token);
    }
  }

  /**
   * Returns the MElement of the MO corresponding to the local reference passed.
   * <p>
   * The search starts at {@code parentElem}, or at the top element of the MO if {@code parentElem} is null.
   * @param parentElem the MElement from which to start the navigation, or null.
   * @param localRef a local reference to element in the MO.
   * @return the MElement corresponding to the local reference if it exists in the MO, otherwise null.
   */
  public MElement getMElement(MElement parentElem, String localRef) {
    MDSTimer getMElementTimer = getGetMElementTimer();
    TimerToken token = null;
    try {
      token = getMElementTimer.start();
      MElement elem = (MElement)getMElementBase((MElementBase)parentElem, localRef, ContentType.MELEM);
      getMElementTimer.stop(token);
      return elem;
    } finally {
      getMElementTimer.cleanup(token);
    }
  }

  /**
   * Returns the {@code MOKey} for this {@link MetadataObject}.
   * This holds the fully qualified MO name and also the qualified name of the root element.
   * @return The {@link MOKey} for the {@link MetadataObject}.
   * @see MOKey
   */
  public MOKey getMOKey() {
    return getMOContent().getMOKey(mTypeQName);
  }


  /**
   * {@inheritDoc}
   * The list of MOParts will be unmodifiable.
   */
  @Override
  public List<MOPart> getParts() {
    return Collections.unmodifiableList(getMOContent().getParts(false));
  }

  /**
   * {@inheritDoc}
   * The list of MOParts will be unmodifiable.
   */
  @Override
  public List<MOPart> getRequestedParts() {
    return Collections.unmodifiableList(getMOContent().getParts(true));
  }


  /**
   * Returns the {@link ElementDef} that defined this MetadataObject's content.
   * @return the {@link ElementDef} for this MetadataObject, or null if it is unknown.
   */
  public ElementDef getTypeDef() {
    QName typeQName = getTypeName();
    if (typeQName != null) {
      TypeManager typeManager = getMDSInstance().getTypeManager();
      return typeManager.getElementDef(typeQName.getNamespaceURI(), typeQName.getLocalPart());
    }
    return null;
  }

  /**
   * Returns the type {@link QName} that defined this MetadataObject's content.
   * @return The type {@link QName} for this MetadataObject,
   *         or {@code null} if it is unknown.
   */
  public QName getTypeName() {
    getTypeInfo();
    return mTypeQName;
  }


  /**
   * Uses only the name, so MOs that differ only in customization or translation share a hash code.
   */
  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * Returns {@code true} if this MO has MO content capable of being modified.
   * @return {@code false}, if this MO has no associated MO content capable of being modified; {@code true}, otherwise.
   */
  @Override
  public boolean isMutable() {
    return getMOContent().isMutable();
  }

  /**
   * Returns {@code true} if this MO is mutable and its content is new.
   * @return {@code false}, if this MO has no associated MO content capable of being modified or is not new; {@code true}, otherwise.
   */
  @Override
  public boolean isNew() {
    boolean ret = false;
    if (isMutable()) {
      UpdateableMOContent mut = (UpdateableMOContent)getMOContent();
      ret = mut.isNew();
    }
    return ret;
  }

  /**
   * Returns {@code true} if this MO is mutable, in update mode and its content has been modified.
   * @return {@code false}, if this MO has no associated mutable MO content or is not modified; {@code true}, otherwise.
   */
  @Override
  public boolean isUpdated() {
    boolean ret = false;
    if (isMutable()) {
      UpdateableMOContent moc = (UpdateableMOContent)getMOContent();
      if (moc.isUpdateMode() && moc.isDirty()) {
        ret = true;
      }
    }
    return ret;
  }

  /**
  * Returns the time at which the metadata for this metadata object was last modified.
  * @param clearStaleCachedData {@code true} if stale cached data should be removed from the cache.
  * @param aggressiveCheck {@code true} to force a check on this MO as well as the constituent parts that being used by this MO.
  * @return the value of the last modification time of this object.
  */
  @Override
  public long lastModified(boolean clearStaleCachedData, boolean aggressiveCheck) {
    LastModifiedStatus lms = getMOContent().getIsStaleLastModified(clearStaleCachedData, aggressiveCheck, true, false);
    return lms.getLastModified();
  }

  /**
   * Return {@code true} if this MO is stale.
   * A stale MO is one that no longer reflects the latest content of the base MO and the constituent parts that make up this MO.
   * @return {@code true} if this MO is stale; {@code false} otherwise.
   */
  @Override
  public boolean isStale() {
    boolean stale = getMOContent().getIsStaleLastModified(true, true, false, false).isStale();
    return stale;
  }

  /**
   * Returns a string of the MO name followed by a colon : followed by any translation or customization names.
   * @return a string of the MO name, plus any translation or customization names.
   */
  @Override
  public String toString() {
    StringBuffer buff = new StringBuffer(getName());
    String custTransString = getMOContent().toString();
    if (custTransString != null && custTransString.length() > 0) {
      buff.append(":");
      buff.append(custTransString);
    }
    return buff.toString();
  }

  /**
   * Validates this metadata object with the requested validation types.
   * <pre>{@code
   * try {
   *    mdo.validate(sess, new ValidationType[] {ValidationType.syntax });
   * } catch ( ValidationException e) {
   *   e.printStackTrace();
   * }}
   * </pre>
   * @param sess The {@link MDSSession} used for the validation.
   * @param validationsToExecute The types of validations that are requested.
   * @throws ValidationException Thrown if at least one validation error is reported.
   * @see ValidationErrorReport
   */
  public void validate(MDSSession sess, ValidationType[] validationsToExecute) throws ValidationException {
    getMOContent().validate(sess, validationsToExecute, getTypeName(), new ValidationErrorHandlerImpl());
  }

  MetadataObject(MOContent moc) {
    super(moc);
  }

  MetadataObject(MOContent moc, QName qName) {
    super(moc);
    if (qName != null) {
      mTypeQName = qName;
      mNeedGetTypeInfo = false;
    }
  }

  /**
   * Returns null for a local reference that cannot be parsed. A null parent means searching from
   * the top element. A parent whose own reference matches is returned itself. Composite and
   * location-path references are resolved by the document. Any other reference is found by a
   * depth-first search of the parent's descendants, and only element nodes are searched.
   */
  MElementBase getMElementBase(MElementBase parentElem, String localRef, ContentType type) {
    LocalReference localRefObj = null;
    try {
      localRefObj = LocalReference.createLocalReference(localRef);
    } catch (ReferenceException ex) {
      return null;
    }
    if (parentElem == null) {
     // This assumes the document is not null, unlike getMElement(), which allows null content.
     MDocument doc = (MDocument)getContentWithRetry(type,false);
      parentElem = doc.getTopElement();
    }

    MElementBase elem = null;
    if (parentElem != null) {
      String parentRef = parentElem._getLocalRef();
      LocalReference.LocalReferenceType localRefType = localRefObj.getLocalReferenceType();
      if (parentRef != null && parentRef.equals(localRef)) {
        elem = parentElem;
      }
      // Composite and location path references are resolved by the document
      else if (localRefType == LocalReference.COMPOSITE_LOCAL_REFERENCE || localRefType == LocalReference.LOCATION_PATH) {
          MDocument compDoc = (MDocument)getContentWithRetry(type,false);
          ImmutableModelNode modelNode = compDoc.findElement(localRefObj);
          if (modelNode != null) {
            MElementBase compElem = (MElementBase)modelNode.getContent();
            elem = compElem;
          }
        }
        // Search all descendant elements for a matching local reference
        else {
          MNodeList list = parentElem._getChildren();
          Stack<MElementBase> stack = null;
          if (list != null) {
            stack = new Stack<MElementBase>();
            int listLen = list.length();
            for (int i = 0; i < listLen; i++) {
              MNode node = list.item(i);
              // element node
              if (node.getNodeType() == 1) {
                pushNodesOnStack(stack, node);
              }
            }
          }
          if (stack != null) {
            // Children are pushed in document order and popped last-first, so when several
            // descendants share a reference, the one found is not necessarily the first in
            // document order.
            while (!stack.empty()) {
              MElementBase popElem = stack.pop();
              if (popElem != null) {
                String ref = popElem._getLocalRef();
                if (ref != null && ref.equals(localRef)) {
                  elem = popElem;
                  break;
                }
              }
            }
          }
        }
    }
    return elem;
  }

  /**
   * @param moRef The {@link MOReference} to the base MO.
   * @param doCache if true, use cached MetadataObject for return mo or get it from cache
   * @param priorCacheAccess if not null,
   * this cache access with the correct locking mode is to be used for cache retrieval and creation,
   * else if arg {@code priorCacheAccess} is null,
   * {@code getCacheAccess()} is used to obtain a cache access with the correct locking mode for cache retrieval and creation.
   * @return an Object array with two elements: the MetadataObject instance for the requested moName; and the cache access or null.
   */
  static Object[] getBaseMO(MDSInstance mds, MDSContext ctx, PManager pManager, MOReference moRef, boolean doCache, Object priorCacheAccess) throws MetadataNotFoundException {
    boolean tracing = MDSTracer.CORE_CACHE.willTrace();
    String traceInfo = "";
    if (tracing) {
      traceInfo = "MetadataObject.getBaseMO() moRef=" + moRef + " priorCacheAccess=" + priorCacheAccess;
      MDSTracer.CORE_CACHE.trace(traceInfo + " started");
    }
    Label baseDocLabel = null;
    boolean setSandboxName = true;
    MetadataObject baseMO = null;
    Object cacheAccess = priorCacheAccess;
    LayeredCache cache = null;
    // The cache is used only when doCache is set and the context property NO_CACHE_MO_CONTENT is
    // not TRUE; otherwise cache stays null and the MO is built uncached.
    if (doCache && !Boolean.TRUE.equals(ctx.getProperty(oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT))) {

      //Check if its a tenant doc. If so, then use the tenant cache
      if (TenantHelper.isTenantDoc(mds, moRef.getMOName())) {
        cache = ((TenantMDSInstance)mds).getTenantCache();
      } else {
        cache = mds.getCache();
        // Only set sandboxName in the basedoc key for the global tenant
        if (!pManager.getTenantId().equals(TenantId.GLOBAL)) {
          setSandboxName = false;
        }
      }
    }
    try {
      MOReference guidRef = null; // MOReference with name and GUID
      MOReference moRefNoGuid = null; // base Reference with name - no guid
      MDSGUID guid = moRef.getGUID();
      boolean isLabelledRead = true; // Assume labelled read
      Object mdxLookupKey = null;
      Boolean useCache = (cache != null);
      if (useCache) {
        PContext pContext = ctx.getPContext();
        // Read permission is checked before any cache lookup, so a cached MO is never returned to
        // a caller who lacks read access.
        PermissionHelper.checkRead(moRef.getMOName(), pContext.getAccessControlContext());
        // The lookup goes through the name-only reference; guidRef is kept separately so the cache
        // can resolve a specific version as an override key.
        if (guid == null) {
          moRefNoGuid = moRef;
        } else {
          guidRef = moRef;
          moRefNoGuid = MOReference.create(moRef.getMOName(), null);
        }
        CacheKey baseKey = null;
        String custSBName = null;
        VersionContext vc = pContext.getVersionContext();
        MOName name = moRef.getMOName();
        if (vc != null) {
          baseDocLabel = vc.getMatchingLabel(name);
          if (baseDocLabel == null) {
            // Records the resolved label, or the string "unlabelled", on the context so later
            // steps can see which base label applied.
            ctx.setProperty("oracle.mds.mo.label", "unlabelled");
          } else {
            ctx.setProperty("oracle.mds.mo.label", baseDocLabel);
          }
        }

        BaseMOKey bk = (BaseMOKey)(baseKey = new BaseMOKey(moRef, ctx, pManager, baseDocLabel, setSandboxName));
        boolean baseHasSandbox = bk.hasSandbox();
        boolean custHasSandbox = false;
        Label custDocLabel = null;
        // A customization label is looked up only when the base document itself is unlabelled.
        if (vc != null && baseDocLabel == null) {
          custDocLabel = getCustLabel(pContext, pManager, name.getPackage());
          // no property here so we have to compute custdoc sandbox stuff like in BaseMOKey constructor
          if (vc instanceof SandboxVersionContext && custDocLabel != null) {
            SandboxVersionContext sboxVCtx = (SandboxVersionContext)vc;
            Namespace custNamespace = getNamespaceForCusts(pManager, pContext, name.getPackage());
            // Look up the sandbox by namespace path
            custSBName = sboxVCtx.getMatchingSandboxName(custNamespace);
            if (custSBName != null)
              custHasSandbox = true;
          }
        }
        boolean hasSandbox = baseHasSandbox || custHasSandbox;
       // Labelled read: calculate the MDX lookup key unless a sandbox applies to the key
        if (vc != null && (!hasSandbox || (!setSandboxName && hasSandbox)) &&
            (baseDocLabel != null || custDocLabel != null)) {
          DocumentName mdxName = moRef.getMOName().getMDXDocName();
          mdxLookupKey = LookupKey.createMDXLookupKey(ctx, mdxName,
                                                      baseKey,
                                                      baseDocLabel, false);
          isLabelledRead = true;
        } else {
          isLabelledRead = false;
        }
        if (cacheAccess == null) {
          cacheAccess = getCacheAccess(pManager, ctx, cache, null, moRefNoGuid, guidRef, mdxLookupKey, false, isLabelledRead, baseDocLabel, setSandboxName);
        }
        Object[] cacheResult = getBaseMOFromCache(ctx, cache, baseKey, cacheAccess);
        baseMO = (MetadataObject)cacheResult[0];
        cacheAccess = cacheResult[1]; // keep a reference to the passed in cache access for locking, evictions, etc
        // Only a cache access obtained here is locked; one the caller passed in is assumed to be
        // locked already.
        if (cacheAccess != priorCacheAccess) {
          cache.lock(cacheAccess); // lock the potential entry in, preventing competitive eviction from other requests
        }
      }
      boolean foundInCache = true;
      if (baseMO == null) {
        foundInCache = false;
        if (tracing) {
          MDSTracer.CORE_CACHE.trace(traceInfo + " cache miss," + " cacheAccess=" + cacheAccess);
        }
        boolean isXML = true;
        MOReference newMORef = moRef;
        ContentModelPipeline basePipe = null;
        BaseDocBuilder base = null;
        PDocument doc = null;
        PContextImpl pCtxt = (PContextImpl)ctx.getPContext();
        boolean createMO = true;
        MOReference refNoGUID = null;
        try {
          // The override class loader is set only while the base document is read and the pipeline
          // is built; the finally block always clears it, even when the document is not found.
          Object overrideBaseLoader = ctx.getProperty(oracle.mds.internal.MDSConstants.OVERRIDE_BASE_CLASSLOADER);
          if (overrideBaseLoader != null) {
            pCtxt.setInternalProperty(oracle.mds.internal.MDSConstants.OVERRIDE_CLASSLOADER, overrideBaseLoader);
          }
          // get the base PDocument
          if (guid != null) {
            try {
              doc = pManager.getDocument(pCtxt, moRef.getMOName(),
                                         guid);
            } catch (MDSException e) {
              throw new MDSRuntimeException(e);
            }
          } else {
            doc = pManager.getDocument(pCtxt, moRef.getMOName());
          }
          // A missing base document raises MetadataNotFoundException; nothing is created or
          // cached.
          if (doc == null) {
            // No base document: the MO does not exist
            throw new MetadataNotFoundException(MDSReference.create(moRef, null), mds, pCtxt, base);
          }

          // Only xml docs get a reference with the document name and guid
          isXML = doc.isXML();
          // For XML documents the reference takes the stored document name and GUID, so later keys
          // and content match the exact version that was read.
          if (isXML) {
            newMORef = MOReference.create((MOName)doc.getDocumentName(),
                                        doc.getGUID());

          }

          if (useCache) {
            // use the reference without guid for lookup and the guid reference for creation
            refNoGUID = MOReference.create(newMORef.getMOName(), null);
            if (doc.getGUID() != null)
              guidRef = MOReference.create(refNoGUID.getMOName(),  doc.getGUID());
            // If the cache access obtained before the read no longer matches the keys derived from
            // the actual document (for example a GUID appeared), createMO becomes false and no MO
            // is built with the stale access.
            createMO = checkCacheAccess(ctx, cache, refNoGUID, guidRef, cacheAccess, mdxLookupKey, isLabelledRead, baseDocLabel, setSandboxName);
          }
          if (createMO) {
            // Create the base doc pipeline
            basePipe = createBasePipeline(mds, pManager, moRef, doc,  false);
            base = (BaseDocBuilder)basePipe.getFirstBuilder();
          }
        } finally {
          pCtxt.setInternalProperty(oracle.mds.internal.MDSConstants.OVERRIDE_CLASSLOADER, null);
        }
        // Non-XML documents are rejected only after the finally block has cleared the class loader
        // override.
        if (!isXML) {
          throw new MetadataNotFoundException(MDSReference.create(moRef, null), MDSExceptionKey.SO_REQ_ERROR, mds, pCtxt, base);
        }
        MOContent baseContent = null;
        MDSGUID pDocGuid = doc.getGUID();
        MDSInstance moInst = TenantHelper.getMDSInstanceForBaseDoc(mds, doc.getDocumentName());
        if (!useCache) {

          baseContent = new UncachedMOContent(moInst, ctx, newMORef, basePipe, pDocGuid != null);
        } else {
          if (createMO) {
            baseContent = new CachedMOContent(moInst, ctx, newMORef, basePipe, pDocGuid != null);
          }
        }
        if (createMO) {
          // Create an MO instance
          baseMO = createMO(baseContent, doc);
        }
        if (useCache) {
          // The cache access was wrong, so it is released (unless the caller owns it) and a
          // creating access is built from the actual document. The method then calls itself to
          // look the MO up again; if no access could be made, the recursive call runs uncached.
          if (!createMO) {
            if (priorCacheAccess != cacheAccess) {
              if (tracing) {
                MDSTracer.CORE_CACHE.trace(traceInfo + " release cacheAccess=" + cacheAccess);
              }
              cache.release(cacheAccess);
              cacheAccess = null;
            }
            cacheAccess = getCacheAccess(pManager, ctx, cache, doc, refNoGUID, guidRef, mdxLookupKey, true, isLabelledRead, baseDocLabel, setSandboxName);
            if (cacheAccess != null) {
              cache.lock(cacheAccess);
            } else {
              useCache = false;
            }
            // get MORef to use and rerun against previously updated cache
            MOReference lookupRef = refNoGUID;
            // With a GUID request the recursion keeps the document's GUID reference; otherwise it
            // uses the name-only reference.
            if (guid != null)
              lookupRef = newMORef;
            return getBaseMO(mds, ctx, pManager, lookupRef, useCache, cacheAccess);
          } else {
            // Check here if cache access still the same at this point if using cache
            if (cacheAccess != null) {
              // Another request may have cached the same base MO meanwhile; getOrCreate returns
              // that cached instance when one exists instead of the new one.
              baseMO = getOrCreateMOFromCache(ctx, cache, basePipe, refNoGUID, baseMO, cacheAccess);
            }
          }
        }
      }
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        //Log cache hit or miss
        if (foundInCache) {
          MDSLogger.trace(NOUN_NAME + "getBaseMO() : " + CACHE_HIT + " for " + moRef.getName(), null);
          CACHE_HIT_COUNT.increase(); //Increase hit count
        } else {
          MDSLogger.trace(NOUN_NAME + "getBaseMO() : " + CACHE_MISS + " for " + moRef.getName(), null);
          CACHE_MISS_COUNT.increase(); //Increase miss count
        }
      }
      return new Object[] { baseMO, cacheAccess };
    } finally {
      // Releases only a cache access obtained here; this also runs on exceptions, so a failed load
      // never leaves an entry locked.
      if (cacheAccess != null && priorCacheAccess != cacheAccess) {
        if (tracing) {
          MDSTracer.CORE_CACHE.trace(traceInfo + " finally release cacheAccess=" + cacheAccess);
        }
        cache.release(cacheAccess);
      }
    }
  }

  static MetadataObject createMO(MOContent moc, PDocument doc) {
    MOTypeFinder typeFinder = new ChainedMOTypeFinder();
    return createMO(moc, doc, typeFinder);
  }


  static MetadataObject createMO(MOContent moc, QName elemType) {
    MDSInstance mdsInst = moc.getMDSInstance();
    if (elemType == null) {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.trace(NOUN_NAME + "createMO() : " + "MOContent type not found", null);
      }
      MetadataObject mo = new MetadataObject(moc);

      return mo;
    }

    //try to see if an object factory is found
    Class objectFactory = JaxbHelper.getObjectFactoryClass(mdsInst.getTypeManager(), elemType.getNamespaceURI());
    if (objectFactory == null) {
      MetadataObject mo = new MetadataObject(moc, elemType);
      return mo;
    }

    //now find the corresponding MO class in the same package
    Thread cThread = Thread.currentThread();
    ClassLoader cl = cThread.getContextClassLoader();
    MetadataObject newMO = null;

    String pkg = objectFactory.getPackage().getName();
    Constructor moConstructor = null;

    try {
      Method getMOClassMethod = objectFactory.getMethod("getMOClassName", OBJECT_FACTORY_GET_MO_PARAMS);
      Object[] args = new Object[] { elemType.getLocalPart() };
      String moClassName = (String)getMOClassMethod.invoke(null, args);
      StringBuffer moClassPath = new StringBuffer(pkg);
      moClassPath.append(".");
      moClassPath.append(moClassName);

      Class moClass = Class.forName(moClassPath.toString(), true, cl);
      moConstructor = moClass.getDeclaredConstructor();
      newMO = (MetadataObject)moConstructor.newInstance();

      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.trace(NOUN_NAME + "createMO(): Successfully created an instance of : " + moClass.getName(), null);
      }

    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
    newMO.setMOContent(moc);
    newMO.setTypeName(elemType);
    return newMO;
  }


  /**
   * Bean MOs are copied with their own class's no-argument constructor so that subclass behaviour
   * carries over; every other MO becomes a plain MetadataObject with the base type name.
   */
  static MetadataObject createMO(MOContent moc, MetadataObject baseMO) {
    if (!(baseMO instanceof BeanMetadataObject)) {
      MetadataObject mo = new MetadataObject(moc, baseMO.getTypeName());
      return mo;
    } else {
    MetadataObject newMO = null;

    try {
        newMO = (MetadataObject)baseMO.getClass().newInstance();
    } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
    } catch (InstantiationException e) {
        throw new RuntimeException(e);
      }
    newMO.setMOContent(moc);
      newMO.setTypeName(baseMO.getTypeName());
    return newMO;
    }
  }

  static MetadataObject createMO(MOContent moc, PDocument doc, MOTypeFinder typeFinder) {
    MDSInstance mdsInst = moc.getMDSInstance();
    QName elemType = typeFinder.getType(mdsInst, null, moc.getMDSContext().getPContext(), doc, moc.getMOReference());
    return createMO(moc, elemType);
  }


  /**
   * Builds the pipeline: the base builder first, then its translation if enabled, then each
   * customization layer in list order, each paired with its translation. Capacity example: 3
   * layers with translations gives (1+3)*2 = 8 builders. The base builder is shared with baseMO,
   * not copied.
   */
  static ContentModelPipeline createPipeline(MDSInstance mds, PManager pMgr, MetadataObject baseMO, List<InternalCustLayer> custList, Locale locale, boolean mutable) throws MetadataNotFoundException {
    MOName moName = baseMO.getReference().getMOName();
    boolean addTransBuilders = (locale != null && MDSProperties.getEnableTranslations());
    int pipeLength = 1;
    if (custList != null) pipeLength += custList.size();
    if (addTransBuilders) pipeLength *= 2;
    // Start with enough space for the base and all possible customizations and add what is needed
    ContentModelPipeline pipe = new ContentModelPipeline(new ArrayList(pipeLength));
    // Get base document builder and add it and set data
    MOContent baseContent = baseMO.getMOContent();
    ContentModelBuilder baseBuilder = baseContent.getPipeline().getFirstBuilder();
    pipe.addContentModelBuilder(baseBuilder);
    TypeManager typeMgr = mds.getTypeManager();
    FileTypeManager fileTypeManager = mds.getFileTypeManager();
    if (addTransBuilders) {
      // Add translation doc builders
      DocumentName tranDoc = NamingUtil.generateTransDocName(moName, locale);
      MOPartContent proxy = new MOPartContentProxy(pMgr);
      PContext pCtx = baseContent.getMDSContext().getPContext();
      MOPart basePart = ((BaseDocBuilder)baseBuilder).getMOPart(pCtx);
      TenantId tenantID = TenantHelper.getTenantId(mds, tranDoc);
      MOPart part = MOPartImpl.createTransMOPart(basePart, tranDoc, locale, proxy, tenantID);
      pipe.addContentModelBuilder(new TranslationDocBuilder(part, typeMgr, locale,
                                                            tranDoc, fileTypeManager));
    }

    // Add any customization and translations builders
    if (custList != null) {
      Iterator<InternalCustLayer> clIter = custList.iterator();


      while (clIter.hasNext()) {

        InternalCustLayer cl = clIter.next();
        CustDocBuilder custB = null;
        DocumentName custD = cl.getCustDocName();
        MOPartContent proxy = new MOPartContentProxy(pMgr);
        TenantId tenantID = TenantHelper.getTenantId(mds, custD);
        MOPart part = MOPartImpl.createCustMOPart(custD, proxy, cl, tenantID);

        // We need to create a real document builder for the tip cust layer
        if (mutable && !(clIter.hasNext())) {
          custB = new TipCustDocBuilder(part, typeMgr, cl, fileTypeManager, pMgr);
        } else {
          custB = new CustDocBuilder(part, typeMgr, cl, fileTypeManager, pMgr);
        }
        if (addTransBuilders) {
          DocumentName tranDoc = NamingUtil.generateTransDocName(cl.getCustDocName(), locale);
          MOPartContent prxy = new MOPartContentProxy(pMgr);
          TenantId transTenantID = TenantHelper.getTenantId(mds, tranDoc);
          MOPart prt = MOPartImpl.createTransMOPart(part, tranDoc, locale, prxy, transTenantID);
          TranslationDocBuilder transB = new TranslationDocBuilder(prt, typeMgr, locale,
                                                                   tranDoc, fileTypeManager);
          // With translations on, each customization builder is wrapped with its own translation
          // builder so that the two stay one entry in the pipeline.
          ContentModelBuilder custTransB = new CustTransContentBuilder(custB, transB);
          pipe.addContentModelBuilder(custTransB);
        } else {
          pipe.addContentModelBuilder(custB);
        }
      }
    }
    return pipe;
  }

  @Override
  MOContent getMOContent() {
    return super.getMOContent();
  }


  static MetadataObject getReadOnlyMO(MDSInstance mds, MDSSession sess, MetadataObject baseMO, Object cacheAccess,
                                      List<InternalCustLayer> custLayers, Locale locale, boolean hasPTransChanges, boolean newMOCust) throws MetadataNotFoundException {
    MetadataObject mo = null;
    // need to build content...
    if ((custLayers != null && !custLayers.isEmpty()) ||
        (locale != null && MDSProperties.getEnableTranslations())) {
      PManager pmgr = sess.getPersistenceManager();
      ContentModelPipeline pipe =  createPipeline(mds, pmgr, baseMO,
                                                  custLayers, locale, false);
      boolean useCache = true;
      PContext pctx = sess.getPContext();
      VersionContext vc = pctx.getVersionContext();
      TenantId tenantIdSess = sess.getMDSInstance().getTenantId();
      // Do not use the cache when customizations come from a sandbox:
      //       tenant session: a global base MO whose customization namespace is in a sandbox
      //       global session: customizations in a different sandbox than the base doc
      if (vc instanceof SandboxVersionContext) {
        SandboxVersionContext svc = (SandboxVersionContext) vc;

        MOName moName = baseMO.getReference().getMOName();
        if (!tenantIdSess.equals(TenantId.GLOBAL)) {
          // Check if a sandbox maps the relative path of the customization namespace
          if (!TenantHelper.isTenantDoc(mds, moName) && (vc instanceof SandboxVersionContext)) {
            Namespace custNamespace = getNamespaceForCusts(pmgr, pctx, moName.getPackage());
            String custSBName = svc.getMatchingSandboxName(custNamespace);
            if (custSBName != null)
              useCache = false;
          }
        } else { // Global session
          // Mark use cache as false if one of the cust layers in a sandbox
          String baseSB = null;
          String custSBName = null;
          baseSB = svc.getMatchingSandboxName(moName);
          // Use first cust layer as cust docs in different layers must come from same sandbox, if custs present
          if (custLayers != null && !custLayers.isEmpty() && custLayers.get(0) != null) {
            Namespace custNamespace = getNamespaceForCusts(pmgr, pctx, moName.getPackage());
            custSBName = svc.getMatchingSandboxName(custNamespace);
          }
          if (custSBName != null && custSBName != baseSB) {
            useCache = false;
          }
        }
      }
      mo = getReadOnlyMO(sess, baseMO.getReference(), baseMO, cacheAccess, pipe, useCache, hasPTransChanges, baseMO.getMOContent().hasGuid(), newMOCust);
    } else {
      mo = baseMO;
    }
    return mo;
  }

  /**
   * Get or create (and cache) a read only MO from its base MO and a content model pipeline.
   * @param moRef The {@link MOReference} for the MO to return.
   * @param baseMO The {@link MetadataObject} instance of the base MO.
   * @param cacheAccess A cache access that was previously used to obtain the passed in baseMO.
   * @param pipe The content model pipeline of the MO.
   * @param useCache false if the cache must not be used for the read-only MO.
   * @param hasGuid true if the MO is associated with a specific MO version
   * @return The read-only {@link MetadataObject} instance to return, either from the cache or a new read-only {@link MetadataObject} instance.
   */
  static MetadataObject getReadOnlyMO(MDSSession sess, MOReference moRef,
                                      MetadataObject baseMO, Object cacheAccess,
                                      ContentModelPipeline pipe, boolean useCache,
                                      boolean hasPTransChanges, boolean hasGuid, boolean newMOCust) throws MetadataNotFoundException {
    MDSContext ctx = sess.getMDSContext();
    LayeredCache cache = null;

    MetadataObject mo = null;
    boolean bypassCache = false;
    MDSInstance mds = sess.getMDSInstance();
    // See if readonly MO should be cached
    if (hasPTransChanges || newMOCust ||
        Boolean.TRUE.equals(ctx.getProperty(oracle.mds.internal.MDSConstants.NO_CACHE_MO_CONTENT))) {
      bypassCache = true;
    } else {
      //Check if its a tenant doc. If so, then use the tenant cache
      if (TenantHelper.isTenantDoc(mds, moRef.getMOName())) {
        cache = ((TenantMDSInstance)mds).getTenantCache();
      } else {
        cache = sess.getMDSInstance().getCache();
      }
    }
    if (cache != null && useCache) {
      mo = getOrCreateMOFromCache(sess.getMDSContext(), cache, pipe, moRef, baseMO, cacheAccess);
    } else {
      MOContent moc = null;
      mds = TenantHelper.getMDSInstanceForBaseDoc(sess.getMDSInstance(), moRef.getMOName());
      if (bypassCache) {
        moc = new UncachedMOContent(mds, sess.getMDSContext(), moRef, pipe, hasGuid);
      } else {
        moc = new CachedMOContent(mds, sess.getMDSContext(), moRef, pipe, hasGuid);
      }
      // A read-only MO copies the base MO's class and type. Without a base, the type is looked up
      // from the content.
      if (baseMO != null) {
        // Add the content to the MO
        mo = createMO(moc, baseMO);
      }
      if (mo == null) {
        // Get the type info from the moc
        mo = createMO(moc, (PDocument)null);
      }
    }
    return mo;
  }

  /**
   * The type is set only once: it is ignored after a type is known or has already been looked up,
   * and null is ignored.
   */
  void setTypeName(QName qName) {
    if (mNeedGetTypeInfo && qName != null) {
      mNeedGetTypeInfo = false;
      mTypeQName = qName;
    }
  }

  private static Object getBaseLookupKey(PContext pCtx, MOReference moRef, Label label, boolean isLabelledRead, boolean setSandboxName) {
    Object baseLookupKey = null;
    if (isLabelledRead) { // labelled reads use nontip keys
      baseLookupKey = LookupKey.createNonTipBaseLookupKey
        (pCtx, moRef, false, label, setSandboxName);
    } else {
      baseLookupKey = LookupKey.createBaseLookupKey
        (pCtx, moRef, false, label, setSandboxName);
    }
    return baseLookupKey;
  }

  private static StoredKey getBaseStoredKey(PContext pCtx, PDocument pDoc, boolean useGUID, boolean isLabelledRead) {
    StoredKey baseDocStoredKey = null;
    if (isLabelledRead) { // labelled reads use nontip keys
      baseDocStoredKey = StoredKey.createNonTipKey(pCtx, pDoc, useGUID, false);
    } else {
      baseDocStoredKey = StoredKey.create(pCtx, pDoc, useGUID, false);
    }
    return baseDocStoredKey;
  }


  private static Object[] getBaseMOFromCache(MDSContext context,
                                           LayeredCache cache,
                                           CacheKey baseKey,
                                           Object cacheAccess
                                           ) {
    Object mo = null;
    if (cacheAccess != null) {
      mo = cache.get(context,
                     baseKey,
                     cacheAccess);
    }
    return new Object[] { mo, cacheAccess };
  }

  /**
   * Gets the cache access wrapper used for cache get and loading.
   * @param pManager The current PManager.
   * @param context The current {@link MDSContext}.
   * @param cache The cache to store the MO in.
   * @param pDoc The base PDocument.
   * @param moRef The base MOReference.
   * @param guidRef The base moRef if base has guid
   * @param mdxLookupKey An existing lookupKey for MDX document
   * @param create true to create, false to get
   * @return An object that is an access key for cache access use.
  */
  private static Object getCacheAccess(PManager pManager, MDSContext context, LayeredCache cache, PDocument pDoc, MOReference moRef, MOReference guidRef, Object mdxLookupKey, boolean create, boolean isLabelledRead,
                                                                                           Label label, boolean setSandboxName) {
    Object rootLookupKey = null;
    Object overrideLookupKey = null;
    PContext pCtx = context.getPContext();

    // LookupKey - for lookups
    Object baseDocLookupKey = getBaseLookupKey(pCtx, moRef, label, isLabelledRead, setSandboxName);
    if (isLabelledRead) {
      rootLookupKey = new PartsKey(baseDocLookupKey, mdxLookupKey);
      if (guidRef != null) {
        Object guidKey = getBaseLookupKey(pCtx, guidRef, label, isLabelledRead, setSandboxName);
        overrideLookupKey = new PartsKey(guidKey, mdxLookupKey);
      }
    } else {
      rootLookupKey = baseDocLookupKey;
      if (guidRef != null) {
        overrideLookupKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label, setSandboxName);
      }
    }

    // Need sandbox name if version context
    String sboxName = null;
    VersionContext vc = pCtx.getVersionContext();
    if (vc instanceof SandboxVersionContext) {
      MOName docname = moRef.getMOName();
      SandboxVersionContext sboxVCtx = (SandboxVersionContext)vc;
      sboxName = sboxVCtx.getMatchingSandboxName(docname);
    }
    // StoredKey - constructed from the pDoc to be cached
    // This key does not have to match the lookupKey
    Object rootStoredKey = rootLookupKey;
    Object overrideStoredKey = overrideLookupKey;
    // Stored keys are only built from the document outside a sandbox
    if (create && sboxName == null) {
      StoredKey baseDocStoredKey = getBaseStoredKey(pCtx, pDoc, false, isLabelledRead);
      if (isLabelledRead) {
        Object mdxStoredKey = null;
        mdxStoredKey = getMDXStoredKey(moRef, label, context, pManager);
        // A labelled read needs an MDX stored key; with a label but no MDX document or
        // missing-document record, no access is created and the caller falls back to the uncached
        // path.
        if (mdxStoredKey == null && label != null) {
          return null;
        }
        //rootStoredKey is the base doc stored key plus any mdx doc stored key
        rootStoredKey = new PartsKey(baseDocStoredKey, mdxStoredKey);
        if (guidRef != null) {
          StoredKey guidKey = getBaseStoredKey(pCtx, pDoc, true, isLabelledRead);
          overrideStoredKey = new PartsKey(guidKey, mdxStoredKey);
        }
      } else {
        rootStoredKey = baseDocStoredKey;
        if (guidRef != null) {
          overrideStoredKey = getBaseStoredKey(pCtx, pDoc, true, isLabelledRead);
        }
      }
    }
    Object cacheAccess = cache.getCacheAccess(rootLookupKey, rootStoredKey,
                                              overrideLookupKey, overrideStoredKey ,
                                              sboxName, create);
    return cacheAccess;
  }

  /**
   * Resolves the customization label for a package. In a tenant session, the label of the
   * tenant-scoped namespace is tried first, then the global one. A global session only checks the
   * global scope. Returns null when no labels are used or no context or manager is given.
   */
  private static Label getCustLabel(PContext pContext, PManager pmgr, PackageName pkgName) {
    Label label = null;
    if (pContext != null) {
      VersionContextImpl vctx = (VersionContextImpl)pContext.getVersionContext();
      // Only look up labels when labels are in use
      if (vctx != null && vctx.hasLabelUsages() && pmgr != null) {
        TenantId tenantId = pContext.getTenantId();
        Namespace custNS = null;
        NamespaceMappingHelper helper = pmgr.getNamespaceMappingHelper();
        NamespaceRestriction restriction = NamespaceRestriction.CUSTOMIZATIONS;
        Namespace namespace = helper.getNamespace(pkgName, restriction);
        String path = namespace.getPath();
        TenantScope baseScope = namespace.getBaseTenantScope();
        boolean isGlobalTenant = TenantId.GLOBAL.equals(tenantId);
        if (!isGlobalTenant) {
          custNS = getNamespace(path, restriction, baseScope, TenantScope.TENANT);

          // Get corresponding tenant label
          label = vctx.getLabel(custNS);
        }

        // Next try global scope
        if (label == null || isGlobalTenant) {
          custNS = getNamespace(path, restriction, baseScope, TenantScope.GLOBAL);
          label = vctx.getLabel(custNS);
        }
      }
    }
    return label;
  }

  /**
   * The customization namespace uses the global scope in a global session and the tenant scope in
   * any other.
   */
  private static Namespace getNamespaceForCusts(PManager pmgr, PContext pContext, PackageName pkgName) {
    Namespace namespace = pmgr.getNamespaceMappingHelper().getNamespace(pkgName, NamespaceRestriction.CUSTOMIZATIONS);
    TenantScope custScope = TenantId.GLOBAL.equals(pContext.getTenantId()) ?
                            TenantScope.GLOBAL : TenantScope.TENANT;
    return getNamespace(namespace.getPath(),
                        NamespaceRestriction.CUSTOMIZATIONS, namespace.getBaseTenantScope(), custScope);
  }

  /**
   * Builds the MDX part of a stored key. Unlabelled reads use a plain lookup key. Labelled reads
   * use the MDX document's non-tip key. When that document is absent from a buffered store, the
   * key comes from its missing-document record; otherwise the result stays null.
   */
  private static Object getMDXStoredKey(MOReference moRef, Label baseDocLabel, MDSContext ctx, PManager pManager) {
    Object mdxKey = null;
    if (baseDocLabel == null) {
      mdxKey = LookupKey.createMDXLookupKey(moRef.getMOName().getMDXDocName(), null);
    } else {
      // For labels, see if the mdx doc is missing
      PContext pCtx = ctx.getPContext();
      DocumentName mdxName = moRef.getMOName().getMDXDocName();
      PDocument mdxDoc = pManager.getDocument(pCtx, mdxName);
      if (mdxDoc == null) {
        MetadataStore store =
          ((PManagerImpl)pManager).getStore(mdxName,
                                            true);
        // For buffered stores, create the key from the missing document record
        if (store instanceof BufferedMetadataStore) {
          BufferedMSConnection conn = null;
          TenantId tenantId = pCtx.getTenantId();
          try {
            conn = ((BufferedMSConnection)store.getConnection(pCtx.getConnectionOptions(), tenantId));
            PDocument missingPDoc = conn.getMissingPDocument(pCtx, mdxName);
            if (missingPDoc != null) {
              mdxKey = StoredKey.createNonTipKey(pCtx, missingPDoc, false, false);
            }
          } catch (MDSIOException e) {
            throw new RuntimeException(e);
          } finally {
            if (conn != null) {
              // The buffered connection is always closed, including when reading the
              // missing-document record fails.
              conn.close();
            }
          }
        }
      } else {
        mdxKey = StoredKey.createNonTipKey(pCtx, mdxDoc, false, false);
      }
    }
    return mdxKey;
  }

  /**
   * Returns null, and logs a warning, when the namespace cannot be made; getLabel and
   * getMatchingSandboxName then receive that null.
   */
  private static Namespace getNamespace(String path, NamespaceRestriction restriction,
                 TenantScope baseScope, TenantScope custScope) {
    Namespace namespace = null;
    try {
      namespace = Namespace.create(path, restriction, baseScope, custScope);
    } catch (InvalidTenantScopeException ex) {
      MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
    } catch (InvalidNamespaceException ex) {
      MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
    }
    return namespace;
  }

  /**
   * Check the cache access with the given current parameters.
   * @param context current context
   * @param cache to check access against
   * @param moRef current base MORef
   * @param guidRef current guid base ref
   * @param cacheAccess the current access key to check
   * @param mdxLookupKey the current mdx lookup key
   * @return true if access is valid, false means to create a new access
   */
  private static boolean checkCacheAccess(MDSContext context,
                                          LayeredCache cache,
                                          MOReference moRef,
                                          MOReference guidRef,
                                          Object cacheAccess,
                                          Object mdxLookupKey,
                                          boolean isLabelledRead,
                                          Label label, boolean setSandboxName) {
    // null means doesn't exist - yet
    if (cacheAccess == null) return false;
    PContext pCtx = context.getPContext();

    Object baseDocKey = getBaseLookupKey(pCtx, moRef, label, isLabelledRead, setSandboxName);
    Object rootKey = null;
    Object overrideKey = null;

    if (isLabelledRead) {
      rootKey = new PartsKey(baseDocKey, mdxLookupKey);
      if (guidRef != null) {
        Object guidKey = getBaseLookupKey(pCtx, guidRef, label, isLabelledRead, setSandboxName);
        overrideKey = new PartsKey(guidKey, mdxLookupKey);
      }
    } else {
      rootKey = baseDocKey;
      if (guidRef != null) {
        overrideKey = LookupKey.createBaseLookupKey(pCtx, guidRef, false, label, setSandboxName);
      }
    }
    // Get sandbox name if version context
    String sboxName = null;
    VersionContext vc = pCtx.getVersionContext();
    if (vc instanceof SandboxVersionContext) {
      MOName docname = moRef.getMOName();
      SandboxVersionContext sboxVCtx = (SandboxVersionContext)vc;
      sboxName = sboxVCtx.getMatchingSandboxName(docname);
    }
    boolean correct = LayeredCache.checkCacheAccess(rootKey, sboxName,
                                               overrideKey,
                                               cacheAccess);
    return correct;
  }

  protected enum ContentType {
    DOM, MELEM, BEAN
  };


  /**
   * Get the requested content from the MOContent object, retrying once on connection failures.
   *
   * @param contentType the kind of content requested
   * @param includeCustLayerInfo whether a DOM should include customization layer information
   * @return content ({@link Document} object or {@link MDocument} or bean object).
   * @throws MDSRuntimeException if getting the content fails.
   * If it is caused by MDSIOException, its cause would be preserved.
   *
   */
  @SuppressWarnings("unchecked")
  protected Object getContentWithRetry(ContentType contentType, boolean includeCustLayerInfo) {
    Throwable lastFailure = null;
    Object content = null;
    int retryCount = 0;
    while (true) {
      try {
        switch (contentType) {
        case DOM:
          content = getMOContent().getDocument(includeCustLayerInfo);
          break;
        case MELEM:
          content = getMOContent().getMDocument();
          break;
        case BEAN:
          content = getMOContent().getMElemBean();
          break;
        default:
          throw new UnsupportedOperationException();
        }

        return content;
      } catch (MDSRuntimeException e) {
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
          MDSLogger.trace("MetadataObject.getContentWithRetry()" +
                          " failed " + e.getCause(), null);
        }
        MDSIOException ioe = getIOException(e);

        if (ioe == null) {
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
            MDSLogger.trace("MetadataObject.getContentWithRetry() " +
                            " not IO exception " + e.getCause(), null);
          }
          throw e;
        }

        // A missing document may mean the cached content is out of date; isStale() is called with
        // clearStaleCachedData true, so stale entries are dropped before any retry.
        if (ioe instanceof DocumentNotFoundException) {
          // If doc not found, see if document is stale
          isStale();
        }

        if (ioe.connectionFailed() && ioe.retryConnectionEnabled() && !ioe.retryAttempted()) {
            lastFailure = e;
            // The first failure only bumps retryCount and loops back; the second throws. With
            // retryCount starting at 0, the content is read at most twice.
            if (retryCount > 0) {
              MDSIOException wrapperIOE = new MDSIOException(lastFailure,
                                                                             MDSExceptionKey.CONNECTION_RETRIES_EXCEEDED,
                                                                             new Object[]{"1"});
              wrapperIOE.setRetryAttempted();
              throw new MDSRuntimeException(wrapperIOE);
            } else {
              retryCount++;
              MDSLogger.notification(MDSMessageKey.CONNECTION_RETRY, null);
              if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
                MDSLogger.trace("MetadataObject.getContentWithRetry()" +
                                " retrying " + e.getCause(), null);
              }
            }
        } else {
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
            MDSLogger.trace("MetadataObject.getContentWithRetry()" +
                            " cannot retry: " +
                            "connectionfailed() = " + ioe.connectionFailed() +
                            "retryConnectionEnabled() = " +
                            ioe.retryConnectionEnabled() +
                            "retryAttempted() = " + ioe.retryAttempted()
                            + e.getCause(), null);
          }
          throw e;
        }
      }
    }
  }


  private MDSIOException getIOException(Throwable e) {
    Throwable currException = e;
    // Walks the cause chain and returns the first MDSIOException, or null if there is none, so a
    // wrapped IO failure still qualifies for a retry.
    while (currException != null && !(currException instanceof MDSIOException)){
        currException = currException.getCause();
      }
    if (currException instanceof MDSIOException) {
      return (MDSIOException)currException;
    } else {
      return null;
    }
  }

  private MDSTimer getGetMElementTimer() {
    return getMDSInstance().getGetMElementTimer();
  }

  private MDSTimer getGetDocumentMOContentTimer() {
    return getMDSInstance().getGetDocumentMOContentTimer();
  }

  private static MetadataObject getOrCreateMOFromCache(MDSContext context, LayeredCache cache,
                                                       ContentModelPipeline pipe, MOReference moRef,
                                                       MetadataObject baseMO, Object cacheAccess) {
    List keys =  pipe.getBuilderList();
    ValueProvider valProvider = new MOValueProvider(context, baseMO);
    return (MetadataObject)cache.get(context, keys, valProvider, cacheAccess);
  }

  /**
   * The lookup is tried at most once; the flag is cleared first, so a failed lookup is not
   * repeated. The root QName of fetched content is preferred. A type finder is asked only when no
   * content has been fetched yet, so the MO is not loaded just to learn its type.
   */
  private synchronized void getTypeInfo() {
    if (mNeedGetTypeInfo) {
      QName rootQName = null;
      mNeedGetTypeInfo = false;
      rootQName = getMOContent().getRootQName();
      if (rootQName != null) {
        mTypeQName = rootQName;

      } else if (!getMOContent().isContentFetched()) {
        MOTypeFinder typeFinder = new ChainedMOTypeFinder();
        MOContent moc = getMOContent();
        PContext pCtx = moc.getMDSContext().getPContext();
        QName qn = typeFinder.getType(moc.getMDSInstance(), null, pCtx, null, getReference());
        if (qn != null) {
          this.mTypeQName = qn;
         }
      }
    }

  }

  /**
   * Pushes an element, then all its descendants, recursively; the recursion depth equals the
   * nesting depth of the tree. Nodes of any type other than element are skipped.
   */
  private static void pushNodesOnStack(Stack<MElementBase> stack, MNode node) {
    // element node
    if (node.getNodeType() == 1) {
      MElementBase e1 = (MElementBase)node;
      stack.push(e1);
      MNodeList nl = e1._getChildren();
      if (nl != null) {
        int len = nl.length();
        for (int i = 0; i < len; i++) {
          MNode n1 = nl.item(i);
          pushNodesOnStack(stack, n1);
        }
      }
    }
  }

  // Marker for an MO that was not found
  static final Object MO_NOT_FOUND = new Object();

  private static final String NOUN_NAME = "/oracle/mds/core/MetadataObject/";


  private static final String CACHE_HIT = "cache hit";
  private static final String CACHE_MISS = "cache miss";

  private QName mTypeQName;
  private boolean mNeedGetTypeInfo = true;


  private static final MDSCounter CACHE_HIT_COUNT =
      MDSCounter.createCounter(MDSLogLevel.NOTIFICATION,
        NOUN_NAME, CACHE_HIT, MDSMessageKey.PERF_CACHE_HIT_DESC);

  private static final MDSCounter CACHE_MISS_COUNT =
      MDSCounter.createCounter(MDSLogLevel.NOTIFICATION,
        NOUN_NAME, CACHE_MISS, MDSMessageKey.PERF_CACHE_MISS_DESC);

  /**
   * Parameter types for the static getMOClassName(String) lookup on generated object factories.
   */
  private static final Class[] OBJECT_FACTORY_GET_MO_PARAMS;
  static {
    try {
      Thread cThread = Thread.currentThread();
      ClassLoader cl = cThread.getContextClassLoader();
      OBJECT_FACTORY_GET_MO_PARAMS = new Class[]{ Class.forName("java.lang.String", true, cl)};
    } catch ( ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }
}
