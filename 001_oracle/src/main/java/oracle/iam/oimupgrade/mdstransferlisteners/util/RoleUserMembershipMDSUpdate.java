/*
 * Selects a merge of a source XML document into a target one at a metadata path, keyed on the
 * sourceVersion and targetVersion strings of the parameter map. doMerge copies its arguments into
 * fields before branching, and the helpers work from those fields. The 11.1.1.3.0 to 11.1.2.0.0
 * pair is delegated to MergeUserEntityUtil.mergeEntity. For every other pair, including 11.1.1.5.0
 * to 11.1.2.0.0, the target document comes back as given.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class RoleUserMembershipMDSUpdate implements MDSMergable{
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
		
		// Matching is exact string equality: a sourceVersion of 11.1.1.3.0 with a targetVersion of
		// 11.1.2.0.0 takes the first branch, while the same source with any other target falls
		// through to the else branch.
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
