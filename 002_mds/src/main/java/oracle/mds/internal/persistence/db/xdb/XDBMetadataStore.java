package oracle.mds.internal.persistence.db.xdb;

import oracle.mds.exception.MDSException;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * DB store kept in the vendor's XML database. That database is not available here; the class
 * marks such stores so that the shared DB store code can tell them apart.
 */
public class XDBMetadataStore extends DBMetadataStore
{
  public XDBMetadataStore(String userName, String password, String jdbcURL, String partitionName)
    throws MDSException
  {
    // Adds nothing to DBMetadataStore. The type itself is what marks these stores.
    super(userName, password, jdbcURL, partitionName);
  }
}
