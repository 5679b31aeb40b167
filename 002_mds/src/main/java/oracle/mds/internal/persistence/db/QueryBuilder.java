package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * A utility class that assembles the SQL statements for different queries used by the MDS persistence layer. 
 * The queries assembled by this class are generic and designed to run against any supported RDBMS platform by MDS.
 * Hence, any database-specific keyword that shall be inserted into the queries must be obtained from the
 * {@link DBPlatform} instance that is passed in to the APIs of this class. 
 *
 */

public final class QueryBuilder
{
  public static QueryBuilder getInstance()
  {
    return new QueryBuilder();
  }

  private static String sMdsPathsColumnsForSelect;
  private static String sMdsPathsCustMOColumn;
  private static String sMdsPathsContentTypeColumn;
  private static String sMdsBetweenLablesWhereClause;
  private static String sMdsBetweenTipAndLableWhereClause;
  private static String MDS_CHANGES_WHERE_CLAUSE;
  private static String MDS_SANDBOX_TIP_DOCUMENTS;
  
  private static final String NO_OPERATION_CONDITION = " 1 = 0 ";
  private static final String WHITE_SPACE = " ";
  private static final String ATTRIBUTE_SEP = ", ";
  private static final String ESCAPE = " ESCAPE '\\' ";
  private static final String BIND_VARIABLE = "?";
  public static final String LIKE_OPERATOR = "%";
  private static final String START_BLOCK = " ( ";
  private static final String END_BLOCK = " ) ";
  private static final String LESS_THAN_EQUALS = " <= ";
  private static final String GREATER_THAN = " > ";
  private static final String GREATER_THAN_EQUALS = " >= ";
  private static final String EQUALS_OPERATOR = " = ";
  private static final String IS_NULL = " IS NULL ";
  private static final String IS_NOT_NULL = " IS NOT NULL ";
  private static final String WHERE_CLAUSE = " WHERE ";
  private static final String AND = " AND ";
  private static final String OR = " OR ";
  private static final String LIKE_CLAUSE = " LIKE ";
  private static final String NOT_LIKE = " NOT LIKE ";
  private static final String NOT_IN = " NOT IN ";
  private static final String ASCENDING_ORDER = " ASC ";
  private static final String DESCENDING_ORDER = " DESC ";
  private static final String ORDERING_CLAUSE = " ORDER BY ";
  private static final String SELECT = "SELECT ";
  private static final String FROM = " FROM ";
  private static final String DELETE = " DELETE ";
  private static final String MAINLINE = "MAINLINE";
  private static final String SANDBOX = "SANDBOX";
  private static final String LOGICAL_PATH_FULLNAME = "LOGICAL_PATH_FULLNAME";
  private static final String OUTER_TABLE_ALIAS = "OUTER_TABLE";
  private static final String INNER_TABLE_ALIAS = "INNER_TABLE";
  private static final String CASE = "CASE ";
  private static final String WHEN = "WHEN ";
  private static final String THEN = "THEN ";
  private static final String ELSE = "ELSE ";
  private static final String END = "END ";
  private static final String DOT = ".";
  private static final String NULL = "NULL ";
  private static final String LEFT_OUTER_JOIN = " LEFT OUTER JOIN ";
  private static final String ON = " ON ";  
    
  private static String mdsPathsSelectString(boolean isCustMOTypeIncluded, 
                                             boolean supportsUnstructuredXML)
  {
    StringBuffer selectPaths = new StringBuffer();
    selectPaths.append(SELECT);
    String qualifier = null;
    // Cached without a qualifier; this cache must never be filled with a qualified column list.
    if (sMdsPathsColumnsForSelect == null)
    {
      sMdsPathsColumnsForSelect = getMDSPathsColumns(qualifier);
    }
    selectPaths.append(sMdsPathsColumnsForSelect);
    if (isCustMOTypeIncluded)
    {
      selectPaths.append(ATTRIBUTE_SEP);
      selectPaths.append(getMDSPathsCustMOColumn(qualifier));
    }
    if (supportsUnstructuredXML)
    {
      selectPaths.append(ATTRIBUTE_SEP);
      selectPaths.append(getMDSPathsContentTypeColumn(qualifier));     
    }
    selectPaths.append(FROM).append("MDS_PATHS").append(WHITE_SPACE);
    
    return selectPaths.toString();
  }
  
  private static String pathEntriesMatchingName(String alias)
  {
    // Note : Method may be used by both parent-query and sub-query.
    //        Do not use WHERE-clause. Consumers will use WHERE-clause as necessary.
    String wrkAlias = "";
    // A null or blank alias leaves columns unqualified, so the same fragment works inside a
    // single-table query.
    if (alias != null && alias.trim().length() > 0)
    {
      wrkAlias = alias + DOT;
    }
    StringBuffer whereClause = new StringBuffer();
    whereClause.append(wrkAlias).append("PATH_FULLNAME").
         append(LIKE_CLAUSE).append(BIND_VARIABLE).append(ESCAPE);
    whereClause.append(AND);
    whereClause.append(wrkAlias).append("PATH_TYPE").
         append(EQUALS_OPERATOR).append(BIND_VARIABLE);
    whereClause.append(AND);
    whereClause.append(wrkAlias).append("PATH_PARTITION_ID").
         append(EQUALS_OPERATOR).append(BIND_VARIABLE);
    // This excludes rows whose HIGH_CN equals LOW_CN while PATH_VERSION is below 0, so rows with a
    // negative version that were opened and closed at the same CN are never returned.
    whereClause.append(" AND NOT (").append(wrkAlias).
         append("PATH_HIGH_CN").append(" IS NOT NULL").append(AND).append(wrkAlias).
         append("PATH_HIGH_CN").append(EQUALS_OPERATOR).append(wrkAlias).
         append("PATH_LOW_CN").append(AND).append(wrkAlias).
         append("PATH_VERSION").append(" < 0) ");        
    
    return whereClause.toString();
  }
  
  private static String whereClauseDocsUpdatedBetweenLabels()
  {
    // Built lazily and cached in a static field. The text is the same on every call, so a race
    // between threads only rebuilds identical text.
    if (sMdsBetweenLablesWhereClause == null)
    {
      StringBuffer whereClause = new StringBuffer();
      whereClause.append(WHERE_CLAUSE);
      whereClause.append(START_BLOCK).append("PATH_HIGH_CN").append(IS_NULL);
      whereClause.append(OR);
      whereClause.append("PATH_HIGH_CN").append(GREATER_THAN).append(BIND_VARIABLE).append(END_BLOCK);
      whereClause.append(AND);
      //between from and to txn -- from_txn_cn < PATH_LOW_CN <= to_txn_cn
      whereClause.append(START_BLOCK).append("PATH_LOW_CN").append(GREATER_THAN)/*from_txn*/.append(BIND_VARIABLE);
      whereClause.append(AND).append("PATH_LOW_CN").append(LESS_THAN_EQUALS)/*to_txn*/.append(BIND_VARIABLE).append(END_BLOCK);
      whereClause.append(AND);
      whereClause.append("PATH_PARTITION_ID").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      //append document type filter
      whereClause.append(AND);
      whereClause.append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      sMdsBetweenLablesWhereClause = whereClause.toString();
    }
    return sMdsBetweenLablesWhereClause;
  }
  
