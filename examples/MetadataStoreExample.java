/*
 * Loads its store setup from examples/mds-config.xml, with FOLDER passed to MDSConfig next to the
 * URL, and opens one instance that is released in finally. Session s1 creates the document and
 * then edits its text attribute through a mutable copy; session s2 reads the change back and
 * deletes the document; a third session shows the lookup failing. Each step flushes before the
 * next session looks.
 */
import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.config.MDSConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Creates, changes, reads back and deletes a document in a file store configured by
 * examples/mds-config.xml. Usage: MetadataStoreExample FOLDER
 */
public class MetadataStoreExample
{
  public static void main(String[] args) throws Exception
  {
    // Defaults to target/mds-example, and the folder is created before the configuration uses it.
    File folder = new File(args.length > 0 ? args[0] : "target/mds-example");
    folder.mkdirs();
    MDSConfig config = new MDSConfig(new File("examples/mds-config.xml").toURI().toURL(), folder);
    System.out.println("store folder: " + folder.getAbsolutePath());
    MDSInstance mds = MDSInstance.getOrCreateInstance("example", config);
    try
    {
      String name = "/example/greeting.xml";
      MDSSession s1 = newSession(mds);
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElementNS("urn:example", "greeting");
      root.setAttribute("text", "hello");
      doc.appendChild(root);
      s1.createMetadataObject(name, doc);
      s1.flushChanges();
      System.out.println("created:  " + text(s1.getMetadataObject(name)));

      // getMutableMO gives an editable object; changes to its DOM are saved by the next
      // flushChanges.
      MetadataObject mo = s1.getMutableMO(s1.getMOReference(name));
      mo.getDocument().getDocumentElement().setAttribute("text", "hello again");
      s1.flushChanges();
      // Printed from mo, the edited object itself, not from a new lookup.
      System.out.println("changed:  " + text(mo));

      MDSSession s2 = newSession(mds);
      System.out.println("read back in a new session: " + text(s2.getMetadataObject(name)));

      s2.deleteMetadataObject(s2.getMOReference(name));
      s2.flushChanges();
      // After the delete, a new session's lookup is expected to throw MetadataNotFoundException;
      // only that type is caught, and anything else propagates out of main.
      try
      {
        newSession(mds).getMetadataObject(name);
      }
      catch (oracle.mds.core.MetadataNotFoundException e)
      {
        System.out.println("deleted:  " + name + " is no longer found");
      }
    }
    finally
    {
      mds.releaseInstance();
    }
  }

  private static MDSSession newSession(MDSInstance mds)
  {
    // A separate READ_COMMITTED session per call.
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  private static String text(MetadataObject mo) throws Exception
  {
    // Runs an identity transformer over the root element without an XML declaration and returns
    // the object's name, a space, then that markup.
    StringWriter w = new StringWriter();
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    t.transform(new DOMSource(mo.getDocument().getDocumentElement()), new StreamResult(w));
    return mo.getName() + " " + w;
  }
}
