/*
 * Shared string constants for requests: keys for request, requester and beneficiary properties,
 * search parameters, request model names and operations, permission and authorization names,
 * entity types, SoD check keys and statuses, approval outcomes and template data keys, plus a
 * SortOrder enum. Values come in several styles: camel-case keys, labels with spaces and
 * upper-case words. Several constants share one value; for example, REQUESTER_USER_KEY and
 * REQUESTER_KEY both hold requesterKey, so code matching a value cannot tell which constant
 * produced it.
 */
package oracle.iam.request.vo;

public class RequestConstants {

    /**
     * A model name with spaces, unlike the upper-case operation names further down, so it must be
     * compared exactly.
     */
    public static final String MODEL_MODIFY_USER_PROFILE  = "Modify User Profile";
    /**
     * Camel-case property keys for a request; REQUEST_ENTITY_TYPE is the exception, a label with a
     * space.
     */
    public static final String REQUEST_KEY = "reqKey";
    public static final String REQUEST_ID = "reqID";
    public static final String REQUEST_MODEL_NAME = "requestModelName";
    public static final String REQUEST_STATUS = "requestStatus";
    public static final String REQUEST_TEMPLATE_NAME = "requestTemplateName";
    public static final String REQUEST_ENTITY_TYPE = "Entity Type";
    public static final String REQUEST_JUSTIFICATION = "justification";
    public static final String REQUEST_EFFECTIVE_DATE = "executionDate";
    public static final String REQUEST_CREATION_DATE = "creationDate";
    public static final String REQUEST_END_DATE = "endDate";

    //beneficiary properties
    public static final String REQUESTER_USER_KEY = "requesterKey";
    /**
     * Holds the key for the beneficiary list, not a single beneficiary.
     */
    public static final String REQUEST_BENEFICIARY_INFO = "beneficiaries";

    //request hierarchy properties
    public static final String REQUEST_TARGET_ENTITY_INFO = "targetEntities";
    /**
     * Keys linking to the parent request and to child requests; the child key is plural.
     */
    public static final String REQUEST_PARENT_INFO = "parentRequest";
    public static final String REQUEST_CHILD_INFO = "childRequests";

    //Request Requester user properties. Requester = Request creator
    public static final String REQUESTER_FIRST_NAME   = "Requester First Name";
    /**
     * Requester and beneficiary attributes use readable labels with spaces rather than camel-case
     * keys.
     */
    public static final String REQUESTER_USERID       = "Requester User ID";
    public static final String REQUESTER_DISPLAYNAME  = "Requester Display Name";
    public static final String REQUESTER_LAST_NAME    = "Requester Last Name";

    //Beneficiary user properties
    public static final String REQUEST_BENEFICIARY_USERID           = "Beneficiary User ID";
    public static final String REQUEST_BENEFICIARY_DISPLAYNAME      = "Beneficiary User Display Name";
    public static final String REQUEST_BENEFICIARY_FIRST_NAME       = "Beneficiary User First Name";
    public static final String REQUEST_BENEFICIARY_LAST_NAME        = "Beneficiary User Last Name";
    public static final String REQUEST_BENEFICIARY_ORG_NAME         = "Beneficiary Org Name";
    
    //User properties
    public static final String REQUESTER_KEY = "requesterKey";
    /**
     * Beneficiary type and description keys, camel-case like the request keys above.
     */
    public static final String REQUEST_BENEFICIARY_TYPE    = "beneficiaryType";
    public static final String DESCRIPTION                 = "description";
        
    //Search properties
    public static final String SEARCH_STARTROW = "Start Row";
    /**
     * Search paging and sorting keys; the sort order value pairs with the SortOrder enum below.
     */
    public static final String SEARCH_ENDROW = "End Row";
    public static final String SEARCH_SORTBY = "Sort By";
    public static final String SEARCH_SORTORDER = "Sort Order";
    
    public enum SortOrder
    {
        /**
         * Declared order fixes the ordinals: ASCENDING is 0 and DESCENDING is 1, so reordering
         * changes any stored ordinal.
         */
        ASCENDING,
        DESCENDING
    }
    
