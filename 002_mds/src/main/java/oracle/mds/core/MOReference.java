package oracle.mds.core;

import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSGUID;

/**
 * Reference to a metadata object: its name and, when known, its GUID.
 */
public final class MOReference
{
  /**
   * The name is parsed by NamingUtil and throws if it is not valid. The reference carries no GUID.
   */
  public static MOReference create(String name)
    throws oracle.mds.naming.InvalidReferenceException, oracle.mds.naming.InvalidReferenceTypeException
  {
    return new MOReference(NamingUtil.createMOName(name), null);
  }

  public static MOReference create(MOName name)
  {
    return new MOReference(name, null);
  }

  public static MOReference create(MOName name, MDSGUID guid)
  {
    return new MOReference(name, guid);
  }

  private MOReference(MOName name, MDSGUID guid)
  {
    mName = name;
    mGUID = guid;
  }

  public MOName getMOName()
  {
    return mName;
  }

  /**
   * @return the absolute name of the referenced object.
   */
  public String getName()
  {
    return mName.getAbsoluteName();
  }

  /**
   * @return the GUID, or null when the reference is by name only.
   */
  public MDSGUID getGUID()
  {
    return mGUID;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof MOReference))
    {
      return false;
    }
    MOReference r = (MOReference)o;
    // Names must match and the GUIDs must both be null or be equal. A name-only reference never
    // equals one that carries a GUID.
    return mName.equals(r.mName) && (mGUID == null ? r.mGUID == null : mGUID.equals(r.mGUID));
  }

  @Override
  public int hashCode()
  {
    // Uses only the name, which equal references always share.
    return mName.hashCode();
  }

  @Override
  public String toString()
  {
    // Example form: "/a.xml[<guid>]".
    return mGUID == null ? getName() : getName() + "[" + mGUID + "]";
  }

  private final MOName mName;
  private final MDSGUID mGUID;
}
