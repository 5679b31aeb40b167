/*
 * Merges a source and a target metadata document according to the version pair in the upgrade
 * parameters. From 11.1.1.3.0 to 11.1.2.0.0 it calls the four-argument
 * MergeRequestUtil.mergeEntity. For 11.1.1.5.0 to 11.1.2.0.0 it returns the target document
 * unchanged, and for any other pair it logs a notice and also returns the target. doMerge copies
 * its arguments into fields before branching, because the private helpers read them from there.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class AssignRolesDatasetMDSUpdate implements MDSMergable 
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
			String mdsPath, Map<String, String> upgParams,Logger logger)throws OIMUpgradeException 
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
		// upgParams must hold sourceVersion and targetVersion, since equals is called on them
		// directly and a missing key throws NullPointerException.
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
	
	private Document mergePS1PS2() 
	{
		return targetDoc;
	}
	
	
	private Document mergeDWPS2() throws OIMUpgradeException 
	{
		return MergeRequestUtil.mergeEntity(sourceDoc, targetDoc, entityMDSPath,tmpDir);
	}

}
