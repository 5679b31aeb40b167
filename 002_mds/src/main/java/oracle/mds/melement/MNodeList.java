package oracle.mds.melement;

/**
 * Ordered list of MElement nodes.
 */
public interface MNodeList
{
  int length();

  MNode item(int index);
}
