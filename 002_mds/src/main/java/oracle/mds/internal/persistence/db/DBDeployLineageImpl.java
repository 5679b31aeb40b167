/*
 * Holds one lineage ID, fixed at construction; getLineageId autoboxes it into a Long, so the
 * result is never null.
 */
package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.DeployLineage;

/**
 * A deployment lineage recorded in the repository.
 */
public class DBDeployLineageImpl implements DeployLineage
{
  public DBDeployLineageImpl(long lineageId)
  {
    mLineageId = lineageId;
  }

  public Long getLineageId()
  {
    return mLineageId;
  }

  private final long mLineageId;
}
