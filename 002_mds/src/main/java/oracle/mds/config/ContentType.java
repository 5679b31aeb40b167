package oracle.mds.config;

/**
 * How an XML document is kept in a database store: as a stream or shredded.
 */
public enum ContentType
{
  /**
   * The whole document is kept as one stream.
   */
  XML_STREAM,
  XML_STRUCTURED
}
