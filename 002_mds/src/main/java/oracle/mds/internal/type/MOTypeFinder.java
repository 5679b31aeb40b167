package oracle.mds.internal.type;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Finds the type (root element QName) of a metadata object.
 */
public interface MOTypeFinder
{
  /**
   * @param doc the object's base document if already read, else null.
   * @return the type, or null when it cannot be found.
   */
  QName getType(MDSInstance mds, MDSSession session, PContext pCtx, PDocument doc,
                MOReference moRef);
}
