/*
 * Holds the name, type, tenant and content of one part. The factory methods add the translation
 * details (translated part, locale) or the customization layer. Content starts as whatever the
 * constructor received. The first getContent(ctx, includeAfter) call replaces it with the result
 * of deReferenceContent when it is a MOPartContentImpl, and marks the part resolved. Later calls
 * return that cached value whatever context or flag they pass. The content getters are
 * synchronized on the part, so resolution runs at most once across threads.
 */
package oracle.mds.internal.mopart;

import java.util.Locale;

import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.mopart.TranslationLayer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * A part of a metadata object. Its content is resolved on first use: a proxy content is
 * loaded from the persistence manager then.
 */
public class MOPartImpl implements CustomizationLayer, TranslationLayer
{
  public MOPartImpl(DocumentName name, MOPartType type, MOPartContent content, TenantId tenantId)
  {
    mName = name;
    mType = type;
    mContent = content;
    // mOriginal keeps the unresolved content so getMissingPDocument still works after mContent has
    // been replaced, possibly by null.
    mOriginal = content;
    mTenantId = tenantId;
  }

  public static MOPartImpl createTransMOPart(MOPart translated, DocumentName name, Locale locale,
                                             MOPartContent content, TenantId tenantId)
  {
    MOPartImpl p = new MOPartImpl(name, MOPartType.TRANSLATION, content, tenantId);
    p.mTranslated = translated;
    p.mLocale = locale;
    return p;
  }

  public static MOPartImpl createCustMOPart(DocumentName name, MOPartContent content,
                                            InternalCustLayer layer, TenantId tenantId)
  {
    MOPartImpl p = new MOPartImpl(name, MOPartType.CUSTOMIZATION, content, tenantId);
    p.mLayer = layer;
    return p;
  }

  public DocumentName getDocumentName()
  {
    return mName;
  }

  public MOPartType getPartType()
  {
    return mType;
  }

  /**
   * @return the content as resolved so far; see <code>getContent(PContext, boolean)</code>.
   */
  public synchronized MOPartContent getContent()
  {
    return mContent;
  }

  public MOPartContent getContent(PContext ctx)
  {
    return getContent(ctx, false);
  }

  /**
   * Resolves the content on first call.
   *
   * @return the content, or null when the document does not exist.
   */
  public synchronized MOPartContent getContent(PContext ctx, boolean includeAfter)
  {
    // Runs only once. A null result is cached as well, so a part whose document was missing stays
    // null even if a later call passes another context or includeAfter value.
    if (!mResolved)
    {
      // Content that is not a MOPartContentImpl counts as already resolved and is kept as it is.
      if (mContent instanceof MOPartContentImpl)
      {
        mContent = ((MOPartContentImpl)mContent).deReferenceContent(ctx, mName, includeAfter);
      }
      // Set even when nothing was dereferenced, so the instanceof check is not repeated.
      mResolved = true;
    }
    return mContent;
  }

  public PDocument getMissingPDocument()
  {
    return mOriginal instanceof MOPartContentImpl ?
      ((MOPartContentImpl)mOriginal).getMissingPDocument() : null;
  }

  public TenantId getTenantId()
  {
    return mTenantId;
  }

  public String getName()
  {
    // Only customization parts carry a layer; for every other part, name and value are null.
    return mLayer == null ? null : mLayer.getLayerName();
  }

  public String getValue()
  {
    return mLayer == null ? null : mLayer.getLayerValue();
  }

  public Locale getLocale()
  {
    return mLocale;
  }

  public MOPart getTranslatedPart()
  {
    return mTranslated;
  }

  @Override
  public String toString()
  {
    return mType + ":" + mName;
  }

  private final DocumentName mName;
  private final MOPartType mType;
  private final MOPartContent mOriginal;
  private final TenantId mTenantId;
  private MOPartContent mContent;
  private boolean mResolved;
  private InternalCustLayer mLayer;
  private Locale mLocale;
  private MOPart mTranslated;
}
