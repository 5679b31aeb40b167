package oracle.mds.core;

import java.util.ArrayList;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

import org.w3c.dom.Document;

/**
 * Content of a metadata object being created or changed in a session: a DOM document that
 * the transaction writes to the store on commit.
 */
class UpdateableMOContent extends MOContent
{
  UpdateableMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                      ContentModelPipeline pipe, Document doc, boolean isNew)
  {
    // A null pipeline becomes an empty one, so getDocument returns the document set here and never
    // builds. The GUID flag is always false.
    super(mds, ctx, moRef, pipe == null ? new ContentModelPipeline(new ArrayList(1)) : pipe,
          false);
    setDocument(doc);
    mNew = isNew;
  }

  @Override
  synchronized Document getDocument(boolean includeCustLayerInfo)
  {
    // Any call marks the content dirty, even a plain read, because the caller may change the DOM
    // it gets back.
    mDirty = true;
    return super.getDocument(includeCustLayerInfo);
  }

  @Override
  boolean isMutable()
  {
    return true;
  }

  boolean isNew()
  {
    return mNew;
  }

  boolean isUpdateMode()
  {
    // Update mode is always the opposite of new.
    return !mNew;
  }

  /**
   * @return true once the content has been handed out for change (or it is new).
   */
  boolean isDirty()
  {
    // New content counts as dirty from the start.
    return mNew || mDirty;
  }

  private final boolean mNew;
  private boolean mDirty;
}
