package oracle.mds.transfer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Transfers the translations of the documents: all, or those of the given
 * locales.
 */
public class TransOption extends TransferOption
{
  /**
   * @param locales the locales, or null for all translations
   */
  public TransOption(List<Locale> locales)
  {
    super("trans");
    mLocales = locales;
  }

  public boolean shouldTransferAllTranslations()
  {
    return mLocales == null;
  }

  public List<Locale> getLocaleList()
  {
    // Never null: when all translations are wanted this is empty, so check
    // shouldTransferAllTranslations first.
    return mLocales == null ? Collections.<Locale>emptyList() : mLocales;
  }

  private final List<Locale> mLocales;
}