    //Targets
    public static final String MODEL_NAME            = "MODEL_NAME";
    /**
     * Upper-case target names, each equal to its constant name.
     */
    public static final String USER_NAME             = "USER_NAME";
    public static final String RESOURCE_NAME         = "RESOURCE_NAME";
    public static final String ROLE_NAME             = "ROLE_NAME";
    
    //Model Operations
    public static final String MODEL_CREATE_OPERATION          = "CREATE";
    /**
     * Operation names for request models. Most SELF variants add the SELF prefix to the plain
     * operation word, for example SELFMODIFY next to MODIFY.
     */
    public static final String MODEL_SELF_REGISTER_OPERATION   = "SELFREGISTER";
    public static final String MODEL_MODIFY_OPERATION          = "MODIFY";
    public static final String MODEL_DELETE_OPERATION          = "DELETE";
    public static final String MODEL_ASSIGN_ROLES_OPERATION    = "ASSIGNROLES";
    public static final String MODEL_REMOVE_ROLES_OPERATION    = "REMOVEROLES";
    public static final String MODEL_ENABLE_OPERATION          = "ENABLE";
    public static final String MODEL_DISABLE_OPERATION         = "DISABLE";
    public static final String MODEL_PROVISION_OPERATION       = "PROVISION";
    public static final String MODEL_DEPROVISION_OPERATION     = "DEPROVISION";
    public static final String MODEL_MODIFY_RESOURCE_OPERATION = "MODIFYRESOURCE";
    public static final String MODEL_SELF_MODIFY_OPERATION           = "SELFMODIFY";
    public static final String MODEL_SELF_ASSIGN_ROLES_OPERATION     = "SELFASSIGNROLES";
    public static final String MODEL_SELF_REMOVE_ROLES_OPERATION     = "SELFREMOVEROLES";
    public static final String MODEL_SELF_PROVISION_OPERATION        = "SELFPROVISION";
    public static final String MODEL_SELF_DEPROVISION_OPERATION      = "SELFDEPROVISION";
    public static final String MODEL_SELF_MODIFY_RESOURCE_OPERATION  = "SELFMODIFYRESOURCE";
    public static final String MODEL_ACCESS_POLICY_PROVISION_OPERATION = "ACCESS_POLICY_BASED_PROVISION";
    //App Instance Request model related Constants
    public static final String MODEL_ACCESS_POLICY_PROVISION_APPINSANCE_OPERATION = "PROVISION_APPINSTANCE_BY_AP";
    /**
     * PROVISION is shared by MODEL_PROVISION_OPERATION, this constant and
     * MODEL_PROVISION_ENTITLEMENT_OPERATION, so the operation value alone does not identify which
     * model it belongs to.
     */
    public static final String MODEL_PROVISION_APPLICATION_INSTANCE_OPERATION = "PROVISION";
    // Entitlement Request model related constants
    public static final String MODEL_PROVISION_ENTITLEMENT_OPERATION              = "PROVISION";
    /**
     * REVOKE is shared with MODEL_REVOKE_ACCOUNT_OPERATION, and the account MODIFY, ENABLE and
     * DISABLE values equal the general model operations.
     */
    public static final String MODEL_REVOKE_ENTITLEMENT_OPERATION              = "REVOKE";
    
    //Account Request Model related Constants
    public static final String MODEL_MODIFY_ACCOUNT_OPERATION          = "MODIFY";
    public static final String MODEL_REVOKE_ACCOUNT_OPERATION          = "REVOKE";
    public static final String MODEL_ENABLE_ACCOUNT_OPERATION          = "ENABLE";
    public static final String MODEL_DISABLE_ACCOUNT_OPERATION         = "DISABLE";
    
    //Request Types
    public static final String REQUEST_TYPE_HETEROGENEOUS = "Heterogeneous Request";
    
