/*
 * Holds a session's pending changes in insertion-ordered collections: new objects, objects taken
 * for change (with their tip-layer edits or recorded base document), deleted names, new streamed
 * objects and deleted customization documents. getPTransaction creates one persistence transaction
 * on first use and keeps it until commit or rollback. internalCommit writes, in order,
 * customization deletions, deletions, new objects, new streamed objects and changed objects. On
 * failure it rolls back but keeps the pending changes. On success it clears them and the
 * instance's shared cache. cancelChanges and reset roll back and discard everything.
 */
package oracle.mds.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.change.ChangeType;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.update.TipCustEdits;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The pending changes of a session: objects created, taken for change or deleted, written to
 * the store through one persistence transaction on commit.
 */
class MDSTransaction
{
  MDSTransaction(MDSInstance mds, MDSContext ctx, MDSSession session)
  {
    mMDS = mds;
    mContext = ctx;
    mSession = session;
  }

  MetadataObject createMO(MOReference moRef, Document doc) throws MetadataExistsException
  {
    MOName name = moRef.getMOName();
    // A name is taken if this session created it or took it for change, or if it is stored and
    // this session has not deleted it. Deleting and then creating the same name is therefore
    // allowed.
    if (mNew.containsKey(name) || mMutable.containsKey(name) ||
        (!mDeleted.contains(name) && getPManager().getDocument(getPContext(), name) != null))
    {
      throw new MetadataExistsException(MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID,
                                        new Object[] { name.getAbsoluteName() });
    }
    MetadataObject mo = new MetadataObject(
      new UpdateableMOContent(mMDS, mContext, moRef, null, doc, true));
    mNew.put(name, mo);
    return mo;
  }

  MetadataObject addMO(MetadataObject mo, MOReference moRef) throws MetadataExistsException
  {
    // The name comes from moRef, not from mo; only mo's document is reused as the new content.
    return createMO(moRef, mo.getDocument());
  }

  void deleteMO(MOReference moRef)
  {
    MOName name = moRef.getMOName();
    // Any pending edits to the object are dropped along with it.
    mMutable.remove(name);
    // Deleting an object created in this session just forgets it, so nothing reaches the store.
    // Otherwise the name is queued for deletion on commit.
    if (mNew.remove(name) == null)
    {
      mDeleted.add(name);
    }
  }

  /**
   * @return the object created in this session under the reference's name, or null.
   */
  MetadataObject getNewMO(MOReference moRef)
  {
    return mNew.get(moRef.getMOName());
  }

  /**
   * @return the object this session created or took for change, or null.
   */
  MetadataObject getMO(MOReference moRef, List<InternalCustLayer> custLayers, Locale locale,
                       boolean forMutable)
  {
    MOName name = moRef.getMOName();
    MetadataObject mo = mMutable.get(name);
    // Only the name is used for the lookup. An object taken for change wins over a new one of the
    // same name.
    return mo != null ? mo : mNew.get(name);
  }

  /**
   * Takes the base object for change: its content is copied into an updateable content.
   */
  MetadataObject getMutableMO(MOReference requestedRef, MetadataObject baseMO, Object cacheAccess,
                              List<InternalCustLayer> custLayers, Locale locale,
                              boolean mutable, boolean hasPTransChanges, boolean newMOCust)
  {
    if (custLayers != null && !custLayers.isEmpty())
    {
      // With layers, edits go to the tip (last) layer: the merged content is built with the
      // tip layer's change list recording, and the layer's document is written on commit.
      ContentModelPipeline pipe;
      try
      {
        pipe = MetadataObject.createPipeline(mMDS, getPManager(), baseMO, custLayers, locale,
                                             true);
      }
      catch (MetadataNotFoundException e)
      {
        // The checked not-found error is rethrown unchecked, because this method declares no
        // checked exceptions.
        throw new MDSRuntimeException(e);
      }
      TipCustEdits tip =
        new TipCustEdits(mContext, pipe, baseMO.getReference().getMOName(),
                         custLayers.get(custLayers.size() - 1).getCustDocName());
      MetadataObject mo = MetadataObject.createMO(
        new UpdateableMOContent(mMDS, mContext, baseMO.getReference(), pipe, tip.getDocument(),
                                false), baseMO);
      mMutable.put(baseMO.getReference().getMOName(), mo);
      // An entry here makes internalCommit write the tip customization document for this name
      // instead of saving the base document.
      mTipEdits.put(baseMO.getReference().getMOName(), tip);
      return mo;
    }
    // A deep clone, so edits to the copy leave the base object's cached document untouched.
    Document copy = (Document)baseMO.getDocument().cloneNode(true);
    MOContent base = baseMO.getMOContent();
    MetadataObject mo = MetadataObject.createMO(
      new UpdateableMOContent(mMDS, mContext, baseMO.getReference(), base.getPipeline(), copy,
                              false), baseMO);
    mMutable.put(baseMO.getReference().getMOName(), mo);
    // the document read is the one saved over, so a change made meanwhile is seen on commit
    ContentModelBuilder first = base.getPipeline().getFirstBuilder();
    if (first instanceof BaseDocBuilder)
    {
      // The document is recorded only when the pipeline starts with a BaseDocBuilder. For any
      // other pipeline, baseDocument falls back at commit to the store's current document.
      mBaseDocs.put(baseMO.getReference().getMOName(), ((MOPartContentImpl)((BaseDocBuilder)first)
                      .getMOPartContent(getPContext())).getPDocument());
    }
    return mo;
  }

