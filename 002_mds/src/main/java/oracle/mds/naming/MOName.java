package oracle.mds.naming;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.internal.util.NamingUtil;

/**
 * The name of a metadata object (an XML document outside the mdssys packages).
 */
public class MOName
  extends DocumentName
{
  MOName(String absName)
  {
    super(absName);
  }

  /**
   * @throws InvalidReferenceTypeException when the name is not that of a metadata object
   */
  public static MOName create(String name)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    // Goes through DocumentName.create, so the same validation applies. Names under mdssys then
    // fail the type check.
    DocumentName dn = DocumentName.create(name);
    if (!(dn instanceof MOName))
      throw new InvalidReferenceTypeException(name, "metadata object");
    return (MOName) dn;
  }

  /**
   * @return a reference to the whole object
   */
  public MDSReference getMDSReference()
  {
    // A null local reference makes the reference point to the whole object rather than to one
    // element.
    return MDSReference.create(MOReference.create(this), (LocalReference) null);
  }

  /**
   * @return the name of the document holding the extended metadata of this object
   */
  public DocumentName getMDXDocName()
  {
    return NamingUtil.generateMDXDocName(this);
  }
}
