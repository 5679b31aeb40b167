/*
 * Reconciles LDAP role grants to users into OIM by comparing, for every LDAP user, the role GUIDs
 * from the "LDAPRoleUser" relation against the LDAP GUIDs of the roles granted to that user in
 * OIM. execute pages through all LDAP users using a cookie and hands each page to processResult.
 * processResult asks listRoleGrantsInOIM for the OIM side, then calls
 * createRoleMembershipReconciliationEvent to emit ADD events for roles found only in LDAP and
 * REMOVE events for roles found only in OIM. Roles in the out-of-the-box set are kept out of the
 * OIM side. Services, that set and the relation capability are loaded once in the constructor, and
 * isStop is polled between steps.
 */
package oracle.iam.ldapsync.scheduletasks.membership;

import Thor.API.Exceptions.tcAPIException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.ldapsync.exception.ProcessLDAPReconDataException;
import oracle.iam.ldapsync.exception.ReconEventCreationException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.vo.TaskSupport;

public class LDAPRoleMembershipFullReconTask extends TaskSupport {
	ReconOperationsService reconSrvce;
	EntityManager mgr = null;
	/**
	 * The inner loop in processResult calls hasNext() with no argument, so any paging position
	 * lives in this one shared instance.
	 */
	Listable relationShipListable;
	private static final String GUID_ATTR = "orclguid";
	private static final String DN_ATTR = "dn";
	private static final String RECON_MEMBER_DN_ATTR = "member dn";
	private static final String RECON_ROLE_GUID_ATTR = "role guid";
	private static final String ADD_MEMBER = "ADD";
	private static final String REMOVE_MEMBER = "REMOVE";
	/**
	 * Compared against role keys in listRoleGrantsInOIM; it is filled once per task instance, not
	 * once per run.
	 */
	Set<String> ootbOIMRoles = null;

	public LDAPRoleMembershipFullReconTask() throws Exception {
		mgr = Platform.getService(EntityManager.class);
		reconSrvce = Platform.getService(ReconOperationsService.class);
		ootbOIMRoles = LdapSyncReconUtils.getOOTBRoles();

		relationShipListable = (Listable) mgr.getRelationCapability("LDAPRoleUser", Listable.class);

	}

	@Override
	public void execute(HashMap attributes) throws Exception {
		// "Batch Size" must be present and must be a Long, or this throws before any paging
		// starts.
		int count = ((Long) attributes.get("Batch Size")).intValue();
		oracle.iam.platform.entitymgr.spi.entity.Listable entityListable = (oracle.iam.platform.entitymgr.spi.entity.Listable) mgr
				.getEntityCapability("LDAPUser", oracle.iam.platform.entitymgr.spi.entity.Listable.class);
		// The first page is requested with empty controls; every later request carries only the
		// previous page's cookie.
		HashMap<String, Object> controls = new HashMap<>();
		Set<String> retAttr = new HashSet<>();
		retAttr.add("orclguid");
		retAttr.add("dn");
		do {
			if (isStop())
				return;

			LDAPDataProviderSearchResult result =

					(LDAPDataProviderSearchResult) entityListable.list(count, controls, retAttr);

			if (isStop())
				return;

			if (result.getResultSet().size() > 0) {
				processResult(result);
			}
			// A new map is built each time so that only the latest cookie reaches hasNext and the
			// next list call.
			controls = new HashMap<>();
			controls.put("cookie", result.getCookie());
		} while (entityListable.hasNext(controls));

	}

	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

	private void processResult(DataProviderSearchResult result) throws Exception {
		List<DataProviderResult> rsetList = result.getResultSet();
		if (rsetList == null) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010090"));
			throw new ProcessLDAPReconDataException(LRB.DEFAULT.getString("IAM-3010090"));
		}

