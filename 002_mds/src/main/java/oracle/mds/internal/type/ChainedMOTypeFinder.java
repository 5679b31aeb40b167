package oracle.mds.internal.type;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Takes the type from the document element of the base document, reading the document from
 * the instance's persistence manager when it is not given.
 */
public class ChainedMOTypeFinder implements MOTypeFinder
{
  public QName getType(MDSInstance mds, MDSSession session, PContext pCtx, PDocument doc,
                       MOReference moRef)
  {
    // The document is read only when mds, pCtx and moRef are all non-null; the session is not
    // used.
    if (doc == null && mds != null && pCtx != null && moRef != null)
    {
      doc = mds.getPersistenceManager().getDocument(pCtx, moRef.getMOName());
    }
    // Null for a missing or non-XML document.
    return (doc == null || !doc.isXML()) ? null : doc.getDocElemQName();
  }
}
