/*
 * Builds the SQL where clause and its positional bind list for metadata queries over the path and
 * dependency tables, as a base for subclasses that add joins and select lists. startQuery copies
 * the query's label, sandbox, document-type and partition settings into fields, and the clause
 * builders read them afterwards. Builders append text to one shared StringBuilder and push values
 * onto one shared list in the same order as their ? markers, so the two must always be extended
 * together. Nested Adder classes plug mainline- or sandbox-specific name and label tests into
 * addAssociatedPath, and the result factories turn fetched rows into query results.
 */
package oracle.mds.internal.persistence.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.core.Predicate;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.query.DocumentResultImpl;
import oracle.mds.internal.query.ElementResultImpl;
import oracle.mds.internal.query.MOResultImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.PackageResultImpl;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.query.QueryItemValue;
import oracle.mds.internal.query.QueryResultImpl;
import oracle.mds.internal.query.ReferenceConditionImpl;
import oracle.mds.internal.query.ReferenceFromConditionImpl;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
   *  @hide
 */
public abstract class BaseDBQuery
  extends MetadataStoreQuery
  implements BaseReposConstants
{
  /**
   * Tenant id of global data as a decimal string, written straight into SQL by addTenantClause
   * rather than bound.
   */
  protected static final String GLOBAL_ID = Long.toString(TenantId.GLOBAL.getTenantId());

  /**
   * Opens a test that lets package rows through whatever the following name test says;
   * addNameCondition closes it after the name or namespace test when the querying unit is an xdb
   * pack.
   */
  protected static final String PACKAGE_OR = "(PATH_TYPE='PACKAGE' OR ";

  private static final String ALIAS = "A";
  private static final String AND = " AND ";
  /**
   * '%/mdssys%' matches any path with an mdssys segment anywhere, including one at the very start;
   * used for mainline queries.
   */
  private static final String AND_NAME_NOT_LIKE_MDSSYS = " AND MDS_PATHS.PATH_FULLNAME not like '%/mdssys%'";
  /**
   * The leading '_' demands at least one character before /mdssys, so a sandbox path such as
   * /mdssys/sandbox/sb/a is kept, while mdssys paths nested inside it are dropped.
   */
  private static final String AND_NAME_NOT_LIKE_MDSSYS_INTERNAL = " AND MDS_PATHS.PATH_FULLNAME not like '_%/mdssys%'";
  private static final String AND_NAME_NOT_LIKE_SANDBOX = " AND MDS_PATHS.PATH_FULLNAME not like '/mdssys/sandbox/%'";
  private static final String BIND_MARKER = "?";
  private static final String CLOSE_PAREN = ")";
  private static final String COMMA = ",";
  private static final String DOCUMENT = "DOCUMENT";
  private static final String DOT = ".";
  private static final String EQUALS = "=";
  private static final String EXISTS = "EXISTS";
  /**
   * Always-false predicate, written when there are no parent references to match.
   */
  private static final String FALSE_TEST = " 0=1 ";
  private static final String FROM = " FROM ";
  private static final String GREATER = ">";
  private static final String IN = " IN ";
  private static final String IS_NULL = " IS NULL";
  private static final String LESS_EQUAL = "<=";
  private static final String MINUS = "-";
  private static final String N = "'N'";
  private static final String NOT = "NOT ";
  private static final String ONE = "1";
  private static final String OPEN_PAREN = "(";
  private static final String OR = " OR ";
  private static final String PERCENT = "%";
  private static final String SANDBOX = "SANDBOX";
  private static final String SELECT = "SELECT ";
  private static final String SINGLE_QUOTE = "'";
  private static final String SPACE = " ";
  private static final String WHERE = "WHERE ";
  private static final String X = "'x'";
  private static final String Y = "'Y'";

  private StringBuilder mWhereClause; // predicate for where clause - joins added by children
  private DBLabelImpl mDBLabel; // DB commit number as label
  /**
   * When false, startPathRestrictions filters out mdssys paths.
   */
  private boolean mAllDocTypes;
  /**
   * Null when the query touches no sandbox; most builders branch on this.
   */
  private String mSandboxName;
  /**
   * Label of the other side: when mIsSandboxPart is true, mDBLabel serves as the sandbox label and
   * this one as the mainline label, and the reverse otherwise, as addAssociatedPath and
   * getPredicateValues use them.
   */
  private DBLabelImpl mSandboxLabel;

  /*
    This makes the table aliases unique
  */
  private int mAliasCounter;
  /**
   * '/mdssys/sandbox/' plus the sandbox name, with no trailing slash; set only when a sandbox name
   * exists.
   */
  private String mSandboxPrefix;

  /**
   * When false, reference-from document matches are parenthesized and extended by
   * addRefFromSessionDocLevel.
   */
  private boolean mListDocuments = true;
  /**
   * Set from query.isListPackages(); when true, addNameCondition does not take the exact-fullname
   * shortcut.
   */
  private boolean mPackageSearch;
  /**
   * Partition id from the DB store, bound into every partition clause.
   */
  private int mPartitionID;
  private DBPlatform mDBPlatform;
  /*
    Bind variables in the order their markers appear in the where clause.
    Users fetch it via getBindVars().
   */
  private List mBindVariables;
  /**
   * True when the querying unit is the sandbox itself; paths then get mSandboxPrefix and the two
   * labels swap roles.
   */
  private boolean mIsSandboxPart;
  private boolean mIsMultitenant;
  /**
   * Only consulted when mAllDocTypes is true.
   */
  private boolean mExcludeSandboxes;

  /**
   * Owner doc id of items directly in the root package, written literally into SQL.
   */
  protected static final String ROOT_DOCID = "0";

  /**
   * The connection must be a BaseDBMSConnection or the cast throws ClassCastException; whether
   * multitenant clauses are written is fixed here from the store's features.
   */
  protected BaseDBQuery(MetadataStore store, MetadataStoreConnection connection)
  {
    super(store, connection);
    mWhereClause = new StringBuilder();
    mBindVariables = new ArrayList();
    mDBPlatform  = ((BaseDBMSConnection)connection).getDBPlatform();
    mIsMultitenant = store.hasFeature(MetadataStoreFeature.MULTITENANCY);
  }

  /**
   * Returns the live list, not a copy, so later builder calls keep changing what callers hold.
   */
  public List getBindVars(){return mBindVariables;}

  /**
   * Add bind variable and where clause portions associated with
   * accounting for docs associated with docs in the mainline and
   * docs in the sandbox.  If sandbox data is being searched, then it
   * is alright for a doc to be in both mainline and sandbox.
   * @param mainPred The Adder for constructing predicates for paths that
   * always reference mainline data.  Note that these are of the
   * form "(condition AND <labelComparison>)" meaning that the parameter
   * to the comparison is already passed in.
   */
  protected void addAssociatedPath(Adder mainPred, Adder sandPred,
                                   String alias)
  {
    // Without a sandbox the clause is: name test AND dependency label test followed by the path
    // partition and label tests; the dependency test's trailing ' AND ' joins onto the path
    // clauses.
    if (mSandboxName == null)
    { // sandbox is not part of query, just search mainline
      mainPred.addName(alias);
      addToWhere(" AND ");
      mainPred.addLabel(mDBLabel, true);
      addPathClauses1(mWhereClause, alias, mBindVariables, mDBLabel);
      return;
    }

    // need to search sandbox data if it exists, mainline data otherwise
    DBLabelImpl sandLabel = mIsSandboxPart ? mDBLabel : mSandboxLabel;
    // With mIsSandboxPart the current label belongs to the sandbox and mSandboxLabel to the
    // mainline; otherwise the reverse.
    DBLabelImpl mainLabel = mIsSandboxPart ? mSandboxLabel : mDBLabel;

    // Second alias for the NOT EXISTS probe so it does not clash with the outer path alias.
    String alias2 = getAlias();

    // Shape: ((mainline match AND NOT EXISTS(sandbox copy)) OR (sandbox match)), so a mainline row
    // counts only when no sandbox row replaces it.
    addToWhere("((");
    mainPred.addName(alias);
    addToWhere(" AND ");
    mainPred.addLabel(mainLabel, true);
    addPathClauses1(mWhereClause, alias, mBindVariables, mainLabel);

    // Opens the probe; the first ')' of the later ')) OR (' closes it and the second closes the
    // mainline branch.
    addToWhere(" AND NOT " + EXISTS + "(SELECT " + X +
               " FROM "+PATH_TABLE+" " +
               alias2 + " " +
               WHERE);
    addPartitionClause(mWhereClause, alias2);
    // Without a sandbox label the probe gets no low commit-number bound.
    if(sandLabel != null)
    {
      mBindVariables.add(sandLabel.getCommitNumber());
      addToWhere(alias2 + "." + PATH_LOW_CN + LESS_EQUAL + BIND_MARKER +
                 AND);
    }
    // Only the dependency's low commit number is tested inside the probe; with a null label
    // nothing is written here.
    sandPred.addLabel(sandLabel, false);
    sandPred.addName(alias2);
    addToWhere(")) OR (");
    sandPred.addName(alias);
    addToWhere(AND);
    sandPred.addLabel(sandLabel, true);
    addPathClauses1(mWhereClause, alias, mBindVariables, sandLabel);
    addToWhere("))");
  }

  /**
   * Uses the query's current label and checks both bounds.
   */
  protected void addDepLabelPred(String depAlias)
  {
    addDepLabelPred(depAlias, mDBLabel, true);
  }
  /**
   * Appends a label test on the dependency alias that ends in ' AND ' whenever it writes anything,
   * so the caller must follow with another predicate. A null label means current rows: HIGH IS
   * NULL when testHigh, nothing otherwise. With commit number 50 it writes LOW<=? AND (HIGH>? OR
   * HIGH IS NULL), binding 50 once per marker.
   */
  protected void addDepLabelPred(String depAlias, DBLabelImpl depLabel, boolean testHigh)
  {
    if (depLabel == null)
    {
      if (testHigh)
      {
        addToWhere(depAlias + "." + DEP_HIGH_CN + IS_NULL);
        addToWhere(AND);
      }
      return;
    }
    mBindVariables.add(depLabel.getCommitNumber());
    addToWhere(depAlias + "." + DEP_LOW_CN + LESS_EQUAL + BIND_MARKER);
    if (testHigh)
    {
      mBindVariables.add(depLabel.getCommitNumber());
      addToWhere(AND + OPEN_PAREN +
                 depAlias + "." + DEP_HIGH_CN + GREATER + BIND_MARKER +
                 OR +
                 depAlias + "." + DEP_HIGH_CN + IS_NULL +
                 CLOSE_PAREN);
    }
    addToWhere(AND);
  }

  /**
   Appends a bind variable to the list of bind variables.
   */
  protected void addBind(Object bindVar)
  {
    mBindVariables.add(bindVar);
  }

  /**
   Adds the where clause restricting the dependency alias to references
   from the given document, optionally limited to a local reference and
   to the condition's reference roles.
   */
  protected void addDepFrom(String depAlias,
                            String depDocName,
                            String depDocGuid,
                            LocalReference depLocalRef,
                            ReferenceFromConditionImpl cond)
  {
    // The dependency's child doc id must equal the doc id of a path row chosen by
    // addAssociatedPath; the ')' written after it closes that subselect.
    String pathAlias = getAlias();
    addDepPartition(depAlias);
    addDepFromSubselect(pathAlias, depAlias);

    Adder mainPred = new RefFromMainlineAdder(depDocGuid, depDocName, depAlias);
    Adder sandPred = new RefFromSandboxAdder(depDocGuid, depDocName, depAlias);
    addAssociatedPath(mainPred, sandPred, pathAlias);
    addToWhere(")");

    // Local reference and role tests apply to the dependency row itself, outside the subselect.
    if(depLocalRef != null)
      addDepFromLocalRef(depAlias, depLocalRef);

    addReferenceRoles(cond, DEP_TOPARENT_ROLE, depAlias);
  }

  /**
   * Binds the local reference value as an equality on the dependency's child local-reference
   * column.
   */
  protected void addDepFromLocalRef(String depAlias, LocalReference depLocalRef)
  {
    addBind(depLocalRef.getLocalReferenceValue());
    addToWhere(" AND " + depAlias + "." + DEP_CHILD_LOCALREF + EQUALS + BIND_MARKER);
  }

  /**
   * Joins a path alias to a dependency's parent: by full name when the dependency is not a GUID
   * reference ('N'), by GUID when it is ('Y'). The enterprise-id match is appended inside the GUID
   * branch only, before the two closing parentheses.
   */
  protected void addDepFromPathJoin(StringBuilder toStr, String depAlias,
                                    String pathAliasDot)
  {
    toStr.append(OPEN_PAREN + OPEN_PAREN);
    // For a sandbox query the sandbox prefix is concatenated in front of the parent name as a
    // quoted literal, not as a bind.
    if(mSandboxName != null && mIsSandboxPart)
    {
      toStr.append(pathAliasDot + PATH_FULLNAME + EQUALS);
      getDBPlatform().concat(toStr, SINGLE_QUOTE+mSandboxPrefix+SINGLE_QUOTE,
                             depAlias + DOT + DEP_PARENT_DOCNAME);
    }
    else
      toStr.append(pathAliasDot + PATH_FULLNAME + EQUALS +
                   depAlias + DOT + DEP_PARENT_DOCNAME);
    toStr.append(AND + depAlias + DOT + DEP_GUID_REFERENCE + EQUALS + N + CLOSE_PAREN +
                 OR +
                 OPEN_PAREN + pathAliasDot + PATH_GUID + EQUALS +
                 depAlias + DOT + DEP_PARENT_DOCNAME + AND +
                 depAlias + DOT + DEP_GUID_REFERENCE + EQUALS + Y);
    if (isMultitenant())
      toStr.append(AND + pathAliasDot + ENTERPRISE_ID + EQUALS + depAlias + DOT + ENTERPRISE_ID);
    toStr.append(CLOSE_PAREN + CLOSE_PAREN);
  }

  /**
   * Leaves the subselect open after WHERE; the caller must add its conditions and the closing
   * parenthesis, as addDepFrom does.
   */
  protected void addDepFromSubselect(String pathAlias, String depAlias)
  {
    addToWhere(depAlias + "." + DEP_CHILD_DOCID + EQUALS +
               OPEN_PAREN +
               SELECT +
               pathAlias +
               DOT + PATH_DOCID +
               FROM + PATH_TABLE + SPACE + pathAlias + SPACE +
               WHERE);
  }

  /**
   * Ends with ' AND ', so another predicate must follow.
   */
  protected void addDepPartition(String depAlias)
  {
    addBind(mPartitionID);
    addToWhere(depAlias + "." + DEP_PARTITION_ID + EQUALS + BIND_MARKER
               + AND);
  }
  protected void addDepToPathJoin(StringBuilder toStr, String depAlias)
  {
    toStr.append(PATH_DOCID + EQUALS + depAlias + DOT + DEP_CHILD_DOCID);
  }

  /**
     Add the predicate which limits the query using package and document predicates.
     @param isXDBPackQ should be true if the querying unit is an xdb pack or
       has provided an expliict package path.
    @return true iff package limiting predicate might be relevant
  */
  protected boolean addNameCondition(NameConditionImpl cond, boolean isXDBPackQ)
  {
    // logicOp starts as '(' so the first condition added opens the group and each later one joins
    // with AND; the group is closed only if some condition was added.
    String logicOp = OPEN_PAREN;
    boolean haveCondition = false;
    boolean includeSubPackages = cond.getRecursive();
    String documentName = cond.getDocumentName();
    String packageName = cond.getPackagePath();
    boolean hasPatterns = cond.hasPatterns();
    Iterator<String> names = cond.getNames();

    NamespaceRestriction nsr = cond.getNamespaceRestriction();
    List<String> excludedPaths = cond.getExcludedPackages();

    // A recursive search from '/' needs no package restriction, so this block is skipped.
    boolean rootPackage = packageName.equals("/");
    boolean haveFullname = false;
    if (!rootPackage || !includeSubPackages)
    {
      packageName = addSandboxPrefix(packageName);
      // Example: package /a, recursive, no sandbox: binds '/a/%' after LIKE escaping of the
      // package name, matching everything below /a but not /a itself.
      if (includeSubPackages)
      { // hierarchical package search
        String escPackName = StringUtil.escapeLike(packageName, true);
        escPackName = getDBPlatform().adjustLike(escPackName);
        addBind(escPackName + "/" + PERCENT);
        addToWhere(logicOp + " " + PATH_TABLE+"."+PATH_FULLNAME + " like ? escape '\\'");
      }
      else if (documentName != null && documentName.indexOf('%')==-1 && documentName.indexOf('_')==-1 &&
               !mPackageSearch)
      { // search a specific package - join to the package directly
        // An exact name without wildcards is bound as a full path, e.g. package /a and document
        // x.xml bind '/a/x.xml', and the root gives '/x.xml'; haveFullname then skips the separate
        // document-name test.
        haveFullname = true;
        addBind(packageName + (packageName.equals("/") ? "" : "/") + documentName);
        addToWhere(logicOp + PATH_TABLE+"."+PATH_FULLNAME + EQUALS + "?");
      }
      else
      {
        // Root package: items whose owner doc id is the root id.
        if (packageName.equals("/"))
        { // search for documents or packages in the root
          addToWhere(logicOp + PATH_TABLE+"."+PATH_OWNER_DOCID + EQUALS + ROOT_DOCID);
        }
        else
        { // searching for packages by package name
          // Otherwise the owner must be the doc id of the package row with that full name at the
          // current label; the package name is bound after the path clause binds, matching marker
          // order.
          String pathAlias = getAlias();
          addToWhere(logicOp + PATH_TABLE+"."+PATH_OWNER_DOCID + IN + "("+
                     SELECT  + PATH_DOCID + FROM + PATH_TABLE + SPACE + pathAlias + SPACE + WHERE);
          addPathClauses(mWhereClause, pathAlias);
          addToWhere(AND + pathAlias + "."+PATH_TYPE+"='"+PACKAGE+
                     "' AND "+pathAlias+"."+PATH_FULLNAME+
                     EQUALS + BIND_MARKER + ")");
          addBind(packageName);
        }
      }
      // Every later condition joins with AND.
      logicOp = AND;
      haveCondition = true;
    }

    // A document name of '%' matches everything and adds no test.
    if (documentName != null && !documentName.equals("%") && !haveFullname)
    { // search for a specific document or documents
      String comparator;
      // A percent or underscore switches to LIKE with escaping; otherwise plain equality.
      if (documentName.indexOf('%')==-1 && documentName.indexOf('_')==-1)
        comparator = " =? ";
      else
      {
        comparator = " like ? escape '\\'";
        documentName = StringUtil.escapeLike(documentName, false);
        documentName = getDBPlatform().adjustLike(documentName);
      }
      addToWhere(logicOp);
      // For xdb packs the name test is ORed with PATH_TYPE='PACKAGE' so packages still pass.
      if (isXDBPackQ)
        addToWhere(PACKAGE_OR);
      addBind(documentName);
      addToWhere(PATH_TABLE+"."+PATH_NAME+comparator);
      if (isXDBPackQ)
        addToWhere(")");
      logicOp = AND; haveCondition = true;
    }

    if (names != null)
    {
      addNameList(names, hasPatterns, mWhereClause, mBindVariables, logicOp);
      logicOp = AND; haveCondition = true;
    }

    // BASE keeps paths outside /mdssys/cust/ using NOT LIKE; any other restriction keeps only
    // paths inside it.
    if (nsr != null)
    {
      addToWhere(logicOp);
      if (isXDBPackQ)
        addToWhere(PACKAGE_OR);
      addBind("%/mdssys/cust/%");
      addToWhere("MDS_PATHS.PATH_FULLNAME");
      if (nsr == NamespaceRestriction.BASE)
        addToWhere(" not");
      addToWhere(" like ?");
      if (isXDBPackQ)
        addToWhere(")");

      logicOp = AND;
      haveCondition = true;
    }

    // Each excluded package adds NOT LIKE path%, with the sandbox prefix when querying the
    // sandbox; '/a' excludes '/a', '/a/x' and also '/ab'.
    if (excludedPaths != null && excludedPaths.size() != 0)
    {
      Iterator notShow = excludedPaths.iterator();
      while(notShow.hasNext())
      {
        String path = (String)notShow.next();
        path = addSandboxPrefixSlash(path);
        addBind(path+"%");
        addToWhere(logicOp+PATH_TABLE+"."+PATH_FULLNAME + " not like ?");
        logicOp = AND;
        haveCondition = true;
      }
    }

    // Closes the parenthesis opened by the first condition's '('.
    if (haveCondition)
      addToWhere(")");

    return haveCondition;
  }

  /**
   * With patterns it writes (FULLNAME like ? escape '\' OR ...), one bind per name; without,
   * FULLNAME in(?,?,...). Each name gets the sandbox prefix when querying the sandbox, and logicOp
   * is written first so the caller decides how this joins the clause.
   */
  protected void addNameList(Iterator<String> names, boolean hasPatterns, StringBuilder where, List binds,
                             String logicOp)
  {
    if(hasPatterns)
    {
      where.append(logicOp).append(OPEN_PAREN);
      String logicOp2 = "";
      while(names.hasNext())
      {
        binds.add(addSandboxPrefix(names.next()));
        where.append(logicOp2).append("MDS_PATHS.PATH_FULLNAME like ? escape '\\'");
        logicOp2 = OR;
      }
      where.append(CLOSE_PAREN);
    }
    else
    {
      where.append(logicOp).append("MDS_PATHS.PATH_FULLNAME in(");
      String sep = "";
      while(names.hasNext())
      {
        binds.add(addSandboxPrefix(names.next()));
        where.append(sep).append(BIND_MARKER);
        sep = COMMA;
      }
      where.append(")");
    }
  }

  /**
    This creates the part of a query around the partition.
  */
  protected void addPartitionClause(StringBuilder toStr, String pathAlias)
  {
    // Binds into the shared list.
    addPartitionClause(toStr, pathAlias, mBindVariables);
  }

 /**
  * This creates the part of a query around the partition.
  * @param bindVars A list to which to add the bind variables.
  */
  protected void addPartitionClause(StringBuilder toStr, String pathAlias, List bindVars)
  {
    // Ends with ' AND ', so a further predicate must follow.
    bindVars.add(mPartitionID);
    toStr.append(pathAlias + "." + PATH_PARTITION_ID + EQUALS + BIND_MARKER
                 + AND);
  }

  /**
     This should be called for every path alias so that deletions and label-based
     restrictions can be expressed.

     In addition, calls to this method will fill out the where clause for the
     resulting query.
  */
  protected void addPathClauses(StringBuilder toStr, String pathAlias)
  {
    // Defaults the label to the query's current label.
    addPathClauses(toStr, pathAlias, mDBLabel);
  }

  /**
     This should be called for every path alias so that deletions and label-based
     restrictions can be expressed.

     In addition, calls to this method will fill out the where clause for the
     resulting query.
  */
  protected void addPathClauses(StringBuilder toStr, String pathAlias,
                                DBLabelImpl label)
  {
    addPathClauses(toStr, pathAlias, mBindVariables, label);
  }

 /**
  * This should be called for every path alias so that deletions and label-based
  * restrictions can be expressed.
  * In addition, calls to this method will fill out the where clause for the
  * resulting query.
  * @param bindList A list to which to add the bind variables.
  */
  protected void addPathClauses(StringBuilder toStr, String pathAlias, List bindList)
  {
    // Defaults the label; binds go to the supplied list so a clause built apart from the main one
    // keeps its own binds.
    addPathClauses(toStr, pathAlias, bindList, mDBLabel);
  }

 /**
  * This should be called for every path alias so that deletions and label-based
  * restrictions can be expressed.
  * In addition, calls to this method will fill out the where clause for the
  * resulting query.
  * @param bindVars A list to which to add the bind variables.
  */
  protected void addPathClauses(StringBuilder toStr, String pathAlias, List bindVars, DBLabelImpl label)
  {
    // The tenant clause is added only here, not in addPathClauses1, which addAssociatedPath calls
    // directly.
    addPathClauses1(toStr, pathAlias, bindVars, label);
    addTenantClause(toStr, pathAlias);
  }

  /**
   * A null label selects rows still current (HIGH_CN IS NULL). A label with commit number 50
   * selects LOW_CN<=50 with HIGH_CN above 50 or null: a row with LOW 40 and HIGH 60 passes, one
   * with HIGH 50 does not. The commit number is bound twice, once per marker.
   */
  protected void addPathClauses1(StringBuilder toStr, String pathAlias, List bindVars, DBLabelImpl label)
  {
    addPartitionClause(toStr, pathAlias, bindVars);
    if (label == null)
      toStr.append(pathAlias + "."+PATH_HIGH_CN + " IS NULL");
    else
    {
      bindVars.add(label.getCommitNumber());
      toStr.append (pathAlias + "."+PATH_LOW_CN + LESS_EQUAL + BIND_MARKER
                    + AND);
      bindVars.add(label.getCommitNumber());
      toStr.append (OPEN_PAREN + pathAlias + "."+PATH_HIGH_CN + GREATER + BIND_MARKER
                    + OR
                    + pathAlias + "."+PATH_HIGH_CN + " IS NULL" + CLOSE_PAREN);
    }
  }

  /**
   * Add an appropriate predicate given the condition.
   * The bind variables are the parent document names and the parent
   * document guids.
   */
  protected void addReferenceFromWhereSession(ReferenceFromConditionImpl condition)
  {
    // No parent references means nothing can match, so an always-false test is written and nothing
    // is bound.
    List <MDSReference> parentRefs = condition.getParentRefs();
    if (parentRefs == null || parentRefs.isEmpty())
    {
      addToWhere(FALSE_TEST);
      return;
    }

    // Tenant for GUID matches defaults to global; in a multitenant store it comes from the
    // condition's reference, staying global if that lookup returns null.
    long tenantId = TenantId.GLOBAL.getTenantId();
    if (isMultitenant()) {
      Long tenantIdLong = getTenantIdFromRef(condition.getReference());
      if (tenantIdLong != null)
        tenantId = tenantIdLong;
    }

    // References are sorted by kind: a GUID reference wins over an absolute one, a local reference
    // makes it element-level, and a reference with neither is dropped.
    List <MDSReference> docRefs = new ArrayList();
    List <MDSReference> elemRefs = new ArrayList();
    List <MDSReference> guidDocRefs = new ArrayList();
    List <MDSReference> guidElemRefs = new ArrayList();
    if(parentRefs != null)
    {
      List list = null;
      for (MDSReference parentRef : parentRefs)
      {
        if (parentRef.getGUIDReference() != null)
        {
          list = parentRef.getLocalReference() == null ? guidDocRefs : guidElemRefs;
          list.add(parentRef);
        }
        else if(parentRef.getAbsoluteReference() != null)
        {
          list = parentRef.getLocalReference() == null ? docRefs : elemRefs;
          list.add(parentRef);
        }
      }
    }

    // Groups join with OR; it starts empty so the first group has no leading operator.
    String logicOp = "";
    if (!docRefs.isEmpty())
    {
      // When documents are not being listed, the document match is parenthesized so the doc-level
      // hook's extra conditions stay bound to it.
      if (!mListDocuments)
        addToWhere(OPEN_PAREN);
      addToWhere("MDS_PATHS.PATH_FULLNAME");
      addReferenceList(docRefs);
      if (!mListDocuments)
      {
        addRefFromSessionDocLevel();
        addToWhere(")");
      }
      logicOp = OR;
    }

    if (!elemRefs.isEmpty())
    {
      addToWhere(logicOp);
      addRefFromSessionElems(elemRefs);
      logicOp = OR;
    }

    if (!guidDocRefs.isEmpty())
    {
      addToWhere(logicOp);
      addToWhere(OPEN_PAREN); addToWhere("MDS_PATHS.PATH_GUID");
      addReferenceList(guidDocRefs);
      // The ENTERPRISE_ID bind is added after the reference binds, matching marker order.
      if (isMultitenant())
      {
        addToWhere(" AND MDS_PATHS.ENTERPRISE_ID=?");
        addBind(tenantId);
      }
      if (!mListDocuments)
        addRefFromSessionDocLevel();
      addToWhere (")");
      logicOp = OR;
    }

    if (!guidElemRefs.isEmpty())
    {
      addToWhere(logicOp);
      addRefFromSessionGuidElems(guidElemRefs, tenantId);
    }
    // Called whichever groups were written, so subclasses can close or extend the clause.
    addRefFromSessionFinal();
  }

  /**
   * Hooks with empty bodies here; subclasses override them to add conditions inside
   * addReferenceFromWhereSession.
   */
  protected void addRefFromSessionDocLevel()
  {
  }

  /**
   * Receives references carrying a local reference but no GUID.
   */
  protected void addRefFromSessionElems(List <MDSReference> elemRefs)
  {
  }

  protected void addRefFromSessionFinal()
  {
  }

  /**
   * Receives GUID references with a local reference, plus the tenant id resolved for the
   * condition.
   */
  protected void addRefFromSessionGuidElems(List <MDSReference> guidElemRefs, long tenantId)
  {
  }


  /**
   Add parent references to the where clause.  There must be at least one
   reference in refList.
   */
  protected void addReferenceList(List<MDSReference> refList)
  {
    // More than one reference gives IN (?,?,...), exactly one gives =?. Each bind is the GUID if
    // present, else the absolute reference with the sandbox prefix. An empty list takes the IN
    // branch and calls next() on an empty iterator, which throws NoSuchElementException.
    if (refList.size() != 1)
    {
      addToWhere(" IN (");
      Iterator <MDSReference> refIt = refList.iterator();
      // Writes a comma only between markers.
      while(true)
      {
        MDSReference        ref = refIt.next();
        String absRef = ref.getGUIDReference();
        if(absRef == null)
        {
          absRef = ref.getAbsoluteReference();
          absRef = addSandboxPrefix(absRef);
        }
        addBind(absRef);
        addToWhere(BIND_MARKER);
        if(!refIt.hasNext())
          break;
        addToWhere(",");
      }
      addToWhere(")");
    }
    else
    {
      MDSReference ref = refList.get(0);
      String absRef = ref.getGUIDReference();
      if (absRef == null)
      {
        absRef = ref.getAbsoluteReference();
        absRef = addSandboxPrefix(absRef);
      }
      addBind(absRef);
      addToWhere(EQUALS + BIND_MARKER);
    }
  }

  /**
   * Writes nothing unless untyped or named roles are wanted; otherwise ' AND ' then col IS NULL,
   * col=?, col IN (?,...), or both kinds in parentheses joined by OR. Example: roles {a,b} with
   * untyped gives AND (dep.col IS NULL OR dep.col IN (?,?)), binding a then b.
   */
  protected void addReferenceRoles(ReferenceConditionImpl  cond, String depRoleColumn, String depAlias)
  {
    final boolean haveUntyped = cond.getIncludeUntyped();
    final String[] roleNames = cond.getRoleNames();
    final boolean haveRole = roleNames != null && roleNames.length != 0;
    if (!haveUntyped && !haveRole)
      return;

    addToWhere(AND);
    String untypedClause = null;
    StringBuilder roleClause = new StringBuilder();
    if (haveUntyped)
    {
      untypedClause = depAlias+"."+depRoleColumn+ IS_NULL;
      if (!haveRole)
      {
        addToWhere(untypedClause);
        return;
      }
    }
    if (haveRole)
    {
      if (roleNames.length == 1)
      {
        mBindVariables.add(roleNames[0]);
        roleClause.append(depAlias+"."+depRoleColumn+EQUALS+BIND_MARKER);
      }
      else
      {
        roleClause.append(depAlias+"."+depRoleColumn+IN+"(");
        int i = roleNames.length;
        for (int j = 0; j < i; j++)
        {
          if (j > 0)
            roleClause.append(",");
          mBindVariables.add(roleNames[j]);
          roleClause.append(BIND_MARKER);
        }
        roleClause.append(")");
      }
      if (!haveUntyped)
      {
        addToWhere(roleClause.toString());
        return;
      }
    }
    // haveRole and haveUntyped
    addToWhere("("+untypedClause+OR+roleClause.toString()+")");
  }

  /**
   * Only when querying the sandbox itself: with sandbox name sb, '/' becomes '/mdssys/sandbox/sb'
   * and '/a' becomes '/mdssys/sandbox/sb/a'; otherwise the name is returned unchanged.
   */
  protected String addSandboxPrefix(String packageName)
  {
    if (mIsSandboxPart)
    {
      if (packageName.equals("/"))
        packageName = "/mdssys/sandbox/"+mSandboxName;
      else
        packageName = "/mdssys/sandbox/"+mSandboxName + packageName;
    }
    return packageName;
  }

  /**
   * Unlike addSandboxPrefix, '/' is not special-cased and becomes '/mdssys/sandbox/sb/', which
   * suits prefixes followed by '%'.
   */
  protected String addSandboxPrefixSlash(String packageName)
  {
    if (mIsSandboxPart)
      packageName = "/mdssys/sandbox/" + mSandboxName + packageName;
    return packageName;
  }

  protected void addTenantClause(StringBuilder toStr, String pathAlias)
  {
    // TENANT_OR_GLOBAL, or a store without multitenancy, adds nothing; TENANT_ONLY drops global
    // rows with <> GLOBAL_ID; any other predicate keeps only global rows with = GLOBAL_ID.
    TenantPredicate tp = getQuery().getEffectiveTenancyControl();
    if (tp == TenantPredicate.TENANT_OR_GLOBAL || !this.isMultitenant())
      return;
    toStr.append(AND).append(pathAlias).append(DOT).append(ENTERPRISE_ID).append(tp == TenantPredicate.TENANT_ONLY ? "<>" : "=").append(GLOBAL_ID);
  }

  protected void addTenantSelect(StringBuilder select, String pathAlias)
  {
    // Adds ', alias.ENTERPRISE_ID' to a select list in multitenant stores so rows carry their
    // tenant.
    if (isMultitenant())
      select.append(COMMA).append(pathAlias).append(DOT).append(ENTERPRISE_ID);
  }

  /**
   * Abstraction to add items to the where clause.  Here the caller might
   * wish to filter some code and not have the code muddied by frequent
   * additions to the member that represents the where clause.
   */
  protected void addToWhere(String addition)
  {
    mWhereClause.append(addition);
  }

  protected QueryResultImpl createDocResult(String absDocRef,
                                            String compID,
                                            String docType,
                                            String docGUID,
                                            QName rootEl,
                                            String roleName,
                                            Map<Predicate, List<String>> predicateMap)
    throws InvalidReferenceException,InvalidReferenceTypeException
  {
    MDSReference mdsRef = null;
    // Document rows with a metadata object name become MO results with a reference built from
    // component id and GUID; other documents become plain document results; any other type is
    // treated as a package path.
    if(docType.equalsIgnoreCase(DOCUMENT))
    {
      DocumentName dn = DocumentName.create(absDocRef);
      if (dn.isMetadataObjectName())
      {
        mdsRef = createMDSRef(absDocRef, compID, docGUID);
        return new MOResultImpl(mdsRef, rootEl, roleName, predicateMap);
      }
      else
        return new DocumentResultImpl(dn);
    }
    return new PackageResultImpl(PackageName.createPackageName(absDocRef));
  }

  protected QueryResultImpl createElementResult(List<QueryItemValue> thisAttributeList,
                                                String absDocRef,
                                                QName rootElemQName,
                                                String docGUID,
                                                String compID,
                                                QName compQName,
                                                String roleName)
    throws InvalidReferenceException,InvalidReferenceTypeException
  {
    MDSReference mdsRef = null;
    // Only metadata object documents yield element results; for others null is returned, so
    // callers must check.
    DocumentName dn = DocumentName.create(absDocRef);
    if (dn.isMetadataObjectName())
    {
      mdsRef = createMDSRef(absDocRef, compID, docGUID);
      return new ElementResultImpl(mdsRef, rootElemQName, compQName, thisAttributeList, roleName);
    }
    else
      return null;
  }

  protected MDSReference createMDSRef(String absDocRef,
                                      String localRef,
                                      String docGUID)
    throws InvalidReferenceTypeException, InvalidReferenceException
  {
    MOReference docMORef = null;
    // With a GUID the reference carries both name and GUID; without, only the absolute name. A
    // non-null localRef becomes the local part.
    if(docGUID != null)
    {
      DocumentName moName = MOName.create(absDocRef);
      docMORef = MOReference.create((oracle.mds.naming.MOName)moName,
                                    MDSGUID.fromString(docGUID));
    }
    else
      docMORef = MOReference.create(absDocRef);
    MDSReference mdsRef;
    if(localRef != null)
      mdsRef = MDSReference.create(docMORef, LocalReference.createLocalReference(localRef));
    else
      mdsRef = MDSReference.create(docMORef, null);
    return mdsRef;
  }

  /**
   * @return the next unused alias name: "A0" for the first, "A1" for the
   * second, etc
   */
  protected String getAlias()
  {
    // Per-instance counter, post-incremented, so aliases never repeat within one builder.
    return ALIAS+mAliasCounter++;
  }

  /**
   * @return the number of bind variables currently in effect
   */
  protected int getBindNum()
  {
    return mBindVariables.size();
  }

  /**
   @return the bind variables in the order they were added, strings quoted.
  */
  public String getBindStr()
  {
    // Strings are quoted with embedded quotes doubled; other values use toString. Example: binds
    // it's and 5 give 'it''s', 5.
    StringBuilder builder = new StringBuilder(10*mBindVariables.size());
    String sep = "";
    for(Object bindVal : mBindVariables)
    {
      builder.append(sep);
      sep = ", ";
      if(bindVal instanceof String)
        builder.append("'").append(((String)bindVal).replace("'", "''")).append("'");
      else
        builder.append(bindVal.toString());
    }
    return builder.toString();
  }

  /**
   @return the database-specific aspects needed for queries
   */
  public DBPlatform getDBPlatform() {return mDBPlatform;}

  /**
   @return the partition id which should appear in partion-related clauses
   */
  public int getPartitionId(){return mPartitionID;}

  /**
   @return the values of the predicates for the desired document.

   *  @hide
   External clients should not call this!
   */
  public Map<Predicate, List<String>> getPredicateValues(String docName, List<Predicate> predicates)
  {
    try
    {
      BaseDBMSConnection connection = ((BaseDBMSConnection)getStoreConnection());
      // Passes the mainline label, sandbox name and sandbox label, swapping the labels as
      // addAssociatedPath does; a store IO failure is rethrown unchecked.
      return connection.getPredicateValues(docName, predicates,
                                           mIsSandboxPart ? mSandboxLabel : mDBLabel,
                                           mSandboxName,
                                           mIsSandboxPart ? mDBLabel : mSandboxLabel);
    }
    catch (MDSIOException ex)
    {
      throw new MDSRuntimeException(ex);
    }
  }

  public Long getTenantIdFromRef(MDSReference ref)
  {
    // A null scope gives null; GLOBAL gives the global tenant id; any other scope uses the query's
    // tenant id.
    TenantScope ts = getTenantScopeFromRef(ref);
    if (ts == null)
      return null;
    if (ts == TenantScope.GLOBAL)
      return TenantId.GLOBAL.getTenantId();
    return getQuery().getTenantId();
  }

  public TenantScope getTenantScopeFromRef(MDSReference ref)
  {
    ResourceName rn = ref.getMOReference().getMOName();
    try
    {
      QueryImpl qry = getQuery();
      // A null scope or GLOBAL_AND_TENANT is reported as GLOBAL.
      TenantScope ts = qry.getTenantScopeFromDocument(rn);
      if (ts == null || ts == TenantScope.GLOBAL_AND_TENANT)
        ts = TenantScope.GLOBAL;

      return ts;
    }
    catch (InvalidNamespaceException e)
    {
      // Lookup failures are only traced; the method then returns null.
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace("InvalidNamespaceException occured while getting TenantId for document '%s': " +
                        e.getLocalizedMessage(), new String[] { rn.getAbsoluteName() });
      }
    }
    catch (InvalidTenantScopeException e)
    {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace("InvalidTenantScopeException occured while getting TenantId for document '%s': " +
                        e.getLocalizedMessage(), new String[] { rn.getAbsoluteName() });
      }
    }

    return null;
  }

  public boolean isMultitenant() { return mIsMultitenant; }

  protected StringBuilder getWhereClause(){return mWhereClause;}

  /**
   This method does not repeat the effects of adding a string to the buffer,
   it simply removes a string if the string was the last thing added to the
   where clause.
   */
  protected boolean removeFromWhere(String toBeRemoved)
  {
    // Removes the suffix only if it is the exact tail and something would remain: clause 'x AND '
    // with ' AND ' becomes 'x', but a clause equal to the suffix is left alone and false returned.
    int toBeRemLen = toBeRemoved.length();
    int whereLen = mWhereClause.length();
    int remainingLen = whereLen - toBeRemLen;
    if(remainingLen > 0)
    {
      String checkEndOfString = mWhereClause.substring(remainingLen);
      if (checkEndOfString.equals(toBeRemoved))
      {
        mWhereClause.setLength(remainingLen);
        return true;
      }
    }
    return false;
  }

  protected String removeSandboxPrefix(String name)
  {
    // Strips the sandbox prefix if present, so '/mdssys/sandbox/sb/a' becomes '/a'; names without
    // it pass through.
    if(mSandboxPrefix != null  &&  name.startsWith(mSandboxPrefix))
      return name.substring(mSandboxPrefix.length());
    else
      return name;
  }

  protected void startPathRestrictions(StringBuilder clause, List bindVars)
  {
    // Unless all document types are wanted, mdssys paths are excluded, using the internal pattern
    // for sandbox queries so the sandbox's own /mdssys/sandbox root does not exclude every row;
    // with all types, sandbox paths may be excluded instead.
    if (!mAllDocTypes)
    { // exclude mdssys documents from results by default
      if (mIsSandboxPart)
        clause.append(AND_NAME_NOT_LIKE_MDSSYS_INTERNAL);
      else
        clause.append(AND_NAME_NOT_LIKE_MDSSYS);
    }
    else if (mExcludeSandboxes)
      clause.append(AND_NAME_NOT_LIKE_SANDBOX);
    if (mSandboxName != null)
      startSandboxing(clause, bindVars);
  }


  @Override
  protected void startQuery()
  {
    // Copies query state into the fields that the clause builders read for labels, sandbox prefix
    // and partition id.
    QueryImpl query = getQuery();
    mIsSandboxPart = query.isSandboxPart();
    mSandboxName = query.getCurrentSandboxName();
    mSandboxLabel = (DBLabelImpl)query.getCurrentSandboxLabel();
    if (mSandboxName != null)
      mSandboxPrefix = "/mdssys/sandbox/" + mSandboxName;
    mListDocuments = query.isListDocuments();
    mPackageSearch = query.isListPackages();
    mAllDocTypes = query.isAllDocTypes();
    mExcludeSandboxes = query.getExcludeSandboxes();
    mDBLabel = (DBLabelImpl)query.getCurrentLabel();
    DBMetadataStore store =
      DBStoreUtils.getDBMetadataStore(getMetadataStore());
    // The partition id comes from the DB metadata store behind the generic store.
    mPartitionID = store.getPartitionID();
  }

  protected void startSandboxing(StringBuilder clause, List bindVars)
  { // can express full functionality as predicate if sandbox is the querying unit.
    // Querying the sandbox: keep only paths under its prefix, binding 'prefix/%'.
    if (mIsSandboxPart)
    {
      bindVars.add(mSandboxPrefix+"/"+PERCENT);
      clause.append(AND+"MDS_PATHS."+PATH_FULLNAME+" LIKE ?");
    }
    else
    { // Simply exclude all sandboxed data from the doc query result when we are
      // executing at the mainline level.
      clause.append(AND + NOT + EXISTS + "(SELECT 'x' FROM "+PATH_TABLE+" SANDBOX WHERE ");
      // Mainline: drop a row when a sandbox row exists whose full name is the sandbox prefix
      // followed by this row's full name, created at or before the sandbox label if one is set.
      // Binds go partition, commit number, prefix, matching marker order.
      addPartitionClause(clause, SANDBOX, bindVars);
      if (mSandboxLabel != null)
      {
        bindVars.add(mSandboxLabel.getCommitNumber());
        clause.append(SANDBOX+"."+PATH_LOW_CN+ LESS_EQUAL +BIND_MARKER+AND);
      }
      bindVars.add(mSandboxPrefix);
      clause.append("SANDBOX."+PATH_FULLNAME+ EQUALS);
      getDBPlatform().concat(clause, BIND_MARKER, PATH_TABLE+"."+PATH_FULLNAME);
      clause.append(")");
    }
  }

  /**
   * Class to add a comparison on the path name that involves the value
   of the dependency and/or document names.
   */
  protected abstract class Adder
  {
    /**
     * addName writes the identity test for a path alias; addLabel writes any label test on the
     * dependency, ending in ' AND ' when it writes anything.
     */
    public abstract void addName(String alias);
    public abstract void addLabel(DBLabelImpl label, boolean testHigh);
  }

  protected class RefFromMainlineAdder extends Adder
  {
    private String mDepDocGuid;
    private String mDepDocName;
    private String mDepAlias;

    public RefFromMainlineAdder(String depDocGuid,
                                String depDocName,
                                String depAlias)
    {
      mDepDocGuid = depDocGuid;
      mDepDocName = depDocName;
      mDepAlias = depAlias;
    }

    /**
     * Writes ((alias.GUID=? [AND tenant match]) OR alias.FULLNAME=?), leaving out a part whose
     * value is null.
     */
    public void addName(String alias)
    {
      addToWhere(OPEN_PAREN);
      if (mDepDocGuid != null)
      {
        addToWhere(OPEN_PAREN);
        mBindVariables.add(mDepDocGuid);
        addToWhere(alias + "."+PATH_GUID+EQUALS+BIND_MARKER);
        if (isMultitenant())
          addToWhere(AND + alias + "."+ENTERPRISE_ID+EQUALS+mDepAlias+DOT+
                     ENTERPRISE_ID);
        addToWhere(CLOSE_PAREN);
        if (mDepDocName != null)
          addToWhere(" OR ");
      }
      if (mDepDocName != null)
      {
        mBindVariables.add(mDepDocName);
        addToWhere(alias + "."+PATH_FULLNAME+EQUALS+BIND_MARKER);
      }
      addToWhere(CLOSE_PAREN);
    }

    public void addLabel(DBLabelImpl label, boolean testHigh)
    {
      addDepLabelPred(mDepAlias, label, testHigh);
    }
  }

  /**
   * Same as RefFromMainlineAdder except the bound full name is the sandbox prefix plus the
   * dependency document name; GUID matching is unchanged.
   */
  protected class RefFromSandboxAdder extends Adder
  {
    private String mDepDocGuid;
    private String mDepDocName;
    private String mDepAlias;

    public RefFromSandboxAdder(String depDocGuid,
                                String depDocName,
                                String depAlias)
    {
      mDepDocGuid = depDocGuid;
      mDepDocName = depDocName;
      mDepAlias = depAlias;
    }

    public void addName(String alias)
    {
      addToWhere(OPEN_PAREN);
      if (mDepDocGuid != null)
      {
        addToWhere(OPEN_PAREN);
        mBindVariables.add(mDepDocGuid);
        addToWhere(alias + "."+PATH_GUID+EQUALS+BIND_MARKER);
        if (isMultitenant())
          addToWhere(AND + alias + "."+ENTERPRISE_ID+EQUALS+mDepAlias+DOT+
                     ENTERPRISE_ID);
        addToWhere(CLOSE_PAREN);
        if (mDepDocName != null)
          addToWhere(" OR ");
      }
      if (mDepDocName != null)
      {
        mBindVariables.add(mSandboxPrefix+mDepDocName);
        addToWhere(alias + "."+PATH_FULLNAME+EQUALS+BIND_MARKER);
      }
      addToWhere(CLOSE_PAREN);
    }


    public void addLabel(DBLabelImpl label, boolean testHigh)
    {
      addDepLabelPred(mDepAlias, label, testHigh);
    }
  }

  // matches the mdx document (mdssys/mdx/<name>.rdf) belonging to a path
  protected class MdxSandboxAdder extends Adder
  {
    public MdxSandboxAdder() {}

    /**
     * Derives the mdx path from the row's own path: FULLNAME up to its final NAME, then
     * 'mdssys/mdx/', NAME and '.rdf'. Example: FULLNAME '/a/b.xml', NAME 'b.xml': length 8 minus 5
     * keeps '/a/', giving '/a/mdssys/mdx/b.xml.rdf'.
     */
    public void addName(String alias)
    {
      addToWhere(alias + "." + PATH_FULLNAME+EQUALS);
      StringBuilder conc1 = new StringBuilder();
      getDBPlatform().concat(conc1, getDBPlatform().substringName()+"(" + PATH_TABLE+"."+PATH_FULLNAME + "," + ONE + ","+
                             getDBPlatform().getFunctionNameLENGTH() + "("+PATH_TABLE+"."+PATH_FULLNAME+")" + MINUS +
                             getDBPlatform().getFunctionNameLENGTH()+ "("+PATH_TABLE+"."+PATH_NAME+")" +")", "'mdssys/mdx/'");
      StringBuilder conc2 = new StringBuilder();
      getDBPlatform().concat(conc2, conc1.toString(), PATH_TABLE+"."+PATH_NAME);
      StringBuilder conc3 = new StringBuilder();
      getDBPlatform().concat(conc3, conc2.toString(), "'.rdf'");
      // From the mainline the sandbox copy is matched, so the prefix is bound and concatenated in
      // front; inside the sandbox the row's path already carries it.
      if(!mIsSandboxPart)
      {
        mBindVariables.add(mSandboxPrefix);
        getDBPlatform().concat(getWhereClause(), BIND_MARKER, conc3.toString());
      }
      else // don't have to prepend sandbox name
        addToWhere(conc3.toString());
    }

    /**
     * Mdx matching adds no label test.
     */
    public void addLabel(DBLabelImpl label, boolean testHigh){}
  }

  // matches the mdx document (mdssys/mdx/<name>.rdf) belonging to a path
  protected class MdxMainlineAdder extends Adder
  {
    public MdxMainlineAdder() {}

    /**
     * Inside the sandbox the prefix is skipped: with prefix '/mdssys/sandbox/sb' (18 characters),
     * FULLNAME '/mdssys/sandbox/sb/a/b.xml' (26) and NAME 'b.xml', the substring starts at 19 and
     * takes 26-5-18=3 characters, '/a/', giving '/a/mdssys/mdx/b.xml.rdf'.
     */
    public void addName(String alias)
    {  // remove sandbox infor when using mainline search engine
      String startPos = ONE;
      String lessPrefixLen = "";
      if(mIsSandboxPart)
      {
        int prefixLen = mSandboxPrefix.length();
        startPos = Integer.toString(prefixLen+1);
        lessPrefixLen = MINUS + prefixLen;
      }
      addToWhere(alias + "." + PATH_FULLNAME+EQUALS);
      StringBuilder conc1 = new StringBuilder();
      getDBPlatform().concat(conc1, getDBPlatform().substringName()+"(" + PATH_TABLE+"."+PATH_FULLNAME + ","
                             + startPos + ","+
                             getDBPlatform().getFunctionNameLENGTH()+ "("+PATH_TABLE+"."+PATH_FULLNAME + ")" + MINUS +
                             getDBPlatform().getFunctionNameLENGTH()+ "("+PATH_TABLE+"."+PATH_NAME+")" +lessPrefixLen+")",
                             "'mdssys/mdx/'");
      StringBuilder conc2 = new StringBuilder();
      getDBPlatform().concat(conc2, conc1.toString(), PATH_TABLE+"."+PATH_NAME);
      getDBPlatform().concat(getWhereClause(), conc2.toString(), "'.rdf'");
    }

    /**
     * Mdx matching adds no label test.
     */
    public void addLabel(DBLabelImpl label, boolean testHigh){}
  }

}
