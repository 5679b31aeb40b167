/*
 * Lists every LDAP role in pages and turns each entry into a regular, finished reconciliation
 * event. execute loads all role categories into roleCategories once, then pages through the roles
 * with a cookie. processResult filters and converts each entry's attributes.
 * createRoleReconciliationEvent then adds the namespace, the RDN value and a resolved business
 * category before creating the event. The category cache must be loaded before any entry is
 * processed, and categories created during the run are appended to it so later entries reuse them.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleFullReconTask extends TaskSupport {
	
	ReconOperationsService reconSrvce ;
	String datePattern;
	EntityManager mgr = null;
	private static final String LDAP_DN_ATTR = "dn";
	private static String NAMESPACE_ATTR = "role namespace";
	//Below list is used for excluding values for attributes returned during role full reconciliation
	private static final List<String> EXCLUDE_ATTRS = Arrays.asList("createtimestamp", 
																	"modifiersname", 
																	"pwdchangedtime" , 
																	"creatorsname", 
																	"userpassword", 
																	"uniquemember");
	private List<RoleCategory> roleCategories = null;
	
	public LDAPRoleFullReconTask() throws Exception {
		reconSrvce = Platform.getService(ReconOperationsService.class);
		mgr = Platform.getService(EntityManager.class);
		datePattern = "yyyy/MM/dd HH:mm:ss z";
	}

	public void execute(HashMap attributes) throws Exception{
		int count = ((Long) attributes.get("Batch Size")).intValue();
		
		//Get All Role Categories at the start of full reconciliation
		roleCategories = LdapSyncReconUtils.getAllRoleCategories();
		
		Listable listable = (Listable)mgr.getEntityCapability("LDAPRole",Listable.class);
		HashMap<String,Object> controls = null;
		do{
			if(isStop()){
				return;
			}
			LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)listable.list(count, controls, null);
			
			if(isStop()){
				return;
			}

			if(result.getResultSet().size() > 0 ) {
				processResult(result);
			}
			
			// Only the cookie is carried forward, so each later page request and the hasNext check
			// continue from the previous page.
			controls = new HashMap<String, Object>();
			controls.put("cookie", result.getCookie());

		}while(listable.hasNext(controls));
	}

	public HashMap getAttributes() {
		return null;
	}

	public void setAttributes() {

	}
	@SuppressWarnings("unchecked")
	private void processResult(DataProviderSearchResult result) throws Exception {
		List <DataProviderResult> rsetList = result.getResultSet();
		if (rsetList != null) {
			DataProviderLookupResult rset;
			try {
				for (int i = 0; i < rsetList.size(); i++) {
					if (this.isStop()) {
						return;
					}
					rset = (DataProviderLookupResult)rsetList.get(i);
					HashMap data = rset.getResult();
					HashMap reconData = new HashMap();
					Iterator<String> iter = data.keySet().iterator();
					while(iter.hasNext()) {
						String key = iter.next();
						// Keys are compared exactly, so only the lowercase spellings in
						// EXCLUDE_ATTRS are dropped from the event data.
						if(EXCLUDE_ATTRS.contains(key))
							continue;

						Object val = data.get(key);
						// Dates become strings in datePattern, including the time zone; a new
						// formatter is built for each value.
						if (val != null && val instanceof Date) {
							SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
							reconData.put(key, sdf.format((Date) val));
						} else if (key.equalsIgnoreCase(LDAP_DN_ATTR)){
							reconData.put(key, LDAPUtil.OIMNormalizeDN((String) val));
						} else {	
							// Multi-valued attributes keep only their first value, so {"a","b"} is
							// sent as "a".
							if (val instanceof Object[]) {
								val = ((Object[]) val)[0];
							}
							reconData.put(key, val);
						}
					}

					// An entry whose attributes were all excluded produces no event.
					if(reconData.size() > 0) {
						createRoleReconciliationEvent(reconData);
					}

				}
			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
				e.printStackTrace();
				throw new ProcessLDAPReconDataException(e);
			}
		} else {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
		}
	}

	/*
	 * Get the relative distinguished name (RDN) value for role from the given DN
	 * 
	 * @param Data recon data holding the DN
	 * 
	 * @return String Role RDN value
	 * 
	 * @throws InvalidNameException
	 */
	String getRDNValue(HashMap Data) throws InvalidNameException {
		// LdapName numbers RDNs from the right, so size()-1 is the leftmost one: for
		// cn=Admins,cn=Groups,dc=corp the size is 3, index 2 is cn=Admins and the value returned
		// is Admins.
		String dn = (String)Data.get("dn");
		LdapName name = new LdapName(dn);
		Rdn rdn = name.getRdn((name.size() - 1));
		return rdn.getValue().toString();
	}
	
	//Add the namespace and the relative distinguished name (RDN) value of the role,
	//resolve its role category and create the reconciliation event
	@SuppressWarnings("unchecked")
	private void createRoleReconciliationEvent(HashMap reconData) throws Exception {
		String roleName = (String)reconData.get("cn");
		//Initialize container
		String container = null;
		// The system-wide administrators role name decides which default category a role without
		// one gets.
		String ADMINISTRATORS_ROLE_NAME = RoleManagerUtils.getSystemProperty("FA.AdministratorsRole");
		try {
			container = LDAPSyncUtil.getNamespaceForRecon(roleName, reconData);
			reconData.put(NAMESPACE_ATTR, container);
			//Get the role RDN value from DN
			reconData.put("RDN", getRDNValue(reconData));
			String businessCategory = (String)LDAPUtil.getIgnoreCase(reconData, "businesscategory");
			// A throwaway category holding only the name, used to look the category up in
			// roleCategories through contains and indexOf.
			RoleCategory rc = new RoleCategory((String)null);
			rc.setName(businessCategory);
			//Create role category if it does not exist.
			if((businessCategory == null) || (businessCategory.equals(""))){
				// Without a category, the administrators role (compared ignoring case) goes to
				// "OIM Roles" and every other role to "Default".
				if(ADMINISTRATORS_ROLE_NAME.equalsIgnoreCase(roleName)){
					reconData.put("businesscategory", "OIM Roles");
				}
				else {
					reconData.put("businesscategory", "Default");
				}
			} else if(roleCategories.contains(rc)) {
					// A known category is replaced by the name stored in the cached entry it
					// matched.
					reconData.put("businesscategory", (roleCategories.get(roleCategories.indexOf(rc))).getName());
			} else if (!roleCategories.contains(rc)) {
				// An already-existing category is ignored, and the category is cached so later
				// roles in this run skip creation; the event keeps the original value.
				try {
					LdapSyncReconUtils.createRoleCategory(businessCategory);
				} catch (RoleCategoryAlreadyExistsException e) {
					//Ignore this exception and proceed with creating recon event
				}
				roleCategories.add(rc);
			}
			EventAttributes evntAttr = new EventAttributes();
			evntAttr.setChangeType(ChangeType.REGULAR);
			evntAttr.setEventFinished(true);
			reconSrvce.createReconciliationEvent("LDAPRole", reconData, evntAttr);
		} catch (tcAPIException e) {
			// API failures stop the page: they are rethrown wrapped, and processResult wraps them
			// again.
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
			throw new ReconEventCreationException(e);
		} catch (Exception e) {
			// Any other failure, such as a dn that LdapName cannot parse, is only logged as a
			// warning; no event is created for that role and the listing continues.
			e.printStackTrace();
			__.LOGGER.log(Level.WARNING, "Error Processing DN during role category creation" + container, e);
		}
	}
   
}
