package oracle.iam.opamintg.scheduletasks;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.opamintg.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.scheduler.vo.TaskSupport;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * This task retrieves the OPAM server group definitions and targets assigned to
 * each group. This information is used to [re]populate the catalog with relevant
 * information (OPAM tags in a User Defined Field of catalog items)
 * in order to make these discoverable via the OIM search engine.
 */
public class OPAMCatalogSynchronizationTask extends TaskSupport {

	/* Task parameters */
	private static final String OPAM_SERVER_IT_RESOURCE_KW = "OPAM Server IT Resource";
	private static final String OPAM_SERVER_ID_STORE_IT_RESOURCE_KW  = "OPAM Server ID Store IT Resource";

	/* User Defined Field in catalog */
	private static final String UDF_OPAM_TAGS = "OPAM_TAGS";

	// OIM/OPAM integration feature flag system property key
	private static final String ENABLE_FEATURE_FLAG = "OIM.OPAM.Integration";

	/* OPAM Server IT Resource parameters keywords */
	private static final String OPAM_SERVER_HOST_KW = "Host";
	private static final String OPAM_SERVER_PORT_KW = "Port";
	private static final String OPAM_USER_NAME_KW = "Username";
	private static final String OPAM_USER_PASSWORD_KW = "Password";

	/* OPAM server ID Store IT Resource key */
	private long opamServerIdStoreItResourceKey = -1;

	/* OPAM server IT Resource information */
	private String opamServerHost = null;
	private Long opamServerPort = 0L;
	private String opamServerUrl = null;
	private String opamUserName = null;
	private String opamUserPassword = null;


	/* OIMServices */
	private SystemConfigurationService systemConfigurationService = null;
	private tcITResourceInstanceOperationsIntf itResourceInstanceIntf = null;
	private EntitlementService entitlementService = null;
	private CatalogService catalogService = null;

	/**
	 * Default constructor.
	 */
	public OPAMCatalogSynchronizationTask() {

		// Lookup OIM services
		systemConfigurationService = Platform.getService(SystemConfigurationService.class);
		itResourceInstanceIntf = Platform.getService(tcITResourceInstanceOperationsIntf.class);
		entitlementService = Platform.getService(EntitlementService.class);
		catalogService = Platform.getService(CatalogService.class);
	}

	/**
	 * Returns true if enabled by system configuration flag
	 * @return true if enabled by system configuration flag
	 */
	private boolean enabled() {
		SystemProperty enableFeatureSystemProperty = null;
		try {
			enableFeatureSystemProperty = systemConfigurationService.getSystemProperty(ENABLE_FEATURE_FLAG);
		} catch (SystemConfigurationServiceException e) {
			debug("Exception calling system configuration service : " + e.getMessage());
			return false;
		}

		if (enableFeatureSystemProperty == null) {
			debug("Enable feature flag not defined : " + ENABLE_FEATURE_FLAG);
			return false;
		}

		String enableFeatureFlag = enableFeatureSystemProperty.getPtyValue();
		return Boolean.valueOf(enableFeatureFlag);
	}

   	private static void _logSevere(String message) {
		__.LOGGER.log(Level.SEVERE, message);
	}

	private static void _logInfo(String message) {
		__.LOGGER.log(Level.INFO, message);
	}

	private static String _getString(String messageId) {
		return LRB.DEFAULT.getString(messageId);
	}
	private static String _getString(String messageId, Object[] arguments) {
		return LRB.DEFAULT.getString(messageId, arguments);
	}

	private static void error(String messageId) {
		_logSevere(_getString(messageId));
	}
	private static void error(String messageId, Object[] arguments) {
		_logSevere(_getString(messageId, arguments));
	}
	private static void info(String messageId) {
		_logInfo(_getString(messageId));
	}
	private static void info(String messageId, Object[] arguments) {
		_logInfo(_getString(messageId, arguments));
	}
	/**
	 * Debug messages are discarded, so nothing passed here, including credentials, reaches the
	 * log.
	 */
	private static void debug(String message) {
	}

