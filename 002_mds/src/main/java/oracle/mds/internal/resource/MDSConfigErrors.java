/*
 * Supplies the English text and metadata of eleven configuration errors, MDS-01378 to MDS-01388,
 * as a fixed table that ListResourceBundle turns into a key-to-string map. A lookup by the bare
 * message key yields the MessageFormat pattern, and a lookup with one of the suffixes yields a
 * single piece of metadata. A key found neither here nor in a parent bundle makes getString throw
 * MissingResourceException, so each key used for these errors must match its spelling here. All
 * eleven are typed ERROR; ten are in the Configuration category and the cache-resize one is in
 * Programmatic. Placeholders take namespace, tenant scope, layer, store or sandbox names, or a
 * size in kilobytes.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the MDS config error messages; the bundles of other locales fall back to it.
 * Each message has its text (a MessageFormat pattern) under its key, and its id, cause and
 * action under "&lt;key&gt;.MSGID", ".CAUSE" and ".ACTION" (plus ".DOCUMENTED", ".TYPE" and
 * ".CATEGORY" where the translations have them).
 */
public class MDSConfigErrors
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle object, on the first lookup, and copies every
   * pair into its own map. Later lookups read that map rather than the array. Each row must hold a
   * non-null String key and a non-null value, or that loading throws NullPointerException. If a
   * key appears twice, the later row overwrites the earlier one.
   */
  @Override
  protected Object[][] getContents()
  {
    // The shared static table is handed over without a copy, so nothing may write into its rows.
    // Because the map is filled on the first lookup, a change made to the array after that would
    // never reach later lookups.
    return CONTENTS;
  }

  /**
   * Rows come in groups of seven for each message: the pattern, then MSGID, CAUSE, ACTION,
   * DOCUMENTED, TYPE and CATEGORY. Lookup is by key, so the order of the groups has no effect;
   * MDS-01387 placed before MDS-01386 changes nothing. Example: formatting JOCCACHE_RESIZE_ERROR
   * with the Integer 2048 in an English locale gives "The Java Object Cache size could not be set
   * to 2,048 kilobytes.", because MessageFormat formats a number argument with locale grouping.
   * The double quotes around placeholders print literally. The two sandbox registration messages,
   * one with no placeholder and one with {0}, show that the argument count varies from message to
   * message.
   */
  private static final Object[][] CONTENTS =
  {
    {"STORE_SET_ON_COMP_CONFIG_NS", "The metadata-store-usage attribute must not be set on the namespace \"{0}\" defined in mds-config.xml."},
    {"STORE_SET_ON_COMP_CONFIG_NS.MSGID", "MDS-01378"},
    {"STORE_SET_ON_COMP_CONFIG_NS.CAUSE", "The metadata-store-usage attribute was set on the namespace given in mds-component-config, but this namespace is always expected to be mapped to the deploy-target metadata store."},
    {"STORE_SET_ON_COMP_CONFIG_NS.ACTION", "Make sure the metadata-store-usage attribute is removed from the namespace given in mds-config.xml."},
    {"STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED", "Yes"},
    {"STORE_SET_ON_COMP_CONFIG_NS.TYPE", "ERROR"},
    {"STORE_SET_ON_COMP_CONFIG_NS.CATEGORY", "Configuration"},
    {"INVALID_TENANTSCOPE_NSRESTR", "The tenant scope \"{0}\" is not valid for the namespace \"{1}\" with the namespace restriction \"{2}\"."},
    {"INVALID_TENANTSCOPE_NSRESTR.MSGID", "MDS-01379"},
    {"INVALID_TENANTSCOPE_NSRESTR.CAUSE", "The configured namespace restriction does not support the tenant scope configured for the namespace."},
    {"INVALID_TENANTSCOPE_NSRESTR.ACTION", "Resolve the conflict between the tenant scope and the namespace restriction in the application configuration."},
    {"INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED", "Yes"},
    {"INVALID_TENANTSCOPE_NSRESTR.TYPE", "ERROR"},
    {"INVALID_TENANTSCOPE_NSRESTR.CATEGORY", "Configuration"},
    {"GLOBAL_CUST_ON_TENANT_BASE", "The tenant-scoped base metadata of package \"{0}\" cannot have a global customization layer \"{1}\"."},
    {"GLOBAL_CUST_ON_TENANT_BASE.MSGID", "MDS-01380"},
    {"GLOBAL_CUST_ON_TENANT_BASE.CAUSE", "The GLOBAL tenant scope on the given customization layer conflicts with the TENANT tenant scope on the base namespace."},
    {"GLOBAL_CUST_ON_TENANT_BASE.ACTION", "Resolve the conflicts between the tenant scope of the base namespace and that of the customization layer."},
    {"GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED", "Yes"},
    {"GLOBAL_CUST_ON_TENANT_BASE.TYPE", "ERROR"},
    {"GLOBAL_CUST_ON_TENANT_BASE.CATEGORY", "Configuration"},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND", "The customization layer \"{0}\" is configured more than once with the same tenant scope."},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID", "MDS-01381"},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE", "A duplicate configuration was found for the same customization layer."},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION", "Remove the duplicate customization layer configuration from adf-config.xml of the application configuration or from the component configuration (mds-config.xml) on the classpath."},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED", "Yes"},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE", "ERROR"},
    {"DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY", "Configuration"},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER", "The customization layer \"{0}\" is configured more than once with conflicting tenant scopes."},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID", "MDS-01382"},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE", "Conflicting tenant scope configurations were found for the same customization layer."},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION", "Remove the wrong customization layer configuration from adf-config.xml of the application configuration or from the component configuration (mds-config.xml) on the classpath."},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED", "Yes"},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE", "ERROR"},
    {"CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY", "Configuration"},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION", "A sandbox name must be supplied to register a sandbox change listener."},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID", "MDS-01383"},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE", "No sandbox name was supplied to register the sandbox change listener."},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION", "Supply a valid sandbox name when registering the sandbox change listener."},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED", "Yes"},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE", "ERROR"},
    {"SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY", "Configuration"},
    {"SB_NOTIFICATION_NO_LISTENER", "The sandbox change listener was not found while registering the lifecycle listener for sandbox {0}."},
    {"SB_NOTIFICATION_NO_LISTENER.MSGID", "MDS-01384"},
    {"SB_NOTIFICATION_NO_LISTENER.CAUSE", "The SandboxChangeListener being registered was null."},
    {"SB_NOTIFICATION_NO_LISTENER.ACTION", "Supply a valid sandbox change listener when registering the sandbox lifecycle listener."},
    {"SB_NOTIFICATION_NO_LISTENER.DOCUMENTED", "Yes"},
    {"SB_NOTIFICATION_NO_LISTENER.TYPE", "ERROR"},
    {"SB_NOTIFICATION_NO_LISTENER.CATEGORY", "Configuration"},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE", "The tenant scope \"{0}\" is not valid as the base tenant scope for the namespace \"{1}\"."},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID", "MDS-01385"},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE", "The given tenant scope type cannot be configured as a base tenant scope for the namespace."},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION", "Use the correct base tenant scope parameter to create the namespace."},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED", "Yes"},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE", "ERROR"},
    {"GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY", "Configuration"},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE", "The tenant with ID \"{0}\" is not allowed to change the auto-purge configuration; only the global administrator can change it."},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID", "MDS-01387"},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE", "A tenant cannot change the auto-purge configuration."},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION", "The auto-purge configuration can only be changed by a global administrator."},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED", "Yes"},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE", "ERROR"},
    {"UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY", "Configuration"},
    {"NON_MT_STORE_IN_MTAPP", "The multitenant application cannot be configured with the metadata store \"{0}\", which does not support multitenancy."},
    {"NON_MT_STORE_IN_MTAPP.MSGID", "MDS-01386"},
    {"NON_MT_STORE_IN_MTAPP.CAUSE", "A metadata store that does not support multitenancy was configured for a multitenant application."},
    {"NON_MT_STORE_IN_MTAPP.ACTION", "Configure a metadata store that supports multitenancy, such as DBMetadataStore."},
    {"NON_MT_STORE_IN_MTAPP.DOCUMENTED", "Yes"},
    {"NON_MT_STORE_IN_MTAPP.TYPE", "ERROR"},
    {"NON_MT_STORE_IN_MTAPP.CATEGORY", "Configuration"},
    {"JOCCACHE_RESIZE_ERROR", "The Java Object Cache size could not be set to {0} kilobytes."},
    {"JOCCACHE_RESIZE_ERROR.MSGID", "MDS-01388"},
    {"JOCCACHE_RESIZE_ERROR.CAUSE", "The requested cache size is not valid because it is negative or too large for the Java Object Cache."},
    {"JOCCACHE_RESIZE_ERROR.ACTION", "Check that the given size is > 0 and within the Java Object Cache limit for a named cache."},
    {"JOCCACHE_RESIZE_ERROR.DOCUMENTED", "Yes"},
    {"JOCCACHE_RESIZE_ERROR.TYPE", "ERROR"},
    {"JOCCACHE_RESIZE_ERROR.CATEGORY", "Programmatic"}
  };
}
