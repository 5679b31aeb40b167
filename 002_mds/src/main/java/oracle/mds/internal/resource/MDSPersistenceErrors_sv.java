/*
 * Supplies Swedish text for 28 persistence error conditions through the standard ResourceBundle
 * lookup. It is a ListResourceBundle subclass whose getContents returns one static key/value
 * table, plus a String constant for every key so callers can name keys without retyping them. Each
 * condition has seven keys sharing one base name. The base key holds the message pattern with
 * numbered {n} placeholders, and the suffixes .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and
 * .CATEGORY hold its code, explanation, remedy and classification. The bundle reads the table
 * once, on the first key lookup, and then answers getString calls from it; placeholder
 * substitution is left to the caller.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class to Swedish locales through the _sv suffix on the
 * base name. A key missing here falls through to the parent bundle that getBundle links in, if a
 * bundle with the same base name exists. Every value is a String, so getString works on every key,
 * while getStringArray would throw ClassCastException.
 */
public class MDSPersistenceErrors_sv extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this one must stay public and parameterless. It does no work because all
     * data lives in the static table.
     */
    public MDSPersistenceErrors_sv() {
    }


    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
     * own hash map, so a bundle that has already loaded does not see later changes to the returned
     * array. Each row must be a two-element array with a non-null key and value; a null in either
     * makes the load throw NullPointerException. If a key appears twice, the later row replaces
     * the earlier one in that map.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance and every caller
        // works from the same rows.
        return contents;
    }

    /**
     * Rows are grouped per error in a fixed order: message, MSGID, CAUSE, ACTION, DOCUMENTED,
     * TYPE, CATEGORY. Position in the table has no effect on lookup; only the key strings matter.
     * TYPE stays the English word ERROR in every group, while DOCUMENTED is Ja and CATEGORY is
     * Programmatisk or Konfiguration, so code that reads those two keys gets locale-dependent
     * text. The patterns contain no single quotes, which java.text.MessageFormat treats as
     * quoting. The double quotes around some placeholders are plain characters and stay in
     * formatted output.
     */
    static final Object[][] contents = {
        {
            "UNSUPPORTED_TENANT_UPDATE",
            "Resursen \"{0}\" kan inte uppdateras av objektet \"{1}\"."},
        {"UNSUPPORTED_TENANT_UPDATE.MSGID", "MDS-02700"},
        {
            "UNSUPPORTED_TENANT_UPDATE.CAUSE",
            "Den angivna resursen kunde inte uppdateras av aktuellt objekt eftersom den inte var tillgänglig i aktuellt objekts omfattning."},
        {
            "UNSUPPORTED_TENANT_UPDATE.ACTION",
            "Verifiera att resursen uppdateras i samma omfattning för det objekt som uppdaterar resursen."},
        {"UNSUPPORTED_TENANT_UPDATE.DOCUMENTED", "Ja"},
        {"UNSUPPORTED_TENANT_UPDATE.TYPE", "ERROR"},
        {"UNSUPPORTED_TENANT_UPDATE.CATEGORY", "Programmatisk"},
        {
            "MT_DISABLED_INVALID_TENANT_ID",
            "Objektomfattad PManager-instans kan inte skapas för objektet {0} eftersom angiven PManager-instans inte har flerobjekt aktiverat."},
        {"MT_DISABLED_INVALID_TENANT_ID.MSGID", "MDS-02702"},
        {
            "MT_DISABLED_INVALID_TENANT_ID.CAUSE",
            "PManager-instansen som används här hade inte flerobjekt aktiverat men ett försök gjordes att skapa omfattad PManager-instans."},
        {
            "MT_DISABLED_INVALID_TENANT_ID.ACTION",
            "Verifiera att PManager-instansen som överförs har flerobjektstöd aktiverat."},
        {"MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED", "Ja"},
        {"MT_DISABLED_INVALID_TENANT_ID.TYPE", "ERROR"},
        {"MT_DISABLED_INVALID_TENANT_ID.CATEGORY", "Konfiguration"},
        {
            "NULL_TENANT_ID",
            "Objektomfattad PManager kan inte skapas för objektet \"null\"."},
        {"NULL_TENANT_ID.MSGID", "MDS-02703"},
        {
            "NULL_TENANT_ID.CAUSE",
            "PManager-instansen som används här hade flerobjektstöd aktiverat men ett försök gjordes att skapa objektomfattad PManager-instans med \"null\"-objekt."},
        {
            "NULL_TENANT_ID.ACTION",
            "Skapa omfattad PManager-instans för giltigt objekt-id."},
        {"NULL_TENANT_ID.DOCUMENTED", "Ja"},
        {"NULL_TENANT_ID.TYPE", "ERROR"},
        {"NULL_TENANT_ID.CATEGORY", "Konfiguration"},
        {
            "SCOPED_PMANAGER_NOT_ALLOWED",
            "Kan inte skapa objektomfattad PManager-instans med en annan objektomfattad PManager-instans."},
        {"SCOPED_PMANAGER_NOT_ALLOWED.MSGID", "MDS-02704"},
        {
            "SCOPED_PMANAGER_NOT_ALLOWED.CAUSE",
            "Ett försök gjordes att skapa objektomfattad PManager med en annan omfattad PManager-instans."},
        {
            "SCOPED_PMANAGER_NOT_ALLOWED.ACTION",
            "Skapa en objektomfattad PManager med en PManager-instans utan omfattning."},
        {"SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"SCOPED_PMANAGER_NOT_ALLOWED.TYPE", "ERROR"},
        {"SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "PCONTEXT_CREATION_NOT_ALLOWED",
            "Kan inte skapa PContext med en PManager-instans utan omfattning."},
        {"PCONTEXT_CREATION_NOT_ALLOWED.MSGID", "MDS-02705"},
        {
            "PCONTEXT_CREATION_NOT_ALLOWED.CAUSE",
            "Det var inte tillåtet att skapa PContext med en PManager-instans utan omfattning."},
        {
            "PCONTEXT_CREATION_NOT_ALLOWED.ACTION",
            "Använd PManager-instans som har omfattning för ett objekt för att skapa PContext."},
        {"PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"PCONTEXT_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
        {"PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "PTXN_CREATION_NOT_ALLOWED",
            "Kan inte skapa PTransaction med en PManager-instans utan omfattning."},
        {"PTXN_CREATION_NOT_ALLOWED.MSGID", "MDS-02706"},
        {
            "PTXN_CREATION_NOT_ALLOWED.CAUSE",
            "Det var inte tillåtet att skapa PTransaction med en PManager-instans utan omfattning."},
        {
            "PTXN_CREATION_NOT_ALLOWED.ACTION",
            "Använd PManager-instans som har omfattning för ett objekt för att skapa PTransaction."},
        {"PTXN_CREATION_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"PTXN_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
        {"PTXN_CREATION_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "INVALID_PCONTEXT_USAGE",
            "PContext med objekt-id:t {0} kan inte användas i omfattad PManager med objekt-id:t {1}."},
        {"INVALID_PCONTEXT_USAGE.MSGID", "MDS-02707"},
        {
            "INVALID_PCONTEXT_USAGE.CAUSE",
            "Objekt-id:t som är anslutet till PContext och objekt-id:t för objektomfattad PManager som den överfördes till matchade inte."},
        {
            "INVALID_PCONTEXT_USAGE.ACTION",
            "Skapa PContext från den objektomfattade PManager till vilken den överförs."},
        {"INVALID_PCONTEXT_USAGE.DOCUMENTED", "Ja"},
        {"INVALID_PCONTEXT_USAGE.TYPE", "ERROR"},
        {"INVALID_PCONTEXT_USAGE.CATEGORY", "Programmatisk"},
        {"PMANAGER_RELEASED", "PManager-instans används efter att den frisläppts."},
        {"PMANAGER_RELEASED.MSGID", "MDS-02708"},
        {
            "PMANAGER_RELEASED.CAUSE",
            "PManager-instans användes efter att den frisläpptes."},
        {"PMANAGER_RELEASED.ACTION", "Skapa en ny PManager."},
        {"PMANAGER_RELEASED.DOCUMENTED", "Ja"},
        {"PMANAGER_RELEASED.TYPE", "ERROR"},
        {"PMANAGER_RELEASED.CATEGORY", "Programmatisk"},
        {
            "CONFIG_CHANGE_NOT_ALLOWED",
            "Konfigurationsändringsåtgärden \"{0}\" på omfattad PManager är inte tillåten för objektet {1}. Endast globalt objekt får ändra konfigurationsinställningarna i PManager."},
        {"CONFIG_CHANGE_NOT_ALLOWED.MSGID", "MDS-02709"},
        {
            "CONFIG_CHANGE_NOT_ALLOWED.CAUSE",
            "Ett icke-globalt objekt försökte ändra konfigurationer i omfattad PManager."},
        {
            "CONFIG_CHANGE_NOT_ALLOWED.ACTION",
            "Använd omfattad PManager för globalt objekt för att ändra konfigurationsinställningarna."},
        {"CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"CONFIG_CHANGE_NOT_ALLOWED.TYPE", "ERROR"},
        {"CONFIG_CHANGE_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "UNSCOPED_PMGR_INVALID_OPERATION",
            "Åtgärden \"{0}\" är inte tillåten i PManager utan omfattning."},
        {"UNSCOPED_PMGR_INVALID_OPERATION.MSGID", "MDS-02710"},
        {
            "UNSCOPED_PMGR_INVALID_OPERATION.CAUSE",
            "En objektmedveten åtgärd anropades i en PManager-instans utan omfattning."},
        {
            "UNSCOPED_PMGR_INVALID_OPERATION.ACTION",
            "Använd en globalt omfattad eller objektomfattad PManager för att utföra åtgärden."},
        {"UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED", "Ja"},
        {"UNSCOPED_PMGR_INVALID_OPERATION.TYPE", "ERROR"},
        {"UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY", "Programmatisk"},
        {
            "NO_TENANT_AWARE_OPERATIONS_ALLOWED",
            "Inga objektåtgärder är tillåtna på MetadataStoreConnection som inte associeras med något objekt-id."},
        {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID", "MDS-02711"},
        {
            "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE",
            "En objektmedveten åtgärd anropades i MetadataStoreConnection till databaslager som inte hade något anslutet objekt-id."},
        {
            "NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION",
            "Skapa en ny MetadataStoreConnection med ett giltigt objekt-id."},
        {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED", "Ja"},
        {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE", "ERROR"},
        {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "TENANT_AWARE_METHODS_NOT_ALLOWED",
            "Åtgärden {0} är inte tillåten i denna MetadataStoreConnection till databaslager eftersom MetadataStoreConnection inte är ansluten till något objekt-id."},
        {"TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID", "MDS-02712"},
        {
            "TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE",
            "En objektmedveten åtgärd anropades i MetadataStoreConnection till databaslager som inte hade något anslutet objekt-id."},
        {
            "TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION",
            "Skapa en ny MetadataStoreConnection med ett giltigt objekt-id."},
        {"TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE", "ERROR"},
        {"TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "PCONTEXT_NOT_MATCHING_WITH_CONNECTION",
            "PContext som associeras med objektet {0} kan inte användas med MetadataStoreConnection som associeras med annat objekt {1}. Fel i åtgärden {2}."},
        {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02713"},
        {
            "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE",
            "Det objekt-id som är anslutet till PContext och MetadataStoreConnection matchade inte."},
        {
            "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION",
            "Använd PContext med samma objekt-id som det som är anslutet till metadatalageranslutningen."},
        {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Ja"},
        {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
        {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programmatisk"},
        {
            "INVALID_TENANTID_IN_MT_DISABLED_ENV",
            "Det är inte tillåtet att skapa metadatalageranslutning för objektet {0} i icke-flerobjektapplikation."},
        {"INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID", "MDS-02714"},
        {
            "INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE",
            "Ett försök gjordes att skapa metadatalageranslutning för icke-globalt objekt i icke-flerobjektapplikation."},
        {
            "INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION",
            "Använd globalt objekt-id för att skapa metadatalageranslutning."},
        {"INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED", "Ja"},
        {"INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE", "ERROR"},
        {"INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY", "Programmatisk"},
        {
            "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED",
            "Inga objektomfattade PManager-instanser kan skapas på redan frisläppt PManager-instans."},
        {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID", "MDS-02715"},
        {
            "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE",
            "Ett försök gjordes att skapa en objektomfattad PManager-instans på redan frisläppt PManager-instans."},
        {
            "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION",
            "Skapa ny PManager-instans med en PConfig och försök sedan skapa omfattad PManager-instans."},
        {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED", "Ja"},
        {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE", "ERROR"},
        {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "PM_RENAME_SCOPE_ERROR",
            "Kan inte ändra namn på dokumentet {0} till {1} eftersom den nya objektomfattningen inte matchar den ursprungliga objektomfattningen."},
        {"PM_RENAME_SCOPE_ERROR.MSGID", "MDS-02720"},
        {
            "PM_RENAME_SCOPE_ERROR.CAUSE",
            "Det nya namnet på dokumentet konfigurerades till en annan objektomfattning till det gamla dokumentnamnet."},
        {
            "PM_RENAME_SCOPE_ERROR.ACTION",
            "Ange ett nytt giltigt dokumentnamn som mappar till samma objektomfattning som det ursprungliga dokumentet."},
        {"PM_RENAME_SCOPE_ERROR.DOCUMENTED", "Ja"},
        {"PM_RENAME_SCOPE_ERROR.TYPE", "ERROR"},
        {"PM_RENAME_SCOPE_ERROR.CATEGORY", "Programmatisk"},
        {
            "PRESOURCE_NOT_MATCHING_WITH_CONNECTION",
            "PResource {0} för objektet {1} kan inte användas med MetadataStoreConnection som associeras med annat objekt {2}. Fel i åtgärden {3}."},
        {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02721"},
        {
            "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE",
            "Objekt-id:n för PResource och MetadataStoreConnection matchade inte."},
        {
            "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION",
            "Använd PResource med samma objekt-id som det som är anslutet till metadatalageranslutningen."},
        {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Ja"},
        {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
        {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programmatisk"},
        {
            "LINEAGE_CREATION_NOT_ALLOWED",
            "Mar-härkomst kan endast skapas av globalt objekt. Det saknas stöd för att skapa MAR-härkomst för objektet {0}."},
        {"LINEAGE_CREATION_NOT_ALLOWED.MSGID", "MDS-02722"},
        {
            "LINEAGE_CREATION_NOT_ALLOWED.CAUSE",
            "Ett icke-globalt objekt försökte skapa MAR-härkomst som inte stöds. För närvarande är det tillåtet att skapa MAR-härkomst endast för globalt objekt."},
        {
            "LINEAGE_CREATION_NOT_ALLOWED.ACTION",
            "Skapa MAR-härkomst från kontext för globalt objekt."},
        {"LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED", "Ja"},
        {"LINEAGE_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
        {"LINEAGE_CREATION_NOT_ALLOWED.CATEGORY", "Programmatisk"},
        {
            "UNSUPPORTED_SANDBOX_OPERATION",
            "Åtgärden \"{0}\" stöds inte i sandlådan för närvarande."},
        {"UNSUPPORTED_SANDBOX_OPERATION.MSGID", "MDS-02723"},
        {
            "UNSUPPORTED_SANDBOX_OPERATION.CAUSE",
            "En åtgärd som inte stöds anropades i sandlådeinstansen."},
        {
            "UNSUPPORTED_SANDBOX_OPERATION.ACTION",
            "Den här åtgärden stöds inte i sandlådan för närvarande."},
        {"UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED", "Ja"},
        {"UNSUPPORTED_SANDBOX_OPERATION.TYPE", "ERROR"},
        {"UNSUPPORTED_SANDBOX_OPERATION.CATEGORY", "Programmatisk"},
        {
            "INVALID_TENANTSCOPE_RESOURCE",
            "Det ResourceName som är anslutet till objektomfattningen {0} är inte tillåten i SandboxPTransaction som är ansluten till den andra objektomfattningen {1}. Fel i åtgärden {2}."},
        {"INVALID_TENANTSCOPE_RESOURCE.MSGID", "MDS-02724"},
        {
            "INVALID_TENANTSCOPE_RESOURCE.CAUSE",
            "Objektomfattning för ResourceName och SandboxPTransaction matchade inte."},
        {
            "INVALID_TENANTSCOPE_RESOURCE.ACTION",
            "Använd ResourceName med samma objektomfattning som den som är ansluten till SandboxPTransaction."},
        {"INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED", "Ja"},
        {"INVALID_TENANTSCOPE_RESOURCE.TYPE", "ERROR"},
        {"INVALID_TENANTSCOPE_RESOURCE.CATEGORY", "Programmatisk"},
        {
            "LABEL_NOT_MATCHING_WITH_CONNECTION",
            "Etiketten {0} som är ansluten till objektet {1} är inte tillåten i MetadataStoreConnection som är ansluten till annat objekt {2}. Fel i åtgärden {3}."},
        {"LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02725"},
        {
            "LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE",
            "Objekt-id för etikett och MetadataStoreConnection matchade inte."},
        {
            "LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION",
            "Använd etikett med samma objekt-id som det som är anslutet till MetadataStoreConnection."},
        {"LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Ja"},
        {"LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
        {"LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programmatisk"},
        {
            "TENANTID_NOT_MATCHING_WITH_PDOCUMENT",
            "Objektet {0} som är anslutet till PDocument {1} är inte tillåtet i SandboxPTransaction som är ansluten till annat objekt {2}. Fel i åtgärden {3}."},
        {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID", "MDS-02726"},
        {
            "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE",
            "Objekt-id för PDocument och SandboxPTransaction matchade inte."},
        {
            "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION",
            "Använd PDocument med samma objekt-id som det som är anslutet till SandboxTransaction."},
        {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED", "Ja"},
        {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE", "ERROR"},
        {
            "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY",
            "Programmatisk"},
        {
            "TENANTID_NOT_MATCHING_WITH_LABEL",
            "Objektet {0} som är anslutet till etiketten {1} är inte tillåtet i SandboxPTransaction som är ansluten till annat objekt {2}. Fel i åtgärden {3}."},
        {"TENANTID_NOT_MATCHING_WITH_LABEL.MSGID", "MDS-02727"},
        {
            "TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE",
            "Objekt-id för etikett och SandboxPTransaction matchade inte."},
        {
            "TENANTID_NOT_MATCHING_WITH_LABEL.ACTION",
            "Använd etikett med samma objekt-id som det som är anslutet till SandboxPTransaction."},
        {"TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED", "Ja"},
        {"TENANTID_NOT_MATCHING_WITH_LABEL.TYPE", "ERROR"},
        {"TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY", "Programmatisk"},
        {
            "TENANTID_NOT_MATCHING_WITH_SANDBOX",
            "Objektet {0} som är anslutet till {1} {2} är inte tillåtet i sandlådan som är ansluten till annat objekt {3}. Fel i åtgärden {4}."},
        {"TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID", "MDS-02728"},
        {
            "TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE",
            "Anslutet objekt-id och sandlåda matchade inte."},
        {
            "TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION",
            "Använd samma objekt-id som det som är anslutet till sandlådan."},
        {"TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", "Ja"},
        {"TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE", "ERROR"},
        {"TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY", "Programmatisk"},
        {
            "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX",
            "Objektomfattningen {0} som är ansluten till {1} är inte tillåten i sandlådan som är ansluten till den andra objektomfattningen {2}. Fel i åtgärden {3}."},
        {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID", "MDS-02729"},
        {
            "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE",
            "Ansluten objektomfattning och sandlåda matchade inte."},
        {
            "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION",
            "Använd samma objektomfattning som den som är ansluten till sandlådan."},
        {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", "Ja"},
        {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE", "ERROR"},
        {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY", "Programmatisk"},
        {
            "PM_TENANT_DEPROVISION_FAILED",
            "Fel vid tilldelningsborttagning av objektet {0}. Kan inte ta bort resurserna i {1}."},
        {"PM_TENANT_DEPROVISION_FAILED.MSGID", "MDS-02730"},
        {
            "PM_TENANT_DEPROVISION_FAILED.CAUSE",
            "Objektresurserna kan finnas på ett skrivskyddat lager."},
        {
            "PM_TENANT_DEPROVISION_FAILED.ACTION",
            "Verifiera att objektresurser finns på ett skrivbart lager."},
        {"PM_TENANT_DEPROVISION_FAILED.DOCUMENTED", "Ja"},
        {"PM_TENANT_DEPROVISION_FAILED.TYPE", "ERROR"},
        {"PM_TENANT_DEPROVISION_FAILED.CATEGORY", "Konfiguration"},
        {
            "UNSUPPORTED_PROMOTE_LABEL_OPERATION",
            "Objektspecifika åtgärder kan inte utföras i en miljö där flerobjekt avaktiverats för objektet {0}."},
        {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID", "MDS-02731"},
        {
            "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE",
            "Ett försök gjordes att utföra objektspecifika åtgärder i en miljö där flerobjekt avaktiverats."},
        {
            "UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION",
            "Aktivera flerobjektfunktionen."},
        {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED", "Ja"},
        {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE", "ERROR"},
        {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY", "Programmatisk"},
        {
            "TENANTID_CREATION_FAILED",
            "TenantId kan inte skapas för värdet \"{0}\"."},
        {"TENANTID_CREATION_FAILED.MSGID", "MDS-02732"},
        {
            "TENANTID_CREATION_FAILED.CAUSE",
            "Kunde inte skapa TenantId med ett negativt värde eller ett värde med fler än 18 siffror."},
        {
            "TENANTID_CREATION_FAILED.ACTION",
            "Använd positiva värden med färre än 18 siffror i decimalformat för att skapa ett giltigt TenantId-objekt."},
        {"TENANTID_CREATION_FAILED.DOCUMENTED", "Ja"},
        {"TENANTID_CREATION_FAILED.TYPE", "ERROR"},
        {"TENANTID_CREATION_FAILED.CATEGORY", "Programmatisk"}};

    /**
     * The value must stay identical to the first string of the matching row in contents. Otherwise
     * lookups through this constant miss, and getString throws MissingResourceException unless a
     * parent bundle supplies the key. As a static final String set from a literal, this is a
     * compile-time constant that javac inlines into callers, so changing its value means
     * recompiling them. The pattern takes {0} for the resource and {1} for the objekt, the Swedish
     * word this table uses where key names say TENANT; both are wrapped in literal double quotes.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE =
        "UNSUPPORTED_TENANT_UPDATE";
    /**
     * Resolves to MDS-02700. Across the table each group's code is unique, and the codes increase
     * in row order.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE_MSGID =
        "UNSUPPORTED_TENANT_UPDATE.MSGID";
    /**
     * The CAUSE and ACTION values carry no placeholders in any group, so they can be shown exactly
     * as returned by getString.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE_CAUSE =
        "UNSUPPORTED_TENANT_UPDATE.CAUSE";
    public static final String UNSUPPORTED_TENANT_UPDATE_ACTION =
        "UNSUPPORTED_TENANT_UPDATE.ACTION";
    /**
     * The value is the Swedish word Ja, not a boolean literal, so Boolean.parseBoolean on it
     * returns false; it reads as display text only.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE_DOCUMENTED =
        "UNSUPPORTED_TENANT_UPDATE.DOCUMENTED";
    /**
     * Resolves to ERROR, the only TYPE value anywhere in the table.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE_TYPE =
        "UNSUPPORTED_TENANT_UPDATE.TYPE";
    /**
     * Resolves to Programmatisk, the CATEGORY of 25 of the 28 groups.
     */
    public static final String UNSUPPORTED_TENANT_UPDATE_CATEGORY =
        "UNSUPPORTED_TENANT_UPDATE.CATEGORY";
    /**
     * The pattern has a single placeholder {0} for the objekt id, which is not quoted. This is one
     * of three groups whose CATEGORY is Konfiguration, with NULL_TENANT_ID and
     * PM_TENANT_DEPROVISION_FAILED.
     */
    public static final String MT_DISABLED_INVALID_TENANT_ID =
        "MT_DISABLED_INVALID_TENANT_ID";
    public static final String MT_DISABLED_INVALID_TENANT_ID_MSGID =
        "MT_DISABLED_INVALID_TENANT_ID.MSGID";
    public static final String MT_DISABLED_INVALID_TENANT_ID_CAUSE =
        "MT_DISABLED_INVALID_TENANT_ID.CAUSE";
    public static final String MT_DISABLED_INVALID_TENANT_ID_ACTION =
        "MT_DISABLED_INVALID_TENANT_ID.ACTION";
    public static final String MT_DISABLED_INVALID_TENANT_ID_DOCUMENTED =
        "MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED";
    public static final String MT_DISABLED_INVALID_TENANT_ID_TYPE =
        "MT_DISABLED_INVALID_TENANT_ID.TYPE";
    public static final String MT_DISABLED_INVALID_TENANT_ID_CATEGORY =
        "MT_DISABLED_INVALID_TENANT_ID.CATEGORY";
    /**
     * The pattern has no placeholders; the word null appears as quoted literal text. Formatting it
     * with any arguments therefore returns the stored string unchanged. CATEGORY is Konfiguration.
     */
    public static final String NULL_TENANT_ID = "NULL_TENANT_ID";
    public static final String NULL_TENANT_ID_MSGID = "NULL_TENANT_ID.MSGID";
    public static final String NULL_TENANT_ID_CAUSE = "NULL_TENANT_ID.CAUSE";
    public static final String NULL_TENANT_ID_ACTION = "NULL_TENANT_ID.ACTION";
    public static final String NULL_TENANT_ID_DOCUMENTED =
        "NULL_TENANT_ID.DOCUMENTED";
    public static final String NULL_TENANT_ID_TYPE = "NULL_TENANT_ID.TYPE";
    public static final String NULL_TENANT_ID_CATEGORY =
        "NULL_TENANT_ID.CATEGORY";
    /**
     * The pattern has no placeholders, so the getString result is already the final message text.
     * CATEGORY is Programmatisk.
     */
    public static final String SCOPED_PMANAGER_NOT_ALLOWED =
        "SCOPED_PMANAGER_NOT_ALLOWED";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_MSGID =
        "SCOPED_PMANAGER_NOT_ALLOWED.MSGID";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_CAUSE =
        "SCOPED_PMANAGER_NOT_ALLOWED.CAUSE";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_ACTION =
        "SCOPED_PMANAGER_NOT_ALLOWED.ACTION";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_DOCUMENTED =
        "SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_TYPE =
        "SCOPED_PMANAGER_NOT_ALLOWED.TYPE";
    public static final String SCOPED_PMANAGER_NOT_ALLOWED_CATEGORY =
        "SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY";
    /**
     * The pattern has no placeholders and can be shown without formatting. Its CAUSE and ACTION
     * texts mirror the PTXN_CREATION_NOT_ALLOWED group, with PContext in place of PTransaction.
     */
    public static final String PCONTEXT_CREATION_NOT_ALLOWED =
        "PCONTEXT_CREATION_NOT_ALLOWED";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_MSGID =
        "PCONTEXT_CREATION_NOT_ALLOWED.MSGID";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_CAUSE =
        "PCONTEXT_CREATION_NOT_ALLOWED.CAUSE";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_ACTION =
        "PCONTEXT_CREATION_NOT_ALLOWED.ACTION";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_DOCUMENTED =
        "PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_TYPE =
        "PCONTEXT_CREATION_NOT_ALLOWED.TYPE";
    public static final String PCONTEXT_CREATION_NOT_ALLOWED_CATEGORY =
        "PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY";
    /**
     * Same layout as the PCONTEXT_CREATION_NOT_ALLOWED group, naming PTransaction instead of
     * PContext. There are no placeholders in any of its seven values.
     */
    public static final String PTXN_CREATION_NOT_ALLOWED =
        "PTXN_CREATION_NOT_ALLOWED";
    public static final String PTXN_CREATION_NOT_ALLOWED_MSGID =
        "PTXN_CREATION_NOT_ALLOWED.MSGID";
    public static final String PTXN_CREATION_NOT_ALLOWED_CAUSE =
        "PTXN_CREATION_NOT_ALLOWED.CAUSE";
    public static final String PTXN_CREATION_NOT_ALLOWED_ACTION =
        "PTXN_CREATION_NOT_ALLOWED.ACTION";
    public static final String PTXN_CREATION_NOT_ALLOWED_DOCUMENTED =
        "PTXN_CREATION_NOT_ALLOWED.DOCUMENTED";
    public static final String PTXN_CREATION_NOT_ALLOWED_TYPE =
        "PTXN_CREATION_NOT_ALLOWED.TYPE";
    public static final String PTXN_CREATION_NOT_ALLOWED_CATEGORY =
        "PTXN_CREATION_NOT_ALLOWED.CATEGORY";
    /**
     * The pattern takes {0} for the objekt id of the PContext and {1} for that of the scoped
     * PManager. Argument order decides which id lands where: formatting with (7, 9) names 7 as the
     * PContext's id and 9 as the PManager's, and swapping the arguments swaps the sentence.
     */
    public static final String INVALID_PCONTEXT_USAGE =
        "INVALID_PCONTEXT_USAGE";
    public static final String INVALID_PCONTEXT_USAGE_MSGID =
        "INVALID_PCONTEXT_USAGE.MSGID";
    public static final String INVALID_PCONTEXT_USAGE_CAUSE =
        "INVALID_PCONTEXT_USAGE.CAUSE";
    public static final String INVALID_PCONTEXT_USAGE_ACTION =
        "INVALID_PCONTEXT_USAGE.ACTION";
    public static final String INVALID_PCONTEXT_USAGE_DOCUMENTED =
        "INVALID_PCONTEXT_USAGE.DOCUMENTED";
    public static final String INVALID_PCONTEXT_USAGE_TYPE =
        "INVALID_PCONTEXT_USAGE.TYPE";
    public static final String INVALID_PCONTEXT_USAGE_CATEGORY =
        "INVALID_PCONTEXT_USAGE.CATEGORY";
    /**
     * The pattern has no placeholders. This group's ACTION value is the shortest in the table, a
     * single imperative sentence.
     */
    public static final String PMANAGER_RELEASED = "PMANAGER_RELEASED";
    public static final String PMANAGER_RELEASED_MSGID =
        "PMANAGER_RELEASED.MSGID";
    public static final String PMANAGER_RELEASED_CAUSE =
        "PMANAGER_RELEASED.CAUSE";
    public static final String PMANAGER_RELEASED_ACTION =
        "PMANAGER_RELEASED.ACTION";
    public static final String PMANAGER_RELEASED_DOCUMENTED =
        "PMANAGER_RELEASED.DOCUMENTED";
    public static final String PMANAGER_RELEASED_TYPE =
        "PMANAGER_RELEASED.TYPE";
    public static final String PMANAGER_RELEASED_CATEGORY =
        "PMANAGER_RELEASED.CATEGORY";
    /**
     * The pattern takes {0}, the configuration operation wrapped in literal double quotes, and
     * {1}, the objekt, unquoted. Formatting with ("setX", 5) puts "setX" in quotes and 5 as plain
     * text.
     */
    public static final String CONFIG_CHANGE_NOT_ALLOWED =
        "CONFIG_CHANGE_NOT_ALLOWED";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_MSGID =
        "CONFIG_CHANGE_NOT_ALLOWED.MSGID";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_CAUSE =
        "CONFIG_CHANGE_NOT_ALLOWED.CAUSE";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_ACTION =
        "CONFIG_CHANGE_NOT_ALLOWED.ACTION";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_DOCUMENTED =
        "CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_TYPE =
        "CONFIG_CHANGE_NOT_ALLOWED.TYPE";
    public static final String CONFIG_CHANGE_NOT_ALLOWED_CATEGORY =
        "CONFIG_CHANGE_NOT_ALLOWED.CATEGORY";
    /**
     * The pattern has one placeholder, {0}, for the operation name, wrapped in literal double
     * quotes. CATEGORY is Programmatisk.
     */
    public static final String UNSCOPED_PMGR_INVALID_OPERATION =
        "UNSCOPED_PMGR_INVALID_OPERATION";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_MSGID =
        "UNSCOPED_PMGR_INVALID_OPERATION.MSGID";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_CAUSE =
        "UNSCOPED_PMGR_INVALID_OPERATION.CAUSE";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_ACTION =
        "UNSCOPED_PMGR_INVALID_OPERATION.ACTION";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_DOCUMENTED =
        "UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_TYPE =
        "UNSCOPED_PMGR_INVALID_OPERATION.TYPE";
    public static final String UNSCOPED_PMGR_INVALID_OPERATION_CATEGORY =
        "UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY";
    /**
     * The pattern has no placeholders. Its CAUSE and ACTION strings are word for word the same as
     * those of TENANT_AWARE_METHODS_NOT_ALLOWED; the two groups differ only in the message and the
     * code, MDS-02711 here.
     */
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_MSGID =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CAUSE =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_ACTION =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_DOCUMENTED =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_TYPE =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE";
    public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CATEGORY =
        "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY";
    /**
     * The pattern has a single placeholder, {0}, for the operation, unquoted, and otherwise
     * follows the NO_TENANT_AWARE_OPERATIONS_ALLOWED group.
     */
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED =
        "TENANT_AWARE_METHODS_NOT_ALLOWED";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_MSGID =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CAUSE =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_ACTION =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_DOCUMENTED =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_TYPE =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE";
    public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CATEGORY =
        "TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY";
    /**
     * The pattern takes three arguments in this order: {0} the objekt tied to the PContext, {1}
     * the objekt tied to the MetadataStoreConnection, {2} the operation where the error arose.
     * MessageFormat ignores extra arguments and leaves a missing index as literal text.
     */
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_MSGID =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CAUSE =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_ACTION =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_TYPE =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE";
    public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CATEGORY =
        "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
    /**
     * The pattern has a single placeholder, {0}, for the objekt, unquoted. CATEGORY is
     * Programmatisk even though the related MT_DISABLED_INVALID_TENANT_ID group uses
     * Konfiguration.
     */
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_MSGID =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CAUSE =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_ACTION =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_DOCUMENTED =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_TYPE =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE";
    public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CATEGORY =
        "INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY";
    /**
     * The pattern has no placeholders. The ACTION text names PConfig as the thing a new PManager
     * instance is created with.
     */
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_MSGID =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CAUSE =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_ACTION =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_DOCUMENTED =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_TYPE =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE";
    public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CATEGORY =
        "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY";
    /**
     * The pattern takes {0} for the current document name and {1} for the requested new name. Its
     * code MDS-02720 follows 02715 from the previous group.
     */
    public static final String PM_RENAME_SCOPE_ERROR =
        "PM_RENAME_SCOPE_ERROR";
    public static final String PM_RENAME_SCOPE_ERROR_MSGID =
        "PM_RENAME_SCOPE_ERROR.MSGID";
    public static final String PM_RENAME_SCOPE_ERROR_CAUSE =
        "PM_RENAME_SCOPE_ERROR.CAUSE";
    public static final String PM_RENAME_SCOPE_ERROR_ACTION =
        "PM_RENAME_SCOPE_ERROR.ACTION";
    public static final String PM_RENAME_SCOPE_ERROR_DOCUMENTED =
        "PM_RENAME_SCOPE_ERROR.DOCUMENTED";
    public static final String PM_RENAME_SCOPE_ERROR_TYPE =
        "PM_RENAME_SCOPE_ERROR.TYPE";
    public static final String PM_RENAME_SCOPE_ERROR_CATEGORY =
        "PM_RENAME_SCOPE_ERROR.CATEGORY";
    /**
     * The pattern takes four arguments: {0} the PResource, {1} its objekt, {2} the connection's
     * objekt, {3} the operation. If a caller passes only three, MessageFormat leaves the text {3}
     * in the output unchanged rather than failing.
     */
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_MSGID =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CAUSE =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_ACTION =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_TYPE =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE";
    public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CATEGORY =
        "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
    /**
     * The pattern has one placeholder, {0}, for the objekt that attempted the creation. The CAUSE
     * text has two sentences, and neither has placeholders.
     */
    public static final String LINEAGE_CREATION_NOT_ALLOWED =
        "LINEAGE_CREATION_NOT_ALLOWED";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_MSGID =
        "LINEAGE_CREATION_NOT_ALLOWED.MSGID";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_CAUSE =
        "LINEAGE_CREATION_NOT_ALLOWED.CAUSE";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_ACTION =
        "LINEAGE_CREATION_NOT_ALLOWED.ACTION";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_DOCUMENTED =
        "LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_TYPE =
        "LINEAGE_CREATION_NOT_ALLOWED.TYPE";
    public static final String LINEAGE_CREATION_NOT_ALLOWED_CATEGORY =
        "LINEAGE_CREATION_NOT_ALLOWED.CATEGORY";
    /**
     * The pattern has one placeholder, {0}, for the operation, wrapped in literal double quotes.
     * The ACTION text restates that the operation is unsupported rather than naming an
     * alternative.
     */
    public static final String UNSUPPORTED_SANDBOX_OPERATION =
        "UNSUPPORTED_SANDBOX_OPERATION";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_MSGID =
        "UNSUPPORTED_SANDBOX_OPERATION.MSGID";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_CAUSE =
        "UNSUPPORTED_SANDBOX_OPERATION.CAUSE";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_ACTION =
        "UNSUPPORTED_SANDBOX_OPERATION.ACTION";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_DOCUMENTED =
        "UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_TYPE =
        "UNSUPPORTED_SANDBOX_OPERATION.TYPE";
    public static final String UNSUPPORTED_SANDBOX_OPERATION_CATEGORY =
        "UNSUPPORTED_SANDBOX_OPERATION.CATEGORY";
    /**
     * The pattern takes {0}, the objekt scope tied to the ResourceName, {1}, the scope of the
     * SandboxPTransaction, and {2}, the operation.
     */
    public static final String INVALID_TENANTSCOPE_RESOURCE =
        "INVALID_TENANTSCOPE_RESOURCE";
    public static final String INVALID_TENANTSCOPE_RESOURCE_MSGID =
        "INVALID_TENANTSCOPE_RESOURCE.MSGID";
    public static final String INVALID_TENANTSCOPE_RESOURCE_CAUSE =
        "INVALID_TENANTSCOPE_RESOURCE.CAUSE";
    public static final String INVALID_TENANTSCOPE_RESOURCE_ACTION =
        "INVALID_TENANTSCOPE_RESOURCE.ACTION";
    public static final String INVALID_TENANTSCOPE_RESOURCE_DOCUMENTED =
        "INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED";
    public static final String INVALID_TENANTSCOPE_RESOURCE_TYPE =
        "INVALID_TENANTSCOPE_RESOURCE.TYPE";
    public static final String INVALID_TENANTSCOPE_RESOURCE_CATEGORY =
        "INVALID_TENANTSCOPE_RESOURCE.CATEGORY";
    /**
     * The pattern takes four arguments: {0} the label, {1} the label's objekt, {2} the
     * connection's objekt, {3} the operation. The item comes before its objekt here, the reverse
     * of the TENANTID_NOT_MATCHING_WITH_PDOCUMENT and TENANTID_NOT_MATCHING_WITH_LABEL patterns.
     */
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION =
        "LABEL_NOT_MATCHING_WITH_CONNECTION";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_MSGID =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CAUSE =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_ACTION =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_TYPE =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE";
    public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CATEGORY =
        "LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
    /**
     * The pattern takes {0} the objekt tied to the document, {1} the PDocument, {2} the
     * transaction's objekt, {3} the operation. Argument lists built for
     * LABEL_NOT_MATCHING_WITH_CONNECTION put the first two values the other way round, so reusing
     * one for this key would swap the document and objekt in the sentence.
     */
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_MSGID =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CAUSE =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_ACTION =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_DOCUMENTED =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_TYPE =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE";
    public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CATEGORY =
        "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY";
    /**
     * Same argument order as TENANTID_NOT_MATCHING_WITH_PDOCUMENT: {0} objekt, {1} label, {2}
     * transaction objekt, {3} operation.
     */
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL =
        "TENANTID_NOT_MATCHING_WITH_LABEL";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_MSGID =
        "TENANTID_NOT_MATCHING_WITH_LABEL.MSGID";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CAUSE =
        "TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_ACTION =
        "TENANTID_NOT_MATCHING_WITH_LABEL.ACTION";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_DOCUMENTED =
        "TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_TYPE =
        "TENANTID_NOT_MATCHING_WITH_LABEL.TYPE";
    public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CATEGORY =
        "TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY";
    /**
     * The widest pattern in the table, with five placeholders: {0} objekt, then {1} and {2}
     * printed next to each other with one space between, then {3} the sandbox's objekt and {4} the
     * operation. Called with only four arguments, the output keeps the literal {4}.
     */
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_MSGID =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CAUSE =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_ACTION =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_TYPE =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE";
    public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CATEGORY =
        "TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
    /**
     * The pattern takes {0}, the objekt scope, {1}, what that scope is tied to, {2}, the sandbox's
     * scope, and {3}, the operation.
     */
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_MSGID =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CAUSE =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_ACTION =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_TYPE =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE";
    public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CATEGORY =
        "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
    /**
     * The pattern takes {0} for the objekt and {1} for the place whose resources could not be
     * removed. CATEGORY is Konfiguration, the third and last group with that value.
     */
    public static final String PM_TENANT_DEPROVISION_FAILED =
        "PM_TENANT_DEPROVISION_FAILED";
    public static final String PM_TENANT_DEPROVISION_FAILED_MSGID =
        "PM_TENANT_DEPROVISION_FAILED.MSGID";
    public static final String PM_TENANT_DEPROVISION_FAILED_CAUSE =
        "PM_TENANT_DEPROVISION_FAILED.CAUSE";
    public static final String PM_TENANT_DEPROVISION_FAILED_ACTION =
        "PM_TENANT_DEPROVISION_FAILED.ACTION";
    public static final String PM_TENANT_DEPROVISION_FAILED_DOCUMENTED =
        "PM_TENANT_DEPROVISION_FAILED.DOCUMENTED";
    public static final String PM_TENANT_DEPROVISION_FAILED_TYPE =
        "PM_TENANT_DEPROVISION_FAILED.TYPE";
    public static final String PM_TENANT_DEPROVISION_FAILED_CATEGORY =
        "PM_TENANT_DEPROVISION_FAILED.CATEGORY";
    /**
     * The pattern has one placeholder, {0}, for the objekt. The message and CAUSE speak of
     * objekt-specific operations in general, not of labels.
     */
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_MSGID =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CAUSE =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_ACTION =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_DOCUMENTED =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_TYPE =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE";
    public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CATEGORY =
        "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY";
    /**
     * The pattern takes {0}, the rejected value, wrapped in literal double quotes. If a number is
     * passed under a Swedish formatting locale, MessageFormat groups its digits, so 1234567 prints
     * with separators between 1, 234 and 567. Passing the original input string keeps the digits
     * as given.
     */
    public static final String TENANTID_CREATION_FAILED =
        "TENANTID_CREATION_FAILED";
    public static final String TENANTID_CREATION_FAILED_MSGID =
        "TENANTID_CREATION_FAILED.MSGID";
    public static final String TENANTID_CREATION_FAILED_CAUSE =
        "TENANTID_CREATION_FAILED.CAUSE";
    public static final String TENANTID_CREATION_FAILED_ACTION =
        "TENANTID_CREATION_FAILED.ACTION";
    public static final String TENANTID_CREATION_FAILED_DOCUMENTED =
        "TENANTID_CREATION_FAILED.DOCUMENTED";
    public static final String TENANTID_CREATION_FAILED_TYPE =
        "TENANTID_CREATION_FAILED.TYPE";
    /**
     * Last key in the class. Adding a condition means appending seven rows to contents and seven
     * matching constants here, with the same base-name-plus-suffix spelling as the other groups.
     */
    public static final String TENANTID_CREATION_FAILED_CATEGORY =
        "TENANTID_CREATION_FAILED.CATEGORY";
}
