/*
 * Merges a source and a target XML document for a metadata path when the parameter map names one
 * of two supported version pairs. doMerge records its inputs in fields that the helpers read, so a
 * helper sees whatever the latest doMerge call stored. Both pairs, 11.1.1.3.0 to 11.1.2.0.0 and
 * 11.1.1.5.0 to 11.1.2.0.0, reach MergeTaskUtil.mergeEntity with identical arguments, so the
 * callee can tell them apart only by the version strings. Other pairs return the target document.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class SchedulerTaskMDSUpdate implements MDSMergable{
	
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
			// The log line is written only when a logger was passed; either way, the return value
			// is the target document.
			if(null!=localLogger){
				localLogger.log(ODLLevel.NOTIFICATION,"Upgrade Does Not Support Upgrade Path  "+sourceVersion+" To "+targetVersion);
			}
			returnDoc=targetDoc;
		}		
		return returnDoc;
	}

	private Document mergePS1PS2() throws OIMUpgradeException {

		return MergeTaskUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir,sourceVersion,targetVersion);
	}

	private Document mergeDWPS2() throws OIMUpgradeException {
		return MergeTaskUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir,sourceVersion,targetVersion);
	}

}
