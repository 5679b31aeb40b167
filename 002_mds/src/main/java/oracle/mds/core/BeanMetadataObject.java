package oracle.mds.core;

/**
 * A metadata object whose content is a JAXB bean; bean classes extend it and are made with
 * their no-argument constructor.
 */
public class BeanMetadataObject extends MetadataObject
{
  /**
   * Starts with no content. Bean classes depend on this no-argument constructor.
   */
  public BeanMetadataObject()
  {
    super(null);
  }
}
