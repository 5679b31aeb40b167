package oracle.iam.oimupgrade.mdstransferlisteners.util;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Merges scheduler task definitions (the task and its parameters): the customer's document keeps
 * its changes and gains those of the new version that the path's delta file lists. Elements are
 * known by their attribute "name".
 */
public class MergeTaskUtil {

	/**
	 * An element without "name" is matched by its local name and its place only.
	 */
	private static final String[] KEYS = { "name" };

	/**
	 * Applies the changes of the releases after sourceVersion up to targetVersion.
	 */
	public static Document mergeEntity(Document source, Document target, String mdsPath, String tmpDir,
			String sourceVersion, String targetVersion) throws OIMUpgradeException {
		return DeltaMerge.merge(source, target, mdsPath, tmpDir, sourceVersion, targetVersion, KEYS);
	}
}
