/*
 * Exercises OIMClient in the same JVM as a booted server. It covers login with the seeded
 * administrator, calls through service delegates, logout, and the login handler the client builds
 * from the application server type. The server is booted once before all tests. client() builds a
 * new client with an explicit naming factory, while callAfterLogoutIsRefused uses the no-argument
 * constructor. Service proxies obtained while logged in must refuse calls after logout.
 */
package oracle.iam.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.security.auth.login.LoginException;

import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import Thor.API.Security.LoginHandler.websphereLoginHandler;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.provisioning.api.ApplicationInstanceInternalService;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.provisioning.vo.ResourceObject;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * OIMClient against the server booted in this JVM, with the identity schema of scripts/setup-db.sh
 * (seeded user xelsysadm).
 */
class OIMClientTest {

	/**
	 * The seeded administrator, expected to hold the SYSTEM ADMINISTRATORS role.
	 */
	private static final String USER = "xelsysadm";
	private static final char[] PASSWORD = "<password>".toCharArray();

	@BeforeAll
	static void boot() {
		OIMServer.boot();
	}

	private static OIMClient client() {
		Hashtable<String, String> env = new Hashtable<String, String>();
		// The initial context factory is set explicitly, so these clients do not rely on the JVM's
		// JNDI environment.
		env.put(OIMClient.JAVA_NAMING_FACTORY_INITIAL, OIMClient.WLS_CONTEXT_FACTORY);
		return new OIMClient(env);
	}

	@Test
	void loginCallsServiceThroughDelegateAndLogsOut() throws Exception {
		OIMClient client = client();
		List<String> roles = new ArrayList<String>();
		// login returns the user's roles, whose names are collected to look for the administrator
		// role.
		for (Role role : client.login(USER, PASSWORD)) {
			roles.add(role.getName());
		}
		assertTrue(roles.contains("SYSTEM ADMINISTRATORS"), roles.toString());
		// Obtained after login; the searches below go through this service's delegate.
		ApplicationInstanceInternalService service = client.getService(ApplicationInstanceInternalService.class);

		List<ResourceObject> objects = service.findResourceObjects(
				new SearchCriteria("name", "Sample Resource", SearchCriteria.Operator.EQUAL), null);
		assertEquals(1, objects.size());
		// A substring match on "Sample" must find at least one IT resource instance.
		assertTrue(service.findITResourceInstances(
				new SearchCriteria("name", "Sample", SearchCriteria.Operator.CONTAINS), null).size() >= 1);

		FormInfo parent = service.findParentFormDetailsForObject("Sample Resource");
		assertEquals("UD_SAMPLE", parent.getName());
		// The parent form has three fields, and its child form's first field carries the Values
		// property "Sample Groups".
		assertEquals(3, parent.getFormFields().size());
		List<FormInfo> children = service.findChildForms("UD_SAMPLE");
		assertEquals("UD_SAMPLE_GRP", children.get(0).getName());
		assertTrue(children.get(0).isChild());
		assertEquals("Sample Groups", children.get(0).getFormFields().get(0).getProperties().get("Values"));
		// An unknown resource name throws ObjectNotFoundException rather than returning a value.
		assertThrows(ObjectNotFoundException.class, () -> service.findParentFormDetailsForObject("No Such Resource"));
		client.logout();
	}

	@Test
	void wrongPasswordIsRefused() {
		// A wrong password surfaces as LoginException from login.
		assertThrows(LoginException.class, () -> client().login(USER, "wrong".toCharArray()));
	}

	@Test
	void serviceWithoutDelegateIsNoSuchService() {
		// Runnable has no delegate, so getService throws NoSuchServiceException.
		assertThrows(NoSuchServiceException.class, () -> client().getService(Runnable.class));
	}

	@Test
	void callAfterLogoutIsRefused() throws Exception {
		// The JNDI environment of this JVM, as code running inside the server uses it.
		OIMClient client = new OIMClient();
		client.login(USER, PASSWORD);
		ApplicationInstanceInternalService service = client.getService(ApplicationInstanceInternalService.class);
		client.logout();
		// The proxy was taken while logged in; after logout, a call on it throws SecurityException
		// even with null arguments.
		assertThrows(SecurityException.class, () -> service.findResourceObjects(null, null));
	}

	@Test
	void appServerTypeChoosesLoginHandlerWhenDetectionFails() throws Exception {
		// Skipped when the APPSERVER_TYPE environment variable is set, so the outcome rests on the
		// system property set below.
		Assumptions.assumeTrue(System.getenv("APPSERVER_TYPE") == null);
		// weblogic.Name is cleared so that detection fails and APPSERVER_TYPE decides; the old
		// value is kept for restoring.
		String name = System.clearProperty("weblogic.Name");
		try {
			System.setProperty("APPSERVER_TYPE", "was");
			assertInstanceOf(websphereLoginHandler.class, loginHandler(client()));
			System.setProperty("APPSERVER_TYPE", "wls");
			Object handler = loginHandler(client());
			// For wls the exact class is required, while for was any instance of the handler class
			// passes.
			assertEquals(weblogicLoginHandler.class, handler.getClass());
			System.clearProperty("APPSERVER_TYPE");
			// With detection failing and no property, building a client throws RuntimeException.
			assertThrows(RuntimeException.class, OIMClientTest::client);
		} finally {
			// Clears the property and restores weblogic.Name, so later tests build clients under
			// the original settings.
			System.clearProperty("APPSERVER_TYPE");
			if (name != null) {
				System.setProperty("weblogic.Name", name);
			}
		}
	}

	private static Object loginHandler(OIMClient client) throws Exception {
		// The handler is private, so reflection reads the field that the constructor set.
		Field field = OIMClient.class.getDeclaredField("loginHandler");
		field.setAccessible(true);
		return field.get(client);
	}
}
