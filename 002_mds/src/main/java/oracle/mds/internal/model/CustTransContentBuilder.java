/*
 * Joins a customization step and a translation step into one pipeline step. Identity, keys and
 * cache hint come from the customization step alone. Change detection and timestamps combine both
 * steps. execute always runs customization first and feeds its model to the translation.
 */
package oracle.mds.internal.model;

import oracle.mds.cust.CacheHint;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;

/**
 * A customization step followed by the translation of its document.
 */
public class CustTransContentBuilder implements ContentModelBuilder
{
  public CustTransContentBuilder(ContentModelBuilder cust, TranslationDocBuilder trans)
  {
    mCust = cust;
    mTrans = trans;
  }

  public boolean isNewMOCust()
  {
    return mCust.isNewMOCust();
  }

  public CacheHint getCacheHint()
  {
    return mCust.getCacheHint();
  }

  public DocumentName getDocumentName()
  {
    return mCust.getDocumentName();
  }

  public Object getLookupKey(MDSContext ctx)
  {
    return mCust.getLookupKey(ctx);
  }

  public Object getStoredKey(MDSContext ctx)
  {
    return mCust.getStoredKey(ctx);
  }

  /**
   * True if either step would change the model, so a missing customization document still counts
   * when a translation exists.
   */
  public boolean willMakeChanges(MDSContext ctx)
  {
    return mCust.willMakeChanges(ctx) || mTrans.willMakeChanges(ctx);
  }

  /**
   * The later of the two timestamps; for example, cust 100 and trans 250 give 250, so a newer
   * translation alone makes the result look newer.
   */
  public long lastModified(MDSContext ctx)
  {
    return Math.max(mCust.lastModified(ctx), mTrans.lastModified(ctx));
  }

  public ModelDocument execute(MDSContext ctx, BuilderContext bctx, ModelFactory factory,
                               ModelDocument doc)
  {
    // Customization is applied to the incoming model first, and the translation then works on that
    // customized model.
    return mTrans.execute(ctx, bctx, factory, mCust.execute(ctx, bctx, factory, doc));
  }

  public ContentModelBuilder cloneBuilder(MOPart part)
  {
    // Only the customization step is cloned for the new part; the same translation builder
    // instance is reused by both the original and the clone.
    return new CustTransContentBuilder(mCust.cloneBuilder(part), mTrans);
  }

  private final ContentModelBuilder mCust;
  private final TranslationDocBuilder mTrans;
}
