/*
 * Builds DOM content models: each call wraps the parsed Document in a new DOMModelDocument, which
 * registers mutation listeners if the document supports events.
 */
package oracle.mds.internal.model.dom;

import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;

/**
 * Makes DOM content models.
 */
public class DOMModelFactory implements ModelFactory
{
  public ModelDocument createModelDocument(Document doc, TypeManager typeManager)
  {
    return new DOMModelDocument(doc, typeManager);
  }
}
