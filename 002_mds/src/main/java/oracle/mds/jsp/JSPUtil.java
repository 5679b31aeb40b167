package oracle.mds.jsp;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.adf.share.jsp.ADFLibUtils;
import oracle.adf.share.perf.TimerToken;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSObject;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.core.StreamedObject;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.cust.CustomizationManager;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSConstants;
import oracle.mds.internal.cache.CacheKeyUtil;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.DelegatingPDocument;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.StringEncoder;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.TranslationLayer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionHelper;

/**
 * Utility calls for use by JSPs.
 *
 * <p>A JSP interacting with metadata objects can call this to get some information
 * about the metadata object.
 *
 */
final class JSPUtil
{
  /**
   * ModifiedMode enumeration
   */
  public enum ModifiedMode { NORMAL, ADF}


  private JSPUtil() {}


  static String createJSP(String uri,
                          String servletPath,
                          String jspSourceDir
                         ) throws java.io.FileNotFoundException
  {
    // strip off servlet path here so calling it twice is safe.
    String doc = stripServletPath(uri,servletPath);
    String redirectedURI = getMOId(doc);
    if (redirectedURI == null)
    {
      throw new FileNotFoundException(doc);
    }

    // Writes the merged XML of the document to a file below jspSourceDir,
    // at the path of the redirected URI, so that an actual file exists for it.

    String jspFilePath = jspSourceDir + redirectedURI.replace('/', java.io.File.separatorChar);
    // The directory is everything before the last separator. jspSourceDir plus a redirected URI
    // that starts with '/' always holds at least one separator.
    String jspOutputDir = jspFilePath.substring(0, jspFilePath.lastIndexOf(java.io.File.separatorChar));
    boolean generateJSP = false;
    java.io.File jspFile = new java.io.File(jspFilePath);
    if (jspFile.exists())
    {
      // One second of slack is added to the file time, so a document modified within a second
      // after the file was written does not force a rewrite. File times are often only accurate to
      // the second.
      long fileLastModified = jspFile.lastModified()+1000;
      long docLastModified = 0;
      try
      {
        docLastModified = getLastModified(doc, false);
      }
      catch (MetadataNotFoundException mnfe)
      {
        //if doc does not exist throw back an exception
        throw new FileNotFoundException(mnfe.getLocalizedMessage());
      }
      //generate the JSP if the file is older than the referenced document
      if (fileLastModified < docLastModified)
      {
        generateJSP = true;
      }
      else
      {
        generateJSP = false;
      }
    }
    else
    {
      generateJSP = true;
    }

    if (generateJSP)
    {
      java.io.File dir = new java.io.File(jspOutputDir);
      if (!dir.exists())
      {
        boolean createdDir= dir.mkdirs();
        if (!createdDir)
        {
          Object[] directory = {jspOutputDir};
          throw new MDSRuntimeException(MDSExceptionKey.UNABLE_CREATE_JSP_DIR, directory);
        }
      }
      else if (!dir.isDirectory())
      {
        Object[] directory = {jspOutputDir};
        throw new MDSRuntimeException(MDSExceptionKey.JSP_DIR_NOT_DIR, directory);
      }

      java.io.FileOutputStream fos = new java.io.FileOutputStream(jspFilePath);
      java.io.PrintStream ps = new java.io.PrintStream(fos);
      try
      {
        java.io.InputStream is =
          oracle.mds.xml.MergedXML.getXMLInputStream(doc, getMDSSession());
        int c;
        while ((c = is.read()) != -1)
        {
          ps.write(c);
        }
      }
      catch( Exception e )
      {
        Object[] jspDoc = {doc};
        throw new MDSRuntimeException(e, MDSExceptionKey.UNABLE_CREATE_JSP_FILE, jspDoc);
      }
      finally
      {
        // Closing the print stream also closes the file stream under it. The input stream is not
        // closed here.
        ps.close();
      }
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      "JSPUtil.createJSP :: created " + jspFilePath +
                      " for redirect of " + uri + " to " + redirectedURI);
      }
    }
    return redirectedURI;
  }

  static String getFilename(MDSSession sess, String uri) throws MetadataNotFoundException, ReferenceException
  {
    String redirectedURI = getMOId(sess, uri);
    return redirectedURI;
  }

  static String getFilename(String uri)
  {
    String redirectedURI = getMOId(uri);
    return redirectedURI;
  }

  static String getKey(MOPart moPart)
  {
    String key = null;
    DocumentName docName = moPart.getDocumentName();
    if (docName != null)
    {
      MOPart.MOPartType type = moPart.getPartType();

      if (type == MOPart.MOPartType.BASE)
      {
        key = docName.getAbsoluteName();
      }
      else if (type == MOPart.MOPartType.CUSTOMIZATION)
      {
        key = ((CustomizationLayer)moPart).getName() + "/" +
          ((CustomizationLayer)moPart).getValue();
      }
      else if (type == MOPart.MOPartType.TRANSLATION)
      {
        key = ((TranslationLayer)moPart).getLocale().toString().replace('_', '-');
        MOPart p = ((TranslationLayer)moPart).getTranslatedPart();
        if (p.getPartType() == MOPart.MOPartType.CUSTOMIZATION)
        {
          key = getKey(p) + "/" + key;
        }
      }
    }
    return key;
  }

  static java.io.InputStream getInputStream(String resource, boolean development) throws java.io.IOException, MetadataNotFoundException
  {
    java.io.InputStream inputStream = null;
    String document = null;

    long msStart = System.currentTimeMillis();
    MDSSession sess = getMDSSession();
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.log(MDSDebugLogLevel.TRACE,"JSPUtil::getInputStream - "+resource);
    }

    try
    {
      if (sess != null)
      {
        document = getMOName(resource);
        long mdsStart = System.currentTimeMillis();
        try
        {
          setAdfLibLoader(sess);
          if (development)
          {
            sess.setProperty(MDSConstants.DEVELOPER_MODE, Boolean.TRUE);
          }
          sess.setProperty(MDSConstants.ALLOW_MISSING_ELEMENT_DEF, Boolean.TRUE);
          inputStream = oracle.mds.xml.MergedXML.getXMLInputStream(document, sess, false);
        }
        catch (MetadataNotFoundException mnfe)
        {
          // Only the SO_REQ_ERROR case is handled by reading the resource as a streamed object;
          // any other not-found error goes back to the caller.
          if (mnfe.getErrorMsgKey() != MDSExceptionKey.SO_REQ_ERROR)
          {
            throw mnfe;
          }
          StreamedObject so = StreamedObject.getStreamedObject(sess, document);
          try
          {
            inputStream = so.getContents();
          }
          catch (MDSIOException e) 
          {
          	throw new MDSRuntimeException(e);
          }
        }
        finally
        {
          sess.setProperty(MDSConstants.ALLOW_MISSING_ELEMENT_DEF, Boolean.FALSE);
          sess.setProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER, null);
          if (development)
          {
            sess.setProperty(MDSConstants.DEVELOPER_MODE, null);
          }
        }
        long mdsTime = System.currentTimeMillis()-mdsStart;
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE,"JSPUtil::getInputStream - getXMLInputStream - "+mdsTime+"ms");
        }
      }
      else
      {
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE,"JSPUtil::getInputStream - No MDSInstance!!");
        }
        String[] e = {"No MDSInstance available."};
        throw new MDSRuntimeException(MDSExceptionKey.INVALID_CONFIG, e);
      }
    }
    catch (org.xml.sax.SAXException se)
    {
      // A SAX failure is printed and passed to the caller as an I/O error.
      se.printStackTrace();
      throw new java.io.IOException(se);
    }
    catch (ReferenceException re)
    {
      String[] doc = {resource};
      throw new MDSRuntimeException(re, MDSExceptionKey.METADATA_NOT_FOUND, doc);
    }
    long msTaken = System.currentTimeMillis()-msStart;
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.log(MDSDebugLogLevel.TRACE,"JSPUtil::getInputStream - "+msTaken+"ms");
    }
    return inputStream;
  }

  static long getLastModified(String resource, boolean development) throws MetadataNotFoundException
  {
    return getLastModified(resource, ModifiedMode.NORMAL, development);
  }

  static long getLastModified(String resource, ModifiedMode mode, boolean development)
                throws MetadataNotFoundException
  {
    long lastModified = 0;
    String document = "";

    boolean tracing = MDSLogger.willLog(MDSDebugLogLevel.TRACE);
    boolean streamedObject = false;
    long start = 0;
    try
    {
      if (tracing)
      {
        start = System.currentTimeMillis();
      }
      MDSSession sess = getMDSSession();
      if (sess != null)
      {
        Object cachedResult = null;
        // In development mode the session cache is skipped, so edits are seen at once.
        if (!development)
        {
          cachedResult = getFromSession(sess, resource);
        }

        // BASE_NOT_FOUND is compared by identity. It is a private marker object, so no cached
        // value can equal it by accident.
        if (cachedResult == BASE_NOT_FOUND)
        {
          // The metadata object has never existed
          throw new MetadataNotFoundException(MDSReference.create(resource));
        }
        else if (cachedResult != null &&
                 cachedResult instanceof URIResult)
        {
          if (tracing)
          {
            MDSLogger.trace("/oracle/mds/internal/util/JSPUtil/getLastModified():" +
                            "  resource = " + resource + " - found PDocument on " +
                            "session cache", null);
          }
          return ((URIResult)cachedResult).getLastModified();
        }

        // get the MOInstance if we don't have it
        MDSObject mo = null;
        if (cachedResult != null && cachedResult instanceof MDSObject)
        {
          mo = (MDSObject)cachedResult;
        }

        if (mo == null)
        {
          try
          {
            if (development)
            {
              sess.setProperty(MDSConstants.DEVELOPER_MODE, Boolean.TRUE);
            }
            document = getMOName(resource);
            mo = getMOUsingADFLibLoader(document, sess);
          }
          catch (MetadataNotFoundException mnfe)
          {
            if (mnfe.getErrorMsgKey() != MDSExceptionKey.SO_REQ_ERROR)
            {
              throw mnfe;
            }
            // In this case the streamed object stands in for the MO, and the ADF mode calculation
            // is skipped for it.
            mo = StreamedObject.getStreamedObject(sess, document);
            streamedObject = true;
          }
          finally
          {
            if (development)
            {
              sess.setProperty(MDSConstants.DEVELOPER_MODE, null);
            }
          }
        }

        lastModified = getLastModifiedForMode(mode, mo, sess, development, streamedObject);

      } //end sess!=null

    }
    catch( ReferenceException re )
    {
      throw new MDSRuntimeException(re);
    }

    if (tracing)
    {
      long elapsed = System.currentTimeMillis() - start;
      MDSLogger.log(MDSDebugLogLevel.TRACE,
        "JSPUtil::getLastModified ModifiedMode="+mode+" (" + resource +"): " + lastModified +
        "   elapsed=" + String.valueOf(elapsed));
    }
    return lastModified;
  }


  static String getMOName(String filename)
  {
    // The filename may carry a prefix in front of mdssys, so the name is
    // taken from the last occurrence of mdssys on.

    String moName;
    final String MDSSYS = "mdssys";
    // The last "mdssys" is used, so a prefix that contains "mdssys" too is passed over. Example:
    // "/x/mdssys/cust/a/b/mdssys/p/d.xml" gives "/p/d.xml".
    int mdspos = filename.lastIndexOf(MDSSYS);
    if (mdspos < 0)
    {
      moName = filename;
    }
    else
    {
      int posAfterVersionString = MDSSYS.length();
      int posDelimeter = filename.indexOf("~", mdspos);
      if (posDelimeter != -1)
      {
        final String SLASH = "/";
        int posSeparator = filename.indexOf(SLASH, posDelimeter);
        // When a "~" comes after mdssys, the name starts at the next '/'. The substring below
        // keeps the '/', so a sandbox or tenant marker such as "~123" is removed.
        posAfterVersionString = (posSeparator != -1) ? (posSeparator - mdspos) : posAfterVersionString;
      }
      moName = filename.substring(mdspos + posAfterVersionString, filename.length());
    }
    return moName;
  }

  /**
   * Strips the entire context path (see HttpServletRequest.getContextPath()) of
   * request URIs.
   * <br>Examples:
   * <br>Full URI: "/mdsv4/test/home/ds-hello-out.xml"
   * <br>Document path: "/ds-hello-out.xml"
   * @param uri The instance to replace.
   * @param contextPath The full context path.
   * @return The URI relative to the application's doc root.
   */
  static String stripServletPath(String uri, String contextPath)
  {
    return stripServletPath(uri, contextPath, null);
  }

  /**
   * Strips everything up to and including the context path out of the URI passed in.
   *
   * <p>If the context path is not found in the URI, the URI is also tried with its
   * ISO8859-1 bytes read as UTF-8.
   *
   * @param uri The instance to replace.
   * @param contextPath The full context path.
   * @param servletPath Returned when the context path is not found.
   * @return The part of the URI after the context path, or servletPath.
   */
  static String stripServletPath(String uri, String contextPath, String servletPath)
  {
    String name = uri;
    int pos = uri.indexOf(contextPath);
    if (pos >= 0)
    {
      name = uri.substring(pos + contextPath.length());
    }
    else
    {
      String javaUri = null;
      try
      {
        // A URI that was decoded as ISO8859-1 is read again as UTF-8, so a context path with
        // non-ASCII characters can still be found.
        javaUri = new String(uri.getBytes("ISO8859-1"), "UTF-8");
        pos = javaUri.indexOf(contextPath);
        if (pos >= 0)
        {
          name = javaUri.substring(pos+contextPath.length());
        }
        else
        {
          name = servletPath;
        }
      }
      catch (java.io.UnsupportedEncodingException e)
      {
        name = servletPath;
      }
    }
    return name;
  }

  /**
   * Strips just the context path (see HttpServletRequest.getContextPath()) of
   * request URIs.
   * <br>Examples:
   * <br>Full URI: "/mdsv4/test/home/ds-hello-out.xml"
   * <br>Context Path: "/mdsv4/test"
   * <br>Document path: "/home/ds-hello-out.xml"
   * @param uri The instance to replace.
   * @param contextPath The full context path.
   * @return The URI relative to the application's doc root.
   */
  static String stripContextPath(String uri, String contextPath)
  {
    String name = uri;
    String lookup = contextPath;
    if (uri.startsWith(lookup))
    {
      // Cutting at length removes the whole context path, as in the example in the doc comment.
      name = uri.substring(contextPath.length());
    }
    else
    {
      String javaUri = null;
      try
      {
        javaUri = new String(uri.getBytes("ISO8859-1"), "UTF-8");
        if (javaUri.startsWith(lookup))
        {
          name = javaUri.substring(contextPath.length());
        }
        else
        {
          name = uri;
        }
      }
      catch (java.io.UnsupportedEncodingException e)
      {
        name = uri;
      }
    }
    return name;
  }

  // Client object key under which an MO's unique id is kept
  private static final Object FILENAME_KEY = new Object();

  private static long calculateLastModified(MDSSession sess,
                                            MetadataObject mo,
                                            boolean aggressiveCheck)
  {
    TimerToken token = null;
    try
    {
      token = CALCULATE_LAST_MODIFIED_TIMER.start();
      long lastModified = 0;

      List ccList = new ArrayList(5);
      MOReference moRef = mo.getReference();
      final CustomizationManager custMgr = sess.getMDSInstance().getCustomizationManager();
      CustClassList custList = custMgr.getCustClassList(sess.getSessionOptions().getCustConfig(), mo);
      if (custList != null)
      {
        int ccCount = custList.size();

        // The last customization class is left out on purpose: ccCount - 1 bounds the loop. With
        // three classes only the first two are kept, and with one class or none the reduced list
        // is empty.
        for (int ccIndex = 0 ; ccIndex < ccCount - 1; ++ccIndex)
        {
          CustomizationClass custClass = custList.item(ccIndex);
          ccList.add(custClass);
        }
      }

      // Create a new CustClassList
      CustomizationClass reducedCCs[] = (CustomizationClass[])ccList.toArray(new CustomizationClass[ccList.size()]);
      CustClassList reducedCCList = new CustClassList(reducedCCs);

      // Get new "substituted" MetadataObject using the newly create ccList
      try {
      	MetadataObject reducedMO = sess.getMetadataObject(moRef, reducedCCList, sess.getSessionOptions().getLocale());
      	// The reduced MO gives a last modified time that does not move when only the last
      	// customization layer changes.
      	lastModified = reducedMO.lastModified(true, aggressiveCheck);
      	// The timer is stopped only on success. cleanup in the finally block deals with the token
      	// whatever the path.
      	CALCULATE_LAST_MODIFIED_TIMER.stop(token);
      	return lastModified;
      } catch (MetadataNotFoundException e) {
      	String[] s = {mo.getName()};
      	throw new MDSRuntimeException(e, MDSExceptionKey.METADATA_NOT_FOUND, s);
      }
    }
    finally
    {
      CALCULATE_LAST_MODIFIED_TIMER.cleanup(token);
    }

  }

  private static final MDSTimer CALCULATE_LAST_MODIFIED_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
                        "/oracle/mds/internal/util/JSPUtil/",
                        "calculateLastModified",
                        MDSMessageKey.PERF_CALC_LAST_MODIFIED_DESC);

  private static String createUniqueId(String doc,
                                       boolean tracing,
                                       MDSSession sess,
                                       MetadataObject mo)
  {
    if (tracing)
    {
      MDSTracer.JSP.trace("/oracle/mds/internal/util/JSPUtil/getMOId():" +
                        " session = " + sess + " doc = " + doc +
                        " - no client object found");
    }

    // Create the URI with the correct tenant, sandbox or customizations prefix.
    List<MOPart> parts = mo.getParts();

    // To allow tenants to have different customizations, the tenant id of the
    // base MO is added to the URI, in the form /mdssys/tenant~<tenantId>...
    final PContext pCtx = sess.getPContext();
    // Null when there is no BASE part or no tenant. A null tenant counts as global.
    final TenantId baseDocTenantId = getBaseDocTenantId(parts, pCtx);
    final boolean tenantBaseDoc = baseDocTenantId != null && !TenantId.GLOBAL.equals(baseDocTenantId);

    String moVariantId = getCustTransString(parts, sess, tenantBaseDoc);
    boolean custOrTrans = !moVariantId.equals("");
    // The first part must be an MOPartImpl whose content is an MOPartContentImpl, or the casts
    // fail.
    MOPartImpl part = ((MOPartImpl)parts.get(0));
    MOPartContentImpl impl = ((MOPartContentImpl)part.getContent(pCtx));
    PDocument pDoc = impl.getPDocument();
    String sandboxVersionStr = null;
    if (pDoc != null)
    {
      // We know what the version string is. Now we need to see
      // if it should be put in the filename.
      sandboxVersionStr = getVersionString(sess, pDoc);
    }

    // Create the MO actual filename
    int bufferLength = doc.length() + 16;
    if (sandboxVersionStr != null)
    {
      bufferLength += sandboxVersionStr.length();
    }
    if (custOrTrans)
    {
      bufferLength += moVariantId.length();
    }

    String tenantStr;
    if (tenantBaseDoc)
    {
      tenantStr = Long.toString(baseDocTenantId.getTenantId().longValue());
      bufferLength += SLASH_TENANT_TILDE.length() + tenantStr.length();
    }
    else
    {
      tenantStr = null;
    }

    StringBuffer uniqueIdBuffer = new StringBuffer(bufferLength);

    // Prefix order is /mdssys, then /tenant~<id>, then the sandbox version, then the layers with
    // their own closing /mdssys, then the document. Example: tenant 7 and layer "site/a" on
    // "/p/d.xml" gives "/mdssys/tenant~7/site/a/mdssys/p/d.xml".
    if (tenantStr != null || sandboxVersionStr != null || custOrTrans)
    {
      // Prefix the URI with the reserved /mdssys package
      uniqueIdBuffer.append(SLASH_MDS_RESERVED_PACKAGE);
    }

    if (tenantStr != null)
    {
      uniqueIdBuffer.append(SLASH_TENANT_TILDE);
      uniqueIdBuffer.append(tenantStr);
    }

    if (sandboxVersionStr != null)
    {
      uniqueIdBuffer.append(sandboxVersionStr);
    }

    if (custOrTrans)
    {
      // the moVariantId returns the string with ^ separating the path
      moVariantId = moVariantId.replace('^', '/');
      if (moVariantId.startsWith("/"))
      {
        uniqueIdBuffer.append(moVariantId);
      }
      else
      {
        uniqueIdBuffer.append("/");
        uniqueIdBuffer.append(moVariantId);
      }
      uniqueIdBuffer.append(SLASH_MDS_RESERVED_PACKAGE);
    }
    // Add the base doc
    uniqueIdBuffer.append(doc);

    String uniqueId = uniqueIdBuffer.toString();
    return uniqueId;
  }

  /**
   * Returns the ADF Library loader for a given webapp.  This calls through to
   * ADFLibUtils to get the classloader
   * @param servContextObj The ServletContext of the webapp
   * @return The ADF Loader
   */
  private static ClassLoader getAdfLibLoader(Object servContextObj)
  {
    // ADF Library loader
    ServletContext servContext = (ServletContext)servContextObj;
    ADFLibUtils adfLibUtils = ADFLibUtils.getInstance(servContext);
    ClassLoader adfLibLoader = adfLibUtils.getADFLibraryLoader();
    if (adfLibLoader == null)
    {
      throw new MDSRuntimeException(MDSExceptionKey.ADF_LIBRARY_LOADER_NOT_FOUND,
                                    null);
    }
    return adfLibLoader;
  }

  private static final String SLASH_MDS_RESERVED_PACKAGE = "/mdssys";

  private static String getBaseURI(String doc, PDocument basePDoc, MDSSession sess)
  {
    String sbVerStr = getVersionString(sess, basePDoc);
    final TenantId tenantId = basePDoc.getTenantId();
    // A null tenant counts as global here. This is unlike createUniqueId.
    final boolean tenant = tenantId != null && !TenantId.GLOBAL.equals(tenantId);
    if (sbVerStr == null && !tenant)

      // return the document name immediately since a sandbox or tenant is not in use
      return doc;

    String tenantStr;
    int numTenantChars;
    if (tenant)
    {
      tenantStr = Long.toString(tenantId.getTenantId().longValue());
      numTenantChars = SLASH_TENANT_TILDE.length() + tenantStr.length();
    }
    else
    {
      tenantStr = null;
      numTenantChars = 0;
    }

    final int builderSize =
      SLASH_MDS_RESERVED_PACKAGE.length() +
        numTenantChars +
          (sbVerStr == null ? 0 : sbVerStr.length()) +
            doc.length();

    final StringBuilder returnURI = new StringBuilder(builderSize);

    returnURI.append(SLASH_MDS_RESERVED_PACKAGE);

    if (tenant)
    {
      returnURI.append(SLASH_TENANT_TILDE);
      returnURI.append(tenantStr);
    }

    if (sbVerStr != null)
    {
      returnURI.append(sbVerStr);
    }

    returnURI.append(doc);

    return returnURI.toString();
  }

  /**
   * Builds one key per customization or translation layer, in part order, with '^' between them.
   * Base parts add nothing. Returns "" when there are no such layers.
   */
  private static String getCustTransString(List<MOPart> parts,
                                           MDSSession sess,
                                           boolean tenantMO)
  {
    int size = parts.size();
    StringBuilder ret = new StringBuilder();
    boolean firstLayerAdded = false;
    PContext pCtx = sess.getPContext();

    boolean tenantSet = tenantMO;
    for (int i = 0; i < size; i++)
    {
      PDocument pDoc = null;

      MOPartImpl part = (MOPartImpl)parts.get(i);
      MOPart.MOPartType type = part.getPartType();
      StringBuilder key = new StringBuilder();
      if (type == MOPart.MOPartType.CUSTOMIZATION)
      {
        pDoc = ((MOPartContentImpl)part.getContent(pCtx)).getPDocument();
        CustomizationLayer cust = (CustomizationLayer)part;
        // '/' is encoded in names and values so that it cannot be confused with the layer
        // separators.
        String name = StringEncoder.encode(cust.getName(),
                                           new byte[]{(byte)'/'});
        String value = StringEncoder.encode(cust.getValue(),
                                            new byte[]{(byte)'/'});
        key.append(name).append("/").append(value);

        // to make sure the new JSP gets into a new directory in the Customization scenario
        // we append the tenantId on the first CustomizationLayer that has a tenantId
        if (!tenantSet)
        {
          TenantId tenantId = null;
          if (pDoc != null)
          {
            tenantId = pDoc.getTenantId();
          }
          if (tenantId != null && !TenantId.GLOBAL.equals(tenantId))
          {
            key.append(SLASH_TENANT_TILDE);
            key.append(Long.toString(tenantId.getTenantId().longValue()));
            tenantSet = true;
          }
        }
      }
      else if (type == MOPart.MOPartType.TRANSLATION)
      {
        pDoc = ((MOPartContentImpl)part.getContent(pCtx)).getPDocument();
        key.append(((TranslationLayer)part).getLocale().toString().replace('_', '-'));
      }
      if (key.length() > 0)
      {
        if (!firstLayerAdded)
        {
          firstLayerAdded = true;
        }
        else
        {
          // Add in the appropriate path separator between layers
          ret.append("^");
        }
        ret.append(key);

        if (pDoc != null)
        {
          String sandboxVersionStr = getVersionString(sess, pDoc);
          if (sandboxVersionStr != null)
          {
            ret.append(sandboxVersionStr);
          }
        }
      }
    }
    return ret.toString();
  }

  private static DocumentName getDummyCustDocName(DocumentName docName)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    String absoluteName = docName.getAbsoluteName();
    StringBuilder pattern = new StringBuilder(absoluteName.length() +
                                              DUMMY_CUST_PATH.length() +
                                              ".xml".length());
    pattern.append(absoluteName);
    // The last '/' of the absolute name is replaced by the dummy path. Example: "/p/d.xml" becomes
    // "/p/mdssys/cust/dummyName/dummyValue/d.xml.xml".
    int startReplace = absoluteName.lastIndexOf('/');
    // Build a customization document name of the form
    // .../mdssys/cust/dummyName/dummyValue/<name>.xml, used to check
    // whether any customizations exist for the document.
    pattern.replace(startReplace,
                    startReplace+1,
                    DUMMY_CUST_PATH);
    pattern.append(".xml");
    return DocumentName.create(pattern.toString());
  }

  /**
   * Get the object from the session cache if it is there
   *
   * @param sess the MDSSession
   * @param uniqueId the unique id being used for caching within the session
   * @return the object from the session cache, null if it isn't there.
   */
  private static Object getFromSession(MDSSession sess, String uniqueId)
  {
    Object obj = null;
    Map sessionMap = (Map)sess.getProperty(MDSConstants.MDS_JSP_SESSION_CACHE);
    if (sessionMap != null)
    {
      obj = sessionMap.get(uniqueId);
    }
    return obj;
  }

  private static long getLastModifiedForMode(ModifiedMode mode,
                                             MDSObject mo,
                                             MDSSession sess,
                                             boolean development,
                                             boolean streamedObject)
  {
    long lastModified;

    // In development mode the last modified time is not cached.
    if (development)
    {
      lastModified = getNonCOLastModified(mode, mo, sess, streamedObject, true);
    }
    else
    {
      // The time is cached on the MO under the mode itself, so NORMAL and ADF keep separate
      // values.
      Long lastModifiedObj = (Long)mo.getClientObject(mode);
      if (lastModifiedObj == null)
      {
        lastModified = getNonCOLastModified(mode, mo, sess, streamedObject, false);
        lastModifiedObj = Long.valueOf(lastModified);
        mo.setClientObject(mode, lastModifiedObj);
      }
      else
      {
        lastModified = lastModifiedObj.longValue();
      }
    }

    return lastModified;
  }

  private static MDSSession getMDSSession()
  {
    MDSSession sess = JSPHelper.getMDSSession();
    return sess;
  }

  private static String getMOId(MDSSession session, String doc)
    throws MetadataNotFoundException, ReferenceException
  {
    boolean tracing = MDSLogger.willLog(MDSDebugLogLevel.TRACE);

    MDSSession sess = session;
    MetadataObject mo = null;
    if (sess == null)
    {
      sess = getMDSSession();
    }

    if (tracing)
    {
      MDSLogger.log(MDSDebugLogLevel.TRACE,
                    "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                    " session = " + sess + " doc = " + doc);
    }


    boolean sandboxEnabled = false;
    // With a sandbox the session cache is neither read nor filled by the customization probe
    // below.
    if (sess.getPersistenceManager() instanceof SandboxPManager)
    {
      // We can't use session caching with the sandbox
      sandboxEnabled = true;
    }

    boolean mayHaveCusts = false;
    Object cachedResult = null;
    if (!sandboxEnabled)
    {
      cachedResult = getFromSession(sess, doc);
    }
    if (cachedResult == BASE_NOT_FOUND)
    {
      // The metadata object has never existed
      if (tracing)
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                      " session = " + sess + " doc = " + doc +
                      " - session cache had BASE_NOT_FOUND");
      }
      return null;
    }
    else  if (cachedResult == MAY_HAVE_CUSTS)
    {
      // customizations may exist for this document
      if (tracing)
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                      " session = " + sess + " doc = " + doc +
                      " - session cache had MAY_HAVE_CUSTS");
      }
      mayHaveCusts = true;
    }
    else if (cachedResult != null &&
             cachedResult instanceof URIResult)
    {
      if (tracing)
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                      (" session = " + sess + " doc = " + doc +
                       " - session cache had base PDocument, so no " +
                       "custs requested or none available"));
      }
      return ((URIResult)cachedResult).getURI();
    }

    // Now decide if we can search for the PDocument only or
    // if we need the MO
    DocumentName docName = null;
    if (mayHaveCusts ||
        CustomizationUtils.hasCustConfig(sess))
    {
      // If sandboxes are enabled, we can't use session caching
      if (!sandboxEnabled && !mayHaveCusts)
      {
        docName = DocumentName.create(doc);
        PManagerImpl pMgr =
          (PManagerImpl)sess.getMDSInstance().getPersistenceManager();
        MetadataStore store = null;
        MetadataStore realStore = null;
        try
        {
          Namespace ns =
            Namespace.create(docName,
                             NamespaceRestriction.CUSTOMIZATIONS);
          store = pMgr.getNamespaceRules().getStoreForNamespace(ns);
        }
        catch( Exception e )
        {
          if (tracing)
          {
            MDSLogger.throwing(MDSDebugLogLevel.TRACE,
                               "/oracle/mds/internal/util/JSPUtil/",
                               "getMOId",e);
          }
          // If the store cannot be resolved, the result is null, as for a missing document.
          return null;
        }
        if (store instanceof BufferedMetadataStore)
        {
          realStore = ((BufferedMetadataStore)store).getDelegatee();
          if (realStore instanceof DBMetadataStore)
          {
            MetadataStoreConnection connection = null;
            boolean noCusts;

            try
            {
              PContext pCtx = sess.getPContext();
              connection = store.getConnection(sess.getPContext().getConnectionOptions(),
                                               pCtx.getTenantId());
              BufferedMSConnection bufferedConn = (BufferedMSConnection)connection;
              DocumentName custDoc =
                getDummyCustDocName(docName);
              // The dummy name has a fixed customization layer and value, so a match with a limit
              // of 0 only tells whether any customization document exists below the document's
              // mdssys/cust folder, whatever its layer.
              noCusts = !(bufferedConn.hasDocumentsMatchingStrategy(sess.getPContext(),
                                                                    custDoc,
                                                                    0));
            }
            catch( MDSIOException ex )
            {
              MDSLogger.logThrowable(MDSLogLevel.ERROR,
                                     JSPUtil.class.getName(),
                                     "getMOId",
                                     "oracle.mds.resource.MDSErrors",
                                     MDSExceptionKey.DB_CONN_ERROR,
                                     null,
                                     ex);
              return null;
            }
            finally
            {
              if (connection != null)
              {
                // The connection is always closed, even when the probe fails.
                connection.close();
              }
            }
            if (noCusts)
            {
              if (tracing)
              {
                MDSLogger.log(MDSDebugLogLevel.TRACE,
                              "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                              (" session = " + sess + " doc = " + doc +
                               " - no custs found for MO so cache PDocument " +
                               "on session cache if it exists"));
              }
              // We should be able to just check the PDocument here
              PDocument basePDocument =
                getPDocumentUsingADFLibLoader(docName, sess);
              if (basePDocument == null)
              {
                if (tracing)
                {
                  MDSLogger.log(MDSDebugLogLevel.TRACE,
                                "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                                (" session = " + sess + " doc = " + doc +
                                 " - no base PDocument and no " +
                                 "custs so cache " +
                                 "BASE_NOT_FOUND on session cache"));
                }
                storeOnSession(sess, doc, BASE_NOT_FOUND);
                return null;
              }
              else
              {
                URIResult uriResult = new URIResult(doc, basePDocument, sess);
                String newURI = uriResult.getURI();
                if (tracing)
                {
                  MDSLogger.log(MDSDebugLogLevel.TRACE,
                                "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                                " session = " + sess + " doc = " + doc +
                                " - no custs found so cache PDocument " +
                                "on session cache with URI " + newURI);
                }
                storeOnSession(sess, doc, uriResult);
                // The result is cached under both the plain and the prefixed URI, so a later call
                // with either one finds it.
                if (!newURI.equals(doc))
                {
                  storeOnSession(sess, newURI, uriResult);
                }
                return newURI;
              }
            }
            else if (tracing)
            {
              MDSLogger.log(MDSDebugLogLevel.TRACE,
                "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                " session = " + sess + " doc = " + doc +
                " - custs found in DB store :" +
                " cache MAY_HAVE_CUSTS on session");
            }
          }
          else if (tracing)
          {
            MDSLogger.log(MDSDebugLogLevel.TRACE,
              "/oracle/mds/internal/util/JSPUtil/getMOId():" +
              " session = " + sess + " doc = " + doc +
              " - custs not in DB store :" +
              " cache MAY_HAVE_CUSTS on session");
          }
        }
        else if (tracing)
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE,
            "/oracle/mds/internal/util/JSPUtil/getMOId():" +
            " session = " + sess + " doc = " + doc +
            " - custs not store with PDCache :" +
            " cache MAY_HAVE_CUSTS on session");
        }
        // Reached whenever the store is not a buffered DB store, or the DB check found
        // customizations. Later calls for this document then skip the store lookup and go straight
        // to loading the MO.
        storeOnSession(sess, doc, MAY_HAVE_CUSTS);
      }

      // retrieve the MO for sandbox or we have custs
      String uniqueId = null;
      try
      {
        mo = getMOUsingADFLibLoader(doc, sess);
        uniqueId = (String)mo.getClientObject(FILENAME_KEY);
      }
      catch (MetadataNotFoundException mnfe)
      {
        if (mnfe.getErrorMsgKey() != MDSExceptionKey.SO_REQ_ERROR)
        {
          throw mnfe;
        }
        // A streamed object has no MO, so its id is the plain document name and no FILENAME_KEY is
        // set.
        uniqueId = doc;
      }
      if (uniqueId == null)
      {
        uniqueId = createUniqueId(doc, tracing, sess, mo);
        // The id is cached on the MO, so createUniqueId runs only once for each MO instance.
        mo.setClientObject(FILENAME_KEY, uniqueId);
      }
      // now store on the session cache
      storeOnSession(sess, uniqueId, mo);
      return uniqueId;
    }
    else
    {
      // Optimization for the base document case with no cust config
      docName = DocumentName.create(doc);
      PDocument basePDocument = getPDocumentUsingADFLibLoader(docName, sess);
      if (basePDocument != null)
      {
        URIResult uriResult = new URIResult(doc, basePDocument, sess);
        String newURI = uriResult.getURI();
        if (tracing)
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE,
                        "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                        " session = " + sess + " doc = " + doc +
                        " - no custs configured so cache PDocument " +
                        "on session cache with URI " + newURI);
        }
        storeOnSession(sess, doc, uriResult);
        if (!newURI.equals(doc))
        {
          storeOnSession(sess, newURI, uriResult);
        }
        return newURI;
      }
      else
      {
        // The MO doesn't exist, so mark it in the cache
        if (tracing)
        {
          MDSLogger.log(MDSDebugLogLevel.TRACE,
                        "/oracle/mds/internal/util/JSPUtil/getMOId():" +
                        (" session = " + sess + " doc = " + doc +
                         " - no base document found so cache BASE_NOT_FOUND " +
                         "on session cache"));
        }
        storeOnSession(sess, doc, BASE_NOT_FOUND);
        return null;
      }
    }
  }

  // helper method to get the normal caching use flow for determining slash_mds_uri
  private static String getMOId(String doc)
  {
    try
    {
      // Passing null makes getMOId use the JSP helper's session. Any failure becomes
      // METADATA_NOT_FOUND.
      return getMOId(null, doc);
    }
    catch( Exception e )
    {
      String[] s = {doc};
      throw new MDSRuntimeException(e, MDSExceptionKey.METADATA_NOT_FOUND, s);
    }
  }

  private static MetadataObject getMOUsingADFLibLoader(String name, MDSSession sess)
    throws MetadataNotFoundException, ReferenceException
  {
    try
    {
      setAdfLibLoader(sess);
      return sess.getMetadataObject(name);
    }
    finally
    {
      // We don't want this to ever exist in session properties
      sess.setProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER, null);
    }
  }

  private static long getNonCOLastModified(ModifiedMode mode,
                                           MDSObject mo,
                                           MDSSession sess,
                                           boolean streamedObject,
                                           boolean aggressiveCheck)
  {
    long lastModified;
    // Streamed objects always use their plain last modified time, even in ADF mode.
    if (mode == ModifiedMode.ADF && !streamedObject)
    {
      // For ADF, the last modified time is taken from the MO built with all
      // but the last customization class.
      lastModified = calculateLastModified(sess, (MetadataObject)mo, aggressiveCheck);
    }
    else
    {
      lastModified = mo.lastModified(true, aggressiveCheck);
    }
    return lastModified;
  }

  private static TenantId getBaseDocTenantId(List<MOPart> moParts,
                                             PContext pCtx)
  {
    Iterator<MOPart> it = moParts.iterator();
    TenantId tenantId = null;
    while(it.hasNext())
    {
      MOPart part = it.next();
      if (part.getPartType() != MOPart.MOPartType.BASE)
      {
        continue;
      }
      MOPartImpl partImpl = (MOPartImpl)part;
      MOPartContentImpl contentImpl = (MOPartContentImpl)partImpl.getContent(pCtx);
      PDocument pDoc = contentImpl.getPDocument();
      // Only the first BASE part counts.
      tenantId = pDoc.getTenantId();
      break;
    }
    return tenantId;
  }

  /**
   * Gets the PDocument from the PManager using the ADF library classLoader if it exists.
   *
   * @param docName The document name to retrieve from the PManager.
   * @param sess The MDSSession
   * @return A base PDocument, or null if the document is not found
   */
  private static PDocument getPDocumentUsingADFLibLoader(DocumentName docName,
                                                         MDSSession sess)
  {
    PDocument basePDocument;
    PManager pManager = sess.getPersistenceManager();
    PContextImpl pContext = (PContextImpl)sess.getPContext();
    try
    {
      setAdfLibLoader(pContext);
      basePDocument = pManager.getDocument(pContext, docName);
    }
    finally
    {
      // The override loader is always cleared, so it never stays on the shared context.
      pContext.setInternalProperty(MDSConstants.OVERRIDE_CLASSLOADER, null);
    }
    return basePDocument;
  }

  private static String getVersionString(MDSSession sess, PDocument pdoc)
  {
    String versionString = null;
    // Check the session to see if this is a sandboxed session.
    if (sess.getPContext().getVersionContext() != null)
    {
      // If we get here, the session has a label on it.
      // We now need to decide how to prefix the label.
      SessionOptions options = sess.getSessionOptions();

      // A version string is used when the session has its own version context or SNAPSHOT
      // isolation. Otherwise it is used only when labels are configured.
      if (options.getVersionContext() != null ||
          (options.getIsolationLevel() == IsolationLevel.SNAPSHOT))
      {
        versionString = CacheKeyUtil.getSandboxVersionString(pdoc);
      }
      else
      {
        PManager pMan = sess.getPersistenceManager();
        List<LabelUsage> labels = VersionHelper.get(pMan).getConfiguredLabels();
        if (labels != null && labels.size() > 0)
        {
          versionString = CacheKeyUtil.getSandboxVersionString(pdoc);
        }
      }
    }
    return versionString;
  }

  private static void setAdfLibLoader(PContextImpl pContext)
  {
    Object servContextObj = pContext.getServletContextAsObject();
    // With no servlet context no loader is set. getAdfLibLoader throws when the context has no ADF
    // library loader.
    if (servContextObj != null)
    {
      ClassLoader adfLibLoader = getAdfLibLoader(servContextObj);
      pContext.setInternalProperty(MDSConstants.OVERRIDE_CLASSLOADER, adfLibLoader);
    }
  }

  private static void setAdfLibLoader(MDSSession session)
  {
    PContext pContext = session.getPContext();
    Object servContextObj = pContext.getServletContextAsObject();
    if (servContextObj != null)
    {
      ClassLoader adfLibLoader = getAdfLibLoader(servContextObj);
      session.setProperty(MDSConstants.OVERRIDE_BASE_CLASSLOADER, adfLibLoader);
    }
  }

  /**
   * Saves the object off in the session cache
   *
   * @param sess the MDSSession
   * @param uniqueId the unique id being used for caching within the session
   * @param obj the object to be saved in the session cache
   */
  private static void storeOnSession(MDSSession sess, String uniqueId, Object obj)
  {
    Map sessionMap = (Map)sess.getProperty(MDSConstants.MDS_JSP_SESSION_CACHE);
    if (sessionMap == null)
    {
      sessionMap = new HashMap(8);
      sess.setProperty(MDSConstants.MDS_JSP_SESSION_CACHE, sessionMap);
    }
    sessionMap.put(uniqueId, obj);
  }

  // Unique objects to compare with when retrieving them from the session cache
  private static final Object BASE_NOT_FOUND = new Object();
  private static final Object MAY_HAVE_CUSTS = new Object();

  // hold a PDocument and the MDS URI for a resolved document
  static class URIResult
  {
    private PDocument mPDocument;
    private String mURI;

    URIResult(String doc, PDocument pDoc, MDSSession sess)
    {
      mPDocument = pDoc;
      mURI = JSPUtil.getBaseURI(doc, pDoc, sess);
    }

    String getURI()
    {
      return mURI;
    }

    // last modified time, computed on first use
    private long mLastModified = -1;

    long getLastModified()
    {
      // -1 means not computed yet. A document whose real time is -1 would be read again each call.
      if (mLastModified == -1)
      {
        if (mPDocument instanceof DelegatingPDocument)
        {
          // A DelegatingPDocument provides its cached last modified time.
          mLastModified =
            (((DelegatingPDocument)mPDocument).getCachedLastModifiedTime());
        }
        else
        {
          mLastModified = mPDocument.getLastModifiedTime();
        }
      }
      return mLastModified;
    }
  }

  static private final String SLASH_TENANT_TILDE = "/tenant~";

  private static final String DUMMY_CUST_PATH =
    "/mdssys/cust/dummyName/dummyValue/";

}
