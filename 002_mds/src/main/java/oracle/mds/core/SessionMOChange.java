/*
 * Records one unflushed session change as a single part change. The constructor wraps the name and
 * part type in one MOPart and pairs it with the change type. Both getAffectedParts and
 * getMOReference read from that one part.
 */
package oracle.mds.core;

import java.util.Collections;
import java.util.Iterator;

import oracle.mds.change.ChangeType;
import oracle.mds.change.MOChange;
import oracle.mds.change.MOPartChange;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.MOName;

/**
 * A change a session made to a metadata object and not yet flushed.
 */
public class SessionMOChange implements MOChange
{
  /**
   * The part type defaults to BASE; streamed objects pass their own part type instead.
   */
  SessionMOChange(MOName name, ChangeType type)
  {
    this(name, type, MOPart.MOPartType.BASE);
  }

  SessionMOChange(MOName name, ChangeType type, MOPart.MOPartType partType)
  {
    final MOPart part = new MOPartImpl(name, partType, null, null);
    mPartChange = new MOPartChange()
    {
      public MOPart getMOPart()
      {
        return part;
      }

      public ChangeType getChangeType()
      {
        return type;
      }
    };
  }

  public Iterator<MOPartChange> getAffectedParts()
  {
    // The iterator always holds exactly one element.
    return Collections.singletonList(mPartChange).iterator();
  }

  public MOReference getMOReference()
  {
    // The reference is rebuilt from the part's document name and carries no GUID.
    return MOReference.create((MOName)mPartChange.getMOPart().getDocumentName());
  }

  private final MOPartChange mPartChange;
}