  private static String whereClauseForDocsUpdatedTipAndLabel()
  {
    if (sMdsBetweenTipAndLableWhereClause == null)
    {
      StringBuffer whereClause = new StringBuffer();
      whereClause.append(WHERE_CLAUSE);
      //PATH_HIGH_CN is tip
      whereClause.append(START_BLOCK).append("PATH_HIGH_CN").append(IS_NULL).append(END_BLOCK);
      whereClause.append(AND);
      whereClause.append(START_BLOCK).append("PATH_LOW_CN").
          append(GREATER_THAN)/*txn*/.append(BIND_VARIABLE).append(END_BLOCK);
      whereClause.append(AND);
      whereClause.append("PATH_PARTITION_ID").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      //append document type filter
      whereClause.append(AND);
      whereClause.append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      sMdsBetweenTipAndLableWhereClause = whereClause.toString();
    }
    return sMdsBetweenTipAndLableWhereClause;
  }
  
  /**
   * Constructs an SQL for getting all resource documents matching a given name.
   * 
   * @param pltf The {@link DBPlatform} instance representing the RDBMS vendor
   * @param isCustMOTypeIncluded A boolean value indicating whether of not to include
   *        the PATH_DOC_MOTYPE_NAME and PATH_DOC_MOTYPE_NSURI
   *        columns in the query result.
   * @param supportsUnstructuredXML A boolean value indicating whether the database has the column
   *        PATH_CONTENT_TYPE
   * @return a SQL statement <p>A {@link String}
   */
  public String getDocumentsForMatchingNameSQL(DBPlatform pltf,
                                               boolean isCustMOTypeIncluded,
                                               boolean supportsUnstructuredXML)
  {
    String query;
    // apply condition to select only the versions that match the pattern
    query = mdsPathsSelectString(isCustMOTypeIncluded, supportsUnstructuredXML) +
            WHERE_CLAUSE+
            pathEntriesMatchingName(null);
    // Versions are ordered by LOW_CN, then by the platform-adjusted PATH_VERSION, because
    // PATH_VERSION is nullable and databases differ in how they sort nulls.
    String orderedQuery = sortByLowCNAndVersion(pltf, query);
    
    return orderedQuery;
  }

  /**
   * For the given source label name and target label name, this method
   * creates the query for getting the changes between the two labels.
   * @param pltf {@link DBPlatform} instance
   * @param isOpAllowedOnLabels A boolean value indicating whether label
   *        operations are allowed on the repos.
   * @param isMultiTenant A boolean value indicating whether the
   *        ENTERPRISE_ID column needs to be included
   *        in the query result.
   * @param custMOTypeSupport A boolean value indicating whether the
   *        PATH_DOC_MOTYPE_NAME and 
   *        PATH_DOC_MOTYPE_NSURI columns need to be
   *        included in the query result.
   * @return <p>A {@link String}
   */
  public String getChangesBetweenTxnsSQL(DBPlatform pltf,
                                         boolean    isOpAllowedOnLabels,
                                         boolean    isMultiTenant,
                                         boolean    custMOTypeSupport)
  {
    // Arguments are: no namespace check, the caller's validity flag, inclusive lower bound, and
    // the sandbox package branch included. If isOpAllowedOnLabels is false, the WHERE clause
    // becomes " 1 = 0 " and no rows match.
    String whereClause = whereClauseResourcesWithinTwoLabels(pltf, false,
                                                             isOpAllowedOnLabels,
                                                             true, 
                                                             true, 
                                                             null);
    // NVL(PATH_HIGH_CN, PATH_LOW_CN) gives the CN at which a row last changed: the superseding CN
    // if it was closed, otherwise the CN that created it.
    String commitNumberExpr = applyNVLFunction(pltf, "PATH_HIGH_CN",
                                               "PATH_LOW_CN");    
    StringBuffer query = new StringBuffer();
    query.append(SELECT).append("PATH_FULLNAME");
    query.append(ATTRIBUTE_SEP).append("PATH_OPERATION");
    query.append(ATTRIBUTE_SEP).append("PATH_DOC_ELEM_NAME");
    query.append(ATTRIBUTE_SEP).append("PATH_DOC_ELEM_NSURI");
    if (custMOTypeSupport)
    {
      query.append(ATTRIBUTE_SEP).append("PATH_DOC_MOTYPE_NAME");
      query.append(ATTRIBUTE_SEP).append("PATH_DOC_MOTYPE_NSURI");
    }
    
    query.append(ATTRIBUTE_SEP).append(commitNumberExpr);
    if (isMultiTenant)
    {
      query.append(ATTRIBUTE_SEP).append("ENTERPRISE_ID");
    }
        
    query.append(ATTRIBUTE_SEP);
    // For rename rows this subquery yields the previous name, and NULL for every other row. It
    // refers to OUTER_TABLE, so the FROM clause below must alias MDS_PATHS with that name.
    query.append(correlatedSubqueryToRetrieveOldNameForRenames());
    query.append(FROM).append("MDS_PATHS").append(WHITE_SPACE);
    query.append(OUTER_TABLE_ALIAS).append(WHITE_SPACE);
    query.append(whereClause);
    query.append(ORDERING_CLAUSE);
    query.append("PATH_LOW_CN").append(DESCENDING_ORDER);
    return query.toString();
  }
    
