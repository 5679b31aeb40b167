package oracle.mds.versioning;

import java.util.Iterator;

/**
 * Information of a label that is not stored with the label itself.
 */
public interface LabelTransientInfo
{
  boolean isAssociateWithSandbox();

  /**
   * The sandboxes the label is linked with, when isAssociateWithSandbox is true.
   */
  Iterator<String> getAssociatedSandboxNames();
}
