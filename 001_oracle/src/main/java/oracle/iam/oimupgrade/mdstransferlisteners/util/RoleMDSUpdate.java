/*
 * Chooses how to merge a source and a target XML document at one metadata path by the
 * sourceVersion and targetVersion entries of the parameter map. doMerge first fills the instance
 * fields, which the private helpers read, so every call must go through doMerge. Both matched
 * pairs hand the documents to MergeUserEntityUtil.mergeEntity, and the 11.1.1.5.0 pair also passes
 * the version strings. An unmatched pair returns the target document after an optional log line.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class RoleMDSUpdate implements MDSMergable{
	
	String sourceVersion=null;
	String targetVersion=null;
	String tmpDir=null;
	String mergeDir=null;
	String sourceDir=null;
	String targetDir = null;
	
	Document sourceDoc=null;
	Document targetDoc=null;
	
	String entityMDSPath=null;
	
	Logger localLogger=null;
	
	@Override
	public Document doMerge(Document sourceDoc,Document targetDoc,String mdsPath,Map <String,String> upgParams,Logger logger) throws OIMUpgradeException{
		
		Document returnDoc=null;
		
		sourceVersion=upgParams.get("sourceVersion");
		targetVersion=upgParams.get("targetVersion");
		tmpDir=upgParams.get("tmpDir");
		mergeDir=upgParams.get("mergeDir");
		sourceDir=upgParams.get("sourceDir");
		targetDir=upgParams.get("targetDir");
		
		this.sourceDoc=sourceDoc;
		this.targetDoc=targetDoc;
		
		entityMDSPath=mdsPath;
		
		localLogger=logger;
		
		if((sourceVersion.equals("11.1.1.3.0")) && (targetVersion.equals("11.1.2.0.0"))){
			//OIM DW PS2
			returnDoc=mergeDWPS2();
		}else if((sourceVersion.equals("11.1.1.5.0")) && (targetVersion.equals("11.1.2.0.0"))){
			//OIM PS1 PS2
			returnDoc=mergePS1PS2();
		} else {
			if(null!=localLogger){
				localLogger.log(ODLLevel.NOTIFICATION,"Upgrade Does Not Support Upgrade Path  "+sourceVersion+" To "+targetVersion);
			}
			returnDoc=targetDoc;
		}
		return returnDoc;
	}

	/**
	 * Uses the six-argument mergeEntity, so the callee also sees sourceVersion 11.1.1.5.0 and
	 * targetVersion 11.1.2.0.0, the only values that lead here.
	 */
	private Document mergePS1PS2() throws OIMUpgradeException {

		return MergeUserEntityUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir,sourceVersion,targetVersion);
	}

	private Document mergeDWPS2() throws OIMUpgradeException {
		return MergeUserEntityUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir);
	}

}
