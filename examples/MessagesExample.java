import java.util.Locale;

import oracle.mds.internal.util.MDSLogger;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.resource.MDSMessageKey;

/**
 * Shows MDS's localized messages: an error raised with a key and arguments, its text in the
 * default language and in a translation (a language without one falls back to the default), and
 * a log message formatted from its key.
 * Usage: MessagesExample [LANGUAGE]   (default "es")
 */
public class MessagesExample
{
  public static void main(String[] args) throws Exception
  {
    try
    {
      // Called for the MDSException it raises. If nothing is thrown, only the log line below is
      // printed.
      Namespace.create("/a", NamespaceRestriction.BASE, TenantScope.GLOBAL, TenantScope.TENANT);
    }
    catch (oracle.mds.exception.MDSException e)
    {
      String lang = args.length > 0 ? args[0] : "es";
      System.out.println("default: " + e.getMessage());
      System.out.println("id:      " + e.getErrorID());
      // A language without a translation gives the default text.
      System.out.println(lang + ":      " + e.getLocalizedMessage(new Locale(lang)));
    }
    // The two arguments fill the placeholders of the message found under this key.
    MDSLogger.warning(MDSMessageKey.SYSTEM_PROPERTY_SET, new Object[] { "oracle.mds.example", "true" });
  }
}
