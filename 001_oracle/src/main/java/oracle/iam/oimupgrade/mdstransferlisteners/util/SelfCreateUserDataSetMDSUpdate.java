/*
 * Resolves a merge of source and target XML documents at one metadata path by the version pair
 * found in upgParams. doMerge fills the fields first, and the private helpers rely on them. Both
 * supported pairs end in MergeRequestUtil.mergeEntity with the same six arguments, including both
 * version strings, so the callee learns which pair matched only through sourceVersion. Any other
 * pair returns the target document.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class SelfCreateUserDataSetMDSUpdate  implements MDSMergable{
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
		
		// Example: sourceVersion 11.1.1.5.0 with targetVersion 11.1.2.0.0 fails this test and
		// passes the next, so the result of MergeRequestUtil.mergeEntity becomes the return value.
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

	private Document mergePS1PS2() throws OIMUpgradeException {

		return MergeRequestUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir,sourceVersion,targetVersion);
	}

	private Document mergeDWPS2() throws OIMUpgradeException {
		return MergeRequestUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir,sourceVersion,targetVersion);
	}

}
