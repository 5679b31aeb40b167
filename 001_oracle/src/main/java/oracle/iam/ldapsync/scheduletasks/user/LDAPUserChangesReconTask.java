package oracle.iam.ldapsync.scheduletasks.user;

import Thor.API.Exceptions.tcAPIException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.ldapsync.scheduletasks.utils.ProcessedChangelogResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * This scheduler task will detect user changes between OIM and LDAP User Store and create 
 * reconciliation event in OIM. It uses the change log support for detecting changes. The changes are 
 * tracked by storing the last change log number processed in the scheduler job. The scheduler job should be scheduled
 * to run frequently to process new changes. Task does following:
 * <ul>
 * <li>gets the changes from change log.
 * <li>track the ordering of delete/modify/add on same entry.
 * <li>create reconciliation events.
 * </ul>
 *
 */
public class LDAPUserChangesReconTask extends TaskSupport {
    
    ReconOperationsService reconSrvce;
    String lastProcessedChangeLogNumber;
    String datePattern;
    String oimUserType;
    String oimUserOrg;
    String oimEmpType;
    String defaultLocale;
    /**
     * The static attribute names are shared by every instance, and the constructor overwrites
     * RDN_ATTR with the entity's configured "rdnattribute", so the last instance built decides the
     * value for all of them.
     */
    private static String GUID_ATTR = "orclguid";
    private static String RDN_ATTR = "uid";
    private static String EMPLOYEE_TYPE_ATTR = "employeetype";
    
    Set<String> mlsFields = null;
    EntityManager mgr = null;
    
    EntityMetadata entityMetadata;    
    
    private static final List<String> EXCLUDE_ATTRS = Arrays.asList("pwdchangedtime","userpassword","orclpassword");

    public LDAPUserChangesReconTask() throws Exception {
        this.reconSrvce = Platform.getService(ReconOperationsService.class);
        this.lastProcessedChangeLogNumber = "0";
        this.defaultLocale = LDAPSyncUtil.getDefaultLocale();
        mgr = Platform.getService(EntityManager.class);
        
        this.datePattern = "yyyy/MM/dd HH:mm:ss z";
        try {
            EntityDefinition ldapEntity = mgr.getEntityDefinition("LDAPUser");
            entityMetadata = mgr.getEntityMetadata("LDAPUser");
            Map<String, List<String>> providerParams = entityMetadata.getProviderParameters();
            // Only the first configured RDN attribute is used. A missing "rdnattribute" parameter
            // makes this line throw rather than keep the "uid" default.
            RDN_ATTR = providerParams.get("rdnattribute").get(0);
            mlsFields = LdapSyncReconUtils.normalizeAttrs("LDAPUser",ldapEntity);
        } catch (NoSuchEntityException e) {
            __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010047"), new Object[] {getName(),LDAPSyncUtil.getPrintableStackTrace(e)});
            throw e;
        }
    }
    
    /**
     * This is the entry method to the scheduler task. It implements the batching of changes detected in the change log. 
     * @param attributes attributes passed from scheduler job.
     */
    @Override
    public void execute(HashMap attributes) throws Exception {
        // below sets  the last change number processed string into instance variable  
        String lastChnageNumber = (String)attributes.get("Last Change Number");
        /* the last ChangeNumber  is updated after batch of change numbers is 
         processed. This will make sure that if there is server crash the next try will start
         from the same change number */
        this.lastProcessedChangeLogNumber = lastChnageNumber; 
        // "Batch Size" must be passed as a Long. Any other type, or a missing value, fails here
        // before any change is read.
        int count = ((Long)attributes.get("Batch Size")).intValue();
        this.oimUserType = (String)attributes.get("OIM User Type");
        this.oimUserOrg = (String)attributes.get("OIM User Organization Name");
        this.oimEmpType = (String)attributes.get("OIM Employee Type");
            
        // below is interface which is used to query the change log..
        DeltaDetectable deltaDtect = (DeltaDetectable)mgr.getEntityCapability("LDAPUser",
                                DeltaDetectable.class);
        DataProviderChangelogResult result = null;
        // below condition will allow quitiing the scheduler task between batch processing
        if (isStop()){
              updateChangeNumber(this.lastProcessedChangeLogNumber);
              return; 
        }
        // below will get the first batch of changes from the change log.        
        result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, null, null);
        // below is to make sure there is no error 
        if (result.getError() != null)
            throw new Exception(result.getError());

