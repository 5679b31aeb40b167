package oracle.mds.internal.model;

import oracle.mds.cust.CacheHint;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;

/**
 * One step of a content model pipeline: it reads one part (base, customization or
 * translation document) and applies it to the model being built.
 */
public interface ContentModelBuilder
{
  boolean isNewMOCust();

  CacheHint getCacheHint();

  DocumentName getDocumentName();

  Object getLookupKey(MDSContext ctx);

  Object getStoredKey(MDSContext ctx);

  /**
   * @return true when the step's document exists and so changes the model.
   */
  boolean willMakeChanges(MDSContext ctx);

  /**
   * CustTransContentBuilder takes the larger time of its two steps, so a newer translation makes
   * the pair count as newer.
   */
  long lastModified(MDSContext ctx);

  /**
   * Applies the step to the model; the base step makes the model from its document.
   */
  ModelDocument execute(MDSContext ctx, BuilderContext bctx, ModelFactory factory,
                        ModelDocument doc);

  /**
   * Returns the same kind of step, reading the given part.
   */
  ContentModelBuilder cloneBuilder(MOPart part);
}