    /**
     * Override of the execute() method to implement the task.
     @param params the parameters for this task instance
     */
	@Override
	public void execute(HashMap params) throws Exception {

		// A disabled feature is reported as a failure by throwing, while a stop request below ends
		// quietly.
		if (!enabled()) {
			debug("OIM/OPAM integration system config flag is disabled, OPAM sync job exiting.");
			throw new Exception("OIM/OPAM integration feature is disabled : exiting.");
		}

		if (isStop()) {
			info("IAM-9040000");
			return;
		}

		info("IAM-9040001");

		// Start processing
		try {

			// Log task parameters and get the IT Resource name for the OPAM server
			for (Object key : params.keySet()) {
				String parameter = (String) key;
				Object value = params.get(key);
				debug("Task parameter : " + parameter + "=" + value);
			}
			// The keys read here must match the task parameter names; they have the same text as
			// the two task parameter constants above.
			String opamServerItResource = (String) params.get("OPAM Server IT Resource");

			// Retrieve all needed IT Resource information
			retrieveOpamServerConnectionInfo(opamServerItResource);
			String opamServerIdStoreItResource = (String) params.get("OPAM Server ID Store IT Resource");
			// This must run before parsing, because parseJsonFile and updateCatalog both build
			// keys from the ID store resource key set here.
			retrieveIdStoreResourceKey(opamServerIdStoreItResource);

			debug("Task opamServerItResource : " + opamServerItResource);
			debug("Task opamServerIdStoreItResource : " + opamServerIdStoreItResource);
			debug("Task opamServerHost : " + opamServerHost);
			debug("Task opamServerPort : " + opamServerPort);
			debug("Task opamServerUrl : " + opamServerUrl);
			debug("Task opamUserName : " + opamUserName);
			debug("Task opamUserPassword : " + opamUserPassword);

	        Client client = Client.create();
	        WebResource webResource = client.resource(opamServerUrl);

	        // Setup authentication
			webResource.addFilter(new HTTPBasicAuthFilter(opamUserName, opamUserPassword));

			// Build REST GET request
			// Add path elements
			String serverVar="privileged";
			String version="oim";

			debug("Calling OPAM server request : " + opamServerUrl);

			ClientResponse response = webResource.path("group").path(version).path(serverVar).get(ClientResponse.class);
			// Anything other than 200, including other 2xx codes, is treated as a failure.
			if (response.getStatus() != 200) {
				error("IAM-9040003", new Object[] { opamServerUrl, response.getStatus() });
				throw new Exception (_getString("IAM-9040003", new Object[] { opamServerUrl, response.getStatus() }));
			}

			// Extract JSON contents
			String jsonFile = response.getEntity(String.class);
			debug(jsonFile);

			// Now parse JSON and extract group/targets information
			Map<String,Set<String>> targetsForGroups = null;
			try {
				targetsForGroups = parseJsonFile(jsonFile);
			} catch (JSONException e) {
				error("IAM-9040004", new Object[] { e.getMessage() } );
				throw e;
			}

			// Finally update catalog entries
			updateCatalog(targetsForGroups);


		} catch (Exception e) {
			String exceptionPoint = "";
			// Only the top stack frame is kept, to show where the failure was raised; the original
			// exception is rethrown unchanged.
			StackTraceElement[] sackTraceElements = e.getStackTrace();
			if (sackTraceElements != null && sackTraceElements.length > 0) {
				StackTraceElement stackTraceElement = sackTraceElements[0];
				if (stackTraceElement != null) {
					exceptionPoint = stackTraceElement.toString();
				}
			}
			debug("Exception : " + e.getMessage() + " [" + exceptionPoint + "]");
			throw e;
		}

		info("IAM-9040009");
	}

