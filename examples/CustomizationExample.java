/*
 * Writes a base page and two customization documents into a file store, then builds an MDS
 * instance whose class list for "/" puts the site layer before the user layer. The files are
 * written before the instance is created, so its first read finds them. One session reads the
 * merged page, takes a mutable copy, edits the DOM and flushes. The user layer file, a fresh
 * session's merged view and the base file are then printed, and the instance is released in
 * finally whatever happens.
 */
import java.io.File;
import java.nio.file.Files;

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
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Two customization layers (site=hq, user=anna) over a base document in a file store: reads
 * the merged document, edits it in the tip (user) layer, saves, and reads it in a new session.
 * Usage: CustomizationExample FOLDER
 */
public class CustomizationExample
{
  /**
   * Reports a fixed name and one fixed value for every object, ignoring the session and object
   * passed in; the pairs used below, site/hq and user/anna, match the folder names the
   * customization files are written under.
   */
  static class Layer extends CustomizationClass
  {
    Layer(String name, String value) { mName = name; mValue = value; }
    public String getName() { return mName; }
    public String[] getValue(RestrictedSession s, MetadataObject mo) { return new String[] { mValue }; }
    private final String mName, mValue;
  }

  public static void main(String[] args) throws Exception
  {
    File dir = new File(args.length > 0 ? args[0] : "target/mds-cust-example");
    // Region r1 holds buttons b1 (label OK) and b2, and region r2 is empty; both layer documents
    // below refer to these ids.
    write(dir, "app/page.xml", "<page xmlns='urn:p'><region id='r1'><button id='b1' label='OK'/>" +
          "<button id='b2'/></region><region id='r2'/></page>");
    // Site layer: inserts button s1 into r1 right after b1 and sets b2's label to Site.
    write(dir, "app/mdssys/cust/site/hq/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'>" +
          "<insert parent='r1' after='b1'><button xmlns='urn:p' id='s1'/></insert>" +
          "<modify element='b2'><attribute name='label'>Site</attribute></modify></customization>");
    // User layer: removes b2, the element the site layer modified.
    write(dir, "app/mdssys/cust/user/anna/page.xml.xml", "<customization xmlns='http://xmlns.oracle.com/mds'>" +
          "<remove element='b2'/></customization>");
    // Array order sets layer order, site first and user last.
    CustConfig cust = new CustConfig(new CustClassListMapping[] { new CustClassListMapping("/",
      new CustClassList(new CustomizationClass[] { new Layer("site", "hq"), new Layer("user", "anna") })) });
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(dir.getPath())) };
    MDSInstance mds = MDSInstance.getOrCreateInstance("cust-example",
                                                      new MDSConfig(null, new PConfig(ns, false, null, null), cust), true);
    try
    {
      MDSSession s = session(mds);
      System.out.println("merged:   " + xml(s.getMetadataObject("/app/page.xml").getDocument()));
      // Edits on this DOM stay in the session until flushChanges below.
      Document d = s.getMutableMO(s.getMOReference("/app/page.xml")).getDocument();
      Element u1 = d.createElementNS("urn:p", "button");
      u1.setAttribute("id", "u1");
      // getElementsByTagNameNS lists nodes in document order, so region item(1) is r2 and item(0)
      // would be r1.
      d.getElementsByTagNameNS("urn:p", "region").item(1).appendChild(u1);         // insert into r2
      ((Element)d.getElementsByTagNameNS("urn:p", "button").item(0)).setAttribute("label", "Go"); // b1
      // Buttons in document order are b1, then s1 (placed after b1 by the site layer), then b2 if
      // still present, then u1 in r2, so item(1) is s1; insertBefore detaches it from r1 and puts
      // it just ahead of u1.
      u1.getParentNode().insertBefore(d.getElementsByTagNameNS("urn:p", "button").item(1), u1); // move s1
      // Nothing reaches disk before this call; the next line reads the user layer file straight
      // from disk to show what it now holds.
      s.flushChanges();
      System.out.println("user layer: " + Files.readString(new File(dir, "app/mdssys/cust/user/anna/page.xml.xml").toPath()));
      // A new session rather than s, so the output comes from what was saved.
      System.out.println("new session: " + xml(session(mds).getMetadataObject("/app/page.xml").getDocument()));
      System.out.println("base:     " + Files.readString(new File(dir, "app/page.xml").toPath()));
    }
    finally
    {
      mds.releaseInstance();
    }
  }

  static MDSSession session(MDSInstance mds)
  {
    // Each call opens a separate session with READ_COMMITTED isolation and null for the remaining
    // arguments.
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  static void write(File dir, String path, String xml) throws Exception
  {
    // Creates missing parent folders first; Files.writeString then writes UTF-8 and replaces an
    // existing file, so a rerun starts from the same seed.
    File f = new File(dir, path);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), xml);
  }

  static String xml(Document d) throws Exception
  {
    // Serializes only the document element into memory and decodes the bytes as UTF-8.
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    DOMUtil.writeNodeToStream(d.getDocumentElement(), new javax.xml.transform.stream.StreamResult(out));
    return out.toString("UTF-8");
  }
}
