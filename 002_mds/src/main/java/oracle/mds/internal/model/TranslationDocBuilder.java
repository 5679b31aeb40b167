package oracle.mds.internal.model;

import java.util.Locale;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.type.TypeManager;

/**
 * Pipeline step of a translation document. Applying translations is not implemented; the
 * step is only added when translations are enabled.
 */
public class TranslationDocBuilder extends DefaultContentModelBuilder
{
  public TranslationDocBuilder(MOPart part, TypeManager tm, Locale locale, DocumentName transDoc,
                               FileTypeManager ftm)
  {
    super(part, tm, ftm);
    mPart = part;
    mLocale = locale;
    mTransDoc = transDoc;
  }

  public DefaultContentModelBuilder cloneBuilder(MOPart part)
  {
    // The clone keeps the locale and the translation document, so only the part it reads changes.
    return new TranslationDocBuilder(part, getTypeManager(), mLocale, mTransDoc,
                                     getFileTypeManager());
  }

  public DocumentName getDocumentName()
  {
    return mTransDoc;
  }

  /**
   * @return the model unchanged when the translation document does not exist.
   * @throws UnsupportedOperationException when it exists: translations are not applied.
   */
  public ModelDocument execute(MDSContext ctx, BuilderContext bctx, ModelFactory factory,
                               ModelDocument doc)
  {
    // When no translation document exists, the model is returned unchanged, so the step only fails
    // once such a document appears.
    if (getMOPartContent(getPContext(ctx)) == null)
    {
      return doc;
    }
    // The message names the part's document, not the translation document that getDocumentName
    // returns.
    throw new UnsupportedOperationException("translation documents are not applied: " +
                                            mPart.getDocumentName());
  }

  private final MOPart mPart;
  private final Locale mLocale;
  private final DocumentName mTransDoc;
}
