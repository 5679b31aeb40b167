/*
 * Sets up a file store under FOLDER/store with one customization layer, site=hq, and creates
 * /app/page.jspx only when its file is absent, so reruns reuse the stored page. Creation takes two
 * sessions: the first writes and flushes the base page, the second reopens it mutably and appends
 * a second button. A session is then put on the current ADF context, and JSPProvider turns the URI
 * under context path /ctx into a page below FOLDER/jsp. The returned page name is what getMOName,
 * getInputStream and getLastModified take.
 */
import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.ADFContext;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.RestrictedSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.jsp.JSPProvider;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The JSP host's part: stores a .jspx page on a file store and adds a button to it in the
 * customization layer site=hq, then, as for a request, has the merged page written to a JSP
 * source folder and prints its source and last-modified time; then asks for a missing page.
 * Usage: JSPExample FOLDER
 */
public class JSPExample
{
  /**
   * A single layer named site with the value hq for every object; both are constants, so no
   * constructor or fields are needed.
   */
  static class Layer extends CustomizationClass
  {
    public String getName() { return "site"; }
    public String[] getValue(RestrictedSession s, MetadataObject mo) { return new String[] { "hq" }; }
  }

  public static void main(String[] args) throws Exception
  {
    // Everything lives under the folder argument, the store in store and generated pages in jsp; a
    // folder argument is required.
    File dir = new File(args[0], "store");
    dir.mkdirs();
    CustConfig cust = new CustConfig(new CustClassListMapping[] { new CustClassListMapping("/",
      new CustClassList(new CustomizationClass[] { new Layer() })) });
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(dir.getPath())) };
    MDSInstance mds = MDSInstance.getOrCreateInstance("jsp-example",
      new MDSConfig(null, new PConfig(ns, false, null, null), cust), true);
    try
    {
      // Checking the base file keeps page creation to the first run on a store.
      if (!new File(dir, "app/page.jspx").exists())
      {
        MDSSession s = session(mds);
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // A jsp:root element in the JSP namespace with version 2.1 makes this a JSP document; its
        // first button, OK, is the base content.
        Element page = (Element)d.appendChild(d.createElementNS("http://java.sun.com/JSP/Page", "jsp:root"));
        page.setAttribute("version", "2.1");
        page.appendChild(d.createElementNS("urn:p", "button")).setTextContent("OK");
        s.createMetadataObject("/app/page.jspx", d);
        s.flushChanges();
        // A new session opens the page that was just saved, so the second button is a separate
        // change made on top of the stored base.
        s = session(mds);
        d = s.getMutableMO(s.getMOReference("/app/page.jspx")).getDocument();
        d.getDocumentElement().appendChild(d.createElementNS("urn:p", "button")).setTextContent("Site help");
        s.flushChanges();
      }
      // Set before createJSP runs, as it would be during a request.
      ADFContext.getCurrent().setMDSSessionAsObject(session(mds));   // the request's session
      String jspDir = new File(args[0], "jsp").getPath();
      // Arguments are the request URI and the context path it starts with; the returned name is
      // appended to jspDir when printed.
      String page = JSPProvider.createJSP("/ctx/app/page.jspx", "/ctx", jspDir);
      System.out.println("/ctx/app/page.jspx -> " + jspDir + page + " (document " + JSPProvider.getMOName(page) + ")");
      // try-with-resources closes the stream once the source has been read.
      try (InputStream in = JSPProvider.getInputStream(page))
      {
        System.out.println("source: " + new String(in.readAllBytes(), "UTF-8"));
      }
      System.out.println("last modified " + new java.util.Date(JSPProvider.getLastModified(page)));
      // A page with no stored document is expected to make createJSP throw; its message is printed
      // and the run goes on to release the instance.
      try
      {
        JSPProvider.createJSP("/ctx/app/missing.jspx", "/ctx", jspDir);
      }
      catch (Exception e)
      {
        System.out.println("/ctx/app/missing.jspx: " + e.getMessage());
      }
    }
    finally
    {
      mds.releaseInstance();
    }
  }

  static MDSSession session(MDSInstance mds)
  {
    // Opens a separate READ_COMMITTED session per call.
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }
}
