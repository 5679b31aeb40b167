package oracle.mds.sandbox.persistence;

import oracle.mds.persistence.PContext;

/**
 * Sandbox operations of a store connection.
 */
public interface MSConnectionSandboxSupport
{
  /** Whether the sandbox the context works in (if any) can take a commit. */
  boolean isSandboxInValidState(PContext pContext);
}
