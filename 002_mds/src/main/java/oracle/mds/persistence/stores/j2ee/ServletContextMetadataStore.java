/*
 * Reads documents from a web application's resources instead of the class path. Connections and
 * the read-only behaviour come from ClassPathMetadataStore unchanged; only the lookup of a name's
 * URL goes through the servlet context.
 */
package oracle.mds.persistence.stores.j2ee;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;

/**
 * A read-only metadata store over the resources of a web application:
 * document <code>/a/doc.xml</code> is the resource <code>/a/doc.xml</code>
 * of the servlet context.
 */
public class ServletContextMetadataStore extends ClassPathMetadataStore
{
  public ServletContextMetadataStore(ServletContext servletContext)
  {
    mServletContext = servletContext;
  }

  @Override
  protected URL getResource(DocumentName name)
  {
    try
    {
      // The absolute name keeps its leading slash, as servlet context resource paths start with
      // "/".
      return mServletContext.getResource(name.getAbsoluteName());
    }
    catch (MalformedURLException e)
    {
      // A malformed path is treated as no resource, so the document reads as absent.
      return null;
    }
  }

  @Override
  public boolean equals(Object other)
  {
    // Two stores are equal only when they wrap the same servlet context object.
    return (other instanceof ServletContextMetadataStore)
      && ((ServletContextMetadataStore)other).mServletContext == mServletContext;
  }

  @Override
  public int hashCode()
  {
    // The identity hash matches the identity comparison in equals.
    return System.identityHashCode(mServletContext);
  }

  private final ServletContext mServletContext;
}
