package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * This is the MDSMergable Class for the LDAP user entity.
 */
public class LDAPUserMDSUpdate implements MDSMergable {
	/**
	 * Every field is overwritten on each doMerge call, so one instance must not run two merges at
	 * the same time.
	 */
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
	public LDAPUserMDSUpdate() {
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
		// mergeDir, sourceDir and targetDir are read but never used by this class; only tmpDir and
		// the versions reach the merge utility.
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
			returnDoc = mergeDWR2();
		} else if (sourceVersion.equals("11.1.1.5.0") && targetVersion.equals("11.1.2.0.0")) {
			returnDoc = mergePS1R2();
		} else {
			// The logger is optional; when it is null the unsupported path is skipped without any
			// message.
			if (null!=localLogger)
				localLogger.log(ODLLevel.NOTIFICATION,"Upgrade Does Not Support Upgrade Path  " + sourceVersion + " To " + targetVersion);
			// An unsupported path is not an error: the target document is returned untouched.
			returnDoc= targetDoc;
		}

		return returnDoc;
	}




	/******************************************************************************************
	 * Merges the Entity object from the Source and the Target.This is for the PS1 To R2 Merge
	 *    
	 *****************************************************************************************/
	private Document mergePS1R2() throws OIMUpgradeException  {

		return MergeUserEntityUtil.mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath,tmpDir, sourceVersion, targetVersion);
	}
	
	
	/******************************************************************************************
	 * Merges the Entity object from the Source and the Target.This is for the DWP To R2 Merge
	 * 
	 *        
	 *****************************************************************************************/
	private Document mergeDWR2() throws OIMUpgradeException  {

		return MergeUserEntityUtil. mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath,tmpDir, sourceVersion, targetVersion);
		
	}
}