  /**
   * Edits go to the tip customization layer when there are layers, so any object may be
   * taken for change.
   */
  void validateMutableOperation(MetadataObject baseMO, List custLayers)
    throws UnsupportedUpdateException
  {
  }

  void deleteCustomization(MOReference moRef, String layer, String value, PDocument baseDoc)
    throws UnsupportedUpdateException
  {
    // Both the layer and its value are needed to name the customization document.
    if (layer == null || value == null)
    {
      throw new UnsupportedUpdateException(MDSExceptionKey.COMMIT_NOT_ALLOWED,
                                           moRef.getMOName(), null);
    }
    DocumentName custDoc =
      CustomizationUtils.createCustDocName(moRef.getMOName(), layer, value);
    // Only a customization document that exists now is queued. internalCommit reads it again and
    // skips it if it is gone by then.
    if (getPManager().getDocument(getPContext(), custDoc) != null)
    {
      mDeletedCust.add(custDoc);
    }
  }

  /**
   * Nothing refers to a node through a grammar key without configured grammars.
   */
  Boolean cascadeDelete(MDSReference mdsRef, XmlKey xmlKey)
  {
    return Boolean.FALSE;
  }

  void detachMDSObject(MDSObject obj)
  {
    // Removes the entry whose value equals obj from each map, so commit no longer writes it.
    mMutable.values().remove(obj);
    mNew.values().remove(obj);
  }

  void detachDeleteUnit(DeleteUnit unit)
  {
  }

  StreamedObject getSO(MOReference soRef) throws MetadataNotFoundException
  {
    // Streamed objects created in this session come first. A name deleted in this session is
    // treated as absent.
    StreamedObject so = mNewSO.get(soRef.getMOName());
    if (so != null)
    {
      return so;
    }
    PDocument doc = mDeleted.contains(soRef.getMOName()) ? null :
      getPManager().getDocument(getPContext(), soRef.getMOName());
    if (doc == null || doc.isXML())  // an XML document is a metadata object
    {
      throw new MetadataNotFoundException(MDSReference.create(soRef, null));
    }
    // A stored streamed object gets its stored document and no buffered bytes.
    return new StreamedObject(streamedContent(soRef, doc), doc, null);
  }

  StreamedObject createSO(MOReference soRef, InputStream data) throws MetadataExistsException
  {
    MOName name = soRef.getMOName();
    if (mNewSO.containsKey(name) ||
        (!mDeleted.contains(name) && getPManager().getDocument(getPContext(), name) != null))
    {
      throw new MetadataExistsException(MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID,
                                        new Object[] { name.getAbsoluteName() });
    }
    try
    {
      // The whole input is read into memory now and written only on commit. The caller's stream is
      // left open by this method.
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      data.transferTo(bos);
      StreamedObject so = new StreamedObject(streamedContent(soRef, null), null,
                                             bos.toByteArray());
      mNewSO.put(name, so);
      return so;
    }
    catch (IOException e)
    {
      // A read failure is rethrown unchecked, and nothing is recorded for the name.
      throw new MDSRuntimeException(e);
    }
  }

  void deleteSO(MOReference soRef)
  {
    // As in deleteMO, a streamed object created in this session is just forgotten.
    if (mNewSO.remove(soRef.getMOName()) == null)
    {
      mDeleted.add(soRef.getMOName());
    }
  }