  /**
   * This method assembles the SQL for retrieving all the most recent versions of resource document changes 
   * that need to be picked up by a previously synchronized client from the CN of the last transaction made to the repository.
   * This method takes into account the DEFAULT operation as a special case to pick up the delete events for
   * sandbox created documents.
   * @param pltf The {@link DBPlatform} instance representing the target RDBMS platform
   * @param isMultiTenant A boolean value indicating whether the repository supports multi-tenancy
   * @param custMOTypeSupport A boolean value indicating whether the
   *        PATH_DOC_MOTYPE_NAME and PATH_DOC_MOTYPE_NSURI columns need to be
   *        included in the query result.
   * @return The query as a {@link java.lang.String}
   */
  public String getChangesBetweenCommitNumberAndTipSQL(DBPlatform pltf,
                                                       boolean    isMultiTenant,
                                                       boolean    custMOTypeSupport)
  {
    String commitNumberExpr = applyNVLFunction(pltf, "PATH_HIGH_CN",
                                            "PATH_LOW_CN");
    StringBuffer query = new StringBuffer();
    query.append(SELECT).append("PATH_FULLNAME");
    query.append(ATTRIBUTE_SEP).append("PATH_OPERATION");
    query.append(ATTRIBUTE_SEP).append("PATH_DOC_ELEM_NAME");
    query.append(ATTRIBUTE_SEP).append("PATH_DOC_ELEM_NSURI");
    if (custMOTypeSupport)
    {
      query.append(ATTRIBUTE_SEP).append("PATH_DOC_MOTYPE_NAME");
      query.append(ATTRIBUTE_SEP).append("PATH_DOC_MOTYPE_NSURI");    
    }
    
    query.append(ATTRIBUTE_SEP).append(commitNumberExpr);
    if (isMultiTenant)
    {
      query.append(ATTRIBUTE_SEP).append("ENTERPRISE_ID");
    }
        
    query.append(ATTRIBUTE_SEP);
    query.append(correlatedSubqueryToRetrieveOldNameForRenames());
    query.append(FROM).append("MDS_PATHS").append(WHITE_SPACE).append(OUTER_TABLE_ALIAS).append(WHITE_SPACE);
    // Binds in order: partition, fileType, sinceTxnCN (LOW_CN), sinceTxnCN (HIGH_CN), then
    // fileType and sinceTxnCN again for the DEFAULT-operation branch.
    query.append(WHERE_CLAUSE);
    query.append("PATH_PARTITION_ID").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
    query.append(AND);          
    query.append(START_BLOCK);
    query.append(START_BLOCK);
    query.append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE);//fileType
    query.append(AND);
    query.append(START_BLOCK);
    query.append("PATH_LOW_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);//sinceTxnCN
    query.append(OR);
    query.append(START_BLOCK);
    query.append("PATH_HIGH_CN").append(IS_NOT_NULL).append(AND);//PATH_HIGH_CN >= sinceTxnCN
    query.append("PATH_HIGH_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);
    query.append(END_BLOCK);
    query.append(END_BLOCK);
    query.append(END_BLOCK);
    //update with filter on 'fileType'
    query.append(OR);
    query.append(START_BLOCK);
    query.append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE);//fileType
    query.append(AND).append("PATH_HIGH_CN").append(IS_NOT_NULL).append(AND);//PATH_HIGH_CN >= sinceTxnCN
    query.append("PATH_HIGH_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);
    query.append(AND).append("PATH_HIGH_CN").append(EQUALS_OPERATOR).append("PATH_LOW_CN");
    // only entries located directly below the sandbox root are picked up
    query.append(AND);
    // The literal 0 is compared with PATH_OPERATION; this is the operation value that the class
    // javadoc treats as the DEFAULT case for sandbox delete events.
    query.append("PATH_OPERATION").append(EQUALS_OPERATOR).append(0);
    query.append(AND);
    // This is the start position for searching the path: the length of "/mdssys/sandbox" plus 1.
    // INSTR then finds the first "/" after the sandbox root.
    String lengthClause = START_BLOCK + pltf.getFunctionNameLENGTH() + "('/mdssys/sandbox') + 1" + END_BLOCK; 
    // for default op condition
    query.append(START_BLOCK);
    // The condition INSTR(...) + LENGTH(PATH_NAME) = LENGTH(PATH_FULLNAME) holds only when the
    // name comes right after that "/". For example, with "/mdssys/sandbox/sb1" the "/" is at
    // position 16, 16 + 3 = 19, which equals the full length of 19.
    query.append(pltf.getFunctionINSTR("PATH_FULLNAME", "/", lengthClause));      
    query.append(" + ");
    query.append(pltf.getFunctionNameLENGTH()).append(START_BLOCK).append("PATH_NAME").append(END_BLOCK);
    query.append(END_BLOCK);
    query.append(EQUALS_OPERATOR);
    query.append(pltf.getFunctionNameLENGTH()).append(START_BLOCK).append("PATH_FULLNAME").append(END_BLOCK);
    query.append(END_BLOCK);
    query.append(END_BLOCK);// end of path_type (fileType)
    
    // Rows are ordered newest first by effective CN (HIGH_CN when set, otherwise LOW_CN), then by
    // LOW_CN.
    query.append(ORDERING_CLAUSE).append(commitNumberExpr);
    query.append(DESCENDING_ORDER);   
    query.append(",").append("PATH_LOW_CN");
    query.append(DESCENDING_ORDER);
    
    return query.toString();
  }


  /**
   * For the given source label and target label this method constructs
   * an SQL for the changes made to the base version of documents in the 
   * source sandbox after it's creation. The changes may include delete
   * as well as update of either a document in the package of the source
   * sandbox (working copy mechanism) or outside the package of the source
   * sandbox (classic mechanism). For delete, only the parent document elements
   * are considered. For update of a document outside of the source sandbox
   * package, the parent document is the ancestor components in the hierachy up to
   * the namespace or version family name of the document.
   * 
   * @param pltf The {@link DBPlatform} instance representing the RDBMS platform in
   *        use by the repository.
   * @param rawSandboxPrefix The path prefix representing the sandbox package.
   * @param partitionId The unique identifier of the repository partition.
   * @param sourceLblCN The CN of the source label from which the sandbox was created.
   * @param targetLblCN The CN of the current TIP.
   * @param bindVars The container {@link List} holding the bind variables referenced in the 
   *        query.
   * @return The SQL statement as a {@link String}
   */
  public String getQueryForConflictingChangesSQL(DBPlatform pltf,
                                                 String rawSandboxPrefix,
                                                 int partitionId,
                                                 long sourceLblCN,
                                                 long targetLblCN,
                                                 List<BindVar> bindVars)
  {
    String query = null;
    // Both variants append the same bind values in the same order, so callers can bind them the
    // same way whichever variant the platform supports.
    if (pltf.supports(DBPlatform.DatabaseFeature.COMMON_TABLE_EXPR))
    {
      query = getQueryForConflictingChangesSQLWithCTE(pltf, rawSandboxPrefix, partitionId,
                                                      sourceLblCN, targetLblCN, bindVars);
    }
    else
    {
      query = getQueryForConflictingChangesSQLNoCTE(pltf, rawSandboxPrefix, partitionId,
                                                    sourceLblCN, targetLblCN, bindVars);
    }
    return query;
  }
  
  /**
   * The following method constructs an SQL for getting documents updated between the given two
   * label CNs. Only the latest changes to documents between the two labels are picked up.
   * Also, since an update of the HIGH_CN value of a record is considered as the last operation
   * of that record, that update event is excluded.
   *
   * @param toLabelCN The CN of the label for which the changes are being queried.
   * @return The SQL statement as a {@link String}
   */
  public String getDocsUpdatedBetweenLabelsSQL(long toLabelCN)
  {
    String whereClause = null;
    // A toLabelCN of -1 means the TIP. The tip variant has one CN bind fewer, so callers must bind
    // to match the branch taken.
    if (toLabelCN == -1)
    {
      // get documents updated between from_label and TIP
      whereClause = whereClauseForDocsUpdatedTipAndLabel();
    }
    else
    {
      // get documents updated between from_label and to_label
      whereClause = whereClauseDocsUpdatedBetweenLabels();
    }
    // custom MO type and content type columns are not included
    return mdsPathsSelectString(false, false) + whereClause;
  }

  /**
   * The following API is used to assemble the SQL for retrieving the labels associated with a repository partition.
   * @param pltf The {@link DBPlatform} instance representing the RDBMS vendor
   * @param reposHasLabelTimeCol A boolean value indicating whether the LABEL_TIME column is present in the repository.
   * @param reposSupportsMT A boolean value indicating whether the repository supports multi-tenancy or not.
   * @return The SQL statement a a {@link String}
   */
  public String getLabelsQuery(DBPlatform pltf,
                               boolean reposHasLabelTimeCol,
                               boolean reposSupportsMT)
  {
    StringBuilder query = new StringBuilder(100);
    query.append(SELECT).
          append("LABEL_NAME").append(ATTRIBUTE_SEP).
          append("LABEL_DESCR").append(ATTRIBUTE_SEP).
          append("LABEL_CN").append(ATTRIBUTE_SEP);
    if (reposHasLabelTimeCol)
    {       
      // NVL falls back to the transaction time of the label's CN when LABEL_TIME is null. The
      // parenthesis opened here is closed after the subquery below.
      query.append(pltf.getFunctionNameNVL()).append(START_BLOCK).
            append("LABEL_TIME").append(ATTRIBUTE_SEP);
    }
    query.append( START_BLOCK).
          append(SELECT).append("TXN_TIME").append(FROM).
          append("MDS_TRANSACTIONS").append(WHERE_CLAUSE).
          append("TXN_CN").append(EQUALS_OPERATOR).
          append("LABEL_CN").append(AND).
          append("TXN_PARTITION_ID").append(EQUALS_OPERATOR).
          append("LABEL_PARTITION_ID").append(END_BLOCK);
    if (reposHasLabelTimeCol)
    {
      //end of NVL function clause
      query.append(END_BLOCK);
    }
    query.append(ATTRIBUTE_SEP).append("SB_NAME");

    if (reposSupportsMT)
    {
      query.append(ATTRIBUTE_SEP).
            append("MDS_LABELS").append(DOT).append("ENTERPRISE_ID");
    }
    // The left join keeps labels that have no sandbox, in which case SB_NAME is NULL.
    query.append(FROM).append("MDS_LABELS").append(LEFT_OUTER_JOIN).
          append("MDS_SANDBOXES").append(ON).
          append("LABEL_PARTITION_ID").append(EQUALS_OPERATOR).
          append("SB_PARTITION_ID").append(AND).
          append("LABEL_NAME").append(EQUALS_OPERATOR).
          append("SB_ML_LABEL").
          append(WHERE_CLAUSE).
          append("LABEL_PARTITION_ID").append(EQUALS_OPERATOR).
          append(BIND_VARIABLE).append(AND).append("LABEL_NAME").
          append(EQUALS_OPERATOR).append(BIND_VARIABLE);

    return query.toString();
  }  
  
  /**
   * The following query is used retrieving the sorted list of labels in descending order of creation 
   * time associated with a repository.
   * 
   * @param includeNSPatternCondition A boolean value indicating whether a name-based search needs to be performed.
   * @param includeTimeCondition  A boolean value indicating whether a time-based search needs to be performed.
   * @param reposHasLabelTimeCol A boolean value indicating whether the LABEL_TIME column is present in the repository.
   * @return The generated query as a <code>java.lang.String</code>.
  */  
  public String getLabelsQuery(DBPlatform pltf,
                               boolean includeNSPatternCondition, 
                               boolean includeTimeCondition,
                               boolean reposHasLabelTimeCol)
  {
    // The aliases carry surrounding spaces. qualifyName trims them before adding the ".", and the
    // FROM clause uses them as they are.
    String a = " a ", b = " b ", c = " c ", s = " s ";
    StringBuilder query = new StringBuilder(100);
    query.append(SELECT).append(qualifyName(a, "LABEL_NAME")).append(ATTRIBUTE_SEP).
          append(qualifyName(a, "LABEL_DESCR")).append(ATTRIBUTE_SEP).
          append(qualifyName(a, "LABEL_CN")).append(ATTRIBUTE_SEP).
          append(qualifyName(b, "creation_time")).append(ATTRIBUTE_SEP).
          append(qualifyName(s, "SB_NAME"));
    query.append(FROM).append(START_BLOCK).append("MDS_LABELS").append(a).
          append(LEFT_OUTER_JOIN).append("MDS_SANDBOXES").
          append(s).append(ON).append("LABEL_PARTITION_ID").
          append(EQUALS_OPERATOR).append("SB_PARTITION_ID").append(AND).
          append("LABEL_NAME").append(EQUALS_OPERATOR).append("SB_ML_LABEL").
          append(END_BLOCK).append(ATTRIBUTE_SEP).
          append(START_BLOCK).append(SELECT).
          append(qualifyName(c, "LABEL_PARTITION_ID")).append(WHITE_SPACE).
          append("LABEL_PARTITION_ID").append(ATTRIBUTE_SEP).
          append(qualifyName(c, "LABEL_CN")).append(WHITE_SPACE).
          append("LABEL_CN").append(ATTRIBUTE_SEP).
          append(qualifyName(c, "LABEL_NAME")).append(WHITE_SPACE).
          append("LABEL_NAME").append(ATTRIBUTE_SEP);
      
    if (reposHasLabelTimeCol)
    {
      query.append(pltf.getFunctionNameNVL()).append(START_BLOCK).
            append(qualifyName(c, "LABEL_TIME")).append(ATTRIBUTE_SEP);
    }
    query.append(START_BLOCK).append(SELECT).
          append("TXN_TIME").append(FROM).
          append("MDS_TRANSACTIONS").append(WHERE_CLAUSE).
          append("TXN_CN").append(EQUALS_OPERATOR).
          append(qualifyName(c, "LABEL_CN")).
          append(AND).append("TXN_PARTITION_ID").
          append(EQUALS_OPERATOR).append(qualifyName(c, "LABEL_PARTITION_ID")).append(END_BLOCK);
    
    if (reposHasLabelTimeCol)
    {
      //end of NVL function clause
      query.append(END_BLOCK);
    }
    
    // Derived table b holds each label's creation time in this partition. Its partition bind comes
    // before the outer a.LABEL_PARTITION_ID bind.
    query.append("creation_time").append(FROM).append("MDS_LABELS").append(c).
          append(WHERE_CLAUSE).append(qualifyName(c, "LABEL_PARTITION_ID")).
          append(EQUALS_OPERATOR).append(BIND_VARIABLE).append(END_BLOCK).
          append(b).append(WHERE_CLAUSE);
    
    query.append(qualifyName(a, "LABEL_PARTITION_ID")).
          append(EQUALS_OPERATOR).append(BIND_VARIABLE).append(AND).
          append(qualifyName(a, "LABEL_NAME")).append(EQUALS_OPERATOR).
          append(qualifyName(b, "LABEL_NAME")).append(AND).
          append(qualifyName(a, "LABEL_PARTITION_ID")).
          append(EQUALS_OPERATOR).append(qualifyName(b, "LABEL_PARTITION_ID")).
          append(AND).append(qualifyName(a, "LABEL_CN")).append(EQUALS_OPERATOR).
          append(qualifyName(b, "LABEL_CN"));
    
    if (includeNSPatternCondition)
    {
      query.append(AND);
      query.append(qualifyName(a, "LABEL_NAME"));
      query.append(LIKE_CLAUSE).append(BIND_VARIABLE).append(ESCAPE);
    }
    if (includeTimeCondition)
    {
      query.append(AND).append(pltf.getTimeStampOlder(qualifyName(b, "creation_time")));
    }
    query.append(ORDERING_CLAUSE);
    if (reposHasLabelTimeCol)
    {
      query.append(qualifyName(b, "creation_time"));
      query.append(DESCENDING_ORDER).append(ATTRIBUTE_SEP);
      // additionally order by label CN when the timestamp precision is high
      if (pltf.getTimestampPrecision() > 1000000)
      {
        query.append(qualifyName(a, "LABEL_CN"));
        query.append(DESCENDING_ORDER).append(ATTRIBUTE_SEP);
      }
    }
    else
    {
      query.append(qualifyName(a, "LABEL_CN"));
      query.append(DESCENDING_ORDER).append(ATTRIBUTE_SEP);
    }
    query.append(qualifyName(a, "LABEL_NAME"));
    
    return query.toString();
  }
  
  /**
   * The following query is used to fetch the names of the tip documents matching a name pattern
   * within the MDS Paths table for a given repository partition.
   * 
   * @return The generated query as a <code>java.lang.String</code>.
  */  
  public String getSandboxTipDocumentNames()
  {
    // Cached in a static field without locking. Concurrent first calls build the same string.
    if (MDS_SANDBOX_TIP_DOCUMENTS == null)
    {
      StringBuilder query = new StringBuilder(100);
      query.append(SELECT).append("PATH_FULLNAME").append(FROM).append("MDS_PATHS");
      query.append(WHERE_CLAUSE);
      query.append("PATH_FULLNAME").append(LIKE_CLAUSE).append(BIND_VARIABLE).append(ESCAPE).
      append(AND).append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE).
        append(AND).append("PATH_PARTITION_ID").append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      query.append(AND);
      query.append("PATH_HIGH_CN").append(IS_NULL);
      
      query.append(ORDERING_CLAUSE);
      query.append("PATH_LOW_CN").append(ATTRIBUTE_SEP);
      query.append("PATH_FULLNAME");
      MDS_SANDBOX_TIP_DOCUMENTS = query.toString();
    }
    return MDS_SANDBOX_TIP_DOCUMENTS;
  }
  
