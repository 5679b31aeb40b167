/*
 * Opens the global instance from the configuration, then looks up per-tenant instances for ids 1
 * and 2 by the same instance name with getInstance. A run stamp goes into every text, so this
 * run's output stands apart from earlier runs on the same repository. All writes go through write,
 * which updates an existing document or creates it. All reads go through read, which turns any
 * failure into a "not found" string so the loop covers both tenants.
 */
import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.MDSConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.multitenancy.TenantId;

import org.w3c.dom.Document;

/**
 * Multi-tenancy on the MariaDB repository of examples/mds-mt-config.xml ("/" tenant scoped,
 * "/shared" global): two tenants write their own /app/page.xml, the global instance writes
 * /shared/common.xml, and each tenant reads its own page, the global document and (failing)
 * a page only the other tenant has. Run with -Doracle.multitenant.enabled=true.
 */
public class MultiTenantExample
{
  public static void main(String[] args) throws Exception
  {
    MDSConfig config = new MDSConfig(new File("examples/mds-mt-config.xml").toURI().toURL(), null);
    MDSInstance global = MDSInstance.getOrCreateInstance("mt-example", config, true);
    String run = Long.toString(System.currentTimeMillis());
    write(global, "/shared/common.xml", "global " + run);
    for (long t = 1; t <= 2; t++)
    {
      // Same name for both tenants; each tenant instance writes its own copy.
      write(MDSInstance.getInstance("mt-example", TenantId.create(t)), "/app/page.xml", "tenant " + t + " " + run);
    }
    // Only tenant 1 gets this document, and the run stamp in its name makes it a new document on
    // every run.
    write(MDSInstance.getInstance("mt-example", TenantId.create(1L)), "/app/only1-" + run + ".xml", "tenant 1 only");
    for (long t = 1; t <= 2; t++)
    {
      MDSInstance mds = MDSInstance.getInstance("mt-example", TenantId.create(t));
      System.out.println("tenant " + t + ": /app/page.xml = " + read(mds, "/app/page.xml")
                         + ", /shared/common.xml = " + read(mds, "/shared/common.xml")
                         + ", /app/only1-" + run + ".xml = " + read(mds, "/app/only1-" + run + ".xml"));
    }
    global.releaseInstance();
  }

  static MDSSession session(MDSInstance mds)
  {
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  /**
   * Tries the existing document first; if that lookup throws MetadataNotFoundException it builds a
   * one-element item document holding the text and creates it. Either way the single flush at the
   * end saves it.
   */
  static void write(MDSInstance mds, String name, String text) throws Exception
  {
    MDSSession s = session(mds);
    try
    {
      s.getMutableMO(s.getMOReference(name)).getDocument().getDocumentElement().setTextContent(text);
    }
    catch (oracle.mds.core.MetadataNotFoundException e)
    {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      d.appendChild(d.createElementNS("urn:example", "item")).setTextContent(text);
      s.createMetadataObject(name, d);
    }
    s.flushChanges();
  }

  /**
   * Catches any exception, not only a missing document, and reports its simple class name in place
   * of the text.
   */
  static String read(MDSInstance mds, String name)
  {
    try
    {
      return session(mds).getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
    }
    catch (Exception e)
    {
      return "not found (" + e.getClass().getSimpleName() + ")";
    }
  }
}
