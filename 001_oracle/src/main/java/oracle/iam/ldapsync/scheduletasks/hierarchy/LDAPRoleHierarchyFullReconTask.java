/*
 * Reconciles the LDAP role hierarchy into OIM by comparing, for every LDAP role, the role GUIDs
 * its LDAP "LDAPRoleRole" relation lists against that role's parent-role GUIDs in OIM. execute
 * pages through all LDAP roles using a cookie and hands each page to processResult. processResult
 * asks listParentRolesInOim for the OIM side, then calls createRoleMembershipReconciliationEvent
 * to emit ADD events for GUIDs found only in LDAP and REMOVE events for GUIDs found only in OIM.
 * The services and the relation capability are fetched once in the constructor and shared by every
 * call. isStop is checked between steps, so a stop request can end the run partway through a page.
 */
package oracle.iam.ldapsync.scheduletasks.hierarchy;

import Thor.API.Exceptions.tcAPIException;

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

public class LDAPRoleHierarchyFullReconTask extends TaskSupport {
	ReconOperationsService reconSrvce;
	EntityManager mgr = null;
	/**
	 * The inner loop in processResult calls hasNext() with no argument, so any paging position
	 * lives in this one shared instance.
	 */
	Listable relationShipListable;
	private static final String GUID_ATTR = "orclguid";
	private static final String DN_ATTR = "dn";
	/**
	 * Keys of the reconciliation data map: the member is the LDAP role being processed, given by
	 * its normalized DN, and the parent is given by its LDAP GUID.
	 */
	private static final String RECON_MEMBER_DN_ATTR = "member role dn";
	private static final String RECON_ROLE_GUID_ATTR = "parent role guid";
	private static final String ADD_MEMBER = "ADD";
	private static final String REMOVE_MEMBER = "REMOVE";

	public LDAPRoleHierarchyFullReconTask() throws Exception {
		mgr = Platform.getService(EntityManager.class);
		reconSrvce = Platform.getService(ReconOperationsService.class);
		relationShipListable = (Listable) mgr.getRelationCapability("LDAPRoleRole", Listable.class);
	}

	@Override
	public void execute(HashMap attributes) throws Exception {
		// "Batch Size" must be present and must be a Long, or this throws before any paging
		// starts.
		int count = ((Long) attributes.get("Batch Size")).intValue();
		oracle.iam.platform.entitymgr.spi.entity.Listable entityListable = (oracle.iam.platform.entitymgr.spi.entity.Listable) mgr
				.getEntityCapability("LDAPRole", oracle.iam.platform.entitymgr.spi.entity.Listable.class);

		Set<String> retAttr = new HashSet<>();
		retAttr.add(GUID_ATTR);
		retAttr.add(DN_ATTR);
		// The first page is requested with empty controls; every later request carries only the
		// cookie returned by the previous page.
		HashMap<String, Object> controls = new HashMap<>();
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
			// A new map is built each time so that no earlier control survives, and hasNext is
			// asked with the cookie that the next list call will use.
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
				// The GUID is looked up case-insensitively, while the DN is read with the exact
				// key "dn".
				String roleGuid = (String) LDAPUtil.getIgnoreCase(data, GUID_ATTR);

				String roleDN = (String) data.get(DN_ATTR);

				// The normalized DN is the member value in every event created for this role.
				roleDN = LDAPUtil.OIMNormalizeDN(roleDN);

				HashSet<String> rolesinLDAP = new HashSet<>();
				// Fetches up to 100 related GUIDs per call and repeats while the listable reports
				// more; the set removes duplicates across calls.
				do {

					RelationshipNavigateResult members = relationShipListable.list(roleGuid, 100, null);
					if (members.getRelationList() != null && members.getRelationList().size() > 0) {
						List<String> guidList = members.getRelationList();
						for (String guid : guidList) {
							rolesinLDAP.add(guid);
						}
					}
				} while (relationShipListable.hasNext());

				if (this.isStop())
					return;

				Set<String> oimParentRoleGuidSet = listParentRolesInOim(roleGuid);

				Set<String> addedParents = new HashSet<>();

				if (this.isStop())
					return;

				// Parents present in both LDAP and OIM are left out; what remains in the OIM set gets removed
				for (String guid : rolesinLDAP) {
					if (oimParentRoleGuidSet.contains(guid))
						oimParentRoleGuidSet.remove(guid);
					else
						addedParents.add(guid);
				}

				if (this.isStop())
					return;
				// Example: LDAP {A,B} and OIM {B,C} give addedParents {A}, and the OIM set is left
				// as {C}, so this role gets ADD A and REMOVE C.
				for (String guid : addedParents) {
					if (this.isStop())
						return;

					createRoleMembershipReconciliationEvent(guid, roleDN, ADD_MEMBER);
				}

				for (String guid : oimParentRoleGuidSet) {
					if (this.isStop())
						return;
					createRoleMembershipReconciliationEvent(guid, roleDN, REMOVE_MEMBER);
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
	 * Finds the OIM role whose LDAP GUID matches; only an exact single match yields parents. With
	 * zero or several matches the set is empty, so every LDAP GUID becomes an ADD and nothing is
	 * removed.
	 */
	private Set listParentRolesInOim(String roleGuid) throws Exception {
		Set<String> parentGUIDs = new HashSet<>();
		EntityManager entMgr = Platform.getService(EntityManager.class);
		Set<String> retAttr = new HashSet<>();
		retAttr.add(RoleManagerConstants.ROLE_NAME);
		SearchCriteria filter = new SearchCriteria("LDAP GUID", roleGuid, SearchCriteria.Operator.EQUAL);
		List<Entity> roleEntities = entMgr.findEntities("Role", filter, retAttr, 1L, 100L,
				RoleManagerConstants.ROLE_KEY, null);
		if (roleEntities != null && roleEntities.size() == 1) {
			Entity roleEntity = roleEntities.get(0);

			// Fetches every "parent" relation of the role, from row 1 up to Long.MAX_VALUE.
			List<Relation> parentRoles = entMgr.findRelation(roleEntity, "parent", null, 1L, Long.MAX_VALUE, null, null);
			if (parentRoles != null && parentRoles.size() > 0) {

				Set<String> retAttrs = new HashSet<>();
				retAttrs.add(RoleManagerConstants.ROLE_LDAP_GUID);
				for (Relation r : parentRoles) {
					// Each relation's "parent" participant supplies the role key, which is then
					// loaded to read its LDAP GUID, the form compared against LDAP.
					String roleKey = ((Entity) r.getParticipants().get("parent")).getID();
					Entity parentRoleEntity = entMgr.findEntity("Role", roleKey, retAttrs);
					parentGUIDs.add((String) parentRoleEntity.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID));
				}
			}
		}

		return parentGUIDs;
	}

	/**
	 * roleGuid is the parent's GUID and memberDN is the child's DN. ADD creates a finished REGULAR
	 * event, REMOVE creates a delete event with no event attributes, and any other operationType
	 * creates nothing.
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
				reconSrvce.createReconciliationEvent("LDAPRoleHierarchy", reconData, evntAttr);
			} else if (operationType.equals(REMOVE_MEMBER)) {
				reconSrvce.createDeleteReconciliationEvent("LDAPRoleHierarchy", reconData);
			}
		} catch (tcAPIException e) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3010038"));
			throw new ReconEventCreationException(e);
		}
	}
}
