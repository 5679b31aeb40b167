package oracle.iam.platform.utils.portability;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupportFactory;

/**
 * Tells the application server platform: from the server platform detection, or, when that fails,
 * from APPSERVER_TYPE ("was" / "wls") of the environment or the system properties.
 */
public final class OIMPlatformFactory {

	private OIMPlatformFactory() {
	}

	public static boolean isWebSphere() {
		try {
			return ServerPlatformSupportFactory.getInstance().isWebSphere();
		} catch (PortabilityLayerException e) {
			// The environment wins over the system property; only "was" gives true, so any other
			// value, or neither set, means not WebSphere.
			String type = System.getenv("APPSERVER_TYPE");
			return "was".equals(type != null ? type : System.getProperty("APPSERVER_TYPE"));
		}
	}
}
