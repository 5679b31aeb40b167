/*
 * Mutable result of one transfer unit. While the transfer runs, it records succeeded and excluded
 * documents, I/O exceptions and option errors. The public getters hand these same lists to readers
 * of TransferUnitResult, and clear empties all four when the work is undone.
 */
package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitResult;

/**
 * The result of one transfer unit, filled while the transfer runs.
 */
class InternalTUnitResult implements TransferUnitResult
{
  InternalTUnitResult(TransferUnit unit)
  {
    mUnit = unit;
  }

  public TransferUnit getTransferUnit()
  {
    return mUnit;
  }

  /**
   * Each getter returns the internal list itself, so callers see later additions.
   */
  public List<DocumentName> getSucceededList()
  {
    return mSucceeded;
  }

  public List<DocumentName> getExcludedList()
  {
    return mExcluded;
  }

  public List<MDSIOException> getExceptions()
  {
    return mExceptions;
  }

  /**
   * @return the errors of the transfer options, which found no associated documents
   */
  public List<Throwable> getTransferOptionExceptions()
  {
    return mOptionExceptions;
  }

  void addSucceededDoc(DocumentName name)
  {
    mSucceeded.add(name);
  }

  void addExcludedDoc(DocumentName name)
  {
    mExcluded.add(name);
  }

  void addException(MDSIOException ex)
  {
    mExceptions.add(ex);
  }

  void addAllTransferOptionExceptions(List exceptions)
  {
    // Appends in the given order; each call adds to whatever is already there.
    mOptionExceptions.addAll(exceptions);
  }

  /**
   * Forgets what was recorded, as after a rollback.
   */
  void clear()
  {
    // Only the recorded outcome is dropped; the unit stays.
    mSucceeded.clear();
    mExcluded.clear();
    mExceptions.clear();
    mOptionExceptions.clear();
  }

  public String toString()
  {
    // Failures are printed only as a count, while succeeded and excluded names are listed in full
    // through the lists' toString.
    return mUnit + ": succeeded " + mSucceeded + ", excluded " + mExcluded +
      ", failed " + mExceptions.size();
  }

  private final TransferUnit mUnit;
  private final List<DocumentName> mSucceeded = new ArrayList<DocumentName>();
  private final List<DocumentName> mExcluded = new ArrayList<DocumentName>();
  private final List<MDSIOException> mExceptions = new ArrayList<MDSIOException>();
  private final List<Throwable> mOptionExceptions = new ArrayList<Throwable>();
}
