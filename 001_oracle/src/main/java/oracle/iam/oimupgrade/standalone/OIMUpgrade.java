/*
 * Runs the upgrade tool: run gathers parameters, attaches a file handler to the shared named
 * logger, runs each named feature through reflection, then does the metadata transfer and merge.
 * All steps share one parameter map and logger, and any exception stops the remaining steps, so
 * metadata is upgraded only after every feature succeeded.
 */
package oracle.iam.oimupgrade.standalone;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.MetadataMergeTransferListener;
import oracle.iam.oimupgrade.standalone.feature.scheduler.OIMSchedulerUpgrade;
import oracle.iam.oimupgrade.standalone.feature.soa.SOAUpgrade;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;

/**
 * Starts the upgrade tool:
 * <pre>
 *   OIMUpgrade [name=value ...] [OIMSchedulerUpgrade] [SOAUpgrade]
 * </pre>
 * The parameters are those of oimupgrade.properties (class path), then those of the command line
 * (sourceVersion, targetVersion, jdbcURL, OIMSchemaOwner, OIMSchemaPassword,
 * deltaFilesLocationDWtoPS1, loggingDirectory, soaHostMachine, soaPortNumber, SOAUsername,
 * SOAPassword, OIMHomeDirectory, mdsSourceDirectory, mdsTargetDirectory, tmpDir). The features named
 * run in that order, each behind its gate; then, when mdsSourceDirectory (the old version's
 * documents) and mdsTargetDirectory (the new version's) are given, the metadata upgrade transfers
 * the old documents into the new and merges those that have a merge class. The log is
 * loggingDirectory/oimupgrade.log.
 */
public final class OIMUpgrade {

	/**
	 * Short feature names mapped to class names; any other argument is used directly as a fully
	 * qualified class name.
	 */
	private static final Map<String, String> FEATURES = new HashMap<String, String>();

	static {
		FEATURES.put("OIMSchedulerUpgrade", OIMSchedulerUpgrade.class.getName());
		FEATURES.put("SOAUpgrade", SOAUpgrade.class.getName());
	}

	private OIMUpgrade() {
	}

	public static void main(String[] args) throws Exception {
		try {
			run(args);
		} catch (OIMUpgradeException e) {
			// Only OIMUpgradeException becomes a message and exit status 1; other exceptions
			// propagate out of main.
			System.err.println(e.getMessage() + (e.getCause() != null ? ": " + e.getCause() : ""));
			System.exit(1);
		}
	}

	public static void run(String... args) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		Properties settings = new Properties();
		try (InputStream in = OIMUpgrade.class.getClassLoader().getResourceAsStream("oimupgrade.properties")) {
			if (in != null)
				settings.load(in);
		}
		// Properties go in first, so a command-line parameter of the same name overrides them.
		for (String name : settings.stringPropertyNames())
			params.put(name, settings.getProperty(name));
		List<String> features = new ArrayList<String>();
		for (String arg : args) {
			int eq = arg.indexOf('=');
			// Splits at the first '=', so tmpDir=/a=b gives key tmpDir and value /a=b; an argument
			// without '=' or starting with one is a feature name.
			if (eq > 0)
				params.put(arg.substring(0, eq), arg.substring(eq + 1));
			else
				features.add(arg);
		}
		// loggingDirectory is required: when it is missing, new File(null) throws
		// NullPointerException before any log exists.
		File logDir = new File(params.get("loggingDirectory"));
		logDir.mkdirs();
		Logger logger = Logger.getLogger("oracle.iam.oimupgrade");
		FileHandler log = new FileHandler(new File(logDir, "oimupgrade.log").getPath(), true);
		log.setFormatter(new SimpleFormatter());
		logger.addHandler(log);
		try {
			WriteLog.writeMessage(logger, ODLLevel.NOTIFICATION, "Upgrade from " + params.get("sourceVersion") + " to "
					+ params.get("targetVersion") + ", features " + features);
			for (String name : features) {
				OIMUpgradable feature;
				try {
					// A name that cannot be loaded or built through a no-argument constructor, or
					// whose class is not an OIMUpgradable, is reported as an unknown feature.
					feature = (OIMUpgradable) Class.forName(FEATURES.getOrDefault(name, name)).getDeclaredConstructor()
							.newInstance();
				} catch (ReflectiveOperationException | ClassCastException e) {
					throw new OIMUpgradeException("Unknown upgrade feature " + name, e);
				}
				// No database connection is passed; features get only the parameters and logger.
				feature.doUpgrade(null, params, logger);
				WriteLog.writeMessage(logger, ODLLevel.NOTIFICATION, "Feature " + name + " done");
			}
			upgradeMetadata(params, logger);
		} finally {
			// Detaching and closing the handler stops repeated run calls in one JVM from stacking
			// handlers on the shared logger.
			logger.removeHandler(log);
			log.close();
		}
	}

	private static void upgradeMetadata(Map<String, String> params, Logger logger) throws Exception {
		String from = params.get("mdsSourceDirectory"), to = params.get("mdsTargetDirectory");
		// All four are needed; lacking any skips this step with a note rather than failing.
		if (from == null || to == null || params.get("sourceVersion") == null || params.get("targetVersion") == null) {
			WriteLog.writeMessage(logger, ODLLevel.NOTIFICATION, "No metadata upgrade: mdsSourceDirectory, "
					+ "mdsTargetDirectory, sourceVersion or targetVersion not given");
			return;
		}
		Map<String, String> upgParams = new HashMap<String, String>(params);
		// Defaults go into a copy and given values win: with loggingDirectory /log and no tmpDir,
		// tmpDir becomes /log/mds where the separator is /.
		upgParams.putIfAbsent("tmpDir", params.get("loggingDirectory") + File.separator + "mds");
		upgParams.putIfAbsent("sourceDir", from);
		upgParams.putIfAbsent("targetDir", to);
		MDSInstance source = open(from), target = open(to);
		try {
			MetadataMergeTransferListener listener = new MetadataMergeTransferListener(upgParams, logger);
			MDSTransfer transfer = MDSTransfer.getInstance(source);
			transfer.registerListener(listener, null);
			List results = transfer.transfer(target, TransferUnitList.create(source, Arrays.asList("/**"), null, true,
					true), TransferType.TRANSFER_GENERIC, true);
			// The listener collects merge failures instead of aborting the transfer, so they are
			// checked here and only the first becomes the cause.
			if (!listener.getFailures().isEmpty())
				throw new OIMUpgradeException("Metadata merge failed", listener.getFailures().get(0));
			WriteLog.writeMessage(logger, ODLLevel.NOTIFICATION, "Metadata upgrade from " + from + " to " + to + ": "
					+ results);
		} finally {
			source.releaseInstance();
			target.releaseInstance();
		}
	}

	private static MDSInstance open(String folder) throws Exception {
		NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(new File(folder)
				.getAbsolutePath())) };
		// The name is made unique with System.nanoTime so the source and target calls do not ask
		// for the same instance name.
		return MDSInstance.getOrCreateInstance("oimupgrade-" + System.nanoTime(), new MDSConfig(null, new PConfig(ns,
				false, null, null), null), true);
	}
}
