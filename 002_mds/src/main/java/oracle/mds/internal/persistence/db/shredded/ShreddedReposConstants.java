package oracle.mds.internal.persistence.db.shredded;

import oracle.mds.internal.persistence.db.BaseReposConstants;

/**
 * Table and column names of the shredded repository.
 */
public interface ShreddedReposConstants extends BaseReposConstants
{
}
