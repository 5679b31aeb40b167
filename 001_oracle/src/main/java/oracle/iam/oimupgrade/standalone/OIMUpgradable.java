package oracle.iam.oimupgrade.standalone;

import java.sql.Connection;
import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

/**
 * A feature of the upgrade tool, run with the tool's parameters.
 */
public interface OIMUpgradable {

	/**
	 * connection may be null; OIMUpgrade always passes null.
	 */
	void doUpgrade(Connection connection, Map<String, String> params, Logger logger) throws OIMUpgradeException;
}