	/**
	 * Extracts data from JSON file and returns a Map associating each group (by its code, e.g. 7~cn=BaseUsers,ou=Groups,dc=example,dc=com)
	 * and a Set of target names (string) associated to this group.
	 * @param jsonFile JSON file contents
	 * @return Map associating, for each group, a Set of targets
	 * @throws JSONException
	 */
	private Map<String, Set<String>> parseJsonFile(String jsonFile) throws JSONException {

		// Returned object
		Map<String,Set<String>> targetsForGroups = new HashMap<String,Set<String>>();

		// Manipulate the JSON file
		JSONObject json = new JSONObject(jsonFile);

        // We need to extract data from JSONObject
        JSONArray groupArray = json.getJSONArray("groups");

        // The response must hold a "groups" array, each entry wrapping a "group" object with name,
        // dn, url and targets; a missing key raises JSONException.
        for (int i = 0; i < groupArray.length(); i++) {
            JSONObject group = groupArray.getJSONObject(i);

            // get the group object from the group
            JSONObject grp = group.getJSONObject("group");

            // get the name and dn values from the group object
            String groupName = grp.getString("name");
            String dn = grp.getString("dn");
            String url = grp.getString("url");

			debug("Group Name: " +  groupName + "\nDN: " + dn + "\nUrl:" + url);
            JSONArray targetsArray = grp.getJSONArray("targets");

            // Build list of targets for current group

            // Set of targets (string) for that group
            Set<String> targetsSet = new HashSet<String>();
            String targets = "";
            for (int j =0; j < targetsArray.length(); j++) {
                JSONObject tgt = targetsArray.getJSONObject(j);
                // get the target name from the target object
                String targetName = tgt.getString("targetName");

                // Add target to set of targets for current group
                targetsSet.add(targetName);

            	// This string is kept only for the debug line below and leaves a trailing space.
            	targets = targets + targetName + " ";
            }

            // Group identifier
			targetsForGroups.put(opamServerIdStoreItResourceKey + "~" + dn, targetsSet);

            debug("Targets for group " + groupName + " : " + targets);

        }

		return targetsForGroups;
	}

