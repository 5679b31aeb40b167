/*
 * Deploys the composites one at a time, in sorted file order, to the given host and port, and
 * records each deployed archive name in DeployedComposites.txt under the output directory. The
 * logger and parameter map from the constructor are used only for progress messages, which quote
 * the sourceVersion and targetVersion parameters.
 */
package oracle.iam.oimupgrade.standalone.feature.soa;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.soa.management.facade.deployment.CompositeDeployer;

/**
 * Deploys the new version's composites, the archives (*.jar) of the folder workflows/composites of
 * the identity server's home, to the composite server.
 */
public class CompositeDeployerItem {

	private final Logger m_logger;

	private final Map<String, String> m_params;

	public CompositeDeployerItem(Logger logger, Map<String, String> params) {
		m_logger = logger;
		m_params = params;
	}

	/**
	 * @param outputDirectory where DeployedComposites.txt lists the deployed composites
	 */
	public void deployComposites(String host, String user, String password, int port, String oimHome,
			String outputDirectory) throws OIMUpgradeException {
		File dir = new File(oimHome, "workflows" + File.separator + "composites");
		// listFiles returns null when the folder is missing or unreadable, and both that and an
		// empty folder throw before any deploy call or report file is made.
		File[] composites = dir.listFiles((d, name) -> name.endsWith(".jar"));
		if (composites == null || composites.length == 0)
			throw new OIMUpgradeException("No composites to deploy in " + dir);
		// Sorting by path gives a repeatable order, e.g. a.jar is deployed before b.jar.
		Arrays.sort(composites);
		// The report is created or truncated before the first deploy, so after a failure it lists
		// only the archives deployed so far.
		try (PrintWriter report = new PrintWriter(new FileWriter(new File(outputDirectory, "DeployedComposites.txt")))) {
			for (File composite : composites) {
				CompositeDeployer.deploy(host, port, user, password, composite);
				WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Deployed composite " + composite.getName()
						+ " to " + host + ":" + port + " (upgrade " + m_params.get("sourceVersion") + " to "
						+ m_params.get("targetVersion") + ")");
				// A name is written only after its deploy call returned.
				report.println(composite.getName());
			}
		} catch (IOException e) {
			// An IOException from opening or writing the report, or from the loop, becomes an
			// OIMUpgradeException that names the server.
			throw new OIMUpgradeException("Error in deploying composites to " + host + ":" + port, e);
		}
	}
}