  /**
   * Assembles the query for retrieving the TIP label of a repository.
   * 
   * @param pltf The {@link DBPlatform} instance representing the RDBMS vendor in use
   * @param reposHasLabelTimeCol A boolean value indicating whether the LABEL_TIME column is present in the repository.
   * @return The assembled query as a {@link String}.
   */
  public String getTipLabelQuery(DBPlatform pltf, boolean reposHasLabelTimeCol)
  {
    StringBuilder query = new StringBuilder(100);
    query.append(SELECT).append("LABEL_NAME");
    if (reposHasLabelTimeCol)
    {
      query.append(ATTRIBUTE_SEP).
            append(pltf.getFunctionNameNVL()).append(START_BLOCK).
            append("LABEL_TIME").append(ATTRIBUTE_SEP).
            append(START_BLOCK).append(SELECT).
            append("TXN_TIME").append(FROM).
            append("MDS_TRANSACTIONS").append(WHERE_CLAUSE).
            append("TXN_CN").append(EQUALS_OPERATOR).
            append("LABEL_CN").append(AND).
            append("TXN_PARTITION_ID").append(EQUALS_OPERATOR).
            append("LABEL_PARTITION_ID").append(END_BLOCK).append(END_BLOCK).append(" creation_time ");
    }
    // Joining to MDS_TXN_LOCKS on CN and partition limits the result to labels whose CN is the
    // locked transaction CN.
    query.append(FROM).append("MDS_LABELS").append(ATTRIBUTE_SEP).append("MDS_TXN_LOCKS").
          append(WHERE_CLAUSE).append("LABEL_CN").
          append(EQUALS_OPERATOR).append("LOCK_TXN_CN").append(AND).
          append("LABEL_PARTITION_ID").append(EQUALS_OPERATOR).append(BIND_VARIABLE).append(AND).
          append("LABEL_PARTITION_ID").append(EQUALS_OPERATOR).append("LOCK_PARTITION_ID");
    query.append(ORDERING_CLAUSE);
    if (reposHasLabelTimeCol)
    {
      query.append(" creation_time ").append(DESCENDING_ORDER).append(ATTRIBUTE_SEP);        
    }
    query.append("LABEL_NAME");
    return query.toString();
  }
  
