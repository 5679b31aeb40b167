/*
 * Supplies the English text and metadata of eleven session errors, with ids running from MDS-00174
 * to MDS-00185. They concern tenant-scoped MDSInstances, tenant cache and document cache
 * configurations, and relationships whose referred resource is global. ListResourceBundle builds a
 * key-to-string map from the table on first use. The bare key returns the MessageFormat pattern,
 * and a suffixed key returns one piece of metadata. A key absent here and in any parent bundle
 * makes getString throw MissingResourceException. All eleven messages are typed ERROR and filed
 * under the Session category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the MDS core error messages; the bundles of other locales fall back to it.
 * Each message has its text (a MessageFormat pattern) under its key, and its id, cause and
 * action under "&lt;key&gt;.MSGID", ".CAUSE" and ".ACTION" (plus ".DOCUMENTED", ".TYPE" and
 * ".CATEGORY" where the translations have them).
 */
public class MDSCoreErrors
  extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this lazily, once per bundle object, when the first key is
   * requested, and loads all the pairs into a map. Each row must be a two-element pair with a
   * non-null String key and a non-null value, or that loading throws NullPointerException. A
   * repeated key keeps only the value from its last row.
   */
  @Override
  protected Object[][] getContents()
  {
    // The static table is returned itself, not a copy, so its rows must stay unchanged. Any edit
    // made after the first lookup would never be seen, because lookups read the map built at that
    // time.
    return CONTENTS;
  }

  /**
   * There are seven rows per message, pattern first and then the six suffixed entries, and they
   * are found by key, not by position. TENANT_CONFIG_ERROR takes four arguments. Formatting it
   * with "app", null, Boolean.TRUE and Boolean.FALSE gives "...MDSInstance app cannot be created
   * with TenantId null when multitenancy in the persistence configuration is true and the JVM flag
   * oracle.multitenant.enabled is false." MessageFormat prints a null argument as "null", and a
   * placeholder with no matching argument stays as written; passing only three arguments leaves
   * "{3}". In the two GLOBAL_PARENT messages, {1} is the global resource being referred to.
   */
  private static final Object[][] CONTENTS =
  {
    {"MULTI_TENANT_EXPECTED", "A tenant-scoped MDSInstance {0} is being requested with a null TenantId."},
    {"MULTI_TENANT_EXPECTED.MSGID", "MDS-00174"},
    {"MULTI_TENANT_EXPECTED.CAUSE", "A tenant-scoped MDSInstance was requested with a null value for the TenantId."},
    {"MULTI_TENANT_EXPECTED.ACTION", "Supply a non-null TenantId, or request an unscoped MDSInstance."},
    {"MULTI_TENANT_EXPECTED.DOCUMENTED", "Yes"},
    {"MULTI_TENANT_EXPECTED.TYPE", "ERROR"},
    {"MULTI_TENANT_EXPECTED.CATEGORY", "Session"},
    {"TENANT_MDSINSTANCE_EXPECTED", "The operation cannot be performed on MDSInstance {0} because it is not tenant scoped."},
    {"TENANT_MDSINSTANCE_EXPECTED.MSGID", "MDS-00176"},
    {"TENANT_MDSINSTANCE_EXPECTED.CAUSE", "The operation performed on the MDSInstance was not valid with a TenantId, because it was not a tenant-scoped MDSInstance."},
    {"TENANT_MDSINSTANCE_EXPECTED.ACTION", "Perform the operation on an MDSInstance initialized for multitenant operation."},
    {"TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED", "Yes"},
    {"TENANT_MDSINSTANCE_EXPECTED.TYPE", "ERROR"},
    {"TENANT_MDSINSTANCE_EXPECTED.CATEGORY", "Session"},
    {"TENANT_MDSSESSION_TIP", "The operation on resource {0} cannot be performed because it is not configured to be owned by the current tenant scope."},
    {"TENANT_MDSSESSION_TIP.MSGID", "MDS-00177"},
    {"TENANT_MDSSESSION_TIP.CAUSE", "The operation was illegal because the resource being created, updated or deleted has global scope and the current scope is a tenant, or the resource is tenant scoped and the current tenant is global."},
    {"TENANT_MDSSESSION_TIP.ACTION", "Check that the configuration of the namespaces and the CustomizationClasses is correct and that the right customization class list is being used."},
    {"TENANT_MDSSESSION_TIP.DOCUMENTED", "Yes"},
    {"TENANT_MDSSESSION_TIP.TYPE", "ERROR"},
    {"TENANT_MDSSESSION_TIP.CATEGORY", "Session"},
    {"TENANT_CONFIG_ERROR", "The multitenant MDSInstance {0} cannot be created with TenantId {1} when multitenancy in the persistence configuration is {2} and the JVM flag oracle.multitenant.enabled is {3}."},
    {"TENANT_CONFIG_ERROR.MSGID", "MDS-00178"},
    {"TENANT_CONFIG_ERROR.CAUSE", "No valid TenantId suited to the configuration was supplied."},
    {"TENANT_CONFIG_ERROR.ACTION", "Request an MDSInstance appropriate to the configuration."},
    {"TENANT_CONFIG_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_CONFIG_ERROR.TYPE", "ERROR"},
    {"TENANT_CONFIG_ERROR.CATEGORY", "Session"},
    {"TENANT_REQUEST_ERROR", "The requested MDSInstance {0} for TenantId {1} cannot be returned because it was originally created with multitenancy enabled = {2}."},
    {"TENANT_REQUEST_ERROR.MSGID", "MDS-00179"},
    {"TENANT_REQUEST_ERROR.CAUSE", "The configuration at the time the MDS instance was requested did not match the configuration when it was originally created."},
    {"TENANT_REQUEST_ERROR.ACTION", "Request an MDSInstance appropriate to the original configuration."},
    {"TENANT_REQUEST_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_REQUEST_ERROR.TYPE", "ERROR"},
    {"TENANT_REQUEST_ERROR.CATEGORY", "Session"},
    {"TENANT_CACHE_SETUP_ERROR", "Only one tenant cache configuration is allowed."},
    {"TENANT_CACHE_SETUP_ERROR.MSGID", "MDS-00180"},
    {"TENANT_CACHE_SETUP_ERROR.CAUSE", "The number of TenantCacheConfigs was not 1."},
    {"TENANT_CACHE_SETUP_ERROR.ACTION", "Pass a single tenant cache configuration object. Although the constructor of the TenantCacheConfigs class takes an array, it is reserved for possible later use."},
    {"TENANT_CACHE_SETUP_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_CACHE_SETUP_ERROR.TYPE", "ERROR"},
    {"TENANT_CACHE_SETUP_ERROR.CATEGORY", "Session"},
    {"TENANT_DOC_CACHE_SETUP_ERROR", "Only one tenant document cache configuration is allowed."},
    {"TENANT_DOC_CACHE_SETUP_ERROR.MSGID", "MDS-00181"},
    {"TENANT_DOC_CACHE_SETUP_ERROR.CAUSE", "The number of TenantDocumentCacheConfigs was not 1."},
    {"TENANT_DOC_CACHE_SETUP_ERROR.ACTION", "Pass a single tenant document cache configuration object. Although the constructor of the TenantDocumentCacheConfigs class takes an array, it is reserved for possible later use."},
    {"TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_DOC_CACHE_SETUP_ERROR.TYPE", "ERROR"},
    {"TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY", "Session"},
    {"TENANT_CACHE_REQUEST_ERROR", "Tenant cache configuration information cannot be requested for the global tenant."},
    {"TENANT_CACHE_REQUEST_ERROR.MSGID", "MDS-00182"},
    {"TENANT_CACHE_REQUEST_ERROR.CAUSE", "Tenant cache configuration information was being requested for the global tenant."},
    {"TENANT_CACHE_REQUEST_ERROR.ACTION", "Do not request the tenant cache configuration for the global tenant; use getCacheConfig directly from MDSConfig."},
    {"TENANT_CACHE_REQUEST_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_CACHE_REQUEST_ERROR.TYPE", "ERROR"},
    {"TENANT_CACHE_REQUEST_ERROR.CATEGORY", "Session"},
    {"TENANT_DOC_CACHE_REQUEST_ERROR", "Tenant document cache configuration information cannot be requested for the global tenant."},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.MSGID", "MDS-00183"},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE", "Multitenant document cache information was being requested for the global tenant."},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.ACTION", "Do not request the tenant document cache configuration for the global tenant; use getDocumentCacheConfig directly from NamespaceConfig."},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED", "Yes"},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.TYPE", "ERROR"},
    {"TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY", "Session"},
    {"GLOBAL_PARENT_AND_CASCADE_ON", "The relationship from {0} to {1} is not valid because the latter is configured as a global resource and cannot be referred to from a tenant resource, as the relationship is defined with cascade delete on."},
    {"GLOBAL_PARENT_AND_CASCADE_ON.MSGID", "MDS-00184"},
    {"GLOBAL_PARENT_AND_CASCADE_ON.CAUSE", "Relationships with cascade delete on were spanning tenant boundaries."},
    {"GLOBAL_PARENT_AND_CASCADE_ON.ACTION", "Reconfigure the relationship with cascade delete off, or make sure the parent reference is in the same tenant scope."},
    {"GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED", "Yes"},
    {"GLOBAL_PARENT_AND_CASCADE_ON.TYPE", "ERROR"},
    {"GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY", "Session"},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON", "The relationship from {0} to {1} is not valid because the latter is configured as a global resource and cannot be referred to from a tenant resource, as the relationship is defined with enforced integrity."},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID", "MDS-00185"},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE", "Relationships with referential integrity defined were spanning tenant boundaries."},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION", "Reconfigure the relationship without referential integrity, or make sure the parent reference is in the same tenant scope."},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED", "Yes"},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE", "ERROR"},
    {"GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY", "Session"}
  };
}
