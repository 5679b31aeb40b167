/*
 * Decides from the version pair in the parameter map whether a source XML document at one metadata
 * path is merged into the target one. doMerge saves its inputs into fields first, and the private
 * helpers read only those fields. For 11.1.1.3.0 to 11.1.2.0.0 the result comes from
 * MergeUserEntityUtil.mergeEntity. For 11.1.1.5.0 to 11.1.2.0.0 and for unmatched pairs, the
 * target document is given back unchanged.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

public class RoleRoleRelationshipMDSUpdate implements MDSMergable {
	String sourceVersion = null;
	String targetVersion = null;
	String tmpDir = null;
	String mergeDir = null;
	String sourceDir = null;
	String targetDir = null;

	Document sourceDoc = null;
	Document targetDoc = null;

	String entityMDSPath = null;

	Logger localLogger = null;

	@Override
	public Document doMerge(Document sourceDoc, Document targetDoc,
			String mdsPath, Map<String, String> upgParams, Logger logger)
			throws OIMUpgradeException {

		Document returnDoc = null;

		sourceVersion = upgParams.get("sourceVersion");
		targetVersion = upgParams.get("targetVersion");
		tmpDir = upgParams.get("tmpDir");
		mergeDir = upgParams.get("mergeDir");
		sourceDir = upgParams.get("sourceDir");
		targetDir = upgParams.get("targetDir");

		this.sourceDoc = sourceDoc;
		this.targetDoc = targetDoc;

		entityMDSPath = mdsPath;

		localLogger = logger;

		if ((sourceVersion.equals("11.1.1.3.0"))
				&& (targetVersion.equals("11.1.2.0.0"))) {
			// OIM DW PS2
			returnDoc = mergeDWPS2();
		} else if ((sourceVersion.equals("11.1.1.5.0"))
				&& (targetVersion.equals("11.1.2.0.0"))) {
			// OIM PS1 PS2
			returnDoc = mergePS1PS2();
		} else {
			// With no logger supplied, an unmatched pair still returns the target document, only
			// without any record of the skipped path.
			if (null != localLogger) {
				localLogger.log(ODLLevel.NOTIFICATION,
						"Upgrade Does Not Support Upgrade Path  "
								+ sourceVersion + " To " + targetVersion);
			}
			returnDoc = targetDoc;
		}
		return returnDoc;
	}

	/**
	 * Returns the stored target as is, so for this pair nothing from the source document is
	 * applied.
	 */
	private Document mergePS1PS2() {

		return targetDoc;
	}

	private Document mergeDWPS2() throws OIMUpgradeException {
		return MergeUserEntityUtil.mergeEntity(sourceDoc, targetDoc,
				entityMDSPath, tmpDir);
	}
}
