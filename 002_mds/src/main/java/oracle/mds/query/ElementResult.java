package oracle.mds.query;

import javax.xml.namespace.QName;

import oracle.mds.core.MDSReference;

/**
 * An element found by a query.
 */
public interface ElementResult extends QueryResult
{
  /**
   * Points at the matched element and can feed reference conditions.
   */
  public MDSReference getReference();

  public QName getElementName();

  /**
   * @return the value of a retrieved attribute, or null
   */
  public String getValue(QueryItem item);
}
