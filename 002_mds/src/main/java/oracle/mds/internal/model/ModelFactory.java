package oracle.mds.internal.model;

import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;

/**
 * Makes the content model of a given kind from a parsed document.
 */
public interface ModelFactory
{
  /**
   * BaseDocBuilder calls this with the parsed base document.
   */
  ModelDocument createModelDocument(Document doc, TypeManager typeManager);
}
