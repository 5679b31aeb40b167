package oracle.mds.internal.type.annotation;

/**
 * Properties a type annotation can give an element type.
 */
public enum AnnotationPropertyName
{
  /**
   * Keys for getAnnotationValue, which answers null for each.
   */
  ASSIGN_GUID, TRANSFER_LISTENER
}
