/*
 * Merges a source and a target metadata document according to the version pair in the upgrade
 * parameters. Source 11.1.1.3.0 or 11.1.1.5.0 to target 11.1.2.0.0 both go to the six-argument
 * MergeRequestUtil.mergeEntity, which also receives both versions. Any other pair logs a notice,
 * if a logger was given, and returns the target unchanged. doMerge keeps its arguments in fields
 * for the private helpers, so an instance holds the state of its latest call.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class CreateRoleDataSetMDSUpdate implements MDSMergable{

String sourceVersion = null;
String targetVersion = null;
String tmpDir		 = null;
String mergeDir		 = null;
String sourceDir	 = null;
String targetDir	 = null;

Document sourceDoc			= null;
Document targetDoc			= null;
String	 entityMDSPath		= null;
Logger   localLogger		= null;

public Document doMerge(Document sourceDoc, Document targetDoc,
		String mdsPath, Map<String, String> upgParams,Logger logger) throws OIMUpgradeException 
{
		Document returnDoc = null;
		sourceVersion = upgParams.get("sourceVersion");
		targetVersion = upgParams.get("targetVersion");
		tmpDir		  = upgParams.get("tmpDir");
		mergeDir	  = upgParams.get("mergeDir");
		sourceDir	  = upgParams.get("sourceDir");
		targetDir	  = upgParams.get("targetDir");
		this.sourceDoc			= sourceDoc;
		this.targetDoc			= targetDoc;
		this.entityMDSPath		= mdsPath;
		this.localLogger		= logger;
	// equals is called on both versions directly, so upgParams lacking either key throws
	// NullPointerException.
	if(sourceVersion.equals("11.1.1.3.0") && targetVersion.equals("11.1.2.0.0"))
	{
		returnDoc = mergeDWPS2();
	}
	else if(sourceVersion.equals("11.1.1.5.0") && targetVersion.equals("11.1.2.0.0"))
	{
		returnDoc = mergePS1PS2();
	}
	else
	{
		if(null != localLogger)
				localLogger.log(ODLLevel.NOTIFICATION,"Upgrade Does Not Support Upgrade Path  "+sourceVersion+" To " + targetVersion);
		returnDoc = targetDoc;
	}
	
	return returnDoc;
}

/**
 * Identical to mergeDWPS2; because both pass the version strings on, any difference between the
 * two paths is decided inside mergeEntity.
 */
private Document mergePS1PS2() throws OIMUpgradeException 
{
	return MergeRequestUtil.mergeEntity(sourceDoc, targetDoc, entityMDSPath,tmpDir,sourceVersion,targetVersion);
}

private Document mergeDWPS2() throws OIMUpgradeException 
{
	return MergeRequestUtil.mergeEntity(sourceDoc, targetDoc, entityMDSPath,tmpDir,sourceVersion,targetVersion);
}
}
