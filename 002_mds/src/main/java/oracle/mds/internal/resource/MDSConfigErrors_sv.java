/*
 * Supplies Swedish texts for eleven configuration error messages as a java.util ResourceBundle,
 * which ResourceBundle.getBundle can pick for a Swedish locale from the _sv suffix of the class
 * name. Each message owns seven rows in one static key/value table. Its text sits under the bare
 * key, and its id, cause, action, documented flag, type and category sit under the same key with a
 * dotted suffix. getContents hands that table to ListResourceBundle, which builds its lookup map
 * from it on first use, and the string constants below repeat every key as a named field.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Stays public with the implicit public no-argument constructor because ResourceBundle.getBundle
 * creates bundles reflectively. In the standard lookup chain, a key missing from a bundle resolved
 * for a Swedish locale falls back to the parent bundle.
 */
public class MDSConfigErrors_sv extends ListResourceBundle   
{

   /**
    * Returns the static table itself, not a copy. ListResourceBundle calls this when a key is
    * first needed and keeps its own map afterwards, so row order has no effect on lookup, and a
    * repeated key would leave only one of its values reachable. Each inner array must hold exactly
    * a String key followed by its value, and a null key or value makes loading throw
    * NullPointerException.
    */
   public Object[][] getContents()   
   { 
     return contents;  
   } 

