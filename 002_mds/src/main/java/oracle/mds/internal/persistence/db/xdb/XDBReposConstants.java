package oracle.mds.internal.persistence.db.xdb;

import oracle.mds.internal.persistence.db.BaseReposConstants;

/**
 * Names of the repository kept in the vendor's XML database. Its queries
 * name the XML tables (MDS_XDB_DOCUMENTS, MDS_XDB_COMPS) in their SQL text;
 * the shared names are those of {@link BaseReposConstants}.
 */
public interface XDBReposConstants extends BaseReposConstants
{
}