  /**
   * Assembles an SQL statement for deleting unreferenced content rows of a given content type of a repository.
   * The statement deletes all the unreferenced content columns of the specified tables. In addition to this,
   * the unreferenced content can be specified for a particular repository partition by specifying a value for 
   * the parameter <i>partitionIdCol</i> and providing a bind variable for supplying a value to the generated
   * SQL.
   *  
   * @param tableName The name of the content table.
   * @param partitionIdCol The name of the column representing the repository partition ID
   * @param contIdCol The name of the column containing the content identifier
   * @return The generated SQL statement as a {@link String}
   */
  public static String getContentDeleteQuery(String tableName, String partitionIdCol, String contIdCol)
  {
    StringBuilder builder = new StringBuilder(100);
    // The table and column names are concatenated directly into the SQL, not bound. Two binds are
    // needed, both the partition id: the first for the target table, the second for MDS_PATHS.
    builder.append(DELETE).append(FROM).append(tableName).
            append(WHERE_CLAUSE).
            append(partitionIdCol).append(EQUALS_OPERATOR).
            append(BIND_VARIABLE).append(AND).
            append(contIdCol).append(NOT_IN).
            append(START_BLOCK).append(SELECT).
            append("PATH_CONTENTID").append(FROM).
            append("MDS_PATHS").append(WHERE_CLAUSE).
            append("PATH_PARTITION_ID").append(EQUALS_OPERATOR).
            append(BIND_VARIABLE).append(AND).
            append("PATH_CONTENTID").append(IS_NOT_NULL).
            append(END_BLOCK);
    return builder.toString();
  }
  
  /**
   * Instances are obtained through {@link #getInstance()}.
   */
  private QueryBuilder()
  {
  }
  
