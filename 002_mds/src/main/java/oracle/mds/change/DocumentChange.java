package oracle.mds.change;

import javax.xml.namespace.QName;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;

/**
 * A change made to a document of a metadata store.
 */
public interface DocumentChange
{
  /**
   * For a rename this is the new name; getOldDocumentName gives the former one.
   */
  DocumentName getDocumentName();

  /** Returns the former name of a renamed document, else null. */
  DocumentName getOldDocumentName();

  ChangeType getChangeType();

  QName getDocumentElementQName();

  QName getMOTypeQName();

  TenantId getTenantId();
}
