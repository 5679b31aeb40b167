/*
 * Detects LDAP roles that were removed from the directory by listing every role in pages and
 * comparing the full set against what the reconciliation service holds. execute pages through the
 * listing with a cookie. processResult hands each page's entries to provideDeletionDetectionData
 * and gathers the returned matches in matchedAccnts. Once all pages are read, the service reports
 * the missing roles and they are deleted. The matched set is shared across pages, so deletion runs
 * only after the last page.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.HashSet;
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

/*
 * This task is similar to delete recon task but is based on full recon instead of change log
 * The task does a full listing of roles in the LDAP repository and finds the roles that are 
 * not in LDAP but are in OIM. It deletes those role entities.
 */

public class LDAPRoleDeleteFullReconTask extends TaskSupport {
	
	ReconOperationsService reconSrvce ;
	EntityManager mgr = null;
	/**
	 * Holds the matches returned for every page read so far; after the last page it is passed
	 * whole to getMissingAccounts.
	 */
	Set matchedAccnts ;
	//Role Guid attribute
	private static final String GUID_ATTR = "orclguid";
	
	public LDAPRoleDeleteFullReconTask() throws Exception {
		reconSrvce = Platform.getService(ReconOperationsService.class);
		mgr = Platform.getService(EntityManager.class);
		matchedAccnts = new HashSet();
	}

	public void execute(HashMap attributes) throws Exception{
		int count = ((Long) attributes.get("Batch Size")).intValue();
		Listable listable = (Listable)mgr.getEntityCapability("LDAPRole",Listable.class);
		HashMap<String,Object> controls = new HashMap<String,Object>();
		Set<String> retAttr = new HashSet<String>();
		//LDAP server returns only the requested attributes
		retAttr.add(GUID_ATTR);
		do{
			// Stopping at any point before the listing ends returns without the missing-account
			// step, so a partial match set never drives deletions.
			if(isStop()){
				return;
			}
			LDAPDataProviderSearchResult result = (LDAPDataProviderSearchResult)listable.list(count, controls, retAttr);
			
			if(isStop()){
				return;
			}
			
			if(result.getResultSet().size() > 0) {
				processResult(result);
			}
			
			// A fresh map carrying only this page's cookie lets both hasNext and the next list
			// call continue from where this page ended.
			controls = new HashMap<String, Object>();
			controls.put("cookie", result.getCookie());
		}while(listable.hasNext(controls));
		
		
		if(isStop()){
			return;
		}
		
		tcResultSet missingAccnt = reconSrvce.getMissingAccounts("LDAPRole", matchedAccnts);
		
		if(isStop()){
			return;
		}
		
		if(missingAccnt != null && missingAccnt.getRowCount() > 0) {
			reconSrvce.deleteDetectedAccounts(missingAccnt);
		}
		
	}

	public HashMap getAttributes() {
		return null;
	}

	public void setAttributes() {

	}

	@SuppressWarnings("unchecked")
	private void processResult(DataProviderSearchResult result) throws Exception{
		List <DataProviderResult> rsetList = result.getResultSet();
		if (rsetList != null) {
			HashMap[] paoAccountDataList = new HashMap[rsetList.size()];
			DataProviderLookupResult rset;
			try {
				for (int i = 0; i < rsetList.size(); i++) {
					
					if(this.isStop()){
						return;
					}
									
					rset = (DataProviderLookupResult)rsetList.get(i);
					HashMap<String, Object> data = rset.getResult();
					paoAccountDataList[i] = data;
				}
				if(this.isStop()){
					return;
				}
				// While nothing has been matched yet, the returned set replaces the field
				// outright; after that, each page's matches are added to it.
				if(matchedAccnts.size() > 0) {
					Set accnts = reconSrvce.provideDeletionDetectionData("LDAPRole", paoAccountDataList);
					matchedAccnts.addAll(accnts);
				} else {
					matchedAccnts = reconSrvce.provideDeletionDetectionData("LDAPRole", paoAccountDataList);
				}
			} catch (Exception e) {
				// Any failure while reading entries or matching is logged and rethrown wrapped,
				// which ends the run before the deletion step.
				__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
				e.printStackTrace();
				throw new ProcessLDAPReconDataException(e);
			}
		} else {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
		}
		
	}

}
