/*
 * Supplies the Hebrew-language text of eleven MDS configuration and cache error messages as a
 * ListResourceBundle, whose framework calls getContents to read a static table of key and value
 * pairs. Each message contributes seven entries: a base key holding the message text, and six keys
 * formed by appending a dotted suffix that hold its message id, cause, action, documented flag,
 * type and category. The public String constants after the table repeat those key names, with an
 * underscore in place of the dot in the constant's name, so callers can look entries up without
 * typing the literals. The table and the constants are separate literals, so the two must be kept
 * in step by hand.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Lookups go through inherited ResourceBundle methods such as getString, which search this table
 * first and then any parent bundle set by the loading code; a key found in neither raises
 * MissingResourceException.
 */
public class MDSConfigErrors_iw
extends ListResourceBundle
 {

  /**
   * Kept public and without arguments because ResourceBundle.getBundle creates the bundle
   * reflectively through its no-argument constructor, so removing or hiding it would make loading
   * fail. Nothing is set up here, since the table is static.
   */
  public MDSConfigErrors_iw()
  {
  }

  /**
   * Called by ListResourceBundle, which reads the returned array the first time a key or the key
   * set is requested and copies the pairs into its own lookup map; after that, later changes to
   * the array no longer affect what lookups return.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of the bundle
    // and every caller of this method see the same rows.
    return contents;
  }

  /**
   * Each row must be a two-element array with the String key first and the value second;
   * ListResourceBundle throws NullPointerException when it loads a row whose key or value is null.
   * Row order carries no meaning because lookup is by key: the autopurge rows carry MDS-01387 yet
   * sit before the multitenant-store rows carrying MDS-01386. Numbered placeholders are filled by
   * position, so callers must pass arguments in that order. For example,
   * INVALID_TENANTSCOPE_NSRESTR takes three, GLOBAL_CUST_ON_TENANT_BASE takes two and
   * SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION takes none.
   */
  static final Object[][] contents = { {
    "STORE_SET_ON_COMP_CONFIG_NS", 
    "אין להגדיר את התכונה metadata-store-usage ב-namespace \"{0}\" המוגדר ב-mds-config.xml."
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.MSGID", 
    "MDS-01378"
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.CAUSE", 
    "התכונה metadata-store-usage הוגדרה ב-namespace שצוין ב-mds-component-config, אבל המערכת מניחה תמיד ש-namespace זה ממפה למחסן המטאדטה של יעד הפריסה."
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.ACTION", 
    "ודא שהתכונה metadata-store-usage הוסרה מה-namespace שצוין ב-mds-config.xml."
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED", 
    "כן"
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.TYPE", 
    "ERROR"
  },
  {
    "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY", 
    "תצורה"
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR", 
    "טווח הצרכן \"{0}\" אינו תקף ל-namespace \"{1}\" עם מגבלת ה-namespace \"{2}\"."
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.MSGID", 
    "MDS-01379"
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.CAUSE", 
    "טווח הצרכן שהוגדר ל-namespace אינו נתמך בשל מגבלת ה-namespace שהוגדרה."
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.ACTION", 
    "בדוק את ההתנגשות בין טווח הצרכן ומגבלת ה-namespace בתצורת היישום."
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED", 
    "כן"
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.TYPE", 
    "ERROR"
  },
  {
    "INVALID_TENANTSCOPE_NSRESTR.CATEGORY", 
    "תצורה"
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE", 
    "למטאדטה המבוסס על טווח הצרכן בחבילה \"{0}\" לא יכולה להיות שכבת התאמה אישית גלובלית \"{1}\"."
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.MSGID", 
    "MDS-01380"
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.CAUSE", 
    "טווח הצרכן GLOBAL בשכבת ההתאמה האישית שצוינה מתנגש עם טווח הצרכן TENANT ב-namespace הבסיסי."
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.ACTION", 
    "פתור את ההתנגשויות בין טווח הצרכן ב-namespace הבסיסי לטווח הצרכן בשכבת ההתאמה האישית."
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED", 
    "כן"
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.TYPE", 
    "ERROR"
  },
  {
    "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY", 
    "תצורה"
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND", 
    "שכבת ההתאמה האישית \"{0}\" הוגדרה יותר מפעם אחת באותו טווח צרכן."
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID", 
    "MDS-01381"
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE", 
    "נמצאה תצורה כפולה לאותה שכבת התאמה אישית."
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION", 
    "הסר את התצורה הכפולה של שכבת ההתאמה האישית מה-adf-config.xml של תצורת היישום או של תצורת הרכיב (mds-config.xml) ב-classpath."
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED", 
    "כן"
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE", 
    "ERROR"
  },
  {
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY", 
    "תצורה"
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER", 
    "שכבת ההתאמה האישית \"{0}\" הוגדרה יותר מפעם אחת בטווחי צרכן מתנגשים."
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID", 
    "MDS-01382"
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE", 
    "נמצאו תצורות טווח צרכן מתנגשות לאותה שכבת התאמה אישית."
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION", 
    "הסר את התצורה השגויה של שכבת ההתאמה האישית מה-adf-config.xml של תצורת היישום או של תצורת הרכיב (mds-config.xml) ב-classpath."
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED", 
    "כן"
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE", 
    "ERROR"
  },
  {
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY", 
    "תצורה"
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION", 
    "יש לציין שם sandbox לרישום sandbox change listener."
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID", 
    "MDS-01383"
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE", 
    "לא צוין שם sandbox לרישום ה-sandbox change listener."
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION", 
    "ספק שם sandbox תקף בעת רישום sandbox change listener."
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED", 
    "כן"
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE", 
    "ERROR"
  },
  {
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY", 
    "תצורה"
  },
  {
    "SB_NOTIFICATION_NO_LISTENER", 
    "Sandbox change listener לא נמצא בעת רישום listener של מחזור חיים ל-sandbox {0}."
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.MSGID", 
    "MDS-01384"
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.CAUSE", 
    "הערך של ה-SendboxChangeListener שנרשם היה null."
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.ACTION", 
    "ציין sandbox change listener בעת רישום listener של מחזור חיים ל-sandbox."
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED", 
    "כן"
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.TYPE", 
    "ERROR"
  },
  {
    "SB_NOTIFICATION_NO_LISTENER.CATEGORY", 
    "תצורה"
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE", 
    "טווח הצרכן \"{0}\" כטווח צרכן בסיסי אינו תקף ל-namespace \"{1}\"."
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID", 
    "MDS-01385"
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE", 
    "אי אפשר להגדיר טווח צרכן מהסוג שצוין כטווח צרכן בסיסי ל-namespace."
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION", 
    "השתמש בפרמטר טווח הצרכן הבסיסי הנכון כדי ליצור את ה-namespace."
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED", 
    "כן"
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE", 
    "ERROR"
  },
  {
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY", 
    "תצורה"
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE", 
    "צרכן עם הזיהוי \"{0}\" אינו מורשה לשנות את הגדרות הסילוק האוטומטי; רק מנהלן גלובלי יכול לשנות תצורה זו."
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID", 
    "MDS-01387"
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE", 
    "צרכן לא יכול לשנות את תצורה הסילוק האוטומטי."
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION", 
    "רק מנהלן גלובלי יכול לשנות את תצורת הסילוק האוטומטי."
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED", 
    "כן"
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE", 
    "ERROR"
  },
  {
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY", 
    "תצורה"
  },
  {
    "NON_MT_STORE_IN_MTAPP", 
    "אי אפשר להגדיר ליישום ריבוי צרכנים את מחסן המטאדטה \"{0}\" שאינו תומך בריבוי צרכנים."
  },
  {
    "NON_MT_STORE_IN_MTAPP.MSGID", 
    "MDS-01386"
  },
  {
    "NON_MT_STORE_IN_MTAPP.CAUSE", 
    "מחסן מטאדטה שאינו תומך בריבוי צרכנים הוגדר ליישום שבו ריבוי הצרכנים מאופשר."
  },
  {
    "NON_MT_STORE_IN_MTAPP.ACTION", 
    "הגדר מחסן מטאדטה כמו DBMetadataStore שתומך בריבוי צרכנים."
  },
  {
    "NON_MT_STORE_IN_MTAPP.DOCUMENTED", 
    "כן"
  },
  {
    "NON_MT_STORE_IN_MTAPP.TYPE", 
    "ERROR"
  },
  {
    "NON_MT_STORE_IN_MTAPP.CATEGORY", 
    "תצורה"
  },
  {
    "JOCCACHE_RESIZE_ERROR", 
    "אי אפשר להגדיר את גודל המטמון כ-{0} קילובייטים במטמון אובייקט Java."
  },
  {
    "JOCCACHE_RESIZE_ERROR.MSGID", 
    "MDS-01388"
  },
  {
    "JOCCACHE_RESIZE_ERROR.CAUSE", 
    "גודל המטמון המבוקש אינו תקף כיוון שהוא שלילי או כיוון שהוא גדול מדי למטמון אובייקט Java."
  },
  {
    "JOCCACHE_RESIZE_ERROR.ACTION", 
    "ודא שהגודל שצוין >0 ושהוא בטווח שהוגדר במטמון אובייקט Java למטמון בעל שם."
  },
  {
    "JOCCACHE_RESIZE_ERROR.DOCUMENTED", 
    "כן"
  },
  {
    "JOCCACHE_RESIZE_ERROR.TYPE", 
    "ERROR"
  },
  {
    "JOCCACHE_RESIZE_ERROR.CATEGORY", 
    "תוכניתי"
  }
  };

  // This message indicates, store contribution is not
  // supported in component sharedconfigns as the component 
  // will be using whatever store configured by the
  // deployment target
  public static final String STORE_SET_ON_COMP_CONFIG_NS = 
      "STORE_SET_ON_COMP_CONFIG_NS";

  /**
   * The MSGID entry holds the message id, MDS-01378 here. Across the table the ids run from
   * MDS-01378 to MDS-01388 with exactly one per message, so a new message needs a new id added in
   * both the table and these constants.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_MSGID =
    "STORE_SET_ON_COMP_CONFIG_NS.MSGID";    

  /**
   * CAUSE and ACTION entries hold the explanation and the remedy that accompany the base text;
   * their values are translated, unlike the MSGID and TYPE values, which stay in Latin script.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CAUSE =
    "STORE_SET_ON_COMP_CONFIG_NS.CAUSE";

  public static final String STORE_SET_ON_COMP_CONFIG_NS_ACTION =
    "STORE_SET_ON_COMP_CONFIG_NS.ACTION";
    
  /**
   * The DOCUMENTED value is the same translated word for every message in this table, so code
   * reading it gets localized text rather than a boolean literal.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED =
    "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED";    

  /**
   * TYPE holds the literal ERROR, left in English, for all eleven messages in this table.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_TYPE =
    "STORE_SET_ON_COMP_CONFIG_NS.TYPE";        

  /**
   * Ten of the eleven messages share one translated CATEGORY value; only JOCCACHE_RESIZE_ERROR, at
   * the end of the table, uses a different one.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CATEGORY =
    "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY";        

  //This message indicates, tenant scope is invalid with the specified
  // namespace restriction
  public static final String INVALID_TENANTSCOPE_NSRESTR = 
    "INVALID_TENANTSCOPE_NSRESTR";

  /**
   * Keys for MDS-01379. Its base text uses placeholders {0}, {1} and {2}, so it is the only
   * message here that needs three arguments, passed in that order.
   */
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

  //This message indicates that tenant based metadata with base scope can not
  //be customized by global scope
  public static final String GLOBAL_CUST_ON_TENANT_BASE = 
    "GLOBAL_CUST_ON_TENANT_BASE";

  /**
   * Keys for MDS-01380. Its base text uses {0} and {1}; the CAUSE and ACTION texts take no
   * arguments.
   */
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

  //This message indicates that there are multiple configurations for same 
  //customization layer within the same tenant scope
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND =
    "DUPLICATE_CUST_LAYER_CONFIG_FOUND";

  /**
   * Keys for MDS-01381. Its base text has a single placeholder, and the ACTION text names
   * adf-config.xml and mds-config.xml as the files to edit.
   */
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

  //This message indicates that there are conflicting tenant scopes defined
  //for same customization layer
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER =
    "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER";

  /**
   * Keys for MDS-01382, which has the same single-placeholder shape and points its ACTION at the
   * same two configuration files as the duplicate-layer message above.
   */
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

  //This message indicates that sandbox listener registration is without a
  //name
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION =
    "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION";

  /**
   * Keys for MDS-01383. Its base text has no placeholder, so the text is complete as written and
   * any arguments passed with it have nothing to fill.
   */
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


  //This message indicates that sandbox listener is null
  public static final String SB_NOTIFICATION_NO_LISTENER =
    "SB_NOTIFICATION_NO_LISTENER";

  /**
   * Keys for MDS-01384. Its {0} is not wrapped in quotes in the base text, unlike the placeholders
   * of the other messages here, so the argument appears bare.
   */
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

  //This message indicates that global tenant scope with BASE scope type 
  //is not applicable to namespaces
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE = 
    "GLOBAL_AND_TENANT_ON_BASE_SCOPE";

  /**
   * Keys for MDS-01385. Its base text uses {0} and then {1}, so it needs two arguments in that
   * order.
   */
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

  //This message indicates that tenant is not authorized to change the autopurge configuration
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE =
    "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE";

  /**
   * Keys for MDS-01387, with one placeholder in the base text. Its rows sit before those of
   * MDS-01386 in the table, which is harmless because lookup is by key.
   */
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


  //This message indicates that non multitenant metadata store cannot be configured in
  // multitenant application.
  public static final String NON_MT_STORE_IN_MTAPP = 
    "NON_MT_STORE_IN_MTAPP";

  /**
   * Keys for MDS-01386, whose base text takes one argument. Its ACTION text names DBMetadataStore
   * as an example of a suitable store.
   */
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
  
  //This message indicates that the cache size given is invalid, that too 
  //for a Java object cache.
  
  public static final String JOCCACHE_RESIZE_ERROR = 
  "JOCCACHE_RESIZE_ERROR";

/**
 * Keys for MDS-01388, the last message in the table and the only one with the distinct category.
 * Its single placeholder is followed in the text by a kilobyte unit, so callers pass the requested
 * size in kilobytes.
 */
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

/**
 * Last of the key constants. A new message needs seven rows inside the contents array and seven
 * matching constants here, with the same literals in both places.
 */
public static final String JOCCACHE_RESIZE_ERROR_CATEGORY = 
  "JOCCACHE_RESIZE_ERROR.CATEGORY";
}
