/*
 * Writes a document's shredded attributes into the repository tables, choosing among SQL layouts
 * by what the platform reports for the repository version. A caller gets a statement from
 * getInsertStatement and passes it, with a list of DBAttribute rows, to insert, which hands bound
 * rows to a JDBCBatchHelper configured for 120 and calls flushBatch at the end. With the large
 * attribute table, dualTableInsert takes over and writes each value over 4000 UTF-8 bytes to
 * MDS_LARGE_ATTRIBUTES, flagging it in the main row. When binding a value throws SQLException,
 * that row is written instead by its own statement with the value inlined as an escaped literal.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.JDBCBatchHelper;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;

/**
 * DBAttribute defines an attribute database entity for the
 * shredded version of the database
 */
class DBAttribute
{
  /**
   * Picks the layout that insert will bind. With the large attribute table, IS_LARGE is at
   * position 9, plus ENTERPRISE_ID at 10 under multitenancy. Without it, position 9 is the
   * ATT_LONG_VALUE CLOB and there is no tenant column. The returned statement is left open for the
   * caller.
   */
  static PreparedStatement getInsertStatement(Connection conn,
      DBPlatform plat,
      String reposVersion) throws SQLException
    { 
      PreparedStatement pstmt = null;

      if (plat.hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, reposVersion))
      {
          if (plat.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
            pstmt = conn.prepareStatement(sInsertStatementWithMT );
          else 
            pstmt = conn.prepareStatement(sInsertStatement );
      }
      else 
        pstmt = conn.prepareStatement(sInsertOldStatement);
      
      return pstmt;
    } 

    /**
     * pstmt must come from getInsertStatement with the same plat and reposVersion, since every
     * position bound below assumes that statement's column order. An empty list binds nothing and
     * only flushes.
     */
    static void insert(PreparedStatement pstmt,
        long contentID,
        int partitionID,
        List attributes,
        DBPlatform plat,
        String reposVersion,
        TenantId tenantId) throws SQLException, MDSIOException
    {
      JDBCBatchHelper batchHelper = 
      new JDBCBatchHelper(pstmt.getConnection(), plat);
      batchHelper.configureBatch(pstmt,120);

      // These are passed by value to dualTableInsert, so the once-only Unicode check starts over
      // there. In the loop below they persist from row to row.
      boolean useUnicodeInsert = false; 
      boolean columnUnicodeCheckedAlready = false;
      
      if (plat.hasFeature(DBPlatform.ReposFeature.LARGE_ATTR_TABLE, reposVersion))
      {
        dualTableInsert(pstmt,
          contentID,
          partitionID,
          attributes,
          useUnicodeInsert,
          columnUnicodeCheckedAlready,
          batchHelper,
          plat, 
          reposVersion,
          tenantId);
      }
      else {
        for (int i = 0; i < attributes.size(); ++i)
        {
          boolean insertedUsingJDBCSQL = false; 
          
          DBAttribute attr = (DBAttribute)attributes.get(i);
  
          pstmt.setLong(1, contentID);
          pstmt.setInt(2 , attr.mCompSeq);
          pstmt.setInt(3 , attr.mAttSeq);
          pstmt.setInt(4 , attr.mNamespaceID);
          pstmt.setString(5, attr.mPrefix);
          pstmt.setString(6, attr.mLocalName);
          // Position 8 is ATT_PARTITION_ID; positions 7 and 9 are filled below depending on the
          // value's size.
          pstmt.setInt(8 , partitionID);              

          try {
              // The limit is measured in UTF-8 bytes, not characters: 3000 characters that each
              // encode to two bytes give 6000 bytes and take the stream path. A null value throws
              // NullPointerException here.
              int length = attr.mStringValue.getBytes("UTF-8").length;
              if ( length > 4000 )
              {
                // pass the large value in as a character stream
                StringReader reader = new StringReader(attr.mStringValue);
                pstmt.setNull(7 , java.sql.Types.VARCHAR);
                // The stream length given is the character count, while the branch was chosen by
                // byte count.
                plat.setCharacterStream(pstmt, reader, 9, attr.mStringValue.length());
              }
              else {
                pstmt.setString(7 , attr.mStringValue);
                // The unused column is bound null explicitly because a reused JDBC statement keeps
                // the previous row's parameter values until they are replaced or cleared.
                pstmt.setNull(9 , java.sql.Types.CLOB);
              }
          }
          catch(SQLException e)
          {
            // A bind failure takes this row out of the batch: it is inserted at once by
            // insertWithUnboundValue. The Unicode query runs only for the first failing row of
            // this call.
            Connection conn = pstmt.getConnection();

            // Fall back to unbound value insert:
            // build the sql with all the fields specified
            // (with all escapes, etc.)
            
            // only check once whether the column needs Unicode
            if(!columnUnicodeCheckedAlready)
            {
              useUnicodeInsert = plat.useUnicodeNString(conn);              
              columnUnicodeCheckedAlready = true;
            }

            
            attr.insertWithUnboundValue(conn, 
                contentID, 
                partitionID, 
                useUnicodeInsert,
                plat,
                reposVersion,
                tenantId 
            );

            insertedUsingJDBCSQL = true;
          } catch (UnsupportedEncodingException ex) {
             throw new MDSIOException(ex);
          }

          
          // A fallback row is already written, so it must not also go through batchHelper.
          if(!insertedUsingJDBCSQL)
          {
            batchHelper.executeUpdate(pstmt);
          }
          
        }
      }
      // Sends any rows still pending for this statement.
      batchHelper.flushBatch(pstmt); 
    }


