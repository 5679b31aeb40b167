package oracle.mds.internal.melement;

import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;

/**
 * Factory of MElement content models. MElement models need typed grammars, which are not
 * configured, so none is made.
 */
public class MElementModelFactory implements ModelFactory
{
  public ModelDocument createModelDocument(Document doc, TypeManager typeManager)
  {
    // Every call throws, so a pipeline using this factory fails at its base step.
    throw new UnsupportedOperationException("MElement models need a type grammar");
  }
}