  /**
   * Holds seventy-seven rows, seven per message in a fixed order: text, .MSGID, .CAUSE, .ACTION,
   * .DOCUMENTED, .TYPE, .CATEGORY. Texts carry numbered placeholders such as {0} and {1}, and none
   * contains an apostrophe, which in java.text.MessageFormat syntax would open a quoted section.
   * Non-ASCII letters are written as Unicode escapes, which the compiler turns into characters
   * before parsing, so the source stays ASCII. The comma after the last row is legal in an array
   * initializer.
   */
  static final Object[][] contents =   
  { 
   { "STORE_SET_ON_COMP_CONFIG_NS", "Attributet metadata-store-usage ska inte st\u00E4llas in p\u00E5 namnrymden \"{0}\" som definieras i mds-config.xml." }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.MSGID", "MDS-01378" }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.CAUSE", "Attributet metadata-store-usage har st\u00E4llts in p\u00E5 angiven namnrymd i mds-component-config, men den h\u00E4r namnrymden antas alltid mappa till metadatalagret deploy-target." }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.ACTION", "Kontrollera att attributet metadata-store-usage tas bort i angivna namnrymder i mds-config.xml." }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED", "Ja" }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.TYPE", "ERROR" }, 
   { "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY", "Konfiguration" }, 
   { "INVALID_TENANTSCOPE_NSRESTR", "Objektomfattningen \"{0}\" \u00E4r inte giltig f\u00F6r namnrymden \"{1}\" med namnrymdsrestriktionen \"{2}\"." }, 
   { "INVALID_TENANTSCOPE_NSRESTR.MSGID", "MDS-01379" }, 
   { "INVALID_TENANTSCOPE_NSRESTR.CAUSE", "Objektomfattningen som konfigurerats f\u00F6r namnrymden st\u00F6ds inte med den konfigurerade namnrymdsrestriktionen." }, 
   { "INVALID_TENANTSCOPE_NSRESTR.ACTION", "L\u00F6s konflikten mellan objektomfattningen och namnrymdsrestriktionen i applikationskonfigurationen." }, 
   { "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED", "Ja" }, 
   { "INVALID_TENANTSCOPE_NSRESTR.TYPE", "ERROR" }, 
   { "INVALID_TENANTSCOPE_NSRESTR.CATEGORY", "Konfiguration" }, 
   { "GLOBAL_CUST_ON_TENANT_BASE", "Objektomfattningens basmetadatapaket \"{0}\" kan inte ha det globala anpassningslagret \"{1}\"." }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.MSGID", "MDS-01380" }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.CAUSE", "Objektomfattningen GLOBAL p\u00E5 det angivna anpassningslagret \u00E4r i konflikt med objektomfattningen TENANT p\u00E5 basnamnrymden." }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.ACTION", "L\u00F6s konflikterna mellan objektomfattningen p\u00E5 basnamnrymden och den p\u00E5 anpassningslagret." }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED", "Ja" }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.TYPE", "ERROR" }, 
   { "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY", "Konfiguration" }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND", "Anpassningslagret \"{0}\" har konfigurerats mer \u00E4n en g\u00E5ng med samma objektomfattning." }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID", "MDS-01381" }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE", "Dubblettkonfiguration f\u00F6r samma anpassningslager hittades." }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION", "Ta bort anpassningslagrets dubblettkonfiguration fr\u00E5n adf-config.xml i applikationen eller komponentkonfigurationen (mds-config.xml) i klass\u00F6kv\u00E4gen." }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED", "Ja" }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE", "ERROR" }, 
   { "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY", "Konfiguration" }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER", "Anpassningslagret \"{0}\" har konfigurerats mer \u00E4n en g\u00E5ng med motstridiga objektomfattningar." }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID", "MDS-01382" }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE", "Motstridiga objektomfattningskonfigurationer hittades f\u00F6r samma anpassningslager." }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION", "Ta bort den felaktiga anpassningslagerkonfigurationen fr\u00E5n adf-config.xml i applikationen eller komponentkonfigurationen (mds-config.xml) i klass\u00F6kv\u00E4gen." }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED", "Ja" }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE", "ERROR" }, 
   { "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY", "Konfiguration" }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION", "Sandl\u00E5denamn ska anges f\u00F6r att registrera en avlyssnare f\u00F6r sandl\u00E5de\u00E4ndring." }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID", "MDS-01383" }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE", "Inget sandl\u00E5denamn har angetts f\u00F6r att registrera avlyssnaren f\u00F6r sandl\u00E5de\u00E4ndring." }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION", "Ange ett giltigt sandl\u00E5denamn n\u00E4r du registrerar avlyssnaren f\u00F6r sandl\u00E5de\u00E4ndring." }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED", "Ja" }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE", "ERROR" }, 
   { "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY", "Konfiguration" }, 
   { "SB_NOTIFICATION_NO_LISTENER", "Avlyssnare f\u00F6r sandl\u00E5de\u00E4ndring hittas inte vid registrering av livscykelavlyssnare f\u00F6r sandl\u00E5dan {0}." }, 
   { "SB_NOTIFICATION_NO_LISTENER.MSGID", "MDS-01384" }, 
   { "SB_NOTIFICATION_NO_LISTENER.CAUSE", "SendboxChangeListener som registreras var null." }, 
   { "SB_NOTIFICATION_NO_LISTENER.ACTION", "Ange en giltig avlyssnare f\u00F6r sandl\u00E5de\u00E4ndring n\u00E4r du registrerar livscykelavlyssnaren f\u00F6r sandl\u00E5dan." }, 
   { "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED", "Ja" }, 
   { "SB_NOTIFICATION_NO_LISTENER.TYPE", "ERROR" }, 
   { "SB_NOTIFICATION_NO_LISTENER.CATEGORY", "Konfiguration" }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE", "Objektomfattningen \"{0}\" eftersom basobjektomfattningen inte \u00E4r giltig f\u00F6r namnrymden \"{1}\"." }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID", "MDS-01385" }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE", "Den angivna objektomfattningstypen kunde inte konfigureras som basobjektomfattning f\u00F6r namnrymden." }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION", "Anv\u00E4nd r\u00E4tt parameter f\u00F6r basobjektomfattning f\u00F6r att skapa namnrymden." }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED", "Ja" }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE", "ERROR" }, 
   { "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY", "Konfiguration" }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE", "Objektet med id:t \"{0}\" f\u00E5r inte \u00E4ndra inst\u00E4llningarna f\u00F6r automatisk rensning. Endast den globala administrat\u00F6ren kan \u00E4ndra den h\u00E4r konfigurationen." }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID", "MDS-01387" }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE", "Ett objekt kan inte \u00E4ndra konfigurationen f\u00F6r automatisk rensning." }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION", "Endast en global administrat\u00F6r kan \u00E4ndra konfigurationen f\u00F6r automatisk rensning." }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED", "Ja" }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE", "ERROR" }, 
   { "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY", "Konfiguration" }, 
   { "NON_MT_STORE_IN_MTAPP", "Flerobjektapplikation kan inte konfigureras med metadatalagret \"{0}\" som inte st\u00F6der flerobjekt." }, 
   { "NON_MT_STORE_IN_MTAPP.MSGID", "MDS-01386" }, 
   { "NON_MT_STORE_IN_MTAPP.CAUSE", "Ett metadatalager som inte st\u00F6der flerobjekt konfigurerades f\u00F6r en flerobjektaktiverad applikation." }, 
   { "NON_MT_STORE_IN_MTAPP.ACTION", "Konfigurera ett metadatalager som DBMetadataStore som st\u00F6der flerobjekt." }, 
   { "NON_MT_STORE_IN_MTAPP.DOCUMENTED", "Ja" }, 
   { "NON_MT_STORE_IN_MTAPP.TYPE", "ERROR" }, 
   { "NON_MT_STORE_IN_MTAPP.CATEGORY", "Konfiguration" }, 
   { "JOCCACHE_RESIZE_ERROR", "Kunde inte ange v\u00E4rdet {0} kB som cachestorlek i Java Object Cache." }, 
   { "JOCCACHE_RESIZE_ERROR.MSGID", "MDS-01388" }, 
   { "JOCCACHE_RESIZE_ERROR.CAUSE", "Den beg\u00E4rda cachestorleken \u00E4r ogiltig eftersom den var negativ eller f\u00F6r stor f\u00F6r Java Object Cache." }, 
   { "JOCCACHE_RESIZE_ERROR.ACTION", "Kontrollera att den angivna storleken \u00E4r st\u00F6rre \u00E4n 0 och inom gr\u00E4nserna f\u00F6r en namngiven cache i Java Object Cache." }, 
   { "JOCCACHE_RESIZE_ERROR.DOCUMENTED", "Ja" }, 
   { "JOCCACHE_RESIZE_ERROR.TYPE", "ERROR" }, 
   { "JOCCACHE_RESIZE_ERROR.CATEGORY", "Programmatisk" }, 
  }; 

  /**
   * Each constant's value equals a table key, with the underscore before the suffix in the name
   * standing for the dot; STORE_SET_ON_COMP_CONFIG_NS_MSGID, for example, holds
   * "STORE_SET_ON_COMP_CONFIG_NS.MSGID", which the table maps to MDS-01378. Static final String
   * fields set from literals are compile-time constants copied into every class that reads them,
   * so changing a value means rebuilding those classes too. The text for this key takes one quoted
   * placeholder, {0}.
   */
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS = "STORE_SET_ON_COMP_CONFIG_NS";  
 
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_MSGID = "STORE_SET_ON_COMP_CONFIG_NS.MSGID";  
 
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_CAUSE = "STORE_SET_ON_COMP_CONFIG_NS.CAUSE";  
 
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_ACTION = "STORE_SET_ON_COMP_CONFIG_NS.ACTION";  
 
  /**
   * The DOCUMENTED and TYPE rows hold the same values in every group, "Ja" and "ERROR"; only the
   * text, id, cause, action and category differ between messages.
   */
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED = "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED";  
 
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_TYPE = "STORE_SET_ON_COMP_CONFIG_NS.TYPE";  
 
  /**
   * Category rows are identical in every group but the last, which holds a different value.
   */
  public static final java.lang.String STORE_SET_ON_COMP_CONFIG_NS_CATEGORY = "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY";  
 
  /**
   * This message's text uses three placeholders, {0} through {2}, the most of any message here;
   * its id row holds MDS-01379.
   */
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR = "INVALID_TENANTSCOPE_NSRESTR";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_MSGID = "INVALID_TENANTSCOPE_NSRESTR.MSGID";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_CAUSE = "INVALID_TENANTSCOPE_NSRESTR.CAUSE";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_ACTION = "INVALID_TENANTSCOPE_NSRESTR.ACTION";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_DOCUMENTED = "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_TYPE = "INVALID_TENANTSCOPE_NSRESTR.TYPE";  
 
  public static final java.lang.String INVALID_TENANTSCOPE_NSRESTR_CATEGORY = "INVALID_TENANTSCOPE_NSRESTR.CATEGORY";  
 
  /**
   * Two placeholders, {0} and {1}, both quoted; id MDS-01380.
   */
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE = "GLOBAL_CUST_ON_TENANT_BASE";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_MSGID = "GLOBAL_CUST_ON_TENANT_BASE.MSGID";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_CAUSE = "GLOBAL_CUST_ON_TENANT_BASE.CAUSE";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_ACTION = "GLOBAL_CUST_ON_TENANT_BASE.ACTION";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_DOCUMENTED = "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_TYPE = "GLOBAL_CUST_ON_TENANT_BASE.TYPE";  
 
  public static final java.lang.String GLOBAL_CUST_ON_TENANT_BASE_CATEGORY = "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY";  
 
  /**
   * One placeholder, the layer name in {0}; id MDS-01381. This message covers a layer configured
   * more than once with the same scope.
   */
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND = "DUPLICATE_CUST_LAYER_CONFIG_FOUND";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_MSGID = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CAUSE = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_ACTION = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_DOCUMENTED = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_TYPE = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE";  
 
  public static final java.lang.String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CATEGORY = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY";  
 
  /**
   * One placeholder; id MDS-01382. It is the counterpart of the previous group for a layer whose
   * repeated configurations carry conflicting scopes rather than matching ones.
   */
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_MSGID = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CAUSE = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_ACTION = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_DOCUMENTED = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_TYPE = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE";  
 
  public static final java.lang.String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CATEGORY = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY";  
 
  /**
   * The only text with no placeholder, so it reads the same whatever arguments accompany it; id
   * MDS-01383.
   */
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_MSGID = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CAUSE = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_ACTION = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_DOCUMENTED = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_TYPE = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CATEGORY = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY";  
 
  /**
   * Here {0} appears without surrounding double quotes, unlike most other texts; id MDS-01384.
   */
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER = "SB_NOTIFICATION_NO_LISTENER";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_MSGID = "SB_NOTIFICATION_NO_LISTENER.MSGID";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_CAUSE = "SB_NOTIFICATION_NO_LISTENER.CAUSE";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_ACTION = "SB_NOTIFICATION_NO_LISTENER.ACTION";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_DOCUMENTED = "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_TYPE = "SB_NOTIFICATION_NO_LISTENER.TYPE";  
 
  public static final java.lang.String SB_NOTIFICATION_NO_LISTENER_CATEGORY = "SB_NOTIFICATION_NO_LISTENER.CATEGORY";  
 
  /**
   * Two quoted placeholders, {0} and {1}; id MDS-01385.
   */
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_MSGID = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CAUSE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_ACTION = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_DOCUMENTED = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_TYPE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE";  
 
  public static final java.lang.String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CATEGORY = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY";  
 
  /**
   * One quoted placeholder; id MDS-01387. Its rows come before those holding MDS-01386, which is
   * harmless because lookup goes by key, not by position.
   */
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_MSGID = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CAUSE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_ACTION = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_DOCUMENTED = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_TYPE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE";  
 
  public static final java.lang.String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CATEGORY = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY";  
 
  /**
   * One quoted placeholder holding the store name; id MDS-01386.
   */
  public static final java.lang.String NON_MT_STORE_IN_MTAPP = "NON_MT_STORE_IN_MTAPP";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_MSGID = "NON_MT_STORE_IN_MTAPP.MSGID";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_CAUSE = "NON_MT_STORE_IN_MTAPP.CAUSE";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_ACTION = "NON_MT_STORE_IN_MTAPP.ACTION";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_DOCUMENTED = "NON_MT_STORE_IN_MTAPP.DOCUMENTED";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_TYPE = "NON_MT_STORE_IN_MTAPP.TYPE";  
 
  public static final java.lang.String NON_MT_STORE_IN_MTAPP_CATEGORY = "NON_MT_STORE_IN_MTAPP.CATEGORY";  
 
  /**
   * By its text, {0} is a size in kilobytes; id MDS-01388. This is the group whose category row
   * differs from all the others.
   */
  public static final java.lang.String JOCCACHE_RESIZE_ERROR = "JOCCACHE_RESIZE_ERROR";  
 
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_MSGID = "JOCCACHE_RESIZE_ERROR.MSGID";  
 
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_CAUSE = "JOCCACHE_RESIZE_ERROR.CAUSE";  
 
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_ACTION = "JOCCACHE_RESIZE_ERROR.ACTION";  
 
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_DOCUMENTED = "JOCCACHE_RESIZE_ERROR.DOCUMENTED";  
 
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_TYPE = "JOCCACHE_RESIZE_ERROR.TYPE";  
 
  /**
   * Last of seventy-seven constants, matching the table rows one for one; adding a message means
   * adding seven rows to the table and seven constants here, with keys that agree exactly.
   */
  public static final java.lang.String JOCCACHE_RESIZE_ERROR_CATEGORY = "JOCCACHE_RESIZE_ERROR.CATEGORY";  
 
}