  private static String getQueryForConflictingChangesSQLWithCTE(DBPlatform pltf,
                                                                String rawSandboxPrefix,
                                                                int partitionId,
                                                                long sourceLblCN,
                                                                long targetLblCN,
                                                                List<BindVar> bindVars)
  {
    StringBuffer query = new StringBuffer();
    query.append("WITH ").append(MAINLINE).append(" AS (");    
    query.append(mdsPathsSelectString(false, false));
    query.append(whereClauseResourcesWithinTwoLabels(pltf, true, true, false, false, null));
    // These seven binds must match whereClauseResourcesWithinTwoLabels with namespace check on and
    // sandbox package off: NOT LIKE pattern, type, partition, then from/to CN for PATH_HIGH_CN,
    // then from/to CN for PATH_LOW_CN.
    bindVars.add(BindVar.getString("/mdssys/sandbox/%"));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(partitionId));
    bindVars.add(BindVar.getLong(sourceLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    bindVars.add(BindVar.getLong(sourceLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));    
    query.append("), ").append(SANDBOX).append(" AS (");
    query.append(SELECT).append(getMDSPathsColumns(null));
    // The logical name is the sandbox path from its fourth "/" onward, so a row under
    // /mdssys/sandbox/<name>/... lines up with the mainline path of the same document.
    query.append(ATTRIBUTE_SEP).append(
                 pltf.getFunctionSUBSTR("PATH_FULLNAME", pltf.getFunctionINSTR("PATH_FULLNAME", "/", 1 ,4))).
                 append(LOGICAL_PATH_FULLNAME);
    query.append(FROM).append("MDS_PATHS");
    query.append(WHERE_CLAUSE+pathEntriesMatchingName(null));
    // These three binds fill pathEntriesMatchingName in order: LIKE pattern, type, partition.
    bindVars.add(BindVar.getString(rawSandboxPrefix));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(partitionId));
    query.append(")");
    query.append(SELECT).
          append(MAINLINE).append(DOT).append("PATH_FULLNAME").append(",").
          append(MAINLINE).append(DOT).append("PATH_OPERATION").append(",").
          append(SANDBOX).append(DOT).append(LOGICAL_PATH_FULLNAME).append(",").
          append(SANDBOX).append(DOT).append("PATH_OPERATION");
    query.append(FROM).append(MAINLINE).append(ATTRIBUTE_SEP).append(SANDBOX);
    query.append(WHERE_CLAUSE).
          append(qualifyName(MAINLINE, "PATH_FULLNAME")).append(EQUALS_OPERATOR).
          append(qualifyName(SANDBOX, LOGICAL_PATH_FULLNAME));
    query.append(" OR EXISTS (");
    // Three binds follow in this order: partition id, then the target CN twice (DEP_LOW_CN <=
    // target and DEP_HIGH_CN > target), selecting dependencies live at the target label.
    query.append("SELECT 'X' FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID=? AND DEP_LOW_CN<=? AND (DEP_HIGH_CN IS NULL OR DEP_HIGH_CN>?)");
    bindVars.add(BindVar.getInt(partitionId));
    bindVars.add(BindVar.getLong(targetLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    // The sandbox branch matches only the newest sandbox version of a name (the MAX of PATH_LOW_CN
    // per PATH_FULLNAME) that has since been superseded (PATH_HIGH_CN not null).
    query.append(" AND ((SANDBOX.PATH_LOW_CN=(SELECT MAX(S2.PATH_LOW_CN) FROM SANDBOX S2 WHERE S2.PATH_FULLNAME=SANDBOX.PATH_FULLNAME)").
          append(" AND DEP_CHILD_DOCID=MAINLINE.PATH_DOCID AND DEP_PARENT_DOCNAME=SANDBOX.LOGICAL_PATH_FULLNAME AND SANDBOX.PATH_HIGH_CN IS NOT NULL)").
          append(" OR (MAINLINE.PATH_LOW_CN=(SELECT MAX(M2.PATH_LOW_CN) FROM MAINLINE M2 WHERE M2.PATH_FULLNAME=MAINLINE.PATH_FULLNAME)").
          append(" AND DEP_CHILD_DOCID=SANDBOX.PATH_DOCID AND DEP_PARENT_DOCNAME=MAINLINE.PATH_FULLNAME AND MAINLINE.PATH_HIGH_CN IS NOT NULL AND MAINLINE.PATH_HIGH_CN<=?)))");
    // This is the last placeholder, MAINLINE.PATH_HIGH_CN <= ?, so the target CN is appended after
    // the dependency binds.
    bindVars.add(BindVar.getLong(targetLblCN));
    query.append(ORDERING_CLAUSE).append(applyNVLFunction(pltf, qualifyName(SANDBOX, "PATH_HIGH_CN"),
                                                          qualifyName(SANDBOX, "PATH_LOW_CN"))).
          append(DESCENDING_ORDER).append(",").
          append(qualifyName(SANDBOX, "PATH_HIGH_CN")).append(DESCENDING_ORDER);
    return query.toString();
  }
  
  private String getQueryForConflictingChangesSQLNoCTE(DBPlatform pltf,
                                                       String rawSandboxPrefix,
                                                       int partitionId,
                                                       long sourceLblCN,
                                                       long targetLblCN,
                                                       List<BindVar> bindVars)
  {    
    StringBuffer query = new StringBuffer();    
    // Same result as the CTE variant, using self-joins of MDS_PATHS aliased as MAINLINE and SANDBOX.
    String logicalFullname = pltf.getFunctionSUBSTR("SANDBOX.PATH_FULLNAME", pltf.getFunctionINSTR("SANDBOX.PATH_FULLNAME", "/", 1 ,4));
    query.append(SELECT).append(MAINLINE).append(DOT).append("PATH_FULLNAME").append(",").
          append(MAINLINE).append(DOT).append("PATH_OPERATION").append(",").
          append(logicalFullname).append(" AS ").append(LOGICAL_PATH_FULLNAME).append(",").
          append(SANDBOX).append(DOT).append("PATH_OPERATION");
    query.append(FROM).append("MDS_PATHS").append(WHITE_SPACE).append(MAINLINE).append(",").
          append("MDS_PATHS").append(WHITE_SPACE).append(SANDBOX).
          append(whereClauseResourcesWithinTwoLabels(pltf, true, true, false, false, MAINLINE));
    // The bind order is the same as in the CTE variant: the mainline filter, then the sandbox name
    // filter, then the dependency binds, then the final HIGH_CN bind.
    bindVars.add(BindVar.getString("/mdssys/sandbox/%"));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(partitionId));
    bindVars.add(BindVar.getLong(sourceLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    bindVars.add(BindVar.getLong(sourceLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    query.append(AND + pathEntriesMatchingName(SANDBOX));
    bindVars.add(BindVar.getString(rawSandboxPrefix));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(partitionId));
    query.append(" AND (" + qualifyName(MAINLINE, "PATH_FULLNAME") + " = " + logicalFullname);
    query.append(" OR EXISTS (SELECT 'X' FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID=? AND DEP_LOW_CN<=? AND (DEP_HIGH_CN IS NULL OR DEP_HIGH_CN>?)");
    bindVars.add(BindVar.getInt(partitionId));
    bindVars.add(BindVar.getLong(targetLblCN));
    bindVars.add(BindVar.getLong(targetLblCN));
    query.append(" AND ((SANDBOX.PATH_LOW_CN=(SELECT MAX(S2.PATH_LOW_CN) FROM MDS_PATHS S2 WHERE S2.PATH_FULLNAME=SANDBOX.PATH_FULLNAME AND S2.PATH_PARTITION_ID=SANDBOX.PATH_PARTITION_ID)").
          append(" AND DEP_CHILD_DOCID=MAINLINE.PATH_DOCID AND DEP_PARENT_DOCNAME=").
          append(logicalFullname).append(AND).append(SANDBOX).append(DOT).append("PATH_HIGH_CN").
          append(" IS NOT NULL").append(")").
          append(" OR (").append(MAINLINE).append(DOT).append("PATH_LOW_CN").
          append("=(SELECT MAX(M2.").append("PATH_LOW_CN").append(") FROM ").append("MDS_PATHS").append(" M2 ").
          append("WHERE M2." + "PATH_FULLNAME" + "=" + MAINLINE + "." + "PATH_FULLNAME").
          append(" AND M2." + "PATH_PARTITION_ID" + "=" + MAINLINE+ "." + "PATH_PARTITION_ID").
          append(")").append(AND).append("DEP_CHILD_DOCID").append("=").
          append(SANDBOX).append(DOT).append("PATH_DOCID").append(AND).
          append("DEP_PARENT_DOCNAME").append("=").append(MAINLINE).append(DOT).append("PATH_FULLNAME").append(AND).
          append(MAINLINE).append(DOT).append("PATH_HIGH_CN").append(" IS NOT NULL AND ").
          append(MAINLINE).append(DOT).append("PATH_HIGH_CN").append("<=?").
          append(")").append(")").append("))");
    bindVars.add(BindVar.getLong(targetLblCN));
    // Here the tie-break is SANDBOX.PATH_LOW_CN, whereas the CTE variant uses
    // SANDBOX.PATH_HIGH_CN.
    query.append(ORDERING_CLAUSE).append(applyNVLFunction(pltf, qualifyName(SANDBOX, "PATH_HIGH_CN"),
                                                          qualifyName(SANDBOX, "PATH_LOW_CN"))).
          append(DESCENDING_ORDER).append(",").
          append(qualifyName(SANDBOX, "PATH_LOW_CN")).append(DESCENDING_ORDER);
    
    return query.toString();
  }    
   
  private static String getMDSPathsColumns(String qualifier)
  {
    String qlfr = normalizeQualifier(qualifier);
    StringBuffer selectPaths = new StringBuffer();
    selectPaths.append(qlfr).append("PATH_DOCID").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_CONTENTID").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_VERSION").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_LOW_CN").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_HIGH_CN").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_NAME").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_OWNER_DOCID").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_FULLNAME").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_TYPE").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_OPERATION").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_GUID").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_DOC_ELEM_NSURI").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_DOC_ELEM_NAME").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_XML_ENCODING").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_XML_VERSION").append(ATTRIBUTE_SEP);
    selectPaths.append(qlfr).append("PATH_VER_COMMENT");
    return selectPaths.toString();
  }

  private static String getMDSPathsCustMOColumn(String qualifier)
  {
    // The cache ignores the qualifier after the first call; every current caller passes null.
    if (sMdsPathsCustMOColumn == null)
    {
      String qlfr = normalizeQualifier(qualifier);
      StringBuffer selectPaths = new StringBuffer();
      selectPaths.append(qlfr).append("PATH_DOC_MOTYPE_NSURI").append(ATTRIBUTE_SEP);
      selectPaths.append(qlfr).append("PATH_DOC_MOTYPE_NAME");
      sMdsPathsCustMOColumn = selectPaths.toString();
    }
    return sMdsPathsCustMOColumn;
  }

  private static String getMDSPathsContentTypeColumn(String qualifier)
  {
    if (sMdsPathsContentTypeColumn == null)
    {
      String qlfr = normalizeQualifier(qualifier);
      StringBuffer selectPaths = new StringBuffer();
      selectPaths.append(qlfr).append("PATH_CONTENT_TYPE");
      sMdsPathsContentTypeColumn = selectPaths.toString();
    }
    return sMdsPathsContentTypeColumn;
  }

  private static String normalizeQualifier(String qualifier)
  {
    // Null, blank or "." gives no qualifier. A value already ending in "." is kept as is (without
    // trimming); anything else is trimmed and gets a ".". For example, " a " becomes "a.".
    return (qualifier == null || qualifier.trim().equals("") || qualifier.trim().equals(".")) ? "" :
            (qualifier.endsWith(".") ? qualifier : qualifier.trim()+'.');
  }

  private static String qualifyName(String qualifier, String name)
  {
    return normalizeQualifier(qualifier) + name;
  }

  /**
   * Builds a WHERE clause that selects rows changed in the (from, to] CN range, or [from, to] when
   * inclusiveOfFromLabelCN is set. When isValidOperation is false it returns " WHERE 1 = 0 " so
   * the query returns nothing without changing its shape. The order of placeholders decides the
   * order of binds.
   */
  private static String whereClauseResourcesWithinTwoLabels(DBPlatform pltf,
                                                            boolean withNamespaceCheck,
                                                            boolean    isValidOperation,
                                                            boolean    inclusiveOfFromLabelCN,
                                                            boolean    includeSandboxPackage,
                                                            String     alias)
  {
    StringBuffer condition = new StringBuffer();
    condition.append(WHERE_CLAUSE);
    String wrkAlias = "";
    if (alias != null && alias.trim().length() > 0)
    {
      wrkAlias = alias + DOT;
    }
    if (isValidOperation)
    {
      condition.append(START_BLOCK);
      if (withNamespaceCheck)
      {
        condition.append(wrkAlias).append("PATH_FULLNAME").
             append(NOT_LIKE).append(BIND_VARIABLE).append(AND);
      }
      condition.append(wrkAlias).append("PATH_TYPE").
           append(EQUALS_OPERATOR).append(BIND_VARIABLE);
      condition.append(AND);
      condition.append(wrkAlias).append("PATH_PARTITION_ID").
           append(EQUALS_OPERATOR).append(BIND_VARIABLE).append(AND).append(START_BLOCK);
      condition.append(START_BLOCK);
      // Closed rows count only when PATH_OPERATION is 0. Other changes are picked up through their
      // LOW_CN in the second branch.
      condition.append(wrkAlias).append("PATH_HIGH_CN").
           append(IS_NOT_NULL).append(AND);
      if (inclusiveOfFromLabelCN)
      {
        // changes between two labels where TXN-ID of the 'from' label is part of the result
        // changes inclusive of lower label
        condition.append(wrkAlias).append("PATH_HIGH_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);
      }
      else
      {
        condition.append(wrkAlias).append("PATH_HIGH_CN").append(GREATER_THAN).append(BIND_VARIABLE);
      }
      // changes upto upper label
      condition.append(AND).append(wrkAlias).append("PATH_HIGH_CN").append(LESS_THAN_EQUALS).append(BIND_VARIABLE);
      condition.append(AND);
      condition.append(wrkAlias).append("PATH_OPERATION").append(EQUALS_OPERATOR).append(0);
      condition.append(END_BLOCK);
      condition.append(OR);
      condition.append(START_BLOCK);
      if (inclusiveOfFromLabelCN)
      {
        condition.append(wrkAlias).append("PATH_LOW_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);
      }
      else
      {
        condition.append(wrkAlias).append("PATH_LOW_CN").append(GREATER_THAN).append(BIND_VARIABLE);
      }
      condition.append(AND).append(wrkAlias).append("PATH_LOW_CN").append(LESS_THAN_EQUALS).append(BIND_VARIABLE);
      condition.append(END_BLOCK);
      condition.append(END_BLOCK);
      condition.append(END_BLOCK);
      
      if (includeSandboxPackage)
      {
        condition.append(OR);
        condition.append(START_BLOCK);// start of path_type = fileType
        condition.append(wrkAlias).append("PATH_TYPE").append(EQUALS_OPERATOR).append(BIND_VARIABLE);//fileType
        // This PATH_HIGH_CN is not alias-qualified, unlike the columns around it.
        condition.append(AND).append("PATH_HIGH_CN").append(IS_NOT_NULL);// update
        condition.append(AND);//update with filter on 'fileType'
        condition.append(wrkAlias).append("PATH_HIGH_CN").append(GREATER_THAN_EQUALS).append(BIND_VARIABLE);
        condition.append(AND).append(wrkAlias).append("PATH_HIGH_CN").append(EQUALS_OPERATOR).append("PATH_LOW_CN");
        // only entries located directly below the sandbox root are picked up
        condition.append(AND).append(wrkAlias).append("PATH_OPERATION").
          append(EQUALS_OPERATOR).append(0);
        condition.append(AND);
        String lengthClause = START_BLOCK + pltf.getFunctionNameLENGTH() + "('/mdssys/sandbox') + 1" + END_BLOCK; 
        // for default condition
        condition.append(START_BLOCK);
        condition.append(pltf.getFunctionINSTR(wrkAlias + "PATH_FULLNAME", "/", lengthClause));      
        condition.append(" + ");
        condition.append(pltf.getFunctionNameLENGTH()).append(START_BLOCK).
          append(wrkAlias + "PATH_NAME").append(END_BLOCK);
        condition.append(END_BLOCK);
        condition.append(EQUALS_OPERATOR);
        condition.append(pltf.getFunctionNameLENGTH()).append(START_BLOCK).
                   append(wrkAlias + "PATH_FULLNAME").append(END_BLOCK);
        condition.append(END_BLOCK);// end of path_type (fileType)
      }
    }
    else
    {
      condition.append(NO_OPERATION_CONDITION);
    }
    return condition.toString();
  }
  
/**
 * Appends an ordering by PATH_LOW_CN and PATH_VERSION to the given query.
 */
  private static String sortByLowCNAndVersion(DBPlatform pltf,
                                               String   query)
  {
    StringBuffer orderedQuery = new StringBuffer(query);
    orderedQuery.append(ORDERING_CLAUSE);
    orderedQuery.append("PATH_LOW_CN").append(ATTRIBUTE_SEP);
    // the platform adjusts the nullable version column for sorting
    String sortingCol = pltf.adjustNullableNumericColumnForSorting("PATH_VERSION");
    orderedQuery.append(sortingCol).append(ASCENDING_ORDER);
    return orderedQuery.toString();
  }


  /**
   * Produces NVL(subject, substitute) using the platform's NVL function name.
   */
  private static String applyNVLFunction(DBPlatform pltf, Object subject, Object substituteValue)
  {
    StringBuffer expression = new StringBuffer();
    expression.append(pltf.getFunctionNameNVL()).append(START_BLOCK).
                           append(subject).append(ATTRIBUTE_SEP).append(substituteValue).append(END_BLOCK);
    return expression.toString();
  }

  private String correlatedSubqueryToRetrieveOldNameForRenames()
  {
    StringBuffer subquery = new StringBuffer(600);
    subquery.append(START_BLOCK);

    subquery.append(CASE);
    subquery.append(WHEN);
    subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_OPERATION"));
    subquery.append(EQUALS_OPERATOR);
    // The literal 3 is the PATH_OPERATION value for which the previous name is looked up.
    int renameOp = 3;
    subquery.append(renameOp).append(WHITE_SPACE);
    subquery.append(THEN);
      subquery.append(START_BLOCK);
      subquery.append(SELECT);
      subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_FULLNAME"));
      subquery.append(WHITE_SPACE);
      subquery.append(FROM);
        subquery.append("MDS_PATHS").append(WHITE_SPACE);
        subquery.append(INNER_TABLE_ALIAS).append(WHITE_SPACE);
        subquery.append(WHERE_CLAUSE);
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_PARTITION_ID"));
        subquery.append(EQUALS_OPERATOR);
        subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_PARTITION_ID"));
        subquery.append(WHITE_SPACE);
        subquery.append(AND);
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_DOCID"));
        subquery.append(EQUALS_OPERATOR);
        subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_DOCID"));
        subquery.append(WHITE_SPACE);
        subquery.append(AND);
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_HIGH_CN"));
        subquery.append(WHITE_SPACE);
        subquery.append(IS_NOT_NULL);
        subquery.append(AND);
        // The earlier version is the row that this row closed: same document and partition,
        // HIGH_CN equal to the outer LOW_CN, and a version exactly one lower. For example, outer
        // version 5 with LOW_CN 40 matches the inner row with version 4 and HIGH_CN 40.
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_HIGH_CN"));
        subquery.append(EQUALS_OPERATOR);
        subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_LOW_CN"));
        subquery.append(WHITE_SPACE);
        subquery.append(AND);
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_VERSION"));
        subquery.append(EQUALS_OPERATOR);
        subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_VERSION"));
        subquery.append(" - 1 ");
        subquery.append(AND);
        subquery.append(qualifyName(INNER_TABLE_ALIAS, "PATH_TYPE"));
        subquery.append(EQUALS_OPERATOR);
        subquery.append(qualifyName(OUTER_TABLE_ALIAS, "PATH_TYPE"));
        subquery.append(WHITE_SPACE);
      subquery.append(END_BLOCK);
    subquery.append(ELSE);
    subquery.append(NULL);
    subquery.append(END);

    subquery.append(END_BLOCK);
    return subquery.toString();
  }

}