	/**
	 * Updates OIM catalog, with OPAM tags in OPAM_TAGS UDF for each known OPAM group,
	 * based on specified targets for each group.
	 * @param targetsForGroups Map associating group identifier with set of target names for each group
	 * @throws Exception
	 */
	private void updateCatalog(Map<String, Set<String>> targetsForGroups) throws Exception {

		debug("Updating catalog...");
		// Retrieve entitlements via entitlement service

    	// Search all OPAM entitlements (e.g. for a given OPAM Server ID Store IT resource key)
		SearchCriteria searchCriteria = new SearchCriteria("entitlementCode", opamServerIdStoreItResourceKey + "~", SearchCriteria.Operator.BEGINS_WITH);

		List<Entitlement> entitlementItemsList = null;
		try {
			entitlementItemsList = entitlementService.findEntitlements(searchCriteria, null);
		} catch (GenericEntitlementServiceException e) {
			error("IAM-9040005", new Object[] { opamServerIdStoreItResourceKey, e.getMessage() } );
			throw e;
		}

		// Each entitlement is looked up and updated on its own, so a failure partway leaves
		// earlier catalog entries already updated.
		int nEntitlements = entitlementItemsList.size();
		debug("Found " + nEntitlements + " entitlement(s) for Opam Server ID Store IT resource " + opamServerIdStoreItResourceKey);

		for (int i = 0; i < nEntitlements; i++) {

			// Retrieve current entitlements data
			Entitlement entitlementEntry = entitlementItemsList.get(i);
			Long entitlementKey = entitlementEntry.getEntitlementKey();
			String entitlementCode = entitlementEntry.getEntitlementCode();
			debug("Entitlement key : " + entitlementKey + ", code : " + entitlementCode);

			// Retrieve corresponding catalog item via catalog service
			List<Catalog> catalogItemsList = null;

			List<String>  entityIds = new ArrayList<String>();
			entityIds.add(entitlementKey.toString());
			List<OIMType> entityTypes = new ArrayList<OIMType>();
			entityTypes.add(OIMType.Entitlement);

			try {
				// The catalog lookup is keyed by the entitlement key as a string, with the entity
				// type set to Entitlement.
				catalogItemsList = catalogService.getCatalogItemDetailsInBulk(null, entityIds, entityTypes);
			} catch (CatalogException e) {
				error("IAM-9040006", new Object[] { entitlementKey.toString(), e.getMessage() } );
				throw e;
			}

			// Zero or several catalog items for one entitlement are skipped without failing the
			// task, leaving that item's tags untouched.
			if (catalogItemsList.size() != 1) {
				debug("Unexpected number of catalog items for " + entitlementKey + " : " + catalogItemsList.size());
				continue;
			}

			// Retrieve current corresponding catalog entry
			Catalog catalog = catalogItemsList.get(0);

			// Get catalog id
			long catalogId = catalog.getId();
			debug("Treating catalog entry id : " + catalogId + ", displayName : " + catalog.getEntityDisplayName() + " , name : " + catalog.getEntityName() + " ...");

			// Check whether current group has granted targets
			Set<String> groupTargets = targetsForGroups.get(entitlementCode);

			// Prepare OPAM tags string
			String opamTags = "";
			String TAG_SEPARATOR = " ";

			// Now need to set OPAM_TAGS UDF
			if (groupTargets != null) {
			    // Some targets
				// Create target string for UDF
				boolean first = true;
	            StringBuilder stringBuilder = new StringBuilder("");
	            // Targets come from a HashSet, so tag order is not stable between runs; for
	            // targets A and B the value is "A B" or "B A".
	            for (String target : groupTargets) {
	                if (!first) {
	                    stringBuilder.append(TAG_SEPARATOR); // Add separator when necessary
	                }
	                stringBuilder.append(target);
	                if (first) {
	                    first = false;
	                }
	            }
	            opamTags = stringBuilder.toString();

			    debug(new StringBuilder().append("Some targets granted for ").append(entitlementCode).append(" : setting ").append(UDF_OPAM_TAGS).append(" UDF to [").append(opamTags).append("]").toString());
			} else {
				// No targets : reset UDF
				debug(new StringBuilder().append("No targets granted for ").append(entitlementCode).append(" : resetting ").append(UDF_OPAM_TAGS).append(" UDF").toString());
			}

			// Prepare metadata (UDFs) list for update/reset
			List<MetaData> metaDataList = new ArrayList<MetaData>();
			MetaDataDefinition metaDataDefinition = new MetaDataDefinition();
			metaDataDefinition.setDbColumnName(UDF_OPAM_TAGS);
			metaDataDefinition.setSearchable(true);

			MetaData metaData = new MetaData();
			metaData.setMetaDataDefinition(metaDataDefinition);
			metaData.setValue(opamTags);

			metaDataList.add(metaData);
			// This replaces the item's metadata with a list holding only OPAM_TAGS, marked
			// searchable so the tags can be found through catalog search.
			catalog.setMetadata(metaDataList);

			// Update catalog entry
			Result result = null;
			try {
				result =catalogService.updateCatalogItems(catalog);
			} catch (CatalogException e) {
				error("IAM-9040007", new Object[] { entitlementCode, e.getMessage() });
				throw e;
			}

			// Check result
			if (!result.isStatusFlag()) {
				// A problem occurred
				Throwable throwable = result.getException();
				error("IAM-9040008", new Object[] { entitlementCode, result.getMessage(), throwable.getMessage() } );
				throw new Exception(throwable);
			}

			// An empty tag string here means the entry was reset, so no success message is logged
			// for it.
			if (opamTags.length() > 0) {
				debug("Successfully tagged catalog entry " + catalog.getEntityDisplayName() + " with tags : [" + opamTags + "].");
			}
		}

	}

	/**
	 * Override of the getAttributes() method to provide the attributes for this task instance
	 * definition.
	 * @return null
	 */
	@Override
	public HashMap getAttributes() {
		// No attributes are exposed for this task definition.
		return null;
	}

	/**
	 * Override of the setAttributes() method - implementation not required
	 */
	@Override
	public void setAttributes() {
	}

