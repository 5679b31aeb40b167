package oracle.mds.internal.cache;

import oracle.mds.core.MOReference;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;

/**
 * Key to look up a cached entry. A key is a kind (name, GUID or pattern),
 * an id and the label read (null for the tip); a StoredKey with the same
 * parts is equal, so entries are stored under a StoredKey and found with a
 * LookupKey.
 */
public class LookupKey
{
  /**
   * The kinds keep keys of different kinds unequal even when their ids are equal.
   */
  static final String NAME = "N";
  static final String GUID = "G";
  static final String PATTERN = "P";
  /**
   * Prefixed to G or N for labelled base reads ("XG", "XN"), so these never equal the tip kinds
   * "G" and "N"; alone it marks labelled MDX keys.
   */
  static final String NON_TIP = "X";
  static final String MDX = "M";

  LookupKey(String kind, Object id, Object label)
  {
    mKind = kind;
    mId = id;
    mLabel = label;
  }

  /**
   * Key of a document read by name in the context.
   */
  public static LookupKey createPDCacheKey(PContext pContext, DocumentName name,
                                           boolean storeHasScope)
  {
    // The label is the one the context gives this name; null means the tip.
    return new LookupKey(NAME, name, getLabel(pContext, name));
  }

  /**
   * Key of a document read by GUID in the context.
   */
  public static LookupKey createPDCacheKey(PContext pContext, ResourceName relativeTo,
                                           MDSGUID guid, boolean storeHasScope)
  {
    return new LookupKey(GUID, guid, getLabel(pContext, relativeTo));
  }

  /** Key of a name pattern. */
  public static LookupKey createKey(Object pattern)
  {
    // Stored as text, so patterns with the same text share a key.
    return new LookupKey(PATTERN, pattern.toString(), null);
  }

  /** Key of the tip of a document, by name. */
  public static LookupKey createTipKey(DocumentName name)
  {
    // A null label: equal only to keys with no label.
    return new LookupKey(NAME, name, null);
  }

  /** Key of the tip of a document, by GUID. */
  public static LookupKey createTipKey(MDSGUID guid, PDocument pDoc)
  {
    return new LookupKey(GUID, guid, null);
  }

  /** Key of the document of a part of a metadata object, read in the context. */
  public static LookupKey create(MDSContext context, DocumentName name)
  {
    return new LookupKey(NAME, name, getLabel(context.getPContext(), name));
  }

  /**
   * Key of a base metadata object read at the tip (or with the label the
   * context gives its document); by GUID when the reference has one.
   */
  public static LookupKey createBaseLookupKey(PContext pContext, MOReference moRef,
                                              boolean storeHasScope, Label label,
                                              boolean setSandboxName)
  {
    // An empty prefix gives kind "G" or "N", the same kinds as createPDCacheKey and createTipKey;
    // the label argument becomes the key's label.
    return baseKey("", pContext, moRef, label, setSandboxName);
  }

  /** Key of a base metadata object read with a label. */
  public static LookupKey createNonTipBaseLookupKey(PContext pContext, MOReference moRef,
                                                    boolean storeHasScope, Label label,
                                                    boolean setSandboxName)
  {
    return baseKey(NON_TIP, pContext, moRef, label, setSandboxName);
  }

  /** Key of the extended metadata (MDX) document of a labelled read. */
  public static LookupKey createMDXLookupKey(MDSContext context, DocumentName mdxName,
                                             CacheKey baseKey, Label label, boolean storeHasScope)
  {
    // Kind "X" alone, distinct from the "M" of tip MDX keys.
    return new LookupKey(NON_TIP, mdxName, label);
  }

  /** Key of the extended metadata (MDX) document at the tip. */
  public static LookupKey createMDXLookupKey(DocumentName mdxName, Object unused)
  {
    return new LookupKey(MDX, mdxName, null);
  }

  private static LookupKey baseKey(String prefix, PContext pContext, MOReference moRef,
                                   Label label, boolean setSandboxName)
  {
    // The GUID is used whenever the reference has one; otherwise the name is.
    boolean byGuid = moRef.getGUID() != null;
    String sandbox = setSandboxName ? getSandboxName(pContext, moRef.getMOName()) : null;
    Object id = byGuid ? moRef.getGUID() : moRef.getMOName();
    return new LookupKey(prefix + (byGuid ? GUID : NAME),
                         sandbox == null ? id : sandbox + ":" + id, label);
  }

  /** Returns the sandbox the context reads the resource in, null if none. */
  static String getSandboxName(PContext pContext, ResourceName name)
  {
    VersionContext vc = (pContext == null) ? null : pContext.getVersionContext();
    // Only a SandboxVersionContext gives a sandbox name; any other context, or none, gives null.
    return (vc instanceof SandboxVersionContext)
      ? ((SandboxVersionContext)vc).getMatchingSandboxName(name) : null;
  }

  static Object getLabel(PContext pContext, ResourceName name)
  {
    VersionContext vc = (pContext == null) ? null : pContext.getVersionContext();
    // No context, version context or name means no label, which is the tip.
    return (vc == null || name == null) ? null : vc.getMatchingLabel(name);
  }

  @Override
  public boolean equals(Object o)
  {
    // instanceof, not getClass, so a StoredKey equals a LookupKey with the same parts.
    if (!(o instanceof LookupKey))
      return false;
    LookupKey k = (LookupKey)o;
    // mKind and mId must not be null; a null label matches only null.
    return mKind.equals(k.mKind) && mId.equals(k.mId)
      && (mLabel == null ? k.mLabel == null : mLabel.equals(k.mLabel));
  }

  @Override
  public int hashCode()
  {
    // The label is left out, consistent with equals: keys that differ only in label share a hash.
    return mKind.hashCode() * 31 + mId.hashCode();
  }

  @Override
  public String toString()
  {
    // For example "N:/a.xml@v1", or "N:/a.xml" at the tip.
    return mKind + ":" + mId + (mLabel == null ? "" : "@" + mLabel);
  }

  private final String mKind;
  private final Object mId;
  private final Object mLabel;
}