        // below condition is to repeat the batch processing untill the changes are exhausted.
        while (result.getResultSet().size() > 0) {
            // below condition will allow quitiing the scheduler task between batch processing
            if (isStop()) {
                updateChangeNumber(this.lastProcessedChangeLogNumber);
                return;
            }
            // call method for processing the batch of change log entries.
            processResult(result);
            // below condition will allow quitiing the scheduler task between batch processing
            if (isStop()) {
                updateChangeNumber(this.lastProcessedChangeLogNumber);
                return;
            }
            // Each new batch starts from the last entry actually handled by processResult, not
            // from the provider's cookie. An entry that was skipped after a stop is therefore read
            // again.
            result = deltaDtect.deltaDetect(String.valueOf(this.lastProcessedChangeLogNumber), count, null, null);
            // below is to make sure there is no error 
            if (result.getError() != null)
                throw new Exception(result.getError());
        }
        // call below method to update the change log number before returning.        
        this.lastProcessedChangeLogNumber = result.getLastChangeLogCookie();
        updateChangeNumber(this.lastProcessedChangeLogNumber);
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }

    /**
     * This method will process a batch of change log entries, one entry at a time.
     * @param result the batch of changelog entries to process.
     */
    private void processResult(DataProviderChangelogResult result) throws Exception {
        // following does the processing for each individual change log entry 
        List<DataProviderChangelog> rset = result.getResultSet();
        try {
            // A null result set is treated like an empty batch and nothing is processed.
            for (int i = 0; rset != null && i < rset.size(); i++) {
                // below condition will allow quitting the scheduler task during change log batch processing
                if (isStop()){
                    updateChangeNumber(this.lastProcessedChangeLogNumber);
                    return;
                }
                // Each entry is handled with the number reached so far, so ordering across delete,
                // modify and add on the same entry follows the change log order.
                ProcessedChangelogResult processedRes = LdapSyncReconUtils.processResult(rset.get(i),
                                                                                     this.lastProcessedChangeLogNumber,
                                                                                     EXCLUDE_ATTRS, this.mlsFields,
                                                                                     this.defaultLocale,
                                                                                     this.datePattern,
                                                                                     GUID_ATTR,
                                                                                     RDN_ATTR,
                                                                                     "User");
                // below condition will check if any reconciliation event is required to submit 
                if (processedRes.getReconData() != null && processedRes.isSubmitEvent()) 
                    createUserReconciliationEvent(processedRes);

                // record the ChangeNumber processed before processing next result.
                this.lastProcessedChangeLogNumber = processedRes.getChangelogNumber();
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
            // On any failure the last successful change number is saved before rethrowing, so a
            // rerun does not repeat the events already created.
            updateChangeNumber(this.lastProcessedChangeLogNumber);
            e.printStackTrace();
            throw new ProcessLDAPReconDataException(e);
        }
    }

    /**
     * This method will submit User Reconciliation event in OIM. 
     * @param result individual processed change log entry.
     */
    private void createUserReconciliationEvent(ProcessedChangelogResult result) throws Exception {
        try {
            HashMap reconData = result.getReconData();
            
            // resolve the manager DN to the manager's user login
            if(reconData.containsKey("manager")) {
                String val = (String)reconData.get("manager");
                if(val != null) {
                    EntityManager mgr = Platform.getService(EntityManager.class);
                    Searchable searchable = (Searchable)mgr.getEntityCapability("LDAPUser",
                                            Searchable.class);
                    Set<String> retAttr = new HashSet<String>();
                    String mappedUserID = entityMetadata.getAttributeMap().get("User Login");
                    retAttr.add(mappedUserID);
                    LdapName name = new LdapName(val);
                    // The RDN at index size()-1 is the leftmost RDN of the DN. For
                    // "uid=jdoe,ou=people,dc=x" this gives type "uid" and value "jdoe".
                    Rdn rdn = name.getRdn(name.size() - 1);
                    SearchCriteria filter = new SearchCriteria(rdn.getType(), 
                                                               rdn.getValue(),SearchCriteria.Operator.EQUAL);
                    HashMap<String,Object> controls = new HashMap<String, Object>();
                    // The full DN is passed as a control alongside the RDN filter, so same-named
                    // entries elsewhere in the tree can be told apart.
                    controls.put("dn",val);
                    DataProviderSearchResult res = searchable.search(filter, retAttr, 1L, 1L, null, null,controls);
                    if(res.getResultSet() != null && res.getResultSet().size() == 1) {
                        DataProviderLookupResult resSet =(DataProviderLookupResult)res.getResultSet().get(0);
                        // A matched entry without the mapped login attribute leaves the
                        // manager DN as it is.
                        String managerLOGIN = (String) resSet.get(mappedUserID);
                        if (managerLOGIN != null)
                            reconData.put("manager",managerLOGIN.toUpperCase());
                    }                        
                }
            }    
            // Account state 1 maps to "Active" and 0 maps to "Disabled". Any other value, compared
            // case-insensitively, passes through unchanged.
            if(reconData.containsKey("orclaccountenabled")) {
                String val = (String)reconData.get("orclaccountenabled");
                if(val != null) {
                    if(val.equalsIgnoreCase("1"))
                        reconData.put("orclaccountenabled", "Active");
                    else if(val.equalsIgnoreCase("0"))
                        reconData.put("orclaccountenabled", "Disabled");
                }
                
            }  
            
            // add the additional attributes required for User Reconciliation. Based on type of operation.
            if (result.getChangeType().equals(DataProviderChangelog.ChangeType.ADD)) {
                reconData.put("OIM User Type",this.oimUserType);
                reconData.put("Organization Name",this.oimUserOrg);
                if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
                    String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
                    if (employeeType != null && employeeType.equals(""))
                        reconData.put(EMPLOYEE_TYPE_ATTR,this.oimEmpType);
                } else
                    reconData.put(EMPLOYEE_TYPE_ATTR,this.oimEmpType);
            }
            // An ADDRMODIFY entry is treated as an add only when no OIM user already holds this
            // LDAP DN. That includes the case where several users match.
            if (result.getChangeType().equals(DataProviderChangelog.ChangeType.ADDRMODIFY)) {
                // below method will lookup for the user with its DN 
                Entity userEntity = lookupUserWithDN((String)reconData.get("dn"));
                // below will be true if no user is found with the DN. hence this is ADD. 
                if (userEntity == null) {
                    reconData.put("OIM User Type",this.oimUserType);
                    reconData.put("Organization Name",this.oimUserOrg);
                    if (reconData.containsKey(EMPLOYEE_TYPE_ATTR)) {
                        String employeeType = (String)reconData.get(EMPLOYEE_TYPE_ATTR);
                        if (employeeType != null && employeeType.equals(""))
                            reconData.put(EMPLOYEE_TYPE_ATTR,this.oimEmpType);
                    } else
                        reconData.put(EMPLOYEE_TYPE_ATTR,this.oimEmpType);
                }
            }
            // call the API to actually create reconciliation event in OIM
            this.reconSrvce.createReconciliationEvent("LDAPUser", reconData, true, this.datePattern);    
        } catch (tcAPIException e) {
            __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010038"));
            throw new ReconEventCreationException(e);
        }
    }

    /**
     * This method will update the change log number in the scheduler job so that job continues processing 
     * from where it had earlier stopped/finished.
     * @param number the changeNumber to update in the job schedule.
     */    
    private void updateChangeNumber(String number) throws Exception {
        SchedulerService schedulerService = Platform.getService(SchedulerService.class);
        // The job is looked up by this task's name, so the task must run under a job of the same
        // name for the number to be saved.
        JobDetails job = schedulerService.getJobDetail(getName());
        HashMap params = job.getAttributes();
        JobParameter jobParam = new JobParameter();
        jobParam.setName("Last Change Number");
        jobParam.setValue(number);
        // The value is replaced inside the job's own attribute map and then written back by
        // updateJob.
        params.put("Last Change Number", jobParam);
        schedulerService.updateJob(job);
    }

    /**
     * This method look up the user with DN.
     * @param dn the distinguish name for the user.
     * @return the user entity if exactly one user matches, otherwise null
     */
    private Entity lookupUserWithDN(String dn) throws Exception {
        Set<String> retAttr = new HashSet<String>();
        retAttr.add("User Login");
        EntityManager mgr = Platform.getService(EntityManager.class);
        SearchCriteria filter = new SearchCriteria("LDAP DN", dn, SearchCriteria.Operator.EQUAL);
        List<Entity> userEntities =
            mgr.findEntities("User", filter, retAttr, 1L, 100L, null, null);
        if (userEntities != null && userEntities.size() == 1) {
            Entity userEntity = userEntities.get(0);
            return userEntity;
        }
        return null;
    }
}
