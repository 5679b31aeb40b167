/*
 * Gathers an account's details from the OIM database and the request service, then starts a SOA
 * composite process with them. invokeSOA and invokeSOAForEntitlement are the entry points: they
 * call getPayLoadDetails, which runs the account query and calls getRequesterLogin and
 * getCallbackURL, then send the payload's XML through a new BPELProvider. Both entry points catch
 * every exception and report the outcome only as a status string. That string is "Rejected" unless
 * the process start succeeds. The entitlement path first swaps a revoke's operation key for its
 * osi_note value.
 */
package oracle.iam.provisioning.adapters;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.platform.workflowservice.api.WorkflowProvider;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;

public class ManualProvisioning {

	/**
	 * Replaced by a new BPELProvider on each invocation; it holds no state between calls that the
	 * shown code reads.
	 */
	private WorkflowProvider provider;
	private static final Logger LOGGER = SuperLogger.getLogger();

	/**
	 * The ids are the exact strings returned by the invoke methods.
	 */
	private enum TaskResponses {
		REJECTED("Rejected"),
		SUSPENDED("Suspended"),
		COMPLETED("Completed");

		private String id;

		TaskResponses(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	/**
	 * The ops are matched against the caller's provOperation with equalsIgnoreCase, so "grant
	 * entitlement" also matches GRANT_ENTITLEMENT.
	 */
	private enum ProvOperations {
		REVOKE_ENTITLEMENT("Revoke Entitlement"),
		GRANT_ENTITLEMENT("Grant Entitlement");

		private String op;

		ProvOperations(String op) {
			this.op = op;
		}

		public String getOp() {
			return op;
		}
	}

	/**
	 * Method which fetch the details from OIM DB table and returns the payload.
	 * 
	 * @param tcdataprovider
	 * @param orcKey
	 * @return ManualProvisioningPayLoad
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	private ManualProvisioningPayLoad getPayLoadDetails(
			tcDataProvider tcdataprovider, String orcKey,
			String provOperation, String compositeURL, String operationKey)
			throws Exception {
		tcDataSet moQds;
		ManualProvisioningPayLoad payLoad = null;
		try {
			moQds = new tcDataSet();
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			// The outer joins keep the row when the account has no app instance or that has no IT
			// resource; app_instance_display_name and svr_name then come back null.
			String strQuery = "select orc.request_key,orc.orc_tos_instance_key,oiu.oiu_key,app_instance.app_instance_display_name,obj.obj_name,usr.usr_first_name, "
					+ "usr.usr_last_name,usr.usr_login,svr.svr_name "
					+ "from orc orc, obi obi,obj obj,usr usr,oiu oiu "
					+ "left outer join app_instance app_instance on oiu.app_instance_key=app_instance.app_instance_key "
					+ "left outer join svr svr on svr.svr_key = app_instance.itresource_key "
					+ "where oiu.usr_key=usr.usr_key and oiu.orc_key=orc.orc_key and oiu.obi_key=obi.obi_key "
					+ "and obi.obj_key=obj.obj_key and orc.orc_key= ?";
			pstmt.setStatement(tcdataprovider, strQuery);
			pstmt.setString(1, orcKey);
			pstmt.execute(1);

			moQds = pstmt.getDataSet();

			// With no matching row, payLoad stays null and the callers treat that as a failure.
			if (moQds.getRowCount() > 0) {
				String beneficaryFirstName = moQds
						.getString("usr_first_name");
				String beneficaryLastName = moQds
						.getString("usr_last_name");
				String beneficaryLogin = moQds.getString("usr_login");

				// Only app instance name, object name, IT resource name and request key get "" in
				// place of null. Names, login, account id and descriptive field may stay null and
				// are then written as "null" in the XML.
				String appInstanceName = moQds
						.getString("app_instance_display_name") != null ? moQds
						.getString("app_instance_display_name") : "";
				String objectName = moQds.getString("obj_name") != null ? moQds
						.getString("obj_name") : "";
				String descriptiveField = moQds
						.getString("orc_tos_instance_key");
				String itResourceName = moQds.getString("svr_name") != null ? moQds
						.getString("svr_name") : "";
				String accountID = moQds.getString("oiu_key");
				
				String requestKey = moQds.getString("request_key") != null ? moQds
						.getString("request_key") : "";
				
				String requesterLogin = getRequesterLogin(tcdataprovider, requestKey);
                                
                                String url = getCallbackURL();

				payLoad = new ManualProvisioningPayLoad(accountID,
						appInstanceName, objectName, itResourceName,
						beneficaryLogin, beneficaryFirstName,
						beneficaryLastName, descriptiveField, provOperation, url, compositeURL, requestKey,
						requesterLogin, operationKey);

			}
			return payLoad;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, getClass().getName(),
					"getPayLoadDetails", "IAM-4069001", orcKey);
			String errorMsg = LRB.DEFAULT.getString("IAM-4069001", orcKey);
			throw new Exception(errorMsg, e);
		}
	}
        
        /**
         * Reads the front end URL from the platform discovery configuration and appends the
         * callback service path to it.
         */
        public String getCallbackURL() {
        String url = "";
		// Callback service URL under the OIM front end URL
		Configuration config = Platform.getConfiguration();
		DiscoveryConfig discoveryConfig = config.getDiscoveryConfig();
		String oimFrontEndURL = discoveryConfig.getOimFrontEndURL();
                url = oimFrontEndURL + "/provisioning-callback/ProvisioningCallbackService";
		return url;
    }
	
	/**
	 * Returns osi_note of the first osi row whose sch_key equals operationKey, or null when there
	 * is no such row.
	 */
	private String getOSINoteData(tcDataProvider tcdataprovider, String operationKey) throws Exception {		
		String retVal = null;
		try {
			PreparedStatementUtil pstmt = new PreparedStatementUtil();
			String strQuery = "select osi_note from osi where sch_key=? ";
			pstmt.setStatement(tcdataprovider, strQuery);
			pstmt.setString(1, operationKey);
			pstmt.execute(1);

			tcDataSet moQds = pstmt.getDataSet();		
			if (moQds.getRowCount() > 0) {
				moQds.goToRow(0);
				retVal = moQds.getString("osi_note");
			}
			return retVal;
		} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, getClass().getName(), "getOSINoteData", "Error getting osi_note value for operationKey " + operationKey);
				throw e;
		}
	}
	
