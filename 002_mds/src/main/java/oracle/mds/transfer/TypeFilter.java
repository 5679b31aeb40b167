package oracle.mds.transfer;

import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.mds.core.MDSInstance;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Selects the units whose documents have one of the given top elements.
 */
public class TypeFilter implements TransferUnitFilter
{
  /**
   * @param instance the instance the documents are read from
   * @param qualifiedNames the top elements, as {@link QualifiedName}s
   */
  public TypeFilter(MDSInstance instance, Set qualifiedNames)
  {
    mInstance = instance;
    mNames = qualifiedNames;
  }

  public TransferUnitList filter(TransferUnitList list)
  {
    TransferUnitList out = TransferUnitList.create();
    PManager pm = mInstance.getPersistenceManager();
    for (Iterator<TransferUnit> it = list.iterator(); it.hasNext(); )
    {
      TransferUnit unit = it.next();
      // Each document is read in a fresh context; a unit whose document is missing is left out.
      PDocument doc = pm.getDocument(pm.createPContext(), unit.getDocumentName());
      QName top = doc == null ? null : doc.getDocElemQName();
      if (top != null && matches(top))
        out.add(unit);
    }
    return out;
  }

  private boolean matches(QName top)
  {
    for (Object o : mNames)
    {
      // Every member of the set must be a QualifiedName, or this throws ClassCastException.
      QualifiedName qn = (QualifiedName)o;
      // A name without namespace matches only an element without one, which QName reports as an
      // empty URI.
      String ns = qn.getNamespace() == null ? "" : qn.getNamespace();
      if (ns.equals(top.getNamespaceURI()) && qn.getName().equals(top.getLocalPart()))
        return true;
    }
    return false;
  }

  private final MDSInstance mInstance;
  private final Set mNames;
}
