/*
 * Replays the LDAP change log to find deleted roles and raises a delete reconciliation event for
 * each one that still has a matching role record. execute reads batches that start after the saved
 * change number. processResult walks each batch and advances lastProcessedChangeLogNumber as
 * entries are handled. updateChangeNumber then writes that number into the job's "Last Change
 * Number" parameter so the next run resumes there. The number is saved on every stop and at normal
 * completion, but not when an exception escapes execute.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleDeleteReconTask extends TaskSupport {

	ReconOperationsService reconSrvce = Platform.getService(ReconOperationsService.class);
	/**
	 * Checkpoint shared by execute and processResult; it starts as the job's saved value and moves
	 * forward with each handled change.
	 */
	String lastProcessedChangeLogNumber = "0";
	private static final String CN_ATTR = "cn";
	private static final String DN_ATTR = "dn";
	//Role Guid attribute
	private static final String GUID_ATTR = "orclguid";
	
	public void execute(HashMap attributes) throws Exception {
		
		EntityManager mgr = Platform.getService(EntityManager.class);
		DeleteDetectable deleteDtect = (DeleteDetectable)mgr.getEntityCapability("LDAPRole",DeleteDetectable.class);
		
		String lastChangeNumber = (String) attributes.get("Last Change Number");
		lastProcessedChangeLogNumber = lastChangeNumber;
		int count = ((Long) attributes.get("Batch Size")).intValue();
		if(isStop()){
			updateChangeNumber(lastProcessedChangeLogNumber);
			return;
		}

		// Each call asks for up to count changes after the checkpoint, so re-reading with the
		// advanced number is what moves the loop forward; the loop ends when a batch comes back
		// empty.
		DataProviderChangelogResult result = deleteDtect.deleteDetect(String.valueOf(lastProcessedChangeLogNumber), count, null);
		
		// A provider error is raised before any entry is looked at, so nothing is processed and
		// the checkpoint is not saved.
		if(result.getError() != null){
			throw new Exception(result.getError());
		}
		while(result.getResultSet().size() > 0) {
			if(isStop()){
				updateChangeNumber(lastProcessedChangeLogNumber);
				return;
			}
			processResult(result);
			if(isStop()){
				updateChangeNumber(lastProcessedChangeLogNumber);
				return;
			}
			result = deleteDtect.deleteDetect(String.valueOf(lastProcessedChangeLogNumber), count, null);
			if(result.getError() != null){
				throw new Exception(result.getError());
			}		
		}
		// update the change number
		updateChangeNumber(lastProcessedChangeLogNumber);
	}

	public HashMap getAttributes() {
		return null;
	}

	public void setAttributes() {
	}

	@SuppressWarnings({ "unchecked" })
	private void processResult(DataProviderChangelogResult result) throws Exception{
		List <DataProviderChangelog> rset = result.getResultSet();
		try{
			for(int i=0; rset != null && i < rset.size(); i++) {
				
				if(this.isStop()){
					updateChangeNumber(lastProcessedChangeLogNumber);
					return;
				}
				
				HashMap reconData = new HashMap();
				reconData.put("Changelog Identifier", rset.get(i).getChangeNumber());
				DataProviderChangelog.ChangeType changeType = rset.get(i).getChangeType();
				// Only DELETE entries are acted on; other change types neither raise events nor
				// move the checkpoint.
				if(changeType.equals(DataProviderChangelog.ChangeType.DELETE)){
					// When the provider could not tell what kind of entry was deleted, the DN is
					// looked up in OIM; DNs that belong to a user or to nothing known are skipped
					// but still counted as processed.
					if(rset.get(i).getEntityMatched().equals(DataProviderChangelog.EntityMatched.UNKNOWN)) {
						String entityType = returnEntityType(rset.get(i).getDn());
						if(entityType == null || entityType.equals("User"))
						{
							lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
							continue;
						}
					}
					
					EntityManager mgr = Platform.getService(EntityManager.class);
					Set<String> retAttr = new HashSet<String>();
					retAttr.add(RoleManagerConstants.ROLE_NAME);
					retAttr.add(RoleManagerConstants.ROLE_LDAP_GUID);
					// The role is found by its stored LDAP DN, and only its name and GUID are
					// fetched for the event.
					SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN,
						       rset.get(i).getDn(),
						       SearchCriteria.Operator.EQUAL);
					List<Entity> roleEntities = mgr.findEntities("Role",filter, retAttr, 1L, 1L, null,null);
					// With no matching role, no event is raised, but the change still counts as
					// processed, so the next fetch moves past it.
					if(roleEntities.size() > 0)
					{
						Entity role = roleEntities.get(0);
						reconData.put(CN_ATTR, (String)role.getAttribute(RoleManagerConstants.ROLE_NAME));
						reconData.put(DN_ATTR, rset.get(i).getDn());
						String guidFromChangelog = rset.get(i).getId();
						reconData.put(GUID_ATTR, guidFromChangelog);
						String guidFromRoleRecord = (String)role.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID);
						// A GUID mismatch is only logged; the event still carries the GUID from
						// the change log.
						if(!guidFromChangelog.equals(guidFromRoleRecord))
						{
							__.LOGGER.log(Level.INFO, 
									(new StringBuilder()).append("Possibly conflicting GUIDs for role ")
									.append(role.getAttribute(RoleManagerConstants.ROLE_NAME))
									.append(" found ").append(guidFromChangelog).append(" in change log ")
									.append(" but role record contains ").append(guidFromRoleRecord).toString());
						}
						createUserDeleteReconciliationEvent(reconData);
						// The checkpoint moves only after the event is created, so a failed
						// creation leaves this change to be read again.
						lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
					}
					else lastProcessedChangeLogNumber = rset.get(i).getChangeNumber();
				}
			}
		} catch (Exception e) {
			// Failures, including wrapped event-creation errors, are logged and rethrown wrapped
			// again, ending execute without saving the checkpoint.
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
			e.printStackTrace();
			throw new ProcessLDAPReconDataException(e);
		}
		
	}

	/**
	 * Receives the map built by processResult with changelog identifier, cn, dn and GUID, and
	 * turns the reconciliation API's checked failures into ReconEventCreationException.
	 */
	private void createUserDeleteReconciliationEvent(HashMap result) throws Exception{
		try {
			reconSrvce.createDeleteReconciliationEvent("LDAPRole", result);
		} catch (tcAPIException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		} catch (tcObjectNotFoundException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038", e.getMessage()));
			throw new ReconEventCreationException(e);
		}
	}


	/**
	 * Reloads the job by this task's name, replaces its "Last Change Number" parameter and saves
	 * the job, so the value carries over to the next scheduled run.
	 */
	private void updateChangeNumber(String number) throws Exception{
		SchedulerService schedulerService = Platform.getService(SchedulerService.class);
		JobDetails job = schedulerService.getJobDetail(getName());
		HashMap params = job.getAttributes();
		JobParameter jobParam = new JobParameter();
		jobParam.setName("Last Change Number");
		jobParam.setValue(number);
		params.put("Last Change Number", jobParam);
		schedulerService.updateJob(job);
	}
	
	/**
	 * Classifies a DN by looking it up first among roles by LDAP DN and then among users by "LDAP
	 * DN", returning "Role", "User" or null when neither has it; a DN present in both counts as a
	 * role.
	 */
	private String returnEntityType(String dn) throws Exception
	{
		EntityManager mgr = Platform.getService(EntityManager.class);
		Set<String> retAttr = new HashSet<String>();
		retAttr.add(RoleManagerConstants.ROLE_NAME);
		SearchCriteria filter = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN,
													dn, 
													SearchCriteria.Operator.EQUAL);
		List<Entity> entities = mgr.findEntities("Role",filter, retAttr, 1L, 1L, null,null);

		if(entities.size() > 0) {
			return "Role";
		}
		else {
			retAttr = new HashSet<String>();
			retAttr.add("User Login");
			filter = new SearchCriteria("LDAP DN",
										dn, 
										SearchCriteria.Operator.EQUAL);
			entities = mgr.findEntities("User",filter, retAttr, 1L, 1L, null,null);
			if(entities.size() > 0) {
				return "User";
			}
		}
		return null;
	}
}
