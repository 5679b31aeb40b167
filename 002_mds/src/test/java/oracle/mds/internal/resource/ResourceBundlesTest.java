/*
 * Checks that the French bundle of MDSLifecycleErrors gives its own translated text, with the
 * tenant name filled in by MessageFormat, and its message id under the key's .MSGID suffix.
 */
package oracle.mds.internal.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResourceBundlesTest {

  @Test
  void localeBundleGivesItsOwnFormattedText() {
    ResourceBundle fr = ResourceBundle.getBundle(MDSLifecycleErrors.class.getName(), Locale.FRENCH);
    assertEquals("Le locataire \"acme\" est introuvable.",
                 MessageFormat.format(fr.getString("TENANT_NOT_FOUND"), "acme"));
    assertEquals("MDS-90042", fr.getString("TENANT_NOT_FOUND.MSGID"));
  }
}