  void validate(ValidationType[] types, ValidationErrorHandlerImpl handler)
    throws ValidationException
  {
    // Every new and changed object is validated before reporting, so all errors the handler
    // collects come out together in one exception.
    for (MetadataObject mo : changedObjects())
    {
      mo.getMOContent().validate(mSession, types, mo.getTypeName(), handler);
    }
    if (!handler.getErrors().isEmpty())
    {
      throw new ValidationException(null, MDSExceptionKey.VAL_FAILURE_FLUSH_SESSION, null, null,
                                    handler.getErrors());
    }
  }

  /**
   * Writes the changes to the store and commits them.
   */
  void internalCommit(boolean force) throws MDSIOException, ConcurrentMOChangeException,
                                            ValidationException
  {
    PTransaction ptx = getPTransaction();
    PContext pctx = getPContext();
    PManager pm = getPManager();
    // Tracks the name being written so the wrapped exception names the document that failed.
    ResourceName current = null;
    try
    {
      // Customization documents are re-read, and only those still stored are deleted.
      for (DocumentName name : mDeletedCust)
      {
        current = name;
        PDocument doc = pm.getDocument(pctx, name);
        if (doc != null)
        {
          ptx.deleteDocument(doc, force);
        }
      }
      for (MOName name : mDeleted)
      {
        current = name;
        // Uses the document recorded when the object was taken for change, if any. A name missing
        // from the store is skipped.
        PDocument doc = baseDocument(name);
        if (doc != null)
        {
          ptx.deleteDocument(doc, force);
        }
      }
      for (Map.Entry<MOName, MetadataObject> e : mNew.entrySet())
      {
        current = e.getKey();
        ptx.createDocument(e.getKey(), e.getValue().getMOContent().getDocument(false));
      }
      for (Map.Entry<MOName, StreamedObject> e : mNewSO.entrySet())
      {
        current = e.getKey();
        // The buffered bytes of the streamed object are written through a fresh stream.
        ptx.createDocument(e.getKey(),
                           new InputSource(new ByteArrayInputStream(e.getValue().getNewContent())));
      }
      for (Map.Entry<MOName, MetadataObject> e : mMutable.entrySet())
      {
        current = e.getKey();
        TipCustEdits tip = mTipEdits.get(e.getKey());
        if (tip != null)
        {
          // The tip layer's document replaces the old one; the base document is untouched.
          current = tip.getTipDocName();
          PDocument custDoc = pm.getDocument(pctx, tip.getTipDocName());
          Document cust = tip.createCustDocument();
          // No tip content and an existing document: delete it. New content and no document:
          // create one. Both present: save over it. Neither: nothing is written.
          if (cust == null && custDoc != null)
            ptx.deleteDocument(custDoc, force);
          else if (cust != null && custDoc == null)
            ptx.createDocument(tip.getTipDocName(), cust);
          else if (cust != null)
            ptx.saveDocument(custDoc, force, cust);
          continue;
        }
        // When no base document is found, the changed content is created under the name instead.
        PDocument doc = baseDocument(e.getKey());
        Document dom = e.getValue().getMOContent().getDocument(false);
        if (doc == null)
        {
          ptx.createDocument(e.getKey(), dom);
        }
        else
        {
          ptx.saveDocument(doc, force, dom);
        }
      }
      ptx.commit();
      // objects cached by the instance may hold content this commit replaced
      if (mMDS.getCache() != null)
      {
        mMDS.getCache().clearSharedCache();
      }
    }
    catch (ConcurrentDocChangeException e)
    {
      // A concurrent change aborts the whole commit; the rollback happens before the caller sees
      // the error.
      rollback();
      throw new ConcurrentMOChangeException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                                            new Object[] { current });
    }
    catch (UnsupportedUpdateException e)
    {
      rollback();
      // An unsupported update from the store is reported as an I/O failure naming the current
      // document.
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR, new Object[] { current });
    }
    catch (MDSIOException | RuntimeException e)
    {
      // Any other failure also rolls back. The pending changes stay, so the caller can retry or
      // cancel them.
      rollback();
      throw e;
    }
    // Cleared only after a successful commit. Nulling the transaction makes the next change start
    // a new one.
    clear();
    mPTransaction = null;
  }

  void cancelChanges()
  {
    rollback();
    clear();
  }

  void reset()
  {
    cancelChanges();
  }

  boolean hasChanges()
  {
    // mTipEdits and mBaseDocs are not checked here, because they only get entries together with
    // mMutable.
    return !(mNew.isEmpty() && mMutable.isEmpty() && mDeleted.isEmpty() &&
             mNewSO.isEmpty() && mDeletedCust.isEmpty());
  }

  boolean hasPTransaction()
  {
    return mPTransaction != null;
  }

  PTransaction getPTransaction()
  {
    if (mPTransaction == null)
    {
      // Created on first use, so a session that never writes opens no transaction.
      mPTransaction = getPManager().createTransaction(getPContext());
    }
    return mPTransaction;
  }

  Iterator<SessionMOChange> getMOChanges()
  {
    List<SessionMOChange> list = new ArrayList<SessionMOChange>();
    for (MOName n : mNew.keySet())
    {
      list.add(new SessionMOChange(n, ChangeType.CREATE));
    }
    for (MOName n : mMutable.keySet())
    {
      list.add(new SessionMOChange(n, ChangeType.UPDATE));
    }
    for (MOName n : mDeleted)
    {
      // A name deleted and then created again in this session is reported only as a creation.
      if (!mNewSO.containsKey(n) && !mNew.containsKey(n))
      {
        list.add(new SessionMOChange(n, ChangeType.DELETE));
      }
    }
    return list.iterator();
  }

  Iterator<SessionSOChange> getSOChanges()
  {
    List<SessionSOChange> list = new ArrayList<SessionSOChange>();
    // Only creations are listed here; deleted streamed names are in mDeleted and getMOChanges
    // reports them as deletions.
    for (MOName n : mNewSO.keySet())
    {
      list.add(new SessionSOChange(n, ChangeType.CREATE));
    }
    return list.iterator();
  }

  /**
   * @return the name of one changed object, or null.
   */
  ResourceName getAChangedName()
  {
    Iterator<SessionMOChange> it = getMOChanges();
    // Takes the first listed change, so a new object's name comes before a changed one's. The name
    // comes from the change's first affected part.
    return it.hasNext() ? it.next().getAffectedParts().next().getMOPart().getDocumentName() : null;
  }

  boolean areCustDocsDeleted(PackageName pkgName, MOName moName)
  {
    return false;
  }

  private List<MetadataObject> changedObjects()
  {
    List<MetadataObject> list = new ArrayList<MetadataObject>(mNew.values());
    list.addAll(mMutable.values());
    return list;
  }

  private void rollback()
  {
    if (mPTransaction != null)
    {
      // Rolls back only if a transaction was started; it is then dropped so a later change opens a
      // new one.
      mPTransaction.rollback();
      mPTransaction = null;
    }
  }

  private void clear()
  {
    mNew.clear();
    mMutable.clear();
    mTipEdits.clear();
    mBaseDocs.clear();
    mDeleted.clear();
    mNewSO.clear();
    mDeletedCust.clear();
  }

  /**
   * @return the document the object was taken for change from, else the store's current one
   */
  private PDocument baseDocument(MOName name)
  {
    // containsKey rather than a null check, so a recorded null document is used as it is and does
    // not trigger a new store read.
    return mBaseDocs.containsKey(name) ? mBaseDocs.get(name)
                                       : getPManager().getDocument(getPContext(), name);
  }

  private MOContent streamedContent(MOReference ref, PDocument doc)
  {
    // Streamed content is built uncached, on a base pipeline flagged as streamed.
    return new UncachedMOContent(mMDS, mContext, ref,
                                 MDSObject.createBasePipeline(mMDS, getPManager(), ref, doc, true),
                                 false);
  }

  private PManager getPManager()
  {
    // Taken from the session on each call, so it is whatever manager the session uses at that
    // moment.
    return mSession.getPersistenceManager();
  }

  private PContext getPContext()
  {
    return mContext.getPContext();
  }

  private final MDSInstance mMDS;
  private final MDSContext mContext;
  private final MDSSession mSession;
  private PTransaction mPTransaction;
  private final Map<MOName, MetadataObject> mNew = new LinkedHashMap<MOName, MetadataObject>();
  private final Map<MOName, MetadataObject> mMutable = new LinkedHashMap<MOName, MetadataObject>();
  private final Map<MOName, TipCustEdits> mTipEdits = new LinkedHashMap<MOName, TipCustEdits>();
  private final Map<MOName, PDocument> mBaseDocs = new LinkedHashMap<MOName, PDocument>();
  private final Set<MOName> mDeleted = new LinkedHashSet<MOName>();
  private final Map<MOName, StreamedObject> mNewSO = new LinkedHashMap<MOName, StreamedObject>();
  private final Set<DocumentName> mDeletedCust = new LinkedHashSet<DocumentName>();
}
