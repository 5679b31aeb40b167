/*
 * Opens two instances from the same repository configuration. The first creates a timestamp-named
 * document and flushes it, labels namespace "/", then changes the text and flushes again, so the
 * label and the tip hold different texts. Sessions with and without a version context read each
 * state. A listener is registered on the first instance's store communicator before a session of
 * the second instance deletes the document. Both instances are released in finally, the second
 * first.
 */
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.change.DocumentChange;
import oracle.mds.config.MDSConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;

import org.w3c.dom.Document;

/**
 * Keeps a document in the MariaDB repository configured by examples/mds-db-config.xml: creates
 * it, labels it, changes it, and reads it at the label and at the tip. A listener registered on
 * the store's communicator prints the change that a second instance on the repository makes.
 */
public class DBRepositoryExample
{
  public static void main(String[] args) throws Exception
  {
    MDSConfig config = new MDSConfig(new File("examples/mds-db-config.xml").toURI().toURL(), null);
    MDSInstance mds = MDSInstance.getOrCreateInstance("db-example", config, true);
    MDSInstance second = MDSInstance.getOrCreateInstance("db-example-2",
      new MDSConfig(new File("examples/mds-db-config.xml").toURI().toURL(), null), true);
    try
    {
      // Millisecond timestamps give the document and the label new names on every run, so repeated
      // runs against a shared repository do not collide.
      String name = "/example/db-" + System.currentTimeMillis() + ".xml";
      String label = "example-" + System.currentTimeMillis();
      MDSSession s = session(mds, null);
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      doc.appendChild(doc.createElementNS("urn:example", "greeting")).setTextContent("hello");
      s.createMetadataObject(name, doc);
      // The create is flushed before the label is made, so the label is taken after the document
      // is stored.
      s.flushChanges();
      VersionHelper vh = VersionHelper.get(mds);
      vh.createLabel(label, "before the change", Namespace.create("/"));
      MetadataObject mo = s.getMutableMO(s.getMOReference(name));
      mo.getDocument().getDocumentElement().setTextContent("hello again");
      // This change comes after the label, so reading at the label gives "hello" while the tip
      // gives "hello again".
      s.flushChanges();
      // The context pins reads in "/" to the label; a null context, as on the next print, reads
      // the tip.
      VersionContext atLabel = vh.createVersionContext(
        Collections.singletonList(new LabelUsage(Namespace.create("/"), label)));
      System.out.println(name + " at label " + label + ": " + text(session(mds, atLabel), name));
      System.out.println(name + " at the tip: " + text(session(mds, null), name));
      // Registered only after this instance's own writes. It checks every PChange in the batch and
      // prints only DocumentsPChange entries, one line per document change with its type and name.
      config.getPConfig().getMetadataStores()[0].getMetadataStoreCommunicator().register(new PChangeListener()
      {
        public void handlePChanges(List<PChange> changes)
        {
          for (PChange c : changes)
            if (c instanceof DocumentsPChange)
              for (DocumentChange d : ((DocumentsPChange)c).getDocumentChanges())
                System.out.println("heard: " + d.getChangeType() + " " + d.getDocumentName());
        }
      });
      // The delete runs in a session of the second instance, so the change comes from another
      // instance on the same repository.
      MDSSession other = session(second, null);
      other.deleteMetadataObject(other.getMOReference(name));
      other.flushChanges();
    }
    finally
    {
      second.releaseInstance();
      mds.releaseInstance();
    }
  }

  private static MDSSession session(MDSInstance mds, VersionContext vc)
  {
    // A null vc gives no pinned version; the string "example" is passed through unchanged.
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null, vc, "example"), null);
  }

  private static String text(MDSSession s, String name) throws Exception
  {
    // Returns the text content of the named document's root element.
    return s.getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
  }
}
