package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.transfer.TransferState;
import oracle.mds.internal.transfer.TransferUtil;

/**
 * The units of a transfer.
 */
public class TransferUnitList
{
  private TransferUnitList(List<TransferUnit> units, TransferState state)
  {
    mUnits = units;
    mState = state;
  }

  public static TransferUnitList create()
  {
    // A list made here has no version state and can be added to.
    return new TransferUnitList(new ArrayList<TransferUnit>(), null);
  }

  /**
   * Makes the units for the documents that fit the patterns: a document name,
   * "/pkg/*" or "/pkg/x*.xml" for the documents of a package, "/pkg/**" for
   * those of a package and its sub-packages.
   * @param instance the instance the documents are in
   * @param patterns the patterns
   * @param options the transfer options, or null
   * @param transferDocuments false to transfer only the associated documents
   * @param createUnitsForSpecialDocs true to add the base documents of
   *        special documents that were changed
   */
  public static TransferUnitList create(MDSInstance instance, List<String> patterns,
                                        TransferOptions options,
                                        boolean transferDocuments,
                                        boolean createUnitsForSpecialDocs)
    throws MDSException
  {
    return TransferUtil.createTransferUnitList(patterns, instance, options,
                                               transferDocuments,
                                               createUnitsForSpecialDocs, false);
  }

  /**
   * @return the units of <code>from</code> that are not in <code>minus</code>
   */
  public static TransferUnitList subtract(TransferUnitList from, TransferUnitList minus)
  {
    // Copies first so neither input list is changed; the result keeps the version state of from.
    List<TransferUnit> units = new ArrayList<TransferUnit>(from.mUnits);
    // removeAll uses TransferUnit.equals, so units match by document name only and every duplicate
    // is removed.
    units.removeAll(minus.mUnits);
    return new TransferUnitList(units, from.mState);
  }

  /**
   * @return a view of the list that cannot be changed
   */
  public static TransferUnitList unmodifiableView(TransferUnitList list)
  {
    // A view, not a copy: changes to the backing list show through, and add on the view throws
    // UnsupportedOperationException.
    return new TransferUnitList(Collections.unmodifiableList(list.mUnits), list.mState);
  }

  public void add(TransferUnit unit)
  {
    mUnits.add(unit);
  }

  public void addAll(TransferUnitList list)
  {
    if (list != null)
      mUnits.addAll(list.mUnits);
  }

  public Iterator<TransferUnit> iterator()
  {
    return mUnits.iterator();
  }

  public int size()
  {
    return mUnits.size();
  }

  /**
   * @return the version state the units were made in, or null
   */
  public TransferState getTransferState()
  {
    return mState;
  }

  public String toString()
  {
    return mUnits.toString();
  }

  private final List<TransferUnit> mUnits;
  private final TransferState mState;
}
