/*
 * Builds the DOM content of a metadata object by running each builder of its pipeline in order,
 * then keeps that document. Alongside it, it records the store's last-modified time for each
 * builder's document. Later staleness checks read those times again and compare them with the
 * recorded ones, and they can drop the kept document so the next getDocument rebuilds it. getMOKey
 * folds the same per-builder times into a key string. Every method that reads or writes the kept
 * document is synchronized on the instance.
 */
package oracle.mds.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.model.BuilderContext;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.model.DefaultContentModelBuilder;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.dom.DOMModelFactory;
import oracle.mds.internal.validation.ValidationErrorHandlerImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.PDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The content of a metadata object, made by running its pipeline.
 */
abstract class MOContent
{
  MOContent(MDSInstance mds, MDSContext ctx, MOReference moRef, ContentModelPipeline pipe,
            boolean hasGuid)
  {
    mMDS = mds;
    mContext = ctx;
    mMORef = moRef;
    mPipeline = pipe;
    mHasGuid = hasGuid;
  }

  /**
   * @return the DOM content; it is built once and kept.
   */
  synchronized Document getDocument(boolean includeCustLayerInfo)
  {
    // The document is built lazily; if the pipeline yields no model, mDocument stays null and the
    // next call runs the pipeline again.
    if (mDocument == null)
    {
      ModelDocument md = null;
      BuilderContext bctx = new BuilderContext(includeCustLayerInfo);
      // Each builder receives the model made by the previous one (null for the first), so later
      // builders work on earlier output and the order of the builder list shapes the result.
      for (Object b : mPipeline.getBuilderList())
      {
        md = ((ContentModelBuilder)b).execute(mContext, bctx, DOM_FACTORY, md);
      }
      // With an empty builder list md stays null, so no document is kept.
      mDocument = md == null ? null : (Document)md.getContentModel();
      // Times are taken after building, one per builder in list order; getIsStaleLastModified
      // compares against this list element by element.
      mDocTimes = currentTimes();
    }
    return mDocument;
  }

  MDocument getMDocument()
  {
    // This call always throws here, since this content offers only a DOM view.
    throw new UnsupportedOperationException("MElement content needs a type grammar");
  }

  Object getMElemBean()
  {
    throw new UnsupportedOperationException("bean content needs a type grammar");
  }

  ContentModelPipeline getPipeline()
  {
    return mPipeline;
  }

  MDSInstance getMDSInstance()
  {
    return mMDS;
  }

  MDSContext getMDSContext()
  {
    return mContext;
  }

  MOReference getMOReference()
  {
    return mMORef;
  }

  MOName getMOName()
  {
    return mMORef.getMOName();
  }

  /**
   * @return a key that changes whenever a document of the object changes.
   */
  MOKey getMOKey(QName typeQName)
  {
    // For example, a name "/a/b.xml" with two builders whose documents have times 100 and -1
    // (gone) yields "/a/b.xml|<doc1>@100|<doc2>@-1", so any change in one document's time changes
    // the key.
    StringBuilder key = new StringBuilder(mMORef.getName());
    for (Object b : mPipeline.getBuilderList())
    {
      ContentModelBuilder cmb = (ContentModelBuilder)b;
      key.append('|').append(cmb.getDocumentName()).append('@')
         .append(currentLastModified(cmb.getDocumentName().getAbsoluteName(), cmb));
    }
    return MOKey.createMOKey(key.toString(), mMORef, mMDS, mPipeline, typeQName);
  }

  /**
   * @param requested true for the parts asked for, false for those that exist
   */
  List<MOPart> getParts(boolean requested)
  {
    List<MOPart> parts = new ArrayList<MOPart>();
    for (Object b : mPipeline.getBuilderList())
    {
      // Only DefaultContentModelBuilder entries yield parts; other builders are skipped.
      if (b instanceof DefaultContentModelBuilder)
      {
        DefaultContentModelBuilder d = (DefaultContentModelBuilder)b;
        // If requested is true, every default builder contributes its part; if false, only those
        // that report changes for this context contribute.
        if (requested || d.willMakeChanges(mContext))
        {
          parts.add(d.getMOPart(mContext.getPContext()));
        }
      }
    }
    return parts;
  }

