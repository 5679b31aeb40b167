/*
 * Supplies Spanish-locale text for a fixed set of persistence error conditions as a
 * ListResourceBundle. Each condition has a base key holding the message template, plus six keys
 * formed by appending .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and .CATEGORY. The public String
 * constants name those keys so callers can look them up without spelling them out, and the
 * contents table maps every constant to its Spanish value. ResourceBundle.getBundle selects this
 * class for Spanish locales by its _es suffix, and ListResourceBundle reads the table through
 * getContents on first lookup. Templates carry positional {n} slots that callers fill after
 * lookup. The texts say "contenido" where the keys say TENANT.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the class holds no lookup logic of its own: handleGetObject
 * and getKeys come from the superclass, which builds its map from getContents. The class name must
 * keep the base name followed by _es for ResourceBundle.getBundle to find it as the Spanish
 * variant. A key absent here is looked for in the parent bundles of the locale chain, and
 * getObject throws MissingResourceException if none of them has it.
 */
public class MDSPersistenceErrors_es extends ListResourceBundle {

  /**
   * ListResourceBundle declares getContents as protected; overriding it as public is a legal
   * widening of access that lets code outside the class hierarchy read the raw key/value table.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table itself rather than a fresh array, so every instance of this bundle
    // works from the same rows. ListResourceBundle calls this when it first needs its lookup map
    // and puts each pair into that map. If a key occurs twice, the later row overwrites the
    // earlier one, and a null key or value makes the load throw NullPointerException.
    return contents;
  }

  /**
   * First condition, MSGID MDS-02700, category Programático. The template reports that resource
   * "{0}" cannot be updated by tenant "{1}", and the cause says the resource was not available in
   * the current tenant's scope. Both slots sit inside literal double quotes, and callers pass the
   * resource first and the tenant second. Swapping them would still format, but the message would
   * name the wrong things.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE = "UNSUPPORTED_TENANT_UPDATE";
  /**
   * Suffix keys are the base key plus a dot and an upper-case word, so this constant is the string
   * UNSUPPORTED_TENANT_UPDATE.MSGID; every later group follows the same pattern. The MSGID value
   * is a plain identifier of the form MDS-027nn with no placeholders.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_MSGID = "UNSUPPORTED_TENANT_UPDATE.MSGID";
  /**
   * The CAUSE value explains why the error arose. Like ACTION, it has no {n} slots in any group
   * here, so it can be shown without argument formatting.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_CAUSE = "UNSUPPORTED_TENANT_UPDATE.CAUSE";
  /**
   * The ACTION value tells the user what to do. In this group it asks that the resource be updated
   * within the same tenant scope as the tenant performing the update.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_ACTION = "UNSUPPORTED_TENANT_UPDATE.ACTION";
  /**
   * DOCUMENTED holds the Spanish word for yes, "Sí", as text rather than a Boolean, and every
   * group in the table uses that same value. Code that tests it must compare strings, including
   * the accented character.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_DOCUMENTED = "UNSUPPORTED_TENANT_UPDATE.DOCUMENTED";
  /**
   * TYPE is the literal ERROR in every group; it is left untranslated, unlike the message, cause,
   * action and category.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_TYPE = "UNSUPPORTED_TENANT_UPDATE.TYPE";
  /**
   * CATEGORY is translated, and each group uses either Programático or Configuración. Only
   * MT_DISABLED_INVALID_TENANT_ID, NULL_TENANT_ID and PM_TENANT_DEPROVISION_FAILED carry
   * Configuración; the other 25 groups are Programático.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_CATEGORY = "UNSUPPORTED_TENANT_UPDATE.CATEGORY";
  /**
   * MDS-02702, category Configuración, one slot. {0} is the tenant for which a tenant-scoped
   * PManager could not be created, because the given PManager does not have multi-tenant support
   * enabled. The action asks that the PManager being passed have that support turned on. No group
   * uses MDS-02701, so the identifiers are not contiguous.
   */
  public static final String MT_DISABLED_INVALID_TENANT_ID = "MT_DISABLED_INVALID_TENANT_ID";
  public static final String MT_DISABLED_INVALID_TENANT_ID_MSGID = "MT_DISABLED_INVALID_TENANT_ID.MSGID";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CAUSE = "MT_DISABLED_INVALID_TENANT_ID.CAUSE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_ACTION = "MT_DISABLED_INVALID_TENANT_ID.ACTION";
  public static final String MT_DISABLED_INVALID_TENANT_ID_DOCUMENTED = "MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED";
  public static final String MT_DISABLED_INVALID_TENANT_ID_TYPE = "MT_DISABLED_INVALID_TENANT_ID.TYPE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CATEGORY = "MT_DISABLED_INVALID_TENANT_ID.CATEGORY";
  /**
   * MDS-02703, category Configuración, no slots. The template embeds the word null in quotes
   * itself, so it needs no arguments. It reports an attempt to create a tenant-scoped PManager for
   * a null tenant and asks for a valid tenant ID instead.
   */
  public static final String NULL_TENANT_ID = "NULL_TENANT_ID";
  public static final String NULL_TENANT_ID_MSGID = "NULL_TENANT_ID.MSGID";
  public static final String NULL_TENANT_ID_CAUSE = "NULL_TENANT_ID.CAUSE";
  public static final String NULL_TENANT_ID_ACTION = "NULL_TENANT_ID.ACTION";
  public static final String NULL_TENANT_ID_DOCUMENTED = "NULL_TENANT_ID.DOCUMENTED";
  public static final String NULL_TENANT_ID_TYPE = "NULL_TENANT_ID.TYPE";
  public static final String NULL_TENANT_ID_CATEGORY = "NULL_TENANT_ID.CATEGORY";
  /**
   * MDS-02704, Programático, no slots. Reports an attempt to create a tenant-scoped PManager from
   * another scoped PManager. The action states that only an unscoped PManager may produce a scoped
   * one.
   */
  public static final String SCOPED_PMANAGER_NOT_ALLOWED = "SCOPED_PMANAGER_NOT_ALLOWED";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_MSGID = "SCOPED_PMANAGER_NOT_ALLOWED.MSGID";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CAUSE = "SCOPED_PMANAGER_NOT_ALLOWED.CAUSE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_ACTION = "SCOPED_PMANAGER_NOT_ALLOWED.ACTION";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_DOCUMENTED = "SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_TYPE = "SCOPED_PMANAGER_NOT_ALLOWED.TYPE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CATEGORY = "SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02705, Programático, no slots. States that a PContext cannot be created through an
   * unscoped PManager and directs the user to the tenant-scoped instance. It pairs with the next
   * group, which states the same rule for PTransaction.
   */
  public static final String PCONTEXT_CREATION_NOT_ALLOWED = "PCONTEXT_CREATION_NOT_ALLOWED";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_MSGID = "PCONTEXT_CREATION_NOT_ALLOWED.MSGID";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CAUSE = "PCONTEXT_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_ACTION = "PCONTEXT_CREATION_NOT_ALLOWED.ACTION";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_DOCUMENTED = "PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_TYPE = "PCONTEXT_CREATION_NOT_ALLOWED.TYPE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CATEGORY = "PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02706, Programático, no slots. Applies the rule of the previous group to PTransaction
   * creation. The two templates differ only in the object named, so a change to one wording
   * usually calls for the same change here.
   */
  public static final String PTXN_CREATION_NOT_ALLOWED = "PTXN_CREATION_NOT_ALLOWED";
  public static final String PTXN_CREATION_NOT_ALLOWED_MSGID = "PTXN_CREATION_NOT_ALLOWED.MSGID";
  public static final String PTXN_CREATION_NOT_ALLOWED_CAUSE = "PTXN_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PTXN_CREATION_NOT_ALLOWED_ACTION = "PTXN_CREATION_NOT_ALLOWED.ACTION";
  public static final String PTXN_CREATION_NOT_ALLOWED_DOCUMENTED = "PTXN_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PTXN_CREATION_NOT_ALLOWED_TYPE = "PTXN_CREATION_NOT_ALLOWED.TYPE";
  public static final String PTXN_CREATION_NOT_ALLOWED_CATEGORY = "PTXN_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02707, Programático, two slots in a fixed order: {0} is the tenant ID carried by the
   * PContext and {1} the tenant ID of the scoped PManager it was passed to. With arguments 5 and
   * 7, the message says a PContext with tenant ID 5 cannot be used in a scoped PManager with
   * tenant ID 7.
   */
  public static final String INVALID_PCONTEXT_USAGE = "INVALID_PCONTEXT_USAGE";
  public static final String INVALID_PCONTEXT_USAGE_MSGID = "INVALID_PCONTEXT_USAGE.MSGID";
  public static final String INVALID_PCONTEXT_USAGE_CAUSE = "INVALID_PCONTEXT_USAGE.CAUSE";
  public static final String INVALID_PCONTEXT_USAGE_ACTION = "INVALID_PCONTEXT_USAGE.ACTION";
  public static final String INVALID_PCONTEXT_USAGE_DOCUMENTED = "INVALID_PCONTEXT_USAGE.DOCUMENTED";
  public static final String INVALID_PCONTEXT_USAGE_TYPE = "INVALID_PCONTEXT_USAGE.TYPE";
  public static final String INVALID_PCONTEXT_USAGE_CATEGORY = "INVALID_PCONTEXT_USAGE.CATEGORY";
  /**
   * MDS-02708, Programático, no slots. Reports use of a PManager after it was released, and the
   * action asks for a new PManager. The group at MDS-02715 covers the narrower case of creating a
   * scoped PManager from a released one.
   */
  public static final String PMANAGER_RELEASED = "PMANAGER_RELEASED";
  public static final String PMANAGER_RELEASED_MSGID = "PMANAGER_RELEASED.MSGID";
  public static final String PMANAGER_RELEASED_CAUSE = "PMANAGER_RELEASED.CAUSE";
  public static final String PMANAGER_RELEASED_ACTION = "PMANAGER_RELEASED.ACTION";
  public static final String PMANAGER_RELEASED_DOCUMENTED = "PMANAGER_RELEASED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_TYPE = "PMANAGER_RELEASED.TYPE";
  public static final String PMANAGER_RELEASED_CATEGORY = "PMANAGER_RELEASED.CATEGORY";
  /**
   * MDS-02709, Programático. {0} is the configuration-change operation, shown in quotes, and {1}
   * is the tenant of the scoped PManager. The template adds a second sentence stating that only
   * the global tenant may change configuration values on a PManager. The action points to a
   * PManager scoped to the global tenant.
   */
  public static final String CONFIG_CHANGE_NOT_ALLOWED = "CONFIG_CHANGE_NOT_ALLOWED";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_MSGID = "CONFIG_CHANGE_NOT_ALLOWED.MSGID";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CAUSE = "CONFIG_CHANGE_NOT_ALLOWED.CAUSE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_ACTION = "CONFIG_CHANGE_NOT_ALLOWED.ACTION";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_DOCUMENTED = "CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_TYPE = "CONFIG_CHANGE_NOT_ALLOWED.TYPE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CATEGORY = "CONFIG_CHANGE_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02710, Programático, one quoted slot {0} for the operation name. Reports that the
   * operation is not allowed on an unscoped PManager, and the cause calls it a tenant-aware
   * operation. The action accepts either a tenant-scoped or a global PManager.
   */
  public static final String UNSCOPED_PMGR_INVALID_OPERATION = "UNSCOPED_PMGR_INVALID_OPERATION";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_MSGID = "UNSCOPED_PMGR_INVALID_OPERATION.MSGID";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CAUSE = "UNSCOPED_PMGR_INVALID_OPERATION.CAUSE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_ACTION = "UNSCOPED_PMGR_INVALID_OPERATION.ACTION";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_DOCUMENTED = "UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_TYPE = "UNSCOPED_PMGR_INVALID_OPERATION.TYPE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CATEGORY = "UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY";
  /**
   * MDS-02711, Programático, no slots. Reports tenant operations on a MetadataStoreConnection that
   * has no tenant ID. Its cause and action texts are identical to those of the next group; only
   * the main template differs, and this one names no operation.
   */
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED = "NO_TENANT_AWARE_OPERATIONS_ALLOWED";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_MSGID = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CAUSE = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_ACTION = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_DOCUMENTED = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_TYPE = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CATEGORY = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY";
  /**
   * MDS-02712, Programático, one slot. {0} is the operation refused on a database-store
   * MetadataStoreConnection because the connection has no tenant ID. This variant carries the
   * operation name, while the previous one does not.
   */
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED = "TENANT_AWARE_METHODS_NOT_ALLOWED";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_MSGID = "TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CAUSE = "TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_ACTION = "TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_DOCUMENTED = "TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_TYPE = "TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CATEGORY = "TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02713, Programático, three slots: {0} is the tenant of the PContext, {1} the different
   * tenant of the MetadataStoreConnection and {2} the failed operation. With MessageFormat,
   * passing only two arguments leaves the literal {2} in the output, so callers must supply all
   * three in this order.
   */
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_MSGID = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CAUSE = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_ACTION = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_TYPE = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * MDS-02714, Programático, one slot. {0} is a non-global tenant for which a metadata store
   * connection was requested in an application without multi-tenancy. The action says to use the
   * global tenant ID, so by this text the global tenant is the only one accepted in that
   * environment.
   */
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV = "INVALID_TENANTID_IN_MT_DISABLED_ENV";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_MSGID = "INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CAUSE = "INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_ACTION = "INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_DOCUMENTED = "INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_TYPE = "INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CATEGORY = "INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY";
  /**
   * MDS-02715, Programático, no slots. Reports an attempt to create a tenant-scoped PManager from
   * a PManager already released. The action gives an order of steps: first create a new PManager
   * through PConfig, then create the scoped instance from it. MSGIDs 02716 through 02719 do not
   * appear in this table.
   */
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_MSGID = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CAUSE = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_ACTION = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_DOCUMENTED = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_TYPE = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CATEGORY = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY";
  /**
   * MDS-02720, Programático, two slots: {0} is the current document name and {1} the requested new
   * name. The rename is refused because the new name maps to a different tenant scope than the
   * original. The action asks for a new name that maps to the same scope.
   */
  public static final String PM_RENAME_SCOPE_ERROR = "PM_RENAME_SCOPE_ERROR";
  public static final String PM_RENAME_SCOPE_ERROR_MSGID = "PM_RENAME_SCOPE_ERROR.MSGID";
  public static final String PM_RENAME_SCOPE_ERROR_CAUSE = "PM_RENAME_SCOPE_ERROR.CAUSE";
  public static final String PM_RENAME_SCOPE_ERROR_ACTION = "PM_RENAME_SCOPE_ERROR.ACTION";
  public static final String PM_RENAME_SCOPE_ERROR_DOCUMENTED = "PM_RENAME_SCOPE_ERROR.DOCUMENTED";
  public static final String PM_RENAME_SCOPE_ERROR_TYPE = "PM_RENAME_SCOPE_ERROR.TYPE";
  public static final String PM_RENAME_SCOPE_ERROR_CATEGORY = "PM_RENAME_SCOPE_ERROR.CATEGORY";
  /**
   * MDS-02721, Programático, four slots: {0} is the PResource, {1} its tenant, {2} the different
   * tenant of the MetadataStoreConnection and {3} the failed operation. The PContext group at
   * MDS-02713 does not name the PContext itself, so its slots start at the tenant.
   */
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_MSGID = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CAUSE = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_ACTION = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_TYPE = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * MDS-02722, Programático, one slot. {0} is the non-global tenant that tried to create a MAR
   * lineage. Both the template and the cause state that only the global tenant may create it, and
   * the action points to a global tenant context.
   */
  public static final String LINEAGE_CREATION_NOT_ALLOWED = "LINEAGE_CREATION_NOT_ALLOWED";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_MSGID = "LINEAGE_CREATION_NOT_ALLOWED.MSGID";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CAUSE = "LINEAGE_CREATION_NOT_ALLOWED.CAUSE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_ACTION = "LINEAGE_CREATION_NOT_ALLOWED.ACTION";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_DOCUMENTED = "LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_TYPE = "LINEAGE_CREATION_NOT_ALLOWED.TYPE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CATEGORY = "LINEAGE_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * MDS-02723, Programático, one quoted slot {0} for the operation. The action repeats the
   * template's statement that the operation is not currently supported in Sandbox, so it offers
   * the user no alternative step.
   */
  public static final String UNSUPPORTED_SANDBOX_OPERATION = "UNSUPPORTED_SANDBOX_OPERATION";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_MSGID = "UNSUPPORTED_SANDBOX_OPERATION.MSGID";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CAUSE = "UNSUPPORTED_SANDBOX_OPERATION.CAUSE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_ACTION = "UNSUPPORTED_SANDBOX_OPERATION.ACTION";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_DOCUMENTED = "UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_TYPE = "UNSUPPORTED_SANDBOX_OPERATION.TYPE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CATEGORY = "UNSUPPORTED_SANDBOX_OPERATION.CATEGORY";
  /**
   * MDS-02724, Programático, three slots: {0} is the tenant scope of the ResourceName, {1} the
   * different tenant scope of the SandboxPTransaction and {2} the failed operation. This group
   * compares tenant scopes, whereas the groups at MDS-02726 and MDS-02727 compare tenant IDs
   * against the same transaction type.
   */
  public static final String INVALID_TENANTSCOPE_RESOURCE = "INVALID_TENANTSCOPE_RESOURCE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_MSGID = "INVALID_TENANTSCOPE_RESOURCE.MSGID";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CAUSE = "INVALID_TENANTSCOPE_RESOURCE.CAUSE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_ACTION = "INVALID_TENANTSCOPE_RESOURCE.ACTION";
  public static final String INVALID_TENANTSCOPE_RESOURCE_DOCUMENTED = "INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED";
  public static final String INVALID_TENANTSCOPE_RESOURCE_TYPE = "INVALID_TENANTSCOPE_RESOURCE.TYPE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CATEGORY = "INVALID_TENANTSCOPE_RESOURCE.CATEGORY";
  /**
   * MDS-02725, Programático, four slots: {0} is the label, {1} the label's tenant, {2} the
   * connection's tenant and {3} the operation. It is the label counterpart of the PResource group
   * at MDS-02721. The group at MDS-02727 covers a label checked against a SandboxPTransaction
   * instead of a connection.
   */
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION = "LABEL_NOT_MATCHING_WITH_CONNECTION";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_MSGID = "LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CAUSE = "LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_ACTION = "LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_TYPE = "LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * MDS-02726, Programático, four slots in a different order from the PResource and label
   * connection groups: here {0} is the tenant and {1} the PDocument, then {2} the
   * SandboxPTransaction's tenant and {3} the operation. Callers copying argument lists between
   * these groups must swap the first two.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_MSGID = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CAUSE = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_ACTION = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_TYPE = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CATEGORY = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY";
  /**
   * MDS-02727, Programático, four slots in the same order as the PDocument group: {0} is the
   * tenant, {1} the Label, {2} the SandboxPTransaction tenant and {3} the operation. It differs
   * from the MDS-02725 label group in what the label is checked against, and it puts the tenant
   * before the label.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL = "TENANTID_NOT_MATCHING_WITH_LABEL";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_MSGID = "TENANTID_NOT_MATCHING_WITH_LABEL.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CAUSE = "TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_ACTION = "TENANTID_NOT_MATCHING_WITH_LABEL.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_TYPE = "TENANTID_NOT_MATCHING_WITH_LABEL.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CATEGORY = "TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY";
  /**
   * MDS-02728, Programático, five slots, the most in the table. {0} is the tenant, {1} and {2} are
   * two adjacent values naming what that tenant is attached to, {3} is the Sandbox's different
   * tenant and {4} the failed operation. Because {1} and {2} are separated only by a space, the
   * two values are printed side by side.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX = "TENANTID_NOT_MATCHING_WITH_SANDBOX";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_MSGID = "TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CAUSE = "TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_ACTION = "TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_TYPE = "TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CATEGORY = "TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
  /**
   * MDS-02729, Programático, four slots: {0} is the tenant scope, {1} what it is attached to, {2}
   * the Sandbox's different scope and {3} the operation. It is the scope-based counterpart of the
   * MDS-02728 group and uses one slot where that group uses two for the attached item.
   */
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_MSGID = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CAUSE = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_ACTION = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_TYPE = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CATEGORY = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
  /**
   * MDS-02730, category Configuración, two slots: {0} is the tenant whose deprovisioning failed
   * and {1} the place where its resources could not be deleted. The cause suggests the resources
   * may be in a read-only store, and the action asks the user to check that they are in a writable
   * one.
   */
  public static final String PM_TENANT_DEPROVISION_FAILED = "PM_TENANT_DEPROVISION_FAILED";
  public static final String PM_TENANT_DEPROVISION_FAILED_MSGID = "PM_TENANT_DEPROVISION_FAILED.MSGID";
  public static final String PM_TENANT_DEPROVISION_FAILED_CAUSE = "PM_TENANT_DEPROVISION_FAILED.CAUSE";
  public static final String PM_TENANT_DEPROVISION_FAILED_ACTION = "PM_TENANT_DEPROVISION_FAILED.ACTION";
  public static final String PM_TENANT_DEPROVISION_FAILED_DOCUMENTED = "PM_TENANT_DEPROVISION_FAILED.DOCUMENTED";
  public static final String PM_TENANT_DEPROVISION_FAILED_TYPE = "PM_TENANT_DEPROVISION_FAILED.TYPE";
  public static final String PM_TENANT_DEPROVISION_FAILED_CATEGORY = "PM_TENANT_DEPROVISION_FAILED.CATEGORY";
  /**
   * MDS-02731, Programático, one slot. The template itself mentions no label promotion. It reports
   * that tenant-specific operations for tenant {0} cannot run where multi-tenancy is disabled, and
   * the action is to enable it.
   */
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION = "UNSUPPORTED_PROMOTE_LABEL_OPERATION";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_MSGID = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CAUSE = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_ACTION = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_DOCUMENTED = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_TYPE = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CATEGORY = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY";
  /**
   * MDS-02732, Programático, one quoted slot {0} for the rejected value. The cause and action
   * state the accepted form: positive decimal values of at most 18 digits. For example, 42 fits,
   * while -1 is negative and 1000000000000000000 has 19 digits, so both fall outside that range.
   * Every 18-digit value is at most 999999999999999999, which is below Long.MAX_VALUE.
   */
  public static final String TENANTID_CREATION_FAILED = "TENANTID_CREATION_FAILED";
  public static final String TENANTID_CREATION_FAILED_MSGID = "TENANTID_CREATION_FAILED.MSGID";
  public static final String TENANTID_CREATION_FAILED_CAUSE = "TENANTID_CREATION_FAILED.CAUSE";
  public static final String TENANTID_CREATION_FAILED_ACTION = "TENANTID_CREATION_FAILED.ACTION";
  public static final String TENANTID_CREATION_FAILED_DOCUMENTED = "TENANTID_CREATION_FAILED.DOCUMENTED";
  public static final String TENANTID_CREATION_FAILED_TYPE = "TENANTID_CREATION_FAILED.TYPE";
  public static final String TENANTID_CREATION_FAILED_CATEGORY = "TENANTID_CREATION_FAILED.CATEGORY";

