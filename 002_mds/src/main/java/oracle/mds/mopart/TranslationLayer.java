package oracle.mds.mopart;

import java.util.Locale;

/**
 * A translation part: its locale and the part it translates.
 */
public interface TranslationLayer extends MOPart
{
  Locale getLocale();

  /**
   * The base or customization part whose text this translates.
   */
  MOPart getTranslatedPart();
}
