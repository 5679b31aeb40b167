package oracle.mds.internal.query;

import java.util.Iterator;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.query.NameCondition;

/**
 * Finds the documents whose names fit a name condition, without reading them.
 * Documents of all types are found, also those under "mdssys" packages.
 */
public class NameQueryImpl extends QueryImpl
{
  public NameQueryImpl(MDSSession session, NameCondition cond)
  {
    super(session, cond);
    // Includes all document types, not only the default ones.
    queryAllDocumentTypes(true);
  }

  public NameQueryImpl(MDSInstance instance, NameCondition cond)
  {
    super(instance, cond);
    queryAllDocumentTypes(true);
  }

  public Iterator execute()
  {
    // Set here, before listDocuments runs, so that names are listed without reading content.
    setIsListNames(true);
    return listDocuments();
  }
}
