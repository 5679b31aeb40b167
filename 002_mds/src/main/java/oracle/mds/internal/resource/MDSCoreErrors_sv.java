/*
 * Supplies Swedish text and metadata for eleven multi-tenant MDS error messages through the
 * standard java.util.ResourceBundle lookup. Each message takes seven string rows in one
 * two-dimensional table. The message pattern sits under the bare key, and six attributes sit under
 * the same key with the suffixes .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and .CATEGORY.
 * ListResourceBundle reads the table through getContents and answers getString and getObject calls
 * from it. The public String constants at the end hold every one of the 77 keys as compile-time
 * constants.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _sv suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle with
 * this class's base name and a Swedish locale loads this class. A key absent from the table is
 * then sought in any parent bundle in the chain before MissingResourceException is thrown.
 */
public  class MDSCoreErrors_sv extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its key map, and it turns each row into
     * one map entry. For example, getString("TENANT_REQUEST_ERROR.MSGID") yields "MDS-00179". Each
     * row must hold a non-null String key at index 0 and a non-null value at index 1, or building
     * the map throws.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance and every call
        // sees the same rows. Changing an element in place changes what any later reader of the
        // array gets.
        return contents;
    }

    /**
     * Rows come seven per message in a fixed order: the pattern, then MSGID, CAUSE, ACTION,
     * DOCUMENTED, TYPE and CATEGORY. Patterns carry numbered placeholders that the caller's
     * arguments fill by position. TENANT_CONFIG_ERROR uses four, {0} to {3}, while the four cache
     * messages use none. Every TYPE row is "ERROR", every CATEGORY row is "Session" and every
     * DOCUMENTED row is "Ja". Keys must stay unique, because with a repeated key only one of its
     * values would be reachable through the map.
     */
    static final Object[][] contents =
    {

        {
            "MULTI_TENANT_EXPECTED", "En objektomfattad MDSInstance {0} begärs med ett TenantId som är null."
        },
        {
            "MULTI_TENANT_EXPECTED.MSGID", "MDS-00174"
        },
        {
            "MULTI_TENANT_EXPECTED.CAUSE", "En objektomfattad MDSInstance begärdes och överförde null för TenantId."
        },
        {
            "MULTI_TENANT_EXPECTED.ACTION", "Ange en TenantId som är icke-null eller begär en MDSInstance utan omfattning."
        },
        {
            "MULTI_TENANT_EXPECTED.DOCUMENTED", "Ja"
        },
        {
            "MULTI_TENANT_EXPECTED.TYPE", "ERROR"
        },
        {
            "MULTI_TENANT_EXPECTED.CATEGORY", "Session"
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED", "Åtgärden på MDSInstance {0} kan inte utföras eftersom den inte är objektomfattad."
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.MSGID", "MDS-00176"
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.CAUSE", "Åtgärden som utfördes på MDSInstance var ogiltig med en TenantId eftersom den inte var en objektomfattad MDSInstance."
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.ACTION", "Utför åtgärden på en MDSInstance initierad för flerobjektåtgärd."
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED", "Ja"
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.TYPE", "ERROR"
        },
        {
            "TENANT_MDSINSTANCE_EXPECTED.CATEGORY", "Session"
        },
        {
            "TENANT_MDSSESSION_TIP", "Åtgärden på resursen {0} kan inte utföras eftersom den inte konfigurerats till att ägas av aktuell objektomfattning."
        },
        {
            "TENANT_MDSSESSION_TIP.MSGID", "MDS-00177"
        },
        {
            "TENANT_MDSSESSION_TIP.CAUSE", "Åtgärden som utfördes var otillåten eftersom resursen som skapas, uppdateras eller tas bort har global omfattning och den aktuella omfattningen är objekt, eller så har resursen objektomfattning och aktuellt objekt är globalt."
        },
        {
            "TENANT_MDSSESSION_TIP.ACTION", "Kontrollera att konfigurationen för namnrymden och CustomizationClasses är korrekt och att rätt anpassningsklasslista används."
        },
        {
            "TENANT_MDSSESSION_TIP.DOCUMENTED", "Ja"
        },
        {
            "TENANT_MDSSESSION_TIP.TYPE", "ERROR"
        },
        {
            "TENANT_MDSSESSION_TIP.CATEGORY", "Session"
        },
        {
            "TENANT_CONFIG_ERROR", "Flerobjekts-MDSInstance {0} kan inte skapas med TenantId {1} när flerobjektfunktionen i beständighetskonfigurationen = {2} och JVM-flaggan oracle.multitenant.enabled = {3}."
        },
        {
            "TENANT_CONFIG_ERROR.MSGID", "MDS-00178"
        },
        {
            "TENANT_CONFIG_ERROR.CAUSE", "Ett giltigt TenantId har inte angetts som är lämplig för konfigurationen."
        },
        {
            "TENANT_CONFIG_ERROR.ACTION", "Begär en MDSInstance som är lämplig för konfigurationen."
        },
        {
            "TENANT_CONFIG_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_CONFIG_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_CONFIG_ERROR.CATEGORY", "Session"
        },
        {
            "TENANT_REQUEST_ERROR", "Den begärda MDSInstance {0} kan inte returneras för TenantId {1} eftersom den ursprungligen skapades med flerobjekt aktiverat = {2}."
        },
        {
            "TENANT_REQUEST_ERROR.MSGID", "MDS-00179"
        },
        {
            "TENANT_REQUEST_ERROR.CAUSE", "Konfigurationen vid tidpunkten då MDS-instansen begärdes matchade inte konfigurationen då den ursprungligen skapades."
        },
        {
            "TENANT_REQUEST_ERROR.ACTION", "Begär en MDSInstance som är lämplig för ursprungskonfigurationen."
        },
        {
            "TENANT_REQUEST_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_REQUEST_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_REQUEST_ERROR.CATEGORY", "Session"
        },
        {
            "TENANT_CACHE_SETUP_ERROR", "Endast en objektcachekonfiguration är tillåten."
        },
        {
            "TENANT_CACHE_SETUP_ERROR.MSGID", "MDS-00180"
        },
        {
            "TENANT_CACHE_SETUP_ERROR.CAUSE", "Antalet TenantCacheConfigs var inte 1."
        },
        {
            "TENANT_CACHE_SETUP_ERROR.ACTION", "Överför ett konfigurationsobjekt för objektcache. Även om konstruktorn för TenantCacheConfigs-klassen tar en uppställning är den reserverad för kommande användning."
        },
        {
            "TENANT_CACHE_SETUP_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_CACHE_SETUP_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_CACHE_SETUP_ERROR.CATEGORY", "Session"
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR", "Endast en objektdokumentcachekonfiguration är tillåten."
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.MSGID", "MDS-00181"
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE", "Antalet TenantDocumentCacheConfigs var inte 1."
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.ACTION", "Överför ett konfigurationsobjekt för objektdokumentcache. Även om konstruktorn för TenantDocumentCacheConfigs-klassen tar en uppställning är den reserverad för kommande användning."
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY", "Session"
        },
        {
            "TENANT_CACHE_REQUEST_ERROR", "Information om objektcachekonfiguration kan inte begäras för det globala objektet."
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.MSGID", "MDS-00182"
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.CAUSE", "Information om objektcachekonfiguration begärdes för det globala objektet."
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.ACTION", "Begär inte objektcachekonfigurationen för det globala objektet - använd getCacheConfig direkt från MDSConfig"
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_CACHE_REQUEST_ERROR.CATEGORY", "Session"
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR", "Information om objektdokumentcachekonfiguration kan inte begäras för det globala objektet."
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID", "MDS-00183"
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE", "Information om flerobjektdokumentcache begärdes för det globala objektet."
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION", "Begär inte objektdokumentcachekonfigurationen för det globala objektet - använd getDocumentCacheConfig från NamespaceConfig"
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED", "Ja"
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE", "ERROR"
        },
        {
            "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY", "Session"
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON", "Relationen från {0} till {1} är ogiltig eftersom den senare konfigurerats som en global resurs och inte kan refereras från en objektresurs eftersom motsvarande relation definierats med kaskadborttagning aktiverad."
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.MSGID", "MDS-00184"
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE", "Relationer med kaskadborttagning aktiverad sträckte sig över objektgränser."
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.ACTION", "Konfigurera om relationen med kaskadborttagning avaktiverad eller se till att den överordnade referensen finns inom samma objektomfattning."
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED", "Ja"
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.TYPE", "ERROR"
        },
        {
            "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY", "Session"
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON", "Relationen från {0} till {1} är ogiltig eftersom den senare konfigurerats som en global resurs och inte kan refereras från en objektresurs eftersom motsvarande relation definierats med tvingad integritet."
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID", "MDS-00185"
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE", "Relationer med definierad referensintegritet sträckte sig över objektgränser."
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION", "Konfigurera om relationen utan referensintegritet eller se till att den överordnade referensen finns inom samma objektomfattning."
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED", "Ja"
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE", "ERROR"
        },
        {
            "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY", "Session"
        }

    };

    /**
     * From here to the end of the class, each constant holds one key from the table. A dot cannot
     * appear in a Java identifier, so the suffix part is written with an underscore in the name
     * while the value keeps the dot. For example, MULTI_TENANT_EXPECTED_MSGID holds
     * "MULTI_TENANT_EXPECTED.MSGID", which the table maps to "MDS-00174". These static final
     * String literals are compile-time constants copied into the class files of code that uses
     * them, so such code sees a changed value only after it is recompiled.
     */
    public static final String MULTI_TENANT_EXPECTED = "MULTI_TENANT_EXPECTED";
    /**
     * Looking up this key returns the message id, not the text; the text itself lives under the
     * bare key on the line above.
     */
    public static final String MULTI_TENANT_EXPECTED_MSGID = "MULTI_TENANT_EXPECTED.MSGID";
    public static final String MULTI_TENANT_EXPECTED_CAUSE = "MULTI_TENANT_EXPECTED.CAUSE";
    public static final String MULTI_TENANT_EXPECTED_ACTION = "MULTI_TENANT_EXPECTED.ACTION";
    public static final String MULTI_TENANT_EXPECTED_DOCUMENTED = "MULTI_TENANT_EXPECTED.DOCUMENTED";
    public static final String MULTI_TENANT_EXPECTED_TYPE = "MULTI_TENANT_EXPECTED.TYPE";
    public static final String MULTI_TENANT_EXPECTED_CATEGORY = "MULTI_TENANT_EXPECTED.CATEGORY";
    /**
     * Keys for message MDS-00176, whose pattern takes one argument, {0}, placed right after
     * "MDSInstance". If the pattern is formatted with java.text.MessageFormat and no argument is
     * given, the literal "{0}" stays in the output.
     */
    public static final String TENANT_MDSINSTANCE_EXPECTED = "TENANT_MDSINSTANCE_EXPECTED";
    public static final String TENANT_MDSINSTANCE_EXPECTED_MSGID = "TENANT_MDSINSTANCE_EXPECTED.MSGID";
    public static final String TENANT_MDSINSTANCE_EXPECTED_CAUSE = "TENANT_MDSINSTANCE_EXPECTED.CAUSE";
    public static final String TENANT_MDSINSTANCE_EXPECTED_ACTION = "TENANT_MDSINSTANCE_EXPECTED.ACTION";
    public static final String TENANT_MDSINSTANCE_EXPECTED_DOCUMENTED = "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED";
    public static final String TENANT_MDSINSTANCE_EXPECTED_TYPE = "TENANT_MDSINSTANCE_EXPECTED.TYPE";
    public static final String TENANT_MDSINSTANCE_EXPECTED_CATEGORY = "TENANT_MDSINSTANCE_EXPECTED.CATEGORY";
    /**
     * Keys for MDS-00177; its single {0} stands where the resource is named. An argument
     * "/a/b.xml" yields "Åtgärden på resursen /a/b.xml kan inte utföras ...".
     */
    public static final String TENANT_MDSSESSION_TIP = "TENANT_MDSSESSION_TIP";
    public static final String TENANT_MDSSESSION_TIP_MSGID = "TENANT_MDSSESSION_TIP.MSGID";
    public static final String TENANT_MDSSESSION_TIP_CAUSE = "TENANT_MDSSESSION_TIP.CAUSE";
    public static final String TENANT_MDSSESSION_TIP_ACTION = "TENANT_MDSSESSION_TIP.ACTION";
    public static final String TENANT_MDSSESSION_TIP_DOCUMENTED = "TENANT_MDSSESSION_TIP.DOCUMENTED";
    public static final String TENANT_MDSSESSION_TIP_TYPE = "TENANT_MDSSESSION_TIP.TYPE";
    public static final String TENANT_MDSSESSION_TIP_CATEGORY = "TENANT_MDSSESSION_TIP.CATEGORY";
    /**
     * Keys for MDS-00178, the only message here with four arguments. They fill in order: {0} and
     * {1} in the opening clause, {2} after "beständighetskonfigurationen =", and {3} after the JVM
     * flag name. A caller passing only three values leaves {3} unfilled.
     */
    public static final String TENANT_CONFIG_ERROR = "TENANT_CONFIG_ERROR";
    public static final String TENANT_CONFIG_ERROR_MSGID = "TENANT_CONFIG_ERROR.MSGID";
    public static final String TENANT_CONFIG_ERROR_CAUSE = "TENANT_CONFIG_ERROR.CAUSE";
    public static final String TENANT_CONFIG_ERROR_ACTION = "TENANT_CONFIG_ERROR.ACTION";
    public static final String TENANT_CONFIG_ERROR_DOCUMENTED = "TENANT_CONFIG_ERROR.DOCUMENTED";
    public static final String TENANT_CONFIG_ERROR_TYPE = "TENANT_CONFIG_ERROR.TYPE";
    public static final String TENANT_CONFIG_ERROR_CATEGORY = "TENANT_CONFIG_ERROR.CATEGORY";
    /**
     * Keys for MDS-00179, whose arguments fill {0}, {1} and {2}. Formatting with ("inst", "t1",
     * true) gives "Den begärda MDSInstance inst kan inte returneras för TenantId t1 eftersom den
     * ursprungligen skapades med flerobjekt aktiverat = true."
     */
    public static final String TENANT_REQUEST_ERROR = "TENANT_REQUEST_ERROR";
    public static final String TENANT_REQUEST_ERROR_MSGID = "TENANT_REQUEST_ERROR.MSGID";
    public static final String TENANT_REQUEST_ERROR_CAUSE = "TENANT_REQUEST_ERROR.CAUSE";
    public static final String TENANT_REQUEST_ERROR_ACTION = "TENANT_REQUEST_ERROR.ACTION";
    public static final String TENANT_REQUEST_ERROR_DOCUMENTED = "TENANT_REQUEST_ERROR.DOCUMENTED";
    public static final String TENANT_REQUEST_ERROR_TYPE = "TENANT_REQUEST_ERROR.TYPE";
    public static final String TENANT_REQUEST_ERROR_CATEGORY = "TENANT_REQUEST_ERROR.CATEGORY";
    /**
     * Keys for MDS-00180. This pattern has no placeholders, so any arguments a caller supplies are
     * not used and the text comes out unchanged.
     */
    public static final String TENANT_CACHE_SETUP_ERROR = "TENANT_CACHE_SETUP_ERROR";
    public static final String TENANT_CACHE_SETUP_ERROR_MSGID = "TENANT_CACHE_SETUP_ERROR.MSGID";
    public static final String TENANT_CACHE_SETUP_ERROR_CAUSE = "TENANT_CACHE_SETUP_ERROR.CAUSE";
    public static final String TENANT_CACHE_SETUP_ERROR_ACTION = "TENANT_CACHE_SETUP_ERROR.ACTION";
    public static final String TENANT_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_CACHE_SETUP_ERROR.DOCUMENTED";
    public static final String TENANT_CACHE_SETUP_ERROR_TYPE = "TENANT_CACHE_SETUP_ERROR.TYPE";
    public static final String TENANT_CACHE_SETUP_ERROR_CATEGORY = "TENANT_CACHE_SETUP_ERROR.CATEGORY";
    /**
     * Keys for MDS-00181, the document-cache counterpart of the group above; its pattern also has
     * no placeholders, and its CAUSE row names TenantDocumentCacheConfigs instead of
     * TenantCacheConfigs.
     */
    public static final String TENANT_DOC_CACHE_SETUP_ERROR = "TENANT_DOC_CACHE_SETUP_ERROR";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_MSGID = "TENANT_DOC_CACHE_SETUP_ERROR.MSGID";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_CAUSE = "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_ACTION = "TENANT_DOC_CACHE_SETUP_ERROR.ACTION";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_TYPE = "TENANT_DOC_CACHE_SETUP_ERROR.TYPE";
    public static final String TENANT_DOC_CACHE_SETUP_ERROR_CATEGORY = "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY";
    /**
     * Keys for MDS-00182. The pattern and CAUSE rows carry no placeholders, and the ACTION row
     * names getCacheConfig on MDSConfig as the call to use instead.
     */
    public static final String TENANT_CACHE_REQUEST_ERROR = "TENANT_CACHE_REQUEST_ERROR";
    public static final String TENANT_CACHE_REQUEST_ERROR_MSGID = "TENANT_CACHE_REQUEST_ERROR.MSGID";
    public static final String TENANT_CACHE_REQUEST_ERROR_CAUSE = "TENANT_CACHE_REQUEST_ERROR.CAUSE";
    public static final String TENANT_CACHE_REQUEST_ERROR_ACTION = "TENANT_CACHE_REQUEST_ERROR.ACTION";
    public static final String TENANT_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED";
    public static final String TENANT_CACHE_REQUEST_ERROR_TYPE = "TENANT_CACHE_REQUEST_ERROR.TYPE";
    public static final String TENANT_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_CACHE_REQUEST_ERROR.CATEGORY";
    /**
     * Keys for MDS-00183, the document-cache twin of MDS-00182. Its ACTION row points to
     * getDocumentCacheConfig from NamespaceConfig, not to MDSConfig.
     */
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR = "TENANT_DOC_CACHE_REQUEST_ERROR";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_MSGID = "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CAUSE = "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_ACTION = "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_TYPE = "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE";
    public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY";
    /**
     * Keys for MDS-00184. Following the pattern's word order "från {0} till {1}", {0} is the
     * referring side and {1} is the resource said to be configured as global, so swapping the
     * arguments reverses the sentence's meaning.
     */
    public static final String GLOBAL_PARENT_AND_CASCADE_ON = "GLOBAL_PARENT_AND_CASCADE_ON";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_MSGID = "GLOBAL_PARENT_AND_CASCADE_ON.MSGID";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_CAUSE = "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_ACTION = "GLOBAL_PARENT_AND_CASCADE_ON.ACTION";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_DOCUMENTED = "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_TYPE = "GLOBAL_PARENT_AND_CASCADE_ON.TYPE";
    public static final String GLOBAL_PARENT_AND_CASCADE_ON_CATEGORY = "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY";
    /**
     * Keys for MDS-00185, the referential-integrity twin of MDS-00184, which takes the same two
     * arguments in the same order.
     */
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON = "GLOBAL_PARENT_AND_INTEGRITY_ON";
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_MSGID = "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID";
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CAUSE = "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE";
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_ACTION = "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION";
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_DOCUMENTED = "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED";
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_TYPE = "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE";
    /**
     * Nothing in the class checks that each constant has a matching row in the table. A constant
     * without a row makes getString throw MissingResourceException unless a parent bundle holds
     * that key, so a new message needs its seven rows and its seven constants added together.
     */
    public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CATEGORY = "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY";
}
