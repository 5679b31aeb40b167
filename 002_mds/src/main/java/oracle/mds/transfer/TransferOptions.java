/*
 * Holds a transfer unit's options, iterated in the order given.
 */
package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The options of a transfer unit.
 */
public class TransferOptions
{
  public TransferOptions(List<TransferOption> options)
  {
    // Copies the given list, so later changes to the caller's list don't reach these options; a
    // null list throws.
    mOptions = new ArrayList<TransferOption>(options);
  }

  public Iterator<TransferOption> iterator()
  {
    return mOptions.iterator();
  }

  public int size()
  {
    return mOptions.size();
  }

  private final List<TransferOption> mOptions;
}
