/*
 * Runs the seeded job "Retry Reconciliation Events" through SchedulerServiceImpl.runJob. Before
 * that, it forces two recorded LDAPUser events into the "Creation Failed" status, then checks that
 * the job applies both of them and lowers each one's retry count by one.
 */
package oracle.iam.reconciliation.scheduledtasks;

import static oracle.iam.reconciliation.ReconTestSupport.unique;
import static oracle.iam.reconciliation.ReconTestSupport.update;
import static oracle.iam.reconciliation.ReconTestSupport.user;
import static oracle.iam.reconciliation.ReconTestSupport.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import oracle.iam.platform.OIMServer;
import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.SchedulerServiceImpl;

import org.junit.jupiter.api.Test;

/**
 * The seeded job "Retry Reconciliation Events", run as the server's start runs it.
 */
class ReconRetryJobTest {

	@Test
	void retriesEventsLeftByAFailedApply() throws Exception {
		OIMServer.boot();
		ReconOperationsService service = Platform.getService(ReconOperationsService.class);
		String[] guids = { unique("g"), unique("g") };
		long[] events = new long[2];
		for (int i = 0; i < 2; i++) {
			// Recorded without being applied, then left as a failed creation leaves it.
			events[i] = service.createReconciliationEvent("LDAPUser", user(guids[i], "Retry"), false, null);
			// RE_NOTE is filled alongside the status, matching what the test takes a failed
			// creation to leave on the row.
			update("update RECON_EVENTS set RE_STATUS = 'Creation Failed', RE_NOTE = 'test' where RE_KEY = ?", events[i]);
		}

		((SchedulerServiceImpl) Platform.getService(SchedulerService.class)).runJob("Retry Reconciliation Events",
				Collections.<String, String> emptyMap());

		for (int i = 0; i < 2; i++) {
			assertEquals("Creation Succeeded", value("select RE_STATUS from RECON_EVENTS where RE_KEY = ?", events[i]));
			// A single retry run takes the count from its starting value down to 4.
			assertEquals(4, ((Number) value("select RE_CURR_RETRY_CNT from RECON_EVENTS where RE_KEY = ?", events[i])).intValue());
			// The login is the "U" plus upper-cased guid that user() builds, which shows the user
			// was created from the event's data.
			assertEquals("U" + guids[i].toUpperCase(), value("select usr_login from usr where usr_ldap_guid = ?", guids[i]));
		}
	}
}
