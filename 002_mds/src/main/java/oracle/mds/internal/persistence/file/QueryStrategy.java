/*
 * Runs a metadata query against a file-based store by picking candidate resources, reading each
 * one and turning matches into query results that subclasses collect. findFiles gathers candidate
 * names through the SearchStrategy and keeps only those the store query authorizes. parse then
 * drains a set of names, obtained through getFileToParse: it lists names directly, writes package
 * entries, or fetches each document and passes it to startParsing. startParsing checks the
 * condition against cross-scope references and extended metadata, then streams the document
 * through a SAX handler that calls back addParsedElement or addParsedDocument. Both build results
 * that go to addQueryResult. The document and package search flags and the order-by list are set
 * through setters before parsing and are read later by this class and its subclasses.
 */
package oracle.mds.internal.persistence.file;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.ExtendedMetadata;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.Predicate;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.query.DocumentResultImpl;
import oracle.mds.internal.query.MOResultImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.OrderByItem;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.query.QueryItemValue;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MDSParseException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.query.Condition;
import oracle.mds.query.Query;
import oracle.mds.query.QueryItem;
import oracle.mds.query.QueryResult;
import oracle.mds.query.ReferenceCondition;

import org.xml.sax.Attributes;

abstract class QueryStrategy
{
  /**
   * Keeps the store query, the connection and the search strategy for the life of the strategy;
   * every later lookup of the query, session and store connection goes through the stored store
   * query.
   */
  QueryStrategy(MetadataStoreQuery storeQuery, 
                MetadataStoreConnection pStore, SearchStrategy searchStrategy)
  {
    mStoreQuery      = storeQuery;
    mStoreConnection = pStore;
    mSearchStrategy  = searchStrategy;
  }

  abstract void simpleSearch(Set<NameConditionImpl> conditions, 
                             ComplexCondition conditionNode);

  abstract void complexSearch(List<Set<NameConditionImpl>> setConditions, 
                              ComplexCondition complexCondition);

  /**
   * Returns true only for a non-XML document whose extended metadata condition is already
   * satisfied; parse then reports that document as a match without reading its content. XML
   * documents always return false, so they are always parsed.
   */
  private boolean isFileParseExempt(PDocument pDoc, ComplexCondition cplxCond)
  {
    boolean result = false;

    //For a metadata document the file is parsed for the following scenarios:
    //1. PDocument.isXML() returns true, don't need to check for MDX condition
    //2. PDocument.isXML() returns false and MDX condition is satisfied.

    if(!(pDoc.isXML()))
    {
      //check for MDX condition
      result = cplxCond.isMDXConditionSatisfied();
    }
    return result;
  }

  abstract void addToList(Set<ResourceName> sourceFiles, 
                          Set<ResourceName> targetFiles);
  
  abstract void addMatchingFile(Set<ResourceName> files, 
                                   ResourceName file);

  /**
   * Delegates to the condition, which adds to the given set the names it references, resolved
   * through the store query.
   */
  void findReferencedFiles(ComplexCondition cplxCond, 
                              Set<ResourceName> referencedFiles)
  {
    cplxCond.findReferencedFiles(referencedFiles, mStoreQuery);
  }

  abstract void createFileLists();
  
  abstract Set<QueryResult> getFileResultSet();
  
  abstract Set<QueryResult> getFileReadSet();


