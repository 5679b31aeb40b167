package oracle.mds.config;

/**
 * How documents matched by a <code>ContentOptionsMapping</code> are persisted.
 */
public class ContentOptions
{
  /**
   * Each constructor sets one field. Options built from the flag have a null content type; options
   * built from a type report isStreamed false.
   */
  public ContentOptions(boolean streamed)
  {
    mStreamed = streamed;
  }

  public ContentOptions(ContentType contentType)
  {
    mContentType = contentType;
  }

  public boolean isStreamed()
  {
    return mStreamed;
  }

  /**
   * @return the content type, or null when only the streamed flag was given.
   */
  public ContentType getContentType()
  {
    return mContentType;
  }

  private boolean mStreamed;
  private ContentType mContentType;
}
