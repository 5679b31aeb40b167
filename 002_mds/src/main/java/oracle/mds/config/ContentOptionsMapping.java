/*
 * Holds one immutable rule tying a document name pattern, an optional namespace restriction and an
 * optional file extension to the ContentOptions used for matching documents.
 */
package oracle.mds.config;

import oracle.mds.naming.NamespaceRestriction;

/**
 * Maps a name pattern, an optional restriction and an optional file extension to
 * <code>ContentOptions</code>.
 */
public class ContentOptionsMapping
{
  /**
   * Stores the values as given without checks; the restriction and the extension may be null when
   * the rule does not use them.
   */
  public ContentOptionsMapping(String namePattern, NamespaceRestriction restriction,
                               String fileExtension, ContentOptions options)
  {
    mNamePattern = namePattern;
    mRestriction = restriction;
    mFileExtension = fileExtension;
    mOptions = options;
  }

  public String getNamePattern()
  {
    return mNamePattern;
  }

  public NamespaceRestriction getNamespaceRestriction()
  {
    return mRestriction;
  }

  public String getFileExtension()
  {
    return mFileExtension;
  }

  public ContentOptions getContentOptions()
  {
    return mOptions;
  }

  private final String mNamePattern;
  private final NamespaceRestriction mRestriction;
  private final String mFileExtension;
  private final ContentOptions mOptions;
}
