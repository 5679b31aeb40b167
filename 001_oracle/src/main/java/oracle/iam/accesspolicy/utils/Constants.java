/*
 * Holds string constants for access-policy code: key and attribute names grouped by prefix (OIU_,
 * OBI_, POL_, UPP_, UPH_, SDK_, SDC_ and others), operation codes, flag names and two action
 * codes.
 */
package oracle.iam.accesspolicy.utils;

public class Constants {

    /**
     * Every field is public static final with a literal value, so it is a compile-time constant
     * copied into each class that reads it; changing a value here takes effect only after those
     * classes are recompiled.
     */
    public static final String ACCOUNT_ENTITY = "Resource";
    /**
     * The five ACCOUNT_OPER_ values share the ACCESS_POLICY_BASED_ prefix; ACCOUNT_CHANGE below
     * does not.
     */
    public static final String ACCOUNT_OPER_PROVISION =
        "ACCESS_POLICY_BASED_PROVISION";
    public static final String ACCOUNT_OPER_MODIFY =
        "ACCESS_POLICY_BASED_MODIFY";
    public static final String ACCOUNT_OPER_REVOKE =
        "ACCESS_POLICY_BASED_REVOKE";
    public static final String ACCOUNT_OPER_DISABLE =
        "ACCESS_POLICY_BASED_DISABLE";
    public static final String ACCOUNT_OPER_ENABLE =
        "ACCESS_POLICY_BASED_ENABLE";
    public static final String ACCOUNT_CHANGE = "ACCOUNT_CHANGE";

    public static final String ACCOUNT_KEY = "ORC_KEY";
    public static final String USER_ACCOUNT_KEY = "OIU_KEY";
    public static final String OBJECT_INSTANCE_KEY = "OBI_KEY";
    public static final String POLICY_ALLOWED_USER_ACCOUNT =
        "OIU_POLICY_BASED";
    public static final String OBJACTION_INAPPLICABLE_ACCOUNT =
        "OIU_POLICY_REVOKE";
    /**
     * The two ROWVER names share their prefixes with the keys above them: OIU_ROWVER with OIU_KEY
     * and OBI_ROWVER with OBI_KEY.
     */
    public static final String USER_ACCOUNT_ROWVER = "OIU_ROWVER";
    public static final String OBJECT_INSTANCE_ROWVER = "OBI_ROWVER";
    /**
     * USER_ACCOUNT is the bare prefix OIU that the other OIU_ names extend.
     */
    public static final String USER_ACCOUNT = "OIU";
    public static final String SERVICE_ACCOUNT = "OIU_SERVICEACCOUNT";

    public static final String ENTITLEMENT_MATCHING_ATTRIBUTE =
        "PRF_COLUMNNAME";
    public static final String USER_KEY = "USR_KEY";
    public static final String USER_PROVISIOING_DATE =
        "USR_PROVISIONING_DATE";
    public static final String USER_DEPROVISIONED_DATE =
        "USR_DEPROVISIONED_DATE";
    public static final String USER_POLICY_EVAL_REQUIRED =
        "POLICY_EVAL_NEEDED";
    public static final String USER_POLICY_EVAL_IN_PROGRESS =
        "POLICY_EVAL_IN_PROGRESS";

    public static final String OBJECT_KEY = "OBJ_KEY";
    public static final String OBJECT_NAME = "OBJ_NAME";
    public static final String OBJECT_DENIED_BY_POLICY = "POP_DENIAL";
    public static final String OBJACTION_INAPPLICABLE = "POP_REVOKE_OBJECT";
    public static final String ALLOW_OBJECT_FOR_ALL_ORGS = "OBJ_ALLOWALL";
    public static final String ALLOW_MULTIPLE_OBJECT_INSTANCES =
        "OBJ_ALLOW_MULTIPLE";
    public static final String OBJECT_STATUS = "OST_STATUS";

    public static final String POLICY_KEY = "POL_KEY";
    public static final String POLICY_PRIORITY = "POL_PRIORITY";
    public static final String POLICY_NAME = "POL_NAME";
    public static final String POLICY_PROVISIONED_WITH_REQUEST =
        "POL_REQUEST";

    public static final String PARENT_FORM_FIELD_NAME = "POF_FIELD_NAME";
    public static final String PARENT_FORM_FIELD_VALUE = "POF_FIELD_VALUE";
    public static final String CHILD_FORM_FIELD_VALUE = "POC_FIELD_VALUE";
    public static final String CHILD_FORM_RECORD_NUMBER =
        "POC_RECORD_NUMBER";

