package oracle.mds.mopart;

import oracle.mds.naming.DocumentName;

/**
 * One document that makes up a metadata object: its base document, a customization
 * document of a layer, or a translation.
 */
public interface MOPart
{
  enum MOPartType
  {
    BASE,
    CUSTOMIZATION,
    TRANSLATION,
    STREAMED_OBJECT_BASE
  }

  DocumentName getDocumentName();

  /**
   * One of the four kinds in MOPartType.
   */
  MOPartType getPartType();

  /**
   * @return the content, or null when the document does not exist.
   */
  MOPartContent getContent();
}