	/**
	 * Returns "" for a null or empty requestKey without calling the request service. Otherwise it
	 * searches requests by key, takes the requester key of the last result, and reads that user's
	 * usr_login. It also returns "" when no request or user row is found.
	 */
	public String getRequesterLogin(tcDataProvider tcdataprovider, String requestKey) throws Exception {
			
			String requesterLogin = "";
			
            if (requestKey != null && !requestKey.equals("")) {
				String requesterKey = "";
				
				try
				{
					RequestService requestService = Platform.getService(RequestService.class);
					RequestSearchCriteria searchCr = new RequestSearchCriteria();
					searchCr.addExpression("reqKey", requestKey, RequestSearchCriteria.Operator.EQUAL);
					List<Request> requestList = requestService.search(searchCr, null, null);
					if (requestList != null) {
						Iterator i = requestList.iterator();
						// With several results, each overwrites requesterKey, so the last one
						// wins.
						while(i.hasNext()) {
							Request r = (Request)i.next();
							requesterKey = r.getRequesterKey();
						}			
					}
					
					if (!(requesterKey.equals(""))) {
						tcDataSet moQds;
						moQds = new tcDataSet();
						PreparedStatementUtil pstmt = new PreparedStatementUtil();
						String strQuery = "select usr_login from usr where usr_key=? ";
						pstmt.setStatement(tcdataprovider, strQuery);
						pstmt.setString(1, requesterKey);
						pstmt.execute(1);

						moQds = pstmt.getDataSet();		
						if (moQds.getRowCount() > 0) {
							requesterLogin = moQds.getString("usr_login");
						}
					}
					
					return requesterLogin;
					
				} catch (Exception e) {
						LOGGER.logp(Level.SEVERE, getClass().getName(), "getRequesterLogin", "Error getting requester login");
						throw e;
				}
			}
			
			return requesterLogin;
            
    }
	