    /**
     * The UPP_ names and the UPD_ detail names below come in allow and deny pairs; the profile set
     * adds an organisation deny list, and each set has its own ROWVER name.
     */
    public static final String POLICY_PROFILE_KEY = "UPP_KEY";
    public static final String POLICY_PROFILE_ROWVER = "UPP_ROWVER";
    public static final String POLICY_PROFILE_ALLOW_LIST =
        "UPP_ALLOW_LIST";
    public static final String POLICY_PROFILE_DENY_LIST = "UPP_DENY_LIST";
    public static final String POLICY_PROFILE_ORG_DENY_LIST =
        "UPP_ORG_NOT_ALLOW_LIST";
    public static final String POLICY_PROFILE_DETAILS_ALLOW_LIST =
        "UPD_ALLOW_LIST";
    public static final String POLICY_PROFILE_DETAILS_DENY_LIST =
        "UPD_DENY_LIST";
    public static final String POLICY_PROFILE_DETAILS_ROWVER =
        "UPD_ROWVER";

    /**
     * These mirror the UPP_ and UPD_ list names under the UPH_ and UHD_ prefixes but have no
     * ROWVER names.
     */
    public static final String ARCHIVED_POLICY_PROFILE_KEY = "UPH_KEY";
    public static final String ARCHIVED_POLICY_PROFILE_ALLOW_LIST =
        "UPH_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DENY_LIST =
        "UPH_DENY_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_ORG_DENY_LIST =
        "UPH_ORG_NOT_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DETAILS_ALLOW_LIST =
        "UHD_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DETAILS_DENY_LIST =
        "UHD_DENY_LIST";

    public static final String FORM_KEY = "SDK_KEY";
    public static final String FORM_NAME = "SDK_NAME";
    public static final String FORM_ACTIVE_VERSION = "SDK_ACTIVE_VERSION";
    public static final String FORM_FIELD_NAME = "SDC_NAME";
    public static final String FORM_FIELD_LABEL = "SDC_LABEL";
    public static final String FORM_FIELD_TYPE = "SDC_VARIANT_TYPE";
    public static final String FORM_FIELD_VERSION = "SDC_VERSION";
    public static final String CHILD_FORM_KEY = "SDH_CHILD_KEY";
    public static final String FORM_FIELD_PROPERTY_NAME =
        "SDP_PROPERTY_NAME";
    public static final String FORM_FIELD_PROPERTY_VALUE =
        "SDP_PROPERTY_VALUE";

    /**
     * These prefix SDK_NAME with PARENT_ and CHILD_, giving distinct names for the parent and
     * child form.
     */
    public static final String PARENT_FORM_NAME = "PARENT_SDK_NAME";
    public static final String CHILD_FORM_NAME = "CHILD_SDK_NAME";

    public static final String DATE = "DATE";

    public static final String ACCESS_POLICY = "Access Policy";
    /**
     * The value is wrapped in dollar signs, unlike the plain names around it.
     */
    public static final String ACCESS_POLICY_DATA = "$AccessPolicyData$";
    /**
     * The value is CURRENT_USER, not a string matching the constant name; search by value as well
     * as by name when looking for its uses.
     */
    public static final String OLD_USER_STATE = "CURRENT_USER";
    public static final String NEW_USER_STATE = "NEW_USER_STATE";
    public static final String ACCESS_POLICY_BASED_PROV_REQUEST_TEMPLATE =
        "Access Policy Based Provisioning";
    /**
     * This value and ALLOW_ENTITLEMENT_REVOKE_IF_NO_LONGER_APPLIES start with XL., the same prefix
     * as the names Logger reads through System.getProperty.
     */
    public static final String ALLOW_AP_BASED_MULTIPLE_ACCOUNT_PROVISIONING =
        "XL.AllowAPBasedMultipleAccountProvisioning";
    public static final String ACCOUNT_DISCRIMINATOR =
        "Account Discriminator";
    public static final String ALLOW_ENTITLEMENT_REVOKE_IF_NO_LONGER_APPLIES =
        "XL.AccessPolicyRevokeIfNoLongerAppliesEnhancement";
    public static final String DISABLED = "Disabled";
    /**
     * REVOKE and DISABLE are the strings 1 and 2, not ints, so they must be compared with equals
     * against string values.
     */
    public static final String REVOKE = "1";
    public static final String DISABLE = "2";


}
