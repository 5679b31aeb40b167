/*
 * Merges a source and a target metadata document for the version pair found in the upgrade
 * parameters. When the source is 11.1.1.3.0 or 11.1.1.5.0 and the target is 11.1.2.0.0, the
 * six-argument MergeRequestUtil.mergeEntity does the work, receiving both version strings. Any
 * other pair logs a notice when a logger exists and returns the target document unchanged.
 * Arguments are copied into fields first because the private helpers read them there.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class CreateUserDataSetMDSUpdate  implements MDSMergable
{

	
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
		// sourceVersion and targetVersion must both be present, otherwise equals on a null value
		// throws NullPointerException before any merge.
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
	 * Same call as mergeDWPS2; the versions are passed so mergeEntity can treat the two paths
	 * differently.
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