	/**
	 * Method which invokes the SOA server.
	 * 
	 * @param tcdataprovider
	 * @param compositeName
	 * @param serviceName
	 * @param orcKey
	 * @return return value
	 */
	public String invokeSOA(tcDataProvider tcdataprovider, String compositeName,
			String serviceName, String orcKey, String provOperation, String compositeURL) {

		// Stays "Rejected" unless the process start below completes without an exception.
		String returnValue = TaskResponses.REJECTED.getId();
		try {
			// An empty operation key is passed, so the payload's OperationKey element is empty.
			ManualProvisioningPayLoad payLoad = getPayLoadDetails(tcdataprovider,orcKey, provOperation, compositeURL, "");
			if (payLoad == null) {
				LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOA",
						"IAM-4069002", orcKey);
				throw new Exception("Null payload");
			}
			try {
				provider = new BPELProvider();
				provider.initiate(payLoad.toXML(), compositeName, serviceName,
						"process", "payload");
				// Reached only after initiate returns normally. An exception from it is only
				// logged, and "Rejected" is kept.
				returnValue = TaskResponses.COMPLETED.getId();
			} catch (Exception e1) {
				String errorMsg = LRB.DEFAULT.getString("IAM-4069000", orcKey);
				LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOA",
						errorMsg, e1);
			}
		} catch (Exception e) {
			String errorMsg1 = LRB.DEFAULT.getString("IAM-4069001", orcKey);
			LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOA",
					errorMsg1, e);
		}

		return returnValue;
	}
	
	/**
	 * Same flow as invokeSOA, plus operation-key translation for revokes and a different status
	 * for grants.
	 */
	public String invokeSOAForEntitlement(tcDataProvider tcdataprovider, String compositeName,
			String serviceName, String orcKey, String provOperation, String compositeURL, String operationKey) {
		
		String returnValue = TaskResponses.REJECTED.getId();
		try {
			
			// A null provOperation throws here and is caught below, giving "Rejected".
			if (provOperation.equalsIgnoreCase(ProvOperations.REVOKE_ENTITLEMENT.getOp())) {
				//in case of entitlement revoke, operation key is passed as osi.sch_key; This needs to be translated to osi_note (which is the child entitlement key)
				String osiNoteVal = getOSINoteData(tcdataprovider, operationKey);
                                // When no osi row exists for a revoke, the exception ends the call
                                // with "Rejected" before any database read for the payload.
                                if(osiNoteVal != null) {
                                    operationKey = osiNoteVal;
                                }
                                else {
                                    throw new Exception("Could not determine child table information for entitlement from osi_note for operationKey " + operationKey);
                                }
                                
			}
			
			ManualProvisioningPayLoad payLoad = getPayLoadDetails(tcdataprovider,orcKey, provOperation, compositeURL, operationKey);
			
			if (payLoad == null) {
				LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOAForEntitlement",
						"IAM-4069002", orcKey);
				throw new Exception("Null payload");
			}
			try {
				provider = new BPELProvider();
				provider.initiate(payLoad.toXML(), compositeName, serviceName,
						"process", "payload");
				// Grant Entitlement returns "Suspended" instead of "Completed"; revoke and any
				// other operation return "Completed".
				if (provOperation.equalsIgnoreCase(ProvOperations.GRANT_ENTITLEMENT.getOp())) {
					returnValue = TaskResponses.SUSPENDED.getId();				
				}
				else {
					returnValue = TaskResponses.COMPLETED.getId();
				}
			} catch (Exception e1) {
				String errorMsg = LRB.DEFAULT.getString("IAM-4069000", orcKey);
				LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOAForEntitlement",
						errorMsg, e1);
			}
		} catch (Exception e) {
			String errorMsg1 = LRB.DEFAULT.getString("IAM-4069001", orcKey);
			LOGGER.logp(Level.SEVERE, getClass().getName(), "invokeSOAForEntitlement",
					errorMsg1, e);
		}

		return returnValue;
	}
}
