package oracle.mds.naming;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Rules for the names of repository partitions.
 */
public final class PartitionName
{
  private PartitionName()
  {
  }

  /**
   * A partition name is 1 to 200 letters, digits, "_", "-" or ".".
   *
   * @throws MDSException with CONFIG_INVALID_METADATA_STORE when the name breaks the rule
   */
  public static void validatePartitionName(String name) throws MDSException
  {
    // Null and the empty string fail as well, since the pattern needs at least one character and
    // must match the whole name.
    if (name == null || !name.matches("[A-Za-z0-9_.\\-]{1,200}"))
      throw new MDSException(MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                             new Object[] { "partition-name=" + name });
  }
}
