package oracle.mds.internal.cache;

import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Key an entry is stored under in a cache; see LookupKey.
 */
public class StoredKey extends LookupKey
{
  /**
   * Private, so stored keys come only from these factories, which build the same kinds as
   * LookupKey.
   */
  private StoredKey(String kind, Object id, Object label)
  {
    super(kind, id, label);
  }

  /** Key of a document found missing by name in the context. */
  public static StoredKey createPDCacheKey(PContext pContext, DocumentName name,
                                           boolean storeHasScope)
  {
    return new StoredKey(NAME, name, getLabel(pContext, name));
  }

  /**
   * Key of a document by its name or, with <code>isGuidKey</code>, by its GUID.
   */
  public static StoredKey createPDCacheKey(PContext pContext, PDocument doc, boolean isGuidKey,
                                           boolean storeHasScope)
  {
    DocumentName name = doc.getDocumentName();
    return new StoredKey(isGuidKey ? GUID : NAME, isGuidKey ? doc.getGUID() : name,
                         getLabel(pContext, name));
  }

  /**
   * Key of a base document read at the tip: equal to the base lookup key
   * of the same name (or GUID) and label.
   */
  public static StoredKey create(PContext pContext, PDocument doc, boolean useGUID,
                                boolean storeHasScope)
  {
    // Kind "G" or "N" with the context's label: equal to the base lookup key of the same id and
    // label, read with no sandbox.
    return createPDCacheKey(pContext, doc, useGUID, storeHasScope);
  }

  /** Key of a document read with a label. */
  public static StoredKey createNonTipKey(PContext pContext, PDocument doc, boolean useGUID,
                                         boolean storeHasScope)
  {
    DocumentName name = doc.getDocumentName();
    // "XG" or "XN", the kinds createNonTipBaseLookupKey builds.
    return new StoredKey(NON_TIP + (useGUID ? GUID : NAME), useGUID ? doc.getGUID() : name,
                         getLabel(pContext, name));
  }

  /** Key of the document of a part, null for no part. */
  public static StoredKey create(PContext pContext, MOPart part)
  {
    // A null part gives a null key, which callers must allow for.
    if (part == null)
      return null;
    DocumentName name = part.getDocumentName();
    return new StoredKey(NAME, name, getLabel(pContext, name));
  }

  /** Key of a name pattern. */
  public static StoredKey create(Object pattern)
  {
    // Equal to LookupKey.createKey of a pattern with the same text.
    return new StoredKey(PATTERN, pattern.toString(), null);
  }
}
