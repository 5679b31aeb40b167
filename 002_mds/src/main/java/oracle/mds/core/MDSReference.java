package oracle.mds.core;

import oracle.mds.naming.LocalReference;
import oracle.mds.naming.ReferenceException;

/**
 * Reference to a metadata object or to a node in it: an <code>MOReference</code> and an
 * optional local reference, written "name#localRef".
 */
public final class MDSReference
{
  public static MDSReference create(String reference) throws ReferenceException
  {
    // Only the first '#' splits: "a#b#c" gives the name "a" and the local reference "b#c".
    int pos = reference.indexOf('#');
    if (pos < 0)
    {
      return new MDSReference(MOReference.create(reference), null);
    }
    return new MDSReference(MOReference.create(reference.substring(0, pos)),
                            LocalReference.createLocalReference(reference.substring(pos + 1)));
  }

  public static MDSReference create(MOReference moRef, LocalReference localRef)
  {
    return new MDSReference(moRef, localRef);
  }

  private MDSReference(MOReference moRef, LocalReference localRef)
  {
    mMORef = moRef;
    mLocalRef = localRef;
  }

  public MOReference getMOReference()
  {
    return mMORef;
  }

  /**
   * @return the local reference, or null for the whole object.
   */
  public LocalReference getLocalReference()
  {
    return mLocalRef;
  }

  /**
   * @return the reference by GUID ("guid#localRef"), or null when the object's GUID is unknown.
   */
  public String getGUIDReference()
  {
    if (mMORef.getGUID() == null)
    {
      return null;
    }
    // Without a local reference this is just the GUID, with no trailing '#'.
    return mMORef.getGUID() + (mLocalRef == null ? "" : "#" + mLocalRef);
  }

  /**
   * @return the reference by absolute name ("name#localRef").
   */
  public String getAbsoluteReference()
  {
    return mMORef.getName() + (mLocalRef == null ? "" : "#" + mLocalRef);
  }

  @Override
  public String toString()
  {
    // Uses the name rather than the GUID, so it works even when the GUID is unknown.
    return getAbsoluteReference();
  }

  private final MOReference mMORef;
  private final LocalReference mLocalRef;
}
