/*
 * Identifies a cached base object by name, label and optional sandbox. equals compares all three,
 * with null-safe checks on label and sandbox. hashCode uses only the name, so keys that differ
 * just in label or sandbox share a hash but stay unequal.
 */
package oracle.mds.internal.cache;

import oracle.mds.core.MOReference;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;

/**
 * Key of a base metadata object in the cache: its name, the label read
 * and, when the session reads a sandbox, the sandbox.
 */
public class BaseMOKey implements CacheKey
{
  public BaseMOKey(MOReference moRef, MDSContext context, PManager pManager, Label label,
                   boolean setSandboxName)
  {
    mName = moRef.getMOName();
    mLabel = label;
    // The sandbox is looked up only on request. It stays null when the context's version context
    // is not a sandbox one or matches no sandbox for this name.
    mSandbox = setSandboxName
      ? LookupKey.getSandboxName(context.getPContext(), moRef.getMOName()) : null;
  }

  public boolean hasSandbox()
  {
    return mSandbox != null;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof BaseMOKey))
      return false;
    BaseMOKey k = (BaseMOKey)o;
    return mName.equals(k.mName) && eq(mLabel, k.mLabel) && eq(mSandbox, k.mSandbox);
  }

  @Override
  public int hashCode()
  {
    return mName.hashCode();
  }

  @Override
  public String toString()
  {
    return "BaseMOKey[" + mName + (mLabel == null ? "" : "@" + mLabel)
      + (mSandbox == null ? "" : " sandbox " + mSandbox) + "]";
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  private final Object mName;
  private final Label mLabel;
  private final String mSandbox;
}
