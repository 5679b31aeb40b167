/*
 * Wraps a delegate metadata store connection with two caching layers: per-transaction lists of
 * documents written, renamed away or deleted on this connection, and the shared PDCache instances
 * handed out by the PDCacheManager. Reads by name or GUID look in the transaction lists first,
 * then the shared cache, then, for database stores only, the strategy's existence patterns, and
 * only then ask the delegate, caching what comes back. Writes go to the delegate first and are
 * then recorded through updateState, while deletes and renames fill the remove lists. commit and
 * rollback reset all three lists, so their contents live for one transaction.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.MissingPDocument;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DelegatingMetadataStoreConnection;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class BufferedMSConnection extends DelegatingMetadataStoreConnection {

  /**
   * The cache manager is kept for the connection's lifetime and supplies both the shared PDCache
   * instances and the pattern strategy.
   */
  public BufferedMSConnection(BufferedMetadataStore bufMStore, PDCacheManager cacheManager,
                              TenantId tenantId) {
    super(bufMStore, tenantId);
    mPDCacheManager = cacheManager;
  }

  /**
   * Answers from existence patterns alone, without reading any document; patternNo is an index
   * into the pattern list, or -1 for all of them. The check runs first in the document's own
   * tenant; for a non-global context, a NOT_FOUND_PATTERN there is checked again against the
   * global tenant, so a match in either tenant gives true. A null result also counts as true.
   */
  public boolean hasDocumentsMatchingStrategy(PContext context, DocumentName name,
                                              int patternNo) {
    PDCachePatternList patterns = getPatterns(name);
    if (patterns == null || patterns.getPatternCount() <= 0) {
      // assume the document exists if no patterns are available.
      return true;
    }
    Object result =
      matchingDocumentsExist(context, name, patterns, patternNo, false);
    if (TenantId.GLOBAL.equals(context.getTenantId())) {
      return !PDCache.NOT_FOUND_PATTERN.equals(result);
    }
    if (PDCache.NOT_FOUND_PATTERN.equals(result)) {
      result =
          matchingDocumentsExist(context, name, patterns, patternNo, true);
    }
    return !PDCache.NOT_FOUND_PATTERN.equals(result);
  }

  @Override
  public String toString() {
    return mPDCacheManager.toString();
  }
  /**
   * Returns null unless the delegate store is a DBMetadataStore. A MissingPDocument already in the
   * shared cache is returned without a database call; otherwise one is fetched from the database
   * connection and, if there is one, put into the cache.
   */
  public PDocument getMissingPDocument(PContext pContext,
                                       DocumentName name) throws MDSIOException {
    BufferedMetadataStore store = (BufferedMetadataStore) getMetadataStore();
    if (!(store.getDelegatee() instanceof DBMetadataStore)) {
      return null;
    }
    PDocument missingPDocument = null;
    boolean hasScope = store.hasFeature(MetadataStoreFeature.SCOPE);
    PDCache chacheInUse =
      mPDCacheManager.getPDCache(store.getPManager(), pContext, name);
    Object pdCacheValue = chacheInUse.get(pContext, name, hasScope);
    if (pdCacheValue != null && pdCacheValue instanceof MissingPDocument) {
      missingPDocument = (MissingPDocument) pdCacheValue;
    } else {
      BaseDBMSConnection dbConn =
        (BaseDBMSConnection) getOrCreateDelegatee();
      missingPDocument = dbConn.getMissingPDocument(pContext, name);
      if (missingPDocument != null) {
        if (missingPDocument.getVersionSupport().getLabelSet().includesTip()) {
          /* Inform the cache manager about the creation of the dummy document
           * so that cached existence information is updated.
           */
          PManager pManager = getMetadataStore().getPManager();
          DocumentChange change =
              DocumentChangeImpl.create(name, ChangeType.CREATE, null, null,
                  pManager, pContext);
          List<PChange> changes = new ArrayList<PChange>();
          changes.add(new DocumentsPChangeImpl(change));
          mPDCacheManager.handlePChanges(changes);
        }
        // The placeholder is cached whether or not its labels include the tip; the cache key's
        // scope follows the store's SCOPE feature.
        chacheInUse.put(pContext, missingPDocument, hasScope);
      }
    }
    return missingPDocument;
  }


  // The following overrides record documents written in the current
  // transaction in the local connection cache.
  @Override
  protected PDocument createStoreDocument(PContext pContext,
                                          DocumentName docName,
                                          Document domDoc) throws MDSIOException {
    // The store call comes first, so a failed create throws before anything is recorded locally.
    PDocument doc = super.createStoreDocument(pContext, docName, domDoc);
    updateState(doc, docName);
    return doc;
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext,
                                          DocumentName docName,
                                          InputSource inputSource) throws MDSIOException {
    PDocument doc =
      super.createStoreDocument(pContext, docName, inputSource);
    updateState(doc, docName);
    return doc;
  }
  
  /**
   * Resolves a name in stages, each of which may settle the answer: transaction lists, shared
   * cache, then the pattern check. A null or FOUND value means the delegate must be read;
   * NOT_FOUND_PATTERN, and NOT_FOUND when deleted documents are not wanted, give null; any other
   * value is a cached PDocument.
   */
  @Override
  protected PDocument getStoreDocument(DocumentName name, PContext context,
                                       boolean includeDeletedDoc) {
    Object value = getFromLocalConnectionCache(name, null, includeDeletedDoc);
    if (value == null) {
      PDCache cacheInUse = getPDCacheInUse(context, name);
      value =
          cacheInUse.get(context, name,
                         getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
      // A cached placeholder counts as NOT_FOUND, so this method never returns the placeholder
      // itself; with includeDeletedDoc the delegate is read again.
      if (value instanceof MissingPDocument) {
          value = PDCache.NOT_FOUND;
      }

      if (value == null) {
        // we need to ask the strategy
        PDCachePatternList patterns = getPatterns(name);
        // The pattern check runs only with more than one pattern, and -1 checks every index, for
        // example 0 to 2 when there are three patterns.
        if (patterns != null && patterns.getPatternCount() > 1) {
          value = matchingDocumentsExist(context, name, patterns, -1, false);
        }
      }
    }

    if (value == null || value == PDCache.FOUND) {
      PDocument pDoc = super.getStoreDocument(name, context,
                                              includeDeletedDoc);
      boolean cacheValue = true;
      // With includeDeletedDoc the delegate may return a deleted document; one that checkDocument
      // rejects with ResourceNotFoundException is still returned to the caller.
      if (includeDeletedDoc && pDoc != null) {
        try {
          // documents that fail the check are not cached.
          checkDocument(context, name, pDoc);
        } catch (ResourceNotFoundException rnfe) {
          cacheValue = false;
        }
      }
      if (cacheValue) {
        // cacheStoreResult also handles a null pDoc by recording the absence.
        cacheStoreResult(context, name, pDoc);
      }
      return pDoc;
    } else if (value == PDCache.NOT_FOUND_PATTERN) {
      return null;
    } else if (value == PDCache.NOT_FOUND) {
      // document was in cache
      if (includeDeletedDoc) {
        // ask the next layer for the deleted document
        PDocument pDoc = super.getStoreDocument(name, context, includeDeletedDoc);
        // This read is returned uncached, because the cache entry for the name stays NOT_FOUND.
        return pDoc;
      } else {
        return null;
      }
    } else {
      // document was in cache
      return (PDocument)value;
    }
  }

  /**
   * Looks up by GUID relative to a resource name: transaction lists and shared cache first, then
   * the delegate. A delegate miss is cached as not found for that GUID, and a hit is cached only
   * when it carries no connection options. includeDeletedDoc reaches only the delegate; a cached
   * NOT_FOUND gives null even when deleted documents are asked for.
   */
  @Override
  protected PDocument getStoreDocument(PContext context,
                                       ResourceName relativeTo, MDSGUID guid,
                                       boolean includeDeletedDoc) {
    Object value = get(context, relativeTo, guid);
    if (value == null) {
      PDocument pd = super.getStoreDocument(context, relativeTo, guid, includeDeletedDoc);
      value = pd;
      if (value == null) {
        getPDCacheInUse(context, relativeTo).markNotFound(context, relativeTo, guid);
      } else if (getConnectionOptions(pd) == null) {
        getPDCacheInUse(context, relativeTo).put(context, pd, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
      }
    } else if (value == PDCache.NOT_FOUND) {
      return null;
    }
    return (PDocument)value;
  }

  /**
   * After the delegate renames, the document is read again under the new name, through version
   * support with -1L when it is present, else through the parent class's read, which bypasses this
   * class's caches. It is then recorded as added, so reads of the new name in this transaction
   * find it locally.
   */
  @Override
  protected void renameStoreDocument(PContext context, DocumentName oldName,
                                     DocumentName newName) throws DocumentNotFoundException,
                                                                  DocumentExistsException,
                                                                  MDSIOException {
    super.renameStoreDocument(context, oldName, newName);
    PDocument newDoc = null;
    MSConnectionVersionSupport versionSupport = getVersionSupport();
    if (versionSupport == null) {
      newDoc = super.getStoreDocument(newName, context, false);
    } else {
      newDoc = versionSupport.getDocument(context, newName, -1L);
    }

    updateState(newDoc, newName);

    // Remove the oldName so no physical document is read from cache.
    if (mRemoveDocNameList == null) {
      mRemoveDocNameList = new ArrayList<DocumentName>(5);
    }

    mRemoveDocNameList.add(oldName);

  }

  @Override
  protected void renameStorePackage(PContext pContext,
                                    PackageName oldName, PackageName newName) throws MDSIOException {
    super.renameStorePackage(pContext, oldName, newName);
  }

  @Override
  protected void commit(PContext pContext) throws MDSIOException {
    // The lists are cleared in finally, so they are reset whether or not the commit throws, and
    // the next transaction starts with empty local state.
    try {
      super.commit(pContext);
    } catch (MDSIOException ioe) {
      throw ioe;
    } finally {
      mAddList = null;
      mRemoveDocNameList = null;
      mRemoveGuidList = null;
    }
  }
  /**
   * The name and any GUID go on the remove lists in finally, whether or not the delegate delete
   * succeeds; each list is created on first use with room for five. Until the transaction ends or
   * the document is written again, reads of that name or GUID get NOT_FOUND, or FOUND when deleted
   * documents are wanted.
   */
  @Override
  protected void deleteDocument(PDocument document,
                                boolean force) throws MDSIOException,
                                                      ConcurrentDocChangeException {
    try {
      super.deleteDocument(document, force);
    } finally {
      // add the document's docName and guid to the remove lists.
      if (mRemoveDocNameList == null) {
        mRemoveDocNameList = new ArrayList<DocumentName>(5);
      }
      mRemoveDocNameList.add(document.getDocumentName());
      MDSGUID guid = document.getGUID();
      if (guid != null) {
        if (mRemoveGuidList == null) {
          mRemoveGuidList = new ArrayList<MDSGUID>(5);
        }
        mRemoveGuidList.add(guid);
      }
    }
  }

  /**
   * Reads through the parent's readStoreDocument; no content is cached here.
   */
  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException {
    return super.readStoreDocument(document);
  }

  @Override
  protected void rollback() throws MDSIOException {
    // Like commit, drops all local transaction state even when the rollback throws.
    try {
      super.rollback();
    } finally {
      mRemoveDocNameList = null;
      mRemoveGuidList = null;
      mAddList = null;
    }
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force,
                                   Document domDoc) throws MDSIOException,
                                                           ConcurrentDocChangeException {
    // The document returned by the delegate, not the argument, is recorded, so later reads in the
    // transaction see the saved copy.
    PDocument doc = super.saveDocument(document, force, domDoc);
    updateState(doc, document.getDocumentName());
    return doc;
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force,
                                   InputSource inputSource) throws MDSIOException,
                                                                   ConcurrentDocChangeException {
    PDocument doc = super.saveDocument(document, force, inputSource);
    updateState(doc, document.getDocumentName());
    return doc;
  }

  /**
   * Writes a delegate read result into the shared cache, skipping any result that depends on
   * connection options or on this transaction's uncommitted changes.
   */
  private void cacheStoreResult(PContext context, DocumentName name,
                                PDocument pDoc) {
    if (pDoc == null) {
        // For a null result on a tip read, the name is marked not found. Under a label, the
        // MissingPDocument placeholder, if there is one, is cached instead, and an MDSIOException
        // while fetching it leaves the cache unchanged.
        boolean tipRead = isTipRead(context, name);
        PDCache cacheInUse = getPDCacheInUse(context, name);
        if (tipRead) {
          cacheInUse.markNotFound(context, name,
                                  getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
        } else {
            PDocument missingPDoc = null;
            try {
                missingPDoc = getMissingPDocument(context, name);
            } catch (MDSIOException e) {
            }
            if (missingPDoc != null) {
                cacheInUse.put(context, missingPDoc,
                               getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
            }
        }
        return;
    }

    // Documents written or removed in this transaction stay only in the local lists until commit.
    if ((mAddList != null && mAddList.contains(pDoc)) ||
        (mRemoveDocNameList != null && mRemoveDocNameList.contains(name))) {
      return;
    }
    
    if (getConnectionOptions(pDoc) != null)  {
      return;
    }

    getPDCacheInUse(context, name).put(context, pDoc,
                                       getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
  }

  private PDCache getPDCacheInUse(PContext context, ResourceName name) {
    PManager pMgr = getMetadataStore().getPManager();
    return mPDCacheManager.getPDCache(pMgr, context, name);
  }

  /**
   * Returns null, meaning no patterns, for non-DB delegates or when the manager has no strategy.
   */
  private PDCachePatternList getPatterns(DocumentName name) {
    BufferedMetadataStore store = (BufferedMetadataStore) getMetadataStore();
    if (!(store.getDelegatee() instanceof DBMetadataStore)) {
      // patterns are only used for DB metadata stores.
      return null;
    }
    PDCacheStrategy strategy = mPDCacheManager.getStrategy();
    if (strategy == null)
      return null;
    return strategy.getValidPatterns(name);
  }

  /**
   * A read is at the tip when there is no version context or no label matches the name. Callers
   * mark a name not found in the cache only for tip reads.
   */
  private static boolean isTipRead(PContext pContext, ResourceName name) {
    VersionContext vc = pContext.getVersionContext();
    boolean tipRead = false;
    if (vc == null) {
      tipRead = true;
    } else {
      tipRead = vc.getMatchingLabel(name) == null;
    }
    return tipRead;
  }

  /**
   * Indicates whether there is a ("pattern") match for a given <code>DocumentName</code>. If the
   * <code>DocumentName</code> is a physical document name, the patterns in the list must be all
   * parent names of <code>docName</code>. In this case to check among all parents, a
   * <code>patternNo</code> of -1 should be used, otherwise <code>patternNo</code> must be a valid
   * index into the list of patterns.
   *
   * @param pContext the pContext; must not be null
   * @param myDocumentName the <code>DocumentName</code> for which to check if it matches;
   *                       must not be null
   * @param myPatterns the list of patterns
   * @param patternNo the index of the pattern which has to be checked, or -1 for all patterns.
   * @param forceGlobal whether to check the global tenant instead of the document's tenant
   * @return <code>PDCache.NOT_FOUND_PATTERN</code> if there is no match,
   *         <code>PDCache.FOUND</code> if there is one, or null if there are no patterns
   */
  private Object matchingDocumentsExist(PContext pContext, DocumentName myDocumentName,
                                        PDCachePatternList myPatterns, int patternNo,
                                        boolean forceGlobal) {
    int myPatternCount = myPatterns.getPatternCount();
    if (myPatternCount == 0) {
      return null;
    }
    // An index past the end throws; -1 is widened below to the whole list.
    if (patternNo >= myPatternCount) {
      throw new RuntimeException("Internal error:" + "Cannot check pattern " +
                               patternNo + " - only " + myPatternCount + " patterns.");
    }
    // startPattern .. patternNo is the index interval of the patterns to check
    int startPattern = patternNo;
    if (patternNo == -1) {
      patternNo = myPatternCount - 1;
      startPattern = 0;
    }
    // number of patterns already known to exist
    int iPatternsFound = 0;

    // The tenant picks which PDCache is consulted and whether the database query is GLOBAL_ONLY or
    // TENANT_ONLY. Without forceGlobal it is the document's tenant, falling back to the context's
    // tenant.
    TenantId docTenant;
    if (forceGlobal) {
      docTenant = TenantId.GLOBAL;
    } else {
      docTenant =
          PersistenceUtils.getTenantId(getMetadataStore().getPManager(), pContext,
                                       myDocumentName);
      if (docTenant == null) {
        docTenant = pContext.getTenantId();
      }
    }
    // get the PDCache to use for this query
    PDCache cacheInUse = mPDCacheManager.getPDCache(docTenant);

    // test if there are still patterns we did not ask the database for
    int i = startPattern;
    // Walks the cached prefix of the range. For example, with patterns 0 to 2, pattern 0 cached as
    // found and pattern 1 not in the cache, the loop stops at 1 with iPatternsFound = 1.
    for (i = startPattern; i <= patternNo; i++) {
      Object pattern = myPatterns.getPattern(i);
      Object patternVal = cacheInUse.get(pattern);
      // does the pattern exist in the cache ?
      if (patternVal == PDCache.NOT_FOUND_PATTERN) {
        // the pattern is known not to exist
        return PDCache.NOT_FOUND_PATTERN;
      } else if (patternVal == null) {
        // the pattern did not exist in cache, so break out of loop
        break;
      } else {
        // the pattern did exist in cache...
        if (i == patternNo) {
          // ...and we have already all required patterns
          return PDCache.FOUND;
        }
        // we need to test the pattern that follows
        iPatternsFound++;
      }
    }

    // ask the database for the patterns we do not already have
    int numPatternsToQuery = patternNo - startPattern - iPatternsFound + 1;

    // Continuing the example: numPatternsToQuery = 2 - 0 - 1 + 1 = 2, first = 1 and last = 2, so
    // patterns 1 and 2 go to the database in one query.
    List patternsToQuery = new ArrayList(numPatternsToQuery);

    int firstPatternToQuery = startPattern + iPatternsFound;
    int lastPatternToQuery = firstPatternToQuery + numPatternsToQuery - 1;

    for (i = firstPatternToQuery; i < lastPatternToQuery + 1; i++) {
      Object pattern = myPatterns.getPattern(i);
      patternsToQuery.add(pattern);
    }

    BaseDBMSConnection conn = null;

    Object returnValue = null;
    try {
      conn = (BaseDBMSConnection) getOrCreateDelegatee();
      List strPatternsToQuery = new ArrayList(patternsToQuery.size());
      for (Object obj : patternsToQuery) {
        strPatternsToQuery.add(obj.toString());
      }
      TenantPredicate tenantPredicate = TenantPredicate.TENANT_ONLY;
      if (TenantId.GLOBAL.equals(docTenant)) {
        tenantPredicate = TenantPredicate.GLOBAL_ONLY;
      }
      // flags[i] is read as the answer for patternsToQuery[i].
      String[] flags =
        conn.checkDocumentExistence(strPatternsToQuery, tenantPredicate);

      for (i = 0; i < patternsToQuery.size(); i++) {
        // A pattern equal to the document's own absolute name is never cached as found. When it is
        // not found on a tip read, the document name itself is marked not found instead of the
        // pattern.
        boolean docNamePattern = myDocumentName.getAbsoluteName().equals(strPatternsToQuery.get(i));

        if (PDCache.FOUND.equals(flags[i])) {
          if (!docNamePattern) {
            cacheInUse.markFound(patternsToQuery.get(i));
          } 
        } else {
          if (docNamePattern) {
            boolean tipRead = isTipRead(pContext, myDocumentName);
            if (tipRead) {
              cacheInUse.markNotFound(pContext, myDocumentName, 
                                      getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
              break;
            }
          }
          cacheInUse.markNotFound(patternsToQuery.get(i));
          // The first not-found flag ends the loop, so later patterns in this query are left out
          // of the cache.
          break;
        }
      }

      // the result is decided by the last queried pattern
      int index = flags.length - 1;
      if (PDCache.FOUND.equals(flags[index])) {
        returnValue = PDCache.FOUND;
      } else {
        returnValue = PDCache.NOT_FOUND_PATTERN;
      }
    } catch (MDSIOException ex) {
      // The database error propagates unchecked out of getStoreDocument and
      // hasDocumentsMatchingStrategy, which declare no checked exceptions.
      throw new MDSRuntimeException(ex);
    }
    return returnValue;
  }

  /**
   * Looks in the transaction lists by GUID only, then in the shared cache by context, relative
   * name and GUID.
   */
  private Object get(PContext context, ResourceName relativeName, MDSGUID guid) {
    Object doc = getFromLocalConnectionCache(null, guid, false);

    if (doc == null) {
      doc =
          getPDCacheInUse(context, relativeName).get(context, relativeName,
                                              guid,
                                              getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
    }
    return doc;
  }
  /**
   * Removed entries are checked before added ones, and a name is checked against the removed names
   * only when no GUID is given. A removed match gives FOUND when deleted documents are wanted,
   * which sends the caller to the delegate, and NOT_FOUND otherwise. An added match returns the
   * uncommitted PDocument itself, matched by GUID when one is given and by name otherwise.
   */
  private Object getFromLocalConnectionCache(DocumentName name,
                                             MDSGUID guid, boolean includeDeletedDoc) {
    if (name != null && guid == null && mRemoveDocNameList != null &&
        mRemoveDocNameList.size() > 0) {
      for (DocumentName docName : mRemoveDocNameList) {
        if (name.equals(docName)) {
          // found the document. Is it deleted ?
          if (includeDeletedDoc) {
            return PDCache.FOUND;
          } else {
            return PDCache.NOT_FOUND;
          }
        }
      }
    }

    if (guid != null && mRemoveGuidList != null && mRemoveGuidList.size() > 0) {
      for (MDSGUID removedGuid : mRemoveGuidList) {
        if (guid.equals(removedGuid)) {
          // found the document. Is it deleted ?
          if (includeDeletedDoc) {
            return PDCache.FOUND;
          } else {
            return PDCache.NOT_FOUND;
          }
        }
      }
    }


    if (mAddList != null && mAddList.size() > 0) {
      for (PDocument localDoc : mAddList) {
        if ((guid != null && guid.equals(localDoc.getGUID())) ||
            (guid == null && name.equals(localDoc.getDocumentName()))) {

          return localDoc;
        }
      }
    }

    return null;
  }

  /**
   * Removes every occurrence, because deleteDocument and renameStoreDocument append without
   * checking for duplicates.
   */
  private void unremoveDoc(DocumentName name, MDSGUID guid) {
    if (name != null && mRemoveDocNameList != null) {
      Iterator<DocumentName> itr = mRemoveDocNameList.iterator();
      while (itr.hasNext()) {
        if (name.equals(itr.next())) {
          itr.remove();
        }
      }
    }
    
    if (guid != null && mRemoveGuidList != null) {
      Iterator<MDSGUID> itr = mRemoveGuidList.iterator();
      while (itr.hasNext()) {
        if (guid.equals(itr.next())) {
          itr.remove();
        }
      }
    } 
  }

  /**
   * Makes doc the only local entry for its document. It is taken off both remove lists, an earlier
   * add-list entry with the same GUID (or the same name when doc has no GUID) is dropped, and doc
   * is appended. A null doc changes nothing.
   */
  private void updateState(PDocument doc, DocumentName docName) {
    if (doc != null) {
      DocumentName name = doc.getDocumentName();
      MDSGUID guid = doc.getGUID();
      unremoveDoc(name, guid);
      if (mAddList == null) {
        mAddList = new ArrayList<PDocument>(5);
      } else if (mAddList.size() > 0) {
        Iterator<PDocument> itr = mAddList.iterator();
        while (itr.hasNext()) {
          PDocument localDoc = itr.next();
          if ((guid != null && guid.equals(localDoc.getGUID())) ||
              (guid == null && name.equals(localDoc.getDocumentName()))) {
            itr.remove();
          }
        }
      }
      mAddList.add(doc);
    }
  }

  // list of GUIDs and DocumentNames which are deleted but are still in
  // current transaction.
  private List<DocumentName> mRemoveDocNameList;
  /**
   * Both remove lists are created on the first delete or rename and set back to null by commit and
   * rollback; the lookups treat null and empty alike.
   */
  private List<MDSGUID> mRemoveGuidList;

  /* List of documents which are not committed to DB. */
  private List<PDocument> mAddList;

  /**
   * Supplies PDCache instances by tenant or by context and name, the pattern strategy and change
   * handling, for the whole life of the connection.
   */
  private PDCacheManager mPDCacheManager;

}
