/*
 * Merges one MDS XML document during an upgrade and picks the strategy from the source and target
 * version strings in the parameter map. doMerge saves its inputs into fields, and the private
 * merge methods then read those fields.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class OIMRoleCategoryDataProviderMDSUpdate implements MDSMergable{
    /**
     * These fields hold per-call state. Every doMerge call overwrites them, and the private merge
     * methods read them instead of taking parameters.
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
     * upgParams must map sourceVersion and targetVersion to non-null strings, because equals is
     * called on both. A missing entry throws NullPointerException.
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
            // The logger is optional. With null, the unsupported pair is skipped silently and the
            // target document is still returned.
            if(null != localLogger) {
                localLogger.log(ODLLevel.NOTIFICATION, "Upgrade Does Not Support Upgrade Path  "+sourceVersion+ " To " + targetVersion );
            }
            returnDoc = targetDoc;
        }
        return returnDoc;
    }
    /**
     * For 11.1.1.5.0 to 11.1.2.0.0, the target document passes through as is and sourceDoc is
     * ignored.
     */
    private Document mergePS1PS2() {
        return targetDoc;
    }
    /**
     * For 11.1.1.3.0 to 11.1.2.0.0, MergeUserEntityUtil.mergeEntity builds the result from the
     * stored documents, MDS path and tmpDir. Any OIMUpgradeException it throws reaches doMerge's
     * caller.
     */
    private Document mergeDWPS2() throws OIMUpgradeException{
        return MergeUserEntityUtil.mergeEntity(this.sourceDoc, this.targetDoc, this.entityMDSPath, this.tmpDir);
    }
}
