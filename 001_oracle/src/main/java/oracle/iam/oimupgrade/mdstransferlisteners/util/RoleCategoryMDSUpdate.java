/*
 * Picks a merge for one pair of XML documents at a metadata path from the sourceVersion and
 * targetVersion values in the parameter map. doMerge stores its arguments and map values in fields
 * that the private helpers then read, so the helpers depend on doMerge having run first, and each
 * call overwrites the previous call's state. Only the pair 11.1.1.3.0 to 11.1.2.0.0 reaches
 * MergeUserEntityUtil.mergeEntity; 11.1.1.5.0 to 11.1.2.0.0 and any other pair yield the target
 * document itself.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class RoleCategoryMDSUpdate implements MDSMergable{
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
		
		// upgParams must hold sourceVersion, or this equals call throws NullPointerException. A
		// missing targetVersion throws only when sourceVersion is one of the two listed values,
		// because otherwise the && stops early.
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

	private Document mergePS1PS2() {

		return targetDoc;
	}

	private Document mergeDWPS2() throws OIMUpgradeException {
		return MergeUserEntityUtil.mergeEntity(sourceDoc,targetDoc,entityMDSPath,tmpDir);
	}
}