  boolean isMutable()
  {
    return false;
  }

  /**
   * Compares the time of each document read with its time in the store now.
   */
  synchronized LastModifiedStatus getIsStaleLastModified(boolean clearStale, boolean aggressive,
                                                         boolean forLastModified, boolean unused)
  {
    // The times are read fresh from the store on each call, so every call makes one persistence
    // lookup per builder.
    List<Long> times = currentTimes();
    long now = computeLastModified(times);
    // Content that has not been built is never stale. For example, if it was built with [100, 200]
    // and the store now gives [100, 250], it is stale and the returned time is 250.
    boolean stale = mDocument != null && !times.equals(mDocTimes);
    // Dropping the document makes the next getDocument rebuild it and record new times.
    if (stale && clearStale)
    {
      mDocument = null;
    }
    return new LastModifiedStatus(now, stale);
  }

  ExtendedMetadata getExtendedMetadata(LocalReference localRef, QualifiedName attrQName)
  {
    // Returns empty extended metadata whatever reference or attribute is asked for.
    return new ExtendedMetadata(null);
  }

  /**
   * Without a grammar for the type there is nothing to check.
   */
  void validate(MDSSession sess, ValidationType[] types, QName typeQName,
                ValidationErrorHandlerImpl handler) throws ValidationException
  {
  }

  boolean hasGuid()
  {
    return mHasGuid;
  }

  /**
   * @return the QName of the document element once the content is built, else null.
   */
  synchronized QName getRootQName()
  {
    // Returns null both before the content is built and for a document that has no document
    // element.
    if (mDocument == null || mDocument.getDocumentElement() == null)
    {
      return null;
    }
    Element root = mDocument.getDocumentElement();
    // a DOM built without namespace awareness has no local names
    return new QName(root.getNamespaceURI(),
                     root.getLocalName() != null ? root.getLocalName() : root.getNodeName());
  }

  synchronized boolean isContentFetched()
  {
    return mDocument != null;
  }

  @Override
  public String toString()
  {
    return "";
  }

  /**
   * Sets the kept content directly; passing null makes the next getDocument run the pipeline.
   */
  synchronized void setDocument(Document doc)
  {
    mDocument = doc;
  }

  /**
   * Returns the latest time, starting from 0, so an empty list gives 0 and gone documents (-1)
   * never raise it; for example, [-1, 120] gives 120.
   */
  private static long computeLastModified(List<Long> times)
  {
    long max = 0L;
    for (long time : times)
    {
      max = Math.max(max, time);
    }
    return max;
  }

  private List<Long> currentTimes()
  {
    List<Long> times = new ArrayList<Long>();
    for (Object b : mPipeline.getBuilderList())
    {
      ContentModelBuilder cmb = (ContentModelBuilder)b;
      times.add(currentLastModified(cmb.getDocumentName().getAbsoluteName(), cmb));
    }
    return times;
  }

  /**
   * @return the time the store now gives for the document, -1 when it is gone.
   */
  private long currentLastModified(String name, ContentModelBuilder cmb)
  {
    PDocument doc = mMDS.getPersistenceManager().getDocument(mContext.getPContext(),
                                                             cmb.getDocumentName());
    // A document the store no longer has is reported as -1, so its removal also registers as a
    // change in times and keys.
    return doc == null ? -1L : doc.getLastModifiedTime();
  }

  private final MDSInstance mMDS;
  private final MDSContext mContext;
  private final MOReference mMORef;
  private final ContentModelPipeline mPipeline;
  private final boolean mHasGuid;
  private Document mDocument;
  /**
   * Times recorded at the last build, one per builder in pipeline order; the list is empty until
   * the first build.
   */
  private List<Long> mDocTimes = new ArrayList<Long>(0);

  /**
   * One factory is shared by every instance to make the DOM models.
   */
  private static final DOMModelFactory DOM_FACTORY = new DOMModelFactory();
}
