package oracle.mds.resource;

/**
 * A key of a localized MDS text. The key's toString() is the row name inside its bundle.
 */
public interface MDSResourceKey
{
  /** Keys whose text comes from the key's own bundle. */
  int OWN_BUNDLE = 0;

  /** Keys whose text comes from the internal MDS messages bundle. */
  int MDS_MESSAGES = 1;

  /**
   * @return OWN_BUNDLE or MDS_MESSAGES
   */
  int getType();

  /**
   * @return the bundle that holds the key's text
   */
  MDSResourceBundle getMDSResourceBundle();
}
