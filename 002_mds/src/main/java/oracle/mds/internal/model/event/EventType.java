package oracle.mds.internal.model.event;

/**
 * Kind of change event a content model reports.
 */
public final class EventType
{
  private EventType(String name)
  {
    mName = name;
  }

  @Override
  public String toString()
  {
    return mName;
  }

  public static final EventType INSERT_EVENT = new EventType("insert");
  public static final EventType DELETE_EVENT = new EventType("delete");
  public static final EventType MODIFY_ATTRIBUTE_EVENT = new EventType("modifyAttribute");
  public static final EventType REMOVE_ATTRIBUTE_EVENT = new EventType("removeAttribute");
  public static final EventType MODIFY_TEXTNODE_EVENT = new EventType("modifyTextNode");

  private final String mName;
}