    /**
     * Inserts the attributes, storing values larger than 4000 bytes
     * in the separate large attribute table.
     */
    private static void dualTableInsert(PreparedStatement pstmt, 
     long contentID,
     int partitionID,
     List attributes,
     boolean useUnicodeInsert,
     boolean columnUnicodeCheckedAlready,
     JDBCBatchHelper batchHelper,
     DBPlatform dbPlatform,
     String reposVersion,
     TenantId tenantId
     ) throws SQLException, MDSIOException
    {
      for (int i = 0; i < attributes.size(); ++i)    
      {    
        boolean insertedUsingJDBCSQL = false;  
        
        DBAttribute attr = (DBAttribute)attributes.get(i);  

        int localLen = 0;
        try {
           // This is the same byte-based test as the older layout: a 4001-byte value goes to the
           // large table, while a 4000-byte one stays in ATT_VALUE.
           localLen = attr.mStringValue.getBytes("UTF-8").length;
        }
        catch(UnsupportedEncodingException ex)
        {
          throw new MDSIOException(ex);
        }
        
        if ( localLen > 4000 )
        {
          // The large row is executed immediately on its own statement, while the main row that
          // flags it goes through batchHelper below.
          attr.insertWithClob(pstmt.getConnection(), 
              contentID,
              partitionID,
              dbPlatform,
              reposVersion,
              tenantId); 

          pstmt.setNull(7 , java.sql.Types.VARCHAR);
          // large value, flagged as stored in the large attribute table
          pstmt.setString(9, "Y");
        }
        else {
          try {
             pstmt.setString(7 , attr.mStringValue);  
          }   
          catch(SQLException e)
          {              
            // Retry the insert with the value inlined in the SQL
            // (with a N' prefix for unicode columns), building the sql
            // with all the fields specified (with all escapes, etc.)
            
            // only check once whether the column needs Unicode
            if(!columnUnicodeCheckedAlready)
            {
              // The fallback asks DBPlatform.getImplementation for the connection's platform
              // rather than using dbPlatform. The answer is kept in the local flag for the
              // remaining rows of this call.
              Connection conn = pstmt.getConnection(); 
              DBPlatform  pltf = DBPlatform.getImplementation(conn); 
              useUnicodeInsert = pltf.useUnicodeNString(conn); 
              
              columnUnicodeCheckedAlready = true; 
            }
            
            // The row is written now with the value inlined. The main-table bindings below are
            // still set for it but not executed.
            attr.insertWithUnboundValue(pstmt.getConnection(), 
                contentID, 
                partitionID, 
                useUnicodeInsert, 
                dbPlatform,
                reposVersion,
                tenantId 
            ); 
            
            insertedUsingJDBCSQL = true; 
          }

          // small value store...
          pstmt.setString(9, "N"); 
        } 

        // The shared columns are bound after the branch for every row, whichever path it took.
        pstmt.setLong(1, contentID);
        pstmt.setInt(2 , attr.mCompSeq); 
        pstmt.setInt(3 , attr.mAttSeq); 
        pstmt.setInt(4 , attr.mNamespaceID); 
        pstmt.setString(5, attr.mPrefix); 
        pstmt.setString(6, attr.mLocalName); 
        pstmt.setInt(8 , partitionID); 
        
        // Add enterprise id for multitenancy
        if (dbPlatform.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          pstmt.setLong(10, tenantId.getTenantId());
        
        if(!insertedUsingJDBCSQL)
        {
          batchHelper.executeUpdate(pstmt); 
        }
        
      } 
      batchHelper.flushBatch(pstmt); 
    } 

    /**
     * Stores this attribute's full value in MDS_LARGE_ATTRIBUTES as a character stream at position
     * 8, with the partition at 7 and the tenant at 9 under multitenancy. It prepares, executes
     * once and closes its own statement. The reader and statement are closed in finally, so a
     * failing executeUpdate still releases them before the SQLException propagates.
     */
    private void insertWithClob(Connection con,
      long contentID,
      int partitionID,
      DBPlatform dbPlatform,
      String reposVersion,
      TenantId tenantId 
      ) throws SQLException, MDSIOException
    {
      PreparedStatement pstmt = null;
      
      StringReader reader = new StringReader(mStringValue); 

      try {
        if (dbPlatform.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          pstmt = con.prepareStatement(sInsertLargeAttributeStatementWithMT); 
        else 
          pstmt = con.prepareStatement(sInsertLargeAttributeStatement); 

        pstmt.setLong(1, contentID);
        pstmt.setInt(2, mCompSeq);
        pstmt.setInt(3, mAttSeq);
        pstmt.setInt(4, mNamespaceID );
        pstmt.setString(5, mPrefix);
        pstmt.setString(6, mLocalName);
        pstmt.setInt(7, partitionID);
        dbPlatform.setCharacterStream(pstmt,reader,8,mStringValue.length());
        // Add enterprise id for multitenancy
        if (dbPlatform.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          pstmt.setLong(9, tenantId.getTenantId());
        pstmt.executeUpdate();
      }
      finally {
        if (reader!=null)
          reader.close(); 
        if (pstmt!=null)
          pstmt.close(); 
      }
    }

    /**
     * Writes one MDS_ATTRIBUTES row with the value inlined in the SQL text instead of bound. The
     * value is escaped by BaseReposAccess.addEscapesForVARCHAR and wrapped as N'...' for a Unicode
     * column or '...' otherwise, which also closes the values list. For value abc and a Unicode
     * column, the statement ends with "?, N'abc')". Under multitenancy ENTERPRISE_ID is bound at
     * position 8, because that statement lists it before ATT_VALUE.
     */
    private void insertWithUnboundValue(Connection conn,
        long contentID,
        int partitionID,
        boolean isColumnUnicode,
        DBPlatform platform,
        String reposVersion,
        TenantId tenantId ) throws SQLException
    {
        PreparedStatement pstmt = null;
        StringBuffer sqlBuff = null;

        // go build the sql with all the fields specified (with all escapes, etc..)

        if (platform.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
        { 
          // The capacity is only an initial estimate; StringBuffer grows if escaping lengthens the
          // value.
          sqlBuff = new StringBuffer(sInsertStatementWithUnboundValueWithMT.length() + 
            mStringValue.length() + 3);

          sqlBuff.append(sInsertStatementWithUnboundValueWithMT);
        }
        else { 
          sqlBuff = new StringBuffer(sInsertStatementWithUnboundValue.length() + 
                            mStringValue.length() + 3);

          sqlBuff.append(sInsertStatementWithUnboundValue);
        }
        
        // Specify the Attr Value 
        sqlBuff.append(isColumnUnicode ? "N'" : "'");
        
        String value = BaseReposAccess.addEscapesForVARCHAR(mStringValue);

        sqlBuff.append(value).append("')");        
        
        String sqlstmt = sqlBuff.toString();  

       try {
        pstmt = conn.prepareStatement(sqlstmt);
        pstmt.setLong(1, contentID);
        pstmt.setInt(2, mCompSeq);
        pstmt.setInt(3, mAttSeq);
        pstmt.setInt(4, mNamespaceID );
        pstmt.setString(5, mPrefix);
        pstmt.setString(6, mLocalName);
        pstmt.setInt(7, partitionID);
        // Add enterprise id for multitenancy
        if (platform.hasFeature(DBPlatform.ReposFeature.MULTITENANCY, reposVersion))
          pstmt.setLong(8, tenantId.getTenantId()); 
        pstmt.executeUpdate();
       }
       finally {
          if(pstmt != null)
          {
            pstmt.close();
          } 
       } 
     } 


    /**
     * The value must be non-null for both insert paths, which measure its UTF-8 length.
     */
    DBAttribute(int compSeq,
        int attSeq,
        int namespaceID,
        String prefix,
        String localName,
        String value)
    {
        mCompSeq = compSeq;
        mAttSeq = attSeq;
        mNamespaceID = namespaceID;
        mPrefix = prefix;
        mLocalName = localName;        
        mStringValue = value;
    } 

    
    /**
     * In the large-table layout without tenant, IS_LARGE at position 9 records whether the value
     * lives in MDS_LARGE_ATTRIBUTES.
     */
    private static String sInsertStatement=
        "insert into MDS_ATTRIBUTES(ATT_CONTENTID,"
        + "ATT_COMP_SEQ,"
        + "ATT_SEQ,"
        + "ATT_NSID,"
        + "ATT_PREFIX,"
        + "ATT_LOCALNAME,"
        + "ATT_VALUE,"
        + "ATT_PARTITION_ID,"
        + "IS_LARGE) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static String sInsertStatementWithMT=
        "insert into MDS_ATTRIBUTES(ATT_CONTENTID,"
        + "ATT_COMP_SEQ,"
        + "ATT_SEQ,"
        + "ATT_NSID,"
        + "ATT_PREFIX,"
        + "ATT_LOCALNAME,"
        + "ATT_VALUE,"
        + "ATT_PARTITION_ID,"
        + "IS_LARGE,"
        + "ENTERPRISE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * In the layout without the large attribute table, a big value goes into the ATT_LONG_VALUE
     * CLOB at position 9 of the same row.
     */
    private static String sInsertOldStatement=
       "insert into MDS_ATTRIBUTES(ATT_CONTENTID,"
       + "ATT_COMP_SEQ,"
       + "ATT_SEQ,"
       + "ATT_NSID,"
       + "ATT_PREFIX,"
       + "ATT_LOCALNAME,"
       + "ATT_VALUE,"
       + "ATT_PARTITION_ID,"
       + "ATT_LONG_VALUE) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * These rows hold values over 4000 bytes under the same content, component and attribute
     * sequence columns as their main row, with the value streamed at position 8.
     */
    private static String sInsertLargeAttributeStatement=
        "insert into MDS_LARGE_ATTRIBUTES(ATT_CONTENTID,"
        + "ATT_COMP_SEQ,"
        + "ATT_SEQ,"
        + "ATT_NSID,"
        + "ATT_PREFIX,"
        + "ATT_LOCALNAME,"
        + "ATT_PARTITION_ID,"
        + " ATT_LONG_VALUE) values (?, ?, ?, ?, ?, ?, ?, ?)";

    private static String sInsertLargeAttributeStatementWithMT =
         "insert into MDS_LARGE_ATTRIBUTES(ATT_CONTENTID,"
         + "ATT_COMP_SEQ,"
         + "ATT_SEQ,"
         + "ATT_NSID,"
         + "ATT_PREFIX,"
         + "ATT_LOCALNAME,"
         + "ATT_PARTITION_ID,"
         + " ATT_LONG_VALUE, ENTERPRISE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    // Statements without the value; it is appended at runtime as a literal
    // that may or may not be unicode
      private static String sInsertStatementWithUnboundValue = "insert into MDS_ATTRIBUTES(ATT_CONTENTID,"
          + "ATT_COMP_SEQ,"
          + "ATT_SEQ,"
          + "ATT_NSID,"
          + "ATT_PREFIX,"
          + "ATT_LOCALNAME,"
          + "ATT_PARTITION_ID,"
          + "ATT_VALUE) values (?, ?, ?, ?, ?, ?, ?,";
      
      /**
       * ENTERPRISE_ID precedes ATT_VALUE so that the appended literal can remain the final value
       * and close the statement.
       */
      private static String sInsertStatementWithUnboundValueWithMT = "insert into MDS_ATTRIBUTES(ATT_CONTENTID,"
        + "ATT_COMP_SEQ,"
        + "ATT_SEQ,"
        + "ATT_NSID,"
        + "ATT_PREFIX,"
        + "ATT_LOCALNAME,"
        + "ATT_PARTITION_ID,"
        + "ENTERPRISE_ID,"
        + "ATT_VALUE) values (?, ?, ?, ?, ?, ?, ?, ?,";
      
    private int mCompSeq;
    private int mAttSeq;
    private int mNamespaceID;
    private String mPrefix;
    private String mLocalName;
    private String mStringValue;
}
