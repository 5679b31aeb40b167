package oracle.mds.query;

import oracle.mds.naming.ResourceName;

/**
 * One result of a query.
 */
public interface QueryResult
{
  /**
   * Both DOCUMENT and ELEMENT results answer true to isDocument.
   */
  public enum ResultType { DOCUMENT, ELEMENT, PACKAGE }

  public ResultType getResultType();

  public ResourceName getResourceName();

  public String getAbsoluteName();

  /**
   * @return true for a document or an element, false for a package
   */
  public boolean isDocument();

  public boolean isGlobal();
}
