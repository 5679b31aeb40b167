package oracle.mds.internal.naming;

import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;

/**
 * The "/" namespace that MDS maps by itself when the configuration does not map "/".
 */
public class DefaultNamespace
  extends Namespace
{
  public DefaultNamespace(NamespaceRestriction restriction, TenantScope baseScope, TenantScope custScope)
  {
    // The path is always "/"; the restriction and both tenant scopes come from the caller.
    super("/", restriction, baseScope, custScope);
  }
}
