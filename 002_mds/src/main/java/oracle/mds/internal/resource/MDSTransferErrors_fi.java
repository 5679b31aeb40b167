package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Finnish locale bundle for transfer errors. ListResourceBundle resolves it by the "_fi" suffix,
 * so the class name must keep the base name MDSTransferErrors plus that suffix. Keys missing here
 * fall back to the parent bundle.
 */
public class MDSTransferErrors_fi extends ListResourceBundle 
{
  /**
   * This returns the shared static array itself, not a copy. Writing into the result would change
   * the bundle for every caller.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each message contributes one row for the text and six rows keyed "<KEY>.MSGID", ".CAUSE",
   * ".ACTION", ".DOCUMENTED", ".TYPE" and ".CATEGORY". Keys must be unique, because
   * ListResourceBundle rejects a duplicate key when it builds its lookup table. The MSGID and TYPE
   * values stay the same across locales, and only the text and the Kyllä and category words are
   * translated.
   */
  static final Object[][] contents = 
  {
    { // Message: Otsikko {0} ei voi olla tyhjä otsikkopohjaisessa siirrossa.
      // Cause:   Otsikko oli tyhjä otsikkopohjaisessa siirrossa.
      // Action:  Anna sallittu otsikon nimi otsikkopohjaiseen siirtoon.
      "NO_BASE_LABEL_PROVIDED",
      "Otsikko {0} ei voi olla tyhjä otsikkopohjaisessa siirrossa."
    },
    { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
    { "NO_BASE_LABEL_PROVIDED.CAUSE", "Otsikko oli tyhjä otsikkopohjaisessa siirrossa." },
    { "NO_BASE_LABEL_PROVIDED.ACTION", "Anna sallittu otsikon nimi otsikkopohjaiseen siirtoon." },
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Kyllä" },
    { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
    { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Kokoonpano" },

    { // Message: Olio {2} ei voi siirtää asiakirjaa {0}, jonka ala on {1}.
      // Cause:   Nykyinen olio ei voinut siirtää annettua asiakirjaa lähdevarastosta, koska asiakirja ei kuulunut nykyisen olion alaan.
      // Action:  Varmista, että siirrettävä asiakirja kuuluu nykyisen olion alaan.
      "INCORRECT_SOURCE_DOC_SCOPE",
      "Olio {2} ei voi siirtää asiakirjaa {0}, jonka ala on {1}."
    },
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Nykyinen olio ei voinut siirtää annettua asiakirjaa lähdevarastosta, koska asiakirja ei kuulunut nykyisen olion alaan." },
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Varmista, että siirrettävä asiakirja kuuluu nykyisen olion alaan." },
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Kyllä" },
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Ohjelmallinen" },

    { // Message: Siirtoa ei tueta useata oliota käyttävässä MDSInstance-instanssissa, jolla on tiedostovarasto.
      // Cause:   Joko lähteenä tai kohteena olevassa MDSInstance-instanssissa on usean olion käyttö käytössä ja määritetty käyttämään tiedostovarastoa.
      // Action:  Käytä tietovaraston kanssa MDSInstance-instanssia, jossa ei ole usean olion käyttö käytössä.
      "FILE_STORE_NOT_ALLOWED_WITH_MT",
      "Siirtoa ei tueta useata oliota käyttävässä MDSInstance-instanssissa, jolla on tiedostovarasto."
    },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Joko lähteenä tai kohteena olevassa MDSInstance-instanssissa on usean olion käyttö käytössä ja määritetty käyttämään tiedostovarastoa." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Käytä tietovaraston kanssa MDSInstance-instanssia, jossa ei ole usean olion käyttö käytössä." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Kyllä" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Kokoonpano" }
  };

  // ---------------------------------------------------------------------
  // Messages
  // ---------------------------------------------------------------------

  // Message: Otsikko {0} ei voi olla tyhjä otsikkopohjaisessa siirrossa.
  // Cause:   Otsikko oli tyhjä otsikkopohjaisessa siirrossa.
  // Action:  Anna sallittu otsikon nimi otsikkopohjaiseen siirtoon.
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";

  /**
   * The constants below name the suffixed keys in the contents array. Each string must match its
   * row exactly, or a lookup through ResourceBundle.getString will throw MissingResourceException.
   */
  public static final String NO_BASE_LABEL_PROVIDED_MSGID =
    "NO_BASE_LABEL_PROVIDED.MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE =
    "NO_BASE_LABEL_PROVIDED.CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION =
    "NO_BASE_LABEL_PROVIDED.ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED =
    "NO_BASE_LABEL_PROVIDED.DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE =
    "NO_BASE_LABEL_PROVIDED.TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY =
    "NO_BASE_LABEL_PROVIDED.CATEGORY";

  // Message: Olio {2} ei voi siirtää asiakirjaa {0}, jonka ala on {1}.
  // Cause:   Nykyinen olio ei voinut siirtää annettua asiakirjaa lähdevarastosta, koska asiakirja ei kuulunut nykyisen olion alaan.
  // Action:  Varmista, että siirrettävä asiakirja kuuluu nykyisen olion alaan.
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";

  /**
   * These key names are the same in every locale bundle, so a rename here has to be made in every
   * sibling bundle as well. The placeholder numbers in the message are {0} for the document, {1}
   * for the scope and {2} for the tenant.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID =
    "INCORRECT_SOURCE_DOC_SCOPE.MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE =
    "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION =
    "INCORRECT_SOURCE_DOC_SCOPE.ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED =
    "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE =
    "INCORRECT_SOURCE_DOC_SCOPE.TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY =
    "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

  // Message: Siirtoa ei tueta useata oliota käyttävässä MDSInstance-instanssissa, jolla on tiedostovarasto.
  // Cause:   Joko lähteenä tai kohteena olevassa MDSInstance-instanssissa on usean olion käyttö käytössä ja määritetty käyttämään tiedostovarastoa.
  // Action:  Käytä tietovaraston kanssa MDSInstance-instanssia, jossa ei ole usean olion käyttö käytössä.
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT =
    "FILE_STORE_NOT_ALLOWED_WITH_MT";

  /**
   * The message for this key takes no placeholders, so any arguments passed when formatting it are
   * ignored.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";

}
