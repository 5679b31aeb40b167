package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Upgrade merger for one MDS document. doMerge stores its inputs in instance fields before
 * dispatching, so one instance must not run two merges at the same time.
 */
public class LDAPRoleMembershipMDSUpdate implements MDSMergable {
	String sourceVersion = null;
	String targetVersion = null;
	String tmpDir = null;
	String mergeDir = null;
	String sourceDir = null;
	String targetDir = null;
	Document sourceDoc = null;
	Document targetDoc = null;

	String entityMDSPath = null;

	Logger localLogger=null;
	public LDAPRoleMembershipMDSUpdate() {
		super();
	}

	@Override
	public Document doMerge(Document sourceDoc, Document targetDoc, String mdsPath,Map<String, String> upgParams,Logger logger) throws OIMUpgradeException {
		Document returnDoc= null;
		// Both version keys must be present in upgParams; a missing key gives null and the equals
		// call below throws NullPointerException.
		sourceVersion = upgParams.get("sourceVersion");
		targetVersion = upgParams.get("targetVersion");
		tmpDir = upgParams.get("tmpDir");
		mergeDir = upgParams.get("mergeDir");
		sourceDir = upgParams.get("sourceDir");
		targetDir = upgParams.get("targetDir");
		this.sourceDoc=sourceDoc;
		this.targetDoc=targetDoc;
	
		this.entityMDSPath=mdsPath;
		this.localLogger=logger;
		
		/*
		 * Merge Code Per Version. This looks at the Source and Destination version Info and accordingly 
		 * triggers the matching merge method
		 *  
		 */
		if (sourceVersion.equals("11.1.1.3.0") && targetVersion.equals("11.1.2.0.0")) {
			returnDoc = mergeDWPS2();
		} else if (sourceVersion.equals("11.1.1.5.0") && targetVersion.equals("11.1.2.0.0")) {
			returnDoc = mergePS1PS2();
		} else {
			// The logger is optional. The assignment to returnDoc shares the log line but is
			// outside the if, so the target is returned even with no logger.
			if (null!=localLogger)
				localLogger.log(ODLLevel.NOTIFICATION,"Upgrade Does Not Support Upgrade Path  " + sourceVersion + " To " + targetVersion);returnDoc= targetDoc;
		}

		return returnDoc;
	}




	/******************************************************************************************
	 * Returns the Target as is for the PS1 To PS 2 upgrade. The source document is
	 * ignored
	 *     
	 *****************************************************************************************/
	private Document mergePS1PS2() {
		return targetDoc;
		
	}
	
	
	/******************************************************************************************
	 * Merges the Entity object from the Source and the Target.This is for the DWP To PS 2 Merge
	 *        
	 *****************************************************************************************/
	private Document mergeDWPS2() throws OIMUpgradeException  {

		// This call uses the four-argument mergeEntity on MergeUserEntityUtil, without the version
		// strings.
		return MergeUserEntityUtil.mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath,tmpDir);
		
	}
}