  /**
   * Called by the element handler for each element that matches. A GUID string, when given, is
   * turned into an MDSGUID for the reference. An invalid reference or reference type drops the
   * element silently. Only metadata object documents produce a result; any other document name
   * returns without adding anything.
   */
  void addParsedElement(Attributes attribs, String docNameStr,
                           QName qname, String ns, String lName, 
                                int xpathTuple, XmlKey key, String guid)
  {
    DocumentResultImpl sr             = null;
    List<QueryItemValue> thisAttributeList = new LinkedList<QueryItemValue>();
    
    List<QueryItem> attributeList     = mStoreQuery.getAttributes();
    MDSInstance      namingInstance   = mStoreQuery.getQuery().getMDSInstance();
    MDSReference     mdsRef           = null;
    DocumentName     dn               = null;
    
    QName elementQName = new QName(ns,lName);
    
    try
    {
      MDSGUID   mdsg         = null;
      if(guid == null)
      {
        mdsg = null;
      }
      else
      {
        mdsg = MDSGUID.fromString(guid);
      }
      
      mdsRef = SAXHelper.getMDSReference(attribs, docNameStr, key, 
                                               namingInstance, mdsg);
      
      dn = DocumentName.create(docNameStr);
    }
    catch (InvalidReferenceException e)
    {
      return;
    }
    catch (InvalidReferenceTypeException e)
    {
      return;
    }
    
    //check if we need to return attributes with the results

    if (dn.isMetadataObjectName())
    {
      // When the query asks for attributes, each requested item is read from the element's SAX
      // attributes, by namespace when the item has one and by local name otherwise. Each value is
      // paired with its item in request order.
      if (attributeList != null && attributeList.size()>0)
      {
        Iterator<QueryItem> atts = attributeList.iterator();
        while(atts.hasNext())
        {
          QueryItem qa      = atts.next();
          String attrName   = qa.getItemName();
          String ns1        = qa.getNamespace();
          String attVal     = null;
          
          if(ns1 != null)
          {
            attVal = SAXHelper.getXMLAttrValue(attrName, ns1, attribs);
          }
          else
          {
            attVal = SAXHelper.getXMLAttrValue(attrName,attribs);
          }


          QueryItemValue qaNew = new QueryItemValue(qa,attVal);
          thisAttributeList.add(qaNew);
        }
        sr = new FileSearchResultImpl(mdsRef, qname, elementQName, 
                                      xpathTuple, thisAttributeList);
      }
      else
      {
        sr = new FileSearchResultImpl(mdsRef, qname, elementQName, xpathTuple);
      }
      
      //Set isGlobal flag
      try
      {
        // If the global-scope check throws, the result is dropped rather than added with a wrong
        // scope, and the failure is traced only at trace level.
        sr.setIsGlobal(mStoreQuery.getQuery().isGlobalDocument(dn));
      }
      catch (Throwable t)
      {
        if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.trace("Exception occured while identifying TenantScope for " +
                "document '%s': "+t.getLocalizedMessage(), 
                new String[]{dn.getAbsoluteName()});
        }      
        return;
      }

      addQueryResult(sr);
    }
  }

  // XML parser invoked method for storing results
  void addParsedDocument(String qNminalName, String ns, 
                            DocumentName dn, String guid)
  {
    QName qName = null;
    if(qNminalName != null)
    {
      qName = new QName(ns,qNminalName);
    }
    
    DocumentResultImpl     sr       = null;

    if(dn.isMetadataObjectName())
    {
      MOName      moName = (MOName)dn;
      
      MDSReference mdsReference;
      // The reference carries the GUID only when one was found. Otherwise the object is referenced
      // by name alone.
      if(guid != null)
      {
        MOReference moRef = MOReference.create(moName, 
                                               MDSGUID.fromString(guid));
        mdsReference = MDSReference.create(moRef, null);  
      }
      else
      {
        MOReference moRef = MOReference.create(moName);
        mdsReference = MDSReference.create(moRef, null);
      }
      Map<Predicate, List<String>> predMap = 
                                     new HashMap<Predicate, List<String>>();
      
      QueryImpl      query = mStoreQuery.getQuery();
      List<Predicate>  preds = query.getRetrievedPredicates();
      
      // Predicate values are loaded only when the query retrieves predicates. This needs the
      // object to be fetched through the session. If it is not found, the map stays empty and the
      // result is still added.
      if (preds.size() > 0 && dn.isMetadataObjectName())
      {
        MetadataObject mo = null;
        try
        {
          mo = query.getMDSSession().getMetadataObject(
                                      mdsReference.getMOReference());
        }
        catch (MetadataNotFoundException mnfe)
        {
          //Ignore
        }

        if(mo != null)
        {
          ExtendedMetadata mdx = mo.getExtendedMetadata();
          
          Iterator<Predicate> predIter = preds.iterator();
          while (predIter.hasNext())
          {
            Predicate pred = predIter.next();
            
            // Each retrieved predicate maps to the values held in the object's extended metadata,
            // so the result reports one entry per requested predicate.
            List<String> predValues = mdx.getValue(pred);
            predMap.put(pred, predValues);
          }
        }
      }
      sr = new MOResultImpl(mdsReference, qName, predMap);
    }
    else
    {
      sr = new DocumentResultImpl(dn);
    }
    
    //Set isGlobal flag
    try
    {
      sr.setIsGlobal(mStoreQuery.getQuery().isGlobalDocument(dn));
    }
    catch (Throwable t)
    {
      if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace("Exception occured while identifying TenantScope for " +
              "document '%s': "+t.getLocalizedMessage(), 
              new String[]{dn.getAbsoluteName()});
      }      
      return;
    }

    addQueryResult(sr);
  }
  
  /**
   * Processes each of the given resources until the set is exhausted.
   */
  void parse(Set<ResourceName> filesToQuery, ComplexCondition cplxCond)
  {
    // The loop ends only when the set is empty, so getFileToParse must remove entries as it hands
    // them out. Entries that are skipped by the checks below still count as consumed.
    while(filesToQuery.size()>0)
    {
        ResourceName   topRes  = this.getFileToParse(filesToQuery);
        
        if(topRes == null)
        {
          continue;
        }
        
        String         topFile = topRes.getAbsoluteName();
      
        // The root path is never treated as a document or package.
        if (topFile.equals("/"))
        {
          continue;
        }

        if(!(topRes.isPackageName()))
        {
          DocumentName docRef = (DocumentName)topRes;
          // For name-only listings the document is added as a result without being fetched or
          // parsed, so conditions on its content are not applied here.
          if(mStoreQuery.getQuery().isListNames())
          {
            DocumentResultImpl dc = new DocumentResultImpl(docRef);
            
            //Set isGlobal flag
            try
            {
              dc.setIsGlobal(mStoreQuery.getQuery().isGlobalDocument(topRes));
            }
            catch (Throwable t)
            {
              if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
              {
                MDSLogger.trace("Exception occured while identifying TenantScope " +
                        "for document '%s': "+t.getLocalizedMessage(), 
                        new String[]{topRes.getAbsoluteName()});
              }        
              continue;
            }
            
            addQueryResult(dc);
            
            continue;
          }
          PDocument pDoc = null;

          try
          {
            // A lookup failure is swallowed and treated like a missing document. A document that
            // disappears while it is being created or updated is skipped instead of ending the
            // whole query.
            pDoc = mStoreQuery.getStoreConnection().getDocument(getPContext(), docRef);
          }
          catch(MDSRuntimeException mde)
          {
            //Ignore document not found exception
          }
          if(pDoc == null)
          {
            //in the case where we are in the midst of an update or create
            //we do not want this to fail...
            continue;
          }
          
          // check for search parser exemption
          // for non XML MDX support
          //  - if doc does not qualify for the exemption then drop
          //  - if doc qualifies for the exemption then continue
          if(isFileParseExempt(pDoc, cplxCond))
          {
            addParsedDocument(null, null, docRef, null); 
          }
          else
          {
            // parse the document
            startParsing(docRef, pDoc, cplxCond);
          }
        }
        else
        {
          // write package only for package searches
          if(mPackageSearch)
          {
            //Set isGlobal flag
            try
            {
              // A package is written only when its global flag can be determined. If the check
              // throws, the package is left out and only a trace message is logged.
              boolean isGlobal = mStoreQuery.getQuery().isGlobalDocument(topRes);
              writeFile((PackageName)topRes, isGlobal);
            }
            catch (Throwable t)
            {
              if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
              {
                MDSLogger.trace("Exception occured while identifying " +
                    "TenantScope for document '%s': "+t.getLocalizedMessage(), 
                    new String[]{topRes.getAbsoluteName()});
              }              
            }
          }
        }
    }
  }
  
  /**
   * Runs the checks for one document in a fixed order. Cross-scope reference conditions are marked
   * first, extended metadata conditions are resolved next, and the SAX stream runs only if
   * continueParsing still allows it. The initialized condition returned here is what every later
   * step and handler uses. I/O failures end the query as a runtime exception. A parse error or a
   * StopParsingException ends only this document, so parse moves on to the next file.
   */
  void startParsing(DocumentName docName,PDocument pDoc, ComplexCondition cplxCond)
  {
    ComplexCondition cache = null;
    if(cplxCond != null)
    {
      cache       = cplxCond.initializeCondition();
    }
    
    try
    {
      checkIllegalReferences(docName,cache);
      
      Query        query           = mStoreQuery.getQuery();
      
      if(mDocumentSearch)
      {
        // document search is true so listpackages should be true
        if(mPackageSearch && cache.isConditionSatisfied())
        {
          addParsedDocument(null, null, docName, null);
        }
        else
        {
          resolveMDX(docName, cache);
          
          if(continueParsing(cache))
          {
            DocumentQueryHandler docHandler = 
                new DocumentQueryHandler(this, docName,
                                         cache, query);
            pDoc.getSAXEvents(docHandler);
          }
        }
      }
      else
      {
        resolveMDX(docName, cache);
        
        if(continueParsing(cache))
        {
          ElementQueryHandler elementHandler = 
                      new ElementQueryHandler(this, docName, cache, query);
          pDoc.getSAXEvents(elementHandler);
        }          
      }
    }
    catch(MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch(MDSParseException e)
    {
      return;
    }
    catch(StopParsingException se)
    {
      return;
    }
  }
  
  /**
   * Applies only to metadata object documents with a condition. It reads the companion extended
   * metadata document whose name NamingUtil derives from the object name. When that document is
   * absent, only the bit 0x2 case changes the condition. When it is present, it is parsed only if
   * any of bits 0x1, 0x2 or 0x4 is set. For example, flags 0x4 give 0x4 & 0x7 = 4, so it is
   * parsed, while flags 0x80 give 0, so the handler never runs.
   */
  private void resolveMDX(DocumentName docName, ComplexCondition cplxCond)
  {
    if(docName.isMetadataObjectName())
    {
      if(cplxCond != null)
      {
        int flags     = cplxCond.getConditionFlags();
        
        DocumentName mdxDoc = NamingUtil.generateMDXDocName((MOName)docName);
          
        PDocument pMDXDoc = mStoreQuery.getStoreConnection().getDocument(getPContext(), mdxDoc);
        
        if(pMDXDoc == null)
        {
          if((flags & 0x2) == 0x2)
          {
            // flags has the NULL_CONDITION present so we can remove the
            // MDX_NULL_CONDITIONS
            removeMDXNullConditions(cplxCond);
          }
          return;
        }
          
          
        MDXQueryHandler mdxDocHandler = new MDXQueryHandler(this, mdxDoc, 
                                          cplxCond, mStoreQuery.getQuery());
        
        if((flags & 0x7) != 0)
        {
          try
          {
            pMDXDoc.getSAXEvents(mdxDocHandler);
          }
          catch(Exception e)
          {
            // A failure while reading the extended metadata returns before the null conditions are
            // removed, so they stay in the condition.
            return;
          }
          removeMDXNullConditions(cplxCond);
        }
      }
    }
  }
  
  /**
   * Decides whether reading the main document can still change the outcome. It answers true when
   * there is no condition, when the flags are zero, or when none of bits 0x1, 0x4 and 0x2 is set.
   * Otherwise each set returned by getAndConditionSets is checked. Any empty set, or any set
   * without a remaining MDX or MDX-null condition, gives true. It gives false only when every set
   * still holds one. For example, sets [{MDX}, {}] give true because of the empty second set.
   */
  private boolean continueParsing(ComplexCondition cc)
  {
    boolean continueParsing = true;
    ComplexCondition tempcc = cc;

    
    if(tempcc == null)
    {
      return continueParsing;
    }
    
      
    int condFlag = tempcc.getConditionFlags();
      
    if(condFlag == 0)
    {
      return continueParsing;
    }
      
    if(((condFlag & 0x1) != 0x1) && 
      ((condFlag & 0x4) != 0x4) &&
      ((condFlag & 0x2) != 0x2))
    {
      return continueParsing;
    }
      
    List<Set<Condition>> conditionList = tempcc.getAndConditionSets();
      
    int n = conditionList.size();
     
    for(int i = 0; i < n; i++)
    {
      int unmetMDXConditions   = 0;
      
      Set<Condition> thisSet = conditionList.get(i);
      if(thisSet != null && thisSet.size()==0)
      {
        return true;
      }
      
      Iterator<Condition> conIterator = thisSet.iterator();
      
      while(conIterator.hasNext())
      {
        Condition con = conIterator.next();
        if((con.getConditionType() == Condition.ConditionType.MDX_CONDITION) ||
           (con.getConditionType() == Condition.ConditionType.MDX_NULL_CONDITION))
        {
          //continue parsing this file only if it has an MDX condition left
          unmetMDXConditions = unmetMDXConditions + 1;
          continue;
        }
      }
      if((unmetMDXConditions == 0))
      {
        // everything in this node is satisfied so naturally we do not care what
        // happens with the other nodes
        return true;
      }
    }
      
    return false;
  }


  
  /**
   * parse calls this until the set is empty. A null return skips one turn, so the implementation
   * decides both the order of files and their removal from the set.
   */
  abstract ResourceName getFileToParse(Set<ResourceName> filesToQuery);
  
  /**
   * Receives package names only, and only for package searches, together with the global flag that
   * parse has already computed.
   */
  abstract void writeFile(PackageName file, boolean isGlobal);

  
  /**
   * A reference-to condition naming a non-global object cannot match from a global document, and a
   * reference-from condition naming a global object cannot match from a non-global document. Both
   * cases return true. If scope cannot be determined, the method returns false, so the condition
   * is left for normal evaluation.
   */
  private boolean isIllegalReference(DocumentName dn, ReferenceCondition refCond)
  {
    QueryImpl qImpl = getQuery();
    
    try
    {
      boolean isTestDocGlobal = qImpl.isGlobalDocument(dn);
      
      boolean isCondDocGlobal = 
                    qImpl.isGlobalDocument(refCond.getReference().getMOReference().getMOName());
      
      if(((refCond.getConditionType() ==
            Condition.ConditionType.REFERENCE_TO_CONDITION) && 
        (isCondDocGlobal == false) && (isTestDocGlobal == true)) ||
        ((refCond.getConditionType() == 
            Condition.ConditionType.REFERENCE_FROM_CONDITION) && 
        (isCondDocGlobal == true) && (isTestDocGlobal == false)))
      {
        return true;
      }    
    }
    catch(Throwable t)
    {
      if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.trace("Exception occured while identifying TenantScope for " +
              "a document: "+t.getLocalizedMessage(), null);
      }
    }
      
      
    return false;
  }
  
  /**
   * Does work only when bit 0x80 is set and bit 0x100 is clear. For example, flags 0x180 return at
   * once. In each non-empty set, the first reference condition found to be illegal is marked not
   * satisfied, and the rest of that set is not checked.
   */
  private void checkIllegalReferences(DocumentName dn, ComplexCondition cc)
  {
    ComplexCondition tempcc = cc;

    
    if(tempcc == null)
    {
      return ;
    }
    
      
    int condFlag = tempcc.getConditionFlags();
      
    if(condFlag == 0)
    {
      return ;
    }
      
    if((condFlag & 0x80) != 0x80 ||
       (condFlag & 0x100) == 0x100)
    {
      return;
    }
      
    List conditionList = tempcc.getAndConditionSets();
    int n = conditionList.size();
     
    for(int i = 0; i < n; i++)
    {
      Set thisSet = (Set)conditionList.get(i);
      if(thisSet != null && thisSet.size()==0)
      {
        continue;
      }
      
      Iterator conIterator = thisSet.iterator();
      
      while(conIterator.hasNext())
      {
        Condition con = (Condition)conIterator.next();
        if((con.getConditionType() == Condition.ConditionType.REFERENCE_FROM_CONDITION) ||
           (con.getConditionType() == Condition.ConditionType.REFERENCE_TO_CONDITION))
        {
          ReferenceCondition refCond = (ReferenceCondition) con;

          // a reference between a global and a non-global document
          // cannot satisfy the condition
          if(isIllegalReference(dn, refCond))
          {
            tempcc.conditionNotSatisfied(con);
            break;
          }
        }
      }
    }
      
    return ;
  }

  
  /**
   * Iterates over copies of the list and of each set while it removes entries from the live sets.
   * This avoids modifying a collection during its own iteration. Null sets are skipped.
   */
  private void removeMDXNullConditions(ComplexCondition cc)
  {
    if(cc == null)
    {
      return;
    }
    
    ComplexCondition currentCond = cc;
    List<Set<Condition>>  currentComplexList = 
      new LinkedList<Set<Condition>>(currentCond.getAndConditionSets());
        
    int n = currentComplexList.size();
        
    for(int i = 0; i < n; i++)
    {
      Set<Condition>  complexAndSet = currentComplexList.get(i);
      
      if(complexAndSet == null)
      {
        continue;
      }
      
      Set<Condition>  currentSet = 
              new HashSet<Condition>(complexAndSet);

      Iterator<Condition> conIterator = currentSet.iterator();
      
      while(conIterator.hasNext())
      {
        Condition  con =  conIterator.next();
        
        if(con.getConditionType() == Condition.ConditionType.MDX_NULL_CONDITION)
        {
          complexAndSet.remove(con);
        }
      }
    }
  }

  /**
   * Always returns false for this base strategy.
   */
  synchronized boolean isQueryExecuting()
  {
    return false;
  }
 
  void setDocumentSearch(boolean listDocuments)
  {
    mDocumentSearch = listDocuments;
  }
  
  void setPackageSearch(boolean listPackages)
  {
    mPackageSearch = listPackages;
  }
  
  /**
   * Candidates from the search strategy go into a temporary set first, so only authorized names
   * are added to hitList. Entries already in hitList are kept, because the set is never cleared
   * here.
   */
  final void findFiles(List<NameConditionImpl> listNameConditions, 
                              Set<ResourceName> hitList)
  {  
    //To collect files matching the list of config paths
    Set<ResourceName> unfilteredList = new HashSet<ResourceName>();

    // step 1: find all the files to start query
    mSearchStrategy.findFiles(listNameConditions, unfilteredList);
    filter(unfilteredList,hitList);
    
    if(MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.trace(NOUN_NAME + "findfiles() returned "+
            hitList.size()+" files to query against",null);
    }
  }
  
  /**
   * A null or empty candidate set leaves the filtered set unchanged. Otherwise each candidate is
   * kept only if the store query authorizes it.
   */
  private void filter(Set<ResourceName> unfiltered,Set<ResourceName> filtered)
  {
    if(unfiltered == null)
    {
      return;
    }
    
    if(unfiltered.size() == 0)
    {
      return;
    }

    Iterator<ResourceName> iter = unfiltered.iterator();
        
    while (iter.hasNext())
    {
      ResourceName res = iter.next();
      // filters out res which are not authorized.
      if(mStoreQuery.isAuthorized(res))
      {
        filtered.add(res);
      }
    }
  }

  /**
   * Stores the list as given. It stays null until this is called, and getOrderByAttributes hands
   * it to subclasses.
   */
  void setOrderBy(List<OrderByItem> orderList)
  {
    mOrderByAttributes = orderList;
    
  }
  
  List getOrderByAttributes()
  {
    return mOrderByAttributes;
  }
  
  /**
   * A context set on the query takes precedence. The session's context is used only when the query
   * has none, and every document fetch in this class goes through this method.
   */
  PContext getPContext()
  {
    PContext byPassCtx = mStoreQuery.getQuery().getPContext();
    
    if (byPassCtx != null)
    {
      return byPassCtx;
    }
    else
    {
      return mStoreQuery.getQuery().getMDSSession().getPContext();
    }
  }

  

  

  
  // data members
  private MetadataStoreQuery       mStoreQuery;
  private MetadataStoreConnection   mStoreConnection;


  
  private SearchStrategy            mSearchStrategy;
  
  private List<OrderByItem>            mOrderByAttributes;
  
  /**
   * Both flags are false until setDocumentSearch and setPackageSearch are called. They change how
   * startParsing reports documents and whether parse writes packages.
   */
  private boolean                   mDocumentSearch;
  private boolean                   mPackageSearch;
  
  QueryImpl getQuery()
  {
    return mStoreQuery.getQuery();
  }
  
  /**
   * Every result built in this class goes through here, and the subclass decides how results are
   * stored or ordered.
   */
  abstract void addQueryResult(QueryResult queryResult);
  
  abstract void addToResultSet(List<QueryResult> qrList);
  
  
  boolean isDocumentSearch()
  {
    return mDocumentSearch;
  }
  
  boolean isPackageSearch()
  {
    return mPackageSearch;
  }
  
  /**
   * Prefix used for this class's trace messages.
   */
  private static final String NOUN_NAME = 
    "/oracle/mds/internal/persistence/file/QueryStrategy/";
}
