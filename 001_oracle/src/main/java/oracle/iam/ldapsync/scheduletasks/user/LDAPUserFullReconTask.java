/*
 * Runs as a scheduled task that reads every "LDAPUser" entry page by page and turns each entry
 * into a reconciliation event. execute asks the Listable capability for pages of the configured
 * batch size and passes each page's cookie back to get the next one. Each page goes to
 * processResult, which maps an entry's attributes into a recon map and hands it to
 * createUserReconciliationEvent. The user type, organization and employee type read in execute are
 * kept in fields that processResult adds to every map, so execute must run first. isStop is polled
 * between pages and between entries, so a stop request ends the run early.
 */
package oracle.iam.ldapsync.scheduletasks.user;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPUserFullReconTask extends TaskSupport {
    private static final String MGR_ATTR = "manager";
    private static final String EMPLOYEE_TYPE_ATTR = "employeetype";

    private static final String OIM_USER_TYPE_ATTR = "OIM User Type";
    private static final String OIM_EMPLOYEE_TYPE_ATTR = "OIM Employee Type";
    private static final String OIM_ORG_NAME_ATTR = "OIM User Organization Name";
     
    /**
     * Read as a Long and narrowed to int in execute; it sets how many entries each list call
     * returns.
     */
    private static final String BATCH_SIZE_ATTR = "Batch Size";
    
    /**
     * processResult replaces this attribute's value with STATUS_ENABLED when it is "1" and with
     * STATUS_DISABLED for any other value.
     */
    private static final String STATUS_ATTR = "orclaccountenabled";
    private static final String STATUS_ENABLED = "Active";
    private static final String STATUS_DISABLED = "Disabled";
     
    private EntityManager mgr = null;
    private ReconOperationsService reconSrvce = Platform.getService(ReconOperationsService.class);
    
    /**
     * One pattern serves two uses: it formats Date attributes and it is declared as the date
     * format of every recon event, so the event side reads the strings with the same pattern that
     * wrote them.
     */
    private String datePattern;
   
    private String oimUserType;
    private String oimUserOrg;
    private String oimEmpType;
    
   
    private SimpleDateFormat ldapDateFormat;
    private static final String LDAP_DN_ATTR = "dn";
    
    EntityMetadata entityMetadata;
    
     /**
      * The entries are lowercase because each key is lowercased before the check, so these
      * attributes are skipped in any letter case and never reach recon data.
      */
     private static final List<String> EXCLUDE_ATTRS = Arrays.asList(
     		new String[] {
    				"pwdchangedtime",
    				"userpassword",
    				"orclpassword"}
    			);
    public LDAPUserFullReconTask() throws Exception
    {
    	mgr = Platform.getService(EntityManager.class);
    	// Fetched once per task; processResult reads its attribute map to learn which LDAP
    	// attribute holds "User Login".
    	entityMetadata = mgr.getEntityMetadata("LDAPUser");
        this.datePattern = "yyyy/MM/dd HH:mm:ss z";
        this.ldapDateFormat = new SimpleDateFormat(this.datePattern);
    }
    
    @Override
    public void execute(HashMap attributes) throws Exception {
        int count = ((Long)attributes.get(BATCH_SIZE_ATTR)).intValue();
        this.oimUserType = ((String)attributes.get(OIM_USER_TYPE_ATTR));
        this.oimUserOrg = ((String)attributes.get(OIM_ORG_NAME_ATTR));
        this.oimEmpType = ((String)attributes.get(OIM_EMPLOYEE_TYPE_ATTR));
        
        
        Listable listable = (Listable) this.mgr.getEntityCapability("LDAPUser", Listable.class);
        // The first list call gets null controls. Each later call gets a fresh map holding only
        // the previous page's cookie, and hasNext is asked with that same map.
        HashMap<String, Object> controls = null;
        do {
            // Stop is checked before and after the list call, so a stop request neither starts a
            // fetch nor processes a page already fetched.
            if (isStop())
                return;
            LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult) listable.list(count, controls, 
                                                                                               new HashSet<String>());
            if (isStop())
                return;
            processResult(result);
            controls = new HashMap<String, Object>();
            controls.put("cookie", result.getCookie());
        } while (listable.hasNext(controls));
    }
    
    @Override
    public HashMap getAttributes() {
       return null; // No attributes
    }

    @Override
    public void setAttributes() {
    }
    
    /**
     * Builds one recon map per entry. Excluded attributes are skipped, Date values become strings,
     * the DN is normalized, the manager DN is resolved to the manager's login, and multi-valued
     * attributes keep their first value. Status, employee type, user type and organization are
     * then set before the event is created.
     */
    private void processResult(DataProviderSearchResult result) throws Exception
    {
    	List<DataProviderResult> resultList = result.getResultSet();
    	if (resultList != null)
    	{
    		try
    		{
    			for (int i=0; i<resultList.size(); i++) {
    				// Returning here keeps the events already created for earlier entries in the
    				// page.
    				if (isStop())
    	                return;
    				DataProviderLookupResult rs = (DataProviderLookupResult) resultList.get(i);

    				HashMap<String, Object> reconData = new HashMap<String, Object>();
    				//Get the LDAP attributes of the entry
    				HashMap<String, Object> data = rs.getResult();
    				Iterator<String> iter = data.keySet().iterator();
    				while(iter.hasNext()) 
    				  { 
    				    String key = iter.next(); 	
    					
    					
    					if (EXCLUDE_ATTRS.contains(key.toLowerCase())) {
    							
    							  continue;
    						  }
  						if (data.get(key) instanceof Date) {
  							String date = ldapDateFormat.format(data.get(key));
  							reconData.put(key, date);
  						}
  						else if (key.equalsIgnoreCase(LDAP_DN_ATTR)) {
  							// Keys are compared case-insensitively, so "DN" and "dn" both take
  							// this branch.
  							reconData.put(key, LDAPUtil.OIMNormalizeDN((String)data.get(key)));
  						}
  						else if (key.equalsIgnoreCase(MGR_ATTR)) {
  							String val = null;
  							//Call search on manager attribute with dn to figure out manager's login
  							if (data.get(key).getClass().isArray()) {
						    	 // A multi-valued manager attribute uses only its first DN.
						    	 val = (String)((Object[])data.get(key))[0];
						     }
						     else {
						    	 val = (String)data.get(key);
						     }
						     if (val != null) {		
  							EntityManager mgr = Platform.getService(EntityManager.class);
  							Searchable searchable = (Searchable) mgr.getEntityCapability("LDAPUser", Searchable.class);
  							Set<String> retAttr = new HashSet<String>();
  							String mappedUserID = entityMetadata.getAttributeMap().get("User Login");
  							retAttr.add(mappedUserID);
  							// LdapName orders RDNs from the right, so index size-1 is the leftmost
  							// one. For "uid=mgr1,ou=staff" the filter becomes uid EQUAL mgr1.
  							LdapName name = new LdapName(val);
  							Rdn rdn = name.getRdn(name.size()-1);
  							SearchCriteria filter = new SearchCriteria(rdn.getType(), rdn.getValue(), SearchCriteria.Operator.EQUAL);  							
    					    
  							HashMap<String, Object> controls = new HashMap<String, Object>();
  							// The full DN goes along as a control together with a first-page flag,
  							// and the search asks for one row holding only the mapped login
  							// attribute.
  							controls.put("dn", val);
  							controls.put("firstPage", Boolean.TRUE);
  							DataProviderSearchResult res = searchable.search(filter, retAttr, 1L, 1L, null, null, controls);
  							  // The manager attribute is set only when exactly one entry matches;
  							  // with zero or several matches it is left out of the recon data.
  							  if (res.getResultSet() != null  && res.getResultSet().size() == 1) {
  								DataProviderLookupResult resSet = (DataProviderLookupResult) res.getResultSet().get(0);
  								String managerLOGIN = (String)resSet.get(mappedUserID);
  								// The login is uppercased before it goes into recon data. A
  								// manager entry without the mapped login attribute is left
  								// out.
  								if (managerLOGIN != null)
  									reconData.put(MGR_ATTR, managerLOGIN.toUpperCase());
  							}
						     }
						     else {
						    	 // When no DN string was found, the raw manager value is copied
						    	 // unchanged.
						    	 reconData.put(key, data.get(key));
						     }
    					}
    					else {
    						  Object val = null;
    						  //Multi-valued attribute: take the first value
						      if (data.get(key) instanceof Object[]) {
						    	 // An empty array here throws, and the catch below wraps that in
						    	 // ProcessLDAPReconDataException.
						    	 val = ((Object[])data.get(key))[0];
						      }
						      else {
						    	 val = data.get(key);
						      }
						      reconData.put(key, val);
						  }
    				  }
    				if (reconData.containsKey(STATUS_ATTR))
    				{
    					String status = (String)reconData.get(STATUS_ATTR);
    					if (status.equals("1")) {
        					reconData.put(STATUS_ATTR, STATUS_ENABLED);
    					}
    					else {
    						reconData.put(STATUS_ATTR, STATUS_DISABLED);
    					}
    				}
    			
    				if(reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
    					String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
    					// An empty employee type and a missing one both fall back to the task's
    					// parameter; a null value is kept as null.
    					if(employeeType != null && employeeType.equals("")) {
    						reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
    					}
    				}
    				else {
    					reconData.put(EMPLOYEE_TYPE_ATTR, oimEmpType);
    				}

    				// These run parameters are put last, so they replace any LDAP attribute with
    				// the same key.
    				reconData.put("OIM User Type", oimUserType);
    				reconData.put("Organization Name", oimUserOrg);
    				
    				if (reconData.size() > 0)
    				{
    					//Trigger recon event
    					createUserReconciliationEvent (reconData);
    				}
    	    	}
    		}
    		catch (Exception e)
    		{
    			// Any failure on one entry stops the whole page; entries before it already have
    			// events.
    			Logs.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
    			e.printStackTrace();
    			throw new ProcessLDAPReconDataException(e);
    		}
    	}
    	else
    	{
    		// A page with no result list is treated as an error, not as an empty page.
    		Logs.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
    	}
    }
    
    private void createUserReconciliationEvent (HashMap<String, Object> reconData) throws Exception
    {
    	try
    	{
    		EventAttributes evntAttr = new EventAttributes();
            // Each event is marked REGULAR and finished when it is created, so it is complete as
            // soon as this call returns.
            evntAttr.setChangeType(ChangeType.REGULAR);
            evntAttr.setEventFinished(true);
            evntAttr.setDateFormat(datePattern);
            reconSrvce.createReconciliationEvent("LDAPUser", reconData, evntAttr);	
    	}
    	catch (Exception e)
    	{
    		Logs.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
    		throw new ReconEventCreationException(e);
    	}
    }
    
}
