/*
 * Deploys SOA composites as the SOA step of a standalone upgrade. doUpgrade keeps the parameter
 * map in m_params, asks the validator whether to proceed and loads connection settings into static
 * fields. Then, for each supported source and target pair, it hands those settings to a new
 * CompositeDeployerItem. The static fields and m_params must be set before any upgrade method
 * runs, since those methods read them.
 */
package oracle.iam.oimupgrade.standalone.feature.soa;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class SOAUpgrade implements OIMUpgradable {
	static String soaPortNumber = null;

	static String soaHostMachine = null;

	static String WLName = null;

	static String WLPassWord = null;

	static String outputReportFolder = null;

	static String oim11gHome = "";

	private static Logger m_logger = null;

	private static String sourceVersion;

	private static String targetVersion;

	private Map<String,String> m_params = new HashMap<String,String>();
	
	@Override
	public void doUpgrade(Connection connection, Map<String, String> params, Logger logger)
			throws OIMUpgradeException {
		m_logger = logger;
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.doUpgrade start...");
		// Stored before validation because each CompositeDeployerItem is built from m_params.
		m_params = params;
		boolean result = ValidatorUpgradeUtil.performSoaUpgrade(params);
		if (result) {
			getParamsFromMap(params);
			// At most one branch matches; a pair not listed, such as source 11.1.1.5.0 with target
			// 11.1.1.5.0, deploys nothing but still logs completion.
			if ("11.1.1.3.0".equals(sourceVersion)
					&& "11.1.2.0.0".equals(targetVersion)) // dw to ps2
			{
				upgradeDWToPS2();
			}
			if ("11.1.1.3.0".equals(sourceVersion)
					&& "11.1.1.5.0".equals(targetVersion)) // dw to ps1
			{
				upgradeDWToPS1();
			}
			if ("11.1.1.5.0".equals(sourceVersion)
					&& "11.1.2.0.0".equals(targetVersion)) {
				upgradePS1ToR2();
			}
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.doUpgrade completes.");
		} 
	}

	private void upgradeDWToPS1() throws OIMUpgradeException {
		CompositeDeployerItem cdi = new CompositeDeployerItem(m_logger,m_params);
		// Integer.parseInt throws NumberFormatException if soaPortNumber is null or not numeric;
		// that exception is unchecked and nothing in this class catches it.
		cdi.deployComposites(soaHostMachine, WLName, WLPassWord,
				Integer.parseInt(soaPortNumber), oim11gHome,
				outputReportFolder);
		
	}

	private void upgradeDWToPS2() throws OIMUpgradeException {
		CompositeDeployerItem cdi = new CompositeDeployerItem(m_logger,m_params);
		cdi.deployComposites(soaHostMachine, WLName, WLPassWord,
				Integer.parseInt(soaPortNumber), oim11gHome,
				outputReportFolder);
	}


	private void upgradePS1ToR2() throws OIMUpgradeException {
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.upgradePS1ToR2 start...");
		CompositeDeployerItem cdi = new CompositeDeployerItem(m_logger,m_params);
		cdi.deployComposites(soaHostMachine, WLName, WLPassWord,
				Integer.parseInt(soaPortNumber), oim11gHome,
				outputReportFolder);
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, "SOAUpgade.upgradePS1ToR2 completes.");
	}


	/**
	 * A missing key sets its field to null, including oim11gHome, which otherwise starts as an
	 * empty string.
	 */
	private void getParamsFromMap(Map<String, String> map) {
		sourceVersion = map.get("sourceVersion");
		targetVersion = map.get("targetVersion");
		soaHostMachine = map.get("soaHostMachine");
		WLName = map.get("SOAUsername");
		WLPassWord = map.get("SOAPassword");
		soaPortNumber = map.get("soaPortNumber");
		oim11gHome = map.get("OIMHomeDirectory");
		outputReportFolder = map.get("loggingDirectory");
	}

}
