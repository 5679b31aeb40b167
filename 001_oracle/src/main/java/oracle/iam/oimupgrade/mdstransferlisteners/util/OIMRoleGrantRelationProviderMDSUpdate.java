/*
 * Acts as the merge step for one MDS XML document during an upgrade, but every path through
 * doMerge returns the target document unchanged. Both recognised version pairs pass it through,
 * and any other pair is logged first.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class OIMRoleGrantRelationProviderMDSUpdate implements MDSMergable{
    /**
     * Per-call state that each doMerge call overwrites. The private methods read targetDoc from
     * here.
     */
    String sourceVersion = null;
    String targetVersion =  null;
    String tmpDir =  null;
    String mergeDir =  null;
    String sourceDir =  null;
    String targetDir =  null;
    Document sourceDoc = null;
    Document targetDoc = null;
    String entityMDSPath = null;
    Logger localLogger = null;
    
    /**
     * upgParams must supply non-null sourceVersion and targetVersion, because calling equals on a
     * missing one throws NullPointerException.
     */
    public Document doMerge(Document sourceDoc, Document targetDoc, String mdsPath, Map<String, String> upgParams, Logger logger) throws OIMUpgradeException{
        Document returnDoc = null;
        this.sourceVersion = upgParams.get("sourceVersion");
        this.targetVersion = upgParams.get("targetVersion");
        this.tmpDir = upgParams.get("tmpDir");
        this.mergeDir = upgParams.get("mergeDir");
        this.sourceDir = upgParams.get("sourceDir");
        this.targetDir = upgParams.get("targetDir");
        
        this.sourceDoc = sourceDoc;
        this.targetDoc = targetDoc;
        this.entityMDSPath = mdsPath;
        this.localLogger = logger;
        
        if(sourceVersion.equals("11.1.1.3.0") && targetVersion.equals("11.1.2.0.0")) {
            returnDoc = mergeDWPS2();
        } else if(sourceVersion.equals("11.1.1.5.0") && targetVersion.equals("11.1.2.0.0")) { 
            returnDoc = mergePS1PS2();
        } else {
            // Logging happens only when a logger was passed. Either way the target document is the
            // result.
            if(null != localLogger) {
                localLogger.log(ODLLevel.NOTIFICATION, "Upgrade Does Not Support Upgrade Path  "+sourceVersion+ " To " + targetVersion );
            }
            returnDoc = targetDoc;
        }
        return returnDoc;
    }
    /**
     * For 11.1.1.5.0 to 11.1.2.0.0, the target document is returned as is. Although the method
     * declares OIMUpgradeException, this body never throws it.
     */
    private Document mergePS1PS2() throws OIMUpgradeException {
        return targetDoc;
    }
    /**
     * For 11.1.1.3.0 to 11.1.2.0.0, the target document is also returned unchanged, so sourceDoc
     * never affects the output.
     */
    private Document mergeDWPS2() throws OIMUpgradeException {
        return targetDoc;
    }
}
