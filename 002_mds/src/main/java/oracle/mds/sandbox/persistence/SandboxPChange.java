package oracle.mds.sandbox.persistence;

import oracle.mds.persistence.PChange;

/**
 * A change to a sandbox as a whole (created, applied, destroyed).
 */
public interface SandboxPChange extends PChange
{
  /**
   * The sandbox the whole change concerns, rather than a single document.
   */
  String getSandboxName();

  /** What happened to the sandbox. */
  enum SandboxChangeType
  {
    SANDBOX_CREATED, SANDBOX_APPLIED_DESTROYED, DESTROY
  }
}
