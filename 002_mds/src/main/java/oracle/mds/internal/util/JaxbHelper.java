package oracle.mds.internal.util;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.mds.type.TypeManager;

/**
 * Finds the JAXB ObjectFactory of the bean classes of an XML namespace.
 */
public final class JaxbHelper
{
  private JaxbHelper()
  {
  }

  /**
   * Looks, with the context class loader, for the ObjectFactory in the package that JAXB's
   * default mapping gives the namespace (for example "http://example.com/ns/app" gives
   * "com.example.ns.app").
   *
   * @param typeManager the type manager (its grammars hold no bean mappings)
   * @param nsURI the namespace
   * @return the ObjectFactory class, or null when there is none
   */
  public static Class getObjectFactoryClass(TypeManager typeManager, String nsURI)
  {
    String pkg = packageOf(nsURI);
    if (pkg == null)
      return null;
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // initialize is false, so no static initializer of the factory runs here. Without a context
      // loader, this class's own loader is used.
      return Class.forName(pkg + ".ObjectFactory", false, cl == null ? JaxbHelper.class.getClassLoader() : cl);
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      // A class that is found but cannot be linked also counts as absent.
      return null;
    }
  }

  static String packageOf(String nsURI)
  {
    if (nsURI == null || nsURI.isEmpty())
      return null;
    List<String> parts = new ArrayList<String>();
    try
    {
      URI u = new URI(nsURI);
      if (u.getHost() != null)
      {
        String host = u.getHost().startsWith("www.") ? u.getHost().substring(4) : u.getHost();
        List<String> h = new ArrayList<String>(List.of(host.split("\\.")));
        Collections.reverse(h);
        parts.addAll(h);
      }
      // With no host the scheme is dropped and the rest is split at "/" and ":", for example
      // "urn:example:orders" gives "example.orders".
      String path = u.getHost() != null ? u.getPath() : u.getSchemeSpecificPart();
      if (path != null)
      {
        path = path.replaceAll("\\.(xsd|wsdl|xml)$", "");
        for (String p : path.split("[/:]"))
          if (!p.isEmpty())
            parts.add(p);
      }
    }
    catch (java.net.URISyntaxException e)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (String p : parts)
    {
      String id = p.toLowerCase().replaceAll("[^a-z0-9_]", "_");
      // Parts are never empty here. A part that starts with a digit gets "_" in front, for example
      // "2" gives "_2".
      if (!Character.isJavaIdentifierStart(id.charAt(0)))
        id = "_" + id;
      sb.append(sb.length() == 0 ? "" : ".").append(id);
    }
    return sb.length() == 0 ? null : sb.toString();
  }
}
