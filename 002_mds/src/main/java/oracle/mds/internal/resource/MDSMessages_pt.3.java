package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSMessages_pt extends ListResourceBundle {
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_MSGID = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".MSGID";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CAUSE = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".CAUSE";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_ACTION = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".ACTION";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_DOCUMENTED = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".DOCUMENTED";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_TYPE = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".TYPE";
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CATEGORY = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".CATEGORY";
    public static final String START_PREPARING_EXCLUDE_LIST = 
        "START_PREPARING_EXCLUDE_LIST";
    public static final String START_PREPARING_EXCLUDE_LIST_MSGID = 
        "START_PREPARING_EXCLUDE_LIST" + ".MSGID";
    public static final String START_PREPARING_EXCLUDE_LIST_CAUSE = 
        "START_PREPARING_EXCLUDE_LIST" + ".CAUSE";
    public static final String START_PREPARING_EXCLUDE_LIST_ACTION = 
        "START_PREPARING_EXCLUDE_LIST" + ".ACTION";
    public static final String START_PREPARING_EXCLUDE_LIST_DOCUMENTED = 
        "START_PREPARING_EXCLUDE_LIST" + ".DOCUMENTED";
    public static final String START_PREPARING_EXCLUDE_LIST_TYPE = 
        "START_PREPARING_EXCLUDE_LIST" + ".TYPE";
    public static final String START_PREPARING_EXCLUDE_LIST_CATEGORY = 
        "START_PREPARING_EXCLUDE_LIST" + ".CATEGORY";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_MSGID = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".MSGID";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CAUSE = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".CAUSE";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_ACTION = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".ACTION";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_DOCUMENTED = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".DOCUMENTED";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_TYPE = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".TYPE";
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CATEGORY = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".CATEGORY";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_MSGID = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".MSGID";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CAUSE = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".CAUSE";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_ACTION = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".ACTION";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_DOCUMENTED = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".DOCUMENTED";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_TYPE = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".TYPE";
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CATEGORY = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".CATEGORY";
    public static final String PRESERVED_DOCUMENTS_LIST = 
        "PRESERVED_DOCUMENTS_LIST";
    public static final String PRESERVED_DOCUMENTS_LIST_MSGID = 
        "PRESERVED_DOCUMENTS_LIST" + ".MSGID";
    public static final String PRESERVED_DOCUMENTS_LIST_CAUSE = 
        "PRESERVED_DOCUMENTS_LIST" + ".CAUSE";
    public static final String PRESERVED_DOCUMENTS_LIST_ACTION = 
        "PRESERVED_DOCUMENTS_LIST" + ".ACTION";
    public static final String PRESERVED_DOCUMENTS_LIST_DOCUMENTED = 
        "PRESERVED_DOCUMENTS_LIST" + ".DOCUMENTED";
    public static final String PRESERVED_DOCUMENTS_LIST_TYPE = 
        "PRESERVED_DOCUMENTS_LIST" + ".TYPE";
    public static final String PRESERVED_DOCUMENTS_LIST_CATEGORY = 
        "PRESERVED_DOCUMENTS_LIST" + ".CATEGORY";
    public static final String GETTYPE_FAILED_WITHPD = 
        "GETTYPE_FAILED_WITHPD";
    public static final String GETTYPE_FAILED_WITHPD_MSGID = 
        "GETTYPE_FAILED_WITHPD" + ".MSGID";
    public static final String GETTYPE_FAILED_WITHPD_CAUSE = 
        "GETTYPE_FAILED_WITHPD" + ".CAUSE";
    public static final String GETTYPE_FAILED_WITHPD_ACTION = 
        "GETTYPE_FAILED_WITHPD" + ".ACTION";
    public static final String GETTYPE_FAILED_WITHPD_DOCUMENTED = 
        "GETTYPE_FAILED_WITHPD" + ".DOCUMENTED";
    public static final String GETTYPE_FAILED_WITHPD_TYPE = 
        "GETTYPE_FAILED_WITHPD" + ".TYPE";
    public static final String GETTYPE_FAILED_WITHPD_CATEGORY = 
        "GETTYPE_FAILED_WITHPD" + ".CATEGORY";
    public static final String GETTYPE_FAILED_EXCEPTION = 
        "GETTYPE_FAILED_EXCEPTION";
    public static final String GETTYPE_FAILED_EXCEPTION_MSGID = 
        "GETTYPE_FAILED_EXCEPTION" + ".MSGID";
    public static final String GETTYPE_FAILED_EXCEPTION_CAUSE = 
        "GETTYPE_FAILED_EXCEPTION" + ".CAUSE";
    public static final String GETTYPE_FAILED_EXCEPTION_ACTION = 
        "GETTYPE_FAILED_EXCEPTION" + ".ACTION";
    public static final String GETTYPE_FAILED_EXCEPTION_DOCUMENTED = 
        "GETTYPE_FAILED_EXCEPTION" + ".DOCUMENTED";
    public static final String GETTYPE_FAILED_EXCEPTION_TYPE = 
        "GETTYPE_FAILED_EXCEPTION" + ".TYPE";
    public static final String GETTYPE_FAILED_EXCEPTION_CATEGORY = 
        "GETTYPE_FAILED_EXCEPTION" + ".CATEGORY";
    public static final String SET_FILE_TIMESTAMP_FAILED = 
        "SET_FILE_TIMESTAMP_FAILED";
    public static final String SET_FILE_TIMESTAMP_FAILED_MSGID = 
        "SET_FILE_TIMESTAMP_FAILED" + ".MSGID";
    public static final String SET_FILE_TIMESTAMP_FAILED_CAUSE = 
        "SET_FILE_TIMESTAMP_FAILED" + ".CAUSE";
    public static final String SET_FILE_TIMESTAMP_FAILED_ACTION = 
        "SET_FILE_TIMESTAMP_FAILED" + ".ACTION";
    public static final String SET_FILE_TIMESTAMP_FAILED_DOCUMENTED = 
        "SET_FILE_TIMESTAMP_FAILED" + ".DOCUMENTED";
    public static final String SET_FILE_TIMESTAMP_FAILED_TYPE = 
        "SET_FILE_TIMESTAMP_FAILED" + ".TYPE";
    public static final String SET_FILE_TIMESTAMP_FAILED_CATEGORY = 
        "SET_FILE_TIMESTAMP_FAILED" + ".CATEGORY";
    public static final String QUERY_NO_SUCH_DIR = "QUERY_NO_SUCH_DIR";
    public static final String QUERY_NO_SUCH_DIR_MSGID = 
        "QUERY_NO_SUCH_DIR" + ".MSGID";
    public static final String QUERY_NO_SUCH_DIR_CAUSE = 
        "QUERY_NO_SUCH_DIR" + ".CAUSE";
    public static final String QUERY_NO_SUCH_DIR_ACTION = 
        "QUERY_NO_SUCH_DIR" + ".ACTION";
    public static final String QUERY_NO_SUCH_DIR_DOCUMENTED = 
        "QUERY_NO_SUCH_DIR" + ".DOCUMENTED";
    public static final String QUERY_NO_SUCH_DIR_TYPE = 
        "QUERY_NO_SUCH_DIR" + ".TYPE";
    public static final String QUERY_NO_SUCH_DIR_CATEGORY = 
        "QUERY_NO_SUCH_DIR" + ".CATEGORY";
    public static final String QUERY_WRONG_KIND_DIR = 
        "QUERY_WRONG_KIND_DIR";
    public static final String QUERY_WRONG_KIND_DIR_MSGID = 
        "QUERY_WRONG_KIND_DIR" + ".MSGID";
    public static final String QUERY_WRONG_KIND_DIR_CAUSE = 
        "QUERY_WRONG_KIND_DIR" + ".CAUSE";
    public static final String QUERY_WRONG_KIND_DIR_ACTION = 
        "QUERY_WRONG_KIND_DIR" + ".ACTION";
    public static final String QUERY_WRONG_KIND_DIR_DOCUMENTED = 
        "QUERY_WRONG_KIND_DIR" + ".DOCUMENTED";
    public static final String QUERY_WRONG_KIND_DIR_TYPE = 
        "QUERY_WRONG_KIND_DIR" + ".TYPE";
    public static final String QUERY_WRONG_KIND_DIR_CATEGORY = 
        "QUERY_WRONG_KIND_DIR" + ".CATEGORY";
    public static final String QUERY_EXCLUDED_DIR = "QUERY_EXCLUDED_DIR";
    public static final String QUERY_EXCLUDED_DIR_MSGID = 
        "QUERY_EXCLUDED_DIR" + ".MSGID";
    public static final String QUERY_EXCLUDED_DIR_CAUSE = 
        "QUERY_EXCLUDED_DIR" + ".CAUSE";
    public static final String QUERY_EXCLUDED_DIR_ACTION = 
        "QUERY_EXCLUDED_DIR" + ".ACTION";
    public static final String QUERY_EXCLUDED_DIR_DOCUMENTED = 
        "QUERY_EXCLUDED_DIR" + ".DOCUMENTED";
    public static final String QUERY_EXCLUDED_DIR_TYPE = 
        "QUERY_EXCLUDED_DIR" + ".TYPE";
    public static final String QUERY_EXCLUDED_DIR_CATEGORY = 
        "QUERY_EXCLUDED_DIR" + ".CATEGORY";
    public static final String QUERY_INVALID_DIR = "QUERY_INVALID_DIR";
    public static final String QUERY_INVALID_DIR_MSGID = 
        "QUERY_INVALID_DIR" + ".MSGID";
    public static final String QUERY_INVALID_DIR_CAUSE = 
        "QUERY_INVALID_DIR" + ".CAUSE";
    public static final String QUERY_INVALID_DIR_ACTION = 
        "QUERY_INVALID_DIR" + ".ACTION";
    public static final String QUERY_INVALID_DIR_DOCUMENTED = 
        "QUERY_INVALID_DIR" + ".DOCUMENTED";
    public static final String QUERY_INVALID_DIR_TYPE = 
        "QUERY_INVALID_DIR" + ".TYPE";
    public static final String QUERY_INVALID_DIR_CATEGORY = 
        "QUERY_INVALID_DIR" + ".CATEGORY";
    public static final String PDCACHE_FULL = "PDCACHE_FULL";
    public static final String PDCACHE_FULL_MSGID = 
        "PDCACHE_FULL" + ".MSGID";
    public static final String PDCACHE_FULL_CAUSE = 
        "PDCACHE_FULL" + ".CAUSE";
    public static final String PDCACHE_FULL_ACTION = 
        "PDCACHE_FULL" + ".ACTION";
    public static final String PDCACHE_FULL_DOCUMENTED = 
        "PDCACHE_FULL" + ".DOCUMENTED";
    public static final String PDCACHE_FULL_TYPE = "PDCACHE_FULL" + ".TYPE";
    public static final String PDCACHE_FULL_CATEGORY = 
        "PDCACHE_FULL" + ".CATEGORY";
    public static final String CONNECTION_RETRY = "CONNECTION_RETRY";
    public static final String CONNECTION_RETRY_MSGID = 
        "CONNECTION_RETRY" + ".MSGID";
    public static final String CONNECTION_RETRY_CAUSE = 
        "CONNECTION_RETRY" + ".CAUSE";
    public static final String CONNECTION_RETRY_ACTION = 
        "CONNECTION_RETRY" + ".ACTION";
    public static final String CONNECTION_RETRY_DOCUMENTED = 
        "CONNECTION_RETRY" + ".DOCUMENTED";
    public static final String CONNECTION_RETRY_TYPE = 
        "CONNECTION_RETRY" + ".TYPE";
    public static final String CONNECTION_RETRY_CATEGORY = 
        "CONNECTION_RETRY" + ".CATEGORY";
    public static final String CACHE_COLLISION = "CACHE_COLLISION";
    public static final String CACHE_COLLISION_MSGID = 
        "CACHE_COLLISION" + ".MSGID";
    public static final String CACHE_COLLISION_CAUSE = 
        "CACHE_COLLISION" + ".CAUSE";
    public static final String CACHE_COLLISION_ACTION = 
        "CACHE_COLLISION" + ".ACTION";
    public static final String CACHE_COLLISION_DOCUMENTED = 
        "CACHE_COLLISION" + ".DOCUMENTED";
    public static final String CACHE_COLLISION_TYPE = 
        "CACHE_COLLISION" + ".TYPE";
    public static final String CACHE_COLLISION_CATEGORY = 
        "CACHE_COLLISION" + ".CATEGORY";
    public static final String JOCCACHE_FULL = "JOCCACHE_FULL";
    public static final String JOCCACHE_FULL_MSGID = 
        "JOCCACHE_FULL" + ".MSGID";
    public static final String JOCCACHE_FULL_CAUSE = 
        "JOCCACHE_FULL" + ".CAUSE";
    public static final String JOCCACHE_FULL_ACTION = 
        "JOCCACHE_FULL" + ".ACTION";
    public static final String JOCCACHE_FULL_DOCUMENTED = 
        "JOCCACHE_FULL" + ".DOCUMENTED";
    public static final String JOCCACHE_FULL_TYPE = 
        "JOCCACHE_FULL" + ".TYPE";
    public static final String JOCCACHE_FULL_CATEGORY = 
        "JOCCACHE_FULL" + ".CATEGORY";
    public static final String PURGE_REPOS_DIAGNOSTICS = 
        "PURGE_REPOS_DIAGNOSTICS";
    public static final String PURGE_REPOS_DIAGNOSTICS_MSGID = 
        "PURGE_REPOS_DIAGNOSTICS" + ".MSGID";
    public static final String PURGE_REPOS_DIAGNOSTICS_CAUSE = 
        "PURGE_REPOS_DIAGNOSTICS" + ".CAUSE";
    public static final String PURGE_REPOS_DIAGNOSTICS_ACTION = 
        "PURGE_REPOS_DIAGNOSTICS" + ".ACTION";
    public static final String PURGE_REPOS_DIAGNOSTICS_DOCUMENTED = 
        "PURGE_REPOS_DIAGNOSTICS" + ".DOCUMENTED";
    public static final String PURGE_REPOS_DIAGNOSTICS_TYPE = 
        "PURGE_REPOS_DIAGNOSTICS" + ".TYPE";
    public static final String PURGE_REPOS_DIAGNOSTICS_CATEGORY = 
        "PURGE_REPOS_DIAGNOSTICS" + ".CATEGORY";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_MSGID = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".MSGID";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_CAUSE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".CAUSE";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_ACTION = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".ACTION";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_TYPE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".TYPE";
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_CATEGORY = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".CATEGORY";
    public static final String STARTED_CREATING_FINAL_ARCHIVE = 
        "STARTED_CREATING_FINAL_ARCHIVE";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_MSGID = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".MSGID";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_CAUSE = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".CAUSE";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_ACTION = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".ACTION";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_DOCUMENTED = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".DOCUMENTED";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_TYPE = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".TYPE";
    public static final String STARTED_CREATING_FINAL_ARCHIVE_CATEGORY = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".CATEGORY";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_MSGID = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".MSGID";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_CAUSE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".CAUSE";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_ACTION = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".ACTION";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_DOCUMENTED = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".DOCUMENTED";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_TYPE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".TYPE";
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_CATEGORY = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".CATEGORY";
    public static final String NONUTF_DEFAULT_CHARSET = 
        "NONUTF_DEFAULT_CHARSET";
    public static final String NONUTF_DEFAULT_CHARSET_MSGID = 
        "NONUTF_DEFAULT_CHARSET" + ".MSGID";
    public static final String NONUTF_DEFAULT_CHARSET_CAUSE = 
        "NONUTF_DEFAULT_CHARSET" + ".CAUSE";
    public static final String NONUTF_DEFAULT_CHARSET_ACTION = 
        "NONUTF_DEFAULT_CHARSET" + ".ACTION";
    public static final String NONUTF_DEFAULT_CHARSET_DOCUMENTED = 
        "NONUTF_DEFAULT_CHARSET" + ".DOCUMENTED";
    public static final String NONUTF_DEFAULT_CHARSET_TYPE = 
        "NONUTF_DEFAULT_CHARSET" + ".TYPE";
}
