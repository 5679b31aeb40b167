package oracle.mds.core;

import oracle.mds.versioning.MDSSessionVersionSupport;

/**
 * Version support of a session whose persistence manager supports versions.
 */
class MDSSessionVersionSupportImpl implements MDSSessionVersionSupport
{
  /**
   * Holds only its session, which stays fixed for the object's life.
   */
  MDSSessionVersionSupportImpl(MDSSession session)
  {
    mSession = session;
  }

  private final MDSSession mSession;
}
