package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.type.TypeManager;

/**
 * First step of a pipeline: parses the base document into the model.
 */
public class BaseDocBuilder extends DefaultContentModelBuilder
{
  public BaseDocBuilder(MOPart part, TypeManager tm, FileTypeManager ftm)
  {
    super(part, tm, ftm);
    mPart = part;
  }

  public DefaultContentModelBuilder cloneBuilder(MOPart part)
  {
    // The clone reads the given part but keeps the same type managers.
    return new BaseDocBuilder(part, getTypeManager(), getFileTypeManager());
  }

  public DocumentName getDocumentName()
  {
    return mPart.getDocumentName();
  }

  /**
   * @return a new model of the base document; the given model is ignored.
   */
  public ModelDocument execute(MDSContext ctx, BuilderContext bctx, ModelFactory factory,
                               ModelDocument doc)
  {
    // The part's content must be an MOPartContentImpl, or the cast throws ClassCastException. Null
    // content fails at getDocument.
    MOPartContentImpl content =
      (MOPartContentImpl)getMOPartContent(getPContext(ctx));
    return factory.createModelDocument(content.getDocument(), getTypeManager());
  }

  private final MOPart mPart;
}
