/*
 * Shared string constants for approval handling: default approval identifiers, class names of
 * approval methodologies, entity type names, data and object keys, rule comparison operators and
 * value types, approval policy attribute keys and audit operation names. Every member is a public
 * static final String, so its value is inlined into callers at compile time, and changing one
 * means rebuilding the classes that use it.
 */
package oracle.iam.request.vo;

/**
 * This class defines all constants related to Approval module
 */
public class ApprovalConstants {

	/**
	 * Each value is one string, including the text after the exclamation mark, so any comparison
	 * must use the full value.
	 */
	public static final String DEFAULT_REQUEST_APPROVAL = "default/DefaultRequestApproval!1.0";
	public static final String DEFAULT_OPERATIONAL_APPROVAL = "default/DefaultOperationalApproval!1.0";
	
	public static final String WORKFLOW_CATEGORY = "Approval";
	/**
	 * Fully qualified class names are held as text, so the compiler does not check them, and
	 * renaming or moving a class leaves these pointing at nothing. This one sits under
	 * oracle.iam.request, while the three below sit under oracle.iam.requestactions.
	 */
	public static final String REQUEST_BASED_METHODOLOGY = "oracle.iam.request.approval.requestlevel.RequestBasedMethodology";
	public static final String ORG_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.OrgBasedMethodology";
	public static final String RES_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.ResourceBasedMethodology";
	public static final String ROLE_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.RoleBasedMethodology";
	
	public static final String APPROVAL_POLICY_CONTEXT = "ApprovalPolicyData";
	
	/**
	 * User, Organization, Resource, Role, ApplicationInstance and Entitlement equal the entity
	 * type constants in RequestConstants. The last two entries here use an upper-case underscore
	 * form instead.
	 */
	public static final String USER_ENTITY = "User";
	public static final String ORG_ENTITY = "Organization";
	public static final String RESOURCE_ENTITY = "Resource";
	public static final String ROLE_ENTITY = "Role";
	public static final String APP_INSTANCE_ENTITY = "ApplicationInstance";
	public static final String ENTITLEMENT_ENTITY = "Entitlement";
	public static final String LKU_LKV_ENTITY = "LKU_LKV";
	public static final String IT_RESOURCE_ENTITY = "IT_RESOURCE_INSTANCE";

	/**
	 * The operator values are lower case, so a case-sensitive comparison against And or OR fails.
	 */
	public static final String APPROVAL_RULE = "Approval Rule";
	public static final String AND_OPERATOR = "and";
	public static final String OR_OPERATOR = "or";
	
	/**
	 * Upper-case data category names, kept apart from the camel-case object names further down;
	 * the two groups are not interchangeable.
	 */
	public static final String USER_NEW_DATA = "USER_NEW_DATA";
	public static final String USER_EXISTING_DATA = "USER_EXISTING_DATA";
	public static final String RESOURCE_DATA = "RESOURCE_DATA";
	public static final String RESOURCE_NEW_DATA = "RESOURCE_NEW_DATA";
	public static final String RESOURCE_EXISTING_DATA = "RESOURCE_EXISTING_DATA";
	public static final String ROLE_DATA = "ROLE_DATA";
	public static final String APP_INSTANCE_DATA = "APP_INSTANCE_DATA";
	public static final String APP_INSTANCE_NEW_DATA = "APP_INSTANCE_NEW_DATA";
	public static final String CATALOG_METADATA = "CATALOG_METADATA";
	public static final String BENEFICIARY = "BENEFICIARY";
	public static final String REQUESTER = "REQUESTER";
	public static final String REQUEST = "REQUEST";
	
	public static final String ENTITY_NEW_DATA_OBJ = "targetEntityNewData";
	public static final String ENTITY_EXISTING_DATA_OBJ = "targetEntityExistingData";
	public static final String BENEFICIARY_OBJ = "beneficiaryData";
	public static final String RESOURCE_OBJ = "resourceData";
	public static final String REQUESTER_OBJ = "requesterData";
	public static final String REQUEST_OBJ = "request";
	public static final String APP_INSTANCE_OBJ = "appInstanceData";
	public static final String CATALOG_METADATA_OBJ = "catalogMetaData";
	
	/**
	 * Sixteen comparison operators in eight pairs, each positive form followed by its NOT_ form.
	 * Each value equals its constant name.
	 */
	public static final String EQUAL = "EQUAL";
	public static final String NOT_EQUAL = "NOT_EQUAL";
	public static final String CONTAINS = "CONTAINS";
	public static final String NOT_CONTAINS = "NOT_CONTAINS";
	public static final String BEFORE = "BEFORE";
	public static final String NOT_BEFORE = "NOT_BEFORE";
	public static final String AFTER = "AFTER";
	public static final String NOT_AFTER = "NOT_AFTER";
	public static final String GREATER_THAN = "GREATER_THAN";
	public static final String NOT_GREATER_THAN = "NOT_GREATER_THAN";
	public static final String LESS_THAN = "LESS_THAN";
	public static final String NOT_LESS_THAN = "NOT_LESS_THAN";
	public static final String BEGINS_WITH = "BEGINS_WITH";
	public static final String NOT_BEGINS_WITH = "NOT_BEGINS_WITH";
	public static final String ENDS_WITH = "ENDS_WITH";
	public static final String NOT_ENDS_WITH = "NOT_ENDS_WITH";

	/**
	 * Value type names for approval policy rules, each value being the upper-case type word.
	 */
	public static final String APPROVAL_POLICY_RULE_STRING_TYPE = "STRING";
	public static final String APPROVAL_POLICY_RULE_DOUBLE_TYPE = "DOUBLE";
	public static final String APPROVAL_POLICY_RULE_LONG_TYPE = "LONG";
	public static final String APPROVAL_POLICY_RULE_DATE_TYPE = "DATE";
	public static final String APPROVAL_POLICY_RULE_BOOLEAN_TYPE = "BOOLEAN";

	
	/*-- Constants for Approval Policy Data -- */
	public static final String APPPOL_KEY =   "id";
	/**
	 * Attribute keys of approval policy data, following APPPOL_KEY above. The values are
	 * camel-case property names, not upper-case labels.
	 */
	public static final String APPPOL_NAME =    "policyName";
	public static final String APPPOL_MODEL_NAME =    "modelName";
	public static final String APPPOL_LEVEL =   "policyLevel";
	public static final String APPPOL_SCOPE_TYPE =    "scopeType";
	public static final String APPPOL_SCOPE =   "approvalScope";
	public static final String APPPOL_SCOPE_NAME =    "scopeName";
	public static final String APPPOL_PROCESS =   "approvalProcess";
	public static final String APPPOL_PRIORITY =    "priority";
	public static final String APPPOL_RULE_NAME =    "ruleName";
	public static final String APPPOL_DESCRIPTION =   "description";
	public static final String APPPOL_RULE =    "approvalRules";
	
	/* -- Constants for Approval Policy Audit Data*/
	public static final String APPROVAL_POLICY = "APPROVAL_POLICY";
	/**
	 * Audit operation names. The same four strings appear as the request authorization operations
	 * in RequestConstants.
	 */
	public static final String CREATE = "CREATE";
	public static final String MODIFY = "MODIFY";
	public static final String SEARCH = "SEARCH";
	public static final String DELETE = "DELETE";
		
}
