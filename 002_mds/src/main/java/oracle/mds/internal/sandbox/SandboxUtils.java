package oracle.mds.internal.sandbox;

import oracle.mds.naming.ResourceName;

/**
 * Names of sandbox content: a sandbox keeps its documents under /mdssys/sandbox/&lt;name&gt;.
 */
public final class SandboxUtils
{
  public static final String SANDBOX_ROOT = "/mdssys/sandbox/";

  /** Returns the sandbox name of a path under the sandbox root, or null. */
  public static String getSandboxName(String fullName)
  {
    // For example "/mdssys/sandbox/sb1/a/b.xml" and "/mdssys/sandbox/sb1" both give "sb1";
    // "/mdssys/sandboxes/x" gives null, because the root ends in "/".
    if (fullName == null || !fullName.startsWith(SANDBOX_ROOT))
      return null;
    String rest = fullName.substring(SANDBOX_ROOT.length());
    int i = rest.indexOf('/');
    return i < 0 ? rest : rest.substring(0, i);
  }

  /** Whether the name is the root package of a sandbox. */
  public static boolean isSandboxRootPackage(ResourceName name)
  {
    String full = name.getAbsoluteName();
    // This is true only for exactly one segment after the root: "/mdssys/sandbox/sb1" is true,
    // while "/mdssys/sandbox/sb1/x" and "/mdssys/sandbox/" are false.
    return full.startsWith(SANDBOX_ROOT) && full.length() > SANDBOX_ROOT.length()
           && full.indexOf('/', SANDBOX_ROOT.length()) < 0;
  }

  /** Returns the root package path of the sandbox. */
  public static String getSandboxRoot(String sandboxName)
  {
    // The name is not checked. It must be non-empty and free of "/" for the result to be a root
    // package that getSandboxName maps back to the same name.
    return SANDBOX_ROOT + sandboxName;
  }

  private SandboxUtils()
  {
  }
}
