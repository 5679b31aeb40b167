package oracle.iam.oimupgrade.mdstransferlisteners.util;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

import org.w3c.dom.Document;

/**
 * Merges entity definitions (attributes, attribute maps, provider parameters): the customer's
 * document keeps its changes and gains those of the new version that the path's delta file lists.
 * Elements are known by their attributes "name", "entity-attribute".
 */
public class MergeUserEntityUtil {

	/**
	 * An element with both attributes is known by "name"; "entity-attribute" is used only when
	 * "name" is absent.
	 */
	private static final String[] KEYS = { "name", "entity-attribute" };

	/**
	 * Applies every change of the delta file.
	 */
	public static Document mergeEntity(Document source, Document target, String mdsPath, String tmpDir)
			throws OIMUpgradeException {
		// Null versions disable the release filter, so every change listed in the delta file is
		// applied.
		return DeltaMerge.merge(source, target, mdsPath, tmpDir, null, null, KEYS);
	}

	/**
	 * Applies the changes of the releases after sourceVersion up to targetVersion.
	 */
	public static Document mergeEntity(Document source, Document target, String mdsPath, String tmpDir,
			String sourceVersion, String targetVersion) throws OIMUpgradeException {
		return DeltaMerge.merge(source, target, mdsPath, tmpDir, sourceVersion, targetVersion, KEYS);
	}
}
