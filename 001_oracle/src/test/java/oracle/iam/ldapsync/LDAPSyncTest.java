/*
 * Drives the LDAP sync jobs through the scheduler against an in-memory directory server and the
 * identity database, then checks the stored users, roles, memberships, hierarchy and change
 * numbers. The ordered tests share state: each job works on what earlier ones left, from the full
 * user load through directory edits to the delete jobs, so their order must be kept. Tests without
 * @Order run after all the ordered ones under JUnit's order-annotation orderer, and they add or
 * clean up their own extra data.
 */
package oracle.iam.ldapsync;

import static oracle.iam.reconciliation.ReconTestSupport.update;
import static oracle.iam.reconciliation.ReconTestSupport.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.SearchScope;

import oracle.iam.ldapsync.scheduletasks.user.LDAPUserFullReconTask;
import oracle.iam.ldapsync.scheduletasks.utils.LdapSyncReconUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPDataProvider;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.SchedulerServiceImpl;

/**
 * The eight LDAP sync jobs, run as the server's start runs them, against the in-memory directory
 * server loaded with the shipped LDIF on the URL of the server's settings; then the rules they rest
 * on.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LDAPSyncTest {

	private static final String PEOPLE = "ou=People,dc=example,dc=com";
	private static final String GROUPS = "ou=Groups,dc=example,dc=com";

	/**
	 * Shared by all tests, so directory changes made by ordered tests remain for later ones.
	 */
	private static InMemoryDirectoryServer ldap;
	private static Properties settings = new Properties();

	@BeforeAll
	static void start() throws Exception {
		try (InputStream in = LDAPSyncTest.class.getClassLoader().getResourceAsStream("oim.properties")) {
			settings.load(in);
		}
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// A null schema disables schema checking, so the shipped LDIF and the entries added below
		// load as given.
		config.setSchema(null);
		// The server keeps a changelog so the change and delete reconciliation jobs can read
		// recent changes and lastChangeNumber.
		config.setMaxChangeLogEntries(1000);
		config.addAdditionalBindCredentials(setting("oim.ldap.principal"), setting("oim.ldap.credentials"));
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", URI.create(setting("oim.ldap.url")).getPort()));
		ldap = new InMemoryDirectoryServer(config);
		ldap.importFromLDIF(true, LDAPSyncTest.class.getClassLoader().getResource("ldap/oim.ldif").getPath());
		ldap.startListening();
		// Memberships (rug) and hierarchy rows (gpg) are deleted before the users and roles they
		// refer to. Rows are matched by the test GUID prefixes or the test logins, so leftovers
		// from a run that stopped part way are removed.
		update("delete from rug where usr_key in (select usr_key from usr where usr_ldap_guid like '5A1C2E0B7D3F4A01A1B2C3D4E5F6%'"
				+ " or usr_login in ('asmith', 'jdoe', 'bwhite', 'cgreen', 'dblack'))");
		update("delete from usr where usr_ldap_guid like '5A1C2E0B7D3F4A01A1B2C3D4E5F6%' or usr_login in ('asmith', 'jdoe', 'bwhite', 'cgreen', 'dblack')");
		update("delete from gpg where ugp_key in (select ugp_key from ugp where ugp_ldap_guid like '7B2D3F1C8E4A5B02B1C2D3E4F5A6%')");
		update("delete from ugp where ugp_ldap_guid like '7B2D3F1C8E4A5B02B1C2D3E4F5A6%'");
		// A new server numbers its changelog afresh, so a number saved by an earlier run could
		// make the change jobs skip new entries; 0 makes them start from the beginning.
		update("update job_param set param_value = '0' where param_name = 'Last Change Number'");
	}

	@AfterAll
	static void stop() {
		ldap.shutDown(true);
	}

	private static String setting(String name) {
		// A system property of the same name overrides oim.properties.
		return System.getProperty(name, settings.getProperty(name));
	}

	/**
	 * runJob is called on the implementation class with a batch size of 2, so the five seeded
	 * users take three batches: 2, 2 and 1.
	 */
	private static void job(String name) throws Exception {
		((SchedulerServiceImpl) Platform.getService(SchedulerService.class)).runJob(name, Collections.singletonMap("Batch Size", "2"));
	}

	private static Object user(String column, String login) throws Exception {
		return value("select " + column + " from usr where usr_login = ?", login);
	}

	private static long count(String sql, Object... args) throws Exception {
		// The value comes back as a Number and is widened to long to compare with long literals.
		return ((Number) value(sql, args)).longValue();
	}

	@Test
	@Order(1)
	void userFull() throws Exception {
		job("LDAP User Full Reconciliation");
		assertEquals(5, count("select count(*) from usr where usr_ldap_guid like '5A1C2E0B7D3F4A01A1B2C3D4E5F6%'"));
		assertEquals("Doe", user("usr_last_name", "jdoe"));
		// The stored DN is expected in lower case, unlike the PEOPLE constant.
		assertEquals("uid=jdoe,ou=people,dc=example,dc=com", user("usr_ldap_dn", "jdoe"));
		assertEquals("Full-Time", user("usr_emp_type", "jdoe"));
		assertEquals("Contractor", user("usr_emp_type", "cgreen"));
	}

	@Test
	@Order(2)
	void disabledAccountIsDisabled() throws Exception {
		// Depends on the earlier full run: one seeded account must be stored Disabled and another
		// Active.
		assertEquals("Disabled", user("usr_status", "bwhite"));
		assertEquals("Active", user("usr_status", "jdoe"));
	}

	@Test
	@Order(3)
	void managerResolvesToLogin() throws Exception {
		// The manager reference resolves to the manager's usr_key, and new users land in the
		// organisation named in the query with user type End-User.
		assertEquals(user("usr_key", "asmith"), user("usr_manager_key", "jdoe"));
		assertEquals(value("select act_key from act where act_name = 'Xellerate Users'"), user("act_key", "jdoe"));
		assertEquals("End-User", user("usr_type", "jdoe"));
	}

	@Test
	void eachRunClosesItsBatchesAndItsJob() throws Exception {
		// Finds the latest reconciliation job of the LDAPUser profile; a second run must create a
		// newer one instead of reusing it.
		String lastJob = "select max(RJ_KEY) from RECON_BATCHES where RB_PROFILE_NAME = 'LDAPUser'";
		job("LDAP User Full Reconciliation");
		long jobKey = count(lastJob);
		// No batch of the finished job may stay open for data, and the job itself must be marked
		// completed.
		assertEquals(0, count("select count(*) from RECON_BATCHES where RJ_KEY = ? and RB_BATCH_STATUS = 'Accepting Data'", jobKey));
		assertEquals("Job Completed", value("select RJ_JOB_STATUS from RECON_JOBS where RJ_KEY = ?", jobKey));
		job("LDAP User Full Reconciliation");
		assertTrue(count(lastJob) > jobKey);
	}

	@Test
	@Order(4)
	void roleFull() throws Exception {
		job("LDAP Role Full Reconciliation");
		// The three test roles are stored, Staff falls back to the Default category, and Technical
		// is created only once in role_category.
		assertEquals(3, count("select count(*) from ugp where ugp_ldap_guid like '7B2D3F1C8E4A5B02B1C2D3E4F5A6%'"));
		assertEquals("Technical", value("select ugp_category_name from ugp where ugp_name = 'Engineering'"));
		assertEquals("Default", value("select ugp_category_name from ugp where ugp_name = 'Staff'"));
		assertEquals(1, count("select count(*) from role_category where role_category_name = 'Technical'"));
	}

	@Test
	@Order(5)
	void membershipFull() throws Exception {
		job("LDAP Role Membership Full Reconciliation");
		// Exactly two membership rows belong to these two users, one for Engineering and one for
		// Staff, because group_concat lists one name per row.
		assertEquals("Engineering,Staff", value("select group_concat(g.ugp_name order by g.ugp_name) from rug r, ugp g, usr u"
				+ " where r.ugp_key = g.ugp_key and r.usr_key = u.usr_key and u.usr_login in ('jdoe', 'dblack')"));
		assertEquals(4, count("select count(*) from rug r, ugp g where r.ugp_key = g.ugp_key and g.ugp_ldap_guid like '7B2D3F1C8E4A5B02B1C2D3E4F5A6%'"));
	}

	@Test
	@Order(6)
	void hierarchyFull() throws Exception {
		job("LDAP Role Hierarchy Full Reconciliation");
		// Engineering and Managers are stored as children of Staff, with gpg_ugp_key naming the
		// parent.
		assertEquals("Engineering,Managers", value("select group_concat(c.ugp_name order by c.ugp_name) from gpg h, ugp c, ugp p"
				+ " where h.ugp_key = c.ugp_key and h.gpg_ugp_key = p.ugp_key and p.ugp_name = 'Staff'"));
	}

	@Test
	@Order(7)
	void userChanges() throws Exception {
		// One attribute change and one deletion go into the directory changelog for the change job
		// to pick up.
		ldap.modify("uid=cgreen," + PEOPLE, new Modification(ModificationType.REPLACE, "sn", "Greene"));
		ldap.delete("uid=dblack," + PEOPLE);
		job("LDAP User Changes Reconciliation");
		assertEquals("Greene", user("usr_last_name", "cgreen"));
		// The change job marks the deleted entry's user Deleted but keeps the row; the full delete
		// job in the next test removes it.
		assertEquals("Deleted", user("usr_status", "dblack"));
		// The job saves the server's last change number as its progress, so its next run starts
		// after it.
		assertEquals(lastChangeNumber(), value("select param_value from job_param where job_name = ? and param_name = ?",
				"LDAP User Changes Reconciliation", "Last Change Number"));
	}

	@Test
	@Order(8)
	void userDeleteFull() throws Exception {
		job("LDAP User Delete Full Reconciliation");
		assertNull(user("usr_key", "dblack"));
		assertEquals(4, count("select count(*) from usr where usr_ldap_guid like '5A1C2E0B7D3F4A01A1B2C3D4E5F6%'"));
	}

	@Test
	@Order(9)
	void roleDelete() throws Exception {
		// Deleting Managers must remove its role and its hierarchy row under Staff, leaving Staff
		// with one child.
		ldap.delete("cn=Managers," + GROUPS);
		job("LDAP Role Delete Reconciliation");
		assertEquals(0, count("select count(*) from ugp where ugp_name = 'Managers'"));
		assertEquals(1, count("select count(*) from gpg h, ugp p where h.gpg_ugp_key = p.ugp_key and p.ugp_name = 'Staff'"));
		assertEquals(lastChangeNumber(), value("select param_value from job_param where job_name = ? and param_name = ?",
				"LDAP Role Delete Reconciliation", "Last Change Number"));
	}

	@Test
	@Order(10)
	void roleDeleteFull() throws Exception {
		// After Staff is deleted in the directory, the full delete job leaves Engineering as the
		// only test role.
		ldap.delete("cn=Staff," + GROUPS);
		job("LDAP Role Delete Full Reconciliation");
		assertEquals("Engineering", value("select group_concat(ugp_name) from ugp where ugp_ldap_guid like '7B2D3F1C8E4A5B02B1C2D3E4F5A6%'"));
	}

	@Test
	@Order(11)
	void roleDeleteOfARoleOIMNeverHadEnds() throws Exception {
		// Adding and deleting a role that was never reconciled leaves two changelog entries with
		// no matching role in the database. The job must still end within 20 seconds and move its
		// Last Change Number past them.
		ldap.add("dn: cn=Temp," + GROUPS, "objectClass: top", "objectClass: groupOfUniqueNames", "cn: Temp",
				"orclGUID: 7B2D3F1C8E4A5B02B1C2D3E4F5A60099");
		ldap.delete("cn=Temp," + GROUPS);
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> job("LDAP Role Delete Reconciliation"));
		assertEquals(lastChangeNumber(), value("select param_value from job_param where job_name = ? and param_name = ?",
				"LDAP Role Delete Reconciliation", "Last Change Number"));
	}

	@Test
	void aUserWithASingleBinaryValueIsReconciled() throws Exception {
		// The '::' marks a base64 value in LDIF, so the entry carries one binary attribute value;
		// the full run must still store the user.
		ldap.add("dn: uid=h6photo," + PEOPLE, "objectClass: inetOrgPerson", "uid: h6photo", "cn: Pat Photo", "sn: Photo",
				"orclGUID: 6A1C2E0B7D3F4A01A1B2C3D4E5F60001", "jpegPhoto:: AQID");
		try {
			job("LDAP User Full Reconciliation");
			assertEquals("Photo", user("usr_last_name", "h6photo"));
		} finally {
			// Runs whether or not the assertion passes, removing the entry from both the directory
			// and usr.
			ldap.delete("uid=h6photo," + PEOPLE);
			update("delete from usr where usr_login = 'h6photo'");
		}
	}

	@Test
	void excludedAttributesNeverReachTheEvent() throws Exception {
		HashMap<String, Object> entry = new HashMap<String, Object>();
		entry.put("uid", "jdoe");
		entry.put("userpassword", "secret");
		entry.put("orclpassword", "secret");
		entry.put("cn", new Object[] { "John Doe", "Johnny" });
		// A changelog entry with two password attributes and a multi-valued cn, handed straight to
		// processResult with both password names on the exclusion list.
		DataProviderChangelog change = new DataProviderChangelog("7", DataProviderChangelog.ChangeType.ADD,
				"uid=jdoe,ou=people,dc=example,dc=com", "G", DataProviderChangelog.EntityMatched.MATCHED, entry);
		Map<?, ?> data = LdapSyncReconUtils.processResult(change, "6", Arrays.asList("userpassword", "orclpassword"),
				Collections.<String> emptySet(), "en", "yyyy/MM/dd", "orclguid", "uid", "User").getReconData();
		assertFalse(data.containsKey("userpassword") || data.containsKey("orclpassword"));
		// The multi-valued cn arrives as its first value.
		assertEquals("John Doe", data.get("cn"));
	}

	@Test
	void pagingWithACookieEnds() throws Exception {
		LDAPDataProvider provider = new LDAPDataProvider();
		Map<String, String> connection = new HashMap<String, String>();
		connection.put("url", setting("oim.ldap.url"));
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("searchbase", Arrays.asList(PEOPLE));
		params.put("objectclass", Arrays.asList("inetOrgPerson"));
		provider.initialize(new Repository("LDAP", connection), params, new HashMap<String, Object>(), null);
		HashMap<String, Object> controls = null;
		int pages = 0;
		int entries = 0;
		do {
			// Pages hold at most two entries, and the cookie of each page is passed back both to
			// fetch the next page and to ask hasNext; five entries, for example, come as 2, 2 and
			// 1.
			LDAPDataProviderSearchResult page = (LDAPDataProviderSearchResult) provider.list(2, controls, null);
			entries += page.getResultSet().size();
			// Fails the test rather than looping forever if the cookie never runs out.
			assertTrue(++pages < 10);
			controls = new HashMap<String, Object>();
			controls.put("cookie", page.getCookie());
		} while (provider.hasNext(controls));
		// The summed page sizes must match a direct search, so no entry is skipped or repeated
		// across pages.
		assertEquals(ldap.search(PEOPLE, SearchScope.SUB, "(objectclass=inetOrgPerson)").getEntryCount(), entries);
		assertTrue(pages >= 2);
	}

	@Test
	void missingBatchSizeIsReportedByTheTask() throws Exception {
		LDAPUserFullReconTask task = new LDAPUserFullReconTask();
		// An empty parameter map makes execute throw NullPointerException from its own frame, not
		// from code it calls.
		StackTraceElement thrower = assertThrows(NullPointerException.class, () -> task.execute(new HashMap<String, Object>()))
				.getStackTrace()[0];
		assertEquals(LDAPUserFullReconTask.class.getName() + ".execute", thrower.getClassName() + "." + thrower.getMethodName());
		HashMap<String, Object> notLong = new HashMap<String, Object>();
		notLong.put("Batch Size", Integer.valueOf(2));
		// Stack frames include the line, so comparing whole frames shows that the Integer value
		// fails at the same point in execute as the empty map did.
		ClassCastException wrongType = assertThrows(ClassCastException.class, () -> task.execute(notLong));
		assertEquals(thrower.toString(), wrongType.getStackTrace()[0].toString());
	}

	private static String lastChangeNumber() throws Exception {
		// Read from the root DSE of the in-memory server and compared as a string with the stored
		// job parameter.
		return ldap.getRootDSE().getAttributeValue("lastChangeNumber");
	}
}
