package oracle.mds.internal.persistence.db;

import javax.xml.namespace.QName;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Stands for a document absent in a labelled view, with the commit numbers between which it is
 * absent (highCN null: absent up to the tip).
 */
public class MissingPDocument extends PDocument
{
  /**
   * highCN is nullable, and null means the document is absent up to the tip.
   */
  public MissingPDocument(PContext pContext, MetadataStore store, DocumentName name, long lowCN,
                          Long highCN, TenantId tenantId)
  {
    super(pContext, name, store, tenantId);
    mLowCN = lowCN;
    mHighCN = highCN;
  }

  public long getLowCN()
  {
    return mLowCN;
  }

  public Long getHighCN()
  {
    return mHighCN;
  }

  public QName getDocElemQName()
  {
    return null;
  }

  public long getLastModifiedTime()
  {
    // An absent document has no modification time.
    return UNKOWN_TIME;
  }

  public long getVersionId()
  {
    // The version id is lowCN, the commit number where the absence begins.
    return mLowCN;
  }

  private final long mLowCN;
  private final Long mHighCN;
}
