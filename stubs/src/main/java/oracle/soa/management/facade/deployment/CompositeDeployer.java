// Stand-in for the deployment service of the composite server, which is not rebuilt: a composite
// archive deployed to the server at host:port is copied into the folder <dir>/<host>_<port>, the
// server's deployed composites, where dir is the setting soa.composites.dir (a system property,
// else "soa-composites").
package oracle.soa.management.facade.deployment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class CompositeDeployer {

	private CompositeDeployer() {
	}

	/**
	 * @return the server's folder of deployed composites
	 */
	public static File getDeployedFolder(String host, int port) {
		return new File(System.getProperty("soa.composites.dir", "soa-composites"), host + "_" + port);
	}

	/**
	 * Deploys (or redeploys) the composite archive.
	 *
	 * @return the deployed copy
	 */
	public static File deploy(String host, int port, String user, String password, File archive) throws IOException {
		if (user == null || user.isEmpty() || password == null) {
			throw new IOException("No credentials for the composite server " + host + ":" + port);
		}
		File dir = getDeployedFolder(host, port);
		dir.mkdirs();
		return Files.copy(archive.toPath(), new File(dir, archive.getName()).toPath(),
				StandardCopyOption.REPLACE_EXISTING).toFile();
	}
}