		try {

			for (int i = 0; i < rsetList.size(); i++) {
				if (this.isStop())
					return;

				DataProviderLookupResult rset = (DataProviderLookupResult) rsetList.get(i);
				HashMap<String, Object> data = rset.getResult();
				// The user GUID is looked up case-insensitively, while the DN is read with the
				// exact key "dn".
				String userGuid = (String) LDAPUtil.getIgnoreCase(data, GUID_ATTR);

				String userDN = (String) data.get(DN_ATTR);

				// The normalized DN is the member value in every event created for this user.
				userDN = LDAPUtil.OIMNormalizeDN(userDN);

				HashSet<String> rolesinLDAP = new HashSet<>();
				// Fetches up to 100 role GUIDs per call for this user and repeats while the
				// listable reports more; the set removes duplicates.
				do {

					RelationshipNavigateResult members = relationShipListable.list(userGuid, 100, null);
					if (members.getRelationList() != null && members.getRelationList().size() > 0) {
						List<String> guidList = members.getRelationList();
						for (String guid : guidList) {
							rolesinLDAP.add(guid);
						}
					}
				} while (relationShipListable.hasNext());

				if (this.isStop())
					return;

				Set<String> oimRoleGUIDSet = listRoleGrantsInOIM(userGuid);

				if (this.isStop())
					return;

				Set<String> addedRoles = new HashSet<>();

				// Roles present in both LDAP and OIM are left out; what remains in the OIM set gets removed
				for (String guid : rolesinLDAP) {
					if (oimRoleGUIDSet.contains(guid))
						oimRoleGUIDSet.remove(guid);
					else
						addedRoles.add(guid);
				}

				if (this.isStop())
					return;
				// Example: LDAP {R1,R2} and OIM {R2,R3} give addedRoles {R1}, and the OIM set is
				// left as {R3}, so the user gets ADD R1 and REMOVE R3.
				for (String guid : addedRoles) {
					if (this.isStop())
						return;

					createRoleMembershipReconciliationEvent(guid, userDN, ADD_MEMBER);
				}

				for (String guid : oimRoleGUIDSet) {
					if (this.isStop())
						return;
					createRoleMembershipReconciliationEvent(guid, userDN, REMOVE_MEMBER);
				}

			}

		} catch (Exception e) {
			// Any failure, including one from event creation, is logged, wrapped in
			// ProcessLDAPReconDataException and rethrown, which ends execute.
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010037"), e);
			e.printStackTrace();
			throw new ProcessLDAPReconDataException(e);
		}
	}

	/**
	 * Finds the OIM user whose LDAP GUID matches; only an exact single match yields grants. With
	 * zero or several matches the set is empty, so every LDAP role becomes an ADD and nothing is
	 * removed.
	 */
	private Set<String> listRoleGrantsInOIM(String userGuid) throws Exception {
		Set<String> grantedRoleGUIDs = new HashSet<>();
		EntityManager entMgr = Platform.getService(EntityManager.class);
		Set<String> retAttr = new HashSet<>();
		retAttr.add("User Login");
		SearchCriteria filter = new SearchCriteria("LDAP GUID", userGuid, SearchCriteria.Operator.EQUAL);
		List<Entity> userEntities = entMgr.findEntities("User", filter, retAttr, 1L, 100L, "usr_key", null);
		if (userEntities != null && userEntities.size() == 1) {
			Entity userEntity = userEntities.get(0);
			// Fetches every "grants" relation of the user, from row 1 up to Long.MAX_VALUE.
			List<Relation> roleGrants = entMgr.findRelation(userEntity, "grants", null, 1L, Long.MAX_VALUE, null, null);
			if (roleGrants != null && roleGrants.size() > 0) {
				Set<String> retAttrs = new HashSet<>();
				retAttrs.add("LDAP GUID");
				for (Relation r : roleGrants) {
					// The "role" participant's ID is the role key, which is checked against the
					// out-of-the-box set before the role is loaded.
					String roleKey = ((Entity) r.getParticipants().get("role")).getID();
					// Out-of-the-box roles are not synchronized with LDAP
					if (ootbOIMRoles.contains(roleKey))
						continue;
					// Loads the role only to read its LDAP GUID, the form compared against the
					// LDAP side.
					Entity roleEntity = entMgr.findEntity("Role", roleKey, retAttrs);
					grantedRoleGUIDs.add((String) roleEntity.getAttribute("LDAP GUID"));
				}
			}
		}

		return grantedRoleGUIDs;
	}

	/**
	 * roleGuid is the granted role's GUID and memberDN is the user's DN. ADD creates a finished
	 * REGULAR event, REMOVE creates a delete event with no event attributes, and any other
	 * operationType creates nothing.
	 */
	private void createRoleMembershipReconciliationEvent(String roleGuid, String memberDN, String operationType)
			throws Exception {
		try {
			HashMap<String, Object> reconData = new HashMap<>();
			reconData.put(RECON_ROLE_GUID_ATTR, roleGuid);
			reconData.put(RECON_MEMBER_DN_ATTR, memberDN);
			EventAttributes evntAttr = new EventAttributes();
			evntAttr.setChangeType(ChangeType.REGULAR);
			evntAttr.setEventFinished(true);
			if (operationType.equals(ADD_MEMBER)) {
				reconSrvce.createReconciliationEvent("LDAPRoleMembership", reconData, evntAttr);
			} else if (operationType.equals(REMOVE_MEMBER)) {
				reconSrvce.createDeleteReconciliationEvent("LDAPRoleMembership", reconData);
			}
		} catch (tcAPIException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
	}
}
