/*
 * Writes a document's shredded components to MDS_COMPONENTS. getInsertStatement builds the insert
 * and adds ENTERPRISE_ID as a tenth placeholder under multitenancy. insert binds each DBComponent
 * in the list, passes it to a JDBCBatchHelper configured for 120 and calls flushBatch at the end.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import oracle.mds.internal.persistence.db.JDBCBatchHelper;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.multitenancy.TenantId;

/**
 * DBComponent defines a component entity for the shredded
 * version of the database
 */
class DBComponent
{
    /**
     * This is the only field that changes after construction; insert reads it when binding
     * position 7.
     */
    void setValue(String value)
    {
        mValue = value;
    }
    
    /**
     * The returned statement must go to insert with the same plat and reposVersion, because they
     * decide whether position 10 exists. It is left open for the caller.
     */
    static PreparedStatement getInsertStatement(Connection conn,
          DBPlatform plat,
          String reposVersion) throws SQLException
      { 
        String sqlstmt = "insert into MDS_COMPONENTS(COMP_CONTENTID,"
        + "COMP_SEQ,"
        + "COMP_LEVEL,"
        + "COMP_NSID,"
        + "COMP_PREFIX,"
        + "COMP_LOCALNAME,"
        + "COMP_VALUE,"
        + "COMP_ID,COMP_PARTITION_ID";        
        if (plat.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          sqlstmt += "," + "ENTERPRISE_ID" +  ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        else 
          sqlstmt += ") values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        
        PreparedStatement pstmt = conn.prepareStatement(sqlstmt);

        return pstmt;
    }

    /**
     * pstmt must come from getInsertStatement; an empty list binds nothing and only flushes.
     */
    static void insert(PreparedStatement pstmt,
        long contentID,
        int partitionID,
        List components,
        DBPlatform plat,
        String reposVersion,
        TenantId tenantId) throws SQLException
    {
      JDBCBatchHelper batchHelper = 
              new JDBCBatchHelper(pstmt.getConnection(), plat);

      batchHelper.configureBatch(pstmt,120);

      for (int i = 0; i < components.size(); ++i)
      {
        DBComponent comp = (DBComponent)components.get(i);

        pstmt.setLong(1, contentID);
        // The partition is bound to position 9, the last column before the optional ENTERPRISE_ID.
        pstmt.setInt(9, partitionID);
        pstmt.setInt(2 , comp.mSequence);
        pstmt.setInt(3 , comp.mLevel);
        
        // A component without a local name keeps only its value. Its namespace, prefix, local name
        // and ID are bound null, with the namespace typed INTEGER to match the int bound in the
        // other branch.
        if (comp.mLocalName == null)
        {
          pstmt.setNull(4 , java.sql.Types.INTEGER );
          pstmt.setNull(5, java.sql.Types.VARCHAR);
          pstmt.setNull(6, java.sql.Types.VARCHAR);
          pstmt.setString(7, comp.mValue);
          pstmt.setNull(8, java.sql.Types.VARCHAR);
        }
        else
        {
          pstmt.setInt(4 , comp.mNamespaceID);
          pstmt.setString(5, comp.mPrefix);
          pstmt.setString(6, comp.mLocalName);
          pstmt.setString(7, comp.mValue);
          pstmt.setString(8, comp.mID);
        }
        // Add enterprise id for multitenancy
        if (plat.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          pstmt.setLong(10, tenantId.getTenantId());        
        // Every component goes through batchHelper, since none of them has a per-row fallback.
        batchHelper.executeUpdate(pstmt);
      }
      batchHelper.flushBatch(pstmt);
    }    

    DBComponent(int sequence,
        int level,
        int namespaceID,
        String prefix,
        String localName,
        String value,
        String id)
    {
        mSequence = sequence;
        mLevel = level;
        mNamespaceID = namespaceID;
        mPrefix = prefix;
        mLocalName = localName;
        mValue = value;
        mID = id;
    }

    private int mSequence;
    private int mLevel;
    private int mNamespaceID;
    private String mPrefix;
    private String mLocalName;
    private String mValue;
    private String mID;
    
}
