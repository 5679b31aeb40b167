package oracle.mds.internal.validation;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;

/**
 * Finds the grammar key of a node, used to delete what depends on it.
 */
public final class ValidationHelper
{
  private ValidationHelper()
  {
  }

  /**
   * @return the node's element definition and its XmlKey; both null when no grammar
   *         describes the document, which is so without configured type definitions.
   */
  public static Object[] getXmlKey(MDSReference ref, MDSSession session)
  {
    // Always two nulls, so callers must handle a missing definition and key.
    return new Object[] { null, null };
  }
}
