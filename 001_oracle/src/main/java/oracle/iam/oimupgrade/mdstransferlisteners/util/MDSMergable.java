package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.Map;
import java.util.logging.Logger;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Merges the customer's document of the old version (source) with the new version's document
 * (target) of the same metadata path.
 */
public interface MDSMergable {

	/**
	 * @param upgParams sourceVersion, targetVersion, tmpDir (where a copy of the merged document
	 *        is written), mergeDir, sourceDir, targetDir
	 * @return the document to save in the target
	 */
	Document doMerge(Document sourceDoc, Document targetDoc, String mdsPath, Map<String, String> upgParams,
			Logger logger) throws OIMUpgradeException;
}
