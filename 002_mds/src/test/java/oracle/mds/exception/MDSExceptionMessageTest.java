/*
 * Checks message texts built from the MDS resource bundles. It covers an exception's key, ID and
 * message in English and Spanish, cause text appended to a runtime exception, a Portuguese bundle
 * falling back to the base text for a missing key, and MDSLogger formatting a message key into a
 * log record. The default locale is set to English for the whole class and restored afterwards.
 */
package oracle.mds.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import oracle.mds.internal.util.MDSLogger;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.resource.MDSResourceBundle;
import oracle.mds.util.MessageFormatResource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Exception messages from the base bundles and from translations.
 */
public class MDSExceptionMessageTest
{
  private static Locale sDefault;

  @BeforeAll
  static void english()
  {
    sDefault = Locale.getDefault();
    // Fixing the default locale keeps getMessage independent of the machine's locale; restore()
    // puts the saved default back.
    Locale.setDefault(Locale.ENGLISH);
  }

  @AfterAll
  static void restore()
  {
    Locale.setDefault(sDefault);
  }

  @Test
  void messageFromBaseBundleAndTranslation()
  {
    // Namespace.create itself rejects TENANT alongside the BASE restriction, and the message names
    // TENANT as the scope that is not valid.
    InvalidTenantScopeException e = assertThrows(InvalidTenantScopeException.class,
      () -> Namespace.create("/a", NamespaceRestriction.BASE, TenantScope.GLOBAL, TenantScope.TENANT));
    assertEquals(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR, e.getErrorMsgKey());
    assertEquals("MDS-01379: The tenant scope \"TENANT\" is not valid for the namespace \"/a\""
                 + " with the namespace restriction \"BASE\".", e.getMessage());
    assertEquals("MDS-01379", e.getErrorID());
    // An explicit Spanish locale selects the translation whatever the default locale is, and the
    // MDS-01379 prefix stays the same.
    assertEquals("MDS-01379: El \u00e1mbito de contenido \"TENANT\" no es v\u00e1lido para el espacio"
                 + " de nombres \"/a\" con la restricci\u00f3n de espacio de nombres \"BASE\".",
                 e.getLocalizedMessage(new Locale("es")));
  }

  @Test
  void causeTextIsAppended()
  {
    MDSRuntimeException e = new MDSRuntimeException(new IllegalStateException("boom"),
                                                    MDSExceptionKey.INVALID_LAYER_VALUE, new Object[] { "x/y" });
    // The cause's message is appended after the formatted text, following trailing spaces and a
    // newline.
    assertEquals("MDS-00045: The customization layer value \"x/y\" is not valid.    \nboom", e.getMessage());
  }

  @Test
  void keyMissingFromTranslationFallsBackToBase()
  {
    ResourceBundle pt = MDSResourceBundle.MESSAGES.getBundle(new Locale("pt"));
    MessageFormatResource mfr = new MessageFormatResource(pt);
    // The pt bundle translates ARGUMENT_NULL but lacks PERSIST_CUST_AS_UNSHREDDED, which then
    // comes from the base bundle in English; null params return the text without MessageFormat.
    assertTrue(mfr.getMessage("ARGUMENT_NULL", new Object[] { "x" }).startsWith("O argumento x"));
    assertEquals("Customizations are persisted unshredded, because the application configuration"
                 + " maps the customization namespace to content options of that kind.",
                 mfr.getMessage("PERSIST_CUST_AS_UNSHREDDED", null));
  }

  @Test
  void loggerFormatsMessageKeys()
  {
    final List<String> seen = new ArrayList<String>();
    Handler h = new Handler()
    {
      public void publish(LogRecord r) { seen.add(r.getLevel().getName() + " " + r.getMessage()); }
      public void flush() { }
      public void close() { }
    };
    // The handler is removed in finally, so it stops collecting records even if the logging call
    // throws.
    MDSLogger.getLogger().addHandler(h);
    try
    {
      MDSLogger.warning(MDSMessageKey.SYSTEM_PROPERTY_SET, new Object[] { "a.b", "true" });
    }
    finally
    {
      MDSLogger.getLogger().removeHandler(h);
    }
    // The record's message is already formatted: the level name, then the text with both
    // parameters filled in.
    assertEquals(List.of("WARNING The system property \"a.b\" is set to \"true\"."), seen);
  }
}
