/*
 * Drives ReconOperationsService end to end on the usr, ugp and rug tables. It shows that finished
 * events are applied when they are created, that the orclguid ties successive events to one user,
 * and that a failed apply is left with a lowered retry count for ReconRetrySchedulerTask to pick
 * up again.
 */
package oracle.iam.reconciliation.impl;

import static oracle.iam.reconciliation.ReconTestSupport.unique;
import static oracle.iam.reconciliation.ReconTestSupport.update;
import static oracle.iam.reconciliation.ReconTestSupport.user;
import static oracle.iam.reconciliation.ReconTestSupport.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.scheduledtasks.ReconRetrySchedulerTask;

import org.junit.jupiter.api.Test;

class ReconOperationsServiceTest {

	private final ReconOperationsService service = Platform.getService(ReconOperationsService.class);

	/**
	 * An event marked finished is applied on creation, as the "Creation Succeeded" status that
	 * follows it shows.
	 */
	private static EventAttributes finished() {
		EventAttributes attrs = new EventAttributes();
		attrs.setEventFinished(true);
		return attrs;
	}

	private static Object status(long eventId) throws Exception {
		return value("select RE_STATUS from RECON_EVENTS where RE_KEY = ?", eventId);
	}

	@Test
	void userEventsCreateUpdateAndDeleteTheUser() throws Exception {
		String guid = unique("g");
		long created = service.createReconciliationEvent("LDAPUser", user(guid, "Lee"), finished());
		assertEquals("Creation Succeeded", status(created));
		assertEquals("Lee", value("select usr_last_name from usr where usr_ldap_guid = ?", guid));

		// The second event carries the same guid, so it matches the user just created and changes
		// the last name from Lee to Park.
		long updated = service.createReconciliationEvent("LDAPUser", user(guid, "Park"), true, null);
		assertEquals("Update Succeeded", status(updated));
		assertEquals("Park", value("select usr_last_name from usr where usr_ldap_guid = ?", guid));

		HashMap<String, Object> key = new HashMap<String, Object>();
		key.put("orclguid", guid);
		// A delete event carries only the orclguid key, and that key is enough to find and remove
		// the user.
		long deleted = service.createDeleteReconciliationEvent("LDAPUser", key);
		assertEquals("Delete Succeeded", status(deleted));
		assertNull(value("select usr_key from usr where usr_ldap_guid = ?", guid));
	}

	@Test
	void failedApplyIsLeftForRetryWithItsRetryCountLowered() throws Exception {
		// The role guid is not in ugp yet, so the membership event ends as "No Role Match Found".
		// Its retry count starts at 5, and each retry run lowers it by one: the first run fails
		// again and leaves 4. After the role is inserted, the second run succeeds and leaves 3.
		String roleGuid = unique("r");
		String userGuid = unique("g");
		service.createReconciliationEvent("LDAPUser", user(userGuid, "Kim"), finished());
		HashMap<String, Object> grant = new HashMap<String, Object>();
		grant.put("role guid", roleGuid);
		grant.put("member dn", "cn=" + userGuid + ",cn=users,dc=example,dc=com");
		long eventId = service.createReconciliationEvent("LDAPRoleMembership", grant, finished());
		assertEquals("No Role Match Found", status(eventId));
		assertEquals(5, ((Number) value("select RE_CURR_RETRY_CNT from RECON_EVENTS where RE_KEY = ?", eventId)).intValue());

		new ReconRetrySchedulerTask().execute(new HashMap<String, Object>());
		assertEquals("No Role Match Found", status(eventId));
		assertEquals(4, ((Number) value("select RE_CURR_RETRY_CNT from RECON_EVENTS where RE_KEY = ?", eventId)).intValue());

		// The role row uses the guid as its name as well, so the retried event can now match it.
		update("insert into ugp(ugp_name, ugp_ldap_guid) values (?, ?)", roleGuid, roleGuid);
		new ReconRetrySchedulerTask().execute(new HashMap<String, Object>());
		assertEquals("Creation Succeeded", status(eventId));
		assertEquals(3, ((Number) value("select RE_CURR_RETRY_CNT from RECON_EVENTS where RE_KEY = ?", eventId)).intValue());
		assertEquals(1, ((Number) value("select count(*) from rug, ugp, usr where rug.ugp_key = ugp.ugp_key"
				+ " and rug.usr_key = usr.usr_key and ugp_ldap_guid = ? and usr_ldap_guid = ?", roleGuid, userGuid)).intValue());
	}
}
