package oracle.mds.mopart;

/**
 * A customization part: the layer name and value it belongs to.
 */
public interface CustomizationLayer extends MOPart
{
  /**
   * Name and value together select the layer a customization belongs to.
   */
  String getName();

  String getValue();
}