  /**
   * Each row is a two-element array of key then value, grouped seven per condition in the same
   * order as the constants above: 28 conditions and 196 rows. The keys use the constants rather
   * than literals, so a row always matches the key its constant names. Values are Spanish text,
   * except the MSGID identifiers and the TYPE literal. Some strings are split with + across lines;
   * the compiler joins these constant expressions into one string, so the break carries no
   * meaning.
   */
  static final Object[][] contents = {
    {
      UNSUPPORTED_TENANT_UPDATE,
      "El recurso \"{0}\" no puede ser actualizado por el contenido \"{1}\"." },
    {
      UNSUPPORTED_TENANT_UPDATE_MSGID,
      "MDS-02700" },
    {
      UNSUPPORTED_TENANT_UPDATE_CAUSE,
      "El recurso proporcionado no ha podido ser actualizado por el contenido actual porque no estaba " + 
      "disponible en el ámbito del contenido actual." },
    {
      UNSUPPORTED_TENANT_UPDATE_ACTION,
      "Compruebe que el recurso se está actualizando en el mismo ámbito del contenido que actualiza el " + 
      "recurso." },
    {
      UNSUPPORTED_TENANT_UPDATE_DOCUMENTED,
      "Sí" },
    {
      UNSUPPORTED_TENANT_UPDATE_TYPE,
      "ERROR" },
    {
      UNSUPPORTED_TENANT_UPDATE_CATEGORY,
      "Programático" },
    {
      MT_DISABLED_INVALID_TENANT_ID,
      "No se puede crear la instancia de PManager con ámbito de contenido para el contenido {0} porque la instancia de PManager especificada no tiene activada la función de varios contenidos." },
    {
      MT_DISABLED_INVALID_TENANT_ID_MSGID,
      "MDS-02702" },
    {
      MT_DISABLED_INVALID_TENANT_ID_CAUSE,
      "La instancia de PManager que se utiliza aquí no tenía activada la función de varios contenidos, pero se ha intentado crear una instancia de PManager con ámbito de contenido." },
    {
      MT_DISABLED_INVALID_TENANT_ID_ACTION,
      "Compruebe que la instancia de PManager que se va a transferir tiene activado el soporte de varios contenidos." },
    {
      MT_DISABLED_INVALID_TENANT_ID_DOCUMENTED,
      "Sí" },
    {
      MT_DISABLED_INVALID_TENANT_ID_TYPE,
      "ERROR" },
    {
      MT_DISABLED_INVALID_TENANT_ID_CATEGORY,
      "Configuración" },
    {
      NULL_TENANT_ID,
      "No se puede crear el PManager con ámbito de contenido para el contenido \"null\"." },
    {
      NULL_TENANT_ID_MSGID,
      "MDS-02703" },
    {
      NULL_TENANT_ID_CAUSE,
      "La instancia de PManager que se utiliza aquí no tenía activado el soporte de varios contenidos, pero se ha intentado crear una instancia de PManager con ámbito de contenido con el contenido \"null\"." },
    {
      NULL_TENANT_ID_ACTION,
      "Cree una instancia de PManager con ámbito para un ID de contenido válido." },
    {
      NULL_TENANT_ID_DOCUMENTED,
      "Sí" },
    {
      NULL_TENANT_ID_TYPE,
      "ERROR" },
    {
      NULL_TENANT_ID_CATEGORY,
      "Configuración" },
    {
      SCOPED_PMANAGER_NOT_ALLOWED,
      "No se puede crear la instancia de PManager con ámbito de contenido utilizando otra instancia de PManager con ámbito de contenido." },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_MSGID,
      "MDS-02704" },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_CAUSE,
      "Se ha intentado crear un PManager con ámbito de contenido utilizando otra instancia de PManager con ámbito." },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_ACTION,
      "Cree un PManager con ámbito de contenido utilizando una instancia de PManager sin ámbito." },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      SCOPED_PMANAGER_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      PCONTEXT_CREATION_NOT_ALLOWED,
      "No se puede crear un PContext mediante una instancia sin ámbito de PManager." },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_MSGID,
      "MDS-02705" },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_CAUSE,
      "No estaba permitido crear un PContext mediante una instancia sin ámbito de PManager." },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_ACTION,
      "Utilice la instancia de PManager con ámbito para que un contenido cree un PContext." },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      PCONTEXT_CREATION_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      PTXN_CREATION_NOT_ALLOWED,
      "No se puede crear una PTransaction mediante una instancia sin ámbito de PManager." },
    {
      PTXN_CREATION_NOT_ALLOWED_MSGID,
      "MDS-02706" },
    {
      PTXN_CREATION_NOT_ALLOWED_CAUSE,
      "No estaba permitido crear una PTransaction mediante una instancia sin ámbito de PManager." },
    {
      PTXN_CREATION_NOT_ALLOWED_ACTION,
      "Utilice la instancia de PManager con ámbito para que un contenido cree una PTransaction." },
    {
      PTXN_CREATION_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      PTXN_CREATION_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      PTXN_CREATION_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      INVALID_PCONTEXT_USAGE,
      "No se puede utilizar un PContext con ID de contenido {0} en un PManager con ámbito con el ID de contenido {1}." },
    {
      INVALID_PCONTEXT_USAGE_MSGID,
      "MDS-02707" },
    {
      INVALID_PCONTEXT_USAGE_CAUSE,
      "El ID de contenido asociado a PContext no coincidía con el ID de contenido del PManager con ámbito de contenido al que se había transferido." },
    {
      INVALID_PCONTEXT_USAGE_ACTION,
      "Cree un PContext desde el PManager con ámbito de contenido al que se ha transferido." },
    {
      INVALID_PCONTEXT_USAGE_DOCUMENTED,
      "Sí" },
    {
      INVALID_PCONTEXT_USAGE_TYPE,
      "ERROR" },
    {
      INVALID_PCONTEXT_USAGE_CATEGORY,
      "Programático" },
    {
      PMANAGER_RELEASED,
      "Se está utilizando la instancia de PManager después de haberla liberado." },
    {
      PMANAGER_RELEASED_MSGID,
      "MDS-02708" },
    {
      PMANAGER_RELEASED_CAUSE,
      "Se estaba utilizando la instancia de PManager después de haberla liberado." },
    {
      PMANAGER_RELEASED_ACTION,
      "Creer un nuevo PManager." },
    {
      PMANAGER_RELEASED_DOCUMENTED,
      "Sí" },
    {
      PMANAGER_RELEASED_TYPE,
      "ERROR" },
    {
      PMANAGER_RELEASED_CATEGORY,
      "Programático" },
    {
      CONFIG_CHANGE_NOT_ALLOWED,
      "No se permite la operación de cambio de configuración \"{0}\" en PManager con ámbito para el contenido {1}. Sólo el contenido global tiene permiso para cambiar los valores de configuración en PManager." },
    {
      CONFIG_CHANGE_NOT_ALLOWED_MSGID,
      "MDS-02709" },
    {
      CONFIG_CHANGE_NOT_ALLOWED_CAUSE,
      "Un contenido no global ha intentado cambiar las configuraciones en un PManager con ámbito." },
    {
      CONFIG_CHANGE_NOT_ALLOWED_ACTION,
      "Utilice un PManager con ámbito de contenido global para cambiar los valores de configuración." },
    {
      CONFIG_CHANGE_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      CONFIG_CHANGE_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      CONFIG_CHANGE_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      UNSCOPED_PMGR_INVALID_OPERATION,
      "No se permite la operación \"{0}\" en un PManager sin ámbito." },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_MSGID,
      "MDS-02710" },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_CAUSE,
      "Se ha llamado a una operación con conocimiento de contenido en una instancia de PManager sin ámbito." },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_ACTION,
      "Utilice un PManager con ámbito de contenido o global para realizar la operación." },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_DOCUMENTED,
      "Sí" },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_TYPE,
      "ERROR" },
    {
      UNSCOPED_PMGR_INVALID_OPERATION_CATEGORY,
      "Programático" },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED,
      "No se permiten operaciones de contenido en MetadataStoreConnection no asociadas a ningún ID de contenido." },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_MSGID,
      "MDS-02711" },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_CAUSE,
      "Se ha llamado a una operación con conocimiento de contenido en MetadataStoreConnection para el almacén de base de datos que no tenía asociado ningún ID de contenido." },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_ACTION,
      "Cree una nueva MetadataStoreConnection con un ID de contenido válido." },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_TYPE,
      "ERROR" },
    {
      NO_TENANT_AWARE_OPERATIONS_ALLOWED_CATEGORY,
      "Programático" },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED,
      "La operación {0} no se permite en este MetadataStoreConnection para el almacén de base de datos porque MetadataStoreConnection no está asociado a ningún ID de contenido." },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_MSGID,
      "MDS-02712" },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_CAUSE,
      "Se ha llamado a una operación con conocimiento de contenido en MetadataStoreConnection para el almacén de base de datos que no tenía asociado ningún ID de contenido." },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_ACTION,
      "Cree una nueva MetadataStoreConnection con un ID de contenido válido." },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      TENANT_AWARE_METHODS_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION,
      "No se puede utilizar el PContext asociado al contenido {0} con MetadataStoreConnection asociado a un contenido diferente {1}. Fallo de la operación {2}." },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_MSGID,
      "MDS-02713" },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CAUSE,
      "El ID de contenido asociado a PContext y MetadataStoreConnection no coincidía." },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_ACTION,
      "Utilice un PContext con el mismo ID de contenido que el que está asociado a la conexión de almacén de metadatos." },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED,
      "Sí" },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_TYPE,
      "ERROR" },
    {
      PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CATEGORY,
      "Programático" },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV,
      "No se permite crear una conexión de almacén de metadatos para el contenido {0} en una aplicación que no tiene varios contenidos." },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_MSGID,
      "MDS-02714" },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_CAUSE,
      "Se ha intentado crear una conexión del almacén de metadatos para el contenido no global en una aplicación que no tiene varios contenidos." },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_ACTION,
      "Utilice el ID de contenido global para crear una conexión de almacén de metadatos." },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_DOCUMENTED,
      "Sí" },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_TYPE,
      "ERROR" },
    {
      INVALID_TENANTID_IN_MT_DISABLED_ENV_CATEGORY,
      "Programático" },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED,
      "No se puede crear ninguna instancia de PManager con ámbito de contenido en una instancia de PManager ya liberada." },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_MSGID,
      "MDS-02715" },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CAUSE,
      "Se ha intentado crear una instancia de PManager con ámbito de contenido en una instancia de PManager ya liberada." },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_ACTION,
      "Cree una nueva instancia de PManager mediante PConfig y, a continuación, intente crear una instancia de PManager con ámbito." },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_TYPE,
      "ERROR" },
    {
      PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CATEGORY,
      "Programático" },
    {
      PM_RENAME_SCOPE_ERROR,
      "No se puede cambiar el nombre del documento {0} por {1}, ya que el nuevo ámbito de contenido no coincide con el original." },
    {
      PM_RENAME_SCOPE_ERROR_MSGID,
      "MDS-02720" },
    {
      PM_RENAME_SCOPE_ERROR_CAUSE,
      "El nuevo nombre del documento se ha configurado en un ámbito de contenido diferente con el nombre de documento antiguo." },
    {
      PM_RENAME_SCOPE_ERROR_ACTION,
      "Proporcione un nuevo nombre de documento válido que se asigne al mismo ámbito de contenido que el documento original." },
    {
      PM_RENAME_SCOPE_ERROR_DOCUMENTED,
      "Sí" },
    {
      PM_RENAME_SCOPE_ERROR_TYPE,
      "ERROR" },
    {
      PM_RENAME_SCOPE_ERROR_CATEGORY,
      "Programático" },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION,
      "No se puede utilizar un PResource {0} para el contenido {1} con MetadataStoreConnection que esté asociado a un contenido diferente {2}. Fallo de la operación {3}." },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_MSGID,
      "MDS-02721" },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CAUSE,
      "El ID de contenido de PResource y MetadataStoreConnection no coincidían." },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_ACTION,
      "Utilice un PResource con el mismo ID de contenido que el que está adjunto a la conexión de almacén de metadatos." },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED,
      "Sí" },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_TYPE,
      "ERROR" },
    {
      PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CATEGORY,
      "Programático" },
    {
      LINEAGE_CREATION_NOT_ALLOWED,
      "El linaje de MAR sólo puede crearlo el contenido global. La creación del linaje de MAR no está soportada para el contenido {0}." },
    {
      LINEAGE_CREATION_NOT_ALLOWED_MSGID,
      "MDS-02722" },
    {
      LINEAGE_CREATION_NOT_ALLOWED_CAUSE,
      "Un contenido no global ha intentado crear el linaje de MAR, que no está soportado. La creación de linajes de MAR sólo se permite actualmente para el contenido global." },
    {
      LINEAGE_CREATION_NOT_ALLOWED_ACTION,
      "Cree un linaje de MAR a partir de un contexto de contenido global." },
    {
      LINEAGE_CREATION_NOT_ALLOWED_DOCUMENTED,
      "Sí" },
    {
      LINEAGE_CREATION_NOT_ALLOWED_TYPE,
      "ERROR" },
    {
      LINEAGE_CREATION_NOT_ALLOWED_CATEGORY,
      "Programático" },
    {
      UNSUPPORTED_SANDBOX_OPERATION,
      "La operación \"{0}\" no está soportada actualmente en Sandbox." },
    {
      UNSUPPORTED_SANDBOX_OPERATION_MSGID,
      "MDS-02723" },
    {
      UNSUPPORTED_SANDBOX_OPERATION_CAUSE,
      "Se ha llamado a una operación no soportada en la instancia de Sandbox." },
    {
      UNSUPPORTED_SANDBOX_OPERATION_ACTION,
      "Esta operación no está soportada actualmente en Sandbox." },
    {
      UNSUPPORTED_SANDBOX_OPERATION_DOCUMENTED,
      "Sí" },
    {
      UNSUPPORTED_SANDBOX_OPERATION_TYPE,
      "ERROR" },
    {
      UNSUPPORTED_SANDBOX_OPERATION_CATEGORY,
      "Programático" },
    {
      INVALID_TENANTSCOPE_RESOURCE,
      "El ResourceName que está asociado al ámbito de contenido {0} no está permitido en el SandboxPTransaction que está asociado al ámbito de contenido diferente {1}. Fallo de la operación {2}." },
    {
      INVALID_TENANTSCOPE_RESOURCE_MSGID,
      "MDS-02724" },
    {
      INVALID_TENANTSCOPE_RESOURCE_CAUSE,
      "El ámbito de contenido de ResourceName y SandboxPTransaction no coincidía." },
    {
      INVALID_TENANTSCOPE_RESOURCE_ACTION,
      "Utilice un ResourceName con el mismo ámbito de contenido que el que está asociado a SandboxPTransaction." },
    {
      INVALID_TENANTSCOPE_RESOURCE_DOCUMENTED,
      "Sí" },
    {
      INVALID_TENANTSCOPE_RESOURCE_TYPE,
      "ERROR" },
    {
      INVALID_TENANTSCOPE_RESOURCE_CATEGORY,
      "Programático" },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION,
      "La etiqueta {0} que está asociada al contenido {1} no está permitida en el MetadataStoreConnection que está asociado a un contenido diferente {2}. Fallo de la operación {3}." },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_MSGID,
      "MDS-02725" },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_CAUSE,
      "El ID de contenido de Label y MetadataStoreConnection no coincidía." },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_ACTION,
      "Utilice la etiqueta que tiene el mismo ID de contenido que el de la que está asociada a MetadataStoreConnection." },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED,
      "Sí" },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_TYPE,
      "ERROR" },
    {
      LABEL_NOT_MATCHING_WITH_CONNECTION_CATEGORY,
      "Programático" },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT,
      "El contenido {0} que está asociado a PDocument {1} no está permitido en el SandboxPTransaction que está asociado a un contenido diferente {2}. Fallo de la operación {3}." },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_MSGID,
      "MDS-02726" },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CAUSE,
      "El ID de contenido de PDocument y SandboxPTransaction no coincidía." },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_ACTION,
      "Utilice el PDocument que tiene el mismo ID de contenido que el que está asociado a SandboxTransaction." },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_DOCUMENTED,
      "Sí" },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_TYPE,
      "ERROR" },
    {
      TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CATEGORY,
      "Programático" },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL,
      "El contenido {0} que está asociado a Label {1} no está permitido en el SandboxPTransaction que está asociado a un contenido diferente {2}. Fallo de la operación {3}." },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_MSGID,
      "MDS-02727" },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_CAUSE,
      "El ID de contenido de Label y SandboxPTransaction no coincidía." },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_ACTION,
      "Utilice la etiqueta que tiene el mismo ID de contenido que el de la que está asociada a SandboxPTransaction." },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_DOCUMENTED,
      "Sí" },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_TYPE,
      "ERROR" },
    {
      TENANTID_NOT_MATCHING_WITH_LABEL_CATEGORY,
      "Programático" },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX,
      "El contenido {0} que está asociado a {1} {2} no está permitido en el Sandbox que está asociado a un contenido diferente {3}. Fallo de la operación {4}." },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_MSGID,
      "MDS-02728" },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_CAUSE,
      "El ID de contenido asociado y el Sandbox no coincidían." },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_ACTION,
      "Utilice el mismo ID de contenido que el que está asociado al Sandbox." },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED,
      "Sí" },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_TYPE,
      "ERROR" },
    {
      TENANTID_NOT_MATCHING_WITH_SANDBOX_CATEGORY,
      "Programático" },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX,
      "El ámbito de contenido {0} que está asociado a {1} no está permitido en el Sandbox que está asociado al ámbito de contenido diferente {2}. Fallo de la operación {3}." },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_MSGID,
      "MDS-02729" },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CAUSE,
      "El ámbito de contenido asociado y el Sandbox no coincidían." },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_ACTION,
      "Utilice el mismo ámbito de contenido que el que está asociado al Sandbox." },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED,
      "Sí" },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_TYPE,
      "ERROR" },
    {
      TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CATEGORY,
      "Programático" },
    {
      PM_TENANT_DEPROVISION_FAILED,
      "Error en la anulación de provisionamiento del contenido {0}. No se han podido suprimir los recursos en {1}." },
    {
      PM_TENANT_DEPROVISION_FAILED_MSGID,
      "MDS-02730" },
    {
      PM_TENANT_DEPROVISION_FAILED_CAUSE,
      "Puede que los recursos de contenido estén en un almacén de sólo lectura." },
    {
      PM_TENANT_DEPROVISION_FAILED_ACTION,
      "Compruebe que existen recursos de contenido en un almacén donde se puede escribir." },
    {
      PM_TENANT_DEPROVISION_FAILED_DOCUMENTED,
      "Sí" },
    {
      PM_TENANT_DEPROVISION_FAILED_TYPE,
      "ERROR" },
    {
      PM_TENANT_DEPROVISION_FAILED_CATEGORY,
      "Configuración" },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION,
      "No se pueden realizar las operaciones específicas del contenido en un entorno con la función de varios contenidos desactivada para el contenido {0}." },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_MSGID,
      "MDS-02731" },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_CAUSE,
      "Se ha intentado realizar operaciones específicas del contenido en un entorno en el que está desactivada la función de varios contenidos." },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_ACTION,
      "Active la función de varios contenidos." },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_DOCUMENTED,
      "Sí" },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_TYPE,
      "ERROR" },
    {
      UNSUPPORTED_PROMOTE_LABEL_OPERATION_CATEGORY,
      "Programático" },
    {
      TENANTID_CREATION_FAILED,
      "No se puede crear el objeto TenantId para el valor \"{0}\"." },
    {
      TENANTID_CREATION_FAILED_MSGID,
      "MDS-02732" },
    {
      TENANTID_CREATION_FAILED_CAUSE,
      "No se ha podido crear el objeto TenantId con valores negativos o con un valor con más de 18 dígitos." },
    {
      TENANTID_CREATION_FAILED_ACTION,
      "Utilice valores positivos con un máximo de 18 dígitos en formato decimal para crear un objeto TenantId válido." },
    {
      TENANTID_CREATION_FAILED_DOCUMENTED,
      "Sí" },
    {
      TENANTID_CREATION_FAILED_TYPE,
      "ERROR" },
    {
      TENANTID_CREATION_FAILED_CATEGORY,
      "Programático" }  };
}
