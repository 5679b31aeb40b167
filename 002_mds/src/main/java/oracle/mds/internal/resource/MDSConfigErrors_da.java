/*
 * Supplies Danish texts for a set of configuration and programming error messages through the
 * standard Java ResourceBundle lookup, with one class-level table of key/value rows and matching
 * public String constants for the keys. Each error has a base key whose value is the message
 * template, plus six keys formed by appending ".MSGID", ".CAUSE", ".ACTION", ".DOCUMENTED",
 * ".TYPE" and ".CATEGORY". A caller asks the bundle for a key, and ListResourceBundle answers from
 * the rows that getContents returns. The constants exist so that callers can name those keys
 * without typing the literal strings.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, key lookup, key enumeration and the fallback to a parent
 * bundle all come from the JDK class, and this class only provides the data. The "_da" suffix is
 * the part of the class name that ResourceBundle.getBundle matches against a Danish locale when it
 * searches for a bundle class. A key that is not in this table or in any parent bundle makes
 * getObject or getString throw MissingResourceException.
 */
public class MDSConfigErrors_da extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and must take no parameters.
   */
  public MDSConfigErrors_da() {
  }

  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own map,
   * so edits to the array after that point are not seen by the bundle.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so any caller can change the rows
    // every instance sees. Each row must be a two-element {String key, Object value} pair, and
    // ListResourceBundle throws NullPointerException when a key or a value is null.
    return contents;
  }

  /**
   * Rows are grouped seven per error, and their order plays no part in lookup because the bundle
   * indexes them by key. If a key appears twice, the later row replaces the earlier one in the
   * lookup map. Values built with + from literals are joined at compile time into a single
   * constant string. Placeholders such as {0}, {1} and {2} are left for the caller to fill in, so
   * a caller must pass its arguments in the order the template uses them. TYPE values are the
   * untranslated "ERROR", and CATEGORY is "Konfiguration" for every error except the last.
   */
  static final Object[][] contents = 
  { 
    { "STORE_SET_ON_COMP_CONFIG_NS", 
      "Attributten metadata-store-usage må ikke sættes på navneområdet \"{0}\", som er defineret i mds-config.xml." },
      
    { "STORE_SET_ON_COMP_CONFIG_NS.MSGID", "MDS-01378" },
      
    { "STORE_SET_ON_COMP_CONFIG_NS.CAUSE", 
      "Attributten metadata-store-usage blev sat på det angivne navneområde i " +
      "mds-component-config, men dette navneområde antages altid at mappe til " +
      "metadatalageret deploy-target."},
      
    { "STORE_SET_ON_COMP_CONFIG_NS.ACTION", 
      "Kontrollér, at attributten metadata-store-usage er fjernet i det angivne " +
      "navneområde i mds-config.xml." },
      
    { "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED", "Ja" },
    { "STORE_SET_ON_COMP_CONFIG_NS.TYPE", "ERROR" },
    { "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY", "Konfiguration" },

    { "INVALID_TENANTSCOPE_NSRESTR", 
      "Tenant-virkefeltet \"{0}\" er ikke gyldigt for " +
      "navneområdet \"{1}\" med navneområdebegrænsningen \"{2}\"." },
      
    { "INVALID_TENANTSCOPE_NSRESTR.MSGID", "MDS-01379" },
      
    { "INVALID_TENANTSCOPE_NSRESTR.CAUSE", 
      "Det tenant-virkefelt, der er konfigureret for navneområdet, underst" +
      "øttes ikke med navneområdets konfigurerede begrænsning."},
      
    { "INVALID_TENANTSCOPE_NSRESTR.ACTION", 
      "Løs konflikten mellem tenant-virkefeltet og navneområdebegrænsningen i " +
      "applikationskonfigurationen." },
      
    { "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED", "Ja" },
    { "INVALID_TENANTSCOPE_NSRESTR.TYPE", "ERROR" },
    { "INVALID_TENANTSCOPE_NSRESTR.CATEGORY", "Konfiguration" },

    { "GLOBAL_CUST_ON_TENANT_BASE", 
      "Pakken \"{0}\", der er baseret på metadata i tenant-virkefeltet, " +
      "kan ikke have det globale tilpasningslag \"{1}\"." },
      
    { "GLOBAL_CUST_ON_TENANT_BASE.MSGID", "MDS-01380" },
      
    { "GLOBAL_CUST_ON_TENANT_BASE.CAUSE", 
      "Tenant-virkefeltet GLOBAL på det angivne tilpasningslag er i konflikt " +
      "med tenant-virkefeltet TENANT på basisnavneområdet."},
      
    { "GLOBAL_CUST_ON_TENANT_BASE.ACTION", 
      "Løs konflikten mellem tenant-virkefeltet på basisnavneområdet og det " +
      "på tilpasningslaget." },
      
    { "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED", "Ja" },
    { "GLOBAL_CUST_ON_TENANT_BASE.TYPE", "ERROR" },
    { "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY", "Konfiguration" },

    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND", 
      "Tilpasningslaget \"{0}\" er konfigureret mere end én gang med det " +
      "samme tenant-virkefelt." },
      
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID", "MDS-01381" },
      
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE", 
      "Dubleret konfiguration for det samme tilpasningslag blev fundet."},
      
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION", 
      "Fjern den dublerede konfiguration af tilpasningslaget fra " +
      "adf-config.xml i applikations- eller  komponentkonfigurationen " +
      "(mds-config.xml) på classpath."},
      
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED", "Ja" },
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE", "ERROR" },
    { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY", "Konfiguration" },

    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER", 
      "Tilpasningslaget \"{0}\" er konfigureret mere end én gang med det " +
      "tenant-virkefelt, der er i konflikt." },
      
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID", "MDS-01382" },
      
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE", 
      "Der blev fundet konfigurationer af tenant-virkefelt, der er i konflikt " +
      "med samme tilpasningslag."},
      
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION", 
      "Fjern den forkerte konfiguration af tilpasningslaget fra " +
      "adf-config.xml i applikations- eller  komponentkonfigurationen " +
      "(mds-config.xml) på classpath."},
      
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED", "Ja" },
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE", "ERROR" },
    { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY", "Konfiguration" },

    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION", 
      "Sandbox-navn skal angives til registrering af en listener til sandbox-ændringer." },
      
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID", "MDS-01383" },
      
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE", 
      "Der blev ikke angivet noget sandbox-navn til registrering af listeneren " +
      "til sandbox-ændringer."},
      
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION", 
      "Angiv et gyldigt sandbox-navn, når du registrerer listeneren til " +
      "sandbox-ændringer." },
      
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED","Ja" },
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE", "ERROR" },
    { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY","Konfiguration" },

    { "SB_NOTIFICATION_NO_LISTENER", 
      "Listener til sandbox-ændringer er ikke fundet, da livscyklus-listener''en til sandbox {0} blev registreret." },
      
    { "SB_NOTIFICATION_NO_LISTENER.MSGID", "MDS-01384" },
      
    { "SB_NOTIFICATION_NO_LISTENER.CAUSE", 
      "Den SendboxChangeListener, der blev registreret, var NULL."},
      
    { "SB_NOTIFICATION_NO_LISTENER.ACTION", 
      "Angiv en gyldig listener til sandbox-ændringer, når du registrerer livscuklus-listeneren til sandbox'en." },
      
    { "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED","Ja" },
    { "SB_NOTIFICATION_NO_LISTENER.TYPE", "ERROR" },
    { "SB_NOTIFICATION_NO_LISTENER.CATEGORY","Konfiguration" },

    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE", 
      "Tenant-virkefeltet \"{0}\" som grundlæggende tenant-virkefelt er ikke gyldigt for navneområdet \"{1}\"." },
      
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID", "MDS-01385" },
      
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE", 
      "Den angivne tenant-virkefelttype, kunne ikke konfigureres som det " +
      "grundlæggende tenant-virkefelt for navneområdet."},
      
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION", 
      "Brug den korrekte parameter til det grundlæggende tenant-virkefelt " +
      "til at oprette navneområdet." },
      
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED", "Ja" },
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE", "ERROR" },
    { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY","Konfiguration" },

    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE", 
      "Tenant med ID \"{0}\" må ikke ændre indstillingerne for automatisk sletning. Kun den globale administrator kan ændre denne konfiguration." },
      
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID", "MDS-01387" },
      
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE", 
      "En tenant kan ikke ændre konfigurationen for automatisk fjernelse."},
      
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION", 
      "Kun en global administrator kan ændre konfigurationen for automatisk fjernelse." },
      
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED", "Ja" },
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE", "ERROR" },
    { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY","Konfiguration" },

    { "NON_MT_STORE_IN_MTAPP", 
      "Multi-tenant-applikationen kan ikke konfigureres med metadatalageret \"{0}\", da det ikke understøtter multi-tenant." },
      
    { "NON_MT_STORE_IN_MTAPP.MSGID", "MDS-01386" },
      
    { "NON_MT_STORE_IN_MTAPP.CAUSE", 
      "Et metadatalager, der ikke understøtter multi-tenant, blev konfigureret for en multi-tenant-aktiveret applikation."},
      
    { "NON_MT_STORE_IN_MTAPP.ACTION", 
      "Konfigurér et metadatalager som for eksempel DBMetadataStore, der understøtter multi-tenant." },
      
    { "NON_MT_STORE_IN_MTAPP.DOCUMENTED", "Ja" },
    { "NON_MT_STORE_IN_MTAPP.TYPE", "ERROR" },
    { "NON_MT_STORE_IN_MTAPP.CATEGORY","Konfiguration" },

    { "JOCCACHE_RESIZE_ERROR", 
      "Kunne ikke sætte cachestørrelsen i Java -objektcachen til {0} KB." },
      
    { "JOCCACHE_RESIZE_ERROR.MSGID", "MDS-01388" },
      
    { "JOCCACHE_RESIZE_ERROR.CAUSE", 
      "Den anmodede cachestørrelse er ugyldig, fordi den er negativ eller for stor til Java-objektcachen."},
      
    { "JOCCACHE_RESIZE_ERROR.ACTION", 
      "Kontrollér, at den angivne størrelse er > 0 og inden for grænserne af Java-objektcachen for en navngivet cache." },
      
    { "JOCCACHE_RESIZE_ERROR.DOCUMENTED", "Ja" },
    { "JOCCACHE_RESIZE_ERROR.TYPE", "ERROR" },
    { "JOCCACHE_RESIZE_ERROR.CATEGORY","Programmering" }

  };

  /**
   * Each constant holds exactly the key used in the table, with the dot before the suffix replaced
   * by an underscore in the constant name. For example, looking up
   * STORE_SET_ON_COMP_CONFIG_NS_MSGID, which is "STORE_SET_ON_COMP_CONFIG_NS.MSGID", returns
   * "MDS-01378". These are compile-time constants, so classes that reference them inline the
   * string values, and a changed value reaches those classes only when they are recompiled. If a
   * constant's value is changed without renaming its row, lookups of that constant end in
   * MissingResourceException. This key's template contains one placeholder, {0}.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS = "STORE_SET_ON_COMP_CONFIG_NS";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_MSGID = 
    "STORE_SET_ON_COMP_CONFIG_NS.MSGID";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CAUSE = 
    "STORE_SET_ON_COMP_CONFIG_NS.CAUSE";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_ACTION = 
    "STORE_SET_ON_COMP_CONFIG_NS.ACTION";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED = 
    "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_TYPE = 
    "STORE_SET_ON_COMP_CONFIG_NS.TYPE";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CATEGORY = 
    "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY";

  /**
   * This template takes three arguments, which fill {0}, {1} and {2} in that order. A call that
   * passes only two arguments leaves the literal text "{2}" in the formatted message when
   * java.text.MessageFormat does the formatting.
   */
  public static final String INVALID_TENANTSCOPE_NSRESTR = "INVALID_TENANTSCOPE_NSRESTR";
  public static final String INVALID_TENANTSCOPE_NSRESTR_MSGID = 
    "INVALID_TENANTSCOPE_NSRESTR.MSGID";
  public static final String INVALID_TENANTSCOPE_NSRESTR_CAUSE = 
    "INVALID_TENANTSCOPE_NSRESTR.CAUSE";
  public static final String INVALID_TENANTSCOPE_NSRESTR_ACTION = 
    "INVALID_TENANTSCOPE_NSRESTR.ACTION";
  public static final String INVALID_TENANTSCOPE_NSRESTR_DOCUMENTED = 
    "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED";
  public static final String INVALID_TENANTSCOPE_NSRESTR_TYPE = 
    "INVALID_TENANTSCOPE_NSRESTR.TYPE";
  public static final String INVALID_TENANTSCOPE_NSRESTR_CATEGORY = 
    "INVALID_TENANTSCOPE_NSRESTR.CATEGORY";

  /**
   * This message template has two placeholders. The first argument fills {0} and the second fills
   * {1}.
   */
  public static final String GLOBAL_CUST_ON_TENANT_BASE = "GLOBAL_CUST_ON_TENANT_BASE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_MSGID = 
    "GLOBAL_CUST_ON_TENANT_BASE.MSGID";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_CAUSE = 
    "GLOBAL_CUST_ON_TENANT_BASE.CAUSE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_ACTION = 
    "GLOBAL_CUST_ON_TENANT_BASE.ACTION";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_DOCUMENTED = 
    "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_TYPE = 
    "GLOBAL_CUST_ON_TENANT_BASE.TYPE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_CATEGORY = 
    "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY";

  /**
   * This error and the CONFLICT_TENANT_SCOPES_ON_CUST_LAYER error below each take a single
   * argument in {0}, and their ACTION texts are identical except for one word.
   */
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND = "DUPLICATE_CUST_LAYER_CONFIG_FOUND";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_MSGID = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CAUSE = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_ACTION = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_DOCUMENTED = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_TYPE = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CATEGORY = 
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY";

  /**
   * The message for this key has one placeholder. Its MSGID follows directly after the
   * duplicate-configuration error, with values 01381 and then 01382.
   */
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_MSGID = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CAUSE = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_ACTION = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_DOCUMENTED = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_TYPE = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CATEGORY = 
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY";

  /**
   * This is the only base template in the table that has no placeholder, so any arguments a caller
   * supplies have nowhere to go in the text.
   */
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_MSGID = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CAUSE = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_ACTION = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_DOCUMENTED = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_TYPE = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CATEGORY = 
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY";

  /**
   * In the message template, "listener''en" uses a doubled apostrophe next to {0}. Under
   * java.text.MessageFormat, two apostrophes print as one, while a single apostrophe would open a
   * quoted section and stop {0} from being replaced.
   */
  public static final String SB_NOTIFICATION_NO_LISTENER = "SB_NOTIFICATION_NO_LISTENER";
  public static final String SB_NOTIFICATION_NO_LISTENER_MSGID = 
    "SB_NOTIFICATION_NO_LISTENER.MSGID";
  public static final String SB_NOTIFICATION_NO_LISTENER_CAUSE = 
    "SB_NOTIFICATION_NO_LISTENER.CAUSE";
  public static final String SB_NOTIFICATION_NO_LISTENER_ACTION = 
    "SB_NOTIFICATION_NO_LISTENER.ACTION";
  public static final String SB_NOTIFICATION_NO_LISTENER_DOCUMENTED = 
    "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED";
  public static final String SB_NOTIFICATION_NO_LISTENER_TYPE = 
    "SB_NOTIFICATION_NO_LISTENER.TYPE";
  public static final String SB_NOTIFICATION_NO_LISTENER_CATEGORY = 
    "SB_NOTIFICATION_NO_LISTENER.CATEGORY";

  /**
   * The message takes two arguments, {0} and {1}, and shares the "Konfiguration" category that
   * this table gives to every error except the last one.
   */
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_MSGID = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CAUSE = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_ACTION = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_DOCUMENTED = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_TYPE = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CATEGORY = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY";

  /**
   * The MSGID here is MDS-01387, even though this error's rows come before the MDS-01386 error in
   * the table. Since lookup goes by key, this ordering changes nothing. Anything that lists the
   * errors in table order will, however, not be in MSGID order.
   */
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_MSGID = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CAUSE = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_ACTION = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_DOCUMENTED = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_TYPE = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CATEGORY = 
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY";

  /**
   * The MSGID is MDS-01386, which places this error numerically between the base-scope error
   * (01385) and the auto-purge error (01387). Its message has one placeholder.
   */
  public static final String NON_MT_STORE_IN_MTAPP = "NON_MT_STORE_IN_MTAPP";
  public static final String NON_MT_STORE_IN_MTAPP_MSGID = 
    "NON_MT_STORE_IN_MTAPP.MSGID";
  public static final String NON_MT_STORE_IN_MTAPP_CAUSE = 
    "NON_MT_STORE_IN_MTAPP.CAUSE";
  public static final String NON_MT_STORE_IN_MTAPP_ACTION = 
    "NON_MT_STORE_IN_MTAPP.ACTION";
  public static final String NON_MT_STORE_IN_MTAPP_DOCUMENTED = 
    "NON_MT_STORE_IN_MTAPP.DOCUMENTED";
  public static final String NON_MT_STORE_IN_MTAPP_TYPE = 
    "NON_MT_STORE_IN_MTAPP.TYPE";
  public static final String NON_MT_STORE_IN_MTAPP_CATEGORY = 
    "NON_MT_STORE_IN_MTAPP.CATEGORY";

  /**
   * This is the only error whose CATEGORY value is "Programmering" instead of "Konfiguration". Its
   * single placeholder {0} is followed by "KB" in the message text.
   */
  public static final String JOCCACHE_RESIZE_ERROR = "JOCCACHE_RESIZE_ERROR";
  public static final String JOCCACHE_RESIZE_ERROR_MSGID = 
    "JOCCACHE_RESIZE_ERROR.MSGID";
  public static final String JOCCACHE_RESIZE_ERROR_CAUSE = 
    "JOCCACHE_RESIZE_ERROR.CAUSE";
  public static final String JOCCACHE_RESIZE_ERROR_ACTION = 
    "JOCCACHE_RESIZE_ERROR.ACTION";
  public static final String JOCCACHE_RESIZE_ERROR_DOCUMENTED = 
    "JOCCACHE_RESIZE_ERROR.DOCUMENTED";
  public static final String JOCCACHE_RESIZE_ERROR_TYPE = 
    "JOCCACHE_RESIZE_ERROR.TYPE";
  public static final String JOCCACHE_RESIZE_ERROR_CATEGORY = 
    "JOCCACHE_RESIZE_ERROR.CATEGORY";

}
