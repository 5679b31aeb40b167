/*
 * Checks customization end to end over a file store: open writes a base page and two customization
 * documents and configures a site layer then a user layer, so a read returns the base with both
 * applied. The edit tests change a mutable document, flush, then compare the files on disk and a
 * fresh session's read, using ids to flatten a document into a string. The last three tests skip
 * the instance: record attaches a ChangeList to a DOM model of a parsed page to check how edits
 * are folded.
 */
package oracle.mds.internal.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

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
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeEventListener;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.internal.model.event.MoveEvent;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Customization layers applied on read, tip-layer edits recorded by ChangeList and saved.
 */
public class CustomizationTest
{
  /** A layer with one fixed value. */
  public static class Layer extends CustomizationClass
  {
    /**
     * Each instance has one name and returns the same single value for any session and object, so
     * site resolves to hq and user to the one user folder.
     */
    public Layer(String name, String value)
    {
      mName = name;
      mValue = value;
    }

    public String getName()
    {
      return mName;
    }

    public String[] getValue(RestrictedSession sess, MetadataObject mo)
    {
      return new String[] { mValue };
    }

    private final String mName;
    private final String mValue;
  }

  /**
   * The base page: b1 labelled OK and b2 in r1, and an empty r2.
   */
  private static final String BASE =
    "<page xmlns='urn:p'><region id='r1'><button id='b1' label='OK'/><button id='b2'/>" +
    "</region><region id='r2'/></page>";
  /**
   * The site layer puts s1 after b1 and labels b2 Site; the user layer then removes b2, so the
   * merged read is r1 b1[OK] s1 r2.
   */
  private static final String SITE =
    "<customization xmlns='http://xmlns.oracle.com/mds' customizes='/app/page.xml'>" +
    "<insert parent='r1' after='b1'><button xmlns='urn:p' id='s1'/></insert>" +
    "<modify element='b2'><attribute name='label'>Site</attribute></modify></customization>";
  private static final String USER =
    "<customization xmlns='http://xmlns.oracle.com/mds' customizes='/app/page.xml'>" +
    "<remove element='b2'/></customization>";

  private MDSInstance mMDS;
  private File mDir;

