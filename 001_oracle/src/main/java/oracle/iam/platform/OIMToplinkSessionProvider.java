package oracle.iam.platform;

import java.net.InetAddress;
import java.rmi.registry.LocateRegistry;
import java.util.logging.Level;

import oracle.iam.platform.config.DeploymentConfig;
import oracle.iam.platform.config.SOAConfig;
import oracle.iam.platform.config.XLCacheProviderProps;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.UtilsLogger;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.jrf.PortConfig;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

import org.eclipse.persistence.internal.sessions.DatabaseSessionImpl;
import org.eclipse.persistence.logging.JavaLog;
import org.eclipse.persistence.sessions.DatabaseSession;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.coordination.RemoteCommandManager;
import org.eclipse.persistence.sessions.factories.SessionManager;
import org.eclipse.persistence.sessions.factories.XMLSessionConfigLoader;

/**
 * Accessor for the Toplink session for OIM. The session instance returned by this class is based on session
 * configuration stored in an xml file. Additionally, depending on the deployment mode, the cache coordination
 * capability would be turned on for this session.
 */
public class OIMToplinkSessionProvider {

	// Name of the OIM Toplink session
	private static final String OIM_TOPLINK_SESSION_NAME = "oim";

	// Name of the XML file that stores configuration for OIM toplink session
	private static final String OIM_SESSIONS_FILE = "META-INF/oim-sessions.xml";

	// Name of the JTA transaction controller, through which the toplink session would access JTA transactions.
	private static final String JTA_TRANSACTION_CONTROLLER_BEAN = "jtaTransactionController";

	// Deployment modes

	private static final String DEFAULT_DEPLOYMENT_MODE = "simple";

	/**
	 * Any mode other than this exact string, including "simple", leaves cache coordination off.
	 */
	private static final String CLUSTER_DEPLOYMENT_MODE = "cluster";

	// Initial context factory for weblogic
	private static final String WEBLOGIC_INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";

	// Property for the rmi port the WAS cache coordination service listens to.
	private static final String WAS_RMI_PORT_PROP = "OIM.EclipseLink.Cache_Coordination.RMIPort";

	private static JavaLog log = new JavaLog();

	/**
	 * Returns the Toplink session instance for OIM. The behavior for this method depends on the deployment mode
	 * of OIM. In <code>simple</code> mode, this method returns the cached Toplink session instance disregarding
	 * any invalidation messages that other nodes in the cluster might send. In <code>cluster</code> mode, this
	 * method will enable cache cooordination on the toplink session thereby allowing it to receive and also
	 * send out invalidation messages.
	 * 
	 * @return the <code>DatabaseSession</code> for OIM.
	 */
	public static Session getSession() {
		Configuration config = Platform.getConfiguration();
		DeploymentConfig deploymentConfig = config.getDeploymentConfig();
		String deploymentMode = deploymentConfig.getDeploymentMode();

		// Load the configuration xml
		XMLSessionConfigLoader configLoader = new XMLSessionConfigLoader(OIM_SESSIONS_FILE);

		// Get the session manager and torn up the session
		SessionManager mgr = SessionManager.getManager();
		// The three trailing flags control reuse and refresh of the session held by the manager,
		// so later calls share the one cached "oim" session.
		Session session = mgr.getSession(configLoader, OIM_TOPLINK_SESSION_NAME, Thread.currentThread()
				.getContextClassLoader(), true, false, false);

		// Check if cluster deployment mode. If so, enable cache coordination
		if (deploymentMode.equals(CLUSTER_DEPLOYMENT_MODE)
				&& ((DatabaseSessionImpl) session).getCommandManager() == null) {
			// Coordination is set up only once on the shared session, when it has no command manager yet.
			session = enableCacheCoOrdination(session);
		}

		// Any non-JavaLog log configured in the XML is replaced so session output goes through
		// java.util.logging.
		if (session.getSessionLog() == null || !(session.getSessionLog() instanceof JavaLog)) {
			session.setSessionLog(log);
		}

		return session;
	}

	/**
	 * Enables cache coordination capability on the DatabaseSession instance.
	 * 
	 * @param session
	 *            the session instance on which cache coordination needs to be enabled.
	 */
	public static Session enableCacheCoOrdination(Session session) {
		try {
			XLCacheProviderProps cacheProps = Platform.getConfiguration().getCacheConfig().getXLCacheProviderProps();
			RemoteCommandManager rcm = new RemoteCommandManager((DatabaseSessionImpl) session);
			((DatabaseSessionImpl) session).setShouldPropagateChanges(true);
			((DatabaseSessionImpl) session).setCommandManager(rcm);
			
			// Synchronous propagation means a commit waits until the change messages are sent to
			// the other nodes.
			rcm.setShouldPropagateAsynchronously(false);
			
			((DatabaseSessionImpl) session).getCommandManager().getDiscoveryManager()
					.setAnnouncementDelay(120000);
			((DatabaseSessionImpl) session).getCommandManager().getDiscoveryManager()
					.setMulticastGroupAddress(cacheProps.getMulticastAddress());
			((DatabaseSessionImpl) session).getCommandManager().getDiscoveryManager().setMulticastPort(3121);
			((DatabaseSessionImpl) session).getCommandManager().getDiscoveryManager().setPacketTimeToLive(15);

			ServerPlatformSupport platformSupport = ServerPlatformSupportFactory.getInstance();
			if (platformSupport.isWebLogic()) {
				SOAConfig config = Platform.getConfiguration().getSOAConfig();
				String username = config.getUsername();
				CSFCredentialProvider credentialProvider = new CSFCredentialProvider();
				String passwordKey = config.getPasswordKey();
				String password = new String(credentialProvider.getPassword(passwordKey));
				// JNDI naming service
				rcm.getTransportManager().setNamingServiceType(0);
				PortConfig portConfig = platformSupport.getPortConfig();
				String t3URL = portConfig.getServerPort("t3").getDnsResolvedURLString();
				rcm.setUrl(t3URL);
				rcm.getTransportManager().setUserName(username);
				rcm.getTransportManager().setPassword(password);
				rcm.getTransportManager().setInitialContextFactoryName(WEBLOGIC_INITIAL_CONTEXT_FACTORY);
			}
			if (platformSupport.isWebSphere()) {
				// RMI registry naming service
				rcm.getTransportManager().setNamingServiceType(1);
				// Defaults to 19000 when the property is unset; a non-numeric value throws and,
				// like every failure here, is only logged.
				int port = Integer.parseInt(System.getProperty(WAS_RMI_PORT_PROP, "19000"));
				LocateRegistry.createRegistry(port);
				InetAddress addr = InetAddress.getLocalHost();
				String hostname = addr.getHostName();

				// identityHashCode keeps the id distinct per session object on this host.
				rcm.getServiceId().setId("Server-" + System.identityHashCode((DatabaseSessionImpl) session));
				rcm.setUrl("rmi://" + hostname + ":" + port);
				rcm.setChannel("ELCacheCoordinationChannel");
			}

			rcm.getTransportManager().setShouldRemoveConnectionOnError(true);
			rcm.setServerPlatform(((DatabaseSession) session).getServerPlatform());
			rcm.initialize();
		} catch (Exception ex) {
			// Errors are logged and the session is still returned, so a failed setup leaves the
			// session running without coordination.
			UtilsLogger.LOGGER.log(Level.SEVERE, "IAM-0070022", ex.getMessage());
		}
		return session;
	}
}
