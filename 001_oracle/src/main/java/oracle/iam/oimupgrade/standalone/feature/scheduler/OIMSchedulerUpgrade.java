/*
 * Runs the scheduler step of a standalone upgrade. Once a validator approves the parameters,
 * doUpgrade copies them into static fields and picks a path from the source and target versions,
 * and every path seeds jobs the same way. Seeding first copies a bundled jobs XML resource into
 * the logging directory. It then reads a delete list from the delta directory and hands both to
 * SeedSchedulerData.loadSchedulerData. The static fields are shared state, so getParamsFromMap
 * must run before any seeding step.
 */
package oracle.iam.oimupgrade.standalone.feature.scheduler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.scheduler.seed.SeedSchedulerData;

public class OIMSchedulerUpgrade implements OIMUpgradable {

	/**
	 * Holds the last error text, which is used for both the log line and the thrown exception.
	 */
	private static String msg = "";

	private static Logger m_logger = null;

	private static String oimSchemaUsername = null;

	private static String jdbcURL = null;

	private static String outputReportFolder = null;

	private static String oimSchemaPassword = null;

	private static String deltaDir = null;

	static String deltaJobsFile = "delta_jobs.xml";

	static String deleteJobsFile = "job_delete_common.xml";

	private static String targetVersion = null;

	private static String sourceVersion = null;

	@Override
	public void doUpgrade(Connection connection, Map<String, String> params,
			Logger logger) throws OIMUpgradeException {
		m_logger = logger;
		try{
		// When the validator returns false, nothing is read or seeded and the method returns
		// normally.
		boolean result = ValidatorUpgradeUtil.performSchedulerUpgrade(params);
		if (result) {
			WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, " scheduler : "+result);
			getParamsFromMap(params);
			// The source and target tests exclude each other, so at most one path runs; for
			// example, source 11.1.1.3.0 with target 11.1.1.5.0 reaches only upgradeDWToPS1.
			if ("11.1.1.3.0".equals(sourceVersion)
					&& "11.1.2.0.0".equals(targetVersion)) {
				upgradeDWToPS2();
			}
			if ("11.1.1.3.0".equals(sourceVersion)
					&& "11.1.1.5.0".equals(targetVersion)) {
				upgradeDWToPS1();
			}
			// Unlike the other branches, this one ignores targetVersion, so source 11.1.1.5.0
			// seeds jobs whatever the target is.
			if ("11.1.1.5.0".equals(sourceVersion)) {
				upgradePS1ToPS2();
			}

		}
		}catch(OIMUpgradeException exp){
			//Log the exception and rethrow it
			WriteLog.write(this.m_logger, exp);
			// Only OIMUpgradeException is caught here; unchecked exceptions pass up without this
			// log entry.
			throw exp;
		}
	}

	private void upgradeDWToPS1() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}

	private void upgradeDWToPS2() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}

	private void upgradePS1ToPS2() throws OIMUpgradeException {
		seedAndDeleteSchedulerJobs();
	}

	private void seedAndDeleteSchedulerJobs() throws OIMUpgradeException {
		// Must run before loadSchedulerData, which reads the copied file from outputReportFolder.
		// It sits outside the try, so its OIMUpgradeException is not wrapped again below.
		writeJobs(outputReportFolder);
		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
				"***********Seeding Scheduler Jobs**********");
		try {
			CommonUtil cu = new CommonUtil();
			String jobToBeDeleted[] = cu.readDeleteJobList(deltaDir + "/"
					+ deleteJobsFile);
			// The JDBC URL is built by putting the thin-driver prefix before the jdbcURL
			// parameter, so a value host:1521:orcl becomes jdbc:oracle:thin:@host:1521:orcl.
			SeedSchedulerData.loadSchedulerData(oimSchemaUsername,
					oimSchemaPassword,
					"oracle.jdbc.xa.client.OracleXADataSource",
					"jdbc:oracle:thin:@" + jdbcURL, outputReportFolder
							+ File.separator + deltaJobsFile,
					outputReportFolder, "ON", jobToBeDeleted);

		} catch (Exception e) {
			// Any failure from reading the delete list or loading the data is wrapped with this
			// one message.
			msg = "Error in Seeding Scheduler Jobs";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg, e);
		}
	}

	private void writeJobs(String outputReportFolder)
			throws OIMUpgradeException {
		try {

			// Looks the resource up on the class path under deltaDir; if it is absent, nothing is
			// copied and no error is raised here.
			InputStream in = this.getClass().getClassLoader()
					.getResourceAsStream(deltaDir + "/" + deltaJobsFile);
			if (null != in) {
				WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,
						"Input Stream found");
				OutputStream os = new FileOutputStream(outputReportFolder
						+ File.separator + deltaJobsFile);
				if (null != os) {
					byte[] buffer = new byte[4096];
					int n;
					// Copies in chunks of up to 4096 bytes until read returns -1 at end of stream.
					while ((n = in.read(buffer)) != -1) {
						os.write(buffer, 0, n);
					}
					os.flush();
					in.close();
					os.close();
				}
			}
		} catch (FileNotFoundException e) {
			// Raised when the target file cannot be created, for example when the logging
			// directory does not exist.
			msg = "Error in fetching delta Jobs to be seeded";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {
			msg = "Error in fetching delta Jobs to be seeded";
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, msg);
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg, e);
		}

	}

	/**
	 * A missing key leaves its field null; deltaDir is read from the same key whichever version
	 * path later runs.
	 */
	private void getParamsFromMap(Map<String, String> map) {
		sourceVersion = map.get("sourceVersion");
		targetVersion = map.get("targetVersion");
		oimSchemaUsername = map.get("OIMSchemaOwner");
		jdbcURL = map.get("jdbcURL");
		deltaDir = map.get("deltaFilesLocationDWtoPS1");
		oimSchemaPassword = map.get("OIMSchemaPassword");
		outputReportFolder = map.get("loggingDirectory");

	}

}
