package oracle.mds.internal.melement;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.melement.MElementBase;
import oracle.mds.naming.LocalReference;

/**
 * MElement content model of a document.
 */
public interface MDocument extends ModelDocument
{
  MElementBase getTopElement();

  /**
   * @return the node the reference points to, or null.
   */
  ImmutableModelNode findElement(LocalReference ref);
}
