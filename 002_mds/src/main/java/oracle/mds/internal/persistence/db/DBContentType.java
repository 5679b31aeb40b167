package oracle.mds.internal.persistence.db;

/**
 * How a document's content is kept: shredded XML, bytes, or unshredded XML text. The ordinal is
 * the PATH_CONTENT_TYPE value.
 */
public enum DBContentType
{
  /**
   * Reordering these constants changes the stored PATH_CONTENT_TYPE values.
   */
  XML_STRUCTURED, STREAM, XML_STREAM
}