    //Request viewer permission types
    public static final String  REQUEST_PERMISSION_TYPE_ADMINISTRATORS = "RequestAdmin";
    /**
     * Permission type names for who may view a request, in camel case without spaces.
     */
    public static final String  REQUEST_PERMISSION_TYPE_BEN = "RequestBeneficiary";
    public static final String  REQUEST_PERMISSION_TYPE_CREATOR = "RequestCreator";
    public static final String  REQUEST_PERMISSION_TYPE_APPROVER = "RequestApprover";
    public static final String  REQUEST_PERMISSION_TYPE_TARGETENTITY = "TargetEntity";
    public static final String  REQUEST_PERMISSION_TYPE_DELEGATED_ADMIN = "DelegatedAdmin";
    
    
    //Request authorization properties
    public static final String REQUEST_AUTHORIZATION_ENTITY = "REQUEST";
    /**
     * These four equal the audit operation names in ApprovalConstants. The create, modify and
     * delete values also equal the model operations above.
     */
    public static final String REQUEST_AUTHORIZATION_CREATE_OPERATION = "CREATE";
    public static final String REQUEST_AUTHORIZATION_MODIFY_OPERATION = "MODIFY";
    public static final String REQUEST_AUTHORIZATION_SEARCH_OPERATION = "SEARCH";
    public static final String REQUEST_AUTHORIZATION_DELETE_OPERATION = "DELETE";
    //Entitlement risk related information
    public static final String SODCHECK_STATUS = "SoDCheckStatus";
    /**
     * SoD check keys in camel case. SODCHECK_RESULT_PASSED is a value rather than a key, with only
     * its first letter upper case.
     */
    public static final String SODCHECK_TRACKING_ID = "SoDCheckTrackingID";
    public static final String SODCHECK_RESULT = "SoDCheckResult";
    public static final String SODCHECK_TIMESTAMP = "SoDCheckTimestamp";
    public static final String SODCHECK_VIOLATION = "SoDCheckEntitlementViolation";
    public static final String SODCHECK_RESULT_PASSED = "Passed";
    
    //Entity Types
    public static final String ORGANIZATION = "Organization";
    /**
     * Entity type names, equal to the matching entity constants in ApprovalConstants.
     */
    public static final String USER = "User";
    public static final String RESOURCE = "Resource";
    public static final String ROLE = "Role";
    public static final String APPLICATION_INSTANCE = "ApplicationInstance";
    public static final String ENTITLEMENT = "Entitlement";
    
    public static final String VALUE = "value";
    public static final String LOV = "LOV";
    
    /* SOD Check related status */
    public static final String ROLE_SOD_CHECK_IN_PROGRESS = "SOD Check In Progress";
    /**
     * Role SoD check and remediation statuses, each a phrase with spaces. The three check values
     * pair with the three remediation values.
     */
    public static final String ROLE_SOD_CHECK_APPROVED = "SOD Check Approved";
    public static final String ROLE_SOD_CHECK_REJECTED = "SOD Check Rejected";
    //SOD Remediation Status
    public static final String ROLE_SOD_REMEDIATION_IN_PROGRESS = "SOD Remediation In Progress";
    public static final String ROLE_SOD_REMEDIATION_APPROVED = "SOD Remediation Approved";
    public static final String ROLE_SOD_REMEDIATION_REJECTED = "SOD Remediation Rejected";
    
    //Approval outcomes
    public static final String APPROVED = "approved";
    /**
     * Outcome values are lower case and INVALID_OUTCOME contains a space, so exact comparison is
     * sensitive to both case and spaces.
     */
    public static final String REJECTED = "rejected";
    public static final String INVALID_OUTCOME = "approval failure";
    
    /**
     * Keys for template data, an approver-update flag and existing orchestration parameters, each
     * in its own naming style.
     */
    public static final String REQTEMPLATE_TEMPLATEDATA = "templateData";
    public static final String IS_APPROVER_UPDATE = "isApproverUpdate";
    
    public static final String EXISTING_ORCHESTRATION_PARAMETERS = "ExistingOrchestrationParameters";
}
