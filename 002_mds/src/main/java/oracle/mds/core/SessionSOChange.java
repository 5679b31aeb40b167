package oracle.mds.core;

import oracle.mds.change.ChangeType;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.MOName;

/**
 * A change a session made to a streamed object and not yet flushed.
 */
public class SessionSOChange extends SessionMOChange
{
  SessionSOChange(MOName name, ChangeType type)
  {
    // The same as SessionMOChange, except its one part is of type STREAMED_OBJECT_BASE.
    super(name, type, MOPart.MOPartType.STREAMED_OBJECT_BASE);
  }
}
