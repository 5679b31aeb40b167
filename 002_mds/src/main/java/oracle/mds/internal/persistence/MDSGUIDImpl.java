package oracle.mds.internal.persistence;

import java.util.UUID;

import oracle.mds.persistence.MDSGUID;

/**
 * A newly made, random GUID.
 */
public class MDSGUIDImpl extends MDSGUID
{
  public MDSGUIDImpl()
  {
    // Each construction gives a new random UUID, in its 36-character string form.
    super(UUID.randomUUID().toString());
  }
}
