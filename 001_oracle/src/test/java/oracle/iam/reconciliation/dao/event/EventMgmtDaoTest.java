/*
 * Checks EventMgmtDao against the reconciliation tables. Two create calls for one ReconJob must
 * yield a single job row and a single shared batch that holds both events under the LDAPUser
 * profile. updateStatus must then write the event status that both a direct query and
 * searchEventById read back.
 */
package oracle.iam.reconciliation.dao.event;

import static oracle.iam.reconciliation.ReconTestSupport.unique;
import static oracle.iam.reconciliation.ReconTestSupport.user;
import static oracle.iam.reconciliation.ReconTestSupport.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.config.api.ProfileManager;
import oracle.iam.reconciliation.config.vo.Profile;

import org.junit.jupiter.api.Test;

class EventMgmtDaoTest {

	private final EventMgmtDao dao = new EventMgmtDao();

	@Test
	void createsJobBatchAndEventsAndUpdatesTheirStatus() throws Exception {
		Profile profile = Platform.getBean(ProfileManager.class).getProfile("LDAPUser");
		// The job key is drawn from RECON_JOBS_SEQ, so it does not clash with keys the sequence
		// hands out elsewhere.
		long jobKey = ((Number) value("select next value for RECON_JOBS_SEQ")).longValue();
		ReconJob job = new ReconJob(jobKey, unique("job"));
		EventAttributes attrs = new EventAttributes(true, null);

		// Both events are created for the same job, so they land in one batch whose RB_EVENT_CNT
		// becomes 2.
		HashMap<String, Object> first = dao.create(job, "SYSTEM", profile, user(unique("g"), "One"), attrs, new ReconEvent());
		HashMap<String, Object> second = dao.create(job, "SYSTEM", profile, user(unique("g"), "Two"), attrs, new ReconEvent());
		// create returns a map, and the new event's key is under "eventID".
		long eventId = ((Number) first.get("eventID")).longValue();

		assertEquals("Data Received", first.get("status"));
		assertEquals(first.get("batchID"), second.get("batchID"));
		assertEquals(job.getRjName(), value("select RJ_NAME from RECON_JOBS where RJ_KEY = ?", jobKey));
		assertEquals(2, ((Number) value("select RB_EVENT_CNT from RECON_BATCHES where RB_KEY = ?", first.get("batchID"))).intValue());
		assertEquals("LDAPUser", value("select RB_PROFILE_NAME from RECON_BATCHES where RB_KEY = ?", first.get("batchID")));
		assertEquals("User", value("select RE_ENTITY_TYPE from RECON_EVENTS where RE_KEY = ?", eventId));
		assertEquals(2, dao.getAllEventsOfJob(jobKey).size());

		dao.updateStatus(eventId, "Event Closed");
		assertEquals("Event Closed", value("select RE_STATUS from RECON_EVENTS where RE_KEY = ?", eventId));
		assertEquals("Event Closed", dao.searchEventById(eventId).getReStatus());
	}
}
