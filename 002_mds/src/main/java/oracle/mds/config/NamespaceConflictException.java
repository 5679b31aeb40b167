package oracle.mds.config;

import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when one namespace mapping shadows another.
 */
public class NamespaceConflictException
  extends MDSConfigurationException
{
  /**
   * @param shadowing the mapping that shadows
   * @param shadowed the mapping that is shadowed
   */
  public NamespaceConflictException(String shadowing, String shadowed)
  {
    // The message arguments are the shadowing mapping first, then the shadowed one.
    super(MDSExceptionKey.NAMESPACE_CONFLICT, new Object[] { shadowing, shadowed });
  }
}
