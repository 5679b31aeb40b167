package oracle.mds.versioning;

import java.io.Serializable;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;

/**
 *  Abstract base class for a Label.
 *  A Label represents a point in time within a version-based repository and 
 *  provides a way to get a consistent view of meta-data as of that 
 *  point in time.
 */
abstract public class Label implements Serializable {

  abstract public boolean equals(Object other);

  abstract public TenantId getTenantId();
  /**
   * Returns the Name of the label
   */
  public String getName() {
    return mName;
  }

  /**
   * Returns the Description of the label or null
   */
  public String getDescription() {
    return mDescription;
  }

  /**
   * Returns the creation time of this label.
   * 
   * @return creation time in long datatype returns long value which
   *         is milliseconds from January 1, 1970, 00:00:00
   * @throws MDSIOException if the information corresponding to
   *                        this label was removed from the
   *                        repository due to label deletion by
   *                        ADMINISTRATOR, callers of this method
   *                        may see the MDSIOException.
   */
  abstract public long getCreationTime() throws MDSIOException;

  abstract public LabelTransientInfo getTransientInfo();

  /**
   * Returns the name of Label 
   */
  public String toString() {
    String name = getName();
    // A null name falls back to Object.toString, so a label built without a name still prints as
    // something non-null.
    if (name != null) {
      return name;
    }
    return super.toString();
  }
  
  /**
   * Both values are stored as given; neither is checked, so a subclass may pass null for either.
   */
  protected Label(String name, String description) {
    mName = name;
    mDescription = description;
  }
  
  /**
   * Fields hold only the name and description; tenant, creation time and transient info come from
   * the subclass.
   */
  private String mName;
  private String mDescription;

}
