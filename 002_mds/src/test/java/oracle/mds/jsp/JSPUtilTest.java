/*
 * Checks JSPProvider against a file store with one site customization layer, with the MDS session
 * handed over through ADFContext. createJSP is expected to write the merged page under an output
 * folder and return a URI carrying the layer path. That URI must map back to the document name and
 * give the written text through getInputStream and a positive modification time, while a page with
 * no document raises MDSRuntimeException. release clears the session from ADFContext before
 * freeing the instance.
 */
package oracle.mds.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.adf.share.ADFContext;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.SessionOptions;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.update.CustomizationTest;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A JSP page written from a stored, customized document, through the host's entry.
 */
public class JSPUtilTest
{
  private MDSInstance mMDS;

  @AfterEach
  public void release()
  {
    ADFContext.getCurrent().setMDSSessionAsObject(null);
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  @Test
  public void moNameOfTenantURIKeepsWholeDocumentPath()
  {
    // The tenant~7 segment and the /jsp/mdssys prefix are stripped, leaving the whole
    // /app/page.jspx path.
    assertEquals("/app/page.jspx", JSPProvider.getMOName("/jsp/mdssys/tenant~7/app/page.jspx"));
  }

  @Test
  public void createJSPWritesMergedPageAndGivesRedirectedURI() throws Exception
  {
    File dir = Files.createTempDirectory("mdsjsp").toFile();
    File page = new File(dir, "app/page.jspx");
    File cust = new File(dir, "app/mdssys/cust/site/hq/page.jspx.xml");
    cust.getParentFile().mkdirs();
    Files.writeString(page.toPath(), "<page xmlns='urn:p'><button id='b1'/></page>");
    // The insert addresses the root by path, /page[1], so s1 is added next to b1 in the merged
    // page.
    Files.writeString(cust.toPath(),
                      "<customization xmlns='http://xmlns.oracle.com/mds'>" +
                      "<insert parent='/page[1]'><button xmlns='urn:p' id='s1'/></insert></customization>");
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"),
                                                 new FileMetadataStore(dir.getAbsolutePath())) };
    CustConfig cc = new CustConfig(new CustClassListMapping[] {
      new CustClassListMapping("/", new CustClassList(new CustomizationClass[] {
        new CustomizationTest.Layer("site", "hq") })) });
    mMDS = MDSInstance.getOrCreateInstance("jsp-" + dir.getName(),
                                           new MDSConfig(null, new PConfig(ns, false, null, null), cc), true);
    ADFContext.getCurrent().setMDSSessionAsObject(
      mMDS.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null));

    File out = Files.createTempDirectory("jspout").toFile();
    // The request path starts with the /ctx context passed next; the expected URI drops it and
    // adds the site/hq layer path, and the file is then read at out plus that URI.
    String uri = JSPProvider.createJSP("/ctx/app/page.jspx", "/ctx", out.getPath());
    assertEquals("/mdssys/site/hq/mdssys/app/page.jspx", uri);
    String jsp = Files.readString(new File(out, uri).toPath());
    assertTrue(jsp.contains("b1") && jsp.contains("s1"), jsp);
    // A second call for the same page must return the same URI.
    assertEquals(uri, JSPProvider.createJSP("/ctx/app/page.jspx", "/ctx", out.getPath()));
    assertEquals("/app/page.jspx", JSPProvider.getMOName(uri));
    assertEquals(jsp, new String(JSPProvider.getInputStream(uri).readAllBytes(), "UTF-8"));
    assertTrue(JSPProvider.getLastModified(uri) > 0);
    assertThrows(MDSRuntimeException.class,
                 () -> JSPProvider.createJSP("/ctx/app/none.jspx", "/ctx", out.getPath()));
  }
}
