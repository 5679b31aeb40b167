package oracle.mds.query;

/**
 * An attribute a query retrieves or sorts on.
 */
public interface QueryItem
{
  /**
   * The attribute's local name; the namespace is kept separately.
   */
  public String getItemName();

  public String getNamespace();
}
