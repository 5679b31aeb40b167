/*
 * Reads provisioning form definitions, translates SearchCriteria trees into SQL where clauses, and
 * wraps authorization and entity auto-publication services for application instances and
 * entitlements. The form readers run a SQL lookup, then use legacy form APIs under an admin
 * session. Each of them captures the current OIM user first, then calls beginLegacyAuth, and calls
 * endLegacyAuth in a finally block so the thread-local user key is cleared and the session is
 * closed on every exit. The authorization helpers send every check to AuthorizationService. They
 * turn the result and its obligations into a boolean, an AccessDeniedException, or an
 * ORGSCOPEFILTER entry placed in a caller-supplied config map.
 */
package oracle.iam.provisioning.util;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.APIUtils;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.ApprovalObligation;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.EntityPublicationServiceInternal;
import oracle.iam.platform.authopss.api.OrganizationScopeObligation;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.CommonActions;
import oracle.iam.platform.authopss.api.PolicyConstants.EntitlementActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Obligations;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.ScopeObligation;
import oracle.iam.platform.authopss.api.SearchAuthorizationUtil;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.GenericProvisioningConfigException;
import oracle.iam.provisioning.impl.ApplicationInstanceEngine;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.FormField;
import oracle.iam.provisioning.vo.FormInfo;

public class CommonUtil {

	private static final String APP_INSTANCE_NAME = "APP_INSTANCE_NAME";
	/**
	 * Used as the source-class argument of every log call and as the prefix of the "class/method"
	 * strings put into message parameters.
	 */
	private static String CLASS_NAME = CommonUtil.class.getSimpleName();

