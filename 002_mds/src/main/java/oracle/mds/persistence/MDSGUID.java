package oracle.mds.persistence;

import java.io.Serializable;

/**
 * Globally unique identifier of a metadata object, kept in its document as
 * the processing instruction <code>&lt;?oracle.mds.mdsguid ...?&gt;</code>.
 */
public class MDSGUID implements Serializable
{
  protected MDSGUID(String guid)
  {
    // A GUID always holds a string, so equals and hashCode need no null check.
    if (guid == null)
      throw new IllegalArgumentException("guid");
    mGuid = guid;
  }

  /**
   * Returns the GUID for the given string form, or null for null.
   */
  public static MDSGUID fromString(String guid)
  {
    return (guid == null) ? null : new MDSGUID(guid);
  }

  @Override
  public boolean equals(Object other)
  {
    // Two GUIDs are equal when their strings are equal, case included.
    return (other instanceof MDSGUID) && mGuid.equals(((MDSGUID)other).mGuid);
  }

  @Override
  public int hashCode()
  {
    return mGuid.hashCode();
  }

  @Override
  public String toString()
  {
    return mGuid;
  }

  private final String mGuid;
  private static final long serialVersionUID = 1L;
}