  @AfterEach
  public void release()
  {
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  private MDSSession open() throws Exception
  {
    mDir = Files.createTempDirectory("mdscust").toFile();
    write("app/page.xml", BASE);
    write("app/mdssys/cust/site/hq/page.xml.xml", SITE);
    write("app/mdssys/cust/user/anna/page.xml.xml", USER);
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"),
                                                 new FileMetadataStore(mDir.getAbsolutePath())) };
    CustConfig cust = new CustConfig(new CustClassListMapping[] {
      new CustClassListMapping("/", new CustClassList(new CustomizationClass[] {
        new Layer("site", "hq"), new Layer("user", "anna") })) });
    MDSConfig cfg = new MDSConfig(null, new PConfig(ns, false, null, null), cust);
    mMDS = MDSInstance.getOrCreateInstance("cust-" + mDir.getName(), cfg, true);
    return session();
  }

  private MDSSession session()
  {
    // A new session on each call lets a test read back what was flushed from outside the session
    // that made the edits.
    return mMDS.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  private void write(String path, String xml) throws Exception
  {
    File f = new File(mDir, path);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), xml);
  }

  /** @return "id[attr]" of the elements in document order. */
  private static String ids(Document d)
  {
    // Walks the root's descendants, not the root, so page never appears; an element without id
    // adds an empty string and trim drops the last space. For BASE this gives r1 b1[OK] b2 r2.
    StringBuilder b = new StringBuilder();
    List<Element> all = new ArrayList<Element>();
    collect(d.getDocumentElement(), all);
    for (Element e : all)
    {
      b.append(e.getAttribute("id"));
      if (e.hasAttribute("label"))
        b.append('[').append(e.getAttribute("label")).append(']');
      b.append(' ');
    }
    return b.toString().trim();
  }

  private static void collect(Element e, List<Element> out)
  {
    // Depth-first pre-order over element children only, so the list follows document order and
    // text nodes are skipped.
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        out.add((Element)n);
        collect((Element)n, out);
      }
    }
  }

  private static Element byId(Document d, String id)
  {
    List<Element> all = new ArrayList<Element>();
    collect(d.getDocumentElement(), all);
    for (Element e : all)
      if (id.equals(e.getAttribute("id")))
        return e;
    return null;
  }

  @Test
  public void layersAppliedAndTipEditsSaved() throws Exception
  {
    MDSSession s = open();
    // read: base + site (insert s1, label b2) + user (remove b2)
    assertEquals("r1 b1[OK] s1 r2", ids(s.getMetadataObject("/app/page.xml").getDocument()));

    // The edits below go to this mutable object's DOM and are expected to be saved in the user
    // customization file on flushChanges.
    MetadataObject mo = s.getMutableMO(s.getMOReference("/app/page.xml"));
    Document d = mo.getDocument();
    Element r2 = byId(d, "r2");
    Element n = d.createElementNS("urn:p", "button");
    n.setAttribute("id", "u1");
    r2.appendChild(n);                                        // insert
    byId(d, "b1").setAttribute("label", "Go");                // change an attribute
    // s1 comes from the site layer, yet moving it into r2 before u1 is expected to appear in the
    // user file as a move.
    byId(d, "r2").insertBefore(byId(d, "s1"), n);             // move
    Element gone = d.createElementNS("urn:p", "x");
    byId(d, "r1").appendChild(gone);
    // Adding and then removing the same element is expected to leave no trace in the saved file.
    gone.getParentNode().removeChild(gone);                   // insert + delete: nothing
    byId(d, "b1").getParentNode().removeChild(byId(d, "b1")); // delete
    s.flushChanges();

    // The base file must be unchanged; every edit belongs in the user layer's customization file.
    String base = Files.readString(new File(mDir, "app/page.xml").toPath());
    assertEquals(BASE, base);
    String user = Files.readString(new File(mDir, "app/mdssys/cust/user/anna/page.xml.xml").toPath());
    assertTrue(user.contains("remove") && user.contains("u1") && user.contains("move"), user);
    // Read back: b1 is deleted so its label change is gone, s1 and u1 sit in r2, and the user
    // layer's removal of b2 still holds.
    assertEquals("r1 r2 s1 u1", ids(session().getMetadataObject("/app/page.xml").getDocument()));

    // a later session edits on top of the saved tip layer: its old changes are kept
    MDSSession s2 = session();
    // A new session edits on top of the saved user layer; after flush, the earlier remove, move
    // and insert must survive beside the new label on u1.
    Document d2 = s2.getMutableMO(s2.getMOReference("/app/page.xml")).getDocument();
    byId(d2, "u1").setAttribute("label", "New");
    s2.flushChanges();
    assertEquals("r1 r2 s1 u1[New]", ids(session().getMetadataObject("/app/page.xml").getDocument()));
  }

  @Test
  public void textEditSavedInTipLayer() throws Exception
  {
    MDSSession s = open();
    // This document has no customization file yet, so flushing the text edit is expected to create
    // one.
    write("app/note.xml", "<page xmlns='urn:p'><note id='n1'>Call before noon</note></page>");
    byId(s.getMutableMO(s.getMOReference("/app/note.xml")).getDocument(), "n1")
      .setTextContent("Call after noon");
    s.flushChanges();
    assertEquals("Call after noon",
                 session().getMetadataObject("/app/note.xml").getDocument().getDocumentElement().getTextContent());
    // A session given an empty customization mapping reads the base only, which still has the
    // original text.
    MDSSession plain = mMDS.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null,
                                                             new CustConfig(new CustClassListMapping[0])), null);
    assertEquals("Call before noon",
                 plain.getMetadataObject("/app/note.xml").getDocument().getDocumentElement().getTextContent());
  }

  @Test
  public void idGivenToElementWithoutOneIsSaved() throws Exception
  {
    MDSSession s = open();
    write("app/plain.xml", "<page xmlns='urn:p'><region/></page>");
    ((Element)s.getMutableMO(s.getMOReference("/app/plain.xml")).getDocument()
       .getDocumentElement().getFirstChild()).setAttribute("id", "r9");
    // The region had no id in the base; reading back r9 shows the attribute edit was saved for an
    // element the base never named.
    s.flushChanges();
    assertEquals("r9", ids(session().getMetadataObject("/app/plain.xml").getDocument()));
  }

  @Test
  public void instructionWithMissingTargetIsSkipped() throws Exception
  {
    MDSSession s = open();
    // Replaces the user layer's file: the remove aimed at a missing id must be skipped, while the
    // path /page[1]/region[2] still finds r2; b2 is no longer removed, so it shows with its site
    // label.
    write("app/mdssys/cust/user/anna/page.xml.xml",
          "<customization xmlns='http://xmlns.oracle.com/mds'><remove element='nope'/>" +
          "<modify element='/page[1]/region[2]'><attribute name='label'>R2</attribute></modify>" +
          "</customization>");
    assertEquals("r1 b1[OK] s1 b2[Site] r2[R2]",
                 ids(s.getMetadataObject("/app/page.xml").getDocument()));
  }

  private static Document parse(String xml) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  /** A change list recording the edits of a DOM model of BASE. */
  private static ChangeList record(Document d)
  {
    DOMModelDocument md = new DOMModelDocument(d, null);
    ChangeList cl = new ChangeList();
    cl.setModelDocument(md);
    // Each event the model raises is cast to ChangeEvent and added to the list; registering for
    // every supported type lets no kind of edit escape it.
    ChangeEventListener l = new ChangeEventListener()
    {
      public void handleEvent(EventType type, java.util.EventObject e)
      {
        cl.addEvent((ChangeEvent)e);
      }
    };
    for (EventType t : md.getChangeEventDispatcher().getSupportedChangeEventTypes())
      md.getChangeEventDispatcher().addChangeEventListener(t, l);
    return cl;
  }

  @Test
  public void insertThenDeleteCancelsOut() throws Exception
  {
    Document d = parse(BASE);
    ChangeList cl = record(d);
    Element n = d.createElementNS("urn:p", "button");
    n.setAttribute("id", "n");
    byId(d, "r2").appendChild(n);
    // The insert counts as one change; removing the same node then empties the list.
    assertEquals(1, cl.size());
    n.getParentNode().removeChild(n);
    assertTrue(cl.isEmpty());
  }

  @Test
  public void editInsideInsertIsAbsorbed() throws Exception
  {
    Document d = parse(BASE);
    ChangeList cl = record(d);
    Element n = d.createElementNS("urn:p", "region");
    n.setAttribute("id", "n");
    byId(d, "r2").appendChild(n);
    Element c = d.createElementNS("urn:p", "button");
    n.appendChild(c);
    c.setAttribute("label", "Hi");
    // The child's insert and its attribute edit fold into the region's insert, so one change
    // remains and the written customization holds one insert carrying label Hi on the nested
    // button.
    assertEquals(1, cl.size());
    cl.prepareChangeListForCommit();
    Document cust = CustDocWriter.write(cl, oracle.mds.naming.DocumentName.create("/app/page.xml"));
    Element ins = (Element)cust.getDocumentElement().getFirstChild();
    assertEquals("insert", ins.getLocalName());
    assertEquals("Hi", ((Element)ins.getFirstChild().getFirstChild()).getAttribute("label"));
  }

  @Test
  public void moveIsOneChange() throws Exception
  {
    Document d = parse(BASE);
    ChangeList cl = record(d);
    // Appending an existing node moves it; one MoveEvent is expected, not a remove plus an insert.
    byId(d, "r2").appendChild(byId(d, "b1"));
    assertEquals(1, cl.size());
    assertTrue(cl.getChangeEventList().get(0) instanceof MoveEvent);
    // a second move of the same node is folded into the first
    byId(d, "r1").insertBefore(byId(d, "b1"), byId(d, "b2"));
    assertEquals(1, cl.size());
    assertTrue(cl.getChangeEventList().get(0) instanceof MoveEvent);
  }
}
