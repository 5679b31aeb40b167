/*
 * Represents a label as a commit number and an optional tenant, plus a name, description, creation
 * time and associated sandbox names. Equality and hashing use only the commit number and tenant.
 * The object also returns itself as its own transient info.
 */
package oracle.mds.internal.persistence.db;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelTransientInfo;

/**
 * DBLabelImpl is the reference implementation for a label
 */
public class DBLabelImpl
  extends Label
  implements LabelTransientInfo
{
  /**
   * Constructor
   * 
   * @param labelName
   * @param description
   * @param commitNum
   * @param creationTime
   * @param associatedSandboxes
   * @param tenantId
   */
  public DBLabelImpl(String       labelName, 
                     String       description,
                     long         commitNum,
                     long         creationTime,
                     List<String> associatedSandboxes,
                     TenantId     tenantId)
  {
    super(labelName, description);
    mCommitNumber = commitNum;
    mCreationTime = creationTime;
    // The list is stored as given and must not be null, because isAssociateWithSandbox and the
    // iterator methods call it directly.
    mAssociatedSandboxes = associatedSandboxes;
    mTenantId = tenantId;
  }

  /**
   * Constructor for an unnamed label identified by commit number and tenant
   * @param commitNum
   * @param tenantId
   */
  public DBLabelImpl(long         commitNum,
                     TenantId     tenantId)
  {
    // An unnamed label gets a null name and description, creation time 0 and an empty sandbox
    // list, so isAssociateWithSandbox returns false.
    super(null, null);
    mCommitNumber = commitNum;
    mAssociatedSandboxes = Collections.emptyList();
    mTenantId = tenantId;
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
    {
      return true;
    }

    if (!(object instanceof DBLabelImpl))
    {
      return false;
    }

    DBLabelImpl target = (DBLabelImpl)object;
    long commitNumber = target.getCommitNumber();
    TenantId tenantId = target.getTenantId();
    // Name and description are ignored, so labels "A" and "B" with the same commit number and
    // tenant are equal. Tenants match when both are null or when they are equal.
    boolean isSameCN = (commitNumber == mCommitNumber);
   
    boolean isSameTenant = false;
    if ((mTenantId == null) && (tenantId == null))
    {
      isSameTenant = true;
    }
    else if ((mTenantId != null) && mTenantId.equals(tenantId))
    {
      isSameTenant = true;
    }
    return isSameCN && isSameTenant;
  }

  public long getCommitNumber()
  {
    return mCommitNumber;
  }

  @Override
  public long getCreationTime()
    throws MDSIOException
  {
    return mCreationTime;
  }

  @Override
  public LabelTransientInfo getTransientInfo()
  {
    return this;
  }

  @Override
  public boolean isAssociateWithSandbox()
  {
    return mAssociatedSandboxes.size() > 0;
  }

  @Override
  public Iterator<String> getAssociatedSandboxNames()
  {
    return mAssociatedSandboxes.iterator();
  }

  public List<String> getAssociatedSandboxNamesAsList()
  {
    return mAssociatedSandboxes;
  }

  /*
   * return tenant ID
   * @return TenantId, may be null
   */
  @Override
  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public int hashCode()
  {
    // The commit number's Long hash is XORed with the tenant hash, which stays consistent with
    // equals.
    int cnHash = new Long(mCommitNumber).hashCode();
    int combinedHash = cnHash;
    if (mTenantId != null)
    {
      int tidHash = mTenantId.hashCode();
      combinedHash = cnHash ^ tidHash;
    }

    return combinedHash;
  }

  @Override
  public String toString()
  {
    String name = this.getName();
    String tenantMsg = "";
    if (mTenantId != null)
    {
      tenantMsg = mTenantId.toString();
    }

    // Produces, for example, "DBCN:7; TenantId:" for an unnamed label with no tenant, or
    // "rel<DBCN:7; TenantId:...>" for a named one.
    return (name == null) ? "DBCN:" + mCommitNumber +
                            "; TenantId:" + tenantMsg :
                            name + "<DBCN:" + mCommitNumber +
                            "; TenantId:" + tenantMsg + ">";
  }

  private long                mCommitNumber;
  private long                mCreationTime;
  private List<String>        mAssociatedSandboxes;
  private TenantId            mTenantId;
}
