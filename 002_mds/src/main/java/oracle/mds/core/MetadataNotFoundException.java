package oracle.mds.core;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * Thrown when a metadata object is not found.
 */
public class MetadataNotFoundException
  extends MDSException
{
  public MetadataNotFoundException(MDSReference ref)
  {
    // Uses METADATA_NOT_FOUND and carries no search details.
    this(ref, MDSExceptionKey.METADATA_NOT_FOUND, null, null, null);
  }

  public MetadataNotFoundException(MDSReference ref, Object mds, Object pContext, Object builder)
  {
    this(ref, MDSExceptionKey.METADATA_NOT_FOUND, mds, pContext, builder);
  }

  /**
   * @param ref the reference that was not found; the message's argument {0}
   * @param msgKey the error
   * @param mds the MDSInstance searched (not kept)
   * @param pContext the PContext of the search (not kept)
   * @param builder the BaseDocBuilder of the search (not kept)
   */
  public MetadataNotFoundException(MDSReference ref, MDSExceptionKey msgKey, Object mds,
                                   Object pContext, Object builder)
  {
    // String.valueOf gives "null" for a null reference, so building the message never fails.
    super(msgKey, new Object[] { String.valueOf(ref) });
    mReference = ref;
  }

  public MDSReference getReference()
  {
    return mReference;
  }

  /**
   * Transient, so after deserialization getReference returns null.
   */
  private final transient MDSReference mReference;
}
