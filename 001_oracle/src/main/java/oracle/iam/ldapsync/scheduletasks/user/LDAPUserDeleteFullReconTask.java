package oracle.iam.ldapsync.scheduletasks.user;

import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * This scheduler task will detect any User has been deleted in LDAP User Store by performing delete reconciliation. 
 * It iterates LDAP entries using the Listable capability of the ldap entity metadata definition, and sends a list of keys (
 * a map for each object or account found) to the ReconciliationService method "provideDeletionDetectionData". This method returns a list of
 * those accounts which have been matched (exist both in OIM and in LDAP). Upon completion, it obtains from OIM any account that was missing 
 * (in the repository but not matched) and removes it.
 *
 */
public class LDAPUserDeleteFullReconTask extends TaskSupport {
    private static final String GUID_ATTR = "orclguid";
    private static final String BATCH_SIZE_ATTR ="Batch Size";
    private EntityManager mgr = null;
    private ReconOperationsService reconSrvce = Platform.getService(ReconOperationsService.class);
    /**
     * This collects the matched accounts across all pages. Deletion needs the complete set,
     * because any account missing from it is deleted.
     */
    private Set<String> matchedAccnts;
    public LDAPUserDeleteFullReconTask() throws Exception {
        this.mgr = Platform.getService(EntityManager.class);
    }

    /**
     * This is the entry method to the scheduler task. It implements the iteration of LDAP entries using paged list.
     * @param attributes attributes passed from scheduler job.
     */
    @Override
    public void execute(HashMap attributes) throws Exception {
        int count = ((Long)attributes.get(BATCH_SIZE_ATTR)).intValue();
        // The set is reset on each run so matches from an earlier run cannot hide deletions.
        this.matchedAccnts = new HashSet<String>();
        Listable listable = (Listable)mgr.getEntityCapability("LDAPUser",
                              Listable.class);
        // A null control map asks for the first page. Later pages pass the previous page's cookie.
        HashMap<String,Object> controls = null;
        do {
            // below condition will allow quitiing the scheduler task between batch processing
            if (isStop())
                return;
            Set<String> returningAttr = new HashSet<String>();
            // Only the GUID is requested, because it is the sole matching key sent for deletion
            // detection.
            returningAttr.add(GUID_ATTR);
            // now get the next page of LDAP entries. 
            LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)listable.list(count,controls,returningAttr);
            // below condition will allow quitiing the scheduler task between batch processing
            if (isStop())
                return;
            // now process the result by calling the processResult method. The method will send the 
            // batch of entries for deletion reconciliation to OIM.
            processResult(result);
            // below calls create cookie needed for processing in next batch.
            controls =  new HashMap<String, Object>();
            controls.put("cookie",result.getCookie());
        }while(listable.hasNext(controls));
        // below condition will allow quitiing the scheduler task between batch processing
        if (isStop())
            return;
        // now we get the list of accounts which are in OIM target repository but not in LDAP provider.
        // these needs to be deleted in OIM.
        tcResultSet missingAccnt = reconSrvce.getMissingAccounts("LDAPUser",
                                          matchedAccnts);
        // below condition will allow quitiing the scheduler task between batch processing
        if (isStop())
            return;
        // below will delete the entries from OIM
        if (missingAccnt != null && missingAccnt.getRowCount() > 0)
            reconSrvce.deleteDetectedAccounts(missingAccnt);
    }
    @Override
    public HashMap getAttributes() {
        return null;
    }
    @Override
    public void setAttributes() {
        
    }
    
    /**
     * This method will process a batch of LDAP entries.
     * @param result the result set containing batch of LDAP entries
     */    
    private void processResult(DataProviderSearchResult result) throws Exception {
        // first below gets the result set from the passed in result set.
            List<DataProviderResult> resultList = result.getResultSet();
            // A null page is treated as an error rather than an empty page, because skipping it
            // could let matched accounts be deleted.
            if (resultList != null) {
                // create the data struture to hold the batch of accounts.
                HashMap[] paoAccountDataList = new HashMap[resultList.size()];
                try {
                    for (int i = 0; i < resultList.size(); i++) {
                        // below condition will allow quitiing the scheduler task between batch processing
                        if (isStop())
                            return;
                        // populate the account data that contains the key for matching.
                        DataProviderLookupResult rs = (DataProviderLookupResult)resultList.get(i);
                        HashMap<String, Object> guidData = new HashMap<String, Object>();
                        HashMap<String,Object> data = rs.getResult();
                        Iterator<String> iter = data.keySet().iterator();
                        while(iter.hasNext()){
                            String key = iter.next();
                            // The GUID key is matched case-insensitively but stored under the
                            // provider's own spelling.
                            if(key.equalsIgnoreCase(GUID_ATTR))
                                guidData.put(key,data.get(key));
                        }
                        paoAccountDataList[i] =guidData;                        
                    }
                    // below condition will allow quitiing the scheduler task between batch processing
                    if (isStop())
                        return;
                    // below sends the data to OIM for finding missing accounts.
                    Set accnts =
                        this.reconSrvce.provideDeletionDetectionData("LDAPUser", 
                                                                     paoAccountDataList);
                    // this method will store all the matched accounts. This set will be used to compute missing accounts.
                    this.matchedAccnts.addAll(accnts);
                } catch (Exception e) {
                    __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010037"), e);
                    e.printStackTrace();
                    throw new ProcessLDAPReconDataException(e);
                }
            } else {
                __.LOGGER.log(Level.SEVERE,LRB.DEFAULT.getString("IAM-3010090"));
                    throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
            }
    }
}
