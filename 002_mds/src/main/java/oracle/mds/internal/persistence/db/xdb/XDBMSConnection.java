package oracle.mds.internal.persistence.db.xdb;

import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Connection to a store in the vendor's XML database. That database is not
 * available here and no store makes such connections; the type is what
 * XDBMetadataStoreQuery works with.
 */
public abstract class XDBMSConnection extends BaseDBMSConnection
{
  protected XDBMSConnection(DBMetadataStore store, DatabaseContext dbContext, DBPlatform plat,
                            MDSTimer partitionReadTimer, MDSTimer partitionWriteTimer,
                            MDSTimer checkDocumentsTimer, TenantId tenantId)
  {
    // Everything is passed unchanged to BaseDBMSConnection. This type adds no state.
    super(store, dbContext, plat, partitionReadTimer, partitionWriteTimer, checkDocumentsTimer,
          tenantId);
  }
}