	/**
	 * Retrieves connection information for OPAM server IT resource which name is given in parameter.
	 * This method looks for OPAM IT resource key first, then connection information.
	 * @param itResourceName IT resource name
	 * @throws Exception
	 */
	private void retrieveOpamServerConnectionInfo(String itResourceName) throws Exception {

		debug("Looking for OPAM server IT resource info...");

		// Lookup IT resource by name
		HashMap hm = new HashMap();
		hm.put("IT Resources.Name", itResourceName);
		tcResultSet rs = itResourceInstanceIntf.findITResourceInstances(hm);
		long opamServerItResourceKey = 0;
		// Exactly one IT resource must match the name; none or several stop the task with a
		// RuntimeException.
		if(rs.getRowCount() == 1) {
			rs.goToRow(0);
			opamServerItResourceKey = rs.getLongValue("IT Resources.Key");
			debug("Found OPAM server IT resource key for [" + itResourceName + "] : " + opamServerItResourceKey);
		} else if(rs.getRowCount() > 1) {
			throw new RuntimeException("Error trying to get the OPAM server IT resource key for : found the following number of matching IT resources : " + rs.getRowCount());
		} else {
			throw new RuntimeException("Could not find OPAM server IT resource [" + itResourceName + "]");
		}

		// retrieve IT resource parameters
		rs = itResourceInstanceIntf.getITResourceInstanceParameters(opamServerItResourceKey);

		// Parameters are matched by exact, case-sensitive name; a name outside the four keywords
		// is ignored.
		int nParameters = rs.getRowCount();
		debug("OPAM server IT resource parameters:");
		boolean hostOk = false;
		boolean portOk = false;
		boolean usernameOk = false;
		boolean passwordOk = false;
		for (int i = 0; i < nParameters; i++) {
			rs.goToRow(i);
			String paramName = rs.getStringValue("IT Resources Type Parameter.Name");
			String paramDefault = rs.getStringValue("IT Resources Type Parameter.Default");
			String paramValue = rs.getStringValue("IT Resources Type Parameter Value.Value");
			debug("paramName=" + paramName + ", paramDefault=" + paramDefault + ", paramValue=" + paramValue);
			if (paramName.equals(OPAM_SERVER_HOST_KW)) {
				opamServerHost = paramValue;
				hostOk = true;
			}
			if (paramName.equals(OPAM_SERVER_PORT_KW)) {
				// A port that is not a number throws NumberFormatException and stops the task.
				opamServerPort = Long.parseLong(paramValue);
				portOk = true;
			}
			if (paramName.equals(OPAM_USER_NAME_KW)) {
				opamUserName = paramValue;
				usernameOk = true;
			}
			if (paramName.equals(OPAM_USER_PASSWORD_KW)) {
				opamUserPassword = paramValue;
				passwordOk = true;
			}
		}

		// Check all needed parameters are present
		if (!hostOk)
			throw new Exception("Missing OPAM server host");
		// Each of the four parameters must be present, although its value may still be null or
		// empty.
		if (!portOk)
			throw new Exception("Missing OPAM server port");
		if (!usernameOk)
			throw new Exception("Missing OPAM server user name");
		if (!passwordOk)
			throw new Exception("Missing OPAM server password");

		// Now build connection URL
		opamServerUrl = "https://" + opamServerHost + ":" + opamServerPort + "/opam/";
	}

	/**
	 * Finds OPAM Server ID Store IT resource cached key, for IT resource search name given in parameter.
	 * @param itResourceName OPAM Server ID Store IT resource search name (used to find out OPAM IT Resource key)
	 * @throws Exception
	 */
	private void retrieveIdStoreResourceKey(String itResourceName) throws Exception {

		debug("Looking for OPAM server ID store IT resource key...");

		// Lookup IT resource by name
		HashMap hm = new HashMap();
		hm.put("IT Resources.Name", itResourceName);
		tcResultSet rs = itResourceInstanceIntf.findITResourceInstances(hm);
		long key = 0;
		// As with the server resource, exactly one match is required; otherwise the key stays at
		// its previous value and a RuntimeException is thrown.
		if(rs.getRowCount() == 1) {
			rs.goToRow(0);
			key = rs.getLongValue("IT Resources.Key");
			opamServerIdStoreItResourceKey = key;
			debug("Found OPAM server ID store IT resource key for [" + itResourceName + "] : " + opamServerIdStoreItResourceKey);
		} else if(rs.getRowCount() > 1) {
			throw new RuntimeException("Error trying to get the OPAM server ID store IT resource key : found the following number of matching IT resources : " + rs.getRowCount());
		} else {
			throw new RuntimeException("Could not find OPAM server ID store IT resource [" + itResourceName + "]");
		}
	}

}
