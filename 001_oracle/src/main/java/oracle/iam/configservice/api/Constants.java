/*
 * Collects shared values for attribute configuration: plain constants, and enums whose methods
 * turn each constant into the string used as a property key, cache key, form key, file path or
 * table name. Each of those methods switches on this and, after the switch, returns a fallback (an
 * empty string, null, or an empty list) for any constant without a case. DataTypes fills three
 * lists of enum names once, in a static block, and hands the same lists to every caller.
 */
package oracle.iam.configservice.api;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * Only MAX_ATTR_SIZE is a number; MIN_ATTR_SIZE holds its own name as a String, so it can
     * serve as a lookup key but not as a size.
     */
    public static final int MAX_ATTR_SIZE = 4000;
    public static final String MIN_ATTR_SIZE = "MIN_ATTR_SIZE";
    public static final String UTF_8 = "UTF-8";
    public static final String USER_MANAGEMENT_CONFIG = "USER_MANAGEMENT_CONFIG";
    public static final String UDF_BUNDLE_KEY_PREFIX = "global.udf.";
    public static final String LOV_DISPLAY_TYPE = "LOV";
    /**
     * These column names start with the table names from Entity.getTable: act for ACT, usr for
     * USR, ugp for UGP.
     */
    public static final String ORG_KEY = "act_key";
    public static final String USR_KEY = "usr_key";
    public static final String UGP_KEY = "ugp_key";
    public static final String NOTIFICATION_LANGUAGES = "Notification.Languages";
    public static final String NOTIFICATION_FORMNAME = "User Defined Field Definition.FormName";
    public static final String NOTIFICATION_DATATYPE = "User Defined Field Definition.DataType";
    /**
     * Language names use ~ in place of a space; the three LOCALE_ constants below give the
     * matching codes in the same order, for example Traditional~Chinese with zh_TW.
     */
    public static final String SIMP_CHINESE = "Simplified~Chinese";
    public static final String TRAD_CHINESE = "Traditional~Chinese";
    public static final String BRAZILIAN_PROTUGUESE = "Brazilian~Portuguese";
    public static final String LOCALE_SIMP_CHINESE = "zh_CN";
    public static final String LOCALE_TRAD_CHINESE = "zh_TW";
    public static final String LOCALE_BRAZILIAN_PROTUGUESE = "pt_BR";
    /**
     * Equal to Entity.getValue for USER, ROLE and ORGANIZATION, so either form can be compared
     * with the same string.
     */
    public static final String ENTITY_TYPE_USR = "User";
    public static final String ENTITY_TYPE_ROLE = "Role";
    public static final String ENTITY_TYPE_ORG = "Organization";
    /**
     * Accepts up to 21 digits, then optionally a dot with any number of digits: with a full match,
     * 12.50 passes and 1.2.3 fails; since every part may be empty, an empty string and a lone dot
     * also pass.
     */
    public static final String DOUBLE_FILTER_PATTERN = "[0-9]{0,21}(\\.[0-9]*)?";
    public static final String CONFIG_RESOURCE_BUNDLE = "oracle.iam.configservice.agentry.resources.Agent";

    public static final String MLS_BASE_VALUE = "base";

    /**
     * DataTypes.DISPLAY_TYPE lists the names of every constant here except ENTITY.
     */
    public enum DisplayType {
        TEXT, ENTITY, NUMBER, TEXTAREA, CHECKBOX, DOUBLE, DATE_ONLY, SECRET, LOCALE, TIME_ZONE, LOV
    }

    public static enum SqlScripts {
        GET_LKU_KEY, GET_LKV_VALUES, GET_LKU_CODES
    }

    /**
     * FrontEndDataType and BackEndDataType carry the same five names but are distinct types; to
     * move a value between them, go through its name, as in BackEndDataType.valueOf(front.name()).
     */
    public static enum FrontEndDataType {
        STRING, DATE, NUMBER, BOOLEAN, FLOAT
    }

    public static enum BackEndDataType {
        STRING, DATE, NUMBER, BOOLEAN, FLOAT
    }

    public static enum SearchResultType {
        SIMPLE_SEARCH_RESULT, FULL_SEARCH_RESULT
    }

    public static enum Encryption {
        CLEAR, ENCRYPT
    }

    /**
     * Each id equals the constant's name except for CREATE, UPDATE and DELETE, which add
     * _ATTRIBUTE; so UPDATE gives UPDATE_ATTRIBUTE while AttributeOperation.MODIFY gives
     * MODIFY_ATTRIBUTE, and the two enums do not share a string for that operation.
     */
    public static enum Privilege {
        CREATE("CREATE_ATTRIBUTE"), 
        UPDATE("UPDATE_ATTRIBUTE"), 
        DELETE("DELETE_ATTRIBUTE"), 
        ADD_CATEGORY("ADD_CATEGORY"),
        DELETE_CATEGORY("DELETE_CATEGORY"), 
        UPDATE_CATEGORY("UPDATE_CATEGORY"),
        SET_SEARCH_ATTRIBUTES("SET_SEARCH_ATTRIBUTES"),
        ADD_DERIVED_ATTRIBUTES("ADD_DERIVED_ATTRIBUTES");

        /**
         * Set only by the constructor; nothing here changes it afterwards.
         */
        private String id;

        Privilege(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static enum AttributeOperation {
        CREATE, MODIFY, DELETE;

        /**
         * Each of the three constants has a case, so the null after the switch is reached only if
         * a constant is added without one.
         */
        public String getValue() {
            switch (this) {
                case CREATE:
                    return "CREATE_ATTRIBUTE";
                case MODIFY:
                    return "MODIFY_ATTRIBUTE";
                case DELETE:
                    return "DELETE_ATTRIBUTE";

            }
            return null;
        }
    }

    public enum Entity {
        USER, ROLE, ROLE_CATEGORY, ORGANIZATION, LDAP_USER, LDAP_ROLE;

        /**
         * All six constants have a case; the empty string after the switch is there because javac
         * does not treat a switch statement over an enum as exhaustive, so the method still needs
         * a return on that path.
         */
        public String getValue() {
            switch (this) {
                case USER:
                    return "User";
                case ROLE:
                    return "Role";
                case ROLE_CATEGORY:
                    return "RoleCategory";
                case ORGANIZATION:
                    return "Organization";
                case LDAP_USER:
                    return "LDAPUser";
                case LDAP_ROLE:
                    return "LDAPRole";
            }
            return "";
        }

        /**
         * USER alone points under /file/; ROLE, ROLE_CATEGORY and ORGANIZATION share
         * /db/identity/entity-definition/, and the two LDAP entities share
         * /metadata/iam-features-ldap-sync/.
         */
        public String getConfigPath() {
            switch (this) {
                case USER:
                    return "/file/User.xml";
                case ROLE:
                    return "/db/identity/entity-definition/Role.xml";
                case ROLE_CATEGORY:
                    return "/db/identity/entity-definition/RoleCategory.xml";
                case ORGANIZATION:
                    return "/db/identity/entity-definition/Organization.xml";
                case LDAP_USER:
                    return "/metadata/iam-features-ldap-sync/LDAPUser.xml";
                case LDAP_ROLE:
                    return "/metadata/iam-features-ldap-sync/LDAPRole.xml";
            }
            return "";
        }

        /**
         * Only USER and ROLE have a sync counterpart; every other constant, the two LDAP ones
         * included, gets null, so callers must check before using the result.
         */
        public Entity getLDAPSyncEntity() {
            switch (this) {
                case USER:
                    return LDAP_USER;
                case ROLE:
                    return LDAP_ROLE;
            }
            return null;
        }

        /**
         * LDAP_USER and LDAP_ROLE have no case and fall through to the empty string, so an empty
         * result means no table.
         */
        public String getTable() {
            switch (this) {
                case USER:
                    return "USR";
                case ROLE:
                    return "UGP";
                case ROLE_CATEGORY:
                    return "ROLE_CATEGORY";
                case ORGANIZATION:
                    return "ACT";
            }
            return "";
        }
    }

    public enum Operation {
        CREATE, MODIFY, SIMPLE_SEARCH, ADVANCED_SEARCH, LOV, DERIVED_ATTRIBUTES;

        /**
         * Most keys read section.field, such as Create Form.Attributes, while DERIVED_ATTRIBUTES
         * has no dot; all six constants have a case, so the empty string is only a fallback.
         */
        public String getKeyForFormAttributes() {
            switch (this) {
                case CREATE:
                    return "Create Form.Attributes";
                case MODIFY:
                    return "Modify Form.Attributes";
                case SIMPLE_SEARCH:
                    return "Simple Search.Attributes";
                case ADVANCED_SEARCH:
                    return "Advanced Search.Attributes";
                case LOV:
                    return "LOV.code";
                case DERIVED_ATTRIBUTES:
                    return "Derived Attributes";
            }
            return "";
        }

        /**
         * Only ADVANCED_SEARCH has a results key; the default branch gives an empty string to
         * every other operation, including SIMPLE_SEARCH.
         */
        public String getKeyForResultFormAttribues() {
            switch (this) {
                case ADVANCED_SEARCH:
                    return "Search Results.Attributes";
                default:
                    return "";
            }
        }
    }

    /**
     * This enum shares its simple name with the JAXB Properties class in oracle.iam.config.jaxb,
     * so code that uses both must qualify one of them.
     */
    public enum Properties {
        BULK_UPDATABLE, CATEGORY, DISPLAY_TYPE, ENTITY_TYPE, SUMMARY_ATTRS, ENCRYPTION, MAX_SIZE, MULTI_VALUED, READ_ONLY, SYSTEM_CONTROLLED, VISIBLE, CUSTOM, BACKEND_NAME, BACKEND_TYPE, BACKEND_REQUIRED, DEFAULT_VALUE, MLS, MULTI_REPRESENTED, DESCRIPTION, TYPE, REQUIRED, USER_SEARCHABLE, POSSIBLE_VALUES_CODE, LOOKUP_QUERY, LOOKUP_QUERY_DISPLAY_COLUMN, LOOKUP_QUERY_SAVE_COLUMN;

        public String getValue() {
            switch (this) {
                case BULK_UPDATABLE:
                    return "bulk-updatable";
                case CATEGORY:
                    return "category";
                case DISPLAY_TYPE:
                    return "display-type";
                case ENTITY_TYPE:
                    return "entity-type";
                // SUMMARY_ATTRS maps to entity-type-attributes, not to a key formed from its own
                // name.
                case SUMMARY_ATTRS:
                    return "entity-type-attributes";
                case ENCRYPTION:
                    return "encryption";
                case VISIBLE:
                    return "visible";
                case MAX_SIZE:
                    return "max-size";
                case MULTI_VALUED:
                    return "multi-valued";
                case READ_ONLY:
                    return "read-only";
                case SYSTEM_CONTROLLED:
                    return "system-controlled";
                case CUSTOM:
                    return "custom";
                case BACKEND_NAME:
                    return "backend-name";
                case BACKEND_TYPE:
                    return "backend-type";
                case BACKEND_REQUIRED:
                    return "backend-required";
                case DEFAULT_VALUE:
                    return "default-value";
                // MLS is the one key returned in upper case; the rest are lower case and
                // hyphenated.
                case MLS:
                    return "MLS";
                case MULTI_REPRESENTED:
                    return "multi-represented";
                case DESCRIPTION:
                    return "description";
                case TYPE:
                    return "type";
                case REQUIRED:
                    return "required";
                case USER_SEARCHABLE:
                    return "user-searchable";
                case POSSIBLE_VALUES_CODE:
                    return "possible-values-code";
                case LOOKUP_QUERY:
                    return "lookup-query";
                case LOOKUP_QUERY_DISPLAY_COLUMN:
                    return "lookup-query-display-column";
                case LOOKUP_QUERY_SAVE_COLUMN:
                    return "lookup-query-save-column";
            }
            // All 26 constants have a case, so this return only satisfies the compiler and serves
            // any constant added later without one.
            return "";
        }
    }

    public enum Categories {
        PROPERTIES, CATEGORIES, CATEGORIES_ORDER;

        public String getCategoryName() {
            switch (this) {
                case PROPERTIES:
                    return "properties";
                case CATEGORIES:
                    return "categories";
                // CATEGORIES_ORDER extends the categories key with .order, giving
                // categories.order.
                case CATEGORIES_ORDER:
                    return "categories.order";
            }
            return "";
        }
    }

    public enum TableColumns {
        LKU_KEY, LKV_KEY, LKV_ENCODED, LKV_DECODED, LKU_TYPE_STRING_KEY;
    }

    public enum Cache {
        CACHE_CATEGORY, ATTRIBUTES, CATEGORIES, SEARCHABLE_ATTRIBUTES, SIMPLE_SEARCH_ATTRIBUTES, ADVANCED_SEARCH_ATTRIBUTES, SEARCH_RESULTS_TABLE_ATTRIBUTES, LOV_CODES, ENTITY_KEY, DERIVED_ATTRIBUTES;

        public String getValue() {
            switch (this) {
                // CACHE_CATEGORY gives UserConfig, unlike the other values, which are lower case
                // and underscored.
                case CACHE_CATEGORY:
                    return "UserConfig";
                case ATTRIBUTES:
                    return "attributes";
                case CATEGORIES:
                    return "categories";
                case SEARCHABLE_ATTRIBUTES:
                    return "searchable_attributes";
                case SIMPLE_SEARCH_ATTRIBUTES:
                    return "simple_search_attributes";
                case ADVANCED_SEARCH_ATTRIBUTES:
                    return "advanced_search_attributes";
                case SEARCH_RESULTS_TABLE_ATTRIBUTES:
                    return "search_results_table_attributes";
                case LOV_CODES:
                    return "lov_codes";
                case ENTITY_KEY:
                    return "entity_key";
                case DERIVED_ATTRIBUTES:
                    return "derived_attributes";
            }
            return "";
        }
    }

    /**
     * No method maps these codes to strings, so name() gives their text, such as ATTRIBUTE_EXISTS.
     */
    public enum ErrorCodes {
        ATTRIBUTE_EXISTS, ATTRIBUTE_NOT_EXISTS, INVALID_CATEGORY, ATTRIBUTE_MUST_REQUIRED, REQUIRED_AND_READONLY, SYSTEM_CONTROLLED_AND_READONLY, ATTRIBUTE_IN_FORM, OOTB_ATTRIBUTE_NO_DELETE, OOTB_ATTRIBUTE_CANNOT_MODIFY, CANNOT_UPDATE_TO_NOT_REQUIRED, CANNOT_UPDATE_TO_REQUIRED, ENTITY_CANNOT_BE_NULL, ATTRIBUTE_SIZE_DECREASED, SYSCONTROLLED_AND_BULKUPDATABLE_BOTH, DEFAULT_VALUE_NOT_IN_LOV, DEFAULT_VALUE_SHOULD_BE_NUMBER, DEFAULT_VALUE_SHOULD_BE_TRUE_OR_FALSE, LOOKUP_QUERY_LOV_CANNOT_HAVE_DEFAULT_VALUE, INVALID_LOV_LOOKUP_CODE, CANNOT_MODIFY_EXISTING_LOV_OPTIONS, INVALID_LOV_ATTRIBUTE_SIZE, UNABLE_TO_GET_COLUMN_SIZE, ATTRIBUTE_CANNOT_BE_CREATED_FOR_LOCALE_AND_TIMEZONE, INVALID_LOV_LOOKUP_COLUMN_TO_SAVE, INVALID_LOV_LOOKUP_COLUMN_TO_DISPLAY, INVALID_LOV_LOOKUP_QUERY, ENCRYPTION_CANNOT_BE_CHANGED_FOR_ENCRYPTED_ATTRIBUTE, LOOKUP_QUERY_NOT_SUPPORTED;
    }

    public enum DataTypes {
        DISPLAY_TYPE, FRONTEND_TYPE, BACKEND_TYPE;

        /**
         * Package-private and not final, so code in this package can reach or replace these lists
         * directly; they are built in the static block below when the enum class is initialized.
         */
        static List<String> displayValues;
        static List<String> frontendValues;
        static List<String> backendValues;

        static {
            // toString on an enum without an override returns its name, so each list holds strings
            // such as TEXT; the display list keeps DisplayType's order but leaves out ENTITY.
            displayValues = new ArrayList<String>();
            displayValues.add(DisplayType.TEXT.toString());
            displayValues.add(DisplayType.NUMBER.toString());
            displayValues.add(DisplayType.TEXTAREA.toString());
            displayValues.add(DisplayType.CHECKBOX.toString());
            displayValues.add(DisplayType.DOUBLE.toString());
            displayValues.add(DisplayType.DATE_ONLY.toString());
            displayValues.add(DisplayType.SECRET.toString());
            displayValues.add(DisplayType.LOCALE.toString());
            displayValues.add(DisplayType.TIME_ZONE.toString());
            displayValues.add(DisplayType.LOV.toString());

            frontendValues = new ArrayList<String>();
            frontendValues.add(FrontEndDataType.STRING.toString());
            frontendValues.add(FrontEndDataType.DATE.toString());
            frontendValues.add(FrontEndDataType.NUMBER.toString());
            frontendValues.add(FrontEndDataType.BOOLEAN.toString());
            frontendValues.add(FrontEndDataType.FLOAT.toString());

            backendValues = new ArrayList<String>();
            backendValues.add(BackEndDataType.STRING.toString());
            backendValues.add(BackEndDataType.DATE.toString());
            backendValues.add(BackEndDataType.NUMBER.toString());
            backendValues.add(BackEndDataType.BOOLEAN.toString());
            backendValues.add(BackEndDataType.FLOAT.toString());
        }

        /**
         * Returns the shared list itself, not a copy, so adding to or removing from the result
         * changes it for every later caller; the default branch, reached by no current constant,
         * returns a new empty list.
         */
        public List<String> getValues() {
            switch (this) {
                case DISPLAY_TYPE:
                    return displayValues;
                case FRONTEND_TYPE:
                    return frontendValues;
                case BACKEND_TYPE:
                    return backendValues;
                default:
                    return new ArrayList<String>();
            }
        }
    }

}
