/*
 * Holds one change to a metadata document: its name, the old name for a rename, the change type,
 * the QNames of the document element and the MO type, and the tenant. The fields are final and
 * have no setters, so an instance never changes after construction. The constructor is private, so
 * callers must go through the static create methods. One factory takes the tenant directly, one
 * works the tenant out from a persistence manager and context, and one builds a rename.
 */
package oracle.mds.internal.change;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;

/**
 * A change made to a document.
 */
public class DocumentChangeImpl implements DocumentChange
{
  public static DocumentChange create(DocumentName name, ChangeType type, QName docElem,
                                      QName moType, TenantId tenantId)
  {
    return new DocumentChangeImpl(name, null, type, docElem, moType, tenantId);
  }

  /**
   * Asks PersistenceUtils for the tenant of the named document first. Only when that yields null
   * and a context is given does it fall back to the context's own tenant. When both are null, the
   * change carries a null tenant.
   */
  public static DocumentChange create(DocumentName name, ChangeType type, QName docElem,
                                      QName moType, PManager pManager, PContext pContext)
  {
    TenantId tid = PersistenceUtils.getTenantId(pManager, pContext, name);
    return create(name, type, docElem, moType,
                  (tid == null && pContext != null) ? pContext.getTenantId() : tid);
  }

  /**
   * Returns the change of a document renamed from <code>oldName</code>.
   */
  public static DocumentChange create(DocumentName name, DocumentName oldName, QName docElem,
                                      QName moType, TenantId tenantId)
  {
    // The change type is always RENAME here, so this is the only factory that stores a non-null
    // old name.
    return new DocumentChangeImpl(name, oldName, ChangeType.RENAME, docElem, moType, tenantId);
  }

  /**
   * Non-rename changes pass null for oldName, which is what getOldDocumentName returns for them.
   */
  private DocumentChangeImpl(DocumentName name, DocumentName oldName, ChangeType type,
                             QName docElem, QName moType, TenantId tenantId)
  {
    mName = name;
    mOldName = oldName;
    mType = type;
    mDocElem = docElem;
    mMOType = moType;
    mTenantId = tenantId;
  }

  public DocumentName getDocumentName()
  {
    return mName;
  }

  public DocumentName getOldDocumentName()
  {
    return mOldName;
  }

  public ChangeType getChangeType()
  {
    return mType;
  }

  public QName getDocumentElementQName()
  {
    return mDocElem;
  }

  public QName getMOTypeQName()
  {
    return mMOType;
  }

  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public String toString()
  {
    // Gives the type and the new name separated by a space, and appends " (was " plus the old name
    // and ")" only when an old name is set.
    return mType + " " + mName + (mOldName == null ? "" : " (was " + mOldName + ")");
  }

  private final DocumentName mName;
  private final DocumentName mOldName;
  private final ChangeType mType;
  private final QName mDocElem;
  private final QName mMOType;
  private final TenantId mTenantId;
}
