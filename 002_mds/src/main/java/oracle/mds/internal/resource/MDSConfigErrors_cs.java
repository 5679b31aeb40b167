/*
 * Supplies Czech texts for eleven MDS configuration and programming errors as a ListResourceBundle
 * whose key-value table is the static contents array. Each error contributes seven entries: the
 * message itself under its bare key, plus MSGID, CAUSE, ACTION, DOCUMENTED, TYPE and CATEGORY
 * entries under that key followed by a dot and the suffix. The public String constants below
 * repeat those keys so they can be named without literals. The only link between a constant and an
 * entry is that the two strings match. Lookups go through the inherited ResourceBundle methods,
 * which read the array via getContents.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is the form ResourceBundle.getBundle matches for the Czech language, so this
 * class is chosen only when the requested locale resolves to Czech. A key missing here is then
 * searched in the parent bundle, if there is one, and getString throws MissingResourceException
 * when no bundle in the chain has it.
 */
public class MDSConfigErrors_cs extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * hash map. Lookups by key therefore do not depend on where a pair sits in the array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself. A pair with a null key or value would make that
        // first lookup throw NullPointerException, and a key listed twice would keep only its
        // later value.
        return contents;
    }

    /**
     * Rows are {key, value} pairs grouped seven per error: the bare key holds the user-facing text
     * with placeholders such as {0}, and the suffixed keys hold the id, cause, action, documented
     * flag, type and category. The ids run from MDS-01378 to MDS-01388, with MDS-01386 listed
     * after MDS-01387; that order is harmless because lookup is by key. The + joins are constant
     * expressions that make one string per value, so each split point must keep its space.
     */
    static final Object[][] contents={{"STORE_SET_ON_COMP_CONFIG_NS",
                                       "Atribut metadata-store-usage nesmí být nastaven"+
                                       " u prostoru názvů {0} definovaného v souboru mds-config.xml."},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.MSGID", "MDS-01378"},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.CAUSE",
                                       "Atribut metadata-store-usage byl nastaven u zadaného prostoru názvů v "+
                                       "oddílu mds-component-config, tento prostor názvů "+
                                       "má být však vždy mapován na úložiště metadat deploy-target."},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.ACTION",
                                       "Odeberte atribut metadata-store-usage ze "+
                                       "zadaného prostoru názvů v souboru mds-config.xml."},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED", "Ano"},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.TYPE", "ERROR"},
                                      {"STORE_SET_ON_COMP_CONFIG_NS.CATEGORY", "Konfigurace"},
                                      {"INVALID_TENANTSCOPE_NSRESTR",
                                       "Zákaznický rozsah \"{0}\" není platný pro prostor názvů \"{1}\" "+
                                       "s omezením prostoru názvů \"{2}\"."},
                                      {"INVALID_TENANTSCOPE_NSRESTR.MSGID", "MDS-01379"},
                                      {"INVALID_TENANTSCOPE_NSRESTR.CAUSE",
                                       "Zákaznický rozsah nakonfigurovaný pro tento prostor názvů "+
                                       "není podporován s nakonfigurovaným omezením prostoru názvů."},
                                      {"INVALID_TENANTSCOPE_NSRESTR.ACTION",
                                       "Vyřešte konflikt mezi zákaznickým rozsahem a omezením prostoru názvů v konfiguraci aplikace."},
                                      {"INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED", "Ano"},
                                      {"INVALID_TENANTSCOPE_NSRESTR.TYPE", "ERROR"},
                                      {"INVALID_TENANTSCOPE_NSRESTR.CATEGORY", "Konfigurace"},
                                      {"GLOBAL_CUST_ON_TENANT_BASE",
                                       "Základní metadata se zákaznickým rozsahem v balíčku \"{0}\" "+
                                       "nemohou obsahovat globální vrstvu přizpůsobení \"{1}\"."},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.MSGID", "MDS-01380"},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.CAUSE",
                                       "Zákaznický rozsah GLOBAL u zadané vrstvy přizpůsobení "+
                                       "koliduje se zákaznickým rozsahem TENAT v základním prostoru názvů."},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.ACTION",
                                       "Vyřešte konflikty mezi zákaznickým rozsahem u základního prostoru názvů a vrstvy přizpůsobení."},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED", "Ano"},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.TYPE", "ERROR"},
                                      {"GLOBAL_CUST_ON_TENANT_BASE.CATEGORY", "Konfigurace"},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND",
                                       "Vrstva přizpůsobení {0} byla nakonfigurována více než jednou se stejným zákaznickým rozsahem."},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID", "MDS-01381"},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE",
                                       "Byla nalezena duplicitní konfigurace pro stejnou vrstvu přizpůsobení."},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION",
                                       "Odeberte duplicitní konfiguraci vrstvy přizpůsobení"+
                                       " ze souboru adf-config.xml konfigurace aplikace nebo komponenty (mds-config.xml) v cestě ke třídě."},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED", "Ano"},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE", "ERROR"},
                                      {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY", "Konfigurace"},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER",
                                       "Vrstva přizpůsobení {0} byla nakonfigurována více než jednou"+
                                       " s konfliktními zákaznickými rozsahy."},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID", "MDS-01382"},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE",
                                       "Pro stejnou vrstvu přizpůsobení byly nalezeny konfliktní konfigurace zákaznických rozsahů."},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION",
                                       "Odeberte nesprávnou konfiguraci vrstvy přizpůsobení"+
                                       " ze souboru adf-config.xml konfigurace aplikace nebo komponenty (mds-config.xml) v cestě ke třídě."},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED", "Ano"},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE", "ERROR"},
                                      {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY", "Konfigurace"},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION",
                                       "Při registraci služby listener pro změny prostředí "+
                                       "sandbox musí být zadán název prostředí sandbox."},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID", "MDS-01383"},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE",
                                       "Při registraci služby listener pro změny prostředí sandbox nebyl zadán žádný název prostředí sandbox."},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION",
                                       "Při registraci služby listener pro změny prostředí "+
                                       "sandbox zadejte platný název prostředí sandbox."},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED", "Ano"},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE", "ERROR"},
                                      {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY",
                                       "Konfigurace"},
                                      {"SB_NOTIFICATION_NO_LISTENER",
                                       "Při registraci služby listener životního cyklu prostředí sandbox {0} není nalezena "+
                                       "služba listener pro změny prostředí sandbox."},
                                      {"SB_NOTIFICATION_NO_LISTENER.MSGID", "MDS-01384"},
                                      {"SB_NOTIFICATION_NO_LISTENER.CAUSE",
                                       "Registrovaná služba listener pro změny prostředí "+
                                       "sandbox nabývala hodnoty null."},
                                      {"SB_NOTIFICATION_NO_LISTENER.ACTION",
                                       "Při registraci služby listener životního cyklu prostředí sandbox"+
                                       " zadejte platnou službu listener pro změny prostředí sandbox."},
                                      {"SB_NOTIFICATION_NO_LISTENER.DOCUMENTED", "Ano"},
                                      {"SB_NOTIFICATION_NO_LISTENER.TYPE", "ERROR"},
                                      {"SB_NOTIFICATION_NO_LISTENER.CATEGORY", "Konfigurace"},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE",
                                       "Zákaznický rozsah \"{0}\" není jako základní zákaznický "+
                                       "rozsah platný pro prostor názvů \"{1}\"."},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID", "MDS-01385"},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE",
                                       "Zadaný typ zákaznického rozsahu nebylo možné nakonfigurovat"+
                                       " jako základní zákaznický rozsah pro tento prostor názvů."},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION",
                                       "K vytvoření prostoru názvů použijte správný parametr základního "+
                                       "zákaznického rozsahu."},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED", "Ano"},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE", "ERROR"},
                                      {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY", "Konfigurace"},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE",
                                       "Zákazník s ID \"{0}\" nemůže měnit nastavení automatického"+
                                       " trvalého odstranění; tuto konfiguraci může změnit pouze globální "+
                                       "správce."},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID", "MDS-01387"},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE",
                                       "Zákazník nemůže měnit konfiguraci automatického trvalého "+
                                       "odstranění."},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION",
                                       "Konfiguraci automatického trvalého odstranění může měnit pouze "+
                                       "globální správce."},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED", "Ano"},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE", "ERROR"},
                                      {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY", "Konfigurace"},
                                      {"NON_MT_STORE_IN_MTAPP",
                                       "Vícezákaznickou aplikaci nelze konfigurovat"+
                                       " s úložištěm metadat \"{0}\", které nepodporuje vícezákaznickou architekturu."},
                                      {"NON_MT_STORE_IN_MTAPP.MSGID", "MDS-01386"},
                                      {"NON_MT_STORE_IN_MTAPP.CAUSE",
                                       "Pro aplikaci s podporou více zákazníků bylo nakonfigurováno"+
                                       " úložiště metadat, které nepodporuje vícezákaznickou architekturu."},
                                      {"NON_MT_STORE_IN_MTAPP.ACTION",
                                       "Nakonfigurujte úložiště metadat (například "+
                                       "DBMetadataStore), které podporuje vícezákaznickou architekturu."},
                                      {"NON_MT_STORE_IN_MTAPP.DOCUMENTED", "Ano"},
                                      {"NON_MT_STORE_IN_MTAPP.TYPE", "ERROR"},
                                      {"NON_MT_STORE_IN_MTAPP.CATEGORY", "Konfigurace"},
                                      {"JOCCACHE_RESIZE_ERROR",
                                       "Nelze nastavit velikost paměti cache v komponentě Java Object "+
                                       "Cache na {0} kilobajtů."},
                                      {"JOCCACHE_RESIZE_ERROR.MSGID", "MDS-01388"},
                                      {"JOCCACHE_RESIZE_ERROR.CAUSE",
                                       "Požadovaná velikost paměti cache byla neplatná buď proto, "+
                                       "že byla záporná, nebo že byla pro komponentu Java Object Cache příliš velká."},
                                      {"JOCCACHE_RESIZE_ERROR.ACTION",
                                       "Zkontrolujte, zda je zadaná velikost >0 a v mezích limitu "+
                                       "komponenty Java Object Cache pro pojmenovanou paměť cache."},
                                      {"JOCCACHE_RESIZE_ERROR.DOCUMENTED", "Ano"},
                                      {"JOCCACHE_RESIZE_ERROR.TYPE", "ERROR"},
                                      {"JOCCACHE_RESIZE_ERROR.CATEGORY", "Programové"}};

    /**
     * When metadata-store-usage is set on a namespace defined in the
     * mds-component-config section of mds-config.xml.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS = "STORE_SET_ON_COMP_CONFIG_NS";
    /**
     * Resolves to "MDS-01378". The message text under the bare key has one slot, {0}, the
     * namespace defined in mds-config.xml. For example, an argument /x gives "...u prostoru názvů
     * /x definovaného v souboru mds-config.xml.", with no quotes around the name.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_MSGID =
        "STORE_SET_ON_COMP_CONFIG_NS.MSGID";
    /**
     * Cause and action values contain no placeholders, but the message texts do. If those texts
     * pass through java.text.MessageFormat, a single apostrophe added in a translation would start
     * a quoted run and stop later placeholders from being replaced; none of the current texts
     * contains one.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_CAUSE =
        "STORE_SET_ON_COMP_CONFIG_NS.CAUSE";
    /**
     * The action text keeps the attribute name metadata-store-usage and the file name
     * mds-config.xml untranslated inside the Czech sentence, as the message and cause texts do.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_ACTION =
        "STORE_SET_ON_COMP_CONFIG_NS.ACTION";
    /**
     * Resolves to "Ano", the Czech word for yes, and every DOCUMENTED entry in this bundle holds
     * that same value.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED =
        "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED";
    /**
     * Resolves to "ERROR". TYPE values are left untranslated, unlike the texts and categories, and
     * all eleven entries hold ERROR.
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_TYPE =
        "STORE_SET_ON_COMP_CONFIG_NS.TYPE";
    /**
     * Resolves to "Konfigurace". Ten of the eleven errors share that category;
     * JOCCACHE_RESIZE_ERROR is the exception, with "Programové".
     */
    public static final String STORE_SET_ON_COMP_CONFIG_NS_CATEGORY =
        "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY";

    /**
     * When the tenant scope configured for a namespace is not supported
     * with the namespace restriction configured for it.
     */
    public static final String INVALID_TENANTSCOPE_NSRESTR = "INVALID_TENANTSCOPE_NSRESTR";
    /**
     * Resolves to "MDS-01379". The message text takes three arguments in order, each shown in
     * double quotes: {0} the tenant scope, {1} the namespace and {2} the namespace restriction.
     * With A, B and C it reads: Zákaznický rozsah "A" není platný pro prostor názvů "B" s omezením
     * prostoru názvů "C".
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


    /**
     * When base metadata with a TENANT tenant scope contains a GLOBAL
     * customization layer.
     */
    public static final String GLOBAL_CUST_ON_TENANT_BASE = "GLOBAL_CUST_ON_TENANT_BASE";
    /**
     * Resolves to "MDS-01380". The message has two quoted slots: {0} is the package holding the
     * base metadata and {1} is the customization layer. Swapping the arguments would put the layer
     * name where the package belongs.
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

    /**
     * When a customization layer is configured more than once with the same tenant scope,
     * in adf-config.xml or mds-config.xml.
     */
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND";
    /**
     * Resolves to "MDS-01381". Its message has a single slot, {0}, the customization layer,
     * written without quotes, unlike the quoted slots of MDS-01379 and MDS-01380.
     */
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_MSGID =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID";
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CAUSE =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE";
    /**
     * The action points at both adf-config.xml and the component's mds-config.xml on the class
     * path. These are the same two places that the CONFLICT_TENANT_SCOPES_ON_CUST_LAYER action
     * names.
     */
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_ACTION =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION";
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_DOCUMENTED =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED";
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_TYPE =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE";
    public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CATEGORY =
        "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY";

    /**
     * When a customization layer is configured more than once with conflicting tenant scopes,
     * in adf-config.xml or mds-config.xml.
     */
    public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER =
        "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER";
    /**
     * Resolves to "MDS-01382". The message takes {0}, the layer name, unquoted. It pairs with
     * MDS-01381, which covers repeats that have equal scopes.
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
    /**
     * As with every CATEGORY constant, the value is the bare key plus ".CATEGORY". A typo on
     * either side still compiles and only shows up as a failed lookup.
     */
    public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CATEGORY =
        "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY";

    /**
     * When no sandbox name is given while registering a listener
     * for sandbox changes.
     */
    public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION =
        "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION";
    /**
     * Resolves to "MDS-01383". This is the only message in the bundle with no placeholder, so it
     * reads the same whatever arguments are supplied.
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

    /**
     * When a null listener is given while registering a sandbox
     * lifecycle listener.
     */
    public static final String SB_NOTIFICATION_NO_LISTENER =
        "SB_NOTIFICATION_NO_LISTENER";
    /**
     * Resolves to "MDS-01384". The message slot {0} follows the words for sandbox environment and
     * names the sandbox whose lifecycle listener is being registered. The cause text states that
     * the change listener given was null.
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

    /**
     * When a tenant scope that is not valid as a base tenant scope
     * is given for a namespace.
     */
    public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE =
        "GLOBAL_AND_TENANT_ON_BASE_SCOPE";
    /**
     * Resolves to "MDS-01385". Its message takes {0}, the tenant scope, and {1}, the namespace,
     * both quoted. The order matches the first two slots of MDS-01379, so the same scope and
     * namespace values fit both messages.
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

    /**
     * When a non global user tries to change the auto-purge configuration.
     */
    public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE =
        "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE";
    /**
     * Resolves to "MDS-01387". The message slot {0} is the quoted tenant ID whose change was
     * refused, and the text adds that only the global administrator may change the auto-purge
     * setting.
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

    /**
     * When a metadata store without multi-tenant support is configured
     * for a multi-tenant application.
     */
    public static final String NON_MT_STORE_IN_MTAPP = "NON_MT_STORE_IN_MTAPP";
    /**
     * Resolves to "MDS-01386", which sits after MDS-01387 in contents. The message slot {0} is the
     * quoted metadata store name, and the action gives an example store type that supports
     * multi-tenancy.
     */
    public static final String NON_MT_STORE_IN_MTAPP_MSGID = "NON_MT_STORE_IN_MTAPP.MSGID";
    public static final String NON_MT_STORE_IN_MTAPP_CAUSE = "NON_MT_STORE_IN_MTAPP.CAUSE";
    public static final String NON_MT_STORE_IN_MTAPP_ACTION = "NON_MT_STORE_IN_MTAPP.ACTION";
    public static final String NON_MT_STORE_IN_MTAPP_DOCUMENTED =
        "NON_MT_STORE_IN_MTAPP.DOCUMENTED";
    public static final String NON_MT_STORE_IN_MTAPP_TYPE = "NON_MT_STORE_IN_MTAPP.TYPE";
    public static final String NON_MT_STORE_IN_MTAPP_CATEGORY =
        "NON_MT_STORE_IN_MTAPP.CATEGORY";

    /**
     * When the requested Java Object Cache size is negative or too large.
     */
    public static final String JOCCACHE_RESIZE_ERROR = "JOCCACHE_RESIZE_ERROR";
    /**
     * Resolves to "MDS-01388". The message slot {0} is the requested size in kilobytes. A request
     * of -5 gives "...Cache na -5 kilobajtů.", which matches the cause: a size that is negative or
     * too large for the cache.
     */
    public static final String JOCCACHE_RESIZE_ERROR_MSGID = "JOCCACHE_RESIZE_ERROR.MSGID";
    public static final String JOCCACHE_RESIZE_ERROR_CAUSE = "JOCCACHE_RESIZE_ERROR.CAUSE";
    /**
     * The action text writes the rule as >0 without spaces. The > sign needs no escaping either in
     * a Java string or in a MessageFormat pattern.
     */
    public static final String JOCCACHE_RESIZE_ERROR_ACTION =
        "JOCCACHE_RESIZE_ERROR.ACTION";
    public static final String JOCCACHE_RESIZE_ERROR_DOCUMENTED =
        "JOCCACHE_RESIZE_ERROR.DOCUMENTED";
    public static final String JOCCACHE_RESIZE_ERROR_TYPE = "JOCCACHE_RESIZE_ERROR.TYPE";
    public static final String JOCCACHE_RESIZE_ERROR_CATEGORY =
        "JOCCACHE_RESIZE_ERROR.CATEGORY";
}