	/**
	 * Finds the single non-child form bound to objName through the FIND_PARENTFORMINFO query. It
	 * then loads every field of that form's active version, with each field's property map. No
	 * matching row gives null. Duplicate rows or any later failure raise
	 * GenericProvisioningConfigException with code IAM-4067027.
	 */
	public static FormInfo getParentFormInfo(String objName)
			throws GenericProvisioningConfigException {

		FormInfo formDetails = null;
		String METHOD_NAME = "getParentFormInfo";

		// The SQL text comes from the feature engine by key. It must take exactly one string bind
		// parameter, which receives objName below.
		String sqlQuery = ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_PARENTFORMINFO");
		tcDataSet ds = null;
		OIMInternalClient oimClient = null;
		// Read before beginLegacyAuth switches to the admin identity, so endLegacyAuth can sign
		// back in as this caller.
		String loggedInUser = ContextManager.getOIMUser();

		try {
			// Starts the admin session that the two getService calls below depend on. The matching
			// endLegacyAuth runs in the finally block.
			oimClient = beginLegacyAuth();
			tcFormDefinitionOperationsIntf formDef = oimClient
					.getService(tcFormDefinitionOperationsIntf.class);

			tcFormInstanceOperationsIntf formInstDef = oimClient
					.getService(tcFormInstanceOperationsIntf.class);

			PreparedStatementUtil psUtil = new PreparedStatementUtil();
			psUtil.setStatement(
					getDatabase(), sqlQuery);
			psUtil.setString(1, objName);
			psUtil.execute();
			ds = psUtil.getDataSet();

			// With no rows the method logs a warning and returns null without throwing. The
			// finally block still ends the legacy session.
			if (ds.getRowCount() == 0) {
				__.LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
						"IAM-40700021", objName);
				return null;
			}

			// Two or more rows count as a configuration error. This exception is raised inside the
			// outer try, so the catch block below catches it and wraps it again as IAM-4067027,
			// with this one as the cause.
			if (ds.getRowCount() > 1) {
				Serializable params[] = { objName };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"IAM-40700022", params);

				String errorMessage = LRB.DEFAULT.getString("IAM-40700022",
						params);
				throw new GenericProvisioningConfigException("IAM-40700022",
						errorMessage, params);
			} else {
				ds.goToRow(0);
				long sdkKey = ds.getLong("sdk_key");
				String sdkName = ds.getString("sdk_name");
				// The active version is read as an int for getFormFields and again as a string for
				// the FormInfo constructor.
				int sdkActiveVersion = ds.getInt("sdk_active_version");
				String sdlLabel = ds.getString("sdl_label");
				// Constructor arguments are in this order: name, description, latest version and
				// active version. The key and the parent flag are set just after.
				formDetails = new FormInfo(sdkName, ds
						.getString("sdk_form_description"),
						ds.getString("sdk_latest_version"),ds
						.getString("sdk_active_version"));
				formDetails.setFormKey(sdkKey);
				formDetails.setChild(false);

				try {

					// Only fields of the active version are loaded. Rows are read by the display
					// column names the legacy API returns.
					tcResultSet rs = formDef.getFormFields(sdkKey,
							sdkActiveVersion);

					for (int i = 0; i < rs.getRowCount(); i++) {
						rs.goToRow(i);
						String fldName = rs
								.getStringValue("Structure Utility.Additional Columns.Name");
						long fldKey = rs
								.getLongValue("Structure Utility.Additional Columns.Key");
						String fldLabel = rs
								.getStringValue("Structure Utility.Additional Columns.Field Label");
						String fldType = rs
								.getStringValue("Structure Utility.Additional Columns.Field Type");
						String variantType = rs
								.getStringValue("Structure Utility.Additional Columns.Variant Type");
						long fldLength = rs
								.getLongValue("Structure Utility.Additional Columns.Length");
						String fldDefaultVal = rs
								.getStringValue("Structure Utility.Additional Columns.Default Value");
						String fldEncryptVal = rs
								.getStringValue("Structure Utility.Additional Columns.Encrypted");

						// The flag is true only when the column text, trimmed, equals "true"
						// ignoring case. For example, " TRUE " gives true, while null, "1" or
						// "yes" give false.
						boolean encryptFlag = false;

						if ((fldEncryptVal != null)
								&& fldEncryptVal.trim().equalsIgnoreCase(
										"true")) {
							encryptFlag = true;
						}

						FormField fld = new FormField(fldName, fldKey,
								fldLabel, fldType, fldDefaultVal,
								Boolean.valueOf(encryptFlag).booleanValue());
						fld.setVariantType(variantType);
						fld.setLength(fldLength);
						// Runs one extra FIND_FORMFIELDPARAMS query per field, so a form with n
						// fields costs n further database round trips.
						fld.setProperties(getFieldProperties(fldKey));

						formDetails.addFormField(fld);
					}

				} catch (Exception e) {
					// A failure while reading fields is wrapped here. The outer catch then wraps
					// it once more, so callers see IAM-4067027 caused by another IAM-4067027.
					Serializable params[] = new Serializable[] {METHOD_NAME,
							e.getMessage() };

					String errorMsg = LRB.DEFAULT.getString("IAM-4067027",
							params);

					throw new GenericProvisioningConfigException(
							"IAM-4067027", errorMsg, params, e);
				}

			}
		} catch (Exception e) {
			Serializable params[] = new Serializable[] {METHOD_NAME,
					e.getMessage() };

			String errorMsg = LRB.DEFAULT.getString("IAM-4067027",
					params);

			throw new GenericProvisioningConfigException(
					"IAM-4067027", errorMsg, params, e);

		} finally {
			// Runs on every exit: a normal return, the null return for zero rows, and each thrown
			// exception.
			endLegacyAuth(oimClient, loggedInUser);
		}

		return formDetails;

	}

	/**
	 * Returns one FormInfo per child table of the parent form's active version, each with the
	 * fields and properties of the child's own active version. A parent with no children gives an
	 * empty list. Any failure is wrapped as GenericProvisioningConfigException IAM-4067027, and
	 * the legacy session is always closed.
	 */
	public static ArrayList<FormInfo> getChildFormInfo(long parentKey)
			throws GenericProvisioningConfigException {
		String METHOD_NAME = "getChildFormInfo";
		tcFormInstanceOperationsIntf formInstDef = null;
		OIMInternalClient oimClient = null;
		String loggedInUser = ContextManager.getOIMUser();
		try {

			oimClient = beginLegacyAuth();
			tcFormDefinitionOperationsIntf formDef = oimClient
					.getService(tcFormDefinitionOperationsIntf.class);

			formInstDef = oimClient
					.getService(tcFormInstanceOperationsIntf.class);

			// The child definitions are looked up against the parent's current active version
			// only.
			int parentActiveVersion = formInstDef.getActiveVersion(parentKey);
			ArrayList<FormInfo> childList = new ArrayList();

			tcResultSet rs = formInstDef.getChildFormDefinition(parentKey,
					parentActiveVersion);

			for (int i = 0; i < rs.getRowCount(); i++) {

				rs.goToRow(i);

				// The child key arrives as a string and is parsed twice below. A non-numeric value
				// throws NumberFormatException, which the catch block wraps.
				String childKey = rs
						.getStringValue("Structure Utility.Child Tables.Child Key");
				String childVer = rs
						.getStringValue("Structure Utility.Child Tables.Child Version");
				String childName = rs
						.getStringValue("Structure Utility.Table Name");
				String childDescription = rs
						.getStringValue("Structure Utility.Description");
				// The version from the child-table row is passed as the latest version, and the
				// active version is left null.
				FormInfo childformDetails = new FormInfo(childName,
						childDescription, childVer, null);
				childformDetails.setFormKey(new Long(childKey).longValue());
				childformDetails.setChild(true);

				long childKeyLong = new Long(childKey).longValue();

				// Fields come from the child's own active version, looked up separately, not from
				// the version listed in the child-table row.
				tcResultSet childRs = formDef.getFormFields(childKeyLong,
						formInstDef.getActiveVersion(childKeyLong));

				for (int j = 0; j < childRs.getRowCount(); j++) {
					childRs.goToRow(j);
					String fldName = childRs
							.getStringValue("Structure Utility.Additional Columns.Name");
					long fldKey = childRs
							.getLongValue("Structure Utility.Additional Columns.Key");
					String fldLabel = childRs
							.getStringValue("Structure Utility.Additional Columns.Field Label");
					String fldType = childRs
							.getStringValue("Structure Utility.Additional Columns.Field Type");
					String fldDefaultVal = childRs
							.getStringValue("Structure Utility.Additional Columns.Default Value");
					String fldEncryptVal = childRs
							.getStringValue("Structure Utility.Additional Columns.Encrypted");
					String variantType = childRs
							.getStringValue("Structure Utility.Additional Columns.Variant Type");
					long fldLength = childRs
							.getLongValue("Structure Utility.Additional Columns.Length");

					boolean encryptFlag = false;

					if ((fldEncryptVal != null)
							&& fldEncryptVal.trim().equalsIgnoreCase("true")) {
						encryptFlag = true;
					}

					FormField fld = new FormField(fldName, fldKey, fldLabel,
							fldType, fldDefaultVal,
							Boolean.valueOf(encryptFlag).booleanValue());
					fld.setVariantType(variantType);
					fld.setLength(fldLength);
					fld.setProperties(getFieldProperties(fldKey));
					childformDetails.addFormField(fld);
				}

				childList.add(childformDetails);
			}

			// The finally block's endLegacyAuth runs before the caller receives this list.
			return childList;
		} catch (Exception e) {
			Serializable params[] = new Serializable[] {METHOD_NAME,
					e.getMessage() };

			String errorMsg = LRB.DEFAULT.getString("IAM-4067027",
					params);

			throw new GenericProvisioningConfigException(
					"IAM-4067027", errorMsg, params, e);
		} finally {
			endLegacyAuth(oimClient, loggedInUser);
		}

	}

	/**
	 * Recursively turns a SearchCriteria tree into SQL text. Each attribute name is mapped to a
	 * column through fldMap. Every String value is bound as a '?' placeholder and appended to
	 * pstmtArgs in the same left-to-right order as the placeholders appear. For example, (name
	 * CONTAINS "ab") AND (key EQUAL 5L) gives "(UPPER(c1) LIKE UPPER(?)) AND (c2 = 5)" with
	 * pstmtArgs ["%ab%"]. Composite results are joined without extra parentheses, so for mixed
	 * nesting the database's AND-before-OR precedence decides the grouping.
	 */
	public static String buildSearchWhereClause(SearchCriteria crit,
			HashMap fldMap, List<String> pstmtArgs) {

		// Each side collects its own arguments, and the two lists are appended first-side then
		// second-side. This keeps the argument order matching the placeholder order in "first AND
		// second".
		List<String> pstmtArgs1 = new ArrayList<String>();
		List<String> pstmtArgs2 = new ArrayList<String>();

		Object firstArg = crit.getFirstArgument();
		Object secondArg = crit.getSecondArgument();
		Operator op = crit.getOperator();

		// AND and OR need a SearchCriteria on both sides. A comparison operator must have a plain
		// attribute name as its first argument. Either violation throws IAM-40700013.
		if ((op == Operator.AND) || (op == Operator.OR)) {
			if (((firstArg instanceof SearchCriteria))
					&& ((secondArg instanceof SearchCriteria))) {

			} else {
				throw new RuntimeException(LRB.DEFAULT
						.getString("IAM-40700013"));
			}
		} else if (((op == Operator.EQUAL) || (op == Operator.NOT_EQUAL)
				|| (op == Operator.BEGINS_WITH) || (op == Operator.ENDS_WITH) || (op == Operator.CONTAINS))
				&& ((firstArg instanceof SearchCriteria))) {
			throw new RuntimeException(LRB.DEFAULT.getString("IAM-40700013"));
		}

		String first = null;
		String second = null;

		if ((firstArg instanceof SearchCriteria)) {
			first = buildSearchWhereClause((SearchCriteria) firstArg, fldMap,
					pstmtArgs1);

			if (pstmtArgs1.size() > 0) {
				pstmtArgs.addAll(pstmtArgs1);
			}

		}
		if ((secondArg instanceof SearchCriteria)) {
			second = buildSearchWhereClause((SearchCriteria) secondArg, fldMap,
					pstmtArgs2);

			if (pstmtArgs2.size() > 0) {
				pstmtArgs.addAll(pstmtArgs2);
			}

			// Uses the recursive results built above. Both sides have already added their
			// arguments to pstmtArgs before the strings are joined.
			if (crit.getOperator() == Operator.AND) {
				return first + " AND " + second;
			}

			if (crit.getOperator() == Operator.OR) {
				return first + " OR " + second;
			}

		} else if ((firstArg instanceof String)) {
			if ((secondArg instanceof SearchCriteria)) {
				throw new RuntimeException(LRB.DEFAULT
						.getString("IAM-40700013"));
			}

			// For a leaf, first is still null, so getWhereClause returns only the new clause and
			// adds no conjunction.
			return getWhereClause(first, (String) firstArg, secondArg, op,
					crit.getOperator(), fldMap, pstmtArgs);
		}

		// Reached when neither branch returns, for example when the first argument is neither a
		// String nor a SearchCriteria. The result is then null.
		return first;
	}

	/**
	 * Builds one comparison clause for a mapped column and optionally appends it to an existing
	 * clause. When fldMap is given, an attribute it does not contain throws IAM-40700014 with the
	 * input name. The value is bound through pstmtArgs unless it is a Long, which is written into
	 * the SQL text directly.
	 */
	private static String getWhereClause(String whereClause, String key,
			Object val, Operator op, Operator conjunctionOp, HashMap<String, String> fldMap, List<String> pstmtArgs)
			throws RuntimeException {
		String newClause = "";

		String inpKey = key;

		if(fldMap != null) {
			key = fldMap.get(key);

			if(key == null) {
				throw new RuntimeException(LRB.DEFAULT
						.getString("IAM-40700014", inpKey));
			}
		}

		// Wildcards are added as '*' first and then converted to '%' in one step, so any '*' the
		// caller put in the value also becomes a SQL wildcard. For example, BEGINS_WITH "a*b"
		// gives "a*b*", then "a%b%". A non-String value is turned into a String here by the
		// concatenation.
		if(op == Operator.CONTAINS) {
			val = "*" + val + "*";
		}else if(op == Operator.BEGINS_WITH) {
			val = val + "*";
		}else if(op == Operator.ENDS_WITH) {
			val = "*" + val;
		}

		if ((val instanceof String)) {
			val = ((String) val).replace('*', '%');
		}

		switch (op) {

		case EQUAL:
		case BEGINS_WITH:
		case ENDS_WITH:
		case CONTAINS:
			if ((val instanceof String)) {
				// 37 is the character code of '%'. Any value containing a wildcard uses a
				// case-insensitive LIKE. Otherwise it uses a case-insensitive equality, so EQUAL
				// "x*y" is matched as LIKE "x%y".
				if (((String) val).indexOf(37) >= 0) {
					pstmtArgs.add(val.toString());
					newClause = "(UPPER(" + key + ") LIKE UPPER(?))";
				} else{
					pstmtArgs.add(val.toString());
					newClause = "(UPPER(" + key + ") = UPPER(?))";
				}

			}

			else if ((val instanceof Long)) {
				// A Long is inlined into the SQL text and adds nothing to pstmtArgs. For an
				// EQUAL-family operator, a value that is neither String nor Long leaves the clause
				// empty.
				newClause = "(" + key + " = " + val + ")";
			}

			break;
		// NVL maps a null column to a single space before comparing. Rows where the column is null
		// therefore satisfy "not equal" for any non-blank value.
		case NOT_EQUAL:
			if ((val instanceof Long)) {
				newClause = "(" + key + " != " + val + ")";
			} else if (((String) val).indexOf(37) >= 0) {
				pstmtArgs.add(val.toString());
				newClause = "(NVL(UPPER(" + key + "), ' ') NOT LIKE UPPER(?))";
			} else{
				pstmtArgs.add(val.toString());
				newClause = "(NVL (UPPER(" + key + "), ' ') != UPPER(?))";
			}

			break;
		// Every operator other than the five handled above, such as a range comparison, throws
		// IAM-40700012 naming that operator.
		default:
			throw new RuntimeException(LRB.DEFAULT
					.getString("IAM-40700012", new Serializable[] { op }));
		}

		// A null or blank existing clause is replaced outright. Otherwise the new clause is joined
		// with AND or OR according to conjunctionOp. With any other conjunction, the existing
		// clause is returned unchanged.
		if ((whereClause == null) || (whereClause.trim().equals(""))) {
			whereClause = newClause;
		} else if (conjunctionOp == Operator.AND) {
			whereClause = whereClause + " AND " + newClause;
		} else if (conjunctionOp == Operator.OR) {
			whereClause = whereClause + " OR " + newClause;
		}

		return whereClause;

	}

	/**
	 * Loads the name/value properties of one form field with the FIND_FORMFIELDPARAMS query, bound
	 * on the field key. No rows give an empty map. If a property name repeats, the later row's
	 * value overwrites the earlier one. Errors propagate to the form readers, which wrap them.
	 */
	private static HashMap<String, Object> getFieldProperties(long fldKey) throws Exception {
		String sqlQuery = ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_FORMFIELDPARAMS");
		tcDataSet ds = null;
		PreparedStatementUtil psUtil = new PreparedStatementUtil();

		psUtil
				.setStatement(
						getDatabase(),
						sqlQuery);

		psUtil.setLong(1, fldKey);
		psUtil.execute();
		ds = psUtil.getDataSet();

		HashMap<String, Object> props = new HashMap();

		for (int i = 0; i < ds.getRowCount(); i++) {
			ds.goToRow(i);
			String propName = ds.getString("sdp_property_name");
			String propVal = ds.getString("sdp_property_value");

			props.put(propName, propVal);
		}

		return props;
	}

	/**
	 * Delegates with no field map and no argument list.
	 */
	public static String buildSearchWhereClause(SearchCriteria crit) {
		return buildSearchWhereClause(crit, null, null);
	}

	/**
	 * Builds a comparison clause with the value written into the SQL text in quotes. It handles
	 * only EQUAL and NOT_EQUAL; any other operator leaves the new clause empty. The '*' characters
	 * become '%', and a '%' switches the comparison to LIKE or NOT LIKE.
	 */
	private static String getWhereClause(String whereClause, String key,
			Object val, Operator op, Operator conjunctionOp)
			throws RuntimeException {
		String newClause = "";
		if ((val instanceof String)) {
			val = ((String) val).replace('*', '%');
		}

		switch (op) {
		case EQUAL:

			if ((val instanceof String)) {
				if (((String) val).indexOf(37) >= 0) {
					newClause = "(" + key + " LIKE '" + val + "')";
				} else {
					newClause = "(" + key + " = '" + val + "')";
				}
			} else if ((val instanceof Long)) {
				newClause = "(" + key + " = " + val + ")";
			}
			break;
		case NOT_EQUAL:
			if (((String) val).indexOf(37) >= 0) {
				newClause = "(" + key + " NOT LIKE '" + val + "')";
			} else {
				newClause = "(" + key + " != '" + val + "')";
			}

			break;
		}

		if ((whereClause == null) || (whereClause.trim().equals(""))) {
			whereClause = newClause;
		} else if (conjunctionOp == Operator.AND) {
			whereClause = whereClause + " AND " + newClause;
		} else if (conjunctionOp == Operator.OR) {
			whereClause = whereClause + " OR " + newClause;
		}

		return whereClause;
	}

	private static tcDataBase getDatabase() {
		return XLDatabase.getInstance();
	}

	/**
	 * Type-level check: can the user perform the action on application instances in general, with
	 * no specific instance? The outcome comes from hasDirectAccessBasedOnAuthZResult, so an
	 * allowed result with a required approval still gives false.
	 */
	public static boolean hasAccessForAppInstance(String loggedinUsrKey,Actions action)
			 throws AccessDeniedException {
		String METHOD_NAME = "hasAccessForAppInstance()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + " action: "+ action);

		boolean hasAccess = false;

		Resources resourceType = Resources.APPLICATION_INSTANCE;
		
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);

		hasAccess = CommonUtil.hasAccess(loggedinUsrKey, resourceType, action);

		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "
				+ hasAccess);

		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return hasAccess;
	}
	
	/**
	 * Same as the type-level variant, but the check is made against one application instance
	 * identified by targetEntityId.
	 */
	public static boolean hasAccessForAppInstance(String loggedinUsrKey,
			Actions action,String targetEntityId)
			 throws AccessDeniedException {
		String METHOD_NAME = "hasAccessForAppInstance()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + " action: "+ action + " targetEntityId: "+targetEntityId);

		boolean hasAccess = false;

		Resources resourceType = Resources.APPLICATION_INSTANCE;
		
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);

		hasAccess = CommonUtil.hasAccess(loggedinUsrKey, resourceType, action, targetEntityId);

		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "
				+ hasAccess);

		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return hasAccess;
	}


	/**
	 * Type-level check of the action on entitlements, with no specific entitlement.
	 */
	public static boolean hasAccessForEntitlement(String loggedinUsrKey,
			Actions action) throws AccessDeniedException {
		String METHOD_NAME = "hasAccessForAppInstance()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + " action: " + action);

		boolean hasAccess = false;

		Resources resourceType = Resources.IT_RESOURCE_ENTITLEMENT;

		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);

		hasAccess = CommonUtil.hasAccess(loggedinUsrKey, resourceType, action);

		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "
				+ hasAccess);

		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return hasAccess;
	}
	
	/**
	 * Checks the action against one entitlement identified by targetEntityId.
	 */
	public static boolean hasAccessForEntitlement(String loggedinUsrKey,
			Actions action,String targetEntityId) throws AccessDeniedException {
		String METHOD_NAME = "hasAccessForAppInstance()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + " action: " + action);

		boolean hasAccess = false;

		Resources resourceType = Resources.IT_RESOURCE_ENTITLEMENT;

		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);

		hasAccess = CommonUtil.hasAccess(loggedinUsrKey, resourceType, action, targetEntityId);

		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "hasAccess: "
				+ hasAccess);

		__.LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return hasAccess;
	}

	/**
	 * Checks whether the logged-in user may perform the action on one application instance on
	 * behalf of the user beneficiaryId.
	 */
	public static boolean hasAccessRelationshipForAppInstance(
			String loggedinUsrKey, String beneficiaryId,
			String targetEntityId, Actions applicationInstanceActions)
			throws AccessDeniedException {

		Resources targetEntityType = Resources.APPLICATION_INSTANCE;

		Resources beneficiaryType = Resources.USER;

		boolean hasAccess = CommonUtil.hasAccessRelationship(loggedinUsrKey,
				beneficiaryType, beneficiaryId, targetEntityType,
				targetEntityId, applicationInstanceActions);

		return hasAccess;

	}
	
	/**
	 * Checks whether the logged-in user may perform the action on one entitlement on behalf of the
	 * user beneficiaryId.
	 */
	public static boolean hasAccessRelationshipForEntitlement(
			String loggedinUsrKey, String beneficiaryId,
			String targetEntityId, Actions entitlementActions)
			throws AccessDeniedException {

		Resources targetEntityType = Resources.IT_RESOURCE_ENTITLEMENT;

		Resources beneficiaryType = Resources.USER;

		boolean hasAccess = CommonUtil.hasAccessRelationship(loggedinUsrKey,
				beneficiaryType, beneficiaryId, targetEntityType,
				targetEntityId, entitlementActions);

		return hasAccess;

	}

	/**
	 * Asks AuthorizationService about acting for a beneficiary on a target entity. It reduces the
	 * result with hasDirectAccessBasedOnAuthZResult, which also picks the log message from the
	 * beneficiary and target ids. An AccessDeniedException from the service is logged as
	 * IAM-4067007 and rethrown.
	 */
	private static boolean hasAccessRelationship(String loggedinUsrKey,
			Resources beneficiaryType, String beneficiaryId,
			Resources targetEntityType, String targetEntityId,
			Actions actions) throws AccessDeniedException {
		String METHOD_NAME = "hasAccessRelationship()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__
				.LOGGER
				.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
						"loggedinUsrKey: " + loggedinUsrKey
								+ " beneficiaryType: "
								+ beneficiaryType
								+ "  targetEntityType: "
								+ targetEntityType + " targetEntityId: "
								+ targetEntityId + " action: "
								+ actions);

		boolean hasAccess = false;

		AuthorizationService as = Platform
				.getService(AuthorizationService.class);

		try {
			AuthorizationResult accessResults = as.hasAccessRelationship(
					loggedinUsrKey, beneficiaryType, beneficiaryId,
					targetEntityType, targetEntityId, actions);

			hasAccess = hasDirectAccessBasedOnAuthZResult(loggedinUsrKey,
					targetEntityType, actions, accessResults,
					beneficiaryType, beneficiaryId, targetEntityId);

		} catch (AccessDeniedException e) {
			Object params[] = { loggedinUsrKey, targetEntityType, actions,
					e.getMessage() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"IAM-4067007", params);
			throw e;
		}

		return hasAccess;
	}

	/**
	 * Type-level check with no entity or beneficiary. The nulls passed below make any denial log
	 * the type-level messages.
	 */
	private static boolean hasAccess(String loggedinUsrKey,
			Resources resourceType, Actions actions)
			throws AccessDeniedException {
		String METHOD_NAME = "hasAccess()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + "  resourceType: " + resourceType
				+ " action: " + actions);

		boolean hasAccess = false;

		AuthorizationService as = Platform
				.getService(AuthorizationService.class);

		try {
			AuthorizationResult accessResults = as.hasAccess(loggedinUsrKey,
					resourceType, actions);

			hasAccess = hasDirectAccessBasedOnAuthZResult(loggedinUsrKey,
					resourceType, actions, accessResults, null, null,
					null);
			
		} catch (AccessDeniedException e) {
			Object params[] = { loggedinUsrKey, actions, resourceType,
					e.getMessage() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"IAM-4067007", params);
			throw e;
		}

		return hasAccess;
	}

	/**
	 * Turns entity keys into an IN clause on APP_INSTANCE_KEY for application instances or
	 * ENT_LIST_KEY for entitlements. For any other resource type the column name is left empty. A
	 * null list gives "".
	 */
	private static String getInClauseFromEntityKeys(List<String> entityKeyList,
			Resources resourceType) {
		String inClause = "";
		if (entityKeyList == null) {
			return inClause;
		}

		String[] data = entityKeyList.toArray(new String[0]);
		String querySubject = "";
		if (resourceType.equals(Resources.APPLICATION_INSTANCE)) {
			querySubject = "APP_INSTANCE_KEY";
		} else if (resourceType.equals(Resources.IT_RESOURCE_ENTITLEMENT)) {
			querySubject = "ENT_LIST_KEY";
		}

		inClause = APIUtils.getInClauseFromStringArray(data, querySubject);

		return inClause;
	}

	/**
	 * Applies a type-level result to a search. A denied result throws IAM-4067025. A required
	 * approval throws IAM-4067024. An organization-scope obligation stores a
	 * SearchAuthorizationUtil, built from the organizations with and without hierarchy, in
	 * configParams under ORGSCOPEFILTER. An allowed result without obligations adds nothing.
	 */
	private static void populateSecurityFilterInConfigParam(
			String loggedinUsrKey, AuthorizationResult accessResults,
			Resources resourceType, Actions actions,
			HashMap<String, Object> configParams) throws AccessDeniedException,
			Exception {

		String METHOD_NAME = "populateSecurityFilterInConfigParam()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, " resourceType: "
				+ resourceType.getId());

		SearchAuthorizationUtil searchAuthorizationUtil = null;
		if (!accessResults.isAllowed()) {

			Object accessDeniedExceptionParam[] = {
					CLASS_NAME + '/' + METHOD_NAME, loggedinUsrKey,
					actions.getId(), resourceType.getId() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"IAM-4067025", accessDeniedExceptionParam);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067025",
					accessDeniedExceptionParam);

			throw new AccessDeniedException("IAM-4067025", errorMessage,
					(Serializable[]) accessDeniedExceptionParam, null);
		}

		// The approval check comes before the scope check, so a result that both requires approval
		// and carries a scope is rejected before any filter is stored.
		if (accessResults.hasObligations()) {
			if (accessResults.getObligation(
					Obligations.APPROVAL_REQUIRED.getId()) != null) {
				ApprovalObligation approvalObligation = (ApprovalObligation) accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId());

				if ((approvalObligation != null)
						&& approvalObligation.approvalRequired()) {
					Object accessDeniedExceptionParam[] = {
							CLASS_NAME + '/' + METHOD_NAME, loggedinUsrKey,
							actions.getId(), resourceType.getId(),
							approvalObligation.getName() };
					__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
							"IAM-4067024", accessDeniedExceptionParam);

					String errorMessage = LRB.DEFAULT.getString("IAM-4067024",
							accessDeniedExceptionParam);

					throw new AccessDeniedException("IAM-4067024", errorMessage,
							(Serializable[]) accessDeniedExceptionParam, null);
				}

			}
			

			if ((accessResults.getObligation(Obligations.ORGANIZATION_SCOPE
					.getId()) != null)) {

				OrganizationScopeObligation organizationScopeObligation = (OrganizationScopeObligation) accessResults
						.getObligation(Obligations.ORGANIZATION_SCOPE.getId());
				if (organizationScopeObligation != null) {
					Set<String> orgNoHieararchy = organizationScopeObligation
							.getOrganizationsWithOutHierarchy();
					Set<String> orgsWithHierarchy = organizationScopeObligation
							.getOrganizationsWithHierarchy();
					searchAuthorizationUtil = new SearchAuthorizationUtil(
							orgNoHieararchy, orgsWithHierarchy, resourceType);
					// With a null map the scope obligation is still read, but nothing is stored.
					if (configParams != null) {
						configParams.put("ORGSCOPEFILTER",
								searchAuthorizationUtil);
					}
				}
			}

		}
	}

	/**
	 * Returns the raw type-level result without reading it. The caller decides what denial and
	 * obligations mean.
	 */
	private static AuthorizationResult getAuthorizationResult(
			String loggedinUsrKey, Resources resourceType, Actions actions)
			throws AccessDeniedException {
		String METHOD_NAME = "getAuthorizationResultForSearch()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + "  resourceType: " + resourceType.getId()
				+ " action: " + actions);

		AuthorizationService as = Platform
				.getService(AuthorizationService.class);

		AuthorizationResult authorizationResult = as.hasAccess(loggedinUsrKey,
				resourceType, actions);

		return authorizationResult;
	}

	/**
	 * Entity-level check that succeeds silently and throws IAM-4067031 when denied. Without an
	 * operation context, it checks the VIEW_SEARCH action of the resource type: the entitlement
	 * action for entitlements and the application-instance action for any other type. When a
	 * context is given, it is sent in place of an action.
	 */
	private static void getAuthorizationResultInOperationContext(
			String loggedinUsrKey, Resources resourceType, String entityId,
			OperationContext operationContext) throws AccessDeniedException {
		String METHOD_NAME = "getAuthorizationResultInOperationContext()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + "  resourceType: " + resourceType.getId());

		AuthorizationService as = Platform
				.getService(AuthorizationService.class);

		AuthorizationResult authorizationResult = null;
		Actions actions = (Actions) ApplicationInstanceActions.VIEW_SEARCH;
		if (Resources.IT_RESOURCE_ENTITLEMENT
				.equals(resourceType)) {
			actions = (Actions) EntitlementActions.VIEW_SEARCH;
		}

		if (operationContext == null) {
			authorizationResult = as.hasAccess(loggedinUsrKey, resourceType,
					entityId, actions);
		} else {
			authorizationResult = as.hasAccess(loggedinUsrKey, resourceType,
					entityId, operationContext);
		}

		if (!authorizationResult.isAllowed()) {

			Object accessDeniedExceptionParam[] = {
					CLASS_NAME + '/' + METHOD_NAME, loggedinUsrKey,
					resourceType.getId(), entityId };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"IAM-4067031", accessDeniedExceptionParam);

			String errorMessage = LRB.DEFAULT.getString("IAM-4067031",
					accessDeniedExceptionParam);

			throw new AccessDeniedException("IAM-4067031", errorMessage,
					(Serializable[]) accessDeniedExceptionParam, null);
		}
	}

	/**
	 * Authorizes a search or read and prepares configParams for it. The key "appInstanceKey" or
	 * "entitlementKey", chosen by resource type, selects an entity-level check. A blank key throws
	 * IAM-4067032. When neither an entity id nor an OPERATIONCONTEXT entry is present, a
	 * type-level check runs and may store ORGSCOPEFILTER. All failures surface as
	 * AccessDeniedException.
	 */
	public static void checkAuthorization(String loggedinUsrKey,
			Resources resourceType, Actions actions,
			HashMap<String, Object> configParams) throws AccessDeniedException,
			Exception {
		String METHOD_NAME = "checkAuthorization";
		OperationContext operationContext = null;
		String entityId = null;

		if ((configParams != null)
				&& (configParams
						.containsKey("ORGSCOPEFILTER"))) {
			// Removed first, so a filter left in a reused map by an earlier call cannot outlive a
			// call that does not set a new one.
			configParams.remove("ORGSCOPEFILTER");
		}

		if (resourceType.equals(Resources.APPLICATION_INSTANCE)){
			if (configParams != null
					&& configParams.containsKey("appInstanceKey")
					&& configParams.get("appInstanceKey") != null) {
				entityId = configParams.get("appInstanceKey").toString();
			}

		}else if(resourceType.equals(Resources.IT_RESOURCE_ENTITLEMENT)){
			if (configParams != null
					&& configParams.containsKey("entitlementKey")
					&& configParams.get("entitlementKey") != null) {
				entityId = configParams.get("entitlementKey").toString();
			}
		}

		// A value under OPERATIONCONTEXT is used only if it is an OperationContext. Any other
		// object is ignored as if the key were absent.
		if ((configParams != null)
				&& (configParams.containsKey("OPERATIONCONTEXT"))
				&& (configParams.get("OPERATIONCONTEXT") != null)
				&& ((configParams.get("OPERATIONCONTEXT") instanceof OperationContext))) {

			operationContext = (OperationContext) configParams
					.get("OPERATIONCONTEXT");

		}

		// An entity-level check replaces the type-level one. In this case the actions argument is
		// not sent to the service.
		if (entityId != null) {
			if (entityId.trim().equals("")) {
				Object accessDeniedExceptionParam[] = {
						CLASS_NAME + '/' + METHOD_NAME, resourceType.getId(),
						loggedinUsrKey, resourceType.getId(), entityId };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"IAM-4067032", accessDeniedExceptionParam);

				String errorMessage = LRB.DEFAULT.getString("IAM-4067032",
						accessDeniedExceptionParam);

				throw new AccessDeniedException("IAM-4067032", errorMessage,
						(Serializable[]) accessDeniedExceptionParam, null);
			}
			getAuthorizationResultInOperationContext(loggedinUsrKey,
					resourceType, entityId, operationContext);
		}

		if ((entityId == null) && (operationContext == null)) {
			AuthorizationResult authorizationResult = getAuthorizationResult(
					loggedinUsrKey, resourceType, actions);
			populateSecurityFilterInConfigParam(loggedinUsrKey,
					authorizationResult, resourceType, actions, configParams);
		}

	}
	/**
	 * Entity-level check of the action against targetEntityId. It reduces the result with
	 * hasDirectAccessBasedOnAuthZResult. A service AccessDeniedException is logged as IAM-4067014
	 * and rethrown.
	 */
	public static boolean hasAccess(String loggedinUsrKey,
			Resources resourceType, Actions actions, String targetEntityId)
			throws AccessDeniedException {
		String METHOD_NAME = "hasAccess()";
		__.LOGGER.entering(CLASS_NAME, METHOD_NAME);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "loggedinUsrKey: "
				+ loggedinUsrKey + "  resourceType: " + resourceType.getId()
				+ " action: " + actions + " targetEntityId: " + targetEntityId);

		boolean hasAccess = false;

		AuthorizationService as = Platform
				.getService(AuthorizationService.class);

		try {
			AuthorizationResult accessResults = as.hasAccess(loggedinUsrKey,
					resourceType, targetEntityId, actions);

			hasAccess = hasDirectAccessBasedOnAuthZResult(loggedinUsrKey,
					resourceType, actions, accessResults, null, null, targetEntityId);
			
		} catch (AccessDeniedException e) {
			Object params[] = { CLASS_NAME + '/' + METHOD_NAME,
					loggedinUsrKey, actions, resourceType, targetEntityId,
					e.getMessage() };
			__.LOGGER.log(Level.SEVERE, "IAM-4067014", params);
			throw e;
		}

		return hasAccess;
	}
	
	/**
	 * Reduces an AuthorizationResult to a boolean. Allowed with no obligations gives true. Allowed
	 * with a required approval gives false. Allowed with only other obligations, such as a scope,
	 * gives true. Not allowed gives false. Which ids are null selects the log code. Both null
	 * gives 4067008 or 4067010. Only a target id gives 4067012 or 4067013. Otherwise it logs
	 * 4067009 or 4067011.
	 */
	private static boolean hasDirectAccessBasedOnAuthZResult(
			String loggedinUsrKey, Resources resourceType, Actions actions,
			AuthorizationResult accessResults, Resources beneficiaryType,
			String beneficiaryId, String targetEntityId) {

		String METHOD_NAME = "hasDirectAccessBasedOnAuthZResult()";

		if (accessResults.isAllowed()) {
			if (!accessResults.hasObligations()) {
				return true;
			}

			if (accessResults.getObligation(
					Obligations.APPROVAL_REQUIRED.getId()) != null) {
				ApprovalObligation approvalObligation = (ApprovalObligation) accessResults.getObligation(Obligations.APPROVAL_REQUIRED.getId());

				if ((approvalObligation != null)
						&& approvalObligation.approvalRequired()) {
					if ((beneficiaryId == null)
							&& (targetEntityId == null)) {
						Object params[] = { loggedinUsrKey, actions,
								resourceType };
						__.LOGGER.logp(Level.SEVERE, CLASS_NAME,
								METHOD_NAME, "IAM-4067008", params);
					} else if ((beneficiaryId == null)
							&& (targetEntityId != null)) {
						Object params[] = { loggedinUsrKey, actions,
								resourceType, targetEntityId };
						__.LOGGER.log(Level.SEVERE, "IAM-4067012", params);
					} else {
						Object params[] = { loggedinUsrKey, actions,
								resourceType, targetEntityId,
								beneficiaryType, beneficiaryId };
						__.LOGGER.log(Level.SEVERE, "IAM-4067009", params);
					}
					return false;
				}
				return true;

			}
			return true;

		} else {
			if ((beneficiaryId == null)
					&& (targetEntityId == null)) {
				Object params[] = { loggedinUsrKey, actions,
						resourceType };
				__.LOGGER.log(Level.SEVERE, "IAM-4067010", params);
			} else if ((beneficiaryId == null)
					&& (targetEntityId != null)) {
				Object params[] = { loggedinUsrKey, actions,
						resourceType, targetEntityId };
				__.LOGGER.log(Level.SEVERE, "IAM-4067013", params);
			} else {
				Object params[] = { loggedinUsrKey, actions,
						resourceType, targetEntityId, beneficiaryType,
						beneficiaryId };
				__.LOGGER.log(Level.SEVERE, "IAM-4067011", params);
			}
		}
		return false;
	}
	
	/**
	 * Returns the organization-scope values of a VIEW_SEARCH_ENTITY check as one comma-separated
	 * string. For example, scope values ["10","20"] give "10,20". A null or denied result, a
	 * result with no obligations, or one with no scope obligation gives "".
	 */
	public static String getInClauseForScopeList(
			String loggedinUsrKey, Resources resourceType)
			throws AccessDeniedException {
		SearchCriteria criteria = null;
		ScopeObligation scope = null;
		List<String> scopeList = new ArrayList<String>();
		AuthorizationService as = Platform
				.getService(AuthorizationService.class);
		AuthorizationResult searchResults = null;
		Actions action = CommonActions.VIEW_SEARCH_ENTITY;
		String inclause="";
		searchResults = as.hasAccess(loggedinUsrKey,
				resourceType, action);
		
		if(null!=searchResults && searchResults.isAllowed()){
			
			if (searchResults.hasObligations()) {
				scope = ((ScopeObligation) searchResults.getObligation(Obligations.ORGANIZATION_SCOPE.getId()));
				if(null!=scope){
					scopeList = scope.getValues();
				}
				
				StringBuilder sb = new StringBuilder();
				for(String s:scopeList){
					sb.append(s);
					sb.append(",");
				}
				if(sb.length()>0){
					// Cuts at the last comma to drop the trailing separator. For example, "10,20,"
					// becomes "10,20".
					inclause= sb.substring(0, sb.lastIndexOf(","));
				}
				
			} else{
				return inclause;
			}
			
		} else{
			return inclause;
		}
		return inclause;
	}

	/**
	 * Records the caller's user key in the legacy thread-local, then logs an internal client in as
	 * admin. Every caller must later pass the returned client, with the user name read before this
	 * call, to endLegacyAuth.
	 */
	public static OIMInternalClient beginLegacyAuth()
			throws LoginException {

		OIMInternalClient oimClient = new OIMInternalClient();
		APIUtils.loggedInUserThreadLocal.set((String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()));

		String loginAdminUser = ContextManager.getOIMUser();
		String loggedInUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		oimClient.loginAsAdmin();
		return oimClient;
	}

	/**
	 * Clears the legacy thread-local user key, then signs the client in again as loggedInUser.
	 * logout runs after that on both the success and the failure path. Any exception from
	 * signatureLogin is swallowed, so this method does not report a failed sign-in.
	 */
	public static void endLegacyAuth(OIMInternalClient oimClient,
			String loggedInUser) {

		String loggedInUserKey = (String) APIUtils.loggedInUserThreadLocal.get();

		if (loggedInUserKey != null) {
			APIUtils.loggedInUserThreadLocal.set(null);

		}
		try {
			oimClient.signatureLogin(loggedInUser);
		} catch (Exception e) {
			return;
		} finally {
			oimClient.logout();
		}
	}
	
	/**
	 * Publishes the given entity keys for the current user, whose key is read from the context
	 * preferences. The service's boolean result is returned. Any failure is logged as IAM-4067015
	 * and rethrown unchanged.
	 */
	private static boolean autoPublishEntities(List<String> entityIdList,
			Resources resourceType) throws Exception {
		String loggedinUsrKey = "";
		boolean autoPublish = false;
		String METHOD_NAME = "autoPublishEntities()";
		try {
			loggedinUsrKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());

			EntityPublicationServiceInternal entityPublicationServiceInternal = Platform
					.getService(EntityPublicationServiceInternal.class);

			autoPublish = entityPublicationServiceInternal.autoPublish(
					loggedinUsrKey, entityIdList, resourceType);

		} catch (Exception exp) {
			Object[] params = { CLASS_NAME + '/' + METHOD_NAME,
					loggedinUsrKey, resourceType, entityIdList,
					exp.getMessage() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
					"IAM-4067015", params);
			throw exp;
		}
		return autoPublish;
	}
	
	/**
	 * Finds the entitlements whose IT resource key and object key both equal those of the
	 * application instance, and returns their keys as strings. A null instance or a
	 * GenericEntitlementServiceException from the search gives an empty list.
	 */
	public static List<String> getEntitlementKeyListForAppInstance(
			ApplicationInstance objApplicationInstance){
		
		EntitlementService entitlementService = null;
		List<String> entitlementKeyList = new ArrayList<String>();
		List<Entitlement> entitlementList = new ArrayList<Entitlement>();
		if(objApplicationInstance == null){
			return entitlementKeyList;
		}
		SearchCriteria crit1 = new SearchCriteria(
				"itResourceKey", objApplicationInstance.getItResourceKey() ,Operator.EQUAL);
		SearchCriteria crit2 = new SearchCriteria(
				"objectKey", objApplicationInstance.getObjectKey() ,Operator.EQUAL);
		SearchCriteria criteria =
				new SearchCriteria(crit1, crit2, Operator.AND);
		try {
			entitlementService = Platform.getService(EntitlementService.class);
			entitlementList = entitlementService.findEntitlements(criteria, null);
		} catch (GenericEntitlementServiceException e) {
			return entitlementKeyList;
		}
		for(Entitlement entitlement:entitlementList){
			long entKey = entitlement.getEntitlementKey();
			entitlementKeyList.add(String.valueOf(entKey));
		}
		return entitlementKeyList;
		
	}
	/**
	 * Auto-publishes one application instance by its key. Any failure is wrapped as
	 * GenericAppInstanceServiceException IAM-4067027.
	 */
	public static void autoPublishAppInstance(ApplicationInstance objApplicationInstance) throws GenericAppInstanceServiceException{
		List<String> appInstanceKeyList =  new ArrayList<String>();
		appInstanceKeyList.add(String.valueOf(objApplicationInstance.getApplicationInstanceKey()));
		try{
			autoPublishEntities(appInstanceKeyList, Resources.APPLICATION_INSTANCE);
		} catch (Exception exp) {
			Serializable[] params = new Serializable[] { "autoPublishAppInstance",
					exp.getMessage() };
			String errorMsg = LRB.DEFAULT.getString("IAM-4067027", params);
			throw new GenericAppInstanceServiceException("IAM-4067027",
					errorMsg, params, exp);
		}
	}
	/**
	 * Auto-publishes every entitlement that matches the instance's IT resource and object. When
	 * none match, the publication service is not called.
	 */
	public static void autoPublishEntitlement(ApplicationInstance objApplicationInstance) throws GenericAppInstanceServiceException{
		List<String> entitlementKeyList = getEntitlementKeyListForAppInstance(objApplicationInstance);
		if(entitlementKeyList!=null && entitlementKeyList.size()>0){
		try{
			autoPublishEntities(entitlementKeyList, Resources.IT_RESOURCE_ENTITLEMENT);
		}catch (Exception exp) {
			Serializable[] params = new Serializable[] { "autoPublishEntitlement",
					exp.getMessage() };
			String errorMsg = LRB.DEFAULT.getString("IAM-4067027", params);
			throw new GenericAppInstanceServiceException("IAM-4067027",
					errorMsg, params, exp);
		}
		}
	}
	
	/**
	 * Auto-publishes a single entitlement by its key. Any failure is wrapped in
	 * GenericEntitlementServiceException with the original as cause.
	 */
	public static void autoPublishEntitlement(Entitlement entitlement) throws GenericEntitlementServiceException{
		List<String> entitlementKeyList =  new ArrayList<String>();
		entitlementKeyList.add(entitlement.getEntitlementKey()+"");
		try{
			autoPublishEntities(entitlementKeyList, Resources.IT_RESOURCE_ENTITLEMENT);
		} catch (Exception exp) {
			throw new GenericEntitlementServiceException(exp);
		}
	}
	
	/**
	 * Joins the keys with commas and no trailing separator. For example, ["7","8","9"] gives
	 * "7,8,9", and an empty list gives "".
	 */
	public static String getCommaSeparatedString(List<String> entitlementKeys){
		StringBuilder sb = new StringBuilder();
		String inclause ="";
		for(String s:entitlementKeys){
			sb.append(s);
			sb.append(",");
		}
		
		if(sb.length()>0){
			inclause= sb.substring(0, sb.lastIndexOf(","));
		}
		return inclause;
	}
	
	/**
	 * Asks the publication service to refresh its cached entry for one entity. A failure is only
	 * logged as warning IAM-4067030 and is not rethrown, so callers go on regardless.
	 */
	public static void refreshEntityPublicationCache(long entityId , Resources resourceType){
		String METHOD_NAME = "refreshEntityPublicationCache";
		try {
			EntityPublicationServiceInternal entityPublicationServiceInternal = Platform.getService(EntityPublicationServiceInternal.class);
			entityPublicationServiceInternal.refreshObject(String.valueOf(entityId),resourceType);
		} catch (Exception exp) {
			Serializable[] params = {CLASS_NAME + '/' + METHOD_NAME,
					resourceType.getId(), entityId};
			__.LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
					"IAM-4067030", params);
		}
	}
	
}
