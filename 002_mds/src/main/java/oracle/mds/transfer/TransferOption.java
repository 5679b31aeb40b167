package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.internal.query.NameQueryImpl;
import oracle.mds.internal.transfer.TransferUtil;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.query.ConditionFactory;

/**
 * Adds the documents of one kind kept beside a document, under
 * "&lt;package&gt;/mdssys/&lt;kind&gt;/", to its transfer.
 */
public abstract class TransferOption
{
  TransferOption(String kind)
  {
    mKind = kind;
  }

  /**
   * @return the units of the associated documents of this option's kind
   * @throws MDSExceptionList when some associated documents could not be
   *         found; its property holds an iterator over the units found
   */
  public Iterator<TransferUnit> getAssociatedTransferUnits(MDSInstance instance,
                                                         MDSSession session,
                                                         DocumentName docName)
    throws MDSExceptionList
  {
    List<TransferUnit> units = new ArrayList<TransferUnit>();
    // Only metadata object names have associated documents; any other name gives an empty
    // iterator.
    if (docName == null || !docName.isMetadataObjectName())
      return units.iterator();
    String pkg = docName.getPackageName();
    // The root package drops its "/" to avoid "//": "/" gives "/mdssys/trans", "/a/b" gives
    // "/a/b/mdssys/trans".
    String special = ("/".equals(pkg) ? "" : pkg) + "/mdssys/" + mKind;
    // A given session is queried so its view of the documents counts; otherwise the instance is.
    NameQueryImpl query = session != null ?
      new NameQueryImpl(session, ConditionFactory.createNameCondition(special, "%", true)) :
      new NameQueryImpl(instance, ConditionFactory.createNameCondition(special, "%", true));
    for (DocumentName name : TransferUtil.findDocuments(query))
    {
      MOName base = NamingUtil.getBaseMONameFromDocumentName(name);
      String abs = name.getAbsoluteName();
      // Documents in the same package that belong to another base document are skipped.
      if (docName.equals(base) &&
          TransferUtil.transOptionMatches(instance, this, abs, abs.indexOf("/mdssys/")))
        units.add(TransferUnit.create(name, null, true));
    }
    return units.iterator();
  }

  private final String mKind;
}
