/*
 * Holds the three parts of an XA transaction id exactly as given. The byte arrays are stored and
 * returned as the same references, so a caller that changes an array changes the id.
 */
package oracle.mds.internal.persistence.db.platform;

import javax.transaction.xa.Xid;

/**
 * A plain XA transaction id.
 */
public class DBXid implements Xid
{
  public DBXid(int formatId, byte[] globalTranId, byte[] branchQual)
  {
    mFormatId = formatId;
    mGlobalTranId = globalTranId;
    mBranchQual = branchQual;
  }

  public int getFormatId() { return mFormatId; }

  public byte[] getGlobalTransactionId() { return mGlobalTranId; }

  public byte[] getBranchQualifier() { return mBranchQual; }

  private final int mFormatId;
  private final byte[] mGlobalTranId;
  private final byte[] mBranchQual;
}
